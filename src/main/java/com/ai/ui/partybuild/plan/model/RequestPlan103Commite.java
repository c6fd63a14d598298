/*
 * Sends a work plan submission as service call "WorkPlan103", after first passing its attachments
 * through FileUpLoadPresenter. Request copies the caller's "AttachList" into AttachBeans and
 * starts the presenter. Inside its OnComplete callback, it builds a protocol Request whose fields
 * depend on "OperatorType" and runs a CommiteTask. The task then reports a "State" entry to the
 * Plan103Commite listener given to the constructor. Nothing is sent until the presenter calls
 * back, so the listener always hears back asynchronously.
 */
package com.ai.ui.partybuild.plan.model;

import android.content.Context;

import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.interfaces.OnCompleteUploadListener;
import com.ai.partybuild.protocol.workPlan.workPlan103.req.Attach;
import com.ai.partybuild.protocol.workPlan.workPlan103.req.AttachList;
import com.ai.partybuild.protocol.workPlan.workPlan103.req.PlanInfo;
import com.ai.partybuild.protocol.workPlan.workPlan103.req.PlanList;
import com.ai.partybuild.protocol.workPlan.workPlan103.req.Request;
import com.ai.partybuild.protocol.workPlan.workPlan103.rsp.Response;
import com.ai.usermodel.AttachBean;
import com.ai.usermodel.PlanBean;
import com.ai.util.FileUpLoadPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能描述：提交制定工作计划
 */
public class RequestPlan103Commite {

    private HashMap<String, Object> DataToRequest = new HashMap();
    /**
     * Reused across calls and never cleared; only its "State" entry is ever written, so callers
     * see the value from the latest finished task.
     */
    private HashMap<String, Object> result = new HashMap();
    private Plan103Commite planCommite;
    private Context mcontext;
    /**
     * Instance-level protocol list reused by every Request call; it is emptied before each refill.
     */
    private PlanList _planList = new PlanList();
    private AttachList _attachList = new AttachList();

    /**
     * Keeps a reference to the caller's map, not a copy, so the uploaded attachment list stored
     * into it later is visible to the caller.
     */
    public RequestPlan103Commite(HashMap<String, Object> dataToRequest,Plan103Commite planCommite,Context mcontext) {
        this.mcontext = mcontext;
        this.DataToRequest = dataToRequest;
        this.planCommite = planCommite;
    }

    private List<PlanBean> planList = new ArrayList<>();
    private List<AttachBean> attachList = new ArrayList<>();

    public void Request() {
        List<AttachBean> totalAttachList = new ArrayList<>();
        // When "AttachList" is absent the presenter gets an empty list; each present entry
        // contributes its id, name, type and local path, with no URL yet.
        AttachList requestAttachList = (AttachList) DataToRequest.get("AttachList");
        if(requestAttachList!=null){
            for(int i =0;i<requestAttachList.getAttachCount();i++){
                AttachBean attach = new AttachBean();
                attach.setAttachId(requestAttachList.getAttach(i).getAttachId());
                attach.setAttachName(requestAttachList.getAttach(i).getAttachName());
                attach.setAttachType(requestAttachList.getAttach(i).getAttachType());
                attach.setAttachPath(requestAttachList.getAttach(i).getAttachPath());
                totalAttachList.add(attach);
            }
        }
        // The whole HTTP request is built inside OnComplete, so it uses only the attachment list
        // the presenter hands back, not the one read above.
        new FileUpLoadPresenter(mcontext,totalAttachList,new OnCompleteUploadListener() {
            @Override
            public void OnComplete(List<AttachBean> customAttachList) {
                // Converts the returned beans back into protocol Attach entries, carrying each
                // attachUrl where the input carried a local path.
                AttachList uploadedAttachList = new AttachList();
                for(AttachBean attachBean:customAttachList){
                    Attach attach = new Attach();
                    attach.setAttachId(attachBean.getAttachId());
                    attach.setAttachName(attachBean.getAttachName());
                    attach.setAttachUrl(attachBean.getAttachUrl());
                    attach.setAttachType(attachBean.getAttachType());
                    uploadedAttachList.addAttach(attach);
                }

                // Must run before the switch: cases 1 and 3 read "AttachList" back out of the map,
                // so this put makes them send the uploaded list.
                DataToRequest.put("AttachList",uploadedAttachList);

                Request request = new Request();
                // "OperatorType" must be a numeric string, or Integer.valueOf throws; for example
                // "3" becomes 3 and selects the full request that also carries DeleteIds.
                switch (Integer.valueOf((String) DataToRequest.get("OperatorType"))) {
                    case 1:
                        request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
                        request.setOperatorType((String) DataToRequest.get("OperatorType"));
                        request.setPlanId((String) DataToRequest.get("PlanId"));
                        request.setPlanType((String) DataToRequest.get("PlanType"));
                        request.setQueryValue((String) DataToRequest.get("QueryValue"));
                        request.setTitle((String) DataToRequest.get("Title"));
                        request.setYear((String) DataToRequest.get("Year"));
                        _attachList = (AttachList) DataToRequest.get("AttachList");
                        // Cases 1 and 3 require "PlanList" to hold a List of PlanBean; a missing
                        // entry makes planList.size() throw NullPointerException.
                        planList = (List<PlanBean>) DataToRequest.get("PlanList");
                        // Clearing first keeps a repeated Request call from appending the same
                        // plan items a second time.
                        _planList.removeAllPlanInfo();
                        for (int i = 0; i < planList.size(); i++) {
                            PlanInfo plan = new PlanInfo();
                            // Each PlanBean maps deadTime to CompleteDate, content to
                            // TargetContent and task to TargetName.
                            plan.setCompleteDate(planList.get(i).getDeadTime());
                            plan.setTargetContent(planList.get(i).getContent());
                            plan.setTargetName(planList.get(i).getTask());
                            _planList.addPlanInfo(plan);
                        }
                        request.setAttachList(_attachList);
                        request.setPlanList(_planList);
                        break;
                    // Cases 2 and 4 send only the employee code, plan id and operator type, with
                    // no plan items or attachments.
                    case 2:
                        request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
                        request.setPlanId((String) DataToRequest.get("PlanId"));
                        request.setOperatorType((String) DataToRequest.get("OperatorType"));
                        break;
                    case 3:
                        request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
                        request.setOperatorType((String) DataToRequest.get("OperatorType"));
                        request.setPlanId((String) DataToRequest.get("PlanId"));
                        request.setPlanType((String) DataToRequest.get("PlanType"));
                        request.setQueryValue((String) DataToRequest.get("QueryValue"));
                        request.setTitle((String) DataToRequest.get("Title"));
                        request.setYear((String) DataToRequest.get("Year"));
                        // Only case 3 sends DeleteIds; note that it is read from the key
                        // "DeleteId".
                        request.setDeleteIds((String) DataToRequest.get("DeleteId"));
                        _attachList = (AttachList) DataToRequest.get("AttachList");
                        planList = (List<PlanBean>) DataToRequest.get("PlanList");
                        _planList.removeAllPlanInfo();
                        for (int i = 0; i < planList.size(); i++) {
                            PlanInfo plan = new PlanInfo();
                            plan.setCompleteDate(planList.get(i).getDeadTime());
                            plan.setTargetContent(planList.get(i).getContent());
                            plan.setTargetName(planList.get(i).getTask());
                            _planList.addPlanInfo(plan);
                        }
                        request.setAttachList(_attachList);
                        request.setPlanList(_planList);
                        break;
                    case 4:
                        request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
                        request.setPlanId((String) DataToRequest.get("PlanId"));
                        request.setOperatorType((String) DataToRequest.get("OperatorType"));
                        break;
                }
                new CommiteTask(new Response(),mcontext).setMultiRequestTimes(1).execute(request, "WorkPlan103");
            }
        }).startTask();


    }

    /**
     * Neither callback reads the Response; success puts "1" and error puts "0" under "State"
     * before calling the same listener.
     */
    private class CommiteTask extends HttpAsyncTask<Response> {
        public CommiteTask(Response response, Context context) {
            super(response, context);
        }

        @Override
        protected void after(Response response) {
            result.put("State", "1");
            planCommite.afterCommite(result);
        }

        @Override
        protected void onError() {
            result.put("State", "0");
            planCommite.afterCommite(result);
        }
    }

    /**
     * Implemented by the caller; it receives the shared result map, whose only entry is "State".
     */
    public interface Plan103Commite {
        void afterCommite(HashMap<String, Object> AllParams);
    }
}
