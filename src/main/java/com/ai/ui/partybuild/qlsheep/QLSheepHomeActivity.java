/*
 * Serves as the farmer home screen. A grid of six entries opens the detail, income and payment,
 * statistics, breeding and planting screens or a change-password dialog, and two shortcuts open
 * the income or payment creation screen. On creation it asks GreenHouse101 for this user's month
 * and stores it with GlobalStore.setPoorMonth, which the breeding and planting screens read for
 * their month header and first request. Back presses show a dialog from CustomDialogUtil instead
 * of the default behaviour.
 */
package com.ai.ui.partybuild.qlsheep;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.ai.adapter.qlsheep.QLSheepHomeAdapter;
import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.greenhouse.GreenHouseCountActivity;
import com.ai.ui.partybuild.greenhouse.GreenIncomePayCreateActivity;
import com.ai.ui.partybuild.greenhouse.GreenIncomePaymentActivity;
import com.ai.ui.partybuild.poor.PoorDetailActivity;
import com.ai.util.CustomDialogUtil;
import com.ai.view.dialog.DialogChangePass;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

/**
 * 农户版_首页
 */
public class QLSheepHomeActivity extends BaseActivity {

	@ViewInject(R.id.gv_home)
	private GridView gridView;
	@ViewInject(R.id.rl_grren_home_bg)
	private RelativeLayout rl_grren_home_bg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qlsheep_home);
		ViewUtils.inject(this);
		initData();
	}

	private void initData() {
		gridView.setAdapter(new QLSheepHomeAdapter(this));
		getGreenHouse();
	}

	@OnItemClick(R.id.gv_home)
	private void setGridViewClick(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		Intent intent;
		// arg2 is the clicked position; cases 0 to 5 must stay aligned with the grid's item order,
		// and any other position does nothing.
		switch (arg2) {
		case 0:
			intent = new Intent();
			intent.setClass(this, PoorDetailActivity.class);
			intent.putExtra("from", "GreenHouse");
			// Passes the logged-in user's own code and name as the household whose detail is
			// shown.
			intent.putExtra("poorCode", GlobalStore.getEmpinfo().getEmpCode());
			intent.putExtra("poorName", GlobalStore.getEmpinfo().getEmpName());
			startActivity(intent);
			break;
		case 1:
			intent = new Intent();
			intent.setClass(this, GreenIncomePaymentActivity.class);
			intent.putExtra("from", "QLSheep");
			startActivity(intent);
			break;
		case 2:
			launch(GreenHouseCountActivity.class);
			break;
		case 3:
			launch(QLSheepCultureActivity.class);
			break;
		case 4:
			launch(QLSheepPlantActivity.class);
			break;
		case 5:
			final DialogChangePass dialog = new DialogChangePass(this);
			dialog.show();
			dialog.setBtnKeep("poor");
			break;
		default:
			break;
		}
	}

	@OnClick(value = { R.id.tv_add_income, R.id.tv_add_payment })
	private void setOnClick(View v) {
		switch (v.getId()) {
		case R.id.tv_add_income:
			// Sets the shared static MoneyMode before launching, 0 for income and 1 for payment,
			// so the creation screen can tell which kind to create.
			CommConstant.MoneyType.MoneyMode = "0";
			launch(GreenIncomePayCreateActivity.class);
			break;
		case R.id.tv_add_payment:
			CommConstant.MoneyType.MoneyMode = "1";
			launch(GreenIncomePayCreateActivity.class);
			break;
		default:
			break;
		}
	}

	/**
	 * 获取绿色大棚月份回显
	 */
	private void getGreenHouse() {
		com.ai.partybuild.protocol.greenHouse.greenHouse101.req.Request request = new com.ai.partybuild.protocol.greenHouse.greenHouse101.req.Request();
		request.setPoorId(GlobalStore.getEmpinfo().getEmpCode());
		new GetGreenHouse(
				new com.ai.partybuild.protocol.greenHouse.greenHouse101.rsp.Response(),
				this).execute(request, "GreenHouse101");
	}

	public class GetGreenHouse
			extends
			HttpAsyncTask<com.ai.partybuild.protocol.greenHouse.greenHouse101.rsp.Response> {

		public GetGreenHouse(
				com.ai.partybuild.protocol.greenHouse.greenHouse101.rsp.Response t,
				Context c) {
			super(t, c);
		}

		@Override
		protected void after(
				com.ai.partybuild.protocol.greenHouse.greenHouse101.rsp.Response response) {
			// Only the month from the response is kept; a breeding or planting screen opened
			// before this returns reads whatever month was stored earlier.
			GlobalStore.setPoorMonth(response.getMonth());
		}

		@Override
		protected void onError() {

		}
	}
	/**
	 * 监听返回按钮操作
	 */
	@Override
	public void onBackPressed() {
		// super is not called, so a back press never finishes the activity directly.
		CustomDialogUtil.showBackDialog(this);
	}
}
