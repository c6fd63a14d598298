/*
 * Null-safe emptiness checks: isEmpty accepts only null or zero length, while isBlank also counts
 * whitespace-only text as empty.
 */
package com.ai.util;

/**
 * 字符串判空
 */
public class StringUtils {

	/** null 或 "" */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/** null、"" 或只有空白字符 */
	public static boolean isBlank(String str) {
		return str == null || str.trim().length() == 0;
	}
}
