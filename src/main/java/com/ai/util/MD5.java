/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns the digest as hex text.
 */
package com.ai.util;

import java.security.MessageDigest;

/**
 * MD5摘要，返回十六进制字符串
 */
public class MD5 {

	public static String toMD5(String str) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"))) {
				// Each byte is masked to 0-255 and written as two uppercase hex digits, so the
				// 16-byte digest always gives 32 characters.
				sb.append(String.format("%02X", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
