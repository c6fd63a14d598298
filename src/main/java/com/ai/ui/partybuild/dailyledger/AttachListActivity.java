/*
 * Lets the user view and edit the attachments stored in BusinessApplication.mapAttachList under
 * the UUID passed as attachment_UUID. onCreate works on a clone of the stored list and moves
 * entries of type 1 and 2 into attachPicAndAudioList, so the list view shows only the rest. New
 * files come from FileManagerActivity as a path broadcast; the receiver checks extension, size and
 * location and appends a type 4 entry. Confirm puts the held entries back, stores the list under
 * the UUID (a new random one if none came in) and returns that UUID with result -1. A discard
 * stores the unchanged original instead.
 */
package com.ai.ui.partybuild.dailyledger;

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

import com.ai.adapter.dailyledger.AttachListAdapter;
import com.ai.data.CommConstant;
import com.ai.framework.business.BusinessApplication;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger106.req.Attach;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger106.req.AttachList;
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
 * 附件信息
 *
 *          实现：利用了一个单独的AttachList，用于储存附件中的图片和音频，同时在查看附件里
 *          删除掉所有的音频和图片。在保存时将图片和音频重新合并，再通过Intent发回上一个页面。
 */
public class AttachListActivity extends BaseActivity {

	@ViewInject(R.id.matter_list)
	private ListView matter_list;
	@ViewInject(R.id.btn_confirm)
	private Button btn_confirm;
	@ViewInject(R.id.ll_add_attachment)
	private LinearLayout ll_add_attachment;

	private Context context;

	private AttachList attachList;
	/**
	 * The list the map held when the screen opened, kept whole. It stays an empty list when no
	 * entry was found, so a discard then stores an empty list under a fresh UUID.
	 */
	private AttachList OldAttachList = new AttachList();
	private AttachListAdapter attachListAdapter;

	//此为图片和音频的Bean属性
	private AttachList attachPicAndAudioList = new AttachList();

	private GetPathBroadcastReceiver mGetpathReceiver = null;
	private String attachName = "";
	private String attachUrl = "";
	private String attachType = "";
	private String uuid = "";
	/**
	 * Set once a file is added; when true, leaving by the back arrow asks before discarding.
	 */
	public Boolean edited = false;
	private String from="";
	/**
	 * Mode handed to the adapter: 0 when opened with from=details, where adding is hidden,
	 * otherwise 1.
	 */
	private int type = 0;
	private Attach attach;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_attachment_list);
		ViewUtils.inject(this);
		context = this;
		initNavigator();
		//配置广播
		configBroadcast();
		setListener();

		from=getIntent().getStringExtra("from");
		if("details".equals(from)){
			type = 0;
			ll_add_attachment.setVisibility(View.GONE);
		}else{
			type = 1;
			ll_add_attachment.setVisibility(View.VISIBLE);
		}

		// The list is edited only when the map already has an entry for the passed UUID. Otherwise
		// the screen starts empty and uuid stays empty until save or discard creates one.
		if(BusinessApplication.mapAttachList.get(getIntent().getStringExtra("attachment_UUID")) != null){
			uuid = getIntent().getStringExtra("attachment_UUID");
			// The list in the map stays whole (pictures and audio too): it is what a discard writes
			// back, and leaving without changes keeps it. The pictures and audio are moved out of a copy.
			OldAttachList = (AttachList) BusinessApplication.mapAttachList.get(uuid);
			try {
				attachList = OldAttachList.clone();
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
			// Removing at i shifts later entries down one place, so i-- makes the loop check the
			// same index again. For example, with types [1, 4, 2]: index 0 moves the 1, leaving
			// [4, 2]; index 0 then keeps the 4 and index 1 moves the 2, leaving [4].
			for(int i=0;i<attachList.getAttachCount();i++){
				//如果是图片或音频则移入attachPicAndAudioList，其余留在attachList
				if(attachList.getAttach(i).getAttachType().equals("1") || attachList.getAttach(i).getAttachType().equals("2")){
					attachPicAndAudioList.addAttach(attachList.getAttach(i));
					attachList.removeAttach(i);
					i--;
				}
			}
			attachListAdapter = new AttachListAdapter(this, attachList,type);
			matter_list.setAdapter(attachListAdapter);
		}else{
			attachList = new AttachList();
			attachListAdapter = new AttachListAdapter(this, attachList,type);
			matter_list.setAdapter(attachListAdapter);
		}
		attachListAdapter.notifyDataSetChanged();
	}

	/**
	  * @Title: configBroadcast
	  * @Description: 配置广播接收器
	 */
	private void configBroadcast(){
		mGetpathReceiver = new GetPathBroadcastReceiver();
		IntentFilter filterPosition = new IntentFilter();
		filterPosition.addAction("com.example.filebrowser.filepath");
		// Only broadcasts from this app reach it, before Android 13 too.
		FileUtil.registerPathReceiver(this, mGetpathReceiver, filterPosition);
	}

	private void setListener(){
		ll_add_attachment.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// The chosen path arrives later through GetPathBroadcastReceiver, not as an
				// activity result.
				launch(FileManagerActivity.class);
			}

		});

		btn_confirm.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// A new list gets a random UUID here, and the caller receives it in the result
				// intent so it can find the list later.
				if(uuid.length() == 0){
					uuid = UUID.randomUUID().toString();
				}
				// 在点击确认按钮时，把所有的图片和音频添加回所要传回的attachlist当中
				int length = attachPicAndAudioList.getAttachCount();
				// The held pictures and audio are appended after the other entries, so they come
				// last in the saved list; length is read once before the loop.
				for(int i = 0; i < length; i++){
					attachList.addAttach(attachPicAndAudioList.getAttach(i));
				}
				//把修改好的attachList放回mapAttach当中供以后搜索
				BusinessApplication.mapAttachList.put(uuid, attachList);
				Intent intent=getIntent();
				intent.putExtra("attachment_UUID", uuid);
				// -1 is the value of Activity.RESULT_OK.
				setResult(-1, intent);
				finish();
			}
		});
	}

	@OnItemClick(R.id.matter_list)
	private void setItemClick(AdapterView<?> parent, View view, int position, long id){
		// Only entries whose URL starts with /upload/ open, fetched from the file server under the
		// name id_name. Files added on this screen have an empty URL and do nothing when clicked.
		if(!TextUtils.isEmpty(attachList.getAttach(position).getAttachUrl())){
			if(attachList.getAttach(position).getAttachUrl().startsWith("/upload/")){
				FileUtil.openFile(this, CommConstant.HTTP_URL_FILE + attachList.getAttach(position).getAttachUrl(), attachList.getAttach(position).getAttachId()+"_"+attachList.getAttach(position).getAttachName());
			}
		}
	}

	/**
	  * @Title: initNavigator
	  * @Description: 初始化导航
	 */
	private void initNavigator(){
		setLeftAsCustom(R.drawable.back, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Without edits the screen closes with no result and leaves the map as it was.
				if(!edited){
					finish();
				} else{
					CustomDialogUtil.showOperationConfirmDialog(context, "确定不保存对附件的修改么？", new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if(uuid.length() == 0){
								uuid = UUID.randomUUID().toString();
							}
							// Puts the original list object back under the UUID, dropping the
							// edited clone and any files added.
							BusinessApplication.mapAttachList.put(uuid, OldAttachList);
							Intent intent=getIntent();
							intent.putExtra("attachment_UUID", uuid);
							setResult(-1, intent);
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
		super.onDestroy();
		// Pairs with the registration made in configBroadcast during onCreate.
		unregisterReceiver(mGetpathReceiver);
	}

	public class GetPathBroadcastReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("com.example.filebrowser.filepath")) {
				String filePath = intent.getStringExtra("filepath");
				if (filePath == null) {
					return;
				}
				// Lower-cased with Locale.ROOT so that upper-case extensions such as .PDF pass and
				// the result does not depend on the device language.
				String strFilePath = filePath.toLowerCase(Locale.ROOT);
				// 判断文件类型是否允许上传
				if (strFilePath.endsWith(".doc")|| strFilePath.endsWith(".docx")
						|| strFilePath.endsWith(".ppt")|| strFilePath.endsWith(".pptx")
						|| strFilePath.endsWith(".xls")|| strFilePath.endsWith(".xlsx")
						|| strFilePath.endsWith(".txt")|| strFilePath.endsWith(".pdf")) {
				} else {
					CustomDialogUtil.showHintDialog(context,"请选择文件上传,且小于10M！");
					return;
				}
				FileChannel fc = null;
				try {
					File f = new File(filePath);
					// A path that does not exist, is not a regular file or lies in the app's own
					// data directory is dropped without a message.
					if (f.exists() && f.isFile()
							&& !FileUtil.isInAppDataDir(getApplicationContext(), f)) {
						// 10 MB is 10,485,760 bytes: a file of exactly that size passes, and one
						// byte more is rejected.
						if (f.length() > 10L * 1024 * 1024) {
							CustomDialogUtil.showHintDialog(context,"请选择文件上传,且小于10M！");
							return;
						}
						// Opening the stream makes an unreadable file throw, which the catch below
						// reports as a file error before any entry is added.
						FileInputStream fis = new FileInputStream(f);
							// Every path reaching here passed the same extension check above, so
							// it is stored as type 4.
							if (strFilePath.endsWith(".doc")|| strFilePath.endsWith(".docx")
									|| strFilePath.endsWith(".ppt")|| strFilePath.endsWith(".pptx")
									|| strFilePath.endsWith(".xls")|| strFilePath.endsWith(".xlsx")
									|| strFilePath.endsWith(".txt")|| strFilePath.endsWith(".pdf")) {

								attachType = "4";
							} else {
								attachType = "5";

							}
							// The name is the part after the last slash, so /sdcard/docs/plan.pdf
							// gives plan.pdf.
							attachName = filePath.substring(filePath.lastIndexOf("/") + 1);
							// An empty URL and id mark a local file not yet on the server; the
							// local path is kept in attachPath.
							attachUrl = "";
								attach = new Attach();
								attach.setAttachName(attachName);
								attach.setAttachType(attachType);
								attach.setAttachUrl(attachUrl);
								attach.setAttachPath(filePath);
								attach.setAttachId("");
								// Added to the displayed list, so confirm saves it together with
								// the held pictures and audio.
								attachList.addAttach(attach);
								attachListAdapter.notifyDataSetChanged();
								edited = true;

								fis.close();
							}
				} catch (Exception e) {
					e.printStackTrace();
					CustomDialogUtil.showHintDialog(context,"获取文件异常!");
				} finally {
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
