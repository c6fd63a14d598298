/*
 * Ordered collection of EmpInfo records over a raw Vector, extending IBody and held by GroupInfo.
 * The typed add and set methods are the only way in, which keeps the casts in the getters valid;
 * the array getter and setter copy whole contents out and in.
 */
package com.ai.partybuild.protocol.pub.pub104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.util.Enumeration;
import java.util.Vector;

public class EmpInfoList extends IBody implements java.io.Serializable {
    private Vector _empInfoList;
    
    public EmpInfoList() {
        _empInfoList = new Vector();
    }

    public void addEmpInfo(EmpInfo vEmpInfo) throws IndexOutOfBoundsException {
        _empInfoList.addElement(vEmpInfo);
    }

    /**
     * insertElementAt shifts later records right; an index above the count makes Vector throw
     * ArrayIndexOutOfBoundsException.
     */
    public void addEmpInfo(int index,EmpInfo vEmpInfo) throws IndexOutOfBoundsException {
        _empInfoList.insertElementAt(vEmpInfo, index);
    }

    public Enumeration enumerateEmpInfo() {
        return _empInfoList.elements();
    }

    public EmpInfo getEmpInfo(int index) throws IndexOutOfBoundsException {
        if (index<0 || index>_empInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (EmpInfo)_empInfoList.elementAt(index);
    }

    public EmpInfo[] getEmpInfo() {
        int size=_empInfoList.size();
        EmpInfo[] mArray=new EmpInfo[size];
        for (int index=0; index<size; index++) {
            mArray[index]=(EmpInfo)_empInfoList.elementAt(index);
        }
        return mArray;
    }

    public int getEmpInfoCount() {
        return _empInfoList.size();
    }

    public void removeAllEmpInfo() {
        _empInfoList.removeAllElements();
    }

    /**
     * Reads before removing so that the removed record can be returned; a bad index throws from
     * elementAt with the list unchanged.
     */
    public EmpInfo removeEmpInfo(int index) {
        Object obj=_empInfoList.elementAt(index);
        _empInfoList.removeElementAt(index);
        return (EmpInfo)obj;
    }

    public void setEmpInfo(int index,EmpInfo vEmpInfo) throws IndexOutOfBoundsException {
        if (index<0 || index>_empInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _empInfoList.setElementAt(vEmpInfo, index);
    }

    /**
     * Clears first, then appends in array order, e.g. a three-element array leaves exactly three
     * records whatever was there before.
     */
    public void setEmpInfo(EmpInfo[] empInfoArray) {
        _empInfoList.removeAllElements();
        for (int i=0;i<empInfoArray.length;i++) {
            _empInfoList.addElement(empInfoArray[i]);
        }
    }
}
