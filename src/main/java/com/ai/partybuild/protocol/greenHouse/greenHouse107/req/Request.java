/*
 * Request body holding one string detail id, which its setter stores and its getter returns
 * unchanged, with no validation.
 */
package com.ai.partybuild.protocol.greenHouse.greenHouse107.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * @desc    107.贫困户大棚详情
 */

public class Request extends IBody implements Serializable {
	private String _detailId;//  detailId

	public String getDetailId() {
		return _detailId;
	}

	public void setDetailId(String detailId) {
		_detailId = detailId;
	}
}
