/*
 * Backs a ListView of sign-in records from the sign102 response, one row per SignInfo, with its
 * date, its weekday, and the morning and night clock-in state. It uses the same item_sign_in
 * layout and ViewHolder recycling as ContactSignListAdapter. The date is not reformatted, there is
 * no employee name, and the Context serves only to inflate rows, so any Context works.
 */
package com.ai.adapter.sign;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.sign.sign102.rsp.SignInfo;
import com.ai.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class SignListAdpter extends BaseAdapter {

	/**
	 * Replaced by the constructor argument, which may be null; getCount then reports 0.
	 */
	private List<SignInfo> signInfoList = new ArrayList<SignInfo>();

	private Context cxt;

	public SignListAdpter(Context cxt, List<SignInfo> signInfoList) {
		this.cxt = cxt;
		this.signInfoList = signInfoList;
	}

	@Override
	public int getCount() {
		return signInfoList == null ? 0 : signInfoList.size();
	}

	@Override
	public SignInfo getItem(int position) {
		// Valid only for positions 0 to getCount()-1, which are the only positions ListView
		// requests.
		return signInfoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		SignInfo signInfo = getItem(position);
		if (convertView == null) {
			// With a null root, the layout_ attributes on the root element of item_sign_in are
			// ignored.
			convertView = LayoutInflater.from(cxt).inflate(R.layout.item_sign_in, null);
			holder = new ViewHolder();
			holder.tv_signin_time = (TextView) convertView.findViewById(R.id.tv_signin_time);

			holder.signInTime = (TextView) convertView.findViewById(R.id.signInTime);
			holder.signInAddress = (TextView) convertView.findViewById(R.id.signInAddress);

			holder.signOutTime = (TextView) convertView.findViewById(R.id.signOutTime);
			holder.signOutAddress = (TextView) convertView.findViewById(R.id.signOutAddress);

			holder.sign_icon_in = (ImageView) convertView.findViewById(R.id.sign_icon_in);
			holder.sign_icon_out = (ImageView) convertView.findViewById(R.id.sign_icon_out);

			holder.signInLayout = (LinearLayout) convertView.findViewById(R.id.signInLayout);
			holder.signOutLayout = (LinearLayout) convertView.findViewById(R.id.signOutLayout);
			holder.sign_line_tag = convertView.findViewById(R.id.sign_line_tag);
			holder.sign_line1 = convertView.findViewById(R.id.view1);
			holder.sign_line2 = convertView.findViewById(R.id.view2);

			convertView.setTag(holder);
		} else {
			// A recycled row keeps its previous values, so each branch below sets both the text
			// and the visibility.
			holder = (ViewHolder) convertView.getTag();
		}
		// The date appears exactly as getSignDate returns it, unlike ContactSignListAdapter, which
		// converts yyyyMMdd; two spaces separate it from the weekday.
		holder.tv_signin_time.setText(signInfo.getSignDate() + "  " + signInfo.getSignWeekDay());

		if (!StringUtils.isBlank(signInfo.getSignMorningTime())) {
			holder.signInTime.setText(signInfo.getSignMorningTime());
			// The address view holds a status label, not a place, and it is hidden when no morning
			// time is present.
			holder.signInAddress.setText("上午已打卡");
			holder.signInAddress.setVisibility(View.VISIBLE);
		} else {
			holder.signInTime.setText("上午未打卡");
			holder.signInAddress.setVisibility(View.GONE);
		}
		
		// The night time is checked independently of the morning time, so either one can be
		// missing on its own.
		if (!StringUtils.isBlank(signInfo.getSignNightTime())) {
			holder.signOutTime.setText(signInfo.getSignNightTime());
			holder.signOutAddress.setText("下午已打卡");			
			holder.signOutAddress.setVisibility(View.VISIBLE);
		} else {
			holder.signOutTime.setText("下午未打卡");
			holder.signOutAddress.setVisibility(View.GONE);
		}
		
		if (position == 0) {
			// INVISIBLE keeps the connector's space on the first row; the else branch restores it
			// when a row recycled from position 0 is reused.
			holder.sign_line1.setVisibility(View.INVISIBLE);
		} else {
			holder.sign_line1.setVisibility(View.VISIBLE);
		}
				
		
		 // Assumes the parent of view2 is a RelativeLayout; re-adding the same rule on each bind
		 // just overwrites it.
		 RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) holder.sign_line2.getLayoutParams();
		 rl.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.ll_sign);
		 holder.sign_line2.setLayoutParams(rl);
		 
		return convertView;
	}

	private class ViewHolder {
		TextView tv_signin_time;

		TextView signInAddress;
		TextView signInTime;

		TextView signOutAddress;
		TextView signOutTime;
		LinearLayout signInLayout;
		LinearLayout signOutLayout;
		ImageView sign_icon_in;
		ImageView sign_icon_out;

		View sign_line_tag;
		View sign_line1;
		View sign_line2;
		
	}

}
