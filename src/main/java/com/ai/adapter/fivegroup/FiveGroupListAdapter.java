/*
 * Shows the GroupInfo entries of a pub104 GroupList, one row per group, with the group name and
 * one joined line of member names. Rows are recycled through a ViewHolder tag. Each bind rebuilds
 * the member line from the group's EmpInfoList and marks the first member.
 */
package com.ai.adapter.fivegroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.pub.pub104.rsp.EmpInfoList;
import com.ai.partybuild.protocol.pub.pub104.rsp.GroupInfo;
import com.ai.partybuild.protocol.pub.pub104.rsp.GroupList;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 五人小组列表：每行一个小组，显示组名和组员姓名，第一位组员为组长。
 */
public class FiveGroupListAdapter extends BaseAdapter {

	private Context cxt;

	private GroupList groupList;

	public FiveGroupListAdapter(Context cxt, GroupList groupList) {
		this.cxt = cxt;
		this.groupList = groupList;
	}

	@Override
	public int getCount() {
		return groupList.getGroupInfoCount();
	}

	@Override
	public GroupInfo getItem(int position) {
		return groupList.getGroupInfo(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(cxt).inflate(R.layout.item_five_group_list, null);
			holder = new ViewHolder();
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		GroupInfo groupInfo = getItem(position);
		holder.tvGroupName.setText(groupInfo.getGroupName());
		// 组员以"、"分隔，第一位加"(组长)"
		StringBuilder sb = new StringBuilder();
		EmpInfoList empInfoList = groupInfo.getEmpInfoList();
		// The null check sits in the loop condition, so a group without an EmpInfoList, or with no
		// members, gets an empty member line instead of failing.
		for (int i = 0; empInfoList != null && i < empInfoList.getEmpInfoCount(); i++) {
			// For members A, B and C the loop builds "A(组长)、B、C". A single member gives just
			// "A(组长)". The separator is only written before the second and later names.
			if (i > 0) {
				sb.append("、");
			}
			sb.append(empInfoList.getEmpInfo(i).getOperatorName());
			if (i == 0) {
				sb.append("(组长)");
			}
		}
		holder.tvGroupEmp.setText(sb.toString());
		return convertView;
	}

	private class ViewHolder {
		@ViewInject(R.id.tv_group_name)
		TextView tvGroupName;
		@ViewInject(R.id.tv_group_emp)
		TextView tvGroupEmp;
	}
}
