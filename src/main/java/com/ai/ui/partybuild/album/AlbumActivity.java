/*
 * Shows an album screen whose title-bar button opens the camera, then passes the cropped photo on
 * to AlbumAddActivity. The capture intent writes to the Uri held by mCropParams. getCropParams
 * returns that same instance, so the capture and the crop step refer to one Uri. When
 * onPhotoCropped delivers the result, its Uri is turned into a file path and sent as the "path"
 * extra. Pull-to-refresh is wired up but only updates its label; the list adapter is set with no
 * data loaded here. The two chained list dialogs also end in takePhoto, whichever items are
 * picked.
 */
package com.ai.ui.partybuild.album;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ai.adapter.album.AlbumListAdapter;
import com.ai.partybuild.R;
import com.ai.photo.BasePhotoCropActivity;
import com.ai.photo.CropHelper;
import com.ai.photo.CropParams;
import com.ai.util.PhotoUtils;
import com.ai.view.dialog.DialogNormal;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 党务更新——相册
 */

public class AlbumActivity extends BasePhotoCropActivity {
	private PullToRefreshListView plv_album_list;
	private AlbumListAdapter albumListAdapter;
	/**
	 * One instance per activity: takePhoto builds the capture intent from its Uri and
	 * getCropParams hands the same object back, so both must keep using this field.
	 */
	private CropParams mCropParams = new CropParams();
	/**
	 * Labels for the first dialog's list; the index order matches the switch cases in
	 * showFirstDialog.
	 */
	private String[] first = { "两会", "三书", "六表" };
	private String[] second = { "脱贫前", "脱贫中", "脱贫后" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_album_list);
		initView();
		initTitle();
		configPlv();

		// 加载列表
		albumListAdapter = new AlbumListAdapter(this);
		plv_album_list.setAdapter(albumListAdapter);
	}

	private void initView() {
		plv_album_list = (PullToRefreshListView) findViewById(R.id.plv_album_list);
	}

	private void initTitle() {
		setTitle("相册");
		setLeftBack();
		// The right-hand title button goes straight to the camera without passing through either
		// dialog.
		setRightAsCustom(R.drawable.icon_new, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 takePhoto();
			}
		});
	}

	private void configPlv() {
		plv_album_list.setMode(PullToRefreshBase.Mode.BOTH);// 刷新和加载更多都可用
		plv_album_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(context, System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
				// 显示最后一次刷新的时间
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				// The refresh is completed at once because nothing is fetched, so the indicator
				// does not stay on screen.
				refreshView.onRefreshComplete();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				refreshView.onRefreshComplete();
			}
		});
	}

	// 两会三书六表
	private void showFirstDialog() {
		final DialogNormal dialogNormal = new DialogNormal(this);
		dialogNormal.setListViews(first, new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
				// Every branch opens the second dialog, so the picked index makes no difference;
				// this dialog is dismissed afterwards in all cases.
				switch (which) {
				case 0:
					// 两会
					showSecondDialog();
					break;
				case 1:
					// 三书
					showSecondDialog();
					break;
				case 2:
					// 六表
					showSecondDialog();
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

	// 脱贫前、后、中
	private void showSecondDialog() {
		final DialogNormal dialogNormal = new DialogNormal(this);
		dialogNormal.setListViews(second, new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
				// As in the first dialog, each choice leads to the same camera capture, and the
				// choice itself is not kept.
				switch (which) {
				case 0:
					// 脱贫前
					takePhoto();
					break;
				case 1:
					// 脱贫中
					takePhoto();
					break;
				case 2:
					// 脱贫后
					takePhoto();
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

	@Override
	public CropParams getCropParams() {
		return mCropParams;
	}
	private void takePhoto() {
		// Uses request code 127, the same code AlbumAddActivity passes for its capture.
		Intent intent = CropHelper.buildCaptureIntent(mCropParams.getUri());
		startActivityForResult(intent, 127);
	}

	@Override
	public void onPhotoCropped(Uri uri) {
		// PhotoUtils.getPath turns the cropped image's Uri into a file path, which
		// AlbumAddActivity reads back from the "path" extra.
		Intent i = new Intent(AlbumActivity.this, AlbumAddActivity.class);
		i.putExtra("path", PhotoUtils.getPath(AlbumActivity.this, uri));
		startActivity(i);
	}
}
