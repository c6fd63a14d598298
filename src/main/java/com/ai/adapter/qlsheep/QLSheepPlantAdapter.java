/*
 * Shows one row per grass planting record, with its number, name and area. `getItem` returns the
 * record at a position, and `getView` binds it into a row. A view holder filled by the xUtils
 * injector is reused across recycled views.
 */
package com.ai.adapter.qlsheep;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.breeding.grass101.rsp.QlGrassInfo;
import com.ai.partybuild.protocol.breeding.grass101.rsp.QlGrassList;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class QLSheepPlantAdapter extends BaseAdapter {
    public QLSheepPlantAdapter(Context context, QlGrassList qlGrassList) {
        this.context = context;
        this.qlGrassList = qlGrassList;
    }

    private Context context;
    private QlGrassList qlGrassList;

    @Override
    public int getCount() {
        // `qlGrassList` must be non-null, because it is read without a check.
        return qlGrassList.getQlGrassInfoCount();
    }

    @Override
    public Object getItem(int position) {
        return qlGrassList.getQlGrassInfo(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows share id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final QlGrassInfo qlGrassInfo = (QlGrassInfo) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.item_qlsheep_plant, null);
            holder = new ViewHolder();
            // Injection reads the `@ViewInject` ids below and fills the holder's fields from the
            // inflated row. A recycled view keeps its holder in the tag, so it skips this step.
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // The record's fields are shown as given, with no formatting or unit added to the area.
        holder.tv_plant_no.setText(qlGrassInfo.getGrassNo());
        holder.tv_plant_name.setText(qlGrassInfo.getName());
        holder.tv_plant_area.setText(qlGrassInfo.getArea());

        return convertView;
    }

    /**
     * Each field's annotation id must be present in `item_qlsheep_plant` for injection to find it.
     */
    private class ViewHolder {
        @ViewInject(R.id.tv_plant_no)
        private TextView tv_plant_no;

        @ViewInject(R.id.tv_plant_name)
        private TextView tv_plant_name;
        @ViewInject(R.id.tv_plant_area)
        private TextView tv_plant_area;
    }
}
