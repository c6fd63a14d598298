/*
 * Shows the members of one group by operator name, reading each row from the EmpInfoList passed in
 * at construction. The entry at position 0 is shown with a "(组长)" suffix, so the order of the list
 * the caller supplies decides who is labelled as leader.
 */
package com.ai.adapter.fivegroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.pub.pub104.rsp.EmpInfo;
import com.ai.partybuild.protocol.pub.pub104.rsp.EmpInfoList;
import com.ai.partybuild.protocol.pub.pub104.rsp.GroupList;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.HashMap;
import java.util.Map;

public class FiveGroupDetailListAdapter extends BaseAdapter{
	
	private Map<String,EmpInfoList>EmpMap = new HashMap<String,EmpInfoList>();
	private GroupList groupList;
	private EmpInfoList emInfoList;
	private Context cxt;
	public FiveGroupDetailListAdapter(Context cxt,EmpInfoList emInfoList){
		this.cxt = cxt;
		this.emInfoList=emInfoList;
	}
	@Override
	public int getCount() {
		// A null list gives zero rows, so the list view never asks getView for an item from a
		// missing list.
		return emInfoList==null?0:emInfoList.getEmpInfoCount();
	}

	@Override
	public EmpInfo getItem(int position) {
		return  emInfoList.getEmpInfo(position);
	}

	@Override
	public long getItemId(int position) {
		// The position itself serves as the row id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		getItem(position);
		ViewHolder holder;
		if (convertView == null) {
			// Views are inflated only when nothing can be reused; the holder is kept in the view's
			// tag for later binds.
			convertView = LayoutInflater.from(cxt).inflate(R.layout.item_five_group_detail, null);
			holder = new ViewHolder();
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Only the first row gets the suffix. Example: names A, B, C are shown as "A(组长)", "B",
		// "C".
		if (position==0) {
			holder.tvEmpName.setText(getItem(position).getOperatorName()+"(组长)");
		}else {
			holder.tvEmpName.setText(getItem(position).getOperatorName());
		}
		
		return convertView;
	}

	private class ViewHolder {// ItemView
		@ViewInject(R.id.emp_name)
		TextView tvEmpName;
	}


}
