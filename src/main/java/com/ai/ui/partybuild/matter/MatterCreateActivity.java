/*
 * Lets a user fill in a matter (title, content, postscript, importance, deadline, process people,
 * linked plans and attachments) and send it to the "Matters108" service as a save, publish, edit
 * or delete request. When the starting intent carries a serialized "response_content", every field
 * is prefilled from it and the delete button is shown. Process people and attachments are picked
 * in other screens and passed back through the shared maps BusinessApplication.mpersons and
 * mapAttachList, under UUID keys this activity holds. Submitting first runs FileUpLoadPresenter
 * over customAttachList, and only its completion callback builds and sends the request.
 */
package com.ai.ui.partybuild.matter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.adapter.main.TextAdapter;
import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.framework.business.BusinessApplication;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.interfaces.OnCompleteUploadListener;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.matters.matters103.rsp.Response;
import com.ai.partybuild.protocol.xtoffice.matters.matters108.req.Attach;
import com.ai.partybuild.protocol.xtoffice.matters.matters108.req.AttachList;
import com.ai.partybuild.protocol.xtoffice.matters.matters108.req.Request;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.contacts.NewContactsActivity;
import com.ai.ui.partybuild.dailyledger.SelectPlanActivity;
import com.ai.usermodel.AttachBean;
import com.ai.util.CustomDialogUtil;
import com.ai.util.DateUtil;
import com.ai.util.FileUpLoadPresenter;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogCalendar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.squareup.timessquare.CalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class MatterCreateActivity extends BaseActivity {
	@ViewInject(R.id.matter_edit_title)
	private EditText etTitle;	//标题
	@ViewInject(R.id.matter_et_content)
	private EditText etContent;	//内容
	@ViewInject(R.id.matter_tv_workflow)
	private TextView tvWorkflow;		//工作流
	@ViewInject(R.id.matter_tv_degree)
	private TextView tvDegree;		//重要程度
	@ViewInject(R.id.matter_tv_deadline)
	private TextView tvDeadline;	//流程期限
	@ViewInject(R.id.addPhotoGrid)
	private GridView gvPhoto;		//附件
	@ViewInject(R.id.matter_et_postscript)
	private EditText etPostscript;	//附注
	@ViewInject(R.id.rl_recorder)
	private RelativeLayout rl_recorder;	//录音文件
	@ViewInject(R.id.btn_sent_matter)
	private Button btn_sent_matter;
	@ViewInject(R.id.btn_delete_matter)
	private Button btn_delete_matter;
	
	/**
	 * The list order matters: the popup's item position 0, 1 or 2 becomes degreeCode 1, 2 or 3.
	 */
	private List<String> listDegree = new ArrayList<String>();
	@ViewInject(R.id.list_green_name)
	private ListView lvDegree;
	private PopupWindow popupWindow;
	private TextAdapter textAdapter;
	/**
	 * Comma-joined process codes with the trailing comma trimmed; addMatter will not submit while
	 * this is empty.
	 */
	private String processCodes = "";//流程人员联合code
	/**
	 * Always digits with no separators (yyyyMMdd), whether it comes from the calendar or from the
	 * prefilled date with its hyphens stripped, because the request sends it as is.
	 */
	private String processEndDate = "";//流程结束时间
	/**
	 * Comma-joined plan ids, handed to SelectPlanActivity and replaced by whatever it returns.
	 */
	private String planIdStr = "";
	private int degreeCode = 1;//重要程度默认为普通
	/**
	 * Key into BusinessApplication.mpersons, created on first need and then reused, so the
	 * contacts screen and onActivityResult read and write the same entry.
	 */
	private String mUUID;
	public Map nameByCode=new HashMap();
	public HashSet<String> checkCodes = new HashSet<String>();
	private String checkPersonCode = "";//工作流
	private String checkPersonName = "";
	private Response response_content;
	/**
	 * Key into BusinessApplication.mapAttachList; set before opening the attachment screen when
	 * editing, and replaced by the key that screen returns.
	 */
	private String uuid = "";
	/**
	 * Protocol form of the attachments that goes into the request; customAttachList is the same
	 * data as AttachBean objects, and it is what the upload step consumes.
	 */
	private AttachList attachList = new AttachList();
	private String mattersId="";
	/**
	 * Also read by AddMatterTask.after to pick the success message, so it must be set before
	 * addMatter runs.
	 */
	private String operatorType = "1";//1保存 2 发布，3 修改 4 删除
	private List<AttachBean> customAttachList = new ArrayList<AttachBean>(); 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_matter_create);
		ViewUtils.inject(this);
		initNavigator();
		initData();
	}

	private void initNavigator() {
		setLeftBack();
		setTitle("事项新建");
	}
	
	/**
	 * Builds the importance choices before the popup so its adapter has them, then prefills the
	 * form when an earlier matter response is passed in.
	 */
	private void initData() {
		listDegree.add("普通");
		listDegree.add("重要");
		listDegree.add("非常重要");
		initPopWindow();
		
		// May be null for a new matter; addMatter and the edit check both test it with
		// TextUtils.isEmpty.
		mattersId = getIntent().getStringExtra("mattersId");
		response_content=(Response)getIntent().getSerializableExtra(
				"response_content");
		btn_delete_matter.setVisibility(View.GONE);
		if(response_content!=null){
			btn_delete_matter.setVisibility(View.VISIBLE);
			//事项修改
			if(!CommConstant.MatterType.MatterMode.equals("4")){
				setTitle("事项修改");
				btn_sent_matter.setVisibility(View.GONE);
			}
			//标题
			etTitle.setText(response_content.getTitle());
			//内容
			etContent.setText(response_content.getContent());
			etPostscript.setText(response_content.getPostscript());
			// An importance value other than "1", "2" or "3" leaves degreeCode at its default of 1
			// and tvDegree unchanged.
			if("1".equals(response_content.getImportant())){
				tvDegree.setText("普通");
				degreeCode = 1;
			}else if("2".equals(response_content.getImportant())){
				tvDegree.setText("重要");
				degreeCode = 2;
			}else if("3".equals(response_content.getImportant())){
				tvDegree.setText("非常重要");
				degreeCode = 3;
			}
			
			//期限
			tvDeadline.setText(response_content.getProcessEndDate());
			processEndDate = response_content.getProcessEndDate().replaceAll("-", "");
			
			// Ids are joined with a trailing comma and then trimmed, e.g. plans 7 and 9 give
			// "7,9," and then "7,9"; with no plans the string stays empty and is not cut.
			for(int i = 0; i<response_content.getPlanList().getPlanInfoCount();i++){
				planIdStr = planIdStr + response_content.getPlanList().getPlanInfo(i).getPlanId() + ",";
			}
			if(!TextUtils.isEmpty(planIdStr)){
				planIdStr = planIdStr.substring(0, planIdStr.length()-1);
			}
			//工作流人员
			for(int i =0;i<response_content.getProcessEmpList().getProcessInfoCount();i++){
				checkPersonName += response_content.getProcessEmpList().getProcessInfo(i).getProcessName() + ",";
				processCodes += response_content.getProcessEmpList().getProcessInfo(i).getProcessCode() + ",";
				checkCodes.add(response_content.getProcessEmpList().getProcessInfo(i).getProcessCode());
				nameByCode.put(response_content.getProcessEmpList().getProcessInfo(i).getProcessCode(),response_content.getProcessEmpList().getProcessInfo(i).getProcessName());
			}
			// Prefilled people are stored under mUUID in the same map shape the contacts screen
			// returns, so a later pick starts from them; the trailing commas are cut only here
			// because substring on an empty string would throw.
			if (checkCodes.size() != 0) {
				if (mUUID == null)
					mUUID = UUID.randomUUID().toString();
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("checkCodes", checkCodes);
				map.put("nameByCode", nameByCode);
				BusinessApplication.mpersons.put(mUUID, map);
				checkPersonName = checkPersonName.substring(0, checkPersonName.length()-1);
				processCodes = processCodes.substring(0, processCodes.length()-1);
				tvWorkflow.setText(checkPersonName);
			}
			
			//附件
			for(int i=0;i<response_content.getAttachList().getAttachCount();i++){
				Attach attach = new Attach();
				attach.setAttachId(response_content.getAttachList().getAttach(i).getAttachId());
				attach.setAttachName(response_content.getAttachList().getAttach(i).getAttachName());
				attach.setAttachType(response_content.getAttachList().getAttach(i).getAttachType());
				attach.setAttachUrl(response_content.getAttachList().getAttach(i).getAttachUrl());
				attachList.addAttach(attach);
				AttachBean attachBean = new AttachBean();
				attachBean.setAttachId(attach.getAttachId());
				attachBean.setAttachName(attach.getAttachName());
				attachBean.setAttachType(attach.getAttachType());
				attachBean.setAttachUrl(attach.getAttachUrl());
				customAttachList.add(attachBean);
			}
		}
	}
	
	@OnClick({ R.id.matter_tv_workflow, R.id.matter_tv_degree,
		R.id.matter_tv_deadline,R.id.ll_matter_addplan,
		R.id.ll_matter_addattachment,R.id.btn_sent_matter,R.id.btn_keep_matter,
		R.id.btn_delete_matter, 2131558682})
	private void setOnClick(View v) {
		Intent intent;
		switch (v.getId()) {
		// Request code 1 marks the process-people result in onActivityResult.
		case R.id.matter_tv_workflow:
			if (mUUID == null)
				mUUID = UUID.randomUUID().toString();
			intent = new Intent(this, NewContactsActivity.class);
			intent.putExtra("fromMatterCreateActivity", true);
			intent.putExtra("UUID", mUUID);
			startActivityForResult(intent, 1);
			break;
		case R.id.matter_tv_degree:
			showPop(tvDegree);
			break;
		case R.id.matter_tv_deadline:
			showCalender();
			break;
		case R.id.ll_matter_addplan:
			intent = new Intent(this, SelectPlanActivity.class);
			intent.putExtra("planIdStr", planIdStr);
			startActivityForResult(intent, 1265);
			break;
		case R.id.ll_matter_addattachment:
			intent = new Intent(this, AttachListActivity.class);
			// Only when editing is the current attachList published under uuid for the attachment
			// screen; a new matter opens it with no key.
			if(response_content!=null){
				if(TextUtils.isEmpty(uuid)){
					uuid = UUID.randomUUID().toString();
				}
				intent.putExtra("attachment_UUID", uuid);
				BusinessApplication.mapAttachList.put(uuid, attachList);
			}
			intent.putExtra("from","create");
			startActivityForResult(intent, 2);
			break;
		// operatorType is set before addMatter because the request and the success message both
		// read it.
		case R.id.btn_sent_matter:
			operatorType = "2";
			addMatter();
			break;
		case R.id.btn_keep_matter:
			operatorType = "1";
			addMatter();
			break;
		case R.id.btn_delete_matter:
			// Deletion only runs after the user confirms in the dialog.
			CustomDialogUtil.show2ListenerDialog(MatterCreateActivity.this,
					"确认删除该条事项吗？", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							CustomDialogUtil.dismiss();
							delMatter();
						}
					});
		}
	}

	/**
	 * Builds the importance popup once; lvDegree lives in the popup layout, so the second inject
	 * on popView must run before the adapter is set.
	 */
	private void initPopWindow() {
		View popView = LayoutInflater.from(this).inflate(
				R.layout.layout_green_house_name, null);
		// Width is a fixed 300 pixels; the transparent background lets touches outside the popup
		// dismiss it.
		popupWindow = new PopupWindow(popView, 300, ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		ViewUtils.inject(this, popView);
		textAdapter = new TextAdapter(this, listDegree);
		lvDegree.setAdapter(textAdapter);
		lvDegree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				tvDegree.setText(textAdapter.getItem(arg2));
				// Position to code, e.g. tapping "重要" at position 1 stores degreeCode 2.
				degreeCode = arg2+1;
				popupWindow.dismiss();
			}
		});

	}

	// 显示PopWindow联动
	public void showPop(View viewSelect) {
		// Focus and outside-touch settings are applied after showing, and update() makes the shown
		// popup take them.
		popupWindow.showAsDropDown(viewSelect);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();
	}

	// 日历
	private void showCalender() {
		final DialogCalendar calendarDialog;

		calendarDialog = new DialogCalendar(this);
		// Both callbacks do the same thing, so tapping a date that is already selected still
		// closes the dialog and sets the deadline.
		calendarDialog.onDateClick(new CalendarView.OnDateSelectedListener() {

			@Override
			public void onDateUnselected(Date date) {
				calendarDialog.dismiss();
				processEndDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date);
				tvDeadline.setText(DateUtil.formatDate(date));
			}

			@Override
			public void onDateSelected(Date date) {
				calendarDialog.dismiss();
				processEndDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date);
				tvDeadline.setText(DateUtil.formatDate(date));
			}
		});
		calendarDialog.show();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Iterator<String> i;
		// Any result other than RESULT_OK leaves the form as it was.
		if (resultCode == RESULT_OK) {// 当相应返回码为RESULT_OK
			switch (requestCode) {
			case 1:// 工作流人员
				Map map = new HashMap();
				// Relies on the contacts screen having stored its selection under the same mUUID
				// passed to it.
				map = (Map) BusinessApplication.mpersons.get(mUUID);
				checkCodes = (HashSet<String>) map.get("checkCodes");
				nameByCode = (Map) map.get("nameByCode");
				i = checkCodes.iterator();
				checkPersonCode = "";
				checkPersonName = "";
				// Codes and names are built in one loop so their positions match; the order
				// follows HashSet iteration, not the order people were picked.
				while (i.hasNext()) {
					String code = i.next();
					checkPersonCode += code + ",";
					checkPersonName += nameByCode.get(code) + ",";
				}
				// With an empty selection processCodes becomes empty, so addMatter will ask for
				// process people again.
				if (!checkPersonCode.equals("")) {
					checkPersonCode = checkPersonCode.substring(0,
							checkPersonCode.length() - 1);
					checkPersonName = checkPersonName.substring(0,
							checkPersonName.length() - 1);
				}
				processCodes = checkPersonCode;
				tvWorkflow.setText(checkPersonName);
				break;
			case 2://附件
				// The attachment screen returns the key of the list it edited; customAttachList is
				// rebuilt from it, including the local path the upload step needs.
				uuid = data.getStringExtra("attachment_UUID");
				attachList = (AttachList) BusinessApplication.mapAttachList.get(uuid);
				customAttachList.clear();
				for(int j = 0; j<attachList.getAttachCount();j++){
					AttachBean attachBean = new AttachBean();
					attachBean.setAttachId(attachList.getAttach(j).getAttachId());
					attachBean.setAttachName(attachList.getAttach(j).getAttachName());
					attachBean.setAttachPath(attachList.getAttach(j).getAttachPath());
					attachBean.setAttachType(attachList.getAttach(j).getAttachType());
					attachBean.setAttachUrl(attachList.getAttach(j).getAttachUrl());
					customAttachList.add(attachBean);
				}
				break;
			case 1265:
				// The returned string replaces the earlier plans entirely.
				planIdStr = data.getStringExtra("planIdStr");
				break;
			default:
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	private void addMatter() {
		// Checks run in order and only the first missing field is reported.
		if(TextUtils.isEmpty(etTitle.getText().toString())){
			ToastUtil.show("请输入标题");
		}else if(TextUtils.isEmpty(processCodes)){
			ToastUtil.show("请选择流程人员");
		}else if(TextUtils.isEmpty(tvDegree.getText().toString())){
			ToastUtil.show("请选择重要程度");
		}else if(TextUtils.isEmpty(processEndDate)){
			ToastUtil.show("请选择流程期限");
		}else if(TextUtils.isEmpty(etContent.getText().toString())){
			ToastUtil.show("请输入内容");
		}else{
			// Send and save stay off while this request runs, so a second tap does not send the
			// matter twice.
			btn_sent_matter.setEnabled(false);
			findViewById(R.id.btn_keep_matter).setEnabled(false);
			FileUpLoadPresenter filepresenter = new FileUpLoadPresenter(MatterCreateActivity.this,customAttachList,new OnCompleteUploadListener() {
				
				@Override
				public void OnComplete(List<AttachBean> customAttachList) {
					// attachList is rebuilt from the list the upload hands back, so the request
					// carries the attachment ids and URLs that come out of the upload.
					attachList.removeAllAttach();
					for(AttachBean attachBean:customAttachList){
						Attach attach = new Attach();
						attach.setAttachId(attachBean.getAttachId());
						attach.setAttachName(attachBean.getAttachName());
						attach.setAttachType(attachBean.getAttachType());
						attach.setAttachUrl(attachBean.getAttachUrl());
						attachList.addAttach(attach);
					}
					Request request = new Request();
					// A non-empty mattersId turns this into an update of that matter; unless
					// MatterMode is "4", save and publish both become operatorType "3", so the
					// message reads "修改成功".
					if (!TextUtils.isEmpty(mattersId)) {
						if(!CommConstant.MatterType.MatterMode.equals("4")){
							operatorType = "3";
						}
						request.setMattersId(mattersId);
					}
					
					request.setAttachList(attachList);
					request.setContent(etContent.getText().toString());
					request.setPlanStr(planIdStr);
					request.setTitle(etTitle.getText().toString());
					request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
					request.setImportant(degreeCode + "");
					request.setOperatorType(operatorType);
					request.setPostscript(etPostscript.getText().toString());
					if(TextUtils.isEmpty(processCodes)){
						processCodes = GlobalStore.getEmpinfo().getEmpCode();
					}
					request.setProcessCodes(processCodes);
					request.setProcessEndDate(processEndDate);
					// The response instance is passed in for HttpAsyncTask to fill, and after() is
					// called with it.
					new AddMatterTask(new com.ai.partybuild.protocol.xtoffice.matters.matters108.rsp.Response(), context).setMultiRequestTimes(1).execute(request, "Matters108");
				}
			});
			filepresenter.startTask();
		}
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Focus comes back once the upload's dialogs are gone without a matter being sent (a
		// failed or cancelled upload), so send and save can be tapped again.
		if (hasFocus) {
			btn_sent_matter.setEnabled(true);
			findViewById(R.id.btn_keep_matter).setEnabled(true);
		}
	}

	private void delMatter() {
		// A delete request carries only the matter id, the employee code and operatorType "4"; no
		// fields or attachments are sent.
		Request request = new Request();
		
		operatorType = "4";
		
		request.setMattersId(mattersId);
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		request.setOperatorType(operatorType);
		new DeleteMatterTask(new com.ai.partybuild.protocol.xtoffice.matters.matters108.rsp.Response(), MatterCreateActivity.this).setMultiRequestTimes(1).execute(request, "Matters108");
	}
	
	/**
	 * On success it shows the message for the current operatorType, and closing the dialog
	 * finishes the activity with RESULT_OK.
	 */
	private class AddMatterTask extends HttpAsyncTask<com.ai.partybuild.protocol.xtoffice.matters.matters108.rsp.Response>{

		public AddMatterTask(com.ai.partybuild.protocol.xtoffice.matters.matters108.rsp.Response t,
				Context c) {
			super(t,c);
		}

		@Override
		protected void after(
				com.ai.partybuild.protocol.xtoffice.matters.matters108.rsp.Response response) {
			String hint = "";
			if("1".equals(operatorType)){
				hint = "保存成功";
			}else if("2".equals(operatorType)){
				hint = "发布成功";
			}else if("3".equals(operatorType)){
				hint = "修改成功";
			}
			CustomDialogUtil.showHintListenerDialog(MatterCreateActivity.this.context,
					hint, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							CustomDialogUtil.dismiss();
							MatterCreateActivity.this.setResult(RESULT_OK);
							MatterCreateActivity.this.finish();
						}
					});
		}

		@Override
		protected void onError() {
			// Re-enables the buttons that addMatter disabled, so the user can retry.
			btn_sent_matter.setEnabled(true);
			findViewById(R.id.btn_keep_matter).setEnabled(true);
		}
		
	}
	/**
	 * On success the result carries operator=delete, so the calling screen can tell a deletion
	 * from a save.
	 */
	private class DeleteMatterTask extends HttpAsyncTask<com.ai.partybuild.protocol.xtoffice.matters.matters108.rsp.Response>{

		public DeleteMatterTask(com.ai.partybuild.protocol.xtoffice.matters.matters108.rsp.Response t,
				Context c) {
			super(t,c);
		}

		@Override
		protected void after(
				com.ai.partybuild.protocol.xtoffice.matters.matters108.rsp.Response response) {
			CustomDialogUtil.showHintListenerDialog(MatterCreateActivity.this.context,
					"删除成功", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							CustomDialogUtil.dismiss();
							Intent intent = new Intent();
							intent.putExtra("operator", "delete");
							MatterCreateActivity.this.setResult(RESULT_OK,intent);
							MatterCreateActivity.this.finish();
						}
					});
		}

		@Override
		protected void onError() {
			
		}
		
	}
}
