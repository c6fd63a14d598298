/*
 * Callback contract HttpService drives during a request: start before sending, onProgres with
 * bytes read so far and the Content-Length, then stop.
 */
package com.valvalio.net;

public interface ProgressListener {
	  public static final String bk_current = "current";
	  public static final String bk_total = "total";

	  /**
	   * get passes NO_ERROR to stop after a complete read.
	   */
	  public static final int NO_ERROR = 0;
	  public static final int NETWORK_ERROR = 1;
	  
	  public void start();
	  
	  public void stop(int error_code,Exception e);

	  public void onProgres(int current, int total);
	 
	}
