/*
 * Shows a form for adding or editing one 以策生财 project under a village record. The caller passes
 * emptyId and, for an edit, the detail response_content, which fills the fields and sets
 * projectId. Attachments are held twice and kept in step: UsualAttachList is exchanged with
 * GeneralAttachAcitivity, and attachList is sent with the request. Saving checks the required
 * fields, then sends EmptyPolicy102 with operatorType "1" for a new record or "2" with projectId
 * for an edit. On success a hint dialog appears, and dismissing it returns RESULT_OK and closes
 * the screen.
 */
package com.ai.ui.partybuild.shellvillage.ycsc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyPolicy102.req.AttachList;
import com.ai.partybuild.protocol.emptyVillage.emptyPolicy102.req.Request;
import com.ai.partybuild.protocol.emptyVillage.emptyPolicy103.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.comm.GeneralAttachAcitivity;
import com.ai.usermodel.AttachBean;
import com.ai.util.CustomDialogUtil;
import com.ai.util.DateUtil;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogYearOrMonth;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;

/**
 * 以策生财 添加数据
 */

public class ShellvillageYCSCCreateActivity extends BaseActivity {
    @ViewInject(R.id.tv_empty_years)
    private TextView tv_empty_years;              //实施年份

    @ViewInject(R.id.et_empty_company_name)
    private EditText et_empty_company_name;         //公司名称

    @ViewInject(R.id.et_empty_business_content)
    private EditText et_empty_business_content;      //经营内容

    @ViewInject(R.id.et_empty_stateInjection)
    private EditText et_empty_stateInjection;          //国家注入资金

    @ViewInject(R.id.et_empty_funds_provided)
    private EditText et_empty_funds_provided;       //资金来源

    @ViewInject(R.id.et_empty_collective_shares)
    private EditText et_empty_collective_shares;     //集体占股份

    @ViewInject(R.id.et_empty_year_income)
    private EditText et_empty_year_income;           //每年为集体增加的收入

    @ViewInject(R.id.et_empty_remark)
    private EditText et_empty_remark;               //备注

    @ViewInject(R.id.tv_empty_proof_material)
    private TextView tv_empty_proof_material;            //相关证明材料;

    @ViewInject(R.id.btn_empty_keep)
    private Button btn_empty_keep;

    /**
     * Detail response handed over by the caller; null means the form is creating a new record.
     */
    private Response response_content;
    /**
     * Copied into every save request; getStringExtra gives null when the caller did not pass it.
     */
    private String emptyId = "";
    /**
     * Set only from response_content; staying empty is what makes addYCSCData send a create
     * instead of an edit.
     */
    private String projectId = "";
    /**
     * Written by addYCSCData before the task starts, then read again in AddYCSCDataTask.after to
     * choose the success hint.
     */
    private String operatorType = "1";
    /**
     * Request-side copy of the attachments; rebuilt together with UsualAttachList so both hold the
     * same items.
     */
    private AttachList attachList=new AttachList();
    /**
     * Display text of attachment names joined with the full-width comma "，", e.g. names A and B
     * give "A，B".
     */
    private String str_relatedData="";
    /**
     * Attachment list in the form GeneralAttachAcitivity exchanges, passed out under
     * "set_attachList" and read back from "get_attachList".
     */
    private ArrayList<AttachBean> UsualAttachList = new ArrayList<AttachBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject so the annotated views can be found, and inject
        // must run before initData writes into them.
        setContentView(R.layout.activity_shellvillage_ycsc_create);
        ViewUtils.inject(this);
        initNavigator();
        initData();
    }
    private void initNavigator() {
        setLeftBack();
        setTitle("以策生财");
    }
    private void initData(){
        Intent mIntent = getIntent();
        emptyId = mIntent.getStringExtra("emptyId");
        response_content = (Response) mIntent.getSerializableExtra("response_content");
        // Edit mode: pre-fill every field from the detail and keep projectId so the save becomes
        // an update.
        if (response_content!=null){
            projectId = response_content.getProjectId();
            btn_empty_keep.setText("保存");
            tv_empty_years.setText(response_content.getYear());
            et_empty_company_name.setText(response_content.getCompanyName());
            et_empty_business_content.setText(response_content.getBusinessContent());
            et_empty_stateInjection.setText(response_content.getStateInjection());
            et_empty_funds_provided.setText(response_content.getFundsProvided());
            et_empty_collective_shares.setText(response_content.getCollectiveShares());
            et_empty_year_income.setText(response_content.getYearIncome());
            et_empty_remark.setText(response_content.getRemark());

            // Each attachment from the 103 response is copied into both an AttachBean and a 102
            // request Attach, so an edit that never opens the attachment screen still resends the
            // existing files.
            int size_1 =response_content.getAttachList().getAttachCount();
            for(int i=0; i<size_1; i++){
                com.ai.partybuild.protocol.emptyVillage.emptyPolicy103.rsp.Attach attach_ = response_content.getAttachList().getAttach(i);
                // The first name is added without a separator; each later one is prefixed with
                // "，".
                if (i==0){
                    str_relatedData += attach_.getAttachName();
                }else{
                    str_relatedData += "，" + attach_.getAttachName();
                }

                AttachBean bean = new AttachBean();
                bean.setAttachId(attach_.getAttachId());
                bean.setAttachName(attach_.getAttachName());
                bean.setAttachType(attach_.getAttachType());
                bean.setAttachUrl(attach_.getAttachUrl());

                UsualAttachList.add(bean);

                com.ai.partybuild.protocol.emptyVillage.emptyPolicy102.req.Attach attach = new com.ai.partybuild.protocol.emptyVillage.emptyPolicy102.req.Attach();
                attach.setAttachId(attach_.getAttachId());
                attach.setAttachName(attach_.getAttachName());
                attach.setAttachType(attach_.getAttachType());
                attach.setAttachUrl(attach_.getAttachUrl());
                attachList.addAttach(attach);
            }
            tv_empty_proof_material.setText(str_relatedData);
        }
    }
    /**
     * xUtils routes clicks on these three views here after inject.
     */
    @OnClick({R.id.tv_empty_years,R.id.btn_empty_keep,R.id.tv_empty_proof_material})
    private void setOnClick(View v){
        switch (v.getId()){
            case R.id.tv_empty_years:
                showDialogYear();
                break;
            case R.id.btn_empty_keep:
                addYCSCData();
                break;
            case R.id.tv_empty_proof_material:
                // Request code 22 is the one onActivityResult handles to rebuild the attachment
                // lists.
                Intent mIntent = new Intent(this, GeneralAttachAcitivity.class);
                mIntent.putExtra("set_attachList", UsualAttachList);

                startActivityForResult(mIntent, 22);
                break;
            default:break;
        }
    }
    /**
     * 发送新增以策生财数据
     */
    private void addYCSCData(){
        // Fields are checked in screen order and only the first empty one is reported; remark and
        // attachments are optional.
        if (TextUtils.isEmpty(tv_empty_years.getText().toString())){
            ToastUtil.show("请选择年份");
        }else if (TextUtils.isEmpty(et_empty_company_name.getText().toString())){
            ToastUtil.show("请输入公司名称");
        }else if (TextUtils.isEmpty(et_empty_business_content.getText().toString())){
            ToastUtil.show("请输入经营内容");
        }else if (TextUtils.isEmpty(et_empty_stateInjection.getText().toString())){
            ToastUtil.show("请输入国家注入资金");
        }else if (TextUtils.isEmpty(et_empty_funds_provided.getText().toString())){
            ToastUtil.show("请输入资金来源");
        }else if (TextUtils.isEmpty(et_empty_collective_shares.getText().toString())){
            ToastUtil.show("请输入集体所占股份");
        }else if (TextUtils.isEmpty(et_empty_year_income.getText().toString())){
            ToastUtil.show("请输入每年集体收入");
        }else{
            Request request = new Request();
            request.setEmptyId(emptyId);
            request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
            request.setYear(tv_empty_years.getText().toString());
            // An empty projectId means a new record (type "1"); otherwise the id is sent and the
            // type is "2".
            if (TextUtils.isEmpty(projectId)){
                operatorType = "1";
            }else{
                request.setProjectId(projectId);
                operatorType = "2";
            }
            request.setOperatorType(operatorType);
            // The attachList instance is attached as is, so it holds whatever onActivityResult
            // last rebuilt.
            request.setAttachList(attachList);
            request.setBusinessContent(et_empty_business_content.getText().toString());
            request.setCollectiveShares(et_empty_collective_shares.getText().toString());
            request.setFundsProvided(et_empty_funds_provided.getText().toString());
            request.setRemark(et_empty_remark.getText().toString());
            request.setStateInjection(et_empty_stateInjection.getText().toString());
            request.setYearIncome(et_empty_year_income.getText().toString());
            request.setCompanyName(et_empty_company_name.getText().toString());

            // Sends the request under the service name EmptyPolicy102, with a fresh 102 response
            // object for the task to fill.
            new AddYCSCDataTask(new com.ai.partybuild.protocol.emptyVillage.emptyPolicy102.rsp.Response(),this).setMultiRequestTimes(1)
                    .execute(request, "EmptyPolicy102");
        }
    }
    /**
     * 新增数据
     */
    private class AddYCSCDataTask extends HttpAsyncTask<com.ai.partybuild.protocol.emptyVillage.emptyPolicy102.rsp.Response>{

        public AddYCSCDataTask(com.ai.partybuild.protocol.emptyVillage.emptyPolicy102.rsp.Response t, Context c) {
            super(t, c);
        }

        /**
         * Runs when the save succeeds; setting RESULT_OK when the dialog closes makes the detail
         * or list screen reload.
         */
        @Override
        protected void after(com.ai.partybuild.protocol.emptyVillage.emptyPolicy102.rsp.Response rsp) {
            String hint = "";
            // Any other operatorType leaves the hint empty; only "1" and "2" are set by
            // addYCSCData.
            if ("1".equals(operatorType)){
                hint = "新增成功";
            }else if ("2".equals(operatorType)){
                hint = "修改成功";
            }

            CustomDialogUtil.showHintListenerDialog(context, hint, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialogUtil.dismiss();
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });
        }

        @Override
        protected void onError() {

        }
    }
    private void showDialogYear(){
        // Year picker seeded with the current year; the confirm listener below copies its value
        // into the year field.
        final DialogYearOrMonth yearOrMonth = new DialogYearOrMonth(context,DateUtil.getIntYearNow(),"1");
        yearOrMonth.show();
        yearOrMonth.setOnSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_empty_years.setText(yearOrMonth.getValue());
                yearOrMonth.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled attachment screen leaves the current attachments untouched.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 22:
                    // Replaces the list with the one the attachment screen returns.
                    UsualAttachList = (ArrayList<AttachBean>) data.getSerializableExtra("get_attachList");
                    // attachList and the display text are cleared before rebuilding; otherwise the
                    // returned items would be added after the old ones.
                    attachList.removeAllAttach();
                    str_relatedData = "";
                    for (int j=0; j<UsualAttachList.size(); j++){
                        if (j==0){
                            str_relatedData += UsualAttachList.get(j).getAttachName();
                        }else{
                            str_relatedData += "，" + UsualAttachList.get(j).getAttachName();
                        }

                        com.ai.partybuild.protocol.emptyVillage.emptyPolicy102.req.Attach attach = new com.ai.partybuild.protocol.emptyVillage.emptyPolicy102.req.Attach();
                        attach.setAttachId(UsualAttachList.get(j).getAttachId());
                        attach.setAttachName(UsualAttachList.get(j).getAttachName());
                        attach.setAttachType(UsualAttachList.get(j).getAttachType());
                        attach.setAttachUrl(UsualAttachList.get(j).getAttachUrl());

                        attachList.addAttach(attach);
                    }
                    tv_empty_proof_material.setText(str_relatedData);
                    break;
                default:
                    break;
            }
        }

        // The superclass call comes after local handling, so it sees the updated lists.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
