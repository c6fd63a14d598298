/*
 * Lists matters of operator type "2" for the current employee, ten per page from the Matters102
 * service, with pull-down to reload and pull-up to append the next page. Construction builds the
 * view, starts the page-1 request and then wires the refresh listener. Every GetMatterListTask
 * copies the list generation and page number when created; replies from before the latest
 * pull-down are ignored, and a failed newest page rolls currentPage back. A tap opens
 * MatterContentActivity, asking it to show the attachment list and creator directly.
 */
package com.ai.ui.partybuild.matter.layout;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ai.adapter.matter.MatterListAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.matters.matters102.req.Request;
import com.ai.partybuild.protocol.xtoffice.matters.matters102.rsp.MattersList;
import com.ai.partybuild.protocol.xtoffice.matters.matters102.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.comm.BaseLinearLayout;
import com.ai.ui.partybuild.matter.MatterContentActivity;
import com.ai.ui.partybuild.matter.MatterHomeViewPage;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

public class MatterNoDoLinearLayout extends BaseLinearLayout {

	private PullToRefreshListView plv_matter_list;
	
	/**
	 * Next page to request: 1 after the first load or a pull-down, one more after each pull-up.
	 */
	private int currentPage = 1;
	/**
	 * Counts pull-downs. Tasks compare their copy against it to tell whether their reply still
	 * belongs to the list on screen.
	 */
	private int listGeneration = 0;
	
	private String operatorType="";
	
	private MatterListAdapter adapter;
	
	private MattersList mattersList = new MattersList();
	
	private MatterHomeViewPage parent;
	
	public MatterNoDoLinearLayout(Context context) {
		super(context);
		// Throws ClassCastException unless the hosting context is a MatterHomeViewPage.
		parent = (MatterHomeViewPage)context;
		ViewUtils.inject(this);
		this.initView(context);
		// initView has to precede initDate, which sets the adapter on plv_matter_list and sends
		// the first request.
		this.initDate(context);
		this.addListener(context);
	}

	@Override
	protected int getMainContentViewId() {
		return R.layout.linearlayout_matter_list;
	}

	@Override
	protected void initView(Context context) {
		plv_matter_list = (PullToRefreshListView) findViewById(R.id.matter_list);
	}

	@Override
	protected void initDate(Context context) {
		//"0":全部；"1":经办；"2":待办；"3":已办;"4":待发
		operatorType = "2";
		//adapter
		adapter = new MatterListAdapter(context, mattersList);
		plv_matter_list.setAdapter(adapter);
		mattersList.removeAllMattersInfo();
		currentPage = 1;
		getMatterList();
		
	}

	@Override
	protected void addListener(Context context) {
		plv_matter_list.setMode(PullToRefreshBase.Mode.BOTH);
		plv_matter_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(parent, System.currentTimeMillis(),
    					DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE |
    					DateUtils.FORMAT_ABBREV_ALL);
    	            // Update the LastUpdatedLabel
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				// The rows are cleared and shown as cleared before the request, and the generation
				// is raised before getMatterList so the task it creates carries the new value.
				currentPage = 1;
				mattersList.removeAllMattersInfo();
				adapter.notifyDataSetChanged();
				listGeneration++;
				getMatterList();
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// The next page's rows are appended by after(). The page number is not stepped
				// back if the reply is empty; onError() steps it back if the request fails.
				currentPage = currentPage + 1;
				getMatterList();
			}
		});
		
	}
	
	/**
	 * Request fields come from the current state: currentPage, page size 10, the employee code in
	 * GlobalStore, operator type "2" and an empty search code.
	 */
	private void getMatterList(){
		Request request = new Request();
		request.setCurrentPage(String.valueOf(currentPage));
		request.setPageSize("10");
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		request.setOperatorType(operatorType);
		request.setSearchCode("");
		new GetMatterListTask(new Response(), parent).execute(request,"Matters102");
	}
	
	
	@OnItemClick(R.id.matter_list)
	private void setOnItemClick(AdapterView<?> parent, View view, int position,long id){
		Intent in = new Intent(this.parent,MatterContentActivity.class);
		// The list's header row shifts positions by one: tapping the third matter gives position 3
		// and index 2.
		String mattersId = mattersList.getMattersInfo(position - 1).getMattersId();
		in.putExtra("mattersId", mattersId);
		in.putExtra("directShowAttachList", true);
		in.putExtra("showCreatePerson", true);
		// The result comes back to the parent activity under BaseActivity.MATTER_TO_CREATE_CODE.
		this.parent.startActivityForResult(in, BaseActivity.MATTER_TO_CREATE_CODE);
		
	}
	
	
	public class GetMatterListTask extends HttpAsyncTask<Response>{

		/**
		 * Both values are copied when the task is constructed, so they describe the request this
		 * task sent.
		 */
		private final int generation = listGeneration;
		private final int page = currentPage;

		public GetMatterListTask(Response t, Context context) {
			super(t, context);
		}

		@Override
		protected void after(Response t) {
			// Started before a later pull-down; appending would mix old rows into the reloaded
			// list.
			if(generation != listGeneration){
				return;
			}
			int count = t.getMattersList().getMattersInfoCount();
			// With zero rows nothing is added, yet the adapter is still notified and the refresh
			// indicator is closed.
			if(count!=0){
				for(int i=0;i<count;i++){
					mattersList.addMattersInfo(t.getMattersList().getMattersInfo(i));
				}
			}
			adapter.notifyDataSetChanged();
			plv_matter_list.onRefreshComplete();
		}

		@Override
		protected void onError() {
			// Example: currentPage is 4 and the page-4 request fails, so it becomes 3 and the next
			// pull-up retries page 4. Requests made before a pull-down, stale pages and page 1
			// leave it unchanged. The indicator is closed in every case.
			if(generation == listGeneration && page > 1 && page == currentPage){
				currentPage = currentPage - 1;
			}
			plv_matter_list.onRefreshComplete();
		}
		
	}

}
