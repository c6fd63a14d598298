/*
 * Lists past search strings, one text row each, for PoorSearchActivity, which also serves as the
 * context for inflating rows. updateData swaps in a new list and redraws, and a null list shows as
 * empty.
 */
package com.ai.adapter.poor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.ui.partybuild.poor.PoorSearchActivity;

import java.util.List;

 /** 历史搜索 */
public class PoorSearchHistoryAdapter extends BaseAdapter{
	
	private PoorSearchActivity context;
	/**
	 * Held by reference, so changes the caller makes to this list show up at the next redraw.
	 */
	private List<String> finalHistoryValues;
	
	public PoorSearchHistoryAdapter(PoorSearchActivity context, List<String> finalHistoryValues){
		this.context = context;
		this.finalHistoryValues = finalHistoryValues;
	}
	
	public void updateData(List<String> list){
		this.finalHistoryValues = list;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		// A null list gives no rows, so getView is never asked for a position.
		return finalHistoryValues == null ? 0 : finalHistoryValues.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			
			convertView = LayoutInflater.from(context).inflate(R.layout.item_poor_search_filter_item, null);
			
			holder = new ViewHolder();
			holder.text_search_person_info = (TextView) convertView.findViewById(R.id.text_search_person_info);
			
			convertView.setTag(holder);
		}else{
			
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Rows are recycled, so the text is set on every call, not only when the view is first
		// inflated.
		holder.text_search_person_info.setText(finalHistoryValues.get(position));
		
		return convertView;
	}
	
	class ViewHolder{
		TextView text_search_person_info;
	}	
	
}
