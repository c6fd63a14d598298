/*
 * Shows related matters from a paged, searchable server list and returns the checked IDs as one
 * comma-joined string in the mattersIdStr extra. IDs passed in through the same extra are split
 * into mattersIdStrS, and each arriving page checks the rows that match them. Before every list
 * reset (pull-down or search) and on confirm, keepChoices folds the on-screen checks back into
 * mattersIdStrS. Each GetPlanListTask remembers the listGeneration and page it was sent for. A
 * reply that comes back after a reset is therefore dropped instead of being appended to the new
 * list.
 */
package com.ai.ui.partybuild.dailyledger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.ai.adapter.dailyledger.SelectMatterAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger113.req.Request;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger113.rsp.MattersList;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger113.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class SelectMatterActivity extends BaseActivity {

    @ViewInject(R.id.lv_matter_list)
    private PullToRefreshListView listView;
    @ViewInject(R.id.et_search)
    private EditText etSearch;
    @ViewInject(R.id.iv_cancel)
    private ImageView iv_cancel;

    private SelectMatterAdapter adapter;
    private int currentPage = 1;
    /**
     * Raised on each list reset. A task whose captured value differs ignores its reply.
     */
    private int listGeneration = 0;
    private MattersList mattersList = new MattersList();
    /**
     * Comma-joined IDs. It holds the incoming extra on open and is rebuilt on confirm.
     */
    private String mattersIdStr = "";
    /**
     * Null only while no IDs came in and keepChoices has not yet run. After keepChoices it is
     * always an array, possibly empty.
     */
    private String[] mattersIdStrS = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_matter);
        ViewUtils.inject(this);
        initData();
        initNavigator();
        addListener();
    }

    private void initNavigator() {
        setLeftBack();
        setTitle("选择关联事项");
    }

    private void initData() {
        mattersIdStr = getIntent().getStringExtra("mattersIdStr");
        // A missing or empty extra leaves mattersIdStrS null, so no row is prechecked. Otherwise
        // "3,7" splits into ["3", "7"].
        if (TextUtils.isEmpty(mattersIdStr)) {
            mattersIdStr = "";
        }else {
            mattersIdStrS = mattersIdStr.split(",");
        }
        // The adapter holds mattersList itself, so later appends and clears appear after
        // notifyDataSetChanged.
        adapter = new SelectMatterAdapter(context, mattersList);
        listView.setAdapter(adapter);
        getPlanList();
    }

    private void addListener() {
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
// Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // keepChoices must run before the clear, or the checks on the loaded rows are
                // lost. The generation is raised after the clear, so a reply still in flight for
                // the old list is discarded.
                currentPage = 1;
                keepChoices();
                mattersList.removeAllMattersInfo();
                adapter.notifyDataSetChanged();
                listGeneration++;
                getPlanList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The list is not cleared here, so the next page is appended. A failed load
                // steps the page back in onError so it is retried.
                currentPage++;
                getPlanList();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box has text.
                if (etSearch.getText().toString().equals("")) {
                    iv_cancel.setVisibility(View.GONE);
                } else {
                    iv_cancel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
    }

    @OnClick({R.id.iv_cancel,R.id.text_search,R.id.btn_confirm})
    private void onSetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                etSearch.setText("");
                break;
            case R.id.text_search:
                // The same reset as a pull-down, started from the search link. The search text is
                // read when getPlanList builds the request.
                currentPage = 1;
                keepChoices();
                mattersList.removeAllMattersInfo();
                adapter.notifyDataSetChanged();
                listGeneration++;
                getPlanList();
                break;
            case R.id.btn_confirm://拼接选中事项的ID并返回上一页面
                // keepChoices always leaves an array in mattersIdStrS, so the length read below
                // works even when no IDs came in.
                keepChoices();
                int length = mattersIdStrS.length;
                mattersIdStr = "";
                // Example: ["3", "7"] builds "3,7,", and the trailing comma is cut to give "3,7".
                // An empty array leaves "" and skips the cut.
                for (int i = 0; i < length; i++) {
                    mattersIdStr += mattersIdStrS[i] +",";
                }
                if (!TextUtils.isEmpty(mattersIdStr)) {
                    mattersIdStr = mattersIdStr.substring(0,mattersIdStr.length() - 1);
                }
                Intent intent = new Intent();
                intent.putExtra("mattersIdStr",mattersIdStr);
                setResult(RESULT_OK,intent);
                finish();
                break;

        }
    }

    private void getPlanList() {
        // Asks for 10 rows of currentPage for the signed-in employee. The filter is whatever text
        // is in the box at this moment, whether or not search was tapped.
        Request request = new Request();
        request.setCurrentPage(String.valueOf(currentPage));
        request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
        request.setPageSize("10");
        request.setSearchCode(etSearch.getText().toString());
        new GetPlanListTask(new Response(), this).execute(request, "XtLedger113");
    }

    /**
     * Folds the checks of the loaded rows into mattersIdStrS, so the chosen IDs outlast a refresh
     * or a search, and preselected matters on pages not loaded stay chosen.
     */
    private void keepChoices() {
        // Example: rows A (checked) and B (unchecked) are loaded, and mattersIdStrS is [B, C]. The
        // loop gives ids [A] and loaded {A, B}. C is added because no loaded row has it, while B
        // is not, so the result is [A, C].
        Set<String> ids = new LinkedHashSet<String>();
        Set<String> loaded = new HashSet<String>();
        for (int i = 0; i < mattersList.getMattersInfoCount(); i++) {
            loaded.add(mattersList.getMattersInfo(i).getMattersId());
            if (mattersList.getMattersInfo(i).isChoose) {
                ids.add(mattersList.getMattersInfo(i).getMattersId());
            }
        }
        // A passed-in ID is kept only when no loaded row carries it, so a loaded row's own check
        // state wins.
        if (mattersIdStrS != null) {
            for (String id : mattersIdStrS) {
                if (!loaded.contains(id)) {
                    ids.add(id);
                }
            }
        }
        mattersIdStrS = ids.toArray(new String[ids.size()]);
    }

    private class GetPlanListTask extends HttpAsyncTask<Response> {

        private int firstNewRow;
        /**
         * Field initializers run when getPlanList creates the task, so generation and page hold
         * the values at send time, not at reply time.
         */
        private final int generation = listGeneration;
        private final int page = currentPage;

        public GetPlanListTask(Response t, Context c) {
            super(t, c);
        }

        @Override
        protected void after(Response response) {
            // A reply for a list that has since been reset is dropped.
            if (generation != listGeneration) {
                return;
            }
            // This is the row count before appending, so initCheckBox visits only this page's
            // rows. For example, with 10 rows loaded and 10 arriving, it checks rows 10 to 19.
            firstNewRow = mattersList.getMattersInfoCount();
            int length = response.getMattersList().getMattersInfoCount();
            for (int i = 0; i < length; i++) {
                mattersList.addMattersInfo(response.getMattersList().getMattersInfo(i));
            }
            // Runs over the rows added by this load only. It only ever sets isChoose to true, so a
            // row the user unchecked stays unchecked.
            initCheckBox();
            adapter.notifyDataSetChanged();
            listView.onRefreshComplete();
        }

        private void initCheckBox() {
            if (mattersIdStrS != null) {
                int length = mattersList.getMattersInfoCount();
                int planIdLength = mattersIdStrS.length;
                for (int i = firstNewRow; i < length; i++) {
                    for (int j = 0; j < planIdLength; j++) {
                        if (mattersList.getMattersInfo(i).getMattersId().equals(mattersIdStrS[j])) {
                            mattersList.getMattersInfo(i).isChoose = true;
                            break;
                        }
                    }
                }
            }
        }

        @Override
        protected void onError() {
            // On error, the spinner is stopped, a failed later page is stepped back so it is
            // retried, and the loaded rows are kept.
            if (generation == listGeneration && page > 1 && page == currentPage) {
                currentPage--;
            }
            listView.onRefreshComplete();
        }
    }

}
