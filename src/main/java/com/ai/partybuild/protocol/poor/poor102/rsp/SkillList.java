/*
 * Keeps SkillInfo entries in insertion order inside one Vector, with methods to append, insert at
 * a position, read, replace, remove and copy them out as an array. All methods share that Vector,
 * so a change made through any of them is seen by the others.
 */
package com.ai.partybuild.protocol.poor.poor102.rsp;

import java.io.Serializable;

public class SkillList implements Serializable {

    private java.util.Vector _skillInfoList;

    public SkillList() {
        super();
        _skillInfoList = new java.util.Vector();
    }

    public void addSkillInfo(SkillInfo vSkillInfo) throws java.lang.IndexOutOfBoundsException {
        _skillInfoList.addElement(vSkillInfo);
    }

    public void addSkillInfo(int index, SkillInfo vSkillInfo) throws java.lang.IndexOutOfBoundsException {
        // Later entries shift up by one. The index may equal the count, which appends; a larger
        // index throws.
        _skillInfoList.insertElementAt(vSkillInfo, index);
    }

    public java.util.Enumeration enumerateSkillInfo() {
        return _skillInfoList.elements();
    }

    public SkillInfo getSkillInfo(int index) throws java.lang.IndexOutOfBoundsException {
        // Any index outside 0 to count minus one still throws IndexOutOfBoundsException, either
        // here or in elementAt.
        if (index < 0 || index > _skillInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (SkillInfo) _skillInfoList.elementAt(index);
    }

    public SkillInfo[] getSkillInfo() {
        int size = _skillInfoList.size();
        // A new array is built on each call, so changing it does not change the list, but the
        // SkillInfo objects are shared. An empty list gives a zero-length array.
        SkillInfo[] mArray = new SkillInfo[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (SkillInfo) _skillInfoList.elementAt(index);
        }
        return mArray;
    }

    public int getSkillInfoCount() {
        return _skillInfoList.size();
    }

    public void removeAllSkillInfo() {
        _skillInfoList.removeAllElements();
    }

    public SkillInfo removeSkillInfo(int index) {
        Object obj = _skillInfoList.elementAt(index);
        _skillInfoList.removeElementAt(index);
        return (SkillInfo) obj;
    }

    public void setSkillInfo(int index, SkillInfo vSkillInfo) throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > _skillInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _skillInfoList.setElementAt(vSkillInfo, index);
    }

    public void setSkillInfo(SkillInfo[] skillInfoArray) {
        _skillInfoList.removeAllElements();
        for (int i = 0; i < skillInfoArray.length; i++) {
            _skillInfoList.addElement(skillInfoArray[i]);
        }
    }
}
