/*
 * Home screen that loads a paged list of notices and summary values with the System106 request and
 * offers shortcuts to web pages and native screens. `currentPage` and `listGeneration` are shared
 * by the pull-to-refresh handlers, `handleActivityResult` and each `GetAttentionTask`. A reset
 * clears the list, bumps the generation and asks for page 1 again. A pull-up asks for the next
 * page and appends it. Each task records the generation and page it was created with, so it can
 * drop results that a later reset made stale.
 */
package com.ai.ui.partybuild.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;

import com.ai.adapter.main.NewHomeAdapter;
import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.notice.notice101.rsp.Notice;
import com.ai.partybuild.protocol.notice.notice101.rsp.NoticeList;
import com.ai.partybuild.protocol.system.system106.req.Request;
import com.ai.partybuild.protocol.system.system106.rsp.Response;
import com.ai.service.Service1;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.plan.PlanNewHomeActivity;
import com.ai.ui.partybuild.sign.SignHomeActivity;
import com.ai.util.LogUtils;
import com.ai.util.SystemUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NewHomeActivity extends BaseActivity {

	private PullToRefreshListView plv_attention_list;
	
	private NewHomeAdapter adapter;

	public NoticeList releaseList = new NoticeList();
	
	public String NoticeCount = "0";

	/**
	 * One-based page number sent with the next request. It goes up before each pull-up request and
	 * is stepped back by `onError` when that request fails.
	 */
	private int currentPage = 1;
	/**
	 * Bumped on every reset. A task whose recorded value no longer matches belongs to a list that
	 * has since been cleared.
	 */
	private int listGeneration = 0;
	
	public String LedgerInfo = "";
	
	public String LedgerAndSignTime = "";
	
	public String LedgerAndSignDate = "";
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ViewUtils.inject(this);
        initView();
        setListener();
        // Loads page 1 on first display, then starts the location service.
        requestAttentionData();
        loadStartLocation();
        // Stores the app version name with a leading "V".
        GlobalStore.setVersion("V" + SystemUtils.getVersionName(context));
    }

    private void initView() {
        plv_attention_list = (PullToRefreshListView)findViewById(R.id.plv_attention_list);
        adapter = new NewHomeAdapter(this, getParent());
        plv_attention_list.setAdapter(adapter);
    }
    
    private void setListener() {
		setUpPullToRefreshListView();
	}
    
    private void loadStartLocation() {
		Intent intent1 = new Intent(this, Service1.class);
		// Tells `Service1` to start location handling through the net-handle extra.
		intent1.putExtra(CommConstant.ServiceStatus.SERVICE_NET_HANDLE, CommConstant.ServiceStatus.SERVICE_LOCATION_START);
		startService(intent1);
	}
    
    @OnClick({R.id.tv_target,
		R.id.tv_ledger,
		R.id.tv_plan,
		R.id.tv_watch,
		R.id.tv_swyt,
		R.id.tv_tpgj,
		R.id.tv_hzgl,
		R.id.tv_lgzr,
		R.id.tv_poorer,
		R.id.tv_sign,
		R.id.tv_total}) 
	private void setOnClick(View v)
	{
		switch (v.getId())
		{
		// Each web shortcut passes the logged-in employee code as a query parameter, named either
		// `empCode` or `searchModel.empCode` depending on the page.
		case R.id.tv_target:
			toWebH5("目标管理", CommConstant.HTTP_URL_FILE + "/airtarget/app/my-mb-index.jsp?empCode="+ GlobalStore.getEmpinfo().getEmpCode());
			break;
		case R.id.tv_ledger:
			toWebH5("新增日台账", CommConstant.HTTP_URL_PRE + "/helpledger/helpLedgerAction!toAdd.action?empCode="+ GlobalStore.getEmpinfo().getEmpCode());
			break;
		case R.id.tv_plan:
			launch(PlanNewHomeActivity.class);
			break;
		case R.id.tv_watch:
			toWebH5("观察评价", CommConstant.HTTP_URL_FILE + "/airtarget/app/gcpj-mb-index.jsp?empCode="+ GlobalStore.getEmpinfo().getEmpCode());
			break;
		case R.id.tv_swyt:
			toWebH5("四位一体", CommConstant.HTTP_URL_FILE + "/lz/lzMgtIndex!swytIndex.action?searchModel.empCode="+ GlobalStore.getEmpinfo().getEmpCode());
			break;
		case R.id.tv_tpgj:
			toWebH5("五人小组", CommConstant.HTTP_URL_FILE + "/lz/lzMgtIndex!tpgjIndex.action?searchModel.empCode="+ GlobalStore.getEmpinfo().getEmpCode());
			break;
		case R.id.tv_hzgl:
			toWebH5("河长管理", CommConstant.HTTP_URL_FILE + "/hzz/riverMgt!appIndex.action?searchModel.empCode="+ GlobalStore.getEmpinfo().getEmpCode());
			break;
		case R.id.tv_lgzr:
			toWebH5("两个责任", CommConstant.HTTP_URL_FILE + "/lz/lzMgtIndex!index.action?empCode="+ GlobalStore.getEmpinfo().getEmpCode());
			break;
		case R.id.tv_poorer:
			toWebH5("扶贫户", CommConstant.HTTP_URL_FILE + "/poorh5/poorHouseH5!initPoorList.action?searchModel.empCode="+ GlobalStore.getEmpinfo().getEmpCode());
			break;
		case R.id.tv_total:
			launch(AppActivity.class);
			break;
		case R.id.tv_sign:
			Intent intent = new Intent(this, SignHomeActivity.class);
			// Flags the sign screen with `refreshHome` set to true.
			intent.putExtra("refreshHome", true);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

    private void toWebH5(String title,String url)
    {
		Intent intentWeb = new Intent(this, WebActivity.class);
	    intentWeb.putExtra("title", title);
	    intentWeb.putExtra("url", url);
	    startActivity(intentWeb);
    }
    
	private void setUpPullToRefreshListView() {
		plv_attention_list
				.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.BOTH);
		plv_attention_list
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						String label = DateUtils.formatDateTime(context,
								System.currentTimeMillis(),
								DateUtils.FORMAT_SHOW_TIME
										| DateUtils.FORMAT_SHOW_DATE
										| DateUtils.FORMAT_ABBREV_ALL);
						// 显示最后刷新的时间
						refreshView.getLoadingLayoutProxy()
								.setLastUpdatedLabel(label);
						// The list is emptied and redrawn before the generation bump and the
						// request. Page 1 then starts a fresh list instead of being appended to
						// old rows, and any task still in flight discards its result.
						currentPage = 1;
						releaseList.removeAllNotice();
						NoticeCount = "0";
						LedgerInfo = "";
						LedgerAndSignTime = "";
						LedgerAndSignDate = "";
						adapter.notifyDataSetChanged();
						listGeneration++;
						requestAttentionData();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Pull-up advances the page first, so the new task records the page it is
						// fetching.
						currentPage++;
						requestAttentionList();
					}
				});
	}
    
    /**
	 * 查询发布列表数据
	 */
	private void requestAttentionData() {
		requestAttentionList();
	}
	
	/**
	 * 查询关注列表数据
	 */
	private void requestAttentionList() {
		Request request = new Request();
		request.setCurrentPage(String.valueOf(currentPage));
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		// Pages hold 10 notices each.
		request.setPageSize("10");
		new GetAttentionTask(new Response(), context).execute(request, "System106");
	}
    
	private class GetAttentionTask extends HttpAsyncTask<Response> {

		/**
		 * These initializers run when the task is built inside `requestAttentionList`, so they
		 * record the state at the moment of the request, not when the reply arrives.
		 */
		private final int generation = listGeneration;
		private final int page = currentPage;

		public GetAttentionTask(Response t, Context c) {
			super(t, c);
		}

		@Override
		protected void after(Response response) {
			// A reply to a request made before a reset is ignored, so its notices never land in
			// the cleared list.
			if (generation != listGeneration) {
				return;
			}
			LedgerAndSignTime = response.getQueryTime();
			// Reduces the server query time to its day part with a second pattern. If parsing
			// fails, the day is left empty.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				Date date = formatter.parse(LedgerAndSignTime);
				formatter =new SimpleDateFormat("yyyy-MM-dd");
				LedgerAndSignDate = formatter.format(date);
			} catch (ParseException e) {
				LogUtils.e("NewHomeActivity", e);
				LedgerAndSignDate = "";
			}
			LedgerInfo = response.getLedgerInfo();
			// `NoticeCount` holds only the size of the page just received, not the running total
			// shown in the list.
			NoticeCount = String.valueOf(response.getNoticeList().getNoticeCount());
			// Copies each notice field by field into a new `Notice` and appends it, keeping the
			// server's order after the rows already loaded.
			for (int i = 0; i < response.getNoticeList().getNoticeCount(); i++) {
				Notice notice = new Notice();
				notice.setCreateEmpCode(response.getNoticeList().getNotice(i).getCreateEmpCode());
				notice.setCreateEmpName(response.getNoticeList().getNotice(i).getCreateEmpName());
				notice.setEmpCode(response.getNoticeList().getNotice(i).getEmpCode());
				notice.setCreateTime(response.getNoticeList().getNotice(i).getCreateTime());
				notice.setNoticeId(response.getNoticeList().getNotice(i).getNoticeId());
				notice.setNoticeType(response.getNoticeList().getNotice(i).getNoticeType());
				notice.setReadStatus(response.getNoticeList().getNotice(i).getReadStatus());
				notice.setReleaseTime(response.getNoticeList().getNotice(i).getReleaseTime());
				notice.setSummary(response.getNoticeList().getNotice(i).getSummary());
				notice.setTheme(response.getNoticeList().getNotice(i).getTheme());
				releaseList.addNotice(notice);
			}
			
			adapter.notifyDataSetChanged();
			// Ends the pull indicator once the data is shown.
			plv_attention_list.onRefreshComplete();
		}

		@Override
		protected void onError() {
			// Steps back only a failed pull-up that is still current. For example, if the page
			// went from 2 to 3 and that request failed, it returns to 2 so the next pull-up asks
			// for page 3 again. Page 1 is never lowered, and a reset or a later page request
			// leaves the counter alone.
			if (generation == listGeneration && page > 1 && page == currentPage) {
				currentPage--;
			}
			// The indicator is stopped even when the reply is stale, so the list never stays stuck
			// in refreshing state.
			plv_attention_list.onRefreshComplete();
		}

	}
	
	/**
	 * Only a successful result with request code 1 reloads. It does the same reset as pull-down
	 * but leaves the last-updated label unchanged.
	 */
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK && requestCode == 1) {
			currentPage = 1;
			releaseList.removeAllNotice();
			LedgerInfo = "";
			NoticeCount = "0";
			LedgerAndSignTime = "";
			LedgerAndSignDate = "";
			adapter.notifyDataSetChanged();
			listGeneration++;
			requestAttentionData();
		}
	}
}
