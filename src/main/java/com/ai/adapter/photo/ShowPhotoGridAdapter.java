/*
 * Fills a grid with one cell per path string, reusing the add-photo cell layout. The cell's
 * ImageView is stored as the view tag and is re-pointed at its url through xUtils BitmapUtils on
 * every bind.
 */
package com.ai.adapter.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ai.data.CommConstant;
import com.ai.partybuild.R;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

/**
 * Read-only photo grid: the add-photo cell without its add button and delete icon. Each url is
 * relative and is loaded from CommConstant.HTTP_URL_FILE. Taps are left to the host grid.
 */
public class ShowPhotoGridAdapter extends BaseAdapter {

	private List<String> pathList;
	private LayoutInflater listContainer;
	/**
	 * One BitmapUtils instance serves every cell of this adapter.
	 */
	BitmapUtils bitmapUtils; //图片显示框架

	public ShowPhotoGridAdapter(Context context, List<String> pathList) {
		this.pathList = pathList;
		listContainer = LayoutInflater.from(context);
		bitmapUtils = new BitmapUtils(context);
	}

	@Override
	public int getCount() {
		return pathList.size();
	}

	@Override
	public Object getItem(int position) {
		return pathList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView photo;
		if (convertView == null) {
			convertView = listContainer.inflate(R.layout.item_addphoto, parent, false);
			// These are hidden only at inflation. A recycled cell keeps them hidden because
			// nothing here shows them again.
			convertView.findViewById(R.id.iv_delete).setVisibility(View.GONE);
			convertView.findViewById(R.id.btn_takephoto).setVisibility(View.GONE);
			photo = (ImageView) convertView.findViewById(R.id.iv_photo);
			// The tag is the ImageView itself rather than a holder, so the else branch casts it
			// straight back.
			convertView.setTag(photo);
		} else {
			photo = (ImageView) convertView.getTag();
		}
		// The url is plain concatenation: the prefix followed by the path exactly as stored. It is
		// set again on every bind, so a recycled cell is pointed at its new position's image.
		bitmapUtils.display(photo, CommConstant.HTTP_URL_FILE + pathList.get(position));
		return convertView;
	}
}
