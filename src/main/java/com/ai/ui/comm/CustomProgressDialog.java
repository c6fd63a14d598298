/*
 * Loading dialog with the CustomDialog1 style; createDialog also sets the progress layout, so a
 * dialog made with the bare constructor has no content.
 */
package com.ai.ui.comm;

import android.app.Dialog;
import android.content.Context;

import com.ai.partybuild.R;

/**
 * 加载中进度框
 */
public class CustomProgressDialog extends Dialog {

	public CustomProgressDialog(Context context) {
		super(context, R.style.CustomDialog1);
	}

	public static CustomProgressDialog createDialog(Context context) {
		CustomProgressDialog dialog = new CustomProgressDialog(context);
		dialog.setContentView(R.layout.dialog_custom_progress);
		return dialog;
	}
}
