/*
 * Keeps the ordered attachments of a send108 request in one Vector and adds a clone that gives
 * each copy its own Vector. Entries can be appended or inserted, read singly, as an array or as an
 * Enumeration, removed, or replaced.
 */
package com.ai.partybuild.protocol.send.send108.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.util.Enumeration;
import java.util.Vector;

public class AttachList extends IBody implements java.io.Serializable,Cloneable {
	
	private Vector _attachList = new Vector();
	
	@Override
	public AttachList clone() throws CloneNotSupportedException{
		 AttachList o = null;
		 try {
		      o = (AttachList)super.clone();
		     } catch(CloneNotSupportedException e) {
		      e.printStackTrace();
		     }
		     // Without this step the copy made by super.clone would share the original's Vector
		     // field.
		     o._attachList = (Vector)_attachList.clone();
		     return o;
		    }
	public void addAttach(Attach vAttach) throws IndexOutOfBoundsException {
		 _attachList.addElement(vAttach);
		}
	
		/**
		 * Inserts at the given index and shifts later entries up; Vector accepts indexes 0 through
		 * size and throws for any other value.
		 */
		public void addAttach(int index, Attach vAttach)throws IndexOutOfBoundsException {
		 _attachList.insertElementAt(vAttach, index);
		}
		public Enumeration enumerateAttach() {
		 return _attachList.elements();
		}
		public Attach getAttach(int index) throws IndexOutOfBoundsException {
		 if (index<0 || index > _attachList.size())
		  throw new IndexOutOfBoundsException();

		 return (Attach) (_attachList.elementAt(index));

		}
		/**
		 * Builds a new array on each call, so writing into the returned array does not change the
		 * list.
		 */
		public Attach[] getAttach() {
		 int size = _attachList.size();
		 Attach[] mArray = new Attach[size];
		 for(int  index=0; index<size; index ++)
		  mArray[index] = (Attach)_attachList.elementAt(index);
		 return mArray;
		}
		public int getAttachCount() {
		 return _attachList.size();
		}
		public void removeAllAttach() {
		 _attachList.removeAllElements();
		}
		public Attach removeAttach(int index) {
		 Object obj = _attachList.elementAt(index);
		 _attachList.removeElementAt(index);

		 return (Attach) obj;
		}
		public void setAttach( int index, Attach vAttach ) throws IndexOutOfBoundsException {
		 if (index<0 || index > _attachList.size())  throw new IndexOutOfBoundsException();
		 _attachList.setElementAt(vAttach, index);
		}
		/**
		 * Clears before copying, so the list ends up holding exactly the array's entries in the
		 * array's order.
		 */
		public void setAttach(Attach[] attachArray) {
		 _attachList.removeAllElements();
		 for(int i=0; i<attachArray.length; i++) {
		  _attachList.addElement(attachArray[i]);
		 }
		}

}
