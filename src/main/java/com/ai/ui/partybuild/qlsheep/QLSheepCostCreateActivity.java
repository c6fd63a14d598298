/*
 * Builds and submits a new cost record made of rows, each holding a cost type and an amount, for a
 * chosen day. The add button inflates rows into layoutCreate. Tapping a row's type opens one
 * shared popup list, and the choice is written into the row tapped last, which costName and costId
 * track. getTime sets the date label and createTime together; otherwise createTime comes from the
 * intent. Confirm collects rows that have an amount and sends them as Breeding105, and a success
 * dialog closes the screen with RESULT_OK.
 */
package com.ai.ui.partybuild.qlsheep;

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
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.breeding.breeding105.req.Income;
import com.ai.partybuild.protocol.breeding.breeding105.req.IncomeList;
import com.ai.partybuild.protocol.breeding.breeding105.req.Request;
import com.ai.partybuild.protocol.breeding.breeding105.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.util.CustomDialogUtil;
import com.ai.util.DateUtil;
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

public class QLSheepCostCreateActivity extends BaseActivity {
	@ViewInject(R.id.ll_layout_create)
	private LinearLayout layoutCreate;
	@ViewInject(R.id.tv_legder_time)
	private TextView tvTime;
	@ViewInject(R.id.list_green_name)
	private ListView lvGreenName;
	private PopupWindow popupWindow;
	private TextAdapter adapter;
	/**
	 * These point at the row whose type was tapped last; the popup's selection is written into them.
	 */
	private TextView costName;
	private TextView costId;
	/**
	 * Sent as the request's operatorType; this screen always sends "1".
	 */
	private String operatorType = "1";
	/**
	 * The cost date sent in the request; getTime rewrites it as yyyyMMdd whenever the date label
	 * is set from a Date.
	 */
	private String createTime;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",
			Locale.getDefault());
	private List<String> itemInfos = new ArrayList<>();
	private String breedingId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qlsheep_cost_create);
		ViewUtils.inject(this);
		initNavigator();
		initData();
	}

	private void initNavigator() {
		setLeftBack();
		setTitle("新增成本");
	}

	private void initData() {
		createTime = getIntent().getStringExtra("currentTime");
		// A non-empty extra is kept unchanged as the cost date and only reformatted for display.
		// Otherwise today is used through getTime, which also fills createTime.
		if (TextUtils.isEmpty(createTime)) {
			tvTime.setText(getTime(new Date()));
		} else {
			tvTime.setText(DateUtil
					.formatDate(DateUtil.getDateByYYYYMMDD(
							DateUtil.dateFormatDay, createTime)));
		}
		// The type ids sent to the server are the list position plus one, so this order fixes the
		// ids: 场地费 is 1, up to 种羊 at 4.
		itemInfos.add("场地费");
		itemInfos.add("人工费");
		itemInfos.add("饲料");
		itemInfos.add("种羊");
		initPopWindow();
	}

	private void addLayout() {
		final View view = LayoutInflater.from(this).inflate(
				R.layout.layout_sheep_cost_create, null);
		ImageView ivDel = (ImageView) view.findViewById(R.id.iv_close);
		final TextView item_name = (TextView) view
				.findViewById(R.id.tv_item_name);
		final TextView tv_item_id = (TextView) view
				.findViewById(R.id.tv_item_id);
		final RelativeLayout rlName = (RelativeLayout) view
				.findViewById(R.id.rl_green_name);
		// A new row becomes the popup target at once and defaults to the first type, with id "1".
		costName = item_name;
		costId = tv_item_id;
		item_name.setText(itemInfos.get(0));
		tv_item_id.setText("1");
		ivDel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Removing the view takes the row out of what addIncome collects.
				layoutCreate.removeView(view);
			}
		});
		rlName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
				} else {
					// Points the shared popup at this row before showing it, so the choice lands
					// here and not in the row added last.
					costName = item_name;
					costId = tv_item_id;
					showPop(rlName);
				}

			}
		});
		layoutCreate.addView(view);
	}

	// 初始化PopWindow
	private void initPopWindow() {
		View popView = LayoutInflater.from(this).inflate(
				R.layout.layout_green_house_name, null);
		// The width is 300 px, and the height follows the list.
		popupWindow = new PopupWindow(popView, 300, LinearLayout.LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0));

		// lvGreenName sits in the popup layout, so it is bound here against popView rather than by
		// the activity's own inject.
		ViewUtils.inject(this, popView);
		adapter = new TextAdapter(this, itemInfos);
		lvGreenName.setAdapter(adapter);
		lvGreenName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view,
					int position, long item) {
			    costName.setText(itemInfos.get(position));
			    // Writes the 1-based id; for example, 饲料 at position 2 gives "3".
			    costId.setText((position+1)+"");
				popupWindow.dismiss();
			}
		});
	}

	/*
	 * 显示窗口
	 */
	public void showPop(View viewSelect) {
		popupWindow.showAsDropDown(viewSelect);
		// The focus and outside-touch flags are set after showing, so update() is called to apply
		// them to the window already on screen.
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();
	}

	@OnClick({ R.id.btn_confirm, R.id.ll_calendar, R.id.iv_add })
	private void setOnClick(View v) {
		switch (v.getId()) {
		case R.id.btn_confirm:
			addIncome();
			break;
		case R.id.ll_calendar:
			final DialogCalendar calendarDialog = new DialogCalendar(this);
			// Both callbacks close the dialog and set the date, so deselecting a day also takes
			// that date.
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

	private void addIncome() {
		IncomeList incomeList = new IncomeList();
		// Rows with an empty amount are skipped, and the amount text is sent as typed.
		for (int i = 0; i < layoutCreate.getChildCount(); i++) {
			TextView id = (TextView) layoutCreate.getChildAt(i).findViewById(
					R.id.tv_item_id);
			EditText etPrice = (EditText) layoutCreate.getChildAt(i)
					.findViewById(R.id.et_price);
			String strPrice = etPrice.getText().toString();
			if (!TextUtils.isEmpty(strPrice)) {
				Income income = new Income();
				income.setAmount(strPrice);
				income.setIncomeType(id.getText().toString());
				incomeList.addIncome(income);
			}
		}
		// Nothing is sent unless at least one row has an amount.
		if (incomeList.getIncomeCount() == 0) {
			ToastUtil.show("金额不得为空");
		} else {
			Request request = new Request();
			request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
			request.setCostDate(createTime);
			request.setIncomeList(incomeList);
			request.setOperatorType(operatorType);
			// An empty breedingId is sent as a single space.
			if (TextUtils.isEmpty(breedingId)) {
				breedingId = " ";
			}
			request.setBreedingId(breedingId);
			new GreenAddTask(new Response(), this).setMultiRequestTimes(1)
					.execute(request, "Breeding105");
		}

	}

	private String getTime(Date date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd",
				Locale.getDefault());
		// Keeps createTime in step with the label, using yyyyMMdd for the request. The returned
		// text is yyyy-MM-dd followed by the weekday.
		createTime = format.format(date);
		return dateFormat.format(date) + "  " + DateUtil.getWeekOfDate(date);
	}

	public class GreenAddTask extends HttpAsyncTask<Response> {
		public GreenAddTask(Response response, Context context) {
			super(response, context);
		}

		@Override
		protected void after(Response result) {
			CustomDialogUtil.showHintListenerDialog(QLSheepCostCreateActivity.this.context, "新增成功！", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CustomDialogUtil.dismiss();
					// The starting activity receives RESULT_OK only after the user acknowledges
					// the success dialog.
					setResult(RESULT_OK);
					finish();
				}
			});
		}

		@Override
		protected void onError() {

		}
	}
}
