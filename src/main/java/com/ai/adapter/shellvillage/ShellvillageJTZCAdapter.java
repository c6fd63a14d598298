/*
 * Drives an ExpandableListView of assets grouped by year. Each YearInfo becomes a group headed by
 * its year with the suffix 年, and each Assets in that year's list becomes a child row showing the
 * name, type and use status. The group and child methods all index into the same yearInfoList, so
 * the counts and the looked-up items agree. Group and child rows use different layouts, so each
 * has its own holder type, filled by xUtils from @ViewInject ids.
 */
package com.ai.adapter.shellvillage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyAssets101.rsp.Assets;
import com.ai.partybuild.protocol.emptyVillage.emptyAssets101.rsp.YearInfo;
import com.ai.partybuild.protocol.emptyVillage.emptyAssets101.rsp.YearInfoList;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class ShellvillageJTZCAdapter extends BaseExpandableListAdapter {
	private Context context;
	private YearInfoList yearInfoList;

	public ShellvillageJTZCAdapter(Context context, YearInfoList yearInfoList) {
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
		// Each year must carry a non-null assets list, because it is dereferenced for every group.
		return yearInfoList.getYearInfo(groupPosition).getAssetsList()
				.getAssetsCount();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return yearInfoList.getYearInfo(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return yearInfoList.getYearInfo(groupPosition).getAssetsList()
				.getAssets(childPosition);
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
		Assets assets = (Assets) getChild(groupPosition, childPosition);
		ViewHolder viewHolder;
		if (convertView == null) {
			// This layout is shared with the resource and other-item adapters, which bind the same
			// three ids.
			convertView = LinearLayout.inflate(context,
					R.layout.item_shellvillage_jtzy, null);
			viewHolder = new ViewHolder();
			ViewUtils.inject(viewHolder, convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.tv_item_name.setText(assets.getAssetsName());
		viewHolder.tv_item_type.setText(assets.getAssetsType());
		viewHolder.tv_item_state.setText(assets.getAssetsUseStatus());
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning true lets child rows receive click events from the ExpandableListView.
		return true;
	}

	/**
	 * Fields for the child row layout; the group header uses ViewYearHolder instead.
	 */
	private class ViewHolder {
		@ViewInject(R.id.tv_item_name)
		private TextView tv_item_name;
		@ViewInject(R.id.tv_item_type)
		private TextView tv_item_type;
		@ViewInject(R.id.tv_item_state)
		private TextView tv_item_state;
	}

	private class ViewYearHolder {
		@ViewInject(R.id.tv_item_years)
		private TextView tv_item_years;
	}
}
