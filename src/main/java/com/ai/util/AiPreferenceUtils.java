/*
 * Keeps the app's persisted settings in one SharedPreferences file named "partybuild". It holds
 * the saved login name and password, employee code and name, a JSON copy of the user info, search
 * history, the sign-in reminder switch with its times and notification ids, score and warning
 * count, one like flag per file, and the database file's MD5 and download URL. A single instance
 * is created lazily through init or getInstance, and the constructor opens one static editor that
 * every setter shares and commits right away. Getters read straight from the preferences and fall
 * back to fixed defaults.
 */
package com.ai.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ai.framework.business.BusinessApplication;
import com.ai.partybuild.protocol.system.system107.rsp.EmpInfo;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class AiPreferenceUtils {
	public static final String PREFERENCE_NAME = "partybuild";
	/**
	 * These three statics are assigned only by the constructor, which the null checks in init let
	 * run at most once.
	 */
	private static SharedPreferences mSharedPreferences;
	private static SharedPreferences.Editor editor;
	private static AiPreferenceUtils mPreferenceUtils;
	private String  SHARED_KEY_LOGIN_FLAG="shared_key_login_flag";//是否记录密码
	private String  SHARED_KEY_LOGIN_USER="shared_key_login_user";
	private String  SHARED_KEY_LOGIN_PWD="shared_key_login_pwd";
	private String  SHARED_KEY_LOGIN_USER_INFO="shared_key_login_user_info_com";
	private String  SHARED_KEY_EMPCODE="shared_key_empcode";
    private String  SHARED_KEY_EMPNAME="shared_key_empname";

    private String  SHARED_KEY_SEARCH_HISTORY="shared_key_search_history";
    private String  SHARED_KEY_SIAG_WARN_FLA="shared_key_siag_warn_fla";//是否开启考勤提醒
    private String  SHARED_KEY_SIAG_IN_WARN="shared_key_siag_in_warn";
    private String  SHARED_KEY_SIAG_IN_WARN_ID="shared_key_siag_in_warn_id";//上班提醒ID
    private String  SHARED_KEY_SIAG_OUT_WARN="shared_key_siag_out_warn";
    private String  SHARED_KEY_SIAG_OUT_WARN_ID="shared_key_siag_out_warn_id";//下班提醒ID

    //获取个人分值
    private String SHARED_KEY_SCORE_TOTAL="shared_key_score_total";

    private String SHARED_KEY_WARN_COUNT="shared_key_warn_count";//获取提醒信息个数

    private String SHARED_KEY_DBFILE_MD5="shared_key_dbfile_md5";//获取数据库MD5
    private String SHARED_KEY_DBFILE_URL="shared_key_dbfile_URL";//获取数据库下载路径

    /**
     * Any mode of zero or below maps to MODE_PRIVATE; for example, init(cxt) passes 0 and gets a
     * private file.
     */
    private AiPreferenceUtils(Context cxt, int mode) {
        if (mode <= 0)
            mSharedPreferences = cxt.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        else {
            mSharedPreferences = cxt.getSharedPreferences(PREFERENCE_NAME, mode);
        }
        editor = mSharedPreferences.edit();
    }

    /**
     * Synchronized so two threads can't both construct an instance; the first call wins, and later
     * calls with a different mode are ignored.
     */
    public synchronized static void init(Context cxt, int mode) {
        if (mPreferenceUtils == null)
            mPreferenceUtils = new AiPreferenceUtils(cxt, mode);
    }

    public synchronized static void init(Context cxt) {
        if (mPreferenceUtils == null)
            mPreferenceUtils = new AiPreferenceUtils(cxt, 0);
    }

    /**
     * Falls back to BusinessApplication.applicationContext when nothing called init; this null
     * check is outside the lock, but init checks again inside it.
     */
    public static AiPreferenceUtils getInstance() {
        if (mPreferenceUtils == null) {
            init(BusinessApplication.applicationContext);
        }
        return mPreferenceUtils;
    }

    public void setSettingSaveUserAndPwdFlag(boolean paramBoolean) {
        editor.putBoolean(SHARED_KEY_LOGIN_FLAG, paramBoolean);
        // commit writes synchronously and returns a success flag, which every setter here ignores.
        editor.commit();
    }

    @SuppressWarnings("static-access")
    public boolean getSettingSaveUserAndPwdFlag() {
        return mSharedPreferences.getBoolean(SHARED_KEY_LOGIN_FLAG, false);
    }

    public void setSettingSaveUserAndPwd(String userinfo,String pwd) {
        editor.putString(SHARED_KEY_LOGIN_USER, userinfo);
        // The password goes through SecretUtil.encrypt, and getSettingSavePwd applies
        // SecretUtil.decrypt on read, so the stored value is never handed out raw.
        editor.putString(SHARED_KEY_LOGIN_PWD, SecretUtil.encrypt(pwd));
        editor.commit();
    }

    @SuppressWarnings("static-access")
    public String getSettingSaveUser() {
        return mSharedPreferences.getString(SHARED_KEY_LOGIN_USER, "");
    }

    @SuppressWarnings("static-access")
    public String getSettingSavePwd() {
        return SecretUtil.decrypt(mSharedPreferences.getString(SHARED_KEY_LOGIN_PWD, ""));
    }

    public void setSettingSaveCodeAndName(String code,String name) {
        editor.putString(SHARED_KEY_EMPCODE, code);
        editor.putString(SHARED_KEY_EMPNAME, name);
        editor.commit();
    }

    @SuppressWarnings("static-access")
    public String getSettingSaveCode() {
        return mSharedPreferences.getString(SHARED_KEY_EMPCODE, "");
    }

    public void setUserInfoCom(String userInfo) {
        editor.putString(SHARED_KEY_LOGIN_USER_INFO, userInfo);
        editor.commit();
    }

    @SuppressWarnings("static-access")
    public EmpInfo getUserInfoCom() {
        String userInfo;
        // "0" is used as the not-saved marker; both it and an empty string give null, so callers
        // must check for null.
        userInfo = mSharedPreferences.getString(SHARED_KEY_LOGIN_USER_INFO, "0");
        if(TextUtils.isEmpty(userInfo)||"0".equals(userInfo)){
            return null;
        }else{
            // fastjson maps the saved string onto the system107 EmpInfo, a different class from
            // the pub101 EmpInfo used on the profile screen.
            return JSONObject.parseObject(userInfo,EmpInfo.class);
        }
    }

    @SuppressWarnings("static-access")
    public String getSettingSaveName() {
        return mSharedPreferences.getString(SHARED_KEY_EMPNAME, "");
    }

    //搜素历史记录本地存储
    public void setSettingSaveSearchHistory(List<String> searchHistory) {
        // The list is flattened by ListToStringUtils, and the getter reverses this, starting from
        // "" when nothing is saved.
        String liststr=ListToStringUtils.List2String(searchHistory);
        editor.putString(SHARED_KEY_SEARCH_HISTORY, liststr);
        editor.commit();
    }

    @SuppressWarnings("static-access")
    public List<String> getSettingSaveSearchHistory() {
        return ListToStringUtils.String2List(mSharedPreferences.getString(SHARED_KEY_SEARCH_HISTORY, ""));
    }

    //签到提醒是否开启
    public void setSettingSignWarnFlag(boolean paramBoolean) {
        editor.putBoolean(SHARED_KEY_SIAG_WARN_FLA, paramBoolean);
        editor.commit();
    }
    @SuppressWarnings("static-access")
    public boolean getSettingSignWarnFlag() {
        return mSharedPreferences.getBoolean(SHARED_KEY_SIAG_WARN_FLA, false);
    }

    @SuppressWarnings("static-access")
    public String getSignInWarnTime(){
        // Defaults are "09:00" for sign-in and "18:00" for sign-out, as HH:mm strings.
        return mSharedPreferences.getString(SHARED_KEY_SIAG_IN_WARN, "09:00");
    }
    //上下班提醒时间设置
    public void setSignInWarnTime(String time){
        editor.putString(SHARED_KEY_SIAG_IN_WARN, time);
        editor.commit();
    }

    @SuppressWarnings("static-access")
    public String getSignOutWarnTime(){
        return mSharedPreferences.getString(SHARED_KEY_SIAG_OUT_WARN, "18:00");
    }
    public void setSignOutWarnTime(String time){
        editor.putString(SHARED_KEY_SIAG_OUT_WARN, time);
        editor.commit();
    }

    //通知提醒ID
    @SuppressWarnings("static-access")
    public int getSignInWarnId(){
        // The defaults differ, -1 for sign-in and -2 for sign-out, so the two reminder ids don't
        // match before either is set.
        return mSharedPreferences.getInt(SHARED_KEY_SIAG_IN_WARN_ID,-1);
    }
    public void setSignInWarnId(int mId){
        editor.putInt(SHARED_KEY_SIAG_IN_WARN_ID, mId);
        editor.commit();
    }
    @SuppressWarnings("static-access")
    public int getSignOutWarnId(){
        return mSharedPreferences.getInt(SHARED_KEY_SIAG_OUT_WARN_ID,-2);
    }
    public void setSignOutWarnId(int mId){
        editor.putInt(SHARED_KEY_SIAG_OUT_WARN_ID, mId);
        editor.commit();
    }

    public String getScoreTatol(){
        // Score and warning count are kept as strings and read as "0" until set.
        return mSharedPreferences.getString(SHARED_KEY_SCORE_TOTAL,"0");
    }
    public void setScoreTotal(String total){
        editor.putString(SHARED_KEY_SCORE_TOTAL, total);
        editor.commit();
    }
    public String getWarnCount(){
        return mSharedPreferences.getString(SHARED_KEY_WARN_COUNT,"0");
    }
    public void setWarnCount(String count){
        editor.putString(SHARED_KEY_WARN_COUNT, count);
        editor.commit();
    }

    //获取赞和踩的保存
    public boolean getIsCaiAndZan(String fileName){
        // The key is "caiandzan" plus the file name, so a file "abc" uses "caiandzanabc"; it reads
        // false when never set.
        return mSharedPreferences.getBoolean("caiandzan"+fileName,false);
    }
    public void setIsCaiAndZan(String fileName,boolean flag){
        editor.putBoolean("caiandzan" + fileName, flag);
        editor.commit();
    }

    //相对于数据库文件来说获取MD5串并且存储
    public String getDbFileMD5(){
        // An empty string means no MD5 has been saved yet.
        return mSharedPreferences.getString(SHARED_KEY_DBFILE_MD5,"");
    }
    public void setDbFileMD5(String md5){
        editor.putString(SHARED_KEY_DBFILE_MD5, md5);
        editor.commit();
    }

    public String getDbFileUrl(){
        // This built-in URL is returned until setDbFileUrl stores another one.
        return mSharedPreferences.getString(SHARED_KEY_DBFILE_URL,"https://partybuild.example/datadownload/downparty/partybuild.db");
    }
    public void setDbFileUrl(String url){
        editor.putString(SHARED_KEY_DBFILE_URL,url);
        editor.commit();
    }

    public void cleanAllInfo() {
        // Clears every key in the file, including login, reminder and database settings, not just
        // user data.
        editor.clear();
        editor.commit();
    }
}
