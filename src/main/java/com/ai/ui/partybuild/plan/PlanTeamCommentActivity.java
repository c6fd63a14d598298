/*
 * Shows the review of one plan. onCreate reads the "PlanId" extra, puts it in a map, and starts a
 * RequestCommentList request with this activity as its GetComment callback. When GetCommentData
 * receives the result, the leader's review and the observer list are stored in fields, and
 * putDataIntoUi shows or hides two sections. The observer rows sit in a ListNoScrollView inside a
 * ScrollView, so that list is sized to fit its rows before the page scrolls back to the top.
 */
package com.ai.ui.partybuild.plan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ai.adapter.plan.PlanTeamCommentAdapter;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.workPlan.workPlan105.rsp.ObservationList;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.plan.model.RequestCommentList;
import com.ai.widget.ListNoScrollView;

import java.util.HashMap;

/**
 * 团队评价
 */
public class PlanTeamCommentActivity extends BaseActivity implements RequestCommentList.GetComment{
    private ListNoScrollView lv_team_comment;
    private ScrollView scrollView;
    private LinearLayout ll_leader_comment;//检阅人
    private LinearLayout ll_observer;
    private TextView tv_msg_name;
    private TextView tv_point;
    private TextView tv_msg_time;
    private TextView tv_msg_content;
    private PlanTeamCommentAdapter planTeamCommentAdapter;
    private RequestCommentList requestCommentList;
    /**
     * Read from the intent extras in onCreate; it is the only value put in the request map.
     */
    private String PlanId;
    private String LeaderCode;
    private String LeaderName;
    private String LeaderReviewContent;
    private String LeaderReviewSorce;
    private String LeaderReviewTime;
    /**
     * The field has the same name as its type; it is filled only by GetCommentData.
     */
    private ObservationList ObservationList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_comment);
        initNavigator();
        lv_team_comment= (ListNoScrollView) findViewById(R.id.lv_team_comment);
        scrollView= (ScrollView) findViewById(R.id.slv_comment);
        ll_leader_comment= (LinearLayout) findViewById(R.id.ll_leader_comment);
        ll_observer= (LinearLayout) findViewById(R.id.ll_observer);
        tv_msg_name= (TextView) findViewById(R.id.tv_msg_name);
        tv_point= (TextView) findViewById(R.id.tv_point);
        tv_msg_time= (TextView) findViewById(R.id.tv_msg_time);
        tv_msg_content= (TextView) findViewById(R.id.tv_msg_content);
        PlanId=getIntent().getStringExtra("PlanId");
        HashMap<String,Object> DataToRequest=new HashMap<>();
        DataToRequest.put("PlanId",PlanId);
        // This activity is passed in twice; the result comes back through GetCommentData.
        requestCommentList=new RequestCommentList(DataToRequest,this,this);
        // The request starts only after every view has been looked up, because the callback writes
        // straight into those views.
        requestCommentList.Request();
    }
    /**
     *初始化控件
     */
    private void initNavigator() {
        setLeftBack();
        setTitle("评阅");
        setRightGone();
    }

    /**
     *解决ListView和ScrollView 共存的问题
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter there are no rows to measure, so the list keeps its current height.
        if (listAdapter == null) {
            // pre-condition
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // A measure spec of 0 means unspecified with size 0, so each row reports its natural
            // height instead of being clipped.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        android.view.ViewGroup.LayoutParams params = listView.getLayoutParams();
        // One divider is counted per gap between rows. For example, three rows of 100 px with a 2
        // px divider give 300 + 2 × 2 = 304 px.
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    @Override
    public void GetCommentData(HashMap<String, Object> Data) {
        // Each value is read by key and cast to String, so a missing key leaves the field null.
        LeaderCode= (String) Data.get("LeaderCode");
        LeaderName= (String) Data.get("LeaderName");
        LeaderReviewContent= (String) Data.get("LeaderReviewContent");
        LeaderReviewSorce= (String) Data.get("LeaderReviewSorce");
        LeaderReviewTime= (String) Data.get("LeaderReviewTime");
        ObservationList= (ObservationList) Data.get("ObservationList");
        putDataIntoUi();
    }
    private void  putDataIntoUi(){
        // Only LeaderCode decides whether the leader section appears; the other leader fields are
        // shown as they arrived.
        if(TextUtils.isEmpty(LeaderCode)){
            ll_leader_comment.setVisibility(View.GONE);
        }else{
            ll_leader_comment.setVisibility(View.VISIBLE);
            tv_msg_name.setText(LeaderName);
            // A score of "90" is shown as "评分:90分".
            tv_point.setText("评分:"+LeaderReviewSorce+"分");
            tv_msg_content.setText(LeaderReviewContent);
            tv_msg_time.setText(LeaderReviewTime);
        }

        // With zero observation entries the observer section is hidden and no adapter is set.
        if(ObservationList.getObservationInfoCount()==0){
            ll_observer.setVisibility(View.GONE);
        }else {
            ll_observer.setVisibility(View.VISIBLE);
            // A new adapter is built each time data arrives; it wraps the received list.
            planTeamCommentAdapter=new PlanTeamCommentAdapter(this,ObservationList);
            lv_team_comment.setAdapter(planTeamCommentAdapter);
            // 解决listview和scrollview共存的问题
            setListViewHeightBasedOnChildren(lv_team_comment);
            // Runs after the list height changes so the page opens at its top rather than wherever
            // the resize left it.
            scrollView.smoothScrollTo(0, 0);
        }

    }
}
