/*
 * Turns server responses into in-memory data in two ways: flat XML responses are read with a pull
 * parser into caller-supplied maps, with the RspCode text returned, and JSON report payloads are
 * streamed with Gson's JsonReader into a DataReportTable. The two JSON entry points match
 * top-level field names and hand each nested value to a private helper that must consume exactly
 * that value, so the reader stays positioned on the next field name. The name arrays and index
 * constants supply the names those helpers compare against, so each index must stay in step with
 * its array's order.
 */
package com.valvalio.xml;

import android.content.Context;
import android.util.Xml;

import com.valvalio.data.excel.CellData;
import com.valvalio.data.excel.CellHeader;
import com.valvalio.data.excel.DataReportTable;
import com.valvalio.data.itsurport.ImgTable;
import com.valvalio.data.json.CrollDrill;
import com.valvalio.tools.utils.TextHelper;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class XML {

    public Context context;
    public String  filePath;

    /** 解析根节点下的子节点，返回RspCode <br/>
     * @return */
    public String          xmlPullRootChildren(byte[] xmlByte, LinkedHashMap<String, Object> hash) throws Throwable {
        // errorResult starts empty, so "" is returned when the document has no RspCode element.
        String errorResult = "", KKey = "", Kvalue = "";
        InputStream inStream;
        inStream = new ByteArrayInputStream(xmlByte);
        // 创建解析器
        XmlPullParser xmlParser = Xml.newPullParser();
        // The bytes are decoded as UTF-8 whatever encoding the XML prolog declares.
        xmlParser.setInput(inStream, "UTF-8");
        int xmlParser_event = xmlParser.getEventType();
        while (xmlParser_event != XmlPullParser.END_DOCUMENT) {
            switch (xmlParser_event) {

            case XmlPullParser.START_TAG:
                KKey = xmlParser.getName();
                // nextText reads the element's text and leaves the parser on its end tag; an
                // element that contains child elements makes it throw, so each element reached
                // must hold text only.
                Kvalue = xmlParser.nextText();
                // A repeated element name overwrites the earlier value, while the map keeps the
                // position of its first insertion.
                hash.put(KKey, Kvalue);
                if (KKey.equalsIgnoreCase("RspCode")) errorResult = Kvalue;
                // Stops at RspMsg when the code is not "0000", ignoring case, so later elements
                // never reach the map; RspCode 1001 followed by RspMsg returns "1001", and an
                // RspMsg seen before any RspCode returns "" at once.
                if (KKey.equalsIgnoreCase("RspMsg") && !errorResult.equalsIgnoreCase("0000")) return errorResult;
                break;
            case XmlPullParser.END_TAG:
                break;
            case XmlPullParser.TEXT:
                break;
            default:
            }
            // After nextText the parser sits on an END_TAG, so this advances past it to the next
            // event.
            xmlParser_event = xmlParser.next();
        }
        return errorResult;
    }

    /** 解析根节点下的子节点，返回RspCode <br/>
     * @return */
    public String          xmlPullRootChildren(byte[] xmlByte, Hashtable<String, Object> hash) throws Throwable {
        String errorResult = "", KKey = "", Kvalue = "";
        InputStream inStream;
        inStream = new ByteArrayInputStream(xmlByte);
        // 创建解析器
        XmlPullParser xmlParser = Xml.newPullParser();
        xmlParser.setInput(inStream, "UTF-8");
        int xmlParser_event = xmlParser.getEventType();
        while (xmlParser_event != XmlPullParser.END_DOCUMENT) {
            switch (xmlParser_event) {

            case XmlPullParser.START_TAG:
                KKey = xmlParser.getName();
                Kvalue = xmlParser.nextText();
                // Only non-empty names go into the Hashtable; the RspCode and RspMsg checks below
                // still run on every tag.
                if (!TextHelper.isEmpty(KKey)) hash.put(KKey, Kvalue);
                if (KKey.equalsIgnoreCase("RspCode")) errorResult = Kvalue;
                if (KKey.equalsIgnoreCase("RspMsg") && !errorResult.equalsIgnoreCase("0000")) return errorResult;
                break;
            case XmlPullParser.END_TAG:
                break;
            case XmlPullParser.TEXT:
                break;
            default:
            }
            xmlParser_event = xmlParser.next();
        }
        return errorResult;
    }

    /**
     * JSON field names of a report; the index_r_ constants pick entries, for example
     * index_r_pageNo 5 selects "pageNo" and index_r_totalData 22 selects "totalData".
     */
    private final String[] attributeReport = { "dataErrMsg", "down", "downMessage", "filter", "historyUrl", "pageNo",
            "pageSize", "pageable", "query", "reportAttr", "reportId", "reportTitle", "rowcnt", "sort", "sortType",
            "statisticTime", "total", "totalCnt", "whereCondition", "crollDrill", "tableHeaders", "reportData",
            "totalData", };

    // ———————————————————————————reportAttr
    // 属性<reportAttr/>———————————————————————————————————
    private final byte   index_r_dataErrMsg     = 0;                                         // 错误信息
    // "dataErrMsg"
    private final byte   index_r_pageNo         = 5;                                         // 当前页数
    // "pageNo"
    private final byte   index_r_pageSize       = 6;                                         // 当页最大数
    // "pageSize"
    private final byte   index_r_pageable       = 7;                                         // 分页标识
    // "pageable"
    private final byte   index_r_reportId       = 10;                                        // 报表ID标识
    // "reportId"
    private final byte   index_r_reportTitle    = 11;                                        // 报表主题
    // "reportTitle"
    private final byte   index_r_sort           = 13;                                        // 排序字段
    // "sort"
    private final byte   index_r_sortType       = 14;                                        // 排序方式
    // "sortType"
    private final byte   index_r_statisticTime  = 15;                                        // 操作时间
    // "statisticTime"
    private final byte   index_r_total          = 16;                                        // "total"
    private final byte   index_r_totalCnt       = 17;                                        // "totalCnt"
    private final byte   index_r_crollDrill     = 19;                                        // 透钻
    // "crollDrill"
    private final byte   index_r_tableHeaders   = 20;                                        // 表格头部
    // "tableHeaders"

    private final byte   index_r_reportData     = 21;                                        // 报表数据
    // "reportData"
    private final byte   index_r_totalData      = 22;                                        // 合计

    /**
     * JSON field names of a header cell, selected by the index_h_ constants, for example
     * index_h_name 9 selects "name".
     */
    private final String[] attributeHeader = { "colClass", "colspan", "data", "displayStatus", "drillable", "formate",
            "headerId", "label", "leaf", "name", "parentHeaderId", "ptColId", "query", "rowspan", "title" };

    // ———————————————————————————Columns属性———————————————————————————————————
    private final byte   index_h_colClass       = 0;                                         // "colClass"
    private final byte   index_h_colspan        = 1;                                         // "colspan"
    // 合并列数
    private final byte   index_h_data           = 2;                                         // "data"
    private final byte   index_h_displayStatus  = 3;                                         // 表头是否展示标识 0 展示， 非0 不展示
    // "displayStatus"
    private final byte   index_h_drillable      = 4;                                         // "drillable"
    private final byte   index_h_formate        = 5;                                         // 格式化类型
    // "formate"
    private final byte   index_h_headerId       = 6;                                         // 表头 id
    // "headerId"
    private final byte   index_h_label          = 7;                                         // 表头名
    // "label"
    private final byte   index_h_leaf           = 8;                                         // 判断是否为最底层表头
    // "leaf"
    private final byte   index_h_name           = 9;                                         // 键值对key
    // "name"
    private final byte   index_h_parentHeaderId = 10;                                        // 父节点表头 id
    // "parentHeaderId"
    private final byte   index_h_ptColId        = 11;                                        // "ptColId"
    private final byte   index_h_query          = 12;                                        // "query"
    private final byte   index_h_rowspan        = 13;                                        // 合并行数：
    // "rowspan"
    private final byte   index_h_title          = 14;                                        // "title"

    // ———————————————————————————行数据———————————————————————————————————

    private final String[]      attributeData          = { "alarmed", "colDimCode", "colName", "colValue", "drillURL" };

    /**
     * Index constants into attributeData, used by parseTotal and parseBody with case-sensitive
     * equals.
     */
    private final int    index_d_alarmed        = 0;                                         // "alarmed"
    private final int    index_d_colDimCode     = 1;                                         // "colDimCode"
    private final int    index_d_colName        = 2;                                         // "colName"
    private final int    index_d_colValue       = 3;                                         // "colValue"
    private final int    index_d_drillURL       = 4;                                         // "drillURL"


    /** 解析：请求资源动态列表 <br/>
     * @param JsonData
     * @param dataReportTable
     * @throws Exception */
    public void parseJsons(String JsonData, DataReportTable dataReportTable) throws Exception {
        if (dataReportTable == null) dataReportTable = new DataReportTable();
        // The top-level JSON value must be an object, or beginObject throws.
        JsonReader reader = new JsonReader(new StringReader(JsonData));
        reader.beginObject();
        String tagName;
        while (reader.hasNext()) {
            tagName = reader.nextName();
            // Top-level names are matched ignoring case, while the nested helpers match field
            // names exactly.
            if (tagName.equalsIgnoreCase(attributeReport[index_r_dataErrMsg])) {
                tagName = reader.nextString();
                dataReportTable.dataErrMsg = tagName;
            } else if (tagName.equalsIgnoreCase(attributeReport[index_r_pageNo])) {
                // JsonReader.nextString also accepts a JSON number and returns its text, so pageNo
                // may arrive as 3 or "3".
                tagName = reader.nextString();
                dataReportTable.pageNo = tagName;
            } else if (tagName.equalsIgnoreCase(attributeReport[index_r_pageSize])) {
                tagName = reader.nextString();
                dataReportTable.pageSize = tagName;
            } else if (tagName.equalsIgnoreCase(attributeReport[index_r_pageable])) {
                // pageable must be a JSON boolean; any other token makes nextBoolean throw
                // IllegalStateException.
                boolean value = reader.nextBoolean();
                dataReportTable.pageable = value;
            } else if (tagName.equalsIgnoreCase(attributeReport[index_r_reportId])) {
                // nextInt accepts a number or a string holding an int; a fraction or an
                // out-of-range value throws NumberFormatException.
                int value = reader.nextInt();
                dataReportTable.reportId = value;
            } else if (tagName.equalsIgnoreCase(attributeReport[index_r_reportTitle])) {
                tagName = reader.nextString();
                dataReportTable.reportTitle = tagName;
            } else if (tagName.equalsIgnoreCase(attributeReport[index_r_sort])) {
                tagName = reader.nextString();
                dataReportTable.sort = tagName;
            } else if (tagName.equalsIgnoreCase(attributeReport[index_r_sortType])) {
                tagName = reader.nextString();
                dataReportTable.sortType = tagName;
            } else if (tagName.equalsIgnoreCase(attributeReport[index_r_statisticTime])) {
                tagName = reader.nextString();
                dataReportTable.statisticTime = tagName;
            } else if (tagName.equalsIgnoreCase(attributeReport[index_r_total])) {
                // total is read as a boolean here, so a numeric total makes the whole parse fail.
                boolean value = reader.nextBoolean();
                dataReportTable.total = value;
            } else if (tagName.equalsIgnoreCase(attributeReport[index_r_totalCnt])) {
                int value = reader.nextInt();
                dataReportTable.totalCnt = value;
            } else if (tagName.equalsIgnoreCase(attributeReport[index_r_crollDrill])) {
                // Each helper consumes the whole value of its field, so the loop resumes at the
                // next name.
                parseCrossDrill(reader, dataReportTable);
            } else if (tagName.equalsIgnoreCase(attributeReport[index_r_tableHeaders])) {
                parseHeader(reader, dataReportTable);
            } else if (tagName.equalsIgnoreCase(attributeReport[index_r_reportData])) {
                parseBody(reader, dataReportTable);
            } else if (tagName.equalsIgnoreCase(attributeReport[index_r_totalData])) {
                // A totalData that is not an object is skipped; an error inside it ends parseJsons
                // with the exception, as an error in any other field does.
                if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                    parseTotal(reader, dataReportTable);
                } else {
                    reader.skipValue();
                }
            }

            else {
                // Unknown fields are skipped along with any nested content; without this, the next
                // nextName call would throw because the reader would be sitting on a value.
                reader.skipValue();
            }

        }
        // Checks the closing brace; content after the object is not read.
        reader.endObject();
    }

    /** 合计<br/>
     * @param reader
     * @param dataReportTable
     * @throws Exception */
    private void parseTotal(JsonReader reader, DataReportTable dataReportTable) throws Exception {
        String tagName;
        reader.beginObject();
        // The totals map is keyed by each cell's colName, not by the JSON key of the cell.
        Map<String, CellData> f_total = new Hashtable<String, CellData>();
        while (reader.hasNext()) {
            // The outer key is read and discarded: {"a":{"colName":"sum","colValue":"10"}} is
            // stored under "sum".
            reader.nextName();
            CellData cd = new CellData();
            reader.beginObject();
            while (reader.hasNext()) {
                tagName = reader.nextName();
                if (tagName.equals(attributeData[index_d_alarmed])) {
                    cd.alarmed = reader.nextBoolean();
                } else if (tagName.equals(attributeData[index_d_colDimCode])) {
                    cd.colDimCode = reader.nextString();
                } else if (tagName.equals(attributeData[index_d_colName])) {
                    cd.colName = reader.nextString();
                } else if (tagName.equals(attributeData[index_d_colValue])) {
                    cd.colValue = reader.nextString();
                } else if (tagName.equals(attributeData[index_d_drillURL])) {
                    cd.drillURL = reader.nextString();
                } else reader.skipValue();
            }
            // Cells without a colName are dropped, and a later cell with the same colName replaces
            // an earlier one.
            if (!TextHelper.isEmpty(cd.colName)) {
                f_total.put(cd.colName, cd);
            }
            reader.endObject();
        }
        reader.endObject();
        // An empty totals object leaves the table's existing totals unchanged.
        if (f_total.size() > 0) dataReportTable.setMap_totalData(f_total);
    }

    /** 解析正文数据<br/>
     * @param reader
     * @param dataReportTable
     * @throws IOException */
    private void parseBody(JsonReader reader, DataReportTable dataReportTable) throws IOException {
        String tagName, string_index_name;
        // reportData must be an array of row objects, each mapping a column key to a cell object;
        // parseJsonsBroadband also uses this for bizData.
        reader.beginArray();
        List<Map<String, CellData>> list_reportData = new ArrayList<Map<String, CellData>>();
        while (reader.hasNext()) {
            reader.beginObject();
            HashMap<String, CellData> mapRowCellData = new HashMap<String, CellData>();
            while (reader.hasNext()) {
                CellData cd = new CellData();
                tagName = reader.nextName();
                // The column key is saved because tagName is reused for the cell's own fields.
                string_index_name = tagName;
                reader.beginObject();
                while (reader.hasNext()) {
                    tagName = reader.nextName();
                    if (tagName.equals(attributeData[index_d_alarmed])) {
                        cd.alarmed = reader.nextBoolean();
                    } else if (tagName.equals(attributeData[index_d_colDimCode])) {
                        cd.colDimCode = reader.nextString();
                    } else if (tagName.equals(attributeData[index_d_colName])) {
                        cd.colName = reader.nextString();
                        // The colName from the JSON is consumed to keep the reader aligned, then
                        // replaced by the column key: {"c1":{"colName":"X"}} gives colName "c1"; a
                        // cell with no colName field keeps a null colName, though it is still
                        // stored under "c1".
                        cd.colName = string_index_name;
                    } else if (tagName.equals(attributeData[index_d_colValue])) {
                        cd.colValue = reader.nextString();
                    } else if (tagName.equals(attributeData[index_d_drillURL])) {
                        cd.drillURL = reader.nextString();
                    } else reader.skipValue();
                }
                reader.endObject();
                // A column key repeated within a row replaces the earlier cell.
                if (!TextHelper.isEmpty(string_index_name)) mapRowCellData.put(string_index_name, cd);
            }
            reader.endObject();
            // Empty rows are not added, so list positions count only rows that have cells.
            if (mapRowCellData.size() > 0) {
                list_reportData.add(mapRowCellData);
            }
        }
        reader.endArray();
        // If no rows were parsed, any list the table already holds is kept.
        if (list_reportData.size() > 0) dataReportTable.setList_reportData(list_reportData);
    }

    /** 解析透钻<br/>
     * @param reader
     * @param dataReportTable
     * @throws IOException */
    private void parseCrossDrill(JsonReader reader, DataReportTable dataReportTable) throws IOException {
        String tagName;
        ArrayList<CrollDrill> aList_CrollssDrill = new ArrayList<CrollDrill>();
        // The list is attached before parsing, so an empty array, or a failure partway, still
        // replaces the table's previous drill list, with whatever entries were read.
        dataReportTable.aList_CrollssDrill = aList_CrollssDrill;
        reader.beginArray();
        while (reader.hasNext()) {
            reader.beginObject();
            CrollDrill cd = new CrollDrill();
            while (reader.hasNext()) {
                tagName = reader.nextName();
                if (tagName.equals("id")) {
                    cd.id = reader.nextString();
                } else if (tagName.equals("name")) {
                    cd.name = reader.nextString();
                } else if (tagName.equals("drillURL")) {
                    cd.drillURL = reader.nextString();
                } else {
                    reader.skipValue();
                }
            }
            // Entries without a name are consumed but not kept.
            if (cd.name != null) {
                aList_CrollssDrill.add(cd);
            }
            reader.endObject();
        }
        reader.endArray();
    }

    /** 解析header<br/>
     * @param reader
     * @param dataReportTable
     * @throws IOException */
    private void parseHeader(JsonReader reader, DataReportTable dataReportTable) throws IOException {
        String tagName;
        // tableHeaders is an array of header rows, each an array of header objects.
        List<List<CellHeader>> list_tableHeaders = new ArrayList<List<CellHeader>>();
        reader.beginArray();
        while (reader.hasNext()) {
            reader.beginArray();
            List<CellHeader> list_rowHeader = new ArrayList<CellHeader>();
            while (reader.hasNext()) {
                reader.beginObject();
                CellHeader cellHeader = new CellHeader();
                while (reader.hasNext()) {
                    tagName = reader.nextName();
                    if (tagName.equals(attributeHeader[index_h_colClass])) {
                        cellHeader.colClass = reader.nextString();
                    } else if (tagName.equals(attributeHeader[index_h_colspan])) {
                        cellHeader.colspan = reader.nextInt();
                    } else if (tagName.equals(attributeHeader[index_h_data])) {
                        cellHeader.data = reader.nextBoolean();
                    } else if (tagName.equals(attributeHeader[index_h_displayStatus])) {
                        cellHeader.displayStatus = reader.nextString();
                    } else if (tagName.equals(attributeHeader[index_h_drillable])) {
                        cellHeader.drillable = reader.nextBoolean();
                    } else if (tagName.equals(attributeHeader[index_h_formate])) {
                        cellHeader.formate = reader.nextString();
                    } else if (tagName.equals(attributeHeader[index_h_headerId])) {
                        cellHeader.headerId = reader.nextString();
                    } else if (tagName.equals(attributeHeader[index_h_label])) {
                        cellHeader.label = reader.nextString();
                    } else if (tagName.equals(attributeHeader[index_h_leaf])) {
                        cellHeader.leaf = reader.nextBoolean();
                    } else if (tagName.equals(attributeHeader[index_h_name])) {
                        cellHeader.name = reader.nextString();
                    } else if (tagName.equals(attributeHeader[index_h_parentHeaderId])) {
                        cellHeader.parentHeaderId = reader.nextString();
                    } else if (tagName.equals(attributeHeader[index_h_ptColId])) {
                        cellHeader.ptColId = reader.nextString();
                    } else if (tagName.equals(attributeHeader[index_h_query])) {
                        cellHeader.query = reader.nextBoolean();
                    } else if (tagName.equals(attributeHeader[index_h_rowspan])) {
                        cellHeader.rowspan = reader.nextInt();
                    } else if (tagName.equals(attributeHeader[index_h_title])) {
                        cellHeader.title = reader.nextString();
                    } else reader.skipValue();
                }
                // Only headers whose displayStatus equals CellHeader.VISIBALE are kept, so a row
                // can be shorter than its JSON array; colspan and rowspan are copied as given.
                if (cellHeader.displayStatus.equals(CellHeader.VISIBALE)) list_rowHeader.add(cellHeader);
                reader.endObject();
            }
            // A row is added even when every header in it was filtered out, so the row count
            // matches the JSON.
            list_tableHeaders.add(list_rowHeader);
            reader.endArray();
        }
        reader.endArray();
        if (!list_tableHeaders.isEmpty()) dataReportTable.setList_tableHeaders(list_tableHeaders);
    }

    /**
     * 解析图像报表 <br/>
     * 
     * @return
     */
  public String parserChart(byte[] chartByte,Hashtable<String, Object> hash) throws Throwable{
	    
		// The RspCode text is returned, or "" if there is none; unlike xmlPullRootChildren, a
		// failing code does not stop parsing.
		String  KKey = "", Kvalue = "", errorResult = "";

		InputStream inStream;
		inStream = new ByteArrayInputStream(chartByte);
		XmlPullParser xmlParser = Xml.newPullParser();
		xmlParser.setInput(inStream, "UTF-8");
		int xmlParser_event = xmlParser.getEventType();
		// Chart entries are gathered over the whole document and published only when the Response
		// element closes.
		ArrayList<ImgTable> aList_chart_graphics = new ArrayList<ImgTable>();
		while (xmlParser_event != XmlPullParser.END_DOCUMENT) {
			switch (xmlParser_event) {
			case XmlPullParser.START_DOCUMENT:

				break;
			case XmlPullParser.START_TAG:
				KKey = xmlParser.getName();
				Kvalue = "";
				if (TextHelper.isEmpty(KKey)) {
					// Leaving here keeps the parser on the start tag, and next() then moves on
					// normally.
					break;
				}
				if (KKey.equalsIgnoreCase("RspCode")) {
					// RspCode and ReportDataStr are read with nextText, so these elements must
					// hold text only; other tags are only stepped through.
					errorResult = xmlParser.nextText();
					hash.put(KKey, errorResult);
				} else if (KKey.equalsIgnoreCase("ReportDataStr")) {
					Kvalue = xmlParser.nextText();
					hash.put(KKey, Kvalue);
				}

				if (KKey.equalsIgnoreCase("BizData")) {
					Kvalue = xmlParser.nextText();
					hash.put(KKey, Kvalue);
				} else if (KKey.equalsIgnoreCase("Chart")) {
					ImgTable chart_graphics = new ImgTable();

					// Chart attributes are read without consuming the element; a missing attribute
					// yields null, and child elements are still visited by the loop.
					chart_graphics.name = xmlParser.getAttributeValue(null, "name"); // 根据标签得到属性的值
					chart_graphics.id = xmlParser.getAttributeValue(null, "id");
					chart_graphics.url = xmlParser.getAttributeValue(null, "charturl");

					aList_chart_graphics.add(chart_graphics);
				}
				break;
			case XmlPullParser.END_TAG:
				KKey = xmlParser.getName();
				if (TextHelper.isEmpty(KKey)) {
					break;
				}
				// The chart list goes into the map under "Chart", and only when at least one was
				// found; a document with no closing Response element gives no "Chart" entry.
				if (KKey.equalsIgnoreCase("Response") && aList_chart_graphics.size() > 0) {
					hash.put("Chart", aList_chart_graphics);
				}
				break;
			}
			xmlParser_event = xmlParser.next();

		}
		return errorResult;
	}

    /** 解析宽带报表数据<br/>
     * @param JsonData
     * @param dataReportTable
     * @throws Exception */
    public void parseJsonsBroadband(String JsonData, DataReportTable dataReportTable) throws Exception {
        if (dataReportTable == null) dataReportTable = new DataReportTable();
        JsonReader reader = new JsonReader(new StringReader(JsonData));
        reader.beginObject();
        String tagName;
        while (reader.hasNext()) {
            tagName = reader.nextName();
            // bizDataTitle fills reportTitle; headers come from the single flat bizDataHeader
            // array and rows from bizData through parseBody.
            if (tagName.equalsIgnoreCase("bizDataTitle")) {
                tagName = reader.nextString();
                dataReportTable.reportTitle = tagName;
            } else if (tagName.equalsIgnoreCase(attributeReport[index_r_dataErrMsg])) {
                tagName = reader.nextString();
                dataReportTable.dataErrMsg = tagName;
            } else if (tagName.equalsIgnoreCase(attributeReport[index_r_totalCnt])) {
                int value = reader.nextInt();
                dataReportTable.totalCnt = value;
            } else if (tagName.equalsIgnoreCase("bizDataHeader")) {
                parseHeaderValue(reader, dataReportTable);
            } else if (tagName.equalsIgnoreCase("bizData")) {
                parseBody(reader, dataReportTable);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
    }

    /** 解析单行header<br/>
     * @param reader
     * @param dataReportTable
     * @throws IOException */
    private void parseHeaderValue(JsonReader reader, DataReportTable dataReportTable) throws IOException {
        String tagName;
        List<List<CellHeader>> list_tableHeaders = new ArrayList<List<CellHeader>>();
        reader.beginArray();
        // bizDataHeader is one flat array, which becomes a table with a single header row.
        List<CellHeader> list_rowHeader = new ArrayList<CellHeader>();
        while (reader.hasNext()) {
            reader.beginObject();
            CellHeader cellHeader = new CellHeader();
            while (reader.hasNext()) {
                tagName = reader.nextName();
                // Only label, name and title are read, and no displayStatus filter is applied
                // here.
                if (tagName.equals(attributeHeader[index_h_label])) {
                    cellHeader.label = reader.nextString();
                } else if (tagName.equals(attributeHeader[index_h_name])) {
                    cellHeader.name = reader.nextString();
                } else if (tagName.equals(attributeHeader[index_h_title])) {
                    cellHeader.title = reader.nextString();
                } else reader.skipValue();
            }
            reader.endObject();
            // Headers without a name are dropped.
            if (!TextHelper.isEmpty(cellHeader.name)) list_rowHeader.add(cellHeader);
        }
        // The row is added only when it holds a header, so an empty array gives an empty outer
        // list.
        if (list_rowHeader.size() > 0) list_tableHeaders.add(list_rowHeader);
        reader.endArray();
        // Unlike parseHeader, the list is always set, so an empty header array replaces any
        // headers already held.
        dataReportTable.setList_tableHeaders(list_tableHeaders);
    }

    public void release() {
        // System.gc only asks the runtime to collect; it does not guarantee that memory is freed.
        System.gc();
    }

}
