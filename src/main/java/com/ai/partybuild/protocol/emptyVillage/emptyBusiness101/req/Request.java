/*
 * Carries only the emptyId string for the emptyBusiness101 call, whose Response returns year
 * entries, each holding a ProjectList; the value is stored unchecked.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyBusiness101.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {
    /**
     * desc:空壳标识
     */

    private String _emptyId;

    /**
     * desc:getter
     */

    public String getEmptyId()
    {
        return _emptyId;
    }

    /**
     * desc:setter
     */

    public void setEmptyId(final String vEmptyId)
    {
        this._emptyId = vEmptyId;
    }

}
