/*
 * Shows a list of attachments and, unless opened from a details screen, lets the user add local
 * office or text files and confirm or discard the changes. Lists are shared with other screens
 * through BusinessApplication.mapAttachList under a UUID key passed in and out as the
 * "attachment_UUID" intent extra. onCreate loads the list and keeps a clone of it. Files picked
 * elsewhere arrive as a broadcast and are checked, encoded and appended to the live list. Confirm
 * stores the edited list under the key; discarding on back stores the clone instead.
 */
package com.ai.ui.partybuild.notice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ai.adapter.notice.AttachListAdapter;
import com.ai.data.CommConstant;
import com.ai.framework.business.BusinessApplication;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.notice.notice102.rsp.Attach;
import com.ai.partybuild.protocol.notice.notice102.rsp.AttachList;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.comm.FileManagerActivity;
import com.ai.util.CustomDialogUtil;
import com.ai.util.FileUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Locale;
import java.util.UUID;

/**
 * 附件列表Activity
 * 
 * */
public class AttachListActivity extends BaseActivity{
	/** 上下文对象 */
	private Context context;
	/** 内容listview控件 */
	@ViewInject(R.id.matter_list)
	private ListView	 matter_list;
	/** 新增附件控件 */
	@ViewInject(R.id.ll_add_attachment)
	private LinearLayout ll_add_attachment;
	/** 确定控件 */
	@ViewInject(R.id.btn_confirm)
	private Button btn_confirm;
	/** 附件列表成员对象*/
	private AttachList attachList;
	/** 附件列表Adapter */
	private AttachListAdapter attachListAdapter;
	/** 手机端需要上传的照片和音频附件*/
	private AttachList attachPicAndAudioList =new AttachList();
	/** 修改附件前的旧附件列表*/
	private AttachList OldAttachList=new AttachList();
	/** 广播接收者*/
	private GetPathBroadcastReceiver mGetpathReceiver=null;
	/** 附件名*/
	private String attachName="";
	/** 附件路径*/
	private String attachUrl="";
	/** 附件类型 4：文件 5：其他*/
	private String attachType="";
	/** 附件列表Key*/
	private String uuid="";
	/** 记录是否修改了*/
	public Boolean edited=false;
	/** 展现形式   0：list形式   1：任务形式 */
	private int type = 0;
	/**
	 * Intent extra "from"; the value "details" selects read-only mode.
	 */
	private String from = "";
	/**
	 * Last attachment built by the receiver, reused as scratch for each accepted file.
	 */
	private Attach attach;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Views are injected before any listener or visibility call, so the annotated fields are
		// non-null from here on.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_attachment_list);
		ViewUtils.inject(this);
		context = this;
		initNavigator();
		configBroadcast();
		setListener();
		from = getIntent().getStringExtra("from");
		// Read-only mode (type 0) hides both the add row and the confirm button, so this screen
		// can never change the list.
		if("details".equals(from)){
			type = 0;
			ll_add_attachment.setVisibility(View.GONE);
			btn_confirm.setVisibility(View.GONE);
		} else {
			type = 1;
			ll_add_attachment.setVisibility(View.VISIBLE);
			btn_confirm.setVisibility(View.VISIBLE);
		}
		// 根据附件列表key值取出 附件列表对象
		if (BusinessApplication.mapAttachList.get(getIntent().getStringExtra("attachment_UUID"))!=null){
			uuid=getIntent().getStringExtra("attachment_UUID");
			// The adapter works on the same object stored in the map, so appends change the shared
			// list at once, even before confirm.
			attachList=(AttachList) BusinessApplication.mapAttachList.get(uuid);
			attachListAdapter = new AttachListAdapter(this, attachList,type);
			matter_list.setAdapter(attachListAdapter);
			try {
				// The clone is what back-with-discard restores. If cloning throws, OldAttachList
				// stays the empty list made at field initialisation.
				OldAttachList=attachList.clone();
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
		}else{
			// 附件列表对象为空的时候初始化 
			attachList=new AttachList();
			attachListAdapter = new AttachListAdapter(this, attachList,type);
			matter_list.setAdapter(attachListAdapter);
		}
		attachListAdapter.notifyDataSetChanged();
	};

	/**
	 * 添加广播
	 * */
	private void configBroadcast(){
		// Registered here and unregistered in onDestroy; the pair must stay matched or
		// unregisterReceiver throws.
		mGetpathReceiver = new GetPathBroadcastReceiver();
		IntentFilter filterPosition = new IntentFilter();
		filterPosition.addAction("com.example.filebrowser.filepath");
		FileUtil.registerPathReceiver(this, mGetpathReceiver, filterPosition);
	};
	
	/**
	 * 设置监听器
	 * */
	private void setListener(){
		ll_add_attachment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				launch(FileManagerActivity.class);
			}
		});
		
		
		btn_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty uuid means no list was passed in, so a fresh random key is made for the
				// new map entry.
				if (uuid.length()==0) {
					uuid=UUID.randomUUID().toString();
				}
				// Entries of attachPicAndAudioList are appended to the live list before it is
				// stored.
				int count=attachPicAndAudioList.getAttachCount();
				for (int i=0;i<count;i++){
					attachList.addAttach(attachPicAndAudioList.getAttach(i));
				}
				BusinessApplication.mapAttachList.put(uuid, attachList);// 将附件列表放进附件map中
				Intent intent=getIntent();
				// The caller reads this key from the result to fetch the list from the map.
				intent.putExtra("attachment_UUID", uuid);
				setResult(RESULT_OK,intent);
				finish();
			}
		});
	}
	
	/**
	 * xUtils binds this method to the list's item clicks through ViewUtils.inject.
	 */
	@OnItemClick(R.id.matter_list)
	private void setItemClick(AdapterView<?> arg0, View arg1,
			int position, long arg3) {
		//非空判断 且附件路径以upload开头的可打开
		if (TextUtils.isEmpty(attachList.getAttach(position).getAttachUrl()))
			return;
		// Only URLs under "/upload/" are opened: the server base URL is prefixed, and the local
		// name is "<id>_<name>".
		if (attachList.getAttach(position).getAttachUrl().startsWith("/upload/")) {
			FileUtil.openFile(
					AttachListActivity.this,
					CommConstant.HTTP_URL_FILE
							+ attachList.getAttach(position).getAttachUrl(),
					attachList.getAttach(position).getAttachId()
							+ "_" + attachList.getAttach(position).getAttachName());
		}
	}
	
	/**
	 * 初始化标题栏
	 * */
	private void initNavigator(){
		setLeftAsCustom(R.drawable.back, new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// 若没有修改附件列表则直接退出该界面，否则提示用户是否确认不保存修改
				if (!edited){
					// Unchanged lists finish without setResult, so the caller gets no result.
					finish();
				}else{
					CustomDialogUtil.showOperationConfirmDialog(context, "确定不保存对附件的修改么？", new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							if (uuid.length()==0) {
								uuid=UUID.randomUUID().toString();
							}
							// Restores the pre-edit clone, undoing appends that were already made
							// to the shared list.
							BusinessApplication.mapAttachList.put(uuid, OldAttachList);// 将旧附件列表放进附件map中
							Intent intent=getIntent();
							intent.putExtra("attachment_UUID", uuid);
							setResult(RESULT_OK,intent);
							finish();
						}
					});
				}
			}
		});
		setTitle("附件");
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registration made in configBroadcast.
		unregisterReceiver(mGetpathReceiver);
		super.onDestroy();
	}

	//广播接收者 接收从文件管理器传递过来的广播
	 public class GetPathBroadcastReceiver extends BroadcastReceiver {
		 @Override
		public void onReceive(Context context, Intent intent) {
			 // Only this action is handled. A missing "filepath" extra is ignored.
			 if(intent.getAction().equals("com.example.filebrowser.filepath")){
				 String filePath=intent.getStringExtra("filepath");
				 if (filePath == null) return;
				 // Lower-casing with Locale.ROOT lets names such as "REPORT.PDF" pass the
				 // extension test in any device locale.
				 String strFilePath=filePath.toLowerCase(Locale.ROOT);
				 if (!(strFilePath.endsWith(".doc")||strFilePath.endsWith(".docx")||strFilePath.endsWith(".ppt")||strFilePath.endsWith(".pptx")
						 ||strFilePath.endsWith(".xls")||strFilePath.endsWith(".xlsx")||strFilePath.endsWith(".txt")||strFilePath.endsWith(".pdf"))){
					 // 不是以这8种形式结尾的文件在手机端还不能识别 提示用户选择文件类型
					 CustomDialogUtil.showHintDialog(context, "请选择文件上传,且小于10M！");
				 }else{
					 FileChannel fc = null;
					 try {
						 File f = new File(filePath);
						 // Missing paths, directories and files inside the app's own data
						 // directory are dropped with no dialog.
						 if (f.exists() && f.isFile()
								 && !FileUtil.isInAppDataDir(getApplicationContext(), f)) {
							 FileInputStream fis = new FileInputStream(f);
							 fc = fis.getChannel();
							 // 若文件大小大于10M则提示无法上传大于10M的附件
							 if (fc.size() / 1048576.0 > 10.0) {
								 CustomDialogUtil.showHintDialog(context, "文件不能大于10M!");
								 
							 } else {
								 if (strFilePath.endsWith(".doc")
										 || strFilePath.endsWith(".docx")
										 || strFilePath.endsWith(".ppt")
										 || strFilePath.endsWith(".pptx")
										 || strFilePath.endsWith(".xls")
										 || strFilePath.endsWith(".xlsx")
										 || strFilePath.endsWith(".txt")
										 || strFilePath.endsWith(".pdf")) {
									 // Type "4" marks a file attachment, per the field's comment.
									 attachType = "4";
								 } else {
									 attachType = "5";
								 }
								 // 获取附件名称
								 attachName = filePath.substring(filePath.lastIndexOf("/")+1);
								 // 将附件转为字符串
								 attachUrl = FileUtil.File2String(filePath);
								 // The file's name and its contents as a string are stored in the
								 // new attachment, which is appended and shown at once.
								 attach = new Attach();
								 attach.setAttachName(attachName);
								 attach.setAttachType(attachType);
								 attach.setAttachUrl(attachUrl);
								 attachList.addAttach(attach);								 
								 attachListAdapter.notifyDataSetChanged();
								 // Marks the list as changed, so back now asks before discarding.
								 edited = true;
							 }
							 fis.close();
						 }
					 } catch (Exception e) {
						 e.printStackTrace();
						 // Any failure, including a read error in File2String, shows one generic
						 // hint and adds nothing.
						 CustomDialogUtil.showHintDialog(context, "获取文件异常!");
					 } finally {
						// The channel is closed in finally whichever branch ran.
						if (fc != null) {
							try {
								fc.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					 }
				 }
			 }
		}
	 }
}
