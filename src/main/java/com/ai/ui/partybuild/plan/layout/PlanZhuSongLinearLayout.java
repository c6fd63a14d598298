/*
 * Shows a paged, pull-to-refresh list of plans fetched with Plan101 for the logged-in employee,
 * with operatorType "1" and 10 plans per page. Each page is appended to planList, which the
 * adapter displays. Pulling down resets to page 1, clears the list and raises listGeneration.
 * Pulling up asks for the next page. Each task records the generation it was created in and drops
 * its result if the list was refreshed since then. Tapping a row opens PlanMarkingActivity for
 * that plan in received mode.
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

/**
 * 主送计划列表
 */
public class PlanZhuSongLinearLayout extends BaseLinearLayout {

    private Context parent;

    private String operatorType = "";

    private PlanReceivedListAdapter adapter;

    private PlanList planList = new PlanList();

    private int currentPage = 1;
    /**
     * Counts pull-down refreshes; each task copies the value when created, and after/onError
     * compare it with the current one.
     */
    private int listGeneration = 0;

    private PullToRefreshListView plv_zhusong;

    public PlanZhuSongLinearLayout(Context context) {
        super(context);
        this.parent = context;
        // Injection binds the @OnItemClick method below to the list.
        ViewUtils.inject(this);

        initView(context);
        initDate(context);
        addListener(context);
    }

    @Override
    protected int getMainContentViewId() {
        return R.layout.linearlayout_matter_list;
    }

    @Override
    protected void initView(Context context) {
        plv_zhusong = (PullToRefreshListView) findViewById(R.id.matter_list);

    }

    @Override
    protected void initDate(Context context) {
        operatorType = "1";
        adapter = new PlanReceivedListAdapter(context, planList);
        plv_zhusong.setAdapter(adapter);
        getSearchMatterList();
    }

    @Override
    protected void addListener(Context context) {

        // BOTH enables pull-down refresh and pull-up paging at once.
        plv_zhusong.setMode(PullToRefreshBase.Mode.BOTH);
        plv_zhusong.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(parent, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                currentPage = 1;
                // The list is emptied and redrawn before the new request, and the generation bump
                // makes any page still in flight discard its rows instead of adding them to the
                // fresh list.
                planList.removeAllPlanInfo();
                adapter.notifyDataSetChanged();
                listGeneration++;
                getSearchMatterList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request is sent; onError rolls it back, so if
                // page 2 fails currentPage returns to 1 and the next pull-up asks for page 2
                // again.
                currentPage += 1;
                getSearchMatterList();
            }
        });

    }

    @OnItemClick(R.id.matter_list)
    private void setOnItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        Intent intent = new Intent(parent, PlanMarkingActivity.class);
        // The row position is reduced by one to index planList, because the pull-to-refresh list
        // counts one row ahead of the adapter data.
        intent.putExtra("plansId", planList.getPlanInfo(arg2 - 1).getPlanId());
        // "isReceived" is the value PlanMarkingActivity checks to offer the 评阅 button.
        intent.putExtra("from", "isReceived");
        parent.startActivity(intent);
    }

    private void getSearchMatterList() {

        Request request = new Request();
        request.setCurrentPage(String.valueOf(currentPage));
        request.setPageSize("10");
        request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
        request.setOperatorType(operatorType);
        request.setSearchCode("");
        new GetSearchMatterListTask(new Response(), parent).execute(request, "Plan101");
    }

    public class GetSearchMatterListTask extends HttpAsyncTask<Response> {

        /**
         * A field initializer runs when the task is constructed, so it captures the generation in
         * force when getSearchMatterList created this request.
         */
        private final int generation = listGeneration;

        public GetSearchMatterListTask(Response t, Context c) {
            super(t, c);

        }

        @Override
        protected void after(Response t) {
            // A stale response returns before touching the list; in that case onRefreshComplete is
            // not called here either.
            if (generation != listGeneration) {
                return;
            }
            int length = t.getPlanList().getPlanInfoCount();
            for (int i = 0; i < length; i++) {
                planList.addPlanInfo(t.getPlanList().getPlanInfo(i));
            }
            adapter.notifyDataSetChanged();
            plv_zhusong.onRefreshComplete();
        }

        @Override
        protected void onError() {
            // The page is only rolled back for a current-generation request above page 1, so
            // currentPage never drops below 1.
            if (generation == listGeneration && currentPage > 1) {
                currentPage -= 1;
            }
            plv_zhusong.onRefreshComplete();
        }
    }
}
