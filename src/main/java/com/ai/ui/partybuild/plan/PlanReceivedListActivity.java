/*
 * Lists plans for the signed-in employee in a pull-to-refresh list, fetched ten at a time through
 * request Plan101 and filtered by the search text and the operatorType extra. A search or a
 * pull-down clears the list, resets to page 1 and raises listGeneration. A pull-up asks for the
 * next page. Each GetSearchMatterListTask captures the generation and page it was started with.
 * Responses from an earlier generation are dropped, and a failed next-page load rolls currentPage
 * back so the same page is requested again.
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

import com.ai.adapter.plan.PlanReceivedListAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.plan.plan101.req.Request;
import com.ai.partybuild.protocol.xtoffice.plan.plan101.rsp.PlanList;
import com.ai.partybuild.protocol.xtoffice.plan.plan101.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

public class PlanReceivedListActivity extends BaseActivity {
    @ViewInject(R.id.edit_search)
    private EditText etSearch;
    @ViewInject(R.id.plan_list)
    private PullToRefreshListView listView;

    private PlanReceivedListAdapter adapter;
    /**
     * Page number of the most recent request; starts at 1 and only grows through pull-up.
     */
    private int currentPage = 1;
    private String operatorType = "";
    private PlanList planList = new PlanList();
    /**
     * Counter raised on every list reset; tasks compare their captured copy with it to detect that
     * their result belongs to an older list.
     */
    private int listGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_received_list);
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
        operatorType = getIntent().getStringExtra("operatorType");
        this.adapter = new PlanReceivedListAdapter(context, planList);
        listView.setAdapter(adapter);
        getSearchMatterList();
    }

    @OnClick({R.id.iv_cancel, R.id.text_search})
    private void onSetClick(View v) {
        switch (v.getId()) {
            //消除接收搜索
            case R.id.iv_cancel:
                // Clearing the text does not reload; the list keeps its results until the next
                // search or pull-down.
                etSearch.setText("");
                break;
            //查询接收搜索
            case R.id.text_search:
                currentPage = 1;
                planList.removeAllPlanInfo();
                adapter.notifyDataSetChanged();
                // Raising the generation before the new request makes any earlier request's reply
                // ignored in after.
                listGeneration++;
                getSearchMatterList();
                break;
            default:
                break;
        }
    }

    //事务点击事件
    @OnItemClick(R.id.plan_list)
    private void setOnItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, PlanMarkingActivity.class);
        // The pull-to-refresh list adds a header row, so the adapter position is one higher than
        // the index in planList.
        intent.putExtra("plansId", planList.getPlanInfo(position - 1).getPlanId());
        intent.putExtra("from", "isReceived");
        startActivity(intent);
    }

    private void addListener() {
        // BOTH enables pull-down to reset the list and pull-up to load the next page.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        //设置刷新事件触发监听
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Do work to refresh the list here.
                String label = DateUtils.formatDateTime(context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                currentPage = 1;
                planList.removeAllPlanInfo();
                adapter.notifyDataSetChanged();
                listGeneration++;
                getSearchMatterList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before the request; onError undoes this if that page fails to load.
                currentPage++;
                getSearchMatterList();
            }
        });
    }

    //查询接收请求
    private void getSearchMatterList() {
        Request request = new Request();
        request.setCurrentPage(String.valueOf(currentPage));
        // Page size is fixed at 10 and sent as text, like every request field.
        request.setPageSize("10");
        request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
        request.setOperatorType(operatorType);
        request.setSearchCode(etSearch.getText().toString());
        new GetSearchMatterListTask(new Response(), this).execute(request, "Plan101");
    }

    //查询接收应答
    public class GetSearchMatterListTask extends HttpAsyncTask<Response> {

        /**
         * Field initializers run when the task is built in getSearchMatterList, so these hold the
         * generation and page of that request.
         */
        private final int generation = listGeneration;
        private final int page = currentPage;

        public GetSearchMatterListTask(Response response, Context context) {
            super(response, context);
        }

        @Override
        protected void after(Response response) {
            // A reply from before a reset is thrown away so it can't append old rows to the new
            // list.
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
            // Rollback only for the current list's latest pull-up: if page 3 fails while
            // currentPage is 3, it returns to 2, so the next pull-up asks for 3 again; page 1 is
            // never rolled back.
            if (generation == listGeneration && page > 1 && page == currentPage) {
                currentPage--;
            }
            listView.onRefreshComplete();
        }
    }
}
