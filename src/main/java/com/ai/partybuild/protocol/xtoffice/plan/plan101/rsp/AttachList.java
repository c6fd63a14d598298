/*
 * Ordered, growable list of Attach entries kept in a raw Vector and used as a PlanInfo's
 * attachment list. Entries are appended or inserted, read by index, copied out as an array or
 * walked through an Enumeration, and replaced or removed; each method maps onto one or two Vector
 * calls.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class AttachList extends IBody implements Serializable {
    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/
    
    private Vector _attachList;


      //----------------/
     //- Constructors -/
    //----------------/

    public AttachList() {
        super();
        _attachList = new Vector<>();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addAttach(Attach vAttach) throws java.lang.IndexOutOfBoundsException {
        _attachList.addElement(vAttach);
    }

    /**
     * Inserts at index and shifts later entries up: with [a, b], addAttach(1, c) gives [a, c, b];
     * an index equal to the count appends.
     */
    public void addAttach(int index, Attach vAttach) throws java.lang.IndexOutOfBoundsException {
        _attachList.insertElementAt(vAttach, index);
    }

    public Enumeration enumerateAttach() {
        return _attachList.elements();
    }

    public Attach getAttach(int index) throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index > _attachList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        return (Attach) _attachList.elementAt(index);
    }

    /**
     * Returns a new array in list order, so changing the array leaves the list alone, but its
     * elements are the same Attach objects.
     */
    public Attach[] getAttach() {
        int size = _attachList.size();
        Attach[] mArray = new Attach[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Attach) _attachList.elementAt(index);
        }
        return mArray;
    }

    public int getAttachCount() {
        return _attachList.size();
    }

    public void removeAllAttach() {
        _attachList.removeAllElements();
    }

    public Attach removeAttach(int index) {
        // Reads before removing, so a bad index throws from elementAt and leaves the list
        // unchanged.
        Object obj = _attachList.elementAt(index);
        _attachList.removeElementAt(index);
        return (Attach) obj;
    }

    public void setAttach(int index, Attach vAttach) throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index > _attachList.size())) {
            throw new IndexOutOfBoundsException();
        }
        _attachList.setElementAt(vAttach, index);
    }

    public void setAttach(Attach[] attachArray) {
        //-- copy array
        _attachList.removeAllElements();
        for (int i = 0; i < attachArray.length; i++) {
            _attachList.addElement(attachArray[i]);
        }
    }
}
