/*
 * Lists plans page by page from the "Plan101" call, using operator type "2" for the logged-in
 * employee, in a pull-to-refresh list. Tapping a row opens PlanMarkingActivity with that plan's id
 * and "isReceived". Pulling down empties the shared planList, resets to page 1 and bumps
 * listGeneration; pulling up requests the next page. Each GetSearchMatterListTask records
 * listGeneration when it is created, so a response that arrives after a refresh is dropped instead
 * of being appended to the new list. The adapter reads planList directly, so every change is
 * followed by notifyDataSetChanged.
 */
package com.ai.ui.partybuild.plan.layout;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ai.adapter.plan.PlanReceivedListAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.plan.plan101.req.Request;
import com.ai.partybuild.protocol.xtoffice.plan.plan101.rsp.PlanList;
import com.ai.partybuild.protocol.xtoffice.plan.plan101.rsp.Response;
import com.ai.ui.comm.BaseLinearLayout;
import com.ai.ui.partybuild.plan.PlanMarkingActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

public class PlanChaoSongLinearLayout extends BaseLinearLayout
{

    private PullToRefreshListView plv_chaosong;
    private PlanReceivedListAdapter adapter;
    private String operatorType="";
    /**
     * Shared with the adapter; rows are only ever added to or cleared from this one instance.
     */
    private PlanList planList = new PlanList();
    /**
     * Page numbers start at 1 and are sent as text.
     */
    private int currentPage = 1;
    /**
     * Raised on each pull-down refresh so that tasks started earlier can tell their results are
     * stale.
     */
    private int listGeneration = 0;
    private Context parent;
    
    public PlanChaoSongLinearLayout(Context context)
    {
        super(context);
        parent = context;
        // xUtils binds the @OnItemClick handler below; it runs before the views are looked up in
        // initView.
        ViewUtils.inject(this);
        initView(context);
        initDate(context);
        addListener(context);
    }
    
    @Override
    protected int getMainContentViewId()
    {
        return R.layout.linearlayout_matter_list;
    }
    
    @Override
    protected void initView(Context context)
    {
        plv_chaosong = (PullToRefreshListView)findViewById(R.id.matter_list);
    }
    
    @Override
    protected void initDate(Context context)
    {
        // Must be set before the first request, since getSearchMatterList copies it into the
        // request.
        operatorType="2";
        adapter = new PlanReceivedListAdapter(context, planList);
        plv_chaosong.setAdapter(adapter);
        // The first page loads as soon as the layout is built.
        getSearchMatterList();
    }
    
    @Override
    protected void addListener(Context context)
    {
        // BOTH turns on pull-down refresh and pull-up paging.
        plv_chaosong.setMode(PullToRefreshBase.Mode.BOTH);
        plv_chaosong.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
        {
            @Override
            public void onPullDownToRefresh(
                PullToRefreshBase<ListView> refreshView)
            {
                String label = DateUtils.formatDateTime(parent,
                    System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy()
                    .setLastUpdatedLabel(label);
                currentPage = 1;
                // The old rows are cleared and the adapter is notified at once, so they disappear
                // before the new page arrives.
                planList.removeAllPlanInfo();
                adapter.notifyDataSetChanged();
                // Any request still in flight from before this refresh now has an old generation,
                // so its result is ignored.
                listGeneration++;
                getSearchMatterList();
            }
            
            @Override
            public void onPullUpToRefresh(
                PullToRefreshBase<ListView> refreshView)
            {
                // The page is advanced before the request; onError steps it back if the request
                // fails.
                currentPage ++;
                getSearchMatterList();
            }
        });
    }
    
    @OnItemClick(R.id.matter_list)
    private void setOnItemClick(AdapterView<?> adapterView, View view,
        int position, long id)
    {
// 使用plansId的字符串作为参数传入PlanMarkingActivity中
        Intent intent = new Intent(parent, PlanMarkingActivity.class);
        // The position is reduced by one to index planList, so the first plan row is expected at
        // list position 1.
        intent.putExtra("plansId", planList.getPlanInfo(position - 1).getPlanId());
        intent.putExtra("from", "isReceived");
        parent.startActivity(intent);
    }
    
    /**
     * 获取接收的计划列表
     */
    private void getSearchMatterList()
    {
        Request request = new Request();
        request.setCurrentPage(String.valueOf(currentPage));
        request.setPageSize("10");
        request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
        request.setOperatorType(operatorType);
        request.setSearchCode("");
        // The call name "Plan101" is passed to execute along with the request.
        new GetSearchMatterListTask(new Response(),parent).execute(request,"Plan101");
    }
    public class GetSearchMatterListTask extends HttpAsyncTask<Response>{

        /**
         * A field initializer runs when the task is constructed, so it records the generation in
         * force when the request was made.
         */
        private final int generation = listGeneration;

        public GetSearchMatterListTask(Response t,Context c) {
            super(t,c);
        }

        @Override
        protected void after(Response response) {
            // A stale response also skips onRefreshComplete; the newer task stops the indicator
            // instead.
            if (generation != listGeneration) {
                return;
            }
            int length = response.getPlanList().getPlanInfoCount();
            // Rows are appended, so page 2 follows page 1 in the same list.
            for (int i = 0; i < length; i++) {
                planList.addPlanInfo(response.getPlanList().getPlanInfo(i));
            }
            adapter.notifyDataSetChanged();
            plv_chaosong.onRefreshComplete();
        }

        @Override
        protected void onError() {
            // The page is stepped back only for a current-generation failure above page 1. For
            // example, a failed page 3 returns to 2, a failed page 1 stays at 1, and a stale
            // failure leaves the new list's page alone.
            if (generation == listGeneration && currentPage > 1) {
                currentPage--;
            }
            // The indicator is stopped in every case, stale or not.
            plv_chaosong.onRefreshComplete();
        }
    }
}
