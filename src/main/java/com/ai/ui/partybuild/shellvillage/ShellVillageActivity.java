/*
 * Shows, for each area, how many shell villages are cleared, being cleared and not cleared, as an
 * expandable list where each area opens into a pie chart. onCreate sends Empty101, and
 * GetEmptyListTask stores the returned org type in Orgtype and refills the one EmptyInfoList the
 * adapter also holds. The adapter is then notified and all groups are collapsed. Tapping a chart
 * (only when Orgtype is "0" or "4") sends Empty102 for that area, and the search button sends
 * Empty103; both replace the same list in place. Orgtype is reset to "-1" before every request and
 * only the Empty101 result sets it again, so drill-down and district-level list queries exist only
 * on the top-level view.
 */
package com.ai.ui.partybuild.shellvillage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.empty101.rsp.EmptyInfo;
import com.ai.partybuild.protocol.emptyVillage.empty101.rsp.EmptyInfoList;
import com.ai.partybuild.protocol.emptyVillage.empty103.req.Request;
import com.ai.partybuild.protocol.emptyVillage.empty103.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.util.ToastUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.text.NumberFormat;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

/**
 * 消除空壳村统计界面
 */
public class ShellVillageActivity extends BaseActivity {

	/** 查询输入框 */
	@ViewInject(R.id.edt_search)
	public EditText edt_search;

	/** 搜索按钮 */
	@ViewInject(R.id.text_search_clear)
	public TextView text_search;

	/** 取消查询 */
	@ViewInject(R.id.iv_cancel)
	public ImageView iv_cancel;

	/** 列表控件 */
	public ExpandableListView eplv_pie_chart;
	/**
	 * Wraps the same EmptyInfoList instance as emptyInfoList, so every task must clear and refill
	 * that object rather than assign a new one, or the adapter would keep showing the old rows.
	 */
	private EplvPieChartAdapter eplvPieChartAdapter;
	/** 组织类型 */
	private String Orgtype="-1";
	
	/** 业务对象 */
	private EmptyInfoList emptyInfoList;
	/**
	 * Assigned in onCreate before any task is built; used to inflate rows, build charts, convert
	 * sp sizes and construct the HTTP tasks.
	 */
	private Context context; // 上下文
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The order below matters: context must be set before requestShellData passes it on, views
		// must be injected before configView attaches listeners to them, and the adapter must
		// exist before a result calls notifyDataSetChanged.
		context=this;
		// 布局文件
		setContentView(R.layout.activity_shell_village);
		// 绑定控件
		ViewUtils.inject(this);

		// 配置导航栏
		initNavigator();
		// 配置ListView
		configEplvListView();
		//设置搜索框的监听
		configView();
		//请求空壳村的信息
		requestShellData();
	}

	

	/**
	 * 设置搜索框的选项
	 */
	private void configView() {
		//设置搜索框文字变化时的监听事件
		edt_search.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// The clear icon is hidden for empty text; each non-empty change shows it and
				// attaches a fresh click listener that empties the field.
				if(edt_search.getText().toString().length()==0){
					iv_cancel.setVisibility(View.GONE);
				}else{
					iv_cancel.setVisibility(View.VISIBLE);
					iv_cancel.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Setting empty text fires afterTextChanged again, which would also
							// hide the icon; hiding it here does so at once.
							edt_search.setText("");
							iv_cancel.setVisibility(View.GONE);
						}
					});
				}
			}
		});
		//设置搜索按钮的监听事件
		text_search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only empty input is rejected with a toast; text made only of spaces is not empty
				// and is sent as the town name.
				if(edt_search.getText().toString().equals("")){
					ToastUtil.show("请输入名称");
				}else{
					requestSearch(edt_search.getText().toString());
				}
			}
		});
	}

	/**
	 * 设置空壳村选择列表的左上角标题栏为返回方式
	 */
	public void setTitleReturn() {
		// Installed after a drill-down so the left button reloads the top-level Empty101 data
		// instead of leaving the screen; GetEmptyListTask puts the normal back button back through
		// setLeftBack.
		setLeftAsCustom(R.drawable.back, new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						//请求空壳村数据
						requestShellData();
					}
				});
	}

	 /**
     * 请求查询数据和处理的方法
     */
    protected void requestSearch(String name) {
		// GetSearchData never sets Orgtype, so search results keep "-1": their charts do nothing
		// when tapped and their list links query by town code.
		Orgtype="-1";
		Request request=new Request();
		// Empty103 carries only the logged-in employee code and the typed name.
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		request.setTownName(name);
		new GetSearchData(new Response(),context).execute(request, "Empty103");
	}
    
    /**
     * 配置EplvListView列表控件
     */
	private void configEplvListView() {
		// Created once and shared with the adapter below; every later refresh mutates this object
		// instead of replacing it.
		emptyInfoList = new EmptyInfoList();

		// 获取界面中的ExpandableListView对象
		eplv_pie_chart = (ExpandableListView) findViewById(R.id.eplv_five_group);
		// 创建适配器
		eplvPieChartAdapter = new EplvPieChartAdapter(emptyInfoList);
		// 为eplv_five_group控件设置适配器
		eplv_pie_chart.setAdapter(eplvPieChartAdapter);
	}

	/**
	 * 初始化导航栏
	 */
	private void initNavigator() {
		setLeftBack();
		setTitle("消除空壳村");

	}

	/**
	 * 请求消除空壳村数据
	 */
	private void requestShellData() {
		// Cleared before the request; GetEmptyListTask sets it again from the response's org type.
		Orgtype="-1";
		com.ai.partybuild.protocol.emptyVillage.empty101.req.Request req = new com.ai.partybuild.protocol.emptyVillage.empty101.req.Request();
		// 当前登录人员ID
		req.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		new GetEmptyListTask(new com.ai.partybuild.protocol.emptyVillage.empty101.rsp.Response(),context).execute(req,
				"Empty101");
	}

	/**
	 * ListView适配器
	 */
	private class EplvPieChartAdapter extends BaseExpandableListAdapter {

		private EmptyInfoList memptyInfoList;

		public EplvPieChartAdapter(EmptyInfoList memptyInfoList) {
			this.memptyInfoList = memptyInfoList;
		}

		@Override
		public int getGroupCount() {
			// No list means zero groups; otherwise there is one group per EmptyInfo record.
			return memptyInfoList == null ? 0 : memptyInfoList
					.getEmptyInfoCount();
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// An area with a non-empty area code has exactly one child, its pie chart; an empty
			// code gives a header with nothing under it. A null code also yields one child, since
			// "".equals(null) is false.
			return !"".equals(memptyInfoList.getEmptyInfo(groupPosition).getAreaCode()) ? 1
					: 0;
		}

		@Override
		public EmptyInfo getGroup(int groupPosition) {
			// Group and child share one record: the single child just shows the group's numbers in
			// another form.
			return memptyInfoList.getEmptyInfo(groupPosition);
		}

		@Override
		public EmptyInfo getChild(int groupPosition, int childPosition) {
			return memptyInfoList.getEmptyInfo(groupPosition);
		}

		@Override
		public long getGroupId(int groupPosition) {
			// Constant ids work only because hasStableIds returns false, so the list does not rely
			// on ids to track rows.
			return 0;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return 0;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			final GroupHolder groupHolder;
			// Recycled rows keep their GroupHolder in the view tag, so the lookups run only when a
			// row is first inflated.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.item_group_shell_village_name, null);

				groupHolder = new GroupHolder();
				groupHolder.tv_village_name = (TextView) convertView
						.findViewById(R.id.tv_village_name);
				groupHolder.iv_arrow_down = (ImageView) convertView
						.findViewById(R.id.iv_arrow_down);
				groupHolder.rl_child = (RelativeLayout) convertView
						.findViewById(R.id.rl_child);
				convertView.setTag(groupHolder);
			} else {
				groupHolder = (GroupHolder) convertView.getTag();
			}
			// 设置区域名称
			groupHolder.tv_village_name.setText(getGroup(groupPosition)
					.getAreaName());

			// 标记组是否被扩开
			if (isExpanded) {
				// An expanded group shows the up arrow and the background that joins it to the
				// chart below; a collapsed one shows the down arrow and the plain background.
				groupHolder.iv_arrow_down
						.setImageResource(R.drawable.icon_arrow_up);
				groupHolder.rl_child
						.setBackgroundResource(R.drawable.shape_round_empty_parent_granded);
			} else {
				groupHolder.iv_arrow_down
						.setImageResource(R.drawable.icon_arrow_down);
				groupHolder.rl_child
						.setBackgroundResource(R.drawable.shape_round_empty_parent_ungrand);
			}
			return convertView;
		}

		@Override
		public View getChildView(final int groupPosition,
				final int childPosition, boolean isLastChild, View convertView,
				ViewGroup parent) {
			ChildHolder childHolder;
			// Same holder pattern as the group row: the seven child views are looked up once and
			// cached in the tag.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.item_child_shell_village_pie_chart, null);
				childHolder = new ChildHolder();

				childHolder.tv_cleared = (TextView) convertView
						.findViewById(R.id.tv_cleared);
				childHolder.tv_clearing = (TextView) convertView
						.findViewById(R.id.tv_clearing);
				childHolder.tv_unclear = (TextView) convertView
						.findViewById(R.id.tv_unclear);
				childHolder.ll_pie_chart = (LinearLayout) convertView
						.findViewById(R.id.ll_pie_chart);
				childHolder.ll_yes_clear = (LinearLayout) convertView
						.findViewById(R.id.ll_yes_clear);
				childHolder.ll_clearing = (LinearLayout) convertView
						.findViewById(R.id.ll_clearing);
				childHolder.ll_no_clear = (LinearLayout) convertView
						.findViewById(R.id.ll_no_clear);

				convertView.setTag(childHolder);
			} else {
				childHolder = (ChildHolder) convertView.getTag();
			}

			// 数据分类
			CategorySeries mSeries = new CategorySeries("");
			// 渲染属性集合
			DefaultRenderer mRenderer = new DefaultRenderer();
			// 设置饼图可点击
			mRenderer.setClickEnabled(true);
			// 设置没有缩放按钮
			mRenderer.setZoomButtonsVisible(false);
			// 设置饼图起始角度
			mRenderer.setStartAngle(180);

			// 显示比例
			mRenderer.setDisplayValues(true);
			// 饼图位于滚动控件中
			mRenderer.setInScroll(true);
			// 不显示底部的说明
			mRenderer.setShowLegend(false);

			// 设置显示图表的分类文本
			mRenderer.setShowLabels(true);

			// 设置字体的大小
			mRenderer.setLabelsTextSize(sp2px(context, 15));

			// 字体颜色
			mRenderer.setLabelsColor(getResources().getColor(R.color.black));
			// 禁止拖动
			mRenderer.setPanEnabled(false);
			// 消除中设置----------------------------------------
			mSeries.add("消除中",
					Double.parseDouble(getChild(groupPosition, childPosition)
							.getEmptyIngPercent()));

			// Slices and renderers are matched by index, so the three add calls and three
			// addSeriesRenderer calls must stay in the same order: in progress (yellow), not
			// cleared (red), cleared (green). Each percent string goes through Double.parseDouble,
			// which throws on null or non-numeric text. The percent format multiplies by 100, so a
			// value of 0.25 is drawn as 25%. Label size comes from sp2px, e.g. 15 sp at
			// scaledDensity 2.0 gives 30 px.
			SimpleSeriesRenderer mSimpleSeriesRenderer = new SimpleSeriesRenderer();
			mSimpleSeriesRenderer.setColor(Color.argb(255, 239, 198, 74));
			mSimpleSeriesRenderer.setChartValuesFormat(NumberFormat
					.getPercentInstance());
			mRenderer.addSeriesRenderer(mSimpleSeriesRenderer);

			// 未消除设置----------------------------------------
			mSeries.add("未消除",
					Double.parseDouble(getChild(groupPosition, childPosition)
							.getEmptyNoPercent()));
			SimpleSeriesRenderer mSimpleSeriesRenderer0 = new SimpleSeriesRenderer();
			mSimpleSeriesRenderer0.setColor(Color.argb(255, 227, 76, 31));
			mSimpleSeriesRenderer0.setChartValuesFormat(NumberFormat
					.getPercentInstance());
			mRenderer.addSeriesRenderer(mSimpleSeriesRenderer0);

			// 已消除设置----------------------------------------
			mSeries.add("已消除",
					Double.parseDouble(getChild(groupPosition, childPosition)
							.getEmptyYesPercent()));
			SimpleSeriesRenderer mSimpleSeriesRenderer1 = new SimpleSeriesRenderer();
			mSimpleSeriesRenderer1.setColor(Color.argb(255, 37, 198, 113));
			mSimpleSeriesRenderer1.setChartValuesFormat(NumberFormat
					.getPercentInstance());
			mRenderer.addSeriesRenderer(mSimpleSeriesRenderer1);

			// 获取饼状图视图
			GraphicalView mChartView = ChartFactory.getPieChartView(context,
					mSeries, mRenderer);
			// 添加点击事件之前判断权限
			if (Orgtype.equals("0") || Orgtype.equals("4")) {
				// The chart listener is chosen when the row is bound, from Orgtype at that moment:
				// only "0" or "4" lets a tap load the next level for this area's code through
				// Empty102.
				mChartView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						 requestNextShellData(getChild(groupPosition, childPosition)
											.getAreaCode());
					}
				});
			}else{
				// Any other org type gets a listener that does nothing, so a tap on the chart has
				// no effect.
				mChartView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
					}
				});
			}
			
			// A recycled child row may still hold an earlier chart, so the container is emptied
			// before the new one is added; -1 for width and height means MATCH_PARENT.
			childHolder.ll_pie_chart.removeAllViews();
			mChartView.repaint();
			childHolder.ll_pie_chart.addView(mChartView,
					new ViewGroup.LayoutParams(-1, -1));
			// Each label shows the raw count string from the record, next to its fixed prefix.
			childHolder.tv_unclear.setText("未消除:"
					+ getChild(groupPosition, childPosition).getEmptyNo());
			childHolder.tv_cleared.setText("已消除:"
					+ getChild(groupPosition, childPosition).getEmptyYes());
			childHolder.tv_clearing.setText("消除中:"
					+ getChild(groupPosition, childPosition).getEmptyIng());
			
			//已消除
			childHolder.ll_yes_clear.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							
							// A count of "0" opens nothing. Otherwise ShellVillageListActivity
							// gets queryType "0" with the area as districtCode when Orgtype is "0"
							// or "4", or queryType "1" with it as townCode. emptyType is "0" here
							// for cleared, and "1" for in progress and "2" for not cleared in the
							// listeners below. Unlike the chart listener, Orgtype is read at tap
							// time.
							if(!getChild(groupPosition, childPosition)
											.getEmptyYes().equals("0")){
									Intent intent = new Intent(ShellVillageActivity.this,ShellVillageListActivity.class);
									
									if (Orgtype.equals("0") || Orgtype.equals("4")) {
										//查询的区县
										intent.putExtra("queryType", "0");
										intent.putExtra("districtCode", getChild(groupPosition, childPosition).getAreaCode());
										intent.putExtra("townCode", "");
										intent.putExtra("emptyType", "0");
									}else{
										//查询的街道
										intent.putExtra("queryType", "1");
										intent.putExtra("districtCode", "");
										intent.putExtra("townCode", getChild(groupPosition, childPosition).getAreaCode());
										intent.putExtra("emptyType", "0");
									}
									startActivity(intent);
							}
						}
					});
			//未消除
			childHolder.ll_no_clear.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					// Same rule as the cleared row, with emptyType "2" for villages not yet
					// cleared.
					if(!getChild(groupPosition, childPosition)
									.getEmptyNo().equals("0")){
						Intent intent = new Intent(ShellVillageActivity.this,ShellVillageListActivity.class);
						
						if (Orgtype.equals("0") || Orgtype.equals("4")) {
							//查询的区县
							intent.putExtra("queryType", "0");
							intent.putExtra("districtCode", getChild(groupPosition, childPosition).getAreaCode());
							intent.putExtra("townCode", "");
							intent.putExtra("emptyType", "2");
						}else{
							//查询的街道
							intent.putExtra("queryType", "1");
							intent.putExtra("districtCode", "");
							intent.putExtra("townCode", getChild(groupPosition, childPosition).getAreaCode());
							intent.putExtra("emptyType", "2");
						}
							startActivity(intent);
					}	
				}
			});
			//消除中
			childHolder.ll_clearing.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					// Same rule again, with emptyType "1" for villages being cleared.
					if(!getChild(groupPosition, childPosition)
									.getEmptyIng().equals("0")){
						Intent intent = new Intent(ShellVillageActivity.this,ShellVillageListActivity.class);
						if (Orgtype.equals("0") || Orgtype.equals("4")) {
							//查询的区县
							intent.putExtra("queryType", "0");
							intent.putExtra("districtCode", getChild(groupPosition, childPosition).getAreaCode());
							intent.putExtra("townCode", "");
							intent.putExtra("emptyType", "1");
						}else{
							//查询的街道
							intent.putExtra("queryType", "1");
							intent.putExtra("districtCode", "");
							intent.putExtra("townCode", getChild(groupPosition, childPosition).getAreaCode());
							intent.putExtra("emptyType", "1");
						}
							startActivity(intent);
					}
					
				}
			});

			return convertView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			// Children are never selectable; taps are handled by the chart and the three count
			// rows inside the child view.
			return false;
		}

		/** 组视图holder：区域名称、箭头 */
		class GroupHolder {

			/**
			 * Area name, expand arrow, and the layout whose background changes with the expanded
			 * state.
			 */
			TextView tv_village_name;
			ImageView iv_arrow_down;
			RelativeLayout rl_child;
		}

		// 三个文字，饼图
		class ChildHolder {
			TextView tv_unclear, tv_cleared, tv_clearing;
			LinearLayout ll_pie_chart, ll_yes_clear, ll_clearing, ll_no_clear;
		}

	}

	/**
	 * 请求下一层数据并显示
	 * @param districtCode 区县编码
	 */
	public void requestNextShellData(String districtCode) {
		// Reset and never set by GetNextShellVillage, so drilled-down rows cannot be drilled into
		// again and their list links query by town code.
		Orgtype="-1";
		com.ai.partybuild.protocol.emptyVillage.empty102.req.Request req = new com.ai.partybuild.protocol.emptyVillage.empty102.req.Request();
		// 区县编码
		req.setDistrictCode(districtCode);
		new GetNextShellVillage(new com.ai.partybuild.protocol.emptyVillage.empty102.rsp.Response(),context).execute(req,
				"Empty102");
	}

	/**
	 * 把sp转换成px
	 * @param context 上下文
	 * @param spValue 值
	 * @return 转换之后的px值
	 */
	public int sp2px(Context context, float spValue) {
		// Adding 0.5 before the int cast rounds to the nearest pixel: 15 sp at scaledDensity 2.0
		// gives 30.5, cast to 30 px.
		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (spValue * fontScale + 0.5f);
	}

	public class GetNextShellVillage
			extends HttpAsyncTask<com.ai.partybuild.protocol.emptyVillage.empty102.rsp.Response> {

		public GetNextShellVillage(
				com.ai.partybuild.protocol.emptyVillage.empty102.rsp.Response mresponse,Context context) {
			super(mresponse,context);
		}

		@Override
		protected void after(
				com.ai.partybuild.protocol.emptyVillage.empty102.rsp.Response mresponse) {

			// 清除原有的全部信息
			emptyInfoList.removeAllEmptyInfo();
			// Each returned record is copied field by field into an empty101 EmptyInfo, the type
			// the shared list holds, after the old rows are removed.
			for (int i = 0; i < mresponse.getEmptyInfoList()
					.getEmptyInfoCount(); i++) {
				EmptyInfo info = new EmptyInfo();

				info.setAreaCode(mresponse.getEmptyInfoList()
						.getEmptyInfo(i).getAreaCode()); // 区域编码
				info.setAreaName(mresponse.getEmptyInfoList()
						.getEmptyInfo(i).getAreaName()); // 区域名称
				info.setEmptyIng(mresponse.getEmptyInfoList()
						.getEmptyInfo(i).getEmptyIng()); // 消除中数量
				info.setEmptyIngPercent(mresponse.getEmptyInfoList()
						.getEmptyInfo(i).getEmptyIngPercent()); // 消除中百分比
				info.setEmptyNo(mresponse.getEmptyInfoList().getEmptyInfo(i)
						.getEmptyNo()); // 未消除数量
				info.setEmptyNoPercent(mresponse.getEmptyInfoList()
						.getEmptyInfo(i).getEmptyNoPercent()); // 未消除百分比
				info.setEmptyYes(mresponse.getEmptyInfoList()
						.getEmptyInfo(i).getEmptyYes()); // 已消除数量
				info.setEmptyYesPercent(mresponse.getEmptyInfoList()
						.getEmptyInfo(i).getEmptyYesPercent()); // 已消除百分比

				// 添加到列表中
				emptyInfoList.addEmptyInfo(info);
			}

			// 更新适配器
			eplvPieChartAdapter.notifyDataSetChanged();
			// 适配器当中组的数目
			int Groupcount = eplvPieChartAdapter.getGroupCount();
			// 折叠所有的组
			collapseAllGroup(Groupcount);

			// Switches the left button so that back returns to the top-level data instead of
			// closing the screen.
			setTitleReturn();
		}

		@Override
		protected void onError() {

		}
	}

	public class GetEmptyListTask
			extends HttpAsyncTask<com.ai.partybuild.protocol.emptyVillage.empty101.rsp.Response> {
		public GetEmptyListTask(
				com.ai.partybuild.protocol.emptyVillage.empty101.rsp.Response mresponse,Context context) {
			super(mresponse,context);
		}

		@Override
		protected void after(
				com.ai.partybuild.protocol.emptyVillage.empty101.rsp.Response mresponse) {

			// The org type decides what follows: "3" opens ShellVillageHomeActivity for one
			// village and finishes this screen, while "0" and "4" enable chart drill-down and
			// district-level list queries.
			Orgtype=mresponse.getOrgType();
			
			// 组织类型为3时，跳转到空壳村主页
			if("3".equals(Orgtype)){
				Intent intent=new Intent(ShellVillageActivity.this, ShellVillageHomeActivity.class);
				intent.putExtra("Name", mresponse.getVillageName());
				intent.putExtra("emptyId", mresponse.getEmptyId());;
				startActivity(intent);
				finish();
				
			}
			// 清除原有的全部信息
			emptyInfoList.removeAllEmptyInfo();
			// Empty101 records are already the type the shared list holds, so they are added
			// directly without copying.
			for (int i = 0; i < mresponse.getEmptyInfoList()
					.getEmptyInfoCount(); i++) {
				emptyInfoList
						.addEmptyInfo(mresponse.getEmptyInfoList().getEmptyInfo(i));

			}

			// 更新适配器
			eplvPieChartAdapter.notifyDataSetChanged();
			// 适配器当中组的数目
			int Groupcount = eplvPieChartAdapter.getGroupCount();
			// 折叠所有的组
			collapseAllGroup(Groupcount);
			
			// Restores the default back button, in case a drill-down had replaced it with the
			// reload button.
			setLeftBack();
		}

		@Override
		protected void onError() {

		}
	}

	/**
	 * 收回所有展开的组
	 *@param groupCount 组的总个数
	 */
	public void collapseAllGroup(int groupCount) {
		// Called after each refill with the new group count; each index from 0 to groupCount - 1
		// is collapsed so a group left open before the refill is not shown open under the new
		// data.
		for (int i = 0; i < groupCount; i++) {
			// 收回所有展开的组
			eplv_pie_chart.collapseGroup(i);
		}
	}

	/**
     *  请求搜索查询数据的异步线程
     */
	public class GetSearchData extends
	HttpAsyncTask<Response> {
		public GetSearchData(Response mresponse,Context context) {
			super(mresponse,context);
		}

		@Override
		protected void after(Response mresponse) {

			// 清除原有的全部信息
			emptyInfoList.removeAllEmptyInfo();
			// Copies records the same way as GetNextShellVillage, but leaves the left button as it
			// was, and Orgtype stays "-1".
			for (int i = 0; i < mresponse.getEmptyInfoList()
					.getEmptyInfoCount(); i++) {
				EmptyInfo info = new EmptyInfo();

				info.setAreaCode(mresponse.getEmptyInfoList()
						.getEmptyInfo(i).getAreaCode()); // 区域编码
				info.setAreaName(mresponse.getEmptyInfoList()
						.getEmptyInfo(i).getAreaName()); // 区域名称
				info.setEmptyIng(mresponse.getEmptyInfoList()
						.getEmptyInfo(i).getEmptyIng()); // 消除中数量
				info.setEmptyIngPercent(mresponse.getEmptyInfoList()
						.getEmptyInfo(i).getEmptyIngPercent()); // 消除中百分比
				info.setEmptyNo(mresponse.getEmptyInfoList().getEmptyInfo(i)
						.getEmptyNo()); // 未消除数量
				info.setEmptyNoPercent(mresponse.getEmptyInfoList()
						.getEmptyInfo(i).getEmptyNoPercent()); // 未消除百分比
				info.setEmptyYes(mresponse.getEmptyInfoList()
						.getEmptyInfo(i).getEmptyYes()); // 已消除数量
				info.setEmptyYesPercent(mresponse.getEmptyInfoList()
						.getEmptyInfo(i).getEmptyYesPercent()); // 已消除百分比

				// 添加到列表中
				emptyInfoList.addEmptyInfo(info);
			}

			// 更新适配器
			eplvPieChartAdapter.notifyDataSetChanged();
			// 适配器当中组的数目
			int Groupcount = eplvPieChartAdapter.getGroupCount();
			// 折叠所有的组
			collapseAllGroup(Groupcount);
		}

		@Override
		protected void onError() {

		}
	}

}
