/*
 * Keeps the ordered attachments of the ledger detail reply in one raw Vector, and every method
 * reads or changes that same Vector. Elements are cast to Attach on the way out, so only Attach
 * objects should be added. Order is insertion order unless a caller inserts or replaces at an
 * index.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger117.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Title:AttachList
 * Description: 党建服务新体系-我的台账-困难党员帮扶台账-获取困难党员帮扶台账详情 响应消息体
 */
public class AttachList implements Serializable{
	
	private Vector _attachList = new Vector();

    public void addAttach(Attach vAttach) throws IndexOutOfBoundsException {
        _attachList.addElement(vAttach);
    }

    /**
     * Inserts at the index and shifts the element there and all later ones up by one; for example,
     * inserting at 0 into a list of 2 leaves 3 entries, with the old first entry at 1.
     */
    public void addAttach(int index, Attach vAttach) throws IndexOutOfBoundsException {
        _attachList.insertElementAt(vAttach, index);
    }

    /**
     * The enumeration reads the live Vector rather than a snapshot, so later adds or removals show
     * through it.
     */
    public Enumeration enumerateAttach() {
        return _attachList.elements();
    }

    public Attach getAttach(int index) throws IndexOutOfBoundsException {
        if (index < 0 || index > _attachList.size()) {
            throw new IndexOutOfBoundsException();
        }

        return (Attach) _attachList.elementAt(index);
    }

    /**
     * Copies the references into a new array sized to the current count, so an empty list gives an
     * empty array, and resizing the array never changes the list; the Attach objects themselves
     * are shared.
     */
    public Attach[] getAttach() {
        Attach[] mArray = new Attach[_attachList.size()];
        for (int index = 0; index < mArray.length; index++) {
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

    /**
     * elementAt runs first, so a bad index throws before anything is removed.
     */
    public Attach removeAttach(int index) {
        Object obj = _attachList.elementAt(index);
        _attachList.removeElementAt(index);
        return (Attach) obj;
    }

    public void setAttach(int index, Attach vAttach) throws IndexOutOfBoundsException {
        if (index < 0 || index > _attachList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _attachList.setElementAt(vAttach, index);
    }

    /**
     * Clears the list first and then appends the array's entries in order, so the result holds
     * exactly the array's contents.
     */
    public void setAttach(Attach[] attachArray) {
        _attachList.removeAllElements();
        for (int i = 0; i < attachArray.length; i++) {
            _attachList.addElement(attachArray[i]);
        }
    }
}
