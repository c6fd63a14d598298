package com.ai.partybuild.protocol.xtoffice.plan.plan109.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Ordered, growable holder for CommentInfo entries, backed by a Vector. Each call is synchronized
 * on its own, but a sequence such as read then remove is not atomic as a whole.
 */
public class CommentList extends IBody implements Serializable
{

    //构造器
    public CommentList() 
    {
        // Created eagerly so that add, count and the array getter never meet a null list. A new
        // instance reports zero entries.
        this._commentInfoList = new Vector<CommentInfo>();
    } //-- com.ai.partybuild.protocol.xtoffice.plan.plan109.rsp:CommentList()

    
    //-- 方法定义
    
    /**
     * Method addCommentInfo.
     * @param vCommentInfo
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addCommentInfo(
            CommentInfo vCommentInfo) throws IndexOutOfBoundsException 
    {
        this._commentInfoList.addElement(vCommentInfo);
    } //-- void addCommentInfo(com.ai.partybuild.protocol.xtoffice.plan.plan109.rsp.CommentInfo) 

    /**
     * Method addCommentInfo.
     * @param index
     * @param vCommentInfo
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addCommentInfo(
            int index, 
            CommentInfo vCommentInfo) throws IndexOutOfBoundsException 
    {
        // An index equal to the current size appends. A larger or negative index makes
        // insertElementAt throw ArrayIndexOutOfBoundsException, a subclass of the declared
        // exception.
        this._commentInfoList.insertElementAt(vCommentInfo, index);
    } //-- void addCommentInfo(int, com.ai.partybuild.protocol.xtoffice.plan.plan109.rsp.CommentInfo) 

    /**
     * Method enumerateCommentInfo.
     * 
     * @return Enumeration
     * @return Enumeration
    **/
    public Enumeration enumerateCommentInfo(
    ) {
        // The enumeration reads the backing vector itself, not a copy.
        return this._commentInfoList.elements();
    } //-- java.util.Enumeration enumerateCommentInfo() 

    /**
     * Method getCommentInfo.
     * 
     * @param index
     * @return CommentInfo
     * @return CommentInfo
     * @throws java.lang.IndexOutOfBoundsException
    **/
    public CommentInfo getCommentInfo(
            int index) throws IndexOutOfBoundsException 
    {
        //-- check bounds for index
        if (index < 0 || index > this._commentInfoList.size()) 
        {
            // Negative indexes are rejected here before the vector is touched.
            throw new IndexOutOfBoundsException();
        }
        
        return (CommentInfo) _commentInfoList.elementAt(index);
    } //-- com.ai.partybuild.protocol.xtoffice.plan.plan109.rsp.CommentInfo getCommentInfo(int) 

    /**
     * Method getCommentInfo.
     * 
     * @return CommentInfo
     * @return CommentInfo
    **/
    public CommentInfo[] getCommentInfo(
    ) {
        int size = this._commentInfoList.size();
        // Builds a fresh array, so an empty list gives a zero-length array, never null. Writing
        // into the returned array does not change the list, but the CommentInfo objects are
        // shared.
        CommentInfo[] mArray = new CommentInfo[size];
        
        for (int index = 0; index < size; index++) 
        {
            mArray[index] = (CommentInfo) this._commentInfoList.elementAt(index);
        }
        
        return mArray;
    } //-- com.ai.partybuild.protocol.xtoffice.plan.plan109.rsp.CommentInfo[] getCommentInfo() 

    /**
     * Method getCommentInfoCount.
     * 
     * @return int
     * @return int
    **/
    public int getCommentInfoCount(
    ) {
        return this._commentInfoList.size();
    } //-- int getCommentInfoCount() 

    /**
     * Method removeAllCommentInfo.
     */
    public void removeAllCommentInfo(
    ) {
        this._commentInfoList.removeAllElements();
    } //-- void removeAllCommentInfo() 

    /**
     * Method removeCommentInfo.
     * 
     * @param index
     * @return CommentInfo
     * @return CommentInfo
    **/
    public CommentInfo removeCommentInfo(
            int index) {
        // The element is read before removal so it can be returned. An out-of-range index throws
        // from elementAt before anything is removed.
        Object obj = this._commentInfoList.elementAt(index);
        this._commentInfoList.removeElementAt(index);
        return (CommentInfo) obj;
    } //-- com.ai.partybuild.protocol.xtoffice.plan.plan109.rsp.CommentInfo removeCommentInfo(int) 

    /**
     * Method setCommentInfo.
     * @param index
     * @param vCommentInfo
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void setCommentInfo(
            int index, 
            CommentInfo vCommentInfo) throws IndexOutOfBoundsException 
    {
        //-- check bounds for index
        if (index < 0 || index > this._commentInfoList.size()) 
        {
            throw new IndexOutOfBoundsException();
        }
        this._commentInfoList.setElementAt(vCommentInfo, index);
    } //-- void setCommentInfo(int, com.ai.partybuild.protocol.xtoffice.plan.plan109.rsp.CommentInfo) 

    /**
     * Method setCommentInfo.
     * @param commentInfoArray
     */
    public void setCommentInfo(
            CommentInfo[] commentInfoArray) 
    {
        //-- copy array
        this._commentInfoList.removeAllElements();
        // The list is emptied first and then refilled in array order. Null entries are stored as
        // they are, and a null array throws NullPointerException after the clear.
        for (int i = 0; i < commentInfoArray.length; i++) 
        {
            this._commentInfoList.addElement(commentInfoArray[i]);
        }
    } //-- void setCommentInfo(com.ai.partybuild.protocol.xtoffice.plan.plan109.rsp.CommentInfo[]) 
    
    //------字段
    //-- 字段定义
    private Vector<CommentInfo> _commentInfoList;
}
