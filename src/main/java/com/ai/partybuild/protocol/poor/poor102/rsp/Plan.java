package com.ai.partybuild.protocol.poor.poor102.rsp;

/**
 * One plan entry made of four independent strings. labels is a single string and this class never
 * splits it. No serialVersionUID is declared, so changing the fields breaks loading of older
 * serialized copies.
 */
public class Plan implements java.io.Serializable {
    private String _empName;

    private String _labels;

    private String _planContent;

    private String _planName;

    // Methods

    /**
     * Returns the value of field 'empName'.
     *
     * @return the value of field 'empName'.
     */
    public String getEmpName() {
        return _empName;
    }

    /**
     * Returns the value of field 'labels'.
     *
     * @return the value of field 'labels'.
     */
    public String getLabels() {
        return _labels;
    }

    /**
     * Returns the value of field 'planContent'.
     *
     * @return the value of field 'planContent'.
     */
    public String getPlanContent() {
        return _planContent;
    }

    /**
     * Returns the value of field 'planName'.
     *
     * @return the value of field 'planName'.
     */
    public String getPlanName() {
        return _planName;
    }

    /**
     * Sets the value of field 'empName'.
     *
     * @param empName the value of field 'empName'.
     */
    public void setEmpName(String empName) {
        this._empName = empName;
    }

    /**
     * Sets the value of field 'labels'.
     *
     * @param labels the value of field 'labels'.
     */
    public void setLabels(String labels) {
        this._labels = labels;
    }

    /**
     * Sets the value of field 'planContent'.
     *
     * @param planContent the value of field 'planContent'.
     */
    public void setPlanContent(String planContent) {
        this._planContent = planContent;
    }

    /**
     * Sets the value of field 'planName'.
     *
     * @param planName the value of field 'planName'.
     */
    public void setPlanName(String planName) {
        this._planName = planName;
    }

}
