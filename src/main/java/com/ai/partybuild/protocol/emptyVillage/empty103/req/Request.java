package com.ai.partybuild.protocol.emptyVillage.empty103.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

/**
 * Request body with an employee code and a town name. Both are stored exactly as passed, null
 * included, stay null when never set, and are not checked here.
 */
public class Request extends IBody
        implements Serializable {

    private String _empCode;

    private String _townName;

    public Request() {
    }


    /**
     * Returns the value of field 'empCode'.
     *
     * @return the value of field 'empCode'.
     */
    public String getEmpCode() {
        return this._empCode;
    } //-- java.lang.String getEmpCode()


    /**
     * Returns the value of field 'townName'.
     *
     * @return the value of field 'townName'.
     */
    public String getTownName() {
        return this._townName;
    } //-- java.lang.String getTownName()


    /**
     * Sets the value of field 'empCode'.
     *
     * @param empCode the value of field 'empCode'.
     */
    public void setEmpCode(String empCode) {
        this._empCode = empCode;
    } //-- void setEmpCode(java.lang.String)


    /**
     * Sets the value of field 'townName'.
     *
     * @param townName the value of field 'townName'.
     */
    public void setTownName(String townName) {
        this._townName = townName;
    } //-- void setTownName(java.lang.String)

}
