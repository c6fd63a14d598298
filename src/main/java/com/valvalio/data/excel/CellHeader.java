package com.valvalio.data.excel;

/**
 * 表格头数据.
 */
public class CellHeader extends Cell {

	/** 字段可视. */
	public static final String VISIBALE = "0";
	/** 字段不可视. */
	public static final String INVISIBALE = "1";

	/**
	 * 列排序信息,属于那一列的名称.
	 */
	public static String colSortName = "";
	/**
	 * 字段是否开启升序.
	 */
	public boolean isASC = true;

	/**
	 * 列ID.
	 */
	public String headerId;

	/**
	 * 父ID.用树行结构进行列表头设置.
	 */
	public String parentHeaderId;

	/**
	 * 列英文名
	 */
	public String name;

	/**
	 * 是否为最后一级表头.
	 */
	public Boolean leaf;

	/**
	 * 是否为数据行
	 */
	public Boolean data;

	/**
	 * 是否可下钻；true或false
	 */
	public Boolean drillable;

	/**
	 * 列中文名,标题名称<br>
	 * 如果要换行显示的话，使用\n \r.
	 */
	public String title;

	/**
	 * 排序显示的列标题名称
	 */
	public String label;

	/**
	 * 格式化信息 格式化样式值 如：#0.0%，#0.00
	 */
	public String formate;

	/**
	 * ０：显示 １：不显示．
	 */
	public String displayStatus;

	/**
	 * 2：digit 3：link 4：operate.
	 */
	public String colClass;

	public int colspan;

	public int rowspan;

	/** 合并列的父列id，如果有 */
	public String ptColId;

	/**
	 * 是否可点击列头进行排序.
	 */
	public Boolean query;
	/**
	 * 排序列
	 */
	public String sort;
	/**
	 * 排序类型 ASC 从小到大 DESC 从大到小.
	 */
	public String sortType;

	@Override
	public String toString() {
		return "CellHeader [headerId=" + headerId + ", parentHeaderId="
				+ parentHeaderId + ", name=" + name + ", leaf=" + leaf
				+ ", data=" + data + ", drillable=" + drillable + ", title="
				+ title + ", label=" + label + ", formate=" + formate
				+ ", displayStatus=" + displayStatus + ", colClass=" + colClass
				+ ", colspan=" + colspan + ", rowspan=" + rowspan
				+ ", ptColId=" + ptColId + ", query=" + query + ", sort="
				+ sort + ", sortType=" + sortType + "]";
	}

}
