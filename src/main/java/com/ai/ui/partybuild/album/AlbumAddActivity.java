/*
 * Collects photos and two radio choices, then sends the user to PoorInfoListActivity to save or
 * submit them. The grid starts with the photo path from the "path" extra, if there is one. It
 * grows as onPhotoCropped or onPhotoSelect append new AddPhotoBean entries and refresh the
 * adapter. The adapter is given mHandler, and a message with what equal to 1 starts another camera
 * capture. Keep and submit only go ahead once both radio groups have a selection. A RESULT_OK from
 * the opened screen stores poorCode and closes this activity.
 */
package com.ai.ui.partybuild.album;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RadioGroup;

import com.ai.adapter.album.PhotoListGridAdapter;
import com.ai.partybuild.R;
import com.ai.photo.BasePhotoCropActivity;
import com.ai.photo.CropHelper;
import com.ai.photo.CropParams;
import com.ai.ui.partybuild.poor.PoorInfoListActivity;
import com.ai.usermodel.AddPhotoBean;
import com.ai.util.PhotoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 党务更新——相册——三书六表照片提交
 */

public class AlbumAddActivity extends BasePhotoCropActivity {
	private RadioGroup rg_two_three_six;
	private RadioGroup rg_poor_state;
	private Button btn_keep;
	private Button btn_submit;
	private GridView gvPhoto;
	private PhotoListGridAdapter photoListGridAdapter;
	/**
	 * Entries are appended here and then notifyDataSetChanged is called on the adapter that was
	 * built from this list.
	 */
	private List<AddPhotoBean> pathList = new ArrayList<AddPhotoBean>();
	private CropParams mCropParams = new CropParams();
	/**
	 * Empty string means nothing is chosen yet in rg_two_three_six; otherwise it holds the chosen
	 * button's key, such as "rbtn_two".
	 */
	private String fileType = "";
	/**
	 * Empty until a button in rg_poor_state is checked; then one of "rbtn_before", "rbtn_now" or
	 * "rbtn_after".
	 */
	private String poorState = "";
	private String poorCode;
	private Handler mHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			// Only what equal to 1 does anything; because true is returned, every message counts
			// as handled.
			switch (msg.what) {
			case 1:// 拍照
				updatePicture();
				break;
			}
			return true;
		}
	});

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_album_submit);
		initTitle();
		initView();
		setListener();

		String path = getIntent().getStringExtra("path");
		// An empty or missing extra leaves the grid with no initial photo.
		if (!TextUtils.isEmpty(path)) {
			AddPhotoBean bean = new AddPhotoBean();
			bean.setPath(path);
			bean.setShow(false);
			pathList.add(bean);
		}
		photoListGridAdapter = new PhotoListGridAdapter(this, pathList, mHandler, 9);
		gvPhoto.setAdapter(photoListGridAdapter);
	}

	private void setListener() {
		btn_keep.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Both choices are required; if either is missing, the tap does nothing and gives
				// no feedback.
				if (fileType.equals("") || poorState.equals("")) {
					return;
				} else {
					Intent intent = new Intent(AlbumAddActivity.this, PoorInfoListActivity.class);
					intent.putExtra("AlbumAddActivity", "save");
					// Request code 1 marks the save path in onActivityResult; the submit button
					// below uses 2.
					startActivityForResult(intent, 1);
				}
			}
		});
		btn_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (fileType.equals("") || poorState.equals("")) {
					return;
				} else {
					Intent intent = new Intent(AlbumAddActivity.this, PoorInfoListActivity.class);
					intent.putExtra("AlbumAddActivity", "submit");
					startActivityForResult(intent, 2);
				}
			}
		});
		rg_two_three_six.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int position) {
				// The checked button's id picks the stored key; an id outside these cases leaves
				// fileType unchanged.
				switch (position) {
				case R.id.rbtn_two:
					// 两会
					fileType = "rbtn_two";
					break;
				case R.id.rbtn_three:
					// 三书
					fileType = "rbtn_three";
					break;
				case R.id.rbtn_six:
					// 六表
					fileType = "rbtn_six";
					break;
				}
			}
		});
		rg_poor_state.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int position) {
				switch (position) {
				case R.id.rbtn_before:
					// 脱贫前
					poorState = "rbtn_before";
					break;
				case R.id.rbtn_now:
					// 脱贫中
					poorState = "rbtn_now";
					break;
				case R.id.rbtn_after:
					// 脱贫后
					poorState = "rbtn_after";
					break;
				}
			}
		});
	}

	private void initView() {
		btn_keep = (Button) findViewById(R.id.btn_keep);
		btn_submit = (Button) findViewById(R.id.btn_submit);
		rg_two_three_six = (RadioGroup) findViewById(R.id.rg_two_three_six);
		rg_poor_state = (RadioGroup) findViewById(R.id.rg_poor_state);
		gvPhoto = (GridView) findViewById(R.id.addPhotoGrid);
	}

	private void initTitle() {
		setTitle("三书六表");
		setLeftBack();
	}

	private void updatePicture() {
		takePhoto();
	}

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
		AddPhotoBean bean = new AddPhotoBean();
		// Takes the Uri's path as is, whereas onPhotoSelect resolves its Uri through PhotoUtils
		// first.
		bean.setPath(uri.getPath());
		bean.setShow(false);
		pathList.add(bean);
		photoListGridAdapter.notifyDataSetChanged();
	}

	@Override
	public void onPhotoSelect(Uri uri) {
		String path = PhotoUtils.getPath(this, uri);
		AddPhotoBean bean = new AddPhotoBean();
		bean.setPath(path);
		bean.setShow(false);
		pathList.add(bean);
		photoListGridAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed result leaves the activity open with its photos and choices as
		// they were.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 1:
				// 保存
				poorCode = data.getStringExtra("poorCode");
				this.finish();
				break;
			case 2:
				// 提交
				poorCode = data.getStringExtra("poorCode");
				this.finish();
				break;
			}
		}
	}
}
