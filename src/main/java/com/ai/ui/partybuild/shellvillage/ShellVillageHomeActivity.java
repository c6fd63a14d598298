/*
 * Shows a village's home screen as two icon grids, one of three entries and one of five, and opens
 * a list screen for the tapped entry. onCreate reads the intent extras first, then sets the title
 * from emptyType, then binds each grid to a GridViewAdapter built from a matching pair of name and
 * icon arrays. Each click handler picks the target screen from the grid position alone and passes
 * the emptyId extra on unchanged.
 */
package com.ai.ui.partybuild.shellvillage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.shellvillage.jtzc.ShellvillageJTZCListActivity;
import com.ai.ui.partybuild.shellvillage.jtzj.ShellvillageJTZJListActivity;
import com.ai.ui.partybuild.shellvillage.jtzy.ShellvillageJTZYListActivity;
import com.ai.ui.partybuild.shellvillage.qtms.ShellvillageQTMSListActivity;
import com.ai.ui.partybuild.shellvillage.ycsc.ShellvillageYCSCListActivity;
import com.ai.ui.partybuild.shellvillage.ydsc.ShellvillageYDSCListActivity;
import com.ai.ui.partybuild.shellvillage.yqsc.ShellvillageYQSCListActivity;
import com.ai.ui.partybuild.shellvillage.yzsc.ShellvillageYZSCListActivity;

public class ShellVillageHomeActivity extends BaseActivity {

    private GridView gv_three;
    private GridView gv_jingying;
    /**
     * Parallel to threeName: index i supplies both the icon and the label of grid cell i. The
     * order must match the switch in the gv_three click handler, where cell 0 opens
     * ShellvillageJTZYListActivity.
     */
    private int[] three = { R.drawable.icon_three_0, R.drawable.icon_three_1,
            R.drawable.icon_three_2 };
    private String[] threeName = { "集体资源", "集体资产", "集体资金" };
    /**
     * Parallel to jingyinName, five entries each; cell i here and case i in the gv_jingying click
     * handler must stay in the same order.
     */
    private int[] jingyin = { R.drawable.icon_jingyin_0,
            R.drawable.icon_jingyin_1, R.drawable.icon_jingyin_2,
            R.drawable.icon_jingyin_3, R.drawable.icon_jingyin_4 };
    private String[] jingyinName = { "以地生财", "以资生财", "以企生财", "以策生财", "其他模式" };
    private GridViewAdapter gridViewAdapter1;
    private GridViewAdapter gridViewAdapter2;
    /**
     * Replaced in initView by the emptyId extra, which is null when the caller sent none, so the
     * empty default only holds before onCreate runs.
     */
    private String emptyId = "";
    private String emptyType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_home);
        // initView must run before initNavigator, because initView is what loads emptyType from
        // the intent; in the other order the title would always take the plain branch with no
        // light drawable.
        initView();
        initNavigator();
        gridViewAdapter1 = new GridViewAdapter(threeName, three);
        gridViewAdapter2 = new GridViewAdapter(jingyinName, jingyin);
        gv_three.setAdapter(gridViewAdapter1);
        gv_jingying.setAdapter(gridViewAdapter2);
    }

    private void initNavigator() {
        setLeftBack();

        // "0", "1" and "2" set the title with their own light drawable. A missing or other
        // emptyType (a village user's own village) shows the name alone. Comparing from the literal
        // keeps a null emptyType from throwing.
        if ("0".equals(emptyType)) {
            setTitle(getIntent().getStringExtra("Name"), null, null,
                    (getResources().getDrawable(R.drawable.green_light)), null,
                    null);
        } else if ("1".equals(emptyType)) {
            setTitle(getIntent().getStringExtra("Name"), null, null,
                    (getResources().getDrawable(R.drawable.yellow_light)),
                    null, null);
        } else if ("2".equals(emptyType)) {
            setTitle(getIntent().getStringExtra("Name"), null, null,
                    (getResources().getDrawable(R.drawable.red_light)), null,
                    null);
        } else {
            setTitle(getIntent().getStringExtra("Name"));
        }
    }

    private void initView() {
        emptyId = getIntent().getStringExtra("emptyId");
        emptyType = getIntent().getStringExtra("emptyType");
        gv_three = (GridView) findViewById(R.id.gv_three);
        gv_jingying = (GridView) findViewById(R.id.gv_jingying);
        gv_three.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                    int position, long arg3) {
                Intent intent = new Intent();
                // position runs from 0 to 2 because the adapter's count is threeName.length, so
                // the three cases cover every cell of this grid.
                switch (position) {
                case 0:
                    intent.setClass(context,
                            ShellvillageJTZYListActivity.class);
                    break;
                case 1:
                    intent.setClass(context,
                            ShellvillageJTZCListActivity.class);
                    break;
                case 2:
                    intent.setClass(context,
                            ShellvillageJTZJListActivity.class);
                    break;
                }
                // Every target screen receives the same emptyId; only the class chosen above
                // differs.
                intent.putExtra("emptyId", emptyId);
                startActivity(intent);
            }
        });
        gv_jingying.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                    int position, long arg3) {
                Intent intent = new Intent();
                // Five cases for the five cells of jingyinName, in array order.
                switch (position) {
                case 0:
                    intent.setClass(context,
                            ShellvillageYDSCListActivity.class);
                    break;
                case 1:
                    intent.setClass(context,
                            ShellvillageYZSCListActivity.class);
                    break;
                case 2:
                    intent.setClass(context,
                            ShellvillageYQSCListActivity.class);
                    break;
                case 3:
                    intent.setClass(context,
                            ShellvillageYCSCListActivity.class);
                    break;
                case 4:
                    intent.setClass(context,
                            ShellvillageQTMSListActivity.class);
                    break;
                }
                intent.putExtra("emptyId", emptyId);
                startActivity(intent);
            }
        });
    }

    /**
     * GIrdview的adapter
     */
    public class GridViewAdapter extends BaseAdapter {
        private String[] Name;
        private int[] Image;

        /**
         * Both arrays are kept by reference. getView indexes them with the same position, so the
         * image array must be at least as long as the name array.
         */
        public GridViewAdapter(String[] name, int[] image) {
            Name = name;
            Image = image;
        }

        @Override
        public int getCount() {
            // A null name array gives an empty grid rather than a crash. The count follows the
            // names only, so the icon array is never checked here.
            return Name == null ? 0 : Name.length;
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId return placeholders; the click handlers ignore the id argument
            // and work from position alone.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder = null;
            // Inflates the item layout and looks up its three child views only for a new cell. A
            // recycled convertView already carries its Holder in the tag, which saves repeat
            // findViewById calls.
            if (convertView == null) {
                holder = new Holder();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_homegrid, null);
                holder.tv = (TextView) convertView
                        .findViewById(R.id.tv_item_app);
                holder.iv = (ImageView) convertView
                        .findViewById(R.id.iv_item_app);
                holder.tvNumber = (TextView) convertView
                        .findViewById(R.id.tv_noread_number);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            // Hidden on every bind, recycled cells included, so the number view from the shared
            // item layout never shows on these grids.
            holder.tvNumber.setVisibility(View.GONE);
            holder.tv.setText(Name[position]);
            holder.iv.setImageResource(Image[position]);
            return convertView;
        }

        class Holder {
            TextView tv;
            ImageView iv;
            TextView tvNumber;
        }
    }

}
