/*
 * Serves the message pager's two pages from layouts created once in the constructor and kept for
 * the adapter's whole life. Both are public so the host can reach them directly. destroyItem only
 * removes a page, so the same instance, with its state, is re-added later.
 */
package com.ai.adapter.message;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ai.ui.partybuild.message.linearlayout.ReadedMessageLinearLayout;
import com.ai.ui.partybuild.message.linearlayout.UnReadMessageLinearLayout;

/**
 * 消息列表的两个页面：0 未读、1 已读
 */
public class ViewPageAdapter extends PagerAdapter {

	public UnReadMessageLinearLayout unReadMessageLinearLayout;

	public ReadedMessageLinearLayout readedMessageLinearLayout;

	public ViewPageAdapter(Context context) {
		unReadMessageLinearLayout = new UnReadMessageLinearLayout(context);
		readedMessageLinearLayout = new ReadedMessageLinearLayout(context);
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
		// Any position other than 0 maps to the read page. getCount limits positions to 0 and 1.
		View view = position == 0 ? unReadMessageLinearLayout : readedMessageLinearLayout;
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
