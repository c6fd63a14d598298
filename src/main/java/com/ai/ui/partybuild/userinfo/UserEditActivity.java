/*
 * Edits the logged-in user's profile: phone, email, document number, birthday, address and head
 * photo. The fields are filled from GlobalStore's user info, and a photo picked through
 * PictureSelector is kept as one local attachment in totalAttachList. On confirm,
 * FileUpLoadPresenter runs first with those attachments. In its completion callback, a Pub102
 * request is built from the returned attachments and the current field values. A successful reply
 * shows a hint dialog whose button returns RESULT_OK with the EditPhoto flag and closes the
 * screen.
 */
package com.ai.ui.partybuild.userinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.interfaces.OnCompleteUploadListener;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.pub.pub101.rsp.EmpInfo;
import com.ai.partybuild.protocol.pub.pub102.req.AccessAttach;
import com.ai.partybuild.protocol.pub.pub102.req.AccessAttachList;
import com.ai.partybuild.protocol.pub.pub102.req.Request;
import com.ai.partybuild.protocol.pub.pub102.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.usermodel.AttachBean;
import com.ai.util.BitmapUtil;
import com.ai.util.CustomDialogUtil;
import com.ai.util.DateUtil;
import com.ai.util.FileUpLoadPresenter;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogCalendar;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.timessquare.CalendarView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserEditActivity extends BaseActivity {
	@ViewInject(R.id.head_pic_iv)
	private ImageView ivHead;

	@ViewInject(R.id.et_user_phone)
	private EditText etPhone;

	@ViewInject(R.id.et_user_email)
	private EditText etEMail;

	@ViewInject(R.id.et_user_documentNumber)
	private EditText etDocumentNumber;

	@ViewInject(R.id.tv_user_birthday)
	private TextView tvBirthday;

	@ViewInject(R.id.et_user_location)
	private EditText etLocation;
	
	@ViewInject(R.id.tv_edit_head)
	private TextView tvEditHead;
	
	private BitmapUtils bitmapUtils;

	private Bitmap mBitmap = null;
	
	/**
	 * Set to true only after a photo is picked, and returned to the caller as the EditPhoto extra.
	 */
	private Boolean EditPhoto = false;

	/**
	 * 照片相关
	 */
	private List<AttachBean> totalAttachList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_edit);
		ViewUtils.inject(this);
		bitmapUtils = new BitmapUtils(this);
		initNavigator();
		initData();
	}

	/**
	 * 初始化标题栏
	 */
	private void initNavigator() {
		setLeftBack();
		setTitle(R.string.title_user_info);
	}

	/**
	 * 设置数据
	 */
	private void initData() {
		EmpInfo empInfo = GlobalStore.getUesrInfo();
		etDocumentNumber.setText(empInfo.getCertNo());
		etPhone.setText(empInfo.getTelNo());
		etEMail.setText(empInfo.getEmail());
		// With no stored birthday, today's date is shown, so submit sends today's date unless the
		// user picks another.
		if(TextUtils.isEmpty(empInfo.getBirthDay()))
		       tvBirthday.setText(DateUtil.formatDate(new Date()));
		else
		       tvBirthday.setText(empInfo.getBirthDay());
		etLocation.setText(empInfo.getAddressDetail());
		if(!TextUtils.isEmpty(empInfo.getEmpPhotoUrl())){
		    bitmapUtils.display(ivHead,
					CommConstant.HTTP_URL_FILE+empInfo.getEmpPhotoUrl());
		}else{
			// Without a stored photo path, the bundled default image is shown.
			ivHead.setImageResource(R.drawable.img_02);
		}
	}

	@OnClick({ R.id.btn_confirm, R.id.ll_calendar ,R.id.head_pic_iv,R.id.tv_edit_head})
	private void setOnClick(View v) {
		switch (v.getId()) {
		// 点击确认
		case R.id.btn_confirm:
			submit();
			break;
		// 日历
		case R.id.ll_calendar:
			showCalendar();
			break;
		// 更改头像
		case R.id.head_pic_iv:
		case R.id.tv_edit_head:
			updatePicture();
			break;
		}
	}
	
	/**
	 * 显示日历
	 */
	private void showCalendar(){
		final DialogCalendar calendarDialog1 = new DialogCalendar(this);
		calendarDialog1.onDateClick(new CalendarView.OnDateSelectedListener() {

			@Override
			public void onDateUnselected(Date date) {
				calendarDialog1.dismiss();
				tvBirthday.setText(com.ai.util.DateUtil.formatDate(date));
			}

			@Override
			public void onDateSelected(Date date) {
				calendarDialog1.dismiss();
				tvBirthday.setText(com.ai.util.DateUtil.formatDate(date));
			}
		});
		calendarDialog1.show();
	}
	
	/**
	 *  提交数据
	 */
	private void submit(){
		// Phone is the only field checked; with it empty a toast is shown and nothing is uploaded
		// or sent.
		if(TextUtils.isEmpty(etPhone.getText().toString())){
			ToastUtil.show("请输入手机号码");
		}else
		{
			// The Pub102 request is sent only from the presenter's completion callback. Its
			// attachment list is built from customAttachList, the list passed back, taking each
			// entry's attach URL and type rather than the local path.
			new FileUpLoadPresenter(this, totalAttachList,
					new OnCompleteUploadListener() {
						@Override
						public void OnComplete(
								List<AttachBean> customAttachList) {
							AccessAttachList accessAttachList = new AccessAttachList();
							for (AttachBean attachBean : customAttachList) {
								AccessAttach accessAttach = new AccessAttach();
								accessAttach.setAttachPath(attachBean
										.getAttachUrl());
								accessAttach.setAttachType(attachBean
										.getAttachType());
								accessAttachList.addAccessAttach(accessAttach);
							}
							Request request = new Request();
							request.setAccessAttachList(accessAttachList);
							request.setAddressDetail(etLocation.getText().toString());
							request.setBirthday(tvBirthday.getText().toString());
							request.setCertNo(etDocumentNumber.getText().toString());
							request.setEmail(etEMail.getText().toString());
							// The operator code comes from getEmpinfo, while the form fields were
							// loaded from getUesrInfo.
							request.setOperatorCode(GlobalStore.getEmpinfo().getEmpCode());
							request.setTelNo(etPhone.getText().toString());
							new UserEditTask(new Response(), context).execute(request, "Pub102");
						}
					}).startTask();
		}
	}
	
	/**
	 *   弹框操作,是从相册中选，还是拍照
	 */
	private void updatePicture(){
			// Opens the picker for a single image with camera, crop and compression enabled; the
			// result comes back to onActivityResult under request code 188.
			PictureSelector.create(this)
			.openGallery(PictureMimeType.ofImage())// 只选图片
			.theme(R.style.picture_QQ_style)// 主题样式
			.imageSpanCount(4)// 每行显示个数
			.selectionMode(1)// 单选
			.previewImage(true)// 是否可预览图片
			.compressGrade(3)// luban压缩档次
			.isCamera(true)// 是否显示拍照按钮
			.isZoomAnim(true)// 图片列表点击 缩放效果
			.sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
			.enableCrop(true)// 是否裁剪
			.compress(true)// 是否压缩
			.compressMode(1)// 压缩方式
			.freeStyleCropEnabled(true)
			.circleDimmedLayer(true)
			.showCropFrame(false)
			.rotateEnabled(false)
			.scaleEnabled(true)
			.forResult(188);
	}
	
	/**
	 *  回传数据
	 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectMedia = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used. Its compressed file is preferred when
                    // compression ran and produced a path; otherwise the original path is used.
                    if(selectMedia != null && selectMedia.size() > 0){
                    	totalAttachList.clear();
                    	AttachBean attach = new AttachBean();
                    	if(selectMedia.get(0).isCompressed() && !TextUtils.isEmpty(selectMedia.get(0).getCompressPath())){
                    		// The preview is a 60 by 60 bitmap for the head image, while the full
                    		// file path goes into the attachment for upload.
                    		mBitmap = BitmapUtil.createBitmap(selectMedia.get(0).getCompressPath(), 60, 60);
                    		attach.setAttachPath(selectMedia.get(0).getCompressPath());
                    	}else{
                    		mBitmap = BitmapUtil.createBitmap(selectMedia.get(0).getPath(), 60, 60);
                    		attach.setAttachPath(selectMedia.get(0).getPath());
                    	}
                    	ivHead.setImageBitmap(mBitmap);
                    	// Type "1" travels with the attachment and ends up as the attach type in
                    	// the Pub102 request.
                    	attach.setAttachType("1");
                    	totalAttachList.add(attach);
                    	EditPhoto = true;
                    }
                    break;
            }
        }
        // super is called for every result, including ones not handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

	public class UserEditTask extends
	     HttpAsyncTask<Response> {
         public UserEditTask(Response t, Context c) {
   	        super(t, c);
         }

         @Override
         protected void after(Response responses) {
   	        CustomDialogUtil.showHintListenerDialog(context, "更新个人信息成功",new View.OnClickListener() {
   			
   	 		@Override
   	 		public void onClick(View v) {
   	 			CustomDialogUtil.dismiss();
   	 			// The result is the intent that started this screen, with the EditPhoto extra
   	 			// added.
   	 			setResult(RESULT_OK, getIntent().putExtra("EditPhoto",EditPhoto));
   	 			finish();
   	 		}
           });
         }

         @Override
         protected void onError() {
         }

    }
    
}
