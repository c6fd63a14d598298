/*
 * Shows the five-person groups for the logged-in employee. onCreate binds an adapter to the
 * initially empty groupList and then sends a Pub104 request carrying the employee code from
 * GlobalStore. When the response arrives, its groups are appended to that same list and the
 * adapter is told to redraw.
 */
package com.ai.ui.partybuild.userinfo;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.ai.adapter.fivegroup.FiveGroupListAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.pub.pub104.req.Request;
import com.ai.partybuild.protocol.pub.pub104.rsp.GroupList;
import com.ai.partybuild.protocol.pub.pub104.rsp.Response;
import com.ai.ui.comm.BaseActivity;

public class FiveGroupActivity extends BaseActivity {

	/** 列表视图 */
	public ListView listView;
	/** 适配器 */
	private FiveGroupListAdapter adapter;
	/** 五人小组列表 */
	private GroupList groupList = new GroupList();
	/**  工号 */
    private String empCode;
    /**  姓名 */
    private String empName;
    /**  标题 */
    private String title = "";

	/** 初始页 */
	private int currentPage = 1;
	private Context ctx;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		initView();
		setUpListView();
		addListener();
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		setContentView(R.layout.activity_five_group_list);
		initNavigator();
		listView = (ListView) findViewById(R.id.five_group_list);
	}

    private void initNavigator() {
        setLeftBack();
        setTitle("五人小组");
        setRightGone();
    }
    
	/**
	 * 刷新列表
	 */
	private void setUpListView() {
		// The request is sent only after the adapter is attached, so after() always has an adapter
		// to notify.
		adapter = new FiveGroupListAdapter(ctx, groupList);
		listView.setAdapter(adapter);
		GetFiveGroupListData();
	}

	private void addListener() {
	}

	/**
	 *  获取五人小组列表
	 */
	private void GetFiveGroupListData() {
		Request request = new Request();
		// The only request field set is the employee code of the user stored in GlobalStore at
		// login.
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		new GetFiveGroupListTask(new Response(), ctx).execute(request, "Pub104");
	}

	public class GetFiveGroupListTask extends
			HttpAsyncTask<Response> {
		public GetFiveGroupListTask(Response t, Context c) {
			super(t, c);
		}

		@Override
		protected void after(Response response) {
			// Groups are appended rather than replacing the list, so each response adds to
			// whatever is already shown.
			for (int i = 0; i < response.getGroupList().getGroupInfoCount(); i++) {
				groupList.addGroupInfo(response.getGroupList().getGroupInfo(i));
			}
			adapter.notifyDataSetChanged();
		}

		@Override
		protected void onError() {
		}
	}

}
