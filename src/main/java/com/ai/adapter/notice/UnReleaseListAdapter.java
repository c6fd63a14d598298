/*
 * Displays a NoticeList in item_activity_notice rows showing title, time, publisher and the full
 * summary, without read-status styling. Views are cached in a Holder tag, and every field is
 * rebound on each call because rows are recycled. Each notice comes straight from noticeList,
 * which must be non-null because getCount calls it without a check.
 */
package com.ai.adapter.notice;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.notice.notice101.rsp.Notice;
import com.ai.partybuild.protocol.notice.notice101.rsp.NoticeList;

public class UnReleaseListAdapter extends BaseAdapter {

	private Context mContext;
	private NoticeList noticeList;
	private Notice notice;

	public UnReleaseListAdapter(Context context, NoticeList noticeList) {
		this.mContext = context;
		this.noticeList = noticeList;
	}

	@Override
	public int getCount() {
		return noticeList.getNoticeCount();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_activity_notice, null);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.release_time = (TextView) convertView
					.findViewById(R.id.release_time);
			holder.release_person = (TextView) convertView
					.findViewById(R.id.release_person);
			holder.notice_summary = (TextView) convertView
					.findViewById(R.id.notice_summary);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		notice = noticeList.getNotice(position);
		
	    holder.title.setText(notice.getTheme());
		// Shows the creation time when no release time is set, e.g. an empty releaseTime gives
		// createTime.
		if(TextUtils.isEmpty(notice.getReleaseTime())){
			holder.release_time.setText(notice.getCreateTime());
		}else{
			holder.release_time.setText(notice.getReleaseTime());
		}
		// Unlike the other notice lists, the summary is shown whole, with no indent or truncation.
		// An empty summary clears the recycled text.
		if (!TextUtils.isEmpty(notice.getSummary())) {
		    holder.notice_summary.setText(notice.getSummary());
		} else {
			holder.notice_summary.setText("");
		}
		holder.release_person.setText(notice.getCreateEmpName());

		return convertView;
	}

	class Holder {
		TextView title;
		TextView release_time;
		TextView release_person;
		TextView notice_summary;
	}
}
