/*
 * Shows the comments on a matter, each with the commenter's name, text, time and photo, plus any
 * reply beneath it. A reply button appears on comments that have no reply while
 * CommConstant.MatterType.MatterMode is "1". Tapping it opens a DialogFeedback, and non-empty text
 * is sent as a Matters106 request through replyTask. On success the owner's Handler receives
 * message 1; the adapter itself never changes adviceList. All photos load through the single
 * BitmapUtils created with the adapter.
 */
package com.ai.adapter.matter;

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
import com.ai.partybuild.protocol.xtoffice.matters.matters104.rsp.AdviceInfo;
import com.ai.partybuild.protocol.xtoffice.matters.matters104.rsp.AdviceList;
import com.ai.partybuild.protocol.xtoffice.matters.matters106.req.Request;
import com.ai.partybuild.protocol.xtoffice.matters.matters106.rsp.Response;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogFeedback;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class MatterDisposeAdapter extends BaseAdapter {
    private AdviceList adviceList;
    private Context context;
    private Handler mHandler;
    private BitmapUtils bitmapUtils;
    private String currentCode;

    public MatterDisposeAdapter(Context ctx, AdviceList list, Handler mHandler,String currentCode) {
        this.context = ctx;
        this.adviceList = list;
        this.mHandler = mHandler;
        this.currentCode = currentCode;

        // One BitmapUtils serves all rows, so every image load goes through the same loader
        // instance.
        bitmapUtils = new BitmapUtils(context);
    }

    @Override
    public int getCount() {
        return adviceList == null ? 0 : adviceList.getAdviceInfoCount();
    }

    @Override
    public AdviceInfo getItem(int position) {
        return adviceList.getAdviceInfo(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the positions themselves, so a row's id changes when the list order changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AdviceInfo adviceInfo = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_question_layout, null);
            holder = new ViewHolder();
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null or empty reply hides both the reply block and the line above it, since
        // TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(adviceInfo.getReplyContent())) {
            holder.rlReply.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        }else {
            holder.rlReply.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
            holder.replyContent.setText(adviceInfo.getReplyContent());
            holder.replyTime.setText(adviceInfo.getReplyTime());
            // Two spaces and a full-width colon label are appended to the reply name; for example,
            // a name "X" shows as "X  回复：".
            holder.replyName.setText(adviceInfo.getReplyName() + "  回复：");

            // The head image is loaded only when a photo path exists. Otherwise the view is cleared,
            // as a row is when first inflated.
            if (!TextUtils.isEmpty(adviceInfo.getReplyPhoto())) {
                bitmapUtils.display(holder.replyHead,
                        CommConstant.HTTP_URL_FILE + adviceInfo.getReplyPhoto());
            } else {
                holder.replyHead.setImageDrawable(null);
            }
        }

        // The button needs both an empty reply and the global MatterMode "1", so a comment that
        // already has a reply never shows it, whatever the mode.
        if (TextUtils.isEmpty(adviceInfo.getReplyContent()) && CommConstant.MatterType.MatterMode.equals("1")) {
            holder.btnReply.setVisibility(View.VISIBLE);
        }else {
            holder.btnReply.setVisibility(View.GONE);
        }


        holder.questioningContent.setText(adviceInfo.getProcessContent());
        holder.questioningTime.setText(adviceInfo.getProcessTime());
        holder.questioningName.setText(adviceInfo.getProcessName()+"：");

        if (!TextUtils.isEmpty(adviceInfo.getProcessPhoto())) {
            bitmapUtils.display(holder.questioningHead, CommConstant.HTTP_URL_FILE
                    + adviceInfo.getProcessPhoto());
        } else {
            holder.questioningHead.setImageDrawable(null);
        }

        // The listener looks the item up at click time, so it reads the list as it is then, not
        // the adviceInfo captured in this bind.
        holder.btnReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReplyDialog(getItem(position).getAdviceId());
            }
        });

        return convertView;
    }

    /**
     * The dialog is shown before its button is wired. An empty entry only shows a toast and leaves
     * the dialog open for another try.
     */
    private void showReplyDialog(final String commentId) {
        final DialogFeedback feedback = new DialogFeedback(context);
        feedback.show();
        feedback.setBtnClick("回复", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Builds the request from the logged-in employee code in GlobalStore, the reply text and the
     * comment's advice id, then runs it as the Matters106 service call.
     */
    private void setReply(String content,String id){
        Request request = new Request();
        request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
        request.setReplyText(content);
        request.setCommentId(id);
        new replyTask(new Response(),context).setMultiRequestTimes(1).execute(request, "Matters106");
    }

    public class replyTask extends HttpAsyncTask<Response> {
        public replyTask(Response t, Context c) {
            super(t, c);
        }

        @Override
        protected void onError() {
        }

        @Override
        protected void after(Response response) {
            ToastUtil.show("回复成功");
            // Message 1 tells the owning screen that a reply was saved; reloading the comments is
            // left to that handler.
            mHandler.sendEmptyMessage(1);
        }
    }

    private class ViewHolder{
        @ViewInject(R.id.view_line)
        View line;

        @ViewInject(R.id.rl_reply)
        RelativeLayout rlReply;
        @ViewInject(R.id.reply_head)
        ImageView replyHead;
        @ViewInject(R.id.tv_reply_name)
        TextView replyName;
        @ViewInject(R.id.tv_reply_content)
        TextView replyContent;
        @ViewInject(R.id.tv_reply_time)
        TextView replyTime;

        @ViewInject(R.id.imageView_head)
        ImageView questioningHead;
        @ViewInject(R.id.tv_comment_name)
        TextView questioningName;
        @ViewInject(R.id.tv_comment_content)
        TextView questioningContent;
        @ViewInject(R.id.tv_comment_time)
        TextView questioningTime;

        @ViewInject(R.id.btn_reply)
        Button btnReply;
    }
}
