/*
 * Loads a paged list of matters and notices for the current employee and works out two flags,
 * showSign and showLedger, from times saved in shared preferences. requestAttentionData computes
 * the flags and then calls requestAttentionList, which sends a System106 request for currentPage
 * with ten items per page. Each GetAttentionTask appends the response's matters and notices to
 * mattersList and releaseList, and overwrites the counts and the ledger/sign fields. Pull-down, or
 * an OK result for request code 1, clears these fields, increments listGeneration and reloads from
 * page 1; pull-up asks for the next page.
 */
package com.ai.ui.partybuild.attention;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.widget.ListView;

import com.ai.adapter.attention.AttentionAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.notice.notice101.rsp.Notice;
import com.ai.partybuild.protocol.notice.notice101.rsp.NoticeList;
import com.ai.partybuild.protocol.system.system106.req.Request;
import com.ai.partybuild.protocol.system.system106.rsp.Response;
import com.ai.partybuild.protocol.xtoffice.matters.matters102.rsp.MattersInfo;
import com.ai.partybuild.protocol.xtoffice.matters.matters102.rsp.MattersList;
import com.ai.ui.comm.BaseActivity;
import com.ai.util.LogUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 关注列表
 */
public class AttentionActivity extends BaseActivity{
	private AttentionAdapter attentionAdapter;
	private PullToRefreshListView plv_attention_list;
	private String CurrentTime = "";
	private String CurrentDate = "";
	/**
	 * Both flags are recomputed by requestAttentionData on every full load; the public string
	 * fields below are refilled by each task response.
	 */
	public Boolean showSign = false;
	public Boolean showLedger = false;
	public MattersList mattersList = new MattersList();
	public  NoticeList releaseList = new NoticeList();
	public String MatterCount = "0";
	public String NoticeCount = "0";
	private int currentPage = 1;
	/**
	 * Incremented on every reset; each task compares it with the value it captured so it can
	 * ignore a response that belongs to an older list.
	 */
	private int listGeneration = 0;
	public String LedgerInfo = "";
	public String SignInfo = "";
	public String LedgerAndSignTime = "";
	public String LedgerAndSignDate="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_attention_list);
		initNavigator();
		plv_attention_list = (PullToRefreshListView) findViewById(R.id.notice_pull_refresh_list);
		attentionAdapter = new AttentionAdapter(this);
		plv_attention_list.setAdapter(attentionAdapter);
		setUpPullToRefreshListView();
		requestAttentionData();

	}
	
	private void initNavigator() {
		setTitle("消息通知");
		setLeftBack();
	}
	private void requestAttentionData() {
		SimpleDateFormat formatter1 = new SimpleDateFormat(  
                "yyyy-MM-dd HH:mm:ss");  
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date currentDate = new Date(System.currentTimeMillis());  
        CurrentTime = formatter1.format(currentDate);  
        CurrentDate = formatter.format(currentDate);  
        // Noon today: this Date constructor expects the year minus 1900 and a zero-based month,
        // and the time is fixed at 12:00:00 in the default time zone.
        Date Today12 = new Date(Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR)-1900,Calendar.getInstance(Locale.CHINA).get(Calendar.MONTH),Calendar.getInstance(Locale.CHINA).get(Calendar.DAY_OF_MONTH),12,0,0);
        // The preferences file name includes the employee code, so each employee's saved times are
        // kept separately.
        SharedPreferences sp = getSharedPreferences(GlobalStore.getEmpinfo().getEmpCode() + "_Operation_Log", MODE_PRIVATE);
        String SignTime = sp.getString("SignTime", "");
        String LedgerTime = sp.getString("LedgerTime", "");

        Date SignFulldate = null;
        String SignCutdate = "";
        String LedgerCutdate = "";
        // When SignTime is unset, both cut-down dates stay empty even if LedgerTime has a value,
        // so both flags end up true.
        if (!TextUtils.isEmpty(SignTime)) {
			try {
				SignFulldate = formatter1.parse(SignTime);
			} catch (Exception e) {
				LogUtils.e("NewHomeActivity", e);
			}
			try {
				SignCutdate = formatter.format(formatter1.parse(SignTime));
			} catch (Exception e) {
				LogUtils.e("NewHomeActivity", e);
			}
			try {
				// A parse failure here is only logged and leaves LedgerCutdate empty, which makes
				// showLedger true.
				LedgerCutdate = formatter.format(formatter1.parse(LedgerTime));
			} catch (Exception e) {
				LogUtils.e("NewHomeActivity", e);
			}
        }
		// showLedger is false only when LedgerTime falls on today's date.
		if (CurrentDate.equals(LedgerCutdate)) {
			showLedger = false;
		} else {
			showLedger = true;
		}
		// showSign is true unless SignTime is today; if it is today, it is true only when the sign
		// was before noon and the time is now noon or later. Example: signed 09:00 and now 14:00
		// gives true; signed 09:00 and now 11:00 gives false; signed 13:00 gives false.
		if (!CurrentDate.equals(SignCutdate)) {
			showSign = true;
		} else {
			if (null == SignFulldate) {
				showSign = true;
			} else {
				if (Today12.getTime() - SignFulldate.getTime() > 0) {
					if (Today12.getTime() - currentDate.getTime() <= 0) {
						showSign = true;
					} else {
						showSign = false;
					}
				} else {
					showSign = false;
				}
			}
		}
        requestAttentionList();
	}
	
	private void requestAttentionList() {
		com.ai.partybuild.protocol.system.system106.req.Request req = new com.ai.partybuild.protocol.system.system106.req.Request();
		req.setCurrentPage(String.valueOf(currentPage));
		req.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		// Page size is fixed at ten; currentPage starts at 1 and goes back to 1 on every full
		// reload.
		req.setPageSize("10");
		new GetAttentionTask(new Response(), context).execute(req,"System106");
	}

	private void setUpPullToRefreshListView() {
		plv_attention_list.setMode(PullToRefreshBase.Mode.BOTH);
		plv_attention_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(context,System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL );
				// 显示最后一次刷新的时间
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				// Clears everything gathered so far and shows the empty list before reloading, so
				// earlier pages do not mix with the new first page.
				currentPage = 1;
				mattersList.removeAllMattersInfo();
				releaseList.removeAllNotice();
				MatterCount = "0";
				NoticeCount = "0";
				LedgerInfo = "";
				SignInfo = "";
				LedgerAndSignTime = "";
				attentionAdapter.notifyDataSetChanged();
				// Incrementing the generation before the new request makes any task still in
				// flight drop its result.
				listGeneration++;
				requestAttentionData();
			}
			
			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// Advanced before the request is sent; onError moves it back if this page fails.
				currentPage += 1;
				requestAttentionList();
			}
		});
	}
	

	private  class GetAttentionTask extends HttpAsyncTask<Response>{
		/**
		 * Field initializers run when the task is constructed, so they capture the generation and
		 * page that were current when the request was made.
		 */
		private final int generation = listGeneration;
		private final int page = currentPage;
		
		public GetAttentionTask(Response t, Context context) {
			super(t, context);
			
		}

		
		@Override
		protected void after(Response response) {
			// A reset happened after this task started, so its data belongs to a cleared list and
			// is dropped without ending the refresh indicator.
			if (generation != listGeneration) {
				return;
			}
			LedgerInfo = response.getLedgerInfo();
			SignInfo = response.getSignInfo();
			LedgerAndSignTime = response.getQueryTime();
			// Keeps only the yyyy-MM-dd part of the server's query time; a value that does not
			// parse leaves LedgerAndSignDate empty.
			SimpleDateFormat formatter1 = new SimpleDateFormat(  "yyyy-MM-dd HH:mm:ss");
			try {
				Date date = formatter1.parse(LedgerAndSignTime);
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
				LedgerAndSignDate = formatter.format(date);
			} catch (ParseException e) {
				LogUtils.e("NewHomeActivity", e);
				LedgerAndSignDate="";
			}
			// The counts show only the latest page, while the two lists keep growing from page to
			// page.
			MatterCount = String.valueOf(response.getMattersList().getMattersInfoCount());
			
			int mattersInfoCount  = response.getMattersList().getMattersInfoCount();
			if(mattersInfoCount != 0){
				for(int i = 0; i < mattersInfoCount; i ++){
					// Each item is copied field by field into a new object, and that copy is what
					// gets appended.
					MattersInfo newMatters = new MattersInfo();
					newMatters.setContent(response.getMattersList().getMattersInfo(i).getContent());
					newMatters.setCreateEmpCode(response.getMattersList().getMattersInfo(i).getCreateEmpCode());
					newMatters.setCreateName(response.getMattersList().getMattersInfo(i).getCreateName());
					newMatters.setImportant(response.getMattersList().getMattersInfo(i).getImportant());
					newMatters.setMattersId(response.getMattersList().getMattersInfo(i).getMattersId());
					newMatters.setProcessNum(response.getMattersList().getMattersInfo(i).getProcessNum());
					newMatters.setState(response.getMattersList().getMattersInfo(i).getState());
					newMatters.setTitle(response.getMattersList().getMattersInfo(i).getTitle());
					newMatters.setCreateTime(response.getMattersList().getMattersInfo(i).getCreateTime());
					mattersList.addMattersInfo(newMatters);
				}
			}
			NoticeCount = String.valueOf(response.getNoticeList().getNoticeCount());
			
			for(int i = 0; i< response.getNoticeList().getNoticeCount(); i++){
				Notice newNotice = new Notice();
				newNotice.setCreateEmpCode(response.getNoticeList().getNotice(i).getCreateEmpCode());
				newNotice.setCreateEmpName(response.getNoticeList().getNotice(i).getCreateEmpName());
				newNotice.setEmpCode(response.getNoticeList().getNotice(i).getEmpCode());
				newNotice.setCreateTime(response.getNoticeList().getNotice(i).getCreateTime());
				newNotice.setNoticeId(response.getNoticeList().getNotice(i).getNoticeId());
				newNotice.setNoticeType(response.getNoticeList().getNotice(i).getNoticeType());
				newNotice.setReadStatus(response.getNoticeList().getNotice(i).getReadStatus());
				newNotice.setReleaseTime(response.getNoticeList().getNotice(i).getReleaseTime());
				newNotice.setSummary(response.getNoticeList().getNotice(i).getSummary());
				newNotice.setTheme(response.getNoticeList().getNotice(i).getTheme());
				releaseList.addNotice(newNotice);
			}
			// Redraws the list and ends whichever pull indicator is active.
			attentionAdapter.notifyDataSetChanged();
			plv_attention_list.onRefreshComplete();
			
		}
		

		
		@Override
		protected void onError() {
			// Moves a failed pull-up back so the next pull-up asks for the same page again; for
			// example, if page 3 fails, currentPage returns to 2. Nothing is moved back when
			// currentPage has already changed, and page 1 is never moved back.
			if (generation == listGeneration && page > 1 && page == currentPage) {
				currentPage -= 1;
			}
			plv_attention_list.onRefreshComplete();
		}
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 1 with RESULT_OK triggers the full reset and reload; other codes and
		// results are ignored.
		switch (requestCode) {
		case 1:
			if (resultCode == Activity.RESULT_OK) {
				currentPage = 1;
			    mattersList.removeAllMattersInfo();
			    releaseList.removeAllNotice();
			    LedgerInfo = "";
			    SignInfo = "";
			    MatterCount = "0";
			    NoticeCount = "0";
			    LedgerAndSignTime = "";
			    LedgerAndSignDate="";
				attentionAdapter.notifyDataSetChanged();
				listGeneration++;
				requestAttentionData();
			}
			break;
		}
	}
}
