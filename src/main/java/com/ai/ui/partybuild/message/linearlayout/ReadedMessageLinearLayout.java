/*
 * Shows messages fetched page by page with the Send101 call (operator type "1") in a
 * pull-to-refresh list, and lets the user open, mark read or delete a row. Pull-down clears the
 * rows and reloads page 1, pull-up asks for the next page, and each GetMessageListTask appends its
 * rows to the msgInfoList that the adapter shows. Tapping a row sends Send102 for unread rows and
 * opens a screen chosen by message type, and a long press confirms and sends Send104. selectItem,
 * set by the tap and long-press handlers, is the row index that the later callbacks and
 * refreshList act on.
 */
package com.ai.ui.partybuild.message.linearlayout;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ai.adapter.message.MessageListAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.send.send101.req.Request;
import com.ai.partybuild.protocol.send.send101.rsp.MsgInfoList;
import com.ai.partybuild.protocol.send.send101.rsp.Response;
import com.ai.ui.comm.BaseLinearLayout;
import com.ai.ui.partybuild.matter.MatterHomeViewPage;
import com.ai.ui.partybuild.message.MessageDetailActivity;
import com.ai.ui.partybuild.message.MessageListHomePageActivity;
import com.ai.ui.partybuild.notice.NoticeListActivity;
import com.ai.ui.partybuild.plan.PlanRecivedListNewActivity;
import com.ai.util.CustomDialogUtil;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogNormal;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ReadedMessageLinearLayout extends BaseLinearLayout{
	/**
	 * Host activity, cast from the constructor's context; any other context type throws
	 * ClassCastException.
	 */
	private MessageListHomePageActivity mcontext;
	private PullToRefreshListView listView;
	/**
	 * Next page to request, starting at 1; pull-up raises it before sending, and some failed loads
	 * step it back.
	 */
	private int currentPage = 1;
	/**
	 * Raised by each updateList; a list task keeps the value it saw at creation and drops its
	 * reply if this has changed, so loads sent before a reload can't append old rows.
	 */
	private int listGeneration = 0;
	private MessageListAdapter adapter;
	/**
	 * The one list the adapter draws; rows are added and removed in place and the adapter is
	 * notified after each change.
	 */
	private MsgInfoList msgInfoList = new MsgInfoList();
	/**
	 * Index into msgInfoList of the row last tapped or long-pressed; the read, delete and
	 * refreshList code reads it when it runs, not when the request was sent.
	 */
	private int selectItem = 0;
	
	public ReadedMessageLinearLayout(Context context) {
		super(context);
		mcontext = (MessageListHomePageActivity) context;
		// Views are bound before the first load and before listeners, since the load's reply and
		// the listeners use listView and adapter.
		initView(context);
		initDate(context);
		addListener(context);
	}

	@Override
	protected int getMainContentViewId() {
		return R.layout.linearlayout_message_list;
	}

	@Override
	protected void initView(Context context) {
		listView = (PullToRefreshListView) findViewById(R.id.message_pull_refresh_list);
		adapter = new MessageListAdapter(context, msgInfoList);
		listView.setAdapter(adapter);
	}

	@Override
	protected void initDate(Context context) {
		getMessageList();
	}

	@Override
	protected void addListener(Context context) {
		// BOTH turns on pull-down (reload from page 1) and pull-up (next page).
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		// 给主页加刷新事件
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(mcontext,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);

				// Update the LastUpdatedLabel
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

				// Do work to refresh the list here.
				updateList();
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// Raised before the request so the new task captures it as its page, e.g. 2
				// becomes 3.
				currentPage++;
				getMessageList();
			}
		});
		// 处理item的事件
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The list position is one higher than the msgInfoList index, so position 1 reads
				// item 0.
				selectItem = position - 1;
				goToDetail(position);
			}

		});
		// 处理item的事件
		listView.getRefreshableView().setOnItemLongClickListener(
						new AdapterView.OnItemLongClickListener() {
							@Override
							public boolean onItemLongClick(
									AdapterView<?> parent, View view,
									int position, long id) {
								selectItem = position - 1;
								showCustomAlertDialogWithMessage(msgInfoList.getMsgInfo(selectItem).getMessageId());
								// Returning true consumes the long press, so the tap handler
								// doesn't also run.
								return true;
							}
						});
	}

	private void getMessageList() {

		// Asks for page currentPage, 10 rows per page, for the logged-in employee's code; the task
		// captures listGeneration and currentPage when it is built here.
		Request request = new Request();
		request.setCurrentPage(String.valueOf(currentPage));
		request.setPageSize("10");
		request.setOperatorCode(GlobalStore.getEmpinfo().getEmpCode());
		request.setOperatorType("1");

		// 调用远程接口
		new GetMessageListTask(new Response(), mcontext).execute(request,
				"Send101");
	}

	public void updateList() {
		// Empties the list on screen at once, bumps the generation so replies to older loads are
		// ignored, then restarts at page 1.
		msgInfoList.removeAllMsgInfo();
		adapter.notifyDataSetChanged();
		listGeneration++;
		currentPage = 1;
		getMessageList();
	}

	private void goToDetail(int position) {
		// Unread rows (status "0") are marked read on the server; the call is asynchronous, so
		// navigation below doesn't wait for it.
		if ("0".equals(msgInfoList.getMsgInfo(selectItem).getReadStatus())) {
			setMessageRead(msgInfoList.getMsgInfo(selectItem).getMessageId());
		}
		// Type "99" opens the detail screen with the row itself as the "msgInfo" extra; types "1",
		// "7" and "6" open list screens, and any other type only gets the read mark.
		if ("99".equals(msgInfoList.getMsgInfo(selectItem).getMessageType())) {
			Intent intent = new Intent();
			intent.setClass(mcontext, MessageDetailActivity.class);
			intent.putExtra("msgInfo", msgInfoList.getMsgInfo(selectItem));
			mcontext.startActivity(intent);
		} else if ("1".equals(msgInfoList.getMsgInfo(selectItem)
				.getMessageType())) {
			mcontext.launch(NoticeListActivity.class);
		} else if ("7".equals(msgInfoList.getMsgInfo(selectItem)
				.getMessageType())) {
			mcontext.launch(MatterHomeViewPage.class);
		} else if ("6".equals(msgInfoList.getMsgInfo(selectItem)
				.getMessageType())) {
			mcontext.launch(PlanRecivedListNewActivity.class);
		}
	}
	
	private void showCustomAlertDialogWithMessage(final String msgId) {
		final DialogNormal dialogNormal = new DialogNormal(mcontext);
		dialogNormal.setTitle("确认删除该条消息吗？");
		// Confirm closes the dialog and sends the delete for this message id; cancel only closes
		// it.
		dialogNormal.setLeftBtn("确定", new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogNormal.dismiss();
				delMeg(msgId);
			}
		});

		dialogNormal.setRightBtn("取消", new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogNormal.dismiss();
			}
		});
		dialogNormal.show();
	}

	public void refreshList() {
		// Marks the selectItem row read locally, with no server call, and redraws.
		msgInfoList.getMsgInfo(selectItem).setReadStatus("1");
		adapter.notifyDataSetChanged();
	}

	private void delMeg(String msgId) {
		// 请求报文决策对象
		com.ai.partybuild.protocol.send.send104.req.Request request = new com.ai.partybuild.protocol.send.send104.req.Request();
		request.setOperatorCode(GlobalStore.getEmpinfo().getEmpCode());
		request.setMessageId(msgId);
		// 调用远程接口
		new DelMegTask(new com.ai.partybuild.protocol.send.send104.rsp.Response(), mcontext)
				.execute(request, "Send104");
	}
	
	private void setMessageRead(String messageId) {
		// 请求报文决策对象
		com.ai.partybuild.protocol.send.send102.req.Request request = new com.ai.partybuild.protocol.send.send102.req.Request();
		request.setMessageId(messageId);
		request.setOperatorCode(GlobalStore.getEmpinfo().getEmpCode());

		// 调用远程接口
		new SetMessageReadTask(new com.ai.partybuild.protocol.send.send102.rsp.Response(), mcontext)
				.execute(request, "Send102");
	}
	
	private class SetMessageReadTask extends
			HttpAsyncTask<com.ai.partybuild.protocol.send.send102.rsp.Response> {
		public SetMessageReadTask(com.ai.partybuild.protocol.send.send102.rsp.Response t, Context c) {
			super(t, c);
			isOperateRspCode = true;
		}

		@Override
		protected void after(
				com.ai.partybuild.protocol.send.send102.rsp.Response response) {
			// Only on response code "0000" is the row shown as read; setResult(-1) passes
			// RESULT_OK to the host activity.
			if ("0000".equals(header.getRspCode())) {
				msgInfoList.getMsgInfo(selectItem).setReadStatus("1");
				adapter.notifyDataSetChanged();
				mcontext.setResult(-1);
			} 
		}

		protected void onError() {
		}
	}

	private class DelMegTask extends
			HttpAsyncTask<com.ai.partybuild.protocol.send.send104.rsp.Response> {

		public DelMegTask(com.ai.partybuild.protocol.send.send104.rsp.Response t,
				Context c) {
			super(t, c);
		}

		@Override
		protected void after(
				com.ai.partybuild.protocol.send.send104.rsp.Response response) {
			// The row leaves the list only when the user closes the success hint, using selectItem
			// as it stands at that moment.
			CustomDialogUtil.showHintListenerDialog(mcontext, "删除成功！",
					new OnClickListener() {
						@Override
						public void onClick(View v) {
							CustomDialogUtil.dismiss();
							msgInfoList.removeMsgInfo(selectItem);
							adapter.notifyDataSetChanged();
						}
					});
		}

		protected void onError() {
		}

	}

	private class GetMessageListTask extends
			HttpAsyncTask<Response> {

		/**
		 * These initializers run when getMessageList builds the task, fixing the generation and
		 * page this request belongs to.
		 */
		private final int generation = listGeneration;
		private final int page = currentPage;

		public GetMessageListTask(Response t, Context c) {
			super(t, c);
			isOperateRspCode = true;
		}

		@Override
		protected void after(Response response) {
			// A reply to a load started before the latest updateList is dropped, without even
			// ending the spinner.
			if (generation != listGeneration) {
				return;
			}
			if ("0000".equals(header.getRspCode())) {
				// An empty page only shows a toast; otherwise rows are appended after existing
				// ones, so two full pages give 20 rows in order.
				if (response.getMsgInfoList().getMsgInfoCount() == 0) {
					ToastUtil.show("抱歉，没有新的消息");
				} else {
					for (int i = 0; i < response.getMsgInfoList()
							.getMsgInfoCount(); i++) {
						msgInfoList.addMsgInfo(response.getMsgInfoList()
								.getMsgInfo(i));
					}
					adapter.notifyDataSetChanged();
				}
			} else {
				ToastUtil.show("系统请求失败,请联系系统管理员");
				// On a failure code the page steps back, e.g. 3 to 2, so the next pull-up asks for
				// page 3 again.
				if (currentPage > 1) {
					currentPage--;
				}
			}
			// Ends the pull animation for both success and failure codes.
			listView.onRefreshComplete();

		}

		protected void onError() {
			// Steps back only if no reload happened, the failed page was past the first, and no
			// later pull-up moved currentPage on; e.g. page 3 fails while currentPage is 3, so it
			// becomes 2.
			if (generation == listGeneration && page > 1 && page == currentPage) {
				currentPage--;
			}
			listView.onRefreshComplete();
		}

	}

}
