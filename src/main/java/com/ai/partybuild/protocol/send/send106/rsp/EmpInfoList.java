/*
 * Wraps a Vector of EmpInfo entries so a send106 response can carry them as an ordered list.
 * Entries can be appended or inserted at an index, read one at a time, as an Enumeration or as a
 * fresh array, and removed or replaced. Every method reads or writes the same single Vector.
 */
package com.ai.partybuild.protocol.send.send106.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.util.Enumeration;
import java.util.Vector;

public class EmpInfoList extends IBody implements java.io.Serializable{

/**
 * Starts empty and is never reassigned; the raw Vector stores EmpInfo objects, and each read casts
 * them back.
 */
private Vector _empInfoList = new Vector();

public void addEmpInfo(EmpInfo vEmpInfo) throws IndexOutOfBoundsException {
 _empInfoList.addElement(vEmpInfo);
}
public void addEmpInfo(int index, EmpInfo vEmpInfo)throws IndexOutOfBoundsException {
 _empInfoList.insertElementAt(vEmpInfo, index);
}
/**
 * The Enumeration walks the live Vector, not a snapshot.
 */
public Enumeration enumerateEmpInfo() {
 return _empInfoList.elements();
}
public EmpInfo getEmpInfo(int index) throws IndexOutOfBoundsException {
 if (index<0 || index > _empInfoList.size())
  throw new IndexOutOfBoundsException();

 return (EmpInfo) (_empInfoList.elementAt(index));

}
/**
 * Copies each element into a new array sized to the current count, so changing the array later
 * leaves the list as it was; an empty list gives a zero-length array.
 */
public EmpInfo[] getEmpInfo() {
 int size = _empInfoList.size();
 EmpInfo[] mArray = new EmpInfo[size];
 for(int  index=0; index<size; index ++)
  mArray[index] = (EmpInfo)_empInfoList.elementAt(index);
 return mArray;
}
public int getEmpInfoCount() {
 return _empInfoList.size();
}
public void removeAllEmpInfo() {
 _empInfoList.removeAllElements();
}
/**
 * Reads the element before removing it so it can be returned; an invalid index makes elementAt
 * throw before anything changes.
 */
public EmpInfo removeEmpInfo(int index) {
 Object obj = _empInfoList.elementAt(index);
 _empInfoList.removeElementAt(index);

 return (EmpInfo) obj;
}
public void setEmpInfo( int index, EmpInfo vEmpInfo ) throws IndexOutOfBoundsException {
 if (index<0 || index > _empInfoList.size())  throw new IndexOutOfBoundsException();
 _empInfoList.setElementAt(vEmpInfo, index);
}
/**
 * Replaces the whole contents by clearing first and then appending in array order, so an empty
 * array empties the list.
 */
public void setEmpInfo(EmpInfo[] empInfoArray) {
 _empInfoList.removeAllElements();
 for(int i=0; i<empInfoArray.length; i++) {
  _empInfoList.addElement(empInfoArray[i]);
 }
}

}
