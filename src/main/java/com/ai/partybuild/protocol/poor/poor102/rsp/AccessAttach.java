package com.ai.partybuild.protocol.poor.poor102.rsp;

/**
 * A batch number plus an ordered list of Access entries. The constructor creates the list and no
 * method reassigns it, so it is never null. It accepts null and repeated elements.
 */
public class AccessAttach implements java.io.Serializable {
    private String _accessBatchNo;

    private java.util.Vector _accessList;

    // Constructors
    public AccessAttach() {
        _accessList = new java.util.Vector();
    }

    // Methods
    /**
     *
     * @param vAccess
     */
    public void addAccess(Access vAccess) throws IndexOutOfBoundsException {
        _accessList.addElement(vAccess);
    }

    /**
     *
     * @param index
     * @param vAccess
     */
    public void addAccess(int index, Access vAccess)
            throws IndexOutOfBoundsException {
        // An index equal to the size appends. A larger index makes the Vector throw
        // ArrayIndexOutOfBoundsException, which is an IndexOutOfBoundsException.
        _accessList.insertElementAt(vAccess, index);
    }

    /**
     * Method enumerateAccess.
     *
     * @return an Enumeration over all elements of this collection
     */
    public java.util.Enumeration enumerateAccess() {
        // The Enumeration walks the live list and is not fail-fast. Adding or removing entries
        // while it is being read is not reported.
        return _accessList.elements();
    }

    /**
     * Method getAccess.
     *
     * @param index
     * @return the element at the given index
     */
    public Access getAccess(int index) throws IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _accessList.size()) {
            throw new IndexOutOfBoundsException();
        }

        return (Access) _accessList.elementAt(index);
    }

    /**
     * Method getAccess.If there are no elements in this collection, this
     * method will return a zero length array.
     *
     * @return this collection as an Array
     */
    public Access[] getAccess() {
        // Builds a new array on every call. Writing into the array leaves the list unchanged, but
        // the Access objects are shared with the list.
        int size = _accessList.size();
        Access[] mArray = new Access[size];

        for (int index = 0; index < size; index++) {
            mArray[index] = (Access) _accessList.elementAt(index);
        }

        return mArray;
    }

    /**
     * Returns the value of field 'accessBatchNo'.
     *
     * @return the value of field 'accessBatchNo'.
     */
    public String getAccessBatchNo() {
        return _accessBatchNo;
    }

    /**
     * Method getAccessCount.
     *
     * @return the size of this collection
     */
    public int getAccessCount() {
        return _accessList.size();
    }

    /**
     * Method removeAccess.
     *
     * @param index
     * @return the element removed from this collection
     */
    public Access removeAccess(int index) {
        // There is no bounds check of its own. An out-of-range index makes elementAt throw before
        // anything is removed.
        Object obj = _accessList.elementAt(index);
        _accessList.removeElementAt(index);

        return (Access) obj;
    }

    public void removeAllAccess() {
        _accessList.removeAllElements();
    }

    /**
     *
     * @param index
     * @param vAccess
     */
    public void setAccess(int index, Access vAccess)
            throws IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _accessList.size()) {
            throw new IndexOutOfBoundsException();
        }

        _accessList.setElementAt(vAccess, index);
    }

    /**
     *
     * @param accessArray
     */
    public void setAccess(Access[] accessArray) {
        // The list is cleared before the array is read. A null array therefore leaves the list
        // empty and then throws NullPointerException.
        _accessList.removeAllElements();

        for (int i = 0; i < accessArray.length; i++) {
            _accessList.addElement(accessArray[i]);
        }
    }

    /**
     * Sets the value of field 'accessBatchNo'.
     *
     * @param accessBatchNo the value of field 'accessBatchNo'.
     */
    public void setAccessBatchNo(String accessBatchNo) {
        this._accessBatchNo = accessBatchNo;
    }
}
