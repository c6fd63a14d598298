/*
 * Lists already chosen person codes so the user can tick those to drop from the selection. The
 * constructor copies the activity's checkCodes and nameByCode into the adapter's own collections.
 * Ticking a row removes its code from the activity's collections, and unticking restores it from
 * the adapter's copy, so names still resolve in between. checkedRows remembers ticked codes across
 * view recycling, and chooseCounts drives the activity's check-all / cancel-all toggle. When the
 * activity's shouldCheckAll is not null, it overrides each row's box on every bind.
 */
package com.ai.adapter.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.framework.business.BusinessApplication;
import com.ai.partybuild.R;
import com.ai.ui.partybuild.message.DeleteChosenActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class DeleteChosenAdapter extends BaseAdapter {
    private DeleteChosenActivity deleteChosenActivity;
    private ArrayList<String> checkedCodeList = new ArrayList<String>();
    public Map<String, String> nameByCode = new HashMap<>();
    public HashSet<String> checkCodes = new HashSet<>();
    /**
     * Number of rows currently ticked. The checkbox listener raises and lowers it, and compares it
     * with getCount to switch the activity's header action.
     */
    public int chooseCounts = 0;
    /**
     * Codes of ticked rows, kept here because a recycled checkbox keeps whatever state it last
     * showed.
     */
    private HashSet<String> checkedRows = new HashSet<>();
    Map map = new HashMap<String, String>();
    public DeleteChosenAdapter(DeleteChosenActivity deleteChosenActivity, ArrayList<String> ncheckedCodeList) {
        this.deleteChosenActivity = deleteChosenActivity;
        this.checkedCodeList = ncheckedCodeList;
        this.map = (Map) BusinessApplication.mpersons.get(deleteChosenActivity.mUUID);
        checkCodes.addAll(deleteChosenActivity.checkCodes);
        // Copied so that getView and the untick branch can still find a name after the activity's
        // entry for that code has been removed.
        nameByCode.putAll(deleteChosenActivity.nameByCode);
    }

    @Override
    public int getCount() {
        return checkedCodeList == null ? 0 : checkedCodeList.size();
    }

    @Override
    public String getItem(int position) {
        return checkedCodeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder=new ViewHolder();
            convertView = LayoutInflater.from(deleteChosenActivity).inflate(R.layout.item_personnel_list, null);
            ViewUtils.inject(holder, convertView);
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.ivChosen.setVisibility(View.GONE);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        holder.name.setText(nameByCode.get(checkedCodeList.get(position)));
        final CheckBox checkbox = holder.checkBox;
        // A tap anywhere on the row goes through performClick, so it toggles the box and runs the
        // same change listener as a tap on the box itself.
        holder.ll_arealist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkbox.performClick();
            }
        });
        // The old listener is detached before the state is restored. Otherwise setChecked on a
        // recycled row would fire the previous row's listener and change its counts and the
        // activity's collections.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(checkedRows.contains(checkedCodeList.get(position)));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When the count reaches the total, for example the third tick out of three rows,
                // the activity switches its button to cancel-all.
                if (isChecked) {
                    deleteChosenActivity.checkCodes.remove(checkedCodeList.get(position));
                    deleteChosenActivity.nameByCode.remove(checkedCodeList.get(position));
                    checkedRows.add(checkedCodeList.get(position));
                    chooseCounts++;
                    if(chooseCounts==getCount()){
                        deleteChosenActivity.setRightCancelAll();
                    }
                }else{
                    deleteChosenActivity.checkCodes.add(checkedCodeList.get(position));
                    deleteChosenActivity.nameByCode.put(checkedCodeList.get(position), nameByCode.get(checkedCodeList.get(position)));
                    checkedRows.remove(checkedCodeList.get(position));
                    chooseCounts--;
                    // Any untick leaves the count below the total, for example 3 to 2 of 3, so the
                    // activity switches back to check-all.
                    if(chooseCounts!=getCount()){
                        deleteChosenActivity.setRightCheckAll();
                    }
                }
            }
        });
        // This runs after the new listener is attached, so a box whose state actually changes
        // fires onCheckedChanged. That updates checkedRows, chooseCounts and the activity's
        // collections. When the value is null, the row keeps the state remembered in checkedRows.
        if (deleteChosenActivity.shouldCheckAll != null) {
            if (deleteChosenActivity.shouldCheckAll) {
                checkbox.setChecked(true);
            } else {
                checkbox.setChecked(false);
            }
        }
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
        @ViewInject(R.id.ll_arealist)
        LinearLayout ll_arealist;
    }
}
