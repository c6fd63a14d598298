/*
 * Lists NaturalWeekBean entries, each in a single-text row from item_single_textview, with the
 * TextView stored as the view tag. Every bind rewrites the text from the week's number and its
 * first and last dates. It also installs a new click listener tied to that row's week.
 */
package com.ai.adapter.plan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ai.interfaces.SelectWeekListener;
import com.ai.partybuild.R;
import com.ai.ui.partybuild.plan.model.NaturalWeekBean;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 自然周选择列表. Each row reads "第N周 MM-dd ~ MM-dd", like the label the host sets; tapping a row
 * hands its week to the listener.
 */
public class SelectWeekPlanAdapter extends BaseAdapter {
	private List<NaturalWeekBean> weekList;
	private Context mContext;
	private SelectWeekListener listener;
	/**
	 * One formatter is shared by all rows. It prints month and day only, so the year never appears
	 * in a row.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");

	public SelectWeekPlanAdapter(List<NaturalWeekBean> weekList, Context context, SelectWeekListener listener) {
		this.weekList = weekList;
		this.mContext = context;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return weekList.size();
	}

	@Override
	public NaturalWeekBean getItem(int position) {
		return weekList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView tv;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_single_textview, null);
			tv = (TextView) convertView.findViewById(R.id.tvContent);
			convertView.setTag(tv);
		} else {
			tv = (TextView) convertView.getTag();
		}
		// Final so that the click listener below captures this position's week.
		final NaturalWeekBean week = getItem(position);
		// For week number 5 the text is "第5周 " followed by the first date as MM-dd, then " ~ ",
		// then the last date as MM-dd.
		tv.setText("第" + week.getWeekInYear() + "周 " + sdf.format(week.getWeekFirstDate()) + " ~ " + sdf.format(week.getWeekLastDate()));
		// Replaced on every bind so a recycled row never reports the week it showed before. The
		// listener must be non-null, or a tap throws NullPointerException.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onWeekSelect(week);
			}
		});
		return convertView;
	}
}
