package com.ai.partybuild.protocol.poor.poor102.rsp;

/**
 * A reason paired with detail text. Both are plain strings with no link or check between them, so
 * either may be null, even detail set without a reason.
 */
public class PoorReason implements java.io.Serializable {
    private String _detail;

    private String _reason;

    // Methods

    /**
     * Returns the value of field 'detail'.
     *
     * @return the value of field 'detail'.
     */
    public String getDetail() {
        return _detail;
    }

    /**
     * Returns the value of field 'reason'.
     *
     * @return the value of field 'reason'.
     */
    public String getReason() {
        return _reason;
    }

    /**
     * Sets the value of field 'detail'.
     *
     * @param detail the value of field 'detail'.
     */
    public void setDetail(String detail) {
        this._detail = detail;
    }

    /**
     * Sets the value of field 'reason'.
     *
     * @param reason the value of field 'reason'.
     */
    public void setReason(String reason) {
        this._reason = reason;
    }

}
