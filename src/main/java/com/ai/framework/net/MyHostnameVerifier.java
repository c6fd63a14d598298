/*
 * Checks HTTPS host names by handing each call to HttpsURLConnection's default verifier, so it
 * accepts exactly the hosts that verifier accepts.
 */
package com.ai.framework.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 
 * @ClassName: MyHostnameVerifier 
 * @Description: https通信的主机名校验，交由系统默认校验器处理
 *
 */
class MyHostnameVerifier implements HostnameVerifier {

	@Override
	public boolean verify(String hostname, SSLSession session) {
		
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}

}
