/*
 * Shows each EmpInfo of an EmpInfoList as a named row with a checkbox, for picking personnel. The
 * tick state is written back into each EmpInfo as isChosen "1" or "0". The selection therefore
 * lives in the EmpInfoList itself and survives view recycling. Each bind restores the box from
 * that field.
 */
package com.ai.adapter.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.send.send106.rsp.EmpInfo;
import com.ai.partybuild.protocol.send.send106.rsp.EmpInfoList;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class PersonnelListAdapter extends BaseAdapter{
    private Context cxt;
    private EmpInfoList empInfoList;
    public PersonnelListAdapter(Context cxt, EmpInfoList empInfoList) {
        this.cxt = cxt;
        this.empInfoList = empInfoList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getItem, which has no null guard, is never asked for an
        // item.
        return empInfoList == null ? 0 : empInfoList.getEmpInfoCount();
    }

    @Override
    public Object getItem(int position) {
        return empInfoList.getEmpInfo(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final EmpInfo empInfo = (EmpInfo) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder=new ViewHolder();
            convertView = LayoutInflater.from(cxt).inflate(R.layout.item_personnel_list, null);
            ViewUtils.inject(holder, convertView);
            // The row layout is shared with other lists. Here the checkbox is shown and the chosen
            // icon hidden, only at inflation, because recycled views keep these settings.
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.ivChosen.setVisibility(View.GONE);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        holder.name.setText(empInfo.getOperatorName());
        // The new listener replaces the old one before setChecked below. Restoring a recycled
        // row's state therefore only writes the same value back to this row's EmpInfo, never to
        // the EmpInfo the view showed before.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    empInfo.setIsChosen("1");
                } else {
                    empInfo.setIsChosen("0");
                }
            }
        });
        // Only "1" shows a tick; "0", null or any other value shows the box unchecked.
        holder.checkBox.setChecked("1".equals(empInfo.getIsChosen())?true:false);
        return convertView;
    }
    class ViewHolder{
        @ViewInject(R.id.tv_personnel_name)
        TextView name;
        @ViewInject(R.id.iv_chosen1)
        ImageView ivChosen;
        @ViewInject(R.id.tv_new_number)
        TextView number;
        @ViewInject(R.id.cb_select)
        CheckBox checkBox;
    }
}
