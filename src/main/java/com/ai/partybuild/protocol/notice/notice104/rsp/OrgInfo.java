/*
 * One organization entry in a notice104 response, made of a code, a name and a chosen flag, all
 * plain strings with getter and setter pairs and no checks on their values.
 */
package com.ai.partybuild.protocol.notice.notice104.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class OrgInfo extends IBody
        implements Serializable 
{
    public OrgInfo(){
        super();
    }
    private String _orgCode;

    private String _orgName;
    /**
     * 是否选中
     */
    private String _isChosen;

    //-- methods
    public String getOrgCode() {
        return _orgCode;
    }

    public String getOrgName() {
        return _orgName;
    }

    public void setOrgCode(String orgCode) {
        this._orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this._orgName = orgName;
    }

    public String getIsChosen() {
        return _isChosen;
    }

    /**
     * The parameter has the same name as the field, so the this qualifier is what makes the
     * assignment reach the field; the flag is kept as a string, not a boolean.
     */
    public void setIsChosen(String _isChosen) {
        this._isChosen = _isChosen;
    }
}
