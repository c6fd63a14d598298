/*
 * Wraps Android error-level logging behind one static switch, and keeps one process-wide start and
 * end timestamp pair for timing a span of code.
 */
package com.valvalio.tools.utils;

import android.util.Log;

import java.util.Hashtable;
import java.util.Map;

public class Debug {
	public static  boolean enableLog = true;
	
	public static void log(String msg) {
		if (enableLog)
			Log.e("asiainfo", msg);
	}
	
	/**
	 * Logs even when enableLog is false, so exception messages are never silenced by the switch.
	 */
	public static void logException(String msg) {
		Log.e("asiainfoException", msg);
	}
	
	/**
	 * Call setTime_start and then setTime_end first; otherwise the difference uses the initial
	 * zeros or values left over from an earlier measurement.
	 */
	public static void logConsumeTime(String name){
		log(name+"： "+(time_end-time_start)+"ms");
	}

	public static boolean isEnableLog() {
		return enableLog;
	}

	public static void setEnableLog(boolean enableLog) {
		Debug.enableLog = enableLog;
	}
	private static long time_start ;
	private static long time_end ;
	public static void setTime_start(){
		time_start = System.currentTimeMillis();
	}
	public static void setTime_end(){
		time_end = System.currentTimeMillis();
	}
	
	/**
	 * Logs one line per entry through log(String), so nothing is printed when logging is disabled.
	 */
	public static void log(Hashtable<String,Object> kv){
		 for (Map.Entry<String, Object> en: kv.entrySet())    {  
		      log(en.getKey() + "==" + en.getValue());   
		 }  
	}
	
}
