/*
 * Shows messages fetched page by page with the Send101 call (operator type "0") in a
 * pull-to-refresh list, with open, mark-read and delete actions on each row. Pull-down clears the
 * rows and reloads page 1, pull-up appends the next page, and a generation counter makes replies
 * to loads sent before a reload get dropped. Opening an unread row sends Send102; on success the
 * matching row is marked by message id and the whole list is reloaded from page 1. Long press
 * confirms and sends Send104, and selectItem links the tapped row to the later callbacks and
 * refreshList.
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

public class UnReadMessageLinearLayout extends BaseLinearLayout{
	/**
	 * Host activity, cast from the constructor's context; any other context type throws
	 * ClassCastException.
	 */
	private MessageListHomePageActivity mcontext;
	private PullToRefreshListView listView;
	/**
	 * Next page to request, starting at 1; raised before a pull-up load and stepped back when that
	 * load brings nothing.
	 */
	private int currentPage = 1;
	/**
	 * Bumped by updateList; each list task compares its captured copy with this before using a
	 * reply.
	 */
	private int listGeneration = 0;
	private MessageListAdapter adapter;
	/**
	 * The one list the adapter draws; every change to it is followed by notifyDataSetChanged.
	 */
	private MsgInfoList msgInfoList = new MsgInfoList();
	/**
	 * Index of the row last tapped or long-pressed; delete and refreshList read it when they run.
	 */
	private int selectItem = 0;
	
	public UnReadMessageLinearLayout(Context context) {
		super(context);
		mcontext = (MessageListHomePageActivity) context;
		initView(context);
		initDate(context);
		// Views are bound before the first load and the listeners, since both use listView and
		// adapter.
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
		// 给主页加刷新事件
		listView.setMode(PullToRefreshBase.Mode.BOTH);

		// Pull-down stamps the refresh time on the header and reloads from page 1.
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
				// Pull-up appends the next page, for example page 2 after the initial page 1. An
				// empty or failed reply steps currentPage back.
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
						// Returning true consumes the long press, so the tap handler doesn't also
						// run.
						return true;
					}
				});
	}

	private void getMessageList() {

		// Asks for page currentPage, 10 rows per page, for the logged-in employee's code; the task
		// captures listGeneration and currentPage as it is built.
		Request request = new Request();
		request.setCurrentPage(String.valueOf(currentPage));
		request.setPageSize("10");
		request.setOperatorCode(GlobalStore.getEmpinfo().getEmpCode());
		request.setOperatorType("0");

		// 调用远程接口
		new GetMessageListTask(new Response(), mcontext).execute(request,
				"Send101");
	}

	public void updateList() {
		// Empties the list on screen at once, bumps the generation so older replies are ignored,
		// then restarts at page 1.
		msgInfoList.removeAllMsgInfo();
		adapter.notifyDataSetChanged();
		listGeneration++;
		currentPage = 1;
		getMessageList();
	}

	private void goToDetail(int position) {
		// Unread rows (status "0") are marked read on the server; the call is asynchronous and
		// navigation doesn't wait for it.
		if ("0".equals(msgInfoList.getMsgInfo(selectItem).getReadStatus())) {
			setMessageRead(msgInfoList.getMsgInfo(selectItem).getMessageId());
		}
		// Type "99" opens the detail screen with the row as the "msgInfo" extra; types "1", "7"
		// and "6" open list screens; any other type only gets the read mark.
		if ("99".equals(msgInfoList.getMsgInfo(selectItem).getMessageType())) {
			Intent intent = new Intent();
			intent.setClass(mcontext, MessageDetailActivity.class);
			intent.putExtra("msgInfo", msgInfoList.getMsgInfo(selectItem));
			// Started for a result with request code 1111, so the detail screen's result goes back
			// to the host activity.
			mcontext.startActivityForResult(intent, 1111);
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
		// setMultiRequestTimes returns the task, so execute is chained on the same object.
		request.setOperatorCode(GlobalStore.getEmpinfo().getEmpCode());
		request.setMessageId(msgId);

		// 调用远程接口
		new DelMegTask(new com.ai.partybuild.protocol.send.send104.rsp.Response(), mcontext).setMultiRequestTimes(1)
				.execute(request, "Send104");

	}
	
	private void setMessageRead(String messageId) {
		// 请求报文决策对象
		com.ai.partybuild.protocol.send.send102.req.Request request = new com.ai.partybuild.protocol.send.send102.req.Request();
		request.setMessageId(messageId);
		request.setOperatorCode(GlobalStore.getEmpinfo().getEmpCode());

		// 调用远程接口
		SetMessageReadTask task = new SetMessageReadTask(new com.ai.partybuild.protocol.send.send102.rsp.Response(), mcontext);
		// Set before execute so the reply can find the row by id rather than by position.
		task.messageId = messageId;
		task.execute(request, "Send102");
	}
	
	private class SetMessageReadTask extends
			HttpAsyncTask<com.ai.partybuild.protocol.send.send102.rsp.Response> {
		private String messageId;

		public SetMessageReadTask(com.ai.partybuild.protocol.send.send102.rsp.Response t, Context c) {
			super(t, c);
			isOperateRspCode = true;
		}

		@Override
		protected void after(
				com.ai.partybuild.protocol.send.send102.rsp.Response response) {
			if ("0000".equals(header.getRspCode())) {
				for (int i = 0; i < msgInfoList.getMsgInfoCount(); i++) {
					// Rows are matched by message id, not selectItem, so the right row is marked
					// even if rows moved since the tap; a null id marks nothing.
					if (messageId != null && messageId.equals(msgInfoList.getMsgInfo(i).getMessageId())) {
						msgInfoList.getMsgInfo(i).setReadStatus("1");
					}
				}
				adapter.notifyDataSetChanged();
				// -1 is RESULT_OK, handed to the host activity.
				mcontext.setResult(-1);
				// Reloads from page 1 so the rows come fresh from the server; this bumps
				// listGeneration, so any page load still in flight is dropped.
				updateList();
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
			CustomDialogUtil.showHintListenerDialog(mcontext, "删除成功！",
					new OnClickListener() {
						@Override
						public void onClick(View v) {
							CustomDialogUtil.dismiss();
							// The row leaves the list only when the user closes the success hint,
							// using selectItem as it stands then.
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
			// A reply to a load started before the latest updateList is dropped, without ending
			// the spinner.
			if (generation != listGeneration) {
				return;
			}
			if ("0000".equals(header.getRspCode())) {
				// Otherwise rows are appended after existing ones, so two full pages give 20 rows
				// in order.
				if (response.getMsgInfoList().getMsgInfoCount() == 0) {
					ToastUtil.show("抱歉，没有新的消息");
					if (currentPage > 1) {
						currentPage--;
					}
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
				// A failure code steps back too, e.g. 3 to 2, so the next pull-up asks for page 3
				// again.
				if (currentPage > 1) {
					currentPage--;
				}
			}
			// Ends the pull animation for success and failure codes alike.
			listView.onRefreshComplete();
		}

		protected void onError() {
			// Steps back only if no reload happened, the failed page was past the first, and no
			// later pull-up moved currentPage on; e.g. page 2 fails while currentPage is 2, so it
			// becomes 1.
			if (generation == listGeneration && page > 1 && page == currentPage) {
				currentPage--;
			}
			listView.onRefreshComplete();
		}

	}

}
