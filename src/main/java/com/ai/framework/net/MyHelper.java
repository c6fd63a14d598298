/*
 * Static helpers. They compute an uppercase-hex MD5 digest returned in lowercase, swap adjacent
 * bytes of a string, and read telephony identifiers and the app version. They also classify the
 * device by manufacturer, check password strength, animate ListView rows, and flatten a map into
 * id/name rows. Only the mutable static Machine field is shared; isMachine_s compares against it.
 * The keyboard helpers take their InputMethodManager from BusinessApplication.applicationContext,
 * so that context must be set before they are called.
 */
package com.ai.framework.net;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import com.ai.framework.business.BusinessApplication;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @ClassName: MyHelper
 * @Description: 一些工具类方法的集合
 */
public class MyHelper {
    /**
     * 厂商
     */
    public static String Machine = "FriendlyARM";
    /**
     * MD5加密
     */
    private static final char HEX_DIGITS[] = {'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * @Description: 将字节数组转换为大写十六进制字符串
     */
    private static String toHexString(byte[] b) {
        // Each byte becomes two characters, high nibble first. Masking with 0xf0 before the
        // unsigned shift keeps negative bytes in range 0..15, so byte -1 (0xFF) gives "FF".
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (int i = 0; i < b.length; i++) {
            sb.append(HEX_DIGITS[(b[i] & 0xf0) >>> 4]);
            sb.append(HEX_DIGITS[b[i] & 0xf]);
        }
        return sb.toString();
    }

    /**
     * @Description: 使用md5进行加密
     */
    public static String md5(String source) {
        MessageDigest md5 = null;
        String result = "";
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the digest of non-ASCII text
            // depends on that charset.
            md5.update(source.getBytes());
            byte[] messageDigest = md5.digest();
            result = toHexString(messageDigest);
            // The result is 32 lowercase hex characters. If MD5 is unavailable, the catch leaves
            // the initial empty string as the return value.
            result = result.toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * @Description: 字节数组的偶数位之间交换
     */
    public static String reverse(String num) {
        // This works on encoded bytes, not chars. Each even index takes the next byte and each odd
        // index takes the previous one. With an odd length the last byte stays put, so "12345"
        // becomes "21435".
        byte[] temp = num.getBytes();
        int l = temp.length;
        byte[] resule = new byte[l];
        for (int i = 0; i < l; i++) {
            if (i % 2 == 0) {
                if (i != l - 1) {
                    resule[i] = temp[i + 1];
                } else {
                    resule[i] = temp[i];
                }
            } else {
                resule[i] = temp[i - 1];
            }
        }
        return new String(resule);
    }

    /**
     * @param ctx
     * @return
     * @Description: 获取设备相关信息
     */
    public static String[] getPhoneInfo(Context ctx) {
        // Only three values are returned: [0] the subscriber id, [1] the device id, [2] the
        // version name. The line number, manufacturer, model and release are logged only.
        String phoneInfo[] = new String[3];
        // 获得TelephonyManager的对象
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        Log.i("eee", "PhoneInfo callNumber::::" + tm.getLine1Number());
        phoneInfo[0] = tm.getSubscriberId();
        Log.i("eee", "PhoneInfo IMSI::::" + phoneInfo[0]);
        phoneInfo[1] = tm.getDeviceId();
        Log.i("eee", "PhoneInfo IMEI::::" + phoneInfo[1]);
        Log.i("eee", "PhoneInfo manufacture::::" + Build.MANUFACTURER);
        Log.i("eee", "PhoneInfo model::::" + Build.MODEL);
        Log.i("main", "PhoneInfo VERSION::::android_" + Build.VERSION.RELEASE);
        try {
            // String.valueOf turns a null versionName into the text "null". If the package cannot
            // be found, "V1.0.0" is used instead.
            phoneInfo[2] = String.valueOf(ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            phoneInfo[2] = "V1.0.0";
            e.printStackTrace();
        }
        Log.i("eee", "PhoneInfo versionCode::::" + phoneInfo[2]);
        return phoneInfo;
    }

    /**
     * @param
     * @return
     * @Description: 判断是处于哪个窗口类型
     */
    public static String isMachine_s() {
        //  如果是厂商信息与开发板上信息一致则属于手持机 否则属于平台
        if (Build.MANUFACTURER.equals(Machine)) {
            // The match is an exact, case-sensitive equals against Machine, which callers may
            // reassign.
            return "M";
        } else {
            return "P";
        }
    }

    /**
     * @param password
     * @return boolean
     * @Description: 密码强度验证
     */
    public static boolean passwodStrongChecke(String password) {
        //1.不小于7位
        if (password.length() < 7) {
            // Rules are checked in order, and the first failing rule returns false.
            return false;
        }
        //2.须同时包含英文字母和阿拉伯数字
        boolean isStrong = false;
        try {
            // At least one letter of either case and at least one digit are required; 185 rejects
            // the password otherwise.
            if ((password.matches(".*[a-z]+.*") || password.matches(".*[A-Z]+.*")) && password.matches(".*\\d+.*")) {
                isStrong = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isStrong) {
            StringBuilder cs = new StringBuilder(password);
            // The scan looks at each triple (i-1, i, i+1) for i from 1 to length-2.
            // Character.compareTo returns the char difference, so == 1 means the next char code
            // and == 0 means the same char. "x123abc9" fails on "123", while descending "321" and
            // mixed triples such as "a1b" pass.
            for (int i = 0; i < cs.length() - 1; i++) {
                if (i != 0) {
                    Character preC = cs.charAt(i - 1);
                    Character c = cs.charAt(i);
                    Character nextChar = cs.charAt(i + 1);
                    //3.不能有3位连续递增或相同的数字；
                    if (Character.isDigit(preC) && Character.isDigit(c) && Character.isDigit(nextChar)) {
                        if ((c.compareTo(preC) == 1 && nextChar.compareTo(c) == 1) ||
                                (c.compareTo(preC) == 0 && nextChar.compareTo(c) == 0)) {
                            return false;
                        }
                    }
                    //4.不能有3位连续递增或相同的小写或大写英文字母；
                    else if (Character.isLowerCase(preC) && Character.isLowerCase(c) && Character.isLowerCase(nextChar)) {
                        if ((c.compareTo(preC) == 1 && nextChar.compareTo(c) == 1) ||
                                (c.compareTo(preC) == 0 && nextChar.compareTo(c) == 0)) {
                            return false;
                        }
                    } else if (Character.isUpperCase(preC) && Character.isUpperCase(c) && Character.isUpperCase(nextChar)) {
                        if ((c.compareTo(preC) == 1 && nextChar.compareTo(c) == 1) ||
                                (c.compareTo(preC) == 0 && nextChar.compareTo(c) == 0)) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * @param listView
     * @return void  返回类型
     * @Description: ListView动画效果
     */
    public static void effectListView(ListView listView) {
        // true makes the alpha and translate share one interpolator.
        AnimationSet set = new AnimationSet(true);

        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(50);
        set.addAnimation(animation);

        // Each row slides down from one full row height above its place while it fades in.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(100);
        set.addAnimation(animation);

        // A delay of 0.5 starts each child half an animation length after the previous one, so
        // rows cascade in.
        LayoutAnimationController controller = new LayoutAnimationController(
                set, 0.5f);
        listView.setLayoutAnimation(controller);
    }

    public static void goLogin(Context context) {

    }

    /**
     * @Description: 多个键值对转成list形式
     */
    public static List<Map<String, Object>> map2ListMap(Map total) {
        // Each key gives one row with "id" and "name" as strings, so {1:"A"} becomes [{id:"1",
        // name:"A"}]. Null keys or values become the text "null". Row order follows the given
        // map's key iteration.
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        Set set = total.keySet();
        for (Object obj : set) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("id", "" + obj);
            map.put("name", "" + total.get(obj));
            list.add(map);
        }
        return list;
    }


    /**
     * @param
     * @return void
     * @Description: 收起软键盘
     */
    public static void hideSoftInput(View view) {
        InputMethodManager manager = (InputMethodManager)
                BusinessApplication.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view or manager makes this a no-op. HIDE_NOT_ALWAYS leaves a keyboard the user
        // opened explicitly in place.
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * @param view 必须指定的某控件
     * @return void
     * @Description: 显示键盘(控件需要获取输入焦点)
     */
    public static void showSoftInput(View view) {
        InputMethodManager manager = (InputMethodManager)
                BusinessApplication.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Neither view nor manager is null-checked here. Focus is requested only when isActive()
        // reports true after the show request.
        manager.showSoftInput(view,
                InputMethodManager.SHOW_IMPLICIT);
        if (manager.isActive()) {
            //编辑
            view.requestFocus();
        }
    }


}
