/*
 * Shows per-app data usage for one month at a time, with the month's total, and lets the user step
 * between months. month and years hold the displayed calendar month, and monthCount holds its
 * offset from the current month; the two buttons move both together. Each step clears chartList,
 * refills it from RankAppTask.getAppChartList for the month string DateTool.sumMonth(monthCount),
 * and redraws the list. Next is disabled at offset 0. Previous is disabled at offset -5 or when
 * the queried month reaches a fixed cut-off month string.
 */
package com.ai.ui.partybuild.userinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.adapter.flowstatistics.FlowListAdapter;
import com.ai.flow.RankAppTask;
import com.ai.flow.bean.ChartPoint;
import com.ai.partybuild.R;
import com.ai.ui.comm.BaseActivity;
import com.ai.util.DateTool;
import com.ai.util.FlowTool;
import com.ai.util.SystemUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 流量统计界面
 */
public class FlowStatisticsActivity extends BaseActivity {

	/** 上个月 */
	@ViewInject(R.id.btn_last_month)
	private Button btnLastMonth;

	/** 下个月 */
	@ViewInject(R.id.btn_next_month)
	private Button btnNextMonth;

	/** 查询的月份名称 */
	@ViewInject(R.id.tv_query_month)
	private TextView tvMonth;

	/** 用于显示标题“本月的流量统计” */
	@ViewInject(R.id.tv_flow_total)
	private TextView tvTotalMonth;

	/** 当月的总共使用流量 */
	@ViewInject(R.id.tv_use_flow)
	private TextView tvUseFlow;

	/** 列表 */
	@ViewInject(R.id.list_flow_statistics)
	private ListView listView;

	/** 存放数据的集合 */
	private List<ChartPoint> chartList = new ArrayList<ChartPoint>();

	/** 适配器 */
	private FlowListAdapter adapter;

	/** 当前月份 */
	private int month;

	/** 当前年份 */
	private int years;

	/** uid */
	private int uiD;

	/** 转换月份 上个月 -1,下个月 +1 */
	private int monthCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flow_statistics);
		ViewUtils.inject(this);
		initNavigator();
		initData();
	}

	/**
	 * 初始化标题栏
	 */
	private void initNavigator() {
		setLeftBack();
		setTitle(R.string.title_flow_statistics);
	}

	private void initData() {
		month = DateTool.getNowMonth();
		years = DateTool.getNowYear();
		uiD = SystemUtils.getuiD(context);
		// Next starts disabled because the first month shown is the current one, at offset 0.
		btnNextMonth.setClickable(false);
		btnNextMonth.setTextColor(getResources().getColor(R.color.black_999999));
		// This is the same cut-off check the previous button applies after each step, here applied
		// to the current month.
		if (DateTool.getTimeByformatOfNow("yyyyMM").equals("201511")) {
			btnLastMonth.setClickable(false);
			btnLastMonth.setTextColor(getResources().getColor(R.color.black_999999));
		}
		tvTotalMonth.setText(getString(R.string.tv_flow_total, years + "年"
				+ month + "月"));
		tvMonth.setText(month + "月");
		chartList.addAll(RankAppTask.getAppChartList(uiD,
				DateTool.getTimeByformatOfNow("yyyyMM")));
		// sumFlow is a static field, read right after getAppChartList for the same month; every
		// month change repeats this order.
		tvUseFlow.setText(FlowTool.BToShowStringM(RankAppTask.sumFlow));
		adapter = new FlowListAdapter(context, chartList);
		listView.setAdapter(adapter);
	}

	@OnClick({ R.id.btn_last_month, R.id.btn_next_month })
	private void setOnClick(View v) {
		switch (v.getId()) {
		// 上个月
		case R.id.btn_last_month:
			month--;
			monthCount--;
			// Wrap-around: stepping back from month 1 gives 0, which becomes month 12 of the
			// previous year.
			if (month == 0) {// 1月向前的时候
				years--;
				month = 12;
			}
			tvMonth.setText(month + "月");
			tvTotalMonth.setText(getString(R.string.tv_flow_total, years + "年"
					+ month + "月"));
			btnNextMonth.setClickable(true);
			btnNextMonth.setTextColor(getResources().getColor(R.color.black_333333));
			// After five presses back, monthCount is -5 and previous stays disabled until next is
			// pressed.
			if (monthCount == -5) {
				btnLastMonth.setTextColor(getResources().getColor(R.color.black_999999));
				btnLastMonth.setClickable(false);
			}
			if(DateTool.sumMonth(monthCount).equals("201511")){
				btnLastMonth.setClickable(false);
				btnLastMonth.setTextColor(getResources().getColor(R.color.black_999999));
			}
			// The list is cleared and refilled in place because the adapter was built on this same
			// chartList object.
			chartList.clear();
			chartList.addAll(RankAppTask.getAppChartList(uiD,
					DateTool.sumMonth(monthCount)));
			tvUseFlow.setText(FlowTool.BToShowStringM(RankAppTask.sumFlow));
			adapter.notifyDataSetChanged();
			break;
		// 下个月
		case R.id.btn_next_month:
			month++;
			monthCount++;
			// Forward wrap: month 12 plus one gives 13, which becomes month 1 of the next year.
			if (month == 13) {// 12月向后的时候
				years++;
				month = 1;
			}
			tvMonth.setText(month + "月");
			tvTotalMonth.setText(getString(R.string.tv_flow_total, years + "年"
					+ month + "月"));
			btnLastMonth.setClickable(true);
			btnLastMonth.setTextColor(getResources().getColor(R.color.black_333333));
			// At offset 0 the current month is shown again, so next is disabled and the view
			// cannot move into later months.
			if (monthCount == 0) {
				btnNextMonth.setClickable(false);
				btnNextMonth.setTextColor(getResources().getColor(R.color.black_999999));
			}
			chartList.clear();
			chartList.addAll(RankAppTask.getAppChartList(uiD,
					DateTool.sumMonth(monthCount)));
			tvUseFlow.setText(FlowTool.BToShowStringM(RankAppTask.sumFlow));
			adapter.notifyDataSetChanged();
			break;

		default:
			break;
		}
	}
}
