/*
 * Builds the home list from the host NewHomeActivity's state: an optional ledger row, followed by
 * one row for each notice in releaseList. getCount decides that layout and stores where each part
 * starts in ledgerPosition and noticePosition, so getView depends on getCount having run first.
 * The ledger row opens HelpChronicleH5Activity. A notice row requests its details under
 * "Notice102", and NoticeDetailTask.after() opens NoticeDetailActivity with them. Both activities
 * are started through the separate activity reference with request code 1.
 */
package com.ai.adapter.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.notice.notice102.req.Request;
import com.ai.partybuild.protocol.notice.notice102.rsp.AttachList;
import com.ai.partybuild.protocol.notice.notice102.rsp.Response;
import com.ai.ui.partybuild.dailyledger.HelpChronicleH5Activity;
import com.ai.ui.partybuild.main.NewHomeActivity;
import com.ai.ui.partybuild.notice.NoticeDetailActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class NewHomeAdapter extends BaseAdapter {
	private NewHomeActivity newHomeActivity;
	/**
	 * The activity that starts both screens, so their results come back to it rather than to
	 * newHomeActivity.
	 */
	Activity activity;
	private int ledgerPosition = -2;
	private int noticePosition = -2;
	private Map<String, Object> detail_map = new HashMap<String, Object>();
	private AttachList attachList = new AttachList();

	public NewHomeAdapter(NewHomeActivity context, Activity activity) {
		newHomeActivity = context;
		this.activity=activity;
	}

	@Override
	public int getCount() {
		// A ledger row appears only when LedgerInfo is non-empty and differs from the fixed status
		// message. Example: with 4 notices and empty LedgerInfo there are 4 rows, notices at 0 to
		// 3. With LedgerInfo set there are 5 rows: the ledger at 0 and notice i at position i+1.
		if (TextUtils.isEmpty(newHomeActivity.LedgerInfo) || "未知的状态，请及时更新手机版本！".equals(newHomeActivity.LedgerInfo)) {
			ledgerPosition = -2;
			noticePosition = 0;
			return newHomeActivity.releaseList.getNoticeCount();
		} else {
			ledgerPosition = 0;
			noticePosition = 1;
			return 1 + newHomeActivity.releaseList.getNoticeCount();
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
			convertView = LinearLayout.inflate(newHomeActivity, R.layout.item_attention_list, null);
			holder = new Holder();
			holder.iv_type = (ImageView) convertView.findViewById(R.id.iv_type);
			holder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
			holder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.tv_first = (TextView) convertView.findViewById(R.id.tv_first);
			holder.tv_second = (TextView) convertView.findViewById(R.id.tv_second);
			holder.tv_third = (TextView) convertView.findViewById(R.id.tv_third);
			holder.ll_attention = (LinearLayout) convertView.findViewById(R.id.ll_attention);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		 // When there is no ledger row, ledgerPosition is -2, so every position takes the notice
		 // branch.
		 if (position == ledgerPosition) {
			holder.ll_attention.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(newHomeActivity, HelpChronicleH5Activity.class);
					intent.putExtra("currentDate", newHomeActivity.LedgerAndSignDate);
					intent.putExtra("refreshHome", true);
					// The flag "refreshHome" and the date from the host go along to the ledger
					// screen.
					activity.startActivityForResult(intent, 1);
				}
			});
			// The row is hidden if LedgerInfo is empty at bind time.
			if (TextUtils.isEmpty(newHomeActivity.LedgerInfo)) {
				holder.ll_attention.setVisibility(View.GONE);
			} else {
				holder.tv_time.setVisibility(View.VISIBLE);
				holder.tv_time.setText(newHomeActivity.LedgerAndSignTime);
				// The count label is blanked because the shared row layout also serves sections
				// that show one.
				holder.tv_count.setText("");
				holder.iv_type.setBackgroundResource(R.drawable.icon13);
				holder.tv_type.setText("日台帐");
				holder.ll_attention.setVisibility(View.VISIBLE);
				holder.tv_first.setVisibility(View.VISIBLE);
				holder.tv_second.setVisibility(View.GONE);
				holder.tv_third.setVisibility(View.GONE);
				holder.tv_first.setText(newHomeActivity.LedgerInfo);
			}
		} else {
			holder.ll_attention.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The notice index is worked out when the row is tapped, from the host's
					// current list. Example: with a ledger row, position 3 maps to notice 3 - 1 =
					// 2.
					requestDetailData(newHomeActivity.releaseList.getNotice(position - noticePosition).getNoticeId());
				}
			});
			// Notice content is filled only while the host holds at least one notice.
			if (newHomeActivity.releaseList.getNoticeCount() != 0) {
				holder.tv_time.setVisibility(View.VISIBLE);
				holder.tv_count.setText("");
				holder.iv_type.setBackgroundResource(R.drawable.icon11);
				holder.tv_type.setText("通知公告");
				holder.ll_attention.setVisibility(View.VISIBLE);
				holder.tv_first.setVisibility(View.VISIBLE);
				holder.tv_second.setVisibility(View.GONE);
				holder.tv_third.setVisibility(View.GONE);
				holder.tv_first.setText(newHomeActivity.releaseList.getNotice(position - noticePosition).getTheme());
				holder.tv_time.setText(newHomeActivity.releaseList.getNotice(position - noticePosition).getCreateTime());
			}
		} 
		return convertView;
	}

	/**
	 * 发送请求查看详情
	 */
	private void requestDetailData(String noticeId) {
		// These fully qualified names are the same notice102 types that are imported.
		com.ai.partybuild.protocol.notice.notice102.req.Request request102 = new com.ai.partybuild.protocol.notice.notice102.req.Request();
		com.ai.partybuild.protocol.notice.notice102.rsp.Response respons102 = new com.ai.partybuild.protocol.notice.notice102.rsp.Response();
		request102.setNoticeId(noticeId);
		request102.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		// The employee code comes from GlobalStore, so the logged-in employee's info must be
		// present there before any notice row is tapped.
		new NoticeDetailTask(respons102, newHomeActivity).execute(request102, "Notice102");
	}

	public class NoticeDetailTask extends HttpAsyncTask<com.ai.partybuild.protocol.notice.notice102.rsp.Response> {

		public NoticeDetailTask(com.ai.partybuild.protocol.notice.notice102.rsp.Response t, Context c) {
			super(t, c);
		}

		@Override
		protected void after(com.ai.partybuild.protocol.notice.notice102.rsp.Response response) {
			// The map is shared across responses and cleared first, so no key from a previous
			// notice is left over.
			detail_map.clear();
			detail_map.put("createTime", response.getReleaseTime());
			detail_map.put("summary", response.getSummary());
			detail_map.put("theme", response.getTheme());
			detail_map.put("releaseName", response.getCreateEmpName());
			detail_map.put("noticeType", 1);
			// Attachments are added only when the count is non-zero. Otherwise "attachList" maps
			// to null, which the detail screen receives as is.
			if (response.getAttachList().getAttachCount() != 0) {
				attachList = new AttachList();
				attachList = response.getAttachList();
				detail_map.put("attachList", attachList);
			} else {
				detail_map.put("attachList", null);
			}
			Intent intent = new Intent(newHomeActivity, NoticeDetailActivity.class);
			Bundle bundle = new Bundle();
			// HashMap is Serializable, so the whole map travels as the "detailInfo" extra.
			bundle.putSerializable("detailInfo", (Serializable) detail_map);
			intent.putExtras(bundle);
			// The result comes back to activity with request code 1, the same as for the ledger
			// screen.
			activity.startActivityForResult(intent, 1);
		}

		@Override
		protected void onError() {
		}
	};

	class Holder {
		ImageView iv_type;
		LinearLayout ll_attention;
		TextView tv_type;
		TextView tv_count;
		TextView tv_time;
		TextView tv_first;
		TextView tv_second;
		TextView tv_third;
	}
}
