/*
 * Home screen for a greenhouse account. On creation it uses a custom background for one town code,
 * then fetches the greenhouse record and stores its month in GlobalStore. Its buttons open the
 * password dialog, the detail screen for the logged-in user, the income/payment list and
 * statistics screens, and the create screen after setting the shared money mode. Fields are filled
 * by xUtils injection, so inject must run before any of them is used.
 */
package com.ai.ui.partybuild.greenhouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.greenHouse.greenHouse101.req.Request;
import com.ai.partybuild.protocol.greenHouse.greenHouse101.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.poor.PoorDetailActivity;
import com.ai.util.CustomDialogUtil;
import com.ai.view.dialog.DialogChangePass;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 大棚Activity
 */
public class GreenHouseActivity extends BaseActivity {
    @ViewInject(R.id.rl_grren_home_bg)
    private RelativeLayout rl_grren_home_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_green_house);
        // Injection must come before initData, which writes to the injected background layout;
        // calling it later would leave that field null when initData uses it.
        ViewUtils.inject(this);
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        String townCode = GlobalStore.getEmpinfo().getTownCode();
        // 册亨县定制背景
        if("522327000000".equals(townCode)){
            rl_grren_home_bg.setBackgroundResource(R.drawable.ceheng_bg);
        }
        getGreenHouse();
    }
    /**
     * xUtils binds all six view ids to this method through the annotation, so a new button needs
     * its id both in this list and as a case below.
     */
    @OnClick({R.id.tv_edit_pass, R.id.tv_green_info, R.id.tv_income_pay, R.id.tv_count, R.id.tv_add_income, R.id.tv_add_payment})
    private void setOnClick(View view) {
        switch (view.getId()) {
            // 修改密码
            case R.id.tv_edit_pass:
                DialogChangePass dialog = new DialogChangePass(this);
                dialog.show();
                dialog.setBtnKeep("poor");
                break;
            // 大棚信息
            case R.id.tv_green_info:
                Intent intent = new Intent();
                intent.setClass(this, PoorDetailActivity.class);
                // The logged-in user's own code and name go in as the poor-household extras, with
                // "GreenHouse" as the from marker the detail screen receives.
                intent.putExtra("from", "GreenHouse");
                intent.putExtra("poorCode", GlobalStore.getEmpinfo().getEmpCode());
                intent.putExtra("poorName", GlobalStore.getEmpinfo().getEmpName());
                startActivity(intent);
                break;
            // 收支记录
            case R.id.tv_income_pay:
                launch(GreenIncomePaymentActivity.class);
                break;
            // 收支统计
            case R.id.tv_count:
                launch(GreenHouseCountActivity.class);
                break;
            // 添加收入记录
            case R.id.tv_add_income:
                // The mode is kept in a static field, not in the intent, so it stays set until the
                // other add button overwrites it; "0" here and "1" below separate income from
                // payment.
                CommConstant.MoneyType.MoneyMode = "0";
                launch(GreenIncomePayCreateActivity.class);
                break;
            // 添加支出记录
            case R.id.tv_add_payment:
                CommConstant.MoneyType.MoneyMode = "1";
                launch(GreenIncomePayCreateActivity.class);
                break;
        }
    }

    /**
     * 查询大棚信息并保存月份
     */
    private void getGreenHouse() {
        Request request = new Request();
        request.setPoorId(GlobalStore.getEmpinfo().getEmpCode());
        // The month reaches GlobalStore only in after(), when a response arrives, not when this
        // call returns.
        new GetGreenHouse(new Response(), this).execute(request, "GreenHouse101");
    }

    public class GetGreenHouse extends HttpAsyncTask<Response> {

        public GetGreenHouse(Response t, Context c) {
            super(t, c);
        }

        @Override
        protected void after(Response response) {
            GlobalStore.setPoorMonth(response.getMonth());
        }

        /**
         * Failure is ignored, so GlobalStore keeps whatever month it held before.
         */
        @Override
        protected void onError() {

        }
    }

    /**
     * Back does not finish the screen directly; it shows the shared back dialog instead.
     */
    @Override
    public void onBackPressed() {
        CustomDialogUtil.showBackDialog(this);
    }
}
