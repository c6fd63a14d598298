/*
 * Fetches one work plan's details through service call "WorkPlan102" and hands them to a
 * receivePlanDetailData listener as a key/value map. The constructor keeps only the plan id,
 * Request sends it, and GetplanContentTask.after converts the response. The listener is called
 * only from after, so it hears nothing when the request fails.
 */
package com.ai.ui.partybuild.plan.model;

import android.content.Context;

import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.protocol.workPlan.workPlan102.req.Request;
import com.ai.partybuild.protocol.workPlan.workPlan102.rsp.Response;
import com.ai.usermodel.PlanBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能描述：获取制定工作计划详情
 */

public class RequestPlanDetail {

    private Context mcontext;
    private String plansId = "";
    private receivePlanDetailData receivePlanDetailData;
    private HashMap<String, Object> result = new HashMap();

    public RequestPlanDetail(HashMap<String, Object> dataToRequest,receivePlanDetailData listener,Context context) {
        // Only "PlanId" is taken from the map; any other entries are ignored.
        this.plansId = (String) dataToRequest.get("PlanId");
        this.receivePlanDetailData = listener;
        this.mcontext = context;
    }

    public void Request() {
        Request request = new Request();
        request.setPlanId(plansId);
        new GetplanContentTask(new Response(),mcontext).execute(request, "WorkPlan102");
    }

    private class GetplanContentTask extends HttpAsyncTask<Response> {
        public GetplanContentTask(Response response, Context context) {
            super(response, context);
        }

        @Override
        protected void after(Response response) {
            // The same map instance is refilled on every response and passed to the listener, so a
            // later response overwrites data an earlier listener still holds.
            result.clear();
            result.put("Title", response.getTitle());
            // Keys are renamed for the caller: year becomes "FirstCycle", cycleCount
            // "SecondCycle", cycleCount2 "ThirdCycle" and myScore "Score".
            result.put("FirstCycle", response.getYear());
            result.put("SecondCycle", response.getCycleCount());
            result.put("ThirdCycle",response.getCycleCount2());
            result.put("Score",response.getMyScore());
            List<PlanBean> planList = new ArrayList<>();
            // Each PlanInfo becomes a PlanBean: the proof material name and URL fill the attach
            // fields, completeDate becomes deadTime and completeStatus becomes excuteState.
            for (int i = 0; i < response.getPlanList().getPlanInfoCount(); i++) {
                PlanBean planBean = new PlanBean();
                planBean.setPlanDetailId(response.getPlanList().getPlanInfo(i).getPlanDetailId());
                planBean.setAttachName(response.getPlanList().getPlanInfo(i).getProofMaterialName());
                planBean.setAttachUrl(response.getPlanList().getPlanInfo(i).getProofMaterialUrl());
                planBean.setContent(response.getPlanList().getPlanInfo(i).getContent());
                planBean.setDeadTime(response.getPlanList().getPlanInfo(i).getCompleteDate());
                planBean.setExcuteState(response.getPlanList().getPlanInfo(i).getCompleteStatus());
                planBean.setFillContent(response.getPlanList().getPlanInfo(i).getFillContent());
                planBean.setTask(response.getPlanList().getPlanInfo(i).getTask());
                planList.add(planBean);
            }
            result.put("PlanList", planList);
            // Unlike "PlanList", attachments are passed on as the raw protocol AttachList.
            result.put("AttachList", response.getAttachList());
            receivePlanDetailData.getPlanDetailData(result);
        }

        @Override
        protected void onError() {

        }
    }

    /**
     * 数据回调接口
     */
    public interface receivePlanDetailData {
        void getPlanDetailData(HashMap<String, Object> AllParams);
    }
}
