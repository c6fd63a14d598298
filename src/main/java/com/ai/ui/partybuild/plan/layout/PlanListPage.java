/*
 * Lists work plans of one plan type for the logged-in employee, loaded 10 per page from
 * "WorkPlan101", in a pull-to-refresh list. Building the page loads nothing: isUpdate loads the
 * first page on its first call only, and updateList reloads at any time. Tapping a row starts
 * PlanContentActivity for a result with request code 2, passing the plan id, plan type and plan
 * state, but only when the context is exactly PlanNewHomeActivity. Each GetSearchMatterListTask
 * records listGeneration when it is created, so responses from before the latest reload are
 * dropped.
 */
package com.ai.ui.partybuild.plan.layout;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ai.adapter.plan.GoalListAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.workPlan.workPlan101.req.Request;
import com.ai.partybuild.protocol.workPlan.workPlan101.rsp.PlanList;
import com.ai.partybuild.protocol.workPlan.workPlan101.rsp.Response;
import com.ai.ui.comm.BaseLinearLayout;
import com.ai.ui.partybuild.plan.PlanContentActivity;
import com.ai.ui.partybuild.plan.PlanNewHomeActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PlanListPage extends BaseLinearLayout
{
    private PullToRefreshListView listView;
    private GoalListAdapter adapter;
    /**
     * Page numbers start at 1; a pull-up advances the page, and a reload resets it.
     */
    private int currentPage = 1;
    private int listGeneration = 0;
    /**
     * Stays "" when the one-argument constructor is used; it is sent as the filter and passed on
     * to the detail screen.
     */
    private String planType = "";
    private PlanList planList = new PlanList();
    /**
     * Set after the first isUpdate call, so later calls do not reload.
     */
    private boolean firstFlag=false;
    private Context mContext;


    /**
     * Leaves planType as "".
     */
    public PlanListPage(Context context)
    {
        super(context);
        mContext =context;
        initView(context);
        initDate(context);
        addListener(context);
    }
    public PlanListPage(Context context,String planType)
    {
        super(context);
        mContext =context;
        this.planType=planType;
        initView(context);
        initDate(context);
        addListener(context);
    }
    @Override
    protected int getMainContentViewId()
    {
        return R.layout.layout_listview;
    }
    @Override
    protected void initView(Context context)
    {
        listView=(PullToRefreshListView) findViewById(R.id.listView_comm);
    }
    @Override
    protected void initDate(Context context)
    {
        // The adapter reads planList directly; no request is started here.
        adapter = new GoalListAdapter(context,planList); 
        listView.setAdapter(adapter);
    }
    @Override
    protected void addListener(Context context)
    {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, PlanContentActivity.class);
                // The position is reduced by one to index planList, so the first plan row is
                // expected at list position 1.
                intent.putExtra("plansId",
                        planList.getPlanInfo(position - 1)
                                .getPlanId());
                intent.putExtra("planType",
                        planType);
                intent.putExtra("planState",
                        planList.getPlanInfo(position - 1)
                                .getState());
                // The check uses the exact class, so a subclass of PlanNewHomeActivity or any
                // other context starts nothing.
                if(mContext.getClass().equals(PlanNewHomeActivity.class)){
                    ((PlanNewHomeActivity)mContext).startActivityForResult(intent, 2);
                }
            }
        });
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
        {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // A pull-down uses the same reset path as an outside call to updateList.
                updateList();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                // The page is advanced before the request; onError steps it back on failure.
                currentPage++;
                getSearchMatterList();
            }
        });
    }
    //第一次调用时更新列表
    public void isUpdate(){
        // The first call loads page 1; any later call does nothing. For example, calling isUpdate
        // twice sends one request.
        if (!firstFlag) {
            updateList();
        }
        firstFlag=true;
    }
    //更新列表内容
    public void updateList(){
        // The page is reset and the rows are cleared and shown as empty before the new generation
        // is set. Results from older tasks are then ignored.
        currentPage=1;
        planList.removeAllPlanInfo();
        adapter.notifyDataSetChanged();
        listGeneration++;
        getSearchMatterList();
    }

    /**
     * 请求计划列表
     */
    private void getSearchMatterList()
    {
        Request request = new Request();
        request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
        request.setCurrentPage(String.valueOf(currentPage));
        request.setPlanType(planType);
        request.setPageSize("10");
        // The call name "WorkPlan101" is passed to execute along with the request.
        new GetSearchMatterListTask(new Response(),mContext).execute(request,"WorkPlan101");
    }
    public class GetSearchMatterListTask extends HttpAsyncTask<Response>{

        /**
         * A field initializer, so it holds the generation in force when the request was built.
         */
        private final int generation = listGeneration;

        public GetSearchMatterListTask(Response t,Context c) {
            super(t,c);
        }

        // 需要在异步运行后执行的代码
        protected void after(Response data)
        {
            // A stale response returns before onRefreshComplete; the current task stops the
            // indicator instead.
            if (generation != listGeneration) return;
            // A first page replaces the rows, so two loads asked at once do not show each plan twice.
            if (currentPage == 1) planList.removeAllPlanInfo();
            // Later pages are appended after the rows already in planList.
            int length = data.getPlanList().getPlanInfoCount();
            for (int i = 0; i < length; i++)
            {
                planList.addPlanInfo(data.getPlanList().getPlanInfo(i));
            }
            adapter.notifyDataSetChanged();
            listView.onRefreshComplete();
        }
        // 异步运行出错后执行的操作
        protected void onError()
        {
            // On error the indicator stops and the page step is taken back; rows already loaded stay.
            if (generation == listGeneration && currentPage > 1) currentPage--;
            // The indicator is stopped whether or not the page step was taken back.
            listView.onRefreshComplete();
        }
    }
}
