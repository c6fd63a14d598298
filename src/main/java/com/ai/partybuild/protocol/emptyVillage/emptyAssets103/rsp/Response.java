/*
 * Carries one fixed asset's stored fields back for the emptyAssets103 call, with the response code
 * and message in the same flat object. Beside the type code and the use-status code it holds a
 * separate text field for each, and each code and its text are set independently, so nothing here
 * maps a code to its text. Every value, amounts included, is a String that the getters return
 * unchanged, or null when it was never set. Unlike the emptyAssets102 request, it has no employee
 * code or operation type.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyAssets103.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Response extends IBody implements Serializable {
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
     * desc:标识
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
     * desc:响应码
     */

    private String _rspCode;

    /**
     * desc:响应信息
     */

    private String _rspInfo;

    /**
     * desc:类型
     */

    private String _stype;

    /**
     * desc:类型描述
     */

    private String _stypeText;

    /**
     * desc:使用状态
     */

    private String _useStatus;

    /**
     * desc:使用状态描述
     */

    private String _useStatusText;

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

    public String getEmptyId()
    {
        // This emptyId carries the same key held by the emptyAssets102 request and the
        // emptyBusiness101 request.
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
        // Returns only what setNet stored: setting amount "5000" and depreciation "1200" does not
        // make this return "3800".
        return _net;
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

    public String getRspCode()
    {
        // Result status and asset data share one object, so the asset getters can return null when
        // only the code and message were filled in.
        return _rspCode;
    }

    /**
     * desc:getter
     */

    public String getRspInfo()
    {
        return _rspInfo;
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

    public String getStypeText()
    {
        // Independent of getStype: changing the type code through setStype leaves this text as it
        // was, so the two can disagree unless both are set together.
        return _stypeText;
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

    public String getUseStatusText()
    {
        // As with the type pair, this text is not updated when setUseStatus changes the code.
        return _useStatusText;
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
        // Stored as text with no parsing, so a value such as "abc" is accepted, and any numeric
        // check falls to whoever reads it.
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

    public void setEmptyId(final String vEmptyId)
    {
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

    public void setRspCode(final String vRspCode)
    {
        // Setting a code does not clear or change any asset field, so a reused instance keeps its
        // earlier asset values alongside the new code.
        this._rspCode = vRspCode;
    }

    /**
     * desc:setter
     */

    public void setRspInfo(final String vRspInfo)
    {
        this._rspInfo = vRspInfo;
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

    public void setStypeText(final String vStypeText)
    {
        this._stypeText = vStypeText;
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

    public void setUseStatusText(final String vUseStatusText)
    {
        this._useStatusText = vUseStatusText;
    }

    /**
     * desc:setter
     */

    public void setYear(final String vYear)
    {
        // Held as text with no range check, so "2021" and "21" are distinct values.
        this._year = vYear;
    }

}
