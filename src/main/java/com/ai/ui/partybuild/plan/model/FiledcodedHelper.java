package com.ai.ui.partybuild.plan.model;

/**
 * 
 * A place to hold field encoder and decoder
 */
public class FiledcodedHelper {
	
	/**
	 * encoder
	 * @param decoded
	 * @return 1,2,3
	 */
	public static String workPlan104CompleteStatusEncoded(String decoded)
	{
		// Null or any other text encodes to "" rather than throwing.
		return "未进行".equals(decoded)?"1":"进展中".equals(decoded)?"2":"已完成".equals(decoded)?"3":"";
	}
	
	/**
	 * decoder
	 * @param encoded
	 * @return "未进行","进展中","已完成"
	 */
	public static String workPlan104CompleteStatusDecoded(String encoded)
	{
		// Inverse of the encoder. Null or any other code decodes to "".
		return "1".equals(encoded)?"未进行":"2".equals(encoded)?"进展中":"3".equals(encoded)?"已完成":"";
	}
	
}
