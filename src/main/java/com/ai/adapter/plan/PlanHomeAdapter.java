/*
 * Feeds a home-style grid with fixed cells built from item_homegrid, each showing a label from
 * name and a drawable. getItem returns the label and getItemId the position. A holder stored as
 * the view tag caches the three views of each cell.
 */
package com.ai.adapter.plan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.partybuild.R;

/**
 * 计划分类宫格. The order must match PlanHomeActivity, which sets PlanMode by position:
 * 0 week, 1 month, 2 quarter, 3 half year, 4 year, 5 custom.
 */
public class PlanHomeAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * getCount comes from this array's length, so adding an entry adds a cell.
	 */
	private String[] name = { "周计划", "月计划", "季度计划", "半年计划", "年计划", "自定义计划" };

	public PlanHomeAdapter(Context context) {
		mContext = context;
	}

	@Override
	public int getCount() {
		return name.length;
	}

	@Override
	public Object getItem(int arg0) {
		return name[arg0];
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_homegrid, null);
			// The three lookups run once per inflated cell. Recycled cells reuse them through the
			// tag.
			holder.tv = (TextView) convertView.findViewById(R.id.tv_item_app);
			holder.iv = (ImageView) convertView.findViewById(R.id.iv_item_app);
			holder.tvNumber = (TextView) convertView.findViewById(R.id.tv_noread_number);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// The grid shows no unread counts.
		holder.tvNumber.setVisibility(View.GONE);
		holder.tv.setText(name[position]);
		// Every cell gets the same drawable, so only the label tells the cells apart.
		holder.iv.setImageResource(R.drawable.index_icon_12);
		return convertView;
	}

	class Holder {
		TextView tv;
		TextView tvNumber;
		ImageView iv;
	}
}
