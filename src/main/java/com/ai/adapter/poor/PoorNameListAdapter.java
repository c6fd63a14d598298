/*
 * Shows the chosen poor households by name, with an edit mode that puts an add button in row 0 and
 * a cancel icon on every name. In edit mode each list position is one past its record index, so
 * getCount adds one and getItem subtracts one. The add button opens PoorChooseActivity for a
 * result with request code 2, so the context must be a BaseActivity. The cancel icon drops the
 * household from the selection set and ID map in LedgerStoreHouse's shared map and from the list,
 * then redraws.
 */
package com.ai.adapter.poor;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.model.ledger.LedgerStoreHouse;
import com.ai.model.ledger.PoorInfo;
import com.ai.model.ledger.PoorList;
import com.ai.partybuild.R;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.dailyledger.PoorChooseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

 /** 编辑贫困户列表 */
public class PoorNameListAdapter extends BaseAdapter {
    
    private Context context;
    List<String> nameList = new ArrayList<String>();
    private PoorList poorList;
    private Boolean editable = false;
    /**
     * Shared map from LedgerStoreHouse; its "SelectPoorCode" set and "PoorCodeToPoorInfo" map are
     * cast and used without checks when a cancel icon is tapped, so both must be present by then.
     */
    private HashMap<String,Object> sharedData;
    
    public PoorNameListAdapter(Context context, PoorList poorList) {
        this.context = context;
        sharedData = LedgerStoreHouse.getInstance().getSharedHashMap();
        this.poorList = poorList;
    }
    
    @Override
    public int getCount() {
        // Example: with 3 records, edit mode gives 4 rows, and row 0 is the add button.
        return editable ? poorList.getPoorInfoCount() + 1 : poorList.getPoorInfoCount();
    }
    
    @Override
    public PoorInfo getItem(int position) {
        // In edit mode row 1 maps to record 0; getView never passes position 0 here while editing.
        return editable ? poorList.getPoorInfo(position - 1) : poorList.getPoorInfo(position);
    }
    
    @Override
    public long getItemId(int position) {
        return 0;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ledger_poor, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.iv_cancel = (ImageView) convertView.findViewById(R.id.iv_cancel);
            holder.ll_add = (LinearLayout) convertView.findViewById(R.id.ll_add);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (editable) {
            // Row 0 in edit mode is only the add button, so the name and cancel views a recycled
            // view may still show are hidden.
            if (position == 0) {
                holder.iv_cancel.setVisibility(View.GONE); // 取消按钮
                holder.tv_name.setVisibility(View.GONE); // 贫困户姓名
                holder.ll_add.setVisibility(View.VISIBLE); // 添加按钮
                holder.ll_add.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(context, PoorChooseActivity.class);
		                ((BaseActivity) context).startActivityForResult(intent, 2);
					}
				});
            } else {
                holder.iv_cancel.setVisibility(View.VISIBLE);
                holder.tv_name.setVisibility(View.VISIBLE);
                holder.ll_add.setVisibility(View.GONE);
                holder.tv_name.setText(getItem(position).getPoorName());
                holder.iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    	((HashSet<String>)sharedData.get("SelectPoorCode")).remove(getItem(position).getPoorId()); // 选择贫困户家庭档案ID
                    	((HashMap<String, PoorInfo>)sharedData.get("PoorCodeToPoorInfo")).remove(getItem(position).getPoorId()); // 家庭档案ID到贫困数列项信息的映射
                        // This runs after the two removals above, which read the ID through
                        // getItem. Doing it first would shift the later records down one, and
                        // getItem(position) would then name the next household.
                        poorList.removePoorInfo(position - 1); // 数据源
                        notifyDataSetChanged();
                    }
                });
            }
        } else {
            // Outside edit mode rows map one-to-one to records and show only the name; the add and
            // cancel views are hidden in case the view was recycled from edit mode.
            holder.iv_cancel.setVisibility(View.GONE);
            holder.tv_name.setVisibility(View.VISIBLE);
            holder.ll_add.setVisibility(View.GONE);
            holder.tv_name.setText(getItem(position).getPoorName());
        }
        return convertView;
    }
    
    private class ViewHolder {
        TextView tv_name;
        ImageView iv_cancel;
        LinearLayout ll_add;
    }
    
    /**
     * Only stores the flag; getCount and getView read it, so the change appears once the list is
     * redrawn, for example through notifyDataSetChanged.
     */
    public void setEditable(Boolean editable) {
        this.editable = editable;
    }
    
}
