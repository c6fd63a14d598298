/*
 * Home screen of the plan section: a grid of plan categories plus two entries for received plans.
 * Each handler writes a static mode in CommConstant before starting the next screen, so the
 * assignment must come before the launch. PlanListActivity reads PlanType.PlanMode into its
 * requests, and PlanMarkingActivity checks MatterReceivedType.MatterMode.
 */
package com.ai.ui.partybuild.plan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ai.adapter.plan.PlanHomeAdapter;
import com.ai.data.CommConstant;
import com.ai.partybuild.R;
import com.ai.ui.comm.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

public class PlanHomeActivity extends BaseActivity {

	@ViewInject(R.id.gv_plan_home)
	private GridView gridView;

	private PlanHomeAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_plan_home);
		ViewUtils.inject(this);
		initNavigator();
		initData();
	}

	private void initNavigator() {
		setLeftBack();
		setTitle("计划");
	}

	private void initData() {
		adapter = new PlanHomeAdapter(this);
		gridView.setAdapter(adapter);
	}

	@OnClick({ R.id.ll_zhusong, R.id.ll_chaosong })
	private void setOnClick(View view) {
		Intent intent = new Intent(this, PlanReceivedListActivity.class);
		switch (view.getId()) {
		case R.id.ll_zhusong:
			// The static mode "1" is what later lets PlanMarkingActivity show its marking button;
			// the extra carries the same value.
			CommConstant.MatterReceivedType.MatterMode = "1";
			intent.putExtra("operatorType", "1");
			break;
		case R.id.ll_chaosong:
			intent.putExtra("operatorType", "2");
			CommConstant.MatterReceivedType.MatterMode = "2";
			break;
		}
		startActivity(intent);
	}

	@OnItemClick(R.id.gv_plan_home)
	private void setGridViewClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Maps grid position to the plan type PlanListActivity sends: 0 to "4", 1 to "3", 2 to
		// "2", 4 to "1", and 3 or 5 to empty. Any other position leaves the previous mode in
		// place.
		switch (position) {
		case 0:
			CommConstant.PlanType.PlanMode = "4";
			break;
		case 1:
			CommConstant.PlanType.PlanMode = "3";
			break;
		case 2:
			CommConstant.PlanType.PlanMode = "2";
			break;
		case 3:
			CommConstant.PlanType.PlanMode = "";
			break;
		case 4:
			CommConstant.PlanType.PlanMode = "1";
			break;
		case 5:
			CommConstant.PlanType.PlanMode = "";
			break;
		}
		launch(PlanListActivity.class);
	}

}
