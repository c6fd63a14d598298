/*
 * Builds the camera and gallery intents whose results BasePhotoCropActivity dispatches; the caller
 * supplies the request code when it starts them.
 */
package com.ai.photo;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 拍照、选图的 Intent。结果回到 BasePhotoCropActivity：拍照用请求码 127，选图用 129。
 */
public class CropHelper {

	/**
	 * 调用相机，照片写入 uri
	 */
	public static Intent buildCaptureIntent(Uri uri) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera writes the full photo to this uri, so the result intent need carry no data
		// and the activity reads the uri back from its params.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		return intent;
	}

	/**
	 * 从图库选一张图片。选中的图片不裁剪，原图的 uri 交给 onPhotoSelect，params 不影响结果。
	 */
	public static Intent buildSelectFromGalleryIntent(CropParams params) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		return intent;
	}
}
