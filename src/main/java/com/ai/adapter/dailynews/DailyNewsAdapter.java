/*
 * Binds each NewsBean in the supplied list into a row inflated from item_daily_news, filling the
 * title, content and creation-time text views. Rows are recycled through a ViewHolder stored as
 * the view's tag, so the view lookups happen once per inflated row rather than on every bind.
 */
package com.ai.adapter.dailynews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.ui.partybuild.dailynews.model.NewsBean;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

/**
 * 今日头条列表：每行显示标题、内容摘要（两行）和发布时间。
 */
public class DailyNewsAdapter extends BaseAdapter {

	private Context mContext;

	/**
	 * Held by reference, so changes to the caller's list appear after notifyDataSetChanged.
	 */
	private List<NewsBean> newsBeanList;

	public DailyNewsAdapter(Context context, List<NewsBean> newsBeanList) {
		this.mContext = context;
		this.newsBeanList = newsBeanList;
	}

	@Override
	public int getCount() {
		return newsBeanList.size();
	}

	@Override
	public NewsBean getItem(int position) {
		return newsBeanList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_daily_news, null);
			holder = new ViewHolder();
			// xUtils ViewUtils.inject fills each @ViewInject field by looking up its id inside
			// convertView.
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			// A recycled row always carries a holder, because every inflated row gets one set as
			// its tag above.
			holder = (ViewHolder) convertView.getTag();
		}
		NewsBean newsBean = getItem(position);
		holder.tvTitle.setText(newsBean.getTitle());
		holder.tvContent.setText(newsBean.getContent());
		holder.tvTime.setText(newsBean.getCreateTime());
		return convertView;
	}

	private class ViewHolder {
		@ViewInject(R.id.tv_news_title)
		TextView tvTitle;
		@ViewInject(R.id.tv_news_content)
		TextView tvContent;
		@ViewInject(R.id.tv_news_time)
		TextView tvTime;
	}
}
