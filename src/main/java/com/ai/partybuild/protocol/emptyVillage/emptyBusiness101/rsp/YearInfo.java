/*
 * Pairs one year string with that year's ProjectList; YearInfoList holds these pairs in order
 * inside the emptyBusiness101 reply.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyBusiness101.rsp;

import java.io.Serializable;

public class YearInfo implements Serializable {
    /**
     * Null until set; the setter keeps the given list object itself, so later changes to that list
     * show through here.
     */
    private ProjectList _projectList;

    private String _year;

    /**
     * desc:getter
     */

    public ProjectList getProjectList()
    {
        return _projectList;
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

    public void setProjectList(final ProjectList vProjectList)
    {
        this._projectList = vProjectList;
    }

    /**
     * desc:setter
     */

    public void setYear(final String vYear)
    {
        this._year = vYear;
    }

}
