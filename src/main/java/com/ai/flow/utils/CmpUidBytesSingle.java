/*
 * Orders UidBytesSingle objects by mxs in descending order. For values 300 and 800, the 800 entry
 * comes first, and equal values compare as 0.
 */
package com.ai.flow.utils;

import com.ai.flow.bean.UidBytesSingle;

import java.util.Comparator;

/**
 * 单个应用的翻滚排序
 * */
public class CmpUidBytesSingle implements Comparator<UidBytesSingle> {

	public int compare(UidBytesSingle lhs, UidBytesSingle rhs) {
		int ret = 0;
		long lmxs = lhs.getMxs();
		long rmxs = rhs.getMxs();
		if (lmxs > rmxs) {
			ret = -1;
		} else if (lmxs < rmxs) {
			ret = 1;
		}
		return ret;
	}
}
