/*
 * Shows another employee's ledgers, chosen by the empCode and empName extras, as a pull-to-refresh
 * list loaded ten at a time through XtLedger101. Requests use folder code 0 and an empty search
 * code. A pull-down clears the list and reloads page 1 under a new listGeneration; a pull-up
 * requests the next page and appends it. Each GetLedgerListTask records the generation and page
 * when it is created. Stale replies are therefore dropped, and a failed page is rolled back only
 * while it is still current. Tapping a row opens that ledger's content screen with the employee's
 * code and name.
 */
package com.ai.ui.partybuild.dailyledger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ai.adapter.dailyledger.LedgerListAdapter;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger101.req.Request;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger101.rsp.LedgerList;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger101.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class LedgerOthersListActivity extends BaseActivity {

    @ViewInject(R.id.plv_ledger_list)
    private PullToRefreshListView plv_ledger_list;

    private LedgerListAdapter ledgerListAdapter;
    public LedgerList ledgerList = new LedgerList();
    private Context mcontext;
    private String empCode="";
    private String empName="";
    private int CurrentPage = 1;
    /**
     * Incremented on each pull-down; tasks created under an older value ignore their replies.
     */
    private int listGeneration = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_others_ledger);
        ViewUtils.inject(this);
        mcontext = this;

        empCode =getIntent().getStringExtra("empCode");
        empName = getIntent().getStringExtra("empName");

        initNavigator();
        configPTRListView();
        initData();

    }

    private void initNavigator() {
        setLeftBack();
        setTitle(empName + "的日台帐");
    }


    private void initData() {
        requestLegerListAndFillIn(CurrentPage);

    }

    private void configPTRListView() {
        ledgerListAdapter = new LedgerListAdapter(this, ledgerList);
        plv_ledger_list.setAdapter(ledgerListAdapter);

        addListener();
    }

    private void addListener() {
        plv_ledger_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(LedgerOthersListActivity.this, LedgerContentActivity.class);
                // The code treats list positions as one ahead of ledgerList indexes, so the row at
                // position 1 opens ledger 0. The content screen also gets the employee's code and
                // name and a FromWhere tag.
                intent.putExtra("LedgerId",ledgerList.getLedgerInfo(position - 1).getLedgerId());
                intent.putExtra("empCode",empCode);
                intent.putExtra("empName",empName);
                intent.putExtra("FromWhere","LedgerOthersListActivity");
                startActivity(intent);
            }
        });


        plv_ledger_list.setMode(PullToRefreshBase.Mode.BOTH);
        plv_ledger_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {

                String label = DateUtils
                        .formatDateTime(
                                mcontext,
                                System.currentTimeMillis(),
                                DateUtils.FORMAT_SHOW_TIME
                                        | DateUtils.FORMAT_SHOW_DATE
                                        | DateUtils.FORMAT_ABBREV_ALL);
                // 更新下拉刷新位置的时间
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // 重新从第一页加载
                CurrentPage = 1;


                // The list is emptied and the generation incremented before requesting, so any
                // reply still pending from the previous load is discarded.
                ledgerList.removeAllLedgerInfo();
                ledgerListAdapter.notifyDataSetChanged();
                listGeneration++;
                requestLegerListAndFillIn(CurrentPage);

            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Advances before the request and is rolled back if the request fails.
                CurrentPage += 1;
                requestLegerListAndFillIn(CurrentPage);
            }
        });
    }


    public void requestLegerListAndFillIn(int mCurrentPage) {
        // CurrentPage is set before the task is built so that the task's page field matches the
        // page requested. For example, a pull-up from 2 passes 3 and the task records page 3.
        CurrentPage = mCurrentPage;
        Request request = new Request();
        request.setCurrentPage(String.valueOf(mCurrentPage));
        request.setEmpCode(empCode);
        // Folder code, page size and search code are fixed: folder 0, ten per page and an empty
        // search.
        request.setFolderCode("0");
        request.setPageSize("10");
        request.setSearchCode("");
        new GetLedgerListTask(new Response(), this).execute(request, "XtLedger101");
    }


    public class GetLedgerListTask extends HttpAsyncTask<Response> {
        private final int generation = listGeneration;
        private final int page = CurrentPage;

        public GetLedgerListTask(Response baseRsp, Context context) {
            super(baseRsp, context);
        }

        @Override
        protected void onError() {
            // Example: page 3 fails while CurrentPage is still 3 in the same generation, so
            // CurrentPage drops to 2. Page 1 is never rolled back, and the refresh indicator is
            // completed in every case.
            if (generation == listGeneration && page > 1 && page == CurrentPage) {
                CurrentPage -= 1;
            }
            plv_ledger_list.onRefreshComplete();
        }

        @Override
        protected void after(Response baseRsp) {
            // Replies from before the latest pull-down are discarded; otherwise each ledger is
            // appended in reply order and the adapter is notified.
            if (generation != listGeneration) {
                return;
            }
            for (int i = 0; i < baseRsp.getLedgerList().getLedgerInfoCount(); i++) {
                ledgerList.addLedgerInfo(baseRsp.getLedgerList().getLedgerInfo(i));
            }
            ledgerListAdapter.notifyDataSetChanged();
            plv_ledger_list.onRefreshComplete();
        }
    }

}
