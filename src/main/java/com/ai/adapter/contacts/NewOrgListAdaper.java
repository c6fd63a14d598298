/*
 * Supplies organisation rows for NewContactsActivity in the same shape as the area list, keyed by
 * org code instead of area id. Each row shows the org name and a drill-down arrow; whether the
 * arrow shows depends on the org's child orgs and employees and on the launch flags. Each row also
 * has a check box for picking orgs when a message targets "area". Ticked codes and names go into
 * the activity's shared checkCodes and nameByCode, so choices survive scrolling and row reuse.
 * Arrow and row taps are posted to the activity's handler with the OrgBean as obj.
 */
package com.ai.adapter.contacts;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.bean.contacts.OrgBean;
import com.ai.dbutil.DatabaseAdapter;
import com.ai.partybuild.R;
import com.ai.ui.partybuild.contacts.NewContactsActivity;

import java.util.List;

public class NewOrgListAdaper extends BaseAdapter implements View.OnClickListener {

	private Context mContext;
	private NewContactsActivity contactACT;
	private List<OrgBean> orgBeans;
	
	public NewOrgListAdaper(Context context, List<OrgBean> orgBeans, DatabaseAdapter DBADP) {
		this.orgBeans = orgBeans;
		this.mContext = context;
		// The context must be a NewContactsActivity, or this cast throws ClassCastException.
		contactACT = (NewContactsActivity) context;
	}

	public int getCount() {
		// A null list gives zero rows.
		return orgBeans == null ? 0 : orgBeans.size();
	}

	public OrgBean getItem(int position) {
		return orgBeans.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// Child views are inflated only for a fresh row; reused rows take their holder from the
		// tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LinearLayout.inflate(mContext, R.layout.item_org, null);
			holder.name = (TextView) convertView.findViewById(R.id.tvContent);
			holder.imgShowNext = (ImageView) convertView.findViewById(R.id.image_load);
			holder.cb_select = (CheckBox) convertView.findViewById(R.id.cb_select);
			holder.rl_content = (RelativeLayout) convertView.findViewById(R.id.rl_content);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.name.setText(getItem(position).getOrgName());
		// 隐藏下层按钮，经过业务需求判断
	  if ((!getItem(position).isExistOrg())&&(!getItem(position).isExistEmp())) {
			holder.imgShowNext.setVisibility(View.INVISIBLE);
		} else {
			if (contactACT.fromNoticeCreateActivity && !getItem(position).isExistOrg()){
				holder.imgShowNext.setVisibility(View.INVISIBLE);
			} else if(contactACT.selectSingleArea && !getItem(position).isExistOrg()){
				holder.imgShowNext.setVisibility(View.INVISIBLE);
			} else{
				holder.imgShowNext.setVisibility(View.VISIBLE);
				// Only a visible arrow gets this tag and listener; an INVISIBLE view receives no
				// taps, so stale ones are never used.
				holder.imgShowNext.setTag(getItem(position));
				holder.imgShowNext.setOnClickListener(this);
			}
			
		}

		// 在发送消息时让Checkbox显示出来
		if (contactACT.FromMessageCreateActivity&&contactACT.selectWhich.equals("area")) {
			holder.cb_select.setVisibility(View.VISIBLE);
			final OrgBean orgBean = getItem(position);
			// The tick is restored from checkCodes, so a reused row reflects the org bound now.
			if (contactACT.checkCodes.contains(orgBean.getOrgCode())) {
				holder.cb_select.setChecked(true);
			} else {
				holder.cb_select.setChecked(false);
			}
			holder.cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (!buttonView.isPressed()) return;// 只处理用户的点击，绑定行时恢复勾选不改选择
					if (isChecked) {
						// This guard keeps each org code at most once in checkCodes.
						if (!contactACT.checkCodes.contains(orgBean.getOrgCode())) {
							contactACT.checkCodes.add(orgBean.getOrgCode());
							contactACT.nameByCode.put(orgBean.getOrgCode(), orgBean.getOrgName());
						}

						holder.cb_select.setSelected(true);

					} else {
						contactACT.checkCodes.remove(orgBean.getOrgCode());
						contactACT.nameByCode.remove(orgBean.getOrgCode());
						holder.cb_select.setSelected(false);
					}
				}
			});
		} else {
			holder.cb_select.setVisibility(View.GONE);
		}


		// The row carries its bean in its tag, so onClick can forward the item directly.
		holder.rl_content.setTag(getItem(position));
		holder.rl_content.setOnClickListener(this);

		return convertView;

	}

	class ViewHolder {
		TextView name;
		ImageView imgShowNext;
		CheckBox cb_select;
		RelativeLayout rl_content;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Arrow taps here send what 11, whereas the area adapter sends 12 for the same view id.
		case R.id.image_load:
			Message msg = new Message();
			msg.what = 11;
			msg.obj = v.getTag();
			contactACT.handler.sendMessage(msg);
			break;
		case R.id.rl_content:
			//单选机构时的处理
			if(contactACT.selectSingleArea){
				Message mmsg = new Message();
				mmsg.what = 30;
	            mmsg.arg1 = 1;
				mmsg.obj = v.getTag();
				contactACT.handler.sendMessage(mmsg);
			}else if (!contactACT.fromMatterContentActivity) {
				Message mmsg = new Message();
				mmsg.what = 21;
				mmsg.arg1 = 1;
				mmsg.obj = v.getTag();
				contactACT.handler.sendMessage(mmsg);
			}
			break;
		default:
			break;
		}
	}
}
