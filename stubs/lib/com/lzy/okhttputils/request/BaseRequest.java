// Stand-in for okhttputils' com.lzy.okhttputils.request.BaseRequest (the request OkHttpUtils.post builds):
// only the members this app calls. execute() runs onBefore, then POSTs over okhttp3 (enqueue): a form of
// the string params, or a multipart form when file params are set, reporting upload progress.
package com.lzy.okhttputils.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Collects the tag, headers and params, and execute then builds and enqueues the POST; onBefore,
 * onResponse, onError, onAfter and upProgress all run on the main looper.
 */
public class BaseRequest {
	private final String url;
	private Object tag;
	private final Map<String, String> params = new LinkedHashMap<String, String>();
	private final Map<String, File> fileParams = new LinkedHashMap<String, File>();
	private final Headers.Builder headers = new Headers.Builder();

	public BaseRequest(String url) {
		this.url = url;
	}

	public BaseRequest tag(Object tag) {
		this.tag = tag;
		return this;
	}

	public BaseRequest params(String key, File file) {
		fileParams.put(key, file);
		return this;
	}

	public BaseRequest headers(String key, String value) {
		headers.set(key, value);
		return this;
	}

	/** The string params, sent as form fields; onBefore may still add to them. */
	public Map<String, String> getParams() {
		return params;
	}

	public <T> void execute(final AbsCallback<T> callback) {
		final Handler main = OkHttpUtils.getInstance().getDelivery();
		Runnable start = () -> {
			callback.onBefore(this);
			Call call;
			try {
				call = OkHttpUtils.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).tag(tag)
						.headers(headers.build()).post(progress(body(), callback, main)).build());
			} catch (Exception e) {
				fail(callback, main, null, null, e);
				return;
			}
			call.enqueue(new Callback() {
				@Override
				public void onFailure(Call call, IOException e) {
					fail(callback, main, call, null, e);
				}

				@Override
				public void onResponse(Call call, Response response) {
					try {
						if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
						T t = callback.parseNetworkResponse(response);
						main.post(() -> {
							// isFromCache is always false because this stub has no cache, unlike
							// okhttputils, whose cache modes can deliver a cached response.
							callback.onResponse(false, t, call.request(), response);
							callback.onAfter(false, t, call, response, null);
						});
					} catch (Exception e) {
						fail(callback, main, call, response, e);
					} finally {
						response.close();
					}
				}
			});
		};
		if (Looper.myLooper() == Looper.getMainLooper()) start.run();
		else main.post(start);
	}

	private RequestBody body() {
		if (fileParams.isEmpty()) {
			FormBody.Builder form = new FormBody.Builder();
			for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue());
			return form.build();
		}
		MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
		for (Map.Entry<String, String> e : params.entrySet()) multi.addFormDataPart(e.getKey(), e.getValue());
		for (Map.Entry<String, File> e : fileParams.entrySet()) {
			// Every file part is sent as application/octet-stream, whereas okhttputils guesses the
			// part's type from the file name.
			multi.addFormDataPart(e.getKey(), e.getValue().getName(),
					RequestBody.create(MediaType.parse("application/octet-stream"), e.getValue()));
		}
		return multi.build();
	}

	/** Wraps the body so the bytes written are reported to upProgress, at most every 100 ms and at the end. */
	private static RequestBody progress(final RequestBody body, final AbsCallback<?> callback, final Handler main) {
		return new RequestBody() {
			@Override
			public MediaType contentType() {
				return body.contentType();
			}

			@Override
			public long contentLength() throws IOException {
				return body.contentLength();
			}

			@Override
			public void writeTo(BufferedSink sink) throws IOException {
				final long total = contentLength(), begin = System.currentTimeMillis();
				BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
					long done, last;

					@Override
					public void write(Buffer source, long count) throws IOException {
						super.write(source, count);
						done += count;
						long now = System.currentTimeMillis();
						if (now - last >= 100 || done == total) {
							last = now;
							long d = done, speed = d * 1000 / Math.max(1, now - begin);
							main.post(() -> callback.upProgress(d, total, total > 0 ? (float) d / total : 0, speed));
						}
					}
				});
				body.writeTo(counting);
				counting.flush();
			}
		};
	}

	private static <T> void fail(AbsCallback<T> callback, Handler main, Call call, Response response, Exception e) {
		main.post(() -> {
			callback.onError(false, call, response, e);
			callback.onAfter(false, null, call, response, e);
		});
	}
}
