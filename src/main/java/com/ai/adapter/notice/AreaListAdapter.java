/*
 * Shows a list of organisations, each row with a checkbox, and stores each row's checked state on
 * its OrgInfo. getView reuses recycled row views through a ViewHolder filled by ViewUtils. Tapping
 * anywhere on the row toggles the checkbox. Each check change writes "1" or "0" back to that row's
 * OrgInfo, so the OrgList itself holds the selection for whoever reads it later.
 */
package com.ai.adapter.notice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.notice.notice104.rsp.OrgInfo;
import com.ai.partybuild.protocol.notice.notice104.rsp.OrgList;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 地区列表
 *
 */
public class AreaListAdapter extends BaseAdapter {
	private Context cxt;
	private OrgList orgList;

	public AreaListAdapter(Context cxt, OrgList orgList) {
		super();
		this.cxt = cxt;
		this.orgList = orgList; 
	}
	@Override
	public int getCount() {
		// A null orgList counts as an empty list, so the list view asks for no rows.
		return orgList==null?0:orgList.getOrgInfoCount();
	}

	@Override
	public Object getItem(int position) {
		return orgList.getOrgInfo(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final OrgInfo orgInfo = (OrgInfo) getItem(position);
		final ViewHolder holder;
		// Inflation and injection happen only for a new row; a recycled row gets its holder back
		// from the view tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(cxt).inflate(R.layout.item_personnel_list, null);
			ViewUtils.inject(holder, convertView);
			// The shared row layout is set up here with the checkbox shown and the chosen marker
			// hidden.
			holder.checkBox.setVisibility(View.VISIBLE);
			holder.ivChosen.setVisibility(View.GONE);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();

		}
		holder.name.setText(orgInfo.getOrgName());

		final CheckBox checkbox = holder.checkBox;
		// Clicks on the whole row are forwarded to the checkbox, so it toggles and its change
		// listener runs as if tapped directly.
		holder.ll_arealist.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				checkbox.performClick();
			}
		});
		// The listener is replaced before setChecked runs below. If the order were reversed, a
		// recycled view's old listener would fire and change the previous item's isChosen.
		holder.checkBox
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton arg0,
												 boolean arg1) {
						if (arg1) {
							orgInfo.setIsChosen("1");
						} else {
							orgInfo.setIsChosen("0");
						}
					}
				});
		// Any isChosen other than "1", including null, shows the row unchecked; this call then
		// writes the same value back through the new listener.
		holder.checkBox.setChecked("1".equals(orgInfo.getIsChosen()));
		return convertView;
	}

	class ViewHolder {
		@ViewInject(R.id.ll_arealist)
		LinearLayout ll_arealist;
		@ViewInject(R.id.cb_select)
		CheckBox checkBox;
		@ViewInject(R.id.tv_personnel_name)
		TextView name;
		@ViewInject(R.id.tv_new_number)
		TextView number;
		@ViewInject(R.id.iv_chosen1)
		ImageView ivChosen;
	}
}
