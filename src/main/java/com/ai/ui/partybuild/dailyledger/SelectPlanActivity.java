/*
 * Shows related plans from a paged, searchable server list and returns the checked plan IDs as one
 * comma-joined string in the planIdStr extra. IDs received through the same extra are split into
 * planIdStrS, which checks matching rows as each page loads. keepChoices runs before every list
 * reset (pull-down or search) and on confirm, folding the visible checks back into planIdStrS.
 * Each GetPlanListTask captures the listGeneration and page it was sent for. A reply that lands
 * after a reset is therefore thrown away rather than added to the new list.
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

import com.ai.adapter.dailyledger.SelectPlanAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger114.req.Request;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger114.rsp.PlanList;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger114.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class SelectPlanActivity extends BaseActivity {

    @ViewInject(R.id.lv_plan_select)
    private PullToRefreshListView listView;
    @ViewInject(R.id.et_search)
    private EditText etSearch;
    @ViewInject(R.id.iv_cancel)
    private ImageView iv_cancel;

    private SelectPlanAdapter adapter;
    private int currentPage = 1;
    /**
     * Raised each time the list is reset. A task holding an older value ignores its reply.
     */
    private int listGeneration = 0;
    private PlanList planList = new PlanList();
    /**
     * Comma-joined plan IDs. It holds the incoming extra on open and is rebuilt on confirm.
     */
    private String planIdStr = "";
    /**
     * Null only while no IDs came in and keepChoices has not yet run. From then on it is always an
     * array, possibly empty.
     */
    private String[] planIdStrS = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_plan);
        ViewUtils.inject(this);
        initData();
        initNavigator();
        addListener();
    }

    private void initNavigator() {
        setLeftBack();
        setTitle("选择关联计划");
    }

    private void initData() {
        planIdStr = getIntent().getStringExtra("planIdStr");
        // A missing or empty extra leaves planIdStrS null, so nothing is prechecked. Otherwise
        // "12,40" splits into ["12", "40"].
        if (TextUtils.isEmpty(planIdStr)) {
            planIdStr = "";
        }else {
            planIdStrS = planIdStr.split(",");
        }
        // The adapter holds planList itself, so appends and clears appear after
        // notifyDataSetChanged.
        adapter = new SelectPlanAdapter(context, planList);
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
                // The checks are saved before the list is cleared, since the clear would lose
                // them. The generation is raised afterwards, so a reply still pending for the old
                // list is ignored.
                currentPage = 1;
                keepChoices();
                planList.removeAllPlanInfo();
                adapter.notifyDataSetChanged();
                listGeneration++;
                getPlanList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // No clear here, so the new page is added below. currentPage is stepped back in
                // onError if the load fails.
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
                // The clear icon shows only while the search box has text.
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
                // The same reset as a pull-down, started from the search link. getPlanList reads
                // the search text.
                currentPage = 1;
                keepChoices();
                planList.removeAllPlanInfo();
                adapter.notifyDataSetChanged();
                listGeneration++;
                getPlanList();
                break;
            case R.id.btn_confirm://拼接选中计划的ID并返回上一页面
                keepChoices();
                // keepChoices always assigns an array, so reading its length is safe even if no
                // IDs came in.
                int length = planIdStrS.length;
                planIdStr = "";
                // Example: ["12", "40"] becomes "12,40,", and the last comma is cut to give
                // "12,40". An empty array gives "", and no cut is made.
                for (int i = 0; i < length; i++) {
                    planIdStr += planIdStrS[i] +",";
                }
                if (!TextUtils.isEmpty(planIdStr)) {
                    planIdStr = planIdStr.substring(0,planIdStr.length() - 1);
                }
                Intent intent = new Intent();
                intent.putExtra("planIdStr",planIdStr);
                setResult(RESULT_OK,intent);
                finish();
                break;

        }
    }

    private void getPlanList() {
        // Requests 10 rows of currentPage for the signed-in employee. It filters by the text now
        // in the box, even on a pull when search was not tapped.
        Request request = new Request();
        request.setCurrentPage(String.valueOf(currentPage));
        request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
        request.setPageSize("10");
        request.setSearchCode(etSearch.getText().toString());
        new GetPlanListTask(new Response(), this).execute(request, "XtLedger114");
    }

    /**
     * Folds the checks of the loaded rows into planIdStrS, so the chosen IDs outlast a refresh
     * or a search, and preselected plans on pages not loaded stay chosen.
     */
    private void keepChoices() {
        // LinkedHashSet keeps the checked loaded rows first, in list order, and drops any repeated
        // ID.
        Set<String> ids = new LinkedHashSet<String>();
        Set<String> loaded = new HashSet<String>();
        for (int i = 0; i < planList.getPlanInfoCount(); i++) {
            loaded.add(planList.getPlanInfo(i).getPlanId());
            if (planList.getPlanInfo(i).isChoose) {
                ids.add(planList.getPlanInfo(i).getPlanId());
            }
        }
        // Example: loaded rows P (checked) and Q (unchecked), with planIdStrS [Q, R]. This gives
        // ids [P], and R is added because no loaded row has it. Q is left out, since its row is
        // unchecked, so the result is [P, R].
        if (planIdStrS != null) {
            for (String id : planIdStrS) {
                if (!loaded.contains(id)) {
                    ids.add(id);
                }
            }
        }
        planIdStrS = ids.toArray(new String[ids.size()]);
    }

    private class GetPlanListTask extends HttpAsyncTask<Response> {

        private int firstNewRow;
        /**
         * Set when getPlanList creates the task, so generation and page describe the request as it
         * was sent.
         */
        private final int generation = listGeneration;
        private final int page = currentPage;

        public GetPlanListTask(Response t, Context c) {
            super(t, c);
        }

        @Override
        protected void after(Response response) {
            // The list was reset after this request went out, so its rows are not added.
            if (generation != listGeneration) {
                return;
            }
            // The count before appending. It limits initCheckBox to this page's rows: with 20 rows
            // loaded and 10 arriving, rows 20 to 29.
            firstNewRow = planList.getPlanInfoCount();
            int length = response.getPlanList().getPlanInfoCount();
            for (int i = 0; i < length; i++) {
                planList.addPlanInfo(response.getPlanList().getPlanInfo(i));
            }
            // Checks the rows added by this load whose ID is in planIdStrS. It never clears
            // isChoose, so a row the user unchecked stays unchecked.
            initCheckBox();
            adapter.notifyDataSetChanged();
            listView.onRefreshComplete();
        }

        private void initCheckBox() {
            if (planIdStrS != null) {
                int length = planList.getPlanInfoCount();
                int planIdLength = planIdStrS.length;
                // Each new row is compared with the kept IDs until the first match.
                for (int i = firstNewRow; i < length; i++) {
                    for (int j = 0; j < planIdLength; j++) {
                        if (planList.getPlanInfo(i).getPlanId().equals(planIdStrS[j])) {
                            planList.getPlanInfo(i).isChoose = true;
                            break;
                        }
                    }
                }
            }
        }

        @Override
        protected void onError() {
            // A failure stops the spinner, steps a later page back so it is retried, and leaves
            // the list unchanged.
            if (generation == listGeneration && page > 1 && page == currentPage) {
                currentPage--;
            }
            listView.onRefreshComplete();
        }
    }

}
