/*
 * Keeps an ordered list of Attach entries for a request that adds a work plan, backed by a Vector.
 * Entries keep insertion order unless a position is given. Callers build the list by appending or
 * inserting, read by position or as an array snapshot, and may replace all of it in one call.
 */
package com.ai.partybuild.protocol.workPlan.workPlan103.req;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
  * 新增工作规划
 */
public class AttachList implements Serializable 
{
	//数组
		private Vector _attachList=new Vector();
public void addAttach(Attach vAttach) throws IndexOutOfBoundsException
{
	_attachList.addElement(vAttach);
}
public void addAttach(int index,Attach vAttach) throws IndexOutOfBoundsException
{
	// Shifts entries at and after index up by one; index equal to the count appends.
	_attachList.insertElementAt(vAttach,index);
}
public Enumeration enumerateAttach()
{
	return _attachList.elements();
}
public Attach getAttach(int index) throws IndexOutOfBoundsException
{
				//check bounds for index
		if(index<0||index>_attachList.size()) 
			throw new IndexOutOfBoundsException();
		return (Attach)_attachList.elementAt(index);
}
public Attach[] getAttach()
{
int size=_attachList.size();
Attach[]mArray=new Attach[size];
for(int index=0;index<size;index++)
{
mArray[index]=(Attach)_attachList.elementAt(index);
}
return mArray;
}
public int getAttachCount()
{
return _attachList.size();
}
public void removeAllAttach()
{
_attachList.removeAllElements();
}
/**
 * Returns the removed entry; later entries move down one place.
 */
public Attach removeAttach(int index)
{
Object obj=_attachList.elementAt(index);
_attachList.removeElementAt(index);
return (Attach)obj;
}
public void setAttach(int index,Attach vAttach) throws IndexOutOfBoundsException
{
						//check bounds for index
		if(index<0||index>_attachList.size()) 
			throw new IndexOutOfBoundsException();
		_attachList.setElementAt(vAttach,index);
}
/**
 * Clears first and then appends each array element in order; a null array throws
 * NullPointerException after the clear, leaving the list empty.
 */
public void setAttach(Attach[] AttachArray)
{
		//copy array
		_attachList.removeAllElements();
		for(int i=0;i<AttachArray.length;i++)
		{
		_attachList.addElement(AttachArray[i]);}
}
}
