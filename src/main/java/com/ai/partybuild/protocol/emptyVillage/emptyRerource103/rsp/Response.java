/*
 * Response body that pairs a response code and message with one empty-village resource record of
 * fourteen text fields. It repeats the record fields of the emptyRerource102 request, apart from
 * the employee code and operation type, and adds two display texts: stypeText beside stype and
 * useStatusText beside useStatus. Every field is a private String with a plain getter and setter.
 * Nothing links a code to its text or checks one against the other, so whoever fills the response
 * must set both.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyRerource103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable {

	// 响应码
	private String _rspCode;

	// 响应信息
	private String _rspInfo;

	// 空地id
	private String _emptyId;

	// 名称
	private String _name;

	// 地址
	private String _address;

	// 类型
	private String _stype;

	// 类型文本
	private String _stypeText;

	// 责任人
	private String _dutyPerson;

	// 面积
	private String _area;

	// 利用面积
	private String _useArea;

	// 利用状态
	private String _useStatus;
	
	// 利用状态文本
	private String _useStatusText;

	// 未利用面积
	private String _notUseArea;

	// 年份
	private String _year;

	// 备注
	private String _remark;

	// 资源id
	private String _resourceId;

    public String getAddress() {
        return _address;
    }
    
    public String getArea() {
        return _area;
    }

    public String getDutyPerson() {
        return _dutyPerson;
    }

    public String getEmptyId() {
        return _emptyId;
    }

    public String getName() {
        return _name;
    }

    /**
     * Unused area is carried as its own text value rather than computed from area and useArea.
     */
    public String getNotUseArea() {
        return _notUseArea;
    }

    public String getRemark() {
        return _remark;
    }

    public String getResourceId() {
        return _resourceId;
    }

    /**
     * Setting the code leaves the record fields untouched; the class ties the presence of no field
     * to any code value.
     */
    public String getRspCode() {
        return _rspCode;
    }

    public String getRspInfo() {
        return _rspInfo;
    }
    
    public String getStype() {
        return _stype;
    }

    /**
     * Returns the stored label as is; it is not derived from getStype, so the two can disagree if
     * only one of them was set.
     */
    public String getStypeText() {
        return _stypeText;
    }
    
    public String getUseArea() {
        return _useArea;
    }
    
    public String getUseStatus() {
        return _useStatus;
    }

    /**
     * Like the type label, this text is set separately from useStatus and is not looked up from
     * it.
     */
    public String getUseStatusText() {
        return _useStatusText;
    }
    
    public String getYear() {
        return _year;
    }

    public void setAddress( String address ) {
        this._address = address;
    }

    public void setArea( String area ) {
        this._area = area;
    }

    public void setDutyPerson( String dutyPerson ) {
        this._dutyPerson = dutyPerson;
    }

    public void setEmptyId( String emptyId ) {
        this._emptyId = emptyId;
    }

    public void setName( String name ) {
        this._name = name;
    }

    public void setNotUseArea( String notUseArea ) {
        this._notUseArea = notUseArea;
    }

    public void setRemark( String remark ) {
        this._remark = remark;
    }

    public void setResourceId( String resourceId ) {
        this._resourceId = resourceId;
    }

    public void setRspCode( String rspCode ) {
        this._rspCode = rspCode;
    }

    public void setRspInfo( String rspInfo ) {
        this._rspInfo = rspInfo;
    }
    
    public void setStype( String stype ) {
        this._stype = stype;
    }

    public void setStypeText( String stypeText ) {
        this._stypeText = stypeText;
    }

    public void setUseArea( String useArea ) {
        this._useArea = useArea;
    }

    public void setUseStatus( String useStatus ) {
        this._useStatus = useStatus;
    }

    public void setUseStatusText( String useStatusText ) {
        this._useStatusText = useStatusText;
    }

    public void setYear( String year ) {
        this._year = year;
    }
}
