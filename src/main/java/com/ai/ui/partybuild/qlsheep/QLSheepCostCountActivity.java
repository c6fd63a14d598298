/*
 * Shows a paged cost summary for the logged-in employee, filtered by a year and a period mode
 * (whole year, half year, quarter or month). Dialogs write the chosen year, mode and period into
 * labels and into the fields modeType and queryValue. requestData reads those fields and sends a
 * ten-row page request named Breeding106, and getBreedingDateTask fills the list shared with the
 * adapter. A filter change or a pull-down resets currentPage to 1, which bumps requestGeneration
 * so responses to older requests are ignored; a pull-up only advances the page.
 */
package com.ai.ui.partybuild.qlsheep;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.adapter.qlsheep.QLSheepCostCountAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.breeding.breeding106.req.Request;
import com.ai.partybuild.protocol.breeding.breeding106.rsp.CostInfoList;
import com.ai.partybuild.protocol.breeding.breeding106.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.util.DateUtil;
import com.ai.view.dialog.DialogNormal;
import com.ai.view.dialog.DialogYearOrMonth;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

/*
 * 成本汇总
 */
public class QLSheepCostCountActivity extends BaseActivity {
	/**
	 * Selectors for showDialogType; any value other than the type and quarter selectors opens the
	 * half-year list.
	 */
	private static final String SHOW_SELECT_TYPE = "1";
	private static final String SHOW_HALFYEAR_TYPE = "2";
	private static final String SHOW_QUARTER_TYPE = "3";
	/**
	 * Each mode code equals its position in the type dialog plus one and is sent as the request
	 * type; for example, picking 季度 at position 2 gives 3.
	 */
	private static final int YEAR_TYPE = 1;// 自然年模式
	private static final int HALFYEAR_TYPE = 2;// 半年模式
	private static final int QUARTER_TYPE = 3;// 季度模式
	private static final int MONTH_TYPE = 4;// 月份模式

	@ViewInject(R.id.pull_refresh_list)
	private PullToRefreshListView pull_refresh_list;
	private Context context;
	@ViewInject( R.id.ll_date_choose)
	private LinearLayout ll_date_choose;
	@ViewInject( R.id.tv_year_total)
	private TextView tv_year_total;
	private QLSheepCostCountAdapter qLSheepCostCountAdapter ;
	@ViewInject(R.id.tv_select_year)
	private TextView tv_select_year;
	@ViewInject(R.id.tv_select_type)
	private TextView tv_select_type;
	@ViewInject(R.id.tv_select_month)
	private TextView tv_select_month;

	@ViewInject(R.id.rl_select_month)
	private RelativeLayout rl_select_month;
	/**
	 * 1-based page index: requestData sends it, a pull-up increments it, and onError steps a
	 * failed later page back.
	 */
	private int currentPage = 1;
	/**
	 * Incremented only when a page-1 request starts; each task copies it when built and ignores
	 * its result if the value has changed since.
	 */
	private int requestGeneration = 0;
	public ArrayList<Integer> datePositionList = new ArrayList<Integer>();
	/**
	 * Shared with the adapter; page 1 replaces it, later pages are appended.
	 */
	private CostInfoList costInfoList = new CostInfoList();
	public int dateposition = 0;

	private int modeType = YEAR_TYPE;

	/**
	 * The period within the year for modes other than the year mode: half year 1–2, quarter 1–4,
	 * or the month dialog's value. It is not sent in year mode.
	 */
	private String queryValue ="";

	private List<String> listType = new ArrayList<String>();
	private List<String> listHalfYear = new ArrayList<String>();
	private List<String> listQuarter = new ArrayList<String>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.activity_qlsheep_cost_cuont);
		ViewUtils.inject(this);
		initNavigator();
		initData();
		configView();
	}
	private void initData() {
		// The year label starts at the current year, and every request reads its year from this
		// label.
		tv_select_year.setText(String.valueOf(DateUtil.getIntYearNow()));

		listQuarter.add("第一季度");
		listQuarter.add("第二季度");
		listQuarter.add("第三季度");
		listQuarter.add("第四季度");
		listHalfYear.add("上半年");
		listHalfYear.add("下半年");


		listType.add("全年");
		listType.add("半年");
		listType.add("季度");
		listType.add("月份");

		qLSheepCostCountAdapter = new QLSheepCostCountAdapter(this, costInfoList);
		pull_refresh_list.setAdapter(qLSheepCostCountAdapter);

		// The first load asks for page 1 in year mode for the current year.
		requestData();
	}

	@OnClick({R.id.rl_select_year, R.id.rl_select_type,R.id.rl_select_month})
	private void setOnClick(View v){
		switch (v.getId()){
			case R.id.rl_select_year:
				showDialogYear();
				break;
			case R.id.rl_select_type:
				showDialogType(SHOW_SELECT_TYPE);
				break;
			case R.id.rl_select_month:
				// In year mode a tap here does nothing, because no period applies.
				if (modeType == HALFYEAR_TYPE){
					showDialogType(SHOW_HALFYEAR_TYPE);
				}else if (modeType == QUARTER_TYPE){
					showDialogType(SHOW_QUARTER_TYPE);
				}else if (modeType == MONTH_TYPE){
					showDialogMonth();
				}
				break;
		}
	}

	private void requestData() {
		// Only a new first page starts a new generation. A pull-up therefore keeps results of the
		// current query, while a filter change discards whatever is still in flight.
		if (currentPage == 1) {
			requestGeneration++;
		}
		Request req = new Request();
		req.setCurrentPage(String.valueOf(currentPage));
		req.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		req.setPageSize("10");
		// Year mode sends only the year and type 1; the other modes also send queryValue, with the
		// mode code as the type.
		if (modeType == YEAR_TYPE){ //全年自然年
			req.setYear(tv_select_year.getText().toString());
			req.setType("1");
		}else{ //半年、季度、月份
			req.setQueryValue(queryValue);
			req.setYear(tv_select_year.getText().toString());
			req.setType(String.valueOf(modeType));
		}
		new getBreedingDateTask(new Response(), QLSheepCostCountActivity.this).execute(req, "Breeding106");
	}

	private void configView() {
		ll_date_choose.setVisibility(View.VISIBLE);

		setListener();
	}

	private void setListener() {
		// BOTH enables pull-down, which reloads from page 1, and pull-up, which loads the next
		// page.
		pull_refresh_list.setMode(PullToRefreshBase.Mode.BOTH);
		pull_refresh_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(context,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				currentPage = 1;
				// Rows are cleared at once, so old data disappears while page 1 loads.
				costInfoList.removeAllCostInfo();
				qLSheepCostCountAdapter.notifyDataSetChanged();
				requestData();
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// There is no generation bump here, so the next page's response still applies; if
				// it fails, onError steps the page back.
				currentPage++;
				requestData();
			}
		});
	}

	private void initNavigator() {
		setTitle("成本");
		setLeftBack();

	}

	private void showDialogYear(){
		// The new year goes on the label, which the request reads.
		final DialogYearOrMonth yearOrMonth = new DialogYearOrMonth(context, DateUtil.getIntYearNow(),"1");
		yearOrMonth.show();
		yearOrMonth.setOnSureClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tv_select_year.setText(yearOrMonth.getValue());
				yearOrMonth.dismiss();
				currentPage = 1;
				requestData();
			}
		});
	}

	private void showDialogType(String type){
		final DialogNormal normal = new DialogNormal(this);
		if (type.equals(SHOW_SELECT_TYPE)){
			normal.setListViews(listType, new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Positions 0–3 map directly onto YEAR_TYPE through MONTH_TYPE.
					modeType = position + 1;
					switch (position){
						case 0://全年模式
							// Year mode needs no period, so it requests at once.
							rl_select_month.setVisibility(View.INVISIBLE);
							currentPage = 1;
							requestData();
							break;
						case 1://半年模式
						case 2://季度月模式
						case 3://月份模式
							// The other modes wait for a period choice. The label is cleared, and
							// no request is sent until the half-year, quarter or month dialog sets
							// queryValue.
							rl_select_month.setVisibility(View.VISIBLE);
							tv_select_month.setText("");
							break;
					}
					tv_select_type.setText(listType.get(position));
					normal.dismiss();
				}
			});
		}else if (type.equals(SHOW_QUARTER_TYPE)){
			normal.setListViews(listQuarter, new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Quarter codes are 1-based, so 第三季度 at position 2 becomes "3".
					queryValue = String.valueOf(position+1);
					tv_select_month.setText(listQuarter.get(position));
					normal.dismiss();
					currentPage = 1;
					requestData();
				}
			});
		}else{
			normal.setListViews(listHalfYear, new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					queryValue = String.valueOf(position+1);
					tv_select_month.setText(listHalfYear.get(position));
					normal.dismiss();
					currentPage = 1;
					requestData();
				}
			});
		}

		normal.setMiddleBtn("取消", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				normal.dismiss();
			}
		});
		normal.show();
	}

	private void showDialogMonth(){
		// Starts at the current month; the chosen value becomes both the label and queryValue.
		final DialogYearOrMonth yearOrMonth = new DialogYearOrMonth(context, DateUtil.getIntMonthNow(),"2");
		yearOrMonth.show();
		yearOrMonth.setOnSureClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tv_select_month.setText(yearOrMonth.getValue());
				queryValue = yearOrMonth.getValue();
				yearOrMonth.dismiss();
				currentPage = 1;
				requestData();
			}
		});
	}

	public class getBreedingDateTask extends HttpAsyncTask<Response> {
		/**
		 * Initialised when requestData builds the task, after any page-1 increment, so it holds
		 * that request's generation. For example, page 2 is in flight with generation 3, the user
		 * picks a new year, and the generation becomes 4; the late page-2 result is then dropped.
		 */
		private final int generation = requestGeneration;

		public getBreedingDateTask(Response response, Context context) {
			super(response, context);
		}

		@Override
		protected void after(Response result) {
			if (generation != requestGeneration) {
				return;
			}
			// Page 1 replaces the rows; later pages are appended.
			tv_year_total.setText(result.getStatisticsAmount());
			if (currentPage == 1) {
				costInfoList.removeAllCostInfo();
			}
			for (int i = 0; i < result.getCostInfoList().getCostInfoCount(); i++) {
				costInfoList.addCostInfo(result.getCostInfoList().getCostInfo(i));
			}
			qLSheepCostCountAdapter.notifyDataSetChanged();
			pull_refresh_list.onRefreshComplete();
		}

		@Override
		protected void onError() {
			// Only the current query's page is rolled back. A failed pull-up from page 2 to 3
			// returns to 2, so the next pull-up retries page 3. The refresh indicator is stopped
			// even for stale tasks.
			if (generation == requestGeneration && currentPage > 1) {
				currentPage--;
			}
			pull_refresh_list.onRefreshComplete();
		}
	}

}
