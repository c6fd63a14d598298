/*
 * Supplies person rows for NewContactsActivity, and switches each row between a selection check
 * box and a call button according to the activity's launch flags. The check box is used when the
 * activity is launched for matter creation, or for a message whose selectWhich is "person".
 * Ticking it adds the operator code and name to the shared checkCodes and nameByCode; for messages
 * it also maps the code to the operator id in HXidByCode. Unticking removes these entries again.
 * When launched from matter content, tapping the name returns the operator's code and name as the
 * activity result and finishes the activity. Row and call-button taps go to the activity's handler
 * as Message objects carrying the OperatorBean.
 */
package com.ai.adapter.contacts;

import android.content.Context;
import android.content.Intent;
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

import com.ai.bean.contacts.OperatorBean;
import com.ai.dbutil.DatabaseAdapter;
import com.ai.partybuild.R;
import com.ai.ui.partybuild.contacts.NewContactsActivity;

import java.util.List;

public class NewOperatorAdapter extends BaseAdapter implements View.OnClickListener {

	private Context mContext;
	private NewContactsActivity contactACT;
	// 实体数据
	private List<OperatorBean> operatorBeans;
	private DatabaseAdapter DBADP;

	
	public NewOperatorAdapter(Context context, List<OperatorBean> operatorBeans, DatabaseAdapter DBADP) {
		this.mContext = context;
		this.operatorBeans = operatorBeans;
		this.DBADP = DBADP;
		// The context must be a NewContactsActivity, or this cast throws ClassCastException.
		contactACT = (NewContactsActivity) context;
	}

	public int getCount() {
		// When launched from notice creation the list reports zero rows, so no person is shown
		// even though operatorBeans is kept.
		if(contactACT.fromNoticeCreateActivity){
			return 0;
		}
		return operatorBeans == null ? 0 : operatorBeans.size();
	}

	public OperatorBean getItem(int position) {
		return operatorBeans.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// Child views are inflated only for a fresh row; a recycled row gets its holder back from
		// the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LinearLayout.inflate(mContext, R.layout.item_operator, null);
			holder.name = (TextView) convertView.findViewById(R.id.tvContent);
			holder.image_head = (ImageView) convertView.findViewById(R.id.image_head);
			holder.cb_select = (CheckBox) convertView.findViewById(R.id.cb_select);
			holder.iv_call = (ImageView) convertView.findViewById(R.id.iv_call);
			holder.rl_content = (RelativeLayout) convertView.findViewById(R.id.rl_content);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.name.setText(getItem(position).getOperatorName());
	
			// 如果是指定人员界面则显示
			if (contactACT.fromMatterCreateActivity || (contactACT.FromMessageCreateActivity&&contactACT.selectWhich.equals("person"))) {
				holder.cb_select.setVisibility(View.VISIBLE);
				holder.iv_call.setVisibility(View.GONE);
			 
				// 在发送消息时把div传入checkCodes缓存中
				final OperatorBean opBean = getItem(position);
				// The tick is restored from the shared checkCodes, so a reused row shows the
				// selection of the person bound now.
				if (contactACT.checkCodes.contains(opBean.getOperatorCode())) {
					holder.cb_select.setChecked(true);
				} else {
					holder.cb_select.setChecked(false);
				}
				holder.cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						// The setChecked calls above also fire this listener on a recycled row.
						// Only a real touch leaves the button pressed, so restoring state never
						// changes the shared selection.
						if (buttonView.isPressed()) {
							if (isChecked) {
								// This guard keeps each operator code at most once in checkCodes.
								if(!contactACT.checkCodes.contains(opBean.getOperatorCode())){
									contactACT.checkCodes.add(opBean.getOperatorCode());
									contactACT.nameByCode.put(opBean.getOperatorCode(), opBean.getOperatorName());
									if (contactACT.FromMessageCreateActivity&&contactACT.selectWhich.equals("person")) {
										contactACT.HXidByCode.put(opBean.getOperatorCode(), opBean.getOperatorId());
									}
								}
								holder.cb_select.setSelected(true);
							} else {
								// Removing a code that is not present leaves the list and maps
								// unchanged.
								contactACT.checkCodes.remove(opBean.getOperatorCode());
								contactACT.nameByCode.remove(opBean.getOperatorCode());
								holder.cb_select.setSelected(false);
								if (contactACT.FromMessageCreateActivity&&contactACT.selectWhich.equals("person")) {
									contactACT.HXidByCode.remove(opBean.getOperatorCode());
								}
							}
						}
					}
				});
				
			} else {
				holder.cb_select.setVisibility(View.GONE);
				holder.iv_call.setVisibility(View.VISIBLE);
				
				if(contactACT.fromMatterContentActivity){
					//为holder.name控件设置点击事件，把用户信息传回
					holder.name.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							//用户信息
							Intent intent = contactACT.getIntent();
							// position is the one captured when this row was bound, and getItem
							// reads it only when the name is tapped.
							intent.putExtra("operationCode",getItem(position).getOperatorCode());
							intent.putExtra("operationName",getItem(position).getOperatorName());
							contactACT.setResult(contactACT.RESULT_OK, intent);
							contactACT.finish();
						}
					});
				}

			
		}
		// The row body and the call icon both carry the bean in their tags and share this adapter
		// as listener, so onClick tells them apart by view id.
		holder.rl_content.setTag(getItem(position));
		holder.rl_content.setOnClickListener(this);

		holder.iv_call.setTag(getItem(position));
		holder.iv_call.setOnClickListener(this);

		return convertView;
	}

	class ViewHolder {
		TextView name;
		ImageView image_head, iv_call;
		CheckBox cb_select;
		RelativeLayout rl_content;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_content:
			//单选人员时的处理
			if(contactACT.selectSingleArea){
				Message msg1 = new Message();
				msg1.what = 30;
	            msg1.arg1 = 2;
				msg1.obj = v.getTag();
				contactACT.handler.sendMessage(msg1);
			}else{
				Message msg = new Message();
				msg.what = 21;
				msg.obj = v.getTag();
				contactACT.handler.sendMessage(msg);
			}
			break;
		case R.id.iv_call:
			// The call icon sends what 31 in every launch mode.
			Message mmsg = new Message();
			mmsg.what = 31;
			mmsg.obj = v.getTag();
			contactACT.handler.sendMessage(mmsg);
			break;
	
		default:
			break;
		}
	}

}
