/*
 * Keeps one DialogNormal, created lazily with the application context, and reuses it for every
 * hint: each showHintListenerDialog call overwrites its title and middle button before showing it.
 */
package com.ai.view.dialog;

import android.content.Context;
import android.view.View;

import com.ai.framework.business.BusinessApplication;

public class DialogCommon {

	private static DialogNormal dialogNormal=null;



	public static DialogNormal getInstance(){
		if(dialogNormal==null){
			dialogNormal=new DialogNormal(BusinessApplication.applicationContext);
		}
		return dialogNormal;
	}
	
	public static void showHintListenerDialog(Context context, String content,
			View.OnClickListener onClickListener) {
		getInstance().setTitle(content);
		// getInstance() above has already filled dialogNormal, so the field is non-null here.
		dialogNormal.setMiddleBtn("确定", onClickListener);
		dialogNormal.show();
	}
	/**
	 * 取消对话框
     */
	public static void dismiss(Context context, String content,
					 View.OnClickListener onClickListener) {
		getInstance().dismiss();
	}
}
