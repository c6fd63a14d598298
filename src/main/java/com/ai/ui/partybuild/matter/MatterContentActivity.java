/*
 * Shows one matter fetched by its id and lets the user forward it, close it or edit it. onCreate
 * reads the intent flags that pick which widgets appear, then initData sends the Matters103
 * request, and GetMatterContentTask.after fills every view and caches the response. The cached
 * fields (attachList, processEmpCodeSet, response_content) are what the click handlers and
 * onActivityResult later read, so those actions only behave fully once a content response has
 * arrived. Forwarding (Matters109) and closing (Matters105) each end by returning RESULT_OK to the
 * caller and finishing.
 */
package com.ai.ui.partybuild.matter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.adapter.matter.ContentAttachListAdapter;
import com.ai.adapter.matter.MatterPlanListAdapter;
import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.framework.business.BusinessApplication;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.matters.matters103.req.Request;
import com.ai.partybuild.protocol.xtoffice.matters.matters103.rsp.AttachList;
import com.ai.partybuild.protocol.xtoffice.matters.matters103.rsp.PlanList;
import com.ai.partybuild.protocol.xtoffice.matters.matters103.rsp.ProcessEmpList;
import com.ai.partybuild.protocol.xtoffice.matters.matters103.rsp.Response;
import com.ai.partybuild.protocol.xtoffice.matters.matters108.req.Attach;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.contacts.NewContactsActivity;
import com.ai.util.CustomDialogUtil;
import com.ai.util.FileUtil;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogFeedback;
import com.ai.widget.ListNoScrollView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * 事项内容界面
 */
public class MatterContentActivity extends BaseActivity {
	@ViewInject(R.id.et_content)
	private EditText et_content;
	/**事项主题*/
	@ViewInject(R.id.tv_matter_title)
	private TextView tv_matter_title;
	/**处理人员*/
	@ViewInject(R.id.tv_person_name)
	private TextView tv_person_name;
	/**创建人*/
	@ViewInject(R.id.tv_create_person_name)
	private TextView tv_create_person_name;
	/**
	 * Label shown or hidden together with tv_create_person_name, depending on the showCreatePerson
	 * extra.
	 */
	@ViewInject(R.id.tv_create_person)
	private TextView tv_create_person;
	/**重要程度*/
	@ViewInject(R.id.tv_how_important)
	private TextView tv_how_important;
	/**处理时限*/
	@ViewInject(R.id.tv_procedure_time)
	private TextView tv_procedure_time;
	/**附加说明*/
	@ViewInject(R.id.tv_extra_comment)
	private TextView tv_extra_comment;
	/**附加列表*/
	@ViewInject(R.id.ll_attach_chosen)
	private LinearLayout ll_attach_chosen;
	/**关联的计划*/
	@ViewInject(R.id.lv_association_plan)
	private ListNoScrollView lv_association_plan;
	/**
	 * Inline attachment list, used instead of ll_attach_chosen when directShowAttachList is true.
	 */
	@ViewInject(R.id.matter_list)
	private ListNoScrollView matter_list;
	/**底部按钮布局*/
	@ViewInject(R.id.ll_bottom)
	private LinearLayout ll_bottom;
	/**
	 * Edit button, made visible only when CommConstant.MatterType.MatterMode is "1".
	 */
	@ViewInject(R.id.ib_edit)
	private ImageButton ib_edit;
	
	/**附件列表*/
	private AttachList attachList;
	/**是否直接显示附件清单*/
	private Boolean directShowAttachList;
	/**是否显示创建人相关信息*/
	private Boolean showCreatePerson;
	
	/**
	 * Read from the "mattersId" extra in initData and sent with every request this screen makes.
	 */
	private String mattersId="";
	
	/**
	 * Count parsed from the content response and shown in the right-hand title text.
	 */
	private int processNum;
	
	private String processEmpName="";//处理人员的名称,以"," 分割
	/**处理人员对象*/
	private ProcessEmpList processEmpList;
	/**事项所有处理人的处理CODE*/
	private Map<String, String> processEmpNameByCode = new HashMap<String, String>();
	/**
	 * Codes of everyone already handling the matter, filled by each content response and checked
	 * before forwarding so the same person is not chosen twice.
	 */
	private Set<String> processEmpCodeSet = new HashSet<String>();
	
	private PlanList planList = new PlanList();
	/**唯一标识,请求附件清单相关接口的订阅号*/
	private String mUUID = "";
	/**
	 * Code returned by the contacts picker; it is also passed back into the picker as "empCode" on
	 * the next forward.
	 */
	private String empcode="";
	/**
	 * Built over the planList object itself, which is why planList is emptied and refilled in
	 * place rather than replaced.
	 */
	private MatterPlanListAdapter matterPlanListAdapter = new MatterPlanListAdapter(this, planList);
	
	/**变更后的处理人员的编码 */
	private String targetCode = "";
	/**
	 * Last content response, handed to MatterCreateActivity when editing.
	 */
	private Response response_content;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_matter_content);
		ViewUtils.inject(this);
		
		
		directShowAttachList = getIntent().getBooleanExtra("directShowAttachList", false);
		showCreatePerson = getIntent().getBooleanExtra("showCreatePerson", false);
		// Either attachments are listed inline in matter_list or only the ll_attach_chosen entry
		// is shown, which opens AttachListActivity.
		if(directShowAttachList){
			ll_attach_chosen.setVisibility(View.GONE);
			matter_list.setVisibility(View.VISIBLE);
		}else{
			ll_attach_chosen.setVisibility(View.VISIBLE);
			matter_list.setVisibility(View.GONE);
		}
		if(showCreatePerson){
			tv_create_person.setVisibility(View.VISIBLE);
			tv_create_person_name.setVisibility(View.VISIBLE);
		}else{
			tv_create_person.setVisibility(View.GONE);
			tv_create_person_name.setVisibility(View.GONE);
		}
		initNavigator();
		initData();
		setListener();
	}
	
	// 初始化数据
	private void initData() {
		lv_association_plan.setAdapter(matterPlanListAdapter);
		
		// Set after the adapter is attached but before the request, because requestDataAndFillIn
		// sends this id.
		mattersId = getIntent().getStringExtra("mattersId");//事项id
		
		requestDataAndFillIn();
		// MatterMode is a static value set elsewhere; "2" shows the forward/close bar and "1"
		// shows the edit button, and any other value shows neither.
		if(CommConstant.MatterType.MatterMode.equals("2")){
			ll_bottom.setVisibility(View.VISIBLE);
		}
		if(CommConstant.MatterType.MatterMode.equals("1")){
			//已办结的修改 
			ib_edit.setVisibility(View.VISIBLE);
		}
	}


	private void setListener() {
		ll_attach_chosen.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//查看附件列表
				Intent intent = new Intent(MatterContentActivity.this, AttachListActivity.class);
				
				//然后存储到BusinessApplication 静态map
				//订阅号
				if(mUUID.length() == 0)
					mUUID = UUID.randomUUID().toString();
				
				// Copies each attachment from the Matters103 response type into the Matters108
				// request type, field by field for id, name, type and URL, which is the form
				// AttachListActivity reads from the shared map.
				com.ai.partybuild.protocol.xtoffice.matters.matters108.req.AttachList attachList_108 = new com.ai.partybuild.protocol.xtoffice.matters.matters108.req.AttachList();
				// attachList is set only in GetMatterContentTask.after, so a tap before the
				// content has loaded does nothing.
				if(attachList == null)
					return;
				int length = attachList.getAttachCount();//源数据, 详细attachList
				for(int i = 0; i < length; i++){
					Attach attach = new Attach();
					attach.setAttachId(attachList.getAttach(i).getAttachId());
					attach.setAttachName(attachList.getAttach(i).getAttachName());
					attach.setAttachType(attachList.getAttach(i).getAttachType());
					attach.setAttachUrl(attachList.getAttach(i).getAttachUrl());
					attachList_108.addAttach(attach);
				}
				// The same mUUID key is reused on later taps, so each tap overwrites the previous
				// entry instead of adding a new one.
				BusinessApplication.mapAttachList.put(mUUID, attachList_108);
				intent.putExtra("attachment_UUID", mUUID);
				intent.putExtra("from", "details");
				startActivity(intent);
			}
		});
	}
	
	private void initNavigator() {
		this.setLeftBack();
		// Placeholder right-hand text; GetMatterContentTask.after replaces it with one that
		// includes the processing count.
		this.setTitle("\u4e8b\u9879");
		this.setRightAsText("\u5904\u7406\u610f\u89c1", new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				gotoDispose();		//转到处理意见列表
			}
		});
	}
	
	/**
	 * Bound through the xUtils annotation processed by ViewUtils.inject in onCreate.
	 */
	@OnClick({R.id.ib_edit,R.id.btn_transmit_matter, R.id.btn_dispose_matter})
	private void setOnClick(View v){
		switch (v.getId()) {
		case R.id.ib_edit:
			//已办结的事项修改
			Intent intentEdit = new Intent(MatterContentActivity.this,MatterCreateActivity.class);
			intentEdit.putExtra("mattersId",mattersId);
			intentEdit.putExtra("response_content", response_content);
			// The result is handled in onActivityResult, which either finishes on delete or
			// reloads the content.
			startActivityForResult(intentEdit, MATTER_TO_CREATE_CODE);
			break;
		case R.id.btn_transmit_matter:
			//转交事项,需要通过电话簿选择下转交的处理人
			Intent intent = new Intent(MatterContentActivity.this,NewContactsActivity.class);
			// Passes the last picked code, which is empty until a forward has been attempted.
			intent.putExtra("empCode", empcode);
			intent.putExtra("fromMatterContentActivity", true);
			startActivityForResult(intent, MATTER_TO_CONTACTS_CODE);
			break;
		case R.id.btn_dispose_matter:
			//办结事项
			setDisposeDiolog();
			break;
		default:
			break;
		}
	}
	
	/***
	 * 请求接口 用以填充数据
	 */
	private void requestDataAndFillIn() {
		Request request = new Request();
		request.setMattersId(mattersId);
		new GetMatterContentTask(new Response(), this).execute(request, "Matters103");
	}

	/**
	 * 转交事项 请求接口
	 */
	private void transmitMatter(){
		com.ai.partybuild.protocol.xtoffice.matters.matters109.req.Request request = new com.ai.partybuild.protocol.xtoffice.matters.matters109.req.Request();
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		request.setMattersId(mattersId);
		request.setTargetCode(targetCode);
		// TransmitMatterTask.after reports success and closes this screen.
		new TransmitMatterTask(new com.ai.partybuild.protocol.xtoffice.matters.matters109.rsp.Response(), this).setMultiRequestTimes(1).execute(request, "Matters109");
	}

	/**
	 * 办结事项对话框
	 */
	private void setDisposeDiolog(){
		final DialogFeedback dialog = new DialogFeedback(context);
		dialog.show();
		// The dialog's typed text becomes the processing text of the Matters105 request.
		dialog.setBtnClick("\u5904\u7406", new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				String text=dialog.getContent();
				setDispose(text);
			}
		});
	}
	
	/**
	 * 办结事项 请求接口 
	 */
	private void setDispose(String content){
		com.ai.partybuild.protocol.xtoffice.matters.matters105.req.Request request = new com.ai.partybuild.protocol.xtoffice.matters.matters105.req.Request();
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		request.setProcessText(content);
		request.setMattersId(mattersId);
		// SetDisposeTask.after shows a hint dialog and finishes once it is tapped.
		new SetDisposeTask(new com.ai.partybuild.protocol.xtoffice.matters.matters105.rsp.Response(), this).execute(request, "Matters105");
	}

	
	private void gotoDispose() {
		//以当前登录人作为处理意见的筛选条件
		Intent intent = new Intent(MatterContentActivity.this,MatterDisposeActivity.class);
		// The logged-in user's code, so MatterDisposeActivity can filter the opinions by it.
		intent.putExtra("currentCode", GlobalStore.getEmpinfo().getEmpCode()); 
		intent.putExtra("mattersId", mattersId);
		startActivity(intent);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Cancelled results fall through to the superclass untouched.
		if(resultCode==RESULT_OK){
			// MATTER_TO_CONTACTS_CODE is the transmit picker and MATTER_TO_CREATE_CODE is the edit
			// screen. These must match the codes used in setOnClick.
			if(requestCode==MATTER_TO_CONTACTS_CODE){//转交事项
				if(data!=null){
					empcode=data.getStringExtra("operationCode");
					if(!TextUtils.isEmpty(empcode)){
						// A picked person who already handles this matter gets a toast and no
						// request; for example, if the set holds "A1" and "B2", picking "B2" stops
						// here.
						for(String code : processEmpCodeSet){
							if(empcode.equals(code)){
								ToastUtil.show("\u8be5\u4eba\u5458\u5df2\u6709\u8be5\u4e8b\u9879");
								return;
							}
						}
						// targetCode must be set before transmitMatter, which reads it into the
						// request.
						targetCode=empcode;
						transmitMatter();
					}
				}
			}else if(requestCode==MATTER_TO_CREATE_CODE){
				// MatterCreateActivity returns an "operator" extra of "delete" when the matter was
				// removed, so this screen closes too; any other result reloads the content.
				if(data!=null && "delete".equals(data.getStringExtra("operator"))){
					setResult(RESULT_OK);
					finish();
				}
				else{
					requestDataAndFillIn();
					// Tells the caller to refresh, since the matter changed even though this
					// screen stays open.
					setResult(RESULT_OK);
				}
			}
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	// 获取事项内容
		private class GetMatterContentTask extends
				HttpAsyncTask<com.ai.partybuild.protocol.xtoffice.matters.matters103.rsp.Response> {

			public GetMatterContentTask(
					com.ai.partybuild.protocol.xtoffice.matters.matters103.rsp.Response rsp,
					Context ctx) {
				super(rsp, ctx);
			}

			/**
			 * Runs with the Matters103 response and rewrites every view; it runs again after each
			 * successful edit.
			 */
			@Override
			protected void after(
					com.ai.partybuild.protocol.xtoffice.matters.matters103.rsp.Response response) {
				response_content = response;
				//填充事项内容
				//事项主题
				tv_matter_title.setText(response.getTitle());
				//处理人
				processEmpList = response.getProcessEmpList();
				// Reset first so a reload does not append to the previous names.
				processEmpName="";
				// Joins the handler names with a trailing comma and then cuts the last character;
				// for the names A and B this gives "A,B," and then "A,B". With no handlers the
				// string stays empty and nothing is cut.
				for(int i=0;i<processEmpList.getProcessInfoCount();i++){
					//记录处理人code
					processEmpCodeSet.add(processEmpList.getProcessInfo(i).getProcessCode());
					processEmpNameByCode.put(processEmpList.getProcessInfo(i).getProcessCode(), processEmpList.getProcessInfo(i).getProcessName());
					processEmpName+=processEmpList.getProcessInfo(i).getProcessName()+",";
				}
				if(processEmpName.length()!=0)
					processEmpName = processEmpName.substring(0, processEmpName.length() - 1);
				// Values other than "1", "2" and "3" for the importance leave tv_how_important
				// with its current text.
				tv_person_name.setText(processEmpName);
				//重要程度
				if("1".equals(response.getImportant())){
					tv_how_important.setText("\u666e\u901a");
				}else if("2".equals(response.getImportant())){
					tv_how_important.setText("\u91cd\u8981");
				}else if("3".equals(response.getImportant())){
					tv_how_important.setText("\u975e\u5e38\u91cd\u8981");
				}
				//创建人
				if(showCreatePerson){
					// Only filled when the creator row is visible.
					tv_create_person_name.setText(response.getCreateName());
				}
				//处理时限
				tv_procedure_time.setText(response.getProcessEndDate());
				//事项内容
				et_content.setText(response.getContent());
				//备注
				tv_extra_comment.setText(response.getPostscript());
				
				attachList = response.getAttachList();
				
				
				if (directShowAttachList) {

					// An empty attachment list hides the inline list rather than showing it empty.
					if (attachList.getAttachCount() == 0) {
						matter_list.setVisibility(View.GONE);
					} else {

						matter_list.setVisibility(View.VISIBLE);

						// The same copy into Matters108 Attach objects as in the ll_attach_chosen
						// click, here feeding a read-only adapter.
						com.ai.partybuild.protocol.xtoffice.matters.matters108.req.AttachList attachList_108 = new com.ai.partybuild.protocol.xtoffice.matters.matters108.req.AttachList();
						int length = attachList.getAttachCount();//源数据, 详细attachList
						for(int i = 0; i < length; i++){
							Attach attach = new Attach();
							attach.setAttachId(attachList.getAttach(i).getAttachId());
							attach.setAttachName(attachList.getAttach(i).getAttachName());
							attach.setAttachType(attachList.getAttach(i).getAttachType());
							attach.setAttachUrl(attachList.getAttach(i).getAttachUrl());
							attachList_108.addAttach(attach);
						}
						//这种情况下显示附件名称,不提供修改选项
						ContentAttachListAdapter adapter = new ContentAttachListAdapter(context,attachList_108);
						matter_list.setAdapter(adapter);

						matter_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

								// Only URLs under "/upload/" are opened; the full address is
								// CommConstant.HTTP_URL_FILE plus that path, and the file name is
								// id, underscore, name, so id "7" and name "a.pdf" give "7_a.pdf".
								// Other rows do nothing when tapped.
								if (!TextUtils.isEmpty(attachList.getAttach(position).getAttachUrl()) && attachList.getAttach(position).getAttachUrl().startsWith("/upload/")) {
									//点击跳转,按照文件类型打开相应的应用查看
									//id + 文件名称
									FileUtil.openFile(MatterContentActivity.this, CommConstant.HTTP_URL_FILE + attachList.getAttach(position).getAttachUrl(),attachList.getAttach(position).getAttachId()+"_"+attachList.getAttach(position).getAttachName());
								}
							}
						});
					}
				}
				
				
				// processNum must be a numeric string; the escaped label is then shown with the
				// count in brackets.
				processNum = Integer.parseInt(response.getProcessNum());				
				setRightAsText("\u5904\u7406\u610f\u89c1("+processNum+")", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						gotoDispose();
					}
				});
				
				
				//关联计划
				planList.removeAllPlanInfo();
				// Copies each plan entry into the planList the adapter already holds.
				for(int i=0;i<response.getPlanList().getPlanInfoCount();i++){
					planList.addPlanInfo(response.getPlanList().getPlanInfo(i));
				}
				matterPlanListAdapter.notifyDataSetChanged();
			}

			@Override
			protected void onError() {
			}
			
		}
	
	//办结事项接口
	public class SetDisposeTask extends
			HttpAsyncTask<com.ai.partybuild.protocol.xtoffice.matters.matters105.rsp.Response> {
		
		public SetDisposeTask(com.ai.partybuild.protocol.xtoffice.matters.matters105.rsp.Response rsp, Context ctx) {
			super(rsp, ctx);
		}

		@Override
		protected void after(com.ai.partybuild.protocol.xtoffice.matters.matters105.rsp.Response response) {
			// Closing succeeded; tapping the hint dismisses it, returns RESULT_OK and ends this
			// screen.
			CustomDialogUtil.showHintListenerDialog(MatterContentActivity.this, "\u5904\u7406\u6210\u529f", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CustomDialogUtil.dismiss();
					setResult(RESULT_OK);
					finish();
				}
			});
        }
        @Override
        protected void onError() {
        }
	}
	
	//转交事项接口
	private class TransmitMatterTask extends
			HttpAsyncTask<com.ai.partybuild.protocol.xtoffice.matters.matters109.rsp.Response> {

		public TransmitMatterTask(com.ai.partybuild.protocol.xtoffice.matters.matters109.rsp.Response rsp, Context ctx) {
			super(rsp, ctx);
		}

		@Override
		protected void after(com.ai.partybuild.protocol.xtoffice.matters.matters109.rsp.Response response) {
        	// Forwarding succeeded; the matter is no longer shown here, so the screen returns
        	// RESULT_OK and finishes.
        	CustomDialogUtil.showHintListenerDialog(MatterContentActivity.this, "\u8f6c\u4ea4\u6210\u529f", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CustomDialogUtil.dismiss();
					setResult(RESULT_OK);
					finish();
				}
			});
        }
        @Override
        protected void onError() {
        }
	}
}
