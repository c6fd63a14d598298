/*
 * Carries the fields of a send108 request: title, content, creator, operator and organisation
 * codes, a send date, a reply id, and an AttachList of attachments. Every field is a plain string
 * except the list, and all of them stay null until their setters run.
 */
package com.ai.partybuild.protocol.send.send108.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Request extends IBody implements java.io.Serializable
{

  /**
   * Stores the reference it is given, so later changes to that AttachList are visible through this
   * request.
   */
  private AttachList _attachList;
  private String _content;
  private String _createCode;
  private String _operatorCode;
  private String _orgCode;
  private String _replyId;
  /**
   * The date is kept as a plain string, and no format is checked here.
   */
  private String _sendDate;
  private String _title;
  
  public AttachList getAttachList()
  {
    return _attachList;
  }
  public String getContent()
  {
    return _content;
  }
  public String getCreateCode()
  {
    return _createCode;
  }
  public String getOperatorCode()
  {
    return _operatorCode;
  }
  public String getOrgCode()
  {
    return _orgCode;
  }
  public String getReplyId()
  {
    return _replyId;
  }
  public String getSendDate()
  {
    return _sendDate;
  }
  public String getTitle()
  {
    return _title;
  }
  public void setAttachList(AttachList attachList)
  {
    this._attachList=attachList;
  }
  public void setContent(String content)
  {
    this._content=content;
  }
  public void setCreateCode(String createCode)
  {
    this._createCode=createCode;
  }
  public void setOperatorCode(String operatorCode)
  {
    this._operatorCode=operatorCode;
  }
  public void setOrgCode(String orgCode)
  {
    this._orgCode=orgCode;
  }
  public void setReplyId(String replyId)
  {
    this._replyId=replyId;
  }
  public void setSendDate(String sendDate)
  {
    this._sendDate=sendDate;
  }
  public void setTitle(String title)
  {
    this._title=title;
  }
}
