/*
 * Hosts a three-page pager for the user's own daily ledgers: a searchable ledger list at index 0,
 * a folder view at index 1 and a recycle bin at index 2. A radio group switches between the first
 * two, and public methods jump to index 1 or 2. Public fields and methods expose state to code
 * outside the class, such as the pages built with this activity: the selected ledger, the page a
 * delete came from, delete, list refresh and a handler that opens a ledger. When a child screen or
 * a delete reports a change, RESULT_OK is passed up to this activity's own caller.
 */
package com.ai.ui.partybuild.dailyledger;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.adapter.dailyledger.ViewPageAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger106.req.Request;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger106.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.contacts.NewContactsActivity;
import com.ai.ui.partybuild.dailyledger.layout.LedgerFolderListPage;
import com.ai.ui.partybuild.dailyledger.layout.LedgerListPage;
import com.ai.ui.partybuild.dailyledger.layout.RecycleBinPage;
import com.ai.util.ToastUtil;
import com.ai.widget.NoScrollViewPager;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnRadioGroupCheckedChange;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LedgerHomeActivity extends BaseActivity {

    @ViewInject(R.id.vPager_ledger)
    public NoScrollViewPager vPager;

    @ViewInject(R.id.RBtn_task_detail)
    public RadioButton RBtn_task_detail;

    @ViewInject(R.id.RBtn_week_urge)
    public RadioButton RBtn_week_urge;

    // 搜索框
    @ViewInject(R.id.edit_search)
    private EditText edit_search;

    @ViewInject(R.id.iv_cancel)
    private ImageView iv_cancel;


    //取消与搜索
    @ViewInject(R.id.text_search)
    private TextView text_search;


    @ViewInject(R.id.rl_search)
    private RelativeLayout rl_search;
    // 分组切换
    @ViewInject(R.id.radioGroup_task)
    private RadioGroup radioGroup_task;


    @ViewInject(R.id.btn_create_ledger)
    private Button btn_create_ledger;

    /**
     * Filled by initViewPage in pager order: list page at 0, folders at 1, recycle bin at 2. The
     * indexes used by onCheckChange and ViewPageSetCurrentItem1/2 rely on this order, not on the
     * order the pages are created.
     */
    private List<View> viewList = new ArrayList<View>(); // 3个页面
    private ViewPageAdapter viewPageAdapter;

    public LedgerFolderListPage ledgerFolderListPage;

    public LedgerListPage ledgerListPage;

    public RecycleBinPage recycleBinPage;
    /**
     * Page number for the list page. Every reload in this class resets it to 1 before requesting,
     * so search, delete and refresh always start from the first page.
     */
    private int mCurrentPage = 1;
    public  Boolean removeToFolder =false;
    /**
     * Set by requestDeleteLedger and read by DeleteTask.after to choose which pages reload once
     * the delete succeeds.
     */
    public String fromWhichPage = "";
    public String selectLedgerId = "";
    /**
     * Compared with the caller's currentDate extra after a delete; only a match sets RESULT_OK. It
     * stays empty unless assigned from outside this class.
     */
    public String selectLedgerDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_ledger_list);
        ViewUtils.inject(this);
        initNavigator();
        initViewPage();
        initListener();
        initData();

        // When the caller asks for a home refresh, RESULT_OK is set at once, so the caller
        // receives it even if the user backs out without changing anything.
        if(getIntent().getBooleanExtra("refreshHome",false)){
            setResult(RESULT_OK);
        }



        // Stamps the visit time as text in the yyyy-MM-dd HH:mm:ss pattern under the key
        // LedgerTime. It goes in a per-employee preferences file named empCode plus
        // _Operation_Log, so employee E01 writes E01_Operation_Log. commit writes synchronously on
        // the main thread.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);


        //保存本次访问时间
        SharedPreferences mySharedPreferences = getSharedPreferences(
                GlobalStore.getEmpinfo().getEmpCode()+"_" + "Operation_Log", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();

        editor.putString("LedgerTime", str);
        editor.commit();
    }

    // 监听
    private void initListener() {

        btn_create_ledger.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeToFolder =false;
                launch(LedgerCreateActivity.class,1);
            }
        });

        //开启搜索
        text_search.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches reset to page 1, clear the list and request. An all-blank query is
                // sent trimmed, that is as an empty search. Any other query is sent untrimmed, so
                // surrounding spaces reach the server.
                if (edit_search.getText().toString().trim().length() == 0){
                    mCurrentPage = 1;
                    ledgerListPage.ledgerList.removeAllLedgerInfo();
                    ledgerListPage.requestLegerListAndFillIn(mCurrentPage, edit_search.getText().toString().trim());
                } else {
                    mCurrentPage = 1;
                    ledgerListPage.ledgerList.removeAllLedgerInfo();
                    ledgerListPage.requestLegerListAndFillIn(mCurrentPage, edit_search.getText().toString());
                }
            }
        });

        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text, and its click listener is
                // attached again on every edit.
                if (edit_search.getText().toString().length() == 0){
                    iv_cancel.setVisibility(View.GONE);
                } else {
                    iv_cancel.setVisibility(View.VISIBLE);
                    iv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clearing the text runs afterTextChanged again with an empty string,
                            // which also hides the icon. The list is not reloaded until search is
                            // tapped.
                            edit_search.setText("");
                            iv_cancel.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    // 初始化三个页面
    private void initViewPage() {
        ledgerFolderListPage = new LedgerFolderListPage(this);

        ledgerListPage = new LedgerListPage(this);

        recycleBinPage = new RecycleBinPage(this);

        viewList.add(ledgerListPage);
        viewList.add(ledgerFolderListPage);
        viewList.add(recycleBinPage);

        viewPageAdapter = new ViewPageAdapter(this, viewList);
        vPager.setAdapter(viewPageAdapter);
    }

    private void initNavigator() {
        setLeftBack();
        setTitle("我的日台帐");
        // The right-hand text action opens the contacts screen with fromWhere set to
        // LedgerHomeActivity.
        setRightAsText("评阅他人", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeToFolder = false;
                Intent intent = new Intent(LedgerHomeActivity.this, NewContactsActivity.class);
                intent.putExtra("fromWhere", "LedgerHomeActivity");
                startActivity(intent);
            }
        });
    }

    @OnRadioGroupCheckedChange(R.id.radioGroup_task)
    private void onCheckChange(RadioGroup group, int checkedId) {
        // Only the list tab (pager index 0) shows the search bar and resets removeToFolder; the
        // folder tab hides the bar.
        switch (checkedId) {

            case R.id.RBtn_task_detail:
                removeToFolder =false;
                rl_search.setVisibility(View.VISIBLE);
                vPager.setCurrentItem(0);
                break;
            case R.id.RBtn_week_urge:
                rl_search.setVisibility(View.GONE);
                vPager.setCurrentItem(1);

                break;

        }
    }

    private void initData() {
        
    }

    /**
     * Jumps to the recycle bin and hides the search bar, because the search box only ever reloads
     * the list page.
     */
    public void ViewPageSetCurrentItem2(){
        rl_search.setVisibility(View.GONE);
        vPager.setCurrentItem(2);

    }

    public void ViewPageSetCurrentItem1(){
        rl_search.setVisibility(View.GONE);
        vPager.setCurrentItem(1);

    }

    public void requestDeleteLedger(String ledgerId, String FromWhichPage) {
        fromWhichPage = FromWhichPage;
        // The delete goes to service XtLedger106 with operator type 3 and the ledger id, and
        // setMultiRequestTimes is given 1.
        Request request = new Request();
        request.setOperatorType("3");
        request.setLedgerId(ledgerId);
        new DeleteTask(new Response(), this).setMultiRequestTimes(1)
                .execute(request, "XtLedger106");
    }

    /**
     * Reloads page 1 of the list with no search text, ignoring whatever query is still in the
     * search box.
     */
    public void refreshLedgerListPage(){
        mCurrentPage=1;
        ledgerListPage.ledgerList.removeAllLedgerInfo();
        ledgerListPage.requestLegerListAndFillIn(mCurrentPage,"");
    }

    public class DeleteTask extends HttpAsyncTask<Response> {

        public DeleteTask(Response baseRsp, Context context) {
            super(baseRsp, context);
        }

        @Override
        protected void onError() {
        }

        @Override
        protected void after(Response baseRsp) {
            ToastUtil.show("删除成功");
            // getStringExtra returns null when the caller sent no currentDate, and equals then
            // yields false, so RESULT_OK is set only for a matching date.
            if(selectLedgerDate.equals(getIntent().getStringExtra("currentDate"))){
                setResult(RESULT_OK);
            }

            // A delete from the list page reloads the list and returns the folder page to its
            // root. A delete from a folder reloads both the list and the open folder's ledgers
            // from page 1. Any other origin string reloads nothing.
            if(fromWhichPage.equals("LedgerListPage")){
                mCurrentPage=1;
                ledgerListPage.ledgerList.removeAllLedgerInfo();
                ledgerListPage.requestLegerListAndFillIn(mCurrentPage,"");
                ledgerFolderListPage.showRootFolderList();

            }else if(fromWhichPage.equals("LedgerFolderListPage")){
                mCurrentPage=1;
                refreshLedgerListPage();
                ledgerFolderListPage.ledgerList.removeAllLedgerInfo();
                ledgerFolderListPage.requestLegerListAndFillIn(mCurrentPage,ledgerFolderListPage.FolderId);
            }

        }

    }



    /**
     * A message with what == 1 carries a ledger id String in obj and opens that ledger's content
     * screen for a result, with request code 0. Every other what is ignored.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Intent intent = new Intent(LedgerHomeActivity.this, LedgerContentActivity.class);
                    intent.putExtra("LedgerId", (String)msg.obj);
                    intent.putExtra("FromWhere","LedgerHomeActivity");
                    startActivityForResult(intent,0);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child that returns RESULT_OK, whatever the request code, reloads list page 1
        // unfiltered and forwards RESULT_OK to this activity's caller.
        if(resultCode== RESULT_OK){
            ledgerListPage.ledgerList.removeAllLedgerInfo();
            ledgerListPage.requestLegerListAndFillIn(1,"");
            setResult(RESULT_OK);
        }
    }

}
