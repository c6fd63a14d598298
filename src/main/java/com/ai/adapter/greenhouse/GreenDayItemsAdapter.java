/*
 * Shows per-item money figures for a greenhouse day, one row per ItemInfo in the ItemInfos given.
 * The money mode is copied from CommConstant.MoneyType.MoneyMode when the adapter is built: "0"
 * shows each item's income, and any other value shows its payment. Amounts are formatted with
 * DigitUtil.getMoneyNumber, and " 元" is added after them.
 */
package com.ai.adapter.greenhouse;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ai.data.CommConstant;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.greenHouse.greenHouse103.rsp.ItemInfo;
import com.ai.partybuild.protocol.greenHouse.greenHouse103.rsp.ItemInfos;
import com.ai.util.DigitUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class GreenDayItemsAdapter extends BaseAdapter {

	/**
	 * Overwritten in the constructor. Because only the current reference is copied, later changes
	 * to the global mode do not affect an adapter that already exists.
	 */
	private String moneyType ="0";
	private Context mContext;
	private ItemInfos itemInfos;
	private Handler mHandler;

	public GreenDayItemsAdapter(Context context, ItemInfos itemInfos,
			Handler mH) {
		this.mContext = context;
		this.itemInfos = itemInfos;
		this.mHandler = mH;
		moneyType = CommConstant.MoneyType.MoneyMode;
	}

	@Override
	public int getCount() {
		return itemInfos.getItemInfoCount();
	}

	@Override
	public Object getItem(int arg0) {
		return itemInfos.getItemInfo(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView,
			ViewGroup arg2) {
		// The item is fetched before the holder so both branches below can bind from it.
		final ItemInfo itemData = (ItemInfo) getItem(position);
		HolderDay holder = null;
		if (convertView == null) {
			holder = new HolderDay();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_green_items_name, null);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (HolderDay) convertView.getTag();
		}
		// The mode picks both the label suffix and the field. An item named X shows "X收入" with its
		// income in mode "0", and "X支出" with its payment in any other mode.
		if (moneyType.equals("0")) {
			holder.tvName.setText(itemData.getItemName()+"收入");
			holder.tvMoney.setText(DigitUtil.getMoneyNumber(itemData.getItemIncome())+" 元");
		}else{
			holder.tvName.setText(itemData.getItemName()+"支出");
			holder.tvMoney.setText(DigitUtil.getMoneyNumber(itemData.getItemPay())+" 元");
		}
		
		return convertView;
	}

	class HolderDay {
		@ViewInject(R.id.tv_item_money)
		TextView tvMoney;
		@ViewInject(R.id.tv_item_name)
		TextView tvName;

	}
}
