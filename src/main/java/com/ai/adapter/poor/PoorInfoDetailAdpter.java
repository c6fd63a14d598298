/*
 * Displays a list of PoorInfoItem entries as label and value rows, giving every odd position a
 * pink background so neighbouring rows can be told apart. getView builds a new row each call and
 * reads the entry straight from the list by position.
 */
package com.ai.adapter.poor;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.usermodel.PoorInfoItem;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class PoorInfoDetailAdpter extends BaseAdapter {

    private Context context;
    private List<PoorInfoItem> poorInfoItemList;

    public PoorInfoDetailAdpter(Context context, List<PoorInfoItem> poorInfoItemList) {
        this.context = context;
        this.poorInfoItemList = poorInfoItemList;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list.
        return poorInfoItemList == null ? 0 : poorInfoItemList.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are not exposed through getItem; getView reads the list directly by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so no tag holder is
        // kept.
        ViewHolder holder = new ViewHolder();
        View v = LayoutInflater.from(context).inflate(R.layout.item_poor_info_detail, null);
        ViewUtils.inject(holder, v);
        holder.describeInfoTV.setText(poorInfoItemList.get(position).getDescribe());
        holder.poorDetailItemInfoTV.setText(poorInfoItemList.get(position).getMsg());
        //为了区分相邻两行，把双数行设置成另一个颜色

        if (position % 2 == 1) {
            holder.describeInfoTV.setBackgroundColor(Color.parseColor("#FCE6E6"));
            holder.poorDetailItemInfoTV.setBackgroundColor(Color.parseColor("#FCE6E6"));
        }
        return v;
    }


    class ViewHolder {
        @ViewInject(R.id.describeInfoTV)
        TextView describeInfoTV;

        @ViewInject(R.id.poorDetailItemInfoTV)
        TextView poorDetailItemInfoTV;
    }

}
