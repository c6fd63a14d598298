/*
 * Shows the plans of a PlanList as title rows for linking a meeting plan. Each row is inflated
 * once and then reused through its ViewHolder.
 */
package com.ai.adapter.dailyledger;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger102.rsp.PlanInfo;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger102.rsp.PlanList;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 文件名：LedgerPlanListAdapter.java
 * 功能描述：关联会议计划（计划列表）
 */
public class LedgerPlanListAdapter extends BaseAdapter {

    private Context context;
    private PlanList planList;

    public LedgerPlanListAdapter(Context context, PlanList planList) {
        super();
        this.context = context;
        this.planList = planList;
    }

    @Override
    public int getCount() {
        // There is no null guard, so planList must be non-null.
        return planList.getPlanInfoCount();
    }

    @Override
    public PlanInfo getItem(int position) {
        // The typed return lets callers read the PlanInfo at a position without a cast.
        return planList.getPlanInfo(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are always 0, so rows are told apart only by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        PlanInfo planInfo = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            // This uses the same row layout as LedgerMatterListAdapter.
            convertView = LinearLayout.inflate(context, R.layout.item_association_plan, null);
            holder = new ViewHolder();
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the title is bound, and each bind overwrites the title a recycled row held before.
        holder.tv_item_association_plan.setText(planInfo.getPlanTitle());
        return convertView;
    }

    class ViewHolder{
        @ViewInject(R.id.tv_item_association_plan)
                private TextView tv_item_association_plan;
        @ViewInject(R.id.ll_item_association_plan)
                private LinearLayout ll_item_association_plan;
    }
}
