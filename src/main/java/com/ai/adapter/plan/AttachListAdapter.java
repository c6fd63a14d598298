/*
 * Lists the attachments of an AttachList, one name per row, with a divider shown under the last
 * row only. A delete icon appears when the adapter is built with a type other than 0. Tapping the
 * icon opens a confirm dialog. Confirming appends the attachment's id and a comma to the hosting
 * AttachListActivity's deleteId, removes the attachment, and sets that activity's edited flag. The
 * delete path casts the context, so it must be an AttachListActivity.
 */
package com.ai.adapter.plan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.workPlan.workPlan103.req.Attach;
import com.ai.partybuild.protocol.workPlan.workPlan103.req.AttachList;
import com.ai.ui.partybuild.plan.AttachListActivity;
import com.ai.util.CustomDialogUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class AttachListAdapter extends BaseAdapter {
    private AttachList attachList;
    private Context context;
    /**
     * 0 means read-only and hides the delete icon; any other value shows it.
     */
    private int type = 0;

    public AttachListAdapter(Context context, AttachList attachList, int type) {
        this.context = context;
        this.attachList = attachList;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list is shown as empty rather than failing.
        return attachList == null ? 0 : attachList.getAttachCount();
    }

    @Override
    public Attach getItem(int arg0) {
        return attachList.getAttach(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        ViewHolder holder = null;
        Attach attach = getItem(position);
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.item_attachment_list,
                    null);
            holder = new ViewHolder();
            // Fills the holder's @ViewInject fields from the freshly inflated row, once per new
            // row.
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_attachment_name.setText(attach.getAttachName());
        // The listener is set again on each bind, so a recycled row deletes its current position
        // rather than the one it first showed.
        holder.iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                CustomDialogUtil.showOperationConfirmDialog(context, "确定要删除该附件？", new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        ((AttachListActivity) context).deleteId += attachList.getAttach(position).getAttachId() + ",";
                        // Runs only after the id at this position has been appended to deleteId;
                        // removing first would record the id of the next attachment. For example,
                        // deleting ids 7 then 9 leaves "7,9,".
                        attachList.removeAttach(position);
                        CustomDialogUtil.dismissDialog();
                        notifyDataSetChanged();
                        ((AttachListActivity) context).edited = true;
                    }
                });
            }
        });
        // Only the last row shows the divider. With 3 attachments, only position 2 shows it.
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
        @ViewInject(R.id.line)
        private View line;
        @ViewInject(R.id.iv_cancel)
        private ImageView iv_cancel;
    }
}
