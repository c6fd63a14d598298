/*
 * Shows one collective asset, fetched with the EmptyAssets103 request for the assetsId passed in
 * the intent. The reply is kept in response_content and written into read-only TextViews. The edit
 * button hands that record and emptyId to ShellvillageJTZCCreateActivity. When the editor returns
 * RESULT_OK, this screen reloads the record and also sets RESULT_OK so its own caller can refresh.
 */
package com.ai.ui.partybuild.shellvillage.jtzc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyAssets103.req.Request;
import com.ai.partybuild.protocol.emptyVillage.emptyAssets103.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * @title 集体资产详情
 * @desc 党务村务-集体资产详情-集体资产详情
 * @path com.ai.ui.partybuild.shellvillage.jtzc.ShellvillageJTZCDetailActivity.java
 */
public class ShellvillageJTZCDetailActivity extends BaseActivity {

	@ViewInject(R.id.tv_empty_years) // 选择年度
	private TextView tv_empty_years;

	@ViewInject(R.id.tv_empty_asset_name) // 资产名称
	private TextView tv_empty_asset_name;

	@ViewInject(R.id.tv_empty_asset_type) // 资产分类
	private TextView tv_empty_asset_type;

	@ViewInject(R.id.tv_empty_number) // 数量
	private TextView tv_empty_number;

	@ViewInject(R.id.tv_empty_unit) // 单位
	private TextView tv_empty_unit;

	@ViewInject(R.id.tv_empty_build_date) // 购置日期
	private TextView tv_empty_build_date;

	@ViewInject(R.id.tv_empty_use_years) // 预计使用年限
	private TextView tv_empty_use_years;

	@ViewInject(R.id.tv_empty_cost) // 原始价值
	private TextView tv_empty_cost;

	@ViewInject(R.id.tv_empty_zje) // 折旧额
	private TextView tv_empty_zje;

	@ViewInject(R.id.tv_empty_net_worth) // 净值
	private TextView tv_empty_net_worth;

	@ViewInject(R.id.tv_empty_usage) // 使用状态
	private TextView tv_empty_usage;

	@ViewInject(R.id.tv_empty_remarks) // 备注
	private TextView tv_empty_remarks;

	private String assetsId = "";
	private String emptyId = "";
	private Response response_content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shellvillage_jtzc_detail);
		ViewUtils.inject(this);

		initNavigator();

		initData();
	}

	private void initNavigator() {
		setLeftBack();
		setTitle("集体资产");
	}

	private void initData() {
		// Both ids come from the caller. Only assetsId goes into the detail request; emptyId is
		// kept for the editor.
		assetsId = getIntent().getStringExtra("assetsId");
		emptyId = getIntent().getStringExtra("emptyId");

		getJTZCdetail();
	}

	/**
	 * 编辑
	 */
	@OnClick({ R.id.btn_empty_keep })
	private void setOnClick(View view) {

		Intent intent = new Intent(this, ShellvillageJTZCCreateActivity.class);
		// Before the first load finishes this is null, and a tap opens nothing. emptyId is passed
		// through unchanged.
		if (response_content == null) {
			return;
		}
		intent.putExtra("response_content", response_content);
		intent.putExtra("emptyId", emptyId);
		// Request code 0; onActivityResult looks only at the result code.
		startActivityForResult(intent, 0);
	}

	/**
	 * 获取集体资产详情
	 */
	private void getJTZCdetail() {
		Request request = new Request();

		request.setAssetsId(assetsId);

		// Runs when the screen first loads and again after each successful edit; after() fills the
		// views.
		new GetJTZCdetailTask(new Response(), this).execute(request, "EmptyAssets103");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Any other result, such as leaving the editor with back, leaves the screen unchanged.
		switch (resultCode) {
		case RESULT_OK:
			// Passed upward so the screen that opened this one learns the asset changed, even
			// though this screen stays open.
			setResult(RESULT_OK);
			// Reloads from the server rather than reusing the edited values, so the display shows
			// what was actually saved.
			getJTZCdetail();
			break;

		default:
			break;
		}

	}

	private class GetJTZCdetailTask extends HttpAsyncTask<Response> {

		public GetJTZCdetailTask(Response t, Context c) {
			super(t, c);
		}

		@Override
		protected void after(Response result) {
			// Kept for the edit button, which passes this object to the editor; each reload
			// replaces it.
			response_content = result;

			tv_empty_years.setText(result.getYear());
			tv_empty_asset_name.setText(result.getName());
			tv_empty_asset_type.setText(result.getStypeText());
			tv_empty_number.setText(result.getAmount());
			tv_empty_unit.setText(result.getOrg());
			tv_empty_build_date.setText(result.getCreateDate());
			tv_empty_use_years.setText(result.getExpectedLife());
			tv_empty_cost.setText(result.getOriginalValue());
			tv_empty_zje.setText(result.getDepreciation());
			tv_empty_net_worth.setText(result.getNet());
			tv_empty_usage.setText(result.getUseStatusText());
			tv_empty_remarks.setText(result.getRemark());
		}

		@Override
		protected void onError() {
		}

	}
}
