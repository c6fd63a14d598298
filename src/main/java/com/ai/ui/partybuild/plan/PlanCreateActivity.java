/*
 * Creates or edits a work plan and, when local files are attached, uploads them before submitting
 * the plan request. initData fills the form from an existing plan's response when one is passed
 * in, and onClick sends the user to contact, schedule-item, attachment and calendar pickers.
 * onActivityResult reads their choices back, partly from the shared stores
 * BusinessApplication.mpersons and WorkPlanSpecialStoreHouse under generated keys. On submit, a
 * worker thread streams each new file as a hand-built multipart POST over a raw socket while a
 * second thread watches connectivity. Both threads report through RefreshUI into mHandler, and
 * after every file succeeds, mHandler runs SubmitPlanTask on the main thread.
 */
package com.ai.ui.partybuild.plan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.framework.business.BusinessApplication;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.interfaces.UpLoadFileBySocket;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.plan.plan103.rsp.Response;
import com.ai.partybuild.protocol.xtoffice.plan.plan112.req.Attach;
import com.ai.partybuild.protocol.xtoffice.plan.plan112.req.AttachList;
import com.ai.partybuild.protocol.xtoffice.plan.plan112.req.Request;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.comm.CustomProgressDialog;
import com.ai.ui.partybuild.contacts.NewContactsActivity;
import com.ai.ui.partybuild.dailyledger.SelectMatterActivity;
import com.ai.ui.partybuild.plan.model.WorkPlanSpecialStoreHouse;
import com.ai.util.CustomDialogUtil;
import com.ai.util.DateTool;
import com.ai.util.DateUtil;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogCalendar;
import com.ai.view.dialog.DialogNormal;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.squareup.timessquare.CalendarView;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * 计划新建 / 修改
 * 
 */
public class PlanCreateActivity extends BaseActivity implements
		UpLoadFileBySocket {

	@ViewInject(R.id.plan_edit_title)
	private EditText etTitle;// 标题
	@ViewInject(R.id.plan_tv_zhusong)
	private TextView tvZhusong;// 主送人员
	@ViewInject(R.id.plan_tv_chaosong)
	private TextView tvChaosong;// 抄送人员
	@ViewInject(R.id.plan_tv_startTime)
	private TextView tvStartTime;// 开始时间
	@ViewInject(R.id.plan_tv_endTime)
	private TextView tvEndTime;// 结束时间
	@ViewInject(R.id.plan_et_content)
	private EditText etContent;// 内容

	@ViewInject(R.id.btn_create_plan)
	private Button btn_create_plan;// 提交
	@ViewInject(R.id.btn_del_plan)
	private Button btnDelPlan;// 删除

	/**
	 * Comma-joined recipient codes and display names; the code strings go into the request, and
	 * the name strings are only shown.
	 */
	private String mainForStr = "";
	private String mainForStrName = "";
	private String copyForStr = "";
	private String copyForStrName = "";
	private String planType;
	private String planId;
	/**
	 * "1" creates, "2" edits and "3" deletes; SubmitPlanTask.after reads it to pick the success
	 * message and whether to post the EventBus event.
	 */
	private String operatorType = "1";
	/**
	 * Both dates are kept as yyyyMMdd strings with no separators, while the text views show the
	 * dashed form.
	 */
	private String endDate = "";// 日程结束日期
	private String startDate = "";// 日程开始日期
	/**
	 * Comma-joined ids of linked schedule items, handed to SelectMatterActivity and sent unchanged
	 * in the request.
	 */
	private String mattersIdStr = "";// 日程Id字符串

	private Response response_content;

	/** 选择人员界面 */
	public Map nameByCode = new HashMap();
	/**
	 * Scratch set reused for main and copy recipients; onActivityResult replaces it with the set
	 * stored in BusinessApplication.mpersons.
	 */
	public HashSet<String> checkCodes = new HashSet<String>();
	private String checkPersonCode = "";
	private String checkPersonName = "";
	/**
	 * Key under which the main-recipient selection lives in BusinessApplication.mpersons; uUUID
	 * plays the same role for copy recipients.
	 */
	private String mUUID;
	private String uUUID;// 人员列表UUID

	// 上传附件相关
	private Context mcontext;
	/**
	 * Stays empty until the attachment screen returns, so the first visit clears the shared
	 * "AttachList" entry rather than reopening it.
	 */
	private String uuid = ""; // 本地附件的key
	/**
	 * Entries with ShouldUpLoad false are attachments already on the server, loaded in edit mode;
	 * true marks local files that the upload thread must send.
	 */
	private AttachList attachList = new AttachList();
	private AttachList formAttachList = new AttachList();// 接口入参附件列表
	private AttachList FailedAttachList = new AttachList();
	/**
	 * Separate copies for edit-mode seeding, needed because checkCodes and nameByCode are cleared
	 * and reused between the main and copy lists.
	 */
	private Map<String, Object> map1 = new HashMap<String, Object>();
	private HashSet<String> codes1 = new HashSet<String>();
	private Map<String, Object> map2 = new HashMap<String, Object>();
	private HashSet<String> codes2 = new HashSet<String>();
	private Map name1 = new HashMap();
	private Map name2 = new HashMap();

	/**
	 * Written by the upload thread and closed by the network-check thread to abort a blocked
	 * transfer.
	 */
	private Socket socket;
	/**
	 * Chosen in submit from the total upload size; selects between the spinner and the percentage
	 * dialog in RefreshUI.
	 */
	private Boolean showProgress;// 是否显示进度条
	/**
	 * Set from the UI thread (cancel buttons) and polled by the upload thread after each chunk.
	 */
	private Boolean UpLoadFileThreadInterrupted = false;// 文件上传线程终止标志位
	private Boolean CheckNetThreadInterrupted = false;// 检查网络状态线程终止标志位
	@ViewInject(R.id.addPhotoGrid)
	private GridView gvPhoto;
	@ViewInject(R.id.rl_recorder)
	private RelativeLayout rlRecorder;
	@ViewInject(R.id.ll_plan_addattachment)
	private LinearLayout llAddAttachment;
	@ViewInject(R.id.ll_plan_addplan)
	private LinearLayout llAddPlan;
	@ViewInject(R.id.ll_plan_addvideo)
	private LinearLayout llAddVideo;
	@ViewInject(R.id.ll_plan_addmatter)
	private LinearLayout llAddMatter;
	/**
	 * Sum of the byte lengths of all files pending upload; it is the denominator for the overall
	 * percentage.
	 */
	private Long attachTotalSize;// 附件总大小，用于计算进度用
	private Request request;
	private CustomProgressDialog mCustomProgressDialog;
	private DialogNormal downloadDialog;
	private ProgressBar mProgress;
	private TextView mProgressText;
	private int progress;
	private DialogNormal dialogNormal;
	private SubmitPlanTask submitPlanTask;// 提交计划接口

	/**
	 * Created with the activity, so each message runs on the main thread; worker threads post
	 * codes here instead of touching views.
	 */
	private Handler mHandler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {

			switch (msg.what) {

			// Shows the spinner that SubmitPlanTask supplies, used when the upload is too small
			// for the progress dialog.
			case 2:
				if (mCustomProgressDialog != null
						&& !mCustomProgressDialog.isShowing()) {
					mCustomProgressDialog.show();
				}
				break;
			// Upload failure: closes the spinner and offers a retry, which calls UploadFile and
			// resends every file still flagged for upload.
			case 3:
				if (mCustomProgressDialog != null
						&& mCustomProgressDialog.isShowing()) {
					mCustomProgressDialog.dismiss();
				}
				dialogNormal = new DialogNormal(mcontext);
				dialogNormal.setTitle("上传附件失败，请检查网络环境");
				dialogNormal.setLeftBtn("重试", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (dialogNormal.isShowing()) {
							dialogNormal.dismiss();
						}
						UploadFile();
					}
				});
				dialogNormal.setRightBtn("取消", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (dialogNormal.isShowing()) {
							dialogNormal.dismiss();
						}
					}
				});
				dialogNormal.show();
				break;

			// Every file uploaded: sends the plan request.
			case 5:
				submitPlanTask.execute(request, "Plan112");
				break;
			// progress is computed on the upload thread and only rendered here.
			case 6:
				mProgress.setProgress(progress);
				mProgressText.setText(progress + "%");
				break;
			case 7:
				downloadDialog.dismiss();
				break;
			// Forces the bar to full before closing, since integer rounding can leave the last
			// update just short.
			case 8:
				mProgress.setProgress(100);// 上传完成
				downloadDialog.dismiss();
				break;

			default:
				break;
			}

			return true;
		}
	});

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mcontext = this;
		setContentView(R.layout.activity_plan_create);
		ViewUtils.inject(this);
		initNavigator();
		initData();
	}

	private void initNavigator() {
		setLeftBack();
		setTitle("计划新建");
	}

	/**
	 * The edit path runs only when a plan response is passed in; otherwise the form starts empty
	 * with create labels.
	 */
	private void initData() {
		planType = CommConstant.PlanType.PlanMode;
		planId = getIntent().getStringExtra("plansId");
		response_content = (Response) getIntent().getSerializableExtra(
				"response_content");

		if (response_content != null) {// 表示修改
			setTitle("计划修改");
			btnDelPlan.setVisibility(View.VISIBLE);
			btn_create_plan.setText("保存");

			etTitle.setText(response_content.getTitle());
			etContent.setText(response_content.getContent());
			
			// Builds comma-joined codes and names, plus the set and map that the contacts screen
			// uses, from the plan's main recipients.
			int mainForInLength = response_content.getMainForList().getMainForInfoCount();
			for (int i = 0; i < mainForInLength; i++) {
				mainForStrName +=response_content.getMainForList()
						.getMainForInfo(i).getMainForName() + ",";
				mainForStr+=response_content.getMainForList()
						.getMainForInfo(i).getMainForCode() + ",";
				checkCodes.add(response_content.getMainForList()
						.getMainForInfo(i).getMainForCode());
				nameByCode.put(response_content.getMainForList()
						.getMainForInfo(i).getMainForCode(), response_content
						.getMainForList().getMainForInfo(i).getMainForName());
			}
			// Seeds BusinessApplication.mpersons under mUUID so the contacts screen, which
			// receives the same UUID, finds the current selection.
			if (checkCodes.size() != 0) {
				if (mUUID == null) {
					mUUID = UUID.randomUUID().toString();
				}
				name1.putAll(nameByCode);
				codes1.addAll(checkCodes);
				map1.put("checkCodes", codes1);
				map1.put("nameByCode", name1);
				BusinessApplication.mpersons.put(mUUID, map1);
				// Trims the trailing comma, turning "a,b," into "a,b"; this runs only when at
				// least one recipient was added, so the string is never empty here.
				mainForStrName = mainForStrName.substring(0,
						mainForStrName.length() - 1);
				mainForStr = mainForStr.substring(0,mainForStr.length() - 1);
			}

		
			
			// Cleared so that the copy-recipient loop below starts from empty collections; the
			// main list survives in codes1 and name1.
			checkCodes.clear();
			nameByCode.clear();
			
			int copyForInLength = response_content.getCopyForList().getCopyForInfoCount();
			for (int i = 0; i < copyForInLength; i++) {
				copyForStrName+=response_content.getCopyForList().getCopyForInfo(i).getCopyForName()
						+ ",";
				copyForStr+=response_content.getCopyForList().getCopyForInfo(i).getCopyForCode()
						+ ",";
				checkCodes.add(response_content.getCopyForList().getCopyForInfo(i).getCopyForCode());
				nameByCode.put(response_content.getCopyForList()
						.getCopyForInfo(i).getCopyForCode(), response_content
						.getCopyForList().getCopyForInfo(i).getCopyForName());
			}
			if (checkCodes.size() != 0) {
				if (uUUID == null) {
					uUUID = UUID.randomUUID().toString();
				}
				name2.putAll(nameByCode);
				codes2.addAll(checkCodes);
				map2.put("checkCodes", codes2);
				map2.put("nameByCode", name2);
				BusinessApplication.mpersons.put(uUUID, map2);
				copyForStrName = copyForStrName.substring(0,
						copyForStrName.length() - 1);
				copyForStr = copyForStr.substring(0,copyForStr.length() - 1);
			}
			
			if (mainForStrName.length() != 0) {
				tvZhusong.setText(mainForStrName);
			}

			if (copyForStrName.length() != 0) {
				tvChaosong.setText(copyForStrName);
			}

			// Existing attachments are marked as not to upload, so submit and the upload thread
			// skip them and only pass them through.
			int attachLength=response_content.getAttachList().getAttachCount();
			for (int i = 0; i < attachLength; i++) {
				Attach attach = new Attach();
				attach.setAttachId(response_content.getAttachList().getAttach(i).getAttachId());
				attach.setAttachName(response_content.getAttachList().getAttach(i).getAttachName());
				attach.setAttachType(response_content.getAttachList().getAttach(i).getAttachType());
				attach.setAttachUrl(response_content.getAttachList().getAttach(i).getAttachUrl());
				attach.setShouldUpLoad(false);
				attachList.addAttach(attach);
			}
			
			if (!TextUtils.isEmpty(response_content.getStartDate())) {
				tvStartTime.setText(response_content.getStartDate());
				// Server dates carry dashes; removing them gives the yyyyMMdd form that the
				// calendar callbacks also produce.
				startDate = response_content.getStartDate().replaceAll("-", "");
			}
			if (!TextUtils.isEmpty(response_content.getEndDate())) {
				tvEndTime.setText(response_content.getEndDate());
				endDate = response_content.getEndDate().replaceAll("-", "");
			}

			// Joined like the recipient codes; the trailing comma is trimmed only if at least one
			// id was appended.
			int matterLength=response_content.getMattersList().getMattersInfoCount();
			for (int i = 0; i < matterLength; i++) {
				mattersIdStr = mattersIdStr
						+ response_content.getMattersList()
								.getMattersInfo(i).getMattersId()
						+ ",";
			}
			if (!TextUtils.isEmpty(mattersIdStr)) {
				mattersIdStr = mattersIdStr.substring(0,
						mattersIdStr.length() - 1);
			}
		}

	}

	/**
	 * Every picker is started with a distinct request code (1, 2, 3 and 1266), and
	 * onActivityResult uses that code to decide which field to update.
	 */
	@OnClick({ R.id.ll_plan_addattachment, R.id.plan_tv_startTime,
			R.id.ll_plan_addmatter, R.id.plan_tv_endTime,
			R.id.btn_create_plan, R.id.plan_tv_zhusong, R.id.plan_tv_chaosong,R.id.btn_del_plan})
	private void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_plan_addattachment:// 添加附件
			Intent attachIntent = new Intent(PlanCreateActivity.this,
					AttachListActivity.class);
			// Passing the key lets the attachment screen reopen the list left by the previous
			// visit.
			if (uuid.length() != 0) {
				attachIntent.putExtra("attachment_UUID", uuid);
			} else {// 首次打开时不带出其他计划留下的附件
				WorkPlanSpecialStoreHouse.getInstance().RemoveByKey("AttachList");
			}
			attachIntent.putExtra("from", "create");
			attachIntent.putExtra("canAddAttach", true);
			startActivityForResult(attachIntent, 3);
			break;
		case R.id.plan_tv_zhusong:
			if (mUUID == null) {
				mUUID = UUID.randomUUID().toString();
			}
			Intent contactsIntent = new Intent(this, NewContactsActivity.class);
			contactsIntent.putExtra("fromMatterCreateActivity", true);
			contactsIntent.putExtra("UUID", mUUID);
			startActivityForResult(contactsIntent, 1);
			break;
		case R.id.plan_tv_chaosong:
			if (uUUID == null) {
				uUUID = UUID.randomUUID().toString();
			}
			Intent contactsIntent2 = new Intent(this, NewContactsActivity.class);
			contactsIntent2.putExtra("fromMatterCreateActivity", true);
			contactsIntent2.putExtra("UUID", uUUID);
			startActivityForResult(contactsIntent2, 2);
			break;
		case R.id.plan_tv_startTime:
			showCalender();
			break;
		case R.id.plan_tv_endTime:
			// The end date can be picked by hand only when planType is empty; otherwise setEndDate
			// derives it from the start date.
			if ("".equals(planType)) {// 计划类型为空时才可手动选择结束日期
				showEndCalender();
			}
			break;
		case R.id.ll_plan_addmatter:
			Intent addmatterIntent = new Intent(this, SelectMatterActivity.class);
			addmatterIntent.putExtra("mattersIdStr", mattersIdStr);
			startActivityForResult(addmatterIntent, 1266);
			break;
		case R.id.btn_create_plan:
			submit();
			break;
		case R.id.btn_del_plan:
			CustomDialogUtil.show2ListenerDialog(this, "确认删除该条计划吗？", new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					CustomDialogUtil.dismiss();
					delPlan();
				}
			});
			break;
		default:
			break;
		}
	}

	/**
	 * 提交
	 */
	private void submit() {
		// Checks the fields in order and shows a toast for the first one that is missing; nothing
		// is sent until every field is filled.
		if (TextUtils.isEmpty(etTitle.getText().toString())) {
			ToastUtil.show("请输入标题");
		} else if (TextUtils.isEmpty(mainForStr)) {
			ToastUtil.show("请选择主送人员");
		} else if (TextUtils.isEmpty(startDate)) {
			ToastUtil.show("请选择开始日期");
		} else if (TextUtils.isEmpty(endDate)) {
			ToastUtil.show("请选择结束日期");
		} else if (TextUtils.isEmpty(etContent.getText().toString())) {
			ToastUtil.show("请输入内容");
		} else {// 参数无误
			request = new Request();
			// A known planId means the plan exists, so the request edits it instead of creating a
			// new one.
			if (!TextUtils.isEmpty(planId)) {// 修改
				request.setPlanId(planId);
				operatorType = "2";
			} else {
				operatorType = "1";
			}

			UpLoadFileThreadInterrupted = false;
			attachTotalSize = new Long(0);
			formAttachList.removeAllAttach();
			// Only local files add to attachTotalSize; server attachments count zero, so an edit
			// with no new files skips the upload.
			for (int i = 0; i < attachList.getAttachCount(); i++) {
				if (attachList.getAttach(i).getShouldUpLoad()) {
					Attach attach=new Attach();
					attach.setAttachName(attachList.getAttach(i).getAttachPlusName());
					attach.setAttachType(attachList.getAttach(i).getAttachType());
					attachTotalSize+=new File(attachList.getAttach(i).getAttachPath()).length();
					formAttachList.addAttach(attach);
				}else{
					formAttachList.addAttach(attachList.getAttach(i));
				}
			}
			
			// Integer division by 1048576 gives whole megabytes: 5,500,000 bytes gives 5, and the
			// progress dialog appears only if that exceeds CommConstant.PROGRESS_MIN_SIZE.
			if ((attachTotalSize / 1048576) > CommConstant.PROGRESS_MIN_SIZE) {
				showProgress = true;
			} else {
				showProgress = false;
			}
			
			request.setOperatorType(operatorType);
			request.setPlanType(planType);
			request.setContent(etContent.getText().toString());
			request.setTitle(etTitle.getText().toString());
			request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
			request.setEndDate(endDate);
			request.setStartDate(startDate);
			request.setMainForStr(mainForStr);
			request.setCopyForStr(copyForStr);
			request.setMattersIdStr(mattersIdStr);
			request.setAttachList(attachList);
			// A fresh task is made on each submit; its dialog is also the spinner that the handler
			// shows and hides during uploads.
			submitPlanTask = new SubmitPlanTask(
					new com.ai.partybuild.protocol.xtoffice.plan.plan112.rsp.Response(), this);
			mCustomProgressDialog = submitPlanTask.getCustomProgressDialog();
			// Cancelling the spinner also stops the upload thread at its next chunk.
			mCustomProgressDialog
					.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							UpLoadFileThreadInterrupted = true;// 停止线程
							submitPlanTask.onCancleProgress();
						}
					});
			
			// With no new files the request goes out at once; otherwise message 5 sends it after
			// the upload thread finishes.
			if (attachTotalSize > 0) {// 有附件才执行
				UploadFile();
			} else {
				submitPlanTask.setMultiRequestTimes(1).execute(request,"Plan112");
			}
		}

	}

	/**
	 * 删除计划
	 */
	private void delPlan() {
		// Deletion reuses the same request type with operatorType "3" and only the plan id and
		// employee code set.
		Request request = new Request();
		operatorType = "3";
		request.setOperatorType(operatorType);
		request.setPlanType(planType);
		request.setPlanId(planId);
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		new DeletePlanTask(new com.ai.partybuild.protocol.xtoffice.plan.plan112.rsp.Response(), this)
				.setMultiRequestTimes(1).execute(request, "Plan112");
	}

	/**
	 * 显示开始日期日历
	 */
	private void showCalender() {
		// Both callbacks do the same work, so choosing a date has the same effect whether the
		// calendar reports it as selected or unselected.
		final DialogCalendar calendarDialog = new DialogCalendar(this);
		calendarDialog
				.onDateClick(new CalendarView.OnDateSelectedListener() {

					@Override
					public void onDateUnselected(Date date) {
						calendarDialog.dismiss();
						// The stored date is yyyyMMdd and the label uses DateUtil's format;
						// setEndDate then may overwrite the end date.
						startDate = new SimpleDateFormat(
								"yyyyMMdd", Locale.getDefault()).format(date);
						tvStartTime.setText(DateUtil.formatDate(date));
						setEndDate(date);
					}

					@Override
					public void onDateSelected(Date date) {
						calendarDialog.dismiss();
						startDate = new SimpleDateFormat(
								"yyyyMMdd", Locale.getDefault()).format(date);
						tvStartTime.setText(DateUtil.formatDate(date));
						setEndDate(date);
					}
				});
		calendarDialog.show();

	}

	/**
	 * 显示计划结束日期
	 */
	private void showEndCalender() {
		final DialogCalendar calendarDialog = new DialogCalendar(this);
		calendarDialog
				.onDateClick(new CalendarView.OnDateSelectedListener() {

					@Override
					public void onDateUnselected(Date date) {
						calendarDialog.dismiss();
						endDate = new SimpleDateFormat(
								"yyyyMMdd", Locale.getDefault()).format(date);
						tvEndTime.setText(DateUtil.formatDate(date));
					}

					@Override
					public void onDateSelected(Date date) {
						calendarDialog.dismiss();
						endDate = new SimpleDateFormat(
								"yyyyMMdd", Locale.getDefault()).format(date);
						tvEndTime.setText(DateUtil.formatDate(date));
					}
				});
		calendarDialog.show();
	}

	/**
	 * 根据开始日期，设置结束日期
	 * 
	 * @param date
	 */
	private void setEndDate(Date date) {
		// The end date follows from the start date and the plan period: week, month, quarter, half
		// year or year end according to planType.
		if (!"".equals(planType)) {
			String strDate = "";
			switch (planType) {
			case "4":// 自然周
				strDate = DateTool.lastDateOfNaturalWeek(date);
				break;
			case "3":// 月
				strDate = DateTool.lastDateOfMonth(date);
				break;
			case "2":// 季
				strDate = DateTool.lastDateOfQuater(date);
				break;
			case "":// 半年
				strDate = DateTool.lastDateOfHalfYears(date);
				break;
			case "1":// 年
				strDate = DateTool.lastDateOfYears(date);
				break;
			}
			// When planType matches no case, strDate stays "", which clears both endDate and the
			// label, and submit then asks for an end date.
			endDate = strDate.replaceAll("-", "");
			tvEndTime.setText(strDate);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled pickers change nothing because only RESULT_OK is handled.
		if (resultCode == RESULT_OK) {
			HashMap<String, Object> show;
			Map<String, Object> map;
			switch (requestCode) {
			case 1:// 主送人员
				show = new HashMap<String, Object>();
				// The contacts screen writes its selection back into the same map entry under
				// mUUID; the set and map replace the activity's fields.
				map = (Map<String, Object>) BusinessApplication.mpersons.get(mUUID);
				checkCodes = (HashSet<String>) map.get("checkCodes");
				nameByCode = (Map) map.get("nameByCode");
				// Codes and names come from one pass over the set, so the nth name belongs to the
				// nth code whatever the HashSet order.
				Iterator<String> iterator = checkCodes.iterator();
				checkPersonCode = "";
				checkPersonName = "";
				while (iterator.hasNext()) {
					String code = iterator.next();
					checkPersonCode += code + ",";
					checkPersonName += nameByCode.get(code) + ",";
				}
				// An empty selection leaves both strings as "", which makes submit reject the form
				// for a missing main recipient.
				if (!checkPersonCode.equals("")) {
					checkPersonCode = checkPersonCode.substring(0,
							checkPersonCode.length() - 1);
					checkPersonName = checkPersonName.substring(0,
							checkPersonName.length() - 1);
				}
				mainForStr = checkPersonCode;
				tvZhusong.setText(checkPersonName);
				break;
			case 2:// 抄送人员
				show = new HashMap<String, Object>();
				map = (Map<String, Object>) BusinessApplication.mpersons.get(uUUID);
				checkCodes = (HashSet<String>) map.get("checkCodes");
				nameByCode = (Map) map.get("nameByCode");
				Iterator<String> iterator2 = checkCodes.iterator();
				checkPersonCode = "";
				checkPersonName = "";
				while (iterator2.hasNext()) {
					String code = iterator2.next();
					checkPersonCode += code + ",";
					checkPersonName += nameByCode.get(code) + ",";
				}
				if (!checkPersonCode.equals("")) {
					checkPersonCode = checkPersonCode.substring(0,
							checkPersonCode.length() - 1);
					checkPersonName = checkPersonName.substring(0,
							checkPersonName.length() - 1);
				}
				copyForStr = checkPersonCode;
				tvChaosong.setText(checkPersonName);
				break;
			case 1266:// 关联日程
				mattersIdStr = data.getStringExtra("mattersIdStr");
				break;
			case 3:// 上传附件
				// The plan attachment screen leaves its list in WorkPlanSpecialStoreHouse under
				// "AttachList"; keeping that key lets a reopened attachment screen start from it.
				uuid = "AttachList";
				// The list is rebuilt from the picked items only, and every entry is marked for
				// upload.
				com.ai.partybuild.protocol.workPlan.workPlan103.req.AttachList picked = (com.ai.partybuild.protocol.workPlan.workPlan103.req.AttachList) WorkPlanSpecialStoreHouse.getInstance().getDataByKey(uuid);
				attachList = new AttachList();
				for (int i = 0; i < picked.getAttachCount(); i++) {
					Attach attach = new Attach();
					attach.setAttachName(picked.getAttach(i).getAttachName());
					// A random UUID prefix gives each upload a distinct server file name even when
					// two local files share a name.
					attach.setAttachPlusName(UUID.randomUUID() + "_" + picked.getAttach(i).getAttachName());
					attach.setAttachType(picked.getAttach(i).getAttachType());
					attach.setAttachPath(picked.getAttach(i).getAttachPath());
					attach.setShouldUpLoad(true);
					attachList.addAttach(attach);
				}
				break;
			default:
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}



	/**
	 * 提交计划任务
	 */
	private class SubmitPlanTask extends
			HttpAsyncTask<com.ai.partybuild.protocol.xtoffice.plan.plan112.rsp.Response> {

		public SubmitPlanTask(
				com.ai.partybuild.protocol.xtoffice.plan.plan112.rsp.Response t,
				Context c) {
			super(t, c);
		}

		/**
		 * Runs when the plan request succeeds; the dialog's button closes the screen.
		 */
		@Override
		protected void after(
				com.ai.partybuild.protocol.xtoffice.plan.plan112.rsp.Response response) {
			String hint = "";
			// Both set RESULT_OK for the screen that opened this one; a new plan is also announced
			// with an EventBus event.
			setResult(RESULT_OK);
			// Only a newly created plan posts the plan-type constant on EventBus; an edit shows a
			// different message.
			if ("1".equals(operatorType)) {
				hint = "发布成功";
				if (EventBus.getDefault() != null) {
					EventBus.getDefault().post(CommConstant.PlanType.PlanMode);
				}

			} else {
				hint = "修改成功";
			}
			CustomDialogUtil.showHintListenerDialog(context, hint,
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							CustomDialogUtil.dismiss();
							finish();

						}
					});
		}

		@Override
		protected void onError() {
		}

	}
	
	/**
	 * 删除计划任务
	 *
	 */
	private class DeletePlanTask extends HttpAsyncTask<com.ai.partybuild.protocol.xtoffice.plan.plan112.rsp.Response>{

		public DeletePlanTask(
				com.ai.partybuild.protocol.xtoffice.plan.plan112.rsp.Response t,
				Context c) {
			super(t, c);
		}

		@Override
		protected void after(
				com.ai.partybuild.protocol.xtoffice.plan.plan112.rsp.Response response) {
			// The "operator" extra lets the caller tell a deletion apart from a save, since both
			// return RESULT_OK.
			CustomDialogUtil.showHintListenerDialog(context, "删除成功", new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					CustomDialogUtil.dismiss();
					Intent intent=new Intent();
					intent.putExtra("operator", "delete");//提示父类是删除操作
					setResult(RESULT_OK,intent);
					finish();
				}
			});
		}

		@Override
		protected void onError() {
		}
		
	}

	/************************ 上传附件 ************************/

	/**
	 * 准备上传附件
	 */
	@Override
	public void UploadFileBefore() {
		// UpLoadFileBefore shows the spinner only when the progress dialog is not in use.
		RefreshUI(UpLoadFileBefore);
	}

	/**
	 * The progress dialog must exist before the thread starts, because message 6 writes into its
	 * bar and text.
	 */
	@Override
	public void UploadFile() {
		if (showProgress) {
			showDownloadDialog();
		}
		new Thread(upLoadAllFile).start();
	}

	/**
	 * 附件全部上传完成
	 */
	@Override
	public void UploadFileAfter() {
		// Called on the upload thread, so the request is handed to the main thread through message
		// 5.
		mHandler.sendEmptyMessage(5);
	}

	/**
	 * 文件上传线程，根据size大小，通知更新UI
	 */
	private Runnable upLoadAllFile = new Runnable() {
		@Override
		public void run() {
			// The checker runs for the whole upload and is stopped by setting
			// CheckNetThreadInterrupted after the loop.
			Thread checkNetStateTask = new Thread(checkNetState);
			CheckNetThreadInterrupted = false;
			checkNetStateTask.start();// 开始检测网络连接状态
			UploadFileBefore();
			int count = 0;
			FailedAttachList.removeAllAttach();
			// Each pending file gets its own socket connection and request; count runs across all
			// files, so the percentage covers the whole batch.
			for (int i = 0; i < attachList.getAttachCount(); i++) {
				if (attachList.getAttach(i).getShouldUpLoad()) {
					File f = new File(attachList.getAttach(i).getAttachPath());
					// Multipart preamble: three plain fields (one literally named "null", plus
					// username and fileType) and then the header of the file part; each delimiter
					// line is "--" followed by the boundary declared in the header.
					StringBuilder sb = new StringBuilder();
					sb.append("-----------------------------7db1c523809b2"
							+ "\r\n");
					sb.append("Content-Disposition: form-data; name=\""
							+ "null" + "\"" + "\r\n");
					sb.append("\r\n");
					sb.append("null" + "\r\n");
					sb.append("-----------------------------7db1c523809b2"
							+ "\r\n");
					sb.append("Content-Disposition: form-data; name=\""
							+ "username" + "\"" + "\r\n");
					sb.append("\r\n");
					sb.append(GlobalStore.getEmpinfo().getEmpCode() + "\r\n");
					sb.append("-----------------------------7db1c523809b2"
							+ "\r\n");
					sb.append("Content-Disposition: form-data; name=\""
							+ "fileType" + "\"" + "\r\n");
					sb.append("\r\n");
					sb.append(attachList.getAttach(i).getAttachType() + "\r\n");
					sb.append("-----------------------------7db1c523809b2"
							+ "\r\n");
					sb.append("Content-Disposition: form-data; name=\""
							+ "file" + "\"; filename=\""
							+ attachList.getAttach(i).getAttachPlusName()
							+ "\"" + "\r\n");
					sb.append("Content-Type: " + "image/pjpeg" + "\r\n");
					sb.append("\r\n");
					InputStream in = null;
					try {
						byte[] before = sb.toString().getBytes("UTF-8");
						// Closing delimiter: the boundary followed by "--", which ends the
						// multipart body.
						byte[] after = ("\r\n"
								+ "-----------------------------7db1c523809b2--"
								+ "\r\n").getBytes("UTF-8");

						// 进行socket连接
						URL url = new URL(CommConstant.HTTP_URL_SOCKET);
						// A new socket per file; the field lets the checker thread close whichever
						// connection is current.
						socket = new Socket();
						SocketAddress isa = new InetSocketAddress(url.getHost(),
								url.getPort());
						// The same timeout bounds the connect and each blocking read.
						socket.setSoTimeout(CommConstant.SOCKET_TIME_OUT);// 超时断开
						socket.connect(isa, CommConstant.SOCKET_TIME_OUT);
						OutputStream out = socket.getOutputStream();

						// 写入HTTP请求头
						PrintStream ps = new PrintStream(out, true, "UTF-8");
						// Headers are written by hand; PrintStream with autoflush pushes them out
						// before the body bytes.
						ps.println("POST " + url.getPath() + " HTTP/1.1");
						ps.println("Content-Type: multipart/form-data; boundary="
								+ "---------------------------7db1c523809b2");
						// Length is exact: preamble bytes plus file size plus closing bytes, all
						// measured before anything is sent.
						ps.println("Content-Length: "
								+ String.valueOf(before.length + f.length()
										+ after.length));
						ps.println("Host: " + url.getHost() + ":"
								+ url.getPort());
						ps.println();

						in = new FileInputStream(f);
						out.write(before);
						int len = 0;
						byte[] buf = new byte[1024];
						// Streams 1024 bytes at a time so a cancel is noticed within one chunk.
						while ((len = in.read(buf)) != -1) {
							if (UpLoadFileThreadInterrupted == true) {
								RefreshUI(7);// 隐藏上传进度对话框
								break;
							} else {
								count = count + len;
								out.write(buf, 0, len);
								// Overall percentage: with files of 3 MB and 1 MB, after the first
								// and half of the second count is 3.5 MB and progress is 87.
								progress = (int) (((float) count / attachTotalSize) * 100);
								RefreshUI(6);// 更新进度条
							}
						}
						// A cancel also breaks the outer loop, so the remaining files are not sent
						// and no result message follows.
						if (UpLoadFileThreadInterrupted == true) {// 终止上传
							in.close();
							out.close();
							break;
						} else {
							out.write(after);
							Log.e("uploadfinish", "写入缓冲区完成");
							in.close();
							out.close();
						}

					} catch (FileNotFoundException e) {
						e.printStackTrace();
						Log.e("uploadError", "FileNotFoundException");
						FailedAttachList.addAttach(attachList.getAttach(i));
					} catch (IOException e) {
						e.printStackTrace();
						Log.e("uploadError", "IOException");
						FailedAttachList.addAttach(attachList.getAttach(i));
					} finally {
						// Closes the stream and socket on every path, including after the explicit
						// closes above.
						try {
							if (in != null) {
								in.close();
							}
							if (socket != null) {
								socket.close();
							}
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
			// Stops the checker once every file is done or the upload is cancelled.
			CheckNetThreadInterrupted = true;// 退出网络连接检测线程
			// After a cancel nothing more is reported; otherwise any failure brings up the retry
			// dialog, and full success submits the plan.
			if (!UpLoadFileThreadInterrupted) {
				if (FailedAttachList.getAttachCount() != 0) {
					RefreshUI(UpLoadFileFailed);// 存在上传失败的附件
				} else {
					RefreshUI(8);// 更新进度条
					UploadFileAfter();// 上传成功
				}
			}
		}

	};

	/**
	 * 检测网络连接状态
	 */
	private Runnable checkNetState = new Runnable() {
		@Override
		public void run() {
			// Polls every ten seconds until the upload thread sets the flag.
			while (CheckNetThreadInterrupted == false) {
				ConnectivityManager connMgr = (ConnectivityManager) context
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo networkInfo = connMgr
						.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				boolean isWifiConn = networkInfo.isConnected();
				networkInfo = connMgr
						.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
				boolean isMobileConn = networkInfo != null && networkInfo.isConnected();
				// With neither Wi-Fi nor mobile data connected, closing the socket makes the
				// upload thread's blocked I/O throw, which records the file as failed; the checker
				// then exits.
				if (!isWifiConn && !isMobileConn) {
					if (socket != null) {
						try {
							socket.close();
							return;// 退出线程
						} catch (IOException e) {
							e.printStackTrace();
						}
					}

				}
				try {
					// An interrupt is only logged; the loop continues until the flag is set.
					Thread.sleep(10000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	};

	/**
	 * 通知更新UI
	 * 
	 * @param state
	 */
	@Override
	public void RefreshUI(int state) {
		// Two UI modes follow showProgress. When it is false, the spinner messages (2 and 3)
		// are sent. When it is true, the progress-dialog messages (6, 7 and 8) are sent. A
		// failure closes the progress dialog and raises the retry dialog in either mode.
		switch (state) {
		case UpLoadFileBefore:// 准备上传附件
			if (showProgress == false) {
				mHandler.sendEmptyMessage(2);
			}
			break;
		case UpLoadFileFailed:// 上传失败
			if (showProgress) {
				mHandler.sendEmptyMessage(7);
			}
			mHandler.sendEmptyMessage(3);
			break;
		case 6:// 更新进度条
			if (showProgress) {
				mHandler.sendEmptyMessage(6);
			}
			break;
		case 7:// 终止
			if (showProgress) {
				mHandler.sendEmptyMessage(7);
			}
			break;
		case 8:// 完成
			if (showProgress) {
				mHandler.sendEmptyMessage(8);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Built anew for each upload, and mProgress and mProgressText are reassigned, so message 6
	 * always updates the current dialog.
	 */
	private void showDownloadDialog() {
		final DialogNormal dialog = new DialogNormal(mcontext);
		dialog.setTitle("正在上传附件");
		dialog.setSysAlert();
		View v = LayoutInflater.from(mcontext).inflate(
				R.layout.layout_update_progress, null);
		mProgress = (ProgressBar) v.findViewById(R.id.update_progress);

		mProgressText = (TextView) v.findViewById(R.id.update_progress_text);
		mProgress.setProgress(0);

		dialog.setView(v);
		// Cancel closes the dialog at once and flags the upload thread, which stops at its next
		// chunk.
		dialog.setMiddleBtn(R.string.cancel, new View.OnClickListener() {
			public void onClick(View arg0) {
				dialog.dismiss();
				UpLoadFileThreadInterrupted = true;
			}
		});
		// Not cancelable by back or an outside touch, so the button is the only way to stop the
		// upload from this dialog.
		dialog.setCancelable(false);
		downloadDialog = dialog;
		downloadDialog.show();
	}

}
