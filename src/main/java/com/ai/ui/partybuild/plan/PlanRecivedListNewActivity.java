/*
 * Shows two swipeable pages of received plans, the main-recipient and copy tabs, under a
 * two-button radio group. Each side drives the other: a swipe checks the matching button and a
 * button check moves the pager. Neither callback fires when its target is already selected, so the
 * two never loop.
 */
package com.ai.ui.partybuild.plan;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ai.adapter.plan.ViewPageAdapter;
import com.ai.partybuild.R;
import com.ai.ui.comm.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 类描述： 计划接收主送、抄送
 */
public class PlanRecivedListNewActivity extends BaseActivity {
    @ViewInject(R.id.radioGroup_plan)
    private RadioGroup radioGroup_plan;
    @ViewInject(R.id.vPager_plan)
    private ViewPager vPager_plan;
    @ViewInject(R.id.RBtn_zhusong)
    private RadioButton RBtn_zhusong;
    @ViewInject(R.id.RBtn_chaosong)
    private RadioButton RBtn_chaosong;
    private ViewPageAdapter viewPageAdapter = new ViewPageAdapter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_received_list_new);
        ViewUtils.inject(this);
        initNavigator();

        // Page 0 matches RBtn_zhusong and page 1 matches RBtn_chaosong; both listeners assume this
        // order.
        vPager_plan.setAdapter(viewPageAdapter);//绑定适配器
        vPager_plan.setCurrentItem(0);//设置页面
        vPager_plan.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Positions other than 0 and 1 leave the radio group unchanged.
                switch (position) {
                    case 0:
                        RBtn_zhusong.setChecked(true);
                        break;
                    case 1:
                        RBtn_chaosong.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        radioGroup_plan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checking a button moves the pager, which fires onPageSelected; that setChecked
                // hits the button already checked and causes no further change.
                switch (checkedId) {
                    case R.id.RBtn_zhusong:
                        vPager_plan.setCurrentItem(0);
                        break;
                    case R.id.RBtn_chaosong:
                        vPager_plan.setCurrentItem(1);
                        break;
                }
            }
        });
    }


    private void initNavigator() {
        setLeftBack();
        setTitle("计划");
    }
}
