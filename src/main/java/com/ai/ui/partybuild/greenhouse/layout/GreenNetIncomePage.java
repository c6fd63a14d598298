/*
 * Shows every day entry in a list through the net-income adapter, with no filtering. The page
 * keeps one DayInfos holder that the adapter wraps. updateData clears and refills that same holder
 * before notifying the adapter, so the list refreshes without anything being rebuilt.
 */
package com.ai.ui.partybuild.greenhouse.layout;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ai.adapter.greenhouse.GreenNetIncomeListAdapter;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.greenHouse.greenHouse109.rsp.DayInfos;
import com.ai.ui.comm.BaseLinearLayout;

public class GreenNetIncomePage extends BaseLinearLayout {

    private Context mContext;
    private ListView listView;
    /**
     * Created at declaration so it exists when initView passes it to the adapter; later calls only
     * change its contents.
     */
    private DayInfos dayInfos = new DayInfos();
    private GreenNetIncomeListAdapter adapter;

    public GreenNetIncomePage(Context context) {
        super(context);
        this.mContext = context;
        initView(context);
        initDate(context);
        addListener(context);
    }

    @Override
    protected int getMainContentViewId() {
        return R.layout.layout_green_net_income;
    }

    @Override
    protected void initView(Context context) {
        listView = (ListView) findViewById(R.id.list_green_net_income);
        adapter = new GreenNetIncomeListAdapter(mContext, dayInfos);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initDate(Context context) {

    }

    @Override
    protected void addListener(Context context) {

    }

    public void updateData(DayInfos infos) {
        // Copies all entries from infos, which must be non-null; an empty infos leaves the list
        // empty.
        dayInfos.removeAllDayInfo();
        for (int i = 0; i < infos.getDayInfoCount() ; i++) {
            dayInfos.addDayInfo(infos.getDayInfo(i));
        }
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClick(AdapterView.OnItemClickListener listener) {
        this.listView.setOnItemClickListener(listener);
    }
}
