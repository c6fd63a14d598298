/*
 * Request body for a system-log upload that carries only an employee code, stored and returned
 * unchanged.
 */
package com.ai.partybuild.protocol.system.system104.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * 请求参数：系统日志上传
 */
public class Request extends IBody implements Serializable{
	/**
	 * 员工编码
	 */
	private String _empCode;

	public String getEmpCode() {
		return _empCode;
	}

	public void setEmpCode(String empCode) {
		_empCode = empCode;
	}
	
	
}
