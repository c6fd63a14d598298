package com.valvalio.data.itsurport;

import android.os.Build;

/**
 * Gathers the client's fixed strings: business codes that name each server call, XML body
 * templates filled by String.format positional slots, response codes and server addresses. A
 * request is built in two steps: the per-call body template is formatted first, then passed as the
 * second argument of the request envelope, with the business code as the first. NetInterfaceData
 * follows this for the chart call. Every field of an interface is implicitly public static final,
 * so the values written without final still cannot be reassigned. Several templates concatenate
 * android.os.Build values, which are read once when the interface is initialised.
 */
public interface Constant {
	/** 此软件使用的终端os */
	public final String OS = "ANDROID";
	/** 此软件使用的client */
	public final String FROM = "nsmp.phone";
	/** 此软件使用的版本 */
	public final String VERSION = "v1.0.0";
	/** 操作系统名称. */
	public final String App_OS = "ANDROID";
	/** 最大提供保存本地的手机信息的条目. */
	public final int max_local_phone_info = 20;

	/**
	 * Same value as the initial mUserCode in UserConfig.
	 */
	public final String UserCodeDefault = "0";
	public final String ASC = "asc";
	public final String DESC = "desc";
	/** 一页最多显示多少条. */
	public final String pageMaxLine = "30";

	/**
	 * Chatyp收藏变更的状态反映.
	 */
	public final String CHARTTYPE_FAVORITE_OK = "1";

	/**
	 * CANCEL "-1" and ADD "1" form a pair of values; ADD shares the value "1" with
	 * CHARTTYPE_FAVORITE_OK, so the two compare equal.
	 */
	public final String CHARTTYPE_FAVORITE_CANCEL = "-1";
	public final String CHARTTYPE_FAVORITE_ADD = "1";
	public final String CHARTTYPE_FAVORITE_NO = "0";

	/** 响应码消息的what值. */
	public int msgWhat_rspCode = -100;

	/**
	 * The explicit static final here only restates what every interface field already has.
	 */
	public static final String KEY_To_WorkSpace = "toWorkSpace";

	/** 查询类型. */
	public final String QueryType = "1";

	/** 图表数据 */
	public final String BizCode_getChartItem = "G10002";
	/**
	 * Eleven positional slots; OS and From are fixed literals, not slots. The chart call fills the
	 * first ten with empty strings and puts chartHead.url in %11$s, so a url of "a=1" yields
	 * <QueryStr>a=1</QueryStr>.
	 */
	public final String request_getChartItem = "<UserCode>%1$s</UserCode><OS>ANDROID</OS>"
			+ "<BusType>%2$s</BusType><UserName>%3$s</UserName>"
			+ "<ReportId>%4$s</ReportId><Level>%5$s</Level>"
			+ "<ReportListId>%6$s</ReportListId><ReportListName>%7$s</ReportListName>"
			+ "<EmpAreaId>%8$s</EmpAreaId><EmpCountyId>%9$s</EmpCountyId>"
			+ "<QueryType>%10$s</QueryType><QueryStr>%11$s</QueryStr><From>nsmp.phone</From>";
	/** 实现返回的数据下钻和分页. */
	public final String BizCode_getChartItem_Return = "O10001";
	/**
	 * Five slots in order: user code, area, business data id, page size and page number;
	 * pageMaxLine is a String and fits %4$s without conversion.
	 */
	public final String request_getChartItem_return = "<UserCode>%1$s</UserCode><AreaId>%2$s</AreaId><BizDataId>%3$s"
			+ "</BizDataId><PageSize>%4$s</PageSize><PageNo>%5$s</PageNo>";
	/** 收藏夹操作 */
	public final String BizCode_favoritesOperate = "G10003";
	/**
	 * Three slots: user code, update type, and the report placed inside a Favorite element.
	 */
	public final String request_favoritesOperate = "<UserCode>%1$s</UserCode><UpdateType>%2$s</UpdateType>"
			+ "<From>nsmp.phone</From><Favorite><Report>%3$s</Report></Favorite>";
	/** 收藏夹列表查询 */
	public final String BizCode_getFavoritesList = "G10005";
	/**
	 * The user code is the only slot; the same holds for request_getChartGroup.
	 */
	public final String request_getFavoritesList = "<UserCode>%1$s</UserCode><From>nsmp.phone</From>";
	/** 图表小组列表 */
	public final String BizCode_getChartGroup = "G10006";
	public final String request_getChartGroup = "<UserCode>%1$s</UserCode><From>nsmp.phone</From>";
	/** workspace. */
	public final String BizCode_workspace = "G10007";
	/**
	 * Five slots: user code, business type, user name, employee area and employee county.
	 */
	public final String request_workspace = "<UserCode>%1$s</UserCode>"
			+ "<OS>ANDROID</OS><BusType>%2$s</BusType>"
			+ "<UserName>%3$s</UserName>" + "<EmpAreaId>%4$s</EmpAreaId>"
			+ "<EmpCountyId>%5$s</EmpCountyId>"
			+ "<From>nsmp.phone</From>";

	/** 获取第三方应用信息的接口. */
	public final String BizCode_getTHirdApp = "A20001";
	public final String BizCode_login_thirdApp = "A20002";
	public final String BizCode_unregister_thridApp = "A20003";
	/** 定位查询设置. */
	public final String BizCode_location_querySetting = "G30000";
	/** 上报坐标. */
	public final String BizCode_location_upload = "G30001";
	/** 根据经纬度查询地址. */
	public final String BizCode_location_getLocation = "G30002";
	/** 获取渠道列表. */
	public final String BizCode_location_getChannel = "G30003";
	/** 响应码. */
	public final String rspCode_9999 = "9999";
	/**
	 * This is a key name, not a code value, unlike the rspCode_ constants around it.
	 */
	public final String rspCode = "rspCode";
	/**
	 * The success code; NetInterfaceData reports 0010 when parsing throws.
	 */
	public final String rspCode_OK = "0000";
	public final String rspCode_0001 = "0001";
	public final String rspCode_0002 = "0002";
	public final String rspCode_0003 = "0003";
	public final String rspCode_0004 = "0004";
	public final String rspCode_0005 = "0005";
	public final String rspCode_0006 = "0006";
	public final String rspCode_0007 = "0007";
	public final String rspCode_0008 = "0008";
	public final String rspCode_0009 = "0009";
	public final String rspCode_0010_dataError = "0010";
	/**
	 * The five-digit codes from 10007 up are named for network and version conditions; 10008 is
	 * what the chart call returns when no response arrives.
	 */
	public final String rspCode_10007_netError_host = "10007";
	public final String rspCode_10008_netError = "10008";
	public final String rspCode_10009_noExistVersion = "10009";
	public final String rspCode_10010_noExistVersionUrl = "10010";

	/**
	 * 单位：秒.
	 */
	public long Exit_Time = 60 * 60;

	/** request */
	public String SERVICE_URL = "http://127.0.0.1:8181/mapp/MAPPService";
	/**
	 * 测试的服务组.
	 */
	public String SERVICE_URL_test = "http://203.0.113.91:8822/mapp/MAPPService";
	

	/**
	 * 定位的地址.
	 * */
	public final String SERVICE_LOCATION_IAMGE = "http://203.0.113.35:7001/mapp";

	/** XML格式请求 */
	public final String request = "<NSMP>" + "<BizCode>%1$s</BizCode>"
			+ "<SvcContent><![CDATA[" + "<Request>%2$s</Request>"
			+ "]]></SvcContent>" + "</NSMP>";
	/**
	 * 客户端日志记录
	 */
	public final String BizCode_clientLog = "G10009";
	/**
	 * Nine slots; HardwareModel is not a slot but Build.MODEL, concatenated in when the interface
	 * is initialised.
	 */
	public final String request_client_log = "<IMSI>%1$s</IMSI><IMEI>%2$s</IMEI>"
			+ "<UserName>%3$s</UserName><UserCode>%4$s</UserCode><OS>android</OS>"
			+ "<ClientVersion>%5$s</ClientVersion><HardwareModel>"
			+ Build.MODEL
			+ "</HardwareModel><LogId>%6$s</LogId><LogType>%7$s</LogType>"
			+ "<LogInfo>%8$s</LogInfo><LogTime>%9$s</LogTime>";
	/**
	 * 手机内部的信息
	 */
	public final String BizCode__phone_info = "G10017";
	/*
	 * 客户端H5曾经浏览的数据使用上报的交互.
	 */
	public final String BizCode__selectChartData = "G10016";
	/**
	 * 日志广播
	 * */
	public final String ACTION_LogClientBroadcast = "LogClientBroadcast";
	
	/** 版本升级. */
	public final String BizCode_checkVersion = "M10005";
	/**
	 * The trailing "?" lets CheckVersionUrl append its query parameters directly.
	 */
	public final String URL_DOWN_VERSION = "http://203.0.113.35:7720/mapp"
			+ "/iphone/download_nsmp.action?";
	/**
	 * 测试服务组的升级地址.
	 * */
	public final String URL_DOWN_VERSION_test = "http://203.0.113.91:8822/mapp"
			+ "/iphone/download_nsmp.action?";

	/**
	 * Three slots in order: IMEI, IMSI and client version; maker, model and OS release are fixed
	 * into the string from Build.
	 */
	public final String CheckVersionUrl = URL_DOWN_VERSION
			+ "IMEI=%1$s&IMSI=%2$s&manuName="
			+ android.os.Build.MANUFACTURER
			+ "&modelName="
			+ android.os.Build.MODEL
			+ "&os=android&OsVersion="
			+ android.os.Build.VERSION.RELEASE
			+ "&clientVersion=%3$s";
	/**
	 * 测试的版本升级地址.
	 * */

	public final String CheckVersionUrl_test = URL_DOWN_VERSION_test
			+ "IMEI=%1$s&IMSI=%2$s&manuName="
			+ android.os.Build.MANUFACTURER
			+ "&modelName="
			+ android.os.Build.MODEL
			+ "&os=android&OsVersion="
			+ android.os.Build.VERSION.RELEASE
			+ "&clientVersion=%3$s";

	/**
	 * Slot order differs from CheckVersionUrl: client version, then IMEI, then IMSI. The model has
	 * all whitespace removed by replaceAll, so "AB 12" becomes "AB12", while the other templates
	 * embed Build.MODEL unchanged.
	 */
	public final String request_checkVersion = "<ClientVersion>%1$s</ClientVersion><HardwareBrand>"
			+ android.os.Build.MANUFACTURER
			+ "</HardwareBrand><HardwareModel>"
			+ android.os.Build.MODEL.replaceAll("\\s*", "")
			+ "</HardwareModel><OS>android</OS><IMEI>%2$s</IMEI><IMSI>%3$s</IMSI><OSVersion>"
			+ android.os.Build.VERSION.RELEASE
			+ "</OSVersion><From>nsmp.phone</From>";

	/**
	 * 登陆
	 */
	public final String BizCode_longin = "G10001";
	/**
	 * Six slots: user name, password, IMSI, IMEI, client version and user code; the OS tag is
	 * "android_" followed by the release string.
	 */
	public final String request_longin = "<UserName>%1$s</UserName><PassWd>%2$s</PassWd>"
			+ "<IMSI>%3$s</IMSI><IMEI>%4$s</IMEI><ClientVersion>%5$s</ClientVersion>"
			+ "<HardwareBrand>"
			+ Build.MANUFACTURER
			+ "</HardwareBrand><HardwareModel>"
			+ Build.MODEL
			+ "</HardwareModel><OS>android_"
			+ android.os.Build.VERSION.RELEASE
			+ "</OS><UserCode>%6$s</UserCode><From>nsmp.phone</From>";

	/**
	 * 首页的信息通知和业务状态信息对接.
	 */

	/** 待办信息 */
	public final String BizCode_ind_list = "G20001";

	/** 待办详情 */
	public final String BizCode_ind_detail = "G20002";

	/** 拜访信息 */
	public final String BizCode_visit_list = "G20003";

	/** 拜访详情 */
	public final String BizCode_visit_detail = "G20004";

	/**
	 * 我的工作界面对接
	 */

	/** 保存备注 */
	public final String BizCode_save_remark = "G20101";

	/** 策略执行概览 */
	public final String BizCode_signlist = "G20111";

	/** 保存标记 */
	public final String BizCode_savesign = "G20112";

	/** 分公司列表 */
	public final String BizCode_getComList = "G20121";

	/** 分销商信息 */
	public final String BizCode_getComLogList = "G20123";

	/** 保存备注 */
	public final String BizCode_saveBack = "G20122";

	/** 查询政策信息. */
	public final String BizCode_getPolicyinfoList = "G20141";

	/** 执行政策信息 */
	public final String BizCode_execPolicy = "G20143";

	/** 执行汇总信息列表 */
	public final String BizCode_getPolicyLogList = "G20144";

	/** 发布信息列表 */
	public final String BizCode_getPubLogList = "G20131";

	/** 发布类型 */
	public final String BizCode_getPubTypeList = "G20134";

	public final String BizCode_savepub = "G20133";

	/** 工作信息 */
	public final String BizCode_getWorkinfoList = "G20203";

	/** 工作日志 */
	public final String BizCode_getWorkLogList = "G20201";

	/** 根据工作计划ID查询 工作计划*/
	public final String BizCode_getWorkLogList1 = "G20202";

	/** 生成日志 */
	public final String BizCode_makeLog = "G20204";

	/** 分销商类型列表 */
	public final String BizCode_getDistLogList = "G20150";

	/** 保存内容 */
	public final String BizCode_saveGood = "G20151";

	/** 渠道维护 */
	public final String BizCode_getLayer = "G20301";

	public final String BizCode_getChannelInfoList = "G20302";

	/**
	 * 消息中心对接
	 */

	/** 系统消息. */
	public final String BizCode_mobileSysMsgLog = "G10008";

	/**
	 * 报表类型查询条件
	 */
	/** 数字 */
	public final String COLCLASS_DIGIT = "2";
	/** 操作 */
	public final String COLCLASS_OPERATE = "4";

	/** 曾经浏览的数据的业务标识 */
	public final String BizDataId_ReportReturn = "D001";

}
