/*
 * A form for adding or editing a village's asset-income project and sending it as an EmptyEarn102
 * request. Launched with only emptyId, it creates a record. Launched with a serialized
 * EmptyEarn103 response, it prefills every field, keeps that projectId and edits instead. The year
 * comes from a year dialog, the asset and earn types from two popup lists that store the picked
 * position plus one as a code, and the proof material from the attachment screen. Fields are
 * validated in order on submit, and after success a dialog closes the form with RESULT_OK.
 */
package com.ai.ui.partybuild.shellvillage.yzsc;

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
import com.ai.partybuild.protocol.emptyVillage.emptyEarn102.req.AttachList;
import com.ai.partybuild.protocol.emptyVillage.emptyEarn102.req.Request;
import com.ai.partybuild.protocol.emptyVillage.emptyEarn103.rsp.Attach;
import com.ai.partybuild.protocol.emptyVillage.emptyEarn103.rsp.Response;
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

public class ShellvillageYZSCCreateActivity extends BaseActivity {

    @ViewInject(R.id.tv_empty_years)
    private TextView tv_empty_years;
    @ViewInject(R.id.et_empty_project_name)
    private EditText et_empty_project_name;
    @ViewInject(R.id.tv_empty_assets_type)
    private TextView tv_empty_assets_type;
    @ViewInject(R.id.tv_empty_proof_material)
    private TextView tv_empty_proof_material;
    @ViewInject(R.id.tv_empty_earn_type)
    private TextView tv_empty_earn_type;
    @ViewInject(R.id.et_empty_year_income)
    private EditText et_empty_year_income;
    @ViewInject(R.id.et_empty_remark)
    private EditText et_empty_remark;
    @ViewInject(R.id.btn_empty_keep)
    private Button btn_empty_keep;
    /**
     * Non-null only when opened for editing; its presence is what fills the form in initData.
     */
    private Response response_content;

    private String emptyId = "";
    /**
     * Empty means create. A value here makes addYZSCData send operatorType 2 together with this
     * id.
     */
    private String projectId = "";
    /**
     * Set again in addYZSCData before each submit, and read by AddYZSCDataTask.after() to choose
     * the success hint.
     */
    private String operatorType = "1";
    /**
     * These hold codes, not labels: the popups store the chosen position plus one, and edit mode
     * loads the server's codes. addYZSCData validates these codes, not the text views.
     */
    private String assetsType = "";
    private String earnType = "";
    /**
     * Attachments in request form, sent with the form as they stand. Every path that changes
     * UsualAttachList rebuilds this list too.
     */
    private AttachList attachList = new AttachList();
    /**
     * Attachment names joined with a full-width comma for display; names A, B and C give A，B，C.
     */
    private String str_relatedData = "";
    /**
     * Attachments in the form exchanged with the attachment screen through the set_attachList and
     * get_attachList extras.
     */
    private ArrayList<AttachBean> UsualAttachList = new ArrayList<>();
    private PopupWindow typePop;
    private PopupWindow earnTypePop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shellvillage_yzsc_create);
        ViewUtils.inject(this);

        initNavigator();
        initData();
    }

    private void initNavigator() {
        setLeftBack();
        setTitle("以资生财");
    }

    private void initData() {

        Intent data = getIntent();
        emptyId = data.getStringExtra("emptyId");
        // Present only when the detail screen opens this form for editing.
        response_content = (Response) (data.getSerializableExtra("response_content"));
        if (response_content != null) {
            projectId = response_content.getProjectId();
            btn_empty_keep.setText("保存");
            tv_empty_years.setText(response_content.getYear());
            et_empty_project_name.setText(response_content.getProjectName());
            tv_empty_assets_type.setText(response_content.getStypeText());
            tv_empty_earn_type.setText(response_content.getEarnTypeText());
            et_empty_year_income.setText(response_content.getYearIncome());
            et_empty_remark.setText(response_content.getRemark());
            assetsType = response_content.getStype();
            earnType = response_content.getEarnType();

            // Each server attachment is copied three ways: its name into the display string, an
            // AttachBean for the attachment screen, and a request Attach for the submit. So an
            // edit that never touches attachments still resubmits the existing ones.
            int attachCount = response_content.getAttachList().getAttachCount();
            for (int i = 0; i < attachCount; i++) {
                Attach attach = response_content.getAttachList().getAttach(i);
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

                com.ai.partybuild.protocol.emptyVillage.emptyEarn102.req.Attach requestAttach = new com.ai.partybuild.protocol.emptyVillage.emptyEarn102.req.Attach();
                requestAttach.setAttachId(attach.getAttachId());
                requestAttach.setAttachName(attach.getAttachName());
                requestAttach.setAttachType(attach.getAttachType());
                requestAttach.setAttachUrl(attach.getAttachUrl());
                attachList.addAttach(requestAttach);
            }
            tv_empty_proof_material.setText(str_relatedData);

        }
        // Both popups are built here once, in either mode, before any click can show them.
        initPopWindow();
        initUsedPopWindow();
    }

    @OnClick({R.id.tv_empty_years, R.id.tv_empty_assets_type, R.id.tv_empty_earn_type, R.id.btn_empty_keep, R.id.tv_empty_proof_material})
    private void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_empty_years:
                showDialogYear();
                break;
            case R.id.tv_empty_assets_type:
                showPop(tv_empty_assets_type);
                break;
            case R.id.tv_empty_earn_type:
                showUsedPop(tv_empty_earn_type);
                break;
            case R.id.btn_empty_keep:
                addYZSCData();
                break;
                case R.id.tv_empty_proof_material:
                //附件页面跳转
                Intent intent = new Intent(this, GeneralAttachAcitivity.class);
                intent.putExtra("set_attachList", UsualAttachList);
                startActivityForResult(intent, 22);
                break;
            default:
                break;
        }
    }

    private void addYZSCData() {
        // Checks run in this order and stop at the first empty one with a toast. For example, with
        // no year and no name only the year prompt appears and nothing is sent.
        if (TextUtils.isEmpty(tv_empty_years.getText().toString())) {
            ToastUtil.show("请选择年份");
        } else if (TextUtils.isEmpty(et_empty_project_name.getText().toString())) {
            ToastUtil.show("请输入项目名称");
        } else if (TextUtils.isEmpty(assetsType)) {
            ToastUtil.show("请选择资产类型");
        } else if (TextUtils.isEmpty(earnType)) {
            ToastUtil.show("请选择生财方式");
        } else if (TextUtils.isEmpty(et_empty_year_income.getText().toString())) {
            ToastUtil.show("请输入每年集体收入");
        } else {
            Request body = new Request();
            // The employee code comes from GlobalStore, not from the form.
            body.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
            body.setEmptyId(emptyId);
            body.setYear(tv_empty_years.getText().toString());
            // Create or edit is decided at submit time: no projectId sends operatorType 1 without
            // an id, otherwise operatorType 2 with the id.
            if (TextUtils.isEmpty(projectId)) {
                operatorType = "1";
            } else {
                body.setProjectId(projectId);
                operatorType = "2";
            }
            body.setOperatorType(operatorType);
            body.setRemark(et_empty_remark.getText().toString());
            body.setStype(assetsType);
            body.setAttachList(attachList);
            body.setYearIncome(et_empty_year_income.getText().toString());
            body.setProjectName(et_empty_project_name.getText().toString());
            body.setEarnType(earnType);
            new AddYZSCDataTask(new com.ai.partybuild.protocol.emptyVillage.emptyEarn102.rsp.Response(), this).execute(body, "EmptyEarn102");
        }
    }

    private class AddYZSCDataTask extends HttpAsyncTask<com.ai.partybuild.protocol.emptyVillage.emptyEarn102.rsp.Response> {

        public AddYZSCDataTask(com.ai.partybuild.protocol.emptyVillage.emptyEarn102.rsp.Response body, Context cxt) {
            super(body, cxt);
        }

        @Override
        protected void onError() {

        }

        @Override
        protected void after(com.ai.partybuild.protocol.emptyVillage.emptyEarn102.rsp.Response data) {

            String hintInfo = "";
            // operatorType was fixed in addYZSCData before sending, so the hint matches whether
            // this was a create or an edit.
            if ("1".equals(operatorType)) {
                hintInfo = "新增成功";
            } else if ("2".equals(operatorType)) {
                hintInfo = "修改成功";
            }

            CustomDialogUtil.showHintListenerDialog(ShellvillageYZSCCreateActivity.this.context, hintInfo, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialogUtil.dismiss();
                    // RESULT_OK tells the launching screen to reload; the list and detail screens
                    // in this package refetch on it.
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
    }

    private void showDialogYear() {
        final DialogYearOrMonth yearOrMonth = new DialogYearOrMonth(
                context, DateUtil.getIntYearNow(), "1");
        yearOrMonth.show();

        yearOrMonth.setOnSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_empty_years.setText(yearOrMonth.getValue());
                yearOrMonth.dismiss();
            }
        });

    }

    private void initPopWindow() {
        final List<String> assetsList = new ArrayList<>();
        assetsList.add("房屋");
        assetsList.add("机器设备");
        assetsList.add("工具器具");
        assetsList.add("交通运输");
        assetsList.add("泵站");
        assetsList.add("其他");

        View view = LayoutInflater.from(this).inflate(R.layout.layout_green_house_name, null);
        // The width is a fixed 300 pixels; the height wraps the list.
        typePop = new PopupWindow(view, 300,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // A transparent background drawable is set on the popup window.
        typePop.setBackgroundDrawable(new ColorDrawable(0));
        // This local ListView shadows the field of the same name, which is why the click handler
        // reaches the TextView through ShellvillageYZSCCreateActivity.this.
        final ListView tv_empty_assets_type = (ListView) view.findViewById(R.id.list_green_name);
        final TextAdapter adapter = new TextAdapter(this, assetsList);
        tv_empty_assets_type.setAdapter(adapter);
        tv_empty_assets_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                ShellvillageYZSCCreateActivity.this.tv_empty_assets_type.setText(adapter.getItem(position));
                // Stores a one-based code from the list position: the first entry gives "1" and
                // the sixth gives "6". The order of the entries above therefore fixes the codes
                // sent to the server.
                assetsType = position + 1 + "";
                typePop.dismiss();
            }
        });
    }

    public void showPop(View selectView) {
        // The flags are set after the popup is shown, so update() is needed to apply them to the
        // popup already on screen.
        typePop.showAsDropDown(selectView);
        // 使其具有获取焦点的能力
        typePop.setFocusable(true);
        // 设置允许在外点击消失
        typePop.setOutsideTouchable(true);
        typePop.update();
    }

    private void initUsedPopWindow() {
        final List<String> usedList = new ArrayList<>();
        usedList.add("租赁");
        usedList.add("入股");
        usedList.add("其它");
        View view = LayoutInflater.from(this).inflate(R.layout.layout_green_house_name, null);
        // Also a local list inside the popup view; the earn-type TextView is reached through the
        // activity reference below.
        final ListView tv_empty_used_type = (ListView) view.findViewById(R.id.list_green_name);
        earnTypePop = new PopupWindow(view, 300,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        earnTypePop.setBackgroundDrawable(new ColorDrawable(0));
        final TextAdapter adapter = new TextAdapter(this, usedList);
        tv_empty_used_type.setAdapter(adapter);
        tv_empty_used_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                ShellvillageYZSCCreateActivity.this.tv_empty_earn_type.setText(adapter.getItem(position));
                // Uses the same one-based coding as the asset popup, so the three entries give "1"
                // to "3".
                earnType = position + 1 + "";
                earnTypePop.dismiss();
            }
        });
    }

    public void showUsedPop(View selectView) {
        earnTypePop.showAsDropDown(selectView);
        // 使其具有获取焦点的能力
        earnTypePop.setFocusable(true);
        // 设置允许在外点击消失
        earnTypePop.setOutsideTouchable(true);
        earnTypePop.update();
    }

    /**
     * get_attachList：保存住用户附件列表
     * set_attachList：展示之前的附件
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 22:
                    // Replaces the local list with the one returned by the attachment screen. The
                    // request list and the display string are then rebuilt from scratch, so
                    // removed attachments disappear from both.
                    UsualAttachList = (ArrayList<AttachBean>) data.getSerializableExtra("get_attachList");
                    attachList.removeAllAttach();
                    // Reset so the names are not appended to the previous string.
                    str_relatedData = "";
                    for (int i = 0; i < UsualAttachList.size(); i++) {

                        if (i == 0) {
                            str_relatedData = str_relatedData + UsualAttachList.get(i).getAttachName();
                        } else {
                            str_relatedData = str_relatedData + "，" + UsualAttachList.get(i).getAttachName();
                        }

                        com.ai.partybuild.protocol.emptyVillage.emptyEarn102.req.Attach attach = new com.ai.partybuild.protocol.emptyVillage.emptyEarn102.req.Attach();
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
        // The parent's handler runs after this screen's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
