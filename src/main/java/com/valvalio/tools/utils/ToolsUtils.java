package com.valvalio.tools.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ToolsUtils {

	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel; 3dp at density 1.5 gives
		// 4.5+0.5, which becomes 5.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 把\\uXXXX转义还原为字符, 其他转义原样保留.
	 */
	public static String fromEncodedUnicode(char[] in, int off, int len) {
		StringBuilder out = new StringBuilder(len);
		int end = off + len;
		while (off < end) {
			char c = in[off++];
			// A backslash at the very end of the range has no following character and is copied as
			// it is.
			if (c == '\\' && off < end) {
				char next = in[off++];
				if (next == 'u' && off + 4 <= end) {
					out.append((char) Integer.parseInt(new String(in, off, 4), 16));
					off += 4;
				} else {
					out.append(c).append(next);
				}
			} else {
				out.append(c);
			}
		}
		return out.toString();
	}

	/** 读取raw资源的文本(UTF-8), 出错时为"". */
	public static String getXML_String(Context context, int rawId) {
		try {
			InputStream in = context.getResources().openRawResource(rawId);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] tmp = new byte[8192];
			int len;
			while ((len = in.read(tmp)) != -1) {
				out.write(tmp, 0, len);
			}
			in.close();
			return new String(out.toByteArray(), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public static void writeData2SDcard(String dir, String fileName, byte[] data) {
		try {
			File path = new File(dir);
			// mkdirs creates any missing parent directories; its result is ignored, and a failure
			// shows up when the file is opened.
			path.mkdirs();
			// An existing file with this name is overwritten.
			FileOutputStream out = new FileOutputStream(new File(path, fileName));
			try {
				out.write(data);
			} finally {
				// close runs in finally so the file handle is released even when the write fails.
				out.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 截取当前界面, 存入相册后以邮件等方式发送, 标题为title.
	 */
	public static void takeScreenShotToEmail(Activity activity, Context context, String title) {
		View view = activity.getWindow().getDecorView();
		// The decor view must already be laid out, because a width or height of zero makes
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		// insertImage returns null when saving fails, and the intent is then sent without an
		// attachment.
		String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, title);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		if (uri != null) {
			intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
		}
		// The chooser lets the user pick any app that accepts images, not only mail apps.
		context.startActivity(Intent.createChooser(intent, "发送邮件"));
	}
}
