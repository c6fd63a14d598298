/*
 * Lays out a spreadsheet-style grid as four TableLayouts inflated from a layout resource: a
 * top-left title block, a left data column that stays fixed horizontally, a right title strip and
 * a right data block. init decodes shared header and cell drawables into static fields once, finds
 * the four tables, and links the two horizontal scroll views to each other and the two vertical
 * scroll views to each other. Each fillData variant builds or splits Cell arrays per quadrant and
 * passes them to filledTableLayout, which turns each cell into a TextView that forwards clicks and
 * long clicks to the cell listener. getRowData reads a whole row back across the left and right
 * tables by row position, and setScrollEdgeListner reports on finger lift whether the data sits at
 * its top, bottom, left or right edge.
 */
package com.valvalio.view.excel;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.valvalio.data.excel.Cell;
import com.valvalio.data.excel.CellData;
import com.valvalio.data.excel.CellHeader;
import com.valvalio.data.excel.DataReportTable;
import com.valvalio.event.excel.CellEventListner;
import com.valvalio.event.excel.ScrollEventListner;
import com.valvalio.tools.utils.TextHelper;
import com.valvalio.tools.utils.ToolsUtils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * AILK-EXCEL-VIEW<br>
 * 左侧固定列不可以滑动。
 */
public class ViewExcel_AILK extends LinearLayout {
	
	/**
	 * Read and written only through isScrollTop/setScrollTop; the edge touch listeners report to
	 * scrollEventListner and do not change this flag.
	 */
	private boolean isScrollTop;
	
	public boolean isScrollBottom;
	
	/**
	 * Mode values for fillData(Cell[][], int), each selecting one of the four tables; any other
	 * value fills nothing.
	 */
	public static final int FILL_MODE_LEFT_TITLE = 0;
	public static final int FILL_MODE_LEFT_DATA = 1;
	public static final int FILL_MODE_RIGHT_TITLE = 2;
	public static final int FILL_MODE_RIGHT_DATA = 3;

	/**
	 * Static, so they are shared by every instance and decoded only by the first init that finds
	 * each one null.
	 */
	static BitmapDrawable bitmap_header;
	static BitmapDrawable bitmap_header_sort;
	static BitmapDrawable bitmap_header_asc;
	static BitmapDrawable bitmap_header_dec;
	static BitmapDrawable bitmap_header_ys01;
	static BitmapDrawable bitmap_header_ys02;
	static BitmapDrawable bitmap_cell;
	
	/**
	 * Horizontal pair: the right title strip and the right data block are linked to each other in
	 * setScroll.
	 */
	private SyncHorizontalScrollView syncHSVrightTitle;
	private SyncHorizontalScrollView syncHSVrightData;
	/**
	 * Vertical pair: the fixed left data column and the right data block are linked to each other
	 * in setScroll.
	 */
	private SyncScrollView syncSViewFixedData;
	private SyncScrollView syncSViewRightData;

	LayoutInflater layoutInflater;
	Context context;
	String inflaterService = Context.LAYOUT_INFLATER_SERVICE;

	TableLayout tableLayoutLeftTitle;
	TableLayout tableLayoutLeftData;
	TableLayout tableLayoutRightTitle;
	TableLayout tableLayoutRightData;

	/**
	 * init reads this.context, so the field must be assigned before init runs.
	 */
	public ViewExcel_AILK(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		init();
	}
	
	public ViewExcel_AILK(Context context) {
		super(context);
		this.context = context;

		init();
	}
	
	/**
	 * WC overwrites every cell height in filledTableLayout; FP gives each table row the parent's
	 * width.
	 */
	private final int WC = ViewGroup.LayoutParams.WRAP_CONTENT;
	private final int FP = ViewGroup.LayoutParams.FILL_PARENT;
	
	boolean isRefreshFoot = false;
	
	CellEventListner cellEventListner;
	
	public void setOnClickCellEventListner(CellEventListner cellEventListner) {
		this.cellEventListner = cellEventListner;
	}
	
	ScrollEventListner scrollEventListner;
	
	public void setOnScrollEventListner(ScrollEventListner scrollEventListner){
		this.scrollEventListner = scrollEventListner;
		
		// Edge touch listeners are installed only when a non-null listener is given, because their
		// handlers call it without a null check.
		if (this.scrollEventListner != null) {
			setScrollEdgeListner();
		}
	}
	
	/**
	 * The findViewById lookups in this method and in setScroll only work after excel_ailk has been
	 * inflated into this layout, so inflate must stay first.
	 */
	private void init() {
		layoutInflater = (LayoutInflater) context.getSystemService(inflaterService);
		layoutInflater.inflate(R.layout.excel_ailk, this);
		
		if (bitmap_cell == null) {
			bitmap_cell = new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.form_right));
		}

		if (bitmap_header == null) {
			bitmap_header = new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.form_header));
		}
		
		if (bitmap_header_sort == null) {
			bitmap_header_sort = new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.form_header_sort));
		}
		
		if (bitmap_header_asc == null) {
			bitmap_header_asc = new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.form_header_sort_asc));
		}
		
		if (bitmap_header_dec == null) {
			bitmap_header_dec = new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.form_header_sort_desc));
		}
		
		if (bitmap_header_ys01 == null) {
			bitmap_header_ys01 = new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.form_header_ys01));
		}
		if(bitmap_header_ys02==null){
			bitmap_header_ys02 = new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.form_header_ys02));
		}
		
		
		// IDs 01 to 04 map, in order, to left title, left data, right title and right data;
		// getRowData tells the tables apart by these IDs.
		tableLayoutLeftTitle = (TableLayout) findViewById(R.id.TableLayout01);
		tableLayoutLeftData = (TableLayout) findViewById(R.id.TableLayout02);

		tableLayoutRightTitle = (TableLayout) findViewById(R.id.TableLayout03);
		tableLayoutRightData = (TableLayout) findViewById(R.id.TableLayout04);

		setScroll();
	}

	public void setScroll() {
		syncHSVrightTitle = (SyncHorizontalScrollView) findViewById(R.id.rightTitle);
		syncHSVrightData = (SyncHorizontalScrollView) findViewById(R.id.rightData);
		
		// Only the title strip hides its horizontal scrollbar; the data block keeps its own.
		syncHSVrightTitle.setHorizontalScrollBarEnabled(false);

		syncHSVrightData.setFadingEdgeLength(0);
		syncHSVrightTitle.setFadingEdgeLength(0);
		
		// Each view receives the other, so the link runs both ways.
		syncHSVrightTitle.setScrollView(syncHSVrightData);
		syncHSVrightData.setScrollView(syncHSVrightTitle);

		syncSViewFixedData = (SyncScrollView) findViewById(R.id.SyncScrollViewFixed);
		syncSViewRightData = (SyncScrollView) findViewById(R.id.SyncScrollViewData);

		syncSViewFixedData.setFadingEdgeLength(0);
		syncSViewRightData.setFadingEdgeLength(0);
		
		syncSViewFixedData.setVerticalScrollBarEnabled(false);
		syncSViewRightData.setVerticalScrollBarEnabled(false);

		syncSViewFixedData.setScrollView(syncSViewRightData);
		syncSViewRightData.setScrollView(syncSViewFixedData);

		// Right data columns are stretched to share any width left over inside the table.
		tableLayoutRightData.setStretchAllColumns(true);
	}
	
	/**
	 * Each listener acts only on ACTION_UP and returns false, so the scroll view still handles the
	 * touch itself. The vertical checks use the first child of the right data scroll view as the
	 * content size. Example: scrollY 900, height 600 and content bottom 1500 give 1500 >= 1500, so
	 * bottom is reported true and top false.
	 */
	public void setScrollEdgeListner(){
		
		final View view = syncSViewRightData.getChildAt(0);
		
		syncSViewRightData.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {  
				case MotionEvent.ACTION_UP:  
						// Top is tested first, so content shorter than the view at scrollY 0 is
						// reported as top, not bottom.
						if(syncSViewRightData.getScrollY() <= 0){
							scrollEventListner.onScrollEnvent_Bottom(false);
							scrollEventListner.onScrollEnvent_Top(true);
						}else if(syncSViewRightData.getScrollY()+syncSViewRightData.getHeight() >= view.getBottom()){
							scrollEventListner.onScrollEnvent_Bottom(true);
							scrollEventListner.onScrollEnvent_Top(false);
						}else{
							scrollEventListner.onScrollEnvent_Bottom(false);
							scrollEventListner.onScrollEnvent_Top(false);
						}
						break;
				}
				return false;
			}
		});
		
		// The fixed column compares against the same right data content view, so both vertical
		// listeners share one bottom limit.
		syncSViewFixedData.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {  
				case MotionEvent.ACTION_UP:  
						if(syncSViewFixedData.getScrollY() <= 0){
							scrollEventListner.onScrollEnvent_Bottom(false);
							scrollEventListner.onScrollEnvent_Top(true);
						}else if(syncSViewFixedData.getScrollY()+syncSViewFixedData.getHeight() >= view.getBottom()){
							scrollEventListner.onScrollEnvent_Bottom(true);
							scrollEventListner.onScrollEnvent_Top(false);
						}else{
							scrollEventListner.onScrollEnvent_Bottom(false);
							scrollEventListner.onScrollEnvent_Top(false);
						}
						break;
				}
				return false;
			}
		});
		
		// The first child of the right title scroll view is the width reference for both
		// horizontal listeners.
		final View view1 = syncHSVrightTitle.getChildAt(0);
		syncHSVrightTitle.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				switch (event.getAction()) {  
				case MotionEvent.ACTION_UP:  
						// Example: scrollX 0 reports left true and right false; scrollX 300 with
						// width 700 against a content right edge of 1000 reports right true.
						if(syncHSVrightTitle.getScrollX() <= 0){
							scrollEventListner.onScrollEnvent_Left(true);
							scrollEventListner.onScrollEnvent_Right(false);
						}else if(syncHSVrightTitle.getScrollX()+syncHSVrightTitle.getWidth() >= view1.getRight()){
							scrollEventListner.onScrollEnvent_Left(false);
							scrollEventListner.onScrollEnvent_Right(true);
						}else{
							scrollEventListner.onScrollEnvent_Left(false);
							scrollEventListner.onScrollEnvent_Right(false);
						}
						break;
				}
				return false;
			}
		});
		
		syncHSVrightData.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				switch (event.getAction()) {  
				case MotionEvent.ACTION_UP:  
						if(syncHSVrightData.getScrollX() <= 0){
							scrollEventListner.onScrollEnvent_Left(true);
							scrollEventListner.onScrollEnvent_Right(false);
						}else if(syncHSVrightData.getScrollX()+syncHSVrightData.getWidth() >= view1.getRight()){
							scrollEventListner.onScrollEnvent_Left(false);
							scrollEventListner.onScrollEnvent_Right(true);
						}else{
							scrollEventListner.onScrollEnvent_Left(false);
							scrollEventListner.onScrollEnvent_Right(false);
						}
						break;
				}
				return false;
			}
		});
	}
	
	/**
	 * 装载数据，定制模式的数据填充方案<br>
	 * <p> FILL_MODE_LEFT_TITLE 左上 <br>
	 * <p> FILL_MODE_LEFT_DATA 左下 <br>
	 * <p> FILL_MODE_RIGHT_TITLE 右上 <br>
	 * <p> FILL_MODE_RIGHT_DATA 右下 <br>
	 * @param data 数据数组，二维
	 * @param mode 模式
	 */
	public void fillData(Cell[][] data,int mode){
		switch (mode) {
		case FILL_MODE_LEFT_TITLE:
			filledTableLayout(tableLayoutLeftTitle, data);
			break;
		case FILL_MODE_LEFT_DATA:
			filledTableLayout(tableLayoutLeftData, data);
			break;
		case FILL_MODE_RIGHT_TITLE:
			filledTableLayout(tableLayoutRightTitle, data);
			break;
		case FILL_MODE_RIGHT_DATA:
			filledTableLayout(tableLayoutRightData, data);
			break;
		}
	}
	
	/**
	 * 通过CellData装载数据<br>
	 * @param data Cell资料数组，二维
	 */
	public void fillData(Cell[][] data,int headerRowNum,int fixColNum){
		
		// Splits one grid into quadrants: rows below headerRowNum are headers, and columns below
		// fixColNum are fixed. Header cells must be CellHeader and body cells CellData, or the
		// casts throw. context must be an Activity, and data[0].length must be at least fixColNum.
		// The arrays hold the caller's own Cell objects, so every style change here also changes
		// the caller's cells.
		float font_size = this.getResources().getDimension(R.dimen.font_size);
		
		// Example: if dip2px returns 20, cells are 140 wide and 40 high, and header height is
		// 40*4/3 = 53 after integer division.
		int cell_width = ToolsUtils.dip2px(context, font_size)*7;
		int cell_heihgt = ToolsUtils.dip2px(context, font_size)*2;
		
		int ScreenWidth = 0;
		WindowManager windowManager = ((Activity) context).getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		
		ScreenWidth = display.getWidth();
		// The column count is fixed at 4 here instead of being read from data. If four cells do
		// not cover the screen, each is widened to a quarter of it. Example: screen 720 with cell
		// 140 gives 560 < 720, so width becomes 180.
		int cols = 4;
		if(cols > 0){
			if(cols*cell_width < ScreenWidth){
				cell_width = ScreenWidth/cols;
			}
		}
		
		CellHeader[][] data1 = new CellHeader[headerRowNum][fixColNum];
		for (int i = 0; i < data1.length; i++) {
			for (int j = 0; j < data1[i].length; j++) {
				
				CellHeader cell = (CellHeader) data[i][j];
				data1[i][j] = cell;
				
				cell.fontColor = Color.BLACK;
				cell.width = cell_width;
				cell.heihgt = cell_heihgt*4/3;
				cell.fontSize = font_size;
				cell.bgResId = R.drawable.form_header;
			}
		}
		filledTableLayout(tableLayoutLeftTitle, data1);
		
		
		// The right title reads columns from fixColNum on, so j is offset into the source row.
		CellHeader[][] data2 = new CellHeader[headerRowNum][data[0].length-fixColNum];
		for (int i = 0; i < data2.length; i++) {
			for (int j = 0; j < data2[i].length; j++) {
				
				CellHeader cell = (CellHeader) data[i][j+fixColNum];
				data2[i][j] = cell;
				cell.fontColor = Color.BLACK;
				cell.width = cell_width;
				cell.heihgt = cell_heihgt*4/3;
				cell.fontSize = font_size;
				
				// A colClass of "2" marks a sortable header. It gets the ascending or descending
				// background only when its value equals the static CellHeader.colSortName;
				// otherwise it gets the plain sort background. Its text is blue, and all other
				// headers are black on the plain header background.
				if("2".equalsIgnoreCase(cell.colClass)){
					if(CellHeader.colSortName.equalsIgnoreCase(cell.value)){
						if("asc".equalsIgnoreCase(cell.sortType)){
							cell.bgResId = R.drawable.form_header_sort_asc;
						}else if("desc".equalsIgnoreCase(cell.sortType)){
							cell.bgResId = R.drawable.form_header_sort_desc;
						}else{
							cell.bgResId = R.drawable.form_header_sort;
						}
					}else{
						cell.bgResId = R.drawable.form_header_sort;
					}
					cell.fontColor = Color.BLUE;
				}else{
					cell.bgResId = R.drawable.form_header;
					cell.fontColor = Color.BLACK;
				}
			}
		}
		
		filledTableLayout(tableLayoutRightTitle, data2);
		
		// The heights set in this loop and the next are replaced by WRAP_CONTENT inside
		// filledTableLayout, so they never reach the views.
		Cell[][] data3 = new Cell[data.length-headerRowNum][fixColNum];
		for (int i = 0; i < data3.length; i++) {
			for (int j = 0; j < data3[i].length; j++) {
				
				CellData cell = (CellData) data[i+headerRowNum][j];
				data3[i][j] = cell;
				cell.fontColor = Color.BLACK;
				cell.width = cell_width;
				cell.heihgt = cell_heihgt;
				cell.fontSize = font_size;
				setCellData(cell);
				cell.bgResId = R.drawable.form_left;
			}
		}
		
		filledTableLayout(tableLayoutLeftData, data3);
		
		Cell[][] data4 = new Cell[data.length-headerRowNum][data[0].length-fixColNum];
		for (int i = 0; i < data4.length; i++) {
			for (int j = 0; j < data4[i].length; j++) {
				
				CellData cell = (CellData) data[i+headerRowNum][j+fixColNum];
				data4[i][j] = cell;
				cell.fontColor = Color.BLACK;
				cell.width = cell_width;
				cell.heihgt = cell_heihgt*4/3;
				cell.fontSize = font_size;
				// The colour set by setCellData is overwritten just below: right data cells turn
				// blue only when href is non-empty and not "0".
				setCellData(cell);
				cell.bgResId = R.drawable.form_right;
				
				if(!TextHelper.isEmpty(cell.href) && !cell.href.equalsIgnoreCase("0")){
					cell.fontColor = Color.BLUE;
				}else{
					cell.fontColor = Color.BLACK;
				}
			}
		}
		
		filledTableLayout(tableLayoutRightData, data4);
		
	}
	
	/**
	 * Sets black text, or rgb(3,109,202) when href is non-empty; a null cell is skipped.
	 */
	private void setCellData(CellData cell){
		
		if(cell != null){
			cell.fontColor = Color.BLACK;
			if(!TextHelper.isEmpty(cell.href)){
				cell.fontColor = Color.rgb(3,109,202);
			}
		}
	}
	
	/**
	 * 通过报表数据模型装载数据
	 * @param dataReport 报表数据模型
	 * @see DataReportTable
	 * @return  <p> 0:正常 <p> 1:没有表头 <p> 2:没有数据内容
	 */
	@SuppressWarnings("deprecation")
	public int fillData(DataReportTable dataReport,int cell_width,int font_size ,Activity activity){
		
		// Clears all four tables first, so each call replaces the grid. On a return of 1 the
		// tables stay empty. On a return of 2 only the header rows have been filled.
		clear();
		
		int ScreenWidth = 0;
		int ScreenHeight = 0;
		WindowManager windowManager = activity.getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		
		ScreenWidth = display.getWidth();
		ScreenHeight = display.getHeight();
		
		// he_cell defaults to 50. On screens under 480 px wide, the caller's width is replaced by
		// font-based sizes. Example: font_size 16 gives cells 128 wide and 48 high.
		int wi_cell = cell_width;
		int he_cell = 50;
		
		if(ScreenWidth < 480){
			he_cell = font_size*3;
			wi_cell = font_size*8;
		}
		
		List<List<CellHeader>> list_tableHeaders = dataReport.getList_tableHeaders();
		if(list_tableHeaders != null && list_tableHeaders.size() > 0){
			
			// The column count comes from the first header row. Example: 5 columns at 100 px on a
			// 720 px screen gives 500 < 720, so each cell becomes 144 wide.
			int cols = list_tableHeaders.get(0).size();
			if(cols > 0){
				if(cols*wi_cell < ScreenWidth){
					wi_cell = ScreenWidth/cols;
				}
			}
			
			int rows_header = list_tableHeaders.size();
			//左上
			Cell[][] data = new Cell[rows_header][1];
			// The left title takes only column 0 of each header row. The right title then takes
			// row 0's size minus one columns from every header row, so each header row needs at
			// least as many entries as row 0.
			for (int i = 0; i < data.length; i++) {
				for (int j = 0; j < data[i].length; j++) {
					data[i][j] = new Cell();
					data[i][j].value = list_tableHeaders.get(i).get(j).label;
					data[i][j].width = wi_cell;
					data[i][j].heihgt = he_cell*4/3;
					data[i][j].bgResId = R.drawable.form_header;
					data[i][j].fontColor = Color.BLACK;
					data[i][j].fontSize = font_size;
					data[i][j].gravity = Gravity.CENTER;
				}
			}
			
			fillData(data,FILL_MODE_LEFT_TITLE);
			
			//右上
			Cell[][] data101 = new Cell[rows_header][list_tableHeaders.get(0).size()-1];
			// Right title columns come from header entries 1 onward; entry 0 is already in the
			// left title.
			for (int i = 0; i < data101.length; i++) {
				for (int j = 0; j < data101[0].length; j++) {
					data101[i][j] = new Cell();
					data101[i][j].value = list_tableHeaders.get(i).get(j+1).label;
					data101[i][j].width = wi_cell;
					data101[i][j].heihgt = he_cell*4/3;
					data101[i][j].bgResId = R.drawable.form_header;
					data101[i][j].fontColor = Color.BLACK;;
					data101[i][j].fontSize = font_size;
					data101[i][j].gravity = Gravity.CENTER;
				}
			}
			
			fillData(data101,FILL_MODE_RIGHT_TITLE);
			
			// Each report row is a map keyed by the name of a row-0 header, so the name links each
			// column to its values.
			List<Map<String,CellData>> list_reportData = dataReport.getList_reportData();
			if(list_reportData != null && list_reportData.size() > 0){
				
				//左下
				Cell[][] data102 = null;
				// With total set, one extra last row is added and filled from getMap_totalData
				// using the same header names.
				if(dataReport.total){
					data102 = new Cell[list_reportData.size()+1][1];
				}else{
					data102 = new Cell[list_reportData.size()][1];
				}
				
				for (int i = 0; i < data102.length; i++) {
					data102[i][0] = new Cell();
					
					CellData tds = null;
					if(i == data102.length-1 && dataReport.total){
						tds = dataReport.getMap_totalData().get(list_tableHeaders.get(0).get(0).name);
					}else{
						tds = list_reportData.get(i).get(list_tableHeaders.get(0).get(0).name);
					}
					
					// A missing value shows "-", except the last row's fixed cell when totals are
					// on, which shows the literal 合计.
					if(tds == null) {
						if(i == data102.length-1 && dataReport.total){
							data102[i][0].value = "合计";
						}else{
							data102[i][0].value = "-";
						}
					}else{
						data102[i][0].value = tds.colValue;
						data102[i][0].href = tds.drillURL;
					}
					
					data102[i][0].width = wi_cell;
					data102[i][0].heihgt = he_cell;
					data102[i][0].bgResId = R.drawable.form_right;
					data102[i][0].fontColor = Color.BLACK;
					// The link colour depends on tds.href, while the cell's href is copied from
					// tds.drillURL.
					if(tds != null && tds.href != null){
						data102[i][0].fontColor = Color.rgb(3,109,202);
					}
					data102[i][0].fontSize = font_size;
					data102[i][0].gravity = Gravity.CENTER;
				}
				
				fillData(data102,FILL_MODE_LEFT_DATA);
				//右下
				Cell[][] data103 = null;
				// The right data has as many rows as the left data column and one column fewer
				// than header row 0.
				if(dataReport.total){
					data103 = new Cell[list_reportData.size()+1][list_tableHeaders.get(0).size()-1];
				}else{
					data103 = new Cell[list_reportData.size()][list_tableHeaders.get(0).size()-1];
				}
				
				for (int i = 0; i < data103.length; i++) {
					for (int j = 0; j < data103[i].length; j++) {
						data103[i][j] = new Cell();
						
						CellData tds = null;
						if(i == data103.length-1 && dataReport.total){
							tds = dataReport.getMap_totalData().get(list_tableHeaders.get(0).get(j+1).name);
						}else{
							tds = list_reportData.get(i).get(list_tableHeaders.get(0).get(j+1).name);
						}
						
						if(tds == null) {
							data103[i][j].value = "-";
						}else{
							data103[i][j].value = tds.colValue;
							data103[i][j].href = tds.drillURL;
						}
						
						data103[i][j].width = wi_cell;
						data103[i][j].heihgt = he_cell;
						data103[i][j].bgResId = R.drawable.form_right;
						data103[i][j].fontColor = Color.BLACK;
						if(tds != null && tds.href != null){
							data103[i][j].fontColor = Color.rgb(3,109,202);
						}
						
						data103[i][j].fontSize = font_size;
						data103[i][j].gravity = Gravity.CENTER;
					}
				}
				
				fillData(data103,FILL_MODE_RIGHT_DATA);
			}else{
				return 2;
			}
		}else{
			return 1;
		}
		
		return 0;
	}
	
	/**
	 * Fills all four tables with generated sample cells: 1x1 title, 30x1 fixed column, 1x30 titles
	 * and 30x30 body. It does not clear first, so the rows are added after any existing ones.
	 */
	public void testInit() {

		Cell[][] data = new Cell[1][1];
		int width = 150;
		for (int i = 0; i < data.length; i++) {
			for (int j = 0; j < data[i].length; j++) {
				Cell item = new Cell();
				data[i][j] = item;
				item.bgResId = R.drawable.form_header;
				item.value = "固定列title" + j;
				item.width = width;
				item.heihgt = 100;
				item.fontColor = Color.BLACK;
				item.fontSize = 22;
				item.gravity = Gravity.BOTTOM | Gravity.LEFT;
			}
		}
		filledTableLayout(tableLayoutLeftTitle, data);

		Cell[][] data1 = new Cell[30][1];

		for (int i = 0; i < data1.length; i++) {
			for (int j = 0; j < data1[i].length; j++) {
				Cell item = new Cell();
				data1[i][j] = item;
				item.bgResId = R.drawable.form_left;
				item.value = "fixed data" + i + "," + j;
				item.width = width;
				item.heihgt = 40;
				item.fontColor = Color.BLACK;
				item.fontSize = 22;
			}
		}
		filledTableLayout(tableLayoutLeftData, data1);

		Cell[][] data2 = new Cell[1][30];
		for (int i = 0; i < data2.length; i++) {
			for (int j = 0; j < data2[i].length; j++) {
				Cell item = new Cell();
				data2[i][j] = item;
				item.bgResId = R.drawable.form_header;
				item.value = "fixed title" + i + "," + j;
				item.width = width;
				item.heihgt = 100;
				item.fontColor = Color.BLACK;
				item.fontSize = 22;
				item.gravity = Gravity.CENTER;
			}
		}
		filledTableLayout(tableLayoutRightTitle, data2);

		Cell[][] data3 = new Cell[30][30];
		for (int i = 0; i < data3.length; i++) {
			for (int j = 0; j < data3[i].length; j++) {
				Cell item = new Cell();
				data3[i][j] = item;
				item.bgResId = R.drawable.form_right;
				item.value = "内容列title" + i + "," + j;
				item.width = width;
				item.heihgt = 40;
				item.fontColor = Color.BLACK;
				item.fontSize = 22;
			}
		}
		filledTableLayout(tableLayoutRightData, data3);

	}

	/**
	 * Appends rows and never clears, so callers call clear first to replace content. Each row's id
	 * is its index in data, so ids repeat across tables; getRowData depends on this when it pairs
	 * rows by id.
	 */
	public void filledTableLayout(TableLayout tableLayout, final Cell[][] data) {
		for (int i = 0; i < data.length; i++) {

			TableRow tableRow = new TableRow(context);
			tableRow.setId(i);

			for (int j = 0; j < data[i].length; j++) {
				final Cell cell = data[i][j];
				final TextView tv = new TextView(context);
				tv.setBackgroundResource(cell.bgResId);

				// Overwrites the caller's height with WRAP_CONTENT, so both setHeight and the
				// layout params below receive that constant instead of a pixel height.
				cell.heihgt = WC;

				tv.setWidth(cell.width);
				tv.setHeight(cell.heihgt);

				LinearLayout.LayoutParams lp = new TableRow.LayoutParams(cell.width, cell.heihgt);

				tv.setTextColor(cell.fontColor);
				tv.setTextSize(cell.fontSize);
				tv.setGravity(cell.gravity);
				tv.setEllipsize(cell.ellipsize);

				String value = cell.value;
				// Header cells get 20 px right padding. Two specific labels are split onto a
				// second line after their first four characters.
				if(cell instanceof CellHeader){
					if(!TextHelper.isEmpty(value)){
						StringBuffer sb = new StringBuffer();
						if("年度备案及时率".equals(value) || "上月备案及时率".equals(value)){
							sb.append(value.substring(0, 4)+"\n");
							sb.append(value.substring(4));
							value = sb.toString();
						}
					}
					
					tv.setPadding(0, 0, 20, 0);
				}
				
				// Data cells replace cell.ellipsize with end truncation and are limited to two
				// lines with 10 px vertical padding.
				if(cell instanceof CellData){
					tv.setEllipsize(TextUtils.TruncateAt.END);
					tv.setLines(2);
					tv.setPadding(0, 10, 0, 10);
				}
				tv.setText(value);

				tv.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (cellEventListner != null) {
							// Click handler exceptions are caught and printed; the long-click
							// handler has no such guard.
							try {
								cellEventListner.onClickCellEnvent(cell, tv);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				});

				tv.setOnLongClickListener(new OnLongClickListener() {

					@Override
					public boolean onLongClick(View v) {

						if (cellEventListner != null) {
							cellEventListner.onLongClickCellEnvent(cell, tv);
						}

						// Returning true consumes the long press, so a click is not also delivered
						// for it.
						return true;
					}
				});
				
				lp.gravity = cell.gravity;
				tableRow.addView(tv, lp);

			}

			tableLayout.addView(tableRow, new TableLayout.LayoutParams(FP, WC));

		}
	}

	/**
	 * 获取某行的数据，所有列
	 * @param tv 该行的任意一列
	 * @return 数据集合
	 */
	public ArrayList<String> getRowData(TextView tv) {

		// tv must sit directly in a TableRow inside a TableLayout, or these casts throw. The four
		// branches below pick a table by comparing layout ids.
		TableRow row = (TableRow) tv.getParent();
		TableLayout layarea = (TableLayout) row.getParent();
		
		ArrayList<String> result = new ArrayList<String>();
		
		// From the left title, the result is tv's text followed by every text in row 0 of the
		// right title.
		if(layarea.getId() == tableLayoutLeftTitle.getId()){
			result.add(tv.getText().toString());
			
			TableRow others = (TableRow) tableLayoutRightTitle.getChildAt(0); 
			for (int j = 0; j < others.getChildCount(); j++) {
				result.add(((TextView)others.getChildAt(j)).getText().toString());
			}
		}else if(layarea.getId() == tableLayoutLeftData.getId()){
			result.add(tv.getText().toString());
			
			TableRow tmp1 = (TableRow) tv.getParent();
			
			// Finds the row's position by matching ids; since filledTableLayout uses indexes as
			// ids, the same position is then read from the right data table.
			int pos = tableLayoutLeftData.getChildCount();
			for (int i = 0; i < tableLayoutLeftData.getChildCount(); i++) {
				TableRow tmp2 = (TableRow) tableLayoutLeftData.getChildAt(i);
				if(tmp2.getId() == tmp1.getId()) {
					pos = i;
					break;
				};
			}
			
			TableRow others = (TableRow) tableLayoutRightData.getChildAt(pos); 
			for (int j = 0; j < others.getChildCount(); j++) {
				result.add(((TextView)others.getChildAt(j)).getText().toString());
			}
		}
		
		// From the right title, the first left title cell comes first, then row 0 of the right
		// title, whichever title row tv is in.
		if(layarea.getId() == tableLayoutRightTitle.getId()){
			result.add(((TextView)((TableRow) tableLayoutLeftTitle.getChildAt(0)).getChildAt(0)).getText().toString());
			
			TableRow others = (TableRow) tableLayoutRightTitle.getChildAt(0); 
			for (int j = 0; j < others.getChildCount(); j++) {
				result.add(((TextView)others.getChildAt(j)).getText().toString());
			}
		}
		
		// From the right data, the result starts with the fixed cell at the same position, then
		// every right cell in that row, including tv itself.
		if(layarea.getId() == tableLayoutRightData.getId()){
			TableRow tmp1 = (TableRow) tv.getParent();
			
			int pos = tableLayoutRightData.getChildCount();
			for (int i = 0; i < tableLayoutRightData.getChildCount(); i++) {
				TableRow tmp2 = (TableRow) tableLayoutRightData.getChildAt(i);
				if(tmp2.getId() == tmp1.getId()) {
					pos = i;
					break;
				};
			}
			result.add(((TextView)((TableRow) tableLayoutLeftData.getChildAt(pos)).getChildAt(0)).getText().toString());
			
			TableRow others = (TableRow) tableLayoutRightData.getChildAt(pos); 
			for (int j = 0; j < others.getChildCount(); j++) {
				result.add(((TextView)others.getChildAt(j)).getText().toString());
			}
		}
		
		return result;
	}

	public void cellEvent(CellEventListner event) {
	}

	public boolean isScrollTop() {
		return isScrollTop;
	}

	public void setScrollTop(boolean isScrollTop) {
		this.isScrollTop = isScrollTop;
	}

	public boolean isScrollBottom() {
		return isScrollBottom;
	}

	public void setScrollBottom(boolean isScrollBottom) {
		this.isScrollBottom = isScrollBottom;
	}

	/**
	 * Removes all rows from the four tables; listeners, scroll links and the static drawables stay
	 * as they are.
	 */
	public void clear() {
		tableLayoutLeftData.removeAllViews();
		tableLayoutLeftTitle.removeAllViews();
		tableLayoutRightData.removeAllViews();
		tableLayoutRightTitle.removeAllViews();
	}

}
