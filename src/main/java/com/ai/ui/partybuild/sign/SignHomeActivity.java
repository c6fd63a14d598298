/*
 * Shows the employee's sign-in summary and a paged log of sign records, and opens a dialog for
 * signing in or out with a photo. Records are fetched ten per page with the Sign102 request.
 * Pulling down resets to page 1 and clears the list, pulling up asks for the next page, and each
 * response appends rows and updates the counters. listGeneration counts resets, and each task
 * remembers the value it was created under, so responses from before a reset are dropped. The sign
 * dialog reports back through mHandler, which can take a photo, reload the log, mark the result
 * for the caller or store the last sign time in preferences.
 */
package com.ai.ui.partybuild.sign;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.adapter.photo.AddPhotoGridAdapter;
import com.ai.adapter.sign.SignListAdpter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.sign.sign102.req.Request;
import com.ai.partybuild.protocol.sign.sign102.rsp.Response;
import com.ai.partybuild.protocol.sign.sign102.rsp.SignInfo;
import com.ai.photo.BasePhotoCropActivity;
import com.ai.photo.CropHelper;
import com.ai.photo.CropParams;
import com.ai.usermodel.AddPhotoBean;
import com.ai.util.DateUtil;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogSignIn;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 
 * Class: SignHomeActivity
 * Description: 签到页
 */
public class SignHomeActivity extends BasePhotoCropActivity {
	private Context ctx;
	
	private TextView curTime;
	private TextView signDaySum;
	private TextView signInSum;
	private TextView signOutSum;
	private TextView signYears;
	private TextView signBtn;
	private TextView signOutBtn;
	private TextView signSet;
	private SignListAdpter signListAdpter;
	private SharedPreferences.Editor editor;
	private PullToRefreshListView mPullRefreshListView;
	private CropParams mCropParams = new CropParams();
	private int currentPage = 1;
	/**
	 * Bumped on every reset of the log and compared with GetSignDataTask.generation. Example: page
	 * 2 is pending, the user pulls down, and the value goes from 0 to 1, so the page 2 rows
	 * arriving under generation 0 are ignored.
	 */
	private int listGeneration = 0;
	private List<SignInfo> signInfoList = new ArrayList<SignInfo>();
	/**
	 * Photos for the sign dialog in progress; cleared before each dialog opens, added to by
	 * onPhotoCropped and shown through adapter.
	 */
	private List<AddPhotoBean> pathList = new ArrayList<AddPhotoBean>();
	private AddPhotoGridAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sign_home);
		ctx=this;
		initView();
		init();
		initNavigator();
		initListener();
		getSignData();
		// A caller that launches this page with refreshHome receives RESULT_OK at once, whatever
		// happens on the page.
		boolean refreshHome = this.getIntent().getBooleanExtra("refreshHome",false); 
		if (refreshHome) {
			setResult(RESULT_OK);
		}
		//针对一人多号，取Sharedpreferance的不同名
		SharedPreferences mySharedPreferences = getSharedPreferences(GlobalStore.getEmpinfo().getEmpCode()+"_Operation_Log",0);
		editor = mySharedPreferences.edit();
	}

	private void init() {
		//加载当前日期
		curTime.setText(DateUtil.getDateAndWeek());
		signListAdpter=new SignListAdpter(ctx,signInfoList);
	}
	
	private void initView() {
		ViewUtils.inject(this);
		mPullRefreshListView = (PullToRefreshListView)findViewById(R.id.sign_list);
		mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		signYears=(TextView) findViewById(R.id.signYears);
		curTime=(TextView) findViewById(R.id.curTime);
		signDaySum=(TextView) findViewById(R.id.signDaySum);
		signInSum=(TextView) findViewById(R.id.signInSum);
		signOutSum=(TextView) findViewById(R.id.signOutSum);
		signBtn=(TextView) findViewById(R.id.signBtn);
		signOutBtn=(TextView) findViewById(R.id.signOutBtn);
		signSet=(TextView) findViewById(R.id.signSet);
		adapter = new AddPhotoGridAdapter(ctx,pathList,mHandler,2);
		adapter.setBtnName("拍照");
	}
	/**
	 * Message codes: 1 starts the camera, and 2 resets to page 1 and reloads the same way a
	 * pull-down does. 3 marks RESULT_OK for the caller, and 4 stores the current time as the last
	 * sign-in when arg1 is 1, otherwise as the last sign-out.
	 */
	Handler mHandler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				takePhoto();
				break;
			case 2:
				currentPage = 1;
				signInfoList.clear();
				signListAdpter.notifyDataSetChanged();
				listGeneration++;
				getSignData();
				break;
			case 3:
				setResult(RESULT_OK);
				break;
			case 4:
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Date curDate = new Date(System.currentTimeMillis());//获取当前时间   
				String time = formatter.format(curDate);
				//1:签到;0:签出
				int arg1 =msg.arg1;
				if (arg1==1) {//签到
					editor.putString("LastSignInTime", time);
				}else {
					editor.putString("LastSignOutTime", time);
				}
				editor.commit();
				break;
			}
			super.handleMessage(msg);
		};
	};
	
	/**
	 * 功    能: 获取签到信息
	 */
	private void getSignData() {
		Request req = new Request();
		req.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		// Page size is fixed at ten, and currentPage is read at call time, so callers set it
		// before calling.
		req.setPageSize("10");
		req.setCurrentPage(String.valueOf(currentPage));
		new GetSignDataTask(new Response(), ctx).execute(req, "Sign102");
	}

	/**
	 * 功能: 设置公共头 
	 */
	private void initNavigator() {
		setLeftBack();
		setTitle(getString(R.string.title_sign));
	}

	/**
	 * Function: 给各个组建设置事件
	 */
	private void initListener() {
		// 设置可以上拉和下拉保持刷新 . 
		mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		//设置上拉下拉刷新监听事件
		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()  {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				//设置下拉刷新的时间标签.
				String label = DateUtils.formatDateTime(ctx,System.currentTimeMillis(),DateUtils.FORMAT_SHOW_TIME|DateUtils.FORMAT_SHOW_DATE|DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				currentPage = 1;
				signInfoList.clear();
				signListAdpter.notifyDataSetChanged();
				listGeneration++;
				getSignData();
			}
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Incremented before the request; onError takes it back if that page fails.
				currentPage++;
				getSignData();
			}
		});
		mPullRefreshListView.setAdapter(signListAdpter);
		signSet.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ctx,SignWarnSetActivity.class);
				ctx.startActivity(intent);
			}
		});
		signBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(TextUtils.isEmpty(GlobalStore.getEmpinfo().getEmpCode()))
				{
					ToastUtil.show("请重新登录");
				}else{
					// Clears photos left from an earlier dialog. The same grid adapter and handler
					// are handed to every dialog, and only the string argument differs between the
					// two buttons.
					pathList.clear();
					DialogSignIn dialogSignIn=new DialogSignIn(ctx,"1");
					dialogSignIn.show();
					dialogSignIn.setHandler(mHandler);
					dialogSignIn.setGirdAdapter(adapter);
				}
			}
		});
		signOutBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(TextUtils.isEmpty(GlobalStore.getEmpinfo().getEmpCode()))
				{
					ToastUtil.show("请重新登录");
				}else{
					pathList.clear();
					DialogSignIn dialogSignIn=new DialogSignIn(ctx,"0");
					dialogSignIn.show();
					dialogSignIn.setHandler(mHandler);
					dialogSignIn.setGirdAdapter(adapter);
				}
			}
		});
	}
	/** 获取签到日志记录 */
	private class GetSignDataTask extends HttpAsyncTask<Response> {
		/**
		 * The field initializer runs when the task is constructed, so it captures listGeneration
		 * at request time, not at response time.
		 */
		private final int generation = listGeneration;

		public GetSignDataTask(Response response, Context context) {
			super(response, context);
		}

		@Override
		protected void after(Response response) {
			// A reset happened after this request was sent, so its rows belong to a list that has
			// since been cleared.
			if (generation != listGeneration) {
				return;
			}
			signDaySum.setText(response.getSignDayCount());
			signInSum.setText(response.getSignMorningCount());
			signOutSum.setText(response.getSignNightCount());
			signYears.setText(DateUtil.getFormatStringMonth(DateUtil.getDateByYYYYMMDD(response.getCurrentDate())));
			if (response.getSignInfos() != null) {
				List<SignInfo> signInfoLists = Arrays.asList(response.getSignInfos().getSignInfo());
				for (SignInfo signInfo : signInfoLists) {
					signInfoList.add(signInfo);
					// Only today's record, matched by comparing date strings, decides the buttons:
					// a morning time disables sign-in and a night time disables sign-out. Nothing
					// in this class re-enables them, even after a reset.
					if (signInfo.getSignDate().equals(response.getCurrentDate())) {
						if (!TextUtils.isEmpty(signInfo.getSignMorningTime())) {
							signBtn.setEnabled(false);
							signBtn.setClickable(false);
							signBtn.setBackgroundResource(R.drawable.shape_round_box_real_gray_1);
						}
						if (!TextUtils.isEmpty(signInfo.getSignNightTime())) {
							signOutBtn.setEnabled(false);
							signOutBtn.setClickable(false);
							signOutBtn.setBackgroundResource(R.drawable.shape_round_box_real_gray_1);
						}
					}
				}
			}
			signListAdpter.notifyDataSetChanged();
			mPullRefreshListView.onRefreshComplete();
		}

		@Override
		protected void onError() {
			ToastUtil.show("日志获取失败，请联系系统管理员");
			// Rolls back the pull-up increment: a failed page 3 sets currentPage back to 2, so the
			// next pull-up asks for page 3 again. Page 1 and stale generations are left alone.
			if (generation == listGeneration && currentPage > 1) {
				currentPage--;
			}
			mPullRefreshListView.onRefreshComplete();
		}
	}
	
	
	private void takePhoto() {
		Intent intent = CropHelper.buildCaptureIntent(mCropParams.getUri());
		// Request code 127 with the URI held by mCropParams; getCropParams hands the same
		// CropParams object to the base class.
		startActivityForResult(intent, 127);
	}

	@Override
	public CropParams getCropParams() {
		return mCropParams;
	}
	
	@Override
	public void onPhotoCropped(Uri uri) {
		AddPhotoBean bean = new AddPhotoBean();
		bean.setShow(false);
		bean.setPath(uri.getPath());
		pathList.add(bean);
		adapter.notifyDataSetChanged();
	}
}
