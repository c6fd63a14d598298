/*
 * Hosts the four matter lists in a ViewPager, with four tab labels above it acting as page
 * selectors. Tapping a label moves the pager. The page-change listener then calls chooseFlagUI,
 * which highlights the matching label, changes the title and writes the static
 * CommConstant.MatterType.MatterMode that MatterDisposeActivity reads to decide whether to offer
 * its dispose button. The right navigation button opens MatterCreateActivity for a result, and a
 * successful return refreshes the pager's content and moves back to the first page.
 */
package com.ai.ui.partybuild.matter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ai.adapter.matter.ViewPageAdapter;
import com.ai.data.CommConstant;
import com.ai.partybuild.R;
import com.ai.ui.comm.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 事项主界面
 */
public class MatterHomeViewPage extends BaseActivity {
	@ViewInject(R.id.matter_list)
	private PullToRefreshListView listView; // 事项列表
	@ViewInject(R.id.tv_no_do)
	private TextView tv_no_do; // 事项的选择标志
	@ViewInject(R.id.tv_done)
	private TextView tv_done; // 事项的选择标志
	@ViewInject(R.id.tv_sended)
	private TextView tv_sended; // 事项的选择标志
	@ViewInject(R.id.tv_ready_send)
	private TextView tv_ready_send; // 事项的选择标志
	/**
	 * Looked up with findViewById in onCreate rather than injected like the labels.
	 */
	public ViewPager vPager;
	private ViewPageAdapter viewPageAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_matter_home_new);
		ViewUtils.inject(this);
		vPager = (ViewPager) findViewById(R.id.vPager_matter);
		this.initNavigator();
		this.initData();
		this.addListener();
	}

	/**
	 * 初始化导航栏
	 *
	 * @Title: initNavigator
	 */
	private void initNavigator() {
		this.setLeftBack();
		this.setTitle("待办事项");
		// The first label starts highlighted because the pager opens on page 0 and chooseFlagUI is
		// not called for that initial page.
		tv_no_do.setTextColor(getResources().getColor(R.color.bigred));// 设置字体颜色
		tv_no_do.setBackgroundColor(getResources().getColor(R.color.white));// 设置背景色

		setRightAsCustom(R.drawable.icon_new, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The request code MATTER_TO_CREATE_CODE must match the check in onActivityResult, or
				// the new matter never triggers a refresh.
				launch(MatterCreateActivity.class, MATTER_TO_CREATE_CODE);
			}
		});
	}

	private void initData() {
		viewPageAdapter = new ViewPageAdapter(this);
		vPager.setAdapter(viewPageAdapter);
		// Set directly because setCurrentItem(0) runs before the listener is attached, so
		// chooseFlagUI never records mode "2" for the starting page.
		CommConstant.MatterType.MatterMode = "2";
		vPager.setCurrentItem(0);
		vPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int arg0) {
				chooseFlagUI(arg0);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
	}

	/**
	 * addListener:(绑定监听). <br/>
	 *
	 * @Title: addListener
	 */
	private void addListener() {
		// Label-to-page mapping is tv_no_do 0, tv_sended 1, tv_done 2, tv_ready_send 3, and it
		// must stay in step with the cases of chooseFlagUI.
		tv_no_do.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				vPager.setCurrentItem(0);
			}
		});

		tv_sended.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				vPager.setCurrentItem(1);
			}
		});
		tv_done.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vPager.setCurrentItem(2);
			}
		});

		tv_ready_send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vPager.setCurrentItem(3);
			}
		});

	}

	/**
	 * chooseFlagUI:(选择标记). <br/>
	 *
	 * @Title: chooseFlagUI
	 * @param flag
	 */
	public void chooseFlagUI(int flag) {
		// Each case sets the mode, the title and the colours of all four labels: the selected one
		// gets bigred text on white, the others black_999999 text on an opaque grey of
		// 243,243,243. Pages map to modes as 0 to "2", 1 to "1", 2 to "3" and 3 to "4", so the
		// mode is not simply the page index plus one.
		switch (flag) {
			case 0:
				CommConstant.MatterType.MatterMode = "2";
				setTitle("待办事项");
				tv_sended.setTextColor(getResources().getColor(R.color.black_999999));// 设置字体颜色
				tv_sended.setBackgroundColor(Color.argb(255, 243, 243, 243));// 设置背景色
				tv_done.setTextColor(getResources().getColor(R.color.black_999999));// 设置字体颜色
				tv_done.setBackgroundColor(Color.argb(255, 243, 243, 243));// 设置背景色
				tv_no_do.setTextColor(getResources().getColor(R.color.bigred));// 设置字体颜色
				tv_no_do.setBackgroundColor(getResources().getColor(R.color.white));// 设置背景色
				tv_ready_send.setTextColor(getResources().getColor(R.color.black_999999));// 设置字体颜色
				tv_ready_send.setBackgroundColor(Color.argb(255, 243, 243, 243));// 设置背景色
				break;
			case 1:
				CommConstant.MatterType.MatterMode = "1";
				setTitle("已发事项");
				tv_sended.setTextColor(getResources().getColor(R.color.bigred));// 设置字体颜色
				tv_sended.setBackgroundColor(getResources().getColor(R.color.white));// 设置背景色
				tv_done.setTextColor(getResources().getColor(R.color.black_999999));// 设置字体颜色
				tv_done.setBackgroundColor(Color.argb(255, 243, 243, 243));// 设置背景色
				tv_no_do.setTextColor(getResources().getColor(R.color.black_999999));// 设置字体颜色
				tv_no_do.setBackgroundColor(Color.argb(255, 243, 243, 243));// 设置背景色
				tv_ready_send.setTextColor(getResources().getColor(R.color.black_999999));// 设置字体颜色
				tv_ready_send.setBackgroundColor(Color.argb(255, 243, 243, 243));// 设置背景色
				break;
			case 2:
				CommConstant.MatterType.MatterMode = "3";
				setTitle("已办事项");
				tv_sended.setTextColor(getResources().getColor(R.color.black_999999));// 设置字体颜色
				tv_sended.setBackgroundColor(Color.argb(255, 243, 243, 243));// 设置背景色
				tv_done.setTextColor(getResources().getColor(R.color.bigred));// 设置字体颜色
				tv_done.setBackgroundColor(getResources().getColor(R.color.white));// 设置背景色
				tv_no_do.setTextColor(getResources().getColor(R.color.black_999999));// 设置字体颜色
				tv_no_do.setBackgroundColor(Color.argb(255, 243, 243, 243));// 设置背景色
				tv_ready_send.setTextColor(getResources().getColor(R.color.black_999999));// 设置字体颜色
				tv_ready_send.setBackgroundColor(Color.argb(255, 243, 243, 243));// 设置背景色
				break;
			case 3:
				CommConstant.MatterType.MatterMode = "4";
				setTitle("待发事项");
				tv_sended.setTextColor(getResources().getColor(R.color.black_999999));// 设置字体颜色
				tv_sended.setBackgroundColor(Color.argb(255, 243, 243, 243));// 设置背景色
				tv_done.setTextColor(getResources().getColor(R.color.black_999999));// 设置字体颜色
				tv_done.setBackgroundColor(Color.argb(255, 243, 243, 243));// 设置背景色
				tv_no_do.setTextColor(getResources().getColor(R.color.black_999999));// 设置字体颜色
				tv_no_do.setBackgroundColor(Color.argb(255, 243, 243, 243));// 设置背景色
				tv_ready_send.setTextColor(getResources().getColor(R.color.bigred));// 设置字体颜色
				tv_ready_send.setBackgroundColor(getResources().getColor(R.color.white));// 设置背景色
				break;
			// Any other index changes nothing, leaving the previous mode, title and styling in
			// place.
			default:
				break;


		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK reply to the create request counts; backing out of the create screen
		// leaves the pages untouched.
		if (MATTER_TO_CREATE_CODE == requestCode && resultCode == RESULT_OK) {
			viewPageAdapter.refreshItem();
			// When another page was showing, moving to page 0 fires onPageSelected, which restores
			// mode "2" and the first tab's styling.
			vPager.setCurrentItem(0);
			// Marks this screen's own result as RESULT_OK, which its caller receives when this
			// screen finishes.
			setResult(RESULT_OK);
		}
	}
}
