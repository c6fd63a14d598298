package com.ai.partybuild.protocol.poor.poor105.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Wraps a raw Vector of InvestigationInfo so the list travels as one body. The list is created in
 * the constructor and never reassigned, so it is never null.
 */
@SuppressWarnings("serial")
public class InvestigationInfos extends IBody implements Serializable {

	private Vector _investigationInfoList;
	
	public InvestigationInfos(){
		_investigationInfoList = new Vector();
	}
	
	/**
	 * Appends to the end. The element is not checked, so a null entry is stored as given.
	 */
	public void addInvestigationInfo(InvestigationInfo vInvestigationInfo)
            throws IndexOutOfBoundsException {
        _investigationInfoList.addElement(vInvestigationInfo);
    } //-- void addInvestigationInfo(InvestigationInfo) 

    /**
     * 
     * @param index
     * @param vInvestigationInfo
     */
    public void addInvestigationInfo(int index, InvestigationInfo vInvestigationInfo)
            throws IndexOutOfBoundsException {
        // Inserts before the element now at index, shifting later ones up. An index equal to the
        // count appends, and Vector throws for any index outside 0..count.
        _investigationInfoList.insertElementAt(vInvestigationInfo, index);
    } //-- void addInvestigationInfo(int, InvestigationInfo) 

    /**
     * Method enumerateInvestigationInfo.
     * 
     * @return an Enumeration over all InvestigationInfo elements
     */
    public Enumeration enumerateInvestigationInfo(
    ) {
        // The Enumeration reads the live Vector, so adding or removing while enumerating changes
        // what it yields.
        return _investigationInfoList.elements();
    } //-- java.util.Enumeration enumerateInvestigationInfo() 

    /**
     * Method getInvestigationInfo.
     * 
     * @param index
     * @return the value of the InvestigationInfo at the given
     * index
     */
    public InvestigationInfo getInvestigationInfo(int index)
            throws IndexOutOfBoundsException {
        //-- check bounds for index
        if (index < 0 || index > _investigationInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        
        return (InvestigationInfo) _investigationInfoList.elementAt(index);
    } //-- InvestigationInfo getInvestigationInfo(int) 

    /**
     * Method getInvestigationInfo.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public InvestigationInfo[] getInvestigationInfo(
    ) {
        // Builds a new array on each call. Changing the array does not change the list, but the
        // InvestigationInfo objects themselves are shared.
        int size = _investigationInfoList.size();
        InvestigationInfo[] array = new InvestigationInfo[size];
        for (int index = 0; index < size; index++) {
        	array[index] = (InvestigationInfo) _investigationInfoList.elementAt(index);
        }
        return array;
    } //-- InvestigationInfo[] getInvestigationInfo() 

    /**
     * Method getInvestigationInfoCount.
     * 
     * @return the size of this collection
     */
    public int getInvestigationInfoCount(
    ) {
        return _investigationInfoList.size();
    } //-- int getInvestigationInfoCount() 

    /**
     * Method removeAllInvestigationInfo.
     */
    public void removeAllInvestigationInfo(
    ) {
        _investigationInfoList.removeAllElements();
    } //-- void removeAllInvestigationInfo() 

    /**
     * Method removeInvestigationInfo.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public InvestigationInfo removeInvestigationInfo(int index) {
        // The element is read before removal so it can be returned. Every later element moves down
        // one index.
        java.lang.Object obj = _investigationInfoList.elementAt(index);
        _investigationInfoList.removeElementAt(index);
        return (InvestigationInfo) obj;
    } //-- InvestigationInfo removeInvestigationInfo(int) 

    /**
     * 
     * @param index
     * @param vInvestigationInfo
     */
    public void setInvestigationInfo(int index, InvestigationInfo vInvestigationInfo)
            throws IndexOutOfBoundsException {
        //-- check bounds for index
        if (index < 0 || index > _investigationInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        // Replaces in place and never grows the list.
        _investigationInfoList.setElementAt(vInvestigationInfo, index);
    } //-- void setInvestigationInfo(int, InvestigationInfo) 

    /**
     * 
     * @param investigationInfoArray
     */
    public void setInvestigationInfo(InvestigationInfo[] investigationInfoArray) {
        //-- copy array
        _investigationInfoList.removeAllElements();
        // A null array throws NullPointerException here, after the list has already been emptied.
        for (int i = 0; i < investigationInfoArray.length; i++) {
        	_investigationInfoList.addElement(investigationInfoArray[i]);
        }
    } //-- void setInvestigationInfo(InvestigationInfo[]) 
	
}
