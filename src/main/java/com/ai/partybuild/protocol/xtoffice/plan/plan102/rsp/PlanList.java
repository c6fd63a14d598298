/*
 * Keeps PlanInfo objects in order inside one raw Vector, which is the only state shared by every
 * method. Callers can read by zero-based index, copy the list to an array, enumerate it or count
 * it. Inserts and removals move all later entries by one place. Index errors surface as
 * IndexOutOfBoundsException or its subclass ArrayIndexOutOfBoundsException. Response in this
 * package holds one such list.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 计划列表
 */
public class PlanList extends IBody implements Serializable{
	 private java.util.Vector _planInfoList = new java.util.Vector();
	    //  methods 
	    
	   public void addPlanInfo(PlanInfo vPlanInfo)
	    throws java.lang.IndexOutOfBoundsException
	    {
	        _planInfoList.addElement(vPlanInfo);
	    }
	    
	    
	    public void addPlanInfo(int index, PlanInfo vPlanInfo)
	    throws java.lang.IndexOutOfBoundsException
	    {
	        // Positions 0 through the size are valid; inserting x at 2 into [a, b] appends it,
	        // giving [a, b, x].
	        _planInfoList.insertElementAt(vPlanInfo, index);
	    }
	    
	    
	    public java.util.Enumeration enumeratePlanInfo()
	    {
	        return _planInfoList.elements();
	    }
	    
	    
	    public PlanInfo getPlanInfo(int index)
	    throws java.lang.IndexOutOfBoundsException
	    {
	        //check bounds for index
	        if ((index < 0) || (index > _planInfoList.size()))
	        {
	            throw new IndexOutOfBoundsException();
	        }
	        
	        // Index equal to the size is not caught above; for three entries, index 3 reaches
	        // elementAt, which throws ArrayIndexOutOfBoundsException.
	        return (PlanInfo) _planInfoList.elementAt(index);
	    }
	    
	    
	    public PlanInfo[] getPlanInfo()
	    {
	        int size = _planInfoList.size();
	        // The array is new and zero-length for an empty list, but it holds the same PlanInfo
	        // instances as the list.
	        PlanInfo[] mArray = new PlanInfo[size];
	        
	        for (int index = 0; index < size; index++)
	        {
	            mArray[index] = (PlanInfo) _planInfoList.elementAt(index);
	        }
	        
	        return mArray;
	    }
	    
	    
	    public int getPlanInfoCount()
	    {
	        return _planInfoList.size();
	    }
	    
	    
	    public void removeAllPlanInfo()
	    {
	        _planInfoList.removeAllElements();
	    }
	    
	    
	    public PlanInfo removePlanInfo(int index)
	    {
	        // Fetched before removal so it can be returned; [a, b, c] with index 1 returns b and
	        // leaves [a, c].
	        Object obj = _planInfoList.elementAt(index);
	        _planInfoList.removeElementAt(index);
	        return (PlanInfo) obj;
	    }
	    
	    
	    public void setPlanInfo(int index, PlanInfo vPlanInfo)
	    throws java.lang.IndexOutOfBoundsException
	    {
	        //check bounds for index
	        if ((index < 0) || (index > _planInfoList.size()))
	        {
	            throw new IndexOutOfBoundsException();
	        }
	        
	        _planInfoList.setElementAt(vPlanInfo, index);
	    }
	    
	    
	    public void setPlanInfo(PlanInfo[] planInfoArray)
	    {
	        //-- copy array
	        _planInfoList.removeAllElements();
	        
	        for (int i = 0; i < planInfoArray.length; i++)
	        {
	            // After the emptying above, the list matches the array in order and length. A null
	            // array fails here with NullPointerException, leaving the list empty.
	            _planInfoList.addElement(planInfoArray[i]);
	        }
	    }
}
