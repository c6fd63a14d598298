/*
 * Ordered list of PlanInfo entries held in a raw Vector, serving as the container for plan results
 * in the plan101 reply. Entries are appended or inserted, read by index, copied out as an array or
 * walked through an Enumeration, and replaced or removed; each method maps onto one or two Vector
 * calls.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class PlanList extends IBody implements Serializable {
    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/
    
    private Vector _planInfoList;


      //----------------/
     //- Constructors -/
    //----------------/

    public PlanList() {
        super();
        _planInfoList = new Vector<>();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addPlanInfo(PlanInfo vPlanInfo) throws java.lang.IndexOutOfBoundsException {
        _planInfoList.addElement(vPlanInfo);
    }

    /**
     * Shifts later entries up: [p, q] with addPlanInfo(0, r) becomes [r, p, q].
     */
    public void addPlanInfo(int index, PlanInfo vPlanInfo) throws java.lang.IndexOutOfBoundsException {
        _planInfoList.insertElementAt(vPlanInfo, index);
    }

    /**
     * Walks the live Vector rather than a snapshot.
     */
    public Enumeration enumeratePlanInfo() {
        return _planInfoList.elements();
    }

    public PlanInfo getPlanInfo(int index) throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index > _planInfoList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        return (PlanInfo) _planInfoList.elementAt(index);
    }

    /**
     * Builds a fresh array sized to the current count, so an empty list gives a zero-length array,
     * not null.
     */
    public PlanInfo[] getPlanInfo() {
        int size = _planInfoList.size();
        PlanInfo[] mArray = new PlanInfo[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (PlanInfo) _planInfoList.elementAt(index);
        }
        return mArray;
    }

    public int getPlanInfoCount() {
        return _planInfoList.size();
    }

    public void removeAllPlanInfo() {
        _planInfoList.removeAllElements();
    }

    public PlanInfo removePlanInfo(int index) {
        // Reading first means a bad index throws before anything is removed.
        Object obj = _planInfoList.elementAt(index);
        _planInfoList.removeElementAt(index);
        return (PlanInfo) obj;
    }

    public void setPlanInfo(int index, PlanInfo vPlanInfo) throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index > _planInfoList.size())) {
            throw new IndexOutOfBoundsException();
        }
        _planInfoList.setElementAt(vPlanInfo, index);
    }

    public void setPlanInfo(PlanInfo[] planInfoArray) {
        //-- copy array
        _planInfoList.removeAllElements();
        for (int i = 0; i < planInfoArray.length; i++) {
            _planInfoList.addElement(planInfoArray[i]);
        }
    }
}
