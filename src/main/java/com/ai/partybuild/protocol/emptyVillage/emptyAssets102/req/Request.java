/*
 * Carries one fixed asset record, along with who is acting and what kind of operation is asked
 * for, as the body of the emptyAssets102 call, whose reply holds only a response code and message.
 * Every value is kept as a String, including money amounts, years, dates and the expected life, so
 * no parsing, range check or rounding happens here. Each setter stores its argument as given, null
 * included. Each getter returns that value unchanged, and a field never set reads as null.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyAssets102.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Compared with the emptyAssets103 reply, which returns an asset's stored fields, this body adds
 * the acting employee code and the operation type, and has no response or text-description fields.
 */
public class Request extends IBody implements Serializable {
    /**
     * desc:固定资产金额
     */

    private String _amount;

    /**
     * desc:固定资产标识
     */

    private String _assetsId;

    /**
     * desc:创建时间
     */

    private String _createDate;

    /**
     * desc:累计折旧
     */

    private String _depreciation;

    /**
     * desc:操作人员标识
     */

    private String _empCode;

    /**
     * desc:空壳标识
     */

    private String _emptyId;

    /**
     * desc:预计使用年限
     */

    private String _expectedLife;

    /**
     * desc:固定资产名称
     */

    private String _name;

    /**
     * desc:资产净额(固定资产金额-累计折旧)
     */

    private String _net;

    /**
     * desc:操作类型
     */

    private String _operatorType;

    /**
     * desc:使用部门机构编码
     */

    private String _org;

    /**
     * desc:原值
     */

    private String _originalValue;

    /**
     * desc:备注信息
     */

    private String _remark;

    /**
     * desc:类型
     */

    private String _stype;

    /**
     * desc:使用状态
     */

    private String _useStatus;

    /**
     * desc:年度
     */

    private String _year;

    /**
     * desc:getter
     */

    public String getAmount()
    {
        return _amount;
    }

    /**
     * desc:getter
     */

    public String getAssetsId()
    {
        return _assetsId;
    }

    /**
     * desc:getter
     */

    public String getCreateDate()
    {
        return _createDate;
    }

    /**
     * desc:getter
     */

    public String getDepreciation()
    {
        return _depreciation;
    }

    /**
     * desc:getter
     */

    public String getEmpCode()
    {
        return _empCode;
    }

    /**
     * desc:getter
     */

    public String getEmptyId()
    {
        return _emptyId;
    }

    /**
     * desc:getter
     */

    public String getExpectedLife()
    {
        return _expectedLife;
    }

    /**
     * desc:getter
     */

    public String getName()
    {
        return _name;
    }

    /**
     * desc:getter
     */

    public String getNet()
    {
        // The net value is not derived from amount and depreciation here: with amount "1000" and
        // depreciation "200" set, this still returns null until setNet supplies a value, so a
        // caller must set all three to keep them consistent.
        return _net;
    }

    /**
     * desc:getter
     */

    public String getOperatorType()
    {
        // The operation type is a free string, and no set of allowed values is checked in this
        // class.
        return _operatorType;
    }

    /**
     * desc:getter
     */

    public String getOrg()
    {
        return _org;
    }

    /**
     * desc:getter
     */

    public String getOriginalValue()
    {
        return _originalValue;
    }

    /**
     * desc:getter
     */

    public String getRemark()
    {
        return _remark;
    }

    /**
     * desc:getter
     */

    public String getStype()
    {
        return _stype;
    }

    /**
     * desc:getter
     */

    public String getUseStatus()
    {
        return _useStatus;
    }

    /**
     * desc:getter
     */

    public String getYear()
    {
        return _year;
    }

    /**
     * desc:setter
     */

    public void setAmount(final String vAmount)
    {
        // No number format is enforced, so "1,000.00" and "1000" are both stored exactly as given,
        // and any arithmetic with depreciation requires parsing by whoever reads it.
        this._amount = vAmount;
    }

    /**
     * desc:setter
     */

    public void setAssetsId(final String vAssetsId)
    {
        this._assetsId = vAssetsId;
    }

    /**
     * desc:setter
     */

    public void setCreateDate(final String vCreateDate)
    {
        this._createDate = vCreateDate;
    }

    /**
     * desc:setter
     */

    public void setDepreciation(final String vDepreciation)
    {
        this._depreciation = vDepreciation;
    }

    /**
     * desc:setter
     */

    public void setEmpCode(final String vEmpCode)
    {
        this._empCode = vEmpCode;
    }

    /**
     * desc:setter
     */

    public void setEmptyId(final String vEmptyId)
    {
        // The same emptyId key is the only field of the emptyBusiness101 request and also appears
        // in the emptyAssets103 reply.
        this._emptyId = vEmptyId;
    }

    /**
     * desc:setter
     */

    public void setExpectedLife(final String vExpectedLife)
    {
        this._expectedLife = vExpectedLife;
    }

    /**
     * desc:setter
     */

    public void setName(final String vName)
    {
        this._name = vName;
    }

    /**
     * desc:setter
     */

    public void setNet(final String vNet)
    {
        this._net = vNet;
    }

    /**
     * desc:setter
     */

    public void setOperatorType(final String vOperatorType)
    {
        this._operatorType = vOperatorType;
    }

    /**
     * desc:setter
     */

    public void setOrg(final String vOrg)
    {
        this._org = vOrg;
    }

    /**
     * desc:setter
     */

    public void setOriginalValue(final String vOriginalValue)
    {
        this._originalValue = vOriginalValue;
    }

    /**
     * desc:setter
     */

    public void setRemark(final String vRemark)
    {
        this._remark = vRemark;
    }

    /**
     * desc:setter
     */

    public void setStype(final String vStype)
    {
        this._stype = vStype;
    }

    /**
     * desc:setter
     */

    public void setUseStatus(final String vUseStatus)
    {
        this._useStatus = vUseStatus;
    }

    /**
     * desc:setter
     */

    public void setYear(final String vYear)
    {
        // The year is stored as text with no trimming, so "2020" and " 2020" are different values.
        this._year = vYear;
    }

}
