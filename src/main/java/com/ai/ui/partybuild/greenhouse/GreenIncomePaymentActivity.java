/*
 * Monthly greenhouse income and payment screen. Three pages in a ViewPager (income, payment, net
 * income) are kept in step with a radio group. All three pages are fed from one DayInfos that
 * GreenHouse109 fills for currentMonth, a six-digit year-and-month string. Arrow buttons and a
 * month dialog change currentMonth and reload. Tapping a day row sets the static MoneyMode and
 * opens the day screen, and any child that returns RESULT_OK triggers a reload. Unless "from" is
 * "QLSheep", GreenHouse104 also loads the greenhouse codes, which can be tapped to open a list
 * screen.
 */
package com.ai.ui.partybuild.greenhouse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ai.adapter.main.ViewPagerAdapter;
import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.greenHouse.greenHouse104.req.Request;
import com.ai.partybuild.protocol.greenHouse.greenHouse104.rsp.GreenHouseInfos;
import com.ai.partybuild.protocol.greenHouse.greenHouse104.rsp.Response;
import com.ai.partybuild.protocol.greenHouse.greenHouse109.rsp.DayInfos;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.greenhouse.layout.GreenIncomePage;
import com.ai.ui.partybuild.greenhouse.layout.GreenNetIncomePage;
import com.ai.ui.partybuild.greenhouse.layout.GreenPaymentPage;
import com.ai.util.DateUtil;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogYearOrMonth;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnRadioGroupCheckedChange;

import java.util.ArrayList;
import java.util.List;

/**
 * 
  * @ClassName: GreenIncomePaymentActivity
  * @Description: 暖棚收支
 */
public class GreenIncomePaymentActivity extends BaseActivity{
	@ViewInject(R.id.vPager_green)
	private ViewPager vPager;
	@ViewInject(R.id.RBtn_income)						//收入
	private RadioButton rBtnIncome;
	@ViewInject(R.id.RBtn_payment)						//支出
	private RadioButton rBtnPayment;
	@ViewInject(R.id.RBtn_net_income)					//净收入
	private RadioButton rBtnNetIncome;
	@ViewInject(R.id.tv_green_month)
	private TextView tvMonth;
	@ViewInject(R.id.tv_code)							//主体名称
	private TextView tv_code;
	@ViewInject(R.id.tv_code_number)					//暖棚数量
	private TextView tv_code_number;
	@ViewInject(R.id.ll_green_number)					//主体数量
	private LinearLayout ll_green_number;
	@ViewInject(R.id.ll_green_code)						//主体名称
	private LinearLayout ll_green_code;
	/**
	 * Stays null until QueryGreenHouseInfoTask finishes, and stays null for good when the screen
	 * is opened from "QLSheep"; the code-tap handler checks for this.
	 */
	private GreenHouseInfos greenHouseInfos;
	private ViewPagerAdapter viewPagerAdapter;
	
	/**
	 * One instance is shared by all three pages. getData empties it and the month task refills it,
	 * so the pages always receive the same object.
	 */
	private DayInfos dayInfos = new DayInfos();
	private GreenIncomePage greenIncomePage;			//收入
	private GreenPaymentPage greenPaymentPage;			//支出
	private GreenNetIncomePage greenNetIncomePage;		//净收入
	
	/**
	 * The first four characters are the year and characters 4 to 6 the month, as the arrow and
	 * dialog handlers rely on.
	 */
	private String currentMonth = "";
	private String from = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_green_income_payment);
		ViewUtils.inject(this);
		initNavigator();
		initData();
		addListener();
	}

	private void initNavigator() {
		setLeftBack();
		setTitle(R.string.title_income_payment);
		// The first page is income, so the screen starts with the income add button.
		showRightAdd("0");
	}
	
	private void initData() {
		from = getIntent().getStringExtra("from");
		currentMonth = GlobalStore.getPoorMonth();
		tvMonth.setText(DateUtil.parseStringDateYearMonth(currentMonth));
		greenIncomePage = new GreenIncomePage(context);
		greenPaymentPage = new GreenPaymentPage(context);
		greenNetIncomePage = new GreenNetIncomePage(context);
		List<View> viewList = new ArrayList<View>();
		viewList.add(greenIncomePage);
		viewList.add(greenPaymentPage);
		viewList.add(greenNetIncomePage);
		viewPagerAdapter = new ViewPagerAdapter(viewList);
		vPager.setAdapter(viewPagerAdapter);
		vPager.setOnPageChangeListener(new MyPageListener());
		getData();
		// Hides both greenhouse rows and skips GreenHouse104; greenHouseInfos then stays null, and
		// tapping the code does nothing.
		if(!TextUtils.isEmpty(from) && "QLSheep".equals(from)){//从QLSheep进入时不查询暖棚信息
			ll_green_number.setVisibility(View.GONE);
			ll_green_code.setVisibility(View.GONE);
		}else{
			queryGreenHouseInfo();
		}
	}
	
	private void addListener() {
		greenIncomePage.setOnItemClick(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Set before launching because the day screen reads MoneyMode in its onCreate.
				CommConstant.MoneyType.MoneyMode = "0";
				TextView tvDate = (TextView)view.findViewById(R.id.tv_detail_days);
				Intent intent = new Intent();
				intent.setClass(context, GreenIncomePayDayActivity.class);
				// Dashes in the displayed day are stripped to build the day key the day screen
				// sends to the server.
				intent.putExtra("currentTime", tvDate.getText().toString().replaceAll("-", ""));
				// The request codes 24, 23, 22 and 42 are never checked; onActivityResult reloads
				// on any RESULT_OK.
				startActivityForResult(intent, 24);
			}
		});
		
		greenPaymentPage.setOnItemClick(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				CommConstant.MoneyType.MoneyMode = "1";
				TextView tvDate = (TextView)view.findViewById(R.id.tv_detail_days);
				Intent intent = new Intent();
				intent.setClass(context, GreenIncomePayDayActivity.class);
				intent.putExtra("currentTime", tvDate.getText().toString().replaceAll("-", ""));
				startActivityForResult(intent, 23);
			}
		});
		
		tv_code.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the list only once the codes have loaded and there is at least one.
				if(greenHouseInfos != null && greenHouseInfos.getGreenHouseInfoCount() > 0){
					Intent intent = new Intent();
					intent.setClass(context, GreenHouseListActivity.class);
					intent.putExtra("GreenHouseInfos", greenHouseInfos);
					startActivityForResult(intent, 22);
				}
			}
		});
	}
	
	@OnClick({R.id.tv_green_month, R.id.iv_left, R.id.iv_right})
	private void setOnClick(View view) {
		switch (view.getId()) {
			case R.id.tv_green_month:
				showMonthDialog();
				break;
			case R.id.iv_left:
				// For January, Java evaluates the year minus 1 before concatenating, so year Y
				// with month 01 becomes Y-1 followed by "12". Any other month is decremented as a
				// whole integer, e.g. month 05 becomes 04 within the same year.
				if(currentMonth.endsWith("01")){
					currentMonth = Integer.parseInt(currentMonth.substring(0, 4)) - 1 + "12";
				}else{
					currentMonth = String.valueOf(Integer.parseInt(currentMonth) - 1);
				}
				tvMonth.setText(DateUtil.parseStringDateYearMonth(currentMonth));
				getData();
				break;
				
			case R.id.iv_right:
				// For December, the year plus 1 is followed by "01". Otherwise the integer is
				// incremented, e.g. month 11 becomes 12 in the same year.
				if(currentMonth.endsWith("12")){
					currentMonth = Integer.parseInt(currentMonth.substring(0, 4)) + 1 + "01";
				}else{
					currentMonth = String.valueOf(Integer.parseInt(currentMonth) + 1);
				}
				tvMonth.setText(DateUtil.parseStringDateYearMonth(currentMonth));
				getData();
				break;

			default:
				break;
		}
	}
	
	@OnRadioGroupCheckedChange({R.id.radioGroup_income})
	private void onCheckChange(RadioGroup group, int id) {
		// Only the income and net-income pages are re-fed from dayInfos here; the payment page
		// keeps whatever the last month task gave it.
		switch (id) {
			case R.id.RBtn_income:
				vPager.setCurrentItem(0);
				showRightAdd("0");
				greenIncomePage.updateData(dayInfos);
				break;
			case R.id.RBtn_payment:
				vPager.setCurrentItem(1);
				showRightAdd("1");
				break;
			case R.id.RBtn_net_income:
				vPager.setCurrentItem(2);
				showRightAdd("0");
				greenNetIncomePage.updateData(dayInfos);
				break;

			default:
				break;
		}
	}
	
	private void showMonthDialog() {
		// The month-only picker starts on the current month number, parsed from characters 4 to 6.
		final DialogYearOrMonth yearOrMonth = new DialogYearOrMonth(context, Integer.valueOf(currentMonth.substring(4, 6)), "2");
		yearOrMonth.show();
		yearOrMonth.setOnSureClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The year is kept and the dialog's value is appended directly, so the six-digit
				// form holds only if getValue returns a two-digit month.
				currentMonth = currentMonth.substring(0, 4) + yearOrMonth.getValue();
				tvMonth.setText(DateUtil.parseStringDateYearMonth(currentMonth));
				yearOrMonth.dismiss();
				getData();
			}
		});
	}
	
	/**
	 * 查询暖棚信息
	 */
	private void queryGreenHouseInfo() {
		Request request = new Request();
		request.setPoorId(GlobalStore.getEmpinfo().getEmpCode());
		new QueryGreenHouseInfoTask(new Response(), this).execute(request, "GreenHouse104");
	}
	
	private void getData(){
		// Cleared before the request because the task only appends; without this, switching months
		// would merge two months' days.
		dayInfos.removeAllDayInfo();
		com.ai.partybuild.protocol.greenHouse.greenHouse109.req.Request request = new com.ai.partybuild.protocol.greenHouse.greenHouse109.req.Request();
		// Falls back to the stored month if currentMonth is empty.
		if(TextUtils.isEmpty(currentMonth)){
			currentMonth = GlobalStore.getPoorMonth();
		}
		request.setMonth(currentMonth);
		request.setPoorId(GlobalStore.getEmpinfo().getEmpCode());
		new getGreenMonthDetailTask(new com.ai.partybuild.protocol.greenHouse.greenHouse109.rsp.Response(), context).execute(request, "GreenHouse109");
	}
	/**
	 * 新增日详情返回
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == RESULT_OK){
			getData();
		}
	}
	
	/**
	 * "0" shows the income add button and any other value shows the payment one. Each button sets
	 * MoneyMode before opening the create screen, because that screen is shared.
	 */
	private void showRightAdd(String type){
		if(type.equals("0")){
			setRightAsText("新增", getResources().getDrawable(R.drawable.icon_revenue2), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CommConstant.MoneyType.MoneyMode = "0";
					launch(GreenIncomePayCreateActivity.class, 42);
				}
			});
		}else{
			setRightAsText("新增", getResources().getDrawable(R.drawable.icon_expend2), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CommConstant.MoneyType.MoneyMode = "1";
					launch(GreenIncomePayCreateActivity.class, 42);
				}
			});
		}
	}
	
	/**
	 * 左右滑动监听
	 */
	class MyPageListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		/**
		 * Checking a radio button also fires onCheckChange, which selects the same page again and
		 * calls showRightAdd a second time. Swiping and tapping therefore end in the same state.
		 */
		@Override
		public void onPageSelected(int arg0) {
			switch (arg0) {
			case 0:
				rBtnIncome.setChecked(true);
				showRightAdd("0");
				break;

			case 1:
				rBtnPayment.setChecked(true);
				showRightAdd("1");
				viewPagerAdapter.notifyDataSetChanged();
				break;
				
			case 2:
				rBtnNetIncome.setChecked(true);
				showRightAdd("0");
				break;
			}
		}
	}
	
	public class getGreenMonthDetailTask extends HttpAsyncTask<com.ai.partybuild.protocol.greenHouse.greenHouse109.rsp.Response> {

		public getGreenMonthDetailTask(com.ai.partybuild.protocol.greenHouse.greenHouse109.rsp.Response t, Context c) {
			super(t, c);
		}

		@Override
		protected void after(com.ai.partybuild.protocol.greenHouse.greenHouse109.rsp.Response t) {
			// An empty month still falls through to the updates below, so all three pages are
			// cleared as well as showing the toast.
			if(t.getDayInfos().getDayInfoCount() == 0){
				ToastUtil.show("当月没有收支记录");
			}
			for(int i=0; i<t.getDayInfos().getDayInfoCount(); i++){
				dayInfos.addDayInfo(t.getDayInfos().getDayInfo(i));
			}
			greenIncomePage.updateData(dayInfos);
			greenNetIncomePage.updateData(dayInfos);
			greenPaymentPage.updateData(dayInfos);
		}

		@Override
		protected void onError() {
		}
	}
	
	/**
	 * 查询暖棚信息
	 */
	public class QueryGreenHouseInfoTask extends HttpAsyncTask<Response> {
		public QueryGreenHouseInfoTask(Response t, Context c) {
			super(t, c);
		}

		@Override
		protected void after(Response t) {
			greenHouseInfos = t.getGreenHouseInfos();
			String code = "";
			// Codes are joined with a leading full-width semicolon, and the first one is removed
			// afterwards: codes A and B give "；A；B", then "A；B".
			for(int i=0;i<t.getGreenHouseInfos().getGreenHouseInfoCount();i++){
				code += "；" + t.getGreenHouseInfos().getGreenHouseInfo(i).getGreenHouseCode();
			}
			// The count is always written, including 0; the code label keeps its layout text when
			// there are no codes.
			tv_code_number.setText(t.getGreenHouseInfos().getGreenHouseInfoCount() + "");
			if(!TextUtils.isEmpty(code)){
				tv_code.setText(code.replaceFirst("；", ""));
			}
			// The underline marks the code label as tappable; it opens the greenhouse list.
			tv_code.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);   //下划线
		}

		@Override
		protected void onError() {
		}
	}
}
