/*
 * Holds the file uri the camera writes to; the constructor sets the first one and refreshUri
 * replaces it after each capture.
 */
package com.ai.photo;

import android.net.Uri;

import com.ai.data.CommConstant;

import java.io.File;

/**
 * 拍照参数：相机把照片写到 getUri() 指向的文件（默认存储路径下）。每张照片取完后换一个新文件，
 * 所以同一个参数对象连续拍的照片互不覆盖。
 */
public class CropParams {

	private Uri uri;

	public CropParams() {
		refreshUri();
	}

	public Uri getUri() {
		return uri;
	}

	/** 换一个新的照片文件 */
	void refreshUri() {
		File dir = new File(CommConstant.DEFAULT_PATH);
		// Creates the directory when it is missing so the camera has somewhere to write the file.
		dir.mkdirs();
		// Names the file from the current milliseconds, e.g. IMG_1500000000000.jpg.
		uri = Uri.fromFile(new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg"));
	}
}
