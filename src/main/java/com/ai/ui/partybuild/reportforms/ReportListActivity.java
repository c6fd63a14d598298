/*
 * Shows a drill-down list of report menus and opens a chosen report in ActivityExcel. With a
 * "reportid" extra, onCreate skips the layout entirely and starts the report fetch at once, and
 * the activity finishes itself when that fetch ends. Otherwise RequestReportList loads the entries
 * under a ParentId: menu entries reload the list under their own id, and report entries start the
 * fetch. Each loaded level is pushed as a cloned snapshot onto showedReportLists, and the back
 * button pops that stack to restore the previous level. doTaskExcel places the encrypted request
 * on businessHandler and runs TaskExcel, whose listener shows progress and launches ActivityExcel
 * on "0000".
 */
package com.ai.ui.partybuild.reportforms;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ai.adapter.report.ReportListAdapter;
import com.ai.data.GlobalStore;
import com.ai.model.report.ClassTranHelper;
import com.ai.model.report.ReportItemBean;
import com.ai.model.report.RequestReportList;
import com.ai.partybuild.R;
import com.ai.ui.comm.CustomProgressDialog;
import com.ai.util.ToastUtil;
import com.valvalio.data.ChartItemHead;
import com.valvalio.data.itsurport.UserConfig;
import com.valvalio.data.json.ReportReq;
import com.valvalio.main.BusinessHandler;
import com.valvalio.main.SuperBaseActivity;
import com.valvalio.task.GenericTask;
import com.valvalio.task.TaskListener;
import com.valvalio.task.TaskParams;
import com.valvalio.task.itsurport.TaskExcel;
import com.valvalio.tools.security.DESUtils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ReportListActivity extends SuperBaseActivity{

	ListView selectedPhotoRecycleView;
	
	private CustomProgressDialog nProgressDialog;
	private ClassTranHelper tranHelper = new ClassTranHelper();
	private HashMap<String, Object> localResult;
	
	private List<ReportItemBean> reportList = new ArrayList<ReportItemBean>();
	private ReportListAdapter reportListAdapter;
	private Context context = this;
	/**
	 * Mutable request parameters shared with requestReportList; changing ParentId here and calling
	 * Request again loads a different menu level.
	 */
	private HashMap<String, Object> DataToRequest = new HashMap<String, Object>();
	private RequestReportList requestReportList;
	
	/**
	 * Stack of list levels already shown, holding one cloned snapshot per response, with the
	 * current level on top.
	 */
	private List<List<ReportItemBean>> showedReportLists = new ArrayList<List<ReportItemBean>>();
	/**
	 * When set, the activity only opens this report and never shows the list; the task listener
	 * finishes the activity on both success and failure.
	 */
	private String mReportId;
	private String title="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nProgressDialog = CustomProgressDialog.createDialog(context);
		nProgressDialog.setCancelable(true);
		nProgressDialog.setCanceledOnTouchOutside(false);

		BusinessHandler businessHandler = BusinessHandler.getInstance();
		businessHandler.setApplicationContext(getApplicationContext());
		businessHandler.init();
		
		mReportId = getIntent().getStringExtra("reportid");
		if(!TextUtils.isEmpty(mReportId)){
			// Equals signs are stripped from the id before it is used, and the same is done for
			// ids picked from the list.
			doTaskExcel(mReportId.replace("=", ""));
		}else{
		
		setContentView(R.layout.activity_report_list);
		selectedPhotoRecycleView = (ListView) findViewById(R.id.selected_photo_recycle_view);
		
		initTitleBar();
		
		//列表点击事件
		selectedPhotoRecycleView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				ReportItemBean reportItemBean = reportListAdapter.getItem(position);
				
				// itemType 1 is a report entry and 2 is a menu entry; any other value does
				// nothing.
				switch (reportItemBean.itemType) {
				case 1:
					//如果是列表项
					if(!TextUtils.isEmpty(reportItemBean.getReportid())){
						doTaskExcel(reportItemBean.getReportid().replace("=", ""));
					}
					break;
				case 2:
					//如果是菜单项
					DataToRequest.put("ParentId", reportItemBean.getMenuId());
					// Clears the list the current adapter shows. If the next response carries no
					// "ReportList" key, this cleared list is what gets displayed.
					reportList.clear();
					requestReportList.Request();
					break;
				}
				
				
			}
		});
		String parentId = getIntent().getStringExtra("parentId");
		if(TextUtils.isEmpty(parentId)){
			// With no parentId extra, the top level "1" is requested.
			parentId="1";
		}
		DataToRequest.put("ParentId", parentId);
		DataToRequest.put("EmpCode", GlobalStore.getEmpinfo().getEmpCode());
		requestReportList = new RequestReportList(DataToRequest, this, new RequestReportList.OnReceiveReportListListener() {
			
			@Override
			public void OnReceive(HashMap<String, Object> result) {
				localResult = tranHelper.report101ReportMenuListTransIntoLocal(result);
				if(localResult.containsKey("ReportList")){
					// The response's list replaces reportList; without that key, the previous list
					// object is kept.
					reportList = (List<ReportItemBean> )localResult.get("ReportList");
				}
				//列表的适配器
				reportListAdapter = new ReportListAdapter(context, R.layout.item_report_list, reportList);
				
				selectedPhotoRecycleView.setAdapter(reportListAdapter);
				List<ReportItemBean> addList = new ArrayList<ReportItemBean>();
				addList = new ArrayList<ReportItemBean>(reportList.size()); 
				// Items are cloned so that the stored level is a separate list from the one the
				// adapter holds.
				for (ReportItemBean item : reportList){
					addList.add((ReportItemBean) item.clone()); 
				}
				showedReportLists.add(addList);
				//记录当前展示过的报表列表

				if(showedReportLists.size() >= 2){
					// Two or more levels on the stack means the user has drilled down at least
					// once, so a right-side button that finishes the activity is shown.
					setRightAsText("主页", new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							finish();
						}
					});
				}
			}
		});
		
		requestReportList.Request();
		
	
		}

	}

	private void initTitleBar() {
		title=getIntent().getStringExtra("title");
		if(TextUtils.isEmpty(title)){
			setTitle("五人小组");
		}else{
			setTitle(title);	
		}
		
		setLeftAsCustom(R.drawable.icon_back, new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				// At the top level, back leaves the activity. Deeper down, it discards the current
				// level and rebuilds the adapter from a fresh clone of the level below, without a
				// network request; for example, with three levels stacked, back leaves two and
				// shows the second.
				if(showedReportLists.size() <= 1){
					finish();
					return;
				}
				showedReportLists.remove(showedReportLists.size() - 1);
				List<ReportItemBean> addList = new ArrayList<ReportItemBean>();
				addList = new ArrayList<ReportItemBean>(showedReportLists.get(showedReportLists.size() - 1).size()); 
				for (ReportItemBean item : showedReportLists.get(showedReportLists.size() - 1)){
					addList.add((ReportItemBean) item.clone()); 
				}
				reportList = addList;
				//列表的适配器
				reportListAdapter = new ReportListAdapter(context, R.layout.item_report_list, reportList);
				selectedPhotoRecycleView.setAdapter(reportListAdapter);
			}
		});
		// The right button stays hidden until a second level has been loaded.
		setRightGone();
		
	}

	TaskListener iTaskListenerExcel =  new TaskListener() {
		@Override
		public void onPreExecute(final GenericTask task) {
			dismissAllDialogs();
			// The dialog is cancelable but not by touching outside it, and cancelling it cancels
			// the running task.
			nProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					task.cancel(true);
				}
			});

			nProgressDialog.show();
		}

		@Override
		public void onPostExecute(GenericTask task, String result) {
			nProgressDialog.dismiss();
			// "0000" is the success code. ActivityExcel is started with REORDER_TO_FRONT, so an
			// existing instance is brought forward instead of a new one being stacked.
			if(result.equals("0000")){
				Intent i = new Intent(getApplicationContext(), ActivityExcel.class);
				i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				BusinessHandler.getInstance().from="f";
				startActivity(i);
				//直接打开报表时关闭本页
				if(!TextUtils.isEmpty(mReportId)){
					finish();
				}
				
			}else{
				ToastUtil.show("获取数据失败,请重试");
				//直接打开报表失败时同样关闭本页
				if(!TextUtils.isEmpty(mReportId)){
					finish();
				}
			}
		}

		@Override
		public void onProgressUpdate(GenericTask task, Object... values) {

		}

		@Override
		public void onCancelled(GenericTask task) {

		}

		@Override
		public String getName() {

			return null;
		}};
	
	@SuppressWarnings("static-access")
	public void doTaskExcel(String reportid) {
		ChartItemHead aChartItemHead = new ChartItemHead();
		// The report id is carried inside the encrypted url rather than in reportId.
		aChartItemHead.reportId = "";

		ReportReq req = new ReportReq();
		req.setReportId(reportid);
		Log.d("reportid", reportid);
		// The request carries today's date as eight digits (year, then month, then day) and an
		// empty where clause.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
		req.setDate(formatter.format(new Date()));
		req.setWhere("");
		Gson gson = new Gson();
		String urljson = gson.toJson(req);
		// The whole request JSON is encrypted with DESUtils, and the result becomes the header's
		// url.
		String url = DESUtils.encrypt(urljson);
		aChartItemHead.url = url;

		UserConfig userConfig = new UserConfig();
		userConfig.mUserCode = "ADMIN";

		businessHandler.aChartItemHead = aChartItemHead;
		businessHandler.userConfig = userConfig;

		TaskExcel taskExcel = new TaskExcel(this);
		taskExcel.setListener(iTaskListenerExcel);
		TaskParams params = new TaskParams();
		// The url was just set, so this branch runs only if encryption yielded null or an empty
		// string; in that case no task runs and no dialog appears.
		if (businessHandler.aChartItemHead == null || businessHandler.aChartItemHead.url == null
				|| businessHandler.aChartItemHead.url.equals("")) {
			showToast("报表不存在");
		} else {
			// TaskExcel receives only the "First" flag here; the report details travel through
			// businessHandler.
			params.put("First", true);
			taskExcel.execute(params);
		}
	}
	
	//测试
	private void Test() {
		String[] reportids = { "595", "597", "702", "737", "741", "716", "657", "719", "720", "658", "723", "659",
				"721", "660", "661", "717", "743", "663", "675", "662", "678", "676", "679", "677", "747", "750",
				"753", "698", "742", "699", "700", "755" };
		for (int i = 0; i < reportids.length; i++) {
			ReportItemBean ReportItemBean = new ReportItemBean();
			ReportItemBean.setReportid(reportids[i]);
			ReportItemBean.setFromName("报表测试" + i);

			reportList.add(ReportItemBean);
		}

		reportListAdapter = new ReportListAdapter(context, R.layout.item_report_list, reportList);
		selectedPhotoRecycleView.setAdapter(reportListAdapter);

	}
	
}
