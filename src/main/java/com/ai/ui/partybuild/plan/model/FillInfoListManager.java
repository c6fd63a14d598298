/*
 * Holds workPlan104 FillInfo entries in a map keyed by id, so adding an entry with an id already
 * present replaces it. getFillList rebuilds one FillList from the map's current values each time
 * it is called.
 */
package com.ai.ui.partybuild.plan.model;

import com.ai.partybuild.protocol.workPlan.workPlan104.req.FillInfo;
import com.ai.partybuild.protocol.workPlan.workPlan104.req.FillList;

import java.util.HashMap;
import java.util.Map;

/**
 * a place to hold fileinfolist of packet	com.ai.partybuild.protocol.workPlan.workPlan104.req.FillList
 */
public class FillInfoListManager{
	private FillList fillList = new FillList();

	private HashMap<String,FillInfo> fillInfoList = new HashMap<String,FillInfo>();
	
	public FillInfoListManager(){
		
	}	
	
	public void addFileInfo(FillInfo fillInfo)
	{
		fillInfoList.put(fillInfo.getId(), fillInfo);
	}

	
	/**
	 * Returns the live map itself, so changes made by the caller change this manager.
	 */
	public HashMap<String,FillInfo> getFillListMapKeyId()
	{
		return fillInfoList;
	}
	
	public void setFillInfoList(HashMap<String,FillInfo> fillInfoList)
	{
		 this.fillInfoList = fillInfoList; 
	}
	
	public FillList getFillList() {
		// The same FillList instance is cleared and refilled on every call, so a list obtained
		// earlier changes too; its order follows HashMap iteration, not insertion order.
		fillList.removeAllFillInfo();
		for(Map.Entry<String,FillInfo> entry:fillInfoList.entrySet())
		{
			fillList.addFillInfo(entry.getValue());
		}
		return fillList;
	}
}
