/*
 * Lazily created singleton that holds shared state for the report screens: the network objects,
 * the user configuration and the report that is currently open. Callers must call
 * setApplicationContext before init, because init passes that context to the NetInterfaceData it
 * builds.
 */
package com.valvalio.main;

import android.content.Context;

import com.valvalio.data.ChartItemHead;
import com.valvalio.data.ChartType;
import com.valvalio.data.excel.DataReportTable;
import com.valvalio.data.itsurport.NetInterfaceData;
import com.valvalio.data.itsurport.UserConfig;
import com.valvalio.net.HttpService;

/**
 * 报表模块的全局数据(单例): 网络接口、用户配置、当前报表的请求头和解析后的表格.
 */
public class BusinessHandler {
	private static BusinessHandler instance;
	private Context applicationContext;

	public HttpService http;
	public NetInterfaceData netData;
	public UserConfig userConfig = new UserConfig();
	/** 当前报表, 请求参数以DES加密的json保存在url中. */
	public ChartItemHead aChartItemHead;
	/** 当前报表解析后的表格数据. */
	public DataReportTable dataReport;
	public ChartType aChartType;
	/** 打开报表的来源. */
	public String from;

	/**
	 * synchronized so that two threads calling it for the first time at the same moment cannot
	 * create two instances.
	 */
	public static synchronized BusinessHandler getInstance() {
		if (instance == null) {
			instance = new BusinessHandler();
		}
		return instance;
	}

	public void setApplicationContext(Context context) {
		this.applicationContext = context;
	}

	/** 创建网络接口对象, 在setApplicationContext之后调用. */
	public void init() {
		// Each call replaces http and netData with new objects; until init has run, both are null.
		http = new HttpService(null);
		netData = new NetInterfaceData(applicationContext, http);
	}
}
