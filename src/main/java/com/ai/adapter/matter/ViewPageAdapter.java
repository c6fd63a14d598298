/*
 * Backs the matter ViewPager with four page layouts built in a fixed order, one per tab index.
 * refreshItem swaps in newly constructed layouts. Because getItemPosition reports every old page
 * as gone, the pager then tears down and re-adds all four.
 */
package com.ai.adapter.matter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ai.ui.partybuild.matter.layout.MatterDoneLinearLayout;
import com.ai.ui.partybuild.matter.layout.MatterNoDoLinearLayout;
import com.ai.ui.partybuild.matter.layout.MatterReadySendLinearLayout;
import com.ai.ui.partybuild.matter.layout.MatterSendedLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 事项主界面的四个页面：0 待办、1 已发、2 已办、3 待发
 */
public class ViewPageAdapter extends PagerAdapter {

	private Context context;

	private List<View> viewList = new ArrayList<View>();

	public ViewPageAdapter(Context context) {
		this.context = context;
		initViews();
	}

	private void initViews() {
		// Clearing first keeps the list at exactly four pages when refreshItem rebuilds them.
		viewList.clear();
		viewList.add(new MatterNoDoLinearLayout(context));
		viewList.add(new MatterSendedLinearLayout(context));
		viewList.add(new MatterDoneLinearLayout(context));
		viewList.add(new MatterReadySendLinearLayout(context));
	}

	/**
	 * 刷新：重新建立四个页面，每个页面从第一页重新请求
	 */
	public void refreshItem() {
		// The new views must be in viewList before notifyDataSetChanged, because the pager
		// re-instantiates its pages from this list once it is notified.
		initViews();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return viewList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(viewList.get(position));
		return viewList.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/**
	 * With the default POSITION_UNCHANGED the pager would keep the old layouts attached and never
	 * call instantiateItem for the new ones.
	 */
	@Override
	public int getItemPosition(Object object) {
		// 旧页面都已换掉，全部重建
		return POSITION_NONE;
	}
}
