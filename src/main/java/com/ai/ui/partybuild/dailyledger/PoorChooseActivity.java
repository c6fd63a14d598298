/*
 * Shows a paged server list of poor households next to a working copy of the earlier selection,
 * and hands that selection back through the shared map of LedgerStoreHouse. onCreate clones the
 * selection set and the code-to-info map out of the shared map, gives those working objects to the
 * list adapter through poorDataMap, and sends the first page request. RequestPoorList answers
 * through receivePoorListData. A pull-up appends a page there, while a pull-down, a search or the
 * first load replaces the whole list. Only the confirm button writes the set and map back into the
 * shared map and returns RESULT_OK.
 */
package com.ai.ui.partybuild.dailyledger;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.adapter.poor.PoorListAdapter;
import com.ai.model.ledger.LedgerClassTransHelper;
import com.ai.model.ledger.LedgerStoreHouse;
import com.ai.model.ledger.PoorInfo;
import com.ai.model.ledger.PoorList;
import com.ai.model.ledger.RequestPoorList;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.poor.poor101.rsp.PoorInfos;
import com.ai.ui.comm.BaseActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.HashMap;
import java.util.HashSet;

public class PoorChooseActivity extends BaseActivity implements RequestPoorList.PoorListTask {
    /**
     * The same map is given to RequestPoorList once, at construction. Each later request only
     * rewrites its entries in place before calling Request().
     */
    private HashMap<String, Object> DataToRequest = new HashMap<>();
    private RequestPoorList requestPoorList;
    private PullToRefreshListView plv_poor_list;
    private HashMap<String, Object> poorDataMap = new HashMap<>();
    private PoorListAdapter poorListAdapter;
    /**
     * Null until the first pull. It is assigned the PullDown or PullUp object itself, so the ==
     * checks below compare identity and match.
     */
    private Integer pullState;
    private Integer PullDown = 0;
    private Integer PullUp = 1;
    /**
     * True when the pending request came from a pull gesture. It is false for the first load and
     * for the search link, and those results always replace the list.
     */
    private Boolean RequestByPTRListView = false;
    private int CurrentPage = 1;
    private LedgerClassTransHelper ledgerClassTransHelper = new LedgerClassTransHelper();
    /**
     * Sent as QueryPoorType. QueryAll goes with an empty condition, and QuerySearch goes with the
     * typed text.
     */
    private String QueryAll = "0";
    private String QuerySearch = "1";
    private String QueryType = QueryAll;
    /**
     * Starts empty. A pull-up appends to this object in place, while other loads swap in a new
     * object.
     */
    private PoorList PoorList = new PoorList();
    private HashMap<String, PoorInfo> poorCodeToPoorInfo;
    private HashSet<String> selectPoorCode;
    private Button btn_create_ledger;
    private HashMap<String, Object> sharedData;
    private EditText edt_search;
    private TextView tv_search;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poor_list);
        initTitleBar();
        sharedData = LedgerStoreHouse.getInstance().getSharedHashMap();
        if (sharedData.get("SelectPoorCode") != null) {
            // The clones keep this screen's edits out of the shared map until confirm. The clones
            // are shallow, so the PoorInfo values are the same objects as in the shared map.
            selectPoorCode = (HashSet<String>) ((HashSet<String>) sharedData.get("SelectPoorCode")).clone();
            poorCodeToPoorInfo = (HashMap<String, PoorInfo>) ((HashMap<String, PoorInfo>) sharedData.get("PoorCodeToPoorInfo")).clone();
        } else {
            selectPoorCode = new HashSet<>();
            poorCodeToPoorInfo = new HashMap<>();
        }
        btn_create_ledger = (Button) findViewById(R.id.btn_create_ledger);
        btn_create_ledger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the working objects themselves, not copies. The next visit clones them
                // again on open.
                sharedData.put("SelectPoorCode", selectPoorCode);
                sharedData.put("PoorCodeToPoorInfo", poorCodeToPoorInfo);
                setResult(RESULT_OK);
                finish();
            }
        });
        edt_search = (EditText) findViewById(R.id.edt_search);
        tv_search = (TextView) findViewById(R.id.tv_search);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box resets to QueryAll with an empty condition, and any text switches
                // to QuerySearch. Both branches restart at page 1 and clear RequestByPTRListView,
                // so the answer replaces the list.
                if ("".equals(edt_search.getText().toString())) {
                    QueryType = QueryAll;
                    RequestByPTRListView = false;
                    CurrentPage = 1;
                    DataToRequest.put("CurrentPage", String.valueOf(CurrentPage));
                    DataToRequest.put("QueryPoorCondition", "");
                    DataToRequest.put("QueryPoorType", QueryType);
                    requestPoorList.Request();
                } else {
                    QueryType = QuerySearch;
                    RequestByPTRListView = false;
                    CurrentPage = 1;
                    DataToRequest.put("CurrentPage", String.valueOf(CurrentPage));
                    DataToRequest.put("QueryPoorCondition", edt_search.getText().toString());
                    DataToRequest.put("QueryPoorType", QueryType);
                    requestPoorList.Request();
                }

            }
        });
        // The first load asks for page 1 with QueryAll and no condition.
        DataToRequest.put("CurrentPage", String.valueOf(CurrentPage));
        DataToRequest.put("QueryPoorCondition", "");
        DataToRequest.put("QueryPoorType", QueryType);
        requestPoorList = new RequestPoorList(DataToRequest, this, this);
        requestPoorList.Request();

        plv_poor_list = (PullToRefreshListView) findViewById(R.id.plv_poor_list);
        // The adapter gets the same set and map objects that confirm writes back, so the selection
        // it works with is the working copy.
        poorDataMap.put("SelectPoorCode", selectPoorCode);
        poorDataMap.put("PoorCodeToPoorInfo", poorCodeToPoorInfo);
        poorDataMap.put("PoorList", PoorList);
        poorListAdapter = new PoorListAdapter(this, poorDataMap);
        plv_poor_list.setAdapter(poorListAdapter);
        // BOTH turns on pull-down, which reloads page 1, and pull-up, which fetches the next page.
        plv_poor_list.setMode(PullToRefreshBase.Mode.BOTH);
        plv_poor_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
// Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Reloads page 1. A pull keeps the current QueryType and the last searched condition.
                pullState = PullDown;
                RequestByPTRListView = true;
                CurrentPage = 1;
                DataToRequest.put("CurrentPage", String.valueOf(CurrentPage));
                DataToRequest.put("QueryPoorType", QueryType);
                requestPoorList.Request();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pullState = PullUp;
                RequestByPTRListView = true;
                // The page is advanced before the request. A failed load steps it back, so the next
                // pull asks for the same page again.
                CurrentPage++;
                DataToRequest.put("CurrentPage", String.valueOf(CurrentPage));
                DataToRequest.put("QueryPoorType", QueryType);
                requestPoorList.Request();
            }
        });

    }

    private void initTitleBar() {
        setLeftBack();
        setTitle("选择贫困户");
    }

    @Override
    public void receivePoorListData(HashMap<String, Object> result) {
        // Any State other than "success" stops the refresh spinner and steps back a pull-up page.
        // The current list stays as it is.
        if ("success".equals(result.get("State"))) {
            if (RequestByPTRListView) {
                // Example: page 1 has 10 rows. A pull-up for page 2 adds its rows after them, so
                // the same PoorList object grows to 20.
                if (pullState == PullUp) {
                    PoorList.addPoorListToLast(ledgerClassTransHelper.ResponsePoorInfosToLocal((PoorInfos) result.get("PoorInfos")));
                } else {
                    // A pull-down replaces the list with page 1 only, dropping any pages appended
                    // before.
                    PoorList = ledgerClassTransHelper.ResponsePoorInfosToLocal((PoorInfos) result.get("PoorInfos"));
                }
            } else {
                PoorList = ledgerClassTransHelper.ResponsePoorInfosToLocal((PoorInfos) result.get("PoorInfos"));
            }
            putPoorListIntoUI();
        } else {
            receivePoorListFailed();
        }
    }

    private void receivePoorListFailed() {
        // Only a pull-up has moved CurrentPage forward, so only that case is undone. A failed
        // search or pull-down stays at page 1.
        if (RequestByPTRListView && pullState == PullUp) {
            CurrentPage--;
        }
        plv_poor_list.onRefreshComplete();
    }

    private void putPoorListIntoUI() {
        if (RequestByPTRListView) {
            if (pullState == PullUp) {
                // The appended rows went into the PoorList object that is already in poorDataMap,
                // so a change notice is enough.
                poorListAdapter.notifyDataSetChanged();
            } else {
                // A replaced list is a new object. It is stored in poorDataMap, and a fresh
                // adapter is built from the map and set on the view.
                poorDataMap.put("PoorList", PoorList);
                poorListAdapter = new PoorListAdapter(this, poorDataMap);
                plv_poor_list.setAdapter(poorListAdapter);
            }
        } else {
            poorDataMap.put("PoorList", PoorList);
            poorListAdapter = new PoorListAdapter(this, poorDataMap);
            plv_poor_list.setAdapter(poorListAdapter);
        }
        // Stops the pull spinner after every successful load, including loads not started by a
        // pull.
        plv_poor_list.onRefreshComplete();
    }


}
