/*
 * Shows each PlanInfo in a PlanList as a row with its title, a creation-time line and a state
 * label. The state label maps codes 1 to 4 to Chinese text.
 */
package com.ai.adapter.plan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.workPlan.workPlan101.rsp.PlanInfo;
import com.ai.partybuild.protocol.workPlan.workPlan101.rsp.PlanList;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class GoalListAdapter extends BaseAdapter {
    private PlanList planList;
    private Context context;
    private BitmapUtils bitmapUtils;

    public GoalListAdapter(Context context, PlanList planList) {
        this.context = context;
        this.planList = planList;
        bitmapUtils = new BitmapUtils(this.context);
    }

    @Override
    public int getCount() {
        // The list given to the constructor must be non-null; there is no guard here.
        return planList.getPlanInfoCount();
    }

    @Override
    public Object getItem(int position) {
        // Rows are read straight from planList in getView, so nothing here relies on getItem.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        PlanInfo planInfo = planList.getPlanInfo(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LinearLayout.inflate(context, R.layout.item_plan_list,
                    null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every row's text is set again on each bind because convertView rows are reused.
        holder.tvTitle.setText(planInfo.getTitle());
        holder.tvTime.setText("创建时间：" + planInfo.getCreateTime());
        String state = planInfo.getState();
        // The state must be non-null. Codes other than 1 to 4 leave the state text unchanged.
        if (state.equals("1")) {
            holder.tvState.setText("未发布");
        } else if (state.equals("2")) {
            holder.tvState.setText("已发布");
        } else if (state.equals("3")) {
            holder.tvState.setText("已填报");
        } else if (state.equals("4")) {
            holder.tvState.setText("已评阅");
        }

        return convertView;
    }

    class ViewHolder {
        @ViewInject(R.id.plan_item_title)
        private TextView tvTitle;
        @ViewInject(R.id.plan_item_time)
        private TextView tvTime;
        @ViewInject(R.id.plan_item_state)
        private TextView tvState;

    }
}
