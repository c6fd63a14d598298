/*
 * Screen listing a record's attachments, either read-only ("details") or editable. It starts from
 * the AttachBean list passed as set_attachList and lets the user open FileManagerActivity. The
 * chosen path arrives through a broadcast receiver registered in onCreate and unregistered in
 * onDestroy. Each accepted file (allowed extension, regular file, outside the app's data
 * directory, at most 10 MB) becomes an AttachBean appended to the list and marks the list as
 * edited. In edit mode, confirm returns the list as get_attachList with RESULT_OK, and back asks
 * before discarding edits.
 */
package com.ai.ui.comm;

import android.app.Activity;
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

import com.ai.adapter.main.AttachListAdapter;
import com.ai.data.CommConstant;
import com.ai.partybuild.R;
import com.ai.usermodel.AttachBean;
import com.ai.util.CustomDialogUtil;
import com.ai.util.FileUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeneralAttachAcitivity extends BaseActivity {
	@ViewInject(R.id.btn_confirm)
	private Button btn_confirm;

	@ViewInject(R.id.ll_add_attachment)
	private LinearLayout ll_add_attachment;//添加附件view

	@ViewInject(R.id.matter_list)
	private ListView matter_list;//附件列表

	private ArrayList<AttachBean> attachList;
	/**
	 * Holds the starting entries as the same bean objects, copied before any file is added.
	 */
	private List<AttachBean> OldAttachList;

	private AttachListAdapter attachListAdapter;//附件adapater

	private GetPathBroadcastReceiver mGetpathReceiver = null;//获取文件的广播

	private String attachName = "";//附件名字
	private String attachUrl = "";//附件路径
	private String attachType = "";//附件类型 1图片2音频3视频4文本5其他
	private AttachBean attach;
	private Context context;//上下文

	/**
	 * Set only when a file is appended; the back button reads it to decide whether to ask for
	 * confirmation.
	 */
	public Boolean edited = false; //附件是否有过增减的修改

	private String from = ""; // details为详情列表，其他为新增附件
	private int type = 0; //视图区分（0详情列表，1新增附件）


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_attachment_list);//附件列表界面
		ViewUtils.inject(this);
		context = this;

		initNavigator();

		configBroadcast();

		setListener();

		from = getIntent().getStringExtra("from");
		// Any other value, including a missing extra (null), gives the editable view.
		if ("details".equals(from)) {
			type = 0;
			ll_add_attachment.setVisibility(View.GONE);
		} else {
			type = 1;
			ll_add_attachment.setVisibility(View.VISIBLE);
		}

		matter_list.setAdapter(attachListAdapter);

		// The extra must have been put as an ArrayList of AttachBean; if it is missing, an empty
		// list is used instead.
		attachList = (ArrayList<AttachBean>) getIntent().getSerializableExtra("set_attachList");

		if (attachList != null) {
			attachListAdapter = new AttachListAdapter(GeneralAttachAcitivity.this, attachList, type);
			matter_list.setAdapter(attachListAdapter);
		} else {
			attachList = new ArrayList<AttachBean>();
			attachListAdapter = new AttachListAdapter(GeneralAttachAcitivity.this, attachList, type);
			matter_list.setAdapter(attachListAdapter);
		}

		OldAttachList = new ArrayList<AttachBean>();
		for (int i = 0; i < attachList.size(); i++) {
			OldAttachList.add(attachList.get(i));
		}

		attachListAdapter.notifyDataSetChanged();

	}

	//广播注册，接收文件路径
	private void configBroadcast() {
		mGetpathReceiver = new GetPathBroadcastReceiver();
		IntentFilter filterPosition = new IntentFilter();
		// The action must match the broadcast that carries the chosen path in its filepath extra.
		filterPosition.addAction("com.example.filebrowser.filepath");
		FileUtil.registerPathReceiver(this, mGetpathReceiver, filterPosition);

	}


	private void setListener() {
		ll_add_attachment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Started without a request code; the selected path comes back through the
				// broadcast, not onActivityResult.
				launch(FileManagerActivity.class);
			}
		});

		btn_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if ("details".equals(from)) {
					finish();
				} else {
					Intent intent = getIntent();
					// Sends the launching intent back to the caller, now carrying the current
					// list.
					intent.putExtra("get_attachList", attachList);
					GeneralAttachAcitivity.this.setResult(Activity.RESULT_OK,
							intent);
					finish();
				}
			}
		});
	}

	private void initNavigator() {

		setLeftAsCustom(R.drawable.back, new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// With no edits, back just closes; otherwise the screen finishes only from the
				// confirmation dialog's listener.
				if (!edited)
					finish();
				else {
					CustomDialogUtil.showOperationConfirmDialog(context,
							"确定不保存对附件的修改么？", new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {

									finish();
								}
							});
				}
			}
		});
		setTitle("附件");
	}

	@OnItemClick(R.id.matter_list)
	private void setItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// Only entries whose url starts with /upload/ are opened. The url is joined to
		// HTTP_URL_FILE, and the local name is id_name, e.g. 12_a.pdf.
		if (!TextUtils.isEmpty(attachList.get(arg2).getAttachUrl()) && attachList.get(arg2).getAttachUrl().startsWith("/upload/")) {
			FileUtil.openFile(this, CommConstant.HTTP_URL_FILE+attachList.get(arg2).getAttachUrl(), attachList.get(arg2).getAttachId() + "_" + attachList.get(arg2).getAttachName());
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mGetpathReceiver);
	}

	/**
	 * Canonical paths resolve symlinks and ".." first. The separator suffix keeps a sibling such
	 * as .../app2 from matching the data directory .../app.
	 */
	private boolean isInAppDataDir(File f) throws IOException {
		String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
		String path = f.getCanonicalPath();
		return path.equals(dataDir) || path.startsWith(dataDir + File.separator);
	}

	public class GetPathBroadcastReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {

			if (intent.getAction().equals("com.example.filebrowser.filepath")) {
				String filePath = intent.getStringExtra("filepath");
				if (filePath == null)
					return;
				// The lowercased copy is used only for extension checks; the original filePath
				// keeps its case for the name.
				String strFilePath = filePath.toLowerCase(Locale.ROOT);
				//过滤文件类型
				if (!(strFilePath.endsWith(".doc") ||
						strFilePath.endsWith(".mp3") ||
						strFilePath.endsWith(".amr") ||
						strFilePath.endsWith(".mp4") ||
						strFilePath.endsWith(".jpg") ||
						strFilePath.endsWith(".bmp") ||
						strFilePath.endsWith(".png") ||
						strFilePath.endsWith(".gif") ||
						strFilePath.endsWith(".jpeg") ||
						strFilePath.endsWith(".docx") ||
						strFilePath.endsWith(".ppt") ||
						strFilePath.endsWith(".pptx") ||
						strFilePath.endsWith(".xls") ||
						strFilePath.endsWith(".xlsx") ||
						strFilePath.endsWith(".txt") ||
						strFilePath.endsWith(".pdf")
				)) {
					CustomDialogUtil.showHintDialog(context, "仅支持" + ".mp3.mp4" +
							".jpg.png.gif.jpeg.bmp" + ".doc.docx.ppt.pptx.xls.xlsx.txt.pdf" + ",且小于10M！");
				} else {
					FileChannel fc = null;
					try {
						File f = new File(filePath);
						// Missing files, directories and files inside the app's own data directory
						// are ignored without any message.
						if (f.exists() && f.isFile() && !isInAppDataDir(f)) {

							// The channel is opened only to read the size. fc.size()/1048576.0
							// gives megabytes, so exactly 10,485,760 bytes gives 10.0 and passes,
							// while one byte more is rejected.
							FileInputStream fis = new FileInputStream(f);
							fc = fis.getChannel();
							//判断文件大小
							if (fc.size() / 1048576.0 > 10) {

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
									// Checks run from documents through images and audio to video,
									// and .amr counts as audio.
									attachType = "4";
								} else if (strFilePath.endsWith(".jpg")
										|| strFilePath.endsWith(".bmp")
										|| strFilePath.endsWith(".png")
										|| strFilePath.endsWith(".gif")
										|| strFilePath.endsWith(".jpeg")
										) {

									attachType = "1";

								} else if (strFilePath.endsWith(".mp3")
										|| strFilePath.endsWith(".amr")) {

									attachType = "2";
								} else if (strFilePath.endsWith(".mp4")) {
									attachType = "3";
								} else {
									attachType = "5";
								}
								// Takes the text after the last '/', e.g. /sdcard/a/b.pdf gives
								// b.pdf. A path without '/' keeps the whole string, because
								// lastIndexOf returns -1.
								attachName = filePath.substring(filePath
										.lastIndexOf("/") + 1);
								// The url field holds whatever File2String returns for the path,
								// not the path itself.
								attachUrl = FileUtil.File2String(filePath);

								//add attach
								attach = new AttachBean();
								attach.setAttachName(attachName);
								attach.setAttachType(attachType);
								attach.setAttachUrl(attachUrl);
								attachList.add(attach);
								attachListAdapter.notifyDataSetChanged();
								// Marks the list as changed, so back asks for confirmation.
								edited = true;
							}

							// The channel is closed again in finally; closing an already closed
							// channel has no effect.
							fis.close();
						}
					} catch (Exception e) {
						// Any failure, including an error while resolving canonical paths, shows
						// the same generic hint.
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
	}

}
