/*
 * Carries one reply's fields as plain properties: a result code and text, a level value, a
 * level-one code and name, and two nested lists of level-one operators and level-two entries.
 * Getters and setters only read and assign, with no parsing or checks, so every field stays null
 * until set.
 */
package com.ai.partybuild.protocol.contacts.contacts102.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable {
	
  //Field
  private java.lang.String _level;
  
  private java.lang.String _levelOneCode;
  
  private java.lang.String _levelOneName;
  
  /**
   * Starts null, unlike the list classes, which build their own store in their constructors;
   * callers must set it or check for null before reading entries.
   */
  private LevelOneOperatorList _levelOneOperatorList;
  
  private LevelTwoInfoList _levelTwoInfoList;
  
  /**
   * Result code is kept as text; nothing here checks or interprets its value.
   */
  private java.lang.String _rspCode;
  
  private java.lang.String _rspInfo;
  
  //Construct
  public Response() {}//Response
  
  
  
  //Method
  public java.lang.String getLevel() {
    return _level;
  }//getLevel
  
public java.lang.String getLevelOneCode() {
    return _levelOneCode;
  }//getLevelOneCode
  
public java.lang.String getLevelOneName() {
    return _levelOneName;
  }//getLevelOneName
  
  public LevelOneOperatorList getLevelOneOperatorList() {
    return _levelOneOperatorList;
  }//getLevelOneOperatorList
  
  public LevelTwoInfoList getLevelTwoInfoList() {
    return _levelTwoInfoList;
  }//getLevelTwoInfoList
  
  public java.lang.String getRspCode() {
    return _rspCode;
  }//getRspCode
  
  public java.lang.String getRspInfo() {
    return _rspInfo;
  }//getRspInfo
  
  public void setLevel(java.lang.String level) {
    _level = level;
  }//setLevel
  
public void setLevelOneCode(java.lang.String levelOneCode) {
    _levelOneCode = levelOneCode;
  }//setLevelOneCode
  
public void setLevelOneName(java.lang.String levelOneName) {
    _levelOneName = levelOneName;
  }//setLevelOneName
  
  public void setLevelOneOperatorList(LevelOneOperatorList levelOneOperatorList) {
    _levelOneOperatorList = levelOneOperatorList;
  }//setLevelOneOperatorList
  
  public void setLevelTwoInfoList(LevelTwoInfoList levelTwoInfoList) {
    _levelTwoInfoList = levelTwoInfoList;
  }//setLevelTwoInfoList
  
  public void setRspCode(java.lang.String rspCode) {
    _rspCode = rspCode;
  }//setRspCode
  
  public void setRspInfo(java.lang.String rspInfo) {
    _rspInfo = rspInfo;
  }//setRspInfo
  
}
