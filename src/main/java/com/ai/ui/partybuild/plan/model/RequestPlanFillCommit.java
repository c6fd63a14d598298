/*
 * Submits filled-in progress for a work plan as service call "WorkPlan104". Request turns each
 * FillInfo into an AttachBean, using the local path when one exists and otherwise keeping the
 * stored URL, then hands the list to FileUpLoadPresenter. In OnComplete, it rebuilds the fillList
 * field from the returned beans and sends it together with the plan id, employee code and score.
 * CommitFillTask then reports "success" or "fail" under "State" to the PlanFillCommit listener.
 */
package com.ai.ui.partybuild.plan.model;

import android.content.Context;
import android.text.TextUtils;

import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.interfaces.OnCompleteUploadListener;
import com.ai.partybuild.protocol.workPlan.workPlan104.req.FillInfo;
import com.ai.partybuild.protocol.workPlan.workPlan104.req.FillList;
import com.ai.partybuild.protocol.workPlan.workPlan104.req.Request;
import com.ai.partybuild.protocol.workPlan.workPlan104.rsp.Response;
import com.ai.usermodel.AttachBean;
import com.ai.util.FileUpLoadPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * 功能描述：计划填报提交
 */

public class RequestPlanFillCommit {

    private Context mcontext;
    private String planId;
    /**
     * Null when "MyScore" was not supplied; it is passed to the request unchanged.
     */
    private String mySroce;
    private FillList fillList;
    private HashMap<String, Object> result = new HashMap();
    private PlanFillCommit planFillCommit;

    /**
     * Reads "PlanId", "FillList" and "MyScore". A missing "FillList" (only the score changed) is
     * sent as an empty list.
     */
    public RequestPlanFillCommit(HashMap<String, Object> dataToRequest, PlanFillCommit fillCommit, Context context) {
        this.planFillCommit = fillCommit;
        this.mcontext = context;
        this.planId = (String) dataToRequest.get("PlanId");
        this.fillList = dataToRequest.get("FillList") == null ? new FillList() : (FillList) dataToRequest.get("FillList");
        this.mySroce = (String) dataToRequest.get("MyScore");
    }

    public void Request() {

        List<AttachBean> totalAttachList = new ArrayList<>();
        for (int i = 0; i < fillList.getFillInfoCount(); i++) {
            AttachBean attachBean = new AttachBean();
            if(TextUtils.isEmpty(fillList.getFillInfo(i).getFilePath())){//无本地文件路径，重新生成一个id，保留已上传的地址
                // This random value only fills the attachment id; the entry's own id travels
                // separately in planId, so it does not change the id sent to the server.
                attachBean.setAttachId(UUID.randomUUID().toString());
                attachBean.setAttachUrl(fillList.getFillInfo(i).getFileUrl());
            }else{
                attachBean.setAttachPath(fillList.getFillInfo(i).getFilePath());
            }
            attachBean.setAttachName(fillList.getFillInfo(i).getFileName());
            attachBean.setAttachType(fillList.getFillInfo(i).getFileType());
            // planId is used to carry the fill entry's id through the upload round trip; it is
            // read back into FillInfo.setId below.
            attachBean.setPlanId(fillList.getFillInfo(i).getId());
            attachBean.setCompleteContent(fillList.getFillInfo(i).getCompleteContent());
            attachBean.setCompleteStatus(fillList.getFillInfo(i).getCompleteStatus());
            totalAttachList.add(attachBean);
        }
        new FileUpLoadPresenter(mcontext, totalAttachList, new OnCompleteUploadListener() {
            @Override
            public void OnComplete(List<AttachBean> customAttachList) {
                // Replaces the field, so the request contains exactly the entries the presenter
                // returned, in its order, each with its URL rather than a local path.
                fillList = new FillList();
                for(AttachBean attachBean:customAttachList){
                    FillInfo fillInfo = new FillInfo();
                    fillInfo.setId(attachBean.getPlanId());
                    fillInfo.setCompleteContent(attachBean.getCompleteContent());
                    fillInfo.setCompleteStatus(attachBean.getCompleteStatus());
                    fillInfo.setFileName(attachBean.getAttachName());
                    fillInfo.setFileType(attachBean.getAttachType());
                    fillInfo.setFileUrl(attachBean.getAttachUrl());
                    fillList.addFillInfo(fillInfo);
                }

                Request request = new Request();
                request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
                request.setPlanId(planId);
                request.setFillList(fillList);
                request.setMySroce(mySroce);
                new CommitFillTask(new Response(),mcontext).execute(request, "WorkPlan104");
            }
        }).startTask();

    }

    /**
     * State values here are "success" and "fail", unlike the "1" and "0" used by the plan
     * submission request.
     */
    private class CommitFillTask extends HttpAsyncTask<Response> {
        public CommitFillTask(Response response,Context context) {
            super(response,context);
        }

        @Override
        protected void after(Response response) {
            result.put("State", "success");
            planFillCommit.AfterFillCommit(result);
        }

        @Override
        protected void onError() {
            result.put("State", "fail");
            planFillCommit.AfterFillCommit(result);
        }
    }

    /**
     * 回调接口
     */
    public interface PlanFillCommit {
        void AfterFillCommit(HashMap<String, Object> AllParams);
    }
}
