/*
 * Feeds the farmer home grid with six cells from item_homegrid, pairing name[position] as the
 * label with icon[position] as the drawable. Cells are recycled through a holder stored as the
 * view tag. getItem returns null and getItemId returns 0, so only the position identifies a cell.
 */
package com.ai.adapter.qlsheep;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.partybuild.R;

/**
 * 农户版首页的六个入口。顺序与 QLSheepHomeActivity 的点击 switch 一致，name 与 icon 须同长同序。
 */
public class QLSheepHomeAdapter extends BaseAdapter {
	private Context mContext;
	private String[] name = { "基本信息", "收支记录", "收支统计", "养殖", "种植", "修改密码" };
	/**
	 * getCount follows name, not icon. A shorter icon array would make the last cells throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private int[] icon = { R.drawable.index_icon_03, R.drawable.index_icon_01, R.drawable.index_icon_12,
			R.drawable.index_icon_16, R.drawable.index_icon_13, R.drawable.index_icon_11 };

	public QLSheepHomeAdapter(Context context) {
		mContext = context;
	}

	@Override
	public int getCount() {
		return name.length;
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_homegrid, null);
			holder.tv = (TextView) convertView.findViewById(R.id.tv_item_app);
			holder.iv = (ImageView) convertView.findViewById(R.id.iv_item_app);
			// The three lookups run once per inflated cell. Recycled cells reuse them through the
			// tag.
			holder.tvNumber = (TextView) convertView.findViewById(R.id.tv_noread_number);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// 农户首页没有未读数
		holder.tvNumber.setVisibility(View.GONE);
		holder.tv.setText(name[position]);
		holder.iv.setImageResource(icon[position]);
		return convertView;
	}

	class Holder {
		TextView tv;
		TextView tvNumber;
		ImageView iv;
	}

}
