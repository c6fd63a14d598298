/*
 * Serves as the base for screens that share a top bar. onCreate stores the activity as context and
 * adds it to BusinessApplication.openActivity. The constants supply request codes for
 * startActivityForResult, and the launch helpers start another activity with or without one. The
 * title and side-view setters look up their views by id on each call, so the subclass must already
 * have set a layout containing those ids; otherwise findViewById returns null and the call throws.
 */
package com.ai.ui.comm.filebrowser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.framework.business.BusinessApplication;
import com.ai.partybuild.R;

public class BaseActivity extends Activity {
	
	/** 个人设置 */
	
	/** 个人信息详情页面 to 个人信息编辑页面RequestCode */
	public static final int USERINFO_TO_EDIT_CODE = 31;
	
	/**首页 */
	
	/** 基于党员角色进入的个人信息详情页面 */
	public static final int HOME_TO_USERINFO_CODE = 32;
	/** 基于管理角色进入的任务完善情况列表 */
	public static final int HOME_TO_TASK_CODE = 33;
	/** 基于爱上“我”的通知消息列表 */
	public static final int HOME_TO_NOTICE_CODE = 34;
	/** 基于爱上“我”的通知消息内容 */
	public static final int HOME_TO_MESSAGE_CODE = 35;
	
	/** 绿色网络 */

	/** 绿色网络列表页 to 绿色网络创建页 */
	public static final int GREEN_HOUSE_TO_CREATE_CODE = 41;
	/** 绿色网络月列表页 to 绿色网络创建页 */
	public static final int GREEN_HOUSE_MONTH_TO_CREATE_CODE = 42;
	/** 绿色网络天列表页 to 绿色网络创建页 */
	public static final int GREEN_HOUSE_DAY_TO_CREATE_CODE = 43;
	
	/** 支部大事 */
	
	/** 支部大事 */
	public static final int LEDGER_TO_ADDPLAN_CODE = 1265;
	/**
	 * Each request code differs from the others so onActivityResult can tell which screen
	 * returned.
	 */
	public static final int LEDGER_TO_ADDMATTER_CODE = 1266;
	public static final int LEDGER_TO_CREATE_CODE = 1267;
	
	/** 年度计划 */

	/** 年度计划 创建*/
	public static final int PLAN_TO_CREATE_CODE = 1460;
	
	/**
	 * A string marker, not a request code like the constants around it.
	 */
	public static final String PLAN_FROM_RECEIVED = "isReceived";
	
	/**工作台 */
	
	/** 任务内容页面 to 月总结页面 */
	public static final int TASKDETAIL_TO_MONTHSUMMARY_CODE = 67;
	/** 任务内容页面 to 本周督促页面 */
	public static final int TASKDETAIL_TO_WEEKURGE_CODE = 68;
	/** 纪实内容页 to 议题内容页 */
	public static final int LEGDER_TO_SELECTTASK_CODE = 53;
	/** 纪实内容页 to 计划内容页 */
	public static final int LEGDER_TO_SELECTPLAN_CODE = 54;
	/** 纪实内容页纪 to  记录内容页 */
	public static final int LEGDER_TO_ADDRECORD_CODE = 55;
	/** 纪实列表页 to 纪实内容页 */
	public static final int LEGDER_TO_ADD_CODE = 56;
	
	/** 任务督促 */
	/**本周督促list页面to 本周督促页面*/  
	public static final int LOGLIST_TO_DETAILS_RESULTCODE = 73;
	/**本周督促 to 意见纪实创建页面*/  
	public static final int LOGDET_TONEWLOG_RESULTCODE = 74;
	/**本周督促list页面to 意见纪实创建页面*/  
	public static final int LOGLIST_TO_NEWLOG_RESULTCODE = 75;
	/**意见纪实创建页面列表  to 人员选择页面*/  
	public static final int LOGLIST_TO_PERSPNNEL_RESULTCODE = 76;
	
	public static final int PERSONNELLIST_RESULTCODE = 77;

	
	public static final int POORLIST_RESULTCODE = 78;
	/** 重大事件汇报 */
		
	/** 重大事件列表列表页 to 事件内容页 */
	public static final int MATTER_TO_CREATE_CODE = 1360;
	/** 重大事件创建 to 选择人员 */
	public static final int MATTER_TO_CONTACTS_CODE = 1361;
	/** 重大事件创建 to 附件列表 */
	public static final int MATTERCONTENT_TO_ATTACH_CODE = 1362;
	
	protected TextView tvTitle;
	protected ImageView imgLeft;
	protected ImageView imgRight;
	protected TextView rightTV;
	protected Context context;	
	/**
	 * getClass() resolves at run time, so the tag names the concrete subclass.
	 */
	protected String TAGLOG = this.getClass().getName();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// Each created instance is recorded in the application's shared openActivity collection.
		BusinessApplication.openActivity.add(this);
	}

	public void launch(Class<? extends Activity> to) {		
		startActivity(new Intent(this, to));		
	}
	
	/**
	 * The code comes back in onActivityResult and should match one of the constants above.
	 */
	public void launch(Class<? extends Activity> to, int code) {
		startActivityForResult(new Intent(this, to), code);
	}
	
	/**
	 * 设置标题
	 * @param title 标题内容
	 */
	public void setTitle(String title) {
		// A String argument picks this overload over Activity.setTitle(CharSequence), so the text
		// lands in the top-bar view.
		tvTitle = (TextView) findViewById(R.id.tv_top_title);
		tvTitle.setText(title);
	}
	
	/**
	 * 设置标题
	 * @param title 标题内容
	 */
	public void setTitle(int title) {
		// Same signature as Activity.setTitle(int), so this overrides it: resource titles go to
		// the top-bar view instead of the window title.
		tvTitle = (TextView) findViewById(R.id.tv_top_title);
		tvTitle.setText(getResources().getString(title));
	}
	
	public void setTitle(String title, Drawable drawableLeft, Drawable drawableTop,Drawable drawableRight,Drawable drawableBottom,View.OnClickListener onClickListener) {
		tvTitle = (TextView) findViewById(R.id.tv_top_title);
		tvTitle.setText(title);
		// Drawables are placed at their intrinsic size, and null leaves that side empty.
		tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight,drawableBottom);
		tvTitle.setOnClickListener(onClickListener);
	}
	
	
	/**	
	 * 设置左视图不可见
	 */
	public void setLeftGone() {
		imgLeft = (ImageView) findViewById(R.id.top_left);
		imgLeft.setVisibility(View.GONE);
	}
	
	/**
	 * 设置左视图后退功能
	 */
	public void setLeftBack() {
		imgLeft = (ImageView) findViewById(R.id.top_left);
		imgLeft.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		}); 
	}

	/**
	 * 设置左视图自定义内容
	 * @param imgLeft ResourceId
	 * @param onClickListener OnClickListener
	 */
	public void setLeftAsCustom(int imgLeft, View.OnClickListener onClickListener) {
		// The parameter shadows the field, hence the explicit this.
		this.imgLeft = (ImageView) findViewById(R.id.top_left);
		this.imgLeft.setImageResource(imgLeft);
		this.imgLeft.setOnClickListener(onClickListener);
	}
	
	/**
	 * 设置右视图为不可见
	 */
	public void setRightGone() {
		imgRight = (ImageView) findViewById(R.id.top_right);
		imgRight.setVisibility(View.GONE);
	}	
	
	/**
	 * 设置右视图为自定义图片
	 * @param resId 图片Id
	 * @param onClickListener 点击事件
	 */
	public void setRightAsCustom(int resId, View.OnClickListener onClickListener) {
		imgRight = (ImageView) findViewById(R.id.top_right);
		imgRight.setVisibility(View.VISIBLE);
		// The resource is set as the background, whereas setLeftAsCustom sets image content.
		imgRight.setBackgroundResource(resId);
		imgRight.setOnClickListener(onClickListener);
	}
	
	/**
	 * 设置右视图为自定义文本
	 * @param text 文本
	 */
	public void setRightAsText(String text,
			View.OnClickListener onClickListener) {
		// The view is looked up once and reused on later calls.
		if (rightTV == null) {
			rightTV = (TextView) findViewById(R.id.top_right_tv);
		}
		rightTV.setVisibility(View.VISIBLE);
		rightTV.setText(text);
		rightTV.setOnClickListener(onClickListener);
	}
	
	/**
	 * 设置右视图为不可见
	 */
	public void setRightTextGone() {
		// Acts only after the two-argument setRightAsText has cached rightTV.
		if (rightTV != null) {
			rightTV.setVisibility(View.GONE);	
		}
	}
	
	/**
	 * 设置右视图为自定义文本
	 * @param text 文本
	 */
	public void setRightAsText(String text, Drawable drawableLeft, View.OnClickListener onClickListener) {
		// The lookup goes to a local, so rightTV is unchanged and setRightTextGone cannot hide
		// text set here.
		TextView tv = (TextView) findViewById(R.id.top_right_tv);
		tv.setVisibility(View.VISIBLE);
		tv.setText(text);
		tv.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
		tv.setOnClickListener(onClickListener);
	}

	
	/**
	 * 设置顶部视图不可见
	 */
	public void setTitleBarGone() {
		// Hides the whole bar, including the title and both side views.
		findViewById(R.id.rl_top).setVisibility(View.GONE);
	}
}
