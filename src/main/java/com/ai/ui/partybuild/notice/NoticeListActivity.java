package com.ai.ui.partybuild.notice;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ListView;

import com.ai.adapter.notice.NoticeListAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.notice.notice101.rsp.Notice;
import com.ai.partybuild.protocol.notice.notice101.rsp.NoticeList;
import com.ai.partybuild.protocol.notice.notice102.req.Request;
import com.ai.partybuild.protocol.notice.notice102.rsp.AttachList;
import com.ai.partybuild.protocol.notice.notice102.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.util.CustomDialogUtil;
import com.ai.util.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 类 名 称：NoticeListActivity
 * 功能描述：通知列表页
 */
public class NoticeListActivity extends BaseActivity {

	/**
	 * Passed to the detail screen as "noticeType"; nothing in this class changes it from 1.
	 */
	private int for_what = 1;
	private Notice notice;
	private Request request102;
	private Response respons102;
	
	private NoticeListAdapter adapter;
	private Map<String, Object> detail_map = new HashMap<String, Object>();

	private PullToRefreshListView notice_pull_refresh_list;

	/**
	 * Holds every page loaded so far, in order. The adapter is built on this same object, so it
	 * must be cleared or appended in place and never replaced.
	 */
	private NoticeList releaseList = new NoticeList();
	private AttachList attachList = new AttachList();
	private int mposition;

	private int currentPage = 1;
	private int listGeneration = 0;
	
	// DIALOG监听回调
	@SuppressLint("HandlerLeak")
	public Handler handler1 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0: // 长按删除条目
				// arg1 is the data index of the long-pressed row. mposition is written right after
				// the request is queued; the delete task reports back later, so it reads this
				// value when it removes the row.
				requestDeletCurrentNotice(msg.arg1);
				mposition = msg.arg1;
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notice_list);

		initNavigator();
		initView();
	}

	private void initNavigator() {
		setLeftBack();
		setTitle("通知公告");
	}

	private void initView() {
		notice_pull_refresh_list = (PullToRefreshListView) findViewById(R.id.notice_pull_refresh_list);
		
		setUpPullToRefreshListView();
		showList();
	}

	private void setUpPullToRefreshListView() {

		// 设置可下拉，可上拉
		notice_pull_refresh_list.setMode(Mode.BOTH);

		// 设置刷新时动作
		notice_pull_refresh_list.setOnRefreshListener(new OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Going back to page 1 and clearing the list makes a pull-down replace the list
				// instead of appending a second copy of page 1.
				currentPage = 1;
				releaseList.removeAllNotice();
				adapter.notifyDataSetChanged();
				listGeneration++;
				requestListData(currentPage);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Loads the next page, which after() appends. Starting from page 1, two pull-ups
				// request page 3.
				currentPage = currentPage + 1;
				requestListData(currentPage);
			}
		});

		/**
		 * 设置Item点击事件
		 */
		notice_pull_refresh_list.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 得到当前条目notice对象
				notice = releaseList.getNotice(position - 1);
				// 根据ID调用接口102
				requestDetailData(notice.getNoticeId());
			}
		});

		notice_pull_refresh_list.getRefreshableView().setOnItemLongClickListener(new OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				GlobalStore.positon = position - 1;
				CustomDialogUtil.showDeleteDialog(NoticeListActivity.this, handler1);
				// Returning true consumes the long press, so the normal item click does not also
				// open the detail.
				return true;
			}
		});
	}

	/**
	 * 请求列表数据，调用接口
	 * 
	 * @param currentPage
	 *            当前页
	 */
	private void requestListData(int currentPage) {
		com.ai.partybuild.protocol.notice.notice101.req.Request request = new com.ai.partybuild.protocol.notice.notice101.req.Request();
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		request.setCurrentPage(String.valueOf(currentPage));
		// With 10 items per page, page 3 asks for the 21st to 30th notices.
		request.setPageSize("10");
		request.setOperatorType("");

		new NoticeTask(new com.ai.partybuild.protocol.notice.notice101.rsp.Response(), NoticeListActivity.this).execute(request, "Notice101");
	}
	
	/**
	 * 显示通知列表到Ui界面
	 */
	private void showList() {
		adapter = new NoticeListAdapter(this, releaseList);
		notice_pull_refresh_list.setAdapter(adapter);

		requestListData(currentPage);
	}

	/**
	 * 根据通知id，调用接口获取明细信息
	 * @param noticeId
	 */
	private void requestDetailData(String noticeId) {
		request102 = new Request();
		respons102 = new Response();

		request102.setNoticeId(noticeId);
		request102.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());

		new NoticeDetailTask(respons102,NoticeListActivity.this).execute(request102, "Notice102");
	}
	/**
	 * 删除当前条目
	 * @param position 当前条目在列表中的位置
	 */
	private void requestDeletCurrentNotice(int position) {
		com.ai.partybuild.protocol.notice.notice103.req.Request request = new com.ai.partybuild.protocol.notice.notice103.req.Request();
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		request.setOperateType("3");
		request.setNoticeId(releaseList.getNotice(position).getNoticeId());
		new NoticeDeleteTask(new com.ai.partybuild.protocol.notice.notice103.rsp.Response(), this).setMultiRequestTimes(1)
		.execute(request, "Notice103");

	}
	
	/**
	 * Does the same reset as a pull-down, but can be called from outside this class.
	 */
	public void refreshList(){
		currentPage = 1;
		releaseList.removeAllNotice();
		requestListData(currentPage);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 0:
				// Only redraws from data already held. No new request is made.
				adapter.notifyDataSetChanged();
				break;
			}
		}
	}


	//删除通知内部类
	public class NoticeDeleteTask extends HttpAsyncTask<com.ai.partybuild.protocol.notice.notice103.rsp.Response> {

		public NoticeDeleteTask(com.ai.partybuild.protocol.notice.notice103.rsp.Response response, Context c) {
			super(response, c);
		}

		@Override
		protected void onError() {
		}

		@Override
		protected void after(com.ai.partybuild.protocol.notice.notice103.rsp.Response responseData) {
			
			// Removes by mposition, the index recorded when the delete was confirmed.
			releaseList.removeNotice(mposition);
			//通知列表适配器刷新
			adapter.notifyDataSetChanged();
			ToastUtil.show("删除成功");
			
		}

	}
	
	//获取通知详情内部类
	public class NoticeDetailTask extends HttpAsyncTask<Response> {

		public NoticeDetailTask(Response response, Context c) {
			super(response, c);
		}

		@Override
		protected void onError() {
		}

		@Override
		protected void after(Response responseData) {
			// Only the local copy of the clicked notice is marked read, so the list shows it as
			// read without reloading.
			notice.setReadStatus("1");	//获取到通知详情时，将读取状态改为已读
			detail_map.clear();
			detail_map.put("createTime", responseData.getReleaseTime());
			detail_map.put("summary", responseData.getSummary());
			detail_map.put("theme", responseData.getTheme());
			detail_map.put("releaseName", responseData.getCreateEmpName());
			detail_map.put("noticeType", for_what);
			detail_map.put("noticeId", responseData.getNoticeId());
			// When there are no attachments, "attachList" is put as null, so the detail screen has
			// to handle a null value.
			if(responseData.getAttachList().getAttachCount() != 0){
				attachList = new AttachList();
				attachList = responseData.getAttachList();
				detail_map.put("attachList", attachList);
			}else{
				detail_map.put("attachList", null);
			}
			//跳转到详情页并传值
			Intent intent = new Intent(NoticeListActivity.this,NoticeDetailActivity.class);
			Bundle bundle = new Bundle();
			// The cast works because HashMap is Serializable. Every value put in the map must be
			// Serializable too, or the extras cannot be written.
			bundle.putSerializable("detailInfo", (Serializable)detail_map);
			intent.putExtras(bundle);
			startActivityForResult(intent, 0);
		}
	}
	
	//显示通知内部类
	public class NoticeTask extends HttpAsyncTask<com.ai.partybuild.protocol.notice.notice101.rsp.Response> {

		private final int generation = listGeneration;

		public NoticeTask(com.ai.partybuild.protocol.notice.notice101.rsp.Response response, Context c) {
			super(response, c);
		}

		@Override
		protected void onError() {
			// Ends the pull animation on failure. Without it the refresh indicator keeps spinning.
			if (generation == listGeneration && currentPage > 1) {
				currentPage = currentPage - 1;
			}
			notice_pull_refresh_list.onRefreshComplete();
		}

		@Override
		protected void after(com.ai.partybuild.protocol.notice.notice101.rsp.Response responseData) {
			if (generation != listGeneration) {
				return;
			}
			// Appends the new page to what is already loaded. Only a pull-down or refreshList()
			// clears the list first.
			for (int i = 0; i < responseData.getNoticeList().getNoticeCount(); i++) {
				releaseList.addNotice(responseData.getNoticeList().getNotice(i));
			}
			adapter.notifyDataSetChanged();
			if (releaseList.getNoticeCount() == 0) {
			}
			notice_pull_refresh_list.onRefreshComplete();

		}

	}

}
