/*
 * Feeds a list view with one row per plan in a PlanList, showing its title, content, end date, a
 * state label and a review count. The adapter only reads the PlanList it was given, so its owner
 * must change that list and then call notifyDataSetChanged for the rows to update. Each row's
 * child views are looked up once and cached in a ViewHolder kept as the view's tag.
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
import com.ai.partybuild.protocol.xtoffice.plan.plan102.rsp.PlanInfo;
import com.ai.partybuild.protocol.xtoffice.plan.plan102.rsp.PlanList;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class PlanListAdapter extends BaseAdapter {

	private PlanList planList;
	
	private Context context;
	
	private BitmapUtils bitmapUtils;
	

	public PlanListAdapter(Context context, PlanList planList) {
		super();
		this.context = context;
		this.planList = planList;
		
		bitmapUtils = new BitmapUtils(this.context);
	}

	@Override
	public int getCount() {
		
		// The row count is read from planList at each call, so planList must not be null.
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
		PlanInfo planInfo = planList.getPlanInfo(position);
		ViewHolder holder;
		// A row is inflated only when there is no view to recycle; the holder is filled by
		// annotation injection and stored as the tag, so a recycled view's tag is always a
		// ViewHolder.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LinearLayout.inflate(context, R.layout.item_plan_list,
					null);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tvTitle.setText(planInfo.getTitle());
		holder.tvContent.setText(planInfo.getContent());
		holder.tvTime.setText("结束时间："+planInfo.getEndDate());
		// State codes 0 to 3 map to the labels not started, in progress, completed and could not
		// be completed.
		String state = planInfo.getPlanState();
		if (state.equals("0")) {
			holder.tvState.setText(("尚未开始"));
		} else if (state.equals("1")) {
			holder.tvState.setText("进行中");
		} else if (state.equals("2")) {
			holder.tvState.setText(("已完成"));
		} else if (state.equals("3")) {
			holder.tvState.setText("未能完成");
		}
		holder.tvReview.setText("评阅(" + 
		planInfo.getCommentNum() + ")");
		
		return convertView;
	}

	class ViewHolder {
		@ViewInject(R.id.plan_item_title)
		private TextView tvTitle;
		@ViewInject(R.id.plan_item_time)
		private TextView tvTime;
		@ViewInject(R.id.plan_item_content)
		private TextView tvContent;
		@ViewInject(R.id.plan_image_content)
		private ImageView imageContent;
		@ViewInject(R.id.plan_item_state)
		private TextView tvState;
		@ViewInject(R.id.plan_item_review)
		private TextView tvReview;
	}
	

}
