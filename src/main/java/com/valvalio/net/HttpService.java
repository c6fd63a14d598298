/*
 * Sends form-encoded POST and plain GET requests through one Apache DefaultHttpClient per instance
 * and returns the whole response body as a string decoded with DEFAULT_CHARSET. Proxy host, port,
 * credentials, timeouts and the logging switch are static, so every instance shares them, and each
 * request reads them again before it is sent. Both request methods apply the proxy and timeout
 * settings to the client, notify the optional ProgressListener through start, per-chunk onProgres
 * and stop, and close the response stream in a finally block. post catches every failure and
 * returns null, while get lets execute and read errors reach its caller.
 */
package com.valvalio.net;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CookieStore;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.ByteArrayBuffer;

public class HttpService {
	/**
	 * Shared by all instances; post and get pass it to setNetProxy on every call, so setUSE_PROXY
	 * takes effect on the next request.
	 */
	private static boolean USE_PROXY=false;  
	
	private static String PROXY="10.1.26.127" ; 
	private static int PROXY_PORT=80 ;
	private static String PROXY_USERNAME="" ;
	private static String PROXY_PASSWROD="" ;
	
	/**
	 * Form field name under which post sends the entire payload as its only parameter.
	 */
	private static  String POST_PARAM_KEY="xmlmsg";
	
	/**
	 * Used only to decode response bytes; post encodes the request body with the literal "UTF-8"
	 * instead.
	 */
	private static String DEFAULT_CHARSET="utf-8";
	
	private static String HTTP_SESSIONID="" ;
	
	/**
	 * Both timeouts are in milliseconds (30 seconds here) and are written into the client params
	 * before each request.
	 */
	private static int CONNECTION_TIMEOUT=1000*30;  //连接超时设置
	private static int SO_TIMEOUT=1000*30;  //读信息超时设置
	
	/**
	 * Controls only log(); logException and the System.out prints in post always run.
	 */
	private static boolean isLog=true;  //是否打印日志
	
	private String url="";
	
	 private ProgressListener mProgressListener = null;
	 /**
	  * Kept for the life of the instance, so its cookie store and any proxy set on it carry over
	  * between calls.
	  */
	 private DefaultHttpClient hc; 
	 
	 public HttpService(ProgressListener aProgressListener) {
		 hc= new DefaultHttpClient();
		 this.setProgressListener(aProgressListener);
	}
	 
	 /**
	  * 添加代理
	  */
	 public void setNetProxy(boolean USE_PROXY){
		// Nothing is undone when the flag is false, so a proxy route set on this client by an
		// earlier call stays in its params.
		if(true==USE_PROXY){
			 HttpHost proxy = new HttpHost(PROXY, PROXY_PORT); //代理
			 // Credentials are registered only for the proxy's own host and port, and only when a
			 // non-empty username is configured.
			 if (PROXY_USERNAME!=null &&PROXY_USERNAME.length()>0){ //代理的用户名密码，切不要写反了
				 hc.getCredentialsProvider().setCredentials(
	                		new AuthScope(PROXY, PROXY_PORT),
	                		new UsernamePasswordCredentials(PROXY_USERNAME, PROXY_PASSWROD));
             }
            hc.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
		 }
	 }
	 
	 
	 public void setUrl(String url) {
		this.url = url;
	}
	public void setProgressListener(ProgressListener aProgressListener){
	        mProgressListener = aProgressListener;
	 }
	 
	 /**
	  * post 请求
	  * @param aPayload
	  * @return 响应内容，出错时为 null
	  */
	 public synchronized String post(String aPayload) {
		 // The request always goes to this fixed endpoint; it overwrites any value given to
		 // setUrl, so getUrl returns it after a post.
		 url="http://203.0.113.10:8080/mapp/MAPPService";
		 String resultXml=null;
			InputStream instream=null;
			ByteArrayBuffer buffer = new ByteArrayBuffer(8192);
		 try{
			log("post Request: "+url+"|"+aPayload);
			System.out.println("post url:" + url + ",data:" + aPayload);
			System.gc();
			
			// Applied on every call so that changes to the static proxy and timeout values reach
			// this client.
			setNetProxy(USE_PROXY);
			 hc.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, CONNECTION_TIMEOUT);
			 hc.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT,SO_TIMEOUT);

			HttpPost post = new HttpPost(url);
			post.setHeader("content-type", "application/x-www-form-urlencoded");
			
			if (HTTP_SESSIONID!=null){
			}

			List<NameValuePair> pam = new ArrayList<NameValuePair>();
			log(aPayload);
			// Produces a body of the form key=payload, with the payload URL-encoded as UTF-8.
			pam.add(new BasicNameValuePair(POST_PARAM_KEY, aPayload));
			
			UrlEncodedFormEntity entity = null;
			try {
				// UTF-8 is supported on every Java platform, so this catch is not expected to run.
				entity = new UrlEncodedFormEntity(pam,"UTF-8");
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
			logPostEntity(entity);
			post.setEntity(entity);
			/** 发送客户端请求 **/

			if (mProgressListener!=null){
	        	mProgressListener.start();
			}
			// Blocks until the response arrives or a timeout fires; any exception from here on is
			// caught below and turns the result into null.
			HttpResponse rsp = hc.execute(post);
			
			instream = rsp.getEntity().getContent();
			if (instream == null) {
				logException("DataService Http instream null");
				throw new IOException();
			}
			/** 接收服务器端响应 **/
			// 文件长度
			if (entity.getContentLength() > Integer.MAX_VALUE) {
				logException("DataService HTTP entity too large to be buffered in memory");
				throw new IllegalArgumentException(
						"HTTP entity too large to be buffered in memory");
			}
			int len;

			// Content-Length is -1 when the server sends none, and then progress calls are skipped
			// while the body is still read to the end.
			int length = (int) rsp.getEntity().getContentLength();
			byte[] tmp = new byte[8192];
			while ((len = instream.read(tmp)) != -1) {
				// Progress reports the running total: for a 20000-byte body whose reads fill the
				// 8192-byte chunk, onProgres receives 8192, 16384, then 20000.
				buffer.append(tmp, 0, len);
				if (mProgressListener!=null){
					if(length>0)
						mProgressListener.onProgres(buffer.length(), length);
				}
			}
			// The body is decoded only after all bytes are collected, so a multi-byte character
			// split across two reads still decodes correctly.
			resultXml=new String(buffer.toByteArray(),DEFAULT_CHARSET);
			if (mProgressListener!=null){
	        	mProgressListener.stop(0, null);
			}
		}catch(Exception e){
			// Callers treat null as failure; the stack trace is only printed.
			resultXml=null;
			e.printStackTrace();
		}finally{
			// Runs on success and failure alike; the stream is closed only when it was actually
			// opened.
			buffer.clear();
			try {
				if(instream!=null)
					instream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		log("get net Data:" + resultXml);
		System.out.println("post response:" + resultXml);
		return resultXml;
	}
	
	/**
	 * Unlike post, the given URL is stored and used, and exceptions from execute or reading
	 * propagate to the caller instead of becoming null.
	 */
	public synchronized String get(String aUrl) throws IOException {
		setUrl(aUrl);
		setNetProxy(USE_PROXY);
		hc.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, CONNECTION_TIMEOUT);
		hc.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT,SO_TIMEOUT);

		if (mProgressListener!=null){
        	mProgressListener.start();
		}

		InputStream instream = null;
		ByteArrayBuffer buffer = new ByteArrayBuffer(8192);
		HttpGet get = new HttpGet(url);
		HttpResponse rsp = hc.execute(get);
		// Logs the status line, every response header and every cookie the client currently holds,
		// not only those set by this response.
		getHttpHeader(rsp);
		String resultXml;
		try {
		
		
		instream = rsp.getEntity().getContent();
		if (instream == null) {
			logException("DataService Http instream null");
			throw new IOException();
		}
		/** 接收服务器端响应 **/
		int len;
		int length = (int) rsp.getEntity().getContentLength();
		log("length===="+length);
		byte[] tmp = new byte[8192];
		while ((len = instream.read(tmp)) != -1) {
			buffer.append(tmp, 0, len);
			if (mProgressListener!=null){
				if(length>0){
					log("mProgressListener=="+"length"+length+","+buffer.length());
					mProgressListener.onProgres(buffer.length(), length);
				}
			}
		}

		resultXml = new String(buffer.toByteArray(), DEFAULT_CHARSET);
		if (mProgressListener!=null){
        	// stop with NO_ERROR is reached only after the whole body has been read; if an
        	// exception propagates, only the stream is closed.
        	mProgressListener.stop(ProgressListener.NO_ERROR, null);
		}
		} finally {
		if(instream!=null)
			try {
				instream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		log("get net Data:" + resultXml);
		return resultXml;
	}
	
	
	
	
	/////////////////////////////////////////////////////////////////////////////////////
	
	
	/**
	 * @return the iSLOG
	 */
	public static boolean isLog() {
		return isLog;
	}


	/**
	 * @param iSLOG the iSLOG to set
	 */
	public static void setLog(boolean iSLOG) {
		isLog = iSLOG;
	}


	/**
	 * @return the cONNECTION_TIMEOUT
	 */
	public static int getCONNECTION_TIMEOUT() {
		return CONNECTION_TIMEOUT;
	}


	/**
	 * @param cONNECTION_TIMEOUT the cONNECTION_TIMEOUT to set
	 */
	public static void setCONNECTION_TIMEOUT(int cONNECTION_TIMEOUT) {
		CONNECTION_TIMEOUT = cONNECTION_TIMEOUT;
	}


	/**
	 * @return the sO_TIMEOUT
	 */
	public static int getSO_TIMEOUT() {
		return SO_TIMEOUT;
	}


	/**
	 * @param sO_TIMEOUT the sO_TIMEOUT to set
	 */
	public static void setSO_TIMEOUT(int sO_TIMEOUT) {
		SO_TIMEOUT = sO_TIMEOUT;
	}





	/**
	 * @return the uSE_PROXY
	 */
	public static boolean isUSE_PROXY() {
		return USE_PROXY;
	}


	/**
	 * @param uSE_PROXY the uSE_PROXY to set
	 */
	public static void setUSE_PROXY(boolean uSE_PROXY) {
		// Static, so it switches the proxy for every instance on its next request.
		USE_PROXY = uSE_PROXY;
	}


	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}


	/**
	 * @return the pROXY
	 */
	public static String getPROXY() {
		return PROXY;
	}


	/**
	 * @param pROXY the pROXY to set
	 */
	public static void setPROXY(String pROXY) {
		PROXY = pROXY;
	}


	/**
	 * @return the pROXY_PORT
	 */
	public static int getPROXY_PORT() {
		return PROXY_PORT;
	}


	/**
	 * @param pROXY_PORT the pROXY_PORT to set
	 */
	public static void setPROXY_PORT(int pROXY_PORT) {
		PROXY_PORT = pROXY_PORT;
	}


////////////////////		Util          Start
	private void logPostEntity(UrlEncodedFormEntity entity){
		
	}
	/**
	 * Only logs; nothing read here affects the returned result.
	 */
	private void getHttpHeader(HttpResponse rsp){
		log("HttpHeader:"+rsp.getStatusLine().toString());
		Header[] hs=rsp.getAllHeaders();
		for(int i=0;i<hs.length;i++)
			log("HttpHeader:"+hs[i].toString());
		
		//打印cookie
		CookieStore cs = hc.getCookieStore();
		List<Cookie> lcs=cs.getCookies();
		Iterator<Cookie> it = lcs.iterator();
		while (it.hasNext()) {
			Cookie c = it.next();
			log("HttpHeader:"+c.toString());
		}
	}
	/**
	 * Prints whatever isLog is set to.
	 */
	private void logException(String string) {
		System.out.println(string);
	}
	private void log(String string) {
		if(isLog)
			Log.i("HttpLog",string);
	}
////////////////////		Util           End
}
