/*
 * Shows one notice passed in as the serializable "detailInfo" map in the intent extras. initView
 * reads noticeType to pick the title, and showDetail then fills the theme, time, publisher and
 * summary, listing attachments when an AttachList is present. Both the custom back button and the
 * system back key set RESULT_OK before the screen closes.
 */
package com.ai.ui.partybuild.notice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.adapter.notice.AttachListAdapter;
import com.ai.data.CommConstant;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.notice.notice102.rsp.AttachList;
import com.ai.ui.comm.BaseActivity;
import com.ai.util.FileUtil;
import com.ai.widget.ListNoScrollView;

import java.util.HashMap;
import java.util.Map;

public class NoticeDetailActivity extends BaseActivity {
	private Map<String, Object> detail_map = new HashMap<String, Object>();
	private TextView notice_detail,attach_name,title,release_time,release_person;
	private LinearLayout ll_attach_chosen;
	private int noticeType;
	private ListNoScrollView attach_list;
	private String noticeId;
	private String mUUID = "";
	private AttachList attachList = new AttachList();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notice_detail);
		// The map must be read before initView, which unboxes its "noticeType" entry as an
		// Integer.
		detail_map = (Map<String, Object>) getIntent().getExtras()
				.getSerializable("detailInfo");
		initView();
		showDetail();
	}

	private void showDetail() {
		title.setText((String)detail_map.get("theme"));
		release_time.setText((String)detail_map.get("createTime"));
		release_person.setText((String)detail_map.get("releaseName"));
		if (!TextUtils.isEmpty((String) detail_map.get("summary"))) {
			// A full-width space is prepended as a first-line indent; an empty summary leaves the
			// layout's text unchanged.
			notice_detail.setText("　" + (String) detail_map.get("summary"));
		}
		if (detail_map.get("attachList") != null) {
			ll_attach_chosen.setVisibility(View.VISIBLE);
			attachList = (AttachList) detail_map.get("attachList");
			attach_list.setAdapter(new AttachListAdapter(NoticeDetailActivity.this, attachList, 0));
			attach_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
					// Only attachments whose URL starts with "/upload/" open. The URL is prefixed
					// with CommConstant.HTTP_URL_FILE, and the local name is attachId_attachName,
					// so id 7 with "a.pdf" gives "7_a.pdf".
					if(!TextUtils.isEmpty(attachList.getAttach(position).getAttachUrl()) && attachList.getAttach(position).getAttachUrl().startsWith("/upload/")){
						FileUtil.openFile(NoticeDetailActivity.this, 
								CommConstant.HTTP_URL_FILE + attachList.getAttach(position).getAttachUrl(), attachList.getAttach(position).getAttachId() + "_" + attachList.getAttach(position).getAttachName());
					}
				}
			});
		} else {
			ll_attach_chosen.setVisibility(View.GONE);
		}
	}

	private void initView() {
		noticeType = (Integer) detail_map.get("noticeType");
		title = (TextView) findViewById(R.id.title);
		release_time = (TextView) findViewById(R.id.release_time);
		release_person = (TextView) findViewById(R.id.release_person);
		notice_detail = (TextView) findViewById(R.id.notice_detail);
		ll_attach_chosen = (LinearLayout) findViewById(R.id.ll_attach_chosen);
		attach_list = (ListNoScrollView) findViewById(R.id.attach_list);
		initNavigator();
	}
	
	private void initNavigator() {
		// Codes 1 to 3 match those the create screen sends; any other value leaves the title
		// unset.
		switch (noticeType) {
		case 1:
			setTitle("通知公告");
			break;

		case 2:
			setTitle("政策文件");
			break;

		case 3:
			setTitle("其他");
			break;

		default:
			break;
		}
		setLeftAsCustom(R.drawable.back, new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				setResult(RESULT_OK);
				finish();
			}
		});
		setRightGone();
	}

	@Override
	public void onBackPressed() {
		setResult(RESULT_OK);
		super.onBackPressed();
	}
}
