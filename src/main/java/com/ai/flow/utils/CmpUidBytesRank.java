/*
 * Sorts ranking entries into two groups: ordinary apps first, then entries whose uid equals
 * STATIC_APP_UID_UNINSTALL or whose packageName equals PACKAGE_NAME. Within each group, larger mxs
 * comes first. Equal mxs falls back to the Collator order of lable under Locale.CHINA.
 */
package com.ai.flow.utils;

import com.ai.data.CommConstant;
import com.ai.flow.bean.UidBytesRank;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * 排行榜的比较规则
 * */
public class CmpUidBytesRank implements Comparator<UidBytesRank> {

	public int compare(UidBytesRank lhs, UidBytesRank rhs) {
		int ret = 0;
		// A Collator is fetched on every compare call, not cached.
		Collator comparator = Collator.getInstance(Locale.CHINA);
		long lmxs = lhs.getMxs();
		long rmxs = rhs.getMxs();
		if (lhs.getUid() == CommConstant.StaticConstant.STATIC_APP_UID_UNINSTALL || CommConstant.StaticConstant.PACKAGE_NAME.equals(lhs.getPackageName())) {
			if (rhs.getUid() == CommConstant.StaticConstant.STATIC_APP_UID_UNINSTALL || CommConstant.StaticConstant.PACKAGE_NAME.equals(rhs.getPackageName())) {
				if (lmxs > rmxs) {
					ret = -1;
				} else if (lmxs < rmxs) {
					ret = 1;
				} else {
					// Tie on mxs: for two 100-byte entries, the collator result on their labels is
					// reduced to -1, 0 or 1.
					int res = comparator.compare(lhs.getLable(), rhs.getLable());
					if (res > 0) {
						ret = 1;
					} else if (res < 0) {
						ret = -1;
					} else {
						ret = 0;
					}
				}
			} else {
				// The left entry is special and the right is ordinary, so the left entry sorts
				// after it.
				ret = 1;
			}
		} else {
			if (rhs.getUid() == CommConstant.StaticConstant.STATIC_APP_UID_UNINSTALL || CommConstant.StaticConstant.PACKAGE_NAME.equals(rhs.getPackageName())) {
				// The left entry is ordinary and the right is special, so the left entry sorts
				// first, whatever their mxs values.
				ret = -1;
			} else {
				if (lmxs > rmxs) {
					ret = -1;
				} else if (lmxs < rmxs) {
					ret = 1;
				} else {
					int res = comparator.compare(lhs.getLable(), rhs.getLable());
					if (res > 0) {
						ret = 1;
					} else if (res < 0) {
						ret = -1;
					} else {
						ret = 0;
					}
				}
			}
		}
		return ret;
	}

}
