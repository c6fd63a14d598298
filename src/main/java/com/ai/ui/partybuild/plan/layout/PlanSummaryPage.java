/*
 * Loads one plan's summary text and time with a Plan106 request for planId, and lets the user edit
 * and resubmit that text with Plan108. The flag field holds the mode. Mode 1 shows the text
 * read-only under a 修改 button. Mode 0 shows an editor under a 提交 button. The button click either
 * switches to the editor or submits, and only the success dialog of a submit switches back. When
 * from is "isReceived" the button is hidden, so the summary can only be read.
 */
package com.ai.ui.partybuild.plan.layout;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.ui.comm.BaseLinearLayout;
import com.ai.util.CustomDialogUtil;
import com.ai.util.ToastUtil;

/**
 * 提交、查看计划总结
 */
public class PlanSummaryPage extends BaseLinearLayout {
	
	private TextView tv_plan_summary_time;//总结时间
	private TextView tv_plan_summary_content;//总结内容
	private EditText et_plan_summary_content;
	private Button btn_submit;
	
	/**
	 * The button click reads this to pick its action: 1 opens the editor, 0 submits the edited
	 * text.
	 */
	private int flag = 1;//"1"编辑, "0"保存
	private Context mContext;
	private String planId;
	private String from;
	
	public PlanSummaryPage(Context context,String planId,String from) {
		super(context);
		mContext = context;
		this.planId = planId;
		this.from = from;
		// The fields must be set before these calls, and the order matters: initDate uses the
		// views found by initView and already sends the query with planId.
		initView(context);
		initDate(context);
		addListener(context);
	}

	@Override
	protected int getMainContentViewId() {
		return R.layout.layout_plan_summary;
	}

	@Override
	protected void initView(Context context) {
		tv_plan_summary_time = (TextView) findViewById(R.id.tv_plan_summary_time);
		tv_plan_summary_content = (TextView) findViewById(R.id.tv_plan_summary_content);
		et_plan_summary_content = (EditText) findViewById(R.id.et_plan_summary_content);
		btn_submit = (Button) findViewById(R.id.btn_submit);
	}

	@Override
	protected void initDate(Context context) {
		// Mode 0 shows the editor with 提交; any other value shows the read-only text with 修改.
		if(flag == 0) {
			btn_submit.setText("提交");
			tv_plan_summary_content.setVisibility(View.GONE);
			et_plan_summary_content.setVisibility(View.VISIBLE);
		}else {
			btn_submit.setText("修改");
			tv_plan_summary_content.setVisibility(View.VISIBLE);
			et_plan_summary_content.setVisibility(View.GONE);
		}
		// The received view overrides whichever mode was chosen above by hiding the button, so
		// edit mode can never be entered.
		if("isReceived".equals(from)){
			tv_plan_summary_content.setVisibility(View.VISIBLE);
			et_plan_summary_content.setVisibility(View.GONE);
			btn_submit.setVisibility(View.GONE);
		}
		//请求服务器数据
		querySummary();
	}

	@Override
	protected void addListener(Context context) {
		
		btn_submit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(flag == 0) {
					// The flag and the read-only view are reset only by the success dialog, so a
					// refused submit keeps the editor open.
					submit();
				}else {
					flag = 0;
					btn_submit.setText("提交");
					// The editor is seeded with the text now shown, so editing starts from the
					// stored summary rather than from an empty box.
					et_plan_summary_content.setText(tv_plan_summary_content.getText().toString());
					et_plan_summary_content.setVisibility(View.VISIBLE);
					tv_plan_summary_content.setVisibility(View.GONE);
				}
			}
		});
	}
	/**
	 * 查询总结内容
	 */
	private void querySummary() {
		com.ai.partybuild.protocol.xtoffice.plan.plan106.req.Request request = new com.ai.partybuild.protocol.xtoffice.plan.plan106.req.Request();
		request.setPlanId(planId);
		new QuerySummaryTask(new com.ai.partybuild.protocol.xtoffice.plan.plan106.rsp.Response(), mContext)
				.execute(request, "Plan106");
	}

	/**
	 * 提交总结内容
	 */
	private void submit() {
		// An empty editor stops here with a toast and sends no request, so flag stays 0 and the
		// editor stays open.
		if(TextUtils.isEmpty(et_plan_summary_content.getText().toString())) {
			ToastUtil.show("总结内容不能为空！");
			return;
		}
		com.ai.partybuild.protocol.xtoffice.plan.plan108.req.Request request = new com.ai.partybuild.protocol.xtoffice.plan.plan108.req.Request();
		request.setPlanId(planId);
		request.setSummaryContent(et_plan_summary_content.getText().toString());
		new SubmitTask(new com.ai.partybuild.protocol.xtoffice.plan.plan108.rsp.Response(), mContext)
				.execute(request, "Plan108");
	}
	
	/**
	 * 提交总结内容
	 */
	private class SubmitTask extends
			HttpAsyncTask<com.ai.partybuild.protocol.xtoffice.plan.plan108.rsp.Response> {

		public SubmitTask(
				com.ai.partybuild.protocol.xtoffice.plan.plan108.rsp.Response t,
				Context c) {
			super(t, c);

		}

		@Override
		protected void after(
				com.ai.partybuild.protocol.xtoffice.plan.plan108.rsp.Response t) {

			CustomDialogUtil.showHintListenerDialog(mContext, "提交成功", new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					CustomDialogUtil.dismiss();
					// This is the only path back to mode 1; the shown text is copied from the
					// editor, so the page matches what was sent without querying again.
					flag = 1;
					btn_submit.setText("修改");
					tv_plan_summary_content.setVisibility(View.VISIBLE);
					et_plan_summary_content.setVisibility(View.GONE);
					tv_plan_summary_content.setText(et_plan_summary_content.getText().toString());
				}
			});
			
		}

		/**
		 * Failure does nothing here, so flag stays 0 and the user can press 提交 again.
		 */
		@Override
		protected void onError() {
		}
	}
	/**
	 * 查询总结内容
	 */
	private class QuerySummaryTask extends
			HttpAsyncTask<com.ai.partybuild.protocol.xtoffice.plan.plan106.rsp.Response> {

		public QuerySummaryTask(
				com.ai.partybuild.protocol.xtoffice.plan.plan106.rsp.Response t,
				Context c) {
			super(t, c);

		}

		@Override
		protected void after(
				com.ai.partybuild.protocol.xtoffice.plan.plan106.rsp.Response t) {

			// The button becomes 新增 only when the stored content is empty; otherwise it keeps the
			// label initDate set.
			tv_plan_summary_content.setText(t.getSummaryContent());
			tv_plan_summary_time.setText(t.getSummaryDate());
			if(TextUtils.isEmpty(t.getSummaryContent())) {
				btn_submit.setText("新增");
			}
		}

		@Override
		protected void onError() {
		}
	}
}
