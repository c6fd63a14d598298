/*
 * Shows one 以策生财 project read-only, loaded with EmptyPolicy103 from the projectId the list screen
 * passes. The response is kept so the edit button can hand it to ShellvillageYCSCCreateActivity
 * together with emptyId. When that edit returns RESULT_OK, this screen reloads the detail and sets
 * its own RESULT_OK so the list refreshes too. Tapping the underlined material text opens
 * GeneralAttachAcitivity in "details" mode when there are attachments; otherwise a toast is shown.
 */
package com.ai.ui.partybuild.shellvillage.ycsc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyPolicy103.req.Request;
import com.ai.partybuild.protocol.emptyVillage.emptyPolicy103.rsp.Attach;
import com.ai.partybuild.protocol.emptyVillage.emptyPolicy103.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.comm.GeneralAttachAcitivity;
import com.ai.usermodel.AttachBean;
import com.ai.util.ToastUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;

public class ShellvillageYCSCDetailActivity extends BaseActivity {

    @ViewInject(R.id.tv_empty_years)
    private TextView tv_empty_years;

    @ViewInject(R.id.tv_empty_company_name)
    private TextView tv_empty_company_name;

    @ViewInject(R.id.tv_empty_business)
    private TextView tv_empty_business;

    @ViewInject(R.id.tv_empty_pouring_money)
    private TextView tv_empty_pouring_money;

    @ViewInject(R.id.tv_empty_sources_of_funds)
    private TextView tv_empty_sources_of_funds;

    @ViewInject(R.id.tv_empty_collective_shares)
    private TextView tv_empty_collective_shares;

    @ViewInject(R.id.tv_empty_collective_income)
    private TextView tv_empty_collective_income;

    @ViewInject(R.id.tv_empty_remarks)
    private TextView tv_empty_remarks;

    @ViewInject(R.id.tv_empty_proof_material)
    private TextView tv_empty_proof_material;

    /**
     * Null until GetYCSCdetailTask returns; the edit button does nothing before then.
     */
    private Response response_content;
    private String projectId="";
    private String emptyId="";
    /**
     * Attachment names joined with "，" for display, rebuilt on every load.
     */
    private String str_relatedData="";
    /**
     * Attachments converted to AttachBean for the attachment screen, refilled on every load.
     */
    private ArrayList<AttachBean> UsualAttachList = new ArrayList<AttachBean>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shellvillage_ycsc_detail);
        ViewUtils.inject(this);
        initNavigator();
        initData();
    }
    private void initNavigator() {
        setLeftBack();
        setTitle("以策生财");
    }
    private void initData(){
        projectId = getIntent().getStringExtra("projectId");
        emptyId = getIntent().getStringExtra("emptyId");

        // Underlines the material text so it reads as a link; anti-aliasing smooths the underlined
        // text.
        tv_empty_proof_material.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_empty_proof_material.getPaint().setAntiAlias(true);

        getYCSCdetail();
    }
    @OnClick({R.id.btn_empty_keep, R.id.tv_empty_proof_material})
    private void setOnClick(View v){
        switch (v.getId()){
            case R.id.btn_empty_keep:
                Intent mintIntent = new Intent(this, ShellvillageYCSCCreateActivity.class);
                // Blocks opening the edit form before the detail has loaded, because the form
                // depends on response_content to pre-fill and to find projectId.
                if (response_content == null) {
                    break;
                }
                mintIntent.putExtra("response_content", response_content);
                mintIntent.putExtra("emptyId", emptyId);
                startActivityForResult(mintIntent, 0);
                break;
            case R.id.tv_empty_proof_material:
                if (UsualAttachList.size()>0){
                    Intent mIntent = new Intent(this, GeneralAttachAcitivity.class);
                    mIntent.putExtra("set_attachList", UsualAttachList);
                    // The "from" extra tells the attachment screen it was opened from a detail
                    // view.
                    mIntent.putExtra("from", "details");
                    startActivity(mIntent);
                }else{
                  ToastUtil.show("没有上传材料");
                }
                break;
            default:break;
        }
    }
    /**
     * 获取以策生财详情
     */
    private void getYCSCdetail(){
        // Only projectId is sent; emptyId is not part of this request.
        Request request = new Request();
        request.setProjectId(projectId);
        GetYCSCdetailTask getYCSCdetailTask = new GetYCSCdetailTask(new Response(),this);
        getYCSCdetailTask.execute(request, "EmptyPolicy103");
    }
    private class GetYCSCdetailTask extends HttpAsyncTask<Response>{

        public GetYCSCdetailTask(Response t, Context c) {
            super(t, c);
        }

        @Override
        protected void after(Response rsp) {
            // Kept for the edit button, which passes this same object to the form.
            response_content = rsp;

            tv_empty_years.setText(rsp.getYear());
            tv_empty_company_name.setText(rsp.getCompanyName());
            tv_empty_business.setText(rsp.getBusinessContent());
            tv_empty_pouring_money.setText(rsp.getStateInjection());
            tv_empty_sources_of_funds.setText(rsp.getFundsProvided());
            tv_empty_collective_shares.setText(rsp.getCollectiveShares());
            tv_empty_collective_income.setText(rsp.getYearIncome());
            tv_empty_remarks.setText(rsp.getRemark());
            // Reset first because after runs again on each reload, and otherwise names and beans
            // would pile up.
            str_relatedData = "";
            UsualAttachList.clear();

            // Example: attachments X and Y give the text "X，Y" and two AttachBeans, in the
            // server's order.
            int size =rsp.getAttachList().getAttachCount();
            for(int i=0; i<size; i++){
                Attach attach = rsp.getAttachList().getAttach(i);

                if (i==0){
                    str_relatedData += attach.getAttachName();
                }else{
                    str_relatedData += "，" + attach.getAttachName();
                }

                AttachBean bean = new AttachBean();
                bean.setAttachId(attach.getAttachId());
                bean.setAttachName(attach.getAttachName());
                bean.setAttachType(attach.getAttachType());
                bean.setAttachUrl(attach.getAttachUrl());

                UsualAttachList.add(bean);
            }
            tv_empty_proof_material.setText(str_relatedData);

        }

        @Override
        protected void onError() {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever the request code, is passed upward and triggers a fresh fetch of
        // the edited detail.
        if (resultCode == Activity.RESULT_OK){
            this.setResult(RESULT_OK);
            getYCSCdetail();
        }
    }
}
