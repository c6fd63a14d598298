/*
 * Records a sign-in: the user types content, picks photos and waits for a location fix, then
 * confirm uploads the photos and sends a Sign103 request. A location client started in onCreate
 * polls every 3 s; on the first GPS, network or offline fix it writes the address into tvLocation
 * and stops. onStart and onStop restart and stop the client with the dialog. Confirm leads to the
 * FileUpLoadPresenter upload, then to OnComplete, which builds the request, then to SignInTask,
 * whose success path sends Handler messages 4, 3 and later 2. The confirm button is disabled
 * during a send and re-enabled by onError or when the window regains focus.
 */
package com.ai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.adapter.photo.AddPhotoGridAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.interfaces.OnCompleteUploadListener;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.sign.sign103.req.Request;
import com.ai.partybuild.protocol.sign.sign103.rsp.Response;
import com.ai.usermodel.AddPhotoBean;
import com.ai.usermodel.AttachBean;
import com.ai.util.CustomDialogUtil;
import com.ai.util.FileUpLoadPresenter;
import com.ai.util.ToastUtil;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.ArrayList;
import java.util.List;

public class DialogSignIn extends Dialog {
    private Context mContext;
    private EditText etContent;
    private Button sureBtn;
    private ImageView ivClose;
    private GridView addPhotoGrid;
    private AddPhotoGridAdapter adapter;
    public MyLocationListener mMyLocationListener;
    private LocationClient mLocationClient;
    private TextView tvLocation;
    private Handler mHandler;
    //经度
    double longitude;
    //纬度
    double latitude;
    /**
     * Sent as given, and on success parsed with Integer.valueOf in SignInTask, so it must be a
     * decimal number string; it defaults to 1.
     */
    private String signType="1";

    /**
     * Holds the current send's photos. A new list is made at the start of each send so a retry
     * does not resend earlier photos.
     */
    private List<AttachBean> totalAttachList = new ArrayList<>();

    public DialogSignIn(Context context,String signType) {
        super(context, R.style.CustomDialog1);
        mContext = context;
        this.signType=signType;
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Keeps the soft keyboard hidden when the dialog opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_in);
        initializeReference();
        initData();
    }

    private void initializeReference() {
        sureBtn = (Button) findViewById(R.id.btn_ok);
        etContent = (EditText) findViewById(R.id.et_signin_content);
        tvLocation = (TextView) findViewById(R.id.tv_location);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        addPhotoGrid = (GridView) findViewById(R.id.addPhotoGrid);
        addListener();
    }

    private void addListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();
            }
        });
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                sendSignIn();
            }
        });
    }

    private void sendSignIn() {
        // Disabled first so a second tap cannot start a parallel upload; onError or regaining
        // window focus turns it back on.
        sureBtn.setEnabled(false);
        totalAttachList = new ArrayList<>();

        //收集待上传的图片，上传完成后提交签到
        List<AddPhotoBean> pathList = adapter.getPhotoBean();
        // adapter is read without a check, so setGirdAdapter must have run before confirm is
        // tapped; with no photos the list stays empty.
        for (AddPhotoBean addPhotoBean : pathList) {
            AttachBean attachBean = new AttachBean();
            attachBean.setAttachPath(addPhotoBean.getPath());
            totalAttachList.add(attachBean);
        }

        new FileUpLoadPresenter(mContext, totalAttachList, new OnCompleteUploadListener() {
            @Override
            public void OnComplete(List<AttachBean> customAttachList) {
                // Photo URLs follow the order of the uploaded list, so three uploaded photos give
                // a three-entry photoUrl array.
                String[] photoUrl = new String[customAttachList.size()];
                for (int i = 0; i < customAttachList.size(); i++) {
                    photoUrl[i] = customAttachList.get(i).getAttachUrl();
                }
                String content = etContent.getText().toString();

                Request request = new Request();
                request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
                request.setSignType(signType);
                // The address is whatever tvLocation shows at send time, which is the layout's own
                // text if no handled fix has arrived yet.
                request.setSignAddress(tvLocation.getText().toString());
                request.setSignSrc("2");
                request.setSignContent(content);
                // Coordinates are the last values any location callback stored; if no callback has
                // come yet, both are 0.0 and are sent as the text 0.0.
                request.setSignJingDu(String.valueOf(longitude));
                request.setSignWeiDu(String.valueOf(latitude));
                request.setPhotoUrl(photoUrl);

                new SignInTask(new Response(), mContext).setMultiRequestTimes(1).execute(request, "Sign103");
            }
        }).startTask();

    }

    private void initData(){
        // Creates the client, registers the listener, applies the options from InitLocation and
        // starts polling, in that order.
        mLocationClient = new LocationClient(mContext);
        //声明LocationClient类
        mMyLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mMyLocationListener);
        //注册监听函数
        InitLocation();
        //设置参数配置
        mLocationClient.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts only when the client exists and is stopped, for example after onStop or after
        // the listener stopped it on a fix; the listener is registered again because both of those
        // paths unregister it.
        if (mLocationClient != null && !mLocationClient.isStarted()) {
            mLocationClient.registerLocationListener(mMyLocationListener);
            mLocationClient.start();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus comes back once the upload's dialogs are gone without a sign-in being sent (a
        // failed or cancelled upload), so confirm can be tapped again.
        if (hasFocus) {
            sureBtn.setEnabled(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops polling and detaches the listener each time the dialog stops.
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient.unRegisterLocationListener(mMyLocationListener);
        }
    }

    private void InitLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置定位模式：高精度
        int span=3000;
        // 3000 ms between requests; polling goes on until the listener gets a fix of one of the
        // three handled types.
        option.setScanSpan(span);
        //设置发起定位请求的间隔，单位ms
        option.setIsNeedAddress(true);
        //设置需要地址信息
        option.setOpenGps(true);
        //设置使用gps
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        //设置需要位置语义化结果
        option.setIsNeedLocationPoiList(true);
        //设置需要POI结果
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
    }

    public void setGirdAdapter(AddPhotoGridAdapter adapter) {
        this.adapter=adapter;
        addPhotoGrid.setVisibility(View.VISIBLE);
        addPhotoGrid.setAdapter(adapter);
    }


    public void setHandler(Handler mHandler) {
        this.mHandler=mHandler;
    }

    private class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            StringBuffer sb = new StringBuffer(256);
            // Every callback overwrites latitude and longitude, even for result types not handled
            // below; those types leave the address text and the polling unchanged.
            latitude=location.getLatitude();
            longitude=location.getLongitude();
            if (location.getLocType() == BDLocation.TypeGpsLocation){
                // GPS定位结果
                sb.append(location.getAddrStr());
                tvLocation.setText(sb.toString());
                mLocationClient.stop();
                mLocationClient.unRegisterLocationListener(mMyLocationListener);
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation){
                // 网络定位结果
                sb.append(location.getAddrStr());
                tvLocation.setText(sb.toString());
                mLocationClient.stop();
                mLocationClient.unRegisterLocationListener(mMyLocationListener);
            } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                // 离线定位结果
                sb.append(location.getAddrStr());
                tvLocation.setText(sb.toString());
                mLocationClient.stop();
                mLocationClient.unRegisterLocationListener(mMyLocationListener);
            }
        }

    }

    public class SignInTask extends HttpAsyncTask<Response> {

        public SignInTask(Response t, Context c) {
            super(t, c);
        }

        @Override
        protected void after(Response response) {
            String rspInfo = "打卡成功";
            // Both branches send what=4 with arg1 equal to signType as a number: 1 for the text 1,
            // and Integer.valueOf for any other value, which throws on non-numeric text. mHandler
            // is used without a check, so setHandler must have been called before a send succeeds.
            if(signType.equals("1")){
                Message m=new Message();
                m.what=4;
                m.arg1=1;
            mHandler.sendMessage(m);
            }else {
                Message m=new Message();
                m.what=4;
                m.arg1=Integer.valueOf(signType);
                mHandler.sendMessage(m);
            }

            // Message 3 goes out right away; message 2 and the dismiss wait until the user closes
            // the success hint.
            mHandler.sendEmptyMessage(3);
            CustomDialogUtil.showHintListenerDialog(mContext, rspInfo, new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    CustomDialogUtil.dismiss();
                    mHandler.sendEmptyMessage(2);
                    dismiss();
                }
            });
        }

        @Override
        protected void onError() {
            // Re-enables confirm so the user can retry; the dialog and its inputs stay as they
            // were.
            sureBtn.setEnabled(true);
            ToastUtil.show("服务异常");
        }
    }

}
