/*
 * Backs a ListView of sign-in records, one row per SignInfo, showing its reformatted date and
 * weekday, the morning and afternoon clock-in state, and an employee name. Each row is inflated
 * once and its child views are cached in a ViewHolder kept as the row's tag, so recycled rows skip
 * the lookups. The name is visible only when the hosting SignListActivity's operationType is "1"
 * or "3", which ties the adapter to that activity. The list is kept by reference, so a caller's
 * changes appear after notifyDataSetChanged.
 */
package com.ai.adapter.sign;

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
import com.ai.partybuild.protocol.sign.sign106.rsp.SignInfo;
import com.ai.ui.partybuild.sign.SignListActivity;
import com.ai.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ContactSignListAdapter extends BaseAdapter {

	private List<SignInfo> signInfoList = new ArrayList<SignInfo>();

	private Context cxt;

	public ContactSignListAdapter(Context cxt, List<SignInfo> signInfoList) {
		this.cxt = cxt;
		this.signInfoList = signInfoList;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, and the constructor may store one, so ListView then never
		// asks getItem or getView for a row.
		return signInfoList == null ? 0 : signInfoList.size();
	}

	@Override
	public SignInfo getItem(int position) {
		return signInfoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are list positions, so they are not stable when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		SignInfo signInfo = getItem(position);
		if (convertView == null) {
			// With a null root, the layout_ attributes on the root element of item_sign_in are
			// ignored.
			convertView = LayoutInflater.from(cxt).inflate(R.layout.item_sign_in, null);
			holder = new ViewHolder();
			holder.tv_signin_time = (TextView) convertView.findViewById(R.id.tv_signin_time);// 签到日期和时间

			holder.signInTime = (TextView) convertView.findViewById(R.id.signInTime);// 签到时间
			holder.signInAddress = (TextView) convertView.findViewById(R.id.signInAddress);// 签到地点

			holder.signOutTime = (TextView) convertView.findViewById(R.id.signOutTime);// 签出时间
			holder.signOutAddress = (TextView) convertView.findViewById(R.id.signOutAddress);// 签出地点

			holder.sign_icon_in = (ImageView) convertView.findViewById(R.id.sign_icon_in);// 签到状态图片
			holder.sign_icon_out = (ImageView) convertView.findViewById(R.id.sign_icon_out);// 签出状态图片

			holder.signInLayout = (LinearLayout) convertView.findViewById(R.id.signInLayout);// 签到layout
			holder.signOutLayout = (LinearLayout) convertView.findViewById(R.id.signOutLayout);// 签出layout
			holder.sign_line_tag = convertView.findViewById(R.id.sign_line_tag);// 线
			holder.sign_line1 = convertView.findViewById(R.id.view1);
			holder.sign_line2 = convertView.findViewById(R.id.view2);

			holder.tv_sign_person = (TextView) convertView.findViewById(R.id.tv_sign_person);// 条目代表的名字

			convertView.setTag(holder);
		} else {
			// A recycled row still shows another position's values, so every view below is reset
			// on each bind, text and visibility alike.
			holder = (ViewHolder) convertView.getTag();
		}
		
		//日期 格式化 20170112 → 2017-01-12
		String newDate = null;
		// Parsing is lenient by default: an out-of-range value such as "20171332" does not fail
		// but rolls over to 2018-02-01, while unparseable text falls to the catch.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date str_date = sdf.parse(signInfo.getDateTime());
			newDate = format.format(str_date).toString();
		} catch (ParseException e) {
			e.printStackTrace();
			newDate = signInfo.getDateTime();
		}

		//operationType 为 1 或 3 时才显示名字。
		if (((SignListActivity) cxt).operationType.equals("1")
				|| ((SignListActivity) cxt).operationType.equals("3")) {
			// Requires cxt to be a SignListActivity with a non-null operationType; otherwise the
			// cast or the equals call throws.
			holder.tv_sign_person.setVisibility(View.VISIBLE);
		} else {
			holder.tv_sign_person.setVisibility(View.GONE);
		}
		holder.tv_sign_person.setText(signInfo.getEmpName());

		holder.tv_signin_time.setText(newDate + "  " + signInfo.getWeekInfo());

		//没有打卡时间就显示为未打卡。
		if (!StringUtils.isBlank(signInfo.getSignInTime())) {
			holder.signInTime.setText(signInfo.getSignInTime());
			// The address view carries a status label rather than a location, and it is hidden
			// when there is no morning time.
			holder.signInAddress.setText("上午已打卡");
			holder.signInAddress.setVisibility(View.VISIBLE);			
		} else {
			holder.signInTime.setText("上午未打卡");
			holder.signInAddress.setVisibility(View.GONE);			
		}

		if (!StringUtils.isBlank(signInfo.getSignOutTime())) {
			// The afternoon time is handled independently of the morning one, so all four
			// combinations of present and missing times can appear.
			holder.signOutTime.setText(signInfo.getSignOutTime());
			holder.signOutAddress.setText("下午已打卡");			
			holder.signOutAddress.setVisibility(View.VISIBLE);
		} else {
			holder.signOutTime.setText("下午未打卡");
			holder.signOutAddress.setVisibility(View.GONE);
		}

		if (position == 0) {
			// INVISIBLE rather than GONE keeps the connector's space on the first row; the else
			// branch restores it on rows recycled from position 0.
			holder.sign_line1.setVisibility(View.INVISIBLE);
		} else {
			holder.sign_line1.setVisibility(View.VISIBLE);
		}

		// Assumes the parent of view2 is a RelativeLayout; adding the same rule on every bind just
		// overwrites it with the same anchor.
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

		TextView tv_sign_person;
	}
}
