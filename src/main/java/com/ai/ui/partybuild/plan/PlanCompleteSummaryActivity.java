/*
 * Shows a plan's completion page and its summary page in a ViewPager, and keeps the pager and a
 * pair of radio buttons in step in both directions. Checking a button moves the pager, and
 * selecting a page checks the matching button. The intent extras planId and from go to both pages.
 * A "goto" extra of "summary" opens the second page first.
 */
package com.ai.ui.partybuild.plan;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ai.adapter.main.ViewPagerAdapter;
import com.ai.partybuild.R;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.plan.layout.PlanCompletePage;
import com.ai.ui.partybuild.plan.layout.PlanSummaryPage;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnRadioGroupCheckedChange;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 计划完成情况和总结
 *
 */
public class PlanCompleteSummaryActivity extends BaseActivity {
	@ViewInject(R.id.RBtn_situation_complete) private RadioButton RBtn_situation_complete;
	@ViewInject(R.id.RBtn_situation_summary) private RadioButton RBtn_situation_summary;
	@ViewInject(R.id.vPager_plan_situation) private ViewPager vPager;
	private PlanCompletePage completePage;
	private PlanSummaryPage summaryPage;
	private String planId;
	private String gotoRim;
	private String from;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_plan_complete_summary);
		// Injection must follow setContentView so the annotated views can be found, and must
		// precede initData, which uses vPager and both radio buttons.
		ViewUtils.inject(this);
		initNavigator();
		initData();
	}
	private void initData() {
		planId=getIntent().getStringExtra("planId");
		gotoRim=getIntent().getStringExtra("goto");
		from=getIntent().getStringExtra("from");
		completePage = new PlanCompletePage(this, planId,from);
		summaryPage = new PlanSummaryPage(this, planId,from);
		List<View> viewList = new ArrayList<View>();
		viewList.add(completePage);
		viewList.add(summaryPage);
		// The order of this list fixes the indexes used elsewhere: 0 is the completion page and 1
		// is the summary page, in both onCheckChange and MyPageListener.
		vPager.setAdapter(new ViewPagerAdapter(viewList));
		vPager.setOnPageChangeListener(new MyPageListener());
		// A missing or different "goto" value leaves page 0 showing; calling equals on the literal
		// keeps a null extra from throwing.
		if("summary".equals(gotoRim)){
			vPager.setCurrentItem(1);
			RBtn_situation_summary.setChecked(true);
		}
	}
	private void initNavigator() {
		setLeftBack();
		setTitle("计划");
	}
	@OnRadioGroupCheckedChange(R.id.rGroup_plan_situation)
	private void onCheckChange(RadioGroup group,int checkedId) {
		switch (checkedId) {
		case R.id.RBtn_situation_complete:
			vPager.setCurrentItem(0);
			break;
		case R.id.RBtn_situation_summary:
			vPager.setCurrentItem(1);
			break;
		default:break;
		}
	}
	/**计划状态选中事件 */
	class MyPageListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		/**
		 * Mirrors a swipe back onto the radio buttons; positions other than 0 and 1 leave the
		 * buttons unchanged.
		 */
		@Override
		public void onPageSelected(int position) {
			switch (position) {
			case 0:
				RBtn_situation_complete.setChecked(true);
				break;
			case 1:
				RBtn_situation_summary.setChecked(true);
				break;
			}
		}

	}
}
