/*
 * Wraps a raw Vector of Resource entries, exposing a count, one entry by index and a fresh array
 * copy. setResource replaces all contents rather than appending.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyRerource101.rsp;

import java.io.Serializable;
import java.util.Vector;

/**
 * 资源列表
 */
public class ResourceList implements Serializable
{
    
    private Vector _resourceList;
    
    public ResourceList()
    {
        _resourceList = new Vector();
    }
    
    public Resource getResource(int index) throws IndexOutOfBoundsException
    {
        return (Resource) _resourceList.elementAt(index);
    }
    
    public Resource[] getResource()
    {
        Resource[] mArray = new Resource[_resourceList.size()];
        // copyInto fills a new array, so changing the returned array does not alter the list.
        _resourceList.copyInto(mArray);
        return mArray;
    }
    
    public int getResourceCount()
    {
        return _resourceList.size();
    }
    
    public void setResource(Resource[] vArray)
    {
        _resourceList.removeAllElements();
        for (int i = 0; i < vArray.length; i++) {
            _resourceList.addElement(vArray[i]);
        }
    }

}
