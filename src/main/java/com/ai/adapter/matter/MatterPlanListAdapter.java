/*
 * Lists the plan names from a PlanList response, one text row per PlanInfo, using the association
 * plan item layout. Views are recycled through a ViewHolder that xUtils ViewUtils.inject fills and
 * that is kept as the row's tag. getItem returns the PlanInfo at a position, so code holding the
 * adapter can fetch the plan behind any row.
 */
package com.ai.adapter.matter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.matters.matters103.rsp.PlanInfo;
import com.ai.partybuild.protocol.xtoffice.matters.matters103.rsp.PlanList;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class MatterPlanListAdapter extends BaseAdapter {
    private Context context;
    private PlanList planList;

    public MatterPlanListAdapter(Context Context, PlanList PlanList) {
        context = Context;
        planList = PlanList;
    }

    @Override
    public int getCount() {
        // The row count is the response's plan count, so planList must be set before the adapter
        // is attached.
        return planList.getPlanInfoCount();
    }

    @Override
    public PlanInfo getItem(int position) {
        return planList.getPlanInfo(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PlanInfo planInfo = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LinearLayout.inflate(context,
                    R.layout.item_association_plan, null);
            holder = new ViewHolder();
            ViewUtils.inject(holder, convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_item_association_plan.setText(planInfo.getPlanName());

        return convertView;
    }

    private class ViewHolder {
        @ViewInject(R.id.ll_item_association_plan)
        private LinearLayout ll_item_association_plan;

        @ViewInject(R.id.tv_item_association_plan)
        private TextView tv_item_association_plan;
    }
}
