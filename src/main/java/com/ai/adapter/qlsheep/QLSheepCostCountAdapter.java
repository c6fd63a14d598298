/*
 * Lists one row per cost entry, showing its date and amount. Each position indexes `costInfoList`
 * directly, and a null list gives an empty list view.
 */
package com.ai.adapter.qlsheep;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.breeding.breeding106.rsp.CostInfoList;
import com.ai.ui.partybuild.qlsheep.QLSheepCostCountActivity;

import java.util.ArrayList;

public class QLSheepCostCountAdapter extends BaseAdapter {

    private QLSheepCostCountActivity activity;
    private CostInfoList costInfoList;
    private String showWhich = "";
    private int costInfoPosition;
    private int costDetailPosition;
    private ArrayList<Integer> datePositionList;

    public QLSheepCostCountAdapter(QLSheepCostCountActivity activity, CostInfoList costInfoList) {
        this.activity = activity;
        this.costInfoList = costInfoList;
    }

    @Override
    public int getCount() {
        return costInfoList == null ? 0 : costInfoList.getCostInfoCount();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // There is only one layout, so the holder is stored under the plain tag with no type key.
        if (convertView == null) {
            convertView = LinearLayout.inflate(activity, R.layout.item_qlsheep_cost_date,
                    null);
            holder = new ViewHolder();
            holder.tv_date_date = (TextView) convertView
                    .findViewById(R.id.tv_date_date);
            holder.tv_date_money = (TextView) convertView
                    .findViewById(R.id.tv_date_money);
            convertView.setTag(holder);
        } else {
            // Every view this adapter creates carries its holder, so a recycled view can always be
            // reused as is.
            holder = (ViewHolder) convertView.getTag();
        }
        // The position is used directly as the `CostInfo` index. This holds because `getCount`
        // reports exactly `getCostInfoCount()`.
        holder.tv_date_date.setText(costInfoList.getCostInfo(position).getCostDate());
        holder.tv_date_money.setText(costInfoList.getCostInfo(position).getCostDateAmount());
        return convertView;
    }

    /**
     * Only the two date fields are ever assigned.
     */
    private class ViewHolder {
        private TextView tv_date_date;
        private TextView tv_date_money;
        private TextView tv_series_money;
        private TextView tv_series_type;
    }
}
