/*
 * Keeps an ordered, index-addressed collection of Project entries for one YearInfo, backed by one
 * Vector that every method reads or changes. Entries can be appended, inserted, replaced singly or
 * all at once, removed, counted, enumerated or copied out, and they keep the order in which they
 * were placed.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyEarn101.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class ProjectList implements Serializable {
    // 项目信息 项目信息 项目信息
    private Vector _projectList;
    {
        // Created in an instance initializer, so the list is empty, never null, after any
        // constructor runs.
        this._projectList = new Vector<Project>();
    }
    
    public void addProject(Project vProject) throws IndexOutOfBoundsException {
        this._projectList.addElement(vProject);
    }
    
    /**
     * Valid positions run from 0 to the current count; inserting at 2 into [a, b] appends, giving
     * [a, b, new].
     */
    public void addProject(int index, Project vProject) throws IndexOutOfBoundsException {
        this._projectList.insertElementAt(vProject, index);
    }
    
    public Enumeration enumerateProject() {
        return this._projectList.elements();
    }
    
    public Project getProject(int index) throws IndexOutOfBoundsException {
        // Negative indexes fail here; other out-of-range indexes fail inside the Vector, so
        // callers get an IndexOutOfBoundsException either way.
        if (index < 0 || index > this._projectList.size()) {
            throw new IndexOutOfBoundsException();
        }
        return (Project) _projectList.elementAt(index);
    }
    
    /**
     * Copies the current references into a new array of the current count, so an empty list yields
     * a zero-length array and changing the array leaves the list as it was.
     */
    public Project[] getProject() {
        int size = this._projectList.size();
        Project[] mArray = new Project[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Project) this._projectList.elementAt(index);
        }
        return mArray;
    }
    
    public int getProjectCount() {
        return this._projectList.size();
    }
    
    public void removeAllProject() {
        this._projectList.removeAllElements();
    }
    
    public Project removeProject(int index) {
        // Read before removal so it can be returned: removing index 2 from [a, b, c] returns c and
        // leaves [a, b].
        Object obj = this._projectList.elementAt(index);
        this._projectList.removeElementAt(index);
        return (Project) obj;
    }
    
    public void setProject(int index, Project vProject) throws IndexOutOfBoundsException {
        if (index < 0 || index > this._projectList.size()) {
            throw new IndexOutOfBoundsException();
        }
        this._projectList.setElementAt(vProject, index);
    }
    
    public void setProject(Project[] projectArray) {
        // Clears first and then appends in array order, so the array fully replaces the contents;
        // a null array fails after the list is already empty.
        this._projectList.removeAllElements();
        for (int i = 0; i < projectArray.length; i++) {
                this._projectList.addElement(projectArray[i]);
        }
    }
    
    
}
