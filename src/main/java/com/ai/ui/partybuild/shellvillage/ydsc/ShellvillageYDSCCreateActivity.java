/*
 * Creates or edits one land-income project record for a village and submits it as an EmptyLand102
 * request. If the launching intent carries a response_content from the detail screen, initData
 * fills every field from it and sets projectId, which later switches the request to modify mode.
 * Otherwise the form starts empty in add mode. Resource type and earning type are picked from two
 * popup lists that store position-based codes, the year comes from a dialog, and attachments come
 * back from GeneralAttachAcitivity under request code 22. addYDSCData validates the form and
 * builds the request, and AddYDSCDataTask reports success and finishes with RESULT_OK.
 */
package com.ai.ui.partybuild.shellvillage.ydsc;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ai.adapter.main.TextAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyLand102.req.AttachList;
import com.ai.partybuild.protocol.emptyVillage.emptyLand102.req.Request;
import com.ai.partybuild.protocol.emptyVillage.emptyLand103.rsp.Attach;
import com.ai.partybuild.protocol.emptyVillage.emptyLand103.rsp.Response;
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
import java.util.List;

/**
 * 以地生财的新增界面
 *
 */
public class ShellvillageYDSCCreateActivity extends BaseActivity {

    @ViewInject(R.id.btn_empty_keep)
    private Button btn_empty_keep;

    @ViewInject(R.id.tv_empty_years)
    private TextView tv_empty_years;
    @ViewInject(R.id.et_empty_project_name)
    private EditText et_empty_project_name;
    @ViewInject(R.id.tv_empty_project_type)
    private TextView tv_empty_project_type;
    @ViewInject(R.id.et_empty_address)
    private EditText et_empty_address;
    @ViewInject(R.id.et_empty_area)
    private EditText et_empty_area;
    @ViewInject(R.id.tv_empty_earn_type)
    private TextView tv_empty_earn_type;
    @ViewInject(R.id.et_empty_year_income)
    private EditText et_empty_year_income;
    @ViewInject(R.id.et_empty_remark)
    private EditText et_empty_remark;
    @ViewInject(R.id.tv_empty_proof_material)
    private TextView tv_empty_proof_material;

    /**
     * Record loaded by the detail screen; it is null when adding a new record and is only read in
     * initData.
     */
    private Response response_content;

    /**
     * Both popups are built once in initData and reused on every tap of their fields.
     */
    private PopupWindow typePop;
    private PopupWindow usedPop;

    private String emptyId = ""; //空村的村id
    private String projectId = ""; //项目id
    /**
     * Recomputed from projectId in addYDSCData just before sending, then read again in
     * AddYDSCDataTask.after to choose the success message.
     */
    private String operatorType = "1"; //1:新增 2:修改
    /**
     * Holds position+1 of the chosen list entry, or the loaded record's code; validation checks
     * this code rather than the displayed label.
     */
    private String resources_type = ""; //资源类型code值
    private String earnType = ""; //生财方式的code值

    /**
     * Kept in step with UsualAttachList: both are rebuilt together from the same attachments. This
     * one, in request form, is sent with the save; the other is handed to the attachment screen.
     */
    private AttachList attachList = new AttachList(); //上传的附件
    /**
     * Attachment names joined with a full-width comma and shown in tv_empty_proof_material.
     */
    private String str_relatedData = "";
    private ArrayList<AttachBean> UsualAttachList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shellvillage_ydsc_create);
        // Binding must follow setContentView because the injected views are looked up in that
        // layout, and initData uses them straight away.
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
        Intent data = getIntent();
        emptyId = data.getStringExtra("emptyId");
        response_content = (Response) data.getSerializableExtra("response_content");

        // A non-null record means edit mode: the text fields and the two codes are copied from it,
        // and the button label changes.
        if(response_content != null) {
            btn_empty_keep.setText("保存");
            
            // A non-empty projectId is what later makes addYDSCData send operatorType 2.
            projectId = response_content.getProjectId();
            tv_empty_years.setText(response_content.getYear());
            et_empty_project_name.setText(response_content.getProjectName());
            tv_empty_project_type.setText(response_content.getStypeText());
            resources_type = response_content.getStype();
            et_empty_address.setText(response_content.getAddress());
            et_empty_area.setText(response_content.getArea());
            tv_empty_earn_type.setText(response_content.getEarnTypeText());
            earnType = response_content.getEarnType();
            et_empty_year_income.setText(response_content.getYearIncome());
            et_empty_remark.setText(response_content.getRemark());

            // Each attachment is copied into both lists; names are joined so that two attachments
            // named A and B display as A，B with no leading separator.
            int attaiCount = response_content.getAttachList().getAttachCount();
            for (int i=0; i<attaiCount; i++) {
                Attach attach = response_content.getAttachList().getAttach(i);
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

                //请求需要上传附件
                com.ai.partybuild.protocol.emptyVillage.emptyLand102.req.Attach attach2 = new com.ai.partybuild.protocol.emptyVillage.emptyLand102.req.Attach();
                attach2.setAttachId(attach.getAttachId());
                attach2.setAttachName(attach.getAttachName());
                attach2.setAttachType(attach.getAttachType());
                attach2.setAttachUrl(attach.getAttachUrl());
                attachList.addAttach(attach2);
            }
            tv_empty_proof_material.setText(str_relatedData);
        }
        
        // The popups are built after any prefill; they only change the fields when an item is
        // clicked.
        initPopWindow();
        initUsedPopWindow();
    }

    @OnClick({R.id.tv_empty_years, R.id.btn_empty_keep, R.id.tv_empty_proof_material, R.id.tv_empty_project_type, R.id.tv_empty_earn_type})
    private void setOnClick(View view){
        switch (view.getId()) {
            case R.id.tv_empty_years:
                showDialogYear();
                break;
            case R.id.btn_empty_keep:
                addYDSCData();
                break;
            case R.id.tv_empty_proof_material:
                //附件上传
                Intent attachintent = new Intent(ShellvillageYDSCCreateActivity.this, GeneralAttachAcitivity.class);
                attachintent.putExtra("set_attachList", UsualAttachList);
                // Request code 22 is matched in onActivityResult, which replaces the current
                // attachments with the list the screen returns.
                startActivityForResult(attachintent, 22);
                break;
            case R.id.tv_empty_project_type:
                showPop(tv_empty_project_type);
                break;
            case R.id.tv_empty_earn_type:
                showUsedPop(tv_empty_earn_type);
                break;
            default:
                break;
        }
    }

    private void addYDSCData() {

        // Checks run in order and stop at the first empty field, showing its prompt; remark and
        // attachments are optional. Resource type is checked by its code, but earning type is
        // checked by its label text.
        if (TextUtils.isEmpty(tv_empty_years.getText().toString())) {
            ToastUtil.show("请选择年份");
        } else if (TextUtils.isEmpty(et_empty_project_name.getText().toString())) {
            ToastUtil.show("请输入项目名称");
        } else if (TextUtils.isEmpty(resources_type)) {
            ToastUtil.show("请选择资源类型");
        } else if (TextUtils.isEmpty(et_empty_address.getText().toString())) {
            ToastUtil.show("请输入详细位置");
        } else if (TextUtils.isEmpty(et_empty_area.getText().toString())) {
            ToastUtil.show("请输入面积");
        } else if (TextUtils.isEmpty(tv_empty_earn_type.getText().toString())) {
            ToastUtil.show("请选择生财方式");
        } else if (TextUtils.isEmpty(et_empty_year_income.getText().toString())) {
            ToastUtil.show("请输入每年集体收入");
        } else {
            //开始请求接口
            Request req = new Request();
            req.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
            req.setEmptyId(emptyId);
            req.setYear(tv_empty_years.getText().toString());
            // No projectId means a new record (operator type 1); otherwise the id is sent and the
            // type is 2, modify.
            if (TextUtils.isEmpty(projectId)) {
                operatorType = "1";
            } else {
                req.setProjectId(projectId);
                operatorType = "2";
            }
            req.setOperatorType(operatorType);
            req.setArea(et_empty_area.getText().toString());
            req.setAddress(et_empty_address.getText().toString());
            req.setRemark(et_empty_remark.getText().toString());
            req.setStype(resources_type);
            req.setEarnType(earnType);
            // Sends the request-form list that is kept in sync with the attachment screen's
            // result.
            req.setAttachList(attachList);
            req.setYearIncome(et_empty_year_income.getText().toString());
            req.setProjectName(et_empty_project_name.getText().toString());

            // The task gets an empty EmptyLand102 response object to fill and this activity as its
            // context.
            AddYDSCDataTask task = new AddYDSCDataTask(new com.ai.partybuild.protocol.emptyVillage.emptyLand102.rsp.Response(), ShellvillageYDSCCreateActivity.this);
            task.setMultiRequestTimes(1);
            task.execute(req, "EmptyLand102");
        }
    }
    
    private void showDialogYear() {
        // The dialog opens on the current year; the field changes only when its confirm button is
        // pressed.
        final DialogYearOrMonth yearOrMonth = new DialogYearOrMonth(context, DateUtil.getIntYearNow(), "1");
        yearOrMonth.show();
        yearOrMonth.setOnSureClick(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                tv_empty_years.setText(yearOrMonth.getValue());
                yearOrMonth.dismiss();
            }
        });
    }

    private void initPopWindow() {
        // Codes are 1-based positions in this list, so picking the third entry sends
        // resources_type "3"; reordering or inserting entries changes the codes that are sent.
        final List<String> typeList = new ArrayList<>();
        typeList.add("宅基地");
        typeList.add("耕地");
        typeList.add("圩堤");
        typeList.add("水面");
        typeList.add("林地");
        typeList.add("荒山");
        typeList.add("荒坡");
        typeList.add("其他");

        View view = LayoutInflater.from(this).inflate(R.layout.layout_green_house_name, null);
        // Fixed 300-pixel width with height wrapping the list, on a transparent background
        // drawable.
        typePop = new PopupWindow(view, 300, ViewGroup.LayoutParams.WRAP_CONTENT);
        typePop.setBackgroundDrawable(new ColorDrawable(0));

        ListView lvAssets = (ListView) view.findViewById(R.id.list_green_name);
        final TextAdapter adapter = new TextAdapter(this, typeList);
        lvAssets.setAdapter(adapter);
        lvAssets.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_empty_project_type.setText(adapter.getItem(position));
                resources_type = (position+1)+"";
                typePop.dismiss();
            }
        });
    }


    public void showPop(View view) {
        // Focus and outside-touch are set after showing, so update() is called to apply them to
        // the popup already on screen.
        typePop.showAsDropDown(view);
        typePop.setFocusable(true);
        typePop.setOutsideTouchable(true);
        typePop.update();
    }


    private void initUsedPopWindow() {
        // Same scheme as the type list: earnType is the 1-based position, so the second entry
        // gives "2".
        final List<String> usedList = new ArrayList<>();
        usedList.add("租赁");
        usedList.add("入股");
        usedList.add("其它");

        View view = LayoutInflater.from(this).inflate(R.layout.layout_green_house_name, null);
        ListView lvAssets = (ListView) view.findViewById(R.id.list_green_name);
        usedPop = new PopupWindow(view, 300, ViewGroup.LayoutParams.WRAP_CONTENT);
        usedPop.setBackgroundDrawable(new ColorDrawable(0));

        final TextAdapter adapter = new TextAdapter(this, usedList);
        lvAssets.setAdapter(adapter);
        lvAssets.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_empty_earn_type.setText(adapter.getItem(position));
                earnType = (position+1)+"";
                usedPop.dismiss();
            }
        });
    }

    public void showUsedPop(View view) {
        // Same show-then-update sequence as showPop.
        usedPop.showAsDropDown(view);
        usedPop.setFocusable(true);
        usedPop.setOutsideTouchable(true);
        usedPop.update();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed result is handled; a cancelled attachment screen leaves both lists and
        // the label unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 22: //附件完成
                    // The returned list replaces UsualAttachList, and attachList and the joined
                    // label are cleared and rebuilt from it so all three stay in step.
                    UsualAttachList = (ArrayList<AttachBean>) data.getSerializableExtra("get_attachList");
                    
                    attachList.removeAllAttach();
                    str_relatedData = "";
                    for (int i=0; i<UsualAttachList.size(); i++) {
                        if (i == 0) {
                            str_relatedData = str_relatedData + UsualAttachList.get(i).getAttachName();
                        } else {
                            str_relatedData = str_relatedData + "，" + UsualAttachList.get(i).getAttachName();
                        }

                        com.ai.partybuild.protocol.emptyVillage.emptyLand102.req.Attach attach = new com.ai.partybuild.protocol.emptyVillage.emptyLand102.req.Attach();
                        attach.setAttachId(UsualAttachList.get(i).getAttachId());
                        attach.setAttachName(UsualAttachList.get(i).getAttachName());
                        attach.setAttachType(UsualAttachList.get(i).getAttachType());
                        attach.setAttachUrl(UsualAttachList.get(i).getAttachUrl());
                        attachList.addAttach(attach);
                    }
                    tv_empty_proof_material.setText(str_relatedData);

                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posts the save and, on success, shows a hint dialog; closing the dialog returns RESULT_OK so
     * the caller can refresh.
     */
    private class AddYDSCDataTask extends HttpAsyncTask<com.ai.partybuild.protocol.emptyVillage.emptyLand102.rsp.Response> {

        public AddYDSCDataTask(com.ai.partybuild.protocol.emptyVillage.emptyLand102.rsp.Response response, Context context) {
            super(response, context);
        }

        @Override
        protected void after(com.ai.partybuild.protocol.emptyVillage.emptyLand102.rsp.Response response) {
            String message = "";
            // Reads the operatorType that addYDSCData set before this request was executed.
            if ("1".equals(operatorType)) {
                message = "新增成功";
            } else if ("2".equals(operatorType)) {
                message = "修改成功";
            }
            CustomDialogUtil.showHintListenerDialog(ShellvillageYDSCCreateActivity.this.context, message, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CustomDialogUtil.dismiss();
                    ShellvillageYDSCCreateActivity.this.setResult(RESULT_OK);
                    ShellvillageYDSCCreateActivity.this.finish();
                }
            });
        }

        @Override
        protected void onError() {
        }
    }
}
