/*
 * Lets the user fill in how one plan item was completed: a status chosen from a popup, free text,
 * and an optional attachment picked through FileManagerActivity and delivered by broadcast. Save
 * packs the fields into a map, converts it to a FillInfo and returns it as the "FillInfo" result
 * extra before finishing. An earlier entry for the same Id, taken from the "FillInfoListMap" in
 * WorkPlanSpecialStoreHouse, pre-fills the form. When "Editable" is false the inputs are locked
 * and only opening an existing attachment works. The path receiver is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.ai.ui.partybuild.plan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ai.data.CommConstant;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.workPlan.workPlan104.req.FillInfo;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.comm.FileManagerActivity;
import com.ai.ui.partybuild.plan.model.ClassTransformHelper;
import com.ai.ui.partybuild.plan.model.FiledcodedHelper;
import com.ai.ui.partybuild.plan.model.WorkPlanSpecialStoreHouse;
import com.ai.util.CustomDialogUtil;
import com.ai.util.FileUtil;
import com.ai.view.dialog.DialogNormal;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Locale;

/**填写计划完成情况*/
public class PlanFillActivity extends BaseActivity implements View.OnClickListener
{

	private TextView tv_title;
	private TextView tv_state;
	private TextView tv_attachment;
	private LinearLayout ll_state;
	private LinearLayout ll_attachment;
	private ImageView iv_add_file;
	private Button btn_save;
	private EditText edt_content;

	private String title;
	private String id = "";

	/**
	 * Picking a local file sets attachPath and clears attachURL, while pre-filling sets attachURL
	 * and clears attachPath, so btn_save can tell which of the two to send.
	 */
	private String attachName = "";
	private String attachPath = "";
	private String attachType = "";
	private String attachURL = "";

	private PopupWindow popUpWindow;//状态窗体
	private FillInfo fillInfo;//待返回的填报页面信息

	/**
	 * Starts as an empty map so the lookup by id still works when the store holds no map; it is
	 * replaced by the shared map when one exists.
	 */
	private HashMap<String, FillInfo> storeHouseFillList = new HashMap<String, FillInfo>();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_plan_fill);

		initNavigator();
		//获取各项字段内容
		title = getIntent().getStringExtra("Title");
		id = getIntent().getStringExtra("Id");

		//初始化状态选择窗体
		configPopWindow();

		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_state = (TextView) findViewById(R.id.tv_state);
		tv_attachment = (TextView) findViewById(R.id.tv_attachment);

		ll_state = (LinearLayout) findViewById(R.id.ll_state);
		ll_attachment = (LinearLayout) findViewById(R.id.ll_attachment);

		iv_add_file = (ImageView) findViewById(R.id.iv_add_file);
		btn_save = (Button) findViewById(R.id.btn_save);

		edt_content = (EditText) findViewById(R.id.edt_content);

		ll_state.setOnClickListener(this);
		iv_add_file.setOnClickListener(this);
		btn_save.setOnClickListener(this);

		tv_title.setText(title);
		BroadcastConfig();

		// Read-only mode removes the state and add-file listeners but gives the attachment row a
		// listener, so an existing file can still be opened.
		boolean editable = getIntent().getBooleanExtra("Editable", false);
		if (!editable)
		{
			ll_state.setOnClickListener(null);
			iv_add_file.setOnClickListener(null);

			btn_save.setVisibility(View.GONE);

			edt_content.setEnabled(false);
			edt_content.setFocusable(false);

			iv_add_file.setVisibility(View.GONE);

			ll_attachment.setOnClickListener(this);
		}

		if ((HashMap<String, FillInfo>) WorkPlanSpecialStoreHouse.getInstance().getDataByKey(
				"FillInfoListMap") != null)
			storeHouseFillList = (HashMap<String, FillInfo>) WorkPlanSpecialStoreHouse.getInstance()
					.getDataByKey("FillInfoListMap");

		// Pre-fills from the stored entry. attachPath is reset so that save sends the stored URL
		// rather than a local path.
		FillInfo oldfillInfo = storeHouseFillList.get(id);

		if (oldfillInfo != null)
		{
			edt_content.setText(oldfillInfo.getCompleteContent());
			attachName = oldfillInfo.getFileName();
			attachPath = "";
			attachURL = oldfillInfo.getFileUrl();
			attachType = oldfillInfo.getFileType();
			tv_attachment.setText(attachName);
			tv_state.setText(FiledcodedHelper.workPlan104CompleteStatusDecoded(oldfillInfo
					.getCompleteStatus()));
		}

		// The attachment row becomes clickable here only when a pre-filled name is showing.
		if (!TextUtils.isEmpty(tv_attachment.getText().toString()))
			ll_attachment.setOnClickListener(this);

	}

	@Override
	protected void onDestroy()
	{
		// The null check and the reset keep a second onDestroy pass from unregistering the
		// receiver again.
		if (mGetpathReceiver != null)
		{
			unregisterReceiver(mGetpathReceiver);
			mGetpathReceiver = null;
		}
		super.onDestroy();
	}

	private void BroadcastConfig()
	{
		mGetpathReceiver = new GetPathBroadcastReceiver();
		IntentFilter filterPosition = new IntentFilter();
		// This action must match the one onReceive checks; registration goes through
		// FileUtil.registerPathReceiver.
		filterPosition.addAction("com.example.filebrowser.filepath");
		FileUtil.registerPathReceiver(this, mGetpathReceiver, filterPosition);
	}

	private void configPopWindow()
	{
		View view = LayoutInflater.from(this).inflate(R.layout.pop_plan_fill_state, null);
		// The focusable flag, outside touches and a background drawable let a tap outside the
		// popup dismiss it.
		popUpWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, true);
		popUpWindow.setOutsideTouchable(true);
		popUpWindow.setBackgroundDrawable(new ColorDrawable(0));
		TextView before = (TextView) view.findViewById(R.id.before);
		TextView doing = (TextView) view.findViewById(R.id.doing);
		TextView finish = (TextView) view.findViewById(R.id.finish);

		before.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// These labels are what save passes to workPlan104CompleteStatusEncoded; pre-fill
				// fills the same view from workPlan104CompleteStatusDecoded.
				tv_state.setText("未进行");
				popUpWindow.dismiss();
			}
		});

		doing.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				tv_state.setText("进展中");
				popUpWindow.dismiss();
			}
		});

		finish.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				tv_state.setText("已完成");
				popUpWindow.dismiss();
			}
		});
	}

	private void initNavigator()
	{
		setLeftBack();
		setTitle("填报");
		setRightGone();
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = null;
		switch (v.getId())
		{
			case R.id.ll_state:
				popUpWindow.showAsDropDown(findViewById(R.id.ll_state));
				break;

			case R.id.iv_add_file:
				// The chosen path comes back through GetPathBroadcastReceiver, not through an
				// activity result.
				launch(FileManagerActivity.class);
				break;

			case R.id.ll_attachment:

				// Opens only attachments stored on the server, whose URL starts with "/upload/",
				// by prefixing CommConstant.HTTP_URL_FILE and naming the local copy id_attachName.
				// A freshly picked file has an empty attachURL, so tapping does nothing.
				if (!TextUtils.isEmpty(tv_attachment.getText().toString())
						&& !TextUtils.isEmpty(attachURL) && attachURL.startsWith("/upload/"))
					FileUtil.openFile(this,
							CommConstant.HTTP_URL_FILE + attachURL, id + "_" + attachName);

				break;

			case R.id.btn_save:

				// Status is the only required field; the content and the attachment may be empty.
				if (!"".equals(tv_state.getText().toString()))
				{
					HashMap<String, Object> planFillInfo = new HashMap<String, Object>();
					planFillInfo.put("CompleteContent", edt_content.getText().toString());
					planFillInfo.put("CompleteStatus",
							FiledcodedHelper.workPlan104CompleteStatusEncoded(tv_state.getText()
									.toString()));
					planFillInfo.put("FileName", attachName);
					planFillInfo.put("FileType", attachType);
					// Example: after picking "/sdcard/a.pdf" the map gets FilePath "/sdcard/a.pdf"
					// and an empty FileUrl. Otherwise the stored URL is kept and FilePath is
					// empty.
					if (!TextUtils.isEmpty(attachPath))
					{
						planFillInfo.put("FileUrl", "");
						planFillInfo.put("FilePath", attachPath);
					}
					else
					{
						planFillInfo.put("FileUrl", attachURL);
						planFillInfo.put("FilePath", "");
					}
					planFillInfo.put("Id", id);

					fillInfo = ClassTransformHelper.TransformIntoWorkPlan104FillInfo(planFillInfo);

					// Reuses the launching intent, so its extras such as Title and Id travel back
					// together with FillInfo.
					intent = getIntent();
					intent.putExtra("FillInfo", fillInfo);
					setResult(RESULT_OK, intent);
					finish();
				}
				else
				{
					final DialogNormal dialog = new DialogNormal(context);
					dialog.setTitle("请填写进展状态！");
					dialog.setMiddleBtn("确定", new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							dialog.dismiss();
						}
					});
					dialog.show();

				}
				break;
			default:
				break;
		}
	}

	private GetPathBroadcastReceiver mGetpathReceiver = null;

	public class GetPathBroadcastReceiver extends BroadcastReceiver
	{

		@Override
		public void onReceive(Context context, Intent intent)
		{

			if (intent.getAction().equals("com.example.filebrowser.filepath"))
			{
				String filePath = intent.getStringExtra("filepath");
				if (filePath == null)
					return;
				// The lower-cased copy is used only for the extension tests. The original path
				// keeps its case for the name, so "/sdcard/Report.PDF" passes as ".pdf" and shows
				// as "Report.PDF".
				String strFilePath = filePath.toLowerCase(Locale.ROOT);
				if (strFilePath.endsWith(".doc") || strFilePath.endsWith(".mp3")
						|| strFilePath.endsWith(".amr") || strFilePath.endsWith(".mp4")
						|| strFilePath.endsWith(".jpg") || strFilePath.endsWith(".bmp")
						|| strFilePath.endsWith(".png") || strFilePath.endsWith(".gif")
						|| strFilePath.endsWith(".jpeg") || strFilePath.endsWith(".docx")
						|| strFilePath.endsWith(".ppt") || strFilePath.endsWith(".pptx")
						|| strFilePath.endsWith(".xls") || strFilePath.endsWith(".xlsx")
						|| strFilePath.endsWith(".txt") || strFilePath.endsWith(".pdf"))
				{
					FileChannel fc = null;
					try
					{
						File f = new File(filePath);
						// A path that does not exist, is a directory, or lies in the app's data
						// directory is ignored without any message.
						if (f.exists() && f.isFile()
								&& !FileUtil.isInAppDataDir(getApplicationContext(), f))
						{
							FileInputStream fis = null;
							fis = new FileInputStream(f);
							fc = fis.getChannel();
							// The limit is 10L*1024*1024 = 10,485,760 bytes. A larger file shows
							// the hint and leaves the current attachment unchanged.
							if (fc.size() > 10L * 1024 * 1024)
							{
								fis.close();
								CustomDialogUtil
										.showHintDialog(
												context,
												"仅支持.mp3.mp4.jpg.png.gif.jpeg.bmp.doc.docx.ppt.pptx.xls.xlsx.txt.pdf,且小于10M！");
								return;
							}
							// Assigns a code by extension group:
							// .doc/.docx/.ppt/.pptx/.xls/.xlsx/.txt/.pdf get "4",
							// .jpg/.bmp/.png/.gif/.jpeg get "1", .mp3/.amr get "2" and .mp4 gets
							// "3".
							String fileType;
							if (strFilePath.endsWith(".doc") || strFilePath.endsWith(".docx")
									|| strFilePath.endsWith(".ppt")
									|| strFilePath.endsWith(".pptx")
									|| strFilePath.endsWith(".xls")
									|| strFilePath.endsWith(".xlsx")
									|| strFilePath.endsWith(".txt")
									|| strFilePath.endsWith(".pdf"))
							{
								fileType = "4";
							}
							else if (strFilePath.endsWith(".jpg") || strFilePath.endsWith(".bmp")
									|| strFilePath.endsWith(".png") || strFilePath.endsWith(".gif")
									|| strFilePath.endsWith(".jpeg"))
							{
								fileType = "1";
							}
							else if (strFilePath.endsWith(".mp3") || strFilePath.endsWith(".amr"))
							{
								fileType = "2";
							}
							else if (strFilePath.endsWith(".mp4"))
							{
								fileType = "3";
							}
							else
							{
								fileType = "5";
							}
							// The name is the text after the last '/'. attachURL is cleared so
							// that save sends FilePath for this file.
							attachName = filePath.substring(filePath.lastIndexOf("/") + 1);
							tv_attachment.setText(attachName);
							attachPath = filePath;
							attachType = fileType;
							attachURL = "";

							fis.close();
						}
					}
					catch (Exception e)
					{
						// Any failure while reading the file shows a hint; the finally block then
						// closes the channel if it was opened.
						e.printStackTrace();
						CustomDialogUtil.showHintDialog(context, "获取文件异常!");
					}
					finally
					{
						if (fc != null)
						{
							try
							{
								fc.close();
							}
							catch (IOException e)
							{
								e.printStackTrace();
							}
						}
					}

				}
				else
				{
					// An unsupported extension gets the same hint text as an oversized file.
					CustomDialogUtil
							.showHintDialog(
									context,
									"仅支持.mp3.mp4.jpg.png.gif.jpeg.bmp.doc.docx.ppt.pptx.xls.xlsx.txt.pdf,且小于10M！");
				}
			}
		}
	}

}
