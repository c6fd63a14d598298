/*
 * Holds one submission: an employee code, two strings named signJingDu and signWeiDu, an address,
 * content, type and source, plus an ordered list of photo URL strings. The scalar fields are plain
 * get and set pairs. The photo URLs live in a Vector that the constructor creates, so that list is
 * never null and starts empty. Photo URLs can be appended, inserted, replaced, removed, read by
 * index, or copied to and from a String array.
 */
package com.ai.partybuild.protocol.sign.sign103.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class Request extends IBody implements Serializable {

	private String _empCode;
	private String _signJingDu;
	private String _signWeiDu;
	private String _signAddress;
	private String _signContent;
	private String _signType;
	private String _signSrc;

	/**
	 * A raw Vector that receives only Strings through the typed add and set methods. That is why
	 * the getters can cast each element to String.
	 */
	private Vector _photoUrlList;
	
	public Request() {
		super();
		// Created here rather than on first use, so every photo method can use the list without a
		// null check.
		_photoUrlList = new Vector();
	}
	
	public void addPhotoUrl(String vPhotoUrl) throws IndexOutOfBoundsException {
		_photoUrlList.addElement(vPhotoUrl);
	} //-- void addPhotoUrl(String)

	public void addPhotoUrl(int index, String vPhotoUrl) throws IndexOutOfBoundsException {
		// Later URLs shift up one place. For a list of two, index 2 appends and index 0 puts the
		// new URL first.
		_photoUrlList.insertElementAt(vPhotoUrl, index);
	} //-- void addPhotoUrl(int, String)

	/**
	 * Method enumeratePhotoUrl
	 * 
	 * @return Enumeration
	 */
	public Enumeration enumeratePhotoUrl() {
		return _photoUrlList.elements();
	} //-- java.util.Enumeration enumeratePhotoUrl()

	public String getEmpCode() {
		return _empCode;
	}

	/**
	 * Method getPhotoUrl
	 * 
	 * @param index
	 * @return String
	 */
	public String getPhotoUrl(int index) throws IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _photoUrlList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (String) _photoUrlList.elementAt(index);
	} 

	/**
	 * Method getPhotoUrl
	 * 
	 * @return String[]
	 */
	public String[] getPhotoUrl() {
		// Copies into a fresh array so callers can change it without touching the list. An empty
		// list gives a zero-length array, not null.
		int size = _photoUrlList.size();
		String[] mArray = new String[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (String) _photoUrlList.elementAt(index);
		}
		return mArray;
	} //-- String[] getPhotoUrl()

	/**
	 * Method getPhotoUrlCount
	 * 
	 * @return int
	 */
	public int getPhotoUrlCount() {
		return _photoUrlList.size();
	} //-- int getPhotoUrlCount()

	public String getSignAddress() {
		return _signAddress;
	}

	public String getSignContent() {
		return _signContent;
	}

	public String getSignJingDu() {
		return _signJingDu;
	}

	public String getSignSrc() {
		return _signSrc;
	}

	public String getSignType() {
		return _signType;
	}

	public String getSignWeiDu() {
		return _signWeiDu;
	}

	/**
	 * Method removeAllPhotoUrl
	 */
	public void removeAllPhotoUrl() {
		_photoUrlList.removeAllElements();
	} //-- void removeAllPhotoUrl()

	/**
	 * Method removePhotoUrl
	 * 
	 * @param index
	 * @return String
	 */
	public String removePhotoUrl(int index) {
		// The element is fetched before removal so it can be returned. An index at or beyond the
		// size throws from the Vector before anything is removed.
		Object obj = _photoUrlList.elementAt(index);
		_photoUrlList.removeElementAt(index);
		return (String) obj;
	} 

	public void setEmpCode(String empCode) {
		this._empCode = empCode;
	}

	/**
	 * Method setPhotoUrl
	 * 
	 * @param index
	 * @param vPhotoUrl
	 */
	public void setPhotoUrl(int index, String vPhotoUrl) throws IndexOutOfBoundsException {
		//-- check bounds for index
		if (index < 0 || index > _photoUrlList.size()) {
			throw new IndexOutOfBoundsException();
		}
		_photoUrlList.setElementAt(vPhotoUrl, index);
	} 

	/**
	 * Method setPhotoUrl
	 * 
	 * @param photoUrlArray
	 */
	public void setPhotoUrl(String[] photoUrlArray) {
		//-- copy array
		_photoUrlList.removeAllElements();
		// Runs after the list has been cleared, so the list ends with exactly these URLs in array
		// order, nulls included. A null array fails here with the list already emptied.
		for (int i = 0; i < photoUrlArray.length; i++) {
			_photoUrlList.addElement(photoUrlArray[i]);
		}
	} //-- void setPhotoUrl(String[])

	public void setSignAddress(String signAddress) {
		this._signAddress = signAddress;
	}

	public void setSignContent(String signContent) {
		this._signContent = signContent;
	}

	public void setSignJingDu(String signJingDu) {
		this._signJingDu = signJingDu;
	}

	public void setSignSrc(String signSrc) {
		this._signSrc = signSrc;
	}

	public void setSignType(String signType) {
		this._signType = signType;
	}

	public void setSignWeiDu(String signWeiDu) {
		this._signWeiDu = signWeiDu;
	}
	
}
