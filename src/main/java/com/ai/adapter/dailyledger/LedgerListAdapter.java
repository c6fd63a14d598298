/*
 * Shows ledger entries from a LedgerList as rows with a title, rich-text content, release time and
 * comment count. getView inflates a row or reuses one, then fills it from the LedgerInfo at that
 * position. The content is HTML, and tags the standard parser does not handle are passed to
 * MxgsaTagHandler.
 */
package com.ai.adapter.dailyledger;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger101.rsp.LedgerInfo;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger101.rsp.LedgerList;
import com.ai.ui.partybuild.dailyledger.MxgsaTagHandler;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 文件名：LedgerListAdapter.java
 * 功能描述：记事本列表页面
 */
public class LedgerListAdapter extends BaseAdapter {

    private Context context;
    private LedgerList ledgerList;
    private BitmapUtils bitmapUtils;

    public LedgerListAdapter(Context context, LedgerList ledgerList) {
        super();
        this.context = context;
        bitmapUtils = new BitmapUtils(this.context );
        this.ledgerList = ledgerList;
    }

    @Override
    public int getCount() {
        // A null list gives an empty view.
        return ledgerList == null ? 0 : ledgerList.getLedgerInfoCount();
    }

    @Override
    public LedgerInfo getItem(int position) {
        // There is no null guard here; with a null list getCount is 0, so getView asks for no
        // items.
        return ledgerList.getLedgerInfo(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        LedgerInfo ledgerInfo = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.item_new_ledger_list, null);
            holder = new ViewHolder();
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_ledger_item_title.setText(ledgerInfo.getTitle());
        if(!TextUtils.isEmpty(ledgerInfo.getContent())){
            // No image getter is passed, so img tags are not fetched, while unknown tags go to
            // MxgsaTagHandler.
            holder.tv_ledger_item_content.setText(Html.fromHtml(ledgerInfo.getContent(), null, new MxgsaTagHandler(context)));
        }else{
            // Clearing is needed because a recycled row would otherwise keep the previous entry's
            // content.
            holder.tv_ledger_item_content.setText("");
        }
        holder.tv_ledger_date.setText(ledgerInfo.getReleaseTime());
        // The comment count is shown in parentheses, so 4 becomes "(4)".
        holder.tv_review_num.setText("("+ledgerInfo.getCommentNum()+")");
        return convertView;
    }
    class ViewHolder{
        @ViewInject(R.id.tv_ledger_item_title)
        private TextView tv_ledger_item_title;
        @ViewInject(R.id.iv_ledger_image_content)
        private ImageView iv_ledger_image_content;
        @ViewInject(R.id.tv_ledger_item_content)
        private TextView tv_ledger_item_content;
        @ViewInject(R.id.tv_ledger_date)
        private TextView tv_ledger_date;
        @ViewInject(R.id.tv_review_num)
        private TextView tv_review_num;
    }
}
