package com.ai.partybuild.protocol.emptyVillage.emptyLand101.rsp;

import java.util.Vector;

/**
 * Class ProjectList
 */
public class ProjectList implements java.io.Serializable {
	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Field _projectList.
	 */
    private java.util.Vector _projectList;

	//----------------/
	//- Constructors -/
	//----------------/

	/**
	 * Constructor ProjectList.
	 */
	public ProjectList() {
		super();
		// The Vector is created here. An empty list therefore gives a count of 0 and an empty
		// array from getProject(), never null.
		_projectList = new Vector();
	}

	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Method addProject.
	 * @param vProject
	 */
	public void addProject(final Project vProject)
			throws java.lang.IndexOutOfBoundsException {
		// The raw Vector also accepts null. Only Project values reach it through these methods, so
		// the casts on read always hold.
		_projectList.addElement(vProject);
	}

	/**
	 * Method addProject.
	 * 
	 * @param index
	 * @param vProject
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 */
	public void addProject(final int index, final Project vProject)
			throws java.lang.IndexOutOfBoundsException {
		// Vector.insertElementAt accepts an index equal to the size, which appends, and shifts
		// later elements up by one. A larger index throws ArrayIndexOutOfBoundsException.
		_projectList.insertElementAt(vProject, index);
	}

	/**
	 * Method enumerateProject.
	 * @return an Enumeration over all Project elements
	 */
	public java.util.Enumeration enumerateProject() {
		// The Enumeration reads the live Vector, not a snapshot.
		return _projectList.elements();
	}

	/**
	 * Method getProject.
	 * 
	 * @param index
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 * @return the value of the Project at the given index
	 */
	public Project getProject(final int index) throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _projectList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (Project) _projectList.elementAt(index);
	}

	/**
	 * Method getProject.
	 * @return this collection as an Array
	 */
	public Project[] getProject() {
		int size = _projectList.size();
		Project[] mArray = new Project[size];
		for (int index = 0; index < size; index++) {
			// A new array is built on each call. Changing the array leaves the list as it is, but
			// the Project objects themselves are shared.
			mArray[index] = (Project) _projectList.elementAt(index);
		}
		return mArray;
	}

	/**
	 * Method getProjectCount.
	 * @return the size of this collection
	 */
	public int getProjectCount() {
		return _projectList.size();
	}

	/**
	 * Method removeAllProject.
	 */
	public void removeAllProject() {
		_projectList.removeAllElements();
	}

	/**
	 * Method removeProject.
	 * 
	 * @param index
	 * @return the element removed from the collection
	 */
	public Project removeProject(final int index) {
		Object obj = _projectList.elementAt(index);
		// The element is read before removal so it can be returned. Later elements then shift down
		// one index.
		_projectList.removeElementAt(index);
		return (Project) obj;
	}

	/**
	 * Method setProject.
	 * 
	 * @param index
	 * @param vProject
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 */
	public void setProject(final int index, final Project vProject)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _projectList.size()) {
			throw new IndexOutOfBoundsException();
		}
		_projectList.setElementAt(vProject, index);
	}

	/**
	 * Method setProject.
	 * @param projectArray
	 */
	public void setProject(final Project[] projectArray) {
		//-- copy array
		_projectList.removeAllElements();
		// The list is cleared before copying, so a null array throws NullPointerException with the
		// list already emptied.
		for (int i = 0; i < projectArray.length; i++) {
			_projectList.addElement(projectArray[i]);
		}
	}
       
}
