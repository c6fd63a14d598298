// Stand-in for okhttputils' com.lzy.okhttputils.callback.AbsCallback: only the members this app calls.
// parseNetworkResponse runs on the network thread; every other callback runs on the main looper.
package com.lzy.okhttputils.callback;

import com.lzy.okhttputils.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class AbsCallback<T> {
	public void onBefore(BaseRequest request) {
	}

	public abstract T parseNetworkResponse(Response response) throws Exception;

	/** progress is currentSize / totalSize (0..1); networkSpeed is bytes per second. */
	public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
	}

	public abstract void onResponse(boolean isFromCache, T t, Request request, Response response);

	public void onError(boolean isFromCache, Call call, Response response, Exception e) {
	}

	public void onAfter(boolean isFromCache, T t, Call call, Response response, Exception e) {
	}
}
