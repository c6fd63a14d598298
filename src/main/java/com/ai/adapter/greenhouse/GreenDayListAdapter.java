/*
 * Lists the detail records of one greenhouse day: name, quantity and unit, unit price and amount,
 * with a delete icon on each row. The caption before the amount comes from the money mode copied
 * from CommConstant.MoneyType.MoneyMode at construction: "0" gives the income caption and anything
 * else gives the payment caption. Tapping delete does not touch the list here. It hands a message
 * with what=1 and the record's detail id to the Handler given by the caller, which decides what
 * happens next.
 */
package com.ai.adapter.greenhouse;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.data.CommConstant;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.greenHouse.greenHouse103.rsp.ManageInfo;
import com.ai.partybuild.protocol.greenHouse.greenHouse103.rsp.ManageInfos;
import com.ai.util.DigitUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class GreenDayListAdapter extends BaseAdapter {
	
	/**
	 * Read once in the constructor; rows do not follow later changes to the global mode.
	 */
	private String moneyType ="0";
	private Context mContext;
	private ManageInfos manageInfos;
	private Handler mHandler;

	public GreenDayListAdapter(Context context, ManageInfos manageInfos,
			Handler mH) {
		this.mContext = context;
		this.manageInfos = manageInfos;
		this.mHandler = mH;
		moneyType = CommConstant.MoneyType.MoneyMode;
	}

	@Override
	public int getCount() {
		return manageInfos.getManageInfoCount();
	}

	@Override
	public Object getItem(int arg0) {
		return manageInfos.getManageInfo(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView,
			ViewGroup arg2) {
		final ManageInfo itemData = (ManageInfo) getItem(position);
		HolderDay holder = null;
		if (convertView == null) {
			holder = new HolderDay();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_green_day_detail, null);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (HolderDay) convertView.getTag();
		}
		// Set on every bind so a recycled row always shows the caption for this adapter's mode.
		if (moneyType.equals("0")) {
			holder.tvMonryType.setText("实际收入：￥");
		}else{
			holder.tvMonryType.setText("实际支出：￥");
		}
		holder.tvName.setText(itemData.getItemName());
		holder.tvNumber.setText(itemData.getItemNum());
		// The unit is blank when it is empty or is the literal text "null". A record whose unit
		// comes back as "null" shows no unit instead of that word.
		if (TextUtils.isEmpty(itemData.getItemUnitNew())||itemData.getItemUnitNew().equals("null")) {
			holder.tvUnit.setText("");
		}else {
			holder.tvUnit.setText(itemData.getItemUnitNew());
		}
		
		// Price and amount go through the same money formatter as the other greenhouse lists.
		holder.tvPirce.setText(DigitUtil.getMoneyNumber(itemData.getOnePrice()));
		holder.tvMonry.setText(DigitUtil.getMoneyNumber(itemData.getMoney()));
		
		// The listener is set again on each bind so a recycled row reports its current position.
		holder.ivDel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Message msg = Message.obtain();
				msg.what = 1;
				// The item is looked up by position at click time, and only its detail id is sent.
				msg.obj = ((ManageInfo) getItem(position)).getDetailId();
				// dispatchMessage calls the handler on the calling thread instead of posting to
				// the queue, so the handler's work is done before onClick returns.
				mHandler.dispatchMessage(msg);
			}
		});
		
		return convertView;
	}

	class HolderDay {
		@ViewInject(R.id.tv_name)
		TextView tvName;
		@ViewInject(R.id.tv_number_type)
		TextView tvNumberType;
		@ViewInject(R.id.tv_number)
		TextView tvNumber;
		@ViewInject(R.id.tv_number_unit)
		TextView tvUnit;
		@ViewInject(R.id.tv_price_type)
		TextView tvPirceType;
		@ViewInject(R.id.tv_price)
		TextView tvPirce;
		@ViewInject(R.id.tv_money_type)
		TextView tvMonryType;
		@ViewInject(R.id.tv_money)
		TextView tvMonry;
		@ViewInject(R.id.iv_del)
		ImageView ivDel;
	}
}
