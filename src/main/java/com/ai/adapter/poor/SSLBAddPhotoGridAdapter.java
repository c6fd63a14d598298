/*
 * Backs a photo grid where each entry shows a remote or local image, and one extra last cell holds
 * a take-photo button. The button sends the constructor's type as an empty message to the given
 * Handler, which does the capture. Long-pressing a photo flips that entry's own show flag, which
 * decides whether its delete icon appears. The delete icon removes the entry from the list passed
 * in, which the adapter keeps and edits directly.
 */
package com.ai.adapter.poor;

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

 /** 照片添加 */
public class SSLBAddPhotoGridAdapter  extends BaseAdapter{
	
	private  List<AddPhotoBean> pathList;
	BitmapUtils bitmapUtils;
	private LayoutInflater listContainer;
	
	/**
	 * getView overwrites this from each entry's own flag, so a value set through setIsShowDelete
	 * is replaced before any photo cell uses it.
	 */
	private boolean isShowDelete;
	
	private Handler mHandler;
	/**
	 * Message code that mHandler receives when the take-photo cell is tapped.
	 */
	private int type;
	private String btnName;
	
	public SSLBAddPhotoGridAdapter(Context context, List<AddPhotoBean> pathList,Handler mHandler,int type){
		this.pathList = pathList;
		this.mHandler = mHandler;
		this.type = type;
	    listContainer=LayoutInflater.from(context);
	    bitmapUtils = new BitmapUtils(context);
	}
	
	public void setIsShowDelete(boolean isShowDelete){
		this.isShowDelete = isShowDelete;
		notifyDataSetChanged();
	}
	
	public void setBtnName(String btnName){
		this.btnName = btnName;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		// Example: 2 photos give 3 cells, with positions 0 and 1 for the photos and 2 for the
		// button.
		return pathList.size()+1;
	}
	
	public int getPathListCount(){
		return pathList.size();
	}
	
	@Override
	public Object getItem(int position) {
		// Only photo positions map to an entry; the button position equals the list size and has
		// none.
		return pathList.get(position);
	}
	
	/**
	 * Creates an empty list when none is held and returns the live list, so edits by the caller
	 * show up on the next redraw.
	 */
	public List<AddPhotoBean> getPhotoBean(){
		if(pathList==null)
			pathList = new ArrayList<AddPhotoBean>();
		return pathList;
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder=null;
		if (convertView == null) {
			holder  = new ViewHolder();
	 		convertView = listContainer.inflate(R.layout.item_addphoto,null);
	 		holder.ivDel = (ImageView) convertView.findViewById(R.id.iv_delete);
			holder.photo = (ImageView) convertView.findViewById(R.id.iv_photo);
			holder.btnTakePhoto = (Button) convertView.findViewById(R.id.btn_takephoto);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// 最后一项为拍照按钮
		if(position==pathList.size()){
			// A recycled photo cell may still show its image and delete icon, so both are hidden
			// here.
			holder.btnTakePhoto.setVisibility(View.VISIBLE);
			holder.ivDel.setVisibility(View.GONE);
			holder.photo.setVisibility(View.GONE);
			holder.btnTakePhoto.setOnClickListener(new View.OnClickListener() {
					
				@Override
				public void onClick(View arg0) {
					mHandler.sendEmptyMessage(type);
						
				}
			});
		}else{
			isShowDelete = pathList.get(position).isShow();
			holder.btnTakePhoto.setVisibility(View.GONE);
			holder.photo.setVisibility(View.VISIBLE);
			// A non-empty URL is fetched through BitmapUtils behind the file URL prefix; otherwise
			// the local path is decoded with BitMapLRU at 720 by 1080.
			if(!TextUtils.isEmpty(pathList.get(position).getUrl())){
				bitmapUtils.display(holder.photo, CommConstant.HTTP_URL_FILE+pathList.get(position).getUrl());
			}else{
				holder.photo.setImageBitmap(BitMapLRU.createBitmap(pathList.get(position).getPath(), 720, 1080));
			}
			holder.ivDel.setVisibility(isShowDelete?View.VISIBLE:View.GONE);
			holder.ivDel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Uses the position captured when the cell was drawn; notifyDataSetChanged
					// then rebinds every cell, so later listeners get the shifted positions.
					pathList.remove(position);
					notifyDataSetChanged();
				}
			});
			// 长按切换删除按钮显示
			holder.photo.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View arg0) {
					if(pathList.get(position).isShow()){
						pathList.get(position).setShow(false);
					}else{
						pathList.get(position).setShow(true);
					}
					notifyDataSetChanged();
					// Returning false leaves the long press unconsumed.
					return false;
				}
			});
		}
		
		// Applied on every cell, but the text only shows where the button is visible.
		if(!TextUtils.isEmpty(btnName)){
			holder.btnTakePhoto.setText(btnName);
		}
		
		return convertView;
	}

	public class ViewHolder{
		public ImageView photo;
		public Button btn_photoview;
		public ImageView ivDel;
		public Button btnTakePhoto;
	}
}
