/*
 * Lists only the day entries whose income is nonzero, through the month-list adapter in mode "0".
 * The adapter wraps the page's own DayInfos holder, so updateData clears and refills that holder
 * in place and then calls notifyDataSetChanged instead of building a new adapter. setOnItemClick
 * works once the constructor has run initView.
 */
package com.ai.ui.partybuild.greenhouse.layout;

import android.content.Context;
import android.text.TextUtils;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ai.adapter.greenhouse.GreenMonthListAdapter;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.greenHouse.greenHouse109.rsp.DayInfos;
import com.ai.ui.comm.BaseLinearLayout;

public class GreenIncomePage extends BaseLinearLayout {
    /**
     * Initialized at declaration, before the constructor body runs, so initView can hand it to the
     * adapter; it is never reassigned.
     */
    private DayInfos dayInfos = new DayInfos();

    private Context mContext;
    private ListView listView;
    private GreenMonthListAdapter adapter;

    public GreenIncomePage(Context context) {
        super(context);
        this.mContext = context;
        initDate(context);
        initView(context);
        addListener(context);
    }

    @Override
    protected int getMainContentViewId() {
        return R.layout.layout_green_income;
    }

    @Override
    protected void initView(Context context) {
        listView = (ListView) findViewById(R.id.list_green_income);
        adapter = new GreenMonthListAdapter(mContext, dayInfos, "0");
        listView.setAdapter(adapter);
    }

    @Override
    protected void initDate(Context context) {

    }

    @Override
    protected void addListener(Context context) {

    }

    public void updateData(DayInfos infos) {
        dayInfos.removeAllDayInfo();
        for (int i = 0; i < infos.getDayInfoCount() ; i++) {
            // Null, empty and exactly "0" income texts are dropped, but a value such as "0.00"
            // passes because only the string "0" is compared.
            if (!TextUtils.isEmpty(infos.getDayInfo(i).getIncome()) && !infos.getDayInfo(i).getIncome().equals("0")) {
                dayInfos.addDayInfo(infos.getDayInfo(i));
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClick(AdapterView.OnItemClickListener listener) {
        this.listView.setOnItemClickListener(listener);
    }
}
