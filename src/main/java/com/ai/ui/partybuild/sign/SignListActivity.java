/*
 * Shows paged attendance (sign-in) records for the code, name and type passed in the intent
 * extras, fetched from the Sign106 service ten per page. onCreate reads the extras, initView binds
 * the views and the pull listeners, initNavigator picks the header and date controls, and then
 * getSignData sends the first request. Pulling down, the date buttons and a calendar pick all set
 * currentPage to 1, clear signInfoList and request again; pulling up asks for the next page and
 * appends it. Each GetSignDataTask captures requestSeq when it is created, and its result is
 * dropped unless it is still the newest request.
 */
package com.ai.ui.partybuild.sign;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.adapter.sign.ContactSignListAdapter;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.sign.sign106.req.Request;
import com.ai.partybuild.protocol.sign.sign106.rsp.Response;
import com.ai.partybuild.protocol.sign.sign106.rsp.SignInfo;
import com.ai.ui.comm.BaseActivity;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogCalendar;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.timessquare.CalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 考勤记录列表
 */
public class SignListActivity extends BaseActivity {
	/**分页起始页码*/
	private int currentPage = 1;

	private PullToRefreshListView mPullRefreshListView;
	private ContactSignListAdapter signListAdpter;

	/**
	 * Set in onCreate before initView, because the adapter and the pull-refresh label need it.
	 */
	private Context ctx;
	/**打卡天数*/
	private TextView signDaySum;
	/**上午打卡总次数*/
	private TextView signInSum;
	/**下午打卡总次数*/
	private TextView signOutSum;
	private TextView signSet;
	/**打卡数字年份part*/
	private TextView signYears;
	/**当前时间part*/
	private TextView curTime;
	/**默认头部布局*/
	private RelativeLayout top_view;
	/**自定义头部布局*/
	private RelativeLayout rl_topview;
	/**自定义头部左上角返回图标*/
	private ImageView iv_top_left;
	/**组织名称*/
	private TextView tv_location;
	/**日期切换按钮布局*/
	private RelativeLayout rl_date_switch;
	/**前一天按钮*/
	private Button btn_before;
	/**后一天按钮*/
	private Button btn_after;
	/**被选中的考勤日期*/
	private TextView tv_date;
	/**lsitview表头下箭头*/
	private LinearLayout ll_arrow_down;
	/**存储考勤信息列表*/
	private List<SignInfo> signInfoList = new ArrayList<SignInfo>();
	/**查询对象编码*/
	private String operationCode;
	/**组织名称*/
	private String operationName;
	/**查询类型（为1或3时可切换日期）*/
	public String operationType;
	/**被选中的考勤日期*/
	private Date chooseDate=new Date();
	/**最近一次请求的序号，只处理最新请求的返回*/
	private int requestSeq = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sign_list);
		ctx = this;
		// All three extras must be present: operationName and operationType are used without null
		// checks in initNavigator and in the task.
		operationCode = getIntent().getExtras().getString("operationCode");
		operationName = getIntent().getExtras().getString("operationName");
		operationType=getIntent().getExtras().getString("operationType");
		// initView must run first, since initNavigator and getSignData use the views and
		// signListAdpter that it creates.
		initView();
		initNavigator();
		getSignData();
	}

	private void initNavigator() {
		// Counts the characters in operationName that match the pattern's range. For example, a
		// name with six matches is over the limit of 4, so the custom header shows the full name
		// instead of the standard title "name的考勤记录".
		int ChineseCount = 0;
		String regEx = "[\\u4e00-\\u9fa5]";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(operationName);
		while (m.find()) {
			ChineseCount++;
		}
		if (ChineseCount>4) {
			top_view.setVisibility(View.GONE);
			rl_topview.setVisibility(View.VISIBLE);
			tv_location.setText(operationName);
			iv_top_left.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					finish();
				}
			});
		} else {
			setTitle(operationName + "的考勤记录");
			setLeftBack();
			setRightGone();
		}
		//选择日期
		if (operationType.equals("1")||operationType.equals("3")) {
			//显示切换操作
			rl_date_switch.setVisibility(View.VISIBLE);
			// Steps chooseDate back one day through Calendar, so month and year boundaries roll
			// over; for example, the first of a month becomes the last day of the month before.
			btn_before.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					//日期切换判断中的日期获取的是当前选中日期，刷新列表的唯一标识
					currentPage = 1;
					Calendar ca = Calendar.getInstance();
					ca.setTime(chooseDate);
					ca.add(Calendar.DATE, -1);// day -1
					Date d = ca.getTime();
					chooseDate=d;
					// Clearing before the request makes the new day's records replace the old ones
					// instead of being appended to them.
					signInfoList.clear();
					signListAdpter.notifyDataSetChanged();
					getSignData();

				}
			});
			btn_after.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					currentPage = 1;
					// Compares yyyyMMdd strings, so only the calendar day counts, not the time.
					// Stepping forward stops at today.
					if (getTime(chooseDate).equals(getTime(new Date()))) {
						ToastUtil.show("已经是最新的考勤记录了");
					} else {
						//日期切换判断中的日期获取的是当前选中日期，刷新列表的唯一标识
						Calendar ca = Calendar.getInstance();
						ca.setTime(chooseDate);
						ca.add(Calendar.DATE, 1);// day +1
						Date d = ca.getTime();
						chooseDate=d;
						signInfoList.clear();
						signListAdpter.notifyDataSetChanged();
						getSignData();
					}

				}
			});
		}

	}

	private void initView() {
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.sign_list);
		// BOTH turns on pull-down (reload page 1) and pull-up (next page).
		mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		signYears = (TextView) findViewById(R.id.signYears);
		curTime = (TextView) findViewById(R.id.curTime);
		signDaySum = (TextView) findViewById(R.id.signDaySum);
		signInSum = (TextView) findViewById(R.id.signInSum);
		signOutSum = (TextView) findViewById(R.id.signOutSum);
		signSet = (TextView) findViewById(R.id.signSet);
		top_view = (RelativeLayout) findViewById(R.id.top_view);
		rl_topview = (RelativeLayout) findViewById(R.id.rl_topview);
		iv_top_left = (ImageView) findViewById(R.id.iv_top_left);
		tv_location = (TextView) findViewById(R.id.tv_location);
		rl_date_switch = (RelativeLayout) findViewById(R.id.rl_date_switch);
		btn_before = (Button) findViewById(R.id.btn_before);
		btn_after = (Button) findViewById(R.id.btn_after);
		tv_date = (TextView) findViewById(R.id.tv_date);
		ll_arrow_down = (LinearLayout) findViewById(R.id.ll_arrow_down);
		// signInfoList is the one list every response fills; each change to it is followed by
		// notifyDataSetChanged.
		signListAdpter = new ContactSignListAdapter(ctx, signInfoList);
		mPullRefreshListView.setAdapter(signListAdpter);
		//下拉刷新、上拉加载更多
		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				/*刷新打卡数据*/
				String label = DateUtils.formatDateTime(ctx, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				currentPage = 1;
				signInfoList.clear();
				signListAdpter.notifyDataSetChanged();
				getSignData();
			}
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Loads the next page, which after() appends; onError takes the increment back if
				// the request fails.
				currentPage++;
				getSignData();
			}

		});
		
		//点击展开日历
		ll_arrow_down.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showCalender();
			}
		});
	}

	/** 
	 * 点击表头(底部带下箭头)后展开日历，
	 * 以chooseDate代表被选中的日期，
	 * 以tv_date作为被选中的日期显示，
	 * 展开日历后点击的日期（不晚于今日），都应推给chooseDate
	 */
	private void showCalender() {
		final DialogCalendar calendarDialog1 = new DialogCalendar(this);
		calendarDialog1.onDateClick(new CalendarView.OnDateSelectedListener() {
			@Override
			public void onDateUnselected(Date date) {
				calendarDialog1.dismiss();
			}
			@Override
			public void onDateSelected(Date date) {//点击日期后dismiss,传递date给chooseDate 
				// Compares against the current instant, so a later date is refused with a toast
				// and the dialog stays open.
				if (date.after(new Date())) {
					ToastUtil.show("抱歉，无法查看将来的考勤记录");
				}else{
					calendarDialog1.dismiss();
					chooseDate=date;
					signInfoList.clear();
					signListAdpter.notifyDataSetChanged();
					currentPage=1;
					getSignData();
				}
			}
		});
		calendarDialog1.show();
	}

	/**将Date转为yyyyMMdd格式的string*/
	private String getTime(Date date) {
		// yyyyMMdd is both the request's date format and the key for the "is it today" checks.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
		return sdf.format(date);
	}


	private void getSignData() {
		Request request = new Request();
		request.setCode(operationCode);
		request.setOperatorType(operationType);
		request.setPageSize("10");
		request.setCurrentPage(String.valueOf(currentPage));
		request.setDate(getTime(chooseDate));
		// Incremented before the task is built, so the task's seq field captures this new value.
		requestSeq++;
		new GetSignDataTask(new Response(), ctx).execute(request, "Sign106");
	}

	private class GetSignDataTask extends HttpAsyncTask<Response> {
		/**
		 * The field initializer runs during construction on the calling thread and captures
		 * requestSeq at that moment.
		 */
		private final int seq = requestSeq;
		public GetSignDataTask(Response response, Context context) {
			super(response, context);
		}
		@Override
		protected void after(Response response) {
			// Ignores stale responses. For example, two quick taps on the previous-day button
			// create tasks with seq 3 and 4, and only task 4's result is applied.
			if (seq != requestSeq) {
				return;
			}
			if (operationType.equals("1")||operationType.equals("3")) {
                Date date=null;
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

				SimpleDateFormat newformat = new SimpleDateFormat("MM月dd日");
				try {
					// The server's yyyyMMdd date is shown as MM月dd日. A missing or unparsable date
					// leaves tv_date unchanged.
					date = sdf.parse(response.getDate());
				} catch (IndexOutOfBoundsException e) {
					e.printStackTrace();
				} catch (NullPointerException e) {
					e.printStackTrace();
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if (date != null) {
					tv_date.setText(newformat.format(date));
				}
				// The calendar arrow only appears once a response arrives in types 1 or 3.
				ll_arrow_down.setVisibility(View.VISIBLE);
			}

			// Shows the toast when the list is absent or empty; any records present are then
			// appended to the current list.
			if (response.getSignInfoList() == null || response.getSignInfoList().getSignInfoCount() == 0) {
				ToastUtil.show("没有考勤记录");
			}
			if (response.getSignInfoList() != null) {
				List<SignInfo> list = Arrays.asList(response.getSignInfoList()
						.getSignInfo());
				for (SignInfo info : list) {
					signInfoList.add(info);
				}
			}
			// Turns the next-day button gray when today is selected and red otherwise, matching
			// the guard in its click handler.
			if (getTime(chooseDate).equals(getTime(new Date()))) {
				btn_after.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_round_gray999_fill));
				btn_after.setTextColor(getResources().getColor(R.color.white));
			} else {
				btn_after.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_round_box_real_red));
				btn_after.setTextColor(getResources().getColor(R.color.yellow));
			}
			signListAdpter.notifyDataSetChanged();
			// Ends the pull indicator for both pull directions.
			mPullRefreshListView.onRefreshComplete();
		}

		@Override
		protected void onError() {
			ToastUtil.show("日志获取失败，请联系系统管理员");
			if (seq != requestSeq) {
				return;
			}
			// Undoes the pull-up increment so the next pull-up asks for the same page again;
			// currentPage never drops below 1.
			if (currentPage > 1) {
				currentPage--;
			}
			mPullRefreshListView.onRefreshComplete();
		}
	}
}
