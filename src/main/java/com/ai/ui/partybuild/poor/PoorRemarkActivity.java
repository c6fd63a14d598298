/*
 * Lists the remarks of one household, found by the poorCode extra, by calling the Poor102 service
 * and appending its access attachments to accessAttachList, which the adapter shows. The title
 * button opens a new-remark dialog with a photo grid fed by the camera or gallery flow. It passes
 * mHandler to the dialog; message 2 on mHandler clears the list and fetches it again, and message
 * 1 opens the photo source chooser.
 */
package com.ai.ui.partybuild.poor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.ai.adapter.photo.AddPhotoGridAdapter;
import com.ai.adapter.poor.PoorInfoRemarkAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.poor.poor102.req.Request;
import com.ai.partybuild.protocol.poor.poor102.rsp.AccessAttachList;
import com.ai.partybuild.protocol.poor.poor102.rsp.PoorInfo;
import com.ai.partybuild.protocol.poor.poor102.rsp.Response;
import com.ai.photo.BasePhotoCropActivity;
import com.ai.photo.CropHelper;
import com.ai.photo.CropParams;
import com.ai.usermodel.AddPhotoBean;
import com.ai.util.PhotoUtils;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogNormal;
import com.ai.view.dialog.DialogPoorRemark;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看贫困备注
 *
 */
public class PoorRemarkActivity extends BasePhotoCropActivity {

    @ViewInject(R.id.listview_poor_remark)
    private PullToRefreshListView listView;
    private PoorInfoRemarkAdapter adapter;
    /**
     * Only grows in after(); it is emptied only by message 2, so each reload must clear it first
     * or rows would be duplicated.
     */
    private AccessAttachList accessAttachList = new AccessAttachList();
    private String poorCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poor_remark);

        // View injection must come first, because initView uses the injected listView.
        ViewUtils.inject(this);
        initView();
        initNavigator();

        getPoorInfoData();
    }

    @Override
    protected void onDestroy() {
        adapter.release();
        super.onDestroy();
    }

    private void initView() {
        // poorCode is read here before getPoorInfoData and the title button use it.
        poorCode = getIntent().getStringExtra("poorCode");
        adapter = new PoorInfoRemarkAdapter(context, accessAttachList);
        listView.setAdapter(adapter);

        // photoAdapter, pathList and mHandler are declared lower down, but field initializers run
        // before onCreate, so these values are set here.
        photoAdapter = new AddPhotoGridAdapter(PoorRemarkActivity.this, pathList, mHandler, 4);
    }

    @SuppressWarnings("deprecation")
    private void initNavigator() {
        setLeftBack();
        String str = getIntent().getStringExtra("poorName");
        // A missing or empty name falls back to "我的" in the formatted title.
        if (TextUtils.isEmpty(str)) {
            str = "我的";
        }
        setTitle(getString(R.string.title_poor_info, str));

        setRightAsCustom(R.drawable.icon_new, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears photos from a previous dialog, then hands the dialog poorCode and
                // mHandler, whose code 2 reloads the list.
                pathList.clear();
                DialogPoorRemark dialog = new DialogPoorRemark(context,
                        R.style.CustomDialog1);
                dialog.show();
                dialog.setGirdAdapter(photoAdapter);
                dialog.setPoorCode(poorCode);
                dialog.setHandler(mHandler);
            }
        });

    }

    private void getPoorInfoData() {
        Request request = new Request();
        request.setPoorCode(poorCode);
        request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
        new GetPoorInfoTask(new Response(), context)
                .execute(request, "Poor102");
    }

    private class GetPoorInfoTask extends HttpAsyncTask<Response> {

        public GetPoorInfoTask(Response t, Context c) {
            super(t, c);
        }

        @Override
        protected void after(Response response) {
            if (response.getPoorInfo() != null) {
                PoorInfo poorInfo = response.getPoorInfo();
                // Attachments are appended to the shared list in response order, and the adapter
                // is refreshed once. A count of zero only shows a toast.
                if (poorInfo.getAccessAttachList().getAccessAttachCount() > 0) {
                    for (int i = 0; i < poorInfo.getAccessAttachList().getAccessAttachCount(); i++) {
                        accessAttachList
                                .addAccessAttach(poorInfo.getAccessAttachList()
                                        .getAccessAttach(i));
                    }
                    adapter.updateData(accessAttachList);
                } else {
                    ToastUtil.show("暂时没有备注");
                }
            } else {
                ToastUtil.show("贫困户信息获取失败，请联系系统管理员");
            }
        }

        @Override
        protected void onError() {
            ToastUtil.show("贫困户信息获取失败，请联系系统管理员");
        }

    }

    /**
     * ********************************************图片上传**********************************************
     */

    private AddPhotoGridAdapter photoAdapter;
    private List<AddPhotoBean> pathList = new ArrayList<AddPhotoBean>();
    private CropParams mCropParams = new CropParams();
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:// 上传图片
                    updatePicture();
                    break;
                case 2:// 刷新备注列表
                    // Both the model and the adapter are emptied before the refetch, because
                    // after() appends rather than replaces.
                    accessAttachList.removeAllAccessAttach();
                    adapter.removeAllList();
                    getPoorInfoData();
                    break;
            }
            return true;
        }
    });

    private void updatePicture() {
        final DialogNormal dialogNormal = new DialogNormal(this);
        dialogNormal.setListViews(getResources().getStringArray(R.array.photograph),
                new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        // Position 0 takes a photo and 1 picks from the gallery; any other
                        // position only dismisses the chooser.
                        switch (arg2) {
                            case 0:// 相机
                                takePhoto();
                                break;
                            case 1:// 相册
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
        // Gallery picks use request code 129, and camera captures below use 127.
        startActivityForResult(intent, 129);
    }

    private void takePhoto() {
        Intent intent = CropHelper.buildCaptureIntent(mCropParams.getUri());
        startActivityForResult(intent, 127);
    }

    @Override
    public CropParams getCropParams() {
        // Returns the same CropParams whose uri the capture intent writes to.
        return mCropParams;
    }

    @Override
    public void onPhotoCropped(Uri uri) {
        AddPhotoBean addPhotoBean = new AddPhotoBean();
        addPhotoBean.setPath(uri.getPath());
        addPhotoBean.setShow(false);
        pathList.add(addPhotoBean);
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPhotoSelect(Uri data) {
        // Converts the selected content uri to a file path, then adds it to the grid like a
        // cropped photo.
        String path = PhotoUtils.getPath(this, data);
        AddPhotoBean addPhotoBean = new AddPhotoBean();
        addPhotoBean.setShow(false);
        addPhotoBean.setPath(path);
        pathList.add(addPhotoBean);
        photoAdapter.notifyDataSetChanged();
    }
}
