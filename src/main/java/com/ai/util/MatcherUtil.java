/*
 * Checks strings against fixed regular expressions for ID, officer, licence, instalment, POS,
 * amount, short-number, name, phone, email, letter-only, password and starred-number formats.
 * Every method compiles its pattern on each call and tests with a full match, so the whole string
 * must fit even where a pattern has no ^ or $ anchors. Nine methods also store their pattern,
 * matcher and result in three shared static fields, and each of those calls overwrites all three.
 * A null input throws NullPointerException from Pattern.matcher or String.matches.
 */
package com.ai.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MatcherUtil {
	// 校验数字的正则表达式
	private static final String NUM = "^[0-9]+$";
	// 校验15位身份证号的正则表达式
	private static final String IDENTITY_CARD_NO_15 = "\\d{15}";
	// 校验18位身份证号的正则表达式,最后一位也可以是字母X
	private static final String IDENTITY_CARD_NO_18 = "\\d{18}|(\\d{17}+[xX])";
	// 校验6~8位警号的正则表达式
	private static final String OFFICER_CERTIFICATE = "\\d{6,8}";
	// 校验营业执照号用的正则表达式
	private static final String BUSINESS_LICENSE = "^[0-9]+$";
	// 校验分期的正则表达式
	private static final String STAGING = "\\d{1,2}";
	// 校验POS机编号的正则表达式
	private static final String POS_ID = "^[0-9a-zA-Z\\-]+$";
	// 校验调额的正则表达式，至少两位整数，首位不能为0
	private static final String ADJUST_MONEY = "[1-9][0-9]+";
	//校验4~6位短号
	private static final String SHORT_NUM = "\\d{4,6}";
	// 用户名只能为汉字并且以.分割，不能以.在首尾
	private static final String USER_NAME = "^[\u4e00-\u9fa5]{1,10}[.]{0,1}[\u4e00-\u9fa5]{1,10}$";

	/**
	 * 检验输入的用户名是否合法
	 */
	public static boolean matchesUsername(String inputStr) {
		// Because matches() covers the whole input, a valid name has at least two Chinese
		// characters: a two-character name passes as one plus one, a lone character fails, and a
		// single dot is allowed only between the two runs of 1 to 10 characters.
		Pattern pattern = Pattern.compile(USER_NAME);
		Matcher matcher = pattern.matcher(inputStr);
		return matcher.matches();
	}

	/**
	 * Scratch state written by the methods below; each call replaces all three, so they only ever
	 * describe the latest such call.
	 */
	private static Pattern pattern = null;
	private static Matcher matcher = null;
	private static boolean isMatch = false;

	/**
	 * 校验15位身份证用的的方法
	 */
	public static boolean matchesIDCardF(String inputStr) {
		pattern = Pattern.compile(IDENTITY_CARD_NO_15);
		matcher = pattern.matcher(inputStr);
		isMatch = matcher.matches();
		return isMatch;
	}

	/**
	 * 校验18位身份证用的的方法
	 */
	public static boolean matchesIDCardE(String inputStr) {
		pattern = Pattern.compile(IDENTITY_CARD_NO_18);
		matcher = pattern.matcher(inputStr);
		isMatch = matcher.matches();
		return isMatch;
	}

	/**
	 * 身份证号校验的方法
	 */
	public static boolean matchesDrivingLicense(String inputStr) {
		// The 15-digit check runs first and short-circuits; an 18-character input fails it and
		// goes on to the 18-digit pattern, so any other length returns false.
		return matchesIDCardF(inputStr) || matchesIDCardE(inputStr);
	}

	/**
	 * 校验警号的方法
	 */
	public static boolean matchesOfficerCertifi(String inputStr) {
		pattern = Pattern.compile(OFFICER_CERTIFICATE);
		matcher = pattern.matcher(inputStr);
		// For example, "1234567" passes while "12345" and "123456789" fall outside the
		// 6-to-8-digit range.
		isMatch = matcher.matches();
		return isMatch;
	}

	/**
	 * 校验营业执照号用的的方法
	 */
	public static boolean matchesBusinessLicense(String inputStr) {
		pattern = Pattern.compile(BUSINESS_LICENSE);
		matcher = pattern.matcher(inputStr);
		isMatch = matcher.matches();
		return isMatch;
	}

	/**
	 * 校验分期用的的方法
	 */
	public static boolean matchesStaging(String inputStr) {
		pattern = Pattern.compile(STAGING);
		matcher = pattern.matcher(inputStr);
		isMatch = matcher.matches();
		return isMatch;
	}

	/**
	 * 校验POS机编号用的的方法
	 */
	public static boolean matchesPOS(String inputStr) {
		pattern = Pattern.compile(POS_ID);
		matcher = pattern.matcher(inputStr);
		isMatch = matcher.matches();
		return isMatch;
	}

	/**
	 * 校验调额是否符合规范的方法
	 */
	public static boolean matchesAdjust(String inputStr) {
		pattern = Pattern.compile(ADJUST_MONEY);
		matcher = pattern.matcher(inputStr);
		// For example, "10" and "500" pass, while "5" (one digit) and "05" (leading zero) fail.
		isMatch = matcher.matches();
		return isMatch;
	}

	/**
	 * 校验短号是否符合规范的方法
	 */
	public static boolean matchesShortNum(String inputStr) {
		pattern = Pattern.compile(SHORT_NUM);
		matcher = pattern.matcher(inputStr);
		isMatch = matcher.matches();
		return isMatch;
	}
	/**
	 * 校验数字的方法
	 */
	public static boolean matchesNum(String inputStr) {
		pattern = Pattern.compile(NUM);
		matcher = pattern.matcher(inputStr);
		isMatch = matcher.matches();
		return isMatch;
	}

	/**
	 * 匹配是否是手机号
	 */
	public static boolean matchesPhone(String s) {
		// Accepts 11 characters: a three-character prefix from the 13, 15 and 18 groups, then
		// exactly eight digits.
		Pattern p = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$");
		Matcher m = p.matcher(s);
		return m.matches();
	}

	/**
	 * 匹配是否是邮箱
	 */
	public static boolean matchesEmail(String s) {
		String check = "^([a-z0-9A-Z_]+[-|\\.])*[a-z0-9A-Z_]*[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
		Pattern regex = Pattern.compile(check);
		Matcher matcher = regex.matcher(s);
		return matcher.matches();
	}

	/**
	 * 匹配是否只含字母
	 */
	public static boolean matchesChar(String s) {
		String check = "^[a-zA-Z]+$";
		Pattern regex = Pattern.compile(check);
		Matcher matcher = regex.matcher(s);
		return matcher.matches();
	}

	// 6~20位，须同时含数字、小写字母和大写字母
	private static String reg = "^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])[a-zA-Z\\d]{6,20}$";
	public static boolean checkChar(String str) {
		// Lookaheads demand at least one digit, one lowercase and one uppercase letter; "Abc123"
		// passes, "abc123" fails.
		return str.matches(reg);
	}

	/**
	 * 匹配跟*相关的字段，禁呼客户
	 */
	public static boolean matchesNumber(String s){
		// Accepts a 1-to-10-digit run with * before it, after it or on both sides, or exactly ten
		// bare digits: "*123" and "1234567890" pass, "123" fails.
		String check = "\\*\\d{1,10}?|\\d{1,10}?\\*|\\*\\d{1,10}?\\*|\\d{10}";
		Pattern regex = Pattern.compile(check);
		Matcher matcher = regex.matcher(s);
		return matcher.matches();
	}
	
}
