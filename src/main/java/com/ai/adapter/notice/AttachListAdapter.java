/*
 * Binds each Attach of an AttachList to a row of item_attachment_list, showing its name, a divider
 * on the last row only, and a delete icon whose visibility depends on type. Tapping the icon opens
 * a confirm dialog. Confirming removes the attachment from the shared AttachList in place,
 * refreshes the list and flags the hosting AttachListActivity as edited, so the caller's
 * AttachList object reflects the deletion.
 */
package com.ai.adapter.notice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.notice.notice102.rsp.Attach;
import com.ai.partybuild.protocol.notice.notice102.rsp.AttachList;
import com.ai.ui.partybuild.notice.AttachListActivity;
import com.ai.util.CustomDialogUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class AttachListAdapter extends BaseAdapter {
    private AttachList attachList;
    private Context context;
    /**
     * Any nonzero type shows the delete icon, while 0 hides it and makes the list view-only.
     */
    private int type = 0;// 0：查看,其他：可删除
    public AttachListAdapter(Context context, AttachList attachList, int type) {
        this.context = context;
        this.attachList = attachList;
        this.type = type;
    }

    @Override
    public int getCount() {
        return attachList == null ? 0 : attachList.getAttachCount();
    }

    @Override
    public Attach getItem(int position) {
        return attachList.getAttach(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Attach attach = getItem(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.item_attachment_list, null);
            holder = new ViewHolder();
            // xUtils fills the holder's @ViewInject fields from the new row by resource id, once
            // per inflated row; recycled rows reuse the tagged holder instead.
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        holder.tv_attachment_name.setText(attach.getAttachName());
        // A fresh listener is set on every bind so a recycled row deletes the position it now
        // shows, not the one it was first built for.
        holder.iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialogUtil.showOperationConfirmDialog(context, "确定要删除该附件？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the position captured at bind time; notifyDataSetChanged then
                        // rebinds all rows so later clicks use the shifted positions. The cast
                        // that follows requires the context to be an AttachListActivity, otherwise
                        // it throws ClassCastException.
                        attachList.removeAttach(position);
                        CustomDialogUtil.dismissDialog();
                        notifyDataSetChanged();
                        ((AttachListActivity) context).edited = true;
                    }
                });
            }
        });
        // Only the last row shows its divider, e.g. with 3 attachments only position 2. Both
        // branches set visibility because rows are recycled.
        if (position == attachList.getAttachCount() - 1) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }
        if (type == 0) {
            holder.iv_cancel.setVisibility(View.GONE);
        } else {
            holder.iv_cancel.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


    class ViewHolder {
        @ViewInject(R.id.tv_attachment_name)
        private TextView tv_attachment_name;
        @ViewInject(R.id.iv_cancel)
        private ImageView iv_cancel;
        @ViewInject(R.id.line)
        private View line;
    }
}
