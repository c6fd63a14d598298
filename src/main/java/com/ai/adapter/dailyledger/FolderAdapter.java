/*
 * Lists ledger folders behind two fixed rows: row 0 is the recycle bin and row 1 is the root
 * directory. Folder entries from FolderList follow from row 2 on. The root row's count is read
 * from the hosting LedgerHomeActivity, so this adapter must be given that activity as its context.
 */
package com.ai.adapter.dailyledger;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger110.rsp.FolderList;
import com.ai.ui.partybuild.dailyledger.LedgerHomeActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 文件名：FolderAdapter.java
 * 功能描述：文件夹列表显示适配器
 */
public class FolderAdapter extends BaseAdapter {

    private Context context;
    private FolderList folderList;

    public FolderAdapter(Context context, FolderList nfolderList) {
        super();
        this.context = context;
        this.folderList = nfolderList;
    }

    @Override
    public int getCount() {
        // The two extra rows are the recycle bin and the root, so 3 folders give 5 rows. A null
        // list gives 0 rows, which means the fixed rows are not shown either.
        return folderList == null ? 0 : folderList.getFolderInfoCount() + 2;
    }

    @Override
    public Object getItem(int arg0) {
        // Items are not exposed, so click handling must map a position to the recycle bin, the
        // root or a folderList index itself.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.item_recycle_bin, null);
            holder = new ViewHolder();
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The selection mark is hidden on every row of this list.
        holder.ivSelect.setVisibility(View.GONE);
        // Each branch sets every toggled view because a recycled row may have held another kind of
        // entry. The recycle bin row has no ledger count.
        if(position == 0){//加载回收站
            holder.iv_folder.setVisibility(View.GONE);
            holder.iv_recycle.setVisibility(View.VISIBLE);
            holder.tvName.setText("回收站");
            holder.ll_ledger.setVisibility(View.GONE);
        }else if(position == 1){//加载根目录
            holder.iv_folder.setVisibility(View.VISIBLE);
            holder.iv_recycle.setVisibility(View.GONE);
            holder.tvName.setText("根目录");
            holder.tvNumber.setText("("+((LedgerHomeActivity)context).ledgerFolderListPage.rootNum+")");
            holder.ll_ledger.setVisibility(View.VISIBLE);
        }else{
            holder.iv_folder.setVisibility(View.VISIBLE);
            holder.iv_recycle.setVisibility(View.GONE);
            holder.ll_ledger.setVisibility(View.VISIBLE);
            // Folder rows are offset by the two fixed rows: position 2 reads folder index 0, and
            // position 4 reads index 2.
            holder.tvName.setText(folderList.getFolderInfo(position-2).getFolderName());
            holder.tvNumber.setText("("+folderList.getFolderInfo(position-2).getLedgerNum()+")");
        }
        return convertView;
    }

    class ViewHolder{
        @ViewInject(R.id.iv_folder)
        private ImageView iv_folder;
        @ViewInject(R.id.rl_folder)
        private RelativeLayout rl_folder;
        @ViewInject(R.id.iv_recycle)
        private ImageView iv_recycle;
        @ViewInject(R.id.tv_folder_name)
        private TextView tvName;
        @ViewInject(R.id.tv_folder_number)
        private TextView tvNumber;
        @ViewInject(R.id.ll_ledger)
        private LinearLayout ll_ledger;
        @ViewInject(R.id.iv_select)
        private ImageView ivSelect;
    }
}
