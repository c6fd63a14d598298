/*
 * Feeds an expandable list with one group row per YearInfo from the business-response YearInfoList
 * and one child row per Project under that year. Every count and item call reads the stored
 * yearInfoList afresh, so no snapshot is taken. Group rows show the year with "年" appended. Child
 * rows show a project's company name, company type and business content in item_shellvillage_jtzy.
 * Both row kinds are recycled through a holder stored as the view's tag.
 */
package com.ai.adapter.shellvillage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyBusiness101.rsp.Project;
import com.ai.partybuild.protocol.emptyVillage.emptyBusiness101.rsp.YearInfo;
import com.ai.partybuild.protocol.emptyVillage.emptyBusiness101.rsp.YearInfoList;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class ShellvillageYQSCAdapter extends BaseExpandableListAdapter {


    private Context context;
    /**
     * Stored by reference. The list's positions index directly into its years and each year's
     * projects.
     */
    private YearInfoList yearInfoList;

    public ShellvillageYQSCAdapter(Context context,YearInfoList yearInfoList) {
        this.context = context;
        this.yearInfoList = yearInfoList;
    }

    @Override
    public int getGroupCount() {
        return yearInfoList.getYearInfoCount();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the project count through YearInfo and its project list each time. A null project
        // list would throw instead of counting as zero.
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
        // Ids are 0 for every row. hasStableIds returning false tells the list not to rely on
        // them.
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
        // Builds a year row only when none is offered for reuse. ViewUtils.inject resolves
        // tv_item_years by its annotated id, and setTag keeps the holder for later recycles, whose
        // cast assumes the view came from this branch.
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.item_shellvillage_years, null);
            holder = new ViewYearHolder();
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewYearHolder) convertView.getTag();
        }

        // For example, a year of 2014 displays as "2014年".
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

        // The name view gets the company name, the type view the company type, and the state view
        // the business content.
        holder.tv_item_name.setText(project.getCompanyName());
        holder.tv_item_type.setText(project.getCompanyType());
        holder.tv_item_state.setText(project.getBusinessContent());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * These ids must exist in item_shellvillage_jtzy. Otherwise injection leaves the field null
     * and the row binding fails.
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
