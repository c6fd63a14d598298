/*
 * Shows and edits the list of attachments kept under a UUID key in the shared map
 * BusinessApplication.mapAttachList. onCreate reads the "from" extra to pick read-only or editable
 * mode, loads the stored list (or an empty one), and snapshots its entries. Tapping the add row
 * opens FileManagerActivity, and the chosen path comes back through GetPathBroadcastReceiver,
 * which checks the extension and a 10 MB limit before appending a new Attach. Confirm stores the
 * edited list under the UUID and returns it as the result. Back with edits asks first, then stores
 * the snapshot instead.
 */
package com.ai.ui.partybuild.matter;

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

import com.ai.adapter.matter.AttachListAdapter;
import com.ai.data.CommConstant;
import com.ai.framework.business.BusinessApplication;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.matters.matters108.req.Attach;
import com.ai.partybuild.protocol.xtoffice.matters.matters108.req.AttachList;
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
 * 【附件列表】界面
 */
public class AttachListActivity extends BaseActivity {
	private Context context;
	@ViewInject(R.id.ll_add_attachment)
	private LinearLayout ll_add_attachment;
	@ViewInject(R.id.btn_confirm)
	private Button btn_confirm;// 确认修改按钮
	private GetPathBroadcastReceiver mGetpathReceiver = null; // 广播接收者
	/**
	 * Reused for each file accepted by the receiver; a fresh Attach is created every time, so
	 * earlier entries are not overwritten.
	 */
	private Attach attach;
	private AttachList attachList; // 附件数组--用于给	attachListAdapter
	/**
	 * A separate list holding the entries as they were at onCreate. Entries added later go only
	 * into attachList, so this list leaves them out.
	 */
	private AttachList OldAttachList;	//用于在取消对附件的编辑时恢复原来的数据
	@ViewInject(R.id.matter_list)
	private ListView matter_list;
	private AttachListAdapter attachListAdapter; // 附件列表适配器
	private String attachName = ""; //附件名
	private String attachUrl = ""; //文件的url
	private String attachType = ""; //附件的类型，不同的类型对应不同的代码
	/**
	 * Set only by the receiver after a file is added; the back button uses it to decide whether to
	 * ask before leaving.
	 */
	public Boolean edited = false;	//判断是否对附件进行了编辑
	private String uuid = "";	//用来传递附件列表的uuid
	private String from = ""; // 判断是从哪个页面跳转过来的
	/**
	 * Passed to AttachListAdapter: 0 when opened from "details" (read-only), 1 from any other
	 * source, including a missing extra.
	 */
	private int type = 0; // 不同的type对应不同的显示内容

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_attachment_list);
		ViewUtils.inject(this);
		context=this;
		initNavigator();
		configBroadcast();
		setListener();
		// 判断是从哪个页面跳转过来的
		from = getIntent().getStringExtra("from");
		if ("details".equals(from)) {
			type = 0;
			ll_add_attachment.setVisibility(View.GONE); // 隐藏【新增附件】的线性布局
			btn_confirm.setVisibility(View.GONE);// 隐藏【确认修改】按钮
		} else {
			type = 1;
			ll_add_attachment.setVisibility(View.VISIBLE);//显示【新增附件】的线性布局
			btn_confirm.setVisibility(View.VISIBLE);// 显示【确认修改】按钮
		}
		matter_list.setAdapter(attachListAdapter);
		uuid = getIntent().getStringExtra("attachment_UUID");//获取uuid
		//在map 里根据uuid 查找对应附件列表
		if (BusinessApplication.mapAttachList.get(uuid) != null) {
			// attachList is the very object held in the map, so attachments added here change the
			// stored list straight away, even before confirming.
			attachList = (AttachList) BusinessApplication.mapAttachList.get(uuid);
			attachListAdapter = new AttachListAdapter(this,
					attachList, type);
			matter_list.setAdapter(attachListAdapter);
		} else {
			attachList = new AttachList();
			attachListAdapter = new AttachListAdapter(this,
					attachList, type);
			matter_list.setAdapter(attachListAdapter);
		}
		// Built after attachList is chosen, so on a new list the snapshot is empty.
		OldAttachList = new AttachList();
		//将原始数据存到OldAttachList中，用于取消修改时附件列表的值不变
		for(int i = 0; i < attachList.getAttachCount(); i++){
			OldAttachList.addAttach(attachList.getAttach(i));
		}
		attachListAdapter.notifyDataSetChanged();
	}

	/**
	 * Registered in onCreate and unregistered in onDestroy, so the receiver only adds files while
	 * this screen exists.
	 */
	private void configBroadcast() {
		mGetpathReceiver = new GetPathBroadcastReceiver();
		IntentFilter filterPosition = new IntentFilter();
		filterPosition
				.addAction("com.example.filebrowser.filepath");
		FileUtil.registerPathReceiver(this, mGetpathReceiver, filterPosition);
	}
	
	

	/**
	 * 设置监听
	 */
	private void setListener() {
		ll_add_attachment.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 跳转到FileManagerActivity进行文件的选择
				launch(FileManagerActivity.class);
			}
		});
		
		btn_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no UUID passed in, a new random key is made so the caller can find the list
				// later through the returned extra.
				if(TextUtils.isEmpty(uuid)){
					uuid = UUID.randomUUID().toString();
				}
				BusinessApplication.mapAttachList.put(uuid, attachList);
				Intent intent = getIntent();
				intent.putExtra("attachment_UUID", uuid);
				// 设置返回数据
				AttachListActivity.this.setResult(RESULT_OK, intent);
				finish();
			}
		});
	}

	// 初始化导航栏（返回按钮和标题）
	private void initNavigator() {
		this.setLeftAsCustom(R.drawable.back, new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				//判断是否对附件进行了修改
				if(!edited){
					finish();
					return;
				}
				CustomDialogUtil.showOperationConfirmDialog(
						context,"确定不保存对附件的修改么？",
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if(TextUtils.isEmpty(uuid)){
									uuid = UUID.randomUUID().toString();
								}
								// Replaces the map entry, which already holds the added files,
								// with the snapshot, so the caller sees the original entries under
								// the same key.
								BusinessApplication.mapAttachList.put(uuid, OldAttachList);
								Intent intent = getIntent();
								intent.putExtra("attachment_UUID", uuid);
								// 设置返回数据
								AttachListActivity.this.setResult(RESULT_OK, intent);
								finish();
							}
						});
			}
		});
		setTitle("附件");
	}

	// 提供点击附件查看的事件监听器
	@OnItemClick(R.id.matter_list)
	private void setItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Only entries whose URL starts with "/upload/" are opened, by joining them to
		// CommConstant.HTTP_URL_FILE. New local files have an empty URL, so tapping them does
		// nothing.
		if(!TextUtils.isEmpty(attachList.getAttach(position).getAttachUrl())){
			if (attachList.getAttach(position).getAttachUrl()
					.startsWith("/upload/")) {
				FileUtil.openFile(this,
						CommConstant.HTTP_URL_FILE
								+ attachList.getAttach(position).getAttachUrl(),
						attachList.getAttach(position).getAttachId() + "_"
								+ attachList.getAttach(position).getAttachName());
			}
		}

	}

	@Override
	protected void onDestroy() {
		// Pairs with the registration in configBroadcast.
		unregisterReceiver(mGetpathReceiver);
		super.onDestroy();
	}

	/**
	 * 在此广播中添加Attach，并刷新列表适配器
	 */
	public class GetPathBroadcastReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {

			if (intent.getAction().equals("com.example.filebrowser.filepath")) {
				/**
				 * 获取附件路径地址
				 */
				String filePath = intent.getStringExtra("filepath");//文件路径
				if (filePath == null)
					return;
				// Lower-cased with Locale.ROOT so "PHOTO.JPG" passes the same checks as
				// "photo.jpg" under any device locale.
				String strFilePath = filePath.toLowerCase(Locale.ROOT);
				if (strFilePath.endsWith(".doc")///判断文件类型
						|| strFilePath.endsWith(".mp3")
						|| strFilePath.endsWith(".amr")
						|| strFilePath.endsWith(".mp4")
						|| strFilePath.endsWith(".jpg")
						|| strFilePath.endsWith(".bmp")
						|| strFilePath.endsWith(".png")
						|| strFilePath.endsWith(".gif")
						|| strFilePath.endsWith(".jpeg")
						|| strFilePath.endsWith(".docx")
						|| strFilePath.endsWith(".ppt")
						|| strFilePath.endsWith(".pptx")
						|| strFilePath.endsWith(".xls")
						|| strFilePath.endsWith(".xlsx")
						|| strFilePath.endsWith(".txt")
						|| strFilePath.endsWith(".pdf")
						) {
					FileChannel fc = null;	//文件通道，用于获取文件大小
					try {
						File f = new File(filePath);
						if (f.exists() && f.isFile()
								&& !FileUtil.isInAppDataDir(getApplicationContext(), f)) {
							FileInputStream fis = new FileInputStream(f);
							fc = fis.getChannel();
							// Bytes to megabytes: 15,728,640 bytes gives 15.0 and is rejected,
							// while exactly 10,485,760 gives 10.0, which is not greater than 10
							// and is accepted.
							double d = fc.size() / (1024.0 * 1024);
							if (d > 10) {
								fis.close();
								CustomDialogUtil.showHintDialog(context,
										"仅支持.mp3.mp4.jpg.png.gif.jpeg.bmp.doc.docx.ppt.pptx.xls.xlsx.txt.pdf,且小于10M！");
								return;
							}
							// Same extensions as the outer check, grouped to pick the type code.
							// Every accepted extension falls into one of the first four groups.
							if (strFilePath.endsWith(".doc")///判断文件类型
									|| strFilePath.endsWith(".docx")
									|| strFilePath.endsWith(".ppt")
									|| strFilePath.endsWith(".pptx")
									|| strFilePath.endsWith(".xls")
									|| strFilePath.endsWith(".xlsx")
									|| strFilePath.endsWith(".txt")
									|| strFilePath.endsWith(".pdf")
									) {
								attachType = "4"; // 文档类型
							} else if (strFilePath.endsWith(".jpg")
									|| strFilePath.endsWith(".bmp")
									|| strFilePath.endsWith(".png")
									|| strFilePath.endsWith(".gif")
									|| strFilePath.endsWith(".jpeg")) {
								attachType = "1"; // 图片类型
							} else if (strFilePath.endsWith(".mp3")
									|| strFilePath.endsWith(".amr")) {
								attachType = "2"; // 音频类型
							} else if (strFilePath.endsWith(".mp4")) {
								attachType = "3"; // 视频类型
							} else {
								attachType = "5"; // 其他类型
							}

							// Takes the text after the last "/": "/sdcard/docs/plan.pdf" gives
							// "plan.pdf". A path with no "/" gives -1 + 1 = 0, keeping the whole
							// string.
							attachName = filePath.substring(filePath
									.lastIndexOf("/") + 1);

							attachUrl = "";		//初始化url=空,等服务器上传了才有URL
							attach = new Attach();
							attach.setAttachName(attachName);
							attach.setAttachType(attachType);
							attach.setAttachUrl(attachUrl);
							attach.setAttachPath(filePath);//当前路径，供调用此附件时用于上传
							// An empty id and URL mark the attachment as local, so setItemClick
							// will not try to open it from the server.
							attach.setAttachId("");
							attachList.addAttach(attach);
							attachListAdapter.notifyDataSetChanged();
							// Set only after the entry is added, so a rejected or failed file does
							// not trigger the discard prompt.
							edited = true;//代表对当前附件列表进行了修改
							fis.close();

						}
					}  catch (Exception e) {
						// Any failure while opening or sizing the file shows one generic hint, and
						// nothing is added to the list.
						e.printStackTrace();
						CustomDialogUtil.showHintDialog(context,
								"获取文件异常!");
					} finally{
						// The channel is closed here on every path, including the early return for
						// files over 10 MB.
						if(fc != null)
						{
							try {
								fc.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}

				} else {
					CustomDialogUtil
							.showHintDialog(
									context,
									"仅支持.mp3.mp4.jpg.png.gif.jpeg.bmp.doc.docx.ppt.pptx.xls.xlsx.txt.pdf,且小于10M！");
				}
			}
		}

	}
}
