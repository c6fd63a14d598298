/*
 * Shows a paged, searchable, pull-to-refresh list of matters of one category, fetched ten at a
 * time with Matters102 requests and appended to one MattersList that the adapter reads. The
 * category code is copied once from CommConstant.MatterType.MatterMode on creation. Pulling down,
 * searching or returning with RESULT_OK clears the list, resets to page 1 and bumps listGeneration
 * so that older responses are dropped. Tapping a row opens its detail screen, except ready-to-send
 * items, whose content is first fetched with Matters103 and then opened in the create screen.
 */
package com.ai.ui.partybuild.matter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.ai.adapter.matter.MatterListAdapter;
import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.matters.matters102.req.Request;
import com.ai.partybuild.protocol.xtoffice.matters.matters102.rsp.MattersList;
import com.ai.partybuild.protocol.xtoffice.matters.matters102.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.util.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

/**
 * 
 * @ClassName: MatterListActivity 
 * @Description: 事项列表(已发送、待办、备办、待发)
 *
 */
public class MatterListActivity extends BaseActivity {

	@ViewInject(R.id.matter_list)
	private PullToRefreshListView listView;
	@ViewInject(R.id.edit_search)
	private EditText etSearch;

	private MatterListAdapter adapter;
	/**
	 * Page of the latest list request, starting at 1; pull-up advances it before fetching, and a
	 * failed later page rolls it back.
	 */
	private int currentPage = 1; // 请求当前页
	private String operatorType = ""; // 事项常量
	private String mattersId = ""; //事项Id
	/**
	 * Counts list resets; each list task records the value it was created with and ignores its
	 * response if a reset happened since.
	 */
	private int listGeneration = 0;
	
	/**
	 * One instance shared with the adapter, so it is cleared and appended in place rather than
	 * replaced.
	 */
	private MattersList mattersList = new MattersList();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_matter_list);
		ViewUtils.inject(this);
		initNavigator();
		initData();
		addListener();
	}

	private void initNavigator() {
		setLeftBack(); // 默认返回键的实现
		setTitle("事项列表"); 
	}

	private void initData() {
		operatorType = CommConstant.MatterType.MatterMode;
		adapter = new MatterListAdapter(context, mattersList);
		listView.setAdapter(adapter);
		getMatterList();
	}

	@OnClick({R.id.text_search,R.id.iv_cancel})
	private void onSetClick(View v) {
		switch (v.getId()) {
		case R.id.text_search:
			// Searching starts a fresh list from page 1 using the text currently in etSearch,
			// which getMatterList reads when building the request.
			currentPage = 1;
			mattersList.removeAllMattersInfo();
			adapter.notifyDataSetChanged();
			listGeneration++;
			getMatterList();
			break;
		case R.id.iv_cancel:
			// Clearing the box does not refetch; the old results stay until the next search or
			// refresh.
			etSearch.setText("");
			break;
		default:
			break;
		}
	}

	private void addListener() {
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(context,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				currentPage = 1;
				// The list is emptied and the adapter told before the new request, and the
				// generation bump makes any response still in flight for the old list ignored, so
				// old rows never mix into the new first page.
				mattersList.removeAllMattersInfo();
				adapter.notifyDataSetChanged();
				listGeneration++;
				getMatterList();
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// Pull-up asks for the next page, for example going from 2 to 3, and its rows are
				// appended to those already shown.
				currentPage++;
				getMatterList();
			}
		});
	}

	/**
	 * 列表点击事件
	 * 
	 * @param parent
	 * @param view
	 * @param position
	 * @param id
	 */
	@OnItemClick(R.id.matter_list)
	private void setOnItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// 事项列表ID
		if (operatorType.equals("4")) {
			// PullToRefreshListView puts its header at position 0, hence position-1. Ready-to-send
			// items (type "4") are fetched and opened for editing. GetMatterContentTask copies the
			// id when it is created, so a later tap does not replace it.
			mattersId = mattersList.getMattersInfo(position-1).getMattersId();
			requestDataAndFillIn(mattersId);
		}else {
			
			Intent intent = new Intent(this,MatterContentActivity.class);		
			intent.putExtra("mattersId", mattersList.getMattersInfo(position-1).getMattersId());
			startActivityForResult(intent, 0);
		}	
	}
	
	private void getMatterList() {
		
		Request request = new Request();
		request.setCurrentPage(String.valueOf(currentPage));
		request.setPageSize("10");
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		request.setOperatorType(operatorType);
		// The search code is whatever etSearch holds at this moment, possibly empty.
		request.setSearchCode(etSearch.getText().toString());
		new GetMatterListTask(new Response(), this).execute(request,
				"Matters102");
	}
	
	public class GetMatterListTask extends HttpAsyncTask<Response> {

		/**
		 * These fields are set when the task is constructed, capturing the generation and page in
		 * force when getMatterList made the request.
		 */
		private final int generation = listGeneration;
		private final int page = currentPage;

		public GetMatterListTask(Response response, Context context) {
			super(response, context);
		}

		@Override
		protected void after(Response obj) {
			// A reset since this request was made means its rows belong to the old list, so they
			// are dropped without touching the view.
			if (generation != listGeneration) {
				return;
			}
			int length = obj.getMattersList().getMattersInfoCount();
			// An empty page shows a no-more-matters toast and adds nothing; the refresh indicator
			// is still stopped below.
			if (length == 0) {
				ToastUtil.show("没有更多的事项");
			}else {
				for (int i = 0; i < length; i++) {
					mattersList.addMattersInfo(obj.getMattersList().getMattersInfo(i));
				}
			}
			adapter.notifyDataSetChanged();
			listView.onRefreshComplete();
		}

		@Override
		protected void onError() {
			// Rolls back only when this was a later page, the list was not reset and no newer page
			// was requested: if page 3 fails while currentPage is 3, it returns to 2 so the next
			// pull-up asks for 3 again; page 1 is never rolled back.
			if (generation == listGeneration && page > 1 && page == currentPage) {
				currentPage--;
			}
			listView.onRefreshComplete();
		}
	}
	
	/**
	 * 将数据填充到新建状态事项中
	 * 
	 * @param mattersId
	 */
	private void requestDataAndFillIn(String mattersId) {

		com.ai.partybuild.protocol.xtoffice.matters.matters103.req.Request request = new com.ai.partybuild.protocol.xtoffice.matters.matters103.req.Request();
		request.setMattersId(mattersId);
		new GetMatterContentTask(
				new com.ai.partybuild.protocol.xtoffice.matters.matters103.rsp.Response(),
				this).execute(request, "Matters103");

	}

	private class GetMatterContentTask
			extends
			HttpAsyncTask<com.ai.partybuild.protocol.xtoffice.matters.matters103.rsp.Response> {
		private final String requestedMattersId = mattersId;

		public GetMatterContentTask(
				com.ai.partybuild.protocol.xtoffice.matters.matters103.rsp.Response response,
				Context context) {
			super(response, context);
		}

		@Override
		protected void after(
				com.ai.partybuild.protocol.xtoffice.matters.matters103.rsp.Response obj) {
			
			Intent intentEdit = new Intent(MatterListActivity.this, MatterCreateActivity.class);
			// The id captured at task creation goes to the create screen together with the fetched
			// response under response_content.
			intentEdit.putExtra("mattersId", requestedMattersId);
			intentEdit.putExtra("response_content", obj);
			startActivityForResult(intentEdit, MATTER_TO_CREATE_CODE);
		}

		@Override
		protected void onError() {
		}
	}
	
	//初始化返回的结果
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);	
		// Any RESULT_OK, from the detail or the create screen, reloads from page 1 and reports
		// RESULT_OK to this screen's caller, which for MatterHomeActivity refreshes its counts.
		if (resultCode == RESULT_OK) {
			mattersList.removeAllMattersInfo();
			adapter.notifyDataSetChanged();
			listGeneration++;
			currentPage = 1;
			getMatterList();
			setResult(RESULT_OK);
		}
	}
}
