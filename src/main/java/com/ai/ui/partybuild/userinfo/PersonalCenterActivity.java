/*
 * Personal center screen. It shows the employee's photo, name and organization from GlobalStore
 * and routes taps to user info, data usage, password change, version check, the contact dialog and
 * logout. At start it shows update status from cached version info. A tap on the version row
 * fetches fresh info with a System102 request. Both paths hand a System102 Response to
 * UpdateManager together with the three version widgets. Logout goes through a confirm dialog, a
 * Handler message and a System104 request, and the application exits whether that request succeeds
 * or fails.
 */
package com.ai.ui.partybuild.userinfo;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.framework.business.BusinessApplication;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.system.system102.req.Request;
import com.ai.partybuild.protocol.system.system102.rsp.Response;
import com.ai.partybuild.protocol.system.system107.rsp.EmpInfo;
import com.ai.partybuild.protocol.system.system107.rsp.VersionInfo;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.comm.UpdateManager;
import com.ai.ui.partybuild.event.HeadImageRefreshEvent;
import com.ai.util.AiPreferenceUtils;
import com.ai.util.CustomDialogUtil;
import com.ai.view.dialog.DialogChangePass;
import com.ai.view.dialog.DialogContactUs;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import de.greenrobot.event.EventBus;

public class PersonalCenterActivity extends BaseActivity {

	@ViewInject(R.id.tv_personal_name)
	private TextView tvName;

	@ViewInject(R.id.tv_personal_job)
	private TextView tvJob;
	
	@ViewInject(R.id.rl_flow_statistcs)
	private RelativeLayout rlFlowStatistcs;
	
	@ViewInject(R.id.rl_change_password)
	private RelativeLayout rlChangePassword;
	
	@ViewInject(R.id.rl_update_version)
	private RelativeLayout rlUpdateVersion;
	
	@ViewInject(R.id.image_update)
	private ImageView ivUpdate;
	
	@ViewInject(R.id.tv_update)
	private TextView tvUpdate;
	
	@ViewInject(R.id.rl_about_us)
	private RelativeLayout rlAboutUs;
	
	@ViewInject(R.id.tv_current_version)
	private TextView tvCurrentVersion;
	
	@ViewInject(R.id.head_pic_iv)
	private ImageView ivHead;
	
	private BitmapUtils bitmapUtils;

	/**
	 * Message 1 is the only case handled. The logout confirm button posts it, and it starts the
	 * logout request.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				exitTask();
				break;
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_center);
		ViewUtils.inject(this);
		AiPreferenceUtils.init(this);
		// Registered here and unregistered in onDestroy, so onEventMainThread receives events only
		// while the activity exists.
		EventBus.getDefault().register(this);
		initNavigator();
		initData();
	}
	
	/**
	 *  初始化标题栏
	 */
	private void initNavigator() {
		setLeftGone();
		setTitle(R.string.title_personal_center);
	}
	
	/**
	 *  初始化数据
	 */
	private void initData(){
		bitmapUtils = new BitmapUtils(this);
		EmpInfo empInfo = GlobalStore.getEmpinfo();
		// The photo loads only when a path is present; CommConstant.HTTP_URL_FILE is put in front
		// of the stored path.
		if (!TextUtils.isEmpty(empInfo.getEmpPhotoUrl())) {
			bitmapUtils.display(ivHead, CommConstant.HTTP_URL_FILE
					+ empInfo.getEmpPhotoUrl());
		}
		tvName.setText(empInfo.getEmpName());
		// The organization name is shown in parentheses, so "Sales" becomes "(Sales)"; with no
		// name the field is cleared.
		if(!TextUtils.isEmpty(empInfo.getOrgName()))
		     tvJob.setText("(" + empInfo.getOrgName() + ")");
		else
		     tvJob.setText("");
		checkVersion();
	}

	@OnClick({ R.id.rl_me,R.id.rl_flow_statistcs,R.id.rl_change_password,R.id.rl_update_version,R.id.rl_about_us,R.id.btn_exit })
	private void setOnClick(View v){
		switch (v.getId()) {
		// 用户信息
		case R.id.rl_me:
			launch(UserInfoActivity.class);
			break;
		// 流量管理
		case R.id.rl_flow_statistcs:
			launch(FlowStatisticsActivity.class);
			break;
		// 修改密码
		case R.id.rl_change_password:
			DialogChangePass dialog = new DialogChangePass(context);
			dialog.show();
			dialog.setBtnKeep("emp");
			break;
		// 版本信息
		case R.id.rl_update_version:
			getUpdataVersion();
			break;
		// 关于我们
		case R.id.rl_about_us:
			DialogContactUs dialogContactUs = new DialogContactUs(this);
			dialogContactUs.show();
			break;
		// 退出当前用户
		case R.id.btn_exit:
			exit();
			break;
		}
	}
	
    // 	获取最新版本
	private void getUpdataVersion() {
		Request request = new Request();
		request.setOs("android-party");
		new UpdataVersionTask(new Response(), this).execute(request, "System102");
	}
	
	// 退出提醒
	private void exit(){
		CustomDialogUtil.show2ListenerDialog(context, "确定退出系统吗？", new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The confirm click only posts message 1; the Handler then runs exitTask on the
				// thread that owns it.
				mHandler.sendEmptyMessage(1);				
			}
		});
	}
	
	private void exitTask(){
		 com.ai.partybuild.protocol.system.system104.req.Request request = new  com.ai.partybuild.protocol.system.system104.req.Request();
		 request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		 new ExitTask(new com.ai.partybuild.protocol.system.system104.rsp.Response(), context).execute(request, "System104");
	}

    /**
     * EventBus calls this on the main thread for each HeadImageRefreshEvent. It reads the photo
     * path from getUesrInfo, while initData reads it from getEmpinfo.
     */
    public void onEventMainThread(HeadImageRefreshEvent headImageRefreshEvent) {
		if (!TextUtils.isEmpty(GlobalStore.getUesrInfo().getEmpPhotoUrl())) {
			bitmapUtils.display(ivHead, CommConstant.HTTP_URL_FILE
					+ GlobalStore.getUesrInfo().getEmpPhotoUrl());
		}
    }

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	
	public class ExitTask extends HttpAsyncTask<com.ai.partybuild.protocol.system.system104.rsp.Response> {
		public ExitTask(com.ai.partybuild.protocol.system.system104.rsp.Response t, Context c) {
			super(t, c);
			isOperateRspCode = true;
			isShowDiolag = false;
		}

		@Override
		protected void after(com.ai.partybuild.protocol.system.system104.rsp.Response responses) {
			// Success and failure both end in BusinessApplication.exit, so a failed logout request
			// still closes the app.
			BusinessApplication.exit();
		}

		@Override
		protected void onError() {
			BusinessApplication.exit();
		}
	}
	
    private class UpdataVersionTask extends HttpAsyncTask<Response> {
		public UpdataVersionTask(Response t, Context c) {
			super(t, c);
			isOperateRspCode = true;
		}

		@Override
		protected void after(Response response) {
			// Only rsp code "0000" passes the response to UpdateManager; any other code shows the
			// dialog with argument 1 instead. setWidget is called before checkAppUpdate here and
			// in checkVersion alike.
			if ("0000".equals(header.getRspCode())) {
				UpdateManager.getUpdateManager().setWidget(ivUpdate, tvUpdate, tvCurrentVersion);
				UpdateManager.getUpdateManager().checkAppUpdate(context, response, true);
			} else {
				UpdateManager.getUpdateManager().showLatestOrFailDialog(1);
			}
		}

		@Override
		protected void onError() {
		}
	}
    
    /**
     *  校验最新版本
     */
    private void checkVersion(){
    	    // When cached version info exists, it is copied field by field into a System102
    	    // Response. The same UpdateManager check then runs as for a manual tap, with no
    	    // request sent. The update flag in GlobalStore records which branch ran.
    	    if(GlobalStore.getVersionInfo() != null){
    	       GlobalStore.setUpdateVersion(true);
    	       VersionInfo info = GlobalStore.getVersionInfo();
    	       Response response = new Response(); 
    	       response.setCompatibleVersion(info.getCompatibleVersion());
    	       response.setIntroduction(info.getIntroduction());
    	       response.setLastVersion(info.getLastVersion());
    	       response.setUpdateURL(info.getUpdateURL());
    	       UpdateManager.getUpdateManager().setWidget(ivUpdate, tvUpdate, tvCurrentVersion);
    	       UpdateManager.getUpdateManager().checkAppUpdate(this, response,true);
    	    }else{
    	       // With no cached info, the update icon and text are hidden and the current version
    	       // from GlobalStore is shown as already the latest.
    	       GlobalStore.setUpdateVersion(false);
    	       ivUpdate.setVisibility(View.GONE);
    	       tvUpdate.setVisibility(View.GONE);
    	       tvCurrentVersion.setText("（当前已经是最新版本："+GlobalStore.getVersion()+"）");  
    	    }
    }
}
