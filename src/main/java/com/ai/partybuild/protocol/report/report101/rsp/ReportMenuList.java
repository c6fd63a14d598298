/*
 * Wraps a growable Vector of SysReportMenu entries and exposes add, insert, read, replace, remove
 * and bulk-replace operations on it, so callers never touch the Vector directly. The constructor
 * creates the list empty, so any method can be called right after construction. Entries are stored
 * by reference and not copied, and the typed reads cast each element back to SysReportMenu.
 */
package com.ai.partybuild.protocol.report.report101.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class ReportMenuList extends IBody implements java.io.Serializable {
    
    /**
     * A raw Vector. Only SysReportMenu objects enter through this class's add and set methods, and
     * the casts in the getters depend on that.
     */
    private java.util.Vector _sysReportMenuList;
    
    public ReportMenuList() {
        _sysReportMenuList = new java.util.Vector();
    }
    
    /**
     * 代理添加 SysReportMenu对象 至 _sysReportMenuList
     * @param  vSysReportMenu
     */
    public void addSysReportMenu(SysReportMenu vSysReportMenu)
    throws java.lang.IndexOutOfBoundsException {
        _sysReportMenuList.addElement(vSysReportMenu);
    }
    
    /**
     * 代理添加 SysReportMenu对象 至 _sysReportMenuList
     * @param  index  添加位置索引
     * @param vSysReportMenu
     */
    public void addSysReportMenu(int index, SysReportMenu vSysReportMenu)
    throws java.lang.IndexOutOfBoundsException {
        // insertElementAt shifts the entry at index, and every entry after it, one place right; an
        // index equal to the current size appends.
        _sysReportMenuList.insertElementAt(vSysReportMenu, index);
    }
    
    /**
     * 代理获取 _sysReportMenuList
     */
    public java.util.Enumeration enumerateSysReportMenu() {
        return _sysReportMenuList.elements();
    }
    
    /**
     * 代理根据索引获取 SysReportMenu对象 从 _sysReportMenuList
     * @param  index  索引
     */
    public SysReportMenu getSysReportMenu(int index)
    throws java.lang.IndexOutOfBoundsException {
        // A negative index is rejected here before the Vector is read.
        if (index < 0 || index > _sysReportMenuList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (SysReportMenu)_sysReportMenuList.elementAt(index);
    }
    
    /**
     * 代理获取数组 SysReportMenu对象 从 _sysReportMenuList
     */
    public SysReportMenu[] getSysReportMenu() {
        // Copies into a fresh array sized to the current count, so an empty list yields a
        // zero-length array rather than null. The array is new, but its entries are the same
        // objects the list holds.
        int size = _sysReportMenuList.size();
        SysReportMenu[] mArray = new SysReportMenu[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (SysReportMenu)_sysReportMenuList.elementAt(index);
        }
        return mArray;
    }
    
    /**
     * 代理获取 _sysReportMenuList 数量
     */
    public int getSysReportMenuCount() {
        return _sysReportMenuList.size();
    }
    
    /**
     * 代理移除 所有 _sysReportMenuList
     */
    public void removeAllSysReportMenu() {
        _sysReportMenuList.removeAllElements();
    }
    
    /**
     * 代理移除 _sysReportMenuList
     * @param  index  移除位置索引
     */
    public SysReportMenu removeSysReportMenu(int index) {
        // The element is fetched before removal so it can be returned; a bad index fails in
        // elementAt and leaves the list unchanged.
        java.lang.Object obj = _sysReportMenuList.elementAt(index);
        _sysReportMenuList.removeElementAt(index);
        return (SysReportMenu) obj;
    }
    
    /**
     * 代理设置 SysReportMenu 至 _sysReportMenuList
     * @param  index
     * @param vSysReportMenu
     */
    public void setSysReportMenu(int index, SysReportMenu vSysReportMenu)
    throws java.lang.IndexOutOfBoundsException {
        if (index < 0 || index > _sysReportMenuList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _sysReportMenuList.setElementAt(vSysReportMenu, index);
    }
    
    /**
     * 代理根据数组对象 设置 _sysReportMenuList
     * @param  sysReportMenuArray  SysReportMenu[]对象
     */
    public void setSysReportMenu(SysReportMenu[] sysReportMenuArray) {
        
        // Clears first, then appends in array order, so the list ends up matching the array
        // exactly. A null array fails on its length after the clear, which leaves the list empty.
        _sysReportMenuList.removeAllElements();
        for (int i = 0; i < sysReportMenuArray.length; i++) {
            _sysReportMenuList.addElement(sysReportMenuArray[i]);
        }
    }
    
}
