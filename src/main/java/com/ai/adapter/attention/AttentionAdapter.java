/*
 * Builds the rows of the attention home list from public fields of AttentionActivity: a to-do
 * matters summary, an optional attendance row, an optional daily ledger row, then one row per
 * notice. getCount picks which of these rows exist from showSign and showLedger and stores their
 * positions in fields, and getView then compares each position against them. So getCount must run
 * before getView reads those positions. Tapping a row starts another activity with request code 1.
 * The attendance and ledger rows also save the tap time in an employee-specific preferences file.
 * A notice tap first fetches the notice detail and opens NoticeDetailActivity from
 * NoticeDetailTask.
 */
package com.ai.adapter.attention;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.notice.notice101.rsp.Notice;
import com.ai.partybuild.protocol.notice.notice102.req.Request;
import com.ai.partybuild.protocol.notice.notice102.rsp.AttachList;
import com.ai.partybuild.protocol.notice.notice102.rsp.Response;
import com.ai.ui.partybuild.attention.AttentionActivity;
import com.ai.ui.partybuild.dailyledger.LedgerHomeActivity;
import com.ai.ui.partybuild.matter.MatterHomeViewPage;
import com.ai.ui.partybuild.notice.NoticeDetailActivity;
import com.ai.ui.partybuild.sign.SignHomeActivity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AttentionAdapter extends BaseAdapter {
	private AttentionActivity attentionActivity;
	/**
	 * -2 marks a row that is absent; real positions are never negative, so an absent row never
	 * matches in getView.
	 */
	private int matterPosition = -2;
	private int signPosition = -2;
	private int ledgerPosition = -2;
	private int noticePosition = -2;
	/**
	 * Reused across notice taps; cleared and refilled each time a detail response arrives.
	 */
	private Map<String, Object> detail_map = new HashMap<String, Object>();
	private AttachList attachList = new AttachList();
	private Notice notice;

	public AttentionAdapter(AttentionActivity attentionActivity) {
		super();
		this.attentionActivity = attentionActivity;
	}

	@Override
	public int getCount() {
		// Each branch lays out the optional rows in the order matters, attendance, ledger,
		// notices. For example, with showSign true, showLedger false and 4 notices: matters 0,
		// attendance 1, ledger -2, notices start at 2, and the count is 6.
		if (attentionActivity.showSign && attentionActivity.showLedger) {
			matterPosition = 0;
			signPosition = 1;
			ledgerPosition = 2;
			noticePosition = 3;
			return 3 + attentionActivity.releaseList.getNoticeCount();
		} else if (!attentionActivity.showSign && attentionActivity.showLedger) {
			matterPosition = 0;
			signPosition = -2;
			ledgerPosition = 1;
			noticePosition = 2;
			return 2 + attentionActivity.releaseList.getNoticeCount();
		} else if (attentionActivity.showSign && !attentionActivity.showLedger) {
			matterPosition = 0;
			signPosition = 1;
			ledgerPosition = -2;
			noticePosition = 2;
			return 2 + attentionActivity.releaseList.getNoticeCount();
		} else {
			matterPosition = 0;
			signPosition = -2;
			ledgerPosition = -2;
			noticePosition = 1;
			return 1 + attentionActivity.releaseList.getNoticeCount();
		}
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			convertView = LinearLayout.inflate(attentionActivity,
					R.layout.item_attention_list, null);
			holder = new Holder();
			holder.iv_type = (ImageView) convertView.findViewById(R.id.iv_type);
			holder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
			holder.tv_count = (TextView) convertView
					.findViewById(R.id.tv_count);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.tv_first = (TextView) convertView
					.findViewById(R.id.tv_first);
			holder.tv_second = (TextView) convertView
					.findViewById(R.id.tv_second);
			holder.tv_third = (TextView) convertView.findViewById(R.id.tv_third);
			holder.ll_attention = (LinearLayout) convertView
					.findViewById(R.id.ll_attention);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		// Any branch can get a recycled row, so each one sets the visibility of ll_attention again
		// rather than relying on the inflated state.
		if (position == matterPosition) {

			holder.iv_type.setBackgroundResource(R.drawable.icon10);
			holder.tv_type.setText("待办事项");
			holder.tv_count.setText("(" + attentionActivity.MatterCount + ")");
			holder.ll_attention.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					Intent intent=new Intent(attentionActivity, MatterHomeViewPage.class);
					attentionActivity.startActivityForResult(intent,1);
					
				}
			});

			// MatterCount is compared as a string. "0", "1" and "2" show that many titles, and any
			// other value shows the first three titles. The time always comes from the first
			// matter.
			if (attentionActivity.MatterCount.equals("0")) {
				holder.ll_attention.setVisibility(View.VISIBLE);
				holder.tv_first.setVisibility(View.VISIBLE);
				holder.tv_second.setVisibility(View.GONE);
				holder.tv_third.setVisibility(View.GONE);
				holder.tv_first.setText("目前没有待办的事项。");
				holder.tv_time.setVisibility(View.GONE);

			} else if (attentionActivity.MatterCount.equals("1")) {
				holder.ll_attention.setVisibility(View.VISIBLE);
				holder.tv_first.setVisibility(View.VISIBLE);
				holder.tv_second.setVisibility(View.GONE);
				holder.tv_third.setVisibility(View.GONE);
				holder.tv_first.setText("1."
						+ attentionActivity.mattersList.getMattersInfo(0)
								.getTitle());
				holder.tv_time.setVisibility(View.VISIBLE);
				holder.tv_time.setText(attentionActivity.mattersList
						.getMattersInfo(0).getCreateTime());

			} else if (attentionActivity.MatterCount.equals("2")) {
				holder.ll_attention.setVisibility(View.VISIBLE);
				holder.tv_first.setVisibility(View.VISIBLE);
				holder.tv_second.setVisibility(View.VISIBLE);
				holder.tv_third.setVisibility(View.GONE);
				holder.tv_first.setText("1."
						+ attentionActivity.mattersList.getMattersInfo(0)
								.getTitle());
				holder.tv_second.setText("2."
						+ attentionActivity.mattersList.getMattersInfo(1)
								.getTitle());
				holder.tv_time.setVisibility(View.VISIBLE);
				holder.tv_time.setText(attentionActivity.mattersList
						.getMattersInfo(0).getCreateTime());
			} else {
				holder.ll_attention.setVisibility(View.VISIBLE);
				holder.tv_first.setVisibility(View.VISIBLE);
				holder.tv_second.setVisibility(View.VISIBLE);
				holder.tv_third.setVisibility(View.VISIBLE);
				holder.tv_first.setText("1."
						+ attentionActivity.mattersList.getMattersInfo(0)
								.getTitle());
				holder.tv_second.setText("2."
						+ attentionActivity.mattersList.getMattersInfo(1)
								.getTitle());
				holder.tv_third.setText("3."
						+ attentionActivity.mattersList.getMattersInfo(2)
								.getTitle());
				holder.tv_time.setVisibility(View.VISIBLE);
				holder.tv_time.setText(attentionActivity.mattersList
						.getMattersInfo(0).getCreateTime());
			}
		} else if (position == signPosition) {
			// The listener is set before the content check, so it is attached even when the row is
			// hidden.
			holder.ll_attention.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					Intent signHome = new Intent(attentionActivity,
							SignHomeActivity.class);
					signHome.putExtra("refreshHome", true);
					// 调用startActivityForResult来跳转页面
					attentionActivity.startActivityForResult(signHome, 1);

					// Saves the current local time, formatted like "2000-01-01 08:00:00", under
					// "SignTime" in a preferences file named after the employee code plus
					// "_Operation_Log". commit writes it at once.
					SimpleDateFormat formatter = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					Date curDate = new Date(System.currentTimeMillis());
					String str = formatter.format(curDate);
					SharedPreferences mySharedPreferences = attentionActivity
							.getSharedPreferences(
									GlobalStore.getEmpinfo().getEmpCode()
											+ "_Operation_Log",
									Activity.MODE_PRIVATE);
					SharedPreferences.Editor editor = mySharedPreferences
							.edit();
					editor.putString("SignTime", str);
					editor.commit();

				}
			});
			// An empty SignInfo hides the whole row; the icon and title are set only in the
			// visible branch.
			if (!attentionActivity.SignInfo.equals("")) {

				holder.tv_time.setVisibility(View.VISIBLE);
				holder.tv_time.setText(attentionActivity.LedgerAndSignTime);
				holder.tv_count.setText("");
				holder.iv_type.setBackgroundResource(R.drawable.icon12);
				holder.tv_type.setText("考勤打卡");
				holder.ll_attention.setVisibility(View.VISIBLE);
				holder.tv_first.setVisibility(View.VISIBLE);
				holder.tv_second.setVisibility(View.GONE);
				holder.tv_third.setVisibility(View.GONE);
				holder.tv_first.setText(attentionActivity.SignInfo);
			} else {
				holder.ll_attention.setVisibility(View.GONE);
			}
		} else if (position == ledgerPosition) {
			holder.ll_attention.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					Intent ledgerHome = new Intent(attentionActivity,
							LedgerHomeActivity.class);
					// Passes the activity's LedgerAndSignDate as currentDate so the ledger screen
					// opens on the same date as the summary.
					ledgerHome.putExtra("currentDate",
							attentionActivity.LedgerAndSignDate);
					ledgerHome.putExtra("refreshHome", true);
					// 调用startActivityForResult来跳转页面
					attentionActivity.startActivityForResult(ledgerHome, 1);

					SimpleDateFormat formatter = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					Date curDate = new Date(System.currentTimeMillis());
					String str = formatter.format(curDate);
					SharedPreferences mySharedPreferences = attentionActivity
							.getSharedPreferences(
									GlobalStore.getEmpinfo().getEmpCode()
											+ "_Operation_Log",
									Activity.MODE_PRIVATE);
					SharedPreferences.Editor editor = mySharedPreferences
							.edit();
					// Same per-employee log file as the attendance tap, under the key
					// "LedgerTime".
					editor.putString("LedgerTime", str);
					editor.commit();
				}
			});
			// An empty LedgerInfo hides the row, as with the attendance row.
			if (!attentionActivity.LedgerInfo.equals("")) {

				holder.tv_time.setVisibility(View.VISIBLE);
				holder.tv_time.setText(attentionActivity.LedgerAndSignTime);
				holder.tv_count.setText("");
				holder.iv_type.setBackgroundResource(R.drawable.icon13);
				holder.tv_type.setText("日台帐");
				holder.ll_attention.setVisibility(View.VISIBLE);
				holder.tv_first.setVisibility(View.VISIBLE);
				holder.tv_second.setVisibility(View.GONE);
				holder.tv_third.setVisibility(View.GONE);
				holder.tv_first.setText(attentionActivity.LedgerInfo);

			} else {
				holder.ll_attention.setVisibility(View.GONE);
			}

		} else {
			// Every position that matches none of the fixed rows is treated as a notice. Its index
			// is position minus noticePosition, so with noticePosition 2, position 4 shows notice
			// 2.
			holder.ll_attention.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					requestDetailData(attentionActivity.releaseList
							.getNotice(position - noticePosition).getNoticeId());
				}
			});
			// Notice rows exist only when the count is non-zero, since getCount adds one row per
			// notice.
			if (attentionActivity.releaseList.getNoticeCount() != 0) {
				
				holder.tv_time.setVisibility(View.VISIBLE);
				holder.tv_count.setText("");
				holder.iv_type.setBackgroundResource(R.drawable.icon11);
				holder.tv_type.setText("通知公告");
				holder.ll_attention.setVisibility(View.VISIBLE);
				holder.tv_first.setVisibility(View.VISIBLE);
				holder.tv_second.setVisibility(View.GONE);
				holder.tv_third.setVisibility(View.GONE);
				holder.tv_first.setText(attentionActivity.releaseList
						.getNotice(position - noticePosition).getTheme());
				holder.tv_time.setText(attentionActivity.releaseList
						.getNotice(position - noticePosition).getCreateTime());
			}

		}

		return convertView;
	}

	/**
	 * Receives the Notice102 detail response, converts it into the map format NoticeDetailActivity
	 * reads, and starts that activity.
	 */
	public class NoticeDetailTask extends HttpAsyncTask<Response> {
		public NoticeDetailTask(Response t, Context c) {
			super(t, c);
		}

		protected void after(final Response response) {
			detail_map.clear();
			detail_map.put("createTime", response.getReleaseTime());
			detail_map.put("summary", response.getSummary());
			detail_map.put("theme", response.getTheme());
			detail_map.put("releaseName", response.getCreateEmpName());
			// noticeType 1 is sent with every notice opened from this list.
			detail_map.put("noticeType", 1);

			// When there are no attachments, attachList is still put in the map with a null value,
			// so the key is always present.
			if (response.getAttachList().getAttachCount() != 0) {
				attachList = new AttachList();
				attachList = response.getAttachList();
				detail_map.put("attachList", attachList);
			} else {
				detail_map.put("attachList", null);
			}
			Intent intent = new Intent(attentionActivity,
					NoticeDetailActivity.class);
			Bundle b = new Bundle();
			// HashMap is Serializable, so the whole map travels in the Bundle under "detailInfo".
			b.putSerializable("detailInfo", (Serializable) detail_map);
			intent.putExtras(b);
			attentionActivity.startActivityForResult(intent,1);
		}

		@Override
		protected void onError() {

		}
	}

	/**
	 * Builds a Notice102 request for one notice id and the logged-in employee code, and starts
	 * NoticeDetailTask with an empty Response for it to fill.
	 */
	private void requestDetailData(String NoticeId) {

		Request request102 = new Request();
		final Response respons102 = new Response();
		request102.setNoticeId(NoticeId);
		request102.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		new NoticeDetailTask(respons102, attentionActivity).execute(request102,
				"Notice102");
	}

	class Holder {
		ImageView iv_type;
		TextView tv_type;
		TextView tv_count;
		TextView tv_time;
		TextView tv_first;
		TextView tv_second;
		TextView tv_third;
		LinearLayout ll_attention;

	}

}
