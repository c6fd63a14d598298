/*
 * Shows one work plan, chosen by the plansId, planType and planState Intent extras, and lets the
 * user act on it according to its state. onCreate sets the buttons and cycle selectors, then
 * requests the plan detail. The reply arrives in getPlanDetailData, which fills the fields and
 * builds a NewPlanListAdapter. Tapping the buttons builds request maps to release, save, delete or
 * submit fills, and the replies come back through afterCommite or AfterFillCommit. Attachments,
 * fill results and edited plan items pass through the WorkPlanSpecialStoreHouse singleton under
 * string keys, so what is written and read under each key must stay matched.
 */
package com.ai.ui.partybuild.plan;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ai.adapter.plan.NewPlanListAdapter;
import com.ai.adapter.plan.SelectWeekPlanAdapter;
import com.ai.data.GlobalStore;
import com.ai.interfaces.CommitDataToStoreHouse;
import com.ai.interfaces.SelectWeekListener;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.workPlan.workPlan102.rsp.AttachList;
import com.ai.partybuild.protocol.workPlan.workPlan104.req.FillInfo;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.plan.model.ClassTransformHelper;
import com.ai.ui.partybuild.plan.model.FillInfoListManager;
import com.ai.ui.partybuild.plan.model.NaturalWeekBean;
import com.ai.ui.partybuild.plan.model.PlanCycleTransform;
import com.ai.ui.partybuild.plan.model.RequestPlan103Commite;
import com.ai.ui.partybuild.plan.model.RequestPlan103Commite.Plan103Commite;
import com.ai.ui.partybuild.plan.model.RequestPlanDetail;
import com.ai.ui.partybuild.plan.model.RequestPlanDetail.receivePlanDetailData;
import com.ai.ui.partybuild.plan.model.RequestPlanFillCommit;
import com.ai.ui.partybuild.plan.model.RequestPlanFillCommit.PlanFillCommit;
import com.ai.ui.partybuild.plan.model.WorkPlanSpecialStoreHouse;
import com.ai.usermodel.AttachBean;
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

/**
 * 计划内容界面
 */

public class PlanContentActivity extends BaseActivity implements OnClickListener, receivePlanDetailData, Plan103Commite, PlanFillCommit, CommitDataToStoreHouse {
	@ViewInject(R.id.LNSV_plan_list)
	private ListView LNSV_plan_list;

	@ViewInject(R.id.btn_create_plan)
	private Button btn_create_plan;
	@ViewInject(R.id.plan_edit_title)
	private EditText plan_edit_title;
	@ViewInject(R.id.tv_choose_year)
	private TextView tv_choose_year;
	@ViewInject(R.id.tv_choose_month_season)
	private TextView tv_choose_month_season;
	@ViewInject(R.id.tv_choose_week)
	private TextView tv_choose_week;
	@ViewInject(R.id.ll_choose_year)
	private LinearLayout ll_choose_year;
	@ViewInject(R.id.ll_choose_month_season)
	private LinearLayout ll_choose_month_season;
	@ViewInject(R.id.ll_choose_week)
	private LinearLayout ll_choose_week;
	@ViewInject(R.id.ll_score)
	private LinearLayout ll_score;
	@ViewInject(R.id.ll_no_release)
	private LinearLayout ll_no_release;
	@ViewInject(R.id.edt_score)
	private EditText edt_score;
	@ViewInject(R.id.btn_edit)
	private Button btn_edit;
	@ViewInject(R.id.btn_delete)
	private Button btn_delete;
	@ViewInject(R.id.btn_release)
	private Button btn_release;

	// 选择周的pop
	private PopupWindow popUpWindow;
	/**
	 * Not injected: it is looked up inside the popup layout in cofigPopUpWindow, which runs only
	 * for week plans, so it stays null for other plan types.
	 */
	private ListView lv_select_week;
	@ViewInject(R.id.iv_choose_year)
	private ImageView iv_choose_year;
	@ViewInject(R.id.iv_choose_month_season)
	private ImageView iv_choose_month_season;
	@ViewInject(R.id.iv_choose_week)
	private ImageView iv_choose_week;

	private String plansId = "";// 计划ID
	private String planType = "";// 计划类型(1：年度计划，2：季度计划，3：月度计划，4：周计划)
	private String planState = ""; // 计划状态(1：已创建-未发布,2：已发布-未填报,3：已发布-未提交,4：已提交-未评阅)
	private String mUUID = ""; // UUID
	private NewPlanListAdapter newPlanListAdapter;
	private List<PlanBean> planBeans;
	private List<PlanBean> planList = new ArrayList<PlanBean>();
	private RequestPlanDetail requestPlanDetail;
	/**
	 * Holds only the PlanId used for the detail request made in onCreate.
	 */
	private HashMap<String, Object> DataToRequest = new HashMap<String, Object>();
	private String Title; // 标题
	private String PlanningCycle;// 计划周期
	/**
	 * Starts empty and is replaced by the server value in getPlanDetailData. It is then compared
	 * with the score field to detect whether the user changed the score before submitting.
	 */
	private String Score = ""; // 我的分数
	private List<AttachBean> attachList = new ArrayList<AttachBean>();// 附件列表
	/**
	 * Attachment list in the detail-response format, converted into work103ReqattachList for
	 * saving.
	 */
	private AttachList resultattachList = new AttachList();// 附件列表
	/**
	 * Plan items from the detail response; both the read-only adapter and the edit-mode adapter
	 * are built over this list.
	 */
	private List<PlanBean> resultplanList = new ArrayList<PlanBean>();// 计划列表
	private Context context;

	/**
	 * Attachment list in the save-request format, sent as AttachList on save. It is replaced from
	 * the store key "AttachList" when request code 1 returns RESULT_OK.
	 */
	private com.ai.partybuild.protocol.workPlan.workPlan103.req.AttachList work103ReqattachList = new com.ai.partybuild.protocol.workPlan.workPlan103.req.AttachList();

	/**
	 * After loading, FirstCycle holds the year. SecondCycle holds the season or month number as a
	 * string, and week plans also keep their week number in it. ThirdCycle holds the week range as
	 * "yyyy-MM-dd - yyyy-MM-dd".
	 */
	private String FirstCycle = ""; // 周期1
	private String SecondCycle = ""; // 周期2
	private String ThirdCycle = ""; // 周期3
	private String from;
	private NaturalWeekBean naturalWeekBean = new NaturalWeekBean(); // 周计划

	/**
	 * Returned with request code 1 and sent unchanged as DeleteId in the save request.
	 */
	private String DeleteId = "";
	/**
	 * sdf builds the full-date range kept in ThirdCycle; sdf2 builds the shorter month-day range
	 * shown on the week label.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	private SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd");
	/**
	 * Year preselected in the year picker and passed to the season and month pickers. It starts at
	 * the current year and changes only when the user confirms a year.
	 */
	private int showYear = DateTool.getNowYear();

	/**
	 * Stays null until a fill result returns or a state 3 or 4 plan loads with at least one item.
	 * Whether it is null decides if there is anything to submit.
	 */
	private FillInfoListManager fillInfoListManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The setup order matters: views are injected before any field is touched, the store is
		// cleared before this plan's data is written into it, and the detail request is made last,
		// after the layout is configured.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_plan_detail);
		context = this;
		ViewUtils.inject(this);

		// Drops entries left in the shared singleton store, so keys such as "AttachList" and
		// "FillInfoListMap" start empty for this plan.
		WorkPlanSpecialStoreHouse.getInstance().clearAll();

		// The planState and planType extras must be non-null digit strings, because both switches
		// below parse them and parsing a non-numeric string throws NumberFormatException.
		plansId = getIntent().getStringExtra("plansId");
		planType = getIntent().getStringExtra("planType");
		planState = getIntent().getStringExtra("planState");
		initNavigator();
		// 设置按钮样式
		switch (Integer.parseInt(planState)) {
		// State 1 shows the edit, release and delete row with every field read-only until edit is
		// tapped. States 2 and 3 show the "填报提交" button and leave only the score editable. State 4
		// is read-only with the score visible. Any other value keeps the layout defaults.
		case 1:
			btn_create_plan.setVisibility(View.GONE);
			ll_no_release.setVisibility(View.VISIBLE);
			ll_score.setVisibility(View.GONE);
			btn_edit.setOnClickListener(this);
			btn_release.setOnClickListener(this);
			btn_delete.setOnClickListener(this);
			setMajorLayoutEditable(false);
			break;
		case 2:
			btn_create_plan.setText("填报提交");
			btn_create_plan.setVisibility(View.VISIBLE);
			btn_create_plan.setOnClickListener(this);
			ll_score.setVisibility(View.VISIBLE);
			ll_no_release.setVisibility(View.GONE);
			setMajorLayoutEditable(false);
			// This has to come after setMajorLayoutEditable(false), which has just disabled the
			// score field; it turns the score back on for filling.
			edt_score.setEnabled(true);
			edt_score.setFocusable(true);
			edt_score.setFocusableInTouchMode(true);
			edt_score.requestFocusFromTouch();
			break;
		case 3:
			btn_create_plan.setText("填报提交");
			btn_create_plan.setVisibility(View.VISIBLE);
			btn_create_plan.setOnClickListener(this);
			ll_score.setVisibility(View.VISIBLE);
			ll_no_release.setVisibility(View.GONE);
			setMajorLayoutEditable(false);
			edt_score.setEnabled(true);
			edt_score.setFocusable(true);
			edt_score.setFocusableInTouchMode(true);
			edt_score.requestFocusFromTouch();
			break;
		case 4:
			btn_create_plan.setVisibility(View.GONE);
			ll_no_release.setVisibility(View.GONE);
			ll_score.setVisibility(View.VISIBLE);
			setMajorLayoutEditable(false);
			break;
		default:
			break;
		}
		// 设置选择框样式
		switch (Integer.valueOf(planType)) {
		// Year plans show only the year row; season and month plans add the second row with a
		// matching hint; week plans swap it for the week row.
		case 1:
			ll_choose_year.setVisibility(View.VISIBLE);
			ll_choose_month_season.setVisibility(View.GONE);
			ll_choose_week.setVisibility(View.GONE);
			break;
		case 2:
			ll_choose_year.setVisibility(View.VISIBLE);
			ll_choose_month_season.setVisibility(View.VISIBLE);
			tv_choose_month_season.setHint("季");
			ll_choose_week.setVisibility(View.GONE);
			break;
		case 3:
			ll_choose_year.setVisibility(View.VISIBLE);
			ll_choose_month_season.setVisibility(View.VISIBLE);
			tv_choose_month_season.setHint("月");
			ll_choose_week.setVisibility(View.GONE);
			break;
		case 4:
			ll_choose_year.setVisibility(View.VISIBLE);
			ll_choose_month_season.setVisibility(View.GONE);
			ll_choose_week.setVisibility(View.VISIBLE);
			// The week popup is built only here, so popUpWindow and lv_select_week exist only for
			// week plans.
			cofigPopUpWindow();
			break;
		default:
			break;
		}

		DataToRequest.put("PlanId", plansId);
		requestPlanDetail = new RequestPlanDetail(DataToRequest, this, this);
		// The response is delivered to getPlanDetailData, which fills the fields and the list.
		requestPlanDetail.Request();
	}

	private void initNavigator() {
		// Only submitted plans (state 4) get a right-hand button, which opens
		// PlanTeamCommentActivity with this PlanId; every other state hides it.
		setLeftBack();
		setTitle("计划");
		if (planState.equals("4")) {
			setRightAsText("查看评阅", new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(PlanContentActivity.this,PlanTeamCommentActivity.class);
					intent.putExtra("PlanId", plansId);
					startActivity(intent);
				}
			});
		} else {
			setRightGone();
		}
	}

	private void initAdapterViewByPlanState(NewPlanListAdapter adapter) {
		// In all four states the user can view attachments but cannot add attachments or add,
		// delete or edit items. States 2 and 3 also allow filling items. State 4 shows the filled
		// results instead, and state 1 allows neither.
		switch (Integer.parseInt(planState)) {
		case 1:
			adapter.canAddAttach(false);
			adapter.canShowAttach(true);

			adapter.canAddPlan(false);
			adapter.canDeletePlan(false);

			adapter.canFill(false);
			adapter.canEditPlan(false);

			adapter.canShowFill(false);

			break;
		case 2:
			adapter.canAddAttach(false);
			adapter.canShowAttach(true);

			adapter.canAddPlan(false);
			adapter.canDeletePlan(false);

			adapter.canFill(true);
			adapter.canEditPlan(false);

			adapter.canShowFill(false);
			break;
		case 3:
			adapter.canAddAttach(false);
			adapter.canShowAttach(true);

			adapter.canAddPlan(false);
			adapter.canDeletePlan(false);

			adapter.canFill(true);
			adapter.canEditPlan(false);

			adapter.canShowFill(false);
			break;
		case 4:
			adapter.canAddAttach(false);
			adapter.canShowAttach(true);

			adapter.canAddPlan(false);
			adapter.canDeletePlan(false);

			adapter.canFill(false);
			adapter.canEditPlan(false);

			adapter.canShowFill(true);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK results are handled, and super is called in every case. Code 1 reads the
		// edited attachments back from the store key "AttachList" together with DeleteId. Code 2
		// adds the returned FillInfo to a lazily created manager and republishes its map under
		// "FillInfoListMap".
		if (RESULT_OK == resultCode) {
			switch (requestCode) {

			case 1:
				work103ReqattachList = (com.ai.partybuild.protocol.workPlan.workPlan103.req.AttachList) WorkPlanSpecialStoreHouse.getInstance().getDataByKey("AttachList");

				DeleteId = data.getStringExtra("DeleteId");
				break;
			case 2:
				if (fillInfoListManager == null) {
					fillInfoListManager = new FillInfoListManager();
				}
				fillInfoListManager.addFileInfo((FillInfo) data.getSerializableExtra("FillInfo"));
				WorkPlanSpecialStoreHouse.getInstance().commiteObject("FillInfoListMap", fillInfoListManager.getFillListMapKeyId());
				break;
			default:
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	// 提交成功或失败的弹框
	private void showCommiteDialog(Boolean success) {
		// On success, confirming sets RESULT_OK with a PlanType extra added to the launching
		// Intent and then closes the screen. On failure the dialog only closes, so the user stays
		// here and can try again.
		if (success) {
			final DialogNormal dialog = new DialogNormal(context);
			dialog.setTitle("操作成功！");
			dialog.setMiddleBtn("确定", new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					setResult(RESULT_OK, getIntent().putExtra("PlanType", planType));
					finish();
				}
			});
			dialog.show();
		} else {
			final DialogNormal dialog = new DialogNormal(context);
			dialog.setTitle("操作失败！");
			dialog.setMiddleBtn("确定", new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
		}
	}

	private void setMajorLayoutEditable(Boolean editable) {
		// Switches the title field, the score field and the click listeners of the three cycle
		// rows together. Passing false removes the listeners, so the rows ignore taps.
		if (editable) {
			plan_edit_title.setEnabled(true);
			plan_edit_title.setFocusable(true);
			plan_edit_title.setFocusableInTouchMode(true);
			plan_edit_title.requestFocusFromTouch();
			ll_choose_year.setOnClickListener(this);
			ll_choose_month_season.setOnClickListener(this);
			ll_choose_week.setOnClickListener(this);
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

	// 配置自然周popupwindow
	private void cofigPopUpWindow() {
		// The popup is focusable, and its transparent background together with outside-touchable
		// lets a tap outside close it.
		View layoutView = LayoutInflater.from(this).inflate( // popupWindow显示view
				R.layout.pop_select_week, null);
		popUpWindow = new PopupWindow(layoutView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
		popUpWindow.setBackgroundDrawable(new ColorDrawable(0)); // 控件外点击自动消失
		popUpWindow.setOutsideTouchable(true);

		lv_select_week = (ListView) layoutView.findViewById(R.id.lv_select_week);
		// Weeks for the current year are stored in GlobalStore and read back for the adapter.
		// Picking a week sets the label to "第N周 MM-dd ~ MM-dd", keeps the full range in ThirdCycle
		// and closes the popup.
		GlobalStore.setNaturalWeekBeans(DateTool.calculateAllWeekFromNow(DateTool.getNowYear(), new ArrayList<NaturalWeekBean>()));
		lv_select_week.setAdapter(new SelectWeekPlanAdapter(GlobalStore.getNaturalWeekBeans(), this, new SelectWeekListener() {
			public void onWeekSelect(NaturalWeekBean naturalWeekBean) {
				tv_choose_week.setText("第" + naturalWeekBean.getWeekInYear() + "周 " + sdf2.format(naturalWeekBean.getWeekFirstDate()) + " ~ " + sdf2.format(naturalWeekBean.getWeekLastDate()));
				ThirdCycle = sdf.format(naturalWeekBean.getWeekFirstDate()) + " - " + sdf.format(naturalWeekBean.getWeekLastDate());
				popUpWindow.dismiss();
			}
		}));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 点击编辑，去编辑计划
		case R.id.btn_edit:
			// Edit mode puts a fully editable adapter over resultplanList and relabels
			// btn_create_plan as "保存". That label later selects the save branch of the same
			// button.
			setMajorLayoutEditable(true);
			newPlanListAdapter = new NewPlanListAdapter(resultplanList, this, this);
			newPlanListAdapter.canAddAttach(true);
			newPlanListAdapter.canAddPlan(true);
			newPlanListAdapter.canDeletePlan(true);
			newPlanListAdapter.canFill(false);
			newPlanListAdapter.canEditPlan(true);
			newPlanListAdapter.canShowFill(false);
			LNSV_plan_list.setAdapter(newPlanListAdapter);

			ll_no_release.setVisibility(View.GONE);
			btn_create_plan.setText("保存");
			btn_create_plan.setVisibility(View.VISIBLE);
			btn_create_plan.setOnClickListener(this);
			if ("4".equals(planType)) {// 如果是周计划，编辑时不能选择年
				// This must run after setMajorLayoutEditable(true), which has just attached the
				// year listener, so a week plan keeps its loaded year.
				ll_choose_year.setOnClickListener(null);
			}
			break;
		// 点击发布按钮
		case R.id.btn_release:
			// Release sends OperatorType "2". Casting context works because context is this
			// activity, which implements Plan103Commite, and the reply arrives in afterCommite.
			final DialogNormal dialogR = new DialogNormal(context);
			dialogR.setTitle("是否发布？");
			dialogR.setLeftBtn("确定", new OnClickListener() {
				@Override
				public void onClick(View v) {
					HashMap<String, Object> DataToRequestRelease = new HashMap<String, Object>();
					DataToRequestRelease.put("PlanId", plansId);
					DataToRequestRelease.put("OperatorType", "2");
					new RequestPlan103Commite(DataToRequestRelease, (Plan103Commite) context, context).Request();
					dialogR.dismiss();

				}
			});
			dialogR.setRightBtn("取消", new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialogR.dismiss();
				}
			});
			dialogR.show();
			break;
		// 点击创建计划按钮
		case R.id.btn_create_plan:
			// A missing score in the detail response leaves Score null; it is reset to empty so
			// the equals check below can compare it.
			if (Score == null) {
				Score = "";
			}
			// 上传所有填报
			if (btn_create_plan.getText().toString().equals("填报提交")) {
				// Nothing counts as filled when no fill result exists and the score text still
				// equals the loaded value. For example, a loaded score of "" with the field left
				// empty shows "请填报！", while a new fill or a changed score leads to the
				// confirmation dialog.
				if (fillInfoListManager == null && Score.equals(edt_score.getText().toString())) {
					final DialogNormal dialogC = new DialogNormal(context);
					dialogC.setTitle("请填报！");
					dialogC.setMiddleBtn("确定", new OnClickListener() {
						@Override
						public void onClick(View v) {
							dialogC.dismiss();
						}
					});
					dialogC.show();
				} else {
					final DialogNormal dialogC = new DialogNormal(context);
					dialogC.setTitle("是否提交所有填报？");
					dialogC.setLeftBtn("确定", new OnClickListener() {
						@Override
						public void onClick(View v) {
							HashMap<String, Object> DataToRequestC = new HashMap<>();
							DataToRequestC.put("PlanId", plansId);
							// FillList is sent only when at least one fill exists, while MyScore
							// always carries the current field text. The reply arrives in
							// AfterFillCommit.
							if (fillInfoListManager != null) {
								DataToRequestC.put("FillList", fillInfoListManager.getFillList());
							}
							DataToRequestC.put("MyScore", edt_score.getText().toString());
							new RequestPlanFillCommit(DataToRequestC, (PlanFillCommit) context, context).Request();
							dialogC.dismiss();
						}
					});
					dialogC.setRightBtn("取消", new OnClickListener() {
						@Override
						public void onClick(View v) {
							dialogC.dismiss();
						}
					});
					dialogC.show();
				}
			} else if (btn_create_plan.getText().toString().equals("保存")) {
				// 检查数据完整性
				if (TextUtils.isEmpty(plan_edit_title.getText().toString())) {
					CustomDialogUtil.showHintDialog(this, "请输入标题");
					return;
				}
				// Checks run in order (title, then year, then the plan type's own cycle), and the
				// first failure shows a hint and stops the save. Year plans need no second cycle.
				if (TextUtils.isEmpty(FirstCycle)) {
					CustomDialogUtil.showHintDialog(this, "请选择年份");
					return;
				}
				switch (Integer.valueOf(planType)) {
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

				// The next line reads the edited items from the store entry "NewPlanListAdapter"
				// under the key "planList", so this commit has to come first.
				newPlanListAdapter.commit(null);// 提交填入的数据
				planBeans = (List<PlanBean>) ((HashMap<String, Object>) WorkPlanSpecialStoreHouse.getInstance().getDataByKey("NewPlanListAdapter")).get("planList");
				// Every item needs a task and a deadline, and the hint uses 1-based numbering:
				// with index 1 missing its task, the message asks for the content of the 2nd plan.
				if (planBeans != null && planBeans.size() > 0) {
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
					dialogC.setTitle("是否保存？");
					dialogC.setLeftBtn("确定", new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Save sends OperatorType "3" with the cycle turned into a QueryValue
							// by PlanCycleTransform for this plan type. It also sends the year,
							// the title, the current attachments, the items just read back and
							// DeleteId.
							HashMap<String, Object> DataToRequestC = new HashMap<>();
							DataToRequestC.put("PlanId", plansId);
							DataToRequestC.put("PlanType", planType);
							DataToRequestC.put("OperatorType", "3");
							DataToRequestC.put("DeleteId", DeleteId);
							HashMap<String, String> planCycle = new HashMap<String, String>();
							planCycle.put("SecondCycle", SecondCycle);
							planCycle.put("ThirdCycle", ThirdCycle);
							DataToRequestC.put("QueryValue", PlanCycleTransform.TransformToQueryValue(planCycle, planType));
							DataToRequestC.put("Title", plan_edit_title.getText().toString());
							DataToRequestC.put("Year", FirstCycle);
							DataToRequestC.put("AttachList", work103ReqattachList);
							DataToRequestC.put("PlanList", planBeans);
							new RequestPlan103Commite(DataToRequestC, (Plan103Commite) context, context).Request();
							dialogC.dismiss();
						}
					});
					dialogC.setRightBtn("取消", new OnClickListener() {
						@Override
						public void onClick(View v) {
							dialogC.dismiss();
						}
					});
					dialogC.show();
				} else {
					CustomDialogUtil.showHintDialog(this, "请填写计划");
				}
			}
			break;
		// 点击按钮选择年
		case R.id.ll_choose_year:

			// Confirming a year updates both FirstCycle and showYear, then clears whatever
			// depended on the old year. Week plans clear their week and rebuild the week list for
			// the new year. Month and season plans clear their month or season.
			final DialogYSingleDate choose_year = new DialogYSingleDate(context, showYear, "1", showYear);// showYear是为了给季月周分别记录相应的年
			choose_year.show();
			choose_year.setOnSureClick(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					tv_choose_year.setText(choose_year.getValue() + "年");
					FirstCycle = choose_year.getValue();
					showYear = Integer.parseInt(FirstCycle);
					// 只有周计划选择周，月季计划选择月、季度
					if ("4".equals(planType)) {
						// 选择年时，清空周的
						ThirdCycle = "";
						tv_choose_week.setText(ThirdCycle);
						// 重新选择年之后开始刷新周
						GlobalStore.setNaturalWeekBeans(DateTool.calculateAllWeekFromNow(Integer.parseInt(FirstCycle), new ArrayList<NaturalWeekBean>()));
						// The new week adapter repeats the selection handling from
						// cofigPopUpWindow, so the label and ThirdCycle stay in the same format
						// after a year change.
						lv_select_week.setAdapter(new SelectWeekPlanAdapter(GlobalStore.getNaturalWeekBeans(), PlanContentActivity.this, new SelectWeekListener() {
							public void onWeekSelect(NaturalWeekBean naturalWeekBean) {
								tv_choose_week.setText("第" + naturalWeekBean.getWeekInYear() + "周 " + sdf2.format(naturalWeekBean.getWeekFirstDate()) + " ~ " + sdf2.format(naturalWeekBean.getWeekLastDate()));
								ThirdCycle = sdf.format(naturalWeekBean.getWeekFirstDate()) + " - " + sdf.format(naturalWeekBean.getWeekLastDate());
								popUpWindow.dismiss();
							}
						}));
					}
					// 重新选择年之后月季度应该都被置为空
					else if ("3".equals(planType) || "2".equals(planType)) {
						SecondCycle = "";
						tv_choose_month_season.setText("");
					}
					//在确定的时候会dismiss选择框
					choose_year.dismiss();
				}
			});
			break;
		// 点击按钮选择月或季度
		case R.id.ll_choose_month_season:
			// The picker starts at the current season or month when none is stored, and the
			// literal string "null" also counts as none. Otherwise it starts at the stored number.
			// Only season (2) and month (3) plans react here.
			if (planType.equals("2")) {
				int showSeason;
				if ("".equals(SecondCycle) || "null".equals(SecondCycle)) {
					showSeason = DateUtil.getIntSeasonNow();
				} else {
					showSeason = Integer.parseInt(SecondCycle);
				}
				final DialogYSingleDate choose_season = new DialogYSingleDate(context, showSeason, "4", showYear);
				choose_season.show();
				choose_season.setOnSureClick(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						tv_choose_month_season.setText("第" + choose_season.getValue() + "季度");
						SecondCycle = choose_season.getValue();
						choose_season.dismiss();
					}
				});
			} else if (planType.equals("3")) {
				int showMonth;
				if ("".equals(SecondCycle) || "null".equals(SecondCycle)) {
					showMonth = DateUtil.getIntMonthNow();
				} else {
					showMonth = Integer.parseInt(SecondCycle);
				}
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
		// 点击周选择列表
		case R.id.ll_choose_week:
			// The week row is visible only for week plans, which is the only type for which the
			// popup was built.
			popUpWindow.showAsDropDown(ll_choose_week);
			break;
		case R.id.btn_delete:
			// Delete sends OperatorType "4" through the same request class as release and save,
			// and its reply also arrives in afterCommite.
			final DialogNormal dialog = new DialogNormal(context);
			dialog.setTitle("是否删除？");
			dialog.setLeftBtn("确定", new OnClickListener() {
				@Override
				public void onClick(View v) {
					HashMap<String, Object> DataToRequest = new HashMap<String, Object>();
					DataToRequest.put("PlanId", plansId);
					DataToRequest.put("OperatorType", "4");
					new RequestPlan103Commite(DataToRequest, (Plan103Commite) context, context).Request();
					dialog.dismiss();
				}
			});
			dialog.setRightBtn("取消", new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
		default:
			break;
		}

	}

	@Override
	public void getPlanDetailData(HashMap<String, Object> result) {
		// All cycle fields and the score are overwritten from the response, so selections made
		// before the reply arrives are replaced.
		Title = (String) result.get("Title");
		FirstCycle = (String) result.get("FirstCycle");
		SecondCycle = (String) result.get("SecondCycle");
		ThirdCycle = (String) result.get("ThirdCycle");
		Score = (String) result.get("Score");

		resultattachList = (AttachList) result.get("AttachList");
		resultplanList = (List<PlanBean>) result.get("PlanList");
		// 按计划类型将周期2转换成数字
		SecondCycle = PlanCycleTransform.SecondCycleTransformDigitalIntByPlanType(SecondCycle, planType) + "";
		// 设置AttachList
		work103ReqattachList.removeAllAttach();
		// The response attachments are converted to the save-request format and published under
		// "AttachList" in the store.
		work103ReqattachList = ClassTransformHelper.workPlan102RspAttachListToWorkPlan103ReqAttachList(resultattachList);
		WorkPlanSpecialStoreHouse.getInstance().commiteObject("AttachList", work103ReqattachList);

		// 待提交或已提交的计划，且有计划内容时，把填报结果装进fillInfoListManager
		if (planState.equals("3") || planState.equals("4")) {
			// 将planlist转换成FillInfoListMap
			HashMap<String, FillInfo> FillInfoListMap = ClassTransformHelper.ListPlanBeanToMapIdFillInfo(resultplanList);
			// For states 3 and 4, the items' existing fill results are published by id under
			// "FillInfoListMap". A manager is created only when there is at least one item, so an
			// empty plan still triggers the "请填报！" prompt.
			WorkPlanSpecialStoreHouse.getInstance().commiteObject("FillInfoListMap", FillInfoListMap);
			if (resultplanList.size() != 0) {
				fillInfoListManager = new FillInfoListManager();
				fillInfoListManager.setFillInfoList(FillInfoListMap);
			}
		}
		putDetailDataIntoUI();

	}

	private void putDetailDataIntoUI() {
		plan_edit_title.setText(Title);// set计划名称
		edt_score.setText(Score);// 我的得分
		tv_choose_year.setText(FirstCycle + "年");
		if (planType.equals("3")) {
			tv_choose_month_season.setText(SecondCycle + "月");
		} else if (planType.equals("2")) {
			tv_choose_month_season.setText("第" + SecondCycle + "季度");// set计划周期
		} else if (planType.equals("4")) {
			naturalWeekBean.setWeekInYear(SecondCycle);
			// For week plans, SecondCycle is used as the week number and ThirdCycle is parsed into
			// the first and last dates that the week label shows.
			naturalWeekBean = PlanCycleTransform.TransformIntoNaturalWeekBean(ThirdCycle, naturalWeekBean);
			tv_choose_week.setText("第" + naturalWeekBean.getWeekInYear() + "周 " + sdf2.format(naturalWeekBean.getWeekFirstDate()) + " ~ " + sdf2.format(naturalWeekBean.getWeekLastDate()));
		}

		// A fresh adapter is built on every load, and its permissions come from the plan state.
		newPlanListAdapter = new NewPlanListAdapter(resultplanList, this, this);
		initAdapterViewByPlanState(newPlanListAdapter);
		LNSV_plan_list.setAdapter(newPlanListAdapter);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void afterCommite(HashMap<String, Object> result) {
		// Release, save and delete all report here. State "1" shows the success dialog, "0" shows
		// the failure dialog, and any other value shows nothing.
		if ("1".equals((String) result.get("State"))) {
			showCommiteDialog(true);
		} else if ("0".equals((String) result.get("State"))) {
			showCommiteDialog(false);
		}
	}

	@Override
	public void commit(Object object) {
		// The object passed in is stored under the key "PlanContentActivity" in the shared store;
		// this activity is handed to NewPlanListAdapter as its third constructor argument.
		WorkPlanSpecialStoreHouse.getInstance().commiteObject("PlanContentActivity", object);
	}

	@Override
	public void AfterFillCommit(HashMap<String, Object> result) {
		// Fill submission reports "success" or "fail" rather than "1" or "0", and any other value
		// shows nothing.
		if ("success".equals((String) result.get("State"))) {
			showCommiteDialog(true);
		} else if ("fail".equals((String) result.get("State"))) {
			showCommiteDialog(false);
		}

	}

}
