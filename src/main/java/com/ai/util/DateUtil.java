/*
 * Formatting and parsing helpers built on SimpleDateFormat and Calendar. The parsing methods print
 * the error and return null on a malformed string instead of throwing, and getStandardTime turns
 * that null back into the original text.
 */
package com.ai.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

	/** 服务端按天的日期格式 yyyyMMdd */
	public static final SimpleDateFormat dateFormatDay = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

	/**
	 * Indexed by DAY_OF_WEEK - 1, since Calendar counts Sunday as 1.
	 */
	private static final String[] WEEKS = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };

	public static int getIntYearNow() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	public static int getIntMonthNow() {
		return Calendar.getInstance().get(Calendar.MONTH) + 1;
	}

	/** 当前季度 1-4 */
	public static int getIntSeasonNow() {
		return (getIntMonthNow() - 1) / 3 + 1;
	}

	/** 某年某月的天数 */
	public static int getDayNumber(int year, int month) {
		Calendar c = Calendar.getInstance();
		// clear() drops the current time so no leftover day of month rolls the date; the month is
		// taken 1-based and shifted to Calendar's 0-based count, so month 2 of a leap year gives
		// 29.
		c.clear();
		c.set(year, month - 1, 1);
		return c.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	/** yyyy-MM-dd */
	public static String formatDate(Date date) {
		return formatDate(date, "yyyy-MM-dd");
	}

	public static String formatDate(Date date, String format) {
		return new SimpleDateFormat(format, Locale.getDefault()).format(date);
	}

	/** yyyy-MM-dd HH:mm */
	public static String formatDateTime(Date date) {
		return formatDate(date, "yyyy-MM-dd HH:mm");
	}

	/** 解析 yyyy-MM-dd HH:mm:ss 格式的时间，失败返回 null */
	public static Date formatStrTime(String time) {
		// Delegates to the general parser below, which works with any format despite its name.
		return getDateByYYYYMMDD(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()), time);
	}

	/** 解析 yyyyMMdd，失败返回 null */
	public static Date getDateByYYYYMMDD(String date) {
		return getDateByYYYYMMDD(dateFormatDay, date);
	}

	/**
	 * A ParseException is printed and mapped to null.
	 */
	public static Date getDateByYYYYMMDD(SimpleDateFormat format, String date) {
		try {
			return format.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	/** 星期几 */
	public static String getWeekOfDate(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		return WEEKS[c.get(Calendar.DAY_OF_WEEK) - 1];
	}

	/** 今天，如 2016年05月20日  星期五 */
	public static String getDateAndWeek() {
		Date now = new Date();
		return formatDate(now, "yyyy年MM月dd日") + "  " + getWeekOfDate(now);
	}

	/** yyyy年MM月 */
	public static String getFormatStringMonth(Date date) {
		return formatDate(date, "yyyy年MM月");
	}

	/** yyyyMM 转成 yyyy年MM月 */
	public static String parseStringDateYearMonth(String yearMonth) {
		// Takes the first four characters as the year and the rest as the month, so the input must
		// be at least four characters long.
		return yearMonth.substring(0, 4) + "年" + yearMonth.substring(4) + "月";
	}

	/** 批次号 yyyyMMddHHmmss 转成 yyyy-MM-dd HH:mm:ss，无法解析时原样返回 */
	public static String getStandardTime(String batchNo) {
		Date date = getDateByYYYYMMDD(new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()), batchNo);
		// An unparseable batch number comes back unchanged rather than null.
		return date == null ? batchNo : formatDate(date, "yyyy-MM-dd HH:mm:ss");
	}
}
