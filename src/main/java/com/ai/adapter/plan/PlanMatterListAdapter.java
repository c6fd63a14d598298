/*
 * Lists the matters linked to a work plan, one title per row. getView inflates
 * item_association_plan only when no row is recycled, injects its fields into a ViewHolder and
 * stores it as the tag. On each bind it then sets the title text from the entry at that position.
 */
package com.ai.adapter.plan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.plan.plan103.rsp.MattersInfo;
import com.ai.partybuild.protocol.xtoffice.plan.plan103.rsp.MattersList;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 工作计划--关联事宜列表
 *
 */
public class PlanMatterListAdapter extends BaseAdapter {

	private Context context;
	private MattersList mattersList;
	
	public PlanMatterListAdapter(Context Context,MattersList mattersList){
		this.context = Context;
		// Kept by reference; count and entries are read from it on each call.
		this.mattersList = mattersList;
	}
	
	@Override
	public int getCount() {
		return mattersList.getMattersInfoCount();
	}

	@Override
	public MattersInfo getItem(int arg0) {
		return mattersList.getMattersInfo(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// Constant 0 for every row, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		MattersInfo mattersInfo = getItem(position);
		ViewHolder holder;
		// Reuse depends on every inflated row carrying a ViewHolder tag, which is set right after
		// injection.
		if(convertView==null){
			convertView = LinearLayout.inflate(context, R.layout.item_association_plan, null);
			holder = new ViewHolder();
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		
		holder.tv_item_association_plan.setText(mattersInfo.getMattersTitle());
		return convertView;
	}

	class ViewHolder{
		@ViewInject(R.id.ll_item_association_plan)
		private LinearLayout ll_item_association_plan;
		
		@ViewInject(R.id.tv_item_association_plan)
		private TextView tv_item_association_plan;
	}
}
