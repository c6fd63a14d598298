package com.ai.partybuild.protocol.send.send101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

/**
 * Ordered holder of MsgInfo entries in a raw Vector. The list is created in the constructor and
 * never replaced, so it is never null.
 */
public class MsgInfoList extends IBody implements java.io.Serializable {
    
    private java.util.Vector _msgInfoList;
    
    public MsgInfoList() {
        _msgInfoList = new java.util.Vector();
    }
    
    /**
     * 代理添加 MsgInfo对象 至 _msgInfoList
     * @param  vMsgInfo
     */
    public void addMsgInfo(MsgInfo vMsgInfo)
    throws java.lang.IndexOutOfBoundsException {
        _msgInfoList.addElement(vMsgInfo);
    }
    
    /**
     * 代理添加 MsgInfo对象 至 _msgInfoList
     * @param  index  添加位置索引
     * @param vMsgInfo
     */
    public void addMsgInfo(int index, MsgInfo vMsgInfo)
    throws java.lang.IndexOutOfBoundsException {
        // Later elements shift up one place, and the index must be from 0 to the current size.
        _msgInfoList.insertElementAt(vMsgInfo, index);
    }
    
    /**
     * 代理获取 _msgInfoList
     */
    public java.util.Enumeration enumerateMsgInfo() {
        // This enumerates the live list rather than a snapshot.
        return _msgInfoList.elements();
    }
    
    /**
     * 代理根据索引获取 MsgInfo对象 从 _msgInfoList
     * @param  index  索引
     */
    public MsgInfo getMsgInfo(int index)
    throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > _msgInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (MsgInfo)_msgInfoList.elementAt(index);
    }
    
    /**
     * 代理获取数组 MsgInfo对象 从 _msgInfoList
     */
    public MsgInfo[] getMsgInfo() {
        int size = _msgInfoList.size();
        // A fresh array is sized to the current count, so 4 entries give length 4 and none give
        // length 0. The MsgInfo objects themselves are shared with the list.
        MsgInfo[] mArray = new MsgInfo[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (MsgInfo)_msgInfoList.elementAt(index);
        }
        return mArray;
    }
    
    /**
     * 代理获取 _msgInfoList 数量
     */
    public int getMsgInfoCount() {
        return _msgInfoList.size();
    }
    
    /**
     * 代理移除 所有 _msgInfoList
     */
    public void removeAllMsgInfo() {
        _msgInfoList.removeAllElements();
    }
    
    /**
     * 代理移除 _msgInfoList
     * @param  index  移除位置索引
     */
    public MsgInfo removeMsgInfo(int index) {
        // The entry is read before removal so the removed one can be returned.
        java.lang.Object obj = _msgInfoList.elementAt(index);
        _msgInfoList.removeElementAt(index);
        return (MsgInfo) obj;
    }
    
    /**
     * 代理设置 MsgInfo 至 _msgInfoList
     * @param  index
     * @param vMsgInfo
     */
    public void setMsgInfo(int index, MsgInfo vMsgInfo)
    throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > _msgInfoList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _msgInfoList.setElementAt(vMsgInfo, index);
    }
    
    /**
     * 代理根据数组对象 设置 _msgInfoList
     * @param  msgInfoArray  MsgInfo[]对象
     */
    public void setMsgInfo(MsgInfo[] msgInfoArray) {
        
        // Clearing first makes the list mirror the array. A null array throws only after the list
        // has been emptied.
        _msgInfoList.removeAllElements();
        for (int i = 0; i < msgInfoArray.length; i++) {
            _msgInfoList.addElement(msgInfoArray[i]);
        }
    }
    
}
