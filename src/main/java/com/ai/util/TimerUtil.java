/*
 * Runs a one-second countdown on a TextView: the view is made unclickable, its text counts down
 * from time/1000, and when the count reaches zero the timer stops and the view gets its prompt
 * back and becomes clickable again. The timer is kept in a static field so cancel() can stop it.
 */
package com.ai.util;

import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 定时器工具类
 */
public class TimerUtil {
	//获取验证码时间，1分钟
	public final static int CHECK_CODE_TIME = 60 * 1000;
	
	private static Timer mTimer = null;

	/**
	 * 验证码倒计时
	 * @param view 要进行定时操作的控件对象
	 * @param time 总共要耗时的毫秒数
	 */
	public static void time(final TextView view, final int time) {
		final Timer timer = new Timer();
		mTimer = timer;
		view.setClickable(false);
		mTimer.schedule(new TimerTask() {
			
			int count = time/1000;
			
			@Override
			public void run() {
				// Snapshot the count, since count is decremented before the posted UI update runs.
				final int shown = count;
				view.post(new Runnable() {
					@Override
					public void run() {
						view.setText("等待" + shown + "秒");
					}
				});
				count--;
				if (count == 0) {
					timer.cancel();
					view.post(new Runnable() {
						
						@Override
						public void run() {
							view.setText("获取验证码");
							view.setClickable(true);
							
						}
					});
				}
			}
		}, 0, 1000);
	}
	
	public static void cancel() {
		if (mTimer != null) {
			mTimer.cancel();
		}
	}
}
