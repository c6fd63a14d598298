/*
 * Builds the recycle-bin list as one list view: all folders come first, then all ledgers, and each
 * row is read from the two protocol lists by its position. getCount refreshes the two cached
 * lengths on every call. getView uses folderLength to turn a position into either a folder index
 * or a ledger index. A click on a row flips the isSelect flag on that folder or ledger object and
 * shows or hides the row's tick icon. The selection therefore lives in the shared data objects
 * rather than in the row views, so it survives row recycling and can be read by whoever holds the
 * same lists.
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
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger107.rsp.FolderList;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger107.rsp.LedgerList;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 回收站适配器
 */
public class RecycleFolderAdapter extends BaseAdapter {

	private Context context;
	private FolderList folderList;
	private LedgerList ledgerList;
	/**
	 * Cached sizes of the two lists. folderLength is the boundary between folder rows and ledger
	 * rows in getView, so it must match the lists at the time rows are drawn.
	 */
	private int folderLength;
	private int ledgerLength;
	public RecycleFolderAdapter(Context context,FolderList folderList, LedgerList ledgerList) {
		this.context = context;
		this.folderList=folderList;
		this.ledgerList = ledgerList;
		folderLength = folderList.getFolderInfoCount();
		ledgerLength = ledgerList.getLedgerInfoCount();
		
	}

	@Override
	public int getCount() {
		//文件夹和台账数量的总和等于ListView的总条数
		folderLength = folderList.getFolderInfoCount();
		ledgerLength = ledgerList.getLedgerInfoCount();
		return folderLength+ledgerLength ;
	}

	@Override
	public Object getItem(int arg0) {
		// getView reads rows straight from folderList and ledgerList, not through this method.
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		ViewHolder holder;
		final ViewHolder clickHolder;
		// A recycled row already carries its injected holder in its tag, so the inflate and inject
		// steps run only for new rows.
		if (convertView == null) {
			holder=new ViewHolder();
			convertView=LinearLayout.inflate(context, R.layout.item_recycle_bin_new, null);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		}else {
			holder=(ViewHolder) convertView.getTag();
		}
		//前几项显示为文件夹
		if (position+1<=folderLength) {
			//显示文件夹
			holder.rlLedger.setVisibility(View.GONE);
			holder.rlFolder.setVisibility(View.VISIBLE);
			holder.tvName.setText(folderList.getFolderInfo(position).getFolderName());
			holder.tvNumber.setText("("+folderList.getFolderInfo(position).getLedgerNum()+")");
			clickHolder=holder;
			// The listener is set again on every bind so that a recycled view no longer reports
			// the position it was first built for.
			convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The flag and the icon are flipped together. The flag on the data object is
					// what the bind code below reads back when the row is redrawn.
					if (folderList.getFolderInfo(position).isSelect) {
						folderList.getFolderInfo(position).isSelect=false;
						clickHolder.iv_select_folder.setVisibility(View.GONE);
					}else {
						folderList.getFolderInfo(position).isSelect=true;
						clickHolder.iv_select_folder.setVisibility(View.VISIBLE);
					}
				}
			});
			// Icon visibility is restored from the flag on each bind, because a recycled view
			// keeps whatever visibility its last row left.
			if (folderList.getFolderInfo(position).isSelect) {
				holder.iv_select_folder.setVisibility(View.VISIBLE);
			}
			else {
				holder.iv_select_folder.setVisibility(View.GONE);
			}
		}else {
			//显示台账
			holder.rlLedger.setVisibility(View.VISIBLE);
			holder.rlFolder.setVisibility(View.GONE);
			// Maps the list position into the ledger list. With 3 folders, position 4 gives ledger
			// index 1.
			final int ledgerPosition = position-folderLength;
			holder.tvTitle.setText(ledgerList.getLedgerInfo(ledgerPosition).getLedgerTitle());
			clickHolder=holder;
			
			convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (ledgerList.getLedgerInfo(ledgerPosition).isSelect) {
						ledgerList.getLedgerInfo(ledgerPosition).isSelect=false;
						clickHolder.ivSelect.setVisibility(View.GONE);
					}else {
						ledgerList.getLedgerInfo(ledgerPosition).isSelect=true;
						clickHolder.ivSelect.setVisibility(View.VISIBLE);
					}
				}
			});
			
			// Same restore step as for folders, but with the ledger row's own tick icon.
			if (ledgerList.getLedgerInfo(ledgerPosition).isSelect) {
				holder.ivSelect.setVisibility(View.VISIBLE);
			}else {
				holder.ivSelect.setVisibility(View.GONE);
			}
			
		}
	
		return convertView;
	}

	
	
	class ViewHolder { // ItemView
		@ViewInject(R.id.tv_folder_name)//文件夹标题
		private TextView tvName;
		@ViewInject(R.id.tv_folder_number)//文件夹条目
		private TextView tvNumber;
		@ViewInject(R.id.rl_ledger)
		private RelativeLayout rlLedger;
		@ViewInject(R.id.rl_folder)
		private RelativeLayout rlFolder;
		@ViewInject(R.id.iv_select)
		private ImageView ivSelect;
		@ViewInject(R.id.iv_select_folder)
		private ImageView iv_select_folder;
		@ViewInject(R.id.tv_recycle_ledger_title)
		private TextView tvTitle;
	}

}
