/*
 * Supplies a home-screen grid of six fixed cells, each a label and an icon taken from two parallel
 * arrays. getView reuses recycled cells through a Holder kept in the view's tag, so layout lookups
 * happen only once per cell view.
 */
package com.ai.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.partybuild.R;

public class AppAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * Labels and icons are parallel: index i of each describes the same cell, so reordering or
	 * adding an entry means changing both arrays together.
	 */
	private String[] name = { "协同事项", "通知公告", "资讯空间", "社情民意", "即时通讯", "人才库" };
	private int[] icon = { R.drawable.index_icon_04, R.drawable.index_icon_07, R.drawable.index_icon_16, R.drawable.index_icon_jwsj,
			R.drawable.index_icon_im, R.drawable.rencaiku };

	public AppAdapter(Context context) {
		mContext = context;
	}

	@Override
	public int getCount() {
		// The count comes from the label array alone, so the icon array must be at least as long
		// or getView will fail when it reads icon[position].
		return name.length;
	}

	@Override
	public Object getItem(int arg0) {
		// Items carry no backing object or id; callers only get the position.
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Holder holder;
		// A new cell is inflated only when there is no recycled view; the holder is then stored in
		// the tag and read back on reuse.
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_homegrid, null);
			holder.tv = (TextView) convertView.findViewById(R.id.tv_item_app);
			holder.iv = (ImageView) convertView.findViewById(R.id.iv_item_app);
			holder.rl_content = (RelativeLayout) convertView.findViewById(R.id.rl_grid_item);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// The background is set again on every bind, so recycled cells look the same as new ones.
		holder.rl_content.setBackgroundResource(R.drawable.bg_gv);
		holder.tv.setText(name[position]);
		holder.iv.setImageResource(icon[position]);
		return convertView;
	}

	class Holder {
		TextView tv;
		ImageView iv;
		RelativeLayout rl_content;
	}

}
