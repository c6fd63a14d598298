/*
 * Calendar helpers for the current date, for Monday-based natural weeks, and for the last day of
 * the month, quarter, half year or year that holds a date. weekInYear and toMonday share one day
 * offset, (DAY_OF_WEEK + 5) % 7, which is 0 on Monday and 6 on Sunday; calculateAllWeekFromNow and
 * lastDateOfNaturalWeek build on them, and the period ends all go through lastDateOfMonths. Each
 * call reads a new Calendar, so results follow the device's clock and time zone.
 */
package com.ai.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.ai.ui.partybuild.plan.model.NaturalWeekBean;

/**
 * 时间工具：当前年月日、自然周、各周期的最后一天
 */
public class DateTool {

	/** 按格式取当前时间，如 yyyyMM */
	public static String getTimeByformatOfNow(String format) {
		return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
	}

	/** 当前日期 yyyy-MM-dd */
	public static String getSystemTimeYMd() {
		return getTimeByformatOfNow("yyyy-MM-dd");
	}

	public static int getNowYear() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	public static int getNowMonth() {
		// Calendar months are 0-based, hence the +1.
		return Calendar.getInstance().get(Calendar.MONTH) + 1;
	}

	public static int getNowDay() {
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}

	/** 当前季度 1-4 */
	public static int getNowQuarter() {
		// Months 1 to 3 give 1 and months 4 to 6 give 2; month 5 gives 4 / 3 + 1 = 2.
		return (getNowMonth() - 1) / 3 + 1;
	}

	/** 当前是本年第几个自然周（周一开始，1月1日所在周为第1周） */
	public static int getNowWeek() {
		return weekInYear(Calendar.getInstance());
	}

	/** 本月最后一天 */
	public static int getCurrentMonthLastDay() {
		return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	/** 当前月加 offset 个月，返回 yyyyMM */
	public static String sumMonth(int offset) {
		Calendar c = Calendar.getInstance();
		// Calendar.add carries into the year, so offset -1 in January gives the previous year's
		// December.
		c.add(Calendar.MONTH, offset);
		return new SimpleDateFormat("yyyyMM", Locale.getDefault()).format(c.getTime());
	}

	/** 程序 ID 和日期的组合：uid 后接 yyyyMMdd */
	public static long getDuid(int uid, int year, int month, int day) {
		// Long multiplication keeps large ids from overflowing int; uid 7 with month 3 and day 9
		// gives 7, then the year's four digits, then 0309.
		return uid * 100000000L + year * 10000 + month * 100 + day;
	}

	/** 日期字符串是当月几号，无法解析时返回 0 */
	public static int StringToDay(String date, String format) {
		Calendar c = Calendar.getInstance();
		try {
			c.setTime(new SimpleDateFormat(format, Locale.getDefault()).parse(date));
		} catch (ParseException e) {
			e.printStackTrace();
			return 0;
		}
		return c.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * 生成 year 年的自然周（周一至周日）加入 list：当年从本周开始，其他年份从1月1日所在周开始，到该年最后一周为止
	 */
	public static List<NaturalWeekBean> calculateAllWeekFromNow(int year, List<NaturalWeekBean> list) {
		Calendar c = Calendar.getInstance();
		// For the current year the walk starts from today and keeps its time of day; for any other
		// year the calendar is cleared to midnight of January 1.
		if (c.get(Calendar.YEAR) != year) {
			c.clear();
			c.set(year, Calendar.JANUARY, 1);
		}
		// The week number is taken before moving back to Monday, a step that may land in the
		// previous year.
		int week = weekInYear(c);
		toMonday(c);
		// Stops once a Monday falls in the next year, so a week that starts in late December is
		// kept even though its Sunday lies in the next year.
		while (c.get(Calendar.YEAR) <= year) {
			NaturalWeekBean bean = new NaturalWeekBean();
			bean.setWeekInYear(String.valueOf(week++));
			bean.setWeekFirstDate(c.getTime());
			// Six days on gives Sunday, and one more lands on the next Monday.
			c.add(Calendar.DATE, 6);
			bean.setWeekLastDate(c.getTime());
			list.add(bean);
			c.add(Calendar.DATE, 1);
		}
		return list;
	}

	public static String lastDateOfNaturalWeek(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		toMonday(c);
		c.add(Calendar.DATE, 6);
		return DateUtil.formatDate(c.getTime());
	}

	public static String lastDateOfMonth(Date date) {
		return lastDateOfMonths(date, 1);
	}

	public static String lastDateOfQuater(Date date) {
		return lastDateOfMonths(date, 3);
	}

	public static String lastDateOfHalfYears(Date date) {
		return lastDateOfMonths(date, 6);
	}

	public static String lastDateOfYears(Date date) {
		return lastDateOfMonths(date, 12);
	}

	/** 按 months 个月划分一年，返回 date 所在那一段的最后一天 yyyy-MM-dd */
	private static String lastDateOfMonths(Date date, int months) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		// Rounds the 0-based month down to its block of months and adds the block length minus
		// one: May (4) with months 3 gives 3 + 2 = 5, which is June.
		int lastMonth = c.get(Calendar.MONTH) / months * months + months - 1;
		// Moving to day 1 before changing the month keeps a day such as the 31st from rolling over
		// into the month after.
		c.set(Calendar.DAY_OF_MONTH, 1);
		c.set(Calendar.MONTH, lastMonth);
		c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
		return DateUtil.formatDate(c.getTime());
	}

	/** 周一开始，1月1日所在周为第1周 */
	private static int weekInYear(Calendar c) {
		Calendar first = (Calendar) c.clone();
		first.set(Calendar.DAY_OF_YEAR, 1);
		// Sunday is 1 in Calendar, so Monday (2) gives 0 and Sunday gives 6; a January 1 that
		// falls on Wednesday gives 2.
		int offset = (first.get(Calendar.DAY_OF_WEEK) + 5) % 7; // 1月1日距周一的天数
		// With offset 2, January 1 to 5 are week 1 and the following Monday, day 6, is week 2: (5
		// + 2) / 7 + 1.
		return (c.get(Calendar.DAY_OF_YEAR) - 1 + offset) / 7 + 1;
	}

	/** 退回到本周一 */
	private static void toMonday(Calendar c) {
		// Uses the same offset, moving back 0 days on Monday and 6 on Sunday, so Sunday belongs to
		// the week before it.
		c.add(Calendar.DATE, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
	}
}
