/*
 * Fills the matter list rows from a MattersList response: title, content, an importance label,
 * state text and a review count. Rows are recycled through a ViewHolder whose views xUtils injects
 * by their @ViewInject ids. getView reads mattersList directly by position rather than going
 * through getItem.
 */
package com.ai.adapter.matter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.matters.matters102.rsp.MattersInfo;
import com.ai.partybuild.protocol.xtoffice.matters.matters102.rsp.MattersList;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class MatterListAdapter extends BaseAdapter {
    /**
     * 上下文
     */
    private Context context;

    /**
     * 服务端响应的事项列表
     */
    private MattersList mattersList;

    /**
     * 图片框架
     */
    private BitmapUtils bitmapUtils;

    public MatterListAdapter(Context context, MattersList mattersList) {
        this.context = context;
        this.mattersList = mattersList;

        // 只需执行一次
        bitmapUtils = new BitmapUtils(this.context);
    }

    @Override
    public int getCount() {
        // The count comes straight from the response list, so mattersList must be non-null before
        // the adapter is attached.
        return mattersList.getMattersInfoCount();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MattersInfo mattersInfo = mattersList.getMattersInfo(position);

        ViewHolder holder = null;

        if (convertView == null) {
            holder = new ViewHolder();

            convertView = LinearLayout.inflate(context, R.layout.item_matter_list, null);
            ViewUtils.inject(holder, convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(mattersInfo.getTitle());
        holder.tvContent.setText(mattersInfo.getContent());

        // Importance codes map to labels: "1" normal, "2" important, "3" very important. Any other
        // code sets no label in this bind.
        String important = mattersInfo.getImportant();

        if (important.equals("1")) {
            holder.tvDegree.setText("普通");
        } else if (important.equals("2")) {
            holder.tvDegree.setText("重要");
        } else if (important.equals("3")) {
            holder.tvDegree.setText("非常重要");
        }

        holder.tvState.setText(mattersInfo.getState());
        // The review count is wrapped in a label; for example, a process number of 4 shows
        // "评阅(4)".
        holder.tvReview.setText("评阅(" + mattersInfo.getProcessNum() + ")");

        return convertView;
    }

    class ViewHolder {
        @ViewInject(R.id.matter_image_content)
        private ImageView imageContent;
        @ViewInject(R.id.matter_item_title)
        private TextView tvTitle;
        @ViewInject(R.id.matter_item_content)
        private TextView tvContent;
        @ViewInject(R.id.matter_item_degree)
        private TextView tvDegree;
        @ViewInject(R.id.matter_item_state)
        private TextView tvState;
        @ViewInject(R.id.matter_item_review)
        private TextView tvReview;
    }
}
