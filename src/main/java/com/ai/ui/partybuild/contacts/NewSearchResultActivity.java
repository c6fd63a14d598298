/*
 * Shows the people whose name matches a search key from the launching intent, limited to the
 * organisations at the level of the parent of the current user's own organisation. init reads the
 * intent extras, looks up both organisations and binds the shared sroBeans list to the adapter.
 * doSearchRefresh then loads page 1; pull-down reloads from page 1 and pull-up appends the next
 * page, 10 rows at a time. The handler takes message 1 to act on a chosen person and message 2 to
 * offer a phone call, with msg.obj holding the SearchResultOperatorBean. Choosing a person either
 * opens that person's sign list directly or shows a dialog for chat, the daily ledger or
 * attendance.
 */
package com.ai.ui.partybuild.contacts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ai.adapter.contacts.NewSearchResultAdapter;
import com.ai.bean.contacts.OrgBean;
import com.ai.bean.contacts.SearchResultOperatorBean;
import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.dbutil.DatabaseAdapter;
import com.ai.framework.business.BusinessApplication;
import com.ai.partybuild.R;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.main.WebActivity;
import com.ai.ui.partybuild.message.ChatActivity;
import com.ai.ui.partybuild.sign.SignListActivity;
import com.ai.util.CustomDialogUtil;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogNormal;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hyphenate.chat.EMClient;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class NewSearchResultActivity extends BaseActivity {

    private Context context;
    /**
     * Read when the activity object is built, as the last entry of the application's list. That
     * list must hold at least one activity before this screen starts, or get(size() - 1) throws.
     * The adapter receives this activity.
     */
    public NewContactsActivity contACT = BusinessApplication.newContactsActivityList.get(BusinessApplication.newContactsActivityList.size() - 1);
    public Boolean FromMessageCreateActivity;   //发送消息时请求
    /**
     * These defaults are overwritten in init with the intent extras, and getStringExtra returns
     * null for a missing extra, so after init these fields can be null.
     */
    public String mUUID  = "";
    public String selectWhich = "null";
    public String fromWhere = "" ;

    public Boolean fromMatterCreateActivity;

    @ViewInject(R.id.search_result_list)
    private PullToRefreshListView search_result_list;

    private String operatorName;
    private DatabaseAdapter DBADP;
    private List<SearchResultOperatorBean> sroBeans = new ArrayList<SearchResultOperatorBean>();
    private NewSearchResultAdapter srAdp;
    private OrgBean topOrgBean;
    private OrgBean myOrgBean;
    /**
     * Page number passed to the database search; pull-down resets it to 1 and pull-up increments
     * it before loading.
     */
    private int currentPage = 1;
//    选择对话框的dialog
    private DialogNormal dialogNormal;

//    初始化Handler
    public Handler handler = new Handler(){
//        这个方法相当于重写了handle的方法
        @Override
        public void handleMessage(Message msg) {
//            调用父类方法
            super.handleMessage(msg);
//        利用switch进行语句判断
            switch (msg.what){
                // msg.obj is the selected SearchResultOperatorBean, which configAndShowDialog
                // casts.
                case 1:{
                    configAndShowDialog(msg.obj,context);
                    break;
                }
                case 2:
                    final SearchResultOperatorBean sroBean2 = (SearchResultOperatorBean)msg.obj;
                    // Asks before dialling, because ACTION_CALL places the call at once instead of
                    // opening the dialer, and it needs the CALL_PHONE permission.
                    CustomDialogUtil.show2ListenerDialog(context,sroBean2.getOperatorName()+":"+sroBean2.getTelNo(),"拨打", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent CallIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + sroBean2.getTelNo()));
                            startActivity(CallIntent);
                            CustomDialogUtil.dismiss();
                        }
                    }, "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomDialogUtil.dismiss();
                        }
                    });
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_new_search_result);
        ViewUtils.inject(this);

        // init must run before doSearchRefresh, because the search uses DBADP, topOrgBean and
        // srAdp, which init sets up.
        init();
//        将Title显示在主页
        initTitle();
//        首次的进行刷新操作
        doSearchRefresh();
    }

    private void init() {
//        获取通讯录Activity传过来的Intent
        Intent intent = getIntent();
        operatorName = intent.getStringExtra("search_key");
        mUUID = intent.getStringExtra("mUUID");
        FromMessageCreateActivity = intent.getBooleanExtra("FromMessageCreateActivity", false);
        fromMatterCreateActivity = intent.getBooleanExtra("fromMatterCreateActivity", false);
        selectWhich =  intent.getStringExtra("selectWhich");
        fromWhere  = intent.getStringExtra("fromWhere");

        DBADP = DatabaseAdapter.getIntance(context);
        // The current user's organisation, looked up by the org code of the employee kept in
        // GlobalStore.
        myOrgBean =DBADP.queryOrgInfoByOrgId(GlobalStore.getEmpinfo().getOrgCode());

        // Parent organisation of the user's org, found by parent id and org type; its level later
        // picks which organisations the search covers.
        topOrgBean = DBADP.queyInitParenOrg(myOrgBean.getParentOrgId(),myOrgBean.getOrgType());

        // The adapter holds the same sroBeans list, so the searches only change that list and call
        // notifyDataSetChanged; assigning a new list object would leave the adapter showing the
        // old one.
        srAdp= new NewSearchResultAdapter(context,sroBeans,contACT);
        search_result_list.setAdapter(srAdp);

        // BOTH enables pull-down, which reloads from page 1, and pull-up, which loads the next
        // page.
        search_result_list.setMode(PullToRefreshBase.Mode.BOTH);
        search_result_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(context, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Resets paging so the reload starts over from the first page.
                currentPage=1;
                doSearchRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(context, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Incremented before the query, so doSearchNextPage fetches the page after the
                // last one shown.
                currentPage++;
                doSearchNextPage();
            }
        });
    }

    private void initTitle() {
        setLeftBack();
        setTitle("搜索结果");

        if (!fromMatterCreateActivity && FromMessageCreateActivity && selectWhich.equals("person")){
        }
    }

    private void doSearchRefresh(){
        // Cleared first, so after a reload the list holds only the page just fetched.
        sroBeans.clear();
        // The level of the parent organisation selects every organisation at that level, and the
        // search is restricted to them, with a page size of 10.
        int level=DBADP.queryOrgLevel(topOrgBean.getOrgid());
//        获得符合条件的组织
        List<OrgBean> orgBeans = DBADP.queryOrgInfoByLevel(String.valueOf(level));
        sroBeans.addAll(DBADP.searchOperatorByNameAndOrg(operatorName,orgBeans,10, currentPage));
        srAdp.notifyDataSetChanged();
        // Closes the pull header through the handler 500 ms later, after the new rows are in the
        // adapter.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                search_result_list.onRefreshComplete();
            }
        },500);
    }

    /**
     * Appends the next page instead of clearing.
     */
    private void doSearchNextPage(){
//        得到顶级组织的级别
        int level=DBADP.queryOrgLevel(topOrgBean.getOrgid());
//        根据这个级别查询所有符合条件的组织
        List<OrgBean> orgBeans = DBADP.queryOrgInfoByLevel(String.valueOf(level));
//        得到返回的符合条件的Bean的集合
        List<SearchResultOperatorBean> resultOperatorBeans = DBADP.searchOperatorByNameAndOrg(operatorName,orgBeans,10, currentPage);
//        如果为零证明没找到
        if(resultOperatorBeans.size()==0){
            // An empty page means there are no more matches, so the pull header closes at once
            // with no delay.
            ToastUtil.show("没有更多");
            search_result_list.onRefreshComplete();
        }else{
//            将找到的信息加入集合，同时记录显示在页面
            sroBeans.addAll(resultOperatorBeans);
            srAdp.notifyDataSetChanged();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    search_result_list.onRefreshComplete();
                }
            },500);
        }
    }

    private  void  configAndShowDialog(Object obj,final Context context){
        if (fromMatterCreateActivity == true){
        }else if (FromMessageCreateActivity == true && selectWhich.equals("person")){
        }else {
            // Reached only when the screen was opened neither from matter creation nor, during
            // message creation, for picking a person.
            String title = "您选择的是:";
            final SearchResultOperatorBean of = (SearchResultOperatorBean) obj;
            final String operationName = of.getOperatorName();
            final String operationCode = of.getOperatorCode();
            title += of.getOperatorName();

            // Passed as operationType to SignListActivity on both paths below.
            final String operationType = "2";
//                    显示单个人员信息，同时显示相关操作
            if ("fromSignHomeActivity".equals(fromWhere)){
                Intent intent3 = new Intent(NewSearchResultActivity.this, SignListActivity.class);
//              把数据装入bundle
                Bundle bundle3 = new Bundle();
                bundle3.putString("operationName", operationName);
                bundle3.putString("operationCode", operationCode);
                bundle3.putString("operationType", operationType);
//              把bundle装入intent
                intent3.putExtras(bundle3);
//                进行跳转
                startActivity(intent3);
            }else{
                dialogNormal = new DialogNormal(context);
                dialogNormal.setTitle(title);
                // Positions 0, 1 and 2 match the cases of the click switch below, so reordering
                // this array means reordering those cases.
                String[] dialogArray = new String[]{"发送信息", "查看日台账", "查看考勤"};
                dialogNormal.setListViews(dialogArray, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
                        switch (which) {
                            case 0:
                                // Compared by employee code. Returning here skips the dismiss at
                                // the end, so the dialog stays open after the toast.
                                if (GlobalStore.getEmpinfo().getEmpCode().equals(operationCode)){
                                    ToastUtil.show("不能给自己发送消息！");
                                    return;
                                }
//                                检查：连接的状态以及是否登录
                                if(EMClient.getInstance().isConnected() && EMClient.getInstance().isLoggedInBefore()){
                                    SearchResultOperatorBean of = (SearchResultOperatorBean)obj;
                                    Bundle b = new Bundle();
                                    b.putInt("chatType", 1);
                                    b.putString("userId", of.getOperatorId());
                                    Intent intent = new Intent(NewSearchResultActivity.this, ChatActivity.class);
                                    intent.putExtras(b);
                                    startActivity(intent);
                                }else{
                                    ToastUtil.show("没有连接到聊天服务器");
                                }
                                break;
                            case 1:
                                String toUrl;
                                // Both branches build the same ledger query; when the selected
                                // person is not the current user, the URL also carries isSelf=2.
                                if (GlobalStore.getEmpinfo().getEmpCode().equals(operationCode)){
                                    toUrl = CommConstant.HTTP_URL_PRE+"/webfront/intelligentManagementAction!queryLedgerListByPage.action?searchModel.flag=ByEmpCode&searchModel.empCode="+operationCode;
                                }else{
                                    toUrl = CommConstant.HTTP_URL_PRE+"/webfront/intelligentManagementAction!queryLedgerListByPage.action?searchModel.flag=ByEmpCode&searchModel.empCode="+operationCode+"&isSelf=2";
                                }
                                Intent intent2 = new Intent(NewSearchResultActivity.this, WebActivity.class);
                                // WebActivity shows the page with the person's name as its title.
                                intent2.putExtra("title", operationName);
                                intent2.putExtra("url",toUrl);
                                startActivity(intent2);
                                break;
                            case 2:
                                // Same sign-list launch as the fromSignHomeActivity path above.
                                Intent intent3 = new Intent(NewSearchResultActivity.this, SignListActivity.class);
//              把数据装入bundle
                                Bundle bundle3 = new Bundle();
                                bundle3.putString("operationName", operationName);
                                bundle3.putString("operationCode", operationCode);
                                bundle3.putString("operationType", operationType);
//              把bundle装入intent
                                intent3.putExtras(bundle3);
//                进行跳转
                                startActivity(intent3);
                                break;
                        }
                        // Every case except the self-message refusal ends here, closing the dialog
                        // after starting a screen or showing a toast.
                        dialogNormal.dismiss();
                    }
                });
                // The middle button only closes the dialog.
                dialogNormal.setMiddleBtn(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogNormal.dismiss();
                    }
                });
                dialogNormal.show();
            }
        }
    }
}
