/*
 * Lists the review comments on one ledger page by page, and lets the logged-in user submit a
 * comment with a grade when the shown employee code is not their own. initData works out whose
 * ledger is shown, builds the adapter and loads page 1 through XtLedger103. A pull-down, a
 * GET_COMPLETE message or a successful XtLedger104 submission each go through refurbishList, which
 * clears the list and starts again. A pull-up requests the next page and appends it.
 * listGeneration, together with the page each list task records, stops replies and rollbacks from
 * a superseded load from changing the current list.
 */
package com.ai.ui.partybuild.dailyledger;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.ai.adapter.dailyledger.LedgerMarkingAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger103.req.Request;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger103.rsp.CommentList;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger103.rsp.Response;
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
 * 日台帐评阅
 * */
public class LedgerMarkingActivity extends BaseActivity {

    @ViewInject(R.id.ledger_pull_refresh_list)
    private PullToRefreshListView listView;

    @ViewInject(R.id.btn_ledger_marking)
    private Button btnMarking;

    private LedgerMarkingAdapter adapter;

    private CommentList commentList = new CommentList();

    /**
     * Employee whose ledger is shown. When the intent omits them, these default to the logged-in
     * user's code and a first-person label.
     */
    private String currentCode = "";
    private String currentName = "";

    /** 列表个数 */
    private static final String PAGESIZE = "10";
    private static final int GET_COMPLETE = 1;

    private String ledgerId = "";

    private int currentPage = 1;
    /**
     * Incremented by refurbishList on each reload. List tasks record the value when they are
     * created and drop replies whose value no longer matches.
     */
    private int listGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_ledger_marking);
        ViewUtils.inject(this);
        // initData must run before initNavigator, because the title is built from currentName only
        // after its default has been applied.
        initData();
        initNavigator();
        addListener();
    }

    private void initNavigator() {
        setLeftBack();
        setTitle(currentName + "的日台账");
    }

    private void initData() {
        currentName = getIntent().getStringExtra("empName");
        currentCode = getIntent().getStringExtra("empCode");
        ledgerId = getIntent().getStringExtra("ledgerId");

        if (TextUtils.isEmpty(currentCode)) {
            currentCode = GlobalStore.getEmpinfo().getEmpCode();
        }
        if (TextUtils.isEmpty(currentName)) {
            currentName = "我";
        }

        // Viewing your own ledger, including when no empCode extra was passed, hides the grading
        // button.
        if (GlobalStore.getEmpinfo().getEmpCode().equals(currentCode)) {
            btnMarking.setVisibility(View.GONE);
        }
        // The adapter receives mHandler and currentCode along with the shared commentList it
        // displays.
        adapter = new LedgerMarkingAdapter(this, commentList, mHandler, currentCode);
        listView.setAdapter(adapter);
        getMarkingList();
    }


    @OnClick(R.id.btn_ledger_marking)
    private void setOnClick(View v) {
        final DialogFeedback dialog = new DialogFeedback(context);

        dialog.show();
        dialog.setGradeShow();
        dialog.setBtnClick("评阅", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = dialog.getContent();
                String grade = dialog.getGrade();

                // Content is checked before the grade. If either is missing, a toast is shown and
                // the dialog stays open; it closes only when both are present.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("请输入内容");
                } else if (TextUtils.isEmpty(grade)) {
                    ToastUtil.show("请输入分数");
                } else {
                    dialog.dismiss();
                    setMarking(content, grade);
                }
            }
        });
    }

    private void addListener() {
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(LedgerMarkingActivity.this.context,
                        System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                refurbishList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page advances before the request. If the request fails, the counter is rolled
                // back. If it comes back empty, the counter is not rolled back.
                currentPage++;
                getMarkingList();
            }
        });
    }

    /**
     * Consumes every message by returning true. Only GET_COMPLETE acts, reloading from page 1.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case GET_COMPLETE:
                    refurbishList();
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    private void refurbishList() {
        // The list is emptied and the view notified before the generation is incremented and page
        // 1 is requested. Example: a page-3 request made in generation 0 is still in flight when
        // the user pulls down, so the generation becomes 1. When the page-3 reply arrives, after()
        // sees 0 != 1 and drops it.
        currentPage = 1;
        commentList.removeAllCommentInfo();
        adapter.notifyDataSetChanged();
        listGeneration++;
        getMarkingList();
    }

    /**
     * 接口103 获取评阅列表
     * */
    private void getMarkingList() {
        Request request = new Request();
        request.setCurrentPage(String.valueOf(currentPage));
        // The page number and PAGESIZE are both sent as strings, and pages count from 1.
        request.setPageSize(PAGESIZE);
        request.setLedgerId(ledgerId);
        new GetMarkingListTask(new Response(), this).execute(request, "XtLedger103");
    }

    public class GetMarkingListTask extends HttpAsyncTask<Response> {
        /**
         * These initializers run when getMarkingList constructs the task, so they capture the
         * generation and the page that onPullUpToRefresh has already advanced.
         */
        private final int generation = listGeneration;
        private final int page = currentPage;

        public GetMarkingListTask(Response baseRsp, Context context) {
            super(baseRsp, context);
        }

        @Override
        protected void onError() {
            // Rolls back only when the failed page is above 1, in the same generation, and still
            // the current page. Example: a pull-up moves currentPage to 2 and that request fails
            // with nothing newer started, so currentPage returns to 1. If a refresh happened
            // meanwhile, or a later pull-up moved it to 3, the value is left alone.
            if (generation == listGeneration && page > 1 && page == currentPage) {
                currentPage--;
            }
            listView.onRefreshComplete();
        }

        @Override
        protected void after(Response baseRsp) {
            // A reply from an earlier generation is discarded without touching commentList.
            if (generation != listGeneration) {
                return;
            }
            int length = baseRsp.getCommentList().getCommentInfoCount();
            // Appends in reply order to the shared commentList; an empty page appends nothing.
            for (int i = 0; i < length; i++) {
                commentList.addCommentInfo(baseRsp.getCommentList().getCommentInfo(i));
            }
            adapter.notifyDataSetChanged();
            listView.onRefreshComplete();
        }
    }

    /**
     * 接口104给日台账评分
     */
    private void setMarking(String content, String grade) {
        com.ai.partybuild.protocol.xtoffice.ledger.xtLedger104.req.Request request
                = new com.ai.partybuild.protocol.xtoffice.ledger.xtLedger104.req.Request();
        // empCode is the logged-in reviewer, not currentCode; the comment is tied to the ledger
        // through ledgerId.
        request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
        request.setCommentText(content);
        request.setLedgerId(ledgerId);
        request.setCommentGrade(grade);
        new SetMarkingTask(new com.ai.partybuild.protocol.xtoffice.ledger.xtLedger104.rsp.Response(),
                this).setMultiRequestTimes(1).execute(request, "XtLedger104");
    }

    public class SetMarkingTask extends HttpAsyncTask<com.ai.partybuild.protocol.xtoffice.ledger
            .xtLedger104.rsp.Response> {
        public SetMarkingTask(com.ai.partybuild.protocol.xtoffice.ledger.xtLedger104.rsp.Response baseRsp,
                              Context context) {
            super(baseRsp, context);
        }

        @Override
        protected void onError() {
        }

        @Override
        protected void after(com.ai.partybuild.protocol.xtoffice.ledger.xtLedger104.rsp.Response baseRsp) {
            CustomDialogUtil.showHintListenerDialog(LedgerMarkingActivity.this.context, "评阅成功",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Once the user acknowledges the success dialog, the list reloads from
                            // page 1 so the new comment can be shown.
                            CustomDialogUtil.dismiss();
                            refurbishList();
                        }
                    });
        }
    }
}
