/*
 * Edits the attachment list of a message, which is shared with the calling screen through
 * BusinessApplication.mapAttachList under a UUID passed in the intent. onCreate clones the stored
 * list, moves attachments of type "1" and "2" into a separate list and shows only the rest. Files
 * picked in FileManagerActivity come back as a broadcast, are checked by extension and size, and
 * are appended as local attachments. Confirm puts the held-back entries back, stores the list
 * under the UUID and returns it as the result. Back with unsaved edits asks first and restores the
 * untouched snapshot.
 */
package com.ai.ui.partybuild.message;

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

import com.ai.adapter.message.AttachListAdapter;
import com.ai.data.CommConstant;
import com.ai.framework.business.BusinessApplication;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.send.send108.req.Attach;
import com.ai.partybuild.protocol.send.send108.req.AttachList;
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
 * 该类为附件列表
 *
 */
public class AttachListActivity extends BaseActivity {

	@ViewInject(R.id.matter_list)
	private ListView matter_list;
	@ViewInject(R.id.ll_add_attachment)
	private LinearLayout ll_add_attachment;
	@ViewInject(R.id.btn_confirm)
	private Button btn_confirm;
	/**
	 * The list shown and edited; it excludes type "1" and "2" entries while the screen is open.
	 */
	private AttachList attachList;
	/**
	 * Holds the type "1" and "2" entries taken out of attachList, so they are kept but not shown.
	 */
	private AttachList attachPicAndAudioList = new AttachList();
	/**
	 * A copy made before the split, so it still holds every original entry; back-without-saving
	 * writes it back.
	 */
	private AttachList OldAttachList = new AttachList();

	private Context context;
	private Attach attach;
	private GetPathBroadcastReceiver mGetpathReceiver = null;
	private String attachName = "", attachUrl = "", attachType = "";
	private String uuid = "";
	/**
	 * Becomes true once a file is added; back then asks before leaving.
	 */
	public Boolean edited = false;
	private String from = "";
	/**
	 * Passed to the adapter: 0 when opened from "details" (read-only, add and confirm hidden), 1
	 * otherwise.
	 */
	private int type = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_attachment_list);
		ViewUtils.inject(this);
		context = this;
		initNavigator();
		configBroadcast();
		setListener();
        from = getIntent().getStringExtra("from");
		if ("details".equals(from)) {
			type = 0;
			ll_add_attachment.setVisibility(View.GONE);
			btn_confirm.setVisibility(View.GONE);
		} else {
			type = 1;
			ll_add_attachment.setVisibility(View.VISIBLE);
			btn_confirm.setVisibility(View.VISIBLE);
		}
		// If the UUID extra is missing or has no stored list, the screen starts with an empty list
		// and uuid stays "".
		if (BusinessApplication.mapAttachList.get(getIntent().getStringExtra("attachment_UUID")) != null) {
			uuid = getIntent().getStringExtra("attachment_UUID");
			attachList = (AttachList) BusinessApplication.mapAttachList.get(uuid);
			try {
				// Two clones: one kept as the discard snapshot and one to edit, so the stored list
				// is not changed until confirm. If cloning throws, attachList stays the stored
				// instance.
				OldAttachList = attachList.clone();
				attachList = attachList.clone();
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
			// The i-- after removeAttach re-checks the entry that shifted into slot i. Example:
			// types [1,2,4]: i=0 removes the 1, i goes back to 0, removes the 2, then keeps the 4.
			for (int i = 0; i < attachList.getAttachCount(); i++) {
				if (attachList.getAttach(i).getAttachType().equals("1") || attachList.getAttach(i).getAttachType().equals("2")) {
					attachPicAndAudioList.addAttach(attachList.getAttach(i));
					attachList.removeAttach(i);
					i--;
				}
			}
			attachListAdapter = new AttachListAdapter(this, attachList,type);
			matter_list.setAdapter(attachListAdapter);
		} else {
			attachList = new AttachList();
			attachListAdapter = new AttachListAdapter(this, attachList,type);
			matter_list.setAdapter(attachListAdapter);
		}

		attachListAdapter.notifyDataSetChanged();
	}

	private void configBroadcast() {
		// 注册广播
		mGetpathReceiver = new GetPathBroadcastReceiver();
		IntentFilter filterPosition = new IntentFilter();
		// This action string must match what the file browser sends, or onReceive never sees the
		// picked path.
		filterPosition.addAction("com.example.filebrowser.filepath");

		FileUtil.registerPathReceiver(this, mGetpathReceiver, filterPosition);
	}

	private void setListener() {
		ll_add_attachment.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The picked file comes back through GetPathBroadcastReceiver, not
				// onActivityResult.
				launch(FileManagerActivity.class);
			}
		});
		btn_confirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// A new UUID is made only when the screen was opened without a stored list.
				if (uuid.length() == 0) {
					uuid = UUID.randomUUID().toString();
				}
				int length = attachPicAndAudioList.getAttachCount();
				// Held-back entries are appended at the end, so after saving they follow all the
				// other attachments.
				for (int i = 0; i < length; i++) {
					attachList.addAttach(attachPicAndAudioList.getAttach(i));
				}
				// The caller reads "attachment_UUID" from the result to find the saved list.
				BusinessApplication.mapAttachList.put(uuid, attachList);
				Intent intent = getIntent();
				intent.putExtra("attachment_UUID", uuid);
				setResult(RESULT_OK, intent);
				finish();
			}
		});
	}
	@OnItemClick(R.id.matter_list)
	private void setItemClick(AdapterView<?> arg0, View arg1,
			final int arg2, long arg3) {

		// Only entries whose URL starts with "/upload/" open here, from CommConstant.HTTP_URL_FILE
		// plus that URL, using attachId_attachName as the local name. Newly added files have an
		// empty URL, so tapping them does nothing.
		if (!TextUtils.isEmpty(attachList.getAttach(arg2).getAttachUrl()) && attachList.getAttach(arg2).getAttachUrl().startsWith("/upload/")) {
			//远程附件打开
			FileUtil.openFile(this, CommConstant.HTTP_URL_FILE
					+ attachList.getAttach(arg2).getAttachUrl(), attachList.getAttach(arg2)
					.getAttachId()+"_"+ attachList.getAttach(arg2).getAttachName());
		}

	}

	private void initNavigator() {
		setLeftAsCustom(R.drawable.back, new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
					// With no edits the screen just finishes and sets no result.
					if (!edited) {
						finish();
					} else {
					CustomDialogUtil.showOperationConfirmDialog(context, "确定不保存对附件的修改么？", new View.OnClickListener(){
						@Override
						public void onClick(View arg0) {
							if (uuid.length() == 0) {
								uuid = UUID.randomUUID().toString();
							}
							// Confirming discard writes the pre-edit snapshot back under the UUID,
							// including the type "1" and "2" entries.
							BusinessApplication.mapAttachList.put(uuid, OldAttachList);
							Intent intent = getIntent();
							intent.putExtra("attachment_UUID", uuid);
							setResult(RESULT_OK, intent);
							finish();
						}
					});
					}
			}
		});
		setTitle("附件");
	}

	private AttachListAdapter attachListAdapter;

	public class GetPathBroadcastReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("com.example.filebrowser.filepath")) {
				String filePath = intent.getStringExtra("filepath");
				if (filePath == null) {
					return;
				}
				// Lowercasing with Locale.ROOT makes the extension check ignore case on any device
				// locale; for example "Report.PDF" passes as ".pdf".
				String strFilePath = filePath.toLowerCase(Locale.ROOT);

				// Only these eight document extensions are accepted; anything else gets the hint
				// dialog and is dropped.
				if(!strFilePath.endsWith(".doc")
						&& !strFilePath.endsWith(".docx")
						&& !strFilePath.endsWith(".ppt")
						&& !strFilePath.endsWith(".pptx")
						&& !strFilePath.endsWith(".xls")
						&& !strFilePath.endsWith(".xlsx")
						&& !strFilePath.endsWith(".txt")
						&& !strFilePath.endsWith(".pdf")){
					CustomDialogUtil.showHintDialog(context, "请选择文件上传,且小于10M！");
					return;
				}

				FileChannel fc = null;
				try {
					File f = new File(filePath);
					// A missing path, a directory or a file inside the app's own data directory is
					// ignored without a message and reaches the return below.
					if (!f.exists()) {
					} else if (!f.isFile()) {
					} else if (FileUtil.isInAppDataDir(getApplicationContext(), f)) {
					} else {
						FileInputStream fis = new FileInputStream(f);
						try {
							fc = fis.getChannel();
							// The limit is 10 * 1024 * 1024 = 10485760 bytes; a larger file is
							// rejected with the hint.
							if (fc.size() > 10 * 1024 * 1024) {
								CustomDialogUtil.showHintDialog(context, "请选择文件上传,且小于10M！");
								return;
							}
							if(strFilePath.endsWith(".doc")
									|| strFilePath.endsWith(".docx")
									|| strFilePath.endsWith(".ppt")
									|| strFilePath.endsWith(".pptx")
									|| strFilePath.endsWith(".xls")
									|| strFilePath.endsWith(".xlsx")
									|| strFilePath.endsWith(".txt")
									|| strFilePath.endsWith(".pdf")){
								attachType = "4";
							}else{
								attachType = "5";
							}
							// The name is everything after the last "/", for example
							// "/sdcard/docs/plan.pdf" gives "plan.pdf"; a path without "/" gives
							// lastIndexOf -1 + 1 = 0, so the whole path.
							attachName = filePath
									.substring((filePath.lastIndexOf("/") + 1));
							// An empty URL and id mark the attachment as a local file not yet
							// uploaded; attachPath keeps where to read it from.
							attachUrl = "";
							attach = new Attach();
							attach.setAttachName(attachName);
							attach.setAttachType(attachType);
							attach.setAttachUrl(attachUrl);
							attach.setAttachPath(filePath);
							attach.setAttachId("");
							attachList.addAttach(attach);
							attachListAdapter.notifyDataSetChanged();
							edited = true;
						} finally {
							// The stream is closed in this inner finally and the channel in the
							// outer finally, including on the early return for oversized files.
							fis.close();
						}
					}
					return;
				} catch (Exception e) {
					e.printStackTrace();
					CustomDialogUtil.showHintDialog(context, "获取文件异常!");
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

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Registration went through FileUtil.registerPathReceiver in configBroadcast; the receiver
		// is released here when the activity goes away.
		if (mGetpathReceiver != null) {
			unregisterReceiver(mGetpathReceiver);
		}
	}

}
