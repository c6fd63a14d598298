/*
 * Feeds an expandable list with one group row per YearInfo from the earn-response YearInfoList and
 * one child row per Project under that year. Counts and items are fetched from the stored
 * yearInfoList on every call, so the rows follow its current contents. Group rows display the year
 * with "年" appended. Child rows display a project's name, type and earn type in
 * item_shellvillage_jtzy. Group and child rows each keep a holder in the view tag so recycled
 * views are refilled without new lookups.
 */
package com.ai.adapter.shellvillage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyEarn101.rsp.Project;
import com.ai.partybuild.protocol.emptyVillage.emptyEarn101.rsp.YearInfo;
import com.ai.partybuild.protocol.emptyVillage.emptyEarn101.rsp.YearInfoList;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class ShellvillageYZSCAdapter extends BaseExpandableListAdapter {


    private Context context;
    /**
     * Referenced as passed in. Positions from the list are used directly as indexes into its years
     * and their projects.
     */
    private YearInfoList yearInfoList;

    public ShellvillageYZSCAdapter(Context context,YearInfoList yearInfoList) {
        this.context = context;
        this.yearInfoList = yearInfoList;
    }

    @Override
    public int getGroupCount() {
        return yearInfoList.getYearInfoCount();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Goes through YearInfo and its project list on each call. A null project list throws here
        // instead of giving zero children.
        return yearInfoList.getYearInfo(groupPosition).getProjectList().getProjectCount() ;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return yearInfoList.getYearInfo(groupPosition) ;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return yearInfoList.getYearInfo(groupPosition).getProjectList().getProject(childPosition) ;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every row reports id 0. Since hasStableIds is false, the list does not use these ids to
        // track rows across changes.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        YearInfo yearInfo = (YearInfo) getGroup(groupPosition);
        ViewYearHolder holder;
        // Only a fresh row is inflated and injected. ViewUtils.inject sets tv_item_years from its
        // @ViewInject id, and the holder is tagged onto the view so the else branch can cast it
        // back.
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.item_shellvillage_years, null);
            holder = new ViewYearHolder();
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewYearHolder) convertView.getTag();
        }

        // For example, a year of 2017 shows as "2017年".
        holder.tv_item_years.setText(yearInfo.getYear()+"年");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Project project = (Project) getChild(groupPosition, childPosition);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.item_shellvillage_jtzy, null);
            holder = new ViewHolder();
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Project name, project type and earn type fill the name, type and state views
        // respectively.
        holder.tv_item_name.setText(project.getProjectName());
        holder.tv_item_type.setText(project.getProjectType());
        holder.tv_item_state.setText(project.getProjectEarnType());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * The annotated ids must be present in the child layout. A missing one leaves the field null
     * and setText fails.
     */
    private class ViewHolder {
        @ViewInject(R.id.tv_item_name)
        private TextView tv_item_name;
        @ViewInject(R.id.tv_item_type)
        private TextView tv_item_type;
        @ViewInject(R.id.tv_item_state)
        private TextView tv_item_state;
    }

    private class ViewYearHolder {
        @ViewInject(R.id.tv_item_years)
        private TextView tv_item_years;
    }

}
