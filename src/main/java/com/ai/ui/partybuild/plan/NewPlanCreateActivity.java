/*
 * Lets the user create one new work plan whose cycle (year, quarter, month or week) comes from
 * CommConstant.PlanType.PlanMode, then sends it with RequestPlan103Commite. onCreate clears the
 * shared WorkPlanSpecialStoreHouse, fills in a default cycle and title for the mode, and gives
 * NewPlanListAdapter one blank row to edit. The picker rows update FirstCycle, SecondCycle and
 * ThirdCycle, which stay the current selection until submit. Pressing the create button checks the
 * title, the cycle and every row, asks for confirmation, and builds the request map. The reply
 * reaches afterCommite, which shows a result dialog; on success the screen finishes with
 * RESULT_OK.
 */
package com.ai.ui.partybuild.plan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ai.adapter.plan.NewPlanListAdapter;
import com.ai.adapter.plan.SelectWeekPlanAdapter;
import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.interfaces.CommitDataToStoreHouse;
import com.ai.interfaces.SelectWeekListener;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.workPlan.workPlan102.rsp.AttachList;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.plan.model.NaturalWeekBean;
import com.ai.ui.partybuild.plan.model.PlanCycleTransform;
import com.ai.ui.partybuild.plan.model.RequestPlan103Commite;
import com.ai.ui.partybuild.plan.model.WorkPlanSpecialStoreHouse;
import com.ai.usermodel.PlanBean;
import com.ai.util.CustomDialogUtil;
import com.ai.util.DateTool;
import com.ai.util.DateUtil;
import com.ai.view.dialog.DialogNormal;
import com.ai.view.dialog.DialogYSingleDate;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//新增计划页面
public class NewPlanCreateActivity extends BaseActivity implements
		View.OnClickListener, RequestPlan103Commite.Plan103Commite, CommitDataToStoreHouse {
	/**
	 * Holds this activity; it is used to build dialogs and is cast to Plan103Commite so the
	 * request reply comes back to afterCommite.
	 */
	private Context context;

	@ViewInject(R.id.LNSV_plan_list)
	private ListView LNSV_plan_list;// 计划列表

	@ViewInject(R.id.ll_no_release)
	private LinearLayout ll_no_release;// 未下达

	@ViewInject(R.id.ll_score)
	private LinearLayout ll_score;// 总分

	@ViewInject(R.id.btn_create_plan)
	private Button btn_create_plan;// 新增按钮

	@ViewInject(R.id.plan_edit_title)
	private EditText plan_edit_title;// 标题

	@ViewInject(R.id.edt_score)
	private EditText edt_score;// 分数

	@ViewInject(R.id.ll_choose_year)
	private LinearLayout ll_choose_year;

	@ViewInject(R.id.ll_choose_month_season)
	private LinearLayout ll_choose_month_season;

	@ViewInject(R.id.ll_choose_week)
	private LinearLayout ll_choose_week;

	@ViewInject(R.id.tv_choose_year)
	private TextView tv_choose_year;

	@ViewInject(R.id.tv_choose_month_season)
	private TextView tv_choose_month_season;

	@ViewInject(R.id.tv_choose_week)
	private TextView tv_choose_week;

	// 计划列表适配器
	private NewPlanListAdapter newPlanListAdapter;
	// 计划类型：1 年，2 季，3 月，4 周

	private String planType = "";

	/**
	 * Filled only at submit time from the map stored under "NewPlanListAdapter", and sent
	 * unchanged as "PlanList".
	 */
	private List<PlanBean> planBeans; // 计划列表

	private AttachList resultattachList = new AttachList();

	// 初始计划列表
	private List<PlanBean> resultplanList = new ArrayList<PlanBean>();

	/**
	 * Starts empty and is replaced in onActivityResult for request code 1; it is sent as
	 * "AttachList" whether or not any attachment was added.
	 */
	private com.ai.partybuild.protocol.workPlan.workPlan103.req.AttachList work103ReqattachList = new com.ai.partybuild.protocol.workPlan.workPlan103.req.AttachList();// 103提交附件

	// 选择计划时间给定默认值就是当前值
	private String FirstCycle = ""; // 计划时间，用年份标识

	/**
	 * Holds the quarter number (1 to 4) or the month number as a string; year and week plans leave
	 * it "" and send it that way.
	 */
	private String SecondCycle = ""; // 计划时间，季度或月份

	/**
	 * Holds "yyyy-MM-dd - yyyy-MM-dd" built from the chosen week's first and last dates; only week
	 * plans set it.
	 */
	private String ThirdCycle = ""; // 计划时间，周的起止日期

	/**
	 * Gives the starting value of the year dialog and the year passed to the quarter and month
	 * dialogs; a year pick updates it, so later quarter or month dialogs use that year.
	 */
	private int showYear = DateTool.getNowYear(); // 展示的年份

	/**
	 * Created only by cofigPopUpWindow in week mode; the year handler touches it only when
	 * planType is "4".
	 */
	private ListView lv_select_week; // 周列表

	/**
	 * Same lifetime as lv_select_week; it exists only in week mode, which is also the only mode
	 * that shows the week row.
	 */
	private PopupWindow popUpWindow;// 周弹出框

	/**
	 * This formatter and sdf2 are created only in case 4, before cofigPopUpWindow, because the
	 * week callbacks use both.
	 */
	private SimpleDateFormat sdf;// 格式化时间

	private SimpleDateFormat sdf2;// 格式化时间

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// ViewUtils.inject must run before any @ViewInject field is used, so it sits straight
		// after setContentView.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_plan_detail);
		context = this;
		ViewUtils.inject(this);
		initNavigator();
		planType = CommConstant.PlanType.PlanMode;
		// Clearing the store first keeps keys left by another plan screen from being read back at
		// submit.
		WorkPlanSpecialStoreHouse.getInstance().clearAll();
		setMajorLayoutEditable(true);
		resultplanList.add(new PlanBean());
		newPlanListAdapter = new NewPlanListAdapter(resultplanList,this,this); // 初始一条空计划
		newPlanListAdapter.canAddAttach(true);
		newPlanListAdapter.canShowFill(false);
		newPlanListAdapter.canAddPlan(true);
		newPlanListAdapter.canDeletePlan(true);
		newPlanListAdapter.canFill(false);
		newPlanListAdapter.canEditPlan(true);
		LNSV_plan_list.setAdapter(newPlanListAdapter);
		ll_no_release.setVisibility(View.GONE);
		btn_create_plan.setText("新增");
		btn_create_plan.setVisibility(View.VISIBLE);// 新增按钮
		ll_score.setVisibility(View.GONE);
		btn_create_plan.setOnClickListener(this);
		FirstCycle = DateUtil.getIntYearNow() + "";
		tv_choose_year.setText(FirstCycle + "年");

		// 按计划类型初始化
		switch (Integer.valueOf(planType)) {
		case 1:
			// 年计划
			ll_choose_year.setVisibility(View.VISIBLE);
			ll_choose_month_season.setVisibility(View.GONE);
			ll_choose_week.setVisibility(View.GONE);
			plan_edit_title.setText(GlobalStore.getEmpinfo().getEmpName() + DateTool.getNowYear() + "年工作计划");
			break;

		case 2:
			// 季
			ll_choose_year.setVisibility(View.VISIBLE);
			ll_choose_month_season.setVisibility(View.VISIBLE);
			tv_choose_month_season.setHint("季");
			ll_choose_week.setVisibility(View.GONE);
			SecondCycle = DateTool.getNowQuarter() + "";
			tv_choose_month_season.setText("第" + SecondCycle + "季度");
			plan_edit_title.setText(GlobalStore.getEmpinfo().getEmpName() + DateTool.getNowYear() + "年第" + DateTool.getNowQuarter() + "季度工作计划");
			break;

		case 3:
			// 月
			ll_choose_year.setVisibility(View.VISIBLE);
			ll_choose_month_season.setVisibility(View.VISIBLE);
			tv_choose_month_season.setHint("月");
			ll_choose_week.setVisibility(View.GONE);
			SecondCycle = DateTool.getNowMonth() + "";
			tv_choose_month_season.setText(SecondCycle + "月");
			plan_edit_title.setText(GlobalStore.getEmpinfo().getEmpName() + DateTool.getNowYear() + "年第" + DateTool.getNowMonth() + "月工作计划");
			break;

		case 4:
			// 周
			ll_choose_year.setVisibility(View.VISIBLE);
			ll_choose_month_season.setVisibility(View.GONE);
			ll_choose_week.setVisibility(View.VISIBLE);
			sdf = new SimpleDateFormat("yyyy-MM-dd");
			sdf2 = new SimpleDateFormat("MM-dd");
			// The week list must go into GlobalStore before cofigPopUpWindow, because the popup
			// adapter takes its data from there.
			GlobalStore.setNaturalWeekBeans(DateTool.calculateAllWeekFromNow(Integer.parseInt(FirstCycle), new ArrayList<NaturalWeekBean>()));
			cofigPopUpWindow();// 初始化周列表
			// The first week in the list becomes the default: the label shows MM-dd, while
			// ThirdCycle keeps the full yyyy-MM-dd form. An empty list leaves ThirdCycle "", so
			// submit asks for a week.
			if (GlobalStore.getNaturalWeekBeans() != null && GlobalStore.getNaturalWeekBeans().size() > 0) {
				tv_choose_week.setText("第" + GlobalStore.getNaturalWeekBeans().get(0).getWeekInYear() + "周 " + sdf2.format(GlobalStore.getNaturalWeekBeans().get(0).getWeekFirstDate()) + " ~ " + sdf2.format(GlobalStore.getNaturalWeekBeans().get(0).getWeekLastDate()));
				ThirdCycle = sdf.format(GlobalStore.getNaturalWeekBeans().get(0).getWeekFirstDate()) + " - " + sdf.format(GlobalStore.getNaturalWeekBeans().get(0).getWeekLastDate());
			}
			plan_edit_title.setText(GlobalStore.getEmpinfo().getEmpName() + DateTool.getNowYear() + "年第" + DateTool.getNowWeek() + "周工作计划");
			break;
		}
	}

	// 初始化周弹出框
	private void cofigPopUpWindow() {
		// The popup is focusable and has a transparent background drawable, so a touch outside it
		// dismisses it.
		View view = LayoutInflater.from(this).inflate(R.layout.pop_select_week, null);
		popUpWindow = new PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
		popUpWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		popUpWindow.setOutsideTouchable(true);
		lv_select_week = (ListView) view.findViewById(R.id.lv_select_week);
		lv_select_week.setAdapter(new SelectWeekPlanAdapter(GlobalStore.getNaturalWeekBeans(), NewPlanCreateActivity.this,new SelectWeekListener() {
			// 选中周的点击回调
			@Override
			public void onWeekSelect(NaturalWeekBean weekBean) {
				// The label and ThirdCycle are set together, so the text on screen always matches
				// the value that will be sent.
				tv_choose_week.setText("第" + weekBean.getWeekInYear() + "周 " + sdf2.format(weekBean.getWeekFirstDate()) + " ~ " + sdf2.format(weekBean.getWeekLastDate()));
				ThirdCycle = sdf.format(weekBean.getWeekFirstDate()) + " - " + sdf.format(weekBean.getWeekLastDate());
				popUpWindow.dismiss();
			}
		}));
	}

	// 初始化标题栏
	private void initNavigator() {
		setLeftBack();
		setTitle("计划");
		setRightGone();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful result with request code 1 reloads the attachments, read back from the
		// shared store under "AttachList"; a cancelled result keeps the previous list.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1:
				work103ReqattachList = (com.ai.partybuild.protocol.workPlan.workPlan103.req.AttachList) WorkPlanSpecialStoreHouse.getInstance().getDataByKey("AttachList");
				break;
			default:
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	// 提交结果提示
	private void showCommiteDialog(Boolean b) {
		// On success the result intent carries "PlanType" for the caller and the screen closes; on
		// failure only the dialog closes, so the user can submit again.
		if (b) {
			DialogNormal dialog = new DialogNormal(context);
			dialog.setTitle("操作成功！");
			dialog.setMiddleBtn("确定", new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					dialog.dismiss();
					setResult(RESULT_OK, getIntent().putExtra("PlanType", planType));
					finish();
				}
			});
			dialog.show();
		} else {
			DialogNormal dialog = new DialogNormal(context);
			dialog.setTitle("操作失败！");
			dialog.setMiddleBtn("确定", new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					dialog.dismiss();
				}
			});
			dialog.show();
		}
	}

	// 设置当前布局组件是否可编辑
	@SuppressWarnings("deprecation")
	private void setMajorLayoutEditable(Boolean b) {
		// This is where the picker rows get their click listeners; passing false removes them and
		// locks the title and score fields.
		if (b) {
			plan_edit_title.setEnabled(true);// 标题可编辑
			plan_edit_title.setFocusable(true);
			plan_edit_title.setFocusableInTouchMode(true);
			plan_edit_title.requestFocusFromTouch();
			ll_choose_year.setOnClickListener(this);// 选择计划年
			ll_choose_month_season.setOnClickListener(this);// 选择月季度
			ll_choose_week.setOnClickListener(this);// 选择周
			edt_score.setEnabled(true);
			edt_score.setFocusable(true);
			edt_score.setFocusableInTouchMode(true);
			edt_score.requestFocusFromTouch();
		} else {
			plan_edit_title.setEnabled(false);
			plan_edit_title.setFocusable(false);
			ll_choose_year.setOnClickListener(null);
			ll_choose_month_season.setOnClickListener(null);
			ll_choose_week.setOnClickListener(null);
			edt_score.setEnabled(false);
			edt_score.setFocusable(false);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_create_plan:
			// 点击新增之后提交主界面上的数据
			String planTitle = plan_edit_title.getText().toString();
			// Checks stop at the first problem in a fixed order: title, year, the mode's cycle
			// field, then each plan row.
			if (TextUtils.isEmpty(planTitle)) {
				CustomDialogUtil.showHintDialog(this, "请输入标题");
				return;
			}
			if (TextUtils.isEmpty(FirstCycle)) {
				CustomDialogUtil.showHintDialog(this, "请选择年份");
				return;
			}
			switch (Integer.valueOf(planType)) {
			// A year plan needs nothing beyond FirstCycle, which was already checked.
			case 1:
				break;

			case 2:
				if (TextUtils.isEmpty(SecondCycle)) {
					CustomDialogUtil.showHintDialog(this, "请选择季度");
					return;
				}
				break;
			case 3:
				if (TextUtils.isEmpty(SecondCycle)) {
					CustomDialogUtil.showHintDialog(this, "请选择月份");
					return;
				}
				break;
			case 4:
				if (TextUtils.isEmpty(ThirdCycle)) {
					CustomDialogUtil.showHintDialog(this, "请选择周期");
					return;
				}
				break;
			default:
				break;
			}

			// 需要list的值去填充model 传递到服务去
			newPlanListAdapter.commit(null);
			HashMap<String, Object> dataHashMap = (HashMap<String, Object>) WorkPlanSpecialStoreHouse.getInstance().getDataByKey("NewPlanListAdapter");
			planBeans = (List<PlanBean>) dataHashMap.get("planList");

			if (planBeans != null && planBeans.size() > 0) {
				// 验证计划内容 和时间是否为空
				for (int i = 0; i < planBeans.size(); i++) {
					if (TextUtils.isEmpty(planBeans.get(i).getTask())) {
						CustomDialogUtil.showHintDialog(this, "请输入第" + (i + 1) + "个计划的内容");
						return;
					}
					if (TextUtils.isEmpty(planBeans.get(i).getDeadTime())) {
						CustomDialogUtil.showHintDialog(this, "请选择第" + (i + 1) + "个计划的时间");
						return;
					}
				}
				final DialogNormal dialogC = new DialogNormal(context);
				dialogC.setTitle("是否新增？");
				dialogC.show();
				dialogC.setLeftBtn("确定", new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// The map is built only when the user confirms, so it uses the cycle
						// values and title as they are at that moment.
						HashMap<String, Object> DataToRequestC = new HashMap<String, Object>();
						DataToRequestC.put("PlanType", planType);
						DataToRequestC.put("OperatorType", "1");
						HashMap<String, String> queryValue = new HashMap<String, String>();
						queryValue.put("SecondCycle", SecondCycle);
						queryValue.put("ThirdCycle", ThirdCycle);
						// SecondCycle and ThirdCycle are both handed to PlanCycleTransform, which
						// uses planType to build the "QueryValue" value.
						DataToRequestC.put("QueryValue", PlanCycleTransform.TransformToQueryValue(queryValue, planType));
						DataToRequestC.put("Title", plan_edit_title.getText().toString());
						DataToRequestC.put("Year", FirstCycle);
						DataToRequestC.put("AttachList", work103ReqattachList);
						DataToRequestC.put("PlanList", planBeans);
						// The cast works because context is this activity, which implements
						// Plan103Commite; the reply is delivered to afterCommite.
						RequestPlan103Commite request = new RequestPlan103Commite(DataToRequestC, (RequestPlan103Commite.Plan103Commite) context, context);
						request.Request();
						dialogC.dismiss();
					}
				});
				dialogC.setRightBtn("取消", new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						dialogC.dismiss();
					}
				});
				dialogC.show();
			} else {
				CustomDialogUtil.showHintDialog(this, "请填写计划");
				return;
			}
			break;
		case R.id.ll_choose_year:
			final DialogYSingleDate ySingleDate = new DialogYSingleDate(
					context, showYear, "1", showYear);
			ySingleDate.show();
			ySingleDate.setOnSureClick(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Choosing a year clears any cycle chosen inside the old year. For example, in
					// month mode SecondCycle becomes "", so a later submit shows 请选择月份 until a
					// month is picked again.
					tv_choose_year.setText(ySingleDate.getValue() + "年");
					FirstCycle = ySingleDate.getValue();
					showYear = Integer.parseInt(FirstCycle);
					if ("4".equals(planType)) {
						// 重选年份后清空已选周 并重新生成该年的周列表
						ThirdCycle = "";
						tv_choose_week.setText(ThirdCycle);
						// 创建周列表
						List<NaturalWeekBean> weekBeans = new ArrayList<NaturalWeekBean>();
						// The week list is rebuilt for the new year and the popup gets a new
						// adapter with the same callback, so the popup lists that year's weeks.
						GlobalStore.setNaturalWeekBeans(DateTool.calculateAllWeekFromNow(Integer.parseInt(FirstCycle), weekBeans));
						lv_select_week.setAdapter(new SelectWeekPlanAdapter(GlobalStore.getNaturalWeekBeans(), NewPlanCreateActivity.this,new SelectWeekListener() {
							// 选中周的点击回调
							@Override
							public void onWeekSelect(NaturalWeekBean weekBean) {
								tv_choose_week.setText("第" + weekBean.getWeekInYear() + "周 " + sdf2.format(weekBean.getWeekFirstDate()) + " ~ " + sdf2.format(weekBean.getWeekLastDate()));
								ThirdCycle = sdf.format(weekBean.getWeekFirstDate()) + " - " + sdf.format(weekBean.getWeekLastDate());
								popUpWindow.dismiss();
							}
						}));
					} else if ("3".equals(planType)
							|| "2".equals(planType)) {
						SecondCycle = "";
						tv_choose_month_season.setText("");
					}
					ySingleDate.dismiss();
				}
			});
			break;
		case R.id.ll_choose_month_season:
			if (planType.equals("2")) {
				// An empty or literal "null" SecondCycle makes the dialog start at the current
				// quarter; otherwise it starts at the stored quarter.
				int showSeason = "".equals(SecondCycle) || "null".equals(SecondCycle) ? DateUtil.getIntSeasonNow(): Integer.parseInt(SecondCycle);
				final DialogYSingleDate choose_week = new DialogYSingleDate(context, showSeason, "4", showYear);
				choose_week.show();
				choose_week.setOnSureClick(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						tv_choose_month_season.setText("第" + choose_week.getValue() + "季度");
						SecondCycle = choose_week.getValue();
						choose_week.dismiss();
					}
				});
			} else if (planType.equals("3")) {
				// Same rule as for quarters: with no month stored the dialog starts at the current
				// month.
				int showMonth = "".equals(SecondCycle) || "null".equals(SecondCycle) ? DateUtil.getIntMonthNow(): Integer.parseInt(SecondCycle);
				final DialogYSingleDate choose_month = new DialogYSingleDate(context, showMonth, "2", showYear);
				choose_month.show();
				choose_month.setOnSureClick(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						tv_choose_month_season.setText(choose_month.getValue() + "月");
						SecondCycle = choose_month.getValue();
						choose_month.dismiss();
					}
				});
			}
			break;
		case R.id.ll_choose_week:
			// The popup opens below the week row.
			popUpWindow.showAsDropDown(ll_choose_week);
			break;
		default:
			break;
		}
	}

	@Override
	public void afterCommite(HashMap<String, Object> hashMap) {
		// State "1" means success and "0" means failure; any other value, or no "State" at all,
		// shows no dialog.
		if ("1".equals((String) hashMap.get("State"))) {
			showCommiteDialog(true);
		} else if ("0".equals((String) hashMap.get("State"))) {
			showCommiteDialog(false);
		}
	}

	// 将对象保存到公用存储
	@Override
	public void commit(Object object) {
		// Objects handed to this callback are stored under the key "PlanContentActivity" in the
		// shared store, where other code can read them by that key.
		WorkPlanSpecialStoreHouse.getInstance().commiteObject("PlanContentActivity",object);
	}

}
