/*
 * Resolves an image Uri to a local file path: a file Uri gives its path directly, and any other
 * Uri is looked up in the media store's DATA column.
 */
package com.ai.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 照片工具
 */
public class PhotoUtils {

	/** 取 uri 对应的本地文件路径：file 直接取路径，content 查询媒体库 */
	public static String getPath(Context context, Uri uri) {
		if ("file".equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}
		String path = null;
		Cursor cursor = context.getContentResolver().query(uri,
				new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		if (cursor != null) {
			// Only the first row is read; an empty result or a null cursor leaves the path null.
			if (cursor.moveToFirst()) {
				path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
			}
			cursor.close();
		}
		return path;
	}
}
