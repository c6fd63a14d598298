/*
 * Hosts the home, work circle and personal center screens as child activities inside one
 * FrameLayout, switching between them from a bottom RadioGroup. PAGES and TABS are parallel
 * arrays: index i is both the LocalActivityManager id and the radio button of one page, and
 * showPage takes that index. A broadcast carrying a "page" index selects a tab from outside.
 * Activity results arriving here are forwarded to the home and circle children.
 */
package com.ai.ui.partybuild.main;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.ai.framework.business.BusinessApplication;
import com.ai.partybuild.R;
import com.ai.ui.partybuild.dailyledger.HelpChronicleH5Activity;
import com.ai.ui.partybuild.userinfo.PersonalCenterActivity;

/**
 * 干部主页：首页、工作圈、个人中心三个页面，页面是本页面内嵌的Activity
 */
public class MainActivity extends ActivityGroup {

	/**
	 * Child activity ids, in the same order as TABS; the index 0, 1 or 2 is what showPage and the
	 * broadcast use.
	 */
	private static final String[] PAGES = {"home", "circle", "personal"};

	private static final int[] TABS = {R.id.rb_home, R.id.rb_circle, R.id.rb_personal};

	private FrameLayout flContent;

	private RadioGroup rgTabs;

	/** 工作圈返回到首页 */
	private BroadcastReceiver updatePageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The "page" extra indexes TABS and defaults to 0 (home); checking the button fires
			// the change listener, which then calls showPage.
			rgTabs.check(TABS[intent.getIntExtra("page", 0)]);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		BusinessApplication.MainActivity = this;
		BusinessApplication.openActivity.add(this);
		flContent = (FrameLayout) findViewById(R.id.fl_content);
		rgTabs = (RadioGroup) findViewById(R.id.rg_tabs);
		rgTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Maps the checked radio id back to its index; a cleared group (-1) matches
				// nothing and leaves the current page shown.
				for (int i = 0; i < TABS.length; i++) {
					if (TABS[i] == checkedId) {
						showPage(i);
					}
				}
			}
		});
		// Must come after the listener is set, so that this first check shows the home page.
		rgTabs.check(R.id.rb_home);
		registerReceiver(updatePageReceiver, new IntentFilter("com.ai.partybuild.updatePage"), RECEIVER_NOT_EXPORTED);
	}

	private void showPage(int page) {
		Intent intent;
		if (page == 0) {
			intent = new Intent(this, NewHomeActivity.class);
		} else if (page == 1) {
			intent = new Intent(this, HelpChronicleH5Activity.class).putExtra("from", "MainActivity");
		} else {
			intent = new Intent(this, PersonalCenterActivity.class);
		}
		// Only one child view is shown at a time: the previous page's view is removed before the
		// chosen child's window is added.
		flContent.removeAllViews();
		flContent.addView(getLocalActivityManager().startActivity(PAGES[page], intent).getDecorView());
		// The circle page gets onBottomClick each time its tab is selected, not only when it first
		// starts.
		if (page == 1) {
			((HelpChronicleH5Activity) getLocalActivityManager().getActivity(PAGES[1])).onBottomClick();
		}
	}

	/** 子页面通过getParent()发起的请求，结果交回子页面 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result goes to both children that exist, whatever the request code; the personal
		// center page is not given results.
		Activity home = getLocalActivityManager().getActivity(PAGES[0]);
		if (home != null) {
			((NewHomeActivity) home).handleActivityResult(requestCode, resultCode, data);
		}
		Activity circle = getLocalActivityManager().getActivity(PAGES[1]);
		if (circle != null) {
			((HelpChronicleH5Activity) circle).handleActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onDestroy() {
		// Pairs the registration made in onCreate.
		unregisterReceiver(updatePageReceiver);
		super.onDestroy();
	}
}
