/*
 * Issues report requests and keeps the parsed results in fields that the UI reads afterwards.
 * connectionG10002_getChart builds the request from Constant templates and posts it through a new
 * JsonService. It parses the XML reply into a DataReportTable held in dataReport, then copies the
 * table's metadata and image list onto the given ChartItemHead. The method returns a response code
 * string instead of the table. Calls block on the network, so, as the class note says, they belong
 * on a worker thread.
 */
package com.valvalio.data.itsurport;

import android.annotation.SuppressLint;
import android.content.Context;

import com.valvalio.data.ChartGroup;
import com.valvalio.data.ChartItemHead;
import com.valvalio.data.excel.DataReportTable;
import com.valvalio.data.excel.DataReportTableSimple;
import com.valvalio.net.HttpService;
import com.valvalio.net.JsonService;
import com.valvalio.net.ProgressListener;
import com.valvalio.tools.utils.TextHelper;
import com.valvalio.tools.utils.ToolsUtils;
import com.valvalio.xml.XML;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * 数据接口，返回的数据的值都可以放到这里面.
 * 数据请求应在子线程中执行.
 */

@SuppressLint("ParserError")
public class NetInterfaceData {

	private static final String DEBUG = "d";
	private static final String ERROR = "e";
	public static final String FILE_TYPE = ".xml";

	public String filepath;
	/** 是否把数据写入SD卡. */
	public boolean isWrite2Sdcard = false;

	/** 数据显示单独创建对象来进行保存. */
	private MessageList data_notice_ListObj;
	private MessageDetail data_notice_detail;

	/***************************************************
	 * 在线查询的模块对象.
	 */
	public DataReportTable data_reportTable_select_num;

	public DataReportTable data_reportTable_share_lib;

	public DataReportTableSimple dataReportTableSimple;
	public ChartGroup chartGroup;
	/** 解析通用动态表解析的表格. */
	public DataReportTable dataReport;

	/**
	 * A Hashtable rejects null keys and values, so anything stored in these three must be
	 * non-null.
	 */
	public Hashtable<String, Object> loginHashtable = new Hashtable<String, Object>();

	public Hashtable<String, Object> checkVersionHashtable = new Hashtable<String, Object>();

	public Hashtable<String, Object> workSpaceHashtable = new Hashtable<String, Object>();

	private JsonService jsonhttp;

	private XML xml = new XML();

	private HttpService http;

	private Context context;

	/**
	 * Every construction turns SD-card writing on with a fixed directory; call setWrite2SdcardInit
	 * afterwards to change either setting.
	 */
	public NetInterfaceData(Context context, HttpService http) {
		this.context = context;
		this.http = http;
		setWrite2SdcardInit(true, "/mnt/sdcard/its/");
	}

	/** 请求图表数据并解析为通用表格. */
	public String connectionG10002_getChart(ProgressListener progressListener,
			String connectionUrl, ChartItemHead chartHead,
			UserConfig myUserConfig, boolean isFrist) {
		// Starts as the network-error code, so an exception thrown before any reply is parsed
		// returns it; the outer catch keeps whatever value was set last.
		String respcode = Constant.rspCode_10008_netError;
		try {
			DataReportTable reportDataTable = new DataReportTable();
			// dataReport is replaced before the request, so even a failed call leaves an empty
			// table there instead of the previous report.
			dataReport = null;
			System.gc();
			dataReport = reportDataTable;
			// Only QueryStr is filled; all ten other slots become empty elements.
			String request_service = String.format(
					Constant.request_getChartItem, "", "", "", "", "", "",
					"", "", "", "", chartHead.url);

			// The body becomes the Request inside the CDATA envelope, with the chart business code
			// as BizCode.
			String httpReqPost = String.format(Constant.request,
					Constant.BizCode_getChartItem, request_service);
			jsonhttp = new JsonService();
			// A null reply is treated as a network failure in the else branch below.
			String response = jsonhttp.post(httpReqPost, "");

			if (response!=null) {
				// The checked encoding exception from getBytes is caught by the outermost catch,
				// which keeps the network-error code.
				byte[] byteresult = response.getBytes("UTF-8");
				XML xmlResponse = new XML();
				// 通用表格
				try {
					Hashtable<String, Object> hastXml = new Hashtable<String, Object>();
					/*
					 * 获取的json格式的数据或者其他字符数据，图片不用处理.hastXml将json或者其他的数据保存到里面.
					 */
					try {
						// parserChart returns the server's code and fills hastXml; that code is
						// kept unless a later step throws, which turns it into 0010.
						respcode = xmlResponse.parserChart(byteresult, hastXml);
						// An unchecked cast: if Chart holds another type, the ClassCastException
						// goes to the catch below and the call reports 0010.
						ArrayList<ImgTable> aList_Chart_graphics = (ArrayList<ImgTable>) hastXml
								.get("Chart");
						// A null or empty list leaves aList_chart_graphics untouched and only sets
						// hasImage to the string "0".
						if (aList_Chart_graphics != null
								&& aList_Chart_graphics.size() > 0) {
							chartHead.aList_chart_graphics = aList_Chart_graphics;
							chartHead.hasImage = "1";// 拥有图片.
						} else {
							chartHead.hasImage = "0";// 没有任何图片的显示.
						}
						// An empty queryType selects the ReportDataStr parser; any other value
						// selects the BizData parser for the broadband table.
						if (TextHelper.isEmpty(chartHead.queryType)) {
							// 解析用户图表权限的表格.
							String json_res = (String) hastXml
									.get("ReportDataStr");
							xmlResponse.parseJsons(json_res, reportDataTable);
						} else {
							// 解析宽带在线查询的表格.
							String json_res = (String) hastXml.get("BizData");
							xmlResponse.parseJsonsBroadband(json_res,
									reportDataTable);
						}
						// Copying runs only after a parser returns without throwing; numbers
						// become strings by concatenation, so reportId 12 becomes "12".
						chartHead.sort = reportDataTable.sort;
						chartHead.sortType = reportDataTable.sortType;
						chartHead.reportId = reportDataTable.reportId + "";
						chartHead.statisticTime = reportDataTable.statisticTime;
						chartHead.totalCnt = reportDataTable.totalCnt + "";
						chartHead.reportName = reportDataTable.reportTitle;
					} catch (Throwable e1) {
						// 数据解析过程中出错.
						respcode = Constant.rspCode_0010_dataError;
						e1.printStackTrace();
					}
				} catch (Throwable e) {
					// 数据解析报错.
					respcode = Constant.rspCode_0010_dataError;
					e.printStackTrace();
				}
				// release is reached whether parsing succeeded or failed, because both inner
				// catches handle every Throwable.
				xmlResponse.release();
			} else {
				// 网络连接不通.
				respcode = Constant.rspCode_10008_netError;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return respcode;
	}

	public void setWrite2SdcardInit(boolean isWrite2Sdcard, String filepath) {
		this.isWrite2Sdcard = isWrite2Sdcard;
		this.filepath = filepath;
	}

	/**
	 * 写文件到系统目录下.
	 * 
	 * @param fileName
	 * @param dd
	 * */
	private void write(String fileName, byte[] dd) {
		// Writes only when writing is enabled and the data is non-null; nothing is written
		// otherwise.
		if (isWrite2Sdcard && dd != null) {
			ToolsUtils.writeData2SDcard(filepath, fileName, dd);
		}
	}

	public MessageList getData_notice_ListObj() {
		return data_notice_ListObj;
	}

	public MessageDetail getData_notice_detail() {
		return data_notice_detail;
	}

	/**
	 * Builds <xml att>val</xml>; a null att leaves out the attribute and a null val leaves the
	 * element empty, so addXML("A", "k=\"1\"", "x") gives <A k="1">x</A>.
	 */
	private String addXML(String xml, String att, String val) {
		StringBuilder sb = new StringBuilder();
		sb.append("<");
		sb.append(xml);
		if (att != null) {
			sb.append(" ");
			sb.append(att);
		}
		sb.append(">");
		if (val != null) {
			sb.append(val);
		}
		sb.append("</");
		sb.append(xml);
		sb.append(">");
		return sb.toString();
	}

	/**
	 * These lists start null until filled, so readers must null-check them.
	 */
	public ArrayList<HashMap<String, String>> data_aListDealerClass = null;
	public ArrayList<HashMap<String, String>> data_aListShop = null;
	public ArrayList<HashMap<String, String>> data_aListShopLog = null;

	public HashMap<String, Object> data_mapPatrolDetailLog = null;

	/**
	 * 工作空间的列表数据.
	 */
	public ArrayList<HashMap<String, String>> functionList = null;

}
