/*
 * Serves the notice pager's two pages from layouts created once in the constructor and reused for
 * the adapter's life. Both are public so the host can reach them. destroyItem only detaches a
 * page, so the same instance returns when the pager re-adds it.
 */
package com.ai.adapter.notice;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ai.ui.partybuild.notice.linearlayout.ReadedNoticeLinearLayout;
import com.ai.ui.partybuild.notice.linearlayout.UnReadNoticeLinearLayout;

/**
 * 通知的两个页面：0 未读、1 已读
 */
public class ViewPageAdapter extends PagerAdapter {

	public UnReadNoticeLinearLayout unReadNoticeLinearLayout;

	public ReadedNoticeLinearLayout readedNoticeLinearLayout;

	public ViewPageAdapter(Context context) {
		unReadNoticeLinearLayout = new UnReadNoticeLinearLayout(context);
		readedNoticeLinearLayout = new ReadedNoticeLinearLayout(context);
	}

	@Override
	public int getCount() {
		return 2;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Any position other than 0 maps to the read page. getCount keeps positions at 0 and 1.
		View view = position == 0 ? unReadNoticeLinearLayout : readedNoticeLinearLayout;
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
