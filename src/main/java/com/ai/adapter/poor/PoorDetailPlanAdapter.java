/*
 * Binds each Plan of a PlanlList to one row of R.layout.item_poor_detail_plan, showing its labels,
 * content, plan name and responsible employee name. The list widget asks getCount for the row
 * total, then calls getView per position, which looks the Plan up through getItem and fills a
 * ViewHolder whose TextViews xUtils injects from their @ViewInject ids.
 */
package com.ai.adapter.poor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.poor.poor102.rsp.Plan;
import com.ai.partybuild.protocol.poor.poor102.rsp.PlanlList;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class PoorDetailPlanAdapter extends BaseAdapter {
    private PlanlList planlList;
    private Context context;

    public PoorDetailPlanAdapter(Context context, PlanlList planlList) {
        this.context = context;
        this.planlList = planlList;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the widget never asks getItem or getView for a
        // position.
        return planlList == null ? 0 : planlList.getPlanCount();
    }

    @Override
    public Plan getItem(int position) {
        return planlList.getPlan(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Plan plan = getItem(position);
        ViewHolder holder;
        // Only a fresh row is inflated and injected; a recycled row already carries its holder in
        // its tag, so the id lookups run once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_poor_detail_plan, null);
            holder = new ViewHolder();
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // All four fields are set on every call, because a recycled row still shows the text of
        // the Plan it displayed before.
        holder.tvLabels.setText(plan.getLabels());
        holder.tvContent.setText(plan.getPlanContent());
        holder.tvPlanName.setText(plan.getPlanName());
        holder.tvResponsibility.setText(plan.getEmpName());
        return convertView;
    }

    class ViewHolder {
        @ViewInject(R.id.tv_plan_labels)
        TextView tvLabels;//措施标签
        @ViewInject(R.id.tv_responsibility_name)
        TextView tvResponsibility;//计划责任人
        @ViewInject(R.id.tv_plan_content)
        TextView tvContent;
        @ViewInject(R.id.tv_plan_name)
        TextView tvPlanName;
    }
}
