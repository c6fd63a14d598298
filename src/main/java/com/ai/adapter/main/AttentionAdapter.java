/*
 * Shows three home-screen sections at fixed positions 0, 1 and 2, each with fixed title, count
 * label, text and time. Tapping the first two starts an activity through the host's
 * startActivityForResult with request code 1, and tapping the third shows a toast. It also carries
 * a notice-detail path. requestDetailData sends a "Notice102" request built from a notice id and
 * the logged-in employee's code. The task's after() then packs the response into a map and starts
 * NoticeDetailActivity with it.
 */
package com.ai.adapter.main;

import android.content.Context;
import android.content.Intent;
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
import com.ai.ui.partybuild.dailynews.DailyNewsActivity;
import com.ai.ui.partybuild.main.NewHomeActivity;
import com.ai.ui.partybuild.notice.NoticeDetailActivity;
import com.ai.util.ToastUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AttentionAdapter extends BaseAdapter {
	private NewHomeActivity newHomeActivity;
	private Notice notice;
	/**
	 * A value of -2 can never equal an adapter position, since positions here run from 0 to 2.
	 */
	private int matterPosition = -2;
	private int signPosition = -2;
	private int ledgerPosition = -2;
	private int noticePosition = -2;
	private int attentionPosition = 0;
	private int dailyNewsPosition = 1;
	private int lawPosition = 2;
	/**
	 * A single map reused for each detail response; it is cleared before every fill.
	 */
	private Map<String, Object> detail_map = new HashMap<String, Object>();
	private AttachList attachList = new AttachList();

	public AttentionAdapter(NewHomeActivity context) {
		newHomeActivity = context;
	}

	@Override
	public int getCount() {
		// Exactly three rows, which match attentionPosition, dailyNewsPosition and lawPosition.
		return 3;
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
		// Each branch sets every visibility and text explicitly, because a recycled row may still
		// carry the state of another section.
		if (position == attentionPosition) {
			holder.iv_type.setBackgroundResource(R.drawable.icon10);
			holder.tv_type.setText("消息通知");
			holder.tv_count.setText("(3)");
			holder.ll_attention.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(newHomeActivity, AttentionActivity.class);
					newHomeActivity.startActivityForResult(intent, 1);
				}
			});
			holder.ll_attention.setVisibility(View.VISIBLE);
			holder.tv_first.setVisibility(View.VISIBLE);
			holder.tv_second.setVisibility(View.GONE);
			holder.tv_third.setVisibility(View.GONE);
			holder.tv_first.setText("遍访贫困户");
			holder.tv_time.setVisibility(View.VISIBLE);
			holder.tv_time.setText("2016-08-14 16:13:18");
		} else if (position == dailyNewsPosition) {
			holder.iv_type.setBackgroundResource(R.drawable.icon10);
			holder.tv_type.setText("今日头条");
			holder.tv_count.setText("(10)");
			holder.ll_attention.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(newHomeActivity, DailyNewsActivity.class);
					newHomeActivity.startActivityForResult(intent, 1);
				}
			});
			holder.ll_attention.setVisibility(View.VISIBLE);
			holder.tv_first.setVisibility(View.VISIBLE);
			holder.tv_second.setVisibility(View.GONE);
			holder.tv_third.setVisibility(View.GONE);
			holder.tv_first.setText("汪洋:坚持精准扶贫基本方略 坚决完成脱贫攻坚任务");
			holder.tv_time.setVisibility(View.VISIBLE);
			holder.tv_time.setText("2016-05-14 11:34:20");
		} else if (position == lawPosition) {
			holder.iv_type.setBackgroundResource(R.drawable.icon10);
			holder.tv_type.setText("法律资讯");
			holder.tv_count.setText("(5)");
			holder.ll_attention.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ToastUtil.show("正在开发中...");
				}
			});
			holder.ll_attention.setVisibility(View.VISIBLE);
			holder.tv_first.setVisibility(View.VISIBLE);
			holder.tv_second.setVisibility(View.GONE);
			holder.tv_third.setVisibility(View.GONE);
			holder.tv_first.setText("这里是一条法律资讯");
			holder.tv_time.setVisibility(View.VISIBLE);
			holder.tv_time.setText("2016-07-14 18:21:50");
		}
		return convertView;
	}

	/**
	 * 发送请求查看详情
	 */
	private void requestDetailData(String noticeId) {
		// Request and Response here are the notice102 protocol types, which are the only ones
		// imported.
		Request request102 = new Request();
		Response respons102 = new Response();
		request102.setNoticeId(noticeId);
		request102.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		// The service name "Notice102" goes along with the request. The filled response arrives in
		// NoticeDetailTask.after().
		new NoticeDetailTask(respons102, newHomeActivity).execute(request102, "Notice102");
	}

	public class NoticeDetailTask extends HttpAsyncTask<Response> {

		public NoticeDetailTask(Response t, Context c) {
			super(t, c);
		}

		@Override
		protected void after(Response response) {
			// Clearing first keeps keys from an earlier notice out of this one.
			detail_map.clear();
			detail_map.put("createTime", response.getReleaseTime());
			detail_map.put("summary", response.getSummary());
			detail_map.put("theme", response.getTheme());
			detail_map.put("releaseName", response.getCreateEmpName());
			// The notice type passed to the detail screen is always 1.
			detail_map.put("noticeType", 1);
			// The attachment list goes into the map only when it has entries. Otherwise the key is
			// present with a null value.
			if (response.getAttachList().getAttachCount() != 0) {
				attachList = new AttachList();
				attachList = response.getAttachList();
				detail_map.put("attachList", attachList);
			} else {
				detail_map.put("attachList", null);
			}
			Intent intent = new Intent(newHomeActivity, NoticeDetailActivity.class);
			Bundle bundle = new Bundle();
			// The cast works because HashMap implements Serializable. The detail screen reads the
			// map back under "detailInfo".
			bundle.putSerializable("detailInfo", (Serializable) detail_map);
			intent.putExtras(bundle);
			newHomeActivity.startActivityForResult(intent, 1);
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
