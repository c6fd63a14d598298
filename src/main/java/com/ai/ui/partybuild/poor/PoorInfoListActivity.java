/*
 * Shows the current employee's households page by page from the Poor101 service: pull-down reloads
 * from page 1 and pull-up fetches the next page. Each GetPoorInfoListDataTask appends its rows to
 * the shared poorInfoList that the list adapter displays, and it advances currentPage only when
 * the result is not empty. listGeneration goes up whenever the list is cleared, so a response from
 * a request sent before the clear is dropped. Adapter events arrive through mHandler and either
 * return the chosen household to the caller, open details or remarks, or open a remark dialog
 * whose photos come from the camera or gallery flow.
 */
package com.ai.ui.partybuild.poor;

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

import com.ai.adapter.photo.AddPhotoGridAdapter;
import com.ai.adapter.poor.PoorInfoListAdpter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.poor.poor101.req.Request;
import com.ai.partybuild.protocol.poor.poor101.rsp.PoorInfo;
import com.ai.partybuild.protocol.poor.poor101.rsp.PoorInfos;
import com.ai.partybuild.protocol.poor.poor101.rsp.Response;
import com.ai.photo.BasePhotoCropActivity;
import com.ai.photo.CropHelper;
import com.ai.photo.CropParams;
import com.ai.usermodel.AddPhotoBean;
import com.ai.util.CustomDialogUtil;
import com.ai.util.PhotoUtils;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogNormal;
import com.ai.view.dialog.DialogPoorRemark;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的贫困户
 *
 */
public class PoorInfoListActivity extends BasePhotoCropActivity {

    private PoorInfoListAdpter poorInfoListAdp;// 适配器
    private PullToRefreshListView pullToRefreshListView;// 列表
    private int currentPage = 1;// 当前页码
    /**
     * Incremented on pull-down refresh and when a search result replaces the list; each task
     * copies it when built. Example: a page 2 request is in flight, the user pulls down, the value
     * goes from 0 to 1, and the old response with 0 is discarded.
     */
    private int listGeneration = 0;
    private PoorInfos poorInfoList;// 贫困户信息列表对象
    /**
     * Holds the "AlbumAddActivity" extra. The values "save" or "submit" make a tap return the
     * household to the caller instead of opening details.
     */
    private String FromAlbumAddActivityMessage;// 判断从哪里进入贫困户列表

    /*** 图片选择需要 **/
    private AddPhotoGridAdapter photoAdapter;
    private CropParams mCropParams = new CropParams();
    /**
     * Shared with photoAdapter; cropped or selected photos are appended here and it is emptied
     * each time a remark dialog opens.
     */
    private List<AddPhotoBean> pathList = new ArrayList<>();
    /**
     * Message codes: 1 opens the photo source chooser, 2 opens remarks for the item at arg1, 3
     * handles a tap on the item at arg1, and 4 opens a new remark dialog with the poor code in
     * obj.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1://上传图片
                    updatePicture();
                    break;
                case 2:// 查看备注
                    showRemark(msg.arg1);
                    break;
                case 3: {// 查看
                    // Hands poorCode and poorName back through the launching intent with
                    // RESULT_OK, so the caller receives the picked household.
                    if (FromAlbumAddActivityMessage.equals("save") || FromAlbumAddActivityMessage.equals("submit")) {
                        PoorInfo poorInfo = poorInfoList.getPoorInfo(msg.arg1);
                        getIntent().putExtra("poorCode", poorInfo.getPoorCode());
                        getIntent().putExtra("poorName", poorInfo.getHouseholderName());
                        setResult(RESULT_OK, getIntent());
                        PoorInfoListActivity.this.finish();
                    } else {
                        loadGo(msg.arg1);// 查看更多 , 查看详情
                    }
                }
                break;
                case 4://备注
                    // Clears photos left from an earlier dialog so the new remark starts with an
                    // empty grid.
                    pathList.clear();
                    DialogPoorRemark dialog = new DialogPoorRemark(context, R.style.CustomDialog1);
                    dialog.show();
                    dialog.setGirdAdapter(photoAdapter);
                    String poorCode = (String) msg.obj;
                    dialog.setPoorCode(poorCode);
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poor_info_list);
        initNavigator();
        // A missing extra becomes the empty string, so the equals calls in message 3 never run on
        // null.
        FromAlbumAddActivityMessage = getIntent().getStringExtra("AlbumAddActivity");
        if (FromAlbumAddActivityMessage == null) {
            FromAlbumAddActivityMessage = "";
        }
        // init must run before the first request, because after() uses poorInfoListAdp and
        // pullToRefreshListView.
        init();
        getPoorInfoListData();//请求数据
    }

    /***
     * 视图封装
     ***/
    @SuppressWarnings("deprecation")
    private void initNavigator() {
        setLeftBack();
        setTitle("我的贫困户");
        setRightAsCustom(R.drawable.poor_search_img, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(PoorInfoListActivity.this, PoorSearchActivity.class);
                startActivityForResult(intent, POORLIST_RESULTCODE);
            }
        });

    }


    /***
     * 初始化组件
     ***/
    private void init() {
        // Field initializers have already created pathList and mHandler, so the adapter receives
        // non-null values.
        photoAdapter = new AddPhotoGridAdapter(context, pathList, mHandler, 4);
        poorInfoList = new PoorInfos();
        pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.poorinfo_pull_refresh_list);
        // BOTH enables pull-down reload and pull-up paging.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Resets paging, empties the list, and invalidates pending responses before
                // requesting page 1. Mode goes back to BOTH because a search result leaves it at
                // PULL_FROM_START.
                currentPage = 1;
                poorInfoList.removeAllPoorInfo();
                poorInfoListAdp.notifyDataSetChanged();
                listGeneration++;
                pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                getPoorInfoListData();// 请求数据
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // 页码在上次请求成功后已指向下一页
                getPoorInfoListData();// 请求数据
            }
        });
        // The adapter shares the poorInfoList object, so every change to that list is followed by
        // notifyDataSetChanged.
        poorInfoListAdp = new PoorInfoListAdpter(context, poorInfoList, mHandler);
        pullToRefreshListView.setAdapter(poorInfoListAdp);
    }

    /***
     * 请求数据
     ***/
    private void getPoorInfoListData() {// 需要传的参数：queryPoorType 是否贫困户 currentPage 当前页 pageSize 分页（默认10）
        // empCode 用户编码
        Request request = new Request();
        // Page numbers start at 1, and the page size is fixed at 10 rows.
        request.setCurrentPage(String.valueOf(currentPage));
        request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
        request.setPageSize("10");
        request.setQueryPoorType("0");
        // The service name "Poor101" is passed with the request; the response is parsed into the
        // given Response.
        new GetPoorInfoListDataTask(new Response(), context).execute(request, "Poor101");
    }

    /**
     * 获取贫困户列表
     */
    private class GetPoorInfoListDataTask extends HttpAsyncTask<Response> {

        /**
         * Set when the task is constructed, so it records the generation current at request time.
         */
        private final int generation = listGeneration;

        public GetPoorInfoListDataTask(Response t, Context c) {
            super(t, c);
            this.isOperateRspCode = true;
        }

        /*
         * 响应返回时执行
		 */
        @Override
        protected void after(Response response) {
            // A stale response still stops the refresh spinner but leaves the list and page
            // untouched.
            if (generation != listGeneration) {
                pullToRefreshListView.onRefreshComplete();
                return;
            }
            // Only rsp code "0000" counts as success; any other code shows a failure toast and
            // adds nothing.
            if ("0000".equals(header.getRspCode())) {
                if (response.getPoorInfos() != null) {
                    // An empty result shows the hint only when the list is empty, and does not
                    // advance the page. Example: page 3 returns 0 rows, so currentPage stays 3.
                    if (response.getPoorInfos().getPoorInfoCount() == 0) {
                        if (poorInfoList.getPoorInfoCount() == 0) {
                            CustomDialogUtil.showHintDialog(context, "您目前没有贫困户！");
                        }
                    } else {
                        // Example: page 1 returns 10 rows, so currentPage becomes 2, and the next
                        // pull-up requests page 2.
                        currentPage = currentPage + 1;
                    }
                    for (int i = 0; i < response.getPoorInfos().getPoorInfoCount(); i++) {
                        poorInfoList.addPoorInfo(response.getPoorInfos().getPoorInfo(i));
                    }
                }
                poorInfoListAdp.notifyDataSetChanged();
            } else {
                ToastUtil.show("系统请求失败,请联系系统管理员");
            }
            pullToRefreshListView.onRefreshComplete();
        }

        /*
         * 响应失败执行
         */
        @Override
        protected void onError() {
            // currentPage is not changed on error, so the next pull-up retries the same page.
            pullToRefreshListView.onRefreshComplete();
            ToastUtil.show("贫困户信息获取失败，请联系系统管理员");
        }

    }

    /*** 查询页面返回事件 ***/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // POORLIST_RESULTCODE is the request code used when opening PoorSearchActivity. It must stay
        // distinct from the photo codes 127 and 129.
        if (requestCode == POORLIST_RESULTCODE && resultCode == RESULT_OK) {
            // Replaces the list with the search result. Pending page requests are invalidated, and
            // pull-up is turned off so pages of the full list are not appended to the result. A
            // pull-down restores BOTH and reloads page 1.
            poorInfoList.removeAllPoorInfo();
            listGeneration++;
            pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            // The search screen returns its rows as the serializable extra "PoorInfos".
            PoorInfos poorInfos = (PoorInfos) data.getSerializableExtra("PoorInfos");
            for (int i = 0; i < poorInfos.getPoorInfoCount(); i++) {
                poorInfoList.addPoorInfo(poorInfos.getPoorInfo(i));
            }
            poorInfoListAdp.notifyDataSetChanged();
        }
    }

    /**
     * ********************************************图片上传集成************************************************
     */
    private void updatePicture() {
        final DialogNormal dialogNormal = new DialogNormal(this);
        // Position 0 of the chooser opens the camera and position 1 the gallery; any other
        // position only dismisses the dialog.
        dialogNormal.setListViews(getResources().getStringArray(R.array.photograph),
                new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        switch (arg2) {
                            case 0:
                                takePhoto();
                                break;
                            case 1:
                                pickPhoto();
                                break;
                        }
                        dialogNormal.dismiss();
                    }
                });
        dialogNormal.setMiddleBtn(R.string.cancel, new View.OnClickListener() {
            public void onClick(View v) {
                dialogNormal.dismiss();
            }
        });
        dialogNormal.show();
    }

    private void pickPhoto() {
        Intent intent = CropHelper.buildSelectFromGalleryIntent(mCropParams);
        // Request code 129 marks a gallery pick.
        startActivityForResult(intent, 129);
    }

    private void takePhoto() {
        Intent intent = CropHelper.buildCaptureIntent(mCropParams.getUri());
        // Request code 127 marks a camera capture, with output going to the uri held by
        // mCropParams.
        startActivityForResult(intent, 127);
    }

    /***
     * 显示备注
     **/
    private void showRemark(int position) {
        Intent mIntent = new Intent(context, PoorRemarkActivity.class);
        // PoorRemarkActivity reads these two extras for its request and its title.
        mIntent.putExtra("poorCode", poorInfoList.getPoorInfo(position).getPoorCode());
        mIntent.putExtra("poorName", poorInfoList.getPoorInfo(position).getHouseholderName());
        startActivity(mIntent);
    }

    /***
     * 查看详情
     **/
    private void loadGo(int position) {
        PoorInfo poorInfo = poorInfoList.getPoorInfo(position);
        Intent mIntent = new Intent(context, PoorDetailActivity.class);
        mIntent.putExtra("poorCode", poorInfo.getPoorCode());
        mIntent.putExtra("poorName", poorInfo.getHouseholderName());
        startActivity(mIntent);
    }

    @Override
    public CropParams getCropParams() {
        // Returns the same CropParams instance that built the capture and gallery intents.
        return mCropParams;
    }

    @Override
    public void onPhotoCropped(Uri uri) {
        AddPhotoBean addPhotoBean = new AddPhotoBean();
        addPhotoBean.setPath(uri.getPath());
        // Each photo is added with setShow(false) and then shown by refreshing the grid adapter.
        addPhotoBean.setShow(false);
        pathList.add(addPhotoBean);
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPhotoSelect(Uri data) {
        // The selected content uri is turned into a file path with PhotoUtils before it is stored.
        String path = PhotoUtils.getPath(this, data);
        AddPhotoBean addPhotoBean = new AddPhotoBean();
        addPhotoBean.setShow(false);
        addPhotoBean.setPath(path);
        pathList.add(addPhotoBean);
        photoAdapter.notifyDataSetChanged();
    }
}
