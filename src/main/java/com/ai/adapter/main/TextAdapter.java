/*
 * Shows a list of strings, one per row, using a layout that holds a text view inside a relative
 * layout. Rows are recycled through a Holder kept as the view's tag. While setChangeBG(true) is in
 * effect, the first row gets the bg colour and every other row stays white.
 */
package com.ai.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.partybuild.R;

import java.util.List;

public class TextAdapter extends BaseAdapter{
	private List<String> strList;
	private Context mContext;
	private boolean isChangeBG = false;


	public TextAdapter(Context ctx,List<String> list){
		this.mContext = ctx;
		this.strList = list;
	}
	
	
	/**
	 * Rebinds the visible rows so the new flag takes effect at once, not only when rows next
	 * scroll into view.
	 */
	public void setChangeBG(boolean isChangeBG){
		this.isChangeBG = isChangeBG;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return strList.size();
	}

	@Override
	public String getItem(int position) {
		return strList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		
		if(convertView == null){
			holder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_single_textview, null);
			holder.tv = (TextView) convertView.findViewById(R.id.tvContent);
			holder.rl_content = (RelativeLayout) convertView.findViewById(R.id.rl_content);
			convertView.setTag(holder);
		}else{
			holder = (Holder)convertView.getTag();
		}
		
		holder.tv.setText(strList.get(position));
		
		// The background is set on every bind, not only on inflate, because a recycled view that
		// once showed position 0 would otherwise keep the highlight.
		if(isChangeBG){
			if(position == 0){
				holder.rl_content.setBackgroundColor(mContext.getResources().getColor(R.color.bg));
			}else {
				holder.rl_content.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			}
			
		}else {
			holder.rl_content.setBackgroundColor(mContext.getResources().getColor(R.color.white));
		}
		
		return convertView;
	}

	class Holder{
		TextView tv;
		RelativeLayout rl_content;
	}
}
