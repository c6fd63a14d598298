/*
 * Shows one drillable report as a scrollable table or, on request, as a chart page in a WebView,
 * and lets the user change date, page, sort, sub-report and drill level. Each user action edits
 * the shared chart head (its encrypted request url, date, page number or sort) and then calls
 * doTaskExcel, which starts a TaskExcel request. When the task returns "0000", loadData redraws
 * from businessHandler.dataReport through fillData, handleViewLoadPage and
 * handleLoadViewChartImage. Drill history is kept in two parallel vectors, stackJson for request
 * urls and stackName for level labels, and entries are pushed and popped in pairs. loadData
 * re-inflates the layout through init on each call unless isNotInit is set.
 */
package com.ai.ui.partybuild.reportforms;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.data.GlobalStore;
import com.ai.partybuild.R;
import com.ai.ui.comm.CustomProgressDialog;
import com.ai.util.ToastUtil;
import com.valvalio.data.ChartItemHead;
import com.valvalio.data.excel.Cell;
import com.valvalio.data.excel.CellData;
import com.valvalio.data.excel.CellHeader;
import com.valvalio.data.excel.DataReportTable;
import com.valvalio.data.itsurport.Constant;
import com.valvalio.data.itsurport.ImgTable;
import com.valvalio.data.json.DrillURL;
import com.valvalio.data.json.ReportReq;
import com.valvalio.event.excel.CellEventListner;
import com.valvalio.event.excel.ScrollEventListner;
import com.valvalio.main.SuperBaseActivity;
import com.valvalio.task.GenericTask;
import com.valvalio.task.TaskListener;
import com.valvalio.task.TaskParams;
import com.valvalio.task.itsurport.TaskExcel;
import com.valvalio.tools.security.Base64;
import com.valvalio.tools.security.DESUtils;
import com.valvalio.tools.utils.TextHelper;
import com.valvalio.tools.utils.ToolsUtils;
import com.valvalio.view.excel.ViewExcel_AILK;
import com.valvalio.view.progress.MyProgressDialog;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Receives cell taps and scroll-edge events from the ViewExcel_AILK table registered in init; cell
 * taps drive sorting and drilling, and the top and bottom scroll edges drive paging.
 */
public class ActivityExcel extends SuperBaseActivity implements CellEventListner,
		ScrollEventListner {
	/** 存储url和报表名称 */
	private Vector<String> stackJson = new Vector<String>();
	/**
	 * Label for the stackJson entry at the same index; index 0 holds the first level, so a size of
	 * 1 means no drill is active.
	 */
	private Vector<String> stackName = new Vector<String>();
	/** 当前请求是否新压入了一层 */
	private boolean levelPushed;
	private WebView mWebView;
	private Button btn_fresh;

	public ChartItemHead aChartItemHead;
	/**
	 * When true, the next loadData skips init and keeps the current views, then resets itself to
	 * false; only a sort click sets it.
	 */
	public boolean isNotInit;
	/**
	 * Dismissed and set to null once the chart page reports full progress.
	 */
	public MyProgressDialog progressDialog;
	boolean isClick;

	/**
	 * Updated by configurationChanged and read by the orientation switch button to pick the
	 * opposite orientation.
	 */
	private boolean isVertical = true; // 记录当前是否为竖屏
	private ViewExcel_AILK viewExcel;
	// 文本表格标题
	private TextView ChartNameTitle;
	// 上面标题layout
	private RelativeLayout topTitle_LinearLayout;
	// 下面查询条件layout
	private LinearLayout bottom_LinearLayout;
	// 切换子报表按钮
	private Button button_childChart;
	// 首页按钮
	private ImageButton homeButton;
	// 截图并发邮件按钮
	private ImageButton mailButton;
	// 日期选择按钮
	private ImageButton selectTimeButton;
	// 前一天按钮
	private ImageButton preButton;
	// 后一天按钮
	private ImageButton nextButton;
	// 上一层按钮
	private Button parentButton;
	private ImageButton button_chart_img;
	/**
	 * True while the chart page replaces the table; toggled by the chart button and forced back to
	 * false when the report has no graphics.
	 */
	private boolean isShowChartImage = false;

	private AlertDialog.Builder builder;

	private Button button_switch;

	/**
	 * Shown for every TaskExcel request; each onPreExecute replaces its cancel listener so that
	 * cancelling stops the current task.
	 */
	private CustomProgressDialog nProgressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before init calls setContentView, because a window feature can no longer be
		// requested once content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		nProgressDialog = CustomProgressDialog.createDialog(context);
		nProgressDialog.setCancelable(true);
		nProgressDialog.setCanceledOnTouchOutside(false);
		// The activity works on the same ChartItemHead object that businessHandler holds, so edits
		// made here are seen by the url check in doTaskExcel.
		aChartItemHead = businessHandler.aChartItemHead;
		// Starts on the daily cycle, so the previous and next buttons move one day until a
		// sub-report brings its own cycle.
		aChartItemHead.reportcycle = "d";
		stackJson.add(aChartItemHead.url);
		// Seeds level 0 of the drill history with the entry url before anything is drawn.
		stackName.add("第一层");

		// 直接加载数据
		loadData();
	}

	/**
	 * Compares the visible ChartName text with one fixed report title; that report gets its own
	 * header backgrounds and uses the child-report button for the upward-drill list.
	 */
	private boolean checkIsYWSSFZL() {

		TextView v = (TextView) findViewById(R.id.ChartName);
		String s = v.getText().toString();
		if (s.equals("移网实时发展量")) {
			return true;
		} else {
			return false;
		}
	}

	// 初始化
	public void init() {

		// Re-inflates the whole layout, so every view field below is looked up again and its
		// listener attached again on each call.
		setContentView(R.layout.excel);
		viewExcel = (ViewExcel_AILK) findViewById(R.id.myExcel);
		viewExcel.setOnClickCellEventListner(this);
		viewExcel.setOnScrollEventListner(this);
		ChartNameTitle = (TextView) findViewById(R.id.ChartNameTitle);

		topTitle_LinearLayout = (RelativeLayout) findViewById(R.id.TopTitle_LinearLayout);
		bottom_LinearLayout = (LinearLayout) findViewById(R.id.Bottom_LinearLayout);

		// 切换子报表按钮
		button_childChart = (Button) findViewById(R.id.button_child_chart);
		button_childChart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// For that one report this button opens the upward-drill list; other reports use
				// it to pick a sub-report in table mode, or a graphic in chart mode when more than
				// one graphic exists.
				if (checkIsYWSSFZL()) {
					colclass_operate_fun();
				} else {
					if (!isShowChartImage) {
						showDialog(DIALOG_CHART);// 切换子报表
					} else {
						if (aChartItemHead.aList_chart_graphics != null) {
							if (aChartItemHead.aList_chart_graphics.size() > 1) {
								showDialog(DIALOG_CHART_IMG);// 切换图
							}

						}
					}

				}
			}
		});
		// webview
		mWebView = (WebView) findViewById(R.id.show_webv);
		// JavaScript, plugins and zoom are switched on each time the layout is inflated, before
		// webView loads a chart url.
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
		mWebView.getSettings().setBuiltInZoomControls(true); // 启用缩放功能

		// 切换图形
		button_chart_img = (ImageButton) findViewById(R.id.button_chart_img);
		button_chart_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Flips between table and chart and redraws from the data already loaded; no new
				// request is made.
				isShowChartImage = !isShowChartImage;
				loadData();

			}		
		});
		// 设置横竖屏切换按钮状态
		configurationChanged(ActivityExcel.this.getResources().getConfiguration());
		// 截图并发邮件按钮
		mailButton = (ImageButton) findViewById(R.id.button_send_mail);
		mailButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String tableName = aChartItemHead.reportName;
				ToolsUtils.takeScreenShotToEmail(ActivityExcel.this, ActivityExcel.this, tableName);
			}
		});
		// 首页按钮
		homeButton = (ImageButton) findViewById(R.id.button_home);
		homeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Shared report state is cleared after finish is requested; finish only schedules
				// the close, so the clearing still runs.
				finish();
				clearData();
			}
		});
		// 日期选择按钮
		selectTimeButton = (ImageButton) findViewById(R.id.button_select_time);
		selectTimeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Id 0 selects the date picker branch of onCreateDialog.
				showDialog(0);// 选择日期
			}
		});
		// 前一天按钮
		preButton = (ImageButton) findViewById(R.id.button_left);
		preButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Steps back by one report cycle; the length of the step depends on reportcycle.
				dateChange(-1);
			}
		});
		// 后一天按钮
		nextButton = (ImageButton) findViewById(R.id.button_right);
		nextButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dateChange(1);
			}
		});

		// 上一层按钮
		parentButton = (Button) findViewById(R.id.ParentButton);
		parentButton.setEnabled(true);
		parentButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With only level 0 on the stack there is no parent, so the button closes the
				// screen instead.
				if (1 < stackJson.size()) {
					// At depth 2 the only parent is level 0, so it is restored directly; deeper
					// stacks let the user pick the level in showReturnDialog.
					if (stackJson.size() == 2) {
						aChartItemHead.url = stackJson.get(0);
						stackName.remove(1);
						stackJson.remove(1);
						dimensionChange(aChartItemHead, null);
					} else {
						showReturnDialog();
					}
				} else {
					finish();
					clearData();
				}
			}
		});

		btn_fresh = (Button) findViewById(R.id.button_refresh);
		btn_fresh.setEnabled(true);
		btn_fresh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Re-requests the current url from page 1.
				dimensionChange(aChartItemHead, null);

			}
		});

		button_switch = (Button) findViewById(R.id.button_switch);
		button_switch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isVertical) {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);// 切换到横屏
				} else {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 切换到竖屏
				}
			}
		});

	}

	/**
	 * Resets paging to page 1 and starts a new request; both arguments are ignored and the shared
	 * aChartItemHead is used.
	 */
	protected void dimensionChange(ChartItemHead chartItemHead, Object extra) {
		// 默认查询第一页数据
		pageNoNow = 1;
		aChartItemHead.pageNo = "" + pageNoNow;
		doTaskExcel();
	}

	// 跳转到前面日期或者后面日期
	private void dateChange(int direction) {
		// reportcycle (any case) sets at most one of d, m, y: d steps 1 day, w 7 days, m 1 month,
		// q 3 months, y 1 year. An unknown cycle, or a direction other than 1 or -1, leaves all
		// three at zero and reloads the same date.
		int d = 0, m = 0, y = 0;
		if (direction == 1) {
			if (aChartItemHead.reportcycle.toLowerCase().equals("m")) {
				m = 1;
			} else if (aChartItemHead.reportcycle.toLowerCase().equals("d")) {
				d = 1;
			} else if (aChartItemHead.reportcycle.toLowerCase().equals("w")) {
				d = 7;
			} else if (aChartItemHead.reportcycle.toLowerCase().equals("q")) {
				m = 3;
			} else if (aChartItemHead.reportcycle.toLowerCase().equals("y")) {
				y = 1;
			}
		} else if (direction == -1) {
			if (aChartItemHead.reportcycle.toLowerCase().equals("m")) {
				m = -1;
			} else if (aChartItemHead.reportcycle.toLowerCase().equals("d")) {
				d = -1;
			} else if (aChartItemHead.reportcycle.toLowerCase().equals("w")) {
				d = -7;
			} else if (aChartItemHead.reportcycle.toLowerCase().equals("q")) {
				m = -3;
			} else if (aChartItemHead.reportcycle.toLowerCase().equals("y")) {
				y = -1;
			}
		}
		// Calendar is lenient by default, so out-of-range fields roll over when read back: day 31
		// plus 1 becomes day 1 of the next month, and month index 11 plus 1 becomes month index 0
		// of the next year.
		aChartItemHead.cDate.set(Calendar.DAY_OF_MONTH, aChartItemHead.cDate.get(Calendar.DAY_OF_MONTH) + d);
		aChartItemHead.cDate.set(Calendar.MONTH, aChartItemHead.cDate.get(Calendar.MONTH) + m);
		aChartItemHead.cDate.set(Calendar.YEAR, aChartItemHead.cDate.get(Calendar.YEAR) + y);
		aChartItemHead._year = aChartItemHead.cDate.get(Calendar.YEAR);
		aChartItemHead._month = aChartItemHead.cDate.get(Calendar.MONTH) + 1;
		aChartItemHead._day = aChartItemHead.cDate.get(Calendar.DAY_OF_MONTH);
		// Builds yyyyMMdd with zero padding; for example, month 3 and day 7 give the suffix 0307.
		String date = "" + aChartItemHead._year;
		if (aChartItemHead._month < 10) {
			date += "0" + aChartItemHead._month;
		} else {
			date += aChartItemHead._month;
		}
		if (aChartItemHead._day < 10) {
			date += "0" + aChartItemHead._day;
		} else {
			date += aChartItemHead._day;
		}
		aChartItemHead.date = date;
		if (date != null) {
			// 重新加载数据
			doTaskExcel();
		}

	}

	/**
	 * 列表对话框中当前选中的项
	 */
	int selectChartId = 0;

	/**
	 * 从报表最低层返回显示的Dialog
	 */
	public void showReturnDialog() {
		// Copies both stacks into arrays so that the confirm handler works on a snapshot taken
		// when the dialog opened.
		final String[] namesTable = new String[stackJson.size()];
		final String[] valueTable = new String[stackJson.size()];
		for (int i = 0; i < stackJson.size(); i++) {
			namesTable[i] = stackName.elementAt(i);
			valueTable[i] = stackJson.elementAt(i);
		}
		builder = new AlertDialog.Builder(this);
		builder.setTitle("请选择");

		// Preselects the deepest level, which is the current one, so confirming without a change
		// does nothing.
		selectChartId = namesTable.length - 1;

		builder.setSingleChoiceItems(namesTable, selectChartId, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				selectChartId = which;
			}
		});

		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Choosing level k keeps levels 0 to k. For stack [A, B, C, D] and k = 1, the url
				// becomes B and C and D are removed, leaving [A, B]; removal is by value, so each
				// call drops the first matching entry.
				if (selectChartId < valueTable.length - 1) {
					aChartItemHead.url = valueTable[selectChartId];
					for (int i = selectChartId + 1; i < namesTable.length; i++) {
						stackJson.remove(valueTable[i]);
						stackName.remove(namesTable[i]);
					}
					dimensionChange(aChartItemHead, null);
				}
				// Reset so that the next dialog sharing selectChartId does not start from this
				// choice.
				selectChartId = 0;
			}
		});

		builder.create().show();

	}

	/**
	 * Shared by every TaskExcel run; it pairs the progress dialog with the request and rolls back
	 * a just-pushed drill level on cancel.
	 */
	TaskListener iTaskListenerExcel = new TaskListener() {

		@Override
		public String getName() {
			return "doTaskExcel";
		}

		@Override
		public void onPreExecute(final GenericTask task) {
			nProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					task.cancel(true);
					// A drill pushes its level before the user can cancel, so cancelling removes
					// that last entry from both stacks and keeps them matching the screen.
					if (levelPushed) {
						stackName.remove(stackName.size() - 1);
						stackJson.remove(stackJson.size() - 1);
						levelPushed = false;
					}
				}
			});
			nProgressDialog.show();

		}

		@Override
		public void onProgressUpdate(GenericTask task, Object... values) {

		}

		@Override
		public void onPostExecute(GenericTask task, String result) {
			//根据返回的结果代码判断是否解析成功，得到数据则进入刷新界面，否则提示获取数据失败
			nProgressDialog.dismiss();
			// Cleared on any completion, so a later cancel cannot pop a level that has already
			// loaded.
			levelPushed = false;
			// Only the result code "0000" triggers a redraw; any other code keeps the old table
			// and shows a failure toast.
			if(result.equals("0000")){
				loadData();
			}
			else{
				ToastUtil.show("获取数据失败,请重试");
			}

		}

		@Override
		public void onCancelled(GenericTask task) {
		}

	};

	/**
	 * Starts one request with the parameter First set to false; if the shared head or its url is
	 * missing or empty, no task runs and a not-found toast is shown instead.
	 */
	public void doTaskExcel() {

		TaskExcel taskExcel = new TaskExcel(this);
		taskExcel.setListener(iTaskListenerExcel);
		TaskParams params = new TaskParams();
		if (businessHandler.aChartItemHead != null && businessHandler.aChartItemHead.url != null
				&& !businessHandler.aChartItemHead.url.equals("")) {
			params.put("First", false);
			taskExcel.execute(params);
		} else {
			showToast("报表不存在");
		}
	}

	/**
	 * 加载报表数据
	 */
	public void loadData() {
		// Re-read from businessHandler so that the redraw uses the head held there.
		aChartItemHead = businessHandler.aChartItemHead;
		if (aChartItemHead != null) {
			// init runs on every load except the one after a sort click, which sets isNotInit to
			// keep the existing views.
			if (!isNotInit) {
				init();
			} else {
				isNotInit = false;
			}
			// 对话框的响应事件：
			DialogInterface.OnClickListener onOkClickListener = new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			};
			// With no headers or no rows, the table is emptied and an alert is shown; if
			// dataReport itself exists, the code below still runs and fillData returns early.
			if (businessHandler.dataReport == null
					|| businessHandler.dataReport.getList_tableHeaders() == null
					|| businessHandler.dataReport.getList_tableHeaders().size() <= 0
					|| businessHandler.dataReport.getList_reportData() == null
					|| businessHandler.dataReport.getList_reportData().size() <= 0) {
				viewExcel.clear();
				showOkAlertDialog("信息提示", "对不起，当前没有数据！", onOkClickListener);
			}
			if (businessHandler.dataReport != null) {

				if (!TextUtils.isEmpty(businessHandler.dataReport.reportTitle)) {
					ChartNameTitle.setText(businessHandler.dataReport.reportTitle);
				} else {
					ChartNameTitle.setText("报表");
				}
				// MyExcel数据填充
				fillData(businessHandler.dataReport);
				// The page count is recomputed after each load from aChartItemHead.totalCnt.
				handleViewLoadPage();

			} else {
				showToast("报表数据为空");
			}
			// Runs even when dataReport is null, and decides between table and chart view.
			handleLoadViewChartImage();
		}
	}

	/**
	 * Ceiling division of totalCnt by Constant.pageMaxLine. With 20 lines per page, 45 rows give 3
	 * pages and 40 give 2; a count of one page or less, or a totalCnt that fails to parse (treated
	 * as 0), gives 1.
	 */
	private void handleViewLoadPage() {

		totalNoPage = 1;
		int t = 0;
		try {
			t = Integer.parseInt(aChartItemHead.totalCnt);
		} catch (Exception e) {

		}

		if (t > Integer.parseInt(Constant.pageMaxLine)) {
			int maxLine = Integer.parseInt(Constant.pageMaxLine);
			if (t % maxLine == 0) {
				totalNoPage = t / maxLine;
			} else {
				totalNoPage = t / maxLine + 1;
			}
		}

	}

	/**
	 * Drops the shared report objects so that the next report screen does not start with this
	 * one's head, type or data.
	 */
	private void clearData() {

		aChartItemHead = null;
		businessHandler.aChartItemHead = null;
		businessHandler.aChartType = null;
		businessHandler.dataReport = null;
		viewExcel = null;
		System.gc();
	}

	/**
	 * Number of pages, at least 1, set by handleViewLoadPage and used as the upper bound for
	 * bottom-edge paging.
	 */
	private int totalNoPage;

	// 分页调用
	private void pageChange(int pageNo) {

		// Keeps the rest of the request and asks only for another page.
		aChartItemHead.pageNo = "" + pageNo;
		doTaskExcel();
	}

	private void handleLoadViewRealTimeChart() {
	}

	// 根据报表层级设置顶部按钮
	private void handleLoadViewTopMenu() {
		// Shows the sub-report button only when the report type has more than one sub-report;
		// while a drill level is active it hides that button and shows the parent button.
		if (businessHandler.aChartType != null && businessHandler.aChartType.chartItemHeads != null
				&& businessHandler.aChartType.chartItemHeads.size() > 1) {
			button_childChart.setVisibility(View.VISIBLE);
		} else {
			button_childChart.setVisibility(View.GONE);
		}

		if (stackJson.size() <= 1) {
			parentButton.setVisibility(View.GONE);
			stackJson.clear();
			stackName.clear();
			stackName.add("第一层");
		} else {
			button_childChart.setVisibility(View.GONE);
			parentButton.setVisibility(View.VISIBLE);
		}
	}

	// 加载图形图表
	private void handleLoadViewChartImage() {

		// Without graphics there is nothing for webView to load, so chart mode is turned off
		// before it is checked.
		if (aChartItemHead.aList_chart_graphics == null || aChartItemHead.aList_chart_graphics.size() < 1) {

			isShowChartImage = false;
		}

		// The chart toggle button appears only when the head flags hasImage as "1".
		if (aChartItemHead.hasImage != null && aChartItemHead.hasImage.equals("1")) {

			button_chart_img.setVisibility(View.VISIBLE);
		} else {
			button_chart_img.setVisibility(View.GONE);
		}

		if (isShowChartImage) {

			webView();
			mWebView.setVisibility(View.VISIBLE);
			viewExcel.setVisibility(View.GONE);
			// In chart mode the child-report button switches between graphics, so it is shown when
			// there is more than one.
			if (aChartItemHead.aList_chart_graphics.size() > 1) {
				button_childChart.setVisibility(View.VISIBLE);
			}
			if (btn_fresh.isShown()) {
				btn_fresh.setVisibility(View.GONE);
			}

			// Chart mode hides the text title bar and switches the toggle icon to the table image;
			// table mode restores both.
			findViewById(R.id.TopTextTitle_LinearLayout).setVisibility(View.GONE);
			button_chart_img.setBackgroundResource(R.drawable.datatable_bk);
		} else {

			mWebView.setVisibility(View.GONE);
			viewExcel.setVisibility(View.VISIBLE);
			findViewById(R.id.TopTextTitle_LinearLayout).setVisibility(View.VISIBLE);
			button_chart_img.setBackgroundResource(R.drawable.imgtable_bk);
		}

	}

	/**
	 * Builds the chart page url from the selected graphic. Its stored url and the head's request
	 * are both passed through DESUtils.decrypt, the request JSON is Base64-encoded, and that text
	 * replaces the QueryStr& marker so the page receives the current query.
	 */
	public void webView() {
		// selectChartImageId is set by the graphics dialog and starts at 0.
		ImgTable item = aChartItemHead.aList_chart_graphics.get(selectChartImageId);
		String url = item.url;
		url = DESUtils.decrypt(url);
		String requestJson = DESUtils.decrypt(aChartItemHead.url);
		requestJson = Base64.encode(requestJson.getBytes());
		url = url.replace("QueryStr&", requestJson + "&");

		mWebView.loadUrl(url);

		mWebView.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onProgressChanged(WebView view, int progress) {

				// At 100 percent both progress dialogs are closed; progressDialog is set to null
				// after dismissing so that a repeated 100 report skips it.
				if (progress == 100) {
					progressDialogDismiss();
					if (progressDialog != null) {
						progressDialog.dismiss();
						progressDialog = null;
					}
				}
			}

		});

		mWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// 如果不需要其他对点击链接事件的处理返回true，否则返回false
				view.loadUrl(url);
				// Returning true after loading the link keeps navigation inside this WebView.
				return true;
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

				progressDialogDismiss();

			}

		});

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Lays out the report in four parts of ViewExcel_AILK: part 0 the corner header, part 2 the
	 * data column headers, part 1 the first-column cells and part 3 the body. Returns 0 when all
	 * four were filled, 2 when headers were filled but there are no rows, and 1 when the headers
	 * are not a single row after merging.
	 */
	@SuppressWarnings("unchecked")
	public int fillData(DataReportTable dataReport) {
		viewExcel.clear();
		float tSize = ActivityExcel.this.getResources().getDimension(R.dimen.font_size);

		boolean islength = false;
		// Default cell size from the font dimension, 7 by 2 font units; single-header tables
		// replace the width below with a share of the screen, while hei stays the row height.
		int wid = ToolsUtils.dip2px(this, tSize) * 7;
		int hei = ToolsUtils.dip2px(this, tSize) * 2;

		int oldWidth = wid;
		int newWidth = 0;

		List<List<CellHeader>> list_tableHeaders = dataReport.getList_tableHeaders(); // 表头数据

		// Upward-drill choices from the report are kept on the head for colclass_operate_fun.
		aChartItemHead.crollDrills = dataReport.aList_CrollssDrill;

		// Two header rows are flattened into one: each leaf header gets its parent's label as a
		// prefix, and only the leaves are kept.
		if ((list_tableHeaders != null) && list_tableHeaders.size() == 2) { // 二行表头数据时特殊处理
			List<List<CellHeader>> new_list_tableHeaders = new ArrayList<List<CellHeader>>();
			List<CellHeader> list_rowLeaf = new ArrayList<CellHeader>();
			List<CellHeader> list_rowHeader = new ArrayList<CellHeader>();

			for (int i = 0; i < list_tableHeaders.size(); i++) {
				for (int j = 0; j < list_tableHeaders.get(i).size(); j++) {
					CellHeader cellHeader = list_tableHeaders.get(i).get(j);
					if (cellHeader.leaf) {
						list_rowLeaf.add(cellHeader);
					} else {
						list_rowHeader.add(cellHeader);
					}
				}
			}

			for (int i = 0; i < list_rowHeader.size(); i++) {

				String headerId = list_rowHeader.get(i).headerId;

				for (int j = 0; j < list_rowLeaf.size(); j++) {

					String parentHeaderId = list_rowLeaf.get(j).parentHeaderId;

					// Matching is by id; for example, a parent labelled Q1 and a leaf labelled
					// Sales become Q1Sales.
					if (parentHeaderId.equals(headerId)) {
						list_rowLeaf.get(j).label = list_rowHeader.get(i).label + list_rowLeaf.get(j).label;
					}
				}
			}

			for (CellHeader s : list_rowLeaf) {
				// Labels over 18 characters keep the first 8 and the last 8 around "...", so a
				// 25-character label becomes 19 characters.
				if (s.label.length() > 18) {
					s.label = s.label.substring(0, 8) + "..." + s.label.substring(s.label.length() - 8, s.label.length());
				}

			}

			new_list_tableHeaders.add(list_rowLeaf);
			list_tableHeaders = new_list_tableHeaders;
		}

		// Only a single header row is laid out; any other header count returns 1 without filling
		// the table.
		if (list_tableHeaders != null && list_tableHeaders.size() == 1) { // 单表头
			WindowManager wm = this.getWindowManager();
			Display display = wm.getDefaultDisplay();
			int ScreenWidth = display.getWidth();
			int ScreenHeight = display.getHeight();
			GlobalStore.screenWidth = ScreenWidth;
			GlobalStore.screenHeight = ScreenHeight;
			int cols;
			int rows_header;
			int rows_content;

			cols = list_tableHeaders.get(0).size();
			// Width per column comes from the screen width and the header count. 1, 3 or 4 columns
			// split the width evenly; 2 columns use a third each, and the data column doubles it
			// below, giving a 1/3 and 2/3 split; 5 or more (or 0) use a fifth. With 1080 pixels
			// and 8 columns, each column is 216.
			if (cols > 0 && cols < 5) {
				if (cols == 2) {
					wid = ScreenWidth / 3;
				} else {
					wid = ScreenWidth / cols;
				}
			} else {
				wid = ScreenWidth / 5;
			}
			rows_header = list_tableHeaders.size();

			titleName = new String[list_tableHeaders.get(0).size()];
			titleExplain = new String[list_tableHeaders.get(0).size()];

			// The first header column is a fixed one-column block, and index 0 of titleName and
			// titleExplain takes its label and title.
			CellHeader[][] dataHeader = new CellHeader[rows_header][1]; // 第一个是行，左边表头为固定1列
			for (int i = 0; i < dataHeader.length; i++) { // 行,填充左边第一行表头数据
				for (int j = 0; j < dataHeader[i].length; j++) { // 列
					CellHeader cellHeader = list_tableHeaders.get(i).get(j);
					dataHeader[i][j] = cellHeader;
					cellHeader.value = cellHeader.label;

					titleExplain[j] = cellHeader.title;
					titleName[j] = cellHeader.label;

					if (islength) {
						newWidth = oldWidth;
						cellHeader.width = newWidth;
					} else {
						cellHeader.width = wid;
					}
					// Header rows are a third taller than data rows.
					cellHeader.heihgt = hei * 4 / 3;
					cellHeader.bgResId = R.drawable.form_header;
					cellHeader.fontColor = Color.BLACK;

					cellHeader.fontSize = tSize;

					if (this.checkIsYWSSFZL()) {
						cellHeader.bgResId = R.drawable.form_header_ys01;

					}
				}
			}

			viewExcel.fillData(dataHeader, 0); // 填充左边第一行表头数据到视图中

			rows_header = list_tableHeaders.size();
			// The remaining header columns form the data header block; source header j+1 lands at
			// index j here.
			cols = list_tableHeaders.get(0).size() - 1;
			CellHeader[][] dataHeader1 = new CellHeader[rows_header][cols];
			
			if (checkIsYWSSFZL()) {
				button_childChart.setVisibility(View.GONE);
			}
			
			for (int i = 0; i < dataHeader1.length; i++) { // 行,数据表头一般都是一行
				for (int j = 0; j < dataHeader1[0].length; j++) { // 列
					CellHeader cellHeader = list_tableHeaders.get(0).get(j + 1);
					dataHeader1[i][j] = cellHeader;
					cellHeader.value = cellHeader.label;

					if (list_tableHeaders.get(0).size() == 2) {
						cellHeader.width = wid * 2;
					} else {
						cellHeader.width = wid;
					}
					cellHeader.heihgt = hei * 4 / 3;

					titleExplain[j + 1] = cellHeader.title;
					titleName[j + 1] = cellHeader.label;

					// Digit columns are sortable: the column that matches the head's current sort
					// shows an ascending or descending marker from sortType, and every other digit
					// column shows the plain sortable background.
					if ((!TextHelper.isEmpty(cellHeader.colClass))
							&& cellHeader.colClass.equalsIgnoreCase(Constant.COLCLASS_DIGIT)) {

						if (aChartItemHead.sort != null && aChartItemHead.sort.equalsIgnoreCase(cellHeader.name)) {

							if (TextHelper.isEmpty(aChartItemHead.sortType)) {

								cellHeader.bgResId = R.drawable.form_header_sort;
							} else {
								if (aChartItemHead.sortType.equalsIgnoreCase("asc")) {
									cellHeader.isASC = true;
									cellHeader.bgResId = R.drawable.form_header_sort_asc;
								} else if (aChartItemHead.sortType.equalsIgnoreCase("desc")) {
									cellHeader.isASC = false;
									cellHeader.bgResId = R.drawable.form_header_sort_desc;
								}
							}

						} else {

							cellHeader.bgResId = R.drawable.form_header_sort;

						}
					} else {
						cellHeader.bgResId = R.drawable.form_header;
						if (checkIsYWSSFZL() && Constant.COLCLASS_OPERATE.equalsIgnoreCase(cellHeader.colClass)) {
							cellHeader.bgResId = R.drawable.form_header_ys02;
						}
					}

					cellHeader.fontColor = Color.BLACK;

					// Operate columns are drawn in link blue only when the report supplies
					// upward-drill choices; for the special report this also reveals the
					// child-report button that opens those choices.
					if ((!TextHelper.isEmpty(cellHeader.colClass))
							&& cellHeader.colClass.equalsIgnoreCase(Constant.COLCLASS_OPERATE)) {
						if ((dataReport.aList_CrollssDrill != null && dataReport.aList_CrollssDrill.size() > 0)) {
							cellHeader.fontColor = 0xff036dca;
							if(checkIsYWSSFZL()){
								//如果是是移网实时发展量表显示上钻按钮
								button_childChart.setVisibility(View.VISIBLE);
							}
						}
					}

					cellHeader.fontSize = tSize;
				}
			}

			viewExcel.fillData(dataHeader1, 2); // 填充数据表头到视图中,第一行数据表头

			List<Map<String, CellData>> list_reportData = dataReport.getList_reportData();
			if(list_reportData != null && list_reportData.size() > 0){
				CellData cellData;
				Cell[][] data;
				// With a total row, one extra row is added and read from the totals map instead of
				// the row list.
				if (dataReport.total) {
					data = new Cell[list_reportData.size() + 1][1];
				} else {
					data = new Cell[list_reportData.size()][1];
				}
				for (int i = 0; i < data.length; i++) { // 行
					// The last row is the total row only when dataReport.total is set.
					if (i == data.length - 1 && dataReport.total) {
						cellData = dataReport.getMap_totalData().get(list_tableHeaders.get(0).get(0).name);
					} else {
						String name = list_tableHeaders.get(0).get(0).name;
						cellData = list_reportData.get(i).get(name);
					}
					if (cellData == null) {
						cellData = new CellData();
						// A missing first-column cell shows the total label in the total row and
						// "-" elsewhere.
						if (i == data.length - 1 && dataReport.total) {
							cellData.value = "合计";
						} else {
							cellData.value = "-";
						}
					} else {
						cellData.value = cellData.colValue;
						if (TextHelper.isEmpty(cellData.value)) {
							cellData.value = "-";
						}
						// A cell with a drill url becomes a link and is drawn blue below;
						// onClickCellEnvent reads href.
						cellData.href = cellData.drillURL;

					}

					data[i][0] = cellData;

					if (islength) {

						newWidth = oldWidth;
						cellData.width = newWidth;
					} else {
						cellData.width = wid;
					}
					cellData.heihgt = hei;
					cellData.bgResId = R.drawable.form_right;
					cellData.fontColor = Color.BLACK;

					if ((!TextHelper.isEmpty(cellData.href))) {
						cellData.fontColor = 0xff036dca;

					}
					cellData.fontSize = tSize;
				}

				// Part 1 holds the first column for every row, including the total row.
				viewExcel.fillData(data, 1);

				if (dataReport.total) {
					rows_content = list_reportData.size() + 1;
					cols = list_tableHeaders.get(0).size() - 1;
					data = new Cell[rows_content][cols];
				} else {
					rows_content = list_reportData.size();
					cols = list_tableHeaders.get(0).size() - 1;
					data = new Cell[rows_content][cols];
				}
				// Body cell at row i, column j comes from header j+1, so the first column is not
				// repeated.
				for (int i = 0; i < data.length; i++) { // 行
					for (int j = 0; j < data[i].length; j++) { // 列
						data[i][j] = new Cell();

						CellHeader cellHeader = list_tableHeaders.get(0).get(j + 1);

						if (i == data.length - 1 && dataReport.total) {
							cellData = dataReport.getMap_totalData().get(list_tableHeaders.get(0).get(j + 1).name);
						} else {
							cellData = list_reportData.get(i).get(list_tableHeaders.get(0).get(j + 1).name);
						}
						if (cellData == null) {
							cellData = new CellData();
							cellData.value = "-";
							data[i][j] = cellData;
						} else {
							data[i][j] = cellData;

							cellData.value = cellData.colValue;
							cellData.href = cellData.drillURL;

							// Drill urls are JSON; an href that fails to parse is logged and left
							// unchanged.
							Gson gs = new Gson();
							DrillURL drillUrl = null;
							try {
								drillUrl = gs.fromJson(cellData.href, DrillURL.class);
							} catch (Exception e) {
								e.printStackTrace();
							}
							// reportId为{列名}时，用该行对应列的值替换
							if (drillUrl != null && !TextUtils.isEmpty(drillUrl.getReportId())
									&& drillUrl.getReportId().startsWith("{")
									&& drillUrl.getReportId().endsWith("}")) {
								
								
								// A reportId written as {COLUMN} is replaced by this row's value
								// in COLUMN; for example, {AREA} with the row's AREA value 12
								// becomes 12, and href is rewritten with the new JSON.
								String reportValue = drillUrl.getReportId().replace("{", "").replace("}", "");
								CellData cellReport = list_reportData.get(i).get(reportValue);
								drillUrl.setReportId(cellReport.colValue);
								
								cellData.href = gs.toJson(drillUrl);
								
								
								
							}

							if (!TextHelper.isEmpty(cellHeader.colClass)
									&& cellHeader.colClass.equals(Constant.COLCLASS_DIGIT)) {
								cellData.gravity = Gravity.CENTER;
							} else if (!TextHelper.isEmpty(cellHeader.colClass)
									&& cellHeader.colClass.equals(Constant.COLCLASS_OPERATE)) {
								// Operate cells show the drill's name instead of the raw value;
								// only the text before the first "|" in drillURL is parsed and
								// kept as href.
								String drillJson = cellData.drillURL;
								if (!TextHelper.isEmpty(drillJson)) {
									if (drillJson.indexOf("|") != -1) {
										drillJson = drillJson.substring(0, drillJson.indexOf("|"));
										cellData.href = drillJson;
									}
									try {
										drillUrl = gs.fromJson(drillJson, DrillURL.class);
										if (drillUrl != null) {
											cellData.value = drillUrl.name;
											if (!TextUtils.isEmpty(drillUrl.getReportId())
													&& drillUrl.getReportId().startsWith("{")
													&& drillUrl.getReportId().endsWith("}")) {
												String reportValue = drillUrl.getReportId().replace("{", "").replace("}", "");
												CellData cellReport = list_reportData.get(i).get(reportValue);
												drillUrl.setReportId(cellReport.colValue);
												cellData.href = gs.toJson(drillUrl);
											}

										}
									} catch (Exception e) {

										e.printStackTrace();
									}

								}

							}

						}

						if (list_tableHeaders.get(0).size() == 2) {
							cellData.width = wid * 2;
						} else {
							cellData.width = wid;
						}

						// The header's formate JSON can set align to left; otherwise digit columns
						// stay centred and other columns keep the cell's default gravity.
						JSONObject json = JSONObject.parseObject(cellHeader.formate);
						if (json != null) {
							String sAlign = json.getString("align");
							if ("left".equals(sAlign)) {
								cellData.gravity = Gravity.LEFT;
							}
						}
						cellData.heihgt = hei;
						cellData.bgResId = R.drawable.form_right;
						cellData.fontColor = Color.BLACK;

						if (cellData != null && (!TextHelper.isEmpty(cellData.href))) {
							cellData.fontColor = 0xff036dca;

						}
						cellData.fontSize = tSize;
					}
				}
				viewExcel.fillData(data, 3);

				return 0;
			}
			return 2;
		}
		return 1;
	}

	/**
	 * Dialog ids for showDialog; id 0 is the date picker, and DIALOG_Return builds no dialog.
	 */
	public final int DIALOG_CHART = 1;
	public final int DIALOG_Return = 2;
	public final int DIALOG_CHART_IMG = 3;

	/**
	 * The Activity keeps each dialog created here per id and reuses it on later showDialog calls,
	 * so lists and the date picker's start date come from the first time each dialog is shown.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		Dialog dialog = null;
		switch (id) {
		case 0: // 选择时期
			try {
				dialog = new MyDatePickDialog(this,

				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						// Stores the picked date on the head as yyyyMMdd, converting the picker's
						// 0-based month, then reloads.
						String date = "";
						aChartItemHead._year = year;
						aChartItemHead._month = monthOfYear + 1;
						aChartItemHead._day = dayOfMonth;
						date += aChartItemHead._year;
						if (aChartItemHead._month < 10) {
							date += "0" + aChartItemHead._month;
						} else {
							date += aChartItemHead._month;
						}
						if (aChartItemHead._day < 10) {
							date += "0" + aChartItemHead._day;
						} else {
							date += aChartItemHead._day;
						}
						aChartItemHead.date = date;
						doTaskExcel();
					}

				}, aChartItemHead._year, aChartItemHead._month - 1, aChartItemHead._day);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case DIALOG_CHART: // 切换子报表
			String[] names = new String[businessHandler.aChartType.chartItemHeads.size()];
			for (int i = 0; i < names.length; i++) {
				names[i] = businessHandler.aChartType.chartItemHeads.get(i).reportName;
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("切换子报表");
			builder.setSingleChoiceItems(names, 0, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					selectChartId = which;
				}
			});
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			// Pressing back while this list is open closes the whole screen and clears shared
			// state; returning false lets the dialog handle the key as well.
			builder.setOnKeyListener(new DialogInterface.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						finish();
						clearData();
					}
					return false;
				}
			});

			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Switching sub-report copies its id, name, cycle, url, image flag and
					// creation time into the current head, then reloads.
					ChartItemHead tChartItemHead = businessHandler.aChartType.chartItemHeads.get(selectChartId);
					aChartItemHead.reportId = tChartItemHead.reportId;
					aChartItemHead.reportName = tChartItemHead.reportName;
					aChartItemHead.reportcycle = tChartItemHead.reportcycle;
					aChartItemHead.url = tChartItemHead.url;
					aChartItemHead.hasImage = tChartItemHead.hasImage;
					aChartItemHead.createtime = tChartItemHead.createtime;
					doTaskExcel();
				}
			});
			dialog = builder.create();
			break;
		case DIALOG_Return: // 从报表最低层返回父页层
			break;
		case DIALOG_CHART_IMG:// 切换报表对应的图形列表
			// Lists the current report's graphics by name; confirming redraws through loadData,
			// which loads the chosen graphic through webView while chart mode is on.
			String[] names_img = new String[aChartItemHead.aList_chart_graphics.size()];
			for (int i = 0; i < names_img.length; i++) {
				names_img[i] = aChartItemHead.aList_chart_graphics.get(i).name;
			}
			AlertDialog.Builder builder_img = new AlertDialog.Builder(this);
			builder_img.setTitle("切换报表图");
			builder_img.setSingleChoiceItems(names_img, 0, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					selectChartImageId = which;
				}
			});
			builder_img.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});

			builder_img.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					loadData();
				}
			});

			builder_img.setOnKeyListener(new DialogInterface.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

					if (keyCode == KeyEvent.KEYCODE_BACK) {
						finish();
						clearData();
					}
					return false;
				}
			});

			dialog = builder_img.create();
			break;
		}
		return dialog;
	}

	/**
	 * Date dialog whose stop hook is left empty, so the superclass's stop-time handling is
	 * skipped.
	 */
	public static class MyDatePickDialog extends DatePickerDialog {
		public MyDatePickDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
			super(context, callBack, year, monthOfYear, dayOfMonth);
		}

		public MyDatePickDialog(Context context, int theme, OnDateSetListener callBack, int year, int monthOfYear,
				int dayOfMonth) {
			super(context, theme, callBack, year, monthOfYear, dayOfMonth);
		}

		@Override
		protected void onStop() {
			// 这里什么也不做，不调用父类实现
		}
	};

	private DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
		@Override
		public void onCancel(DialogInterface arg0) {
		}
	};

	/**
	 * Index into aList_chart_graphics used by webView.
	 */
	int selectChartImageId = 0;
	/**
	 * Label and title of each header column in display order, filled by fillData.
	 */
	private String[] titleName;
	private String[] titleExplain;
	private String[] namess;

	@Override
	public void onConfigurationChanged(android.content.res.Configuration newConfig) {
		configurationChanged(newConfig);
		super.onConfigurationChanged(newConfig);
	};

	/**
	 * Hides the bottom query bar in landscape and shows it in portrait; nothing changes until init
	 * has found the layouts, and isVertical is updated only then.
	 */
	private void configurationChanged(Configuration newConfig) {
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
				|| newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			// 横屏
			if (topTitle_LinearLayout != null && bottom_LinearLayout != null) {
				bottom_LinearLayout.setVisibility(View.GONE);
				isVertical = false;
			}
		} else {
			// 竖屏
			if (topTitle_LinearLayout != null && bottom_LinearLayout != null) {
				bottom_LinearLayout.setVisibility(View.VISIBLE);
				isVertical = true;
			}
		}

	}

	/**
	 * Page currently requested, starting at 1; dimensionChange resets it.
	 */
	private int pageNoNow = 1;

	/**
	 * Reaching the top edge loads the previous page and the bottom edge the next, within 1 to
	 * totalNoPage; the toast shows the position as current/total.
	 */
	@Override
	public void onScrollEnvent_Top(boolean isScrollTop) {

		if (isScrollTop && pageNoNow > 1) {
			pageNoNow--; // 先减，再处理

			pageChange(pageNoNow);

			showToast(pageNoNow + "/" + totalNoPage + "页");
		}
	}

	@Override
	public void onScrollEnvent_Bottom(boolean isScrollBottom) {

		if (isScrollBottom && pageNoNow < totalNoPage) {
			pageNoNow++; // 先加，再处理

			pageChange(pageNoNow);

			showToast(pageNoNow + "/" + totalNoPage + "页");
		}
	}

	/**
	 * Item chosen in the upward-drill list.
	 */
	int index = 0;

	/**
	 * Offers the report's upward-drill choices. On confirm, it reads the current request from the
	 * head's url, replaces reportId, where and date with those of the chosen drill, re-encrypts
	 * the request as the new url, and pushes a level unless that url is already on the stack.
	 */
	private void colclass_operate_fun() {
		if (this.aChartItemHead.crollDrills != null && this.aChartItemHead.crollDrills.size() > 0) {

			namess = new String[aChartItemHead.crollDrills.size()];
			for (int i = 0; i < namess.length; i++) {
				namess[i] = aChartItemHead.crollDrills.get(i).name;
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("请选择");
			// Reset because the list preselects item 0 and only a tap changes index.
			index = 0;
			builder.setSingleChoiceItems(namess, 0, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					index = which;
				}
			});
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {

					Gson gosn = new Gson();
					String urljson = DESUtils.decrypt(aChartItemHead.url);
					ReportReq req = gosn.fromJson(new StringReader(urljson), ReportReq.class);

					DrillURL drillRul = gosn.fromJson(new StringReader(aChartItemHead.crollDrills.get(index).drillURL),
							DrillURL.class);
					req.setReportId(drillRul.reportId);
					req.setWhere(drillRul.where);
					req.setDate(drillRul.date);
					String url = DESUtils.encrypt(gosn.toJson(req));

					aChartItemHead.url = url;
					// An existing url is not pushed again, so levelPushed stays false and a cancel
					// leaves the stacks alone.
					if (stackJson.contains(aChartItemHead.url)) {
						
					} else {
						
						stackName.add(aChartItemHead.crollDrills.get(index).name);
						stackJson.add(aChartItemHead.url);
						levelPushed = true;
					}
					doTaskExcel();
				}
			});

			builder.create().show();
		}
	}


	/**
	 * Header taps: operate columns open the upward-drill list and digit columns toggle sorting.
	 * Data taps: a cell with an href drills down, and a plain cell whose text is longer than
	 * Cell.maxLineFontNum shows its full text in a toast.
	 */
	@Override
	public void onClickCellEnvent(Cell cell, TextView tv) {

		if (cell instanceof CellHeader) {
			CellHeader cellHeader = (CellHeader) cell;
			if (!TextHelper.isEmpty(cellHeader.colClass)) {
				if (cellHeader.colClass.equalsIgnoreCase(Constant.COLCLASS_OPERATE)) {
					colclass_operate_fun();
				} else if (cellHeader.colClass.equalsIgnoreCase(Constant.COLCLASS_DIGIT)) {
					Gson gosn = new Gson();
					String urljson = DESUtils.decrypt(aChartItemHead.url);
					ReportReq req = gosn.fromJson(new StringReader(urljson), ReportReq.class);
					// A new column starts descending, and tapping the same column again flips the
					// direction; with colSortLast at -1, the first tap on column 3 sorts desc and
					// the next sorts asc.
					if (colSortLast != cellHeader.col) {
						cellHeader.isASC = false;
					} else {
						cellHeader.isASC = !cellHeader.isASC ? true : false;
					}
					colSortLast = cellHeader.col;
					if (cellHeader.isASC) {
						req.sortType = "asc";
						cellHeader.sortType = "asc";
					} else {
						req.sortType = "desc";
						cellHeader.sortType = "desc";
					}
					req.sort = cellHeader.name;
					String url = DESUtils.encrypt(gosn.toJson(req));
					aChartItemHead.url = url;
					// Keeps the current views during the reload, since only the ordering changes.
					isNotInit = true;
					doTaskExcel();
				}
			}

		} else {
			if (TextHelper.isEmpty(cell.href)) {

				if (cell.value.length() > Cell.maxLineFontNum) {
					showToast(cell.value);
				}
			} else {
				if (cell.href != null && !cell.href.equals("")) {
					tv.setTextColor(Color.BLUE);
					// Drilling builds on businessHandler.aChartItemHead's url, which is the same
					// head as aChartItemHead; digDim and dimValue come from the drill, and sort
					// and sortType are cleared so the child level starts unsorted.
					aChartItemHead.level = "2";
					Gson gosn = new Gson();
					DrillURL drillRul = gosn.fromJson(new StringReader(cell.href), DrillURL.class);
					String urljson = DESUtils.decrypt(businessHandler.aChartItemHead.url);
					ReportReq req = gosn.fromJson(new StringReader(urljson), ReportReq.class);
					req.setReportId(drillRul.reportId);
					req.setWhere(drillRul.where);
					req.setDate(drillRul.date);
					req.digDim = drillRul.digDim;
					req.dimValue = drillRul.dimValue;
					req.sort = "";
					req.sortType = "";
					String url = DESUtils.encrypt(gosn.toJson(req));
					aChartItemHead.url = url;

					// The request starts before the level is pushed; a cancel only comes later
					// through the progress dialog, by which time levelPushed is set.
					dimensionChange(aChartItemHead, null);

					stackName.add(cell.value); // 记录该层名称,根据点击的单元格显示该层名称
					stackJson.add(aChartItemHead.url); // 记录该层请求的url
					levelPushed = true;
				}
			}
		}

	}

	/**
	 * Column of the last sort tap; -1 means no sort tap yet.
	 */
	int colSortLast = -1;

	public ActivityExcel() {
		super();
	}

	@Override
	public void onLongClickCellEnvent(Cell cell, TextView tv) {

	}

	@Override
	public void onScrollEnvent_Left(boolean isScrollLeft) {

	}

	@Override
	public void onScrollEnvent_Right(boolean isScrolRight) {

	}

}
