/*
 * A single null-safe check that treats whitespace-only strings as empty.
 */
package com.valvalio.tools.utils;

public class TextHelper {
	/** null或空白串为空. */
	public static boolean isEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}
}
