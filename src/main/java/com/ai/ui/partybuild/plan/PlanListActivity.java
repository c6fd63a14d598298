/*
 * Paged, searchable list of plans fetched through Plan102, ten items a page. The plan type is
 * taken once from CommConstant.PlanType.PlanMode at start. Each search, pull-down or OK result
 * from a child screen resets to page 1, clears planList and bumps listGeneration before asking
 * again, while pull-up appends the next page. Each GetSearchMatterListTask remembers the
 * generation current when it was created and drops its response if a reset has happened since, so
 * a late page from an older query cannot mix into the new list.
 */
package com.ai.ui.partybuild.plan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.ai.adapter.plan.PlanListAdapter;
import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.plan.plan102.req.Request;
import com.ai.partybuild.protocol.xtoffice.plan.plan102.rsp.PlanList;
import com.ai.partybuild.protocol.xtoffice.plan.plan102.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

public class PlanListActivity extends BaseActivity {

	@ViewInject(R.id.plan_list)
	private PullToRefreshListView listView;
	@ViewInject(R.id.edit_search)
	private EditText etSearch;
	private PlanListAdapter adapter;

	private int currentPage = 1;
	/**
	 * Counts list resets; compared with each task's captured value to discard stale responses.
	 */
	private int listGeneration = 0;
	private String planType = "";

	private PlanList planList = new PlanList();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_plan_list);
		ViewUtils.inject(this);
		initNavigator();
		initData();
		addListener();
	}

	private void initNavigator() {
		setLeftBack();
		setTitle("计划");
	}

	private void initData() {
		planType = CommConstant.PlanType.PlanMode;
		adapter = new PlanListAdapter(context, planList);
		listView.setAdapter(adapter);
		getSearchMatterList();
	}

	@OnClick({ R.id.text_search, R.id.iv_cancel, R.id.btn_create_plan })
	private void onSetClick(View view) {
		switch (view.getId()) {
		// Only clears the box; the list is not reloaded until search is pressed.
		case R.id.iv_cancel:
			etSearch.setText("");
			break;
		case R.id.text_search:
			// 搜索
			currentPage = 1;
			// Clearing and notifying first empties the view at once; listGeneration must rise
			// before getSearchMatterList so the new task captures the new value.
			planList.removeAllPlanInfo();
			adapter.notifyDataSetChanged();
			listGeneration++;
			getSearchMatterList();
			break;
		case R.id.btn_create_plan:
			// Request code PLAN_TO_CREATE_CODE (1460) is also used for the marking screen, and
			// onActivityResult reloads on any OK result whatever the code.
			launch(PlanCreateActivity.class, PLAN_TO_CREATE_CODE);
			break;
		}
	}

	@OnItemClick(R.id.plan_list)
	private void setOnItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, PlanMarkingActivity.class);
		// Subtracts one from the reported position to index planList, so position 1 opens the
		// first plan.
		intent.putExtra("plansId", planList.getPlanInfo(position - 1)
				.getPlanId());
		startActivityForResult(intent, 1460);

	}

	private void addListener() {
		// 设置模式支持下拉和上拉
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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
				planList.removeAllPlanInfo();
				adapter.notifyDataSetChanged();
				listGeneration++;
				getSearchMatterList();
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// The page is advanced before the request, and onError steps it back.
				currentPage++;
				getSearchMatterList();
			}
		});
	}

	private void getSearchMatterList() {
		Request request = new Request();
		request.setCurrentPage(String.valueOf(currentPage));
		request.setPageSize("10");
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		request.setPlanType(planType); // 计划类型
		// The search text is read at each request, so a pull-up page uses whatever the box holds
		// then, not the text of the last search.
		request.setSearchCode(etSearch.getText().toString());
		new GetSearchMatterListTask(new Response(), this).execute(request,
				"Plan102");
	}

	public class GetSearchMatterListTask extends HttpAsyncTask<Response> {

		/**
		 * Captured when the task is constructed inside getSearchMatterList, after any reset has
		 * already incremented listGeneration.
		 */
		private final int generation = listGeneration;

		public GetSearchMatterListTask(Response response, Context context) {
			super(response, context);
		}

		@Override
		protected void after(Response response) {
			if (generation != listGeneration) {
				return;
			}
			int length = response.getPlanList().getPlanInfoCount();
			for (int i = 0; i < length; i++) {
				planList.addPlanInfo(response.getPlanList().getPlanInfo(i));
			}
			adapter.notifyDataSetChanged();
			listView.onRefreshComplete();
		}

		@Override
		protected void onError() {
			// Steps back a failed pull-up so the same page is requested next time. A stale task
			// leaves currentPage alone, because the reset already set it to 1.
			if (generation == listGeneration && currentPage > 1) {
				currentPage--;
			}
			listView.onRefreshComplete();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == -1) {
			currentPage = 1;
			planList.removeAllPlanInfo();
			adapter.notifyDataSetChanged();
			listGeneration++;
			getSearchMatterList();
		}
	}
}
