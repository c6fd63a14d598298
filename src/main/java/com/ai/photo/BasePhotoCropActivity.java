package com.ai.photo;

import android.content.Intent;
import android.net.Uri;

import com.ai.ui.comm.BaseActivity;

/**
 * 拍照、选图页面的基类。子类用 CropHelper 的 Intent 以请求码 127（拍照）或 129（图库）启动，
 * 结果在这里分发：拍照成功回调 onPhotoCropped（照片文件的 uri），选图成功回调 onPhotoSelect
 * （图库返回的 uri）。子类覆盖 onActivityResult 时要先调用 super。
 */
public abstract class BasePhotoCropActivity extends BaseActivity {

	/** 拍照请求码 */
	private static final int REQUEST_CAPTURE = 127;

	/** 图库请求码 */
	private static final int REQUEST_GALLERY = 129;

	/**
	 * 拍照时交给相机的同一个参数对象
	 */
	public abstract CropParams getCropParams();

	/**
	 * 拍照完成，uri 为照片文件
	 */
	public abstract void onPhotoCropped(Uri uri);

	/**
	 * 从图库选中了图片
	 */
	public void onPhotoSelect(Uri uri) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == REQUEST_CAPTURE) {
			CropParams params = getCropParams();
			onPhotoCropped(params.getUri());
			params.refreshUri();
		} else if (requestCode == REQUEST_GALLERY && data != null) {
			onPhotoSelect(data.getData());
		}
	}
}
