/*
 * Wraps BitmapUtil.createBitmap with a process-wide LRU cache.
 */
package com.ai.util;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 本地图片的内存缓存（LRU），按路径缓存缩小后的图片
 */
public class BitMapLRU {

	/**
	 * Capacity is one eighth of the maximum heap in bytes, and sizeOf counts each bitmap in bytes,
	 * so the two units match.
	 */
	private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getRowBytes() * value.getHeight();
		}
	};

	public static Bitmap createBitmap(String path, int width, int height) {
		// Size is part of the key, so one file decoded at two sizes takes two entries.
		String key = path + "_" + width + "_" + height;
		Bitmap bitmap = cache.get(key);
		if (bitmap == null) {
			bitmap = BitmapUtil.createBitmap(path, width, height);
			// A failed decode is not cached, so the next call tries again.
			if (bitmap != null) {
				cache.put(key, bitmap);
			}
		}
		return bitmap;
	}
}
