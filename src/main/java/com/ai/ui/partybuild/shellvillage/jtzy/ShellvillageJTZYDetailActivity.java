/*
 * Read-only view of one collective resource, loaded from "EmptyResource103" using the resourceId
 * from the launching Intent. The loaded response is cached so that the edit click can pass it to
 * the create screen for prefilling. The click does nothing until a load has succeeded. When the
 * editor returns RESULT_OK, this screen also sets RESULT_OK so its own caller reloads, and then
 * fetches the detail again.
 */
package com.ai.ui.partybuild.shellvillage.jtzy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyRerource103.req.Request;
import com.ai.partybuild.protocol.emptyVillage.emptyRerource103.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 空壳村-集体资源-详情页
 */
public class ShellvillageJTZYDetailActivity extends BaseActivity {
    @ViewInject(R.id.tv_empty_years)
    private TextView tv_empty_years;
    @ViewInject(R.id.tv_empty_resources_name)
    private TextView tv_empty_resources_name;
    @ViewInject(R.id.tv_empty_resources_type)
    private TextView tv_empty_resources_type;
    @ViewInject(R.id.tv_empty_detailed_address)
    private TextView tv_empty_detailed_address;
    @ViewInject(R.id.tv_empty_area)
    private TextView tv_empty_area;
    @ViewInject(R.id.tv_empty_responsible)
    private TextView tv_empty_responsible;
    @ViewInject(R.id.tv_empty_use)
    private TextView tv_empty_use;
    @ViewInject(R.id.tv_empty_no_leased)
    private TextView tv_empty_no_leased;
    @ViewInject(R.id.tv_empty_leased)
    private TextView tv_empty_leased;
    @ViewInject(R.id.tv_empty_remarks)
    private TextView tv_empty_remarks;
    private String resourceId = "";
    private String emptyId = "";
    /**
     * Null until the first fetch delivers a response. The edit click depends on it being set.
     */
    private Response response_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shellvillage_jtzy_detail);
        ViewUtils.inject(this);
        initNavigator();
        initData();
    }

    private void initNavigator() {
        setLeftBack();
        setTitle("集体资源");
    }

    private void initData() {
        resourceId = getIntent().getStringExtra("resourceId");
        emptyId = getIntent().getStringExtra("emptyId");
        getJTZYdetail();
    }

    @OnClick(2131558931)
    private void setOnClick(View v) {
        Intent intent = new Intent(this, ShellvillageJTZYCreateActivity.class);
        // Blocks editing before the detail has loaded, since the create screen would otherwise
        // open in create mode with no resourceId.
        if (response_content == null) {
            return;
        }
        // Sent as a serializable extra, which the create screen reads back with
        // getSerializableExtra. The resourceId inside it switches that screen to edit mode.
        intent.putExtra("response_content", response_content);
        intent.putExtra("emptyId", emptyId);
        startActivityForResult(intent, 0);
    }

    private void getJTZYdetail() {
        Request request = new Request();
        request.setResourceId(resourceId);
        new GetJTZYdetailTask(new Response(), this).execute(request, "EmptyResource103");
    }

    private class GetJTZYdetailTask extends HttpAsyncTask<Response> {
        public GetJTZYdetailTask(Response t, Context c) {
            super(t, c);
        }

        @Override
        protected void after(Response response) {
            // Cached before the views are filled, so a later edit click carries exactly what is
            // displayed.
            response_content=response;
            tv_empty_years.setText(response.getYear());
            tv_empty_resources_name.setText(response.getName());
            tv_empty_resources_type.setText(response.getStypeText());
            tv_empty_detailed_address.setText(response.getAddress());
            tv_empty_area.setText(response.getArea());
            tv_empty_responsible.setText(response.getDutyPerson());
            tv_empty_use.setText(response.getUseStatusText());
            // useArea fills the leased field and notUseArea the not-leased field, the same pairing
            // the create form uses when prefilling and saving.
            tv_empty_leased.setText(response.getUseArea());
            tv_empty_no_leased.setText(response.getNotUseArea());
            tv_empty_remarks.setText(response.getRemark());
        }

        @Override
        protected void onError() {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Passes success up to the screen that opened this one, so it refreshes even though
            // this screen stays open.
            setResult(RESULT_OK);
            getJTZYdetail();
        }
    }
}
