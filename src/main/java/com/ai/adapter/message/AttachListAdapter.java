/*
 * Binds each Attach in the given AttachList to a row showing its name, a delete icon and a divider
 * line. getCount and getItem read straight from the AttachList passed in, so a confirmed delete
 * removes the entry from that same object and then redraws the list. The type given at
 * construction decides whether the delete icon is shown. The context must be an
 * AttachListActivity, because the delete path casts it to set that activity's edited flag.
 */
package com.ai.adapter.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.send.send108.req.Attach;
import com.ai.partybuild.protocol.send.send108.req.AttachList;
import com.ai.ui.partybuild.message.AttachListActivity;
import com.ai.util.CustomDialogUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class AttachListAdapter extends BaseAdapter {

    private Context context;
    private AttachList attachList;
    /**
     * getView treats any non-zero value as the editing mode and shows the delete icon.
     */
    private int type = 0; //0为查看附件列表，1为编辑  新建附件列表

    public AttachListAdapter(Context context, AttachList attachList, int type) {
        this.context = context;
        this.attachList = attachList;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getItem, which has no null guard, is never asked for an
        // item.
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
            convertView = LinearLayout.inflate(context, R.layout.item_attachment_list, null);
            holder = new ViewHolder();
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_attachment_name.setText(attach.getAttachName());
        // The listener is set again on every bind, so a recycled row always deletes the position
        // it currently shows rather than the one it was inflated for.
        holder.iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialogUtil.showOperationConfirmDialog(context, "确定要删除该附件？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removing shifts later entries down by one: with three attachments,
                        // deleting position 0 makes the former position 1 become 0.
                        // notifyDataSetChanged re-binds every row so the captured positions match
                        // the list again.
                        attachList.removeAttach(position);
                        CustomDialogUtil.dismissDialog();
                        notifyDataSetChanged();
                        ((AttachListActivity) context).edited = true;
                    }
                });
            }
        });
        // Only the last row shows the divider; with four attachments only position 3 does. Both
        // branches set visibility because a recycled view keeps its previous state.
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
        @ViewInject(R.id.iv_cancel)
        private ImageView iv_cancel;
        @ViewInject(R.id.line)
        private View line;
        @ViewInject(R.id.tv_attachment_name)
        private TextView tv_attachment_name;
    }
}
