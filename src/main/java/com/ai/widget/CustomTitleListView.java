/*
 * Lays out a vertical list with no scrolling or view recycling: setAdapter clears the layout, adds
 * an optional title TextView, then asks the adapter for every row and adds each one. Title and
 * divider settings are read only during that rebuild, so setTitle and setHasItemStroke must come
 * before setAdapter. Later adapter data changes show up only when setAdapter is called again. Row
 * clicks are passed to the registered OnItemClickListener with the row's position.
 */
package com.ai.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;

public class CustomTitleListView extends LinearLayout {

	private String mTitle;
	private LayoutInflater mInflater;
	private OnItemClickListener mOnItemClickListener; // 点击回调监听
	private LayoutParams mTitleLayoutParams;
	private int mTitleTextColor;
	private int mTitleBgColor;
	/**
	 * Picks which of two background drawables each row gets in bindLinearLayout.
	 */
	private boolean mItemStrok=true;	//分割线
	private BaseAdapter mAdapter;

	public CustomTitleListView(Context context) {
		super(context);
		mInflater = LayoutInflater.from(context);
		init();
	}

	public CustomTitleListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mInflater = LayoutInflater.from(context);
		init();
	}

	private void init() {
		setOrientation(VERTICAL);
	}

	public BaseAdapter getAdapter() {
		return mAdapter;
	}
	public void setAdapter(BaseAdapter adapter) {
		this.mAdapter = adapter;
		bindLinearLayout();
	}
	/**
	 * The two colors are color resource ids, with -1 meaning the defaults black text on lightgray;
	 * null layout params give full width and wrapped height.
	 */
	public void setTitle(String title,LayoutParams mTitleLayoutParams,int titleTextColor,int titleBgColor){
		mTitle=title;
		this.mTitleLayoutParams=mTitleLayoutParams;
		mTitleTextColor=titleTextColor;
		mTitleBgColor=titleBgColor;
		
	}
	public void setHasItemStroke(boolean stroke){
		mItemStrok=stroke;
	}

	private void bindLinearLayout() {
		removeAllViews();
		if(!TextUtils.isEmpty(mTitle)){
			addTitle();
		}
		int count = mAdapter.getCount();
		for (int i = 0; i < count; i++) {
			// No convertView or parent is passed, so the adapter builds a new view for every row.
			View v = mAdapter.getView(i, null, null);
			// The position is stored as the tag so the shared click code can report which row was
			// tapped.
			v.setTag(i);
			if(mItemStrok){
				v.setBackgroundResource(R.drawable.rec_no_top_gray_stroke_white_solid);
			}else{
				v.setBackgroundResource(R.drawable.rec_bottom_gray_stroke_white_solid);
			}
			v.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mOnItemClickListener != null) {
						mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
					}
				}
			});
			addView(v);
		}
	}
	
	private void addTitle() {
		TextView title= new TextView(getContext());
		title.setText(mTitle);
		if(mTitleTextColor!=-1){
			title.setTextColor(getContext().getResources().getColor(mTitleTextColor));
		}else{
			title.setTextColor(getContext().getResources().getColor(R.color.black));
		}
		if(mTitleBgColor!=-1){
			title.setBackgroundColor(getContext().getResources().getColor(mTitleBgColor));
		}else{
			title.setBackgroundColor(getContext().getResources().getColor(R.color.lightgray));
		}
		// Padding is in pixels, while setTextSize without a unit is in scaled pixels.
		title.setPadding(18, 10, 18, 10);
		title.setTextSize(14);
		
		if(mTitleLayoutParams!=null){
			title.setLayoutParams(mTitleLayoutParams);
		}else{
			LayoutParams params=new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
			title.setLayoutParams(params);
		}
		final View view=title;
		addView(view);
	}
	
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		mOnItemClickListener = onItemClickListener;
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}

}
