/*
 * Checks a System102 response for a newer version. checkAppUpdate compares the installed version
 * name with the latest and the compatible version, and it stores the result in GlobalStore. It
 * updates the profile widgets if setWidget was called, then shows an update dialog. That dialog
 * cannot be dismissed when the installed version is below the compatible one. The single shared
 * instance keeps the context that later dialogs use.
 */
package com.ai.ui.comm;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.data.GlobalStore;
import com.ai.partybuild.protocol.system.system102.rsp.Response;
import com.ai.util.SystemUtils;

/**
 * 版本更新：比较当前版本与服务器最新版本，提示下载
 */
public class UpdateManager {

	private static UpdateManager updateManager;

	/**
	 * Set by each checkAppUpdate call; showLatestOrFailDialog builds on it, so it needs an earlier
	 * check call.
	 */
	private Context mContext;

	private ImageView ivUpdate;

	private TextView tvUpdate;

	private TextView tvCurrentVersion;

	public static UpdateManager getUpdateManager() {
		if (updateManager == null) {
			updateManager = new UpdateManager();
		}
		return updateManager;
	}

	/** 个人中心显示版本状态的控件 */
	public void setWidget(ImageView ivUpdate, TextView tvUpdate, TextView tvCurrentVersion) {
		this.ivUpdate = ivUpdate;
		this.tvUpdate = tvUpdate;
		this.tvCurrentVersion = tvCurrentVersion;
	}

	/**
	 * @param isShowMsg 已是最新版本时是否提示
	 */
	public void checkAppUpdate(Context context, final Response response, boolean isShowMsg) {
		mContext = context;
		String current = SystemUtils.getVersionName(context);
		boolean hasNew = compare(current, response.getLastVersion()) < 0;
		GlobalStore.setUpdateVersion(hasNew);
		// Only ivUpdate is null-checked; setWidget always sets all three widgets together.
		if (ivUpdate != null) {
			ivUpdate.setVisibility(hasNew ? View.VISIBLE : View.GONE);
			tvUpdate.setVisibility(hasNew ? View.VISIBLE : View.GONE);
			tvCurrentVersion.setText(hasNew ? "（最新版本：" + response.getLastVersion() + "）"
					: "（当前已经是最新版本：" + GlobalStore.getVersion() + "）");
		}
		if (!hasNew) {
			if (isShowMsg) {
				showLatestOrFailDialog(0);
			}
			return;
		}
		// 低于兼容版本时必须更新
		final boolean force = compare(current, response.getCompatibleVersion()) < 0;
		// Forced means the installed version is below the compatible one: the dialog cannot be
		// cancelled and gets no later button.
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
				.setTitle("发现新版本 " + response.getLastVersion())
				.setMessage(response.getIntroduction())
				.setCancelable(!force)
				.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getUpdateURL())));
					}
				});
		if (!force) {
			builder.setNegativeButton("以后再说", null);
		}
		AlertDialog dialog = builder.show();
		// AlertDialog dismisses itself after a button's listener runs; putting a view listener on
		// the positive button replaces that, so a forced dialog stays open after the browser
		// starts and is still there on return.
		if (force) {
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getUpdateURL())));
				}
			});
		}
	}

	/** @param type 0 已是最新版本，1 检查失败 */
	public void showLatestOrFailDialog(int type) {
		new AlertDialog.Builder(mContext).setTitle("系统提示")
				.setMessage(type == 0 ? "您当前已经是最新版本" : "无法获取版本更新信息")
				.setPositiveButton("确定", null).show();
	}

	/** 按点分数字比较版本号 */
	private static int compare(String v1, String v2) {
		// A null version becomes an empty string, whose single part then parses as 0.
		String[] a = (v1 == null ? "" : v1).split("\\.");
		String[] b = (v2 == null ? "" : v2).split("\\.");
		// Missing parts count as 0, so 1.2 equals 1.2.0, and 1.10 is greater than 1.9 because
		// parts compare as numbers.
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int x = i < a.length ? parse(a[i]) : 0;
			int y = i < b.length ? parse(b[i]) : 0;
			if (x != y) {
				return x < y ? -1 : 1;
			}
		}
		return 0;
	}

	private static int parse(String s) {
		try {
			// Non-digits are stripped first, so 3-beta parses as 3; a part with no digits, or one
			// too long for an int, becomes 0 through the exception.
			return Integer.parseInt(s.replaceAll("\\D", ""));
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
