/*
 * Carries the single ledger ID that picks which assistance-ledger detail is asked for; the value
 * is stored exactly as given, with no trimming, format or null check.
 */
package com.ai.partybuild.protocol.xtoffice.ledger.xtLedger117.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Title:Request
 * Description: 党建服务新体系-我的台账-困难党员帮扶台账-获取困难党员帮扶台账详情 请求消息体
 */

public class Request extends IBody implements Serializable {

	//帮扶台账Id
	private String _ledgerId;

	/**
	 * 获取帮扶台账Id
	 */
	public String getLedgerId() {
		return this._ledgerId;
	}

	/**
	 * 设置帮扶台账Id
	 */
	public void setLedgerId(String vLedgerId) {
		this._ledgerId = vLedgerId;
	}

}
