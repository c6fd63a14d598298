/*
 * Shows one row per ChartPoint, inflated from item_flow_list and recycled through a ViewHolder
 * stored as the tag. Each bind reformats the point's date string and sets the flow text from
 * getMxsShow.
 */
package com.ai.adapter.flowstatistics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ai.flow.bean.ChartPoint;
import com.ai.partybuild.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

/**
 * 流量统计列表：每行一天，显示日期（yyyyMMdd 显示为 yyyy-MM-dd）和当天使用的流量。
 */
public class FlowListAdapter extends BaseAdapter {

	private Context mContext;

	/**
	 * Held by reference, so changes appear after notifyDataSetChanged.
	 */
	private List<ChartPoint> chartList;

	public FlowListAdapter(Context context, List<ChartPoint> chartList) {
		this.mContext = context;
		this.chartList = chartList;
	}

	@Override
	public int getCount() {
		return chartList.size();
	}

	@Override
	public ChartPoint getItem(int position) {
		return chartList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_flow_list, null);
			holder = new ViewHolder();
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		String date = getItem(position).getDate();
		// Takes characters 0–4, 4–6 and 6–8 and joins them with dashes. Anything past the eighth
		// character is dropped. A null date, or one shorter than eight characters, makes this
		// throw, so every ChartPoint needs a full yyyyMMdd string.
		holder.tvDate.setText(date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8));
		holder.tvFlow.setText(getItem(position).getMxsShow());
		return convertView;
	}

	private class ViewHolder {
		@ViewInject(R.id.tv_flow_date)
		TextView tvDate;
		@ViewInject(R.id.tv_flow_value)
		TextView tvFlow;
	}
}
