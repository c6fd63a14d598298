/*
 * Masks the middle of phone and card numbers for display, returning null, empty or too-short input
 * unchanged.
 */
package com.ai.util;

import android.text.TextUtils;

public class Utils {



    /**
     * 手机号加****
     * 输入参数：mobile 原始手机号
     * 输出参数： 加****的手机号
     */
    public static String getShieldPhone(String mobile) {
        //返回处理后的电话号码
        if (TextUtils.isEmpty(mobile)||mobile.length() < 7) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
    }

    public static String getShieldCard(String card) {
        //返回处理后的卡号
        if (TextUtils.isEmpty(card)||card.length() < 14) {
            return card;
        }
        // Keeps the first six characters and everything from index 14: "1234567890123456" gives
        // "123456********3456".
        return card.substring(0, 6) + "********" + card.substring(14, card.length());
    }
}
