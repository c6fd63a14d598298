/*
 * A lazily created, synchronized singleton that holds one shared UidBytesRank, which callers read
 * and replace directly.
 */
package com.ai.flow;

import com.ai.flow.bean.UidBytesRank;

public class FlowCache {

	private static FlowCache sFlowCache;

	public static synchronized FlowCache getInstance() {
		if (sFlowCache == null) {
			sFlowCache = new FlowCache();
		}

		return sFlowCache;
	}

	public UidBytesRank uidBytesRank;
}
