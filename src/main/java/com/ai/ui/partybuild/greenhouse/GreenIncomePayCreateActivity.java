/*
 * Enters one day's income or expense rows. The type comes from the static
 * CommConstant.MoneyType.MoneyMode. GetItemsTask loads the items of that type into itemInfos and
 * the popup list, and each added row picks its item from the popup. createTime holds the day as
 * yyyyMMdd and comes from the intent extra or from getTime, which both the today default and the
 * calendar call. On confirm, complete rows go out in one GreenHouse105 request, and success
 * returns RESULT_OK.
 */
package com.ai.ui.partybuild.greenhouse;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.adapter.main.TextAdapter;
import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.greenHouse.greenHouse105.req.GreenHouseRecord;
import com.ai.partybuild.protocol.greenHouse.greenHouse105.req.GreenHouseRecords;
import com.ai.partybuild.protocol.greenHouse.greenHouse105.req.Request;
import com.ai.partybuild.protocol.greenHouse.greenHouse105.rsp.Response;
import com.ai.partybuild.protocol.greenHouse.greenHouse106.rsp.ItemInfo;
import com.ai.partybuild.protocol.greenHouse.greenHouse106.rsp.ItemInfos;
import com.ai.ui.comm.BaseActivity;
import com.ai.util.CustomDialogUtil;
import com.ai.util.DateUtil;
import com.ai.util.DigitUtil;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogCalendar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.squareup.timessquare.CalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 
  * @ClassName: GreenIncomePayCreateActivity
  * @Description: 新增一天的收入/支出记录。收支类型取调用方启动前设置的 CommConstant.MoneyType.MoneyMode（"0"收入，"1"支出）
 */
public class GreenIncomePayCreateActivity extends BaseActivity {
	@ViewInject(R.id.ll_layout_create)
	private LinearLayout layoutCreate;
	@ViewInject(R.id.tv_legder_time)
	private TextView tvTime;
	@ViewInject(R.id.list_green_name)
	private ListView lvGreenName;
	private PopupWindow popupWindow;
	private TextAdapter adapter;
	/**
	 * 弹出事项列表时所在的那一行，选中的事项写入这一行。
	 */
	private TextView itemName;
	/**
	 * Together with itemName, the id and unit views of the row whose popup is open.
	 */
	private TextView itemId;
	private TextView itemUnit;
	/**
	 * Default used only until onCreate copies MoneyMode over it.
	 */
	private String moneyType = "0";
	/**
	 * Day sent with the records, in yyyyMMdd form.
	 */
	private String createTime;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",
			Locale.getDefault());
	/**
	 * Items from GreenHouse106 in server order; index i here matches row i of itemNames and of the
	 * popup list.
	 */
	private ItemInfos itemInfos = new ItemInfos();
	private List<String> itemNames = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_green_income_pay_create);
		ViewUtils.inject(this);
		// Reads a static value set by whichever page opened this one, once, so later changes to it
		// do not affect this screen.
		moneyType = CommConstant.MoneyType.MoneyMode;
		initNavigator();
		initData();
	}

	private void initNavigator() {
		setLeftBack();
		// Any type other than "0" is titled as an expense.
		if (moneyType.equals("0")) {
			setTitle("新增收入");
		} else {
			setTitle("新增支出");
		}
	}

	private void initData() {
		// 日详情页传入当天（yyyyMMdd），其他入口默认今天
		createTime = getIntent().getStringExtra("currentTime");
		// A missing or empty extra falls back to today and getTime fills createTime; otherwise
		// createTime stays as passed and only the label is reformatted.
		if (TextUtils.isEmpty(createTime)) {
			tvTime.setText(getTime(new Date()));
		} else {
			tvTime.setText(DateUtil
					.formatDate(DateUtil.getDateByYYYYMMDD(
							DateUtil.dateFormatDay, createTime)));
		}
		// The popup and its adapter must exist before the task's after() fills itemNames and
		// notifies that adapter.
		initPopWindow();
		getItems();
	}

	/**
	 * 查询当前收支类型的事项
	 */
	private void getItems() {
		com.ai.partybuild.protocol.greenHouse.greenHouse106.req.Request request = new com.ai.partybuild.protocol.greenHouse.greenHouse106.req.Request();
		request.setItemType(moneyType);
		// No rows exist at start; rows come only from the add button, and a row added before the
		// items arrive gets no default item.
		new GetItemsTask(new com.ai.partybuild.protocol.greenHouse.greenHouse106.rsp.Response(), this).execute(request, "GreenHouse106");
	}

	private void addLayout() {
		final View view = LayoutInflater.from(this).inflate(
				R.layout.item_green_income_pay_create, null);
		ImageView ivDel = (ImageView) view.findViewById(R.id.iv_close);
		final TextView tv_item_name = (TextView) view
				.findViewById(R.id.tv_item_name);
		final TextView tv_item_id = (TextView) view
				.findViewById(R.id.tv_item_id);
		final TextView tv_item_unit = (TextView) view
				.findViewById(R.id.tv_item_unit);
		final RelativeLayout rlName = (RelativeLayout) view
				.findViewById(R.id.rl_green_name);
		// 新增的一行默认第一个事项
		if (itemInfos.getItemInfoCount() > 0) {
			setItem(tv_item_name, tv_item_id, tv_item_unit, 0);
		}
		ivDel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Removing the view is enough, since addRecord reads rows straight from
				// layoutCreate.
				layoutCreate.removeView(view);
			}
		});
		rlName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tap while the popup shows only closes it; otherwise this row's views become
				// the target of the next pick.
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
				} else {
					itemName = tv_item_name;
					itemId = tv_item_id;
					itemUnit = tv_item_unit;
					showPop(rlName);
				}

			}
		});
		layoutCreate.addView(view);
	}

	private void setItem(TextView name, TextView id, TextView unit, int position) {
		ItemInfo info = itemInfos.getItemInfo(position);
		name.setText(info.getItemName());
		id.setText(info.getItemId());
		unit.setText(info.getItemUnit());
	}

	// 初始化PopWindow
	private void initPopWindow() {
		View popView = LayoutInflater.from(this).inflate(
				R.layout.layout_green_house_name, null);
		// Fixed width of 300 pixels; the transparent background lets outside touches and back
		// dismiss the popup on older systems.
		popupWindow = new PopupWindow(popView, 300, LinearLayout.LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0));

		// lvGreenName 在弹窗布局里，需从 popView 注入
		ViewUtils.inject(this, popView);
		adapter = new TextAdapter(this, itemNames);
		lvGreenName.setAdapter(adapter);
		lvGreenName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view,
					int position, long item) {
				// Writes into whichever row last opened the popup; position indexes itemInfos
				// because itemNames was filled in the same order.
				setItem(itemName, itemId, itemUnit, position);
				popupWindow.dismiss();
			}
		});
	}

	/*
	 * 显示窗口
	 */
	public void showPop(View viewSelect) {
		popupWindow.showAsDropDown(viewSelect);
		// Focus and outside touch are set after showing, so update applies them to the window
		// already on screen.
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();
	}

	@OnClick({ R.id.btn_confirm, R.id.ll_calendar, R.id.iv_add })
	private void setOnClick(View v) {
		switch (v.getId()) {
		case R.id.btn_confirm:
			addRecord();
			break;
		case R.id.ll_calendar:
			final DialogCalendar calendarDialog = new DialogCalendar(this);
			// Both selecting and unselecting set the date, so any tap on the calendar picks that
			// day and closes the dialog.
			calendarDialog.onDateClick(new CalendarView.OnDateSelectedListener() {
				@Override
				public void onDateUnselected(Date date) {
					calendarDialog.dismiss();
					tvTime.setText(getTime(date));
				}

				@Override
				public void onDateSelected(Date date) {
					calendarDialog.dismiss();
					tvTime.setText(getTime(date));
				}
			});
			calendarDialog.show();
			break;
		case R.id.iv_add:
			addLayout();
			break;

		}
	}

	/**
	 * 保存：事项、数量、单价都填了的行才提交，金额 = 数量 × 单价
	 */
	private void addRecord() {
		GreenHouseRecords records = new GreenHouseRecords();
		// Rows are read in screen order; a row missing its item, count or price is skipped without
		// notice.
		for (int i = 0; i < layoutCreate.getChildCount(); i++) {
			View row = layoutCreate.getChildAt(i);
			String strId = ((TextView) row.findViewById(R.id.tv_item_id)).getText().toString();
			String strCount = ((EditText) row.findViewById(R.id.et_number)).getText().toString();
			String strPrice = ((EditText) row.findViewById(R.id.et_price)).getText().toString();
			if (!TextUtils.isEmpty(strId) && !TextUtils.isEmpty(strCount) && !TextUtils.isEmpty(strPrice)) {
				double money;
				try {
					// Money is count times price, e.g. 2.5 and 4 give 10.0, formatted by
					// DigitUtil; count and price themselves are sent as typed.
					money = Double.parseDouble(strCount) * Double.parseDouble(strPrice);
				} catch (NumberFormatException e) {
					ToastUtil.show("数量和单价格式不正确");
					// One row that cannot be parsed aborts the whole save, valid rows included.
					return;
				}
				GreenHouseRecord record = new GreenHouseRecord();
				record.setItemId(strId);
				record.setCount(strCount);
				record.setPrice(strPrice);
				record.setMoney(DigitUtil.getMoneyNumber(String.valueOf(money)));
				records.addGreenHouseRecord(record);
			}
		}
		// Also shown when no rows were added at all.
		if (records.getGreenHouseRecordCount() == 0) {
			ToastUtil.show("数量和单价不得为空");
		} else {
			Request request = new Request();
			request.setPoorId(GlobalStore.getEmpinfo().getEmpCode());
			// createTime is set by now, either from the intent or by getTime.
			request.setDay(createTime);
			request.setType(moneyType);
			request.setGreenHouseRecords(records);
			new GreenAddTask(new Response(), this).setMultiRequestTimes(1)
					.execute(request, "GreenHouse105");
		}
	}

	/**
	 * Also sets createTime (yyyyMMdd); the returned label uses yyyy-MM-dd and the weekday.
	 */
	private String getTime(Date date) {
		// Every label change for a picked date comes through here, so the saved day always matches
		// what the label shows.
		createTime = DateUtil.dateFormatDay.format(date);
		return dateFormat.format(date) + "  " + DateUtil.getWeekOfDate(date);
	}

	public class GetItemsTask extends HttpAsyncTask<com.ai.partybuild.protocol.greenHouse.greenHouse106.rsp.Response> {
		public GetItemsTask(com.ai.partybuild.protocol.greenHouse.greenHouse106.rsp.Response response, Context context) {
			super(response, context);
		}

		@Override
		protected void after(com.ai.partybuild.protocol.greenHouse.greenHouse106.rsp.Response result) {
			// Appends to both lists in the same order, so each item's index is the same in both.
			for (int i = 0; i < result.getItemInfos().getItemInfoCount(); i++) {
				itemInfos.addItemInfo(result.getItemInfos().getItemInfo(i));
				itemNames.add(result.getItemInfos().getItemInfo(i).getItemName());
			}
			adapter.notifyDataSetChanged();
		}

		/**
		 * Does nothing on failure; the popup list then stays empty.
		 */
		@Override
		protected void onError() {

		}
	}

	public class GreenAddTask extends HttpAsyncTask<Response> {
		public GreenAddTask(Response response, Context context) {
			super(response, context);
		}

		@Override
		protected void after(Response result) {
			// The success dialog waits for the user's tap before returning the result and closing.
			CustomDialogUtil.showHintListenerDialog(GreenIncomePayCreateActivity.this.context, "新增成功！", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CustomDialogUtil.dismiss();
					// RESULT_OK 让月、日页面刷新
					setResult(RESULT_OK);
					finish();
				}
			});
		}

		/**
		 * A failed save does nothing here, so the rows stay on screen for another try.
		 */
		@Override
		protected void onError() {

		}
	}
}
