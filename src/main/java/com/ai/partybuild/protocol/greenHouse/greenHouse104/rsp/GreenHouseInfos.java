/*
 * Keeps the greenhouse list of a greenHouse104 response in one raw Vector that the constructor
 * creates and every method reads or changes by position. Insertion order is the order seen in the
 * array copy and in the enumeration. All methods that store elements take GreenHouseInfo
 * parameters, which is why the casts on the way out hold.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Vector;

public class GreenHouseInfos extends IBody implements Serializable{

    //字段：大棚清单,
    private Vector _greenHouseInfoList;


      //----------------------------------------------------------------
     //方法：GreenHouseInfos
    //----------------------------------------------------------------

    public GreenHouseInfos()
    {
        super();
        // Created here and never replaced, so no method has to check the list for null.
        _greenHouseInfoList = new Vector();
    } //-- com.ai.partybuild.protocol.greenHouse.greenHouse104.rsp.GreenHouseInfos()


      //-----------------------------------------------------------
     //访问方法
    //-----------------------------------------------------------

    /**
     * 
     * 
     * @param vGreenHouseInfo
     */
    public void addGreenHouseInfo(GreenHouseInfo vGreenHouseInfo)
        throws java.lang.IndexOutOfBoundsException
    {
        _greenHouseInfoList.addElement(vGreenHouseInfo);
    } //-- void addGreenHouseInfo(GreenHouseInfo)

    /**
     * 
     * 
     * @param index
     * @param vGreenHouseInfo
     */
    public void addGreenHouseInfo(int index, GreenHouseInfo vGreenHouseInfo)
        throws java.lang.IndexOutOfBoundsException
    {
        // An index equal to the current size appends at the end; a negative index or one past the
        // size makes Vector throw ArrayIndexOutOfBoundsException.
        _greenHouseInfoList.insertElementAt(vGreenHouseInfo, index);
    } //-- void addGreenHouseInfo(int, GreenHouseInfo)

    /**
     * 
     * 
     * @return Enumeration
     */
    public java.util.Enumeration enumerateGreenHouseInfo()
    {
        // Enumerates the backing Vector itself, not a snapshot like the one the array getter
        // builds.
        return _greenHouseInfoList.elements();
    } //-- java.util.Enumeration enumerateGreenHouseInfo() 

    /**
     * 
     * 
     * @param index
     * @return GreenHouseInfo
     */
    public GreenHouseInfo getGreenHouseInfo(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- 证检范围
        if ((index < 0) || (index > _greenHouseInfoList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        // With three entries, index 3 passes the check above and elementAt then throws
        // ArrayIndexOutOfBoundsException, which is a subclass of IndexOutOfBoundsException.
        return (GreenHouseInfo) _greenHouseInfoList.elementAt(index);
    } //-- GreenHouseInfo getGreenHouseInfo(int) 

    /**
     * 
     * 
     * @return GreenHouseInfo
     */
    public GreenHouseInfo[] getGreenHouseInfo()
    {
        int size = _greenHouseInfoList.size();
        // The array is newly allocated, so changing it leaves the list alone, but each slot points
        // to the same GreenHouseInfo object the list holds; an empty list yields a zero-length
        // array.
        GreenHouseInfo[] mArray = new GreenHouseInfo[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (GreenHouseInfo) _greenHouseInfoList.elementAt(index);
        }
        return mArray;
    } //-- GreenHouseInfo[] getGreenHouseInfo() 

    /**
     * 
     * 
     * @return int
     */
    public int getGreenHouseInfoCount()
    {
        return _greenHouseInfoList.size();
    } //-- int getGreenHouseInfoCount() 

    /**
     * 
     */
    public void removeAllGreenHouseInfo()
    {
        _greenHouseInfoList.removeAllElements();
    } //-- void removeAllGreenHouseInfo() 

    /**
     * 
     * 
     * @param index
     * @return GreenHouseInfo
     */
    public GreenHouseInfo removeGreenHouseInfo(int index)
    {
        // There is no range check here: a bad index makes elementAt throw before removeElementAt
        // runs, so the list stays unchanged.
        Object obj = _greenHouseInfoList.elementAt(index);
        _greenHouseInfoList.removeElementAt(index);
        return (GreenHouseInfo) obj;
    } //-- GreenHouseInfo removeGreenHouseInfo(int) 

    /**
     * 
     * 
     * @param index
     * @param vGreenHouseInfo
     */
    public void setGreenHouseInfo(int index, GreenHouseInfo vGreenHouseInfo)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- 证检范围
        if ((index < 0) || (index > _greenHouseInfoList.size())) {
            throw new IndexOutOfBoundsException();
        }
        // setElementAt only replaces an existing slot and never grows the list, so an index equal
        // to the size throws here even though it passed the check.
        _greenHouseInfoList.setElementAt(vGreenHouseInfo, index);
    } //-- void setGreenHouseInfo(int, GreenHouseInfo)

    /**
     * 
     * 
     * @param greenHouseInfoArray
     */
    public void setGreenHouseInfo(GreenHouseInfo[] greenHouseInfoArray)
    {
        //-- 先拷贝数组
        _greenHouseInfoList.removeAllElements();
        // The list is cleared before the loop, so a null array leaves it empty and then throws
        // NullPointerException; null entries in the array are stored as null.
        for (int i = 0; i < greenHouseInfoArray.length; i++) {
            _greenHouseInfoList.addElement(greenHouseInfoArray[i]);
        }
    } //-- void setGreenHouseInfo(GreenHouseInfo[]) 

}
