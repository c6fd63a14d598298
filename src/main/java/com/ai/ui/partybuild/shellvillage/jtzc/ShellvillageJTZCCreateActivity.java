/*
 * Form for adding or editing one collective asset of a village, sent with the EmptyAssets102
 * request. When the caller passes a response_content record, the form starts pre-filled and keeps
 * that record's assetsId, stype and useStatus, so a save with a non-empty assetsId becomes an
 * edit. Without a record, the save adds a new asset. Year and date come from dialogs, while asset
 * type and usage come from two popup lists built once in initData; each list stores both a display
 * text and a numeric code. On success a hint dialog is shown, and closing it returns RESULT_OK to
 * the caller.
 */
package com.ai.ui.partybuild.shellvillage.jtzc;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ai.adapter.main.TextAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyAssets102.req.Request;
import com.ai.partybuild.protocol.emptyVillage.emptyAssets103.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.util.CustomDialogUtil;
import com.ai.util.DateUtil;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogCalendar;
import com.ai.view.dialog.DialogYearOrMonth;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.squareup.timessquare.CalendarView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @title 集体资产新建、编辑
 * @desc 党务村务-新建/编辑集体资产-集体资产新建、编辑
 * @path com.ai.ui.partybuild.shellvillage.jtzc.ShellvillageJTZCCreateActivity.java
 */
public class ShellvillageJTZCCreateActivity extends BaseActivity {

	@ViewInject(R.id.tv_empty_years) // 年度
	private TextView tv_empty_years;

	@ViewInject(R.id.et_empty_assets_name) // 资产名称
	private EditText et_empty_assets_name;

	@ViewInject(R.id.tv_empty_assets_type) // 资产分类
	private TextView tv_empty_assets_type;

	@ViewInject(R.id.et_empty_number) // 数量
	private EditText et_empty_number;

	@ViewInject(R.id.et_empty_unit) // 单位
	private EditText et_empty_unit;

	@ViewInject(R.id.tv_empty_purchase_date) // 购置日期
	private TextView tv_empty_purchase_date;

	@ViewInject(R.id.et_empty_use_years) // 预计使用年限
	private EditText et_empty_use_years;

	@ViewInject(R.id.et_empty_cost) // 原始价值
	private EditText et_empty_cost;

	@ViewInject(R.id.et_empty_zje) // 折旧额
	private EditText et_empty_zje;

	@ViewInject(R.id.et_empty_net_worth) // 净值
	private EditText et_empty_net_worth;

	@ViewInject(R.id.tv_empty_usage) // 使用状态
	private TextView tv_empty_usage;

	@ViewInject(R.id.et_empty_remark) // 备注
	private EditText et_empty_remark;
	
	@ViewInject(R.id.btn_empty_keep) // 保存
	private Button btn_empty_keep;
	
	/**
	 * Recomputed from assetsId on every save and read later in AddJTZCDataTask.after to choose the
	 * success hint.
	 */
	private String operatorType = "1"; // 1.新增  2.修改

	private String emptyId = "";
	private String assetsId = ""; // 为空表示 资产新增  非空表示 修改资产信息
	/**
	 * Holds the numeric code of the chosen type, not the shown text. Validation and the request
	 * use this field, not tv_empty_assets_type.
	 */
	private String stype = ""; // 资产类型
	/**
	 * Numeric code, as for stype, and this is what validation and the request read.
	 */
	private String useStatus = ""; // 使用状态

	private PopupWindow assetsPop; // 资产类型弹出框
	private PopupWindow usedPop; // 使用状况弹出框
	
	/**
	 * The EmptyAssets103 detail record passed in by the caller; null means a new asset.
	 */
	private Response response_content; // 当前资产信息

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shellvillage_jtzc_create);
		ViewUtils.inject(this);

		initNavigator();

		initData();
	}

	private void initNavigator() {
		setLeftBack();
		setTitle("集体资产");
	}

	private void initData() {

		// getStringExtra returns null when no emptyId extra was passed, and that value is later
		// set on the request unchanged.
		emptyId = getIntent().getStringExtra("emptyId");
		response_content = (Response) getIntent().getSerializableExtra("response_content");
		if(response_content!=null){
			assetsId = response_content.getAssetsId();

			btn_empty_keep.setText("保存");

			tv_empty_years.setText(response_content.getYear());
			et_empty_assets_name.setText(response_content.getName());
			tv_empty_assets_type.setText(response_content.getStypeText());
			et_empty_number.setText(response_content.getAmount());
			et_empty_unit.setText(response_content.getOrg());
			tv_empty_purchase_date.setText(response_content.getCreateDate());
			et_empty_use_years.setText(response_content.getExpectedLife());
			et_empty_cost.setText(response_content.getOriginalValue());
			et_empty_zje.setText(response_content.getDepreciation());
			et_empty_net_worth.setText(response_content.getNet());
			tv_empty_usage.setText(response_content.getUseStatusText());
			et_empty_remark.setText(response_content.getRemark());

			// The TextViews above show display texts, while these two fields keep the codes the
			// request needs. Without them, saving an edit where type and usage were not changed
			// would fail the type and usage checks.
			stype = response_content.getStype();
			useStatus = response_content.getUseStatus();
		}
		// Both popups are built here once and reused on each tap, so showPop and showUsedPop
		// depend on initData having run in onCreate.
		initPopWindow();
		initUsedPopWindow();
	}
	
	/**
	 * 年份、资产类型、购置日期、使用情况及保存的点击处理
	 */
	@OnClick({ R.id.tv_empty_years, R.id.tv_empty_assets_type, R.id.tv_empty_purchase_date,
		R.id.tv_empty_usage, R.id.btn_empty_keep})
	private void setOnClick(View view) {
		switch (view.getId()) {
		case R.id.tv_empty_years:
			showDialogYear();
			break;
		case R.id.tv_empty_assets_type:
			showPop(tv_empty_assets_type);
			break;
		case R.id.tv_empty_purchase_date:
			showDialogCalendar();
			break;
		case R.id.tv_empty_usage:
			showUsedPop(tv_empty_usage);
			break;
		case R.id.btn_empty_keep:
			addJTZCData();
			break;

		default:
			break;
		}
	}

	private void addJTZCData() {
		// Checks run in form order and stop at the first failure, showing a single toast. The
		// remark is the only field not required, and type and usage are checked through their
		// codes rather than their texts.
		if (TextUtils.isEmpty(tv_empty_years.getText().toString())) {
			ToastUtil.show("请选择年份");
		} else if (TextUtils.isEmpty(et_empty_assets_name.getText().toString())) {
			ToastUtil.show("请输入资产名称");
		} else if (TextUtils.isEmpty(stype)) {
			ToastUtil.show("请选择资产类型");
		} else if (TextUtils.isEmpty(et_empty_number.getText().toString())) {
			ToastUtil.show("请输入数量");
		} else if (TextUtils.isEmpty(et_empty_unit.getText().toString())) {
			ToastUtil.show("请输入单位");
		} else if (TextUtils.isEmpty(tv_empty_purchase_date.getText().toString())) {
			ToastUtil.show("请选择构建时间");
		} else if (TextUtils.isEmpty(et_empty_use_years.getText().toString())) {
			ToastUtil.show("请输入预计使用年限");
		} else if (TextUtils.isEmpty(et_empty_cost.getText().toString())) {
			ToastUtil.show("请输入原始价值");
		} else if (TextUtils.isEmpty(et_empty_zje.getText().toString())) {
			ToastUtil.show("请输入折旧额");
		} else if (TextUtils.isEmpty(et_empty_net_worth.getText().toString())) {
			ToastUtil.show("请输入净值");
		} else if (TextUtils.isEmpty(useStatus)) {
			ToastUtil.show("请选择使用情况");
		} else {
			Request request = new Request();
			
			request.setEmptyId(emptyId);
			// An empty or null assetsId means a new asset. Otherwise the id is sent and the save
			// becomes an edit; for example, a form opened from the detail screen with a record
			// whose assetsId is set sends operatorType 2.
			if (TextUtils.isEmpty(assetsId)) {
				operatorType = "1";
			} else {
				request.setAssetsId(assetsId);
				operatorType = "2";
			}

			request.setYear(tv_empty_years.getText().toString());
			request.setCreateDate(tv_empty_purchase_date.getText().toString());
			request.setAmount(et_empty_number.getText().toString());
			request.setDepreciation(et_empty_zje.getText().toString());
			// The employee code is read from GlobalStore's employee info at the moment of saving.
			request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
			request.setExpectedLife(et_empty_use_years.getText().toString());
			request.setName(et_empty_assets_name.getText().toString());
			request.setNet(et_empty_net_worth.getText().toString());
			request.setOperatorType(operatorType);
			request.setOrg(et_empty_unit.getText().toString());
			request.setOriginalValue(et_empty_cost.getText().toString());
			request.setRemark(et_empty_remark.getText().toString());
			request.setStype(stype);
			request.setUseStatus(useStatus);

			// The request is sent under the name EmptyAssets102, and the reply is parsed into an
			// EmptyAssets102 response handled in AddJTZCDataTask.after.
			new AddJTZCDataTask(new com.ai.partybuild.protocol.emptyVillage.emptyAssets102.rsp.Response(), this).setMultiRequestTimes(1).execute(request,
					"EmptyAssets102");
		}
	}

	/**
	 * 展示日历选择控件
	 */
	private void showDialogCalendar() {
		final DialogCalendar calendarDialog = new DialogCalendar(this);
		calendarDialog.onDateClick(new CalendarView.OnDateSelectedListener() {

			// Unselecting a date also writes that date and closes the dialog, so tapping the
			// already selected day still sets the purchase date.
			@Override
			public void onDateUnselected(Date date) {
				tv_empty_purchase_date.setText(DateUtil.formatDate(date));
				calendarDialog.dismiss();
			}

			@Override
			public void onDateSelected(Date date) {
				tv_empty_purchase_date.setText(DateUtil.formatDate(date));
				calendarDialog.dismiss();
			}
		});
		calendarDialog.show();
	}

	/**
	 * 展示年份控件
	 */
	private void showDialogYear() {
		// Opens on the current year.
		final DialogYearOrMonth yearOrMonth = new DialogYearOrMonth(context,
				DateUtil.getIntYearNow(), "1");
		yearOrMonth.show();

		// The sure-button listener is attached after show(). The dialog's value is written as the
		// year text without conversion.
		yearOrMonth.setOnSureClick(new View.OnClickListener() {
			@Override
			public void onClick(View clickedView) {
				tv_empty_years.setText(yearOrMonth.getValue());
				yearOrMonth.dismiss();
			}
		});
	}

	/**
	  * 初始化资产类型选择弹出框
	 */
	private void initPopWindow() {

		// List order sets the stored code: stype is the 1-based position, so 房屋 is 1 and 其他 is 6.
		// Reordering or inserting items changes the codes sent in the request.
		List<String> assets = new ArrayList<String>();
		assets.add("房屋");
		assets.add("机器设备");
		assets.add("工具器具");
		assets.add("交通运输");
		assets.add("泵站");
		assets.add("其他");

		View view = LayoutInflater.from(this).inflate(R.layout.layout_green_house_name, null);
		// Width is 300 pixels; height wraps the list.
		assetsPop = new PopupWindow(view, 300, LayoutParams.WRAP_CONTENT);
		// A transparent background is set. On older platform versions a PopupWindow needs a
		// background for the outside touches enabled in showPop to dismiss it.
		assetsPop.setBackgroundDrawable(new ColorDrawable(0x00000000));

		ListView lvAssets = (ListView) view.findViewById(R.id.list_green_name);
		final TextAdapter adapter = new TextAdapter(this, assets);
		lvAssets.setAdapter(adapter);
		lvAssets.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				tv_empty_assets_type.setText(adapter.getItem(position));

				// Example: tapping 交通运输 at position 3 shows its text and sets stype to "4".
				stype = (position + 1) + "";
				assetsPop.dismiss();
			}
		});
	}

	/**
	 * 展示资产类型控件
	 * @param viewSelect
	 */
	public void showPop(View viewSelect) {
		assetsPop.showAsDropDown(viewSelect);
		assetsPop.setFocusable(true); // 加上这个popupwindow中的ListView才可以接收点击事件
		assetsPop.setOutsideTouchable(true); // 点击外部控件 控件消掉
		assetsPop.update(); // 刷新状态
	}
	
	/**
	  * 初始化使用情况选择弹出框
	 */
	private void initUsedPopWindow() {

		// Same pattern as the asset-type list: the 1-based position is the code, so 自用 is 1 and 闲置
		// is 4.
		List<String> assets = new ArrayList<String>();
		assets.add("自用");
		assets.add("出租");
		assets.add("出借");
		assets.add("闲置");

		View view = LayoutInflater.from(this).inflate(R.layout.layout_green_house_name, null);
		ListView lvUsed = (ListView) view.findViewById(R.id.list_green_name);

		usedPop = new PopupWindow(view, 300, LayoutParams.WRAP_CONTENT);
		usedPop.setBackgroundDrawable(new ColorDrawable(0x00000000));
		
		final TextAdapter adapter = new TextAdapter(this, assets);
		lvUsed.setAdapter(adapter);
		lvUsed.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				tv_empty_usage.setText(adapter.getItem(position));

				// Example: choosing 出借 at position 2 sets useStatus to "3".
				useStatus = (position + 1) + "";
				usedPop.dismiss();
			}
		});
	}
	
	/**
	  * 展示使用情况控件
	 * @param viewSelect
	 */
	public void showUsedPop(View viewSelect) {
		usedPop.showAsDropDown(viewSelect);
		usedPop.setFocusable(true); // 加上这个popupwindow中的ListView才可以接收点击事件
		usedPop.setOutsideTouchable(true); // 点击外部控件 控件消掉
		usedPop.update(); // 刷新状态
	}

	/**
	 * Handles the reply to the save request. The result object itself is not read; only
	 * operatorType decides the message.
	 */
	private class AddJTZCDataTask extends HttpAsyncTask<com.ai.partybuild.protocol.emptyVillage.emptyAssets102.rsp.Response> {

		public AddJTZCDataTask(com.ai.partybuild.protocol.emptyVillage.emptyAssets102.rsp.Response t, Context c) {
			super(t, c);
		}

		@Override
		protected void after(com.ai.partybuild.protocol.emptyVillage.emptyAssets102.rsp.Response result) {
			String hint = "";
			// operatorType was set just before the request was sent, so 1 gives the add message
			// and 2 the edit message.
			if ("1".equals(operatorType)) {
				hint = "新增成功";
			} else if ("2".equals(operatorType)) {
				hint = "修改成功";
			}
			CustomDialogUtil.showHintListenerDialog(ShellvillageJTZCCreateActivity.this.context, hint, new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					CustomDialogUtil.dismiss();
					// RESULT_OK lets the caller react; the detail screen, for instance, reloads on
					// it. finish() then closes the form.
					setResult(RESULT_OK);
					finish();
				}
			});
		}

		/**
		 * Nothing is done in this override on failure, so the form stays open with what was
		 * entered.
		 */
		@Override
		protected void onError() {
		}

	}
}
