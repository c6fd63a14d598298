/*
 * Drives an ExpandableListView of collective funds grouped by year. Each YearInfo becomes a group
 * headed by its year with the suffix 年, and each Funds in that year's list becomes a child row.
 * The child row shows the income name, income source, expenditure name and expenditure date, each
 * after a fixed label. Group and child lookups all index into the same yearInfoList, and two
 * holder types are filled by xUtils for the two row layouts.
 */
package com.ai.adapter.shellvillage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyFunds101.rsp.Funds;
import com.ai.partybuild.protocol.emptyVillage.emptyFunds101.rsp.YearInfo;
import com.ai.partybuild.protocol.emptyVillage.emptyFunds101.rsp.YearInfoList;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class ShellvillageJTZJAdapter extends BaseExpandableListAdapter {
	private Context context;
	private YearInfoList yearInfoList;

	public ShellvillageJTZJAdapter(Context context, YearInfoList yearInfoList) {
		this.context = context;
		this.yearInfoList = yearInfoList;
	}

	@Override
	public int getGroupCount() {
		// A non-null YearInfoList is required, since no null check guards the count.
		return yearInfoList.getYearInfoCount();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Each year must carry a non-null funds list, because it is dereferenced for every group.
		return yearInfoList.getYearInfo(groupPosition).getFundsList()
				.getFundsCount();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return yearInfoList.getYearInfo(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return yearInfoList.getYearInfo(groupPosition).getFundsList()
				.getFunds(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// The ids are all 0 and hasStableIds reports false, so the list view does not rely on ids
		// to track rows.
		return 0;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		YearInfo yearInfo = (YearInfo) getGroup(groupPosition);
		ViewYearHolder viewYearHolder;
		if (convertView == null) {
			convertView = LinearLayout.inflate(context,
					R.layout.item_shellvillage_years, null);
			viewYearHolder = new ViewYearHolder();
			ViewUtils.inject(viewYearHolder, convertView);
			convertView.setTag(viewYearHolder);
		} else {
			viewYearHolder = (ViewYearHolder) convertView.getTag();
		}
		// The suffix is appended to whatever getYear returns, so a year value "N" is shown as
		// "N年".
		viewYearHolder.tv_item_years.setText(yearInfo.getYear() + "年");
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		Funds funds = (Funds) getChild(groupPosition, childPosition);
		ViewHolder viewHolder;
		if (convertView == null) {
			// This child layout has four text views, unlike the three-field layout used by the
			// other year-grouped adapters.
			convertView = LinearLayout.inflate(context,
					R.layout.item_shellvillage_jtzj, null);
			viewHolder = new ViewHolder();
			ViewUtils.inject(viewHolder, convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Each value is joined to its label with string concatenation, so a null field shows as
		// the label followed by "null".
		viewHolder.tv_item_name.setText("收入名称：" + funds.getIncomeName());
		viewHolder.tv_item_type.setText("收入来源：" + funds.getIncomeSource());
		viewHolder.tv_item_name2.setText("支出名称：" + funds.getOutName());
		viewHolder.tv_item_date.setText("支出时间：" + funds.getOutDate());
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning true lets child rows receive click events from the ExpandableListView.
		return true;
	}

	private class ViewHolder {
		@ViewInject(R.id.tv_item_name)
		private TextView tv_item_name; // 收入名称
		@ViewInject(R.id.tv_item_type)
		private TextView tv_item_type; // 收入来源
		@ViewInject(R.id.tv_item_name2)
		private TextView tv_item_name2; // 支出名称
		@ViewInject(R.id.tv_item_date)
		private TextView tv_item_date; // 支出时间
	}

	/**
	 * Holder for the group header, which shares the year layout with the other year-grouped
	 * adapters.
	 */
	private class ViewYearHolder {
		@ViewInject(R.id.tv_item_years)
		private TextView tv_item_years;
	}
}
