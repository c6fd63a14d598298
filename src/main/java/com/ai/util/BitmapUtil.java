/*
 * Decodes local images at a reduced power-of-two sample size.
 */
package com.ai.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片工具
 */
public class BitmapUtil {

	/** 按宽高缩小采样读取本地图片，避免大图占用过多内存 */
	public static Bitmap createBitmap(String path, int width, int height) {
		// First pass reads only width and height; no pixels are allocated.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		// Doubles the sample while both halved sides stay at least the target: 4000x3000 for
		// 1000x750 gives 4. An unreadable file reports -1 sizes, which keeps sample 1 and lets the
		// second decode return null.
		while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}
}
