/*
 * Holds one parsed report as a generic table: header rows as lists of CellHeader, data rows as
 * maps of CellData, and a separate totals map. Around the table sit paging, sort and title fields.
 * NetInterfaceData copies sort, sortType, reportId, statisticTime, totalCnt and reportTitle onto
 * the chart head after parsing.
 */
package com.valvalio.data.excel;

import com.valvalio.data.json.CrollDrill;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据库解析之后的数据,以通用表格的形式转换为excel数据类型
 */
public class DataReportTable {

	public ArrayList<CrollDrill> aList_CrollssDrill = new ArrayList<CrollDrill>();
	/**
	 * Starts null, unlike the row list and totals map, so readers must check it before use until a
	 * parser sets it.
	 */
	private List<List<CellHeader>> list_tableHeaders;
	/**
	 * Each map in the list is one data row, keyed by column.
	 */
	private List<Map<String, CellData>> list_reportData = new ArrayList<Map<String, CellData>>();
	private Map<String, CellData> map_totalData = new HashMap<String, CellData>();

	/** 数据错误提示 */
	public String dataErrMsg;
	/** 报表编号. */
	public int reportId;
	/** 统计时间 */
	public String statisticTime;
	/** 报表标题,展示的名称. */
	public String reportTitle;
	/** 排序列字段编码 */
	public String sort;
	/** 排序方向向 */
	public String sortType;
	/** 总记录数 */
	public int totalCnt;

	/** 是否有合计行. */
	public boolean total;

	/** 每页显示多少条记录 */
	public String pageSize;
	public String pageNo;

	public boolean pageable;

	/** 下钻数据 */
	public CrollDrill[] crollDrills;

	/**
	 * Leaves the header list null; the drill list, row list and totals map start empty from their
	 * field initialisers.
	 */
	public DataReportTable() {

	}

	public List<List<CellHeader>> getList_tableHeaders() {
		return list_tableHeaders;
	}

	public void setList_tableHeaders(List<List<CellHeader>> list_tableHeaders) {
		this.list_tableHeaders = list_tableHeaders;
	}

	public List<Map<String, CellData>> getList_reportData() {
		return list_reportData;
	}

	public void setList_reportData(List<Map<String, CellData>> list_reportData) {
		this.list_reportData = list_reportData;
	}

	public Map<String, CellData> getMap_totalData() {
		return map_totalData;
	}

	public void setMap_totalData(Map<String, CellData> map_totalData) {
		this.map_totalData = map_totalData;
	}

}
