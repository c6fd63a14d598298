/*
 * Collects photos for two grids, 三书 and 六表, each backed by its own list and adapter. Both adapters
 * post to one handler using what 0 or 1. The handler records that value in type and opens a dialog
 * to either take a photo or pick one from the gallery. When the cropped or selected photo comes
 * back, it is appended to the list that type points to and that grid is refreshed. type must
 * therefore be set before a photo returns.
 */
package com.ai.ui.partybuild.poor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ai.adapter.poor.SSLBAddPhotoGridAdapter;
import com.ai.partybuild.R;
import com.ai.photo.BasePhotoCropActivity;
import com.ai.photo.CropHelper;
import com.ai.photo.CropParams;
import com.ai.usermodel.AddPhotoBean;
import com.ai.util.PhotoUtils;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogNormal;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

public class SSLBActivity extends BasePhotoCropActivity {
	private SSLBAddPhotoGridAdapter ssPhotoAdapter;// 三书的适配器
	private SSLBAddPhotoGridAdapter lbPhotoAdapter;// 六表的适配器
	/**
	 * One params instance serves both capture and gallery; its URI is the capture target.
	 */
	private CropParams mCropParams = new CropParams();// 裁剪参数
	// 已选照片
	private List<AddPhotoBean> ssPathList = new ArrayList<AddPhotoBean>();
	private List<AddPhotoBean> lbPathList = new ArrayList<AddPhotoBean>();
	@ViewInject(R.id.gv_sanshu)
	private GridView gv_sanshu;// 三书网格
	@ViewInject(R.id.gv_liubiao)
	private GridView gv_liubiao;// 六表网格
	/**
	 * Stays at the last grid that asked for a photo; any value other than 0 routes new photos to
	 * 六表.
	 */
	int type = 0;// 0为三书；1为六表
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sslb);
		// Fills the @ViewInject grids, so it must run before init uses them.
		ViewUtils.inject(this);// 控件注解初始化
		initNavigator();
		init();
	}
	/**
	 * 初始化头部导航条
	 */
	private void initNavigator() {
		setLeftBack();
		setTitle("三书六表");
	}
	private void init() {
		// The last argument, 0 or 1, matches the handler cases, which tells the handler which grid
		// sent a message.
		ssPhotoAdapter = new SSLBAddPhotoGridAdapter(context, ssPathList,
				mHandler,0);
		lbPhotoAdapter = new SSLBAddPhotoGridAdapter(context, lbPathList,
				mHandler,1);
		gv_sanshu.setAdapter(ssPhotoAdapter);
		gv_liubiao.setAdapter(lbPhotoAdapter);
	}

	/**
	 * 点击事件
	 */
	@OnClick({ R.id.bt_sslb_select })
	private void setOnClick(View v) {
		// The select button only shows a "not yet available" notice.
		ToastUtil.show("此功能暂未开放");
	}

	// 修改图像
	private Handler mHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case 0://三书修改
			case 1://六表修改
				type = msg.what;
				updatePicture();
				break;
			}
			// Returning true marks every message as handled; what values other than 0 and 1 do
			// nothing.
			return true;
		}
	});
	// 弹出拍照和图库窗口
	private void updatePicture() {
		final DialogNormal dialogNormal = new DialogNormal(this);
		dialogNormal.setListViews(
				getResources().getStringArray(R.array.photograph),
				new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Position 0 takes a photo and position 1 opens the gallery, following the
						// order of the photograph string array.
						switch (position) {
						case 0:
							takePhoto();
							break;
						case 1:
							pickPhoto();
						default:
							break;
						}
						dialogNormal.dismiss();
					}
				});
		dialogNormal.setMiddleBtn(R.string.cancel, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialogNormal.dismiss();
			}
		});
		dialogNormal.show();
	}

	// 裁剪图库
	private void pickPhoto() {
		Intent intent = CropHelper.buildSelectFromGalleryIntent(mCropParams);
		startActivityForResult(intent, 129);
	}

	// 拍照
	private void takePhoto() {
		Intent intent = CropHelper.buildCaptureIntent(mCropParams.getUri());
		startActivityForResult(intent, 127);
	}

	@Override
	public CropParams getCropParams() {
		return mCropParams;
	}

	@Override
	public void onPhotoCropped(Uri uri) {
		AddPhotoBean addPhotoBean = new AddPhotoBean();
		// A cropped photo uses its URI path directly, while a selected one is resolved through
		// PhotoUtils.getPath.
		addPhotoBean.setPath(uri.getPath());
		addPhotoBean.setShow(false);
		if (type == 0) {
			ssPathList.add(addPhotoBean);
			ssPhotoAdapter.notifyDataSetChanged();
		} else {
			lbPathList.add(addPhotoBean);
			lbPhotoAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onPhotoSelect(Uri uri) {
		// 获得该 uri的真实地址
		String path = PhotoUtils.getPath(this, uri);
		AddPhotoBean addPhotoBean = new AddPhotoBean();
		addPhotoBean.setPath(path);
		addPhotoBean.setShow(false);
		if (type == 0) {
			ssPathList.add(addPhotoBean);
			ssPhotoAdapter.notifyDataSetChanged();
		} else {
			lbPathList.add(addPhotoBean);
			lbPhotoAdapter.notifyDataSetChanged();
		}
	}
}
