/*
 * Lists per-day totals for a greenhouse month, one row per DayInfo, showing the date and either
 * gross income or cost. Unlike the day adapters, the mode comes from the caller as type. "0"
 * selects income on the poor_income background; any other value selects cost on the poor_payment
 * background. updateData swaps the backing DayInfos and calls notifyDataSetChanged so the list
 * view asks for rows again.
 */
package com.ai.adapter.greenhouse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.greenHouse.greenHouse109.rsp.DayInfo;
import com.ai.partybuild.protocol.greenHouse.greenHouse109.rsp.DayInfos;
import com.ai.util.DateUtil;
import com.ai.util.DigitUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class GreenMonthListAdapter extends BaseAdapter {

	/**
	 * Fixed for the adapter's lifetime. Only the constructor sets it, and updateData replaces data
	 * but not the mode.
	 */
	private String MoneyType = "0";
	private Context mContext;
	private DayInfos dayInfos;

	public GreenMonthListAdapter(Context context,  DayInfos dayInfos,
			String type) {
		this.mContext = context;
		this.dayInfos = dayInfos;
		this.MoneyType = type;
	}

	/**
	 * The new DayInfos replaces the old reference outright. getCount and getView read the new one
	 * from the next redraw on.
	 */
	public void updateData(DayInfos dayInfos) {
		this.dayInfos = dayInfos;
		notifyDataSetChanged();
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
					R.layout.item_green_month_list, null);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (HolderMonth) convertView.getTag();
		}

		// The day string is parsed with the DateUtil.dateFormatDay pattern, then reformatted for
		// display.
		holder.tvDate.setText(DateUtil.formatDate(DateUtil.getDateByYYYYMMDD(DateUtil.dateFormatDay, itemData.getDate())));

		// Each branch sets the text, the caption and the background together, so a recycled row
		// never keeps the other mode's color. Amounts get " 元" added after them.
		if (MoneyType.equals("0")) {
			holder.tvIncome.setText(DigitUtil.getMoneyNumber(itemData.getIncome())+" 元");
			holder.tvType.setText("毛收入：");
			holder.rl_to_days.setBackgroundResource(R.color.poor_income);
		} else {
			holder.tvType.setText("成本支出：");
			holder.rl_to_days.setBackgroundResource(R.color.poor_payment);
			holder.tvIncome.setText(DigitUtil.getMoneyNumber(itemData.getPay())+" 元");
		}

		return convertView;
	}

	class HolderMonth {
		@ViewInject(R.id.tv_detail_days)
		TextView tvDate;
		@ViewInject(R.id.tv_detail_income)
		TextView tvIncome;
		@ViewInject(R.id.tv_record_money_type)
		TextView tvType;
		@ViewInject(R.id.rl_to_detail_days)
		RelativeLayout rl_to_days;
	}
}
