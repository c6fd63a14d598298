/*
 * Renders a NoticeList as item_activity_notice rows, one notice per row, with unread notices
 * marked by a red point and a bold black title. getView looks up the row views once per inflated
 * row and caches them in a Holder tag. It then rebinds every field on each call, because recycled
 * rows still carry the previous notice's state. A null list yields zero rows.
 */
package com.ai.adapter.notice;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.notice.notice101.rsp.Notice;
import com.ai.partybuild.protocol.notice.notice101.rsp.NoticeList;

public class NoticeListAdapter extends BaseAdapter {

	/**
	 * 上下文对象
	 */
	private Context mContext;
	/**
	 * 公告列表
	 */
	private NoticeList noticeList;
	/**
	 * 当前列表项
	 */
	private Notice notice;

	public NoticeListAdapter(Context context, NoticeList noticeList) {
		this.mContext = context;
		this.noticeList = noticeList;
	}

	@Override
	public int getCount() {
		return noticeList == null ? 0 : noticeList.getNoticeCount();
	}

	@Override
	public Notice getItem(int position) {
		return noticeList.getNotice(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		// Overwritten on every bind, so the notice field only ever holds the most recently
		// rendered row.
		notice = getItem(position);
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_activity_notice, null);
			holder.red_point = (ImageView) convertView
					.findViewById(R.id.red_point);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.release_time = (TextView) convertView
					.findViewById(R.id.release_time);
			holder.release_person = (TextView) convertView
					.findViewById(R.id.release_person);
            holder.notice_summary = (TextView) convertView
                    .findViewById(R.id.notice_summary);
            holder.linearLayout = (LinearLayout) convertView
                    .findViewById(R.id.item);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// A read status of "0" marks the notice unread; any other value takes the read styling.
		// INVISIBLE rather than GONE keeps the point's space in the row, and the paint's bold flag
		// is reset in both branches for recycled rows.
		if (notice.getReadStatus().equals("0")) {
			holder.red_point.setVisibility(View.VISIBLE);
			holder.title.setTextColor(mContext.getResources().getColor(
					R.color.black));
			holder.title.getPaint().setFakeBoldText(true);
		} else {//如果该公告已读，则隐藏
			holder.red_point.setVisibility(View.INVISIBLE);
			holder.title.setTextColor(mContext.getResources().getColor(
					R.color.black_666666));
            TextPaint tp = holder.title.getPaint();  
            tp.setFakeBoldText(false); 
		}
		holder.title.setText(notice.getTheme());
		// An empty or null release time falls back to the creation time, e.g. an empty releaseTime
		// shows createTime instead.
		if (TextUtils.isEmpty(notice.getReleaseTime())) {
			holder.release_time.setText(notice.getCreateTime());
		} else {
			holder.release_time.setText(notice.getReleaseTime());
		}
		
		if (!TextUtils.isEmpty(notice.getSummary())) {
		    // The leading U+3000 full-width space indents the summary by one character. An empty
		    // summary explicitly clears text left from a recycled row.
		    holder.notice_summary.setText("\u3000"+notice.getSummary());
		} else {
			holder.notice_summary.setText("");
		}
		holder.release_person.setText(notice.getCreateEmpName());
		return convertView;
	}

	class Holder {
		ImageView red_point;
		TextView title;
		TextView release_time;
		TextView release_person;
        TextView notice_summary;
        LinearLayout linearLayout;
	}
}
