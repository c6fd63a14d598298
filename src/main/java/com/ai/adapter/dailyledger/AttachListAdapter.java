/*
 * Shows the attachments of an AttachList as rows of names, each with a delete icon that can be
 * hidden. getView inflates a row or reuses one, then binds the name, a bottom line and the icon.
 * When type is nonzero, the icon opens a confirmation dialog. Confirming removes the attachment
 * from the same AttachList the caller passed in, redraws the list and sets the edited flag on the
 * hosting AttachListActivity.
 */
package com.ai.adapter.dailyledger;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger106.req.Attach;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger106.req.AttachList;
import com.ai.ui.partybuild.dailyledger.AttachListActivity;
import com.ai.util.CustomDialogUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 文件名：AttachListAdapter.java
 * 功能描述：附件列表页面显示
 */
public class AttachListAdapter extends BaseAdapter {

    private Context context;
    private AttachList attachList;
    /**
     * Display mode: 0 hides the delete icon on every row, and any other value shows it.
     */
    private int type = 0;

    public AttachListAdapter(Context context, AttachList attachList, int type) {
        super();
        this.context = context;
        this.attachList = attachList;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list gives an empty view instead of an exception.
        return (attachList == null) ? 0 : attachList.getAttachCount();
    }

    @Override
    public Attach getItem(int position) {
        // There is no null check here; with a null list getCount is 0, so getView asks for no
        // items.
        return attachList.getAttach(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Attach attach = getItem(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.item_attachment_list, null);
            holder = new ViewHolder();
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_attachment_name.setText(attach.getAttachName());
        // The listener is set on every bind because rows are recycled, so it always captures the
        // position the row was last bound to.
        holder.iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                CustomDialogUtil.showOperationConfirmDialog(context, "确定要删除该附件？", new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Removing from the caller's list and then calling notifyDataSetChanged
                        // rebinds the rows, so later clicks capture the shifted positions. The
                        // cast requires the context to be an AttachListActivity.
                        attachList.removeAttach(position);
                        CustomDialogUtil.dismissDialog();
                        notifyDataSetChanged();
                        ((AttachListActivity) context).edited = true;
                    }
                });
            }
        });
        // Only the last row shows the bottom line: with 3 attachments, position 2 is VISIBLE and
        // positions 0 and 1 are GONE. Both branches are needed because a recycled row may carry
        // the other state.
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
        @ViewInject(R.id.line)
                private View line;
        @ViewInject(R.id.tv_attachment_name)
                private TextView tv_attachment_name;
        @ViewInject(R.id.iv_cancel)
                private ImageView iv_cancel;
    }

}
