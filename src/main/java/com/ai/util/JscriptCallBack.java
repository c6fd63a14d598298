/*
 * Lets a web page close its host screen; the stored context must be an Activity.
 */
package com.ai.util;

import android.app.Activity;
import android.content.Context;

public class JscriptCallBack {
	private Context context;
	public JscriptCallBack(Context context){
		this.context = context;
	}
	/** 与js交互时用到的：关闭webview */
	public void finishActivity() {
		((Activity)context).finish();
	}
}
