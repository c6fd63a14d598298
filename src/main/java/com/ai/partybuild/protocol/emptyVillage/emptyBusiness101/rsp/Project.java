/*
 * Holds one project entry of four plain string fields for the emptyBusiness101 reply. ProjectList
 * keeps these entries in order, and YearInfo groups that list under a year. Nothing here parses or
 * checks the strings, so the company type is whatever text was set, and each getter returns null
 * until its setter has run.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyBusiness101.rsp;

import java.io.Serializable;

public class Project implements Serializable {
    /**
     * desc:业务内容
     */

    private String _businessContent;

    /**
     * desc:企业名称
     */

    private String _companyName;

    /**
     * desc:企业类型
     */

    private String _companyType;

    /**
     * desc:业务项目标识
     */

    private String _projectId;

    /**
     * desc:getter
     */

    public String getBusinessContent()
    {
        return _businessContent;
    }

    /**
     * desc:getter
     */

    public String getCompanyName()
    {
        return _companyName;
    }

    /**
     * desc:getter
     */

    public String getCompanyType()
    {
        return _companyType;
    }

    /**
     * desc:getter
     */

    public String getProjectId()
    {
        // The project identifier is not checked for uniqueness here or in ProjectList, so two
        // entries can carry the same value.
        return _projectId;
    }

    /**
     * desc:setter
     */

    public void setBusinessContent(final String vBusinessContent)
    {
        this._businessContent = vBusinessContent;
    }

    /**
     * desc:setter
     */

    public void setCompanyName(final String vCompanyName)
    {
        this._companyName = vCompanyName;
    }

    /**
     * desc:setter
     */

    public void setCompanyType(final String vCompanyType)
    {
        this._companyType = vCompanyType;
    }

    /**
     * desc:setter
     */

    public void setProjectId(final String vProjectId)
    {
        this._projectId = vProjectId;
    }

}
