/*
 * Converts plan cycle values between Chinese labels and integers, chosen by plan type: 1 has no
 * cycle, 2 is a quarter ending in 季, 3 a month ending in 月, 4 a week already written in digits.
 * Parsing takes the numeral text before the marker and maps 一 to 十二 onto 1 to 12, or -1 otherwise.
 * Formatting reverses this and appends 季度 or 月份. A week-range string can also be parsed into the
 * two dates of a NaturalWeekBean.
 */
package com.ai.ui.partybuild.plan.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;

/**
 * 计划周期转换
 */
public class PlanCycleTransform {
	/*
	 * 汉语形式 
	 */
	public static Integer WeekChineaseTransformDigitalInt(String WeekChinease) {
		Integer WeekDigitalint = null;		
		if (WeekChinease != null) {
			// For "第三周" the indices are 0 and 2, so substring(1, 2) gives "三" and the result is 3;
			// a missing marker gives index -1 and substring throws.
			int startIndex = WeekChinease.indexOf("第");
			int endIndex = WeekChinease.indexOf("周");
			WeekDigitalint = ChineaseToDigitalInt(WeekChinease.substring(startIndex+1, endIndex));	
		}
		return WeekDigitalint;
	}

	public static Integer SeasonChineaseTransformDigitalInt(String SeasonChinease) {
		Integer SeasonDigitalint = null;
		if (SeasonChinease != null) {
			int endIndex = SeasonChinease.indexOf("季");
			// For "二季度" substring(0, 1) gives "二", which maps to 2.
			SeasonDigitalint = ChineaseToDigitalInt(SeasonChinease.substring(0, endIndex));	
		}
		return SeasonDigitalint;
	}

	public static Integer MonthChineaseTransformDigitalInt(String MonthChinease) {
		Integer MonthDigitalint = null;		
		if (MonthChinease != null) {
			int endIndex = MonthChinease.indexOf("月");
			// For "十一月" the text before 月 is "十一", which maps to 11.
			MonthDigitalint = ChineaseToDigitalInt(MonthChinease.substring(0, endIndex));	
		}
		
		return MonthDigitalint;
	}
	/*
	 * 计划类型 
	 */
	public static Integer SecondCycleTransformDigitalIntByPlanType(
	        String secondCycle, String planType) {
		Integer DigitalInt = null;
		if (secondCycle != null) {
			// A null secondCycle returns null before planType is parsed; a non-numeric planType
			// throws NumberFormatException, and types 1 or unknown give null.
			switch (Integer.valueOf(planType)) {
			case 1:
				// 无周期
				break;
			case 2:
				DigitalInt = SeasonChineaseTransformDigitalInt(secondCycle);
				break;
			case 3:
				DigitalInt = MonthChineaseTransformDigitalInt(secondCycle);
				break;
			case 4:
				// 周计划为阿拉伯数字
				DigitalInt = Integer.valueOf(secondCycle);
				break;
			default:
				break;
			}
		}
		return DigitalInt;
	}

	public static String TransformToQueryValue(
	        HashMap<String, String> planCycle, String planType) {

		String QueryValue = "";
		// Unlike the method above, planType is parsed with no null check on the map values, and
		// unknown types return the empty string.
		switch (Integer.valueOf(planType)) {
		case 1:
			// 无周期
			QueryValue = "";
			break;
		case 2:
			// SecondCycle "3" gives "三季度"; for type 4 ThirdCycle is returned unchanged.
			QueryValue = DigitalIntToChinease(Integer.valueOf(planCycle
			        .get("SecondCycle")))
			        + "季度";
			break;
		case 3:
			QueryValue = DigitalIntToChinease(Integer.valueOf(planCycle
			        .get("SecondCycle")))
			        + "月份";
			break;
		case 4:
			QueryValue = planCycle.get("ThirdCycle");
			break;
		default:
			break;
		}
		return QueryValue;
	}

	/*
	 * 转换 
	 */
	public static Integer ChineaseToDigitalInt(String Chinease) {
		// 十一 and 十二 are compared as whole strings, so they are not confused with 十; any other
		// text, including an empty one, gives -1.
		return Chinease.equals("一") ? 1 : Chinease.equals("二") ? 2
		        : Chinease.equals("三") ? 3 : Chinease.equals("四") ? 4
		                : Chinease.equals("五") ? 5 : Chinease.equals("六") ? 6
		                        : Chinease.equals("七") ? 7 : Chinease
		                                .equals("八") ? 8 : Chinease
		                                .equals("九") ? 9
		                                : Chinease.equals("十") ? 10
		                                        : Chinease.equals("十一") ? 11
		                                                : Chinease
		                                                        .equals("十二") ? 12
		                                                        : -1;
	}

	public static String DigitalIntToChinease(Integer DigitalInt) {
		// Values outside 1 to 12 give the literal text "null"; the comparisons unbox the argument,
		// so a null argument throws NullPointerException.
		return DigitalInt == 1 ? "一" : DigitalInt == 2 ? "二" : DigitalInt == 3 ? "三"
		        : DigitalInt == 4 ? "四" : DigitalInt == 5 ? "五"
		                : DigitalInt == 6 ? "六" : DigitalInt == 7 ? "七"
		                        : DigitalInt == 8 ? "八"
		                                : DigitalInt == 9 ? "九"
		                                        : DigitalInt == 10 ? "十"
		                                                : DigitalInt == 11 ? "十一"
		                                                        : DigitalInt == 12 ? "十二"
		                                                                : "null";
	}

	public static NaturalWeekBean TransformIntoNaturalWeekBean(String ThirdCycle, NaturalWeekBean naturalWeekBean) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			// The first date is read from the first ten characters and the second from index 13
			// on, leaving three separator characters between two yyyy-MM-dd dates. On
			// ParseException the trace is printed and the bean is returned with whichever dates
			// were set before the failure.
			naturalWeekBean.setWeekFirstDate(sdf.parse(ThirdCycle.substring(0, 10)));
			naturalWeekBean.setWeekLastDate(sdf.parse(ThirdCycle.substring(13)));		
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return naturalWeekBean;
	}
	
}
