/*
 * Shows one row per village in a VillageInfoList, with the village name and a coloured light
 * picked from the hosting activity's emptyType field. The Context must be a
 * ShellVillageListActivity, because getView casts it to read that field. xUtils ViewUtils.inject
 * fills the holder's fields from their @ViewInject ids once per inflated row.
 */
package com.ai.adapter.shellvillage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.empty104.rsp.VillageInfoList;
import com.ai.ui.partybuild.shellvillage.ShellVillageListActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class ShellVillageListAdapter extends BaseAdapter {
    private Context context;
    private VillageInfoList villageInfoList;

    public ShellVillageListAdapter(Context context,
                                   VillageInfoList villageInfoList) {
        this.context = context;
        this.villageInfoList = villageInfoList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the adapter can be set on a list before the data
        // arrives.
        return villageInfoList == null ? 0 : villageInfoList
                .getVillageInfoCount();
    }

    @Override
    public Object getItem(int position) {
        // getView reads villageInfoList directly by position rather than going through getItem.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LinearLayout.inflate(context,
                    R.layout.item_shell_village_list, null);
            viewHolder = new ViewHolder();
            // inject matches each @ViewInject id to a view inside convertView and assigns it to
            // the annotated field.
            ViewUtils.inject(viewHolder, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_village.setText(villageInfoList.getVillageInfo(position)
                .getVillageName());
        viewHolder.iv_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        // emptyType is read from the activity, not from the village, so every row shows the same
        // colour: "0" green, "1" yellow, "2" red. Any other value leaves the background untouched,
        // so a recycled row keeps the colour of its previous binding.
        if (((ShellVillageListActivity) context).emptyType.equals("0")) {
            viewHolder.iv_light.setBackgroundResource(R.drawable.green_light);
        } else if (((ShellVillageListActivity) context).emptyType.equals("1")) {
            viewHolder.iv_light.setBackgroundResource(R.drawable.yellow_light);
        } else if (((ShellVillageListActivity) context).emptyType.equals("2")) {
            viewHolder.iv_light.setBackgroundResource(R.drawable.red_light);
        }
        return convertView;
    }

    class ViewHolder {
        @ViewInject(R.id.iv_light)
        public ImageView iv_light;
        @ViewInject(R.id.tv_village)
        public TextView tv_village;
        @ViewInject(R.id.iv_right)
        public ImageView iv_right;
    }

}
