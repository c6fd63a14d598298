/*
 * Request body asking for the permitted development date. It carries an employee code, a breeding
 * date and an operator type, each a String with a plain getter and setter.
 */
package com.ai.partybuild.protocol.breeding.breeding103.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**                                                               
 * <p>
 * Description：接收客户端的查询允许发展时间的请求
 * </p>                                            
 */
public class Request extends IBody implements Serializable {
	private String _empCode;

	private String _breedingDate;

	/**
	 * Accepts any String, since no set of allowed operator types is checked here. The value is
	 * passed on as given, including null.
	 */
	private String _operatorType;

	public String getBreedingDate() {
		return _breedingDate;
	}

	public String getEmpCode() {
		return _empCode;
	}

	public String getOperatorType() {
		return _operatorType;
	}

	public void setBreedingDate(String breedingDate) {
		_breedingDate = breedingDate;
	}

	public void setEmpCode(String empCode) {
		_empCode = empCode;
	}

	public void setOperatorType(String operatorType) {
		_operatorType = operatorType;
	}

	
}
