package com.ai.partybuild.protocol.poor.poor102.rsp;

/**
 * One attachment entry with a path and a type, both free text. Nothing checks them, and an unset
 * field stays null. No serialVersionUID is declared, so adding or renaming a field stops older
 * serialized copies from loading.
 */
public class Access implements java.io.Serializable {
    private String _attachPath;

    private String _attachType;

    // Methods

    /**
     * Returns the value of field 'attachPath'.
     *
     * @return the value of field 'attachPath'.
     */
    public String getAttachPath() {
        return _attachPath;
    }

    /**
     * Returns the value of field 'attachType'.
     *
     * @return the value of field 'attachType'.
     */
    public String getAttachType() {
        return _attachType;
    }

    /**
     * Sets the value of field 'attachPath'.
     *
     * @param attachPath the value of field 'attachPath'.
     */
    public void setAttachPath(String attachPath) {
        this._attachPath = attachPath;
    }

    /**
     * Sets the value of field 'attachType'.
     *
     * @param attachType the value of field 'attachType'.
     */
    public void setAttachType(String attachType) {
        this._attachType = attachType;
    }

}
