/*
 * Collects a new notice (theme, content, type, date, target areas and at most one attachment) and
 * submits it as a "Notice103" request. onCreate builds the views, the type popup and the default
 * date, then wires the listeners. The file picker answers through a broadcast receiver registered
 * in initView, which checks the chosen file and sets filePath and fileType. Area selection goes
 * through a result-returning activity that exchanges data with this screen through a
 * BusinessApplication.mpersons entry keyed by mUUID. Release copies the form into map, and
 * requestRelease then reads map, YMDdate, orgCode and the attachment fields; onDestroy unregisters
 * the receiver.
 */
package com.ai.ui.partybuild.notice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.data.GlobalStore;
import com.ai.framework.business.BusinessApplication;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.notice.notice103.req.Attach;
import com.ai.partybuild.protocol.notice.notice103.req.AttachList;
import com.ai.partybuild.protocol.notice.notice103.req.Request;
import com.ai.partybuild.protocol.notice.notice103.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.comm.FileManagerActivity;
import com.ai.ui.partybuild.contacts.NewContactsActivity;
import com.ai.util.CustomDialogUtil;
import com.ai.util.DateUtil;
import com.ai.util.FileUtil;
import com.ai.util.StringUtils;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogCalendar;
import com.squareup.timessquare.CalendarView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class NoticeCreateActivity extends BaseActivity {
	
	/**
	 * Filled on each release click with theme, content and noticeType, and cleared first, so
	 * requestRelease reads only the values of the current click.
	 */
	private Map<String,String> map = new HashMap<String,String>();
	private TextView notice_time,tv_notice_type,btn_release,btn_reset;
	private ImageView addFile;
	private LinearLayout ll_calendar,notice_type;
	private EditText content;
	private TextView theme, attachment;
	/**
	 * Both empty means no attachment; the receiver sets them together, and reset and the cancel
	 * button clear them together.
	 */
	private String filePath = "", fileType = "";						//附件路径
	private PopupWindow popUpWindow;
	private TextView notice,policy,others;
	private String noticetype;
	private GetPathBroadcastReceiver mGetpathReceiver = null;
	private RelativeLayout rl_area;
	private TextView tv_area_name;
	/**
	 * Both date strings are set only as a side effect of getTime, so they always match the date
	 * last shown in notice_time.
	 */
	private String noticeDate;											//发布通知日期(yyyyMMdd)
	private String YMDdate;												//日期(yyyy-MM-dd)
	/**
	 * Comma-joined area codes built in onActivityResult, for example "A,B"; empty after reset.
	 */
	private String orgCode;												//发布通知的区域编码
	/**
	 * Created lazily on the first area click and then reused, so every visit to the area picker
	 * uses the same mpersons key.
	 */
	private String mUUID;
	
	/**
	 * Sent to the area picker and replaced by the objects the picker hands back.
	 */
	public Map areaNameByCode = new HashMap();							// 区域名(key 区域code,value 区域名)
	public HashSet<String> checkAreaCodes = new HashSet<String>();		// 选中区域的code存储

	/**
	 * Must be assigned before getTime runs; showcurrentTime and reset both create it first.
	 */
	SimpleDateFormat dateFormat;
	private String operationCode = ""; 	// 操作所选人的code值
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// initView must run first because the popup setup, the date display and the listeners all
		// use the views it looks up.
		initView();
		// 显示公告类型popUpWindow 的弹出
		configPopWindow();
		// 显示时间日期--默认显示当前日期
		showData();
		// 设置点击事件
		setListener();
	}

	private void configPopWindow() {
		View layoutView = LayoutInflater.from(this).inflate(R.layout.pop_notice_type, null);
		// -2 is WRAP_CONTENT for both sizes and true makes the popup focusable; on older Android
		// versions, outside touches dismiss a popup only when it has a background drawable, so the
		// transparent one at the next lines is needed.
		popUpWindow = new PopupWindow(layoutView, -2, -2, true);
		popUpWindow.setOutsideTouchable(true);
		popUpWindow.setBackgroundDrawable(new ColorDrawable(0));
		notice = (TextView) layoutView.findViewById(R.id.notice);
		policy = (TextView) layoutView.findViewById(R.id.policy);
		others = (TextView) layoutView.findViewById(R.id.others);
		
		notice.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// These labels are what the release click compares against to derive the type
				// code, so they must match the strings checked there.
				tv_notice_type.setText("通知公告");
				popUpWindow.dismiss();
			}
		});
		policy.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				tv_notice_type.setText("政策文件");
				popUpWindow.dismiss();
			}
		});
		others.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				tv_notice_type.setText("其他");
				popUpWindow.dismiss();
			}
		});
	}

	private void setListener() {
		// 标题
		setTitleListener();
		//日历
		setCalenderListener();
		//公告类型
		setNoticeType();
		//发布,重置
		setReleaseAndReset();
		//添加附件
		addFile.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				launch(FileManagerActivity.class);
			}
		});
		//选择地区
		rl_area.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(mUUID == null) mUUID = UUID.randomUUID().toString();
				Map dataMap = new HashMap<String, Object>();		// 将当前页面已选的区域放入到dataMap中
				dataMap.put("checkCodes", checkAreaCodes);
				dataMap.put("nameByCode", areaNameByCode);
				// The picker reads the current selection from mpersons under this UUID and returns
				// the same UUID, which onActivityResult uses to read back the new selection.
				BusinessApplication.mpersons.put(mUUID, dataMap);
				Intent intent = new Intent(NoticeCreateActivity.this, NewContactsActivity.class);
				intent.putExtra("fromMessageCreateActivity", true);
				intent.putExtra("fromNoticeCreateActivity", true);
				intent.putExtra("selectWhich", "area");
				intent.putExtra("UUID", mUUID);
				// onActivityResult checks only resultCode, not this request code 1.
				startActivityForResult(intent, 1);
			}
		});
	}

	private void setReleaseAndReset() {
		btn_release.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if (!map.isEmpty()) {
					map.clear();
				}
				String Strtheme = theme.getText().toString();
				String Strcontent = content.getText().toString();
				Boolean noticeTypeIsEmpty = false;
				map.put("theme", Strtheme);
				map.put("content", Strcontent);
				// Maps the label to a code, for example "政策文件" gives "2". An empty label, as after
				// reset, leaves noticetype at its earlier value but sets the flag that blocks
				// release.
				if (tv_notice_type.getText().equals("通知公告")) {
					noticetype = "1";
				} else if (tv_notice_type.getText().equals("政策文件")) {
					noticetype = "2";
				} else if (tv_notice_type.getText().equals("其他")) {
					noticetype = "3";
				} else {
					noticeTypeIsEmpty = true;// 如果公告类型为空
				}
				map.put("noticeType", noticetype);
				// Theme and content are trimmed, so whitespace-only input is rejected; the area
				// check uses the displayed names, not orgCode.
				if (StringUtils.isEmpty(Strtheme.trim())
						|| StringUtils.isEmpty(Strcontent.trim())
						|| noticeTypeIsEmpty
						|| StringUtils.isEmpty(tv_area_name.getText().toString())) {
					ToastUtil.show("主题、内容、公告类型和发送区域必须填写");
				} else {
					requestRelease();
				}
			}
		});
		btn_reset.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				filePath = "";
				theme.setText("");
				content.setText("");
				attachment.setText("");
				tv_notice_type.setText("");
				tv_notice_type.setHint("请选择");
				// dateFormat is recreated before getTime so that noticeDate and YMDdate return to
				// today together with the shown text.
				dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
				notice_time.setText(getTime(new Date()));
				tv_area_name.setText("");
				orgCode = "";
				fileType = "";
				// Restores the add icon and the picker listener, because a picked file replaces
				// the listener with a cancel action.
				addFile.setBackgroundResource(R.drawable.add_file);
				addFile.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						launch(FileManagerActivity.class);
					}
				});
			}
		});
	}
	
	/**
	 * operateType is fixed at "1"; createTime is YMDdate (yyyy-MM-dd), as last set by getTime.
	 */
	protected void requestRelease() {
		Request request = new Request();
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		request.setTheme(map.get("theme"));
		request.setSummary(map.get("content"));
		request.setOperateType("1");
		request.setNoticeType(map.get("noticeType"));
		request.setCreateTime(YMDdate);
		request.setOrgCode(orgCode);
		AttachList attachList = new AttachList();
		if (!TextUtils.isEmpty(filePath)) {
			Attach attach = new Attach();
			attach.setAttachType(fileType);
			// The name is the text after the last '/', so "/sdcard/a/b.pdf" gives "b.pdf"; the
			// attachUrl field carries the result of FileUtil.File2String for the path.
			attach.setAttachName(filePath.substring(filePath.lastIndexOf("/") + 1));
			attach.setAttachUrl(FileUtil.File2String(filePath));
			attachList.addAttach(attach);
		}
		request.setAttachList(attachList);
		// NoticeTask.after handles success and onError handles failure.
		new NoticeTask(new Response(), this).setMultiRequestTimes(1).execute(request, "Notice103");
	}

	private void setNoticeType() {
		notice_type.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				popUpWindow.showAsDropDown(findViewById(R.id.notice_type));
			}
		});
	}

	private void setCalenderListener() {
		ll_calendar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				showCalender();
			}
		});
	}

	private void showData() {
		showcurrentTime();
	}
	
	/**
	 * On first creation noticeDate is empty, so today is shown; otherwise the stored yyyyMMdd
	 * value is parsed back into a date.
	 */
	private void showcurrentTime() {
		dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		if (TextUtils.isEmpty(noticeDate)) {
			notice_time.setText(getTime(new Date()));
		} else {
			notice_time.setText(getTime(DateUtil.getDateByYYYYMMDD(dateFormat, noticeDate)));
		}
	}

	private void initView() {
		setContentView(R.layout.activity_notice_create);
		notice_time = (TextView) findViewById(R.id.tv_notice_time);
		ll_calendar = (LinearLayout) findViewById(R.id.ll_calendar);
		notice_type = (LinearLayout) findViewById(R.id.notice_type);
		tv_notice_type = (TextView) findViewById(R.id.tv_notice_type);
		btn_release = (TextView) findViewById(R.id.btn_release);
		btn_reset = (TextView) findViewById(R.id.btn_reset);
		theme = (TextView) findViewById(R.id.theme);
		content = (EditText) findViewById(R.id.content);
		tv_notice_type = (TextView) findViewById(R.id.tv_notice_type);
		attachment = (TextView) findViewById(R.id.attachment);
		addFile = (ImageView) findViewById(R.id.iv_add_file);
		rl_area = (RelativeLayout) findViewById(R.id.rl_area);
		tv_area_name = (TextView) findViewById(R.id.tv_area_name);
		mGetpathReceiver = new GetPathBroadcastReceiver();
		IntentFilter filterPosition = new IntentFilter();
		filterPosition.addAction("com.example.filebrowser.filepath");
		// Receives the path chosen in FileManagerActivity; onDestroy removes it with
		// unregisterReceiver.
		FileUtil.registerPathReceiver(this, mGetpathReceiver, filterPosition);
	}

	private void setTitleListener() {
		setLeftBack();
		setTitle("新增公告");
	}

	private void showCalender() {
		final DialogCalendar calendarDialog = new DialogCalendar(this);
		// Both callbacks treat the tapped date as the new notice date and close the dialog.
		calendarDialog.onDateClick(new CalendarView.OnDateSelectedListener() {
			@Override
			public void onDateUnselected(Date arg0) {
				calendarDialog.dismiss();
				notice_time.setText(getTime(arg0));
			}
			@Override
			public void onDateSelected(Date arg0) {
				calendarDialog.dismiss();
				notice_time.setText(getTime(arg0));
			}
		});
		calendarDialog.show();
	}
	
	/**
	 * Besides returning the display text, this updates noticeDate (yyyyMMdd) and YMDdate
	 * (yyyy-MM-dd); the returned text is YMDdate, two spaces, then the weekday text from DateUtil.
	 */
	private String getTime(Date date) {
		noticeDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date);
		YMDdate = dateFormat.format(date);
		return YMDdate + "  " + DateUtil.getWeekOfDate(date);
	}

    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 接收选择页面传回的区域数据并显示
		if(resultCode == RESULT_OK){
			Map dataMap = new HashMap<String, Object>();
			String mUUID = data.getStringExtra("UUID");
			dataMap = (Map)BusinessApplication.mpersons.get(mUUID);
			checkAreaCodes = (HashSet<String>) dataMap.get("checkCodes");
			areaNameByCode = (Map) dataMap.get("nameByCode");

			// Codes and names are appended in the same pass, so they stay aligned. For codes A and
			// B this builds "A,B," and "nameA,nameB,", and the trailing commas are then removed.
			Iterator<String> i = checkAreaCodes.iterator();
			String areaCode = "";
			String attendName = "";
			while(i.hasNext()){
				String code = i.next();
				areaCode += code + ",";
				attendName += areaNameByCode .get(code)+ ",";
			}
			if(!areaCode.equals("")){
				areaCode = areaCode.substring(0, areaCode.length() - 1);
				attendName = attendName.substring(0, attendName.length() - 1);
				operationCode = areaCode;
			}
			// An empty selection sets orgCode to "" and clears the area label, which makes the
			// release check fail.
			orgCode = areaCode;
			tv_area_name.setText(attendName);
		}
    }
    
	/**
	 * Accepts a picked file only if its extension is on the allowed list, it is an existing
	 * regular file outside the app's data directory, and it is at most 5 MiB; it then records the
	 * path and type and turns the add button into a cancel button.
	 */
	public class GetPathBroadcastReceiver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			
			if(intent.getAction().equals("com.example.filebrowser.filepath")){
				String path=intent.getStringExtra("filepath");
				if(path == null) return;
				// Lower-casing makes the extension checks case-insensitive, so "IMG.JPG" is
				// accepted.
				String strFilePath=path.toLowerCase(Locale.ROOT);
				if(strFilePath.endsWith(".doc")||strFilePath.endsWith(".mp3")
						||strFilePath.endsWith(".amr")||strFilePath.endsWith(".mp4")
						||strFilePath.endsWith(".jpg")||strFilePath.endsWith(".bmp")
						||strFilePath.endsWith(".png")||strFilePath.endsWith(".gif")
						||strFilePath.endsWith(".jpeg")||strFilePath.endsWith(".docx")
						||strFilePath.endsWith(".ppt")||strFilePath.endsWith(".pptx")
						||strFilePath.endsWith(".xls")||strFilePath.endsWith(".xlsx")
						||strFilePath.endsWith(".txt")||strFilePath.endsWith(".pdf")
						){

					FileInputStream fis = null;
					FileChannel fc = null;
					try {
						File f = new File(path);
						// A missing path, a directory, or a file under the app data directory is
						// ignored without any message.
						if(f.exists() && f.isFile() && !isInsideAppDataDir(f)){
							fis = new FileInputStream(f);
							fc = fis.getChannel();
							// Converts bytes to MiB, so 6,291,456 bytes gives 6.0 and is rejected;
							// exactly 5.0 passes because the test is strictly greater than 5.
							double fs = 1.0 * fc.size() / 1024 / 1024;
							if(fs > 5){
								CustomDialogUtil.showHintDialog(context, "文件不能大于5M!");
							}else{
								// Type codes: 4 for documents, 1 for images, 2 for audio and 3 for
								// video.
								if(strFilePath.endsWith(".doc")||strFilePath.endsWith(".docx")
										||strFilePath.endsWith(".ppt")||strFilePath.endsWith(".pptx")
										||strFilePath.endsWith(".xls")||strFilePath.endsWith(".xlsx")
										||strFilePath.endsWith(".txt")||strFilePath.endsWith(".pdf")){
									fileType = "4";
								}else if(strFilePath.endsWith(".jpg")||strFilePath.endsWith(".bmp")
										||strFilePath.endsWith(".png")||strFilePath.endsWith(".gif")
										||strFilePath.endsWith(".jpeg")){
									fileType = "1";
								}else if(strFilePath.endsWith(".mp3")||strFilePath.endsWith(".amr")){
									fileType = "2";
								}else if(strFilePath.endsWith(".mp4")){
									fileType = "3";
								}else{
									fileType = "5"; 
								}
								
								attachment.setText(path.substring(path.lastIndexOf("/") + 1));
								filePath = path;
								addFile.setBackgroundResource(R.drawable.image_cancel_btn);
								// Once a file is picked, the add button becomes a cancel button
								// that clears the attachment and restores the picker listener.
								addFile.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										attachment.setText("");
										filePath = "";
										fileType = "";
										addFile.setBackgroundResource(R.drawable.add_file);
										addFile.setOnClickListener(new View.OnClickListener() {
											
											@Override
											public void onClick(View v) {
												launch(FileManagerActivity.class);
											}
										});
									}
								});
							}
							fis.close();
						}
						
					} catch (Exception e) {
						e.printStackTrace();
						CustomDialogUtil.showHintDialog(context, "获取文件异常!");
					} finally{
						// Closing the channel in finally also releases its stream when reading
						// fails.
						if(fc != null){
							try {
								fc.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
				}else{
					CustomDialogUtil
					.showHintDialog(
							context,
							"仅支持.mp3.mp4.jpg.png.gif.jpeg.bmp.doc.docx.ppt.pptx.xls.xlsx.txt.pdf,且小于10M！");
					return;
				}
			}
		}
	}
	 
	/**
	 * Canonical paths resolve ".." and symbolic links before the comparison. Appending the
	 * separator stops a sibling directory that only shares the prefix, such as dataDir plus "x",
	 * from counting as inside.
	 */
	private boolean isInsideAppDataDir(File f) throws IOException {
		String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
		String path = f.getCanonicalPath();
		return path.equals(dataDir) || path.startsWith(dataDir + File.separator);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mGetpathReceiver);
	}

	/**
	 * On success, a confirmation dialog appears, and tapping it sets RESULT_OK and closes the
	 * screen; on failure, only a toast appears and the form stays filled.
	 */
	public class NoticeTask extends HttpAsyncTask<Response>{

		public NoticeTask(Response t, Context c) {
			super(t, c);
		}

		@Override
		protected void after(Response response) {
			CustomDialogUtil.showHintListenerDialog(NoticeCreateActivity.this.context, "发布通知成功", new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					CustomDialogUtil.dismiss();
					setResult(RESULT_OK);
					finish();
				}
			});
		}
		
		@Override
		protected void onError() {
			ToastUtil.show("发布失败");
		}
	}
}
