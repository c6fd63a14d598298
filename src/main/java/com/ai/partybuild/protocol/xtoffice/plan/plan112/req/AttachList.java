package com.ai.partybuild.protocol.xtoffice.plan.plan112.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Ordered list of Attach entries backed by a Vector. Each call is synchronized on its own, but
 * compound steps such as get then set are not.
 */
public class AttachList extends IBody implements Serializable
{

    //构造器
    public AttachList() 
    {
        // Created in the constructor so the list is never null. A new instance has zero
        // attachments.
        this._attachList = new Vector<Attach>();
    } //-- com.ai.partybuild.protocol.xtoffice.plan.plan112.req:AttachList()

    
    //-- 方法定义
    
    /**
     * Method addAttach.
     * @param vAttach
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addAttach(
            Attach vAttach) throws IndexOutOfBoundsException 
    {
        this._attachList.addElement(vAttach);
    } //-- void addAttach(com.ai.partybuild.protocol.xtoffice.plan.plan112.req.Attach) 

    /**
     * Method addAttach.
     * @param index
     * @param vAttach
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addAttach(
            int index, 
            Attach vAttach) throws IndexOutOfBoundsException 
    {
        // An index equal to the size appends. A larger or negative index makes insertElementAt
        // throw ArrayIndexOutOfBoundsException.
        this._attachList.insertElementAt(vAttach, index);
    } //-- void addAttach(int, com.ai.partybuild.protocol.xtoffice.plan.plan112.req.Attach) 

    /**
     * Method enumerateAttach.
     * 
     * @return Enumeration
     * @return Enumeration
    **/
    public Enumeration enumerateAttach(
    ) {
        return this._attachList.elements();
    } //-- java.util.Enumeration enumerateAttach() 

    /**
     * Method getAttach.
     * 
     * @param index
     * @return Attach
     * @return Attach
     * @throws java.lang.IndexOutOfBoundsException
    **/
    public Attach getAttach(
            int index) throws IndexOutOfBoundsException 
    {
        //-- check bounds for index
        if (index < 0 || index > this._attachList.size()) 
        {
            // Negative indexes fail here with IndexOutOfBoundsException.
            throw new IndexOutOfBoundsException();
        }
        
        return (Attach) _attachList.elementAt(index);
    } //-- com.ai.partybuild.protocol.xtoffice.plan.plan112.req.Attach getAttach(int) 

    /**
     * Method getAttach.
     * 
     * @return Attach
     * @return Attach
    **/
    public Attach[] getAttach(
    ) {
        int size = this._attachList.size();
        // Builds a fresh array on each call: zero-length when the list is empty and never null.
        // The Attach objects in it are the same instances the list holds.
        Attach[] mArray = new Attach[size];
        
        for (int index = 0; index < size; index++) 
        {
            mArray[index] = (Attach) this._attachList.elementAt(index);
        }
        
        return mArray;
    } //-- com.ai.partybuild.protocol.xtoffice.plan.plan112.req.Attach[] getAttach() 

    /**
     * Method getAttachCount.
     * 
     * @return int
     * @return int
    **/
    public int getAttachCount(
    ) {
        return this._attachList.size();
    } //-- int getAttachCount() 

    /**
     * Method removeAllAttach.
     */
    public void removeAllAttach(
    ) {
        this._attachList.removeAllElements();
    } //-- void removeAllAttach() 

    /**
     * Method removeAttach.
     * 
     * @param index
     * @return Attach
     * @return Attach
    **/
    public Attach removeAttach(
            int index) {
        // The element is read first so it can be returned. An out-of-range index fails before
        // anything is removed.
        Object obj = this._attachList.elementAt(index);
        this._attachList.removeElementAt(index);
        return (Attach) obj;
    } //-- com.ai.partybuild.protocol.xtoffice.plan.plan112.req.Attach removeAttach(int) 

    /**
     * Method setAttach.
     * @param index
     * @param vAttach
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void setAttach(
            int index, 
            Attach vAttach) throws IndexOutOfBoundsException 
    {
        //-- check bounds for index
        if (index < 0 || index > this._attachList.size()) 
        {
            throw new IndexOutOfBoundsException();
        }
        this._attachList.setElementAt(vAttach, index);
    } //-- void setAttach(int, com.ai.partybuild.protocol.xtoffice.plan.plan112.req.Attach) 

    /**
     * Method setAttach.
     * @param attachArray
     */
    public void setAttach(
            Attach[] attachArray) 
    {
        //-- copy array
        this._attachList.removeAllElements();
        // Replaces the whole content in array order. Null elements are kept, and a null array
        // throws NullPointerException after the list has already been cleared.
        for (int i = 0; i < attachArray.length; i++) 
        {
            this._attachList.addElement(attachArray[i]);
        }
    } //-- void setAttach(com.ai.partybuild.protocol.xtoffice.plan.plan112.req.Attach[]) 
    
    //------字段
    //-- 字段定义
    private Vector<Attach> _attachList;
}
