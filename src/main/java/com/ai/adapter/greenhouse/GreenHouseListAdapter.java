/*
 * Lists greenhouses, one row per GreenHouseInfo, showing the period held, code with name, address
 * and area. It only displays data: there is no click handling or selection state here.
 */
package com.ai.adapter.greenhouse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.greenHouse.greenHouse104.rsp.GreenHouseInfo;
import com.ai.partybuild.protocol.greenHouse.greenHouse104.rsp.GreenHouseInfos;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class GreenHouseListAdapter extends BaseAdapter {

	private Context mContext;
	private GreenHouseInfos greenHouseInfos;

	public GreenHouseListAdapter(Context context, GreenHouseInfos greenHouseInfos) {
		this.mContext = context;
		this.greenHouseInfos = greenHouseInfos;
	}

	@Override
	public int getCount() {
		return greenHouseInfos.getGreenHouseInfoCount();
	}

	@Override
	public GreenHouseInfo getItem(int arg0) {
		return greenHouseInfos.getGreenHouseInfo(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		// The typed getItem returns GreenHouseInfo directly, so no cast is needed.
		GreenHouseInfo itemData = getItem(position);
		HolderMonth holder = null;
		if (convertView == null) {
			holder = new HolderMonth();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_green_house_list, null);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (HolderMonth) convertView.getTag();
		}
		
		// The period is begin and end joined by "至". Begin A and end B show as "A至B".
		holder.tvDate.setText(itemData.getHaveBeginDate()+"至"+itemData.getHaveEndDate());
		// Code and name are joined with a dot. Code 3 and name East show as "3.East".
		holder.tvName.setText(itemData.getGreenHouseCode()+"."+itemData.getGreenHouseName());
		holder.tvAddress.setText(itemData.getGreenHouseAddress());
		// Example: a size of 120 shows as "120㎡".
		holder.tvArea.setText(itemData.getGreenHouseSize()+"㎡");//㎡平方米符号
		
		return convertView;
	}

	class HolderMonth {
		@ViewInject(R.id.tv_name)
		TextView tvName;
		@ViewInject(R.id.tv_address)
		TextView tvAddress;
		@ViewInject(R.id.tv_date)
		TextView tvDate;
		@ViewInject(R.id.tv_area)
		TextView tvArea;	
	}
}
