/*
 * Shows comments on a work plan, each with an optional reply beneath it, and lets the user reply
 * to comments that have none. getView fills the comment header, then shows or hides the reply
 * block and the reply button based on the reply content and the from flag. Tapping the button
 * opens a dialog through showReplyDialog, which hands non-empty text to setReply. setReply sends a
 * Plan111 request through ReplyTask, whose after method shows a toast and sends message 1 to the
 * handler given at construction.
 */
package com.ai.adapter.plan;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.plan.plan109.rsp.CommentInfo;
import com.ai.partybuild.protocol.xtoffice.plan.plan109.rsp.CommentList;
import com.ai.partybuild.protocol.xtoffice.plan.plan111.req.Request;
import com.ai.partybuild.protocol.xtoffice.plan.plan111.rsp.Response;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogFeedback;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 工作计划评价适配器
 */
public class PlanMarkingAdapter extends BaseAdapter {
	private Context context;
	private CommentList commentList;
	private BitmapUtils bitmapUtils;
	private Handler mHandler;
	/**
	 * Caller-supplied mode string; the value "isReceived" hides the reply button on every row.
	 */
	private String from;
	
	public PlanMarkingAdapter(Context context, CommentList commentList,Handler handler, String from) {
		this.context = context;
		this.commentList = commentList;
		this.mHandler = handler;
		this.from = from;
		// One BitmapUtils per adapter, shared by all rows to load both the comment and reply
		// avatars.
		bitmapUtils = new BitmapUtils(this.context);
	}

	@Override
	public int getCount() {
		return commentList.getCommentInfoCount();
	}

	@Override
	public CommentInfo getItem(int position) {
		return commentList.getCommentInfo(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		final CommentInfo commentInfo = getItem(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_question_layout, null);
			holder = new ViewHolder();
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Empty or null reply content hides the reply block and its divider. Otherwise every reply
		// field is rewritten, so a recycled row never shows another entry's reply.
		if (TextUtils.isEmpty(commentInfo.getReplyContent())) {
			holder.rlReply.setVisibility(View.GONE);
			holder.line.setVisibility(View.GONE);
		} else {
			holder.rlReply.setVisibility(View.VISIBLE);
			holder.line.setVisibility(View.VISIBLE);
			holder.replyContent.setText(commentInfo.getReplyContent());
			holder.replyTime.setText(commentInfo.getReplyTime());
			holder.replyName.setText(commentInfo.getReplyName()+"  回复：");
			// Photo paths are joined to CommConstant.HTTP_URL_FILE. Clearing the drawable when the
			// path is empty stops a recycled row from keeping another person's avatar.
			if (!TextUtils.isEmpty(commentInfo.getReplyPhoto())) {
				bitmapUtils.display(holder.replyHead, CommConstant.HTTP_URL_FILE
						+ commentInfo.getReplyPhoto());
			} else {
				holder.replyHead.setImageDrawable(null);
			}
		}
		
		// Reply is offered only when no reply exists and the mode is not "isReceived". For
		// example, with from set to "isReceived", the button stays hidden even when the reply is
		// empty.
		if(TextUtils.isEmpty(commentInfo.getReplyContent())&&!"isReceived".equals(from)){
			holder.btnReply.setVisibility(View.VISIBLE);
		}else{
			holder.btnReply.setVisibility(View.GONE);
		}
		
		holder.questioningContent.setText(commentInfo.getCommentContent());
		holder.questioningTime.setText(commentInfo.getCommentTime());
		holder.questioningName.setText(commentInfo.getCommentName() + "：");
		if (!TextUtils.isEmpty(commentInfo.getCommentPhoto())) {
			bitmapUtils.display(holder.questioningHead, CommConstant.HTTP_URL_FILE
					+ commentInfo.getCommentPhoto());
		} else {
			holder.questioningHead.setImageDrawable(null);
		}

		// The listener is replaced on each bind, so a recycled button captures this row's position
		// rather than the one it was first created for.
		holder.btnReply.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				showReplyDialog(getItem(position).getCommentId());
			}
		});

		return convertView;
	}

	private class ViewHolder {
		@ViewInject(R.id.imageView_head)
		ImageView questioningHead;
		@ViewInject(R.id.tv_comment_name)
		TextView questioningName;
		@ViewInject(R.id.tv_comment_time)
		TextView questioningTime;
		@ViewInject(R.id.tv_comment_content)
		TextView questioningContent;
		@ViewInject(R.id.reply_head)
		ImageView replyHead;
		@ViewInject(R.id.tv_reply_name)
		TextView replyName;
		@ViewInject(R.id.tv_reply_time)
		TextView replyTime;
		@ViewInject(R.id.tv_reply_content)
		TextView replyContent;
		@ViewInject(R.id.btn_reply)
		Button btnReply;
		@ViewInject(R.id.rl_reply)
		RelativeLayout rlReply;
		@ViewInject(R.id.view_line)
		View line;
	}

	/**
	 * The dialog is shown before its button is wired up. Empty or null input keeps the dialog open
	 * and shows a toast; only non-empty text dismisses it and is sent.
	 */
	private void showReplyDialog(final String commentId) {
		final DialogFeedback feedback = new DialogFeedback(context);
		feedback.show();
		feedback.setBtnClick("回复", new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String logContent = feedback.getContent();
				if (TextUtils.isEmpty(logContent)) {
					ToastUtil.show("请输入回复内容");
				} else {
					feedback.dismiss();
					setReply(logContent,commentId);
				}

			}
		});
	}
	
	
	
	/**
	 * 评价回复
	 */
	private void setReply(String content,String id) {
		// The request carries the current employee code from GlobalStore, the reply text and the
		// comment id, and is executed under the code "Plan111".
		Request request = new Request();
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		request.setReplyText(content);
		request.setCommentId(id);

		new ReplyTask(new Response(), context).execute(request, "Plan111");
	}

	public class ReplyTask extends HttpAsyncTask<Response> {
		public ReplyTask(Response t, Context c) {
			super(t, c);
		}

		@Override
		protected void onError() {
		}

		@Override
		protected void after(Response response) {
			ToastUtil.show("回复成功");
			mHandler.sendEmptyMessage(1);
		}

	}
	
	

}
