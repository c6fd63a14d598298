/*
 * Sends the "report101" request for the report menu under a parent id and passes the outcome to a
 * callback as a map. Request reads "ParentId" from the caller's map, builds the request and starts
 * an HttpAsyncTask. The task's after or onError method fills the shared result map and calls
 * OnReceive with it.
 */
package com.ai.model.report;

import android.content.Context;

import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.protocol.report.report101.req.Request;
import com.ai.partybuild.protocol.report.report101.rsp.Response;

import java.util.HashMap;

/**
 * @property context  上下文
 * @property onReceiveReportListListener  回调接口
 * @property DataToRequest  请求的数据
 * @property result  回调的数据
 */
public class RequestReportList {
	
	private Context context;
	private OnReceiveReportListListener onReceiveReportListListener;
	/**
	 * Only the "ParentId" entry is read; a missing entry sends a null parent id.
	 */
	private HashMap<String,Object> DataToRequest;
	/**
	 * The same map instance is cleared and refilled for every response, so a listener that keeps
	 * the reference will see it overwritten by the next call.
	 */
	private HashMap<String,Object> result = new HashMap<>();
	
	public interface OnReceiveReportListListener{
		void OnReceive(HashMap<String,Object> reportData);
	}

	/**
	 * 构造函数
	 * @param DataToRequest  请求的数据
	 * @param context  上下文
	 * @param onReceiveReportListListener  回调接口
	 */
	public RequestReportList(
			HashMap<String,Object> DataToRequest,
			Context context,
			OnReceiveReportListListener onReceiveReportListListener
	) {
		this.context = context;
		this.DataToRequest = DataToRequest;
		this.onReceiveReportListListener = onReceiveReportListListener;
	}


	/**
	 * 请求报表列表
	 */
	public void Request(){
		//请求消息
		Request request = new Request();
		request.setParent_id((String) DataToRequest.get("ParentId"));
		//开始请求
		new GetReportListTask(new Response(),context).execute(request,"report101");
	}
	
	/**
	 * after runs with the parsed Response on success and onError on failure; either way the
	 * listener is called exactly once per request.
	 */
	private class GetReportListTask extends HttpAsyncTask<Response>{
		public GetReportListTask(Response t, Context c) {super(t, c);}
		@Override
		protected void after(Response response) {
			result.clear();
			// On success the map holds "State"="success", "ReportList", "RspCode" and "RspInfo".
			result.put("State","success");
			result.put("ReportList",response.getReportMenuList());
			result.put("RspCode",response.getRspCode());
			result.put("RspInfo",response.getRspInfo());
			onReceiveReportListListener.OnReceive(result);
		}
		@Override
		protected void onError() {
			result.clear();
			// On failure only "State"="fail" is set; the other keys were removed by clear.
			result.put("State","fail");
			onReceiveReportListListener.OnReceive(result);
		}
	}
}
