/*
 * Shows greenhouse income, payment and net income totals for the logged-in user over a chosen
 * period. The user picks a year, then a granularity (whole year, half year, quarter or month), and
 * for the last three a period within it. modeType and queryValue hold these picks, and
 * getGreenHouse puts them and the year label into a GreenHouse108 request. Each completed pick
 * queries again, and the task's after() writes the three totals to their labels. Choosing a
 * granularity other than the whole year only reveals the period row and waits for a period pick
 * before querying.
 */
package com.ai.ui.partybuild.greenhouse;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.greenHouse.greenHouse108.req.Request;
import com.ai.partybuild.protocol.greenHouse.greenHouse108.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.util.DateUtil;
import com.ai.view.dialog.DialogNormal;
import com.ai.view.dialog.DialogYearOrMonth;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 大棚收支统计 Activity
 */
public class GreenHouseCountActivity extends BaseActivity {

    @ViewInject(R.id.tv_income)
    private TextView tvIncome;
    @ViewInject(R.id.tv_payment)
    private TextView tvPayment;
    @ViewInject(R.id.tv_net_income)
    private TextView tvNetIncome;
    @ViewInject(R.id.tv_select_year)
    private TextView tvSelectYear;        //选择的年份
    @ViewInject(R.id.tv_select_type)
    private TextView tvSelectType;        //选择的类型
    @ViewInject(R.id.tv_select_month)
    private TextView tvSelectMonth;       //选择的月份/季度
    @ViewInject(R.id.rl_select_month)
    private RelativeLayout rlSelectMonth; //月份选择

    /**
     * Selectors for showDialogType, which treats any value other than "1" and "3" as the half-year
     * list.
     */
    private static final String SHOW_SELECT_TYPE = "1";
    private static final String SHOW_QUARTER_TYPE = "3";
    private static final String SHOW_HALFYEAR_TYPE = "2";

    /**
     * These equal listType positions plus one (全年 at 0 gives 1, 月份 at 3 gives 4), and any value
     * other than the year is sent as the request type.
     */
    private static final int YEAR_TYPE = 1;
    private static final int HALFYEAR_TYPE = 2;
    private static final int QUARTER_TYPE = 3;
    private static final int MONTH_TYPE = 4;

    private int modeType = YEAR_TYPE;      //选择类型(默认为1)
    /**
     * Holds the period within the chosen granularity as a 1-based string, such as "2" for 第二季度 or
     * 下半年, or the month dialog's value; it is sent only when modeType is not YEAR_TYPE.
     */
    private String queryValue = "";        //查询值(1/2/3/4)

    private List<String> listType = new ArrayList<String>();         //选择类型
    private List<String> listHalfYear = new ArrayList<String>();     //上下半年
    private List<String> listQuarter = new ArrayList<String>();      //季度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_green_house_count);
        ViewUtils.inject(this);
        initNavigator();
        initData();
    }

    /**
     * 初始化导航栏
     */
    private void initNavigator() {
        setLeftBack();
        setTitle(R.string.title_green_count);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The year label must be set before the first query because getGreenHouse reads the year
        // from it; this first query runs with the default YEAR_TYPE.
        tvSelectYear.setText(String.valueOf(DateUtil.getIntYearNow()));
        getGreenHouse();
        // 初始化 季度
        listQuarter.add("第一季度");
        listQuarter.add("第二季度");
        listQuarter.add("第三季度");
        listQuarter.add("第四季度");
        // 初始化 半年
        listHalfYear.add("上半年");
        listHalfYear.add("下半年");
        // 初始化 选择类型
        listType.add("全年");
        listType.add("半年");
        listType.add("季度");
        listType.add("月份");
    }

    /**
     * 点击监听事件
     */
    @OnClick({R.id.rl_select_year, R.id.rl_select_type, R.id.rl_select_month})
    private void setOnClick(View view) {
        switch (view.getId()) {
            // 年份选择
            case R.id.rl_select_year:
                showDialogYear();
                break;
            // 选择类型
            case R.id.rl_select_type:
                showDialogType(SHOW_SELECT_TYPE);
                break;
            // 月份选择
            case R.id.rl_select_month:
                // 选择半年
                if (modeType == HALFYEAR_TYPE) {
                    showDialogType(SHOW_HALFYEAR_TYPE);
                }
                // 选择季度
                else if (modeType == QUARTER_TYPE) {
                    showDialogType(SHOW_QUARTER_TYPE);
                }
                // 选择月份
                else if (modeType == MONTH_TYPE) {
                    showDialogMonth();
                }
                // In YEAR_TYPE none of the branches matches, so a tap on the period row does
                // nothing.
                break;
        }
    }

    /**
     * 弹出年份选择 dialog
     */
    private void showDialogYear() {
        final DialogYearOrMonth yearOrMonth = new DialogYearOrMonth(context, DateUtil.getIntYearNow(), "1");
        yearOrMonth.show();
        yearOrMonth.setOnSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The figures are queried again for the year on the label, which the request reads.
                tvSelectYear.setText(yearOrMonth.getValue());
                yearOrMonth.dismiss();
                getGreenHouse();
            }
        });
    }

    /**
     * 弹出类型选择 dialog
     */
    private void showDialogType(String type) {
        final DialogNormal normal = new DialogNormal(this);

        // 类型
        if (type.equals(SHOW_SELECT_TYPE)) {
            normal.setListViews(listType, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only the whole-year pick queries at once; the other picks reveal and clear
                    // the period row and wait for a period choice, whose dialog then runs the
                    // query.
                    switch (position) {
                        // 全年
                        case 0:
                            rlSelectMonth.setVisibility(View.INVISIBLE);
                            modeType = YEAR_TYPE;
                            getGreenHouse();
                            break;
                        // 半年
                        case 1:
                            rlSelectMonth.setVisibility(View.VISIBLE);
                            tvSelectMonth.setText("");
                            break;
                        // 季度
                        case 2:
                            rlSelectMonth.setVisibility(View.VISIBLE);
                            tvSelectMonth.setText("");
                            break;
                        // 月份
                        case 3:
                            rlSelectMonth.setVisibility(View.VISIBLE);
                            tvSelectMonth.setText("");
                            break;
                    }
                    // Runs for all four positions; for example, position 2 (季度) gives QUARTER_TYPE
                    // 3, which makes the period row open the quarter list. For position 0 it
                    // repeats the value already set before the query.
                    modeType = position + 1;
                    tvSelectType.setText(listType.get(position));
                    normal.dismiss();
                }
            });
        }
        // 季度
        else if (type.equals(SHOW_QUARTER_TYPE)) {
            normal.setListViews(listQuarter, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 gives "1", so the first quarter is sent as query value "1" with
                    // type "3".
                    queryValue = String.valueOf(position + 1);
                    tvSelectMonth.setText(listQuarter.get(position));
                    normal.dismiss();
                    getGreenHouse();
                }
            });
        }
        // 半年
        else {
            normal.setListViews(listHalfYear, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    queryValue = String.valueOf(position + 1);
                    tvSelectMonth.setText(listHalfYear.get(position));
                    normal.dismiss();
                    getGreenHouse();
                }
            });
        }
        // Cancel closes the dialog without changing the mode, the period or the figures.
        normal.setMiddleBtn("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normal.dismiss();
            }
        });
        normal.show();
    }

    /**
     * 弹出月份选择 dialog
     */
    private void showDialogMonth() {
        final DialogYearOrMonth yearOrMonth = new DialogYearOrMonth(context, DateUtil.getIntMonthNow(), "2");
        yearOrMonth.show();
        yearOrMonth.setOnSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The one dialog value serves as both the label text and the query value.
                tvSelectMonth.setText(yearOrMonth.getValue());
                queryValue = yearOrMonth.getValue();
                yearOrMonth.dismiss();
                getGreenHouse();
            }
        });
    }

    /**
     * 贫困户收支统计
     */
    private void getGreenHouse() {
        Request request = new Request();
        request.setPoorId(GlobalStore.getEmpinfo().getEmpCode());
        // 选择全年
        if (modeType == YEAR_TYPE) {
            request.setYear(tvSelectYear.getText().toString());
            request.setType("1");
        } else {
            request.setQueryValue(queryValue);
            request.setYear(tvSelectYear.getText().toString());
            request.setType(String.valueOf(modeType));
        }
        new GetGreenCountTask(new Response(), this).execute(request, "GreenHouse108");
    }

    public class GetGreenCountTask extends HttpAsyncTask<Response> {

        public GetGreenCountTask(Response t, Context c) {
            super(t, c);
        }

        @Override
        protected void after(Response response) {
            // The response strings go straight to the labels, with profit going to the net-income
            // one.
            tvNetIncome.setText(response.getProfit());
            tvIncome.setText(response.getIncome());
            tvPayment.setText(response.getPay());
        }

        /**
         * Failure leaves the previous figures on screen.
         */
        @Override
        protected void onError() {

        }
    }

}
