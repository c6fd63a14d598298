/*
 * Downloads an attachment into the app's external "download" folder and opens it in another app
 * chosen by MIME type, checks whether a path lies in the app's private data directory, registers
 * the file-path receiver, and reads files into Base64. openFile downloads in a background task and
 * calls open on the UI thread only after a full copy. copy serves both the download and the Base64
 * reader and leaves closing the streams to them.
 */
package com.ai.util;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import com.ai.partybuild.Manifest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 文件工具：下载并打开附件，读文件为 Base64 字符串
 */
public class FileUtil {

	/**
	 * 文件是否在本应用的私有数据目录内（其他应用送来的这类路径不可作为附件）
	 */
	public static boolean isInAppDataDir(Context context, File f) throws IOException {
		// Canonical paths resolve ".." and symbolic links, so a path is judged by where it really
		// points.
		String dataDir = new File(context.getApplicationInfo().dataDir).getCanonicalPath();
		String path = f.getCanonicalPath();
		// The separator suffix stops a sibling directory whose name merely begins with the data
		// directory's name from matching.
		return path.equals(dataDir) || path.startsWith(dataDir + File.separator);
	}

	/**
	 * 注册接收文件选择广播的接收器，只收本应用的广播：Android 13 起不导出，之前要求发送方持有签名级权限 FILE_PATH
	 */
	public static void registerPathReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(receiver, filter, Manifest.permission.FILE_PATH, null);
		}
	}

	/**
	 * 把 url 的文件下载到本地，再按扩展名选择应用打开
	 */
	public static void openFile(final Context context, final String url, String fileName) {
		// A file with the same name is overwritten by each download.
		final File file = new File(context.getExternalFilesDir("download"), fileName);
		new AsyncTask<Void, Void, Boolean>() {
			@Override
			protected Boolean doInBackground(Void... params) {
				try {
					// The streams are closed in nested finally blocks, output before input,
					// whether or not the copy succeeds.
					InputStream in = new URL(url).openStream();
					try {
						OutputStream out = new FileOutputStream(file);
						try {
							copy(in, out);
						} finally {
							out.close();
						}
					} finally {
						in.close();
					}
					return true;
				} catch (IOException e) {
					e.printStackTrace();
					return false;
				}
			}

			@Override
			protected void onPostExecute(Boolean ok) {
				// Runs on the UI thread, so opening the file and showing the toast both happen
				// there.
				if (ok) {
					open(context, file);
				} else {
					ToastUtil.show("附件下载失败");
				}
			}
		}.execute();
	}

	private static void open(Context context, File file) {
		String name = file.getName();
		String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
				name.substring(name.lastIndexOf(".") + 1).toLowerCase());
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// NEW_TASK is needed because context may not be an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(file), type == null ? "*/*" : type);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			ToastUtil.show("没有可以打开该文件的应用");
		}
	}

	/** 文件内容的 Base64 字符串，读取失败返回 null */
	public static String File2String(String path) {
		try {
			InputStream in = new FileInputStream(path);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try {
				copy(in, out);
			} finally {
				in.close();
			}
			// NO_WRAP gives a single line; unlike Base64Util.getFileBitmapBy, a read failure here
			// gives null, not an empty string.
			return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Reads in 8 KB chunks until the end of the stream; neither stream is closed here.
	 */
	private static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		int len;
		while ((len = in.read(buffer)) != -1) {
			out.write(buffer, 0, len);
		}
	}
}
