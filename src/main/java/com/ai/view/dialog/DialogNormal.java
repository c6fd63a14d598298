/*
 * Inflates one fixed layout and offers setters that fill in its title, the net-speed text, extra
 * content views, a string list and up to three buttons. The list and the buttons become visible
 * only when their setter runs, so any part that is never set keeps the visibility given by the
 * layout. onBackPressed is overridden so that refuseBackPress can stop the back key from closing
 * the dialog.
 */
package com.ai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.partybuild.R;

import java.util.Arrays;
import java.util.List;

/**
 * 通用对话框：标题、自定义内容、列表和左中右按钮，只显示设置过的部分。按钮不自动关闭对话框，由监听器处理。
 */
public class DialogNormal extends Dialog {
	private RelativeLayout rlTitle;
	private TextView tvTitle, tvNetSpeed;
	private LinearLayout llContent;
	private ListView lvDialog;
	private Button btnLeft, btnMiddle, btnRight;
	/**
	 * Set by refuseBackPress, never cleared anywhere in this class, and checked in onBackPressed.
	 */
	private boolean refuseBack = false;

	public DialogNormal(Context context) {
		super(context);
		// Must come before setContentView, because adding a window feature after the content is
		// set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_normal);
		rlTitle = (RelativeLayout) findViewById(R.id.rl_title);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvNetSpeed = (TextView) findViewById(R.id.tv_net_speed);
		llContent = (LinearLayout) findViewById(R.id.ll_content);
		lvDialog = (ListView) findViewById(R.id.lv_dialog);
		btnLeft = (Button) findViewById(R.id.btn_left);
		btnMiddle = (Button) findViewById(R.id.btn_middle);
		btnRight = (Button) findViewById(R.id.btn_right);
	}

	public void setTitle(String title) {
		tvTitle.setText(title);
	}

	/** 标题右侧的网速 */
	public void setNetSpeed(String speed) {
		tvNetSpeed.setText(speed);
	}

	public void setRlTitleGone() {
		rlTitle.setVisibility(View.GONE);
	}

	/** 自定义内容，显示在标题下面 */
	public void setView(View view) {
		// Each call appends one more view, so calling it twice shows both views stacked.
		llContent.addView(view);
	}

	public void setListViews(String[] items, AdapterView.OnItemClickListener listener) {
		// Wraps the array as a List and hands it to the List overload, so both forms behave the
		// same.
		setListViews(Arrays.asList(items), listener);
	}

	public void setListViews(List<String> items, AdapterView.OnItemClickListener listener) {
		// Each call installs a new adapter that replaces any earlier list, and every row uses the
		// platform's single-line text item.
		lvDialog.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, items));
		lvDialog.setOnItemClickListener(listener);
		lvDialog.setVisibility(View.VISIBLE);
	}

	public void setLeftBtn(String text, View.OnClickListener listener) {
		setBtn(btnLeft, text, listener);
	}

	public void setMiddleBtn(String text, View.OnClickListener listener) {
		setBtn(btnMiddle, text, listener);
	}

	public void setMiddleBtn(int resId, View.OnClickListener listener) {
		// Resolves the resource to text so that setBtn handles both overloads in the same way.
		setBtn(btnMiddle, getContext().getString(resId), listener);
	}

	public void setRightBtn(String text, View.OnClickListener listener) {
		setBtn(btnRight, text, listener);
	}

	/**
	 * Shared by all button setters, so text, listener and visibility always change together;
	 * closing the dialog is left to the listener.
	 */
	private void setBtn(Button btn, String text, View.OnClickListener listener) {
		btn.setText(text);
		btn.setOnClickListener(listener);
		btn.setVisibility(View.VISIBLE);
	}

	/** 系统级提示框 */
	public void setSysAlert() {
		// Makes the window a system alert so it can appear outside an activity; showing it then
		// requires the overlay permission to have been granted.
		getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
	}

	/** 返回键不关闭对话框 */
	public void refuseBackPress() {
		refuseBack = true;
	}

	public void setCancelableOnTouchOutside(boolean cancel) {
		setCanceledOnTouchOutside(cancel);
	}

	@Override
	public void onBackPressed() {
		// While refuseBack is set, the back key is swallowed and the dialog stays open.
		if (!refuseBack) {
			super.onBackPressed();
		}
	}
}
