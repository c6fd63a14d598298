/*
 * Shows the names of an AttachList's attachments as a read-only list, reusing the attachment row
 * layout with its cancel icon hidden on every bind. Rows are recycled through a ViewHolder that
 * xUtils ViewUtils.inject fills from the @ViewInject ids.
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
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class ContentAttachListAdapter extends BaseAdapter {
    private Context context;
    private AttachList attachList;

    public ContentAttachListAdapter(Context Context, AttachList AttachList) {
        context = Context;
        attachList = AttachList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getItem and getView are not asked for any position.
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
        // getItem reads straight from the list, so position must be below getAttachCount().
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
        // The icon is hidden on every bind because the shared layout carries it and nothing here
        // handles its clicks. The line's visibility is never changed here, so it stays as
        // inflated.
        holder.iv_cancel.setVisibility(View.GONE);
        holder.tv_attachment_name.setText(attach.getAttachName());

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
