/*
 * Shows one household's detail screen, filled by a single asynchronous request for the code passed
 * in the intent and laid out as four stacked sections. onCreate injects views, builds the adapters
 * over shared list objects, and starts the request; GetPoorInfoTask later appends the reply into
 * those same lists and refreshes them. Layout listeners measure the four sections into cumulative
 * scroll offsets. Scrolling maps the position back to a section number in mode and a title, while
 * the title popup jumps to the stored offsets. When the intent's "from" extra equals "GreenHouse",
 * the menu, the remark button, the employee code and three sections are dropped.
 */
package com.ai.ui.partybuild.poor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.adapter.poor.PoorDetailPlanAdapter;
import com.ai.adapter.poor.PoorDetailReasonAdapter;
import com.ai.adapter.poor.PoorDetailSkillAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.interfaces.ScrollViewListener;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.poor.poor102.req.Request;
import com.ai.partybuild.protocol.poor.poor102.rsp.PlanlList;
import com.ai.partybuild.protocol.poor.poor102.rsp.PoorInfo;
import com.ai.partybuild.protocol.poor.poor102.rsp.PoorReasonList;
import com.ai.partybuild.protocol.poor.poor102.rsp.Response;
import com.ai.partybuild.protocol.poor.poor102.rsp.SkillList;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.poor.layout.PoorDetailZHDJPage;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogNormal;
import com.ai.widget.ListNoScrollView;
import com.ai.widget.ObservableScrollView;
import com.ai.widget.SpiderWebChart;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

public class PoorDetailActivity extends BaseActivity implements ScrollViewListener {

    @ViewInject(R.id.iv_down)
    private ImageView iv_down;

    @ViewInject(R.id.tv_poor_title)
    private TextView tvPoorTitle;

    @ViewInject(R.id.tv_zhjd)
    private TextView tv_zhjd;

    @ViewInject(R.id.view_poor_line1)
    private View line1;
    @ViewInject(R.id.view_poor_line2)
    private View line2;
    @ViewInject(R.id.view_poor_line3)
    private View line3;
    @ViewInject(R.id.view_poor_line4)
    private View line4;

    /**
     * Measured height of the first section, refreshed on every layout pass; the other three height
     * fields follow the same pattern for their sections.
     */
    private int height_zhjd;

    private int height_pkyy;

    private int height_nlpg;

    private int height_tpfa;

    private PoorDetailZHDJPage zhdjPage;

    @ViewInject(R.id.rl_poor_select)
    private RelativeLayout rlPoorSelect;

    @ViewInject(R.id.ll_zhjd)
    private LinearLayout llZhjd;
    @ViewInject(R.id.ll_pkyy)
    private LinearLayout llPkyy;
    @ViewInject(R.id.ll_nlpg)
    private LinearLayout llNlpg;
    @ViewInject(R.id.ll_tpfa)
    private LinearLayout llTpfa;

    @ViewInject(R.id.ll_zhjd_content)
    private LinearLayout llZhjdContent;

    @ViewInject(R.id.tv_comprehensive_construction)
    private TextView tvZhjd;

    @ViewInject(R.id.tv_poverty_reason)
    private TextView tvPkyy;

    @ViewInject(R.id.tv_skill)
    private TextView tvNlpg;

    @ViewInject(R.id.tv_alleviation_plan)
    private TextView tvTpfa;

    // 贫困户名称
    private String poorName;

    // 贫困户唯一标识
    private String poorCode;

    private PopupWindow popupWindow;

    /**
     * Sum of all four section heights, i.e. the scroll position where the last section ends.
     */
    private int toButtom;

    /**
     * Scroll offsets where each section starts, measured from the top of the first one; all stay 0
     * until getToHeight completes a round.
     */
    private int toZhjd;

    private int toPkyy;

    private int toNlpg;

    private int toTpfa;

    @ViewInject(R.id.listView_reason)
    private ListNoScrollView listViewReason;
    // 致贫原因的数据源
    private PoorDetailReasonAdapter reasonAdapter;
    /**
     * The same instance is handed to reasonAdapter, so the task's appends become visible after
     * notifyDataSetChanged; the skill and plan lists below work the same way.
     */
    private PoorReasonList poorReasonList = new PoorReasonList();

    @ViewInject(R.id.listView_skill)
    private ListNoScrollView listViewSkill;
    // 能力评估数据源
    private PoorDetailSkillAdapter skillAdapter;
    private SkillList skillList = new SkillList();

    @ViewInject(R.id.listView_plan)
    private ListNoScrollView listViewPlan;
    // 脱贫计划数据源
    private PoorDetailPlanAdapter planAdapter;
    private PlanlList planlList = new PlanlList();

    // 能力评估（蜘蛛图）
    @ViewInject(R.id.spiderwebchart)
    private SpiderWebChart spiderwebchart;
    /**
     * Wraps the single skillList, because the chart takes a list of series.
     */
    private List<SkillList> skillList_list = new ArrayList<SkillList>();

    @ViewInject(R.id.scrollview_poor)
    private ObservableScrollView scrollView;

    /**
     * Counts global-layout callbacks from the four section listeners; getToHeight recomputes
     * offsets on every fourth call and resets it.
     */
    private int isGetSuccess = 0;

    /**
     * Current section, 1 to 4 in top-to-bottom order; showPop highlights the matching popup item,
     * and any value outside 1 to 3 highlights the fourth.
     */
    private int mode = 1;

    /**
     * Overwritten in initData with the intent extra, which may be null, so the other checks
     * compare with "GreenHouse".equals(from).
     */
    String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poor_info_detail_new);
        ViewUtils.inject(this);
        // initData must run before initNavigator and setIsShowDetail, because both read from,
        // which initData sets.
        initData();
        initNavigator();
        initPopWindow();
        getLinearHeight();
        setIsShowDetail();
    }

    private void initNavigator() {
        setLeftBack();
        poorName = getIntent().getStringExtra("poorName");
        // A missing or empty name falls back to a fixed label, so the title and the remark screen
        // always get some text.
        if(TextUtils.isEmpty(poorName)){
            poorName = "我的";
        }
        setTitle(getString(R.string.title_poor_info, poorName));
        if(!"GreenHouse".equals(from)){
            setRightAsText("备注", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(context, PoorRemarkActivity.class);
                    mIntent.putExtra("poorCode", poorCode);
                    mIntent.putExtra("poorName", poorName);
                    startActivity(mIntent);
                }
            });
        }

    }

    private void initData() {
        // The views used below are only non-null because ViewUtils.inject has already run in
        // onCreate.
        from = getIntent().getStringExtra("from");
        poorCode = getIntent().getStringExtra("poorCode");
        zhdjPage = new PoorDetailZHDJPage(context);
        llZhjdContent.addView(zhdjPage);
        scrollView.setScrollViewListener(this);
        reasonAdapter = new PoorDetailReasonAdapter(context, poorReasonList);
        skillAdapter = new PoorDetailSkillAdapter(context, skillList);
        planAdapter = new PoorDetailPlanAdapter(context, planlList);
        listViewReason.setAdapter(reasonAdapter);
        listViewSkill.setAdapter(skillAdapter);
        listViewPlan.setAdapter(planAdapter);
        // Starts the network request at once; its reply arrives later on the task callback and
        // fills the adapters created above.
        getPoorInfoData();
    }

    private void setIsShowDetail(){
        // For this source, only the first section remains, the header label is blanked with
        // spaces, and the dropdown arrow is hidden.
        if(!TextUtils.isEmpty(from) && from.equals("GreenHouse")){
            llNlpg.setVisibility(View.GONE);
            llPkyy.setVisibility(View.GONE);
            llTpfa.setVisibility(View.GONE);
            tv_zhjd.setText("  ");
            iv_down.setVisibility(View.GONE);
        }
    }

    private void initPopWindow() {
        View popView = LayoutInflater.from(this).inflate(R.layout.layout_poor_select, null);
        popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
        // The four popup items live in the popup's own layout, so they are injected from popView;
        // the listeners below would hit null fields without this call.
        ViewUtils.inject(this, popView);
        tvZhjd.setOnClickListener(new PoorDetailActivity.popItemOnClickListener());
        tvPkyy.setOnClickListener(new PoorDetailActivity.popItemOnClickListener());
        tvNlpg.setOnClickListener(new PoorDetailActivity.popItemOnClickListener());
        tvTpfa.setOnClickListener(new PoorDetailActivity.popItemOnClickListener());
    }

    public void showPop() {
        if (mode == 1) {
            tvZhjd.setBackgroundResource(R.color.bigred);
            tvPkyy.setBackgroundResource(R.color.white);
            tvNlpg.setBackgroundResource(R.color.white);
            tvTpfa.setBackgroundResource(R.color.white);
            tvZhjd.setTextColor(Color.YELLOW);
            tvPkyy.setTextColor(getResources().getColor(R.color.black_333333));
            tvNlpg.setTextColor(getResources().getColor(R.color.black_333333));
            tvTpfa.setTextColor(getResources().getColor(R.color.black_333333));
        } else if (mode == 2) {
            tvZhjd.setBackgroundResource(R.color.white);
            tvPkyy.setBackgroundResource(R.color.bigred);
            tvNlpg.setBackgroundResource(R.color.white);
            tvTpfa.setBackgroundResource(R.color.white);
            tvZhjd.setTextColor(getResources().getColor(R.color.black_333333));
            tvPkyy.setTextColor(Color.YELLOW);
            tvNlpg.setTextColor(getResources().getColor(R.color.black_333333));
            tvTpfa.setTextColor(getResources().getColor(R.color.black_333333));
        } else if (mode == 3) {
            tvZhjd.setBackgroundResource(R.color.white);
            tvPkyy.setBackgroundResource(R.color.white);
            tvNlpg.setBackgroundResource(R.color.bigred);
            tvTpfa.setBackgroundResource(R.color.white);
            tvZhjd.setTextColor(getResources().getColor(R.color.black_333333));
            tvPkyy.setTextColor(getResources().getColor(R.color.black_333333));
            tvNlpg.setTextColor(Color.YELLOW);
            tvTpfa.setTextColor(getResources().getColor(R.color.black_333333));
        } else {
            tvZhjd.setBackgroundResource(R.color.white);
            tvPkyy.setBackgroundResource(R.color.white);
            tvNlpg.setBackgroundResource(R.color.white);
            tvTpfa.setBackgroundResource(R.color.bigred);
            tvZhjd.setTextColor(getResources().getColor(R.color.black_333333));
            tvPkyy.setTextColor(getResources().getColor(R.color.black_333333));
            tvNlpg.setTextColor(getResources().getColor(R.color.black_333333));
            tvTpfa.setTextColor(Color.YELLOW);
        }
        // Focus and outside-touch are set after showing, so update() is needed to apply them to
        // the already visible window.
        popupWindow.showAsDropDown(rlPoorSelect);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    /**
     * The listeners are never removed, so each layout pass (for example after the data arrives and
     * the lists grow) measures again and refreshes the offsets.
     */
    private void getLinearHeight() {
        llZhjd.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                height_zhjd = llZhjd.getMeasuredHeight();
                getToHeight();
            }
        });
        llPkyy.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                height_pkyy = llPkyy.getMeasuredHeight();
                getToHeight();
            }
        });
        llNlpg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                height_nlpg = llNlpg.getMeasuredHeight();
                getToHeight();
            }
        });
        llTpfa.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                height_tpfa = llTpfa.getMeasuredHeight();
                getToHeight();
            }
        });
    }

    /**
     * Offsets are running sums of heights; e.g. heights 300, 500, 400, 600 give toPkyy 300, toNlpg
     * 800, toTpfa 1200 and toButtom 1800. The counter is shared, so any four callbacks complete a
     * round, which matches one pass that notifies all four listeners.
     */
    private void getToHeight() {
        isGetSuccess++;
        if (isGetSuccess == 4) {
            isGetSuccess = 0;
            toZhjd = 0;
            toPkyy = height_zhjd;
            toNlpg = height_zhjd + height_pkyy;
            toTpfa = height_zhjd + height_pkyy + height_nlpg;
            toButtom = height_zhjd + height_pkyy + height_nlpg + height_tpfa;
        }
    }

    /**
     * The ranges are checked in order, so a y on a shared boundary goes to the earlier section. A
     * y from 21 up to just below toPkyy also selects mode 1.
     * Before the offsets are known they are all 0, so any y above 20 selects mode 4.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // With the sample offsets 300, 800 and 1200, y 500 gives mode 2, y 1000 gives mode 3 and y
        // 1500 gives mode 4. A negative y with positive offsets matches no branch, leaving mode
        // and title unchanged.
        if (y >= 0 && (y <= 20 || y < toPkyy)) {
            mode = 1;
            // The title reuses the popup item's text, so the header and the menu always show the
            // same wording.
            tvPoorTitle.setText(tvZhjd.getText());
        } else if (toPkyy <= y && y <= toNlpg) {
            mode = 2;
            tvPoorTitle.setText(tvPkyy.getText());
        } else if (toNlpg <= y && y <= toTpfa) {
            mode = 3;
            tvPoorTitle.setText(tvNlpg.getText());
        } else if (toTpfa <= y || toButtom <= y) {
            mode = 4;
            tvPoorTitle.setText(tvTpfa.getText());
        }
    }

    @OnClick(R.id.tv_poor_title)
    private void setOnClick(View v){
        // In GreenHouse mode the title does nothing; otherwise each tap toggles the popup.
        if(!"GreenHouse".equals(from)){
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                showPop();
            }
        }
    }

    /**
     * 获取贫困户信息
     */
    private class GetPoorInfoTask extends HttpAsyncTask<Response> {

        /**
         * isOperateRspCode is set before the request runs, and after() still checks the reply
         * header's code itself.
         */
        public GetPoorInfoTask(Response t, Context c) {
            super(t, c);
            isOperateRspCode = true;
        }

        @Override
        protected void after(Response response) {
            // Only code "0000" with a non-null PoorInfo fills the screen; any other outcome shows
            // a toast and leaves the lists as they were.
            if ("0000".equals(header.getRspCode())) {
                if(response.getPoorInfo()!=null) {
                    PoorInfo poorInfo = response.getPoorInfo();
                    zhdjPage.setUpdataData(poorInfo);
                    // Entries are appended, not replacing earlier content, so the lists hold
                    // whatever was already in them plus this reply.
                    for (int i = 0; i < poorInfo.getPoorReasonList().getPoorReasonCount(); i++) {
                        poorReasonList.addPoorReason(poorInfo.getPoorReasonList().getPoorReason(i));
                    }
                    for (int i = 0; i < poorInfo.getSkillList().getSkillInfoCount(); i++) {
                        skillList.addSkillInfo(poorInfo.getSkillList().getSkillInfo(i));
                    }
                    for (int i = 0; i < poorInfo.getPlanlList().getPlanCount(); i++) {
                        planlList.addPlan(poorInfo.getPlanlList().getPlan(i));
                    }
                    // The chart stays at its layout visibility when there are no skills; otherwise
                    // it draws 5 rings and one axis per skill entry, e.g. 6 skills give 6 axes.
                    if (skillList.getSkillInfoCount() > 0) {
                        spiderwebchart.setVisibility(View.VISIBLE);
                        skillList_list.add(skillList);
                        spiderwebchart.setData(skillList_list);
                        spiderwebchart.setLatitudeNum(5);
                        spiderwebchart.setLongtitudeNum(skillList.getSkillInfoCount());
                    }
                    reasonAdapter.notifyDataSetChanged();
                    skillAdapter.notifyDataSetChanged();
                    planAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show("贫困户信息获取失败，请联系系统管理员");
                }
            } else {
                ToastUtil.show("系统请求失败,请联系系统管理员");
            }
            // Runs on success and on every failure branch, so the divider lines are re-anchored
            // however the request ends.
            setLineHeight();
        }

        @Override
        protected void onError() {
            ToastUtil.show("贫困户信息获取失败，请联系系统管理员");
            // The error path also re-anchors the lines, keeping them consistent with the empty
            // sections.
            setLineHeight();
        }
    }

    /**
     * A separate instance is attached to each of the four popup items; all share the same dispatch
     * on view id.
     */
    public class popItemOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Each item jumps to the stored offset of its section and sets mode and the title
            // directly. The title then matches even if the scroll lands on a boundary.
            switch (view.getId()) {
                case R.id.tv_comprehensive_construction:
                    scrollView.scrollTo(0, toZhjd);
                    mode = 1;
                    tvPoorTitle.setText(tvZhjd.getText());
                    popupWindow.dismiss();
                    break;
                case R.id.tv_poverty_reason:
                    scrollView.scrollTo(0, toPkyy);
                    mode = 2;
                    tvPoorTitle.setText(tvPkyy.getText());
                    popupWindow.dismiss();
                    break;
                case R.id.tv_skill:
                    scrollView.scrollTo(0, toNlpg);
                    mode = 3;
                    tvPoorTitle.setText(tvNlpg.getText());
                    popupWindow.dismiss();
                    break;
                case R.id.tv_alleviation_plan:
                    scrollView.scrollTo(0, toTpfa);
                    mode = 4;
                    tvPoorTitle.setText(tvTpfa.getText());
                    popupWindow.dismiss();
                    break;
            }
        }
    }

    private void getPoorInfoData() {
        Request request = new Request();
        request.setPoorCode(poorCode);
        // The employee code is sent only outside GreenHouse mode; there the request carries just
        // the household code.
        if(!"GreenHouse".equals(from)) {
            request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
        }
        // "Poor102" names the request that pairs with the poor102 Request and Response classes;
        // the empty Response is the object the task fills.
        new GetPoorInfoTask(new Response(), context).execute(request, "Poor102");
    }

    /**
     * Each divider line's bottom is aligned to the bottom of its section's content block, so after
     * the lists grow the lines stretch with them. The casts require each line to sit directly in a
     * RelativeLayout, or they throw ClassCastException.
     */
    private void setLineHeight(){
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) line1.getLayoutParams();
        // setLayoutParams on the next line is what triggers the relayout that applies this rule.
        params1.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.ll_zhjd_content);
        line1.setLayoutParams(params1);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) line2.getLayoutParams();
        params2.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.ll_pkyy_content);
        line2.setLayoutParams(params2);

        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) line3.getLayoutParams();
        params3.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.ll_nlpg_content);
        line3.setLayoutParams(params3);

        RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) line4.getLayoutParams();
        params4.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.ll_tpfa_content);
        line4.setLayoutParams(params4);
    }

    /**
     * 选择功能
     */
    private void showFunction(){
        // Builds a chooser from the functionSelected string array: index 0 launches SSLBActivity,
        // index 1 opens the same remark screen as the title-bar button, and any other index only
        // closes the dialog.
        final DialogNormal dialogNormal = new DialogNormal(this);
        dialogNormal.setListViews(getResources().getStringArray(R.array.functionSelected), new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
                switch (which) {
                    case 0:
                        launch(SSLBActivity.class);
                        break;
                    case 1:
                        Intent mIntent = new Intent(context, PoorRemarkActivity.class);
                        mIntent.putExtra("poorCode", poorCode);
                        mIntent.putExtra("poorName", poorName);
                        startActivity(mIntent);
                        break;
                }
                // Dismissal follows the switch, so the dialog closes for every item, including
                // ones without a case.
                dialogNormal.dismiss();
            }
        });
        // The middle button only closes the dialog without starting anything.
        dialogNormal.setMiddleBtn(R.string.cancel, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogNormal.dismiss();
            }
        });
        dialogNormal.show();
    }

}
