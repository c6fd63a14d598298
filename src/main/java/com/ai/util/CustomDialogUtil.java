/*
 * Builds and shows DialogNormal confirm and hint dialogs with preset button labels.
 * show2ListenerDialog and showHintListenerDialog share one cached dialog in dNormal, with the
 * Context it was made for kept in ctx. When they are called with a different Context, init clears
 * both so getInstance builds a new dialog. dismiss closes and clears that cache.
 * showOperationConfirmDialog keeps its dialog in the separate dialogNormal field for
 * dismissDialog. The other builders make a local dialog on each call, which only its own buttons
 * close.
 */
package com.ai.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ai.data.GlobalStore;
import com.ai.framework.business.BusinessApplication;
import com.ai.view.dialog.DialogNormal;

public class CustomDialogUtil {
	private static DialogNormal dialogNormal;
	private static DialogNormal dNormal=null;
	private static Context ctx=null;

	/**
	 * Records the context on every call but creates a dialog only while dNormal is null, so a
	 * later call with another context still returns the old dialog unless init ran first.
	 */
	public static DialogNormal getInstance(Context context) {// 单例dialog
		
		ctx= context;
		if (dNormal == null) {
			dNormal = new DialogNormal(context);
		}
		return dNormal;
	}

	/**
	 * 带两个回调监听器的的dialog显示封装
	 * 
	 * @param context
	 *            上下文对象
	 * @param content
	 *            显示内容
	 * @param left
	 *            左回调监听器
	 */

	public static void show2ListenerDialog(Context context, String content,
			View.OnClickListener left) {
		// The comparison is by reference. A null ctx means nothing is cached yet, so the first
		// call skips init.
		if(ctx!=null && ctx!=context){
			init();
		}
		
		getInstance(context).setTitle(content);
		// The getInstance call above has just ensured dNormal is non-null.
		dNormal.setLeftBtn("\u786e\u5b9a", left);
		// The cancel button goes through dismiss, which also drops the cached dialog and context.
		dNormal.setRightBtn("取消", new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				CustomDialogUtil.dismiss();

			}
		});
		dNormal.show();

	}
	public static void show2ListenerDialog(Context context, String content,
			String leftStr,View.OnClickListener left,String rightStr,View.OnClickListener right) {
		if(ctx!=null && ctx!=context){
			init();
		}
		
		getInstance(context).setTitle(content);
		dNormal.setLeftBtn(leftStr, left);
		dNormal.setRightBtn(rightStr, right);
		dNormal.show();

	}
	
	

	/**
	 * 单回调监听器dialog封装
	 * 
	 * @param context
	 *            上下文对象
	 * @param content
	 *            显示内容
	 * @param listener
	 *            中回调监听器
	 */
	public static void showHintListenerDialog(Context context, String content,
			View.OnClickListener listener) {
		if(ctx!=null && ctx!=context){
			init();
		}
		getInstance(context).setTitle(content);
		// Only the middle button is set here, replacing any label and listener left on a reused
		// dialog.
		dNormal.setMiddleBtn("\u786e\u5b9a", listener);
		dNormal.show();
	}

	/**
	 * dialog 消失
	 */
	public static void dismiss() {
		// The cache is cleared only while the dialog is showing. A dialog closed some other way
		// stays cached and is reused.
		if (dNormal != null && dNormal.isShowing()) {
			dNormal.dismiss();
			dNormal=null;
			ctx=null;

		}
	}
	/**
	 * Drops the references without dismissing, so a dialog still on screen stays open.
	 */
	public static void init(){
		dNormal=null;
		ctx=null;
	}
	
	
	
	
	
	
	
	
	
	/**
	 * 退出对话框
	 * 
	 * @param context
	 */
	public static void showBackDialog(Context context) {
		final DialogNormal dialogNormal = new DialogNormal(context);
		dialogNormal.setTitle("确定退出系统吗？");
		dialogNormal.setLeftBtn("\u786e\u5b9a", new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The application exit runs before this dialog is dismissed.
				BusinessApplication.exit();
				dialogNormal.dismiss();
			}
		});
		dialogNormal.setRightBtn("取消", new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				dialogNormal.dismiss();
			}
		});
		dialogNormal.show();
	}

	/**
	 * 公告删除对话框
	 * 
	 * @param context
	 */
	public static void showDeleteDialog(Context context,final Handler handler) {
		final DialogNormal dialogNormal = new DialogNormal(context);

		dialogNormal.setTitle("是否删除该公告？");
		dialogNormal.setLeftBtn("确定", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The handler gets what 0 with arg1 taken from GlobalStore.positon, which must
				// hold the item's position before confirming.
				Message msg =new Message();
				msg.what=0;
				msg.arg1=GlobalStore.positon;
				handler.sendMessage(msg);
				dialogNormal.dismiss();
			}
		});
		dialogNormal.setRightBtn("取消", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogNormal.dismiss();
			}
		});
		dialogNormal.show();

	}
	
	public static void showOperationConfirmDialog(Context context, String operationName, View.OnClickListener onclick) {
    	// Each call replaces the field, so the cancel button and dismissDialog both act on the
    	// most recent dialog.
    	dialogNormal = new DialogNormal(context);
		dialogNormal.setTitle(operationName);
		dialogNormal.setLeftBtn("确定", onclick);
		dialogNormal.setRightBtn("取消", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CustomDialogUtil.dialogNormal.dismiss();
				
			}
		});
		dialogNormal.show();
				
	}
	
	public static void dismissDialog() {
    	// Does nothing when no dialog exists or it is already closed, and it leaves the field set.
    	if (dialogNormal != null && dialogNormal.isShowing()) {
			dialogNormal.dismiss();
		}		
	}

	public static void showHintDialog(Context context, String messages) {
		final DialogNormal dialogNormal = new DialogNormal(context);
		dialogNormal.setTitle(messages);
		dialogNormal.setMiddleBtn("确定", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogNormal.dismiss();
			}
		});
		dialogNormal.show();
	}

	
	
	
	/**
	 * Builds the same dialog as showHintDialog.
	 */
	public static void showSmallHintDialog(Context context, String messages) {
		final DialogNormal dialogNormal = new DialogNormal(context);
		dialogNormal.setTitle(messages);
		dialogNormal.setMiddleBtn("确定", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogNormal.dismiss();
			}
		});
		dialogNormal.show();
	}

}
