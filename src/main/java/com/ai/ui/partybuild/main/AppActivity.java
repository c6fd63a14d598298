/*
 * Shows a grid of feature entries and opens a screen for whichever cell is tapped. xUtils
 * injection binds the grid field and routes grid clicks to OnGvItemClick, which chooses a screen
 * by the cell position alone. Three positions launch native activities, and three open WebActivity
 * with a title and a server URL built from CommConstant.HTTP_URL_FILE.
 */
package com.ai.ui.partybuild.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ai.adapter.main.AppAdapter;
import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.partybuild.R;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.matter.MatterHomeViewPage;
import com.ai.ui.partybuild.message.HyphenateMainActivity;
import com.ai.ui.partybuild.notice.NoticeListActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

public class AppActivity extends BaseActivity {
    AppAdapter adapter;

    @ViewInject(R.id.gv_app)
    private GridView gv_app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_interface);
        // Must follow setContentView so the injected grid and click handler can be found in the
        // inflated layout, and must come before initView, which uses gv_app.
        ViewUtils.inject(this);
        initNavigator();
        initView();
    }

    private void initNavigator() {
        setLeftBack();
        setTitle("应用界面");
    }

    private void initView() {
        adapter = new AppAdapter(this);
        gv_app.setAdapter(adapter);
    }

    @OnItemClick(R.id.gv_app)
    private void OnGvItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each position is tied to a fixed screen, so the order of items in AppAdapter must match
        // these cases; positions past 5 do nothing.
        switch (position) {
            case 0:
                //党员履职
                launch(MatterHomeViewPage.class);
                break;
            case 1:
                //通知公告
                launch(NoticeListActivity.class);
                break;
            case 2: {
                //资讯空间
                Intent intentWeb = new Intent(AppActivity.this, WebActivity.class);
                intentWeb.putExtra("title", "资讯空间");
                // Appends the signed-in employee code from GlobalStore, so this entry needs a
                // completed login.
                intentWeb.putExtra("url", CommConstant.HTTP_URL_FILE + "/notice/djInformationAction!queryMyInformation.action?empCode=" + GlobalStore.getEmpinfo().getEmpCode());
                startActivity(intentWeb);
                break;
            }
            case 3: {
                //社情民意
                Intent intentWeb = new Intent(AppActivity.this, WebActivity.class);
                intentWeb.putExtra("title", "社情民意");
                intentWeb.putExtra("url", CommConstant.HTTP_URL_FILE + "/policeWorkMobile/policeWorkData!functionList.action");
                startActivity(intentWeb);
                break;
            }
            case 4:
                //在线沟通
                launch(HyphenateMainActivity.class);
                break;
            case 5: {
                //人才库
                Intent intentWeb = new Intent(AppActivity.this, WebActivity.class);
                intentWeb.putExtra("title", "人才库");
                intentWeb.putExtra("url", CommConstant.HTTP_URL_FILE + "/talents/APPtalentsInformation!appindex.action");
                startActivity(intentWeb);
                break;
            }
            default:
                break;
        }
    }
}
