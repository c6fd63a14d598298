/*
 * Builds an Apache HttpClient whose https connections go through the inner factory. That factory
 * connects a plain socket, wraps it with the platform default SSLSocketFactory, completes the
 * handshake, and only then checks the host name. It refuses the connection when that check fails.
 */
package com.ai.framework.net;

import com.ai.data.CommConstant;

import org.apache.http.HttpHost;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.protocol.HttpContext;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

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
				.setSSLSocketFactory(new TlsSocketFactory())
				.build();
	}

	/**
	 * https 连接：系统的 SSLSocketFactory 加 MyHostnameVerifier。不用 httpclient 自带的
	 * SSLConnectionSocketFactory，它的初始化要用到系统里同名的旧版 Apache 类，会失败。
	 */
	private static class TlsSocketFactory implements LayeredConnectionSocketFactory {

		@Override
		public Socket createSocket(HttpContext context) {
			// An unconnected plain socket, which gets TLS added later in createLayeredSocket.
			return new Socket();
		}

		@Override
		public Socket connectSocket(int timeout, Socket socket, HttpHost host, InetSocketAddress remote,
				InetSocketAddress local, HttpContext context) throws IOException {
			Socket s = socket != null ? socket : createSocket(context);
			if (local != null) {
				s.bind(local);
			}
			s.connect(remote, timeout);
			// Passes the requested host name rather than the resolved address, so the TLS layer
			// and the verifier both work with that name.
			return createLayeredSocket(s, host.getHostName(), remote.getPort(), context);
		}

		@Override
		public Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context) throws IOException {
			// With autoClose true, closing the TLS socket also closes the wrapped plain socket.
			SSLSocket ssl = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(socket, target, port, true);
			// Forcing the handshake here gives the verifier an established session.
			ssl.startHandshake();
			if (!new MyHostnameVerifier().verify(target, ssl.getSession())) {
				throw new SSLPeerUnverifiedException(target);
			}
			return ssl;
		}
	}
}
