/*
 * Shows a pull-to-refresh list of relocation investigation records for the logged-in employee, ten
 * per page, and opens web forms to add or edit them. onCreate injects the views, binds an adapter
 * to the shared investigationInfos collection and loads page one. Pull-down, pull-up and a
 * successful return from the add form all go through getData, which starts a QueryRelocateTask.
 * Each task appends its rows to the same collection the adapter reads, so the list changes only by
 * clearing that collection and notifying the adapter. The listeners and the tasks share
 * currentPage and listGeneration, which keep paging consistent when a load fails or is overtaken
 * by a reset.
 */
package com.ai.ui.partybuild.relocate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ai.adapter.relocate.RelocateAdapter;
import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.poor.poor105.req.Request;
import com.ai.partybuild.protocol.poor.poor105.rsp.InvestigationInfos;
import com.ai.partybuild.protocol.poor.poor105.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.main.WebActivity;
import com.ai.util.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

/**
 * Desc : 易地扶贫搬迁
 * 
 */
public class RelocateActivity extends BaseActivity {

	@ViewInject(R.id.pull_refresh_list)
	private PullToRefreshListView pull_refresh_list;

	private RelocateAdapter adapter;

	/**
	 * One-based page number sent to the server. It is advanced before a pull-up request and rolled
	 * back when that page comes back empty or fails.
	 */
	private int currentPage = 1;
	/**
	 * Incremented on every reset so that tasks started before the reset can recognise their
	 * results as stale.
	 */
	private int listGeneration = 0;
	private int queryType = 0; // 查询类型
	private String queryCondition = ""; // 查询条件

	/**
	 * A single collection owned by the activity and shared with the adapter; rows are appended to
	 * it and cleared from it in place, never replaced.
	 */
	private InvestigationInfos investigationInfos = new InvestigationInfos();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_relocate);
		ViewUtils.inject(this);

		initNavigator();
		initView();
		setListener();
		getData();
	}

	/**
	 * Desc : 初始化导航栏
	 */
	private void initNavigator() {
		setLeftBack();
		setTitle("易地扶贫搬迁");
		setRightAsText("意愿填写", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = "";
				// When the base prefix equals one particular fixed value, the add form is loaded
				// from a separate fixed host; any other prefix is used directly.
				if (CommConstant.HTTP_URL_PRE.equals("https://www.app-host.example/partybuild")) {
					url = "https://mirror-host.example/partybuild/poor/investigationAction!"
							+ "toAdd.action?searchModel.creatEempCode="
							+ GlobalStore.getEmpinfo().getEmpCode()
							+ "&searchModel.webOrapp=app";
				} else {
					url = CommConstant.HTTP_URL_PRE
							+ "/poor/investigationAction!"
							+ "toAdd.action?searchModel.creatEempCode="
							+ GlobalStore.getEmpinfo().getEmpCode()
							+ "&searchModel.webOrapp=app";
				}
				
				Intent intent = new Intent(RelocateActivity.this,
						WebActivity.class);
				intent.putExtra("title", "意愿填写");
				intent.putExtra("url", url);
				// Request code 111 is what onActivityResult checks before reloading the list once
				// the form reports success.
				startActivityForResult(intent, 111);
			}
		});
	}

	/**
	 * Desc : 初始化控件
	 */
	private void initView() {
		adapter = new RelocateAdapter(this, investigationInfos);
		pull_refresh_list.setAdapter(adapter);
	}

	/**
	 * Desc : 设置监听器
	 */
	private void setListener() {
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

				// 下拉加载,重置页码并清空原来数据
				currentPage = 1;
				investigationInfos.removeAllInvestigationInfo();
				adapter.notifyDataSetChanged();
				// Incrementing the generation makes any page request still in flight discard its
				// response, so old rows are not appended after the clear.
				listGeneration++;
				getData();
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// The page is incremented before fetching. If the page comes back empty or fails,
				// after or onError decrements it, so the next pull-up asks for the same page
				// again; for example, an empty page 3 drops the counter back to 2, and the next
				// pull-up requests 3 again.
				++currentPage;
				getData();
			}
		});
	}

	/**
	 * Desc : 设置点击监听器
	 */
	@OnItemClick(R.id.pull_refresh_list)
	private void setOnItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The list counts its refresh header as position 0, so position - 1 maps the click onto
		// the collection index.
		String url = CommConstant.HTTP_URL_PRE + "/poor/investigationAction!"
				+ "toEdit.action?searchModel.id="
				+ investigationInfos.getInvestigationInfo(position - 1).getId()
				+ "&searchModel.creatEempCode="
				+ GlobalStore.getEmpinfo().getEmpCode()
				+ "&searchModel.webOrapp=app";
		Intent intent = new Intent(RelocateActivity.this, WebActivity.class);
		intent.putExtra("title", "意愿修改");
		intent.putExtra("url", url);
		// Started without a request code, so saving an edit does not reload the list.
		startActivity(intent);
	}

	/**
	 * 获取数据
	 */
	private void getData() {
		Request request = new Request();
		request.setCurrentPage(String.valueOf(currentPage));
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		request.setPageSize("10");
		request.setQueryPoorCondition(queryCondition);
		request.setQueryPoorType(String.valueOf(queryType));
		// Each call builds a new request from the current page, query type and condition. Because
		// the task is constructed here, it records the generation that is current at this moment.
		new QueryRelocateTask(new Response(), this).execute(request, "Poor105");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 111 && resultCode == RESULT_OK) {
			currentPage = 1;
			investigationInfos.removeAllInvestigationInfo();
			adapter.notifyDataSetChanged();
			listGeneration++;
			getData();
		}
	}

	private class QueryRelocateTask extends HttpAsyncTask<Response> {

		/**
		 * Captured when the task is constructed, that is, when getData runs, and compared with the
		 * activity's counter when the response arrives.
		 */
		private final int generation = listGeneration;

		public QueryRelocateTask(Response t, Context c) {
			super(t, c);
			isOperateRspCode = true;
		}

		@Override
		protected void after(Response response) {
			// A stale response from before a reset is dropped without touching the list or the
			// page counter, and without completing the refresh indicator.
			if (generation != listGeneration) {
				return;
			}
			// Only the response code "0000" counts as success; anything else shows a failure toast
			// and rolls the page back.
			if ("0000".equals(header.getRspCode())) {
				// 数据为空或者为null
				if (response.getInvestigationInfos() == null
						|| response.getInvestigationInfos().getInvestigationInfoCount() == 0) {
					ToastUtil.show("暂时没有数据");
					// Page 1 is never decremented, so currentPage stays at 1 or above.
					if (currentPage > 1) {
						currentPage--;
					}
					pull_refresh_list.onRefreshComplete();
					return;
				}
				int length = response.getInvestigationInfos()
						.getInvestigationInfoCount();
				// Rows are appended after the existing ones, so pulled-up pages accumulate in
				// order.
				for (int i = 0; i < length; i++) {
					investigationInfos.addInvestigationInfo(response
							.getInvestigationInfos().getInvestigationInfo(i));
				}
				adapter.notifyDataSetChanged();
			} else {
				ToastUtil.show("系统请求失败,请联系系统管理员");
				if (currentPage > 1) {
					currentPage--;
				}
			}
			pull_refresh_list.onRefreshComplete();
		}

		@Override
		protected void onError() {
			// A network error from a stale task leaves the page counter alone, but the refresh
			// indicator is still completed.
			if (generation == listGeneration && currentPage > 1) {
				currentPage--;
			}
			pull_refresh_list.onRefreshComplete();
		}

	}

}
