/*
 * Orders LockBytesRank objects by mxs in descending order, so 500 sorts before 200. It compares
 * with < and > instead of subtracting longs, which could overflow when cast to int.
 */
package com.ai.flow.utils;

import com.ai.flow.bean.LockBytesRank;

import java.util.Comparator;

/**
 * 每天应用内部的排序规则处理
 * */
public class CmpLockBytesRank implements Comparator<LockBytesRank> {

	public int compare(LockBytesRank lhs, LockBytesRank rhs) {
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
