/*
 * Reuses the unread notice list and swaps only its filter.
 */
package com.ai.ui.partybuild.notice.linearlayout;

import android.content.Context;

import com.ai.partybuild.protocol.notice.notice101.rsp.Notice;

/**
 * 已读通知页：与未读页相同，只列阅读状态不为"0"的通知
 */
public class ReadedNoticeLinearLayout extends UnReadNoticeLinearLayout {

	public ReadedNoticeLinearLayout(Context context) {
		super(context);
	}

	@Override
	protected boolean accept(Notice notice) {
		// A notice with a null read status also counts as read here.
		return !"0".equals(notice.getReadStatus());
	}
}
