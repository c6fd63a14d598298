/*
 * Static string formatters that insert separators or mask characters at fixed positions, plus a
 * char-in-array search; they share no state, and most return the input unchanged when it is too
 * short to reshape.
 */
package com.ai.util;

public class StringParseUtil {
	/**
	 * 截取字符串
	 * 
	 * @param str
	 * @param split
	 * @return
	 */
	public static String parsePhoneNumber(String str, char split) {
		if (str.length() >= 6) {
			// With '-' as split, "13812345678" becomes "138-123-45678"; a 6-character input gets a
			// trailing separator.
			str = str.substring(0, 3) + split + str.substring(3, 6) + split
					+ str.substring(6, str.length());

		}
		return str;
	}

	/**
	 * 在字符串中间插入空格
	 */
	public static String parseMdn(String str) {
		if (str != null && str.length() >= 7) {
			// "13812345678" becomes "138 1234 5678"; null passes through unchanged.
			str = str.substring(0, 3) + " " + str.substring(3, 7) + " "
					+ str.substring(7, str.length());
		}
		return str;
	}

	/**
	 * 将日期进行截取
	 */
	public static String parseDate(String str){
		if (str.length()==8) {
			str=str.substring(0, 4)+"-"+str.substring(4,6)+"-"+str.substring(6,8);
		}
		return str;
	}


	/**
	 * 判断是否含有字符
	 */
	public static boolean iscontent(char c,char[] array){
		for(int i=0;i<array.length;i++)
		{
			if(c==array[i])
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * 长串数字按4个数字之间插入空格
     */
	public static String parseLongnumber(String number){
		StringBuilder builder=new StringBuilder();
		int length=number.length();
		// Every group, including a last short one, is followed by a space: "1234567890" gives
		// "1234 5678 90 ".
		for (int i = 0; i <length ; i+=4) {
			if(length>=i+4) {
				builder.append(number.subSequence(i, i+4))
						.append(" ");
			}else{
				builder.append(number.substring(i,length))
						.append(" ");
			}
		}
		return(builder.toString());
	}
	/**
	 * 隐藏数字
     * @param num 开始隐藏数开始（下标）
     * @param behind 隐藏数结束
     * @param unit 隐藏单位（*,-..）
	 * * */

	public static String hideStringNumber(int num, int behind,String unit, String original) {
		StringBuilder builder = new StringBuilder();
		if (original == null) {
			return null;
		}
		if (behind <= num) {
			return original;
		}

		if (original.length()<behind|original.length()<num){
			return original;
		}

		// Example: num 3, behind 7, unit "*" turns "13812345678" into "138****5678".
		for (int i = num; i < behind; i++) {
			builder.append(unit);
		}
		return original.substring(0, num) + builder.toString()
				+ original.substring(behind, original.length());
	}

}
