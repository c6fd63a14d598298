/*
 * A ProgressDialog subclass that passes its Context to the platform constructor and adds no
 * behaviour.
 */
package com.valvalio.view.progress;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 报表模块的进度对话框.
 */
public class MyProgressDialog extends ProgressDialog {
	public MyProgressDialog(Context context) {
		super(context);
	}
}
