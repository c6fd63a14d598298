/*
 * Formats money strings to two decimal places.
 */
package com.ai.util;

import java.text.DecimalFormat;

/**
 * 数字格式化
 */
public class DigitUtil {

	/** 金额保留两位小数，如 "12.5" 为 "12.50"；空值为 "0.00" */
	public static String getMoneyNumber(String money) {
		if (StringUtils.isBlank(money)) {
			return "0.00";
		}
		// A non-numeric string makes parseDouble throw NumberFormatException.
		return new DecimalFormat("0.00").format(Double.parseDouble(money));
	}
}
