// Stand-in for PictureSelector (com.luck.picture.lib.PictureSelector and its option builder): only the
// members this app calls. forResult opens the platform picker (ACTION_GET_CONTENT); crop, compress and
// the look options are accepted and ignored.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a picker request through chained calls and turns the returned intent into LocalMedia
 * paths; of all the options, only the media kind and the single or multiple choice reach the
 * intent.
 */
public class PictureSelector {
	private static Context appContext;
	private final Activity activity;
	private int mimeType = PictureMimeType.ofImage();
	private int selectionMode = PictureConfig.SINGLE;

	private PictureSelector(Activity activity) {
		this.activity = activity;
	}

	public static PictureSelector create(Activity activity) {
		// obtainMultipleResult copies content URIs through this static context, so create must
		// have run earlier in the process, unlike the library's static result reading.
		appContext = activity.getApplicationContext();
		return new PictureSelector(activity);
	}

	public PictureSelector openGallery(int mimeType) {
		this.mimeType = mimeType;
		return this;
	}

	public PictureSelector selectionMode(int mode) {
		this.selectionMode = mode;
		return this;
	}

	public void forResult(int requestCode) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType(mimeType == PictureMimeType.ofVideo() ? "video/*" : "image/*");
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		if (selectionMode == PictureConfig.MULTIPLE) {
			intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		}
		activity.startActivityForResult(intent, requestCode);
	}

	/** Picked items as paths: the clip data, else getData(). */
	public static List<LocalMedia> obtainMultipleResult(Intent data) {
		List<LocalMedia> result = new ArrayList<LocalMedia>();
		if (data == null) {
			return result;
		}
		if (data.getClipData() != null) {
			ClipData clip = data.getClipData();
			for (int i = 0; i < clip.getItemCount(); i++) {
				addUri(result, clip.getItemAt(i).getUri());
			}
		} else {
			addUri(result, data.getData());
		}
		return result;
	}

	/** A file URI gives its path; a content URI is copied into the cache dir, whose file path is used. */
	private static void addUri(List<LocalMedia> result, Uri uri) {
		if (uri == null) {
			return;
		}
		if ("file".equals(uri.getScheme())) {
			result.add(new LocalMedia(uri.getPath()));
			return;
		}
		try {
			File out = new File(appContext.getCacheDir(), "pick_" + System.nanoTime() + "_" + String.valueOf(uri.getLastPathSegment()).replace('/', '_'));
			InputStream in = appContext.getContentResolver().openInputStream(uri);
			OutputStream os = new FileOutputStream(out);
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0; ) {
				os.write(buf, 0, n);
			}
			in.close();
			os.close();
			result.add(new LocalMedia(out.getPath()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public PictureSelector theme(int style) { return this; }
	public PictureSelector imageSpanCount(int n) { return this; }
	/**
	 * No count limit is applied here, unlike PictureSelector, whose own picker stops a selection
	 * at maxSelectNum.
	 */
	public PictureSelector maxSelectNum(int n) { return this; }
	public PictureSelector minSelectNum(int n) { return this; }
	public PictureSelector previewImage(boolean b) { return this; }
	public PictureSelector previewVideo(boolean b) { return this; }
	public PictureSelector compressGrade(int n) { return this; }
	public PictureSelector isCamera(boolean b) { return this; }
	public PictureSelector isZoomAnim(boolean b) { return this; }
	public PictureSelector sizeMultiplier(float f) { return this; }
	public PictureSelector enableCrop(boolean b) { return this; }
	public PictureSelector compress(boolean b) { return this; }
	public PictureSelector compressMode(int n) { return this; }
	public PictureSelector compressMaxKB(int n) { return this; }
	public PictureSelector withAspectRatio(int x, int y) { return this; }
	public PictureSelector freeStyleCropEnabled(boolean b) { return this; }
	public PictureSelector circleDimmedLayer(boolean b) { return this; }
	public PictureSelector showCropFrame(boolean b) { return this; }
	public PictureSelector showCropGrid(boolean b) { return this; }
	public PictureSelector rotateEnabled(boolean b) { return this; }
	public PictureSelector scaleEnabled(boolean b) { return this; }
	public PictureSelector videoQuality(int n) { return this; }
	public PictureSelector videoSecond(int n) { return this; }
	public PictureSelector recordVideoSecond(int n) { return this; }
}
