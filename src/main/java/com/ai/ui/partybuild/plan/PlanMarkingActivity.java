/*
 * Shows the paged comments on one plan through Plan109 and lets a receiver add a comment through
 * Plan110. The plan id and an origin tag come from the intent, and the marking button appears only
 * for plans opened as "isReceived" while the static MatterMode is "1". GetMarkingListTask appends
 * pages into the shared commentList. It uses the same generation check as the plan list, so
 * responses from before a reset are ignored. refurbishList is the single reset path, reached by
 * pull-down, by a message with what 1 on mHandler (which is passed to the adapter), and after a
 * successful marking.
 */
package com.ai.ui.partybuild.plan;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.ai.adapter.plan.PlanMarkingAdapter;
import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.plan.plan109.req.Request;
import com.ai.partybuild.protocol.xtoffice.plan.plan109.rsp.CommentList;
import com.ai.partybuild.protocol.xtoffice.plan.plan109.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.util.CustomDialogUtil;
import com.ai.view.dialog.DialogFeedback;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class PlanMarkingActivity extends BaseActivity {

	@ViewInject(R.id.btn_plan_marking)
	private Button btnMarking;
	@ViewInject(R.id.plan_pull_refresh_list)
	private PullToRefreshListView listView;
	private PlanMarkingAdapter adapter;

	private CommentList commentList = new CommentList();
	private int currentPage = 1;
	private int listGeneration = 0;
	private String planId = "";
	private String from = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_plan_marking);
		ViewUtils.inject(this);
		initData();
		initNavigator();
		addListener();
	}

	private void initNavigator() {
		setLeftBack();
		setTitle("计划评阅");
	}

	private void initData() {
		planId = getIntent().getStringExtra("plansId");
		from = getIntent().getStringExtra("from");
		// MatterMode is the static value PlanHomeActivity sets to "1" for its ll_zhusong entry.
		if ("isReceived".equals(from)
				&& CommConstant.MatterReceivedType.MatterMode.equals("1")) {
			btnMarking.setVisibility(View.VISIBLE);
		}
		// mHandler is a field initializer, so it already exists when it is passed here during
		// onCreate.
		adapter = new PlanMarkingAdapter(this, commentList, mHandler, from);
		listView.setAdapter(adapter);
		getMarkingList();
	}

	@OnClick(R.id.btn_plan_marking)
	private void setOnClick(View view) {
		final DialogFeedback dialog = new DialogFeedback(this);
		dialog.show();
		// The button is wired after show(); tapping it closes the dialog and submits the dialog's
		// text as the comment.
		dialog.setBtnClick("处理", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				setMarking(dialog.getContent());
			}
		});
	}

	private void addListener() {
		// 设置模式支持下拉和上拉
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(context,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				refurbishList();
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// Advanced before the request; GetMarkingListTask.onError steps it back if the
				// page fails.
				currentPage++;
				getMarkingList();
			}
		});
	}

	private Handler mHandler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			// Message what 1 triggers a full reload; other codes are consumed and ignored, since
			// true is returned.
			case 1:
				refurbishList();
				break;
			}
			return true;
		}
	});

	private void refurbishList() {
		currentPage = 1;
		commentList.removeAllCommentInfo();
		adapter.notifyDataSetChanged();
		// Incremented after clearing and before the request, so in-flight tasks become stale and
		// the new one captures the current value.
		listGeneration++;
		getMarkingList();
	}

	private void getMarkingList() {
		Request request = new Request();
		request.setCurrentPage(String.valueOf(currentPage));
		request.setPageSize("10");
		request.setPlanId(planId);
		new GetMarkingListTask(new Response(), this).execute(request,
				"Plan109");
	}

	public class GetMarkingListTask extends HttpAsyncTask<Response> {
		private final int generation = listGeneration;

		public GetMarkingListTask(Response response, Context context) {
			super(response, context);
		}

		@Override
		protected void after(Response response) {
			if (generation != listGeneration) {
				return;
			}
			int length = response.getCommentList().getCommentInfoCount();
			for (int i = 0; i < length; i++) {
				commentList.addCommentInfo(response.getCommentList()
						.getCommentInfo(i));
			}
			adapter.notifyDataSetChanged();
			listView.onRefreshComplete();
		}

		@Override
		protected void onError() {
			// Only undoes the pull-up increment for a task that is still current;
			// onRefreshComplete runs either way to stop the spinner.
			if (generation == listGeneration && currentPage > 1) {
				currentPage--;
			}
			listView.onRefreshComplete();
		}
	}

	private void setMarking(String markingContent) {
		com.ai.partybuild.protocol.xtoffice.plan.plan110.req.Request request = new com.ai.partybuild.protocol.xtoffice.plan.plan110.req.Request();
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		request.setCommentText(markingContent);
		request.setPlanId(planId);
		new SetMarkingTask(
				new com.ai.partybuild.protocol.xtoffice.plan.plan110.rsp.Response(),
				this).execute(request, "Plan110");
	}

	public class SetMarkingTask
			extends
			HttpAsyncTask<com.ai.partybuild.protocol.xtoffice.plan.plan110.rsp.Response> {
		public SetMarkingTask(
				com.ai.partybuild.protocol.xtoffice.plan.plan110.rsp.Response response,
				Context context) {
			super(response, context);
		}

		@Override
		protected void after(
				com.ai.partybuild.protocol.xtoffice.plan.plan110.rsp.Response response) {
			// On success a hint dialog waits for the user; its button closes it and reloads from
			// page 1 so the new comment shows.
			CustomDialogUtil.showHintListenerDialog(PlanMarkingActivity.this.context, "评阅成功",
					new View.OnClickListener() {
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
