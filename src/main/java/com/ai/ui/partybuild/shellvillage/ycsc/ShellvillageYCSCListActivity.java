/*
 * Lists a village's 以策生财 projects grouped by year in an ExpandableListView. The village id comes
 * in as emptyId, EmptyPolicy101 is fetched with it, and the returned year groups are appended to
 * yearInfoList, the same instance the adapter reads, and then expanded. Group clicks are consumed
 * so groups stay open, a child click opens the detail screen for that project, and the add button
 * opens the create form. When either screen returns RESULT_OK, the list is cleared and fetched
 * again.
 */
package com.ai.ui.partybuild.shellvillage.ycsc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.ai.adapter.shellvillage.ShellvillageYCSCAdapter;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyPolicy101.req.Request;
import com.ai.partybuild.protocol.emptyVillage.emptyPolicy101.rsp.Response;
import com.ai.partybuild.protocol.emptyVillage.emptyPolicy101.rsp.YearInfoList;
import com.ai.ui.comm.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 以策生财
 */
public class ShellvillageYCSCListActivity extends BaseActivity {

    @ViewInject(R.id.shellvillage_list)
    private ExpandableListView listView;

    private ShellvillageYCSCAdapter adapter;
    /**
     * The adapter gets this instance, so adding or removing entries here changes what it shows
     * after notifyDataSetChanged.
     */
    private YearInfoList yearInfoList = new YearInfoList();
    private String emptyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shellvillage_manage_list);
        ViewUtils.inject(this);
        initNavigator();
        initData();
    }

    private void initNavigator() {
        setLeftBack();
        setTitle("以策生财");
    }
    private void initData(){
        emptyId = getIntent().getStringExtra("emptyId");

        adapter = new ShellvillageYCSCAdapter(this, yearInfoList);
        listView.setAdapter(adapter);
        // Removes the expand or collapse arrow, since groups cannot be collapsed.
        listView.setGroupIndicator(null);

        getYCSCData();

        /**
         * 取消父Group展开事件
         */
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so a year group cannot be collapsed.
                return true;
            }
        });
        /**
         * 子Child点击事件
         */
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Looks up the project by its group and child positions in yearInfoList, which the
                // adapter must mirror for the ids to match.
                String projectId = yearInfoList.getYearInfo(groupPosition).getProjectList().getProject(childPosition).getProjectId();
                Intent mintIntent = new Intent(context, ShellvillageYCSCDetailActivity.class);
                mintIntent.putExtra("projectId", projectId);
                mintIntent.putExtra("emptyId", emptyId);
                // Request code 0; onActivityResult reacts to any OK result regardless of the code.
                startActivityForResult(mintIntent, 0);
                return true;
            }
        });
    }
    @OnClick(R.id.shellvillage_warning_btn)
    private void setOnClick(View v){
        Intent mintIntent = new Intent(this, ShellvillageYCSCCreateActivity.class);
        mintIntent.putExtra("emptyId", emptyId);
        // The form gets only emptyId, with no response_content, so it opens in create mode.
        startActivityForResult(mintIntent, 0);
    }

    /**
     * 以策生财信息
     */
    private void getYCSCData(){
        Request request = new Request();
        request.setEmptyId(emptyId);
        GetYCSCDataTask getYCSCDataTask = new GetYCSCDataTask(new Response(),this);
        getYCSCDataTask.execute(request, "EmptyPolicy101");
    }
    private class GetYCSCDataTask extends HttpAsyncTask<Response>{

        public GetYCSCDataTask(Response t, Context c) {
            super(t, c);
        }

        @Override
        protected void after(Response rsp) {
            int size_1 = rsp.getYearInfoList().getYearInfoCount();
            // Entries are appended, not replaced; callers must empty yearInfoList before a
            // refetch.
            for (int i=0; i<size_1; i++){
                yearInfoList.addYearInfo(rsp.getYearInfoList().getYearInfo(i));
                // Each group is expanded by index as it is added, so every project is visible
                // without tapping.
                listView.expandGroup(i);
            }

            adapter.notifyDataSetChanged();
        }

        @Override
        protected void onError() {

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK){
            // Cleared and redrawn before refetching so the old rows do not stay alongside the
            // appended new ones.
            yearInfoList.removeAllYearInfo();
            adapter.notifyDataSetChanged();
            getYCSCData();
        }
    }
}
