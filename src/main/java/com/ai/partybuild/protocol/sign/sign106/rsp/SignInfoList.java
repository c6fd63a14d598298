/*
 * Keeps an ordered list of SignInfo entries in a raw Vector created by the constructor, so the
 * list is never null and starts empty. Entries go in by appending, by inserting at an index, or by
 * replacing everything from an array. They come out by index, as a fresh array copy, or through an
 * Enumeration over the live vector.
 */
package com.ai.partybuild.protocol.sign.sign106.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class SignInfoList extends IBody implements Serializable {
    //签到信息列表
    private Vector _signInfoList;

    public SignInfoList(){
        // An empty list reports a count of 0, and getSignInfo() then returns a zero-length array.
        _signInfoList = new Vector();
    }

    /**
     * 增加签到信息列表
     * 
     * @param vSignInfo
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addSignInfo(SignInfo vSignInfo)
    throws java.lang.IndexOutOfBoundsException {
        _signInfoList.addElement(vSignInfo);
    }
    
    /**
     * 增加签到信息列表
     * 
     * @param index
     * @param vSignInfo
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addSignInfo(int index, SignInfo vSignInfo)
    throws java.lang.IndexOutOfBoundsException {
        // Later entries shift up by one; index may equal the size to append, e.g. with size 3,
        // index 3 makes a fourth entry.
        _signInfoList.insertElementAt(vSignInfo, index);
    }
    
    /**
     * 获取签到信息列表枚举
     * 
     * @return Enumeration
     */
    public java.util.Enumeration enumerateSignInfo(){
        // The enumeration is not a copy: it reads the vector itself, so edits made while
        // enumerating show up in it.
        return _signInfoList.elements();
    }
    
    /**
     * 获取签到信息列表
     * 
     * @param index
     * @return SignInfo
     * @throws java.lang.IndexOutOfBoundsException
     */
    public SignInfo getSignInfo(int index)
    throws java.lang.IndexOutOfBoundsException {
        //check bounds for index
        if (index < 0 || index > _signInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (SignInfo) _signInfoList.elementAt(index);
    }
    
    /**
     * 获取签到信息列表
     * 
     * @return SignInfo[]
     */
    public SignInfo[] getSignInfo(){
        int size = _signInfoList.size();
        // Changing the returned array leaves the list untouched, though the SignInfo objects in it
        // are shared.
        SignInfo[] mArray = new SignInfo[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (SignInfo) _signInfoList.elementAt(index);
        }
        return mArray;
    }
    
    /**
     * 获取签到信息列表数量
     * 
     * @return int
     */
    public int getSignInfoCount(){
        return _signInfoList.size();
    }
    
    /**
     * 删除签到信息列表
     * 
     */
    public void removeAllSignInfo(){
        _signInfoList.removeAllElements();
    }
    
    /**
     * 删除签到信息列表
     * 
     * @param index
     * @return SignInfo
     */
    public SignInfo removeSignInfo(int index){
        // The element is read before removal so it can be returned; an index outside 0 to size-1
        // throws before anything changes.
        Object obj = _signInfoList.elementAt(index);
        _signInfoList.removeElementAt(index);
        return (SignInfo) obj;
    }
    
    /**
     * 设置签到信息列表
     * 
     * @param index
     * @param vSignInfo
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void setSignInfo(int index, SignInfo vSignInfo)
    throws java.lang.IndexOutOfBoundsException {
        //check bounds for index
        if (index < 0 || index > _signInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _signInfoList.setElementAt(vSignInfo, index);
    }
    
    /**
     * 设置签到信息列表
     * 
     * @param signInfoArray
     */
    public void setSignInfo(SignInfo[] signInfoArray){
        //-- copy array
        _signInfoList.removeAllElements();
        // Clearing first makes this replace rather than append; a null array throws
        // NullPointerException after the list is already empty.
        for (int i = 0; i < signInfoArray.length; i++) {
            _signInfoList.addElement(signInfoArray[i]);
        }
    }

}
