/*
 * Static converters between protocol and model types, each building new objects from its input.
 * One copies a workPlan102 response attachment list into a new workPlan103 request list. One fills
 * a workPlan104 FillInfo from a map with fixed string keys. One builds FillInfo entries from
 * PlanBean items and keys them by plan detail id.
 */
package com.ai.ui.partybuild.plan.model;

import com.ai.partybuild.protocol.workPlan.workPlan104.req.FillInfo;
import com.ai.usermodel.PlanBean;

import java.util.HashMap;
import java.util.List;

/**
 * A place to hold all class transform helper functions
 */
public class ClassTransformHelper {

	/**
	 * transform from workPlan102 resultAttachList to workPlan103 ReqAttachList
	 * 
	 * @param resultattachList
	 *            workPlan102 response attach list
	 */
	public static com.ai.partybuild.protocol.workPlan.workPlan103.req.AttachList workPlan102RspAttachListToWorkPlan103ReqAttachList(
			com.ai.partybuild.protocol.workPlan.workPlan102.rsp.AttachList resultattachList) {
		com.ai.partybuild.protocol.workPlan.workPlan103.req.AttachList work103ReqattachList = new com.ai.partybuild.protocol.workPlan.workPlan103.req.AttachList();
		// Id, name, type and url are copied for each attachment in order; an empty input gives an
		// empty list.
		for (int i = 0; i < resultattachList.getAttachCount(); i++) {
			com.ai.partybuild.protocol.workPlan.workPlan103.req.Attach attach = new com.ai.partybuild.protocol.workPlan.workPlan103.req.Attach();
			attach.setAttachId(resultattachList.getAttach(i).getAttachId());
			attach.setAttachName(resultattachList.getAttach(i).getAttachName());
			attach.setAttachType(resultattachList.getAttach(i).getAttachType());
			attach.setAttachUrl(resultattachList.getAttach(i).getAttachUrl());
			work103ReqattachList.addAttach(attach);
		}
		return work103ReqattachList;
	}
	

	/**
	 * transform from workPlan104 map to workPlan104 FillInfo
	 * 
	 * @return FillInfo
	 */
	public static FillInfo TransformIntoWorkPlan104FillInfo(HashMap<String, Object> Map)
	{
		FillInfo fillInfo = new FillInfo();
		// Each value is cast to String, so a missing key leaves that field null and a value of
		// another type throws ClassCastException.
		fillInfo.setCompleteContent((String)Map.get("CompleteContent"));
		fillInfo.setCompleteStatus((String)Map.get("CompleteStatus"));
		fillInfo.setFileName((String)Map.get("FileName"));
		fillInfo.setFileType((String)Map.get("FileType"));
		fillInfo.setFileUrl((String)Map.get("FileUrl"));
		fillInfo.setId((String)Map.get("Id"));
		fillInfo.setFilePath((String)Map.get("FilePath"));
		return fillInfo;
	}
	
	/**
	 * transform from PlanBean list to workPlan104 FillInfo Map  KEY Id
	 * 
	 * @return HashMap
	 */
	public static HashMap<String,FillInfo> ListPlanBeanToMapIdFillInfo(List<PlanBean> planList)
	{
		HashMap<String,FillInfo> resultMap = new HashMap<String,FillInfo>();
		for(int i = 0;i < planList.size();i++)
		{
			FillInfo fillInfo = new FillInfo();
			fillInfo.setCompleteContent(planList.get(i).getFillContent());
			fillInfo.setCompleteStatus(planList.get(i).getExcuteState());
			fillInfo.setFileName(planList.get(i).getAttachName());
			// FileType is always set to an empty string here, and FilePath is not set at all.
			fillInfo.setFileType("");
			fillInfo.setFileUrl(planList.get(i).getAttachUrl());
			fillInfo.setId(planList.get(i).getPlanDetailId());
			// Entries are keyed by planDetailId, so a later bean with the same id replaces the
			// earlier one in the map.
			resultMap.put(planList.get(i).getPlanDetailId(), fillInfo);
		}
		return resultMap;
	}
}
