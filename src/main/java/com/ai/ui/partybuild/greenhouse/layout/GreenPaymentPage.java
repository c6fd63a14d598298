/*
 * Shows only the day entries with a nonzero payment, reusing the income page's layout and list id
 * with the month-list adapter in mode "1". One DayInfos holder is shared with the adapter, and
 * updateData refills it in place and then notifies the adapter.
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

public class GreenPaymentPage extends BaseLinearLayout {

    private Context mContext;
    private ListView listView;
    private GreenMonthListAdapter adapter;
    /**
     * Must exist before initView wraps it, which holds because field initializers run before the
     * constructor body.
     */
    private DayInfos dayInfos = new DayInfos();


    public GreenPaymentPage(Context context) {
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
        adapter = new GreenMonthListAdapter(mContext, dayInfos, "1");
        listView.setAdapter(adapter);
    }

    @Override
    protected void initDate(Context context) {

    }

    @Override
    protected void addListener(Context context) {

    }

    public void setOnItemClick(AdapterView.OnItemClickListener listener) {
        this.listView.setOnItemClickListener(listener);
    }

    public void updateData(DayInfos all) {
        dayInfos.removeAllDayInfo();
        for (int i = 0; i < all.getDayInfoCount(); i++) {
            // Keeps an entry only when its pay text is non-empty and not exactly "0", so "0.0"
            // would still be kept; input made only of zero payments gives an empty list.
            if (!TextUtils.isEmpty(all.getDayInfo(i).getPay()) && !all.getDayInfo(i).getPay().equals("0")) {
                dayInfos.addDayInfo(all.getDayInfo(i));
            }
        }
        adapter.notifyDataSetChanged();
    }
}
