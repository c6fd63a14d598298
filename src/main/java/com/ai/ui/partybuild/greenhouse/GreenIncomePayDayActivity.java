/*
 * Shows one day's greenhouse income or payment entries. The mode comes from the static
 * CommConstant.MoneyType.MoneyMode, where "0" means income and anything else means payment, and
 * the day comes from the "currentTime" extra. GreenHouse103 fills a list of entries and a grid of
 * items. Both adapters share mHandler; a message from either opens a delete confirmation, which
 * sends GreenHouse107 and reloads the day. Adding or deleting sets RESULT_OK so the screen that
 * opened this one reloads too.
 */
package com.ai.ui.partybuild.greenhouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.adapter.greenhouse.GreenDayItemsAdapter;
import com.ai.adapter.greenhouse.GreenDayListAdapter;
import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.greenHouse.greenHouse103.req.Request;
import com.ai.partybuild.protocol.greenHouse.greenHouse103.rsp.ItemInfos;
import com.ai.partybuild.protocol.greenHouse.greenHouse103.rsp.ManageInfos;
import com.ai.partybuild.protocol.greenHouse.greenHouse103.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.util.CustomDialogUtil;
import com.ai.util.DateUtil;
import com.ai.util.DigitUtil;
import com.ai.view.dialog.DialogNormal;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 
  * @ClassName: GreenIncomePayDayActivity
  * @Description: 暖棚收支日详情
 */
public class GreenIncomePayDayActivity extends BaseActivity{
	@ViewInject(R.id.tv_money_type)//标题信息、实际收入、支出
	private TextView tvMoneyType;
	@ViewInject(R.id.gv_green_item)
	private GridView gridView;
	@ViewInject(R.id.green_day_listview)
	private ListView listView;
	@ViewInject(R.id.ll_detail_day)
	private LinearLayout llDayLayout;
	@ViewInject(R.id.tv_detail_days)
	private TextView tvDate;
	@ViewInject(R.id.tv_detail_income)
	private TextView tvMoney;
	private GreenDayListAdapter listAdapter;			//暖棚收支明细
	private GreenDayItemsAdapter itemAdapter;			//暖棚收支项明细
	/**
	 * The "0" default is always overwritten in onCreate from the static MoneyMode, so whoever
	 * launches this screen must set that static first.
	 */
	private String moneyType = "0";
	/**
	 * The adapters hold these exact instances, so they are emptied and refilled in place rather
	 * than replaced; a new object would leave the adapters showing stale data.
	 */
	private ManageInfos manageInfos = new ManageInfos();
	private ItemInfos itemInfos = new ItemInfos();
	/**
	 * Day key taken from the intent and passed unchanged to both the GreenHouse103 request and the
	 * create screen.
	 */
	private String currentTime = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_green_day_details);
		ViewUtils.inject(this);
		// Must run before initNavigator, which branches on moneyType to pick the title, colour,
		// label and add icon.
		moneyType = CommConstant.MoneyType.MoneyMode;
		initNavigator();
		initData();
	}

	private void initNavigator() {
		setLeftBack();
		// The branches differ only in title, colour, label and icon; both open the create screen
		// with the same request code and day.
		if(moneyType.equals("0")){
			setTitle(R.string.title_income_detail);
			llDayLayout.setBackgroundResource(R.color.poor_income);
			tvMoneyType.setText("实际收入：￥");
			setRightAsText("新增", getResources().getDrawable(R.drawable.icon_revenue2), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(context, GreenIncomePayCreateActivity.class);
					intent.putExtra("currentTime", currentTime);
					startActivityForResult(intent, GREEN_HOUSE_DAY_TO_CREATE_CODE);
				}
			});
		}else{
			setTitle(R.string.title_payment_detail);
			llDayLayout.setBackgroundResource(R.color.poor_payment);
			tvMoneyType.setText("实际支出：￥");
			setRightAsText("新增", getResources().getDrawable(R.drawable.icon_expend2), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(context, GreenIncomePayCreateActivity.class);
					intent.putExtra("currentTime", currentTime);
					startActivityForResult(intent, GREEN_HOUSE_DAY_TO_CREATE_CODE);
				}
			});
		}
	}

	private void initData() {
		// The add-button listeners read currentTime when clicked, not when created, so they see
		// the value assigned here even though initNavigator ran first.
		currentTime = getIntent().getStringExtra("currentTime");
		tvDate.setText(DateUtil.formatDate(DateUtil.getDateByYYYYMMDD(DateUtil.dateFormatDay, currentTime)));
		// mHandler is a field initializer, so it is already assigned when onCreate reaches this
		// point.
		listAdapter = new GreenDayListAdapter(this, manageInfos, mHandler);
		itemAdapter = new GreenDayItemsAdapter(this, itemInfos, mHandler);
		listView.setAdapter(listAdapter);
		gridView.setAdapter(itemAdapter);
		getData();
	}
	
	private void getData(){
		Request request = new Request();
		request.setDay(currentTime);
		request.setPoorId(GlobalStore.getEmpinfo().getEmpCode());
		request.setType(moneyType);
		new GetDayMoneyTask(new Response(), this).execute(request, "GreenHouse103");
	}
	
	/**
	 * 新增收支后返回，刷新当日数据
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == RESULT_OK){
			// after() only appends, so both collections are cleared before reloading; otherwise
			// every entry would appear twice.
			manageInfos.removeAllManageInfo();
			itemInfos.removeAllItemInfo();
			getData();
			// Passes the change up so the month screen also reloads on return.
			setResult(RESULT_OK);
		}
	}
	
	private Handler mHandler = new Handler(new Handler.Callback() {
		/**
		 * 列表项请求删除时弹出确认框
		 */
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			// Message 1 is the delete request from an adapter, with the detail id as a String in
			// obj.
			case 1:
				showCustomAlertDialogWithMessage((String)msg.obj);
				break;
			}
			// Returns true for every message, including ones no case handles.
			return true;
		}
	});
	
	private void showCustomAlertDialogWithMessage(final String detailId) {
		final DialogNormal dialogNormal = new DialogNormal(this);
		dialogNormal.setTitle("确认删除吗？");
		dialogNormal.setLeftBtn("确定", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogNormal.dismiss();
				setGreenDetailDel(detailId);
			}
		});
		
		dialogNormal.setRightBtn("取消", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogNormal.dismiss();
			}
		});
		dialogNormal.show();
	}
	
	private void setGreenDetailDel(String detailId) {
		com.ai.partybuild.protocol.greenHouse.greenHouse107.req.Request request = new com.ai.partybuild.protocol.greenHouse.greenHouse107.req.Request();
		request.setDetailId(detailId);
		new DelDetailTask(new com.ai.partybuild.protocol.greenHouse.greenHouse107.rsp.Response(), this).execute(request, "GreenHouse107");
	}
	
	private class DelDetailTask extends HttpAsyncTask<com.ai.partybuild.protocol.greenHouse.greenHouse107.rsp.Response> {

		public DelDetailTask(com.ai.partybuild.protocol.greenHouse.greenHouse107.rsp.Response t, Context c) {
			super(t, c);
		}

		@Override
		protected void after(com.ai.partybuild.protocol.greenHouse.greenHouse107.rsp.Response t) {
			// The reload happens only when the success hint is dismissed through its button, not
			// as soon as the delete returns.
			CustomDialogUtil.showHintListenerDialog(GreenIncomePayDayActivity.this.context, "删除成功！", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CustomDialogUtil.dismiss();
					manageInfos.removeAllManageInfo();
					itemInfos.removeAllItemInfo();
					getData();
					setResult(RESULT_OK);
				}
			});
		}

		@Override
		protected void onError() {
		}
	}
	
	public class GetDayMoneyTask extends HttpAsyncTask<Response> {
		public GetDayMoneyTask(Response t, Context c) {
			super(t, c);
		}
	
		@Override
		protected void after(Response t) {
			// The response total is shown as is; it is not summed from the entries below.
			tvMoney.setText(DigitUtil.getMoneyNumber(t.getTotalMoney()));
			for (int i = 0; i < t.getManageInfos().getManageInfoCount(); i++) {
				manageInfos.addManageInfo(t.getManageInfos().getManageInfo(i));
			}
			
			// Items are filtered by mode. In income mode, an item with itemIncome "35" is kept,
			// while "0", "" or null are dropped. In payment mode the same test applies to itemPay.
			// The comparison is on strings, so only the exact text "0" counts as zero.
			for (int i = 0; i < t.getItemInfos().getItemInfoCount(); i++) {
				if(moneyType.equals("0")){
					if(!TextUtils.isEmpty(t.getItemInfos().getItemInfo(i).getItemIncome()) && !t.getItemInfos().getItemInfo(i).getItemIncome().equals("0")){
						itemInfos.addItemInfo(t.getItemInfos().getItemInfo(i));
					}
				}else{
					if(!TextUtils.isEmpty(t.getItemInfos().getItemInfo(i).getItemPay()) && !t.getItemInfos().getItemInfo(i).getItemPay().equals("0")){
						itemInfos.addItemInfo(t.getItemInfos().getItemInfo(i));
					}
				}
			}
			
			// Both adapters are notified only after both collections are fully filled.
			listAdapter.notifyDataSetChanged();
			itemAdapter.notifyDataSetChanged();
		}
	
		@Override
		protected void onError() {
		}
	}
}
