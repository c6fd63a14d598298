package com.ai.adapter.dailyledger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger113.rsp.MattersInfo;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger113.rsp.MattersList;

/**
 * 选择关联事项: one check box per matter, titled by the matter. Checking writes the matter's isChoose,
 * which SelectMatterActivity reads on confirm.
 */
public class SelectMatterAdapter extends BaseAdapter {

    private Context context;
    private MattersList mattersList;

    public SelectMatterAdapter(Context context, MattersList mattersList) {
        this.context = context;
        this.mattersList = mattersList;
    }

    @Override
    public int getCount() {
        return mattersList.getMattersInfoCount();
    }

    @Override
    public MattersInfo getItem(int position) {
        return mattersList.getMattersInfo(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MattersInfo mattersInfo = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_check, null);
        }
        CheckBox cbSelect = (CheckBox) convertView.findViewById(R.id.cb_select);
        // The old listener goes first, so restoring this row's state does not touch the matter a
        // recycled row showed before.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setText(mattersInfo.getTitle());
        cbSelect.setChecked(mattersInfo.isChoose);
        cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mattersInfo.isChoose = isChecked;
            }
        });
        return convertView;
    }
}
