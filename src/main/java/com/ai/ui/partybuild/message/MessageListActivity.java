/*
 * Shows the signed-in operator's messages in a pull-to-refresh list and handles opening, marking
 * read and deleting them. Pulling down clears the list and reloads page 1. Pulling up requests the
 * next page of 10 and appends it. Each network call is a separate HttpAsyncTask subclass whose
 * after() callback changes the shared msgInfoList and then notifies the adapter. A generation
 * counter together with the current page counter makes sure that only the latest load may change
 * the list or roll back the page.
 */
package com.ai.ui.partybuild.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ai.adapter.message.MessageListAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.send.send101.rsp.MsgInfoList;
import com.ai.partybuild.protocol.send.send101.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.notice.NoticePageAcitivity;
import com.ai.util.CustomDialogUtil;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogNormal;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 消息主页面
 * 
 */
public class MessageListActivity extends BaseActivity {

    /**
     * Filled in by ViewUtils.inject in initView, so it is null until then.
     */
    @ViewInject(R.id.message_pull_refresh_list)
    private PullToRefreshListView listView;

    private MessageListAdapter adapter;
    /**
     * One-based page number sent to the server, moved forward by pull-up and reset to 1 by
     * updateList.
     */
    private int currentPage = 1;
    /**
     * Incremented by every full reload; load tasks record it when they are created, so stale
     * responses can be recognised and ignored.
     */
    private int listGeneration = 0;
    /**
     * The adapter is built on this same object, which the class never reassigns, so adding or
     * removing entries and then calling notifyDataSetChanged is enough to redraw the rows.
     */
    private MsgInfoList msgInfoList = new MsgInfoList();
    /**
     * Index into msgInfoList of the row last clicked or long-pressed; the detail result and the
     * delete confirmation both act on it later.
     */
    private int selectItem = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        initNavigator(); // 初始化导航栏
        initView();
        addListener();
    }

    private void initNavigator() {
        setLeftBack();
        setTitle(R.string.title_message);
        setRightAsCustom(R.drawable.icon_new, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                launch(MessageCreateActivity.class, 0); // 请求码为0
            }
        });
    }

    private void initView() {
        // Must run before the adapter is set, because listView is injected here.
        ViewUtils.inject(this);
        adapter = new MessageListAdapter(context, msgInfoList);
        listView.setAdapter(adapter);
        getMessageList(); // 网络请求
    }

    private void addListener() {

        // BOTH turns on pull-down for reload and pull-up for the next page.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(context, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // 更新更新的时间
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // 更新list
                updateList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 加载下一页
                currentPage++;
                getMessageList();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracts one to turn a list position into a msgInfoList index, e.g. position 3
                // becomes index 2.
                selectItem = position - 1;
                goToDetail(position);
            }
        });

        listView.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                selectItem = position - 1;
                // The message id is read now and captured by the dialog, so the delete request
                // carries the id of this row.
                showCustomAlertDialogWithMessage(msgInfoList.getMsgInfo(selectItem).getMessageId());
                return true;
            }

        });
    }

    private void goToDetail(int position) {
        // An unread message ("0") triggers an asynchronous Send102 call; navigation goes ahead
        // without waiting for it.
        if ("0".equals(msgInfoList.getMsgInfo(selectItem).getReadStatus())) {
            setMessageRead(msgInfoList.getMsgInfo(selectItem).getMessageId());
        }
        // Type "99" opens the detail page with request code 1111, and type "1" opens the notice
        // page. Any other type only gets the read marking.
        if ("99".equals(msgInfoList.getMsgInfo(selectItem).getMessageType())) {
            Intent intent = new Intent();
            intent.setClass(this.context, MessageDetailActivity.class);
            intent.putExtra("msgInfo", msgInfoList.getMsgInfo(selectItem));
            startActivityForResult(intent, 1111); // 详情页请求码1111
        } else if ("1".equals(msgInfoList.getMsgInfo(selectItem).getMessageType())) {
            launch(NoticePageAcitivity.class);
        }
    }

    /**
     * 下拉更新的时候调用
     */
    private void updateList() {
        // Clears the rows straight away so old data vanishes. Incrementing listGeneration then
        // invalidates any load still in flight before page 1 is requested again.
        msgInfoList.removeAllMsgInfo();
        adapter.notifyDataSetChanged();
        listGeneration++;
        currentPage = 1;
        getMessageList();
    }

    private void getMessageList() {
        // 发送Send101请求
        com.ai.partybuild.protocol.send.send101.req.Request request = new com.ai.partybuild.protocol.send.send101.req.Request();

        // With page size 10, currentPage 3 asks for items 21 to 30.
        request.setCurrentPage(String.valueOf(currentPage));
        request.setPageSize("10");
        request.setOperatorCode(GlobalStore.getEmpinfo().getEmpCode());
        request.setOperatorType("0");
        // The task records listGeneration and currentPage here, at construction time.
        new GetMessageListTask(new Response(), this.context).execute(request, "Send101");
    }

    private void showCustomAlertDialogWithMessage(final String msgId) {
        final DialogNormal dialogNormal = new DialogNormal(this);
        dialogNormal.setTitle("确认删除该条消息吗？");
        dialogNormal.setLeftBtn("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogNormal.dismiss();
                delMeg(msgId); // 这里把消息的id传过去，此id要在本条message中的message_id中找
            }
        });
        dialogNormal.setRightBtn("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogNormal.dismiss();
            }
        });
        dialogNormal.show();
    }

    private void delMeg(String msgId) { // msgId来自长按的那条消息
        com.ai.partybuild.protocol.send.send104.req.Request request = new com.ai.partybuild.protocol.send.send104.req.Request();
        request.setOperatorCode(GlobalStore.getEmpinfo().getEmpCode());
        request.setMessageId(msgId);
        new DelMegTask(new com.ai.partybuild.protocol.send.send104.rsp.Response(), this).execute(request,
                "Send104");
    }

    private void setMessageRead(String messageId) {
        // 发送网络请求
        com.ai.partybuild.protocol.send.send102.req.Request request = new com.ai.partybuild.protocol.send.send102.req.Request();
        request.setMessageId(messageId);
        request.setOperatorCode(GlobalStore.getEmpinfo().getEmpCode());
        SetMessageReadTask task = new SetMessageReadTask(new com.ai.partybuild.protocol.send.send102.rsp.Response(), this);
        // Must be set before execute, because after() finds the row to update by this id.
        task.messageId = messageId;
        task.execute(request, "Send102"); // 请求接口是Send102
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful returns are handled; request code 1111 is the detail page, and request
        // code 0 is the create page started from the navigation bar.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1111) {
                // Marks the row locally without another server call.
                msgInfoList.getMsgInfo(selectItem).setReadStatus("1");
                adapter.notifyDataSetChanged();
            } else if (requestCode == 0) {
                // 新建消息后，为了刷一下列表，就调用了这个方法
                updateList();
            }
        }
    }

    /**
     * 消息列表获取网络请求。
     * 
     */
    private class GetMessageListTask extends HttpAsyncTask<Response> {

        /**
         * Field initializers run in the constructor, so these hold the generation and page that
         * were current when the request was made, e.g. generation 2, page 3.
         */
        private final int generation = listGeneration;
        private final int page = currentPage;

        public GetMessageListTask(Response response, Context context) {
            super(response, context);
            isOperateRspCode = true;
        }

        @Override
        protected void after(Response response) {
            // If a reload happened since this request (e.g. generation 2 while listGeneration is
            // now 3), the response is dropped so old pages are never appended to the new list.
            if (generation != listGeneration) {
                return;
            }
            if ("0000".equals(header.getRspCode())) {
                // Successful rows are appended after the existing ones; an empty page only shows a
                // toast.
                if (response.getMsgInfoList().getMsgInfoCount() != 0) {
                    for (int i = 0; i < response.getMsgInfoList().getMsgInfoCount(); i++) {
                        msgInfoList.addMsgInfo(response.getMsgInfoList().getMsgInfo(i));
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show("抱歉，没有新的消息");
                }
            } else {
                ToastUtil.show("系统请求失败,请联系系统管理员");
                // On a server error, undoes the pull-up increment but never goes below page 1.
                if (currentPage > 1) {
                    currentPage--;
                }
            }
            listView.onRefreshComplete(); // 界面不再刷新
        }

        @Override
        protected void onError() {
            // Rolls back only if this is still the current list and no later page request has
            // moved the counter, e.g. page 3 failing while currentPage is 3 sets it to 2; a failed
            // page 1 is never decremented.
            if (generation == listGeneration && page > 1 && page == currentPage) {
                currentPage--;
            }
            listView.onRefreshComplete(); // 结束刷新
        }
    }

    private class SetMessageReadTask extends HttpAsyncTask<com.ai.partybuild.protocol.send.send102.rsp.Response> {
        private String messageId;

        public SetMessageReadTask(com.ai.partybuild.protocol.send.send102.rsp.Response response, Context context) {
            super(response, context);
            isOperateRspCode = true;
        }

        @Override
        protected void after(com.ai.partybuild.protocol.send.send102.rsp.Response response) {
            if ("0000".equals(header.getRspCode())) {
                // Marks the row of the message the request was sent for, if it is still listed.
                for (int i = 0; i < msgInfoList.getMsgInfoCount(); i++) {
                    // Matches by id rather than selectItem, so the correct row is updated even if
                    // the user selected another row meanwhile.
                    if (messageId != null && messageId.equals(msgInfoList.getMsgInfo(i).getMessageId())) {
                        msgInfoList.getMsgInfo(i).setReadStatus("1");
                    }
                }
                adapter.notifyDataSetChanged();
                // Sets this activity's own result for whatever screen started it.
                setResult(Activity.RESULT_OK); // RESULT_OK表示已读设置成功
            }
        }

        @Override
        protected void onError() {

        }
    }

    private class DelMegTask extends HttpAsyncTask<com.ai.partybuild.protocol.send.send104.rsp.Response> {

        public DelMegTask(com.ai.partybuild.protocol.send.send104.rsp.Response response, Context context) {
            super(response, context);
        }

        @Override
        protected void after(com.ai.partybuild.protocol.send.send104.rsp.Response response) {
            // The row is removed only when the user taps the hint dialog, using whatever
            // selectItem holds at that moment.
            CustomDialogUtil.showHintListenerDialog(MessageListActivity.this.context, "删除成功！", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialogUtil.dismiss();
                    msgInfoList.removeMsgInfo(selectItem);
                    adapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        protected void onError() {
        }
    }
}
