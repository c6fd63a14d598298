/*
 * Shows a grid of picked photos, with one extra add-photo cell at the end while the list is under
 * MAX_LENGTH. Cells for server-side photos load CommConstant.HTTP_URL_FILE plus the bean's url
 * through BitmapUtils, and local ones decode the bean's path through BitMapLRU. The add button
 * asks the owner to add photos by sending message 1 to the handler. The delete icon removes that
 * bean from the shared list, and a long press flips the bean's show flag, which controls that
 * delete icon.
 */
package com.ai.adapter.album;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.ai.data.CommConstant;
import com.ai.partybuild.R;
import com.ai.usermodel.AddPhotoBean;
import com.ai.util.BitMapLRU;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoListGridAdapter extends BaseAdapter {

	private LayoutInflater listContainer;// 视图容器

	/**
	 * Upper bound on photos; once the list reaches it, the add cell is no longer counted or drawn.
	 */
	private int MAX_LENGTH;
	/**
	 * List passed in by the caller and changed in place by the delete icon, so the caller sees
	 * removals.
	 */
	private List<AddPhotoBean> pathList;
	private Handler mHandler;
	private boolean isShowDelete;
	private String btnName;
	BitmapUtils bitmapUtils;

	public PhotoListGridAdapter(Context context, List<AddPhotoBean> pathList,
			Handler mHandler, int MAX_LENGTH) {
		this.pathList = pathList;
		this.mHandler = mHandler;
		this.MAX_LENGTH = MAX_LENGTH;
		listContainer = LayoutInflater.from(context);
		bitmapUtils = new BitmapUtils(context);
	}

	/*
	 * 是否显示删除按钮（非编辑状态、编辑状态）
	 */
	public void setIsShowDelete(boolean isShowDelete) {
		this.isShowDelete = isShowDelete;
		this.notifyDataSetChanged();
	}

	/*
	 * 设置btnName
	 */
	public void setBtnName(String btnName) {
		this.btnName = btnName;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Adds one cell for the add button while below the limit: with MAX_LENGTH 9 and 3 photos
		// the grid has 4 cells, and with 9 photos it has 9.
		return pathList.size() < MAX_LENGTH ? pathList.size() + 1 : pathList
				.size();
	}

	public int getPathListCount() {
		return pathList.size();
	}

	@Override
	public Object getItem(int position) {
		return pathList.get(position);
	}

	public List<AddPhotoBean> getPhotoBean() {
		if (pathList == null)
			pathList = new ArrayList<AddPhotoBean>();
		return pathList;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = listContainer.inflate(R.layout.item_addphoto, null);
			holder.ivDel = (ImageView) convertView.findViewById(R.id.iv_delete);
			holder.photo = (ImageView) convertView.findViewById(R.id.iv_photo);
			holder.btnTakePhoto = (Button) convertView
					.findViewById(R.id.btn_takephoto);

			convertView.setTag(holder); // 绑定ViewHolder对象
		} else {
			holder = (ViewHolder) convertView.getTag(); // 取出ViewHolder对象
		}
		// 最后一条且小于最大长度
		if (position == pathList.size()
				&& pathList.size() != MAX_LENGTH) {
			holder.btnTakePhoto.setVisibility(View.VISIBLE);
			holder.ivDel.setVisibility(View.GONE);
			holder.photo.setVisibility(View.GONE);
			holder.btnTakePhoto.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// Message what 1 is the only signal the owner gets that the user wants to add
					// a photo.
					mHandler.sendEmptyMessage(1);
				}
			});
		} else {
			// Overwrites the field on every bind, so each photo's delete icon follows its own
			// bean's show flag, not the last setIsShowDelete value.
			isShowDelete = pathList.get(position).isShow();
			holder.btnTakePhoto.setVisibility(View.GONE);
			holder.photo.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(pathList.get(position).getUrl())) {
				bitmapUtils.display(holder.photo, CommConstant.HTTP_URL_FILE
						+ pathList.get(position).getUrl());
			} else {
				// Local photos are decoded through BitMapLRU with 720 and 1080 passed as the size
				// arguments.
				Bitmap bitmap = BitMapLRU.createBitmap(pathList.get(position).getPath(),
						720, 1080);
				holder.photo.setImageBitmap(bitmap);
			}
			holder.ivDel.setVisibility(isShowDelete ? View.VISIBLE
					: View.GONE);
			holder.ivDel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Uses the position captured when this cell was bound, then refreshes so the
					// later cells shift down and rebind.
					pathList.remove(position);
					notifyDataSetChanged();
				}
			});

			holder.photo.setOnLongClickListener(new View.OnLongClickListener() {

				@Override
				public boolean onLongClick(View arg0) {
					// Toggles the show flag and redraws, so a long press shows or hides this
					// photo's delete icon; returning false reports the long press as not consumed.
					if (pathList.get(position).isShow()) {
						pathList.get(position).setShow(false);
					} else {
						pathList.get(position).setShow(true);
					}
					notifyDataSetChanged();
					return false;
				}
			});
		}
		// Only a non-empty name replaces the button text set by the layout.
		if (!TextUtils.isEmpty(btnName)) {
			holder.btnTakePhoto.setText(btnName);
		}
		return convertView;
	}

	public class ViewHolder {
		public ImageView photo;
		public Button btn_photoview;
		public ImageView ivDel;
		public Button btnTakePhoto;
	}
}
