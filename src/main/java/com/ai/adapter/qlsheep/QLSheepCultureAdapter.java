/*
 * Shows one row per breeding record, with its date and its lairage, schedule and slaughter counts.
 * `getItem` returns the record at a position, and `getView` binds it into a recycled or newly
 * inflated row. The xUtils injector fills the holder's annotated fields from the row layout.
 */
package com.ai.adapter.qlsheep;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.breeding.breeding102.rsp.QlBbreedingInfo;
import com.ai.partybuild.protocol.breeding.breeding102.rsp.QlBbreedingList;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class QLSheepCultureAdapter extends BaseAdapter {
    public QLSheepCultureAdapter(Context context, QlBbreedingList qlBbreedingList) {
        this.context = context;
        this.qlBbreedingList = qlBbreedingList;

    }

    private Context context;
    private QlBbreedingList qlBbreedingList;

    @Override
    public int getCount() {
        // The list passed to the constructor must be non-null, because there is no null check
        // here.
        return qlBbreedingList.getQlBbreedingInfoCount();
    }

    @Override
    public Object getItem(int position) {
        return qlBbreedingList.getQlBbreedingInfo(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so no stable per-record id is available to the list.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final QlBbreedingInfo qlBbreedingInfo = (QlBbreedingInfo) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.item_qlsheep_culture, null);
            holder = new ViewHolder();
            // The xUtils injector looks up each `@ViewInject` id inside `convertView` and assigns
            // the view to the matching holder field. It must run before the fields are used below.
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // Each value is shown exactly as the record provides it, as text, with no formatting.
        holder.tv_culture_date.setText(qlBbreedingInfo.getBreedingDate());
        holder.tv_culture_lairage.setText(qlBbreedingInfo.getLairageNum());
        holder.tv_culture_schedule.setText(qlBbreedingInfo.getScheduleNum());
        holder.tv_culture_slaughter.setText(qlBbreedingInfo.getSlaughterNum());
        return convertView;
    }

    /**
     * The annotation ids must exist in `item_qlsheep_culture`, or injection leaves that field
     * without a view.
     */
    private class ViewHolder {
        @ViewInject(R.id.tv_culture_date)
        private TextView tv_culture_date;

        @ViewInject(R.id.tv_culture_lairage)
        private TextView tv_culture_lairage;
        @ViewInject(R.id.tv_culture_schedule)
        private TextView tv_culture_schedule;
        @ViewInject(R.id.tv_culture_slaughter)
        private TextView tv_culture_slaughter;
    }
}
