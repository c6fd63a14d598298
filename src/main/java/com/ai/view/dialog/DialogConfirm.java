/*
 * Confirmation dialog whose message and two button listeners are all fixed by the constructor and
 * applied in onCreate; there are no setters, so a different message needs a new dialog.
 */
package com.ai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.TextView;

import com.ai.partybuild.R;

public class DialogConfirm extends Dialog{
	private Button btn_confirm;
	private Button btn_cancel;
	private TextView tv_attention;
	private View.OnClickListener confirmListener;
	private View.OnClickListener cancelListener;
	private String content;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_confirm);
		initView();
		setListener();
	}
	
	private void setListener(){
		// Listeners are attached as passed, so a null leaves that button inert, and neither click
		// dismisses the dialog unless the listener does.
		btn_confirm.setOnClickListener(confirmListener);
		btn_cancel.setOnClickListener(cancelListener);
	}

	private void initView() {
		tv_attention = (TextView)findViewById(R.id.tv_attention);
		btn_confirm = (Button)findViewById(R.id.btn_confirm);
		btn_cancel = (Button)findViewById(R.id.btn_cancel);
		tv_attention.setText(content);
		
	}

	/**
	 * Only stores the arguments; the views do not exist until onCreate.
	 */
	public DialogConfirm(Context context, String content ,View.OnClickListener confirmListener , View.OnClickListener cancelListener) {
		super(context, R.style.CustomDialog1);
		this.confirmListener = confirmListener;
		this.cancelListener = cancelListener;
		this.content = content;
		getWindow().setLayout(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
	}

}
