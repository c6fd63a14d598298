package com.ai.framework.net;

import com.ai.data.CommConstant;

import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.HttpClients;

/**
 * Apache HttpClient 的创建：连接和读取超时取 CommConstant.SOCKET_TIME_OUT，https 主机名交给
 * MyHostnameVerifier 校验。
 */
public class HttpUtils {

	public static HttpClient getHttpClients() {
		RequestConfig config = RequestConfig.custom()
				.setConnectTimeout(CommConstant.SOCKET_TIME_OUT)
				.setSocketTimeout(CommConstant.SOCKET_TIME_OUT)
				.build();
		return HttpClients.custom()
				.setDefaultRequestConfig(config)
				.setSSLHostnameVerifier(new MyHostnameVerifier())
				.build();
	}
}
