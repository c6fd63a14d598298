/*
 * Lists the comments on a ledger entry, each with its reply if it has one, and lets the matching
 * employee answer comments that have none. getView binds the comment and reply fields from
 * CommentList and loads avatars through BitmapUtils. The reply button opens a DialogFeedback, and
 * submitting it sends an XtLedger105 request through ReplyTask. The adapter never changes
 * commentList itself; success is only signalled to the caller's handler.
 */
package com.ai.adapter.dailyledger;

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
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger103.rsp.CommentInfo;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger103.rsp.CommentList;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger105.req.Request;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger105.rsp.Response;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogFeedback;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 文件名：LedgerMarkingAdapter.java
 * 功能描述：记事本批示列表适配器
 */
public class LedgerMarkingAdapter extends BaseAdapter {

    private Context context;
    private CommentList commentList;
    /**
     * Receives message 1 after each successful reply.
     */
    private Handler mHandler;
    /**
     * This code is compared with the logged-in employee's code, and unanswered comments can be
     * replied to only when the two match.
     */
    private String currentCode;

    private BitmapUtils bitmapUtils;

    public LedgerMarkingAdapter(
        Context context, CommentList commentList, Handler mHandler, String currentCode) {
        super();
        this.context = context;
        bitmapUtils = new BitmapUtils(this.context);
        this.commentList = commentList;
        this.mHandler = mHandler;
        this.currentCode = currentCode;
    }

    @Override
    public int getCount() {
        // There is no null check, so commentList must be non-null from construction on.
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
    public View getView(final int position, View convertView, ViewGroup arg2) {
        CommentInfo questioning = getItem(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_question_layout, null);
            holder = new ViewHolder();
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // With no reply content, the whole reply block and its divider are hidden.
        if (TextUtils.isEmpty(questioning.getReplyContent())) {
            holder.rlReply.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        } else {
            holder.rlReply.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
            holder.replyContent.setText(questioning.getReplyContent());
            holder.replyTime.setText(questioning.getReplyTime());
            holder.replyName.setText(questioning.getReplyName() + "  回复：");
            if (!TextUtils.isEmpty(questioning.getReplyPhoto())) {
                // Photo paths are joined to CommConstant.HTTP_URL_FILE to form the download URL.
                bitmapUtils.display(holder.replyHead, CommConstant.HTTP_URL_FILE+questioning.getReplyPhoto());
            } else {
                // Clearing the image keeps a recycled row from showing the previous person's
                // photo.
                holder.replyHead.setImageDrawable(null);
            }
        }
        // The reply button appears only on unanswered comments, and only when the logged-in
        // employee's code equals currentCode; everyone else sees the list read-only.
        if (TextUtils.isEmpty(questioning.getReplyContent()) &&
                GlobalStore.getEmpinfo().getEmpCode().equals(currentCode)) {
            holder.btnReply.setVisibility(View.VISIBLE);
        } else {
            holder.btnReply.setVisibility(View.GONE);
        }
        
        // An empty grade hides the label; otherwise the label reads, for example, "评分：5".
        if(TextUtils.isEmpty(questioning.getCommentGrade())){
        	holder.tv_comment_grade.setVisibility(View.GONE);
        }else{
        	 holder.tv_comment_grade.setVisibility(View.VISIBLE);
        	 holder.tv_comment_grade.setText("评分："+questioning.getCommentGrade());
        }
        holder.questioningContent.setText(questioning.getCommentContent());
        holder.questioningTime.setText(questioning.getCommentTime());
        holder.questioningName.setText(questioning.getCommentName() + "：");
        if (!TextUtils.isEmpty(questioning.getCommentPhoto())) {
            bitmapUtils.display(holder.questioningHead, CommConstant.HTTP_URL_FILE+questioning.getCommentPhoto());
        } else {
            holder.questioningHead.setImageDrawable(null);
        }
        // The listener is set on every bind. The comment id is looked up at click time from the
        // position this row was last bound to.
        holder.btnReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                showReplyDialog(getItem(position).getCommentId());
            }
        });
        return convertView;
    }

    /**
     * An empty entry shows a toast and leaves the dialog open; otherwise the dialog is dismissed
     * before the request is sent.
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
                    setReply(logContent, commentId);
                }
            }
        });
    }

    /**
     * The request carries the logged-in employee's code as the replier, the typed text and the
     * comment id. "XtLedger105" names the service that HttpAsyncTask calls.
     */
    private void setReply(String content, String id) {
        Request request = new Request();
        request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
        request.setReplyText(content);
        request.setCommentId(id);
        ReplyTask logTask = new ReplyTask(new Response(), context);
        logTask.execute(request, "XtLedger105");
    }

    /**
     * Runs the reply request. On success it shows a toast and sends message 1 to mHandler, which
     * is the caller's cue that a reply was stored.
     */
    public class ReplyTask extends HttpAsyncTask<Response> {

        public ReplyTask(Response t, Context c) {
            super(t, c);
        }

        @Override
        protected void after(Response response) {
            ToastUtil.show("回复成功");
            mHandler.sendEmptyMessage(1);
        }

        @Override
        protected void onError() {

        }

    }

    /**
     * These fields are filled by ViewUtils.inject from the ids in item_question_layout.
     */
    private class ViewHolder {
        @ViewInject(R.id.tv_reply_content)
        TextView replyContent;
        @ViewInject(R.id.tv_comment_content)
        TextView questioningContent;
        @ViewInject(R.id.tv_reply_name)
        TextView replyName;
        @ViewInject(R.id.tv_comment_name)
        TextView questioningName;
        @ViewInject(R.id.tv_reply_time)
        TextView replyTime;
        @ViewInject(R.id.tv_comment_time)
        TextView questioningTime;
        @ViewInject(R.id.reply_head)
        ImageView replyHead;
        @ViewInject(R.id.imageView_head)
        ImageView questioningHead;
        @ViewInject(R.id.rl_reply)
        RelativeLayout rlReply;
        @ViewInject(R.id.view_line)
        View line;
        @ViewInject(R.id.btn_reply)
        Button btnReply;
        @ViewInject(R.id.tv_comment_grade)
        TextView tv_comment_grade;
    }
}
