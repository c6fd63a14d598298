package com.ai.ui.partybuild.notice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.ai.adapter.notice.ViewPageAdapter;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.notice.notice101.rsp.Notice;
import com.ai.ui.comm.BaseActivity;

/**
 * 类 名 称：NoticePageAcitivity 
 * 功能描述：未读/已读通知模块页 
 */

public class NoticePageAcitivity extends BaseActivity {

	private ViewPager vPager_notice;
	private RadioGroup radioGroup_notice;
	private ImageView right_new;
	private ImageView left_back;

	private Notice notice;
	private ViewPageAdapter viewPageAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notice);
		configTitle();
		initView();
		setListener();
	}
	
	private void setListener() {
		radioGroup_notice.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Tab order is fixed: the unread list is page 0 and the read list is page 1.
				switch (checkedId) {
				case R.id.RBtn_unread:
					vPager_notice.setCurrentItem(0);
					break;

				case R.id.RBtn_readed:
					vPager_notice.setCurrentItem(1);
					break;
				}

			}
		});
	}

	private void configTitle() {
		left_back = (ImageView) findViewById(R.id.top_left);
		right_new = (ImageView) findViewById(R.id.top_right);
		right_new.setVisibility(View.VISIBLE);
		
		right_new.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(NoticePageAcitivity.this,NoticeCreateActivity.class);
				// Request code 0 is the one onActivityResult treats as "notice created".
				startActivityForResult(intent, 0);
			}
		});
		left_back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void initView() {
		radioGroup_notice = (RadioGroup) findViewById(R.id.radioGroup_notice);
		vPager_notice = (ViewPager) findViewById(R.id.vPager_notice);
		viewPageAdapter = new ViewPageAdapter(this);
		
		vPager_notice.setAdapter(viewPageAdapter);
		// The pager opens on the unread page, matching the unread radio button.
		vPager_notice.setCurrentItem(0);

	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_OK leaves both lists as they are.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 1:
				//刷新未读、已读的列表
				viewPageAdapter.unReadNoticeLinearLayout.refreshList();
				viewPageAdapter.readedNoticeLinearLayout.refreshList();
				break;
			case 0:
				//创建通知成功之后setResult回来，刷新未读列表
				viewPageAdapter.unReadNoticeLinearLayout.refreshList();
				// Passes the OK result on, so the screen that opened this page can also tell that
				// a notice was created.
				setResult(Activity.RESULT_OK);
				break;
			}
		}
	}
}
