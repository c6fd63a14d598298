/*
 * Composes and sends a message made of text, a voice recording or both, addressed to persons,
 * areas or both, with optional file attachments. Recipient choices pass to and from the picker and
 * removal screens through BusinessApplication.mpersons, keyed by one UUID made on first use.
 * onActivityResult reads them back and rebuilds the comma-joined code strings and the shown names.
 * Attachments come back the same way through BusinessApplication.mapAttachList. On confirm the
 * input is checked and FileUpLoadPresenter uploads the attachments plus any recording. Only when
 * that upload completes is the Send108 request built and sent by CreateContactsRecordTask, whose
 * success dialog closes the screen with RESULT_OK.
 */
package com.ai.ui.partybuild.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.data.GlobalStore;
import com.ai.framework.business.BusinessApplication;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.interfaces.OnCompleteUploadListener;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.send.send108.req.Attach;
import com.ai.partybuild.protocol.send.send108.req.AttachList;
import com.ai.partybuild.protocol.send.send108.req.Request;
import com.ai.partybuild.protocol.send.send108.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.contacts.NewContactsActivity;
import com.ai.usermodel.AttachBean;
import com.ai.util.CustomDialogUtil;
import com.ai.util.FileUpLoadPresenter;
import com.ai.util.ToastUtil;
import com.ai.widget.RecorderFragment;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MessageCreateActivity extends BaseActivity  {
	 @ViewInject(R.id.iv_choose) private ImageView iv_choose;
	 @ViewInject(R.id.tv_personnel_name) private TextView tvPersonnelName;
	 @ViewInject(R.id.imageview_personnel) private ImageView imageview_personnel;
	  @ViewInject(R.id.tv_receive_area) private TextView tv_receive_area;
	 
	 @ViewInject(R.id.et_msg_content) private EditText etContent;
	 @ViewInject(R.id.ll_attach_chosen) private LinearLayout ll_attach_chosen;

	 /**
	  * Comma-joined codes of the chosen persons and areas, such as "P1,P2"; confirmAdd needs at
	  * least one of them non-empty and sends them as operatorCode and orgCode.
	  */
	 private String personnelCode="";
	 private String areaCode="";
	 
	 private RecorderFragment recorderFragment;//语音录制fragment
	 
	 /**
	  * Preset recipient read from the Intent when opened from contacts; operationCode is later
	  * overwritten with the newest non-empty joined code string after each selection result.
	  */
	 private String operationCode="";
	 private String operationName="";
	 private String operationType="";
	
	 /**
	  * Key for the selection map put into BusinessApplication.mpersons; made once and then reused,
	  * so each launch of a person or area screen replaces the entry left by the previous launch.
	  */
	 private String mUUID;
		/**选择之后的人员集合*/
		private ArrayList<String> checkedPersonCodeList = new ArrayList<String>();
		/**
		 * Scratch string for the comma-joined display names built in onActivityResult.
		 */
		private String attendName = "";
		private String PersonCode = "";
		private String checkPersonCode = "";
		@ViewInject(R.id.rl_recorder) private RelativeLayout rl_recorder;
		/** <人员code,人员名字>人员Map集合*/
		public Map personNameByCode=new HashMap();
		/** 已选择的人员集合*/
		public HashSet<String> checkPersonCodes=new HashSet<String>();
		/** <区域code,区域名字>区域Map集合*/
		public Map areaNameByCode=new HashMap();
		/** 已选择的区域集合*/
		public HashSet<String> checkAreaCodes=new HashSet<String>();
		
		private Boolean fromContacts;
		/**
		 * Key into BusinessApplication.mapAttachList returned by AttachListActivity; empty until
		 * the first attachment result, after which it is passed back so that screen can reopen the
		 * same list.
		 */
		private String uuid="";
		/**
		 * Attachments picked so far, holding local paths but no url; finalAttachList is rebuilt
		 * from it on every confirm, so the voice entry is added only once per send.
		 */
		private List<AttachBean> attachList = new ArrayList<AttachBean>();
		
		private List<AttachBean> finalAttachList = new ArrayList<AttachBean>();
		
		private AttachList mattachList=new AttachList();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_create);
		ViewUtils.inject(this);

		// Opened from contacts: operationType "1" or "3" preselects operationCode as an area, and
		// "2" preselects it as a person; any other type leaves nothing chosen. The code goes into
		// both the checked set and the name map, so the pickers show it as already selected.
		if(getIntent().getBooleanExtra("fromContacts", false))
		{
			fromContacts = true;
			
			operationCode = getIntent().getStringExtra("operationCode");
			operationName = getIntent().getStringExtra("operationName");
			operationType = getIntent().getStringExtra("operationType"); 
		
			if(operationType.equals("1") || operationType.equals("3"))//区域
		    {
				areaCode=operationCode;
				checkAreaCodes.add(areaCode);
				areaNameByCode.put(areaCode,operationName);
				tv_receive_area.setText(operationName);
		    }
		     else if(operationType.equals("2"))
		    {
		    	   personnelCode=operationCode;
		    	   checkPersonCodes.add(personnelCode);
		    	   personNameByCode.put(personnelCode, operationName);
		    	   tvPersonnelName.setText(operationName);
		    }
		}else
			fromContacts = false;
		
	
		initData();

		initNavigator();
		
	
		}
		
	private void initData() {
		// The recorder is added to rl_recorder as a child view; confirmAdd reads its fileName
		// field to tell whether a recording exists.
		recorderFragment = new RecorderFragment(this); //语音录制fragment   
		rl_recorder.addView(recorderFragment);
	}

	private void initNavigator() {
		setLeftBack();
		setTitle(R.string.title_message_send);

	}
	/**
	 * Each screen started here gets its own request code, which onActivityResult branches on: 1
	 * area pick, 2 person pick, 3 person removal, 4 area removal, 5 attachments.
	 */
	@OnClick({R.id.iv_choose, R.id.ll_attach_chosen,R.id.iv_choose1,R.id.tv_receive_area,R.id.tv_personnel_name,R.id.btn_confirm})
	public void setOnClick(View view) {
		switch (view.getId()) {
		case R.id.iv_choose:{
			if (mUUID == null) {
				mUUID = UUID.randomUUID().toString();
			}

			// The live checked set and name map are handed over by reference inside the shared
			// application map, not through the Intent; only the key travels as an extra.
			Map maps=new HashMap();
			
			maps.put("checkCodes", checkPersonCodes);
			maps.put("nameByCode", personNameByCode);
			
			BusinessApplication.mpersons.put(mUUID, maps);
			
			Intent intent=new Intent(this,NewContactsActivity.class);
			intent.putExtra("fromMessageCreateActivity", true);
			intent.putExtra("selectWhich", "person");
			intent.putExtra("UUID", mUUID);
			startActivityForResult(intent, 2);
			
			break;
		}
		case R.id.tv_personnel_name:
		{
			// The removal screen opens only when a person name is already shown; with an empty
			// label the tap does nothing.
			if(tvPersonnelName.getText().toString().length()==0)
			{
			}else
			{
				Intent intent=new Intent(this,DeleteChosenActivity.class);
				if (mUUID == null) {
					mUUID = UUID.randomUUID().toString();
				}
				
				Map maps=new HashMap();
				
				maps.put("checkCodes", checkPersonCodes);
				maps.put("nameByCode", personNameByCode);
				
				BusinessApplication.mpersons.put(mUUID, maps);
				intent.putExtra("UUID", mUUID);
				startActivityForResult(intent, 3);
				
			}
			break;
		}
		case R.id.iv_choose1:{
			if (mUUID == null) {
				mUUID = UUID.randomUUID().toString();
			}

			Map maps=new HashMap();
			
			maps.put("checkCodes", checkAreaCodes);
			maps.put("nameByCode", areaNameByCode);
			
			BusinessApplication.mpersons.put(mUUID, maps);
			
			Intent intent=new Intent(this,NewContactsActivity.class);
			intent.putExtra("fromMessageCreateActivity", true);
			intent.putExtra("selectWhich", "area");
			intent.putExtra("UUID", mUUID);
			startActivityForResult(intent, 1);
			
			break;
		}
		case R.id.tv_receive_area:
		{
			// Same rule as for persons: tapping an empty area label does nothing.
			if(tv_receive_area.getText().toString().length()==0)
			{
			}else
			{
				Intent intent=new Intent(this,DeleteChosenActivity.class);
				if (mUUID == null) {
					mUUID = UUID.randomUUID().toString();
				}
				
				Map maps=new HashMap();
				
				maps.put("checkCodes", checkAreaCodes);
				maps.put("nameByCode", areaNameByCode);
				
				BusinessApplication.mpersons.put(mUUID, maps);
				intent.putExtra("UUID", mUUID);
				startActivityForResult(intent, 4);
				
			}
			break;
		}
		case R.id.ll_attach_chosen:
				Intent intent1 = new Intent(this, AttachListActivity.class);
				// The list key is sent only once AttachListActivity has returned one, so the first
				// opening starts without it.
				if(uuid.length() != 0)
					intent1.putExtra("attachment_UUID",uuid);
				intent1.putExtra("from", "create");
				startActivityForResult(intent1, 5);
			break;
		case R.id.btn_confirm:
			confirmAdd();
			break;
		default:
			break;
		}
	}
	private void confirmAdd(){

		// Checks run in order: content first, then recipients. A message with only a recording and
		// no text passes, as does one with text and no recording.
		if(TextUtils.isEmpty(etContent.getText().toString())&&TextUtils.isEmpty(recorderFragment.fileName))
			ToastUtil.show("请输入内容或语音！");
	
		else if(TextUtils.isEmpty(etContent.getText().toString()) && TextUtils.isEmpty(recorderFragment.fileName))
		{
			ToastUtil.show("请输入内容或语音！");
		}
		else if(TextUtils.isEmpty(personnelCode) && TextUtils.isEmpty(areaCode))
			ToastUtil.show("请选择接收人(区域)信息！");
		else {

			finalAttachList.clear();
			finalAttachList.addAll(attachList);
			
			// The recorder's fileName has no extension; the file checked and attached is fileName
			// plus ".mp3", with attach type "2".
			if(!TextUtils.isEmpty(recorderFragment.fileName)){
				File f = new File(recorderFragment.fileName + ".mp3");
				if (!f.exists()) {
					// A missing recording file ends the send silently, before the button is
					// disabled, so confirm stays usable.
					return;
				}
				AttachBean attachBean = new AttachBean();
				attachBean.setAttachType("2");
				attachBean.setAttachPath(recorderFragment.fileName + ".mp3");
				finalAttachList.add(attachBean);
				
			}
			
			
			// Confirm stays off while this send runs, so a second tap neither clears finalAttachList
			// under the running upload nor sends the message twice.
			findViewById(R.id.btn_confirm).setEnabled(false);
			new FileUpLoadPresenter(this, finalAttachList, new OnCompleteUploadListener() {
				
				@Override
				public void OnComplete(List<AttachBean> customAttachList) {
					// Maps each uploaded bean to a protocol Attach carrying id, name, type and the
					// url set by the upload, not the local path.
					AttachList attachList =new AttachList();
					for (AttachBean attachBean : customAttachList) {
						Attach attach=new Attach();
						attach.setAttachId(attachBean.getAttachId());
						attach.setAttachName(attachBean.getAttachName());
						attach.setAttachType(attachBean.getAttachType());
						attach.setAttachUrl(attachBean.getAttachUrl());
						attachList.addAttach(attach);
					}
					
					// The title is fixed; persons go out as operatorCode and areas as orgCode,
					// each as the comma-joined string, and the sender is the logged-in employee
					// code from GlobalStore.
					Request request=new Request();
					request.setTitle("你有一条新的消息！");
					request.setContent(etContent.getText().toString());
					request.setCreateCode(GlobalStore.getEmpinfo().getEmpCode());
					request.setOperatorCode(personnelCode);
		            request.setOrgCode(areaCode);
					request.setAttachList(attachList);
					
					// Runs inside the upload callback, so the message is sent only after every
					// attachment has been uploaded.
					new CreateContactsRecordTask(new Response(),MessageCreateActivity.this.context).setMultiRequestTimes(1).execute(request, "Send108");
				}
			}).startTask();	
			
		}
	}
	
	/**
	 * Same success and error handling as CreateContactsRecordTask, but typed to the send105
	 * response.
	 */
	public class CreateRecordTask extends HttpAsyncTask<com.ai.partybuild.protocol.send.send105.rsp.Response>{
		public CreateRecordTask(com.ai.partybuild.protocol.send.send105.rsp.Response t, Context c) {
			super(t,c);
		}

		@Override
		protected void after(com.ai.partybuild.protocol.send.send105.rsp.Response result)
		{
			
			// Success shows a dialog; only pressing it sets RESULT_OK and finishes, so the caller
			// sees the result after the user confirms.
			CustomDialogUtil.showHintListenerDialog(MessageCreateActivity.this.context, "发布成功！", new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					CustomDialogUtil.dismiss();
					
					setResult(RESULT_OK);
					MessageCreateActivity.this.finish();
				}
			});
			
		}

		@Override
		protected void onError() {
			// Re-enables confirm, which confirmAdd disabled before the upload, so the user can
			// retry.
			findViewById(R.id.btn_confirm).setEnabled(true);
		}
	}
	
	public class CreateContactsRecordTask extends HttpAsyncTask<Response>{
		public CreateContactsRecordTask(Response t, Context c) {
			super(t,c);
		}

		@Override
		protected void after(Response result)
		{
			
			CustomDialogUtil.showHintListenerDialog(MessageCreateActivity.this.context, "发布成功！", new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					CustomDialogUtil.dismiss();
					
					setResult(RESULT_OK);
					MessageCreateActivity.this.finish();
				}
			});
			
		}

		@Override
		protected void onError() {
			findViewById(R.id.btn_confirm).setEnabled(true);
		}
	}
	/**
	 * Starts SelectPersonnelActivity with request code 0.
	 */
	private void getPersonnelList() {
		Intent intent = new Intent();
		intent.setClass(context, SelectPersonnelActivity.class);
		this.startActivityForResult(intent, 0);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
	
		// Area pick result: the fields are replaced by the set and map stored under the returned
		// key, then joined. Example: codes {A, B} with names {A: "x", B: "y"} give "A,B," and
		// "x,y,", trimmed to "A,B" and "x,y". Order follows HashSet iteration, and a code with no
		// name adds "null" through string concatenation.
		if (resultCode == RESULT_OK && requestCode == 1) {
			
			Map tempMap = new HashMap();
			String mUUID = data.getStringExtra("UUID");
			Map map = (Map) BusinessApplication.mpersons.get(mUUID);
			
			checkAreaCodes = (HashSet) map.get("checkCodes");
			areaNameByCode = (Map) map.get("nameByCode");
			
			Iterator i = checkAreaCodes.iterator();

			areaCode=""; 
			attendName="";
			while (i.hasNext()) {
				String code = (String)i.next();
				areaCode = areaCode+ code +",";
				attendName = attendName+ areaNameByCode.get(code) +",";
			}
            
			// With an empty set nothing is trimmed: areaCode and the label become empty and
			// operationCode keeps its old value.
			if(!areaCode.equals(""))
			{
				areaCode = areaCode.substring(0,areaCode.length()-1);
				attendName = attendName.substring(0,attendName.length()-1);
				operationCode=areaCode;
			}
			
			tv_receive_area.setText(attendName);
	
		}
		// Person pick result, joined the same way into personnelCode and the person label.
		if (resultCode == RESULT_OK && requestCode == 2) {
		
			Map tempMap = new HashMap();
			String mUUID = data.getStringExtra("UUID");
			Map map = (Map) BusinessApplication.mpersons.get(mUUID);
			checkPersonCodes = (HashSet) map.get("checkCodes");
			personNameByCode = (Map) map.get("nameByCode");
			
			Iterator i = checkPersonCodes.iterator();

			personnelCode=""; 
			attendName="";
			while (i.hasNext()) {
				String code = (String)i.next();
				personnelCode = personnelCode+ code +",";
				attendName = attendName+ personNameByCode.get(code) +",";
			}
            
			if(!personnelCode.equals(""))
			{
				personnelCode = personnelCode.substring(0,personnelCode.length()-1);
				attendName = attendName.substring(0,attendName.length()-1);
				operationCode=personnelCode;
			}
			
			tvPersonnelName.setText(attendName);
		
		}
		// Removal screen result for persons, handled exactly like the person pick.
		if(resultCode == RESULT_OK&& requestCode == 3){//选择接收人 
			Map tempMap = new HashMap();
			String mUUID = data.getStringExtra("UUID");
			Map map = (Map) BusinessApplication.mpersons.get(mUUID);
			checkPersonCodes = (HashSet) map.get("checkCodes");
			personNameByCode = (Map) map.get("nameByCode");
			
			Iterator i = checkPersonCodes.iterator();

			personnelCode=""; 
			attendName="";
			while (i.hasNext()) {
				String code = (String)i.next();
				personnelCode = personnelCode+ code +",";
				attendName = attendName+ personNameByCode.get(code) +",";
			}
            
			if(!personnelCode.equals(""))
			{
				personnelCode = personnelCode.substring(0,personnelCode.length()-1);
				attendName = attendName.substring(0,attendName.length()-1);
				operationCode=personnelCode;
			}
			
			tvPersonnelName.setText(attendName);
		}
		// Removal screen result for areas, handled exactly like the area pick.
		if(resultCode == RESULT_OK&& requestCode == 4){//选择接收区域 
			Map tempMap = new HashMap();
			String mUUID = data.getStringExtra("UUID");
			Map map = (Map) BusinessApplication.mpersons.get(mUUID);
			checkAreaCodes = (HashSet) map.get("checkCodes");
			areaNameByCode = (Map) map.get("nameByCode");
			
			Iterator i = checkAreaCodes.iterator();

			areaCode=""; 
			attendName="";
			while (i.hasNext()) {
				String code = (String)i.next();
				areaCode = areaCode+ code +",";
				attendName = attendName+ areaNameByCode.get(code) +",";
			}
            
			if(!areaCode.equals(""))
			{
				areaCode = areaCode.substring(0,areaCode.length()-1);
				attendName = attendName.substring(0,attendName.length()-1);
				operationCode=areaCode;
			}
			
			tv_receive_area.setText(attendName);
		}
		
		if(resultCode == RESULT_OK&& requestCode == 5){
		
			// Keeps the returned key for the next opening of the list, then rebuilds attachList
			// from the stored AttachList, copying id, name, path and type.
			uuid = data.getStringExtra("attachment_UUID");
			   mattachList = (AttachList) BusinessApplication.mapAttachList.get(uuid);
			   
			   attachList.clear();
			   
			   for (int i = 0; i < mattachList.getAttachCount(); i++) {
					AttachBean attachBean = new AttachBean();
					attachBean.setAttachId(mattachList.getAttach(i).getAttachId());
					attachBean.setAttachName(mattachList.getAttach(i).getAttachName());
					attachBean.setAttachPath(mattachList.getAttach(i).getAttachPath());
					attachBean.setAttachType(mattachList.getAttach(i).getAttachType());
					attachList.add(attachBean);
			   }
		}
		
		
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Focus comes back once the upload's dialogs are gone without a message being sent (a
		// failed or cancelled upload), so confirm can be tapped again.
		if (hasFocus) {
			findViewById(R.id.btn_confirm).setEnabled(true);
		}
	}

	/**
	 * The recorder view made in initData is closed through onClose when the screen is destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		recorderFragment.onClose();
	}
}
