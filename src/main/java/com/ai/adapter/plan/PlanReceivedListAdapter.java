/*
 * Shows received work plans as rows with a title, content, end date and state label. getView reads
 * the entry at each position from the PlanList given at construction. It reuses a ViewHolder kept
 * in the row's tag and maps the plan's state code to a readable label.
 */
package com.ai.adapter.plan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.plan.plan101.rsp.PlanInfo;
import com.ai.partybuild.protocol.xtoffice.plan.plan101.rsp.PlanList;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 工作计划接收列表适配器
 */
public class PlanReceivedListAdapter extends BaseAdapter {
	private Context context;
	private PlanList planList;
	private BitmapUtils bitmapUtils;
	
	public PlanReceivedListAdapter(Context context,PlanList planList){
		this.context = context;
		// Kept by reference; getCount and getView read from it at each call.
		this.planList = planList;
		bitmapUtils = new BitmapUtils(this.context);
	}
	
	@Override
	public int getCount() {
		return planList.getPlanInfoCount();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		PlanInfo planInfo = planList.getPlanInfo(position);
		// First use of a row inflates item_plan_list and injects the annotated fields. The holder
		// is then stored as the tag, so later binds only cast it back.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LinearLayout.inflate(context, R.layout.item_plan_list, null);
			ViewUtils.inject(holder, convertView);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tvTitle.setText(planInfo.getTitle());
		holder.tvContent.setText(planInfo.getContent());
		// Only the end date is shown, behind the fixed label "结束时间：".
		holder.tvTime.setText("结束时间："+planInfo.getEndDate());
		// State codes "0" to "3" map to not started, in progress, completed and not completed. For
		// example, "1" shows "进行中".
		String state = planInfo.getPlanState();
		if(state.equals("0")){
			holder.tvState.setText("尚未开始");
		}else if(state.equals("1")){
			holder.tvState.setText("进行中");
		}else if(state.equals("2")){
			holder.tvState.setText("已完成");
		}else if(state.equals("3")){
			holder.tvState.setText("未能完成");
		}
		
		return convertView;
	}
	
	class ViewHolder {
		@ViewInject(R.id.plan_image_content)//工作计划图片
		private ImageView imageContent;
			
		@ViewInject(R.id.plan_item_title)//工作计划标题
		private TextView tvTitle;
		
		@ViewInject(R.id.plan_item_content)//工作计划内容
		private TextView tvContent;
		
		@ViewInject(R.id.plan_item_time)//工作计划时间
		private TextView tvTime;
		
		@ViewInject(R.id.plan_item_state)//工作计划状态
		private TextView tvState;
	}
}
