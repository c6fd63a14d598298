/*
 * Carries the single asset identifier for the emptyAssets103 call, whose reply in the rsp package
 * lists an asset's fields along with a response code; the identifier is stored unchecked.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyAssets103.req;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;

public class Request extends IBody implements Serializable {
    /**
     * desc:固定资产标识
     */

    private String _assetsId;

    /**
     * desc:getter
     */

    public String getAssetsId()
    {
        return _assetsId;
    }

    /**
     * desc:setter
     */

    public void setAssetsId(final String vAssetsId)
    {
        this._assetsId = vAssetsId;
    }

}
