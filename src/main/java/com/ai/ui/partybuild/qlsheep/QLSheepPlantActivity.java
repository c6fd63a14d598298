/*
 * Shows the logged-in user's planting records for one year-month as a paged pull-to-refresh list,
 * with arrows and a picker to change the month. Every month change or pull-down goes through
 * refurbishList, which resets to page 1, empties qlGrassList and bumps requestGeneration before
 * getData sends grass101. Pull-up instead raises currentPage and appends the next page to the same
 * list. Each GetPlantDetailTask keeps the generation it was created under, so after() ignores
 * stale responses and onError rolls back only the current page count. A returned result of -1 also
 * reloads.
 */
package com.ai.ui.partybuild.qlsheep;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.adapter.qlsheep.QLSheepPlantAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.breeding.grass101.req.Request;
import com.ai.partybuild.protocol.breeding.grass101.rsp.QlGrassList;
import com.ai.partybuild.protocol.breeding.grass101.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.util.DateUtil;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogYearOrMonth;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 农户版_种植
 */
public class QLSheepPlantActivity extends BaseActivity {
	@ViewInject(R.id.sheep_plant_list)
	private PullToRefreshListView listView;
	private QLSheepPlantAdapter adapter;
	/**
	 * Holds every page fetched so far for the current month; the adapter is constructed with it
	 * and notified after each change.
	 */
	private QlGrassList qlGrassList = new QlGrassList();
	@ViewInject(R.id.tv_sheep_month)
	private TextView tvMonth;
	@ViewInject(R.id.tv_culture_name)
	private TextView tv_culture_name;

	/**
	 * Six-character year-month string; month stepping and the picker rely on the last two
	 * characters being the month.
	 */
	private String currentMonth = "";
	private int currentPage = 1;
	/**
	 * Bumped each time the list is cleared so responses for an earlier month or page are ignored.
	 */
	private int requestGeneration = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qlsheep_plant);
		ViewUtils.inject(this);
		initNavigator();
		initData();
		addListener();

	}

	private void initNavigator() {
		setLeftBack();
		setTitle("种植");
	}

	private void initData() {
		tv_culture_name.setText(GlobalStore.getEmpinfo().getEmpName());
		currentMonth = GlobalStore.getPoorMonth();
		tvMonth.setText(DateUtil.parseStringDateYearMonth(currentMonth));
		adapter = new QLSheepPlantAdapter(this, qlGrassList);
		listView.setAdapter(adapter);
		getData();
	}

	@OnClick(value = { R.id.iv_left, R.id.iv_right, R.id.tv_sheep_month })
	private void setOnClick(View v) {
		switch (v.getId()) {
		case R.id.iv_left:
			// January wraps to December of the previous year, so "Y01" becomes "(Y-1)12"; any
			// other month decrements the number, so month 07 becomes 06.
			if (currentMonth.endsWith("01")) {
				currentMonth = (Integer.parseInt(currentMonth.substring(0, 4)) - 1)
						+ "12";
			} else {
				currentMonth = String.valueOf(Integer.parseInt(currentMonth) - 1);
			}
			tvMonth.setText(DateUtil.parseStringDateYearMonth(currentMonth));
			refurbishList();
			break;
		case R.id.iv_right:
			// December wraps to January of the next year; otherwise the number is increased by
			// one.
			if (currentMonth.endsWith("12")) {
				currentMonth = (Integer.parseInt(currentMonth.substring(0, 4)) + 1)
						+ "01";
			} else {
				currentMonth = String.valueOf(Integer.parseInt(currentMonth) + 1);
			}
			tvMonth.setText(DateUtil.parseStringDateYearMonth(currentMonth));
			refurbishList();
			break;
		case R.id.tv_sheep_month:
			showMonthDialog();
			break;
		}
	}

	/**
	 * 月份选择对话框
	 */
	private void showMonthDialog() {
		// Seeded with the current month only; on confirm the four-digit year is kept and the
		// picked value is appended.
		final DialogYearOrMonth yearOrMonth = new DialogYearOrMonth(context,
				Integer.valueOf(currentMonth.substring(4, 6)), "2");
		yearOrMonth.show();
		yearOrMonth.setOnSureClick(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				currentMonth = currentMonth.substring(0, 4)
						+ yearOrMonth.getValue();
				tvMonth.setText(DateUtil.parseStringDateYearMonth(currentMonth));
				yearOrMonth.dismiss();
				refurbishList();
			}
		});
	}

	private void addListener() {
		// BOTH enables pull-down reload and pull-up paging together.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(context,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				refurbishList();
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// The next page is requested at once; onError undoes the increment if the fetch
				// fails.
				currentPage++;
				getData();
			}
		});
	}

	/**
	 * 刷新列表
	 */
	private void refurbishList() {
		currentPage = 1;
		// The generation is raised before getData so the new task captures it and any pending
		// response for an earlier month is discarded.
		requestGeneration++;
		qlGrassList.removeAllQlGrassInfo();
		adapter.notifyDataSetChanged();
		getData();
	}

	/**
	 * 获取种植信息
	 */
	private void getData() {
		Request request = new Request();
		// An empty month falls back to the value saved by the home screen; each request asks for
		// ten rows.
		if (TextUtils.isEmpty(currentMonth)) {
			currentMonth = GlobalStore.getPoorMonth();
		}
		request.setMonth(currentMonth);
		request.setCurrentPage(String.valueOf(currentPage));
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		request.setPageSize("10");
		new GetPlantDetailTask(new Response(), context).execute(request,
				"grass101");
	}

	public class GetPlantDetailTask extends HttpAsyncTask<Response> {
		/**
		 * Read at construction inside getData, so it matches the generation in force when the
		 * request went out.
		 */
		private final int generation = requestGeneration;

		public GetPlantDetailTask(Response t, Context c) {
			super(t, c);
		}

		@Override
		protected void after(Response response) {
			// Dropping a stale response keeps rows from two different months or reloads from
			// mixing in one list.
			if (generation != requestGeneration) {
				return;
			}
			int length = response.getQlGrassList().getQlGrassInfoCount();
			for (int i = 0; i < length; i++) {
				qlGrassList.addQlGrassInfo(response.getQlGrassList()
						.getQlGrassInfo(i));
			}
			// Zero rows with an empty list means no data this month; zero rows after earlier pages
			// means paging has reached the end.
			if (length == 0) {
				if (qlGrassList.getQlGrassInfoCount() == 0) {
					ToastUtil.show("当月没有种植信息");
				} else {
					ToastUtil.show("当月没有更多的种植信息");
				}
			}
			adapter.notifyDataSetChanged();

			listView.onRefreshComplete();
		}

		@Override
		protected void onError() {
			// Stale tasks leave currentPage alone, while a failed pull-up of the current
			// generation steps back so the same page is retried.
			if (generation == requestGeneration && currentPage > 1) {
				currentPage--;
			}
			listView.onRefreshComplete();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// -1 is Activity.RESULT_OK, so a successful result from a launched screen reloads from
		// page 1.
		if (resultCode == -1) {
			refurbishList();
		}
	}

}
