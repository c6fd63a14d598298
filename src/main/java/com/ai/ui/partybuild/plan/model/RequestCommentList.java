/*
 * Fetches a work plan's comment list with a WorkPlan105 request for the PlanId taken from the
 * constructor map, asking for 100 entries per page. The response fields are put into a map under
 * fixed keys and passed to the GetComment callback. Request() asks for page 1, and
 * Request(currentPage) for a given page. A failed request calls nothing back.
 */
package com.ai.ui.partybuild.plan.model;

import android.content.Context;

import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.protocol.workPlan.workPlan105.req.Request;
import com.ai.partybuild.protocol.workPlan.workPlan105.rsp.Response;

import java.util.HashMap;

/**
 * WorkPlan105 工作计划点评列表
 */
public class RequestCommentList {

	private Context mcontext;
	private String planId;
	public interface GetComment {
		// callback data format
		// LeaderCode String
		// LeaderName String
		// LeaderReviewContent String
		// LeaderReviewSorce String
		// LeaderReviewTime String
		// ObservationList
		void GetCommentData(HashMap<String, Object> DataOut);
	}
	private GetComment getComment;

	public RequestCommentList(HashMap<String, Object> DataToRequest , GetComment getComment,Context mcontext) {
		// PlanId is read once here and cast to String; later changes to the map do not affect
		// requests.
		planId =(String) DataToRequest.get("PlanId");
		this.getComment = getComment;
		this.mcontext = mcontext;
	}

	// 发送请求
	public void Request(String currentPage) {

		Request request = new Request();
		request.setCurrentPage(currentPage);
		request.setPageSize("100");
		request.setPlanId(planId);

		new GetCommentTask(new Response(), mcontext).execute(request, "WorkPlan105");

	}
	public void Request() {

		Request request = new Request();
		request.setCurrentPage("1");
		request.setPageSize("100");
		request.setPlanId(planId);

		new GetCommentTask(new Response(), mcontext).execute(request, "WorkPlan105");
	}

	/**
	 * WorkPlan105 接口 工作计划点评列表
	 */
	private class GetCommentTask extends HttpAsyncTask<Response> {

		public GetCommentTask(Response t, Context c) {
			super(t, c);

		}

		@Override
		protected void after(Response t) {
	
			// The keys match the callback format listed in the GetComment interface.
			HashMap<String,Object> result = new HashMap<String,Object>();
			result.put("LeaderCode", t.getLeaderCode());
			result.put("LeaderName", t.getLeaderName());
			result.put("LeaderReviewContent", t.getLeaderReviewContent());
			result.put("LeaderReviewSorce", t.getLeaderReviewSorce());
			result.put("LeaderReviewTime", t.getLeaderReviewTime());
			result.put("ObservationList", t.getObservationList());
			
			// The callback runs only on success; onError is empty, so on failure the caller
			// receives no data.
			getComment.GetCommentData(result);

		}

		@Override
		protected void onError() {
		}
	}
}
