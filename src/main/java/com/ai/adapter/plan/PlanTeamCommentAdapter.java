/*
 * Lists team reviews of a work plan, each row showing the reviewer name, score, time and comment
 * text. Row views are looked up with findViewById on first inflation and cached in a ViewHolder
 * set as the view's tag. A recycled row takes its holder from that tag instead. Every field is
 * rewritten from the entry at the position on each bind.
 */
package com.ai.adapter.plan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.workPlan.workPlan105.rsp.ObservationInfo;
import com.ai.partybuild.protocol.workPlan.workPlan105.rsp.ObservationList;

/**
 *
 * 工作计划团队评议列表适配器
 * 
 */
public class PlanTeamCommentAdapter extends BaseAdapter {

	private ObservationList observationList;
	private Context context;

	public PlanTeamCommentAdapter(Context context,ObservationList observationList) {
		// Kept by reference; row count and entries come from it at each call.
		this.observationList = observationList;
		this.context = context;
	}

	@Override
	public int getCount() {
		return observationList.getObservationInfoCount();
	}

	@Override
	public ObservationInfo getItem(int position) {
		return observationList.getObservationInfo(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = new ViewHolder();

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_plan_team_comment, null);
			holder.tv_msg_name = (TextView) convertView
					.findViewById(R.id.tv_msg_name);
			holder.tv_score = (TextView) convertView
					.findViewById(R.id.tv_score);
			holder.tv_msg_time = (TextView) convertView
					.findViewById(R.id.tv_msg_time);
			holder.tv_msg_content = (TextView) convertView
					.findViewById(R.id.tv_msg_content);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.tv_msg_name.setText(getItem(position).getReviewName());
		// The score is wrapped in a prefix and unit, so a score of 90 reads 评分:90分.
		holder.tv_score.setText("评分:" + getItem(position).getReviewSorce() + "分");
		holder.tv_msg_time.setText(getItem(position)
				.getReviewTime());
		holder.tv_msg_content.setText(getItem(position).getReviewContent());

		return convertView;
	}

	/**
	 * Filled by hand with findViewById rather than by annotations, so the four ids in getView must
	 * exist in item_plan_team_comment.
	 */
	private class ViewHolder {
		TextView tv_msg_name;
		TextView tv_score;
		TextView tv_msg_time;
		TextView tv_msg_content;
	}

}
