package com.ai.ui.partybuild.notice.linearlayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ai.adapter.notice.NoticeListAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.notice.notice101.rsp.Notice;
import com.ai.partybuild.protocol.notice.notice101.rsp.NoticeList;
import com.ai.partybuild.protocol.notice.notice102.rsp.Response;
import com.ai.ui.comm.BaseLinearLayout;
import com.ai.ui.partybuild.notice.NoticeDetailActivity;
import com.ai.ui.partybuild.notice.NoticePageAcitivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 未读通知页：Notice101 的通知中阅读状态为"0"的
 */
public class UnReadNoticeLinearLayout extends BaseLinearLayout {
	private NoticePageAcitivity mcontext;
	private PullToRefreshListView listView;
	private int currentPage = 1;
	private int listGeneration = 0;
	private NoticeListAdapter adapter;
	private NoticeList noticeList = new NoticeList();

	public UnReadNoticeLinearLayout(Context context) {
		super(context);
		mcontext = (NoticePageAcitivity) context;
		initView(context);
		initDate(context);
		addListener(context);
	}

	@Override
	protected int getMainContentViewId() {
		return R.layout.linearlayout_notice_list;
	}

	@Override
	protected void initView(Context context) {
		listView = (PullToRefreshListView) findViewById(R.id.notice_pull_refresh_list);
		adapter = new NoticeListAdapter(context, noticeList);
		listView.setAdapter(adapter);
	}

	@Override
	protected void initDate(Context context) {
		getNoticeList();
	}

	@Override
	protected void addListener(Context context) {
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				refreshList();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				currentPage++;
				getNoticeList();
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 第0行是下拉头
				getNoticeDetail(noticeList.getNotice(position - 1).getNoticeId());
			}
		});
	}

	/**
	 * 本页是否列出该通知：未读
	 */
	protected boolean accept(Notice notice) {
		return "0".equals(notice.getReadStatus());
	}

	/**
	 * 从第一页重新加载
	 */
	public void refreshList() {
		currentPage = 1;
		noticeList.removeAllNotice();
		adapter.notifyDataSetChanged();
		listGeneration++;
		getNoticeList();
	}

	private void getNoticeList() {
		com.ai.partybuild.protocol.notice.notice101.req.Request request = new com.ai.partybuild.protocol.notice.notice101.req.Request();
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		request.setCurrentPage(String.valueOf(currentPage));
		request.setPageSize("10");
		request.setOperatorType("");
		new GetNoticeListTask(new com.ai.partybuild.protocol.notice.notice101.rsp.Response(), mcontext).execute(request, "Notice101");
	}

	private void getNoticeDetail(String noticeId) {
		com.ai.partybuild.protocol.notice.notice102.req.Request request = new com.ai.partybuild.protocol.notice.notice102.req.Request();
		request.setNoticeId(noticeId);
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		new GetNoticeDetailTask(new Response(), mcontext).execute(request, "Notice102");
	}

	private class GetNoticeListTask extends HttpAsyncTask<com.ai.partybuild.protocol.notice.notice101.rsp.Response> {

		private final int generation = listGeneration;

		public GetNoticeListTask(com.ai.partybuild.protocol.notice.notice101.rsp.Response t, Context c) {
			super(t, c);
		}

		@Override
		protected void after(com.ai.partybuild.protocol.notice.notice101.rsp.Response response) {
			if (generation != listGeneration) {
				return;
			}
			for (int i = 0; i < response.getNoticeList().getNoticeCount(); i++) {
				if (accept(response.getNoticeList().getNotice(i))) {
					noticeList.addNotice(response.getNoticeList().getNotice(i));
				}
			}
			adapter.notifyDataSetChanged();
			listView.onRefreshComplete();
		}

		@Override
		protected void onError() {
			if (generation == listGeneration && currentPage > 1) {
				currentPage--;
			}
			listView.onRefreshComplete();
		}
	}

	private class GetNoticeDetailTask extends HttpAsyncTask<Response> {

		public GetNoticeDetailTask(Response t, Context c) {
			super(t, c);
		}

		@Override
		protected void after(Response response) {
			Map<String, Object> detail_map = new HashMap<String, Object>();
			detail_map.put("createTime", response.getReleaseTime());
			detail_map.put("summary", response.getSummary());
			detail_map.put("theme", response.getTheme());
			detail_map.put("releaseName", response.getCreateEmpName());
			detail_map.put("noticeType", 1);
			detail_map.put("noticeId", response.getNoticeId());
			detail_map.put("attachList", response.getAttachList().getAttachCount() != 0 ? response.getAttachList() : null);
			Intent intent = new Intent(mcontext, NoticeDetailActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("detailInfo", (Serializable) detail_map);
			intent.putExtras(bundle);
			// 返回后页面刷新未读、已读两个列表（请求码1）
			mcontext.startActivityForResult(intent, 1);
		}

		@Override
		protected void onError() {
		}
	}
}
