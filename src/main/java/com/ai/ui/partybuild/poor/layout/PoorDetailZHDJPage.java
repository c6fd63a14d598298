/*
 * Shows one household's detail record as a page of labels: the constructor looks up each TextView
 * once, and setUpdataData copies the matching fields of a PoorInfo into them. The page keeps no
 * data of its own, and each call to setUpdataData overwrites every label, so it can be called
 * again with a newer PoorInfo. The lookups must run before any data is set, and the constructor's
 * call order ensures this.
 */
package com.ai.ui.partybuild.poor.layout;

import android.content.Context;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.poor.poor102.rsp.PoorInfo;
import com.ai.ui.comm.BaseLinearLayout;
import com.ai.util.Utils;

public class PoorDetailZHDJPage extends BaseLinearLayout {
	/**
	 * One label per displayed field; initView fills each of them and only setUpdataData writes
	 * their text.
	 */
	private TextView tvName, tvAge, tvPeople, tvIDcard, tvPhone, tvAddress, tvStandard, tvArable, tvIrrigation, tvWoodland,
			tvTghl, tvWaterDifficult, tvWaterSafe, tvElectric, tvFarmCoop, tvHouseArea, tvDangerHouse, tvWC, tvMoveStatus,
			tvOweBorrowMoney, tvIncomeHomeAll,tvLowProtectMoney,tvOldProtectMoney,tvHomeOutputMoney;
	
	/**
	 * The context given to the constructor, passed on to each of the three setup hooks.
	 */
	private Context ctx;
	/**
	 * Runs the three hooks in a fixed order after super(context), so views are looked up before
	 * any later data or listener step could touch them.
	 */
	public PoorDetailZHDJPage(Context context) {
		super(context);
		ctx = context;
		initView(ctx);
		initDate(ctx);
		addListener(ctx);
	}
	
	@Override
	protected int getMainContentViewId() {
		// Layout whose views initView looks up; each id used there has to exist in it, or the
		// lookup yields null and the later setText on that label throws.
		return R.layout.layout_comprehensive_construction;
	}
	
	@Override
	protected void initView(Context context) {
		tvName = (TextView) findViewById(R.id.tv_poor_name);
		tvAge = (TextView) findViewById(R.id.tv_poor_age);
		tvPeople = (TextView) findViewById(R.id.tv_poor_people);
		tvIDcard = (TextView) findViewById(R.id.tv_poor_IDcard);
		tvPhone = (TextView) findViewById(R.id.tv_poor_phone);
		tvAddress = (TextView) findViewById(R.id.tv_poor_address);
		tvStandard = (TextView) findViewById(R.id.tv_poor_standard);
		tvArable = (TextView) findViewById(R.id.tv_poor_arable);
		tvIrrigation = (TextView) findViewById(R.id.tv_poor_irrigation);
		tvWoodland = (TextView) findViewById(R.id.tv_poor_woodland);
		tvTghl = (TextView) findViewById(R.id.tv_poor_tghl);
		tvWaterDifficult = (TextView) findViewById(R.id.tv_water_difficult);
		tvWaterSafe = (TextView) findViewById(R.id.tv_water_safe);
		tvElectric = (TextView) findViewById(R.id.tv_electric);
		tvFarmCoop = (TextView) findViewById(R.id.tv_farm_coop);
		tvHouseArea = (TextView) findViewById(R.id.tv_house_area);
		tvDangerHouse = (TextView) findViewById(R.id.tv_danger_house);
		tvWC = (TextView) findViewById(R.id.tv_wc_flag);
		tvMoveStatus = (TextView) findViewById(R.id.tv_move_status);
		
		tvOweBorrowMoney = (TextView) findViewById(R.id.tv_oweBorrow_money);
		tvIncomeHomeAll = (TextView) findViewById(R.id.tv_income_home_all);
		tvLowProtectMoney = (TextView) findViewById(R.id.tv_lowProtectMoney);
		tvOldProtectMoney = (TextView)findViewById(R.id.tv_oldProtectMoney);
		tvHomeOutputMoney = (TextView)findViewById(R.id.tv_home_OutputMoney);
	}

	/**
	 * Left empty: the page gets its data only through setUpdataData.
	 */
	@Override
	protected void initDate(Context context) {
		
	}

	/**
	 * No listeners are attached, so the labels only display data.
	 */
	@Override
	protected void addListener(Context context) {
	}
	
	/**
	 * Copies each field straight into its label with no formatting, except the ID number and
	 * phone, which first go through Utils.getShieldCard and Utils.getShieldPhone. mPoorInfo must
	 * not be null, and initView must already have run.
	 */
	public void setUpdataData(PoorInfo mPoorInfo){
		tvName.setText(mPoorInfo.getHouseholderName());
		tvAge.setText(mPoorInfo.getHouseholderAge());
		tvPeople.setText(mPoorInfo.getPeopleCnt());
		tvIDcard.setText(Utils.getShieldCard(mPoorInfo.getHouseholderCertNo()));
		tvPhone.setText(Utils.getShieldPhone(mPoorInfo.getHouseholderMobile()));
		tvAddress.setText(mPoorInfo.getPoorAddress());
		tvStandard.setText(mPoorInfo.getIdentifyStandardType());
		tvArable.setText(mPoorInfo.getFarmLand());
		tvIrrigation.setText(mPoorInfo.getEffWaterMuCnt());
		tvWoodland.setText(mPoorInfo.getForestMuCnt());
		tvTghl.setText(mPoorInfo.getBackForestMuCnt());
		tvWaterDifficult.setText(mPoorInfo.getWaterDifficultFlag());
		tvWaterSafe.setText(mPoorInfo.getWaterSafeFlag());
		tvElectric.setText(mPoorInfo.getElectricFlag());
		tvFarmCoop.setText(mPoorInfo.getFarmCoopFlag());
		tvHouseArea.setText(mPoorInfo.getHouseArea());
		tvDangerHouse.setText(mPoorInfo.getDangerHouseFlag());
		tvWC.setText(mPoorInfo.getWcFlag());
		tvMoveStatus.setText(mPoorInfo.getMoveStatus());
		
		
		// The money fields are copied the same way; the last label reads
		// getHomeOutputMoneyProduction.
		tvOweBorrowMoney.setText(mPoorInfo.getOweBorrowMoney());
		tvIncomeHomeAll.setText(mPoorInfo.getIncomeHomeAll());
		tvLowProtectMoney.setText(mPoorInfo.getLowProtectMoney());
		tvOldProtectMoney.setText(mPoorInfo.getOldProtectMoney());
		tvHomeOutputMoney.setText(mPoorInfo.getHomeOutputMoneyProduction());
	}
}
