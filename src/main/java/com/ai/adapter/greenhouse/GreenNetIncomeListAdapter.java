/*
 * Lists per-day figures for greenhouse net income, one row per DayInfo, showing the date, gross
 * income, profit and cost. Either constructor can be used; the handler is optional in
 * construction, and getView reads only the context and dayInfos. Profit is shown as DayInfo
 * reports it and is not worked out from income and cost here.
 */
package com.ai.adapter.greenhouse;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.greenHouse.greenHouse109.rsp.DayInfo;
import com.ai.partybuild.protocol.greenHouse.greenHouse109.rsp.DayInfos;
import com.ai.util.DateUtil;
import com.ai.util.DigitUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 大棚净收益适配器
 */
public class GreenNetIncomeListAdapter extends BaseAdapter {

	private Context mContext;
	private DayInfos dayInfos;
	private Handler mHandler;

	public GreenNetIncomeListAdapter(Context context, DayInfos dayInfos, Handler mH) {
		this.mContext = context;
		this.dayInfos = dayInfos;
		this.mHandler = mH;
	}

	/**
	 * Builds the adapter without a handler, leaving mHandler null.
	 */
	public GreenNetIncomeListAdapter(Context context, DayInfos dayInfos) {
		this.mContext = context;
		this.dayInfos = dayInfos;
	}

	@Override
	public int getCount() {
		return dayInfos.getDayInfoCount();
	}

	@Override
	public DayInfo getItem(int arg0) {
		return dayInfos.getDayInfo(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		DayInfo itemData = getItem(position);
		HolderMonth holder = null;
		if (convertView == null) {
			holder = new HolderMonth();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_green_netincome_detail, null);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (HolderMonth) convertView.getTag();
		}
		// The date is parsed with the DateUtil.dateFormatDay pattern and reformatted, as in the
		// month list.
		holder.tvDate.setText(DateUtil.formatDate(DateUtil.getDateByYYYYMMDD(DateUtil.dateFormatDay, itemData.getDate())));
		
		// All three figures use the same money formatter. No " 元" is added here, unlike the month
		// list, so any unit must come from the row layout.
		holder.tvIncome.setText(DigitUtil.getMoneyNumber(itemData.getIncome()));
		holder.tvNetIncome.setText(DigitUtil.getMoneyNumber(itemData.getProfit()));
		holder.tvPayment.setText(DigitUtil.getMoneyNumber(itemData.getPay()));
		
		return convertView;
	}

	class HolderMonth {
		@ViewInject(R.id.tv_day_time)		//时间日期
		TextView tvDate;
		@ViewInject(R.id.tv_income)			//累计毛收入
		TextView tvIncome;
		@ViewInject(R.id.tv_net_income)		//累计净收益
		TextView tvNetIncome;
		@ViewInject(R.id.tv_payment)		//累计成本支出
		TextView tvPayment;

	}
}
