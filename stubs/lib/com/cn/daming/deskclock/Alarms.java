// Stand-in for the DeskClock copy's com.cn.daming.deskclock.Alarms: only the members this app calls.
// Alarms are kept in SharedPreferences; the earliest enabled one is set with AlarmManager as a
// broadcast of "com.cn.daming.deskclock.ALARM_ALERT" (extras "id", "label") to this app.
package com.cn.daming.deskclock;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.Map;

public class Alarms {
	private static final String ALARM_ALERT_ACTION = "com.cn.daming.deskclock.ALARM_ALERT";
	private static final String PREFS = "deskclock_alarms";

	/** Stores the alarm under a new id (written into alarm.id) and schedules the next alarm. */
	public static void addAlarm(Context context, Alarm alarm) {
		SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		alarm.id = sp.getInt("next_id", 1);
		sp.edit().putInt("next_id", alarm.id + 1)
				.putString("alarm_" + alarm.id, alarm.hour + "," + alarm.minutes + "," + alarm.daysOfWeek.mDays + ","
						+ alarm.enabled + "," + alarm.vibrate + "," + alarm.inOrOut + "," + alarm.label)
				.commit();
		setNextAlert(context);
	}

	public static void deleteAlarm(Context context, int alarmId) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove("alarm_" + alarmId).commit();
		setNextAlert(context);
	}

	/** Sets AlarmManager to the earliest coming time of the enabled alarms, or cancels it when there is none. */
	private static void setNextAlert(Context context) {
		long best = Long.MAX_VALUE;
		int bestId = 0;
		String bestLabel = null;
		for (Map.Entry<String, ?> e : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getAll().entrySet()) {
			if (!e.getKey().startsWith("alarm_")) continue;
			String[] f = ((String) e.getValue()).split(",", 7);
			if (!Boolean.parseBoolean(f[3])) continue;
			long time = nextTime(Integer.parseInt(f[0]), Integer.parseInt(f[1]), Integer.parseInt(f[2]));
			if (time < best) {
				best = time;
				bestId = Integer.parseInt(e.getKey().substring(6));
				bestLabel = f[6];
			}
		}
		Intent intent = new Intent(ALARM_ALERT_ACTION).setPackage(context.getPackageName())
				.putExtra("id", bestId).putExtra("label", bestLabel);
		PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		if (best == Long.MAX_VALUE) {
			am.cancel(pi);
		} else {
			am.set(AlarmManager.RTC_WAKEUP, best, pi);
		}
	}

	/** The next time after now at hour:minutes on a repeat day (any day when days is 0). */
	private static long nextTime(int hour, int minutes, int days) {
		Calendar c = Calendar.getInstance();
		long now = c.getTimeInMillis();
		c.set(Calendar.HOUR_OF_DAY, hour);
		c.set(Calendar.MINUTE, minutes);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		while (c.getTimeInMillis() <= now
				|| (days != 0 && (days & (1 << ((c.get(Calendar.DAY_OF_WEEK) + 5) % 7))) == 0)) {
			c.add(Calendar.DAY_OF_YEAR, 1);
		}
		return c.getTimeInMillis();
	}
}
