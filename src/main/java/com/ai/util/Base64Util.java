/*
 * Thin wrappers over android.util.Base64, plus reading a whole file into one Base64 string.
 */
package com.ai.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Base64编解码
 */
public class Base64Util {

	public static String encode(byte[] data) {
		// NO_WRAP keeps the output on one line with no line breaks.
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	public static byte[] decode(String str) {
		return Base64.decode(str, Base64.DEFAULT);
	}

	/** 读取文件内容并转为Base64字符串 */
	public static String getFileBitmapBy(String path) {
		File file = new File(path);
		// The buffer is sized from the file length at this moment; the loop keeps reading because
		// read may return fewer bytes than asked.
		byte[] data = new byte[(int) file.length()];
		try (FileInputStream in = new FileInputStream(file)) {
			int off = 0;
			while (off < data.length) {
				int n = in.read(data, off, data.length - off);
				if (n < 0) {
					break;
				}
				off += n;
			}
		} catch (IOException e) {
			LogUtils.e("Base64Util", e);
			return "";
		}
		return encode(data);
	}
}
