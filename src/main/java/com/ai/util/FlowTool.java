/*
 * Static helpers that turn byte or kilobyte amounts, and second counts, into short display
 * strings, plus a percentage helper. The BToShowString and KBToShowString families pick the unit
 * by comparing against powers of 1000 but divide by 1024, and format with a locale NumberFormat
 * and a set number of decimals. flowBtoString instead uses 1024-based thresholds and floors the
 * value with BigDecimal, and flowBtoStringUnit builds on it. Zero or negative amounts give "0.0B".
 */
package com.ai.util;

import java.math.BigDecimal;
import java.text.NumberFormat;

/*
 * 流量格式化使用的工具类
 */
public class FlowTool {
	
	public static final String ZEROB = "0.0B"; 
	
	//将10M转成B
	public static long ShowStringMToB(String flow_M){	
		// Example: "1.5" gives 1572864. Text that is not a number throws NumberFormatException.
		float flowf = Float.valueOf(flow_M);
		return (long)(flowf * 1024 *1024);
	}
	
	//将B转成固定格式的M
	public static String BToShowStringM(long flowB)  
	{	
		java.text.NumberFormat	ddf1 = NumberFormat.getNumberInstance();   
		ddf1.setMaximumFractionDigits(2);
		// Example: 1572864 gives "1.5"; grouping and the decimal mark follow the default locale.
		double res = flowB / 1024.0;
		res = res / 1024.0;
	    return ddf1.format(res);   
		
	}
	
	//将B转成固定格式流量，单位到G
	public static String BToShowString(long flowB)  
	{	
		java.text.NumberFormat	ddf1 = NumberFormat.getNumberInstance();   
		ddf1.setMaximumFractionDigits(2);
		String s;
		// Example: 1500 is at least 1000, so it shows as K: 1500/1024 gives "1.46K". A value of
		// 1000000 reaches the M branch and shows "0.95M".
		if(flowB <= 0)
			s= ZEROB;
		else if(flowB < 1000)
			s= flowB + "B";
		else if(flowB / 1000 <1000)
		{
			double res = flowB / 1024.0;
			s= ddf1.format(res) + "K";
		}
		else if(flowB / 1000 / 1000 <1000)
		{
			double res = flowB / 1024.0;
			res = res / 1024.0 ;
			s= ddf1.format(res) + "M";
		}
		else
		{
			double res = flowB / 1024.0;
			res = res / 1024.0 /1024.0;
			s= ddf1.format(res) + "G";
		}
	    return s;
		
	}
	
	//将B转成固定格式流量，单位到G,小数位设为0
	public static String BToShowStringNoDecimals(long flowB)  
	{	
		java.text.NumberFormat	ddf1 = NumberFormat.getNumberInstance();   
		ddf1.setMaximumFractionDigits(0);
		String s;
		// Same bands as BToShowString, but rounded to whole numbers, so 1500 gives "1K".
		if(flowB <= 0)
			s= ZEROB;
		else if(flowB < 1000)
			s= flowB + "B";
		else if(flowB / 1000 <1000)
		{
			double res = flowB / 1024.0;
			s= ddf1.format(res) + "K";
		}
		else if(flowB / 1000 / 1000 <1000)
		{
			double res = flowB / 1024.0;
			res = res / 1024.0 ;
			s= ddf1.format(res) + "M";
		}
		else
		{
			double res = flowB / 1024.0;
			res = res / 1024.0 /1024.0;
			s= ddf1.format(res) + "G";
		}
	    return s;
		
	}
	
	//将KB转成固定格式流量
	public static String KBToShowString(long flowKB)  
	{	
		java.text.NumberFormat	ddf1 = NumberFormat.getNumberInstance();   
		ddf1.setMaximumFractionDigits(2);
		String s;
		// The same bands shifted one unit up; 2048 gives "2M". Zero still reads "0.0B".
		if(flowKB <= 0)
			s= ZEROB;
		else if(flowKB < 1000)
			s= flowKB + "K";
		else if(flowKB / 1000 <1000)
		{
			double res = flowKB / 1024.0;
			s= ddf1.format(res) + "M";
		}
		else
		{
			double res = flowKB / 1024.0;
			res = res / 1024.0 ;
			s= ddf1.format(res) + "G";
		}
	    return s;
		
	}
	
	//将KB转成固定格式流量,小数位设为0
	public static String KBToShowStringNoDecimals(long flowKB)  
	{	
		java.text.NumberFormat	ddf1 = NumberFormat.getNumberInstance();   
		ddf1.setMaximumFractionDigits(0);
		String s;
		if(flowKB <= 0)
			s= ZEROB;
		else if(flowKB < 1000)
			s= flowKB + "K";
		else if(flowKB / 1000 <1000)
		{
			double res = flowKB / 1024.0;
			s= ddf1.format(res) + "M";
		}
		else
		{
			double res = flowKB / 1024.0;
			res = res / 1024.0 ;
			s= ddf1.format(res) + "G";
		}
	    return s;
		
	}
	
	//将KB转成固定格式流量,小数设为num
	public static String KBToShowStringDecimals(long flowKB,int num)
	{	
		java.text.NumberFormat	ddf1 = NumberFormat.getNumberInstance();   
		// The caller chooses how many fraction digits to keep; the banding is the same as in the
		// other KB methods.
		ddf1.setMaximumFractionDigits(num);
		String s;
		if(flowKB <= 0)
			s= ZEROB;
		else if(flowKB < 1000)
			s= flowKB + "K";
		else if(flowKB / 1000 <1000)
		{
			double res = flowKB / 1024.0;
			s= ddf1.format(res) + "M";
		}
		else
		{
			double res = flowKB / 1024.0;
			res = res / 1024.0 ;
			s= ddf1.format(res) + "G";
		}
	    return s;
		
	}

	
	//流量使用百分比,单位B，正常显示不需要在乘以100
	public static int getFlowPCT(long mxs,long flowsum){
		BigDecimal used_flow = new BigDecimal(mxs);
		BigDecimal sum_flow = new BigDecimal(flowsum);	
		int i;
		if(flowsum == 0)
			i = 0;
		else
		{
			// The ratio is rounded half-up to two places before scaling, so 1 of 3 gives 33. A
			// zero total gives 0, and usage above the total gives more than 100.
			BigDecimal trafficGB = used_flow.divide(sum_flow, 2, BigDecimal.ROUND_HALF_UP);
			i = trafficGB.multiply(new BigDecimal(100)).intValue();
		}
		
		return i;
	}
		
	/**
	 * Binary unit sizes and band limits used by flowBtoString.
	 */
	private static final float  K			=1024.0f;
	private static final float  M			=K*K;
	private static final float  G			=K*K*K;
	private static final float  KB10   	  = (K * 10);
	private static final float  KB100	      = (K * 100);
	private static final float  KB999	      = (K * 999);
	private static final float  MB10		  = (M * 10);
	private static final float  MB100	      = (M * 100);
	private static final float  MB999	      = (M * 999);
	private static final float  GB10		  = (G * 10);
	private static final float  GB100	      = (G * 100);
	private static final float  GB999	      = (G * 999);
	private static final int    cmpUnit	      = 1000;
	private static final float  divUnit	      = 1024.0f;
	
	/**************************************************************
	* 对流量单位进行格式化显示
	***************************************************************/
	public static String flowBtoString(double flowb)
	{
		
		String sFlowType = null;
		BigDecimal one = new BigDecimal(flowb);
		// Within each unit the number of decimals drops from 2 to 1 to 0 as the value grows, and
		// the result is always floored. For example, 5000 gives "4.88K" and 50000 gives "48.8K".
		if(flowb <= 0)
		{
			sFlowType = ZEROB;
		}
		else if(flowb<KB10)
		{
			BigDecimal iK  = new BigDecimal(K); 
			BigDecimal trafficBG = one.divide(iK, 2, BigDecimal.ROUND_FLOOR);		    			    
			sFlowType = trafficBG.doubleValue()+"K";
		}
		else if(KB10<=flowb && flowb<KB100)
		{
			BigDecimal iK  = new BigDecimal(K); 
			BigDecimal trafficBG = one.divide(iK, 1, BigDecimal.ROUND_FLOOR);			    
			sFlowType = trafficBG.doubleValue()+"K";
		}
		else if(KB100<=flowb && flowb<KB999)
		{
			BigDecimal iK  = new BigDecimal(K); 
			BigDecimal trafficBG = one.divide(iK, 0, BigDecimal.ROUND_FLOOR);			    
			sFlowType = trafficBG.intValue()+"K";
		}
		else if(KB999<=flowb && flowb<MB10)
		{
			// Values from 999 K up to 10 M switch to megabytes, so 1000000 gives "0.95M".
			BigDecimal iK  = new BigDecimal(M); 
			BigDecimal trafficBG = one.divide(iK, 2, BigDecimal.ROUND_FLOOR);			    
			sFlowType = trafficBG.doubleValue()+"M";
		}
		else if(MB10<=flowb && flowb<MB100)
		{
			BigDecimal iK  = new BigDecimal(M); 
			BigDecimal trafficBG = one.divide(iK, 1, BigDecimal.ROUND_FLOOR);			    
			sFlowType = trafficBG.doubleValue()+"M";
		}
		else if(MB100<=flowb && flowb<MB999)
		{
			BigDecimal iK  = new BigDecimal(M); 
			BigDecimal trafficBG = one.divide(iK, 0, BigDecimal.ROUND_FLOOR);			    
			sFlowType = trafficBG.intValue()+"M";
		}
		else if(MB999<=flowb && flowb<GB10)
		{
			BigDecimal iK  = new BigDecimal(G); 
			BigDecimal trafficBG = one.divide(iK, 2, BigDecimal.ROUND_FLOOR);			    
			sFlowType = trafficBG.doubleValue()+"G";
		}
		else if(GB10<=flowb && flowb<GB100)
		{
			BigDecimal iK  = new BigDecimal(G); 
			BigDecimal trafficBG = one.divide(iK, 1, BigDecimal.ROUND_FLOOR);			    
			sFlowType = trafficBG.doubleValue()+"G";
		}
		else if(GB100<=flowb && flowb<GB999)
		{
			BigDecimal iK  = new BigDecimal(G); 
			BigDecimal trafficBG = one.divide(iK, 0, BigDecimal.ROUND_FLOOR);			    
			sFlowType = trafficBG.intValue()+"G";
		}
		else
		{
			// At or above 999 G no band applies and null is returned.
			sFlowType = null;
		}
		return sFlowType;
	}
	
	
	public static String flowBtoStringUnit(double flowb)
	{
		
		String sFlowType = null;
		if(flowb <= 0)
		{
			sFlowType = ZEROB;
		}
		else 
		{
			sFlowType=flowBtoString(flowb);
			if(sFlowType == null)
			{
				// Values beyond flowBtoString's bands are shown as whole gigabytes.
				sFlowType = new BigDecimal(flowb).divide(new BigDecimal(G), 0, BigDecimal.ROUND_FLOOR).longValue()+"G";
			}
			String flowUnit = sFlowType.substring(sFlowType.length()-1,sFlowType.length());
			double tempdata = Double.parseDouble(sFlowType.substring(0,sFlowType.length()-1));
			// A positive amount that floors to zero is shown as the smallest two-decimal value.
			// For example, 5 bytes gives "0.0K", which becomes "0.01K".
			if(tempdata==0){
				sFlowType = "0.01"+flowUnit;
			}
		}

		return sFlowType;
	}
	
	/**
	 * Converts seconds to a duration string. Under an hour it gives whole minutes (150 gives
	 * "2min"); otherwise it gives hours rounded half-up, with one decimal unless the hours are
	 * exact (5400 gives "1.5h").
	 */
	public static String getFromatWlan(long wlan )
	{
		BigDecimal temp = new BigDecimal(wlan);
		BigDecimal temp1 = new BigDecimal(3600);
		
		if(wlan==0)
		{
			return "0.0h";
		}else if(wlan < 3600){
			return wlan/60+"min";
		}else if(wlan % 3600 == 0)
		{
			return temp.divide(temp1, 0, 4)+"h";
		}else
		{
			return temp.divide(temp1, 1, 4)+"h";
		}
	}

}
