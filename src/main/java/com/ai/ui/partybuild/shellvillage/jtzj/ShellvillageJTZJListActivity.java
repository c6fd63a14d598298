/*
 * Shows the collective fund records of one village as an expandable list grouped by year, loaded
 * from the "EmptyFunds101" service. The list uses the emptyId passed in the launching Intent. The
 * adapter wraps the yearInfoList field, which the fetch task fills in place before notifying the
 * adapter. Tapping a record opens the detail screen, and the click handler opens the create
 * screen, both for a result. When either returns RESULT_OK, the list is cleared and fetched again.
 */
package com.ai.ui.partybuild.shellvillage.jtzj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.ai.adapter.shellvillage.ShellvillageJTZJAdapter;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyFunds101.req.Request;
import com.ai.partybuild.protocol.emptyVillage.emptyFunds101.rsp.Response;
import com.ai.partybuild.protocol.emptyVillage.emptyFunds101.rsp.YearInfoList;
import com.ai.ui.comm.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 空壳村-集体资金列表页
 */
public class ShellvillageJTZJListActivity extends BaseActivity {
    @ViewInject(R.id.shellvillage_list)
    private ExpandableListView listView;
    private ShellvillageJTZJAdapter adapter;

    /**
     * Shared with the adapter and only ever changed in place, never replaced, so the adapter sees
     * new data after notifyDataSetChanged without being rebuilt.
     */
    private YearInfoList      yearInfoList = new YearInfoList();
    private String emptyId   = "";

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
        setTitle("集体资金");
    }

    private void initData() {
        emptyId = getIntent().getStringExtra("emptyId");
        adapter = new ShellvillageJTZJAdapter(this, yearInfoList);
        listView.setAdapter(adapter);
        listView.setGroupIndicator(null);
        getJTZJData();
        // Returning true consumes group taps, so groups cannot be collapsed and stay expanded as
        // the fetch task leaves them.
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent,
                                        View v, int groupPosition, long id) {
                return true;
            }
        });
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // Positions map straight through the model: the year at groupPosition, then the
                // fund at childPosition within that year's funds list.
                String fundsId=yearInfoList.getYearInfo(groupPosition).getFundsList().getFunds(childPosition).getFundsId();
                Intent intent=new Intent(context, ShellvillageJTZJDetailActivity.class);
                intent.putExtra("fundsId", fundsId);
                intent.putExtra("emptyId", emptyId);
                // Request code 0 is not checked on return; onActivityResult only looks at
                // resultCode.
                startActivityForResult(intent,0);
                return true;
            }
        });
    }

    @OnClick(2131558969)
    private void setOnClick(View v) {
        Intent intent=new Intent(context,ShellvillageJTZJCreateActivity.class);
        intent.putExtra("emptyId", emptyId);
        startActivityForResult(intent, 0);
    }

    private void getJTZJData() {
        Request request=new Request();
        request.setEmptyId(emptyId);
        // The response is delivered to GetJTZJDataTask.after, which appends to yearInfoList.
        new GetJTZJDataTask(new Response(), this).execute(request, "EmptyFunds101");
    }

    private class GetJTZJDataTask extends HttpAsyncTask<Response> {
        public GetJTZJDataTask(Response t, Context c) {
            super(t, c);
        }

        @Override
        protected void after(Response response) {
            // Years are appended, not replaced, so a second fetch without clearing would duplicate
            // groups. Group index i lines up with the appended year only while the list started
            // empty, which holds for the first load and after the clear in onActivityResult.
            int length = response.getYearInfoList().getYearInfoCount();
            for(int i=0;i<length;i++)
            {
                yearInfoList.addYearInfo(response.getYearInfoList().getYearInfo(i));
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
        if (resultCode == RESULT_OK) {
            // Clears the list and refreshes the adapter before refetching, so stale rows are not
            // shown or duplicated when the new response is appended.
            yearInfoList.removeAllYearInfo();
            adapter.notifyDataSetChanged();
            getJTZJData();
        }
    }
}
