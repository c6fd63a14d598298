/*
 * Shows a grid of photo cells followed, while the photo count is below the limit, by one extra
 * cell holding a take-photo button that sends message 1 to the handler. A photo cell loads its
 * image from the server when its bean has a URL, and otherwise decodes the bean's local path.
 * Long-pressing a photo flips that bean's show flag, and the flag decides whether its delete icon
 * appears. Tapping the icon removes the bean from the list and refreshes the grid. The constructor
 * keeps the caller's list reference, so these removals change the caller's list too.
 */
package com.ai.adapter.photo;

import android.content.Context;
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

public class AddPhotoGridAdapter extends BaseAdapter {

	private List<AddPhotoBean> pathList;
	private Handler mHandler;
	private String  btnName;
	/**
	 * Upper bound on photos. Once the list holds this many, getCount and getView stop producing
	 * the add cell.
	 */
	private int MAX_LENGTH;
	/**
	 * getView reassigns this from each photo bean's isShow flag before it sets the delete icon's
	 * visibility.
	 */
	private boolean isShowDelete;
	
	private LayoutInflater listContainer;
	
	BitmapUtils bitmapUtils ; //图片显示框架
	
	public AddPhotoGridAdapter(Context context, List<AddPhotoBean> pathList, Handler mHandler,int length) {
		this.pathList = pathList;
		this.mHandler = mHandler;
		this.MAX_LENGTH = length;
		//创建视图容器
		listContainer = LayoutInflater.from(context);
		bitmapUtils = new BitmapUtils(context);

	}
    
	/**
	 * 设置是否显示删除按钮
	 * @param isShowDelete
	 */
	public void setIsShowDelete(boolean isShowDelete){
		this.isShowDelete = isShowDelete;
		notifyDataSetChanged();
	}
	
	/**
	 * 设置按钮显示文字
	 * @param btnName
	 */
	public void setBtnName(String btnName){
		this.btnName = btnName;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		// The extra slot is the add cell. With MAX_LENGTH 9, three photos give 4 cells, and nine
		// photos give 9 cells.
		return (pathList.size() < MAX_LENGTH) ? (pathList.size() + 1) : pathList.size() ;
	}
	/**
	 * 得到图片的数量
	 * @return
	 */
	public int getPathListCount(){
		
		return pathList.size();
	}

	@Override
	public Object getItem(int position) {

		
		// Indexes the photo list directly, so only positions below getPathListCount map to a bean.
		return pathList.get(position);
	}
	
	public List<AddPhotoBean> getPhotoBean(){
		// Replaces a null list with an empty one so callers always get a list; getCount and
		// getView read the field without this check.
		if(pathList == null)
			pathList = new ArrayList<AddPhotoBean>();
		
		return pathList;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final ViewHolder holder;
		if (convertView == null) {

			holder = new ViewHolder();
			convertView = listContainer.inflate(R.layout.item_addphoto, null);
			holder.ivDel = (ImageView) convertView.findViewById(R.id.iv_delete);
			holder.photo = (ImageView) convertView
					.findViewById(R.id.iv_photo);
			holder.btnTakePhoto = (Button) convertView
					.findViewById(R.id.btn_takephoto);
			convertView.setTag(holder);

		} else {

			holder = (ViewHolder) convertView.getTag();

		}

		
		// 判断图片的数量是否等于对应的数量，如果是就隐藏Button按键
		if (position == pathList.size() && pathList.size() != MAX_LENGTH) {
			
			// Reached for the cell just after the last photo when the limit is not full. For
			// example, with 3 photos and a limit of 9, this is position 3. The cell hides the
			// photo and delete views and shows only the button.
			holder.btnTakePhoto.setVisibility(View.VISIBLE);
			holder.ivDel.setVisibility(View.GONE);
			holder.photo.setVisibility(View.GONE);
			// Sends an empty message with what set to 1; whatever owns the handler decides what
			// taking a photo means.
			holder.btnTakePhoto.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					// 响应事件
					mHandler.sendEmptyMessage(1);

				}
			});

		} else {

			// The bean's own flag, flipped by the long-press below, drives the delete icon for
			// this cell.
			isShowDelete = pathList.get(position).isShow();//是否可以删除
			holder.btnTakePhoto.setVisibility(View.GONE);
			holder.photo.setVisibility(View.VISIBLE);

			// 有网络地址时加载网络图片，否则使用本地路径
			if (!TextUtils.isEmpty(pathList.get(position).getUrl())) {
				
				// A non-empty URL is treated as a server-relative path and appended to the file
				// host prefix.
				bitmapUtils.display(holder.photo, CommConstant.HTTP_URL_FILE+pathList.get(position).getUrl());
			}else{

			// Without a URL, the bean's local file path is passed to BitMapLRU together with 720
			// and 1080.
			holder.photo.setImageBitmap(BitMapLRU.createBitmap(pathList
							.get(position).getPath(), 720, 1080));
			}
			holder.ivDel.setVisibility(isShowDelete ? View.VISIBLE :View.GONE);

			holder.ivDel.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Removes the position captured when this cell was bound. Removing a photo can
					// bring the add cell back once the count drops below the limit.
					pathList.remove(position);//删除
					notifyDataSetChanged();
					
				}
			});
			
			// 长按切换删除按钮的显示
			holder.photo.setOnLongClickListener(new View.OnLongClickListener() {

				@Override
				public boolean onLongClick(View arg0) {
					// Flips the show flag and rebinds, so the delete icon appears or disappears.
					// The method returns false, which reports the long press as not consumed.
					if(pathList.get(position).isShow()){
						pathList.get(position).setShow(false);
					}else{
						pathList.get(position).setShow(true);
					}
					notifyDataSetChanged();
					return false;
				}
			});
		}
		
		// The button text changes only for a non-empty name; otherwise the layout's own text
		// stays.
		if(!TextUtils.isEmpty(btnName)){
			holder.btnTakePhoto.setText(btnName);
		}
		return convertView;
	}

	/**
	 * Caches the views looked up once per inflated cell; btn_photoview is never assigned here.
	 */
	public class ViewHolder {

		public ImageView photo;
		public Button btnTakePhoto;
		public Button btn_photoview;
		public ImageView ivDel;
		
	}
}
