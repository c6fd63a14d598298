package com.ai.partybuild.protocol.emptyVillage.empty102.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Request body carrying only a district code. The value is stored exactly as passed, null
 * included, and this class never checks or trims it.
 */
public class Request extends IBody
        implements Serializable {

    private String _districtCode;

    public Request() {
    }


    /**
     * Returns the value of field 'districtCode'.
     *
     * @return the value of field 'districtCode'.
     */
    public String getDistrictCode() {
        return this._districtCode;
    } //-- java.lang.String getDistrictCode()

    /**
     * Sets the value of field 'districtCode'.
     *
     * @param districtCode the value of field 'districtCode'.
     */
    public void setDistrictCode(String districtCode) {
        this._districtCode = districtCode;
    } //-- void setDistrictCode(java.lang.String)
}
