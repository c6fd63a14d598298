package com.ai.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.protocol.send.send107.rsp.Response;

/**
 * Ten-tile home grid. name and icon are parallel arrays and must stay the same length and order.
 */
public class HomeAdapter extends BaseAdapter {
	private Context mContext;
	private String[] name = { "通讯录", "日台账", "考勤", "扶贫户", "计划", "事项", "通知", "消息中心", "个人中心", "空壳村" };
	private int[] icon = { R.drawable.index_icon_09, R.drawable.index_icon_01, R.drawable.index_icon_02, R.drawable.index_icon_03,
			R.drawable.index_icon_12, R.drawable.index_icon_04, R.drawable.index_icon_07, R.drawable.index_icon_08, R.drawable.index_icon_11,
			R.drawable.index_icon_13 };
	private Response response;

	public HomeAdapter(Context context) {
		mContext = context;
	}

	/**
	 * Stores the unread counts and rebinds every tile so the badges refresh.
	 */
	public void setUpdateCount(Response response) {
		this.response = response;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return name.length;
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_homegrid, null);
			holder.tv = (TextView) convertView.findViewById(R.id.tv_item_app);
			holder.iv = (ImageView) convertView.findViewById(R.id.iv_item_app);
			holder.tvNumber = (TextView) convertView.findViewById(R.id.tv_noread_number);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		holder.tv.setText(name[position]);
		holder.iv.setImageResource(icon[position]);
		if (response != null) {
			// The hard-coded indices are tied to name order: 6 is "通知" and 7 is "消息中心". Reordering
			// the arrays means changing these numbers.
			if (position == 6) {
				holder.tvNumber.setText(response.getNoticeNum());
			} else if (position == 7) {
				holder.tvNumber.setText(response.getNewsNum());
			}
		}
		// The badge is hidden when its text is empty or "0". Two or more characters get smaller
		// text and the taller shape, e.g. "12" at 12sp. A single character like "5" uses 15sp and
		// the round shape.
		if (TextUtils.isEmpty(holder.tvNumber.getText().toString()) || "0".equals(holder.tvNumber.getText().toString())) {
			holder.tvNumber.setVisibility(View.GONE);
		} else {
			holder.tvNumber.setVisibility(View.VISIBLE);
			if (holder.tvNumber.getText().toString().length() > 1) {
				holder.tvNumber.setTextSize(12);
				holder.tvNumber.setBackgroundResource(R.drawable.shape_round_red_fill_height);
			} else {
				holder.tvNumber.setTextSize(15);
				holder.tvNumber.setBackgroundResource(R.drawable.shape_round_red_fill);
			}
		}
		return convertView;
	}

	class Holder {
		TextView tv;
		TextView tvNumber;
		ImageView iv;
	}

}
