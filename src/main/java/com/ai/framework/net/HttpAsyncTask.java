/*
 * Subclasses implement after and onError and start the task with execute(body, bizCode).
 * doInBackground builds and sends the request up to multiRequestTimes times, and onPostExecute on
 * the main thread picks the callback from the header field left by the background pass. The
 * header, not the returned value, decides success, and a null header means no attempt got a reply
 * parsed. The progress dialog exists only for Activity contexts; it is shown before the request
 * and dismissed on completion or cancel.
 */
package com.ai.framework.net;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.ai.commonframe.jsonmodel.core.IBody;
import com.ai.commonframe.jsonmodel.impl.JsonDatapackage;
import com.ai.commonframe.jsonmodel.impl.JsonHeader;
import com.ai.data.CommConstant;
import com.ai.ui.comm.CustomProgressDialog;
import com.ai.util.Base64Util;
import com.ai.util.CipherCodeUtil;
import com.ai.util.GZipUtils;
import com.ai.util.LogUtils;
import com.ai.util.ToastUtil;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 业务接口请求：execute(请求体, 业务编码)。请求体加报文头转为json，加密、压缩、Base64后以msg参数提交，
 * 应答按相反顺序解开。成功（0000）时回调after，失败时提示并回调onError。
 * isOperateRspCode为true时，应答码由after自己处理。
 */
public abstract class HttpAsyncTask<T extends IBody> extends AsyncTask<Object, Void, T> {

	/** 业务接口地址 */
	public static final String SERVLET = "/servlet/app/json";

	/**
	 * The same key encrypts the request and decrypts the reply.
	 */
	private static final String KEY = "CLIENT_KEY_PLACEHOLDER";

	protected Context mContext;

	protected JsonHeader header;

	/** 是否由after自己处理应答码 */
	protected boolean isOperateRspCode = false;

	/** 是否显示进度框 */
	protected boolean isShowDiolag = true;

	/** 网络失败时的请求次数 */
	private int multiRequestTimes = 2;

	/**
	 * Starts as the object given to the constructor and is returned unchanged when the reply body
	 * is absent or JSON null; otherwise it is replaced by the parsed body.
	 */
	private T response;

	private CustomProgressDialog progressDialog;

	/**
	 * A dialog is made only for an Activity context, so onPreExecute casts mContext to Activity
	 * only when progressDialog is non-null.
	 */
	public HttpAsyncTask(T response, Context context) {
		this.response = response;
		this.mContext = context;
		if (context instanceof Activity) {
			progressDialog = CustomProgressDialog.createDialog(context);
		}
	}

	/**
	 * Returns this so it can be chained before execute, and a value of zero or less means no
	 * attempt is made, so header stays null and onError runs.
	 */
	public HttpAsyncTask<T> setMultiRequestTimes(int times) {
		multiRequestTimes = times;
		return this;
	}

	public CustomProgressDialog getCustomProgressDialog() {
		return progressDialog;
	}

	/** 取消请求 */
	public void onCancleProgress() {
		// cancel(true) also interrupts the background thread, and the loop checks isCancelled
		// before each attempt.
		cancel(true);
	}

	protected abstract void after(T response);

	protected abstract void onError();

	@Override
	protected void onPreExecute() {
		if (isShowDiolag && progressDialog != null && !((Activity) mContext).isFinishing()) {
			progressDialog.show();
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T doInBackground(Object... params) {
		// Any exception, such as a timeout or a decode error, is logged and counts as one failed
		// attempt; with the default of 2, one failure is retried once.
		for (int i = 0; i < multiRequestTimes && !isCancelled(); i++) {
			try {
				JsonHeader jsonHeader = new JsonHeader();
				// params[1] is the business code and params[0] the body, and a wrong type or a
				// missing param throws inside the try, which counts as a failed attempt.
				jsonHeader.setBizCode((String) params[1]);
				jsonHeader.setToken(CommConstant.TOKEN);
				JsonDatapackage jsonDatapackage = new JsonDatapackage();
				jsonDatapackage.setHeader(jsonHeader);
				jsonDatapackage.setBody((IBody) params[0]);
				ObjectMapper mapper = new ObjectMapper();
				// Null fields are left out of the request JSON, and unknown fields are ignored
				// when reading the header and body.
				mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
				mapper.disable(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES);
				String json = mapper.writeValueAsString(jsonDatapackage);
				LogUtils.d("HttpAsyncTask", "request-->报文    " + json);
				// Encrypt, then gzip, then Base64, and the reply is undone in the reverse order
				// below.
				String msg = Base64Util.encode(GZipUtils.compress(CipherCodeUtil.Encrypt(json, KEY)));

				HttpURLConnection conn = (HttpURLConnection) new URL(CommConstant.HTTP_URL_PRE + SERVLET).openConnection();
				conn.setConnectTimeout(15000);
				conn.setReadTimeout(30000);
				conn.setDoOutput(true);
				conn.setRequestMethod("POST");
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				try (OutputStream out = conn.getOutputStream()) {
					// Base64 text can contain + / =, which would be misread in a form body if not
					// URL-encoded.
					out.write(("msg=" + URLEncoder.encode(msg, "UTF-8")).getBytes("UTF-8"));
				}
				ByteArrayOutputStream data = new ByteArrayOutputStream();
				try (InputStream in = conn.getInputStream()) {
					byte[] buf = new byte[4096];
					int n;
					// Stops at end of stream, where read returns -1.
					while ((n = in.read(buf)) > 0) {
						data.write(buf, 0, n);
					}
				}
				String result = new String(CipherCodeUtil.Decrypt(
						GZipUtils.decompress(Base64Util.decode(data.toString("UTF-8"))), KEY), "UTF-8");
				LogUtils.d("HttpAsyncTask", "response-->报文    " + result);
				JsonNode root = mapper.readTree(result);
				// Set before the body is parsed, so if body parsing throws and later attempts all
				// fail, this header stays and onPostExecute judges by it with a null result.
				header = mapper.readValue(root.get("header"), JsonHeader.class);
				if (root.get("body") != null && !root.get("body").isNull()) {
					// Read as IBody and cast unchecked to T, so the mapper's IBody handling
					// decides the concrete class.
					response = (T) mapper.readValue(root.get("body"), IBody.class);
				}
				return response;
			} catch (Exception e) {
				LogUtils.e("HttpAsyncTask", e);
			}
		}
		// Reached when every attempt failed or the task was cancelled between attempts.
		return null;
	}

	@Override
	protected void onPostExecute(T result) {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		// A null header means no reply was parsed, so there is no rsp code to check.
		if (header == null) {
			ToastUtil.show("网络连接失败，请稍后重试");
			onError();
		} else if (isOperateRspCode || CommConstant.RSP_CODE_OK.equals(header.getRspCode())) {
			// With isOperateRspCode set, after also runs for codes other than the OK code and must
			// read header itself.
			after(result);
		} else {
			ToastUtil.show(header.getRspInfo());
			onError();
		}
	}

	@Override
	protected void onCancelled() {
		// Only the dialog is closed here, because neither after nor onError runs for a cancelled
		// task.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
}
