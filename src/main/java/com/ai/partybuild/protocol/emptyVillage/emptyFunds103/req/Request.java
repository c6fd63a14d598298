/*
 * Request body holding a single fund identifier String, stored by the setter unchanged and null
 * until set.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyFunds103.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable {

	/*
	 * 资金编码
	 */
    private java.lang.String _fundsId;

	public java.lang.String getFundsId() {
		return _fundsId;
	}

	public void setFundsId(java.lang.String fundsId) {
		this._fundsId = fundsId;
	}
}
