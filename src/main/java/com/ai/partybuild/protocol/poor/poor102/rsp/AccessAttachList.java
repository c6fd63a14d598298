package com.ai.partybuild.protocol.poor.poor102.rsp;

/**
 * Ordered list of AccessAttach batches. The constructor creates the Vector and no method reassigns
 * it, so it is never null. It accepts null and duplicate entries, and each Vector call is
 * synchronized on its own.
 */
public class AccessAttachList implements java.io.Serializable {
    private java.util.Vector _accessAttachList;

    // Constructors
    public AccessAttachList() {
        _accessAttachList = new java.util.Vector();
    }

    // Methods

    /**
     *
     * @param vAccessAttach
     */
    public void addAccessAttach(AccessAttach vAccessAttach)
            throws IndexOutOfBoundsException {
        _accessAttachList.addElement(vAccessAttach);
    }

    /**
     *
     * @param index
     * @param vAccessAttach
     */
    public void addAccessAttach(int index, AccessAttach vAccessAttach)
            throws IndexOutOfBoundsException {
        // An index equal to the size appends. A larger index makes the Vector throw
        // ArrayIndexOutOfBoundsException.
        _accessAttachList.insertElementAt(vAccessAttach, index);
    }

    /**
     * Method enumerateAccessAttach.
     *
     * @return an Enumeration over all elements of this collection
     */
    public java.util.Enumeration enumerateAccessAttach() {
        // The Enumeration reads the live list and does not fail when the list changes during the
        // walk.
        return _accessAttachList.elements();
    }

    /**
     * Method getAccessAttach.
     *
     * @param index
     * @return the element at the given index
     */
    public AccessAttach getAccessAttach(int index)
            throws IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _accessAttachList.size()) {
            throw new IndexOutOfBoundsException();
        }

        return (AccessAttach) _accessAttachList.elementAt(index);
    }

    /**
     * Method getAccessAttach.If there are no elements in this collection, this
     * method will return a zero length array.
     *
     * @return this collection as an Array
     */
    public AccessAttach[] getAccessAttach() {
        // Returns a new array each time, so changing its slots does not change the list. The
        // AccessAttach objects inside are the same instances.
        int size = _accessAttachList.size();
        AccessAttach[] mArray = new AccessAttach[size];

        for (int index = 0; index < size; index++) {
            mArray[index] = (AccessAttach) _accessAttachList.elementAt(index);
        }

        return mArray;
    }

    /**
     * Method getAccessAttachCount.
     *
     * @return the size of this collection
     */
    public int getAccessAttachCount() {
        return _accessAttachList.size();
    }

    /**
     * Method removeAccessAttach.
     *
     * @param index
     * @return the element removed from this collection
     */
    public AccessAttach removeAccessAttach(int index) {
        // The element is read before removal, so an out-of-range index throws from elementAt and
        // the list stays unchanged.
        Object obj = _accessAttachList.elementAt(index);
        _accessAttachList.removeElementAt(index);

        return (AccessAttach) obj;
    }

    public void removeAllAccessAttach() {
        _accessAttachList.removeAllElements();
    }

    /**
     *
     * @param index
     * @param vAccessAttach
     */
    public void setAccessAttach(int index, AccessAttach vAccessAttach)
            throws IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _accessAttachList.size()) {
            throw new IndexOutOfBoundsException();
        }

        _accessAttachList.setElementAt(vAccessAttach, index);
    }

    /**
     *
     * @param accessAttachArray
     */
    public void setAccessAttach(AccessAttach[] accessAttachArray) {
        // Clearing happens first. A null array leaves the list empty before length throws
        // NullPointerException, and an empty array simply empties it.
        _accessAttachList.removeAllElements();

        for (int i = 0; i < accessAttachArray.length; i++) {
            _accessAttachList.addElement(accessAttachArray[i]);
        }
    }
}
