/*
 * Lists the attachments held in a list that the caller owns and shares with this adapter. Each row
 * shows the attachment name and, unless type is 0, a delete icon. Tapping delete asks for
 * confirmation, removes the entry from that same shared list, redraws the list, and sets edited on
 * the host. The Context must therefore be a GeneralAttachAcitivity, or the cast on delete fails.
 */
package com.ai.adapter.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.ui.comm.GeneralAttachAcitivity;
import com.ai.usermodel.AttachBean;
import com.ai.util.CustomDialogUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class AttachListAdapter extends BaseAdapter {
	private List<AttachBean> attachList;
	private Context context;
	private int type;

	public AttachListAdapter(Context context, List<AttachBean> attachList, int type) {
		this.context = context;
		this.attachList = attachList;
		this.type = type;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows, so getItem and getView are never reached in that case.
		return attachList == null ? 0 : attachList.size();
	}

	@Override
	public AttachBean getItem(int arg0) {
		return attachList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		AttachBean attach = getItem(position);
		ViewHolder holder;
		if (convertView == null) {
			convertView = LinearLayout.inflate(context, R.layout.item_attachment_list, null);
			holder = new ViewHolder();
			// xUtils fills the @ViewInject fields of the holder by their resource ids from the
			// inflated row.
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tv_attachment_name.setText(attach.getAttachName());
		// The listener is attached again on every bind, so a recycled row always deletes the
		// position it shows now.
		holder.iv_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				CustomDialogUtil.showOperationConfirmDialog(context, "确定要删除该附件？", new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// The removal changes the caller's list directly. The call to
						// notifyDataSetChanged then rebinds the rows, so the positions captured by
						// later listeners match the shortened list.
						attachList.remove(position);
						CustomDialogUtil.dismissDialog();
						notifyDataSetChanged();
						((GeneralAttachAcitivity) context).edited = true;
					}
				});
			}
		});
		// The divider shows only under the last row. For example, with 3 attachments only position
		// 2 shows it.
		if (position == attachList.size() - 1) {
			holder.line.setVisibility(View.VISIBLE);
		} else {
			holder.line.setVisibility(View.GONE);
		}
		// Type 0 makes the list read-only by hiding the delete icon. Any other value shows it.
		if (type == 0) {
			holder.iv_cancel.setVisibility(View.GONE);
		} else {
			holder.iv_cancel.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	class ViewHolder {
		@ViewInject(R.id.tv_attachment_name)
		private TextView tv_attachment_name;

		@ViewInject(R.id.iv_cancel)
		private ImageView iv_cancel;

		@ViewInject(R.id.line)
		private View line;

	}

}
