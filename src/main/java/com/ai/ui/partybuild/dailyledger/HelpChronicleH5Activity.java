/*
 * Hosts a WebView showing the logged-in employee's ledger feed and connects the page to native
 * actions through a JavaScript bridge. onCreate builds the feed URL, sets up the title bar and
 * then the WebView. The page loads at once, unless the extra "from" is "MainActivity"; in that
 * case it waits until onBottomClick is called. Bridge calls, button clicks and EventBus events
 * post message codes to mHandler, which does the WebView and dialog work. Picking a cover image
 * goes from selectImage to the picker, then to an activity result that fills attachList, then to
 * uploadImages, which passes the uploaded URLs back to the page through returnCardImage.
 */
package com.ai.ui.partybuild.dailyledger;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.interfaces.OnCompleteUploadListener;
import com.ai.partybuild.R;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.event.HeadImageRefreshEvent;
import com.ai.ui.partybuild.main.WebActivity;
import com.ai.usermodel.AttachBean;
import com.ai.util.FileUpLoadPresenter;
import com.ai.view.dialog.DialogNormal;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 工作圈H5页面
 */
public class HelpChronicleH5Activity extends BaseActivity {
    /**
     * 界面控件
     */
    @ViewInject(R.id.webView)
    WebView  webView;
    @ViewInject(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Holds the "from" intent extra, read in initNavigator. The value "MainActivity" changes four
     * things: back handling goes through message 4, the add page and the picker start from
     * getParent(), and the first load waits for onBottomClick.
     */
    String from = "";
    /**
     * 界面通信
     */
    private String huoseLedgerUrl;
    private List<AttachBean> totalAttachList = new ArrayList<>();
    /**
     * Rebuilt from each successful picker result and handed as a whole to the upload presenter.
     */
    List<AttachBean> attachList = new ArrayList<>();
    /**
     * Comma-joined values from the last upload callback, reset at the start of each non-empty
     * callback.
     */
    private String photoUrls = "", photoNames = "", fileTypes = "";
    /**
     * Lets onBottomClick load the feed only once, because nothing sets it back to true.
     */
    private boolean isFrist = true;


    /**
     * The Handler is created with the activity, on the main thread, so view work that comes from
     * bridge methods (called on a WebView background thread) or from click listeners runs here.
     * Codes: 1 goes back, 2 reloads, 3 shows the cover dialog, 4 goes back or broadcasts.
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
                case 3:
                    // 选择图片
                    final List<String> stringList = new ArrayList<>();
                    // A one-item list, so any tap in the dialog means "change cover".
                    stringList.add("更换工作圈封面");
                    final DialogNormal dialogNormal = new DialogNormal(HelpChronicleH5Activity.this);
                    dialogNormal.setRlTitleGone();
                    dialogNormal.setListViews(stringList, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            dialogNormal.dismiss();
                            selectImage();
                        }
                    });
                    dialogNormal.show();

                    break;
                case 4:
                    // With no history left, it does not finish the activity; it sends the
                    // broadcast "com.ai.partybuild.updatePage" with page=0.
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        Intent intent = new Intent();
                        intent.setAction("com.ai.partybuild.updatePage");
                        intent.putExtra("page", 0);
                        sendBroadcast(intent);
                    }
                    break;
            }
        }
    };

    /*********************************************************************************************
     * Activity生命周期
     *******************************************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_bfjs);
        ViewUtils.inject(this);
        EventBus.getDefault().register(this);
        // Feed URL with flag ByAreaCode for the current employee code. GlobalStore.getEmpinfo()
        // must already hold an employee here, since getEmpCode() is called on its result.
        huoseLedgerUrl= CommConstant.HTTP_URL_PRE+"/webfront/intelligentManagementAction!queryLedgerListByPage.action?searchModel.flag=ByAreaCode&searchModel.empCode="+
                GlobalStore.getEmpinfo().getEmpCode();
        // 初始化各个界面控件
        initNavigator(); // 标题
        // Runs after initNavigator because setWebView reads "from", and initNavigator is what sets
        // it.
        initView();
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initNavigator() {
        from = getIntent().getStringExtra("from");
        setTitle("工作圈");
        // Hosted mode: the back icon posts message 4, which steps back through WebView history
        // instead of closing the screen.
        if ("MainActivity".equals(from)) {
            setLeftAsCustom(R.drawable.back, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mHandler.sendEmptyMessage(4);
                }
            });
        } else {
            setLeftBack();
        }
        // Opens the add page in WebActivity with request code 431; a RESULT_OK for 431 reloads the
        // feed. In hosted mode the parent starts it, so the result goes to the parent, not to this
        // onActivityResult.
        setRightAsCustom(R.drawable.icon_new, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HelpChronicleH5Activity.this, WebActivity.class);
                intent.putExtra("title", "新增日台账");
                intent.putExtra("url",  CommConstant.HTTP_URL_PRE+"/helpledger/helpLedgerAction!toAdd.action?empCode=" + GlobalStore.getEmpinfo().getEmpCode());
                if ("MainActivity".equals(from)) {
                    getParent().startActivityForResult(intent, 431);
                } else {
                    startActivityForResult(intent, 431);

                }
            }
        });
    }

    @SuppressLint("JavascriptInterface")
    private void initView() {
        setWebView();
    }

    @SuppressLint("JavascriptInterface")
    private void setWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // LOAD_NO_CACHE makes every load and reload fetch from the network, so new entries show
        // after a reload.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //图片是否自动加载
        webView.getSettings().setLoadsImagesAutomatically(true);

        webView.getSettings().setUseWideViewPort(true);


        webView.getSettings().setLoadWithOverviewMode(true);


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                // After each page finishes loading, this runs a script that passes the document's
                // html innerHTML, wrapped in head tags, to window.HTMLOUT.showHTML.
                view.loadUrl("javascript:window.HTMLOUT.showHTML('" + "<head>" + "'+document.getElementsByTagName('html')[0].innerHTML+'" + "</head>" + "');");
            }

            /**
             * 网页加载出错时隐藏进度条
             */
            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                progressBar.setVisibility(View.GONE);
            }

            @TargetApi(23)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The API 23 callback passes its data to the older overload, so the progress bar
                // is hidden on both paths.
                onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL that fails WebActivity.isTrustedUrl against the two base prefixes is
                // opened in an external app with ACTION_VIEW and never loads in the WebView. It
                // returns true even when no app handles it; the exception is only printed.
                if (!WebActivity.isTrustedUrl(url, CommConstant.HTTP_URL_PRE, CommConstant.HTTP_URL_FILE)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            // SSL证书错误处理
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }
        });
        // Page scripts reach JscriptCallBack as window.appObj.
        webView.addJavascriptInterface(new JscriptCallBack(this), "appObj");
        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setGeolocationEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // Grants geolocation to every requesting origin, and the retain flag true keeps
                // the grant for later requests.
                callback.invoke(origin, true, true);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

        });

        // Hosted mode defers the first load until the host calls onBottomClick.
        if (!"MainActivity".equals(from)) {
            //底部切换页面时调用该方法
            onBottomClick();
        }

    }

    /**
     * Loads the feed on the first call only; later calls do nothing, even if the page failed to
     * load.
     */
    public void onBottomClick() {
        if (isFrist) {
            isFrist = false;
            webView.loadUrl(huoseLedgerUrl);
        }
    }

    /**
     * 清除WebView缓存
     */
    public void clearWebViewCache() {

        //清理Webview缓存数据库
        try {
            // deleteDatabase returns false when the file is absent, so a missing database is not
            // an error; any exception is printed and ignored.
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * * 清除缓存目录
     * * @param dir 目录
     * * @param numDays 当前系统时间
     * * @return
     */

    private int clearCacheFolder(File dir, long numDays) {
        // numDays is compared with lastModified(), so it acts as a cutoff in epoch milliseconds:
        // with now minus 86400000, anything older than a day goes. A subdirectory is emptied first
        // and then deleted if it is old, but delete fails on a directory that is still non-empty
        // and is not counted. If listFiles returns null, the exception is caught and the count so
        // far is returned.
        int deletedFiles = 0;
        if (dir != null && dir.isDirectory()) {
            try {
                for (File child : dir.listFiles()) {
                    if (child.isDirectory()) {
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
     * 处理Activity回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or add page is ignored; super runs for every result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectMedia = PictureSelector.obtainMultipleResult(data);
                    if (selectMedia != null && selectMedia.size() > 0) {
                        attachList.clear();
                        for (LocalMedia media : selectMedia) {
                            AttachBean bean = new AttachBean();
                            bean.setAttachType("1");
                            // Uses the compressed file when the picker made one, otherwise the
                            // original path; type "1" marks each item as an image attachment.
                            if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
                                bean.setAttachPath(media.getCompressPath());
                            } else {
                                bean.setAttachPath(media.getPath());
                            }
                            attachList.add(bean);
                        }
                        uploadImages();
                    }
                    break;
                // A RESULT_OK from the add page started with 431 reloads the feed to show the new
                // entry.
                case 431:
                    webView.reload();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 处理Activity回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

        // Same handling as onActivityResult, but public and without the super call, for a result
        // that arrives at another activity, such as the parent used when "from" is "MainActivity".
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectMedia = PictureSelector.obtainMultipleResult(data);
                    if (selectMedia != null && selectMedia.size() > 0) {
                        attachList.clear();
                        for (LocalMedia media : selectMedia) {
                            AttachBean bean = new AttachBean();
                            bean.setAttachType("1");
                            if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
                                bean.setAttachPath(media.getCompressPath());
                            } else {
                                bean.setAttachPath(media.getPath());
                            }
                            attachList.add(bean);
                        }
                        uploadImages();
                    }
                    break;
                case 431:
                    webView.reload();
                    break;
            }
        }
    }

    /*********************************************************************************************
     * 事件处理
     *******************************************************************************************/

    public static String webJsUrl(String url) {
        // Puts a forward slash before each backslash, for example "a\b" becomes "a/\b", before the
        // text goes into the JavaScript call.
        return url.replace("\\", "/\\");
    }

    public void onEventMainThread(HeadImageRefreshEvent headImageRefreshEvent) {
        // Reloads the page through message 2 when the event arrives and the stored user photo URL
        // is non-empty; otherwise the event is ignored.
        if (!TextUtils.isEmpty(GlobalStore.getUesrInfo().getEmpPhotoUrl())) {
            mHandler.sendEmptyMessage(2);
        }
    }


    /**
     * js与android交互类
     */
    public class JscriptCallBack {
        private Context mcontext;

        public JscriptCallBack(Context context) {
            mcontext = context;
        }

        @JavascriptInterface
        public void finishActivity() {
            // Finishes the outer activity, whatever context the bridge was built with.
            finish();
        }

        @JavascriptInterface
        public void showChangeHint(String toEmpCode) {
            // Shows the cover dialog only when the page's employee code equals the logged-in one;
            // any other code does nothing.
            if (GlobalStore.getEmpinfo().getEmpCode().equals(toEmpCode)) {
                mHandler.sendEmptyMessage(3);
            }

        }

        @JavascriptInterface
        public void gotoUser(String toEmpCode, String toEmpName) {
            Intent intent = new Intent(HelpChronicleH5Activity.this, WebActivity.class);
            String toUrl;
            // For the user's own code it opens the ByEmpCode feed with from=Release. For anyone
            // else it adds isSelf=2 and no "from" extra. Either way the title is the given name.
            if (GlobalStore.getEmpinfo().getEmpCode().equals(toEmpCode)) {
                intent.putExtra("from", "Release");
                toUrl = CommConstant.HTTP_URL_PRE + "/webfront/intelligentManagementAction!queryLedgerListByPage.action?searchModel.flag=ByEmpCode&searchModel.empCode=" + toEmpCode;
            } else {
                toUrl = CommConstant.HTTP_URL_PRE + "/webfront/intelligentManagementAction!queryLedgerListByPage.action?searchModel.flag=ByEmpCode&searchModel.empCode=" + toEmpCode + "&isSelf=2";
            }
            intent.putExtra("title", toEmpName);
            intent.putExtra("url", toUrl);
            startActivity(intent);
        }

    }

    /**
     * Uploads all of attachList. The callback builds the three strings by adding ",value" for each
     * item with a non-empty URL. The extension is taken from the last dot, or left empty if there
     * is none: "x/a.jpg" and "y/b" give types ".jpg,".
     */
    private void uploadImages() {
        FileUpLoadPresenter presenter = new FileUpLoadPresenter(HelpChronicleH5Activity.this, attachList, new OnCompleteUploadListener() {
            @Override
            public void OnComplete(List<AttachBean> customAttachList) {
                if (customAttachList != null && customAttachList.size() > 0) {
                    photoUrls = "";
                    photoNames = "";
                    fileTypes = "";
                    for (AttachBean attachBean : customAttachList) {
                        if (!TextUtils.isEmpty(attachBean.getAttachUrl())) {
                            String attachUrl = attachBean.getAttachUrl();
                            String attachName = attachBean.getAttachName();
                            photoUrls += "," + attachUrl;
                            photoNames += "," + attachName;
                            int dot = attachUrl.lastIndexOf(".");
                            fileTypes += "," + (dot >= 0 ? attachUrl.substring(dot) : "");
                        }
                    }
                    // If no item got a URL, the leading commas are not stripped and the page is
                    // not called.
                    if (!TextUtils.isEmpty(photoUrls)) {
                        photoUrls = photoUrls.substring(1);
                        photoNames = photoNames.substring(1);
                        fileTypes = fileTypes.substring(1);
                        // Passes URLs, names and types to the page function returnCardImage, in
                        // that order, as quoted strings.
                        webView.loadUrl("javascript:returnCardImage('" + webJsUrl(photoUrls) + "','" + WebActivity.jsEscape(photoNames) + "','" + WebActivity.jsEscape(fileTypes) + "')");

                    }

                }
            }
        });
        presenter.startTask();
    }

    private void selectImage() {
        Activity activity;
        // When hosted, the picker starts from the parent activity, so its CHOOSE_REQUEST result
        // reaches the parent, not this activity.
        if ("MainActivity".equals(from)) {
            activity = getParent();
        } else {
            activity = this;
        }
        // 调用图片选择器
        PictureSelector.create(activity) //Activity或Fragment(带回调)
                .openGallery(PictureMimeType.ofImage()) //指定选择类型：图片
                .theme(R.style.picture_QQ_style) //风格样式
                .imageSpanCount(4) // 每行显示照片张数
                .selectionMode(PictureConfig.SINGLE)//选择模式：单选
                .previewImage(true) // 是否可预览图片
                .compressGrade(3) // 压缩等级
                .isCamera(true) // 显示相机
                .sizeMultiplier(0.5f)//压缩比
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩图片
                .compressMode(PictureConfig.SYSTEM_COMPRESS_MODE)//使用系统压缩
                .withAspectRatio(9, 4)// 裁剪比例
                .freeStyleCropEnabled(true)// 是否可拖动裁剪框
                .circleDimmedLayer(false) // 圆形裁剪
                .showCropFrame(false) // 是否显示裁剪框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .compressMaxKB(1024 * 100)//压缩限制大小
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult的请求码
    }
}
