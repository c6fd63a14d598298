/*
 * Feeds an expandable list with one group row per YearInfo in the supplied YearInfoList and one
 * child row per Project in that year's project list. Counts and items are read from the stored
 * yearInfoList on every call, so the list shows whatever that object holds at the moment it asks.
 * Group rows show the year followed by "年". Child rows show a project's company name, funds
 * provided and business content. Both view methods reuse recycled rows by keeping an
 * xUtils-injected holder in the view's tag.
 */
package com.ai.adapter.shellvillage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyPolicy101.rsp.Project;
import com.ai.partybuild.protocol.emptyVillage.emptyPolicy101.rsp.YearInfo;
import com.ai.partybuild.protocol.emptyVillage.emptyPolicy101.rsp.YearInfoList;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class ShellvillageYCSCAdapter extends BaseExpandableListAdapter {


    private Context context;
    /**
     * Stored by reference as given. Group positions index straight into it, so any position the
     * list passes must be below getYearInfoCount().
     */
    private YearInfoList yearInfoList;

    public ShellvillageYCSCAdapter(Context context,YearInfoList yearInfoList) {
        this.context = context;
        this.yearInfoList = yearInfoList;
    }

    @Override
    public int getGroupCount() {
        return yearInfoList.getYearInfoCount();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Follows YearInfo to its project list on every call with no null check. A year whose
        // project list is null throws here instead of reporting zero children.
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
        // Every group and child reports id 0. Because hasStableIds returns false, the list does
        // not use these ids to match rows across data changes.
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
        // On first use, inflate the year layout with no parent and let ViewUtils.inject fill the
        // @ViewInject field by id. The holder goes into the tag so a recycled row skips the
        // lookup. The cast in the else branch relies on every group row having been built here.
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.item_shellvillage_years, null);
            holder = new ViewYearHolder();
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewYearHolder) convertView.getTag();
        }

        // For example, a year of 2015 is shown as "2015年".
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

        // The views named name, type and state receive company name, funds provided and business
        // content, in that order. The type view therefore shows the funds value.
        holder.tv_item_name.setText(project.getCompanyName());
        holder.tv_item_type.setText(project.getFundsProvided());
        holder.tv_item_state.setText(project.getBusinessContent());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * The ids here must exist in item_shellvillage_jtzy. If one is missing, the injected field
     * stays null and the setText calls above fail.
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
