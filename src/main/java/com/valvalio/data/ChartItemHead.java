/*
 * Carries one chart report's request parameters and metadata: dates, ids, drill-down state, a
 * where clause, paging (30 rows, starting at page 1) and sort settings.
 */
package com.valvalio.data;

import com.valvalio.data.itsurport.ImgTable;
import com.valvalio.data.json.CrollDrill;

import java.util.ArrayList;
import java.util.Calendar;

public class ChartItemHead implements Cloneable {
	public String date;
	public String endDate;
	public String startDate;
	public String title;
	public String url;
	public String url_drill;
	public String reportId;
	public String reportName;
	public String chartGroupId;
	public String chartGroupName;
	public String chartTypeId;
	public String chartTypeName;
	public String createtime;
	public String user;
	public String userStation;
	public String level = "1"; //指标层次
	public String totalCnt; // 总条数
	public ArrayList<CrollDrill> crollDrills; // 纵向钻取
	public String digDim; // 横向钻取的指标名
	public String dimValue; // 横向钻取的指标名的值
	public String where; // 报表where条件
	public String chartPreTime; //上期时间
	public String chartNextTime; //下期时间
	public String queryType;// 联想搜索指标类型
	public String userId;
	/**
	 * Set to the current time when the object is built.
	 */
	public Calendar cDate = Calendar.getInstance(); // 当前时间
	public String reportcycle;// 时间的展示
	public String row = "0";
	public String from = "nsmp.phone";
	public String sortType;// 排序
	public String pageable = "true";
	public String pageSize = "30"; // 每次加载的条数
	public String pageNo = "1"; // 当前页数
	public String sort = "";
	public String hasImage;
	public String statisticTime;
	public ArrayList<ImgTable> aList_chart_graphics;
	public int _year;
	public int _month;
	public int _day;

	@Override
	public Object clone() {
		ChartItemHead o = null;
		try {
			o = (ChartItemHead) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}
}
