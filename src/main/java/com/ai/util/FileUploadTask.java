/*
 * Uploads one file on a background thread and reports back on the UI thread. doInBackground sends
 * the file as a multipart form part named "File", with the client path and the type in the query
 * string. Any failure yields null, and onPostExecute routes null to error and a parsed response to
 * after; subclasses supply those two callbacks.
 */
package com.ai.util;

import android.os.AsyncTask;

import com.ai.data.CommConstant;

import org.json.JSONObject;

import java.io.File;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 单个文件上传：execute(文件路径, 文件类型, 发起的Activity)。文件以 multipart 的 File 部分提交到
 * FILE_UPLOAD_URL，成功时回调 after（应答 json），网络或解析失败时回调 error。
 */
public abstract class FileUploadTask extends AsyncTask<Object, Integer, FileUploadTask.FileRsJson> {

	public abstract void error();

	public abstract void after(FileRsJson jsonObj);

	@Override
	protected FileRsJson doInBackground(Object... params) {
		// Only the first two parameters are read here: the path and the type code.
		String path = (String) params[0];
		String type = (String) params[1];
		File file = new File(path);
		try {
			RequestBody body = new MultipartBody.Builder()
					.setType(MultipartBody.FORM)
					.addFormDataPart("File", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
					.build();
			Request request = new Request.Builder()
					.url(CommConstant.FILE_UPLOAD_URL + "?clientFilePath=" + URLEncoder.encode(path, "UTF-8") + "&fileType=" + type)
					.header("OKHTTP", "true")
					.post(body)
					.build();
			Response response = new OkHttpClient().newCall(request).execute();
			try {
				// A non-2xx status gives null, which becomes an error() call.
				if (!response.isSuccessful()) {
					return null;
				}
				return new FileRsJson(new JSONObject(response.body().string()));
			} finally {
				// Closing in finally frees the connection on both the success path and the non-2xx
				// path.
				response.close();
			}
		} catch (Exception e) {
			// Any failure, I/O or JSON alike, also ends as null.
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(FileRsJson result) {
		if (result == null) {
			error();
		} else {
			after(result);
		}
	}

	/**
	 * 上传应答：filePath 为服务器上的文件路径；应答不带 rspMsg 时为"上传成功"
	 */
	public static class FileRsJson {

		private String filePath;

		private String rspMsg;

		FileRsJson(JSONObject json) {
			// optString gives an empty string when filePath is missing.
			filePath = json.optString("filePath");
			rspMsg = json.optString("rspMsg", "上传成功");
		}

		public String getRspMsg() {
			return rspMsg;
		}

		@Override
		public String toString() {
			return "FileRsJson [rspMsg=" + rspMsg + ", filePath=" + filePath + "]";
		}
	}
}
