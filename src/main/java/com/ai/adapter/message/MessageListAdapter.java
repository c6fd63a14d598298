/*
 * Renders each MsgInfo of a MsgInfoList as a row with the sender name, a formatted time, a content
 * preview and an unread marker. Items are read straight from the list passed in. Views are reused
 * through a ViewHolder stored in the row's tag.
 */
package com.ai.adapter.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.send.send101.rsp.MsgInfo;
import com.ai.partybuild.protocol.send.send101.rsp.MsgInfoList;
import com.ai.util.DateUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class MessageListAdapter extends BaseAdapter {

    private Context cxt;

    private MsgInfoList msgInfoList;

    public MessageListAdapter(Context cxt, MsgInfoList msgInfoList) {
        this.cxt = cxt;
        this.msgInfoList = msgInfoList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getItem, which has no null guard, is never asked for an
        // item.
        return msgInfoList == null ? 0 : msgInfoList.getMsgInfoCount();
    }

    @Override
    public Object getItem(int position) {
        return msgInfoList.getMsgInfo(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MsgInfo msgInfo = (MsgInfo) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(cxt).inflate(R.layout.item_message_info, null);
            holder = new ViewHolder();
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(msgInfo.getSendName());  //发信人姓名
        // The raw date string is first parsed by formatStrTime, then formatted for display by
        // formatDateTime.
        holder.tvTime.setText(DateUtil.formatDateTime(DateUtil.formatStrTime(msgInfo.getDate()))); //发信时间
        // TextUtils.isEmpty covers both null and an empty string, so either case shows the
        // placeholder label instead of a blank line.
        if (TextUtils.isEmpty(msgInfo.getMessage())) {  //语音
            holder.tvContent.setText("[语音]");
        } else {  //文字
            holder.tvContent.setText(msgInfo.getMessage());
        }
        // Any value other than "0" hides the marker. INVISIBLE keeps the icon's space, so the row
        // layout does not shift. getReadStatus must not be null, since equals is called on it.
        if (msgInfo.getReadStatus().equals("0")) {  //未读
            holder.ivState.setVisibility(View.VISIBLE);
        } else {  //已读
            holder.ivState.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    private class ViewHolder {
        @ViewInject(R.id.tv_msg_name)
        private TextView tvName;
        @ViewInject(R.id.tv_msg_content)
        private TextView tvContent;
        @ViewInject(R.id.tv_msg_time)
        private TextView tvTime;
        @ViewInject(R.id.imageView_state)
        private ImageView ivState;
    }

}
