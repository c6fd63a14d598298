/*
 * Form that either creates a new collective resource record or edits an existing one. When
 * launched with a "response_content" extra (from the detail screen), the fields are prefilled and
 * resourceId is set, which makes saving an edit (operatorType "2") instead of a create ("1"). The
 * resource type and use status are picked from two popups and stored as 1-based position codes.
 * The year is picked from a dialog. Saving checks required fields in order, sends
 * "EmptyResource102", and on success shows a hint dialog that finishes with RESULT_OK so the
 * caller reloads.
 */
package com.ai.ui.partybuild.shellvillage.jtzy;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ai.adapter.main.TextAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyRerource102.req.Request;
import com.ai.partybuild.protocol.emptyVillage.emptyRerource103.rsp.Response;
import com.ai.ui.comm.BaseActivity;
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
 * 空壳村-集体资源-新增页
 */
public class ShellvillageJTZYCreateActivity extends BaseActivity {
    @ViewInject(R.id.tv_empty_years)
    private TextView tv_empty_years;
    @ViewInject(R.id.et_empty_resources_name)
    private EditText et_empty_resources_name;
    @ViewInject(R.id.tv_empty_resources_type)
    private TextView tv_empty_resources_type;
    @ViewInject(R.id.et_empty_detailed_address)
    private EditText et_empty_detailed_address;
    @ViewInject(R.id.et_empty_area)
    private EditText et_empty_area;
    @ViewInject(R.id.et_empty_responsible)
    private EditText et_empty_responsible;
    @ViewInject(R.id.tv_empty_use)
    private TextView tv_empty_use;
    @ViewInject(R.id.et_empty_no_leased)
    private EditText et_empty_no_leased;
    @ViewInject(R.id.et_empty_leased)
    private EditText et_empty_leased;
    @ViewInject(R.id.et_empty_remark)
    private EditText et_empty_remark;
    @ViewInject(R.id.btn_empty_keep)
    private Button btn_empty_keep;
    /**
     * Set from the Intent. It may be null if the caller passed no extra.
     */
    private String emptyId = "";
    private String resourceId="";
    /**
     * Chosen in addJTZYData and read again in the task's after() to pick the success message, so
     * it must be set before the request is sent.
     */
    private String operatorType="1";
    private PopupWindow typePop;
    /**
     * Holds the code sent to the server, not the display text. Validation checks this field, so
     * typed-over text in the TextView alone does not satisfy it.
     */
    private String resources_type="";
    private String useType="";
    private PopupWindow usedPop;
    private Response response_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shellvillage_jtzy_create);
        ViewUtils.inject(this);
        initNavigator();
        initData();
    }

    private void initNavigator() {
        setLeftBack();
        setTitle("集体资源");
    }

    private void initData() {
        Intent data=getIntent();
        emptyId = data.getStringExtra("emptyId");
        // Uses the same response type the detail screen loads, so a record fetched there can be
        // handed over unchanged.
        response_content=(Response)data.getSerializableExtra("response_content");
        if(response_content!=null){
            btn_empty_keep.setText("保存");
            resourceId=response_content.getResourceId();
            tv_empty_years.setText(response_content.getYear());
            et_empty_resources_name.setText(response_content.getName());
            tv_empty_resources_type.setText(response_content.getStypeText());
            et_empty_detailed_address.setText(response_content.getAddress());
            et_empty_area.setText(response_content.getArea());
            et_empty_responsible.setText(response_content.getDutyPerson());
            tv_empty_use.setText(response_content.getUseStatusText());
            et_empty_leased.setText(response_content.getUseArea());
            et_empty_no_leased.setText(response_content.getNotUseArea());
            et_empty_remark.setText(response_content.getRemark());
            // Codes are restored along with the display text, so saving an edit without reopening
            // the popups still sends the existing type and use status.
            resources_type=response_content.getStype();
            useType=response_content.getUseStatus();
        }
        // Both popups are built in every mode; showPop and showUsedPop assume these fields are
        // already set.
        initPopWindow();
        initUsedPopWindow();
    }

    @OnClick({2131558918, 2131558954, 2131558958, 2131558931})
    private void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_empty_years:
                showDialogYear();
                break;
            case R.id.btn_empty_keep:
                addJTZYData();
                break;
            case R.id.tv_empty_resources_type:
                showPop(tv_empty_resources_type);
                break;
            case R.id.tv_empty_use:
                showUsedPop(tv_empty_use);
                break;
        }
    }

    private void addJTZYData() {
        // Only the first empty required field gets a toast and nothing is sent. The remark is
        // optional and is never checked.
        if(TextUtils.isEmpty(tv_empty_years.getText().toString())){
            ToastUtil.show("请选择年份");
        }else if(TextUtils.isEmpty(et_empty_resources_name.getText().toString())){
            ToastUtil.show("请输入资源名称");
        }else if(TextUtils.isEmpty(resources_type)){
            ToastUtil.show("请选择资源类型");
        }else if(TextUtils.isEmpty(et_empty_detailed_address.getText().toString())){
            ToastUtil.show("请输入详细地址");
        }else if(TextUtils.isEmpty(et_empty_area.getText().toString())){
            ToastUtil.show("请输入面积");
        }else if(TextUtils.isEmpty(et_empty_responsible.getText().toString())){
            ToastUtil.show("请输入管护责任人");
        }else if(TextUtils.isEmpty(useType)){
            ToastUtil.show("请输入使用情况");
        }else if(TextUtils.isEmpty(et_empty_no_leased.getText().toString())){
            ToastUtil.show("请输入未租赁（入股）面积");
        }else if(TextUtils.isEmpty(et_empty_leased.getText().toString())){
            ToastUtil.show("请输入已租赁（入股）面积");
        }else{
            Request request=new Request();
            request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
            request.setEmptyId(emptyId);
            request.setYear(tv_empty_years.getText().toString());
            // An empty resourceId means create, and resourceId is left unset on the request.
            // Otherwise the existing id is sent with operator type "2".
            if(TextUtils.isEmpty(resourceId)){
                operatorType="1";
            }else{
                request.setResourceId(resourceId);
                operatorType="2";
            }
            request.setOperatorType(operatorType);
            request.setAddress(et_empty_detailed_address.getText().toString());
            request.setArea(et_empty_area.getText().toString());
            request.setName(et_empty_resources_name.getText().toString());
            request.setDutyPerson(et_empty_responsible.getText().toString());
            request.setNotUseArea(et_empty_no_leased.getText().toString());
            request.setRemark(et_empty_remark.getText().toString());
            request.setStype(resources_type);
            request.setUseArea(et_empty_leased.getText().toString());
            request.setUseStatus(useType);
            // The reply is parsed into the emptyRerource102 response type, not the
            // emptyRerource103 one imported at the top of the file.
            new AddJTZYDataTask(new com.ai.partybuild.protocol.emptyVillage.emptyRerource102.rsp.Response(), this).setMultiRequestTimes(1).execute(request, "EmptyResource102");
        }
    }

    private class AddJTZYDataTask extends HttpAsyncTask<com.ai.partybuild.protocol.emptyVillage.emptyRerource102.rsp.Response> {
        public AddJTZYDataTask(com.ai.partybuild.protocol.emptyVillage.emptyRerource102.rsp.Response t, Context c) {
            super(t, c);
        }

        @Override
        protected void after(com.ai.partybuild.protocol.emptyVillage.emptyRerource102.rsp.Response response) {
            String hint="";
            if("1".equals(operatorType)){
                hint="新增成功";
            }else if("2".equals(operatorType)){
                hint="修改成功";
            }
            // Only the dialog's button finishes the screen, so the caller is not told to reload
            // until the user confirms.
            CustomDialogUtil.showHintListenerDialog(ShellvillageJTZYCreateActivity.this.context, hint, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialogUtil.dismiss();
                    // RESULT_OK makes the detail or list screen that started this one fetch its
                    // data again.
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }

        @Override
        protected void onError() {
        }
    }

    private void showDialogYear() {
        // Opens the picker seeded with the current year. Confirming writes the picker's value into
        // the year field, which validation then requires to be non-empty.
        final DialogYearOrMonth yearOrMonth = new DialogYearOrMonth(context, DateUtil.getIntYearNow(),"1");
        yearOrMonth.show();
        yearOrMonth.setOnSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_empty_years.setText(yearOrMonth.getValue());
                yearOrMonth.dismiss();
            }
        });
    }

    //初始化弹出框
    private void initPopWindow() {
        List<String> typeList = new ArrayList<String>();
        typeList.add("宅基地");
        typeList.add("耕地");
        typeList.add("圩堤");
        typeList.add("水面");
        typeList.add("林地");
        typeList.add("荒山");
        typeList.add("荒坡");
        typeList.add("其他");

        View popView = LayoutInflater.from(this).inflate(R.layout.layout_green_house_name, null);
        // The popup is 300 pixels wide and gets a transparent background. Older Android
        // PopupWindow versions need a background for outside touches to dismiss the popup.
        typePop = new PopupWindow(popView, 300, LinearLayout.LayoutParams.WRAP_CONTENT);
        typePop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        ListView lvAssets = (ListView) popView.findViewById(R.id.list_green_name);

        final TextAdapter adapter = new TextAdapter(this, typeList);
        lvAssets.setAdapter(adapter);
        lvAssets.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_empty_resources_type.setText(adapter.getItem(position));
                // The code is the 1-based list position: for example, tapping "耕地" at position 1
                // stores "2". Reordering typeList would therefore change the codes sent to the
                // server.
                resources_type=(position+1)+"";
                typePop.dismiss();
            }
        });
    }

    public void showPop(View viewSelect) {
        // Focus and outside-touch flags are set after showing, so update() is needed to apply them
        // to the window already on screen.
        typePop.showAsDropDown(viewSelect);
        typePop.setFocusable(true);
        typePop.setOutsideTouchable(true);
        typePop.update();
    }

    private void initUsedPopWindow() {
        List<String> usedList = new ArrayList<String>();
        usedList.add("未开发利用");
        usedList.add("建设用地");
        usedList.add("其它");

        View popView = LayoutInflater.from(this).inflate(R.layout.layout_green_house_name, null);
        ListView lvUsed = (ListView) popView.findViewById(R.id.list_green_name);
        usedPop = new PopupWindow(popView, 300, LinearLayout.LayoutParams.WRAP_CONTENT);
        usedPop.setBackgroundDrawable(new ColorDrawable(0x00000000));

        final TextAdapter adapter = new TextAdapter(this, usedList);
        lvUsed.setAdapter(adapter);
        lvUsed.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_empty_use.setText(adapter.getItem(position));
                // Same 1-based scheme as the type list: for example, "其它" at position 2 stores
                // "3".
                useType=(position+1)+"";
                usedPop.dismiss();
            }
        });

    }

    public void showUsedPop(View viewSelect) {
        usedPop.showAsDropDown(viewSelect);
        usedPop.setFocusable(true);
        usedPop.setOutsideTouchable(true);
        usedPop.update();
    }

}
