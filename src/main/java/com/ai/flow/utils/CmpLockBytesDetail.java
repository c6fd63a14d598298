/*
 * Orders LockBytesDetail objects by dayOfMonth in ascending order. Day 3 sorts before day 12, and
 * two entries for the same day compare as 0.
 */
package com.ai.flow.utils;

import com.ai.flow.bean.LockBytesDetail;

import java.util.Comparator;

/**
 * 每个应用里面的每天流量小计折线图 的比较
 * 日期化比较
 * */
public class CmpLockBytesDetail implements Comparator<LockBytesDetail> {
	
	public int compare(LockBytesDetail lhs, LockBytesDetail rhs) {
		int ret = 0;
		int lmxs = lhs.getDayOfMonth();
		int rmxs = rhs.getDayOfMonth();
		if (lmxs > rmxs) {
			ret = 1;
		} else if (lmxs < rmxs) {
			ret = -1;
		}
		return ret;
	}
}
