/*
 * Supplies rows for a list of areas shown inside NewContactsActivity, and reads that activity's
 * public flags to decide which controls each row shows. getView binds a recycled row to one
 * AreasBean. The row shows the area name and a drill-down arrow. It also shows a check box when
 * areas are being picked for a message. Ticking a box writes the area id and name into the
 * activity's shared checkCodes list and nameByCode map, so choices persist while rows scroll and
 * are reused. Taps on the arrow or the row body go to the activity's handler as Message objects,
 * with the tapped AreasBean in obj.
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

import com.ai.bean.contacts.AreasBean;
import com.ai.dbutil.DatabaseAdapter;
import com.ai.partybuild.R;
import com.ai.ui.partybuild.contacts.NewContactsActivity;

import java.util.List;

public class NewAreaListAdaper extends BaseAdapter implements View.OnClickListener {

	private Context mContext;
	private NewContactsActivity contactACT;
	// 实体数据
	private List<AreasBean> areaBeans;
	

	public NewAreaListAdaper(Context context, List<AreasBean> areaBeans, DatabaseAdapter DBADP) {
		this.areaBeans = areaBeans;
		this.mContext = context;
		// The context must be a NewContactsActivity, or this cast throws ClassCastException; every
		// flag and every shared selection read later goes through contactACT.
		contactACT = (NewContactsActivity) context;
	}

	public int getCount() {
		// A null list gives zero rows rather than an exception.
		return areaBeans == null ? 0 : areaBeans.size();
	}

	public AreasBean getItem(int position) {
		return areaBeans.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// Child views are inflated and looked up only for a fresh row; a recycled row reuses the
		// holder stored in its tag.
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
		holder.name.setText(getItem(position).getAreaName());
		// 隐藏下层按钮，经过业务需求判断
		if ((!getItem(position).isExistOrg())&&(!getItem(position).isExistEmp())){
			holder.imgShowNext.setVisibility(View.INVISIBLE);
		} else if (contactACT.fromNoticeCreateActivity && !getItem(position).isExistOrg() ) {
			holder.imgShowNext.setVisibility(View.INVISIBLE);
		} else {
			holder.imgShowNext.setVisibility(View.VISIBLE);
			// A hidden arrow keeps whatever tag and listener it had, but an INVISIBLE view
			// receives no taps, so only visible arrows reach onClick.
			holder.imgShowNext.setTag(getItem(position));
			holder.imgShowNext.setOnClickListener(this);

		}
		
		// 在发送消息时让Checkbox显示出来
		if (contactACT.FromMessageCreateActivity&&contactACT.selectWhich.equals("area")) {
			holder.cb_select.setVisibility(View.VISIBLE);
			final AreasBean areasBean = getItem(position);
			// The checked state is restored from the shared checkCodes, so a recycled row never
			// keeps the previous item's tick.
			if (contactACT.checkCodes.contains(areasBean.getAreaId())) {
				holder.cb_select.setChecked(true);
			} else {
				holder.cb_select.setChecked(false);
			}
			// Each bind installs a new listener that replaces the old one, so a toggle always acts
			// on the AreasBean bound now.
			holder.cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (!buttonView.isPressed()) return;// 只处理用户的点击，绑定行时恢复勾选不改选择
					if (isChecked) {
						// This test keeps duplicate ids out of checkCodes.
						if(!contactACT.checkCodes.contains(areasBean.getAreaId())){
							contactACT.checkCodes.add(areasBean.getAreaId());
							contactACT.nameByCode.put(areasBean.getAreaId(), areasBean.getAreaName());
						}
						holder.cb_select.setSelected(true);
					} else{
						contactACT.checkCodes.remove(areasBean.getAreaId());
						contactACT.nameByCode.remove(areasBean.getAreaId());
						holder.cb_select.setSelected(false);
					}
				}
			});
		}else{
			holder.cb_select.setVisibility(View.GONE);
		}
		

		// The row carries its bean in its tag, so onClick can forward the item without knowing its
		// position.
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
		case R.id.image_load:
			Message msg = new Message();
			msg.what = 12;
			msg.obj = v.getTag();
			contactACT.handler.sendMessage(msg);
			break;
		case R.id.rl_content:
			// 单选区域
			if (contactACT.selectSingleArea) {
				Message mmsg = new Message();
				mmsg.what = 30;
				mmsg.arg1 = 3;
				mmsg.obj = v.getTag();
				contactACT.handler.sendMessage(mmsg);
			} else if (!contactACT.fromMatterContentActivity) {
				Message mmsg = new Message();
				mmsg.what = 21;
				mmsg.arg1 = 3;
				mmsg.obj = v.getTag();
				contactACT.handler.sendMessage(mmsg);
			}
			break;
		default:
			break;
		}
	}
}
