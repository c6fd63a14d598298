/*
 * Shows the advice entries recorded against one matter and, in one mode, lets the user submit new
 * advice. The matter id and current code come from the launching Intent. getAdviceList sends a
 * Matters104 request for one page of ten, and GetAdviceListTask appends the returned entries to
 * the adviceList the adapter displays. Pulling down calls refurbishList, which clears the list,
 * resets paging and bumps listGeneration so replies to earlier requests are dropped; pulling up
 * asks for the next page. The dispose button sends a Matters105 request, and its success dialog,
 * like a what-1 message on mHandler, leads back to refurbishList.
 */
package com.ai.ui.partybuild.matter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.ai.adapter.matter.MatterDisposeAdapter;
import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.matters.matters104.req.Request;
import com.ai.partybuild.protocol.xtoffice.matters.matters104.rsp.AdviceList;
import com.ai.partybuild.protocol.xtoffice.matters.matters104.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.util.CustomDialogUtil;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogFeedback;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 处理意见界面
 */
public class MatterDisposeActivity extends BaseActivity {
	@ViewInject(R.id.dispose_pull_refresh_list)
	private PullToRefreshListView listView;
	@ViewInject(R.id.btn_dispose_matter)
	private Button btnDispose;
	private MatterDisposeAdapter adapter;
	/**
	 * One list instance shared with the adapter; it is only cleared and appended in place, never
	 * reassigned, so the adapter always shows the current contents.
	 */
	private AdviceList adviceList = new AdviceList();
	private String currentCode;
	private String mattersId;
	/**
	 * 1-based index of the last page requested; pull-up raises it before the request, and the task
	 * lowers it again when a later page fails or comes back empty.
	 */
	private int currentPage = 1;
	/**
	 * Raised on each reset so that tasks created before the reset can tell that their reply is
	 * stale.
	 */
	private int listGeneration = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_matter_dispose);
		ViewUtils.inject(this);
		this.initNavigator();
		this.initData();
		this.addListener();
	}

	private void initData() {
		currentCode = getIntent().getStringExtra("currentCode");
		mattersId = getIntent().getStringExtra("mattersId");
		// MatterMode is the static that MatterHomeViewPage writes when its tab changes; "2" is the
		// value it sets for its first tab, and only then is the dispose button kept visible.
		if (!CommConstant.MatterType.MatterMode.equals("2")) {
			btnDispose.setVisibility(View.GONE);
		}

		// mHandler goes to the adapter, and a message with what 1 on it reloads the list from page
		// 1.
		adapter = new MatterDisposeAdapter(context, adviceList, mHandler, currentCode);
		listView.setAdapter(adapter);
		getAdviceList();
	}

	private void initNavigator() {
		this.setLeftBack();
		this.setTitle("处理意见");
	}

	/**
	 * 数据监听
	 */
	private void addListener() {
		listView.setMode(PullToRefreshBase.Mode.BOTH);// 设置模式
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				refurbishList();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				currentPage++;
				getAdviceList();
			}
		});
	}

	private void refurbishList() {
		currentPage = 1;
		// Clearing and notifying first empties the screen at once; the generation bump then makes
		// any request still in flight discard its reply instead of appending old rows to the fresh
		// list.
		adviceList.removeAllAdviceInfo();
		adapter.notifyDataSetChanged();
		listGeneration++;
		getAdviceList();
	}

	/**
	 * 事件点击
	 * 
	 * @param v
	 */
	@OnClick(R.id.btn_dispose_matter)
	private void setOnClick(View v) {
		final DialogFeedback dialog = new DialogFeedback(context);
		dialog.show();

		dialog.setBtnClick("处理", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				setDispose(dialog.getContent());
			}
		});
	}

	private void getAdviceList() {
		Request request = new Request();
		request.setCurrentPage(String.valueOf(currentPage));
		// Page size is fixed at ten, so page n covers entries 10(n-1)+1 to 10n.
		request.setPageSize("10");
		request.setMattersId(mattersId);

		GetAdviceListTask getAdviceListTask = new GetAdviceListTask(new Response(), this);
		getAdviceListTask.execute(request, "Matters104");
	}

	private void setDispose(String content) {
		com.ai.partybuild.protocol.xtoffice.matters.matters105.req.Request request = new com.ai.partybuild.protocol.xtoffice.matters.matters105.req.Request();
		// The submitting employee's code is read from GlobalStore when the request is built.
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		request.setProcessText(content);
		request.setMattersId(mattersId);

		SetDisposeTask getAdviceListTask = new SetDisposeTask(new com.ai.partybuild.protocol.xtoffice.matters.matters105.rsp.Response(), this);
		getAdviceListTask.setMultiRequestTimes(1).execute(request, "Matters105");
	}

	public Handler mHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				refurbishList();
				break;
			default:
				break;
			}
			return true;
		}
	});

	public class GetAdviceListTask extends HttpAsyncTask<Response> {
		/**
		 * Both values are captured when getAdviceList constructs the task, recording which reset
		 * cycle and which page this request belongs to.
		 */
		private final int generation = listGeneration;
		private final int page = currentPage;

		public GetAdviceListTask(Response t, Context context) {
			super(t, context);
		}

		@Override
		protected void onError() {
			// Rolls back only if no reset happened, the failed page was not page 1 and no later
			// pull-up has moved currentPage on; e.g. a pull-up from 2 to 3 that fails returns
			// currentPage to 2, so the next pull-up retries page 3.
			if (generation == listGeneration && page > 1 && page == currentPage) {
				currentPage--;
			}
			listView.onRefreshComplete();
		}

		@Override
		protected void after(Response t) {
			// A reply from before the last reset is dropped entirely, including its
			// onRefreshComplete call.
			if (generation != listGeneration) {
				return;
			}
			int length = t.getAdviceList().getAdviceInfoCount();
			// An empty page is treated as the end of the data: the counter steps back, so a later
			// pull-up asks for the same page again.
			if (length == 0) {
				if (currentPage > 1) {
					currentPage--;
				}
				ToastUtil.show("没有更多的处理意见");
			} else {
				for (int i = 0; i < length; i++) {
					adviceList.addAdviceInfo(t.getAdviceList().getAdviceInfo(i));
				}
				adapter.notifyDataSetChanged();
			}
			listView.onRefreshComplete();
		}
	}

	public class SetDisposeTask extends HttpAsyncTask<com.ai.partybuild.protocol.xtoffice.matters.matters105.rsp.Response> {

		public SetDisposeTask(com.ai.partybuild.protocol.xtoffice.matters.matters105.rsp.Response t, Context context) {
			super(t, context);
		}

		@Override
		protected void after(
				com.ai.partybuild.protocol.xtoffice.matters.matters105.rsp.Response t) {
			// Once the user acknowledges success, the list is reloaded from page 1 so the new
			// advice appears.
			CustomDialogUtil.showHintListenerDialog(context, "处理成功", new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					CustomDialogUtil.dismiss();
					refurbishList();
				}
			});
		}

		@Override
		protected void onError() {

		}
	}
}
