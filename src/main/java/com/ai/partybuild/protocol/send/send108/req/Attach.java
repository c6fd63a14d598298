/*
 * Describes one attachment in a send108 request: id, name, type, URL, UUID, path and an extra name
 * string, plus a Boolean upload flag. AttachList gathers these entries, and the send108 Request
 * carries that list.
 */
package com.ai.partybuild.protocol.send.send108.req;

import com.ai.commonframe.jsonmodel.core.IBody;

public class Attach extends IBody implements java.io.Serializable
{
  private String _attachId;
  private String _attachName;
  private String _attachType;
  private String _attachUrl;
  private String _attachUUID;
  private String _attachPath;
  private String _attachPlusName;
  /**
   * A boxed Boolean has three states: true, false, or null when it was never set. Unboxing a null
   * value into a primitive boolean throws NullPointerException.
   */
  private Boolean _shouldUpLoad;
  
  public String getAttachId()
  {
    return _attachId;
  }
  public String getAttachName()
  {
    return _attachName;
  }
  public String getAttachType()
  {
    return _attachType;
  }
  public String getAttachUrl()
  {
    return _attachUrl;
  }
  public void setAttachId(String attachId)
  {
    this._attachId=attachId;
  }
  public void setAttachName(String attachName)
  {
    this._attachName=attachName;
  }
  public void setAttachType(String attachType)
  {
    this._attachType=attachType;
  }
  public void setAttachUrl(String attachUrl)
  {
    this._attachUrl=attachUrl;
  }
public String getAttachUUID() {
	return _attachUUID;
}
public void setAttachUUID(String uuid) {
	_attachUUID = uuid;
}
public String getAttachPath() {
	return _attachPath;
}
public void setAttachPath(String path) {
	_attachPath = path;
}
public String getAttachPlusName() {
	return _attachPlusName;
}
public void setAttachPlusName(String plusName) {
	_attachPlusName = plusName;
}
public Boolean getShouldUpLoad() {
	return _shouldUpLoad;
}
public void setShouldUpLoad(Boolean shouldUpLoad) {
	_shouldUpLoad = shouldUpLoad;
}
  
  
}
