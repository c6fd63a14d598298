/*
 * Lists the logged-in user's greenhouses and shows their count in the header. If the starting
 * intent carries a GreenHouseInfos extra, that list is shown at once. Otherwise the list is
 * fetched through service GreenHouse104 and shown only when the response has at least one entry.
 */
package com.ai.ui.partybuild.greenhouse;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.adapter.greenhouse.GreenHouseListAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.greenHouse.greenHouse104.req.Request;
import com.ai.partybuild.protocol.greenHouse.greenHouse104.rsp.GreenHouseInfos;
import com.ai.partybuild.protocol.greenHouse.greenHouse104.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.util.ToastUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 大棚列表
 */
public class GreenHouseListActivity extends BaseActivity {

    @ViewInject(R.id.tv_green_house_name)
    private TextView tvGreenName;        //大棚数量
    @ViewInject(R.id.list_green_house)
    private ListView listView;
    private GreenHouseListAdapter adapter;
    private GreenHouseInfos greenHouseInfos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_green_house_list);
        ViewUtils.inject(this);
        initNavigator();
        initData();
    }

    private void initNavigator() {
        setLeftBack();
        setTitle(GlobalStore.getEmpinfo().getEmpName() + "的大棚");
    }

    private void initData() {
        // A passed-in list skips the network request; without one, queryGreenHouseInfo fills the
        // same fields later from the response.
        greenHouseInfos = (GreenHouseInfos) getIntent().getSerializableExtra("GreenHouseInfos");
        if (greenHouseInfos != null) {
            // For example, a count of 3 shows "3个大棚".
            tvGreenName.setText(greenHouseInfos.getGreenHouseInfoCount() + "个大棚");
            adapter = new GreenHouseListAdapter(this, greenHouseInfos);
            listView.setAdapter(adapter);
        } else {
            queryGreenHouseInfo();
        }
    }

    /**
     * 贫困户大棚信息列表
     */
    private void queryGreenHouseInfo() {
        Request request = new Request();
        request.setPoorId(GlobalStore.getEmpinfo().getEmpCode());
        new QueryGreenHouseInfoTask(new Response(), this).execute(request, "GreenHouse104");
    }

    public class QueryGreenHouseInfoTask extends HttpAsyncTask<Response> {

        public QueryGreenHouseInfoTask(Response t, Context c) {
            super(t, c);
        }

        @Override
        protected void after(Response response) {
            // An empty result leaves the list and header untouched and only shows a toast.
            if(response.getGreenHouseInfos().getGreenHouseInfoCount() > 0){
                greenHouseInfos = response.getGreenHouseInfos();
                tvGreenName.setText(greenHouseInfos.getGreenHouseInfoCount() + "个大棚");
                adapter = new GreenHouseListAdapter(context, greenHouseInfos);
                listView.setAdapter(adapter);
            }
            else{
                ToastUtil.show("该贫困户没有大棚");
            }
        }

        /**
         * Failure is ignored, leaving the list and header as they were.
         */
        @Override
        protected void onError() {

        }
    }

}
