/*
 * Contact dialog showing the app version from GlobalStore, with a close icon that dismisses it and
 * a call row that dials the number held in the tv_contact_number string resource. Views are looked
 * up and listeners wired in onCreate, so nothing is bound before the dialog is first created.
 */
package com.ai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.data.GlobalStore;
import com.ai.partybuild.R;
import com.ai.util.SystemUtils;

public class DialogContactUs extends Dialog {
	/**
	 * Kept so the click handler can read the contact number from resources.
	 */
	private Context context;
	private ImageView ivClose;
	private LinearLayout llCall;
	private TextView tv_version_name;

	public DialogContactUs(Context context) {
		super(context, R.style.CustomDialog1);
		this.context = context;
		getWindow().setLayout(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
	}

	public DialogContactUs(Context context, int theme) {
		super(context, theme);
		this.context = context;
		getWindow().setLayout(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_contact_us);
		initializeReference() ;
	}
	private void initializeReference() {
		ivClose = (ImageView) findViewById(R.id.iv_close);
		llCall = (LinearLayout) findViewById(R.id.ll_call);
		tv_version_name = (TextView) findViewById(R.id.tv_version_name);
		// The label is set once, at creation; a later change to the stored version shows only in a
		// newly created dialog.
		tv_version_name.setText("当前版本：" + GlobalStore.getVersion());
		addListener() ;
	}

	private void addListener() {
		ivClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				DialogContactUs.this.dismiss();
			}
		});
		llCall.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The number is read at click time, not when the dialog is built.
				SystemUtils.dial(context.getResources().getString(R.string.tv_contact_number));
			}
		});
	}

}
