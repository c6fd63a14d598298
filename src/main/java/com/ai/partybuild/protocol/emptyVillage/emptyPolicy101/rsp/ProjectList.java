/*
 * Keeps an ordered, index-addressed list of Project rows in a Vector; one list belongs to each
 * YearInfo of the policy reply. The add and set methods accept only Project, so the casts on read
 * always succeed. Nulls and repeats are accepted.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyPolicy101.rsp;

import java.io.Serializable;
import java.util.Vector;

public class ProjectList implements Serializable {
	
	
	/**
	 * Created in the constructor and never reassigned, so it is never null.
	 */
	private Vector _projectList;

	public ProjectList(){
			
		_projectList = new Vector();	
	}

	public void addProject(
		final Project vProject)
	throws java.lang.IndexOutOfBoundsException{
		_projectList.addElement(vProject);
	}

	public void addProject(
		final int index, 
		final Project vProject)
	throws java.lang.IndexOutOfBoundsException{
		// Positions 0 through size are accepted, and size appends. Any other position makes the
		// Vector throw.
		_projectList.insertElementAt(vProject, index);
	}

	public java.util.Enumeration enumerateProject(){
		return _projectList.elements();
	}

	public Project getProject(
		final int index)
	throws java.lang.IndexOutOfBoundsException{
		// For example, with three projects, index -1 or 4 fails here, and index 3 passes but is
		// rejected by elementAt. Any out-of-range read therefore throws IndexOutOfBoundsException.
		if (index < 0 || index > _projectList.size()){
			throw new IndexOutOfBoundsException();
		}
		return (Project) _projectList.elementAt(index);
	}

	public Project[] getProject(){
		int size = _projectList.size();
		// A new array is filled with the same Project references, so changing the array does not
		// change the list.
		Project[] mArray = new Project[size];
		for (int index = 0; index < size; index++){
			mArray[index] = (Project) _projectList.elementAt(index);
		}
		return mArray;
	}

	public int getProjectCount(){
		return _projectList.size();
	}

	public void removeAllProject(){
		_projectList.removeAllElements();
	}

	public Project removeProject(
		final int index){
		// elementAt throws on a bad index before anything is removed, so a failed call leaves the
		// list as it was.
		Object obj = _projectList.elementAt(index);
		_projectList.removeElementAt(index);
		return (Project) obj;
	}

	public void setProject(
		final int index, 
		final Project vProject)
	throws java.lang.IndexOutOfBoundsException{
		if (index < 0 || index > _projectList.size()){
			throw new IndexOutOfBoundsException();
		}
		_projectList.setElementAt(vProject, index);
	}

	public void setProject(
		final Project[] projectArray){
		//-- copy array
		_projectList.removeAllElements();
		// Clearing happens first, so a null array leaves the list empty before the
		// NullPointerException.
		for (int i = 0; i < projectArray.length; i++){
			_projectList.addElement(projectArray[i]);
		}
	}
}
