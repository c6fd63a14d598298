/*
 * Shows the user's plans in four swipeable pages (week, month, quarter, year) with a row of four
 * tab labels kept in step with the pager, and offers a full-screen popup for creating a new plan
 * of one of those periods. The pager, the tab clicks and the page-change listener all pick a page,
 * reset every tab with setCilckBg and highlight one. EventBus string events and results from the
 * create screen arrive as period codes "4" to "1". They are turned into Handler messages 1 to 4,
 * which switch the pager and call updateList on the matching page. The pages and the popup must
 * exist before EventBus registration, so onCreate builds them first.
 */
package com.ai.ui.partybuild.plan;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.adapter.main.ViewPagerAdapter;
import com.ai.data.CommConstant;
import com.ai.partybuild.R;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.plan.layout.PlanListPage;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：制定计划主界面（周、月、季、年）
 */
public class PlanNewHomeActivity extends BaseActivity {
    /**
     * 切换计划列表View
     */
    @ViewInject(R.id.vPager_plan)
    private ViewPager vPager;


    @ViewInject(R.id.ib_create)
    private ImageButton ib_create;
    /**
     * 新建计划
     */
    private View popView;
    /**
     * Built once in initPopWindow and reused for every showing; dismissPop still checks for null
     * before dismissing.
     */
    private PopupWindow createPop;

    @ViewInject(R.id.rl_creat_plan)
    private RelativeLayout rl_creat_plan;

    /**
     * 初始化按钮
     */
    @ViewInject(R.id.tv_week)
    private TextView tv_week;
    @ViewInject(R.id.tv_month)
    private TextView tv_month;
    @ViewInject(R.id.tv_quarter)
    private TextView tv_quarter;
    @ViewInject(R.id.tv_year)
    private TextView tv_year;


    /**
     * Pager order is weekPage, moneyPage, quarterPage, yearPage at indexes 0 to 3, and every
     * switch in this class relies on that order.
     */
    private PlanListPage weekPage;
    private PlanListPage moneyPage;
    private PlanListPage quarterPage;
    private PlanListPage yearPage;
    /**
     * No Looper is passed, so the Handler binds to the thread that creates the activity, the main
     * thread; messages from background EventBus delivery therefore touch views on the UI thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Message numbers are pager index plus one: what=2 selects index 1, resets all tabs,
            // turns tv_month red and reloads moneyPage.
            switch (msg.what) {
                case 1:
                    vPager.setCurrentItem(0);//切换当前显示的页面
                    setCilckBg();
                    tv_week.setBackgroundResource(R.drawable.shape_round_red_box);
                    tv_week.setTextColor(getResources().getColor(R.color.bigred));

                    // Message-driven switches call updateList, while tab taps and swipes call
                    // isUpdate, so events and create results use a different page call from user
                    // navigation.
                    weekPage.updateList();
                    break;
                case 2:
                    vPager.setCurrentItem(1);//切换当前显示的页面
                    setCilckBg();
                    tv_month.setBackgroundResource(R.drawable.shape_round_red_box);
                    tv_month.setTextColor(getResources().getColor(R.color.bigred));

                    moneyPage.updateList();
                    break;
                case 3:
                    vPager.setCurrentItem(2);//切换当前显示的页面
                    setCilckBg();
                    tv_quarter.setBackgroundResource(R.drawable.shape_round_red_box);
                    tv_quarter.setTextColor(getResources().getColor(R.color.bigred));

                    quarterPage.updateList();
                    break;
                case 4:
                    vPager.setCurrentItem(3);//切换当前显示的页面
                    setCilckBg();
                    tv_year.setBackgroundResource(R.drawable.shape_round_red_box);
                    tv_year.setTextColor(getResources().getColor(R.color.bigred));
                    yearPage.updateList();
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_new_home);
        // Injection must run before initNavigator and initData because both use the @ViewInject
        // fields, which stay null until this call.
        ViewUtils.inject(this);
        initNavigator();
        initData();
        // Registered last, so an event can't reach the Handler before the four pages it
        // dereferences have been created.
        EventBus.getDefault().register(this);
    }

    private void initNavigator() {
        setLeftBack();
        setTitle("计划");
    }

    private void initData() {
        initPopWindow();
        // Period codes run opposite to pager position: week "4", month "3", quarter "2", year "1";
        // onEventAsync and onActivityResult map them back the same way.
        weekPage = new PlanListPage(context, "4");
        moneyPage = new PlanListPage(context, "3");
        quarterPage = new PlanListPage(context, "2");
        yearPage = new PlanListPage(context, "1");

        List<View> viewList = new ArrayList<View>();
        viewList.add(weekPage);
        viewList.add(moneyPage);
        viewList.add(quarterPage);
        viewList.add(yearPage);

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(viewList);
        vPager.setAdapter(viewPagerAdapter);
        vPager.setOnPageChangeListener(new MyPageListener());

        // ViewPager does not call onPageSelected for the item shown at start, so the first page's
        // isUpdate is called here directly.
        weekPage.isUpdate();
    }

    /**
     * One handler serves the four tab labels and the create button, which only opens the popup.
     */
    @OnClick({R.id.tv_week, R.id.tv_month, R.id.tv_quarter, R.id.tv_year, R.id.ib_create})
    private void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_year:
                yearPage.isUpdate();
                // When the pager actually moves to a new index, MyPageListener.onPageSelected also
                // runs and repeats the same isUpdate and highlight for that page.
                vPager.setCurrentItem(3);//切换当前显示的页面
                setCilckBg();
                tv_year.setBackgroundResource(R.drawable.shape_round_red_box);
                tv_year.setTextColor(getResources().getColor(R.color.bigred));
                break;
            case R.id.tv_week:
                weekPage.isUpdate();
                vPager.setCurrentItem(0);//切换当前显示的页面
                setCilckBg();
                tv_week.setBackgroundResource(R.drawable.shape_round_red_box);
                tv_week.setTextColor(getResources().getColor(R.color.bigred));
                break;
            case R.id.tv_month:
                moneyPage.isUpdate();
                vPager.setCurrentItem(1);//切换当前显示的页面
                setCilckBg();
                tv_month.setBackgroundResource(R.drawable.shape_round_red_box);
                tv_month.setTextColor(getResources().getColor(R.color.bigred));
                break;
            case R.id.tv_quarter:
                quarterPage.isUpdate();
                vPager.setCurrentItem(2);//切换当前显示的页面
                setCilckBg();
                tv_quarter.setBackgroundResource(R.drawable.shape_round_red_box);
                tv_quarter.setTextColor(getResources().getColor(R.color.bigred));
                break;
            case R.id.ib_create:
                showPop();
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the tab highlight in step with swipes and calls isUpdate on the page that becomes
     * visible.
     */
    class MyPageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    weekPage.isUpdate();
                    setCilckBg();
                    tv_week.setBackgroundResource(R.drawable.shape_round_red_box);
                    tv_week.setTextColor(getResources().getColor(R.color.bigred));
                    break;
                case 1:
                    moneyPage.isUpdate();
                    setCilckBg();
                    tv_month.setBackgroundResource(R.drawable.shape_round_red_box);
                    tv_month.setTextColor(getResources().getColor(R.color.bigred));
                    break;
                case 2:
                    quarterPage.isUpdate();
                    setCilckBg();
                    tv_quarter.setBackgroundResource(R.drawable.shape_round_red_box);
                    tv_quarter.setTextColor(getResources().getColor(R.color.bigred));
                    break;
                case 3:
                    yearPage.isUpdate();
                    setCilckBg();
                    tv_year.setBackgroundResource(R.drawable.shape_round_red_box);
                    tv_year.setTextColor(getResources().getColor(R.color.bigred));
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

    /**
     * Resets all four tabs to the white box and grey text; callers then highlight exactly one, so
     * this call must come before the red styling or it would erase it.
     */
    private void setCilckBg() {
        tv_week.setBackgroundResource(R.drawable.shape_round_white_box);
        tv_week.setTextColor(getResources().getColor(R.color.black_666666));
        tv_month.setBackgroundResource(R.drawable.shape_round_white_box);
        tv_month.setTextColor(getResources().getColor(R.color.black_666666));
        tv_quarter.setBackgroundResource(R.drawable.shape_round_white_box);
        tv_quarter.setTextColor(getResources().getColor(R.color.black_666666));
        tv_year.setBackgroundResource(R.drawable.shape_round_white_box);
        tv_year.setTextColor(getResources().getColor(R.color.black_666666));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus no longer holds this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * eventbus接收数据
     *
     * @param mode 当前见面显示的periodType
     */
    public void onEventAsync(String mode) {
        // EventBus runs onEventAsync on a background thread, so this method only forwards a
        // message to mHandler instead of changing views itself; an unknown code such as "5" is
        // ignored.
        switch (mode) {
            case "4":
                mHandler.sendEmptyMessage(1);
                break;
            case "3":
                mHandler.sendEmptyMessage(2);
                break;
            case "2":
                mHandler.sendEmptyMessage(3);
                break;
            case "1":
                mHandler.sendEmptyMessage(4);
                break;
            default:
                break;
        }
    }


    /**
     * 初始化新建计划弹框popWindows
     */
    private void initPopWindow() {
        // The popup layout is inflated without a parent, so its root's own background is what
        // setAlpha dims below.
        popView = LayoutInflater.from(this).inflate(R.layout.layout_new_plan, null);
        createPop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A fully transparent drawable gives the window a background without covering the dimmed
        // layout behind it.
        createPop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Alpha 200 of 255 makes the popup's root background partly see-through over the activity.
        popView.getBackground().setAlpha(200);
        createPop.setAnimationStyle(R.style.mypopwindow_anim_style);

        // A second injection pass over popView binds the @OnClick ids that live in the popup
        // layout to setCreateClick.
        ViewUtils.inject(this, popView);
    }

    /**
     * 弹出新建计划
     */
    public void showPop() {
        createPop.showAtLocation(popView, Gravity.NO_GRAVITY, 0, -1);
        // Focus and outside touch are changed after showing, so the update call below is needed to
        // apply them to the visible window.
        createPop.setFocusable(true);
        createPop.setOutsideTouchable(true);
        createPop.update();
    }

    /**
     * 关闭新建计划
     */
    public void dismissPop() {
        // Guards against calls before initPopWindow and against dismissing a popup that is already
        // hidden.
        if (createPop != null && createPop.isShowing()) {
            createPop.dismiss();
        }
    }

    /**
     * rl_creat_plan closes the popup; each create option stores its period code and opens
     * NewPlanCreateActivity.
     */
    @OnClick({R.id.rl_creat_plan, R.id.ll_create_week, R.id.ll_create_month, R.id.ll_create_quarter, R.id.ll_create_year})
    private void setCreateClick(View v) {
        switch (v.getId()) {
            case R.id.rl_creat_plan:
                dismissPop();
                break;
            case R.id.ll_create_week:
                // The chosen period goes into the shared static PlanMode before launch, so the
                // value is already set when the next screen starts.
                CommConstant.PlanType.PlanMode = "4";
                launch(NewPlanCreateActivity.class, 1);
                dismissPop();
                break;
            case R.id.ll_create_month:
                CommConstant.PlanType.PlanMode = "3";
                launch(NewPlanCreateActivity.class, 1);
                dismissPop();
                break;
            case R.id.ll_create_quarter:
                CommConstant.PlanType.PlanMode = "2";
                launch(NewPlanCreateActivity.class, 1);
                dismissPop();
                break;
            case R.id.ll_create_year:
                CommConstant.PlanType.PlanMode = "1";
                launch(NewPlanCreateActivity.class, 1);
                dismissPop();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled results are ignored; request codes 1 and 2 are handled the same way.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The extra "PlanType" must be a numeric string; for example "2" sends message
                    // 3 and shows the quarter page.
                    switch (Integer.valueOf(data.getStringExtra("PlanType"))) {
                        case 4:
                            mHandler.sendEmptyMessage(1);
                            break;
                        case 3:
                            mHandler.sendEmptyMessage(2);
                            break;
                        case 2:
                            mHandler.sendEmptyMessage(3);
                            break;
                        case 1:
                            mHandler.sendEmptyMessage(4);
                            break;
                        default:
                            break;
                    }
                    break;
                case 2:
                    switch (Integer.valueOf(data.getStringExtra("PlanType"))) {
                        case 4:
                            mHandler.sendEmptyMessage(1);
                            break;
                        case 3:
                            mHandler.sendEmptyMessage(2);
                            break;
                        case 2:
                            mHandler.sendEmptyMessage(3);
                            break;
                        case 1:
                            mHandler.sendEmptyMessage(4);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
