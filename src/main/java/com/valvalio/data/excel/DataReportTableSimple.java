package com.valvalio.data.excel;

import com.valvalio.data.itsurport.ReportItem;
import com.valvalio.data.json.CrollDrill;

import java.util.ArrayList;

/**
 * Holds a report in fixed arrays instead of lists: header rows, one totals row, data rows and a
 * combined grid of cells. Alongside these it keeps paging, sort and title fields and a list of
 * ReportItem rows.
 */
public class DataReportTableSimple {

	public ArrayList<CrollDrill> aList_CrollssDrill = new ArrayList<CrollDrill>();

	/** 通过此数组表示第一行标题和第二行标题的属性值. */
	public CellHeader[][] cellHeaders;
	/** 合计里的每一个值. */
	public CellData[] cellTotal;
	/** 数据的内容.表示为：多少行，多少个单元. */
	public CellData[][] cellDatas;
	public String pageNo;
	public String pageSize;
	public boolean pageable;
	/** 报表名. */
	public String reportTitle;

	/**
	 * Starts null, unlike the drill list above, so it must be assigned before it is iterated.
	 */
	public ArrayList<ReportItem> aList;

	/**
	 * 标题(自动换行参照{@link CellHeader#displayStatus}),内容,总计.
	 * 对应的行、列进行设置,以及内容绑定数据和显示风格调整.
	 */
	public Cell[][] dataCellsReport;

	/** 报表编号. */
	public int reportId;
	/** 统计时间 */
	public String statisticTime;
	/** 排序列字段编码 */
	public String sort;
	/** 排序方向向 */
	public String sortType;
	/** 总记录数 */
	public int totalCnt;

	/** 是否有合计行. */
	public boolean total;

}
