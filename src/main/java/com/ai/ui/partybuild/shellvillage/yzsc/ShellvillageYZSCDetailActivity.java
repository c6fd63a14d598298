/*
 * A read-only view of one asset-income project, fetched as EmptyEarn103 with the projectId from
 * the launching intent. after() fills the text views, keeps the whole response for editing, and
 * rebuilds the attachment list and its display string. The proof-material label opens the
 * attachment screen for viewing when there are attachments. The edit button passes the stored
 * response and emptyId to the create screen. A RESULT_OK from that screen triggers a refetch and
 * is passed on to this screen's own caller.
 */
package com.ai.ui.partybuild.shellvillage.yzsc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyEarn103.req.Request;
import com.ai.partybuild.protocol.emptyVillage.emptyEarn103.rsp.Attach;
import com.ai.partybuild.protocol.emptyVillage.emptyEarn103.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.comm.GeneralAttachAcitivity;
import com.ai.usermodel.AttachBean;
import com.ai.util.ToastUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;

/**
 * @description 空壳村管理
 */
public class ShellvillageYZSCDetailActivity extends BaseActivity {

    @ViewInject(R.id.tv_empty_years)
    private TextView tv_empty_years;
    @ViewInject(R.id.tv_empty_assets_name)
    private TextView tv_empty_assets_name;
    @ViewInject(R.id.tv_empty_assets_type)
    private TextView tv_empty_assets_type;
    @ViewInject(R.id.tv_empty_proof_material)
    private TextView tv_empty_proof_material;
    @ViewInject(R.id.tv_empty_business_mode)
    private TextView tv_empty_business_mode;
    @ViewInject(R.id.tv_empty_collective_income)
    private TextView tv_empty_collective_income;
    @ViewInject(R.id.tv_empty_remarks)
    private TextView tv_empty_remarks;
    private String projectId = "";
    private String emptyId = "";
    private String str_relatedData = "";
    /**
     * Filled by after() and handed to the attachment screen for viewing.
     */
    private ArrayList<AttachBean> UsualAttachList = new ArrayList<>();
    private Response response_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shellvillage_yzsc_detail);
        ViewUtils.inject(this);

        initNavigator();
        initData();
    }

    private void initNavigator() {
        setLeftBack();
        setTitle("以资生财");
    }

    private void initData() {
        projectId = getIntent().getStringExtra("projectId");
        emptyId = getIntent().getStringExtra("emptyId");
        // setFlags replaces all paint flags with only the underline flag, so anti-aliasing has to
        // be switched back on in the next line.
        tv_empty_proof_material.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_empty_proof_material.getPaint().setAntiAlias(true);//抗锯齿
        getYZSCdetail();
    }


    @OnClick({R.id.tv_empty_proof_material, R.id.btn_empty_keep})
    private void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_empty_proof_material:
                // Opens the viewer only when the last fetch returned attachments; otherwise a
                // toast is shown.
                if (UsualAttachList.size() > 0) {
                    Intent intent = new Intent(this, GeneralAttachAcitivity.class);
                    intent.putExtra("set_attachList", UsualAttachList);
                    // Marks the launch as coming from a detail screen, and starts it without
                    // expecting a result.
                    intent.putExtra("from", "details");
                    startActivity(intent);
                } else {
                    ToastUtil.show("没有上传材料");
                }

                break;
            case R.id.btn_empty_keep:
                Intent intent = new Intent(this, ShellvillageYZSCCreateActivity.class);
                // response_content stays null until after() has run. Before that, a tap opens
                // nothing.
                if (response_content == null) {
                    break;
                }
                // The create screen detects edit mode from this extra and takes every field and
                // the projectId from it.
                intent.putExtra("response_content", response_content);
                intent.putExtra("emptyId", emptyId);
                startActivityForResult(intent, 0);
                break;
            default:
                break;
        }

    }

    private void getYZSCdetail() {
        Request body = new Request();
        body.setProjectId(projectId);
        // Only projectId is sent; emptyId is kept just to pass on to the edit form.
        new GetYZSCdetailTask(new Response(), this).execute(body, "EmptyEarn103");
    }

    private class GetYZSCdetailTask extends HttpAsyncTask<Response> {
        public GetYZSCdetailTask(Response body, Context cxt) {
            super(body, cxt);
        }

        @Override
        protected void onError() {
        }

        @Override
        protected void after(Response data) {
            // Kept whole so the edit button can hand it to the create screen.
            response_content = data;
            tv_empty_years.setText(data.getYear());
            tv_empty_assets_name.setText(data.getProjectName());
            tv_empty_assets_type.setText(data.getStypeText());
            tv_empty_business_mode.setText(data.getEarnTypeText());
            tv_empty_collective_income.setText(data.getYearIncome());
            tv_empty_remarks.setText(data.getRemark());
            // Both are reset before rebuilding, since this runs again after each successful edit
            // and would otherwise duplicate the names and attachments.
            str_relatedData = "";
            UsualAttachList.clear();
            int attachCount = data.getAttachList().getAttachCount();
            for (int i = 0; i < attachCount; i++) {
                Attach attach = data.getAttachList().getAttach(i);
                if (i == 0) {
                    str_relatedData += attach.getAttachName();
                } else {
                    str_relatedData += "，" + attach.getAttachName();
                }
                AttachBean break_attachBean = new AttachBean();
                break_attachBean.setAttachId(attach.getAttachId());
                break_attachBean.setAttachName(attach.getAttachName());
                break_attachBean.setAttachType(attach.getAttachType());
                break_attachBean.setAttachUrl(attach.getAttachUrl());
                UsualAttachList.add(break_attachBean);
            }
            tv_empty_proof_material.setText(str_relatedData);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The refetch shows the edited values. setResult marks this screen's result as
            // RESULT_OK for whoever started it.
            getYZSCdetail();
            setResult(RESULT_OK);
        }
    }
}
