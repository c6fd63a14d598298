/*
 * Shows a village's enterprise-income projects grouped by year in a list whose groups stay
 * expanded, and opens the create and detail screens from it. The emptyId from the launching intent
 * goes into the EmptyBusiness101 request. The task's after() appends each returned year to the
 * yearInfoList shared with the adapter and expands that year's group. Tapping a project opens its
 * detail screen, and the title's right button opens the create screen. When either screen returns
 * RESULT_OK, the list is cleared and fetched again.
 */
package com.ai.ui.partybuild.shellvillage.yqsc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.ai.adapter.shellvillage.ShellvillageYQSCAdapter;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyBusiness101.req.Request;
import com.ai.partybuild.protocol.emptyVillage.emptyBusiness101.rsp.Response;
import com.ai.partybuild.protocol.emptyVillage.emptyBusiness101.rsp.YearInfoList;
import com.ai.ui.comm.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * @description 空壳村管理
 */
public class ShellvillageYQSCListActivity extends BaseActivity {

    @ViewInject(R.id.shellvillage_list)
    private ExpandableListView listView;

    private ShellvillageYQSCAdapter adapter;

    /**
     * The adapter is built on this same object, so every change here must be followed by
     * adapter.notifyDataSetChanged() before the list shows it.
     */
    private YearInfoList yearInfoList = new YearInfoList();
    private String emptyId="";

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
        setTitle("以企生财");
    }

    private void initData() {
        Intent data =getIntent();
        emptyId =data.getStringExtra("emptyId");
        adapter = new ShellvillageYQSCAdapter(this , yearInfoList);
        listView.setAdapter(adapter);
        listView.setGroupIndicator(null);

        getYDSCData();

        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long childPosition) {
                // Returning true consumes the group click, so the groups stay as after() expanded
                // them and cannot be collapsed by tapping.
                return true;
            }
        });

        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Maps the tapped position back to the data: groupPosition picks the year and
                // childPosition picks the project in that year's list. For example, group 1 child
                // 0 is the first project of the second year.
                String projectId =yearInfoList.getYearInfo(groupPosition).getProjectList().getProject(childPosition).getProjectId();
                Intent intent = new Intent(context, ShellvillageYQSCDetailActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("emptyId", emptyId);
                // Request code 0 is not checked in onActivityResult; only RESULT_OK matters there.
                startActivityForResult(intent, 0);
                return true;
            }
        });
    }



    @OnClick({R.id.tv_cip_title_right})
    private void setOnClick(View v){
        Intent intent = new Intent(this, ShellvillageYQSCCreateActivity.class);
        intent.putExtra("emptyId", emptyId);
        startActivityForResult(intent, 0);
    }

    private void getYDSCData() {
        Request body = new Request();
        body.setEmptyId(emptyId);
        new GetYDSCDataTask(new Response(), this).execute(body, "EmptyBusiness101");
    }

    private class GetYDSCDataTask extends HttpAsyncTask<Response> {

        public GetYDSCDataTask(Response body, Context cxt) {
            super(body, cxt);
        }

        @Override
        protected void onError() {

        }

        @Override
        protected void after(Response data) {
            // Appends rather than replaces, so a refetch relies on onActivityResult having emptied
            // yearInfoList first. An empty year list leaves the view empty.
            int yearCount = data.getYearInfoList().getYearInfoCount();
            for (int i = 0; i < yearCount; i++) {
                yearInfoList.addYearInfo(data.getYearInfoList().getYearInfo(i));
                listView.expandGroup(i);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Cleared before refetching because after() appends to this list; without it every
            // year would show twice.
            yearInfoList.removeAllYearInfo();
            adapter.notifyDataSetChanged();
            getYDSCData();
        }
    }
}
