/*
 * Supplies search-result rows for NewSearchResultActivity, while keeping selections in the
 * separate NewContactsActivity passed to the constructor. Display flags come from the search
 * activity, nsrACT. Ticked operator codes and names, and for person messages the operator ids, are
 * written into the contacts activity's checkCodes, nameByCode and HXidByCode. As a result, picks
 * made during search show up when the contacts lists rebind. Each row shows the operator name and
 * organisation, plus either a check box or a call button depending on those flags. Row and call
 * taps go to the search activity's handler as what 1 and what 2, with the bean as obj.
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

import com.ai.bean.contacts.SearchResultOperatorBean;
import com.ai.partybuild.R;
import com.ai.ui.partybuild.contacts.NewContactsActivity;
import com.ai.ui.partybuild.contacts.NewSearchResultActivity;

import java.util.List;

public class NewSearchResultAdapter extends BaseAdapter implements View.OnClickListener {

  // 实体数据
  private List<SearchResultOperatorBean> sroBeans;
  private NewContactsActivity contACT;
  private Context context;
  private NewSearchResultActivity nsrACT;

  /**
   * The context must be a NewSearchResultActivity, or the cast below throws ClassCastException.
   * contACT is passed separately and owns the shared selection state.
   */
  public NewSearchResultAdapter(Context context, List<SearchResultOperatorBean> sroBeans, NewContactsActivity contACT) {
    this.context = context;
    this.sroBeans = sroBeans;
    this.contACT = contACT;
    nsrACT = (NewSearchResultActivity) context;
  }

  public int getCount() {
    // A null list gives zero rows.
    return sroBeans == null ? 0 : sroBeans.size();
  }

  public SearchResultOperatorBean getItem(int position) {
    return sroBeans.get(position);
  }

  public long getItemId(int position) {
    return position;
  }

  public View getView(final int position, View convertView, ViewGroup parent) {

    final ViewHolder holder;
    // Child views are inflated only for a fresh row; a recycled row reuses the holder from its
    // tag.
    if (convertView == null) {
      holder = new ViewHolder();
      convertView = LinearLayout.inflate(context, R.layout.item_new_search_result,null);
      holder.name = (TextView) convertView.findViewById(R.id.tv_name);
      holder.code = (TextView) convertView.findViewById(R.id.tvId);
      holder.tvOrgPosition = (TextView) convertView.findViewById(R.id.tv_orgPosition);
      holder.imgShowNext = (ImageView) convertView.findViewById(R.id.image_load);
      holder.rl_content = (RelativeLayout) convertView.findViewById(R.id.rl_content);
      holder.iv_call = (ImageView) convertView.findViewById(R.id.iv_call);
      holder.cb_select = (CheckBox) convertView.findViewById(R.id.cb_select);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    //对每个holder控件设置恰当的内容
    if (nsrACT.fromMatterCreateActivity || (nsrACT.FromMessageCreateActivity&&nsrACT.selectWhich.equals("person"))) {
      holder.iv_call.setVisibility(View.GONE);
      holder.cb_select.setVisibility(View.VISIBLE);

      final SearchResultOperatorBean opBean = getItem(position);
      // The tick is restored from the contacts activity's checkCodes, so a selection made in
      // either screen shows here.
      if (contACT.checkCodes.contains(opBean.getOperatorCode())) {
        holder.cb_select.setChecked(true);
      } else {
        holder.cb_select.setChecked(false);
      }
      holder.cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          // The setChecked calls during binding also fire this listener; only a real touch leaves
          // the button pressed, so restoring state changes nothing.
          if (buttonView.isPressed()) {
            if (isChecked) {
              // This guard keeps each operator code at most once in the shared checkCodes.
              if (!contACT.checkCodes.contains(opBean.getOperatorCode())) {
                contACT.checkCodes.add(opBean.getOperatorCode());
                contACT.nameByCode.put(opBean.getOperatorCode(), opBean.getOperatorName());
                if (contACT.FromMessageCreateActivity&&contACT.selectWhich.equals("person")) {
                  contACT.HXidByCode.put(opBean.getOperatorCode(), opBean.getOperatorId());
                }
              }
              holder.cb_select.setSelected(true);
            } else {
              // Removing a code that is not present leaves the list and maps unchanged.
              contACT.checkCodes.remove(opBean.getOperatorCode());
              contACT.nameByCode.remove(opBean.getOperatorCode());
              if (contACT.FromMessageCreateActivity&&contACT.selectWhich.equals("person")) {
                contACT.HXidByCode.remove(opBean.getOperatorCode());
              }
              holder.cb_select.setSelected(false);
            }
          }
        }
      });
    }else{
     holder.iv_call.setVisibility(View.VISIBLE);
      holder.cb_select.setVisibility(View.GONE);
  }
    // Name and organisation text are set after the mode branch, so every row gets them in both
    // modes.
    holder.name.setText(getItem(position).getOperatorName());
    holder.tvOrgPosition.setText(getItem(position).getOrgName());

    // The row body and the call icon carry the bean in their tags and share this adapter as
    // listener, so onClick tells them apart by view id.
    holder.rl_content.setTag(getItem(position));
		holder.rl_content.setOnClickListener(this);

		holder.iv_call.setTag(getItem(position));
		holder.iv_call.setOnClickListener(this);

    return convertView;
  }

  class ViewHolder {
    TextView name, code,tvOrgPosition;
    ImageView imgShowNext , iv_call;
    RelativeLayout rl_content;
    CheckBox cb_select;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      // Row taps send what 1 and call taps send what 2 to the search activity's handler, not to
      // the contacts activity.
      case R.id.rl_content:
        Message msg = new Message();
        msg.what = 1;
        msg.obj = v.getTag();
        nsrACT.handler.sendMessage(msg);
        break;
      case R.id.iv_call:
        Message mmsg = new Message();
        mmsg.what = 2;
        mmsg.obj = v.getTag();
        nsrACT.handler.sendMessage(mmsg);
        break;
      default:
        break;
    }
  }
}
