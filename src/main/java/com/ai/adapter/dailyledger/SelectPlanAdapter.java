package com.ai.adapter.dailyledger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger114.rsp.PlanInfo;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger114.rsp.PlanList;

/**
 * 选择关联计划: one check box per plan, titled by the plan. Checking writes the plan's isChoose,
 * which SelectPlanActivity reads on confirm.
 */
public class SelectPlanAdapter extends BaseAdapter {

    private Context context;
    private PlanList planList;

    public SelectPlanAdapter(Context context, PlanList planList) {
        this.context = context;
        this.planList = planList;
    }

    @Override
    public int getCount() {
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
        final PlanInfo planInfo = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_check, null);
        }
        CheckBox cbSelect = (CheckBox) convertView.findViewById(R.id.cb_select);
        // The old listener goes first, so restoring this row's state does not touch the plan a
        // recycled row showed before.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setText(planInfo.getTitle());
        cbSelect.setChecked(planInfo.isChoose);
        cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                planInfo.isChoose = isChecked;
            }
        });
        return convertView;
    }
}
