/*
 * Top-level ordered collection of GroupInfo entries, held by Response, over a raw Vector created
 * in the constructor. Together with GroupInfo and EmpInfoList it forms a two-level tree of groups,
 * each with its member list.
 */
package com.ai.partybuild.protocol.pub.pub104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.util.Enumeration;
import java.util.Vector;

public class GroupList extends IBody implements java.io.Serializable {
    private Vector _groupInfoList;
    
    public GroupList() {
        _groupInfoList = new Vector();
    }

    public void addGroupInfo(GroupInfo vGroupInfo) throws IndexOutOfBoundsException {
        _groupInfoList.addElement(vGroupInfo);
    }

    public void addGroupInfo(int index,GroupInfo vGroupInfo) throws IndexOutOfBoundsException {
        _groupInfoList.insertElementAt(vGroupInfo, index);
    }

    /**
     * Enumerates the live Vector, so entries added or removed in the meantime may show up during
     * the walk.
     */
    public Enumeration enumerateGroupInfo() {
        return _groupInfoList.elements();
    }

    public GroupInfo getGroupInfo(int index) throws IndexOutOfBoundsException {
        if (index<0 || index>_groupInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (GroupInfo)_groupInfoList.elementAt(index);
    }

    /**
     * Builds a fresh array of the current count and copies each reference, so the array can be
     * reordered without touching this list, though the GroupInfo objects themselves are shared.
     */
    public GroupInfo[] getGroupInfo() {
        int size=_groupInfoList.size();
        GroupInfo[] mArray=new GroupInfo[size];
        for (int index=0; index<size; index++) {
            mArray[index]=(GroupInfo)_groupInfoList.elementAt(index);
        }
        return mArray;
    }

    public int getGroupInfoCount() {
        return _groupInfoList.size();
    }

    public void removeAllGroupInfo() {
        _groupInfoList.removeAllElements();
    }

    public GroupInfo removeGroupInfo(int index) {
        Object obj=_groupInfoList.elementAt(index);
        _groupInfoList.removeElementAt(index);
        return (GroupInfo)obj;
    }

    public void setGroupInfo(int index,GroupInfo vGroupInfo) throws IndexOutOfBoundsException {
        if (index<0 || index>_groupInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _groupInfoList.setElementAt(vGroupInfo, index);
    }

    /**
     * Replaces all entries with the array's elements in order; a null array leaves the list empty
     * and then throws NullPointerException.
     */
    public void setGroupInfo(GroupInfo[] groupInfoArray) {
        _groupInfoList.removeAllElements();
        for (int i=0;i<groupInfoArray.length;i++) {
            _groupInfoList.addElement(groupInfoArray[i]);
        }
    }
}
