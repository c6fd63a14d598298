/*
 * Wraps a raw Vector of CostDetail, so callers get either one element by index or a fresh array
 * copy. setCostDetail replaces the whole contents rather than appending.
 */
package com.ai.partybuild.protocol.breeding.breeding101.rsp;

import java.io.Serializable;
import java.util.Vector;

/**                                                               
 * <p>
 * Description：成本明细list
 * </p>                           
 */
public class CostDetailList implements Serializable {

	private Vector _costDetailList;

	public CostDetailList() {
		super();
		_costDetailList = new Vector();
	}

	public CostDetail getCostDetail(int index) throws IndexOutOfBoundsException {
		return (CostDetail) _costDetailList.elementAt(index);
	}

	public CostDetail[] getCostDetail() {
		CostDetail[] mArray = new CostDetail[_costDetailList.size()];
		_costDetailList.copyInto(mArray);
		return mArray;
	}

	public int getCostDetailCount() {
		return _costDetailList.size();
	}

	public void setCostDetail(CostDetail[] costDetailArray) {
		_costDetailList.removeAllElements();
		// A null array throws NullPointerException here, after the line above has already emptied
		// the list.
		for (int i = 0; i < costDetailArray.length; i++) {
			_costDetailList.addElement(costDetailArray[i]);
		}
	}

}
