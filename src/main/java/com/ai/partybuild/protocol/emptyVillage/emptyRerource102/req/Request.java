/*
 * Request body that carries one empty-village resource record as fourteen text fields, each held
 * in its own private String with a matching getter and setter. Nothing in the class parses, trims
 * or checks a value, so numbers such as the areas and the year travel as whatever text the caller
 * set, and a field never set reads back as null. The emptyRerource103 response carries the same
 * record fields, minus the employee code and operation type, plus text labels for the type and
 * usage status.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyRerource102.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding or removing a field makes instances serialized before the change unreadable.
 */
public class Request extends IBody implements Serializable {

	/**
	 * 地址
	 */
	private String _address;
	
	/**
	 * 面积
	 */
    private String _area;

    /**
     * 责任人
     */
    private String _dutyPerson;
    
    /**
     * 人员编码
     */
    private String _empCode;
    
    /**
     * 村社id
     */
    private String _emptyId;
    
    /**
     * 名称
     */
    private String _name;
    
    /**
     * 未利用面积
     */
    private String _notUseArea;
    
    /**
     * 操作类型
     */
    private String _operatorType;
    
    /**
     * 备注
     */
    private String _remark;
    
    /**
     * 资源id
     */
    private String _resourceId;
    
    /**
     * 类型
     */
    private String _stype;
    
    /**
     * 利用面积
     */
    private String _useArea;
    
    /**
     * 利用状态
     */
    private String _useStatus;
    
    /**
     * 年份
     */
    private String _year;

    public String getAddress() {
        return _address;
    }
    
    public String getArea() {
        return _area;
    }

    public String getDutyPerson() {
        return _dutyPerson;
    }

    public String getEmpCode() {
        return _empCode;
    }

    public String getEmptyId() {
        return _emptyId;
    }

    public String getName() {
        return _name;
    }

    public String getNotUseArea() {
        return _notUseArea;
    }

    public String getOperatorType() {
        return _operatorType;
    }

    public String getRemark() {
        return _remark;
    }

    public String getResourceId() {
        return _resourceId;
    }
    
    public String getStype() {
        return _stype;
    }
    
    public String getUseArea() {
        return _useArea;
    }
    
    public String getUseStatus() {
        return _useStatus;
    }
    
    public String getYear() {
        return _year;
    }

    public void setAddress( String address ) {
        this._address = address;
    }

    /**
     * Area, used area and unused area are set independently of each other; no sum or ordering
     * between them is kept or checked here.
     */
    public void setArea( String area ) {
        this._area = area;
    }

    public void setDutyPerson( String dutyPerson ) {
        this._dutyPerson = dutyPerson;
    }

    public void setEmpCode( String empCode ) {
        this._empCode = empCode;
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

    /**
     * Stored exactly as given; no list of allowed operation values is enforced in this class.
     */
    public void setOperatorType( String operatorType ) {
        this._operatorType = operatorType;
    }

    public void setRemark( String remark ) {
        this._remark = remark;
    }
    
    public void setResourceId( String resourceId ) {
        this._resourceId = resourceId;
    }
    
    public void setStype( String stype ) {
        this._stype = stype;
    }
    
    public void setUseArea( String useArea ) {
        this._useArea = useArea;
    }

    public void setUseStatus( String useStatus ) {
        this._useStatus  = useStatus;
    }
    
    public void setYear( String year ) {
        this._year  = year;
    }
}
