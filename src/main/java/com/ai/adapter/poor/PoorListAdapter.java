/*
 * Backs a checkbox list of poor households whose checked state lives in a shared selection set,
 * not in the row views. The constructor takes three objects out of one map by reference, under the
 * keys "SelectPoorCode", "PoorCodeToPoorInfo" and "PoorList". Because they are shared references,
 * ticking or unticking a row updates them for anyone else holding the same map. Each redraw
 * attaches a new checkbox listener and then restores the box from the set. Tapping anywhere on the
 * row toggles the box.
 */
package com.ai.adapter.poor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.model.ledger.PoorInfo;
import com.ai.model.ledger.PoorList;
import com.ai.partybuild.R;

import java.util.HashMap;
import java.util.HashSet;

 /** 贫困户列表 */
public class PoorListAdapter extends BaseAdapter {
    
    private Context context;
    private PoorList poorList;
    /**
     * Holds the poor IDs of checked rows; the listener in getView adds to and removes from this
     * set and poorCodeToPoorInfo together, so an ID added here also gets its record in the map.
     */
    private HashSet<String> selectPoorCode;
    private HashMap<String, PoorInfo> poorCodeToPoorInfo;
    
    public PoorListAdapter(Context context, HashMap<String, Object> poorDataMap) {
        this.context = context;
		selectPoorCode = (HashSet<String>) poorDataMap.get("SelectPoorCode"); // 选择贫困户对应家庭档案ID
		poorCodeToPoorInfo = (HashMap<String, PoorInfo>) poorDataMap.get("PoorCodeToPoorInfo"); // 家庭档案ID到贫困数列项信息的映射
		poorList = (PoorList)poorDataMap.get("PoorList"); // 数据源
    }
        
    @Override
    public int getCount() {
        return poorList.getPoorInfoCount();
    }
    
    @Override
    public PoorInfo getItem(int position) {
        return poorList.getPoorInfo(position);
    }
    
    @Override
    public long getItemId(int position) {
        return 0;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
    	final PoorInfo poorInfo = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_poor_list, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_location = (TextView) convertView.findViewById(R.id.tv_location);
            holder.checkbox_select = (CheckBox) convertView.findViewById(R.id.checkbox_select);
            holder.ll_item = (LinearLayout) convertView.findViewById(R.id.ll_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        
        holder.tv_name.setText(poorInfo.getPoorName()); // 姓名
        holder.tv_location.setText(poorInfo.getCityName() + " " + poorInfo.getTownName() + " " + poorInfo.getVillageName()); // 所在村
        
        // 监听复选框事件
        holder.checkbox_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			    if (isChecked) { // 选中
			    	// An ID that is already present is skipped, so its existing map entry is not
			    	// replaced by this record.
			    	if(!selectPoorCode.contains(poorInfo.getPoorId())){
			    		selectPoorCode.add(poorInfo.getPoorId());
			        	poorCodeToPoorInfo.put(poorInfo.getPoorId(), poorInfo);
			    	}
				} else { // 取消选中
					// Only an ID that is present is removed, so unticking a row that was never
					// selected changes neither collection.
					if(selectPoorCode.contains(poorInfo.getPoorId())){
						selectPoorCode.remove(poorInfo.getPoorId());
						poorCodeToPoorInfo.remove(poorInfo.getPoorId());
			    	}
				}
				
			}
		});
        
        // setChecked fires the listener attached just above, which is bound to this row's record.
        // A recycled view therefore never edits the record it showed before. The contains checks
        // make that call change nothing when the set already agrees with the box.
        if(selectPoorCode.contains(poorInfo.getPoorId())){
    		holder.checkbox_select.setChecked(true);
    	} else {
    		holder.checkbox_select.setChecked(false);
    	}
        
        final ViewHolder holder1 = holder;
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// performClick flips the checkbox, which runs the checked-change listener, so
				// tapping the row and tapping the box update the selection the same way.
				holder1.checkbox_select.performClick();
			}
		});
        return convertView;
    }
    
    private class ViewHolder {
        TextView tv_name;
        TextView tv_location;
        CheckBox checkbox_select;
        LinearLayout ll_item;
    }
    
}
