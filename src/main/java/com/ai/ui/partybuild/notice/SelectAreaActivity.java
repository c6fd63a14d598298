/*
 * Shows the employee's selectable organisations and returns the chosen ones to the caller. On
 * start it reads the codes checked on an earlier visit from the launching intent and sends a
 * Notice104 request for the current employee. GetAreaTask copies each returned org into the shared
 * orgList and marks those whose code was checked before. The confirm button then walks orgList for
 * entries flagged "1" and returns their codes and names as comma-joined strings with RESULT_OK.
 */
package com.ai.ui.partybuild.notice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.ai.adapter.notice.AreaListAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.notice.notice104.rsp.OrgList;
import com.ai.partybuild.protocol.notice.notice104.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;

public class SelectAreaActivity extends BaseActivity{
	@ViewInject(R.id.lv_personnel)
	private ListView listView;
	@ViewInject(R.id.btn_keep)
	private Button btn_confirm;
	private AreaListAdapter adapter;
	private OrgList orgList = new OrgList();
	/**
	 * Replaced in onCreate by the intent's list; after() reads it only to pre-mark matching orgs.
	 */
	private ArrayList<String> checkedOrgCodeList = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_select_list);

		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		checkedOrgCodeList = getIntent().getStringArrayListExtra(
				"checkedOrgCodeList");

		initNavigator();
		initListener();
		getData();
	}

	private void initNavigator() {
		setLeftBack();
		setTitle("区域列表");
	}

	private void initListener() {
		// The adapter is built over the same orgList instance that GetAreaTask fills, so
		// notifyDataSetChanged after the response is enough to show the rows.
		adapter = new AreaListAdapter(this,orgList);
		listView.setAdapter(adapter);
		btn_confirm.setText(R.string.confirm);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
			}
		});
	}

	private void getData() {
		com.ai.partybuild.protocol.notice.notice104.req.Request request = new com.ai.partybuild.protocol.notice.notice104.req.Request();
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		new GetAreaTask(new Response(),this)
				.execute(request, "Notice104");
	}

	public class GetAreaTask extends HttpAsyncTask<Response> {
		public GetAreaTask(Response response,Context context) {
			super(response,context);
		}

		@Override
		protected void after(Response response) {
			for (int j = 0; j < response.getOrgList().getOrgInfoCount(); j++) {
				if (checkedOrgCodeList.size() != 0
						&& checkedOrgCodeList.contains(response.getOrgList()
								.getOrgInfo(j).getOrgCode())) {
					// Pre-marks orgs chosen earlier, so reopening the screen keeps the previous
					// selection ticked; the flag is set on the response object before it joins
					// orgList.
					response.getOrgList().getOrgInfo(j).setIsChosen("1");
				}
				orgList.addOrgInfo(response.getOrgList().getOrgInfo(j));
			}
			 adapter.notifyDataSetChanged();			
		}

		@Override
		protected void onError() {
		}
	}

	@OnClick(R.id.btn_keep)
	private void onKeepClick(View v) {
		if (orgList != null) {
			String OrgCode = "";
			String OrgName = "";
			for (int i = 0; i < orgList.getOrgInfoCount(); i++) {
				if ("1".equals(orgList.getOrgInfo(i).getIsChosen())) {
					OrgCode += orgList.getOrgInfo(i).getOrgCode() + ",";
					OrgName += orgList.getOrgInfo(i).getOrgName() + ",";
				}
			}
			// Drops the trailing comma: chosen codes A and B give "A,B," which becomes "A,B". With
			// nothing chosen, both strings stay empty and are still returned with RESULT_OK.
			if (OrgCode.length() > 0) {
				OrgCode = OrgCode.substring(0, OrgCode.length() - 1);
				OrgName = OrgName.substring(0, OrgName.length() - 1);
			}
			Intent intent = new Intent();
			intent.setClass(SelectAreaActivity.this,
					NoticeCreateActivity.class);
			intent.putExtra("OrgCode", OrgCode);
			intent.putExtra("OrgName", OrgName);
			setResult(Activity.RESULT_OK, intent);
			finish();
		}
	}

}
