/*
 * Shows the feedback entries of one plan in a pull-to-refresh list, loaded 10 per page from
 * "Plan105", and lets the user submit new feedback through "Plan107". The state is picked from a
 * popup with four labels; the picked position, 0 to 3, is the state string sent with the feedback.
 * Each list response also carries the plan's state: "1" calls setChangeBG(true) on the popup
 * adapter and blocks the first label, while "2" or "3" hides the submit area. That area is also
 * hidden from the start when from is "isReceived". After a successful submit, the dialog's button
 * reloads the list from page 1, and listGeneration makes responses from before that reload be
 * ignored.
 */
package com.ai.ui.partybuild.plan.layout;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ai.adapter.main.TextAdapter;
import com.ai.adapter.plan.PlanCompleteAdapter;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.plan.plan105.req.Request;
import com.ai.partybuild.protocol.xtoffice.plan.plan105.rsp.FeedBackList;
import com.ai.partybuild.protocol.xtoffice.plan.plan105.rsp.Response;
import com.ai.ui.comm.BaseLinearLayout;
import com.ai.util.CustomDialogUtil;
import com.ai.util.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class PlanCompletePage extends BaseLinearLayout
{
    private PullToRefreshListView listView;
    private TextView tvPlanState;
    private EditText etContent;
    private Button btnSubmit;
    /**
     * Stays "" until the first list response arrives; the popup click handler compares it with
     * "1".
     */
    private String currentState = "";
    private String planId;
    /**
     * "0" matches the first label, "尚未开始", which the state view shows at start.
     */
    private String state = "0";//提交状态
    private PlanCompleteAdapter adapter;
    private TextAdapter textAdapter;
    private int currentPage = 1;
    /**
     * Raised on every reload so that list tasks started earlier drop their results.
     */
    private int listGeneration = 0;
    private FeedBackList feedBackList = new FeedBackList();
    private PopupWindow popupWindow;
    /**
     * The order matters: a label's index is the state code sent on submit.
     */
    private List<String> listState = new ArrayList<>();
    private Context mContext;
    private LinearLayout ll_submit_complete;
    private String from;

    public PlanCompletePage(Context context,String planId,String from)
    {
        super(context);
        // from and planId are set before initView and initDate, because initDate reads from and
        // the first request reads planId.
        this.from=from;
        mContext = context;
        this.planId = planId;
        initView(context);
        initDate(context);
        addListener(context);
    }
    
    protected int getMainContentViewId()
    {
        return R.layout.layout_plan_complete;
    }
    
    @Override
    protected void initView(Context context)
    {
        listView = (PullToRefreshListView) findViewById(R.id.plan_list);
        tvPlanState = (TextView) findViewById(R.id.tv_plan_state);
        etContent = (EditText) findViewById(R.id.edit_content);
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        ll_submit_complete= (LinearLayout) findViewById(R.id.ll_submit_complete);
    }
    
    @Override
    protected void initDate(Context context)
    {
        //如果是接收的计划，则不显示提交按钮
        if("isReceived".equals(from)){
            ll_submit_complete.setVisibility(View.GONE);
        }
        tvPlanState.setText("尚未开始");
        listState.add("尚未开始");
        listState.add("进行中");
        listState.add("已完成");
        listState.add("未能完成");
        // Runs after the four labels are added, because the popup's TextAdapter is built on
        // listState.
        initPopWindow();
        //初始化适配器
        adapter = new PlanCompleteAdapter(context, feedBackList);
        listView.setAdapter(adapter);
        // The first page loads as soon as the page is built.
        getCompleteList();
    }
    
    @Override
    protected void addListener(Context context)
    {
        //提交反馈信息
        btnSubmit.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                submitFeedback();
            }
        });
        tvPlanState.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showPop(tvPlanState);
            }
        });

        //下拉刷新
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
        {
            @Override
            public void onPullDownToRefresh(
                PullToRefreshBase<ListView> refreshView)
            {
                String label = DateUtils.formatDateTime(mContext,
                    System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy()
                    .setLastUpdatedLabel(label);
                // The same reset path is used after a successful submit.
                refurbishList();
            }
            
            @Override
            public void onPullUpToRefresh(
                PullToRefreshBase<ListView> refreshView)
            {
                currentPage++;
                getCompleteList();
            }
        });
    }
    
    /**
     * 刷新反馈信息列表
     */
    private void refurbishList()
    {
        // Page 1, an empty list and a new generation are set before the request, so any older
        // response that arrives later is discarded.
        currentPage = 1;
        feedBackList.removeAllFeedBackInfo();
        adapter.notifyDataSetChanged();
        listGeneration++;
        getCompleteList();
    }
    
    /**
     * 获取反馈信息列表
     */
    private void getCompleteList()
    {
        Request request = new Request();
        request.setCurrentPage(String.valueOf(currentPage));
        request.setPageSize("10");
        request.setPlanId(planId);
        new GetCompleteListTask(new Response(),mContext).execute(request,"Plan105");
    }
    
    /**
     * 提交反馈信息
     */
    private void submitFeedback()
    {
        // Empty text only shows a toast; no request is sent.
        if (TextUtils.isEmpty(etContent.getText().toString()))
        {
            ToastUtil.show("请输入内容");
        }
        else
        {
            com.ai.partybuild.protocol.xtoffice.plan.plan107.req.Request request = new com.ai.partybuild.protocol.xtoffice.plan.plan107.req.Request();
            request.setFeedBackContent(etContent.getText().toString());
            request.setPlanId(planId);
            // Sends the last state picked in the popup, or "0" if none was picked.
            request.setState(state);
            new SubmitFeedbackTask(new com.ai.partybuild.protocol.xtoffice.plan.plan107.rsp.Response(),mContext).execute(request,"Plan107");
        }
    }
    
    /**
     * 初始化状态选择弹窗
     */
    private void initPopWindow()
    {
        View popView = LayoutInflater.from(mContext)
            .inflate(R.layout.layout_green_house_name, null);
        // The popup is 300 px wide and as tall as its content.
        popupWindow = new PopupWindow(popView, 300,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        // ColorDrawable(0) is fully transparent, so only the popup's own layout is drawn.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        ListView lvState = (ListView)popView
            .findViewById(R.id.list_green_name);
        textAdapter = new TextAdapter(mContext, listState);
        lvState.setAdapter(textAdapter);
        
        lvState.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                int position, long id)
            {
                // While the plan state is "1", tapping the first label does nothing and the popup
                // stays open. For example, with state "1", tapping "尚未开始" is ignored, but tapping
                // "进行中" sets the label and state "1".
                if (!(currentState.equals("1") && position == 0))
                {
                    tvPlanState.setText(
                        textAdapter.getItem(position));
                    // The position becomes the state code; for example, the third label, "已完成",
                    // gives "2".
                    state = String.valueOf(position);
// 选择完要消失
                    popupWindow.dismiss();
                }
            }
        });
    }
    
    public void showPop(View viewSelect)
    {
        popupWindow.showAsDropDown(viewSelect);
        // Focus and outside touch are set after the popup is shown; update() then applies them to
        // the window already on screen.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }
    private class GetCompleteListTask extends HttpAsyncTask<Response>{

        /**
         * Recorded when the task is built, at request time.
         */
        private final int generation = listGeneration;

        public GetCompleteListTask(Response t,Context c) {
            super(t,c);
        }

        @Override
        protected void after(Response response) {
            if (generation != listGeneration)
            {
                return;
            }
            // Stored for the popup click rule; it is overwritten by each current-generation
            // response.
            currentState = response.getPlanState();
            if (response.getPlanState().equals("1"))
            {
                // State "1" switches the popup adapter with setChangeBG(true), alongside the click
                // rule that blocks the first label.
                textAdapter.setChangeBG(true);
            }
            else if (response.getPlanState().equals("2")
                || response.getPlanState().equals("3"))
            {
                // "2" and "3" are the same codes the popup sends for its third and fourth labels;
                // for these states the submit area is hidden.
                ll_submit_complete.setVisibility(View.GONE);
            }
            int length = response.getFeedBackList()
                .getFeedBackInfoCount();
            for (int i = 0; i < length; i++)
            {
                // Entries are appended, so later pages follow earlier ones.
                feedBackList.addFeedBackInfo(
                    response.getFeedBackList().getFeedBackInfo(i));
            }
            adapter.notifyDataSetChanged();
            listView.onRefreshComplete();
        }

        @Override
        protected void onError() {
            // The page is stepped back only for a current-generation failure above page 1, so the
            // next pull-up retries the same page.
            if (generation == listGeneration && currentPage > 1)
            {
                currentPage--;
            }
            listView.onRefreshComplete();
        }
    }

    private class SubmitFeedbackTask
            extends HttpAsyncTask<com.ai.partybuild.protocol.xtoffice.plan.plan107.rsp.Response>{

        public SubmitFeedbackTask(com.ai.partybuild.protocol.xtoffice.plan.plan107.rsp.Response t, Context c) {
            super(t, c);
        }

        @Override
        protected void after(com.ai.partybuild.protocol.xtoffice.plan.plan107.rsp.Response response) {
            // On success the list is not reloaded right away; it reloads only when the dialog's
            // button is tapped.
            CustomDialogUtil.showHintListenerDialog(mContext, "提交成功",
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomDialogUtil.dismiss();
                            // Reloads from page 1 so the newly submitted entry is fetched with the
                            // rest.
                            refurbishList();
                        }
                    });
        }

        @Override
        protected void onError() {

        }
    }
}
