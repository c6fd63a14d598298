/*
 * Feeds a list with two kinds of rows: a date row showing a cost entry's date and amount, and a
 * detail row showing one expense type and its amount under that date. Row count and row layout are
 * not computed here. They come from the owning activity: `dateposition` gives the total,
 * `datePositionList` marks which positions are date rows, and `positionMap` turns a position into
 * indexes into `costInfoList`. The activity must fill all three consistently before the list asks
 * for rows. The same view holder class serves both row types, and a tag key on each view records
 * which layout it holds.
 */
package com.ai.adapter.qlsheep;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.breeding.breeding101.rsp.CostInfoList;
import com.ai.ui.partybuild.qlsheep.QLSheepCostActivity;

import java.util.ArrayList;

public class QLSheepCostAdapter extends BaseAdapter {

    private QLSheepCostActivity activity;
    private CostInfoList costInfoList;
    private String showWhich = "";
    private int costInfoPosition;
    private int costDetailPosition;
    private ArrayList<Integer> datePositionList;

    public QLSheepCostAdapter(QLSheepCostActivity activity, CostInfoList costInfoList) {
        this.activity = activity;
        this.costInfoList = costInfoList;
        // Keeps a reference to the activity's list object. If the activity later assigns a new
        // list to its field, this adapter still sees the old one.
        this.datePositionList = activity.datePositionList;
    }

    @Override
    public int getCount() {
        // The count comes from the activity, not from `costInfoList`. It must match the positions
        // covered by `positionMap`, or `getView` will look up a missing key.
        return activity.dateposition;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public TextView tv_date_date;
    public TextView tv_date_money;
    public TextView tv_series_money;
    public TextView tv_series_type;

    @SuppressLint("ViewTag")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Any position listed in `datePositionList` is drawn as a date row. Every other position
        // is drawn as a detail row.
        if (datePositionList.contains(position)) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LinearLayout.inflate(activity, R.layout.item_qlsheep_cost_date,
                        null);
                holder = new ViewHolder();
                holder.tv_date_date = (TextView) convertView
                        .findViewById(R.id.tv_date_date);
                holder.tv_date_money = (TextView) convertView
                        .findViewById(R.id.tv_date_money);

                // Storing the holder under the `tag_date` key marks this view as a date row. A
                // detail-row view leaves that key null, which is how the recycled-view check below
                // spots the wrong layout.
                convertView.setTag(R.id.tag_date, holder);
            } else {

                // recycled view belongs to the other row type, so inflate a fresh one
                if (convertView.getTag(R.id.tag_date) == null) {
                    convertView = activity.getLayoutInflater().inflate(R.layout.item_qlsheep_cost_date, null);
                    holder = new ViewHolder();
                    holder.tv_date_date = (TextView) convertView.findViewById(R.id.tv_date_date);
                    holder.tv_date_money = (TextView) convertView.findViewById(R.id.tv_date_money);
                    convertView.setTag(R.id.tag_date, holder);

                    // Binds and returns at once for the freshly inflated view. The result is the
                    // same as the shared binding below.
                    holder.tv_date_date.setText(costInfoList.getCostInfo(activity.positionMap.get(position)[0]).getCostDate());
                    holder.tv_date_money.setText(costInfoList.getCostInfo(activity.positionMap.get(position)[0]).getCostDateAmount());
                    return convertView;
                } else
                    holder = (ViewHolder) convertView.getTag(R.id.tag_date);
            }
            // `positionMap.get(position)[0]` picks the cost entry. For example, if position 3 maps
            // to {1, 0}, row 3 shows the date and total of the second `CostInfo`.
            holder.tv_date_date.setText(costInfoList.getCostInfo(activity.positionMap.get(position)[0]).getCostDate());
            holder.tv_date_money.setText(costInfoList.getCostInfo(activity.positionMap.get(position)[0]).getCostDateAmount());
        } else {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LinearLayout.inflate(activity, R.layout.item_qlsheep_cost_detail,
                        null);
                holder = new ViewHolder();
                holder.tv_series_type = (TextView) convertView
                        .findViewById(R.id.tv_series_type);
                holder.tv_series_money = (TextView) convertView
                        .findViewById(R.id.tv_series_money);
                convertView.setTag(R.id.tag_detail, holder);
            } else {

                // recycled view belongs to the other row type, so inflate a fresh one
                if (convertView.getTag(R.id.tag_detail) == null) {
                    convertView = activity.getLayoutInflater().inflate(R.layout.item_qlsheep_cost_detail, null);
                    holder = new ViewHolder();
                    holder.tv_series_type = (TextView) convertView.findViewById(R.id.tv_series_type);
                    holder.tv_series_money = (TextView) convertView.findViewById(R.id.tv_series_money);
                    convertView.setTag(R.id.tag_detail, holder);

                    holder.tv_series_type.setText(costInfoList.getCostInfo(activity.positionMap.get(position)[0]).getCostDetailList().getCostDetail(activity.positionMap.get(position)[1]).getCostDetailType());
                    holder.tv_series_money.setText(costInfoList.getCostInfo(activity.positionMap.get(position)[0]).getCostDetailList().getCostDetail(activity.positionMap.get(position)[1]).getCostDetailAmount());
                    return convertView;
                } else
                    holder = (ViewHolder) convertView.getTag(R.id.tag_detail);
            }
            // Index [0] picks the cost entry and [1] picks the detail within it. For example, {1,
            // 2} shows the type and amount of the third detail of the second `CostInfo`.
            holder.tv_series_type.setText(costInfoList.getCostInfo(activity.positionMap.get(position)[0]).getCostDetailList().getCostDetail(activity.positionMap.get(position)[1]).getCostDetailType());
            holder.tv_series_money.setText(costInfoList.getCostInfo(activity.positionMap.get(position)[0]).getCostDetailList().getCostDetail(activity.positionMap.get(position)[1]).getCostDetailAmount());
        }

        return convertView;
    }

    /**
     * Only two fields are set per instance: the date pair for date rows, or the series pair for
     * detail rows. The other two stay null.
     */
    class ViewHolder {
        public TextView tv_date_date;
        public TextView tv_date_money;
        public TextView tv_series_money;
        public TextView tv_series_type;
    }
}
