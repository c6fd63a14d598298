/*
 * Keeps an ordered, growable list of Project entries for one YearInfo, in a Vector created empty
 * by the constructor. Indices are zero-based and follow insertion order. Every way in takes a
 * Project, so the casts on reading hold, and null entries are allowed.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyBusiness101.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class ProjectList implements Serializable {
    /**
     * desc:保存数据的域
     */
    private Vector _projectList;

    /**
     * desc:构造函数
     */
    public ProjectList()
    {
        _projectList = new Vector();
    }

    public void addProject(final Project vProject)
            throws IndexOutOfBoundsException
    {
        _projectList.addElement(vProject);
    }

    public void addProject(final int vIndex, final Project vProject)
            throws IndexOutOfBoundsException
    {
        // insertElementAt shifts later entries up by one: with two entries, index 2 appends, and
        // index 3 throws ArrayIndexOutOfBoundsException.
        _projectList.insertElementAt(vProject, vIndex);
    }

    public Enumeration enumerateProject()
    {
        return _projectList.elements();
    }

    public Project getProject(final int vIndex) throws IndexOutOfBoundsException
    {
        // check bounds for get
        if (vIndex < 0 || vIndex > _projectList.size())
        {
            throw new IndexOutOfBoundsException();
        }

        return (Project)_projectList.elementAt(vIndex);
    }

    public Project[] getProject()
    {
        final int size = _projectList.size();
        // The returned array is a new snapshot: reassigning its slots leaves the list unchanged,
        // though the Project objects themselves are shared.
        final Project[] mArray = new Project[size];
        for (int index = 0; index < size; index++)
        {
            mArray[index] = (Project)_projectList.elementAt(index);
        }
        return mArray;
    }

    public int getProjectCount()
    {
        return _projectList.size();
    }

    public void removeAllProject()
    {
        _projectList.removeAllElements();
    }

    public Project removeProject(final int vIndex)
    {
        // The entry is read before removal so that it can be returned; an index outside 0..size-1
        // throws from elementAt before anything is removed.
        final Object obj = _projectList.elementAt(vIndex);
        _projectList.removeElementAt(vIndex);
        return (Project)obj;
    }

    public void setProject(final int vIndex, final Project vProject)
            throws IndexOutOfBoundsException
    {
        // check bounds for set
        if (vIndex < 0 || vIndex > _projectList.size())
        {
            throw new IndexOutOfBoundsException();
        }
        _projectList.setElementAt(vProject, vIndex);
    }

    public void setProject(final Project[] vProjectArray)
    {
        // -- copy array 将原数组复制为一个新的队列，没有任何关联
        _projectList.removeAllElements();
        // The list has already been emptied at this point, so a null array leaves it empty when
        // reading the array's length throws NullPointerException.
        for (int i = 0; i < vProjectArray.length; i++)
        {
            _projectList.addElement(vProjectArray[i]);
        }
    }

}
