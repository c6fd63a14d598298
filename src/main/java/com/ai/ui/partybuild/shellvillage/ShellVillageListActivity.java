/*
 * Shows a paged, pull-to-refresh list of villages fetched with the Empty104 request, and opens
 * ShellVillageHomeActivity for a tapped row. The query criteria start from intent extras, are
 * backed up in the Old* fields, and can be replaced by a name search or restored from the backup
 * by the search button. Every path that clears the list resets the page to 1 and bumps
 * listGeneration before requesting. Each GetListData task remembers the generation it was started
 * in, so replies for an abandoned list are dropped instead of appended. Results accumulate in the
 * single villageInfoList that the adapter also displays.
 */
package com.ai.ui.partybuild.shellvillage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.adapter.shellvillage.ShellVillageListAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.empty104.req.Request;
import com.ai.partybuild.protocol.emptyVillage.empty104.rsp.Response;
import com.ai.partybuild.protocol.emptyVillage.empty104.rsp.VillageInfoList;
import com.ai.ui.comm.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class ShellVillageListActivity extends BaseActivity {
    @ViewInject(R.id.plv_empty_village_list)
    public PullToRefreshListView plv_empty_village_list;
    @ViewInject(R.id.edt_search)
    public EditText edt_search;
    @ViewInject(R.id.iv_cancel)
    public ImageView iv_cancel;
    @ViewInject(R.id.text_search_clear)
    public TextView text_search;

    private Context context;
    private ShellVillageListAdapter shellVillageListAdapter;
    public String emptyType;
    private String queryType;
    private String districtCode;
    private String villageName;
    private String townCode;
    /**
     * One-based page number sent with every request. A pull-up advances it before the request, and
     * onError takes it back on failure.
     */
    private int currentPage = 1;
    /**
     * Counts how many times the list has been cleared for a new query or refresh. Example: a
     * page-2 request starts at generation 0, then the user pulls down so the count becomes 1, and
     * the late page-2 reply is ignored because its task still holds 0.
     */
    private int listGeneration = 0;
    /**
     * The same object is handed to the adapter in initData, so clearing or adding here followed by
     * notifyDataSetChanged is what updates the screen.
     */
    private VillageInfoList villageInfoList = new VillageInfoList();

    private String OldqueryType;// 备份
    private String OlddistrictCode;// 备份
    private String OldvillageName;// 备份
    private String OldtownCode;// 备份
    private String OldemptyType;// 备份

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.acitivity_empty_list);
        // Injection fills the @ViewInject fields, so it has to come before every call below that
        // touches the views. initData must also run before requestListData, because it loads the
        // criteria the request sends and creates the adapter the reply is added to.
        ViewUtils.inject(this);
        initNavigator();
        initView();
        configListView();
        initData();
        requestListData();
    }

    private void configListView() {
        plv_empty_village_list.setMode(PullToRefreshBase.Mode.BOTH);
        plv_empty_village_list
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        String label = DateUtils.formatDateTime(context,
                                System.currentTimeMillis(),
                                DateUtils.FORMAT_SHOW_TIME
                                        | DateUtils.FORMAT_SHOW_DATE
                                        | DateUtils.FORMAT_ABBREV_ALL);
                        // 更新最后刷新时间
                        refreshView.getLoadingLayoutProxy()
                                .setLastUpdatedLabel(label);
                        // A pull-down restarts from page 1 with an empty list; raising the
                        // generation makes any reply still in flight for the old list get
                        // discarded.
                        currentPage = 1;
                        villageInfoList.removeAllVillageInfo();
                        shellVillageListAdapter.notifyDataSetChanged();
                        listGeneration++;
                        requestListData();
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // Advances first so the request asks for the next page; if it fails,
                        // onError lowers it again so the next pull-up retries the same page.
                        currentPage++;
                        requestListData();
                    }
                });
        plv_empty_village_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                    int position, long arg3) {
                Intent intent = new Intent(ShellVillageListActivity.this,
                        ShellVillageHomeActivity.class);
                // The list view counts a header row before the data, so the tapped position is
                // shifted down by one: position 1 reads villageInfoList index 0.
                intent.putExtra("Name", villageInfoList
                        .getVillageInfo(position - 1).getVillageName());
                intent.putExtra("emptyId", villageInfoList
                        .getVillageInfo(position - 1).getEmptyId());
                // Passes the current emptyType, which the home screen uses to choose the light
                // drawable in its title.
                intent.putExtra("emptyType", emptyType);
                startActivity(intent);
            }
        });
    }

    private void initView() {
        edt_search.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field holds text. Its click listener is set
                // again on each non-empty change, each time replacing the previous one.
                if (edt_search.getText().toString().length() == 0) {
                    iv_cancel.setVisibility(View.GONE);
                } else {
                    iv_cancel.setVisibility(View.VISIBLE);
                    iv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            edt_search.setText("");
                            iv_cancel.setVisibility(View.GONE);
                        }
                    });
                }
            }

        });
        text_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text restores every criterion saved in initData, returning to the list the
                // screen opened with.
                if (edt_search.getText().toString().equals("")) {// 返回最开始查询条件的查询
                    currentPage = 1;
                    queryType = OldqueryType;
                    villageName = OldvillageName;
                    districtCode = OlddistrictCode;
                    townCode = OldtownCode;
                    emptyType = OldemptyType;
                    villageInfoList.removeAllVillageInfo();
                    shellVillageListAdapter.notifyDataSetChanged();
                    listGeneration++;
                    requestListData();
                } else {// 清空控件的值，按照名称进行查询
                    currentPage = 1;
                    // A name search uses queryType "2" with the typed name and blank district and
                    // town codes; emptyType keeps its starting value in both branches.
                    queryType = "2";
                    villageName = edt_search.getText().toString();
                    districtCode = "";
                    townCode = "";
                    emptyType = OldemptyType;
                    villageInfoList.removeAllVillageInfo();
                    shellVillageListAdapter.notifyDataSetChanged();
                    listGeneration++;
                    requestListData();
                }
            }
        });
    }

    private void initData() {
        queryType = getIntent().getStringExtra("queryType");
        // Each criterion is copied to its Old* twin only here, so the search button can restore it
        // later; nothing else writes the Old* fields.
        OldqueryType = queryType;
        districtCode = getIntent().getStringExtra("districtCode");
        OlddistrictCode = districtCode;
        townCode = getIntent().getStringExtra("townCode");
        OldtownCode = townCode;
        villageName = getIntent().getStringExtra("villageName");
        OldvillageName = villageName;
        emptyType = getIntent().getStringExtra("emptyType");
        OldemptyType = emptyType;
        shellVillageListAdapter = new ShellVillageListAdapter(context,
                villageInfoList);
        plv_empty_village_list.setAdapter(shellVillageListAdapter);
    }

    private void requestListData() {
        Request request = new Request();
        request.setDistrictCode(districtCode);
        request.setCurrentPage(String.valueOf(currentPage));
        request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
        // Pages are fixed at ten rows, and numbers go into the request as strings.
        request.setPageSize("10");
        request.setEmptyType(emptyType);
        request.setQueryType(queryType);
        request.setTownCode(townCode);
        request.setVillageName(villageName);

        // The GetListData task built here captures the current listGeneration in its field
        // initializer, tying this request to the list as it is now.
        new GetListData(new Response(), context).execute(request, "Empty104");
    }

    private void initNavigator() {
        setLeftBack();
        setTitle("清除空壳村");
    }

    public class GetListData extends HttpAsyncTask<Response> {

        /**
         * Set when the task is constructed, which happens inside requestListData, so it records
         * the list generation the request belongs to.
         */
        private final int generation = listGeneration;

        public GetListData(Response t, Context c) {
            super(t, c);
        }

        @Override
        protected void after(Response back) {
            // A reply for a list that has since been cleared is dropped; the list now shown
            // belongs to a newer request, which delivers its own page.
            if (generation != listGeneration) {
                return;
            }
            // Appends this page's villages after the ones already shown, in reply order, which is
            // how pull-up paging grows the list.
            for (int i = 0; i < back.getVillageInfoList()
                    .getVillageInfoCount(); i++) {
                villageInfoList.addVillageInfo(back.getVillageInfoList()
                        .getVillageInfo(i));
            }
            shellVillageListAdapter.notifyDataSetChanged();
            plv_empty_village_list.onRefreshComplete();
        }

        @Override
        protected void onError() {
            // Rolls back the page a pull-up advanced, but only for the current generation and
            // never below page 1, so a stale failure cannot move the page of a newer list.
            if (generation == listGeneration && currentPage > 1) {
                currentPage--;
            }
            plv_empty_village_list.onRefreshComplete();
        }
    }
}
