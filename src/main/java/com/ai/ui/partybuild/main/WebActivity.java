/*
 * Hosts a web page in a WebView and bridges it to native screens, pickers and uploads. The page
 * drives the app through an "appObj" JavaScript object and through navigations whose URL starts
 * with "url"/"URL" and carries a JSON command; the app answers by calling global page functions
 * such as returnOrgInfo, returnFileUrl, returnCardImage and returnEmpCode via javascript: URLs.
 * Picker and contact results come back through onActivityResult, file-browser paths through a
 * broadcast receiver, and both end in a FileUpLoadPresenter whose completion callback pushes URLs
 * into the page. JavaScript callbacks do not touch the WebView directly; they post numbered
 * messages to mHandler, which acts on the main thread.
 */
package com.ai.ui.partybuild.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;

import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.interfaces.OnCompleteUploadListener;
import com.ai.partybuild.R;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.comm.CustomProgressDialog;
import com.ai.ui.comm.FileManagerActivity;
import com.ai.ui.comm.VideoViewBuffer;
import com.ai.ui.partybuild.contacts.NewContactsActivity;
import com.ai.ui.partybuild.poor.PoorInfoListActivity;
import com.ai.ui.partybuild.relocate.RelocateActivity;
import com.ai.ui.partybuild.reportforms.ReportListActivity;
import com.ai.usermodel.AttachBean;
import com.ai.util.CustomDialogUtil;
import com.ai.util.FileUpLoadPresenter;
import com.ai.util.FileUtil;
import com.ai.view.dialog.DialogNormal;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * Also used as its own child screen: ledger pages open new WebActivity instances, and title and
 * from decide which back behaviour and toolbar button each instance gets.
 */
public class WebActivity extends BaseActivity {
    private WebView webView;
    /**
     * Request code for an edit-ledger child; when it returns RESULT_OK this page reloads.
     */
    public static final int TO_ADD_LEDGER = 2426;
    /**
     * Request code for the video picker; still images use the literal 188 for both single and
     * multiple selection.
     */
    public static final int CHOOSE_VIDEO = 189;
    private CustomProgressDialog mProgressDialog;
    private String url = "";
    private String from = "";
    private String title = "";
    private String orgName = "";
    private String orgCode = "";
    private String type = "";
    /**
     * Registered in onCreate and unregistered in onDestroy, so its lifetime matches the
     * activity's.
     */
    private GetPathBroadcastReceiver mGetpathReceiver = null;
    /**
     * Holds the single file chosen through the file browser; cleared before each upload so only
     * that file is sent.
     */
    private List<AttachBean> totalAttachList = new ArrayList<AttachBean>();
    /**
     * Holds gallery picks for the current upload; cleared and refilled on each picker result,
     * separate from totalAttachList.
     */
    List<AttachBean> attachList = new ArrayList<>();
    /**
     * Comma-joined results of the last gallery upload; rebuilt from empty on each completion.
     */
    private String photoUrls = "";
    private String photoNames = "";
    private String fileTypes = "";
    private List<LocalMedia> selectMedia = new ArrayList<>();
    private boolean isVertical = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // title is read before the toolbar and web view are set up, because initNavigator and
        // customfinish compare it against the ledger titles.
        this.title = getIntent().getStringExtra("title");
        from = getIntent().getStringExtra("from");
        if (TextUtils.isEmpty(this.title)) {
            this.title = getString(R.string.app_name);
        }
        this.url = getIntent().getStringExtra("url");
        // The dialog is created before the first load so onPageStarted can show it without taking
        // the lazy-creation path.
        initProgress();
        // The receiver is registered before the page loads, so a file path broadcast after the
        // page calls uploadFile is not missed.
        configBroadcast();
        initNavigator();
        initView();
    }


    /**
     * Sets the toolbar from the launch extras: with no from value, the two ledger titles get a
     * publish button that calls the page's toRelease(); with from equal to "Release", an add
     * button opens a new WebActivity on the add-ledger URL for the signed-in employee.
     */
    private void initNavigator() {
        setLeftAsCustom(R.drawable.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customfinish();
            }
        });
        setTitle(title);
        if (TextUtils.isEmpty(from)) {
            if ("新增日台账".equals(title) || "修改日台账".equals(title)) {
                setRightAsText("发布", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        webView.loadUrl("javascript:toRelease()");
                    }
                });
            }
        } else {
            if ("Release".equals(from)) {
                setRightAsText("新增", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(WebActivity.this, WebActivity.class);
                        intent.putExtra("title", "新增日台账");
                        intent.putExtra("url", CommConstant.HTTP_URL_PRE + "/helpledger/helpLedgerAction!toAdd.action?empCode=" + GlobalStore.getEmpinfo().getEmpCode());
                        // from is already "Release" inside this branch, so this comparison is
                        // false and the else branch runs.
                        if ("MainActivity".equals(from)) {
                            getParent().startActivityForResult(intent, 431);
                        } else {
                            // Request code 431 has no case in onActivityResult, so it falls to
                            // default and nothing happens on return.
                            startActivityForResult(intent, 431);
                        }
                    }
                });
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    private void initView() {
        // Configures JavaScript, zoom, file access and no-cache loading, then loads url and
        // installs the page, download and navigation clients plus the appObj bridge.
        webView = (WebView) findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setAllowFileAccess(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Passing the current time as the threshold makes every cache entry last modified before
        // this moment eligible for deletion.
        clearCacheFolder(this.getCacheDir(), System.currentTimeMillis());
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.loadUrl(url);
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setDownloadListener(new MyWebViewDownLoadListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start shows the shared progress dialog; finish and error both dismiss
                // it, so a failed load does not leave it on screen.
                showProgress();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissProgress();

                // After each load, asks the page to hand its html element's inner markup, wrapped
                // in head tags, to window.HTMLOUT.showHTML.
                view.loadUrl("javascript:window.HTMLOUT.showHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                dismissProgress();

            }

            // The right toolbar button is hidden on every navigation and only rebuilt by a JSON
            // command, so a button from the previous page never lingers. Command URLs are
            // consumed, other-origin URLs go to an external app, and only URLs matching the API,
            // file host or start URL stay in this WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                setRightGone();
                if (url.startsWith("url") || url.startsWith("URL")) {
                    try {
                        // The command arrives percent-encoded, for example
                        // url:%7B%22serviceName%22%3A%22add%22%7D, which decodes to
                        // url:{"serviceName":"add"} before the prefix is stripped.
                        url = java.net.URLDecoder.decode(url, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (url.startsWith("url")) {
                        // replaceAll removes every "url:" occurrence, not only the prefix, so a
                        // later "url:" inside the JSON would be removed as well.
                        url = url.replaceAll("url:", "");
                    } else {
                        url = url.replaceAll("URL:", "");
                    }
                    jsInteractive(url);
                    return true;
                } else if (!isTrustedUrl(url, CommConstant.HTTP_URL_PRE, CommConstant.HTTP_URL_FILE, WebActivity.this.url)) {
                    try {
                        // External links are handed to any app that handles ACTION_VIEW; if none
                        // exists the exception is logged and the link is still consumed.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load on any certificate error; no page from that host is
                // shown.
                handler.cancel();
            }

        });
        // Exposes JscriptCallBack to the page as window.appObj; its methods run on a WebView
        // binder thread, which is why the ones that touch the WebView go through mHandler.
        webView.addJavascriptInterface(new JscriptCallBack(this), "appObj");
    }

    /**
     * Shared by the toolbar back icon, the hardware back key and the page's finishActivity. Ledger
     * titles close at once; the willingness-form title closes with RESULT_OK; everything else goes
     * back in web history first, via message 4.
     */
    private void customfinish() {
        if ("新增日台账".equals(title) || "修改日台账".equals(title)) {
            finish();
        } else if("意愿填写".equals(title)){
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            mHandler.sendEmptyMessage(4);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is consumed for both press and release, and only the first press acts, so
        // holding the key does not step back repeatedly.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                customfinish();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void selectFile() {
        // The chosen path does not return through onActivityResult; it arrives as a broadcast
        // handled by GetPathBroadcastReceiver.
        launch(FileManagerActivity.class);
    }

    private void configBroadcast() {
        mGetpathReceiver = new GetPathBroadcastReceiver();
        IntentFilter filterPosition = new IntentFilter();
        filterPosition.addAction("com.example.filebrowser.filepath");
        FileUtil.registerPathReceiver(this, mGetpathReceiver, filterPosition);
    }

    private void toConTactsSelect() {
        Intent intent = new Intent(WebActivity.this, NewContactsActivity.class);
        // Asks the contacts screen for a single area; the result returns under request code 0.
        intent.putExtra("SelectSingleArea", true);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored in every case, so the page gets no callback when the user
        // backs out of a picker.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (data != null) {
                        orgCode = data.getStringExtra("Code");
                        orgName = data.getStringExtra("Name");
                        // type is kept in the field, but only name and code are sent to the page.
                        type = data.getStringExtra("Type");
                        // Values are escaped because they are placed inside single-quoted
                        // JavaScript string literals.
                        webView.loadUrl("javascript:returnOrgInfo('" + jsEscape(orgName) + "','" + jsEscape(orgCode) + "');");
                    }
                    break;
                case 188:
                    // Code 188 serves both the single cropped picker and the nine-image picker;
                    // both yield a LocalMedia list.
                    selectMedia = PictureSelector.obtainMultipleResult(data);
                    if (selectMedia != null && selectMedia.size() > 0) {
                        attachList.clear();
                        for (LocalMedia item : selectMedia) {
                            AttachBean attach = new AttachBean();
                            attach.setAttachType("1");
                            // The compressed copy is uploaded when the picker produced one;
                            // otherwise the original path is used.
                            if (item.isCompressed() && !TextUtils.isEmpty(item.getCompressPath())) {
                                attach.setAttachPath(item.getCompressPath());
                            } else {
                                attach.setAttachPath(item.getPath());
                            }
                            attachList.add(attach);
                        }
                        uploadImages("IMAGE");
                    }
                    break;
                case CHOOSE_VIDEO:
                    List<LocalMedia> videomedia = PictureSelector.obtainMultipleResult(data);
                    if (videomedia != null && videomedia.size() > 0) {
                        attachList.clear();
                        for (LocalMedia item : videomedia) {
                            AttachBean attach = new AttachBean();
                            attach.setAttachType("2");
                            if (item.isCompressed() && !TextUtils.isEmpty(item.getCompressPath())) {
                                attach.setAttachPath(item.getCompressPath());
                            } else {
                                attach.setAttachPath(item.getPath());
                            }
                            attachList.add(attach);
                        }
                        uploadImages("VIDEO");
                    }
                    break;
                case TO_ADD_LEDGER:
                    // Reloads this page after the child edit-ledger screen returns RESULT_OK, so
                    // the list shows the saved entry.
                    mHandler.sendEmptyMessage(2);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives the decoded JSON command; a missing title restores the activity's own title, and
     * serviceName add, release or edit installs a right button that calls the page's toAdd(),
     * toRelease() or toEdit(). Any other serviceName leaves the button hidden, since
     * shouldOverrideUrlLoading already hid it.
     */
    private void jsInteractive(String url) {
        // Text that is not a JSON object makes fastjson throw here, and nothing in this method or
        // its caller catches it.
        JSONObject json = JSONObject.parseObject(url);
        String serviceName = json.getString("serviceName");
        String title = json.getString("title");
        if (TextUtils.isEmpty(title)) {
            setTitle(this.title);
        } else {
            setTitle(title);
        }
        if ("add".equals(serviceName)) {
            setRightAsText("新增", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.loadUrl("javascript:toAdd()");
                }
            });
        } else if ("release".equals(serviceName)) {
            setRightAsText("发布", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.loadUrl("javascript:toRelease()");
                }
            });
        } else if ("edit".equals(serviceName)) {
            setRightAsText("编辑", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.loadUrl("javascript:toEdit()");
                }
            });
        }

    }

    public void clearWebViewCache() {
        //清理Webview缓存数据库
        try {
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //清除WebView缓存
    private int clearCacheFolder(File dir, long numDays) {
        // Counts deleted entries across the whole tree; numDays is compared directly against
        // lastModified, so it acts as a millisecond timestamp cut-off.
        int deletedFiles = 0;
        if (dir != null && dir.isDirectory()) {
            try {
                // listFiles can return null for an unreadable directory; the resulting exception
                // is caught below and the count so far is returned.
                for (File child : dir.listFiles()) {
                    if (child.isDirectory()) {
                        // Children of a directory are processed first, so the directory is empty
                        // by the time its own delete is tried and can succeed.
                        deletedFiles += clearCacheFolder(child, numDays);
                    }
                    if (child.lastModified() < numDays) {
                        if (child.delete()) {
                            deletedFiles++;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deletedFiles;
    }

    /**
     * Bridge object whose public annotated methods the page calls through appObj; it reads and
     * changes the enclosing activity's state.
     */
    public class JscriptCallBack {
        private Context context;

        public JscriptCallBack(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void finishActivity() {
            // Ledger pages report RESULT_OK before closing, so the parent that opened them with
            // TO_ADD_LEDGER reloads.
            if ("新增日台账".equals(title) || "修改日台账".equals(title)) {
                setResult(Activity.RESULT_OK);
            }
            customfinish();
        }

        @JavascriptInterface
        public void selectOrg() {
            toConTactsSelect();
        }

        @JavascriptInterface
        public void uploadFile() {
            selectFile();
        }

        @JavascriptInterface
        public void backRefresh() {
            // Message 1 steps back in web history without the finish fallback of message 4.
            mHandler.sendEmptyMessage(1);
        }

        @JavascriptInterface
        public void gotoAddLedger(String empCode, String url) {
            Intent intentLedger = new Intent(WebActivity.this, WebActivity.class);
            intentLedger.putExtra("title", "修改日台账");
            // url is a path from the page, appended to the API prefix.
            intentLedger.putExtra("url", CommConstant.HTTP_URL_PRE + url);
            startActivityForResult(intentLedger, TO_ADD_LEDGER);
        }

        @JavascriptInterface
        public void gotoUserLedger(String toEmpCode, String toEmpName) {
            Intent intent = new Intent(WebActivity.this, WebActivity.class);
            String toUrl;
            // Viewing one's own ledger adds from=Release, which gives the new screen an add button
            // and the employee's name as its title; another employee's ledger adds isSelf=2
            // instead.
            if (GlobalStore.getEmpinfo().getEmpCode().equals(toEmpCode)) {
                intent.putExtra("from", "Release");
                intent.putExtra("title", GlobalStore.getEmpinfo().getEmpName());
                toUrl = CommConstant.HTTP_URL_PRE + "/webfront/intelligentManagementAction!queryLedgerListByPage.action?searchModel.flag=ByEmpCode&searchModel.empCode=" + toEmpCode;
            } else {
                toUrl = CommConstant.HTTP_URL_PRE + "/webfront/intelligentManagementAction!queryLedgerListByPage.action?searchModel.flag=ByEmpCode&searchModel.empCode=" + toEmpCode + "&isSelf=2";
            }
            intent.putExtra("url", toUrl);
            startActivity(intent);
        }

        @JavascriptInterface
        public void webRefresh() {
            mHandler.sendEmptyMessage(2);
        }

        @JavascriptInterface
        public void showChangeHint(String toEmpCode) {
            // The cover dialog is only offered when the page's employee code matches the signed-in
            // employee.
            if (GlobalStore.getEmpinfo().getEmpCode().equals(toEmpCode)) {
                mHandler.sendEmptyMessage(3);
            }
        }

        @JavascriptInterface
        public void selectSingleImage() {
            // Square crop with a circular dim layer; the result arrives under code 188.
            selectImage(1, 1, true);
        }

        @JavascriptInterface
        public void selectImages() {
            selectMultipleImages();
        }

        @JavascriptInterface
        public void selectVideos() {
            selectVideo();
        }

        @JavascriptInterface
        public void playVideo(String introductionUrl) {
            Intent intent = new Intent(WebActivity.this, VideoViewBuffer.class);
            intent.putExtra("path", introductionUrl);
            startActivity(intent);
        }

        @JavascriptInterface
        public void getUserEmpCode() {
            // Message 5 replies by calling the page's returnEmpCode with the signed-in employee
            // code.
            mHandler.sendEmptyMessage(5);
        }

        @JavascriptInterface
        public void toReportForId(String parentId) {
            Intent intent = new Intent(WebActivity.this, ReportListActivity.class);
            intent.putExtra("parentId", parentId);
            intent.putExtra("title", "备案统计");
            startActivity(intent);
        }

        @JavascriptInterface
        public void toReportForReportId(String reportid, String title) {
            Intent intent = new Intent(WebActivity.this, ReportListActivity.class);
            intent.putExtra("reportid", reportid);
            intent.putExtra("title", title);
            startActivity(intent);
        }


        @JavascriptInterface
        public void toReportForIdAndTitle(String parentId, String title) {
            Intent intent = new Intent(WebActivity.this, ReportListActivity.class);
            intent.putExtra("parentId", parentId);
            intent.putExtra("title", title);
            startActivity(intent);
        }

        @JavascriptInterface
        public void toPoorPage(){ //扶贫页面
            launch(PoorInfoListActivity.class);
        }

        @JavascriptInterface
        public void toYdbqPage(){ //搬迁页面
            launch(RelocateActivity.class);
        }
    }

    /**
     * Created as a field initializer on the main thread, so every message below runs on the UI
     * thread where WebView calls are allowed. Message codes: 1 back, 2 reload, 3 cover dialog, 4
     * back or finish, 5 send employee code.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    webView.goBack();
                    break;
                case 2:
                    webView.reload();
                    break;
                case 3: {
                    List<String> items = new ArrayList();
                    items.add("更换工作圈封面");
                    final DialogNormal dialogNormal = new DialogNormal(WebActivity.this);
                    dialogNormal.setListViews(items, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            dialogNormal.dismiss();
                            // The cover image is cropped to a 650:283 aspect ratio with no
                            // circular layer.
                            selectImage(650, 283, false);
                        }
                    });
                    dialogNormal.show();
                    break;
                }
                case 4:
                    // Stays inside the activity while web history exists; the activity closes only
                    // from the first page.
                    if (webView.canGoBack()) {
                        setRightGone();
                        webView.goBack();
                    } else {
                        finish();
                    }
                    break;
                case 5:
                    // The code is inserted unescaped into a single-quoted JavaScript string.
                    webView.loadUrl("javascript:returnEmpCode('" + GlobalStore.getEmpinfo().getEmpCode() + "')");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 下载监听
     */
    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // File name is the text after the last slash; a URL with no slash gives lastIndexOf
            // -1, so the whole URL becomes the name.
            FileUtil.openFile(WebActivity.this, url, url.substring(url.lastIndexOf("/") + 1));
        }
    }

    /**
     * Listens for the file browser's path broadcast and uploads the selected file, then passes the
     * first uploaded file's URL and escaped name to the page's returnFileUrl.
     */
    public class GetPathBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.example.filebrowser.filepath")) {
                String strFilePath = intent.getStringExtra("filepath");
                boolean isRead = false;
                FileChannel fc = null;
                try {
                    File f = new File(strFilePath);
                    // Only an existing regular file outside the app's own data directory is
                    // uploaded; any other path is dropped with no message.
                    if (f.exists() && f.isFile()
                            && !FileUtil.isInAppDataDir(getApplicationContext(), f)) {
                        {
                            totalAttachList.clear();
                            if (!TextUtils.isEmpty(strFilePath)) {
                                AttachBean attach = new AttachBean();
                                attach.setAttachPath(strFilePath);
                                attach.setAttachType("1");
                                totalAttachList.add(attach);
                            }
                            new FileUpLoadPresenter(WebActivity.this, totalAttachList, new OnCompleteUploadListener() {
                                @Override
                                public void OnComplete(List<AttachBean> customAttachList) {
                                    if (customAttachList != null && customAttachList.size() > 0) {
                                        // Only the first uploaded attachment is reported, matching
                                        // the single file placed in totalAttachList.
                                        webView.loadUrl("javascript:returnFileUrl('" + customAttachList.get(0).getAttachUrl() + "','" + jsEscape(customAttachList.get(0).getAttachName()) + "');");
                                    }
                                }
                            }).startTask();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomDialogUtil.showHintDialog(context, "获取文件异常!");
                } finally {
                    if (isRead) {
                        try {
                            fc.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // Any broadcast with a different action shows this hint instead of uploading.
                CustomDialogUtil.showHintDialog(context, "请选择文件上传,且小于10M！");
            }
        }
    }

    //Web视图
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Returning false lets the WebView show its default alert dialog.
            return false;
        }
    }

    private CustomProgressDialog initProgress() {
        mProgressDialog = CustomProgressDialog.createDialog(this);
        // Back can dismiss the dialog, but touches outside it cannot.
        mProgressDialog.setCancelable(true);
        mProgressDialog.setCanceledOnTouchOutside(false);
        return mProgressDialog;
    }

    private void showProgress() {
        // After onDestroy nulls the field, a late page event would build a new dialog here instead
        // of failing.
        if (mProgressDialog == null) {
            mProgressDialog = initProgress();
        }
        mProgressDialog.show();
    }

    private void dismissProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mProgressDialog = null;
        // Pairs with the registration in configBroadcast.
        unregisterReceiver(mGetpathReceiver);
    }

    /**
     * Uploads attachList and reports the results to the page: returnCardImage for IMAGE,
     * returnCardVideo otherwise. Entries with an empty URL are skipped.
     */
    private void uploadImages(final String selectType) {
        new FileUpLoadPresenter(this, attachList, new OnCompleteUploadListener() {
            @Override
            public void OnComplete(List<AttachBean> customAttachList) {
                if (customAttachList != null && customAttachList.size() > 0) {
                    photoUrls = "";
                    photoNames = "";
                    fileTypes = "";
                    for (AttachBean attachBean : customAttachList) {
                        if (!TextUtils.isEmpty(attachBean.getAttachUrl())) {
                            String url = attachBean.getAttachUrl();
                            String name = attachBean.getAttachName();
                            // Each item is prefixed with a comma and the first character is
                            // removed afterwards; two uploads a.jpg and b.png give photoUrls
                            // "a.jpg,b.png" and fileTypes ".jpg,.png".
                            photoUrls += "," + url;
                            photoNames += "," + name;
                            int dot = url.lastIndexOf(".");
                            // A URL with no dot contributes an empty type, so the three lists keep
                            // the same number of items.
                            fileTypes += "," + (dot >= 0 ? url.substring(dot) : "");
                        }
                    }

                    // If every URL was empty nothing is sent to the page, and the substring calls
                    // never run on an empty string.
                    if (!TextUtils.isEmpty(photoUrls)) {
                        photoUrls = photoUrls.substring(1);
                        photoNames = photoNames.substring(1);
                        fileTypes = fileTypes.substring(1);
                        if (selectType.equals("IMAGE")) {
                            webView.loadUrl("javascript:returnCardImage('" + webJsUrl(photoUrls) + "','" + jsEscape(photoNames) + "','" + jsEscape(fileTypes) + "')");
                        } else {
                            webView.loadUrl("javascript:returnCardVideo('" + webJsUrl(photoUrls) + "','" + jsEscape(photoNames) + "','" + jsEscape(fileTypes) + "')");
                        }
                    }
                }
            }
        }).startTask();
    }

    public static String webJsUrl(String url) {
        // Replaces each backslash with a slash followed by a backslash; for example a\b becomes
        // a/\b.
        return url.replace("\\", "/\\");
    }

    /** Escapes a value for a single-quoted JavaScript string (also used by HelpChronicleH5Activity). */
    public static String jsEscape(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added for quotes and line breaks are
        // not doubled again; a'b becomes a\'b. Null is returned unchanged.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /** Whether target has the scheme, host and port of one of trustedUrls (also used by HelpChronicleH5Activity). */
    public static boolean isTrustedUrl(String target, String... trustedUrls) {
        // A URL with no explicit port reports -1, so it matches only a trusted entry that also has
        // no port; scheme and host must also match, and path and query are ignored.
        Uri targetUri = Uri.parse(target);
        for (String trustedUrl : trustedUrls) {
            // A null entry is parsed as an empty string instead of being passed to Uri.parse.
            Uri trusted = Uri.parse(trustedUrl == null ? "" : trustedUrl);
            if (TextUtils.equals(targetUri.getScheme(), trusted.getScheme())
                    && TextUtils.equals(targetUri.getHost(), trusted.getHost())
                    && targetUri.getPort() == trusted.getPort()) {
                return true;
            }
        }
        return false;
    }

    //选择图片
    private void selectImage(final int cropW, final int cropH,
                             final boolean circleDimmedLayer) {
        // Single-selection picker with cropping at the given aspect ratio and compression; it
        // shares request code 188 with the multi-image picker.
        PictureSelector.create(WebActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_QQ_style)
                .imageSpanCount(4)//每行显示个数
                .selectionMode(1)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .compressGrade(3)
                .isCamera(true)// 是否显示拍照按钮
                .sizeMultiplier(0.5f)
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .compressMode(1)//系统自带 or 鲁班压缩
                .withAspectRatio(cropW, cropH)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(circleDimmedLayer)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .compressMaxKB(100 * 1024)//压缩最大值kb
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(188);
    }

    //选择多张图片
    private void selectMultipleImages() {
        // Allows one to nine images, uncropped but compressed; the result comes back under 188
        // like the single picker.
        PictureSelector.create(WebActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_QQ_style)
                .maxSelectNum(9)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .compressGrade(3)
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .compressMode(1)//系统自带 or 鲁班压缩
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * Single video, recordings and listed clips limited to 10 seconds, no compression; the result
     * comes back under CHOOSE_VIDEO and is uploaded with type "2".
     */
    private void selectVideo() {
        PictureSelector.create(WebActivity.this)
                .openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picture_QQ_style)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 多选 or 单选
                .previewVideo(true)// 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                .compress(false)// 是否压缩
                .videoQuality(0)// 视频录制质量 0 or 1
                .videoSecond(10)//显示多少秒以内的视频or音频也可适用
                .recordVideoSecond(10)//录制视频秒数
                .forResult(CHOOSE_VIDEO);//结果回调onActivityResult code
    }
}
