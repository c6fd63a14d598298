/*
 * Binds each completion feedback entry to one row showing its date, state and content. The list
 * passed in at construction supplies both the row count and the entries. On first inflation
 * getView injects the three text views into a Holder and stores it as the view's tag, so recycled
 * rows skip the lookup.
 */
package com.ai.adapter.plan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.plan.plan105.rsp.FeedBackInfo;
import com.ai.partybuild.protocol.xtoffice.plan.plan105.rsp.FeedBackList;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 工作计划完成情况适配器
 */
public class PlanCompleteAdapter extends BaseAdapter{

	/**
	 * Held by reference, so changes to this list appear at the next redraw after
	 * notifyDataSetChanged.
	 */
	private FeedBackList feedBackList;
	private Context mContext;
	
	public PlanCompleteAdapter(Context context,FeedBackList list){
		this.mContext = context;
		this.feedBackList = list;
	}
	
	@Override
	public int getCount() {
		return feedBackList.getFeedBackInfoCount();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		FeedBackInfo feedBackInfo = feedBackList.getFeedBackInfo(position);
		Holder holder = null;
		// A null convertView means there is no recycled row, so a new one is inflated and bound to
		// a fresh Holder.
		if(convertView == null){
			holder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_plan_complete, null);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		}else{
			holder = (Holder) convertView.getTag();
		}
		
		// All three fields are rewritten on each bind, so a recycled row never keeps text from the
		// entry it showed before.
		holder.tv_plan_complete_date.setText(feedBackInfo.getFeedBackDate());
		holder.tv_plan_complete_state.setText(feedBackInfo.getState());
		holder.tv_plan_complete_content.setText(feedBackInfo.getFeedBackContent());
		
		return convertView;
	}

	class Holder{
		@ViewInject(R.id.tv_plan_complete_date)//完成情况反馈日期
		TextView tv_plan_complete_date;
		
		@ViewInject(R.id.tv_plan_complete_state)//完成情况状态
		TextView tv_plan_complete_state;
		
		@ViewInject(R.id.tv_plan_complete_content)//完成情况反馈内容
		TextView tv_plan_complete_content;
	}
}
