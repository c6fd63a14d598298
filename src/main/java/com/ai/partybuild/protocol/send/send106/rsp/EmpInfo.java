/*
 * One entry in a send106 response list, holding an operator code, an operator name and a chosen
 * flag, all as strings with plain accessors.
 */
package com.ai.partybuild.protocol.send.send106.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

public class EmpInfo extends IBody implements java.io.Serializable{
  private String _operatorCode;
  private String _operatorName;
  /**
   * Kept as a String rather than a boolean, so callers compare its text, and it stays null until
   * set.
   */
  private String _isChosen;
  
  public String getOperatorCode() {
      return _operatorCode;
  }
  public String getOperatorName() {
      return _operatorName;
  }
  public void setOperatorCode(String operatorCode) {
      this._operatorCode=operatorCode;
  }
  public void setOperatorName(String operatorName) {
      this._operatorName=operatorName;
  }
public String getIsChosen() {
	return _isChosen;
}
public void setIsChosen(String _isChosen) {
	this._isChosen = _isChosen;
}
}
