/*
 * Shows the matters of a MattersList as title rows in the association-plan item layout. Each row
 * is inflated once and then reused through its ViewHolder.
 */
package com.ai.adapter.dailyledger;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger102.rsp.MattersInfo;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger102.rsp.MattersList;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class LedgerMatterListAdapter extends BaseAdapter {

    private Context context;
    private MattersList mattersList;

    public LedgerMatterListAdapter(Context context, MattersList mattersList) {
        super();
        this.context = context;
        this.mattersList = mattersList;
    }

    @Override
    public int getCount() {
        // There is no null guard, so mattersList must be non-null.
        return mattersList.getMattersInfoCount();
    }

    @Override
    public MattersInfo getItem(int position) {
        return mattersList.getMattersInfo(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are always 0, so rows are told apart only by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        MattersInfo mattersInfo = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            // This uses the same row layout as LedgerPlanListAdapter, so both lists look alike.
            convertView = LinearLayout.inflate(context, R.layout.item_association_plan, null);
            holder = new ViewHolder();
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the title is bound here; the row container in the holder is injected but not
        // changed.
        holder.tv_item_association_plan.setText(mattersInfo.getMattersTitle());
        return convertView;
    }
    class ViewHolder{
        @ViewInject(R.id.tv_item_association_plan)
        private TextView tv_item_association_plan;
        @ViewInject(R.id.ll_item_association_plan)
        private LinearLayout ll_item_association_plan;
    }
}
