/*
 * Lists each SkillInfo of a SkillList as a title and score row, using the same reason row layout
 * and view ids as the reason list. getView fetches the skill through getItem and writes the skill
 * name as title and the score with a " 分" suffix as body, reusing a tagged ViewHolder for recycled
 * rows.
 */
package com.ai.adapter.poor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.poor.poor102.rsp.SkillInfo;
import com.ai.partybuild.protocol.poor.poor102.rsp.SkillList;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class PoorDetailSkillAdapter extends BaseAdapter {
    private SkillList skillList;
    private Context context;

    public PoorDetailSkillAdapter(Context context, SkillList poorReasonList) {
        this.context = context;
        this.skillList = poorReasonList;
    }

    @Override
    public int getCount() {
        // A null SkillList gives zero rows, so getItem is never reached with it.
        return skillList == null ? 0 : skillList.getSkillInfoCount();
    }

    @Override
    public SkillInfo getItem(int position) {
        return skillList.getSkillInfo(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SkillInfo skillInfo = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            // Skills borrow the reason row layout, so tv_reason_title holds the skill name and
            // tv_reason_content the score.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_poor_detail_reason, null);
            holder = new ViewHolder();
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // String concatenation turns a score of 85 into the text "85 分".
        holder.tvContent.setText(skillInfo.getSkillScore() + " 分");
        holder.tvTitle.setText(skillInfo.getSkillName());
        return convertView;
    }

    class ViewHolder {
        @ViewInject(R.id.tv_reason_title)
        TextView tvTitle;
        @ViewInject(R.id.tv_reason_content)
        TextView tvContent;
    }
}
