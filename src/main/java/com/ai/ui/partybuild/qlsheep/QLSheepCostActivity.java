/*
 * Lists cost records for one month, page by page, and turns the nested reply (cost entries, each
 * with its own detail rows) into a flat row index. Month buttons, pull-down, return from the
 * create screen and pull-up each set operationType and currentPage, then call requestData, which
 * sends a Breeding101 request for the month held in date. The task's after method then clears or
 * extends costInfoList, which the adapter shares, rebuilds datePositionList and positionMap, and
 * notifies the adapter. Every action except pull-up raises requestGeneration, so a reply to an
 * older request is dropped.
 */
package com.ai.ui.partybuild.qlsheep;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.adapter.qlsheep.QLSheepCostAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.breeding.breeding101.req.Request;
import com.ai.partybuild.protocol.breeding.breeding101.rsp.CostInfoList;
import com.ai.partybuild.protocol.breeding.breeding101.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 成本
 */
public class QLSheepCostActivity extends BaseActivity {

	@ViewInject(R.id.pull_refresh_list)
	private PullToRefreshListView pull_refresh_list;

	@ViewInject(R.id.ibtn_last_month)
	private ImageButton ibtn_last_month;
	@ViewInject(R.id.tv_search_date)
	private TextView tv_search_date;
	@ViewInject(R.id.ibtn_next_month)
	private ImageButton ibtn_next_month;

	@ViewInject(R.id.rl_month_total)
	private RelativeLayout rl_month_total;

	@ViewInject(R.id.tv_year_total)
	private TextView tv_year_total;

	@ViewInject(R.id.tv_month_total)
	private TextView tv_month_total;

	private Context context;
	private QLSheepCostAdapter QLSheepCostAdapter;

	/**
	 * Page number sent with each request; reset to 1 whenever the list is rebuilt and raised only
	 * by pull-up.
	 */
	private int currentPage = 1;
	/**
	 * Each task copies this counter when it is created. Month changes and full refreshes raise it
	 * so that late replies to earlier requests are ignored; pull-up leaves it unchanged.
	 */
	private int requestGeneration = 0;
	private Date date = new Date();
	/**
	 * Turns date into a four-digit year followed by a two-digit month for the request's yearMonth
	 * field.
	 */
	private SimpleDateFormat TargetFormat = new SimpleDateFormat("yyyyMM");
	/**
	 * For each loaded cost entry, in order, the flat row index of its header row.
	 */
	public ArrayList<Integer> datePositionList = new ArrayList<Integer>();

	private CostInfoList costInfoList = new CostInfoList();
	/**
	 * Next free flat row index, equal to the total rows loaded so far; each entry adds one header
	 * row plus one row per detail.
	 */
	public int dateposition = 0;

	// 操作类型 1：上个月，2：下个月,3：刷新 4：上拉刷新
	private int operationType = 0;
	private int nextCostInfoPosition = 0, nextDatePosition = 0, cachenextCostInfoPosition = 0, cachenextDatePosition = 0;
	/**
	 * Maps a flat row index to an array with one element (entry index) for a header row, or two
	 * (entry index, detail index) for a detail row.
	 */
	public Map<Integer, int[]> positionMap = new HashMap<Integer, int[]>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qlsheep_cost);
		ViewUtils.inject(this);
		initNavigator();
		context = this;

		// The adapter holds this same costInfoList object, so after() changes it in place and then
		// calls notifyDataSetChanged.
		QLSheepCostAdapter = new QLSheepCostAdapter(this, costInfoList);
		pull_refresh_list.setAdapter(QLSheepCostAdapter);

		configView();
		requestData();

	}

	/*
	 * 请求数据 breeding101
	 */
	private void requestData() {
		Request request = new Request();
		request.setCurrentPage(String.valueOf(currentPage));
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		// Each page asks for at most 10 entries.
		request.setPageSize("10");
		request.setYearMonth(TargetFormat.format(date));

		new getBreedingDateTask(new Response(), this).execute(request,
				"Breeding101");
	}

	/**
	 * 配置view
	 */
	private void configView() {
		rl_month_total.setVisibility(View.VISIBLE);
		setListener();
	}

	/**
	 * 设置监听
	 */
	private void setListener() {
		/*
		 * 上翻监听
		 */
		ibtn_last_month.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Moving the month through Calendar rolls the year over at its ends. The page
				// restarts at 1, and raising the generation drops any reply still pending for the
				// old month.
				operationType = 1;
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(date);
				calendar.add(Calendar.MONTH, -1);
				date = calendar.getTime();
				currentPage = 1;
				requestGeneration++;
				requestData();
			}
		});
		/*
		 * 下翻监听
		 */
		ibtn_next_month.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				operationType = 2;
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(date);
				calendar.add(Calendar.MONTH, 1);
				date = calendar.getTime();
				currentPage = 1;
				requestGeneration++;
				requestData();
			}
		});

		pull_refresh_list.setMode(PullToRefreshBase.Mode.BOTH);
		pull_refresh_list
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						String label = DateUtils.formatDateTime(context,
								System.currentTimeMillis(),
								DateUtils.FORMAT_SHOW_TIME
										| DateUtils.FORMAT_SHOW_DATE
										| DateUtils.FORMAT_ABBREV_ALL);

						refreshView.getLoadingLayoutProxy()
								.setLastUpdatedLabel(label);
						operationType = 3;
						currentPage = 1;
						requestGeneration++;
						requestData();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Asks for the next page of the same month; its entries are appended in
						// after(). The generation stays the same, so this reply is still accepted.
						currentPage++;
						operationType = 4;
						requestData();
					}
				});
	}

	/**
	 * 初始化导航栏
	 */
	private void initNavigator() {
		setTitle("成本");
		setLeftBack();
		setRightAsText("新增成本", getResources().getDrawable(R.drawable.icon_revenue2), new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Request code 42 is matched in onActivityResult to reload the list after a
				// successful create.
				launch(QLSheepCostCreateActivity.class, 42);

			}
		});
	}

	/**
	 * 接受返回消息命令
	 * 
	 * @param requestCode
	 *            请求码
	 * @param resultCode
	 *            返回码
	 * @param data
	 *            内容
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// 从新增成本返回
			case 42:
				// A saved cost reloads the current month from page 1, the same way a pull-down
				// does.
				operationType = 3;
				currentPage = 1;
				requestGeneration++;
				requestData();
				break;
			}
		}
	}

	/**
	 * 获取成本信息
	 */
	public class getBreedingDateTask extends HttpAsyncTask<Response> {
		/**
		 * Set when the task is constructed in requestData, after any increment, so it holds the
		 * generation of the request this task sends.
		 */
		private final int generation = requestGeneration;

		public getBreedingDateTask(Response t, Context c) {
			super(t, c);
		}

		@Override
		protected void after(Response result) {
			// A newer month change or refresh has started since this request, so this reply is
			// discarded.
			if (generation != requestGeneration) {
				return;
			}
			tv_search_date.setText(result.getYear() + "年" + result.getMonth()
					+ "月");
			tv_year_total.setText(result.getStatisticsAmount());
			// Types 1 to 3 all start a fresh list by emptying the entries, header positions and
			// row map before the reply's entries are added. Each then resets operationType to 0,
			// so it takes the else branch below. Type 0, the first load, skips the clearing
			// because nothing is loaded yet.
			switch (operationType) {
			// 上翻数据清空列表
			case 1:
				positionMap.clear();
				datePositionList.clear();
				dateposition = 0;
				costInfoList.removeAllCostInfo();
				operationType = 0;
				break;
			// 下翻数据清空列表
			case 2:
				positionMap.clear();
				datePositionList.clear();
				dateposition = 0;
				costInfoList.removeAllCostInfo();
				operationType = 0;
				break;
			// 刷新数据清空列表
			case 3:
				positionMap.clear();
				datePositionList.clear();
				dateposition = 0;
				costInfoList.removeAllCostInfo();
				operationType = 0;
				break;
			default:
				break;
			}
			// 上拉加载数据
			if (operationType == 4) {
				tv_year_total.setText(result.getStatisticsAmount());
				tv_month_total.setText(result.getMonthAmount());
				for (int i = 0; i < result.getCostInfoList().getCostInfoCount(); i++) {
					costInfoList.addCostInfo(result.getCostInfoList()
							.getCostInfo(i));
					datePositionList.add(dateposition);
					dateposition = dateposition
							+ result.getCostInfoList().getCostInfo(i)
									.getCostDetailList().getCostDetailCount()
							+ 1;
				}
				if (result.getCostInfoList().getCostInfoCount() != 0) {
				}
				operationType = 0;
			} else {
				tv_year_total.setText(result.getStatisticsAmount());
				tv_month_total.setText(result.getMonthAmount());
				for (int i = 0; i < result.getCostInfoList().getCostInfoCount(); i++) {
					costInfoList.addCostInfo(result.getCostInfoList()
							.getCostInfo(i));
					datePositionList.add(i, dateposition);
					dateposition = dateposition
							+ result.getCostInfoList().getCostInfo(i)
									.getCostDetailList().getCostDetailCount()
							+ 1;

				}
				if (result.getCostInfoList().getCostInfoCount() != 0) {
				}

			}

			// 缓存列表位置与成本、明细下标的对应关系
			for (int j = 0; j < dateposition; j++) {
				for (int i = 0; i < datePositionList.size(); i++) {
					if (j == datePositionList.get(i)) {
						int CostInfoPosition = i;
						positionMap
								.put(j, new int[] { CostInfoPosition });
						break;
					} else if (j < datePositionList.get(i)) {
						int CostInfoPosition = i - 1;
						int CostDetailPosition = j - datePositionList.get(i - 1) - 1;
						positionMap.put(j, new int[] { CostInfoPosition,
								CostDetailPosition });
						break;
					} else if (j > datePositionList.get(i)
							&& i + 1 == datePositionList.size()) {
						int CostInfoPosition = i;
						int CostDetailPosition = j - datePositionList.get(i) - 1;
						positionMap.put(j, new int[] { CostInfoPosition,
								CostDetailPosition });
						break;
					}
				}
			}

			// The list was changed in place, so the adapter is notified before the pull indicator
			// stops.
			QLSheepCostAdapter.notifyDataSetChanged();
			pull_refresh_list.onRefreshComplete();
		}

		@Override
		protected void onError() {
			// Stops the refresh indicator and steps back a failed pull-up's page. The list and
			// labels stay as they were.
			if (generation == requestGeneration && operationType == 4) {
				currentPage--;
			}
			pull_refresh_list.onRefreshComplete();
		}
	}
}
