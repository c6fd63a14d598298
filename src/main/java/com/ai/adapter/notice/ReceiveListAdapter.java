/*
 * Shows a NoticeList in item_activity_notice rows with title, release time, publisher and a
 * summary cut to 30 characters. Rows are cached through a Holder tag, and each bind reads the
 * notice straight from noticeList, so the list must be non-null when the adapter is built. getItem
 * and getItemId return no per-row data.
 */
package com.ai.adapter.notice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.notice.notice101.rsp.Notice;
import com.ai.partybuild.protocol.notice.notice101.rsp.NoticeList;

public class ReceiveListAdapter extends BaseAdapter {

	private Context mContext;
	private NoticeList noticeList;
	private Notice notice;

	public ReceiveListAdapter(Context context, NoticeList noticeList) {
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
		// The release time is shown as given, with no fallback to the creation time.
		holder.release_time.setText(notice.getReleaseTime());
		// Summaries over 30 characters keep their first 30 plus six dots, e.g. 45 characters
		// become 36. The summary must be non-null since toString is called on it.
		if (notice.getSummary().toString().length() > 30) {
			holder.notice_summary.setText(notice.getSummary().toString()
					.substring(0, 30)
					+ "......");
		} else {
			holder.notice_summary.setText(notice.getSummary());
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
