/*
 * Backs a list with one text row per string in albumList, each row built from the platform's
 * simple_list_item_1 layout, whose root view is itself a TextView. Row ids are the positions.
 */
package com.ai.adapter.album;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册列表：每行一个相册条目的名称。AlbumActivity 尚未提供数据来源，列表为空。
 */
public class AlbumListAdapter extends BaseAdapter {

	private Activity activity;

	private List<String> albumList = new ArrayList<String>();

	public AlbumListAdapter(Activity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return albumList.size();
	}

	@Override
	public String getItem(int position) {
		return albumList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated only when no recycled row is offered. Passing parent with attachToRoot
			// false gives the row the list's layout params without adding it to the list.
			convertView = activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView).setText(getItem(position));
		return convertView;
	}
}
