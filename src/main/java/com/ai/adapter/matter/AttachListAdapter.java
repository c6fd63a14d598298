/*
 * Lists the attachments of an AttachList by name. When type is non-zero, each row shows a cancel
 * icon that asks for confirmation and then removes that attachment from the list passed in,
 * changing it in place. After a removal the adapter refreshes and marks the hosting
 * AttachListActivity as edited, so the context must be that activity. A divider line is shown only
 * under the last row.
 */
package com.ai.adapter.matter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.matters.matters108.req.Attach;
import com.ai.partybuild.protocol.xtoffice.matters.matters108.req.AttachList;
import com.ai.ui.partybuild.matter.AttachListActivity;
import com.ai.util.CustomDialogUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class AttachListAdapter extends BaseAdapter {
    private Context context;
    private AttachList attachList;
    /**
     * Zero hides the delete icon; any other value shows it.
     */
    private int type;

    public AttachListAdapter(Context Context, AttachList AttachList,int type) {
        context = Context;
        attachList = AttachList;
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
        Attach attach = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LinearLayout.inflate(context,
                    R.layout.item_attachment_list, null);
            holder = new ViewHolder();
            ViewUtils.inject(holder, convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_attachment_name.setText(attach.getAttachName());
        // The listener is replaced on every bind, so the position it captures is the one this row
        // was last bound to.
        holder.iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialogUtil.showOperationConfirmDialog(context,"确定要删除该附件？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removal shifts later items down by one; for example, deleting index 1 of
                        // 3 moves the old index 2 to index 1. notifyDataSetChanged then rebinds
                        // the rows so their listeners capture the new positions.
                        attachList.removeAttach(position);
                        CustomDialogUtil.dismissDialog();
                        notifyDataSetChanged();
                        ((AttachListActivity)context).edited = true;
                    }
                });
            }
        });
        // With 3 attachments, only position 2 shows the line.
        if (position == attachList.getAttachCount() - 1) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }

        if(type == 0){
            holder.iv_cancel.setVisibility(View.GONE);
        }else {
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
