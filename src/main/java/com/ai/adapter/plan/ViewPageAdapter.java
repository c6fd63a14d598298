package com.ai.adapter.plan;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ai.ui.partybuild.plan.layout.PlanChaoSongLinearLayout;
import com.ai.ui.partybuild.plan.layout.PlanZhuSongLinearLayout;

/**
 * 计划接收的两个页面: 0 主送, 1 抄送. The host creates this adapter before onCreate, so each page
 * is built on its first instantiateItem and kept, which loads its list only once.
 */
public class ViewPageAdapter extends PagerAdapter {

	private Context context;
	private View[] pages = new View[2];

	public ViewPageAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return pages.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		if (pages[position] == null) {
			pages[position] = position == 0 ? new PlanZhuSongLinearLayout(context)
					: new PlanChaoSongLinearLayout(context);
		}
		container.addView(pages[position]);
		return pages[position];
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
