/*
 * Shows one land-income project, fetched by its projectId with an EmptyLand103 request, in
 * read-only text views that GetYDSCdetailTask fills when it completes. The loaded response is kept
 * so the edit button can pass it, with emptyId, to ShellvillageYDSCCreateActivity. When that
 * returns RESULT_OK, this screen reloads and passes RESULT_OK on to its own caller. Attachment
 * names are shown as an underlined, comma-joined label that opens GeneralAttachAcitivity with the
 * loaded attachment list.
 */
package com.ai.ui.partybuild.shellvillage.ydsc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyLand103.req.Request;
import com.ai.partybuild.protocol.emptyVillage.emptyLand103.rsp.Attach;
import com.ai.partybuild.protocol.emptyVillage.emptyLand103.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.comm.GeneralAttachAcitivity;
import com.ai.usermodel.AttachBean;
import com.ai.util.ToastUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;

/**
 * 以地生财的详情界面
 *
 */
public class ShellvillageYDSCDetailActivity extends BaseActivity {

    @ViewInject(R.id.tv_empty_years)
    private TextView tv_empty_years;
    @ViewInject(R.id.tv_empty_project_name)
    private TextView tv_empty_project_name;
    @ViewInject(R.id.tv_empty_resources_type)
    private TextView tv_empty_resources_type;
    @ViewInject(R.id.tv_empty_detail_address)
    private TextView tv_empty_detail_address;
    @ViewInject(R.id.tv_empty_area)
    private TextView tv_empty_area;
    @ViewInject(R.id.tv_empty_business_mode)
    private TextView tv_empty_business_mode;
    @ViewInject(R.id.tv_empty_collective_income)
    private TextView tv_empty_collective_income;
    @ViewInject(R.id.tv_empty_proof_material)
    private TextView tv_empty_proof_material;
    @ViewInject(R.id.tv_empty_remarks)
    private TextView tv_empty_remarks;

    /**
     * Null until the first detail request completes; the edit button does nothing while it is
     * null.
     */
    private Response response_content;

    /**
     * Both ids come from the launching intent; emptyId is only forwarded to the edit screen.
     */
    private String projectId = "";
    private String emptyId = "";

    private String str_relatedData = "";
    /**
     * Rebuilt on every load; when it is empty, tapping the material label shows a toast instead of
     * opening the attachment screen.
     */
    private ArrayList<AttachBean> UsualAttachList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shellvillage_ydsc_detail);
        ViewUtils.inject(this);

        initNavigator();
        initData();
    }

    /**
     * 初始化导航栏
     */
    private void initNavigator() {
        setLeftBack();

        setTitle("以地生财");

    }

    private void initData() {
        projectId = getIntent().getStringExtra("projectId");
        emptyId = getIntent().getStringExtra("emptyId");

        // setFlags replaces all paint flags, so anti-aliasing is switched back on right after the
        // underline is set.
        tv_empty_proof_material.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_empty_proof_material.getPaint().setAntiAlias(true);//抗锯齿
        
        getYDSCdetail();
    }

    @OnClick({R.id.btn_empty_keep, R.id.tv_empty_proof_material})
    private void setOnClick(View view){
        switch (view.getId()) {
            case R.id.btn_empty_keep:
                Intent intent = new Intent(ShellvillageYDSCDetailActivity.this, ShellvillageYDSCCreateActivity.class);
                if (response_content == null) {
                    break;
                }
                // The whole loaded record is passed so the edit screen can prefill it and switch
                // to modify mode.
                intent.putExtra("response_content", response_content);
                intent.putExtra("emptyId", emptyId);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_empty_proof_material:
                if (UsualAttachList.size() > 0) {
                    Intent intent1 = new Intent(this, GeneralAttachAcitivity.class);
                    intent1.putExtra("set_attachList", UsualAttachList);
                    // This extra marks the attachment screen as opened from the details page.
                    intent1.putExtra("from", "details");
                    startActivity(intent1);
                } else {
                    ToastUtil.show("没有上传材料");
                }
                break;
            default:
                break;
        }
    }

    private void getYDSCdetail() {
        Request req = new Request();
        req.setProjectId(projectId);
        GetYDSCdetailTask task = new GetYDSCdetailTask(new Response(), ShellvillageYDSCDetailActivity.this);
        task.execute(req, "EmptyLand103");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A confirmed edit is passed up to this screen's caller, and the record is reloaded so the
        // shown values match the saved ones.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            getYDSCdetail();
        }
    }

    private class GetYDSCdetailTask extends HttpAsyncTask<Response> {

        public GetYDSCdetailTask(Response response, Context context) {
            super(response, context);
        }

        @Override
        protected void after(Response response) {
            response_content = response;

            tv_empty_years.setText(response.getYear());
            tv_empty_project_name.setText(response.getProjectName());
            tv_empty_resources_type.setText(response.getStypeText());
            tv_empty_detail_address.setText(response.getAddress());
            tv_empty_area.setText(response.getArea());
            tv_empty_business_mode.setText(response.getEarnTypeText());
            tv_empty_collective_income.setText(response.getYearIncome());
            tv_empty_remarks.setText(response.getRemark());

            // Both are reset first because this runs again after each edit; without the reset, the
            // label and list would repeat earlier attachments.
            str_relatedData = "";
            UsualAttachList.clear();
            int attaiCount = response.getAttachList().getAttachCount();
            for (int i=0; i<attaiCount; i++) {
                Attach attach = response.getAttachList().getAttach(i);
                if (i == 0) {
                    str_relatedData = str_relatedData + attach.getAttachName();
                } else {
                    str_relatedData = str_relatedData + "，" + attach.getAttachName();
                }
                //传给附件页面
                AttachBean attachBean = new AttachBean();
                attachBean.setAttachId(attach.getAttachId());
                attachBean.setAttachName(attach.getAttachName());
                attachBean.setAttachType(attach.getAttachType());
                attachBean.setAttachUrl(attach.getAttachUrl());
                UsualAttachList.add(attachBean);
            }
            tv_empty_proof_material.setText(str_relatedData);
        }

        @Override
        protected void onError() {
        }
    }
}
