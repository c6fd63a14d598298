package com.ai.partybuild.protocol.poor.poor102.req;

import com.ai.commonframe.jsonmodel.core.IBody;

/**
 * Request body with two string keys. Both start null and nothing here checks them, so code that
 * reads them must handle null or empty values.
 */
public class Request extends IBody implements java.io.Serializable {
    private String _empCode;

    private String _poorCode;

    // Methods
    /**
     * Returns the value of field 'empCode'.
     *
     * @return the value of field 'empCode'.
     */
    public String getEmpCode() {
        return _empCode;
    }

    /**
     * Returns the value of field 'poorCode'.
     *
     * @return the value of field 'poorCode'.
     */
    public String getPoorCode() {
        return _poorCode;
    }

    /**
     * Sets the value of field 'empCode'.
     *
     * @param empCode the value of field 'empCode'.
     */
    public void setEmpCode(String empCode) {
        this._empCode = empCode;
    }

    /**
     * Sets the value of field 'poorCode'.
     *
     * @param poorCode the value of field 'poorCode'.
     */
    public void setPoorCode(String poorCode) {
        this._poorCode = poorCode;
    }

}
