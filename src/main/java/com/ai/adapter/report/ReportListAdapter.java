/*
 * Binds the ReportItemBean items held by ArrayAdapter to rows inflated from the layout id given to
 * the constructor, and shows each item's getFromName text. Each inflated row keeps a ViewHolder in
 * its tag, so a recycled row skips the findViewById lookup.
 */
package com.ai.adapter.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ai.model.report.ReportItemBean;
import com.ai.partybuild.R;

import java.util.List;

public class ReportListAdapter extends ArrayAdapter<ReportItemBean> {
    private Context context;
    private int itemLayoutId;

    public ReportListAdapter(Context context, int resource,
                             List<ReportItemBean> datas) {
        super(context, resource, datas);
        this.context = context;
        // getView inflates this layout itself rather than leaving it to the superclass, so the id
        // is kept here. The layout must contain R.id.tv_report_name, because the holder's text
        // view comes from that id.
        this.itemLayoutId = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getItem reads from the list that was handed to the superclass constructor.
        ReportItemBean forewarningItemBean = this.getItem(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            /** 重新加载一份ItemView */
            convertView = LayoutInflater.from(context).inflate(itemLayoutId,
                null);
            /** 创建一个ViewHolder */
            viewHolder = new ViewHolder();
            /** 把各个控件赋给ViewHolder */
            viewHolder.tv_report_name = (TextView) convertView.findViewById(R.id.tv_report_name);
            /** 把这个viewholder放到convertView中 */
            convertView.setTag(viewHolder);
        } else {
            /** 把之前存在convertView的viewholder拿过来 */
            viewHolder = (ViewHolder) convertView.getTag();
        }
        /** 把各个控件放到界面上 */
        viewHolder.tv_report_name.setText(forewarningItemBean.getFromName());
        return convertView;
    }

    private class ViewHolder {
        private TextView tv_report_name;
    }
}
