/*
 * Reports the user's location once per start. Every start first records per-app traffic through
 * SecondTask. A start whose handle extra is SERVICE_LOCATION_START then creates one Baidu
 * LocationClient that asks for a fix every few seconds. The first GPS, network or offline fix is
 * sent once as a Position101 request, using the employee from GlobalStore. The service then stops
 * itself, and onDestroy stops and unregisters the client. It is only started, never bound.
 */
package com.ai.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.flow.SecondTask;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.protocol.position.position101.req.Request;
import com.ai.partybuild.protocol.position.position101.rsp.Response;
import com.ai.partybuild.protocol.system.system107.rsp.EmpInfo;
import com.ai.util.LogUtils;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 定位服务：收到 SERVICE_LOCATION_START 后开始百度定位，取到第一个有效位置后通过 Position101
 * 上报职员的经纬度和地址，然后停止定位并结束服务。每次启动时还记录一次各应用的流量（流量统计）。
 */
public class Service1 extends Service {

	private LocationClient mLocationClient;

	private MyLocationListener mMyLocationListener;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// 每次启动记一次各应用的流量
		SecondTask.updateUidBytes();
		int handle = intent.getIntExtra(CommConstant.ServiceStatus.SERVICE_NET_HANDLE, 0);
		// The null check keeps a repeated start command from creating a second client while one is
		// running; the field is never reset, so later starts of the same instance only record
		// traffic.
		if (handle == CommConstant.ServiceStatus.SERVICE_LOCATION_START && mLocationClient == null) {
			startLocation();
		}
		// START_NOT_STICKY means the system does not recreate the service after its process is
		// killed, so a pending report is simply dropped.
		return START_NOT_STICKY;
	}

	private void startLocation() {
		mLocationClient = new LocationClient(this);
		mMyLocationListener = new MyLocationListener();
		mLocationClient.registerLocationListener(mMyLocationListener);
		LocationClientOption option = new LocationClientOption();
		//设置定位模式：高精度
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		//每3秒定位一次，直到取到有效位置
		option.setScanSpan(3000);
		//设置需要地址信息
		option.setIsNeedAddress(true);
		option.setOpenGps(true);
		mLocationClient.setLocOption(option);
		mLocationClient.start();
	}

	@Override
	public void onDestroy() {
		if (mLocationClient != null) {
			mLocationClient.stop();
			// Stopping before unregistering means no further fix reaches the listener once the
			// service is gone.
			mLocationClient.unRegisterLocationListener(mMyLocationListener);
		}
		super.onDestroy();
	}

	private class MyLocationListener implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// GPS、网络、离线定位结果有效，其他类型（定位失败）等下一次结果
			if (location.getLocType() == BDLocation.TypeGpsLocation
					|| location.getLocType() == BDLocation.TypeNetWorkLocation
					|| location.getLocType() == BDLocation.TypeOffLineLocation) {
				sendPosition(location);
				// stopSelf ends the service; onDestroy then stops the client, so no further
				// periodic fixes arrive.
				stopSelf();
			}
		}
	}

	/**
	 * 上报位置
	 */
	private void sendPosition(BDLocation location) {
		// Expects the logged-in employee to be in GlobalStore already; its code, name and phone
		// identify whose position is reported.
		EmpInfo empInfo = GlobalStore.getEmpinfo();
		Request request = new Request();
		request.setEmpCode(empInfo.getEmpCode());
		request.setEmpName(empInfo.getEmpName());
		request.setMobileNo(empInfo.getTelNo());
		request.setJingDu(String.valueOf(location.getLongitude()));
		request.setWeiDu(String.valueOf(location.getLatitude()));
		request.setPositionName(location.getAddrStr());
		request.setUpdateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
		// The business code selects the Position101 service; the filled response is only logged,
		// never used.
		new PositionTask(new Response(), this).execute(request, CommConstant.BizCode.POSITION_101);
	}

	private class PositionTask extends HttpAsyncTask<Response> {

		public PositionTask(Response t, Context c) {
			super(t, c);
			// 服务中不显示进度框
			isShowDiolag = false;
		}

		@Override
		protected void after(Response response) {
			// Success and failure are only logged; nothing is retried.
			LogUtils.d("Service1", "位置上报成功");
		}

		@Override
		protected void onError() {
			LogUtils.d("Service1", "位置上报失败");
		}
	}
}
