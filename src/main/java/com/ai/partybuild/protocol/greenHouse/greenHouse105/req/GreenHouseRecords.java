/*
 * Holds the greenhouse records sent inside a greenHouse105 request as an ordered raw Vector. The
 * constructor builds that Vector once, and every accessor works on it by index. Records come back
 * in the order they were added or inserted. Because each method that stores an element takes a
 * GreenHouseRecord, casting elements back to that type succeeds, and a null element casts to null.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse105.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Vector;

public class GreenHouseRecords extends IBody implements Serializable{

    //字段：大棚记录清单,
    private Vector _greenHouseRecordList;


      //----------------------------------------------------------------
     //方法：GreenHouseRecords
    //----------------------------------------------------------------

    public GreenHouseRecords()
    {
        super();
        // Allocated once at construction and never reassigned, so the other methods may use the
        // list without a null check.
        _greenHouseRecordList = new Vector();
    } //-- com.ai.partybuild.protocol.greenHouse.greenHouse105.req.GreenHouseRecords()


      //-----------------------------------------------------------
     //访问方法
    //-----------------------------------------------------------

    /**
     * 
     * 
     * @param vGreenHouseRecord
     */
    public void addGreenHouseRecord(GreenHouseRecord vGreenHouseRecord)
        throws java.lang.IndexOutOfBoundsException
    {
        _greenHouseRecordList.addElement(vGreenHouseRecord);
    } //-- void addGreenHouseRecord(GreenHouseRecord)

    /**
     * 
     * 
     * @param index
     * @param vGreenHouseRecord
     */
    public void addGreenHouseRecord(int index, GreenHouseRecord vGreenHouseRecord)
        throws java.lang.IndexOutOfBoundsException
    {
        // insertElementAt shifts later records up by one: inserting at index 1 into [a, b] gives
        // [a, new, b]. Index 2 appends, while index 3 or a negative index throws
        // ArrayIndexOutOfBoundsException.
        _greenHouseRecordList.insertElementAt(vGreenHouseRecord, index);
    } //-- void addGreenHouseRecord(int, GreenHouseRecord)

    /**
     * 
     * 
     * @return Enumeration
     */
    public java.util.Enumeration enumerateGreenHouseRecord()
    {
        // Returns the Vector's own enumeration instead of a copied array.
        return _greenHouseRecordList.elements();
    } //-- java.util.Enumeration enumerateGreenHouseRecord() 

    /**
     * 
     * 
     * @param index
     * @return GreenHouseRecord
     */
    public GreenHouseRecord getGreenHouseRecord(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- 证检范围
        if ((index < 0) || (index > _greenHouseRecordList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // The check lets index == size through; elementAt then rejects it with
        // ArrayIndexOutOfBoundsException, a subclass of the declared IndexOutOfBoundsException.
        return (GreenHouseRecord) _greenHouseRecordList.elementAt(index);
    } //-- GreenHouseRecord getGreenHouseRecord(int) 

    /**
     * 
     * 
     * @return GreenHouseRecord
     */
    public GreenHouseRecord[] getGreenHouseRecord()
    {
        int size = _greenHouseRecordList.size();
        // Builds a new array sized to the current count and fills it slot by slot, so a later
        // change to the list does not resize this array, though both share the same record
        // objects.
        GreenHouseRecord[] mArray = new GreenHouseRecord[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (GreenHouseRecord) _greenHouseRecordList.elementAt(index);
        }
        return mArray;
    } //-- GreenHouseRecord[] getGreenHouseRecord() 

    /**
     * 
     * 
     * @return int
     */
    public int getGreenHouseRecordCount()
    {
        return _greenHouseRecordList.size();
    } //-- int getGreenHouseRecordCount() 

    /**
     * 
     */
    public void removeAllGreenHouseRecord()
    {
        _greenHouseRecordList.removeAllElements();
    } //-- void removeAllGreenHouseRecord() 

    /**
     * 
     * 
     * @param index
     * @return GreenHouseRecord
     */
    public GreenHouseRecord removeGreenHouseRecord(int index)
    {
        // The element is read first, so an out-of-range index throws before anything is removed
        // and the list keeps its contents.
        Object obj = _greenHouseRecordList.elementAt(index);
        _greenHouseRecordList.removeElementAt(index);
        return (GreenHouseRecord) obj;
    } //-- GreenHouseRecord removeGreenHouseRecord(int) 

    /**
     * 
     * 
     * @param index
     * @param vGreenHouseRecord
     */
    public void setGreenHouseRecord(int index, GreenHouseRecord vGreenHouseRecord)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- 证检范围
        if ((index < 0) || (index > _greenHouseRecordList.size())) {
            throw new IndexOutOfBoundsException();
        }
        // Unlike insertion, setElementAt overwrites and cannot extend the list, so index == size
        // throws even after passing the check.
        _greenHouseRecordList.setElementAt(vGreenHouseRecord, index);
    } //-- void setGreenHouseRecord(int, GreenHouseRecord)

    /**
     * 
     * 
     * @param greenHouseRecordArray
     */
    public void setGreenHouseRecord(GreenHouseRecord[] greenHouseRecordArray)
    {
        //-- 先拷贝数组
        _greenHouseRecordList.removeAllElements();
        // Clearing happens before the array is read, so passing null empties the list and then
        // throws NullPointerException; a zero-length array just leaves the list empty.
        for (int i = 0; i < greenHouseRecordArray.length; i++) {
            _greenHouseRecordList.addElement(greenHouseRecordArray[i]);
        }
    } //-- void setGreenHouseRecord(GreenHouseRecord[]) 

}
