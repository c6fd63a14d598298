/*
 * Sends one payload as a URL-encoded form field and returns the whole response as UTF-8 text,
 * using the report service address when no URL is given. Connecting, writing and reading all
 * happen in order on the calling thread, so on Android this must not be called from the main
 * thread.
 */
package com.valvalio.net;

import com.ai.data.CommConstant;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 报表服务请求: NSMP报文以表单字段xmlmsg POST到报表服务, 返回响应文本.
 */
public class JsonService {
	/** 报表服务路径, 接在CommConstant.HTTP_URL_PRE后面. */
	public static final String SERVICE_PATH = "/mapp/MAPPService";

	private static final String POST_PARAM_KEY = "xmlmsg";
	/**
	 * 30 seconds, used both for connecting and for each read.
	 */
	private static final int TIMEOUT = 1000 * 30;

	/**
	 * @param aPayload 请求报文
	 * @param url 服务地址, 为空时用报表服务地址
	 * @return 响应内容, 出错时为 null
	 */
	public String post(String aPayload, String url) {
		if (url == null || url.length() == 0) {
			// A null or empty url becomes CommConstant.HTTP_URL_PRE + SERVICE_PATH.
			url = CommConstant.HTTP_URL_PRE + SERVICE_PATH;
		}
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			// The body is xmlmsg=<encoded payload>; encoding turns spaces into + and & into %26,
			// so the payload cannot break into extra form fields.
			out.write((POST_PARAM_KEY + "=" + URLEncoder.encode(aPayload, "UTF-8")).getBytes("UTF-8"));
			out.close();

			// getInputStream throws for error status codes, which leads to the catch and a null
			// result.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			byte[] tmp = new byte[8192];
			int len;
			while ((len = in.read(tmp)) != -1) {
				buffer.write(tmp, 0, len);
			}
			in.close();
			return new String(buffer.toByteArray(), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (conn != null) {
				// disconnect runs on success and on failure alike.
				conn.disconnect();
			}
		}
	}
}
