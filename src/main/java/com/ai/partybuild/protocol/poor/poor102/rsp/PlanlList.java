package com.ai.partybuild.protocol.poor.poor102.rsp;

/**
 * Ordered list of Plan entries. The Vector is created once in the constructor and never replaced,
 * so it is never null. Null and repeated Plan objects are accepted.
 */
public class PlanlList implements java.io.Serializable {
    private java.util.Vector _planList;

    // Constructors
    public PlanlList() {
        _planList = new java.util.Vector();
    }

    // Methods

    /**
     *
     * @param vPlan
     */
    public void addPlan(Plan vPlan) throws IndexOutOfBoundsException {
        _planList.addElement(vPlan);
    }

    /**
     *
     * @param index
     * @param vPlan
     */
    public void addPlan(int index, Plan vPlan) throws IndexOutOfBoundsException {
        // An index equal to getPlanCount() appends. A larger index makes the Vector throw
        // ArrayIndexOutOfBoundsException.
        _planList.insertElementAt(vPlan, index);
    }

    /**
     * Method enumeratePlan.
     *
     * @return an Enumeration over all elements of this collection
     */
    public java.util.Enumeration enumeratePlan() {
        // Live view over the list. Unlike an Iterator it does not fail when the list is changed
        // during the walk.
        return _planList.elements();
    }

    /**
     * Method getPlan.
     *
     * @param index
     * @return the element at the given index
     */
    public Plan getPlan(int index) throws IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _planList.size()) {
            throw new IndexOutOfBoundsException();
        }

        return (Plan) _planList.elementAt(index);
    }

    /**
     * Method getPlan.If there are no elements in this collection, this method
     * will return a zero length array.
     *
     * @return this collection as an Array
     */
    public Plan[] getPlan() {
        // Copies the references into a new array. Writing into the result leaves the list alone,
        // but the Plan objects are shared.
        int size = _planList.size();
        Plan[] mArray = new Plan[size];

        for (int index = 0; index < size; index++) {
            mArray[index] = (Plan) _planList.elementAt(index);
        }

        return mArray;
    }

    /**
     * Method getPlanCount.
     *
     * @return the size of this collection
     */
    public int getPlanCount() {
        return _planList.size();
    }

    public void removeAllPlan() {
        _planList.removeAllElements();
    }

    /**
     * Method removePlan.
     *
     * @param index
     * @return the element removed from this collection
     */
    public Plan removePlan(int index) {
        // An out-of-range index throws from elementAt before removal, so the list is left
        // unchanged.
        Object obj = _planList.elementAt(index);
        _planList.removeElementAt(index);

        return (Plan) obj;
    }

    /**
     *
     * @param index
     * @param vPlan
     */
    public void setPlan(int index, Plan vPlan) throws IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _planList.size()) {
            throw new IndexOutOfBoundsException();
        }

        _planList.setElementAt(vPlan, index);
    }

    /**
     *
     * @param planArray
     */
    public void setPlan(Plan[] planArray) {
        // The list is emptied before the array is touched. A null array therefore ends with an
        // empty list and a NullPointerException.
        _planList.removeAllElements();

        for (int i = 0; i < planArray.length; i++) {
            _planList.addElement(planArray[i]);
        }
    }
}
