/*
 * Base activity for screens that share a top title bar. It records each created activity in
 * BusinessApplication.openActivity and offers launch helpers for plain and for-result starts. The
 * title, left image, right image and right text views are looked up on first use and cached in
 * protected fields, so later calls reuse them. It also overrides getResources so any system font
 * scale is reset to the default, keeping text size fixed.
 */
package com.ai.ui.comm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.framework.business.BusinessApplication;
import com.ai.partybuild.R;

public class BaseActivity extends Activity{
	
	/**
	 * This resolves to the runtime subclass's full class name, so each screen gets its own log
	 * tag.
	 */
	protected String TAGLOG = getClass().getName();
	
	/**
	 * Set to this activity in onCreate; it is null before that.
	 */
	protected Context context;

	protected TextView tvTitle;

	protected ImageView imgLeft;

	protected ImageView imgRight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// Adds this instance to the shared openActivity collection held by BusinessApplication.
		BusinessApplication.openActivity.add(this);
	}

	/**
	 * Integer request codes for startActivityForResult through launch(cls, code). Each group of
	 * screens uses its own number range, so new codes should not reuse an existing value.
	 */
	public static final int USERINFO_TO_EDIT_CODE = 31;
	public static final int HOME_TO_USERINFO_CODE = 32;
	public static final int HOME_TO_TASK_CODE = 33;
	public static final int HOME_TO_NOTICE_CODE = 34;
	public static final int HOME_TO_MESSAGE_CODE = 35;

	public static final int GREEN_HOUSE_TO_CREATE_CODE = 41;
	public static final int GREEN_HOUSE_MONTH_TO_CREATE_CODE = 42;
	public static final int GREEN_HOUSE_DAY_TO_CREATE_CODE = 43;

	/**
	 * A String constant, unlike the int codes around it.
	 */
	public static final String PLAN_FROM_RECEIVED = "isReceived";

	public static final int LEGDER_TO_SELECTTASK_CODE = 53;
	public static final int LEGDER_TO_SELECTPLAN_CODE = 54;
	public static final int LEGDER_TO_ADDRECORD_CODE = 55;
	public static final int LEGDER_TO_ADD_CODE = 56;

	public static final int TASKDETAIL_TO_MONTHSUMMARY_CODE = 67;
	public static final int TASKDETAIL_TO_WEEKURGE_CODE = 68;

	public static final int LOGLIST_TO_DETAILS_RESULTCODE = 73;
	public static final int LOGDET_TONEWLOG_RESULTCODE = 74;
	public static final int LOGLIST_TO_NEWLOG_RESULTCODE = 75;
	public static final int LOGLIST_TO_PERSPNNEL_RESULTCODE = 76;
	public static final int PERSONNELLIST_RESULTCODE = 77;
	public static final int POORLIST_RESULTCODE = 78;

	public static final int LEDGER_TO_ADDPLAN_CODE = 1265;
	public static final int LEDGER_TO_ADDMATTER_CODE = 1266;
	public static final int LEDGER_TO_CREATE_CODE = 1267;

	public static final int MATTER_TO_CREATE_CODE = 1360;
	public static final int MATTER_TO_CONTACTS_CODE = 1361;
	public static final int MATTERCONTENT_TO_ATTACH_CODE = 1362;

	public static final int PLAN_TO_CREATE_CODE = 1460;

	/**
	 * 页面跳转
	 * 
	 * @param cls
	 *            　指定的activity类
	 */
	public void launch(Class<? extends Activity> cls) {
		Intent i = new Intent(this, cls);
		startActivity(i);
	}

	/**
	 * 页面跳转，带有返回值
	 *
	 * @param cls
	 *            　指定的activity类
	 * @param code
	 * 　requestCode
	 *
	 */
	public void launch(Class<? extends Activity> cls, int code) {
		Intent i = new Intent(this, cls);
		startActivityForResult(i, code);
	}

	/**
	 * The title view is looked up only on the first call and reused afterwards. A layout
	 * containing tv_top_title must already be set, or findViewById returns null and setText
	 * throws.
	 */
	public void setTitle(String title) {
		if (tvTitle == null) {
			tvTitle = (TextView) findViewById(R.id.tv_top_title);
		}
		tvTitle.setText(title);
	}

	@Override
	public void setTitle(int title) {
		if (tvTitle == null) {
			tvTitle = (TextView) findViewById(R.id.tv_top_title);
		}
		tvTitle.setText(getResources().getString(title));
	}

	/**
	 * Drawables are drawn at their intrinsic size around the text, and any of them may be null.
	 * The listener makes the title itself clickable.
	 */
	public void setTitle(String title, Drawable left, Drawable top, Drawable right, Drawable bottom, View.OnClickListener listener) {
		if (tvTitle == null) {
			tvTitle = (TextView) findViewById(R.id.tv_top_title);
		}
		tvTitle.setText(title);

		tvTitle.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
		tvTitle.setOnClickListener(listener);

	}

	public void setLeftGone() {
		if (imgLeft == null) {
			imgLeft = (ImageView) findViewById(R.id.top_left);
		}
		imgLeft.setVisibility(View.GONE);
	}

	/**
	 * Only wires the click to finish(); the image and its visibility are left unchanged.
	 */
	public void setLeftBack() {
		if (imgLeft == null) {
			imgLeft = (ImageView) findViewById(R.id.top_left);
		}
		imgLeft.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}

	public void setLeftAsCustom(int drawable, View.OnClickListener listener) {
		if (imgLeft == null) {
			imgLeft = (ImageView) findViewById(R.id.top_left);
		}
		imgLeft.setImageResource(drawable);
		imgLeft.setOnClickListener(listener);
	}

	protected TextView rightTV;

	/**
	 * Hides both forms of the right-hand control, the image and the text view.
	 */
	public void setRightGone() {
		if (imgRight == null) {
			imgRight = (ImageView) findViewById(R.id.top_right);
		}
		imgRight.setVisibility(View.GONE);
		if (rightTV == null) {
			rightTV = (TextView) findViewById(R.id.top_right_tv);
		}
		rightTV.setVisibility(View.GONE);
	}

	/**
	 * Makes the image visible again, undoing setRightGone for the image only; the text view keeps
	 * its state.
	 */
	public void setRightAsCustom(int drawable, View.OnClickListener listener) {
		if (imgRight == null) {
			imgRight = (ImageView) findViewById(R.id.top_right);
		}
		imgRight.setVisibility(View.VISIBLE);
		imgRight.setImageResource(drawable);
		imgRight.setOnClickListener(listener);
	}

	public void setRightAsText(String text, View.OnClickListener listener) {
		if (rightTV == null) {
			rightTV = (TextView) findViewById(R.id.top_right_tv);
		}
		rightTV.setVisibility(View.VISIBLE);
		rightTV.setText(text);
		rightTV.setOnClickListener(listener);
	}

	public void setRightAsText(String text, Drawable left, View.OnClickListener listener) {
		if (rightTV == null) {
			rightTV = (TextView) findViewById(R.id.top_right_tv);
		}
		rightTV.setVisibility(View.VISIBLE);
		rightTV.setText(text);
		rightTV.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
		rightTV.setOnClickListener(listener);
	}

	public void setTitleBarGone() {
		// rl_top is not cached, so it is looked up on each call.
		findViewById(R.id.rl_top).setVisibility(View.GONE);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// A changed font scale goes through getResources first, which resets the configuration
		// before the superclass handles the change.
		if (newConfig.fontScale != 1) {
			getResources();
		}
		super.onConfigurationChanged(newConfig);
	}

	// 忽略系统字体缩放，始终使用默认配置
	@Override
	public Resources getResources() {
		// The scale is checked on every call. A fresh Configuration after setToDefaults has
		// fontScale 1, so a scale such as 1.3 goes back to 1, and the next call skips this branch.
		Resources res = super.getResources();
		if (res.getConfiguration().fontScale != 1) {
			Configuration newConfig = new Configuration();
			newConfig.setToDefaults();
			res.updateConfiguration(newConfig, res.getDisplayMetrics());
		}
		return res;
	}

}
