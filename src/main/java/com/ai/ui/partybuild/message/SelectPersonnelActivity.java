package com.ai.ui.partybuild.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.ai.adapter.message.PersonnelListAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.send.send106.rsp.EmpInfoList;
import com.ai.partybuild.protocol.send.send106.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 
 * @Description: 通讯录联系人列表
 *
 */

public class SelectPersonnelActivity extends BaseActivity {
	@ViewInject(R.id.lv_personnel)
	private ListView listView;
	@ViewInject(R.id.btn_keep)
	private Button btn_confirm;

	private PersonnelListAdapter adapter;

	private EmpInfoList empInfoList = new EmpInfoList();// 服务器获取的列表
		

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_select_list);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		initNavigator();
		initListener();
		getData();

	}

	/**
	 * navigator
	 */
	private void initNavigator() {
		setLeftBack();
		setTitle(R.string.title_personnel_list);
	}

	private void initListener() {
		adapter = new PersonnelListAdapter(this, empInfoList);
		listView.setAdapter(adapter);
		btn_confirm.setText(R.string.confirm);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
			}

		});

	}

	/**
	 * 获取数据
	 */
	private void getData() {
		com.ai.partybuild.protocol.send.send106.req.Request request = new com.ai.partybuild.protocol.send.send106.req.Request();
		request.setOperatorCode(GlobalStore.getEmpinfo().getEmpCode());
		new GetPersonnelTask(new Response(), this).execute(request, "Send106");
	}

	/**
	 * 保存
	 */
	@OnClick(R.id.btn_keep)
	private void onKeepClick(View v) {
		if(empInfoList != null){
			String checkedEmpCodes = "";
			String checkedEmpName = "";
			for(int i = 0;i<empInfoList.getEmpInfoCount();i++){
				// Only entries whose isChosen is "1" are taken. Codes and names are appended in
				// the same order, so their positions match.
				if("1".equals(empInfoList.getEmpInfo(i).getIsChosen())){
					checkedEmpCodes += empInfoList.getEmpInfo(i).getOperatorCode()+",";
					checkedEmpName += empInfoList.getEmpInfo(i).getOperatorName()+",";
				}
			}
			if(checkedEmpCodes.length() > 0){
				// This drops the trailing comma, e.g. "A,B," becomes "A,B". With nothing chosen,
				// both stay empty and RESULT_OK is still returned.
				checkedEmpCodes = checkedEmpCodes.substring(0,checkedEmpCodes.length()-1);
				checkedEmpName = checkedEmpName.substring(0,checkedEmpName.length()-1);
			}
			Intent intent = new Intent();
			// setResult does not start MessageCreateActivity; the Intent only carries the two
			// extras back to the caller.
			intent.setClass(this,
					MessageCreateActivity.class);
			intent.putExtra("OperatorCode", checkedEmpCodes);
			intent.putExtra("OperatorName", checkedEmpName);
			setResult(RESULT_OK, intent);
			SelectPersonnelActivity.this.finish();			
		}
		
	}

	/**
	 * 获取人员列表
	 */

	public class GetPersonnelTask extends HttpAsyncTask<Response> {

		public GetPersonnelTask(Response t, Context c) {
			super(t, c);
		}

		@Override
		protected void after(Response response) {
			if (response.getEmpInfoList() != null && response.getEmpInfoList().getEmpInfoCount() > 0) {
				for (int i = 0; i < response.getEmpInfoList().getEmpInfoCount(); i++) {
					// Items are appended into the same list object the adapter was built on, so
					// notifyDataSetChanged is enough to show them. getData runs only once, from
					// onCreate.
					empInfoList.addEmpInfo(response.getEmpInfoList().getEmpInfo(i));
				}
			}
			adapter.notifyDataSetChanged();
		}

		@Override
		protected void onError() {
		}

	}
}
