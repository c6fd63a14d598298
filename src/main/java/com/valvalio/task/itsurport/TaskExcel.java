/*
 * Background task that loads chart report data through NetInterfaceData. The report request lives
 * DES-encrypted as JSON in the shared head's url field; the task decrypts and parses it, and on
 * the first run copies its fields into the head, while later runs take the date and paging values
 * from the head instead. It then splits the head's date into year, month and day, re-serializes
 * and re-encrypts the request into the head, calls connectionG10002_getChart, and publishes the
 * resulting report to the business handler. The returned string is the call's response code,
 * "10008" when an exception escapes, or "0010" when a later-run request cannot be parsed.
 */
package com.valvalio.task.itsurport;

import com.ai.partybuild.R;
import com.valvalio.data.ChartItemHead;
import com.valvalio.data.excel.DataReportTable;
import com.valvalio.data.itsurport.NetInterfaceData;
import com.valvalio.data.itsurport.UserConfig;
import com.valvalio.data.json.ReportReq;
import com.valvalio.main.SuperBaseActivity;
import com.valvalio.task.GenericTask;
import com.valvalio.task.TaskParams;
import com.valvalio.tools.security.DESUtils;
import com.valvalio.tools.utils.Debug;
import com.valvalio.tools.utils.TextHelper;
import com.valvalio.tools.utils.ToolsUtils;
import com.valvalio.xml.XML;
import com.google.gson.Gson;

import java.io.StringReader;
import java.util.Hashtable;

/**
 * 
 * 图表分析调用的接口 http 请求获取数据
 */
public class TaskExcel extends GenericTask {
	/**
	 * Captured from the activity's business handler at construction, so objects changed here are
	 * the ones the activity sees.
	 */
	SuperBaseActivity aBase;
	UserConfig userConfig;
	ChartItemHead aChartItemHead;
	NetInterfaceData netData;

	public TaskExcel(SuperBaseActivity aBase) {
		this.aBase = aBase;
		userConfig = aBase.businessHandler.userConfig;
		aChartItemHead = aBase.businessHandler.aChartItemHead;
		netData = aBase.businessHandler.netData;
	}

	@Override
	public void onProgres(int current, int total) {
		// Arguments are published as (total, current), the reverse of the callback's order, so
		// progress receivers must read index 0 as the total.
		publishProgress(total, current);
	}

	@Override
	public void start() {
	}

	@Override
	public void stop(int error_code, Exception e) {
	}

	@Override
	protected String _doInBackground(TaskParams... params) {
		TaskParams param = params[0];
		// Returned unchanged if any exception escapes before connectionG10002_getChart returns.
		String rspCode = "10008";
		try {
			Boolean isFirst = param.getBoolean("First");
			// input data init
			ChartItemHead aChartItemHead = aBase.businessHandler.aChartItemHead;
			// The head stores the request encrypted; the decrypted text is the JSON that Gson
			// parses below.
			String desurl = DESUtils.decrypt(aChartItemHead.url);
			String json = desurl;
			log("aChartItemHead.url init==" + aChartItemHead.url);
			Gson gson = new Gson();
			StringReader sr = new StringReader(json);
			ReportReq chartItemHead = null;
			// On the first run the parsed request fills the head's fields, while paging flows the
			// other way, from the head into the request.
			if (isFirst) {
				log("json====" + json);
				chartItemHead = gson.fromJson(sr, ReportReq.class);
				aChartItemHead.reportId = chartItemHead.reportId;
				aChartItemHead.user = chartItemHead.user;
				aChartItemHead.dimValue = chartItemHead.dimValue;
				aChartItemHead.where = chartItemHead.where;
				aChartItemHead.date = chartItemHead.date;
				aChartItemHead.queryType = chartItemHead.queryType;
				aChartItemHead.row = chartItemHead.row;
				aChartItemHead.startDate = chartItemHead.startDate;
				aChartItemHead.endDate = chartItemHead.endDate;
				aChartItemHead.title = chartItemHead.title;
				aChartItemHead.userStation = chartItemHead.userStation;
				aChartItemHead.userId = chartItemHead.userId;

				chartItemHead.pageable = aChartItemHead.pageable;
				chartItemHead.pageNo = aChartItemHead.pageNo;
				chartItemHead.pageSize = aChartItemHead.pageSize;
			} else {
				try {
					// Later runs keep the stored request but override its date and paging with the
					// head's current values.
					chartItemHead = gson.fromJson(sr, ReportReq.class);
					chartItemHead.date = aChartItemHead.date;
					chartItemHead.pageable = aChartItemHead.pageable;
					chartItemHead.pageNo = aChartItemHead.pageNo;
					chartItemHead.pageSize = aChartItemHead.pageSize;
				} catch (Exception e) {
					Debug.log("getChartItemHeadFromHTTP（） deal url json ");

					// A parse failure here returns without any network call.
					return "0010";
				}
			}

			// The date is read as eight digits: characters 0 to 3 give the year, 4 to 5 the month,
			// 6 to 7 the day; cDate gets the month minus one, its zero-based month index.
			if (!TextHelper.isEmpty(aChartItemHead.date)
					&& aChartItemHead.date.length() == 8) {
				try {
					aChartItemHead._year = Integer.parseInt(aChartItemHead.date
							.substring(0, 4));
					aChartItemHead._month = Integer
							.parseInt(aChartItemHead.date.substring(4, 6));
					aChartItemHead._day = Integer
							.parseInt(aChartItemHead.date.substring(6));
					aChartItemHead.cDate.set(aChartItemHead._year,
							aChartItemHead._month - 1, aChartItemHead._day);
				}catch(Exception e){
					// Only logged; the fields assigned before the failing parse keep their new
					// values.
					Debug.logException("XML getChartItemChart===Exception");
				}
				
			}
			String url = gson.toJson(chartItemHead);
			//unicode 转义解码
			url = ToolsUtils.fromEncodedUnicode(url.toCharArray(), 0,url.length());
			log(aChartItemHead.reportcycle + "==url == http==" + url);
			// Stored back so the next run parses a request carrying these values.
			aChartItemHead.url = DESUtils.encrypt(url);
			// The XML fragment is a format template with numbered placeholders; this task is
			// passed along so it can receive download progress through onProgres.
			rspCode = netData
					.connectionG10002_getChart(
							this,
							"<UserCode>%1$s</UserCode><OS>ANDROID</OS><BusType>%2$s</BusType><UserName>%3$s</UserName><ReportId>%4$s</ReportId><Level>%5$s</Level><ReportListId>%6$s</ReportListId><ReportListName>%7$s</ReportListName><EmpAreaId>%8$s</EmpAreaId><EmpCountyId>%9$s</EmpCountyId><QueryType>%10$s</QueryType><QueryStr>%11$s</QueryStr><From>nsmp.phone</From>",
							aChartItemHead, userConfig, isFirst);
			// Reached only when the call returns without throwing, so a failed request leaves the
			// previous report in place.
			aBase.businessHandler.dataReport = netData.dataReport;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return rspCode;
	}

	/////////////////////////////////////////////////////////////////////////////////////

	private void log(String string) {
		Debug.log(string);
	}

	/**
	 * Installs a report parsed from a bundled raw XML resource: the ReportDataStr element holds
	 * JSON that fills a DataReportTable, which becomes the handler's dataReport; any error is only
	 * printed.
	 */
	public void init() {
		XML xml = new XML();
		byte[] dd = ToolsUtils.getXML_String(aBase, R.raw.chartitem1173_null_response).getBytes();
		Hashtable<String, Object> hashData = new Hashtable<String, Object>();
		try {
			xml.xmlPullRootChildren(dd, hashData);
			String json = (String) hashData.get("ReportDataStr");

			DataReportTable reportDataTable = new DataReportTable();
			xml.parseJsons(json, reportDataTable);

			aBase.businessHandler.dataReport = reportDataTable;
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
}
