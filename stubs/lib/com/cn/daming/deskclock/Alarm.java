// Stand-in for the DeskClock copy's com.cn.daming.deskclock.Alarm: only the members this app calls.
package com.cn.daming.deskclock;

import android.net.Uri;

public class Alarm {
	public int id;
	public boolean enabled;
	public int hour;
	public int minutes;
	public DaysOfWeek daysOfWeek;
	public boolean vibrate;
	public Uri alert;
	/** true: sign-in reminder, false: sign-out reminder. */
	public boolean inOrOut;
	public String label;

	/** Repeat days as a bit set: bit 0 is Monday ... bit 6 is Sunday. */
	public static final class DaysOfWeek {
		int mDays;

		public DaysOfWeek(int days) {
			mDays = days;
		}

		public void set(int day, boolean set) {
			if (set) {
				mDays |= (1 << day);
			} else {
				mDays &= ~(1 << day);
			}
		}
	}
}
