/*
 * Base screen that other activities extend to get shared title-bar helpers, dialog helpers,
 * response-code text and a check for unread system notifications. onCreate must run first: it
 * fills the businessHandler and context fields, adds the activity to
 * BusinessApplication.openActivity and builds the app-indexing client. Each title-bar setter looks
 * up its view by id on every call, so it works only once a layout holding those ids is set.
 * Dialogs are tracked in three fields so dismissAllDialogs can close whichever is open. On resume,
 * a false static isActive flag starts getSystemMessage, which chains two SystemTask dialogs and
 * ends in an alert showing one notification.
 */
package com.valvalio.main;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.framework.business.BusinessApplication;
import com.ai.partybuild.R;
import com.ai.view.dialog.DialogHint;
import com.valvalio.data.itsurport.MessageDetail;
import com.valvalio.data.itsurport.MessageList;
import com.valvalio.tools.utils.Debug;
import com.valvalio.view.progress.MyProgressDialog;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SuperBaseActivity extends Activity {
	public BusinessHandler businessHandler;
	protected TextView rightTV;
	protected TextView tvTitle;
	protected ImageView imgLeft;
	protected ImageView imgRight;
	/**
	 * Shared by every instance and by the static toDate; parses and formats the full timestamps
	 * compared in getSystemMessage.
	 */
	public static final SimpleDateFormat sdf = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	/**
	 * Same fields as sdf with no separators, giving a 14-digit string.
	 */
	public static final SimpleDateFormat sdf1 = new SimpleDateFormat(
			"yyyyMMddHHmmss");
	/**
	 * Last dialog shown by any of the showOk/showYesNo methods; a newer one replaces the reference
	 * without closing the older one.
	 */
	AlertDialog mAlertDialog = null;
	/**
	 * Set only by the four-argument showProgressDialog, which shows a plain ProgressDialog.
	 */
	protected ProgressDialog mProgressDialog = null;
	/**
	 * Set by builderProgressDialog; setProgressDialogMessage, showUpdateProgress and
	 * progressDialogDismiss act on it and do nothing while it is null.
	 */
	public MyProgressDialog progressDialog;
	protected Context context;
	public static boolean anceAlertV = false;
	/**
	 * Static, so one flag covers every open activity; onResume calls getSystemMessage whenever it
	 * finds it false and then sets it back to true.
	 */
	public static Boolean isActive = true;
	private MessageList msgList;
	private SystemTask taskList;
	/**
	 * Unread count left after the detail popup, that is totalUnread minus one; read by the popup's
	 * confirm button, which shows a second notice only while it is above zero.
	 */
	public static int unread2;
	private SystemTask taskDetail;
	private com.google.android.gms.common.api.GoogleApiClient client;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		businessHandler = BusinessHandler.getInstance();
		context = this;
		BusinessApplication.openActivity.add(this);
		client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
	}

	public void launch(Class<? extends Activity> clazz) {
		startActivity(new Intent(this, clazz));
	}

	/**
	 * The result comes back to onActivityResult with this requestCode.
	 */
	public void launch(Class<? extends Activity> clazz, int requestCode) {
		startActivityForResult(new Intent(this, clazz), requestCode);
	}

	/**
	 * Each title setter re-finds R.id.tv_top_title, so setContentView must already have placed it;
	 * otherwise findViewById returns null and setText throws.
	 */
	public void setTitle(String title) {
		tvTitle = ((TextView) findViewById(R.id.tv_top_title));
		tvTitle.setText(title);
	}
	@Override
	public void setTitle(int title) {
		tvTitle = ((TextView) findViewById(R.id.tv_top_title));
		tvTitle.setText(getResources().getString(title));
	}
	/**
	 * Drawables are placed around the title text at their intrinsic sizes, any of them may be
	 * null, and the listener makes the title clickable.
	 */
	public void setTitle(String title, Drawable left, Drawable top,
			Drawable right, Drawable bottom, View.OnClickListener listener) {
		tvTitle = ((TextView) findViewById(R.id.tv_top_title));
		tvTitle.setText(title);
		tvTitle.setCompoundDrawablesWithIntrinsicBounds(left, top, right,
				bottom);
		tvTitle.setOnClickListener(listener);
	}

	public void setLeftGone() {
		imgLeft = ((ImageView) findViewById(R.id.top_left));
		imgLeft.setVisibility(View.GONE);
	}

	/**
	 * Makes the left image close this screen when tapped, without changing its icon.
	 */
	public void setLeftBack() {
		imgLeft = ((ImageView) findViewById(R.id.top_left));
		imgLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	public void setLeftAsCustom(int resId, View.OnClickListener listener) {
		imgLeft = ((ImageView) findViewById(R.id.top_left));
		imgLeft.setImageResource(resId);
		imgLeft.setOnClickListener(listener);
	}

	public void setRightGone() {
		imgRight = ((ImageView) findViewById(R.id.top_right));
		imgRight.setVisibility(View.GONE);
	}

	/**
	 * Unlike the left-side setter, this sets the background rather than the image and forces the
	 * view visible, undoing an earlier setRightGone.
	 */
	public void setRightAsCustom(int resId, View.OnClickListener listener) {
		imgRight = ((ImageView) findViewById(R.id.top_right));
		imgRight.setVisibility(View.VISIBLE);
		imgRight.setBackgroundResource(resId);
		imgRight.setOnClickListener(listener);
	}

	public void setRightAsText(String text, View.OnClickListener listener) {
		// This local rightTV hides the field of the same name, so the field itself is left unset.
		TextView rightTV = (TextView) findViewById(R.id.top_right_tv);
		rightTV.setVisibility(View.VISIBLE);
		rightTV.setText(text);
		rightTV.setOnClickListener(listener);
	}

	public void setRightAsText(String text, Drawable img,
			View.OnClickListener listener) {
		TextView rightTV = (TextView) findViewById(R.id.top_right_tv);
		rightTV.setVisibility(View.VISIBLE);
		rightTV.setText(text);
		rightTV.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
		rightTV.setOnClickListener(listener);
	}
	/**
	 * Builds but does not show the dialog; title, message and listener are applied only when
	 * non-null, and the result is kept in progressDialog so later calls can update or dismiss it.
	 */
	protected MyProgressDialog builderProgressDialog(String title,
			String message, int dialogStyle, boolean cancel,
			DialogInterface.OnCancelListener cancelListener) {
		progressDialog = new MyProgressDialog(this);
		progressDialog.setProgressStyle(dialogStyle);
		if (title != null) {
			progressDialog.setTitle(title);
		}
		if (message != null) {
			progressDialog.setMessage(message);
		}
		progressDialog.setCancelable(cancel);
		if (cancelListener != null) {
			progressDialog.setOnCancelListener(cancelListener);
		}
		return progressDialog;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Shows a non-cancelable one-button dialog and keeps it in mAlertDialog; any exception while
	 * building or showing is printed and swallowed.
	 */
	public void showOkAlertDialog(String title, String message,
			DialogInterface.OnClickListener onOkClickListener) {
		try {
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
			alertDialogBuilder.setTitle(title);
			alertDialogBuilder.setMessage(message);
			alertDialogBuilder.setCancelable(false);
			alertDialogBuilder.setPositiveButton("确定", onOkClickListener);
			alertDialogBuilder.create();
			mAlertDialog = alertDialogBuilder.show();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Clears the field after dismissing, so a second call does nothing.
	 */
	protected void progressDialogDismiss() {
		try {
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Title-only yes/no dialog with fixed labels; the back key cannot close it, so only one of the
	 * two buttons ends it.
	 */
	public void showYesNoAlertDialog(String title,
			DialogInterface.OnClickListener onYesClickListener,
			DialogInterface.OnClickListener onNoClickListener) {
		try {
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
			alertDialogBuilder.setTitle(title);
			alertDialogBuilder.setCancelable(false);
			alertDialogBuilder.setPositiveButton("是", onYesClickListener);
			alertDialogBuilder.setNegativeButton("否", onNoClickListener);
			alertDialogBuilder.create();
			mAlertDialog = alertDialogBuilder.show();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void showYesNoAlertDialog(String title, String message,
			String okLable, String cancelLable,
			DialogInterface.OnClickListener onOkClickListener,
			DialogInterface.OnClickListener onCancelClickListener) {
		try {
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
			alertDialogBuilder.setTitle(title);
			alertDialogBuilder.setMessage(message);
			alertDialogBuilder.setCancelable(false);
			alertDialogBuilder.setPositiveButton(okLable, onOkClickListener);
			alertDialogBuilder.setNegativeButton(cancelLable,
					onCancelClickListener);
			alertDialogBuilder.create();
			mAlertDialog = alertDialogBuilder.show();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Closes the alert and the plain progress dialog, then delegates to progressDialogDismiss for
	 * the MyProgressDialog, so all three tracked dialogs are closed and their fields nulled.
	 */
	public void dismissAllDialogs() {
		try {
			if (this.mAlertDialog != null) {
				this.mAlertDialog.dismiss();
			}
			if (this.mProgressDialog != null) {
				this.mProgressDialog.dismiss();
			}
			this.mAlertDialog = null;
			this.mProgressDialog = null;
			progressDialogDismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void showProgressDialog(String title, String message,
			boolean isCancel,
			DialogInterface.OnCancelListener onCancelListener) {
		try {
			// This local hides the progressDialog field, so only mProgressDialog ends up
			// referencing the new dialog.
			ProgressDialog progressDialog = new ProgressDialog(this);
			if (title != null) {
				progressDialog.setTitle(title);
			}
			if (message != null) {
				progressDialog.setMessage(message);
			}
			progressDialog.setCancelable(isCancel);
			// The cancel listener is attached only when cancelling is allowed, since it could not
			// fire otherwise.
			if (onCancelListener != null && isCancel == true) {
				progressDialog.setOnCancelListener(onCancelListener);
			}
			progressDialog.show();
			this.mProgressDialog = progressDialog;
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Builds through builderProgressDialog and shows it, replacing any earlier reference held in
	 * progressDialog.
	 */
	public void showProgressDialog(String title, String message,
			int dialogStyle, boolean cancel,
			DialogInterface.OnCancelListener cancelListener) {
		try {
			progressDialog = this.builderProgressDialog(title, message,
					dialogStyle, cancel, cancelListener);
			progressDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setProgressDialogMessage(String message) {
		try {
			if (progressDialog != null) {
				progressDialog.setMessage(message);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Ignored while no dialog exists or totalSize is zero or negative; with totalSize 200 and
	 * progress 50 the bar shows a quarter.
	 */
	public void showUpdateProgress(int totalSize, int progress) {
		try {
			if (progressDialog != null && totalSize > 0) {
				progressDialog.setProgress(progress);
				progressDialog.setMax(totalSize);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	protected void log(String log) {
		Debug.log(log);
	}

	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("isActive----->" + isActive);
		// Fetching notifications is gated by the shared flag, and resetting it afterwards makes
		// this run once per false-setting rather than on every resume.
		if (isActive == false) {
			getSystemMessage();
			isActive = true;
		}
	}

	public void showToast(String msg) {
		new DialogHint(this, msg).show();
	}

	/**
	 * Maps a response code to a string resource by case-insensitive match on fixed codes; anything
	 * else, including an empty code, yields rspcode_9999, while a null code throws before any
	 * match. For example, "10008" gives rspcode_neterror.
	 */
	public String getErrorMessage(String rspCode) {
		String errorMessage = "";
		if (rspCode.equalsIgnoreCase("0001")) {
			errorMessage = this.getString(R.string.rspcode_0001);
		} else if (rspCode.equalsIgnoreCase("0002")) {
			errorMessage = this.getString(R.string.rspcode_0002);
		} else if (rspCode.equalsIgnoreCase("0003")) {
			errorMessage = this.getString(R.string.rspcode_0003);
		} else if (rspCode.equalsIgnoreCase("0004")) {
			errorMessage = this.getString(R.string.rspcode_0004);
		} else if (rspCode.equalsIgnoreCase("0005")) {
			errorMessage = this.getString(R.string.rspcode_0005);
		} else if (rspCode.equalsIgnoreCase("0006")) {
			errorMessage = this.getString(R.string.rspcode_0006);
		} else if (rspCode.equalsIgnoreCase("0007")) {
			errorMessage = this.getString(R.string.rspcode_0007);
		} else if (rspCode.equalsIgnoreCase("0008")) {
			errorMessage = this.getString(R.string.rspcode_0008);
		} else if (rspCode.equalsIgnoreCase("0009")) {
			errorMessage = this.getString(R.string.rspcode_0009);
		} else if (rspCode.equalsIgnoreCase("0010")) {
			errorMessage = this.getString(R.string.rspCode_0010_dataError);
		} else if (rspCode.equalsIgnoreCase("10007")) {
			errorMessage = this.getString(R.string.rspcode_neterror_host);
		} else if (rspCode.equalsIgnoreCase("10008")) {
			errorMessage = this.getString(R.string.rspcode_neterror);
		} else if (rspCode.equalsIgnoreCase("10009")) {
			errorMessage = this.getString(R.string.rspcode_10009_noexsit_version);
		} else if (rspCode.equalsIgnoreCase("10010")) {
			errorMessage = this
					.getString(R.string.rspcode_10010_noexsit_version_url);
		} else {
			errorMessage = this.getString(R.string.rspcode_9999);
		}
		return errorMessage;
	}

	/**
	 * Clears the "pos" preferences first, then ends the whole process rather than just this
	 * screen.
	 */
	protected void exit() {
		clearPosition();
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	private void clearPosition() {
		SharedPreferences sp = getSharedPreferences("pos",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor e = sp.edit();
		e.clear();
		// commit() writes synchronously, so the cleared preferences are stored before exit kills
		// the process.
		e.commit();
	}

	/**
	 * Returns true as soon as a running process named after this package reports foreground
	 * importance; a null process list gives false, and since rs never changes, every other case
	 * gives false too.
	 */
	public boolean isAppOnForeground() {
		boolean rs = false;
		ActivityManager activityManager = (ActivityManager) getApplicationContext()
				.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = getApplicationContext().getPackageName();
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
				.getRunningAppProcesses();
		if (appProcesses == null)
			return false;
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.processName.equals(packageName)
					   &&
					   appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					  return true;
					  }
		}
		return rs;
	}

	/**
	 * Creates the list task and hooks its progress dialog's dismissal; all the work happens in
	 * that listener, so it runs only once that dialog is dismissed.
	 */
	public void getSystemMessage() {
		System.out.println(">------------<");
		taskList = new SystemTask(SuperBaseActivity.this, null,
				"正在获取系统通知列表");
		ProgressDialog uidialog = taskList.getProgressDialog();

		uidialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface arg0) {
				try {
					// get() blocks until the task's result is available and casts it to
					// MessageList; a failure here or below lands in the outer catch and nothing is
					// shown.
					msgList = (MessageList) taskList.get();
					int unread = 0;
					try {
						// A missing or non-numeric totalUnread leaves unread at 0, which skips the
						// whole popup.
						unread = Integer.parseInt(msgList.totalUnread.trim());
					} catch (Exception e) {
					}
					if (unread >= 1) {
						String readed = "00";

						String messageId = null;
						getIntent();
						// The first pass only checks that some message carries status "00"; if
						// none does, the method returns without fetching a detail.
						for (int i = 0; i < msgList.aListMessage.size(); i++) {
							if (msgList.aListMessage.get(i).status
									.equals(readed)) {
								messageId = msgList.aListMessage.get(i).messageId;
								break;
							}
						}
						if (messageId == null)
							return;
						messageId = null;

						// Only today's or yesterday's messages with this status trigger the detail popup
						for (int i = 0; i < msgList.aListMessage.size(); i++) {
							// toDate pins each parsed time to 03:03:03, so equal values mean the
							// same calendar day; the loop does not break, so the last matching
							// message wins.
							if ((toDate(msgList.aListMessage.get(i).date) == toDate(sdf
									.format(new Date())) || (toDate(msgList.aListMessage
									.get(i).date) == toDate(getYesterday())))
									&& msgList.aListMessage.get(i).status
											.equals(readed)) {
								messageId = msgList.aListMessage.get(i).messageId;
							}

						}
						// unread2 excludes the message about to be shown, so with 3 unread the
						// later notice reports 2 left.
						if (messageId != null) {
							unread2 = unread - 1;
							messageId = msgList.aListMessage.get(0).messageId;
							taskDetail = new SystemTask(
									SuperBaseActivity.this, null, "正在获取系统通知详细信息");
							ProgressDialog uidialog = taskDetail
									.getProgressDialog();

							// Once the detail task's dialog closes, its MessageDetail result
							// becomes a non-cancelable alert with the message title and body.
							uidialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
								@Override
								public void onDismiss(DialogInterface arg0) {
									Display display = getWindowManager()
											.getDefaultDisplay();
									int screenWidth = display.getWidth();
									int screenHeight = display.getHeight();
									MessageDetail msgDetail;
									try {
										msgDetail = (MessageDetail) taskDetail
												.get();
									} catch (Exception e) {
										e.printStackTrace();
										// If the detail cannot be read, the alert is skipped.
										return;
									}
									AlertDialog.Builder builder = new AlertDialog.Builder(
											SuperBaseActivity.this);
									AlertDialog aldialog = builder
											.setTitle(msgDetail.title)
											.setMessage(msgDetail.body)
											.setCancelable(false)
											.setPositiveButton(
													"确认",
													new DialogInterface.OnClickListener() {
														@Override
														public void onClick(
																DialogInterface dialog,
																int id) {
															// The follow-up notice with the remaining count
															// appears only when more than one message was
															// unread; its button does nothing beyond closing it.
															if (unread2 > 0) {
																AlertDialog.Builder b = new AlertDialog.Builder(
																		SuperBaseActivity.this);
																AlertDialog a = b
																		.setTitle(
																				"消息")
																		.setMessage(
																				"还尚有"
																						+ unread2
																						+ "条未读消息!")
																		.setCancelable(
																				false)
																		.setPositiveButton(
																				"确认",
																				new DialogInterface.OnClickListener() {
																					@Override
																					public void onClick(
																							DialogInterface dialog,
																							int id) {

																					}
																				})
																		.create();
																a.show();
															}
														}
													}).create();
									aldialog.show();

								}
							});
						}
					}
				} catch (Exception e1) {
					e1.printStackTrace();
				}

			}
		});
	}

	/**
	 * Parses a full timestamp and fixes its time of day to 03:03:03 in the default time zone,
	 * turning it into a per-day key; an unparseable string yields the current time instead.
	 */
	public static long toDate(String str) {
		Date d;
		try {
			d = sdf.parse(str);
			d.setHours(3);
			d.setMinutes(3);
			d.setSeconds(3);
			return d.getTime();
		} catch (ParseException e) {
			return System.currentTimeMillis();
		}
	}

	/**
	 * Formats the moment exactly one day before now with sdf, keeping the current time of day,
	 * which toDate later replaces.
	 */
	public String getYesterday() {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, -1);
		String yesterday = sdf.format(cal.getTime());
		System.out.println(yesterday);
		return yesterday;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

}
