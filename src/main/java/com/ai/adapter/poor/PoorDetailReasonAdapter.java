/*
 * Shows each PoorReason of a PoorReasonList as one row of R.layout.item_poor_detail_reason, with
 * the reason as title and the detail as body text. getView takes the entry from getItem and fills
 * a ViewHolder that xUtils injects once per inflated row and keeps in the row's tag.
 */
package com.ai.adapter.poor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.poor.poor102.rsp.PoorReason;
import com.ai.partybuild.protocol.poor.poor102.rsp.PoorReasonList;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class PoorDetailReasonAdapter extends BaseAdapter {
    private PoorReasonList poorReasonList;
    private Context context;

    public PoorDetailReasonAdapter(Context context, PoorReasonList poorReasonList) {
        this.context = context;
        this.poorReasonList = poorReasonList;
    }

    @Override
    public int getCount() {
        // With no list the adapter reports zero rows, which keeps getItem from being reached with
        // a null list.
        return poorReasonList == null ? 0 : poorReasonList.getPoorReasonCount();
    }

    @Override
    public PoorReason getItem(int position) {
        return poorReasonList.getPoorReason(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PoorReason poorReason = getItem(position);
        ViewHolder holder;
        // Rows are inflated and injected only when the widget has none to recycle; otherwise the
        // holder comes back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_poor_detail_reason, null);
            holder = new ViewHolder();
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are overwritten on every bind so a reused row never keeps another reason's
        // text.
        holder.tvContent.setText(poorReason.getDetail());
        holder.tvTitle.setText(poorReason.getReason());
        return convertView;
    }

    class ViewHolder {
        @ViewInject(R.id.tv_reason_title)
        TextView tvTitle;
        @ViewInject(R.id.tv_reason_content)
        TextView tvContent;
    }
}
