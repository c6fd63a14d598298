/*
 * Lets the user search poor-household records by a free-text condition and returns the matches to
 * the calling screen. It keeps a list of up to ten recent searches, saved in preferences and shown
 * in the list, and narrows that list as the user types. A search from the button or a history row
 * sends one paged query. When the query succeeds and returns records, they are copied into
 * poorInfoList, attached to a result intent and the activity finishes. finalHistoryValues is
 * shared by the adapter, the persisted setting and the filter, so all changes to it are made in
 * place.
 */
package com.ai.ui.partybuild.poor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.adapter.poor.PoorSearchHistoryAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.poor.poor101.req.Request;
import com.ai.partybuild.protocol.poor.poor101.rsp.PoorInfos;
import com.ai.partybuild.protocol.poor.poor101.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.util.AiPreferenceUtils;
import com.ai.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PoorSearchActivity extends BaseActivity {
	private EditText edt_search;// 输入搜索的内容
	private TextView text_search_clear;// 搜索按钮
	private ImageView ivCancel; // 清空按钮
	private ListView list_search_filter;// 搜索历史记录集合
	private List<String> filterDateList;// 过滤后的数据
	/**
	 * Newest search first; the adapter is built over this same list instance, so in-place changes
	 * appear after notifyDataSetChanged.
	 */
	private ArrayList<String> finalHistoryValues = new ArrayList<String>();
	private PoorSearchHistoryAdapter historyAdapter = new PoorSearchHistoryAdapter(
			PoorSearchActivity.this, finalHistoryValues);
	private Button clear_history;
	private View layout;
	/**
	 * Reused result holder that is emptied before each fill, so only the latest query's records
	 * are sent back.
	 */
	private PoorInfos poorInfoList = new PoorInfos();
	private final String TAG = "PoorSearchActivity";

	public Handler myHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_poor_search);
		// 初始化数据
		if (AiPreferenceUtils.getInstance().getSettingSaveSearchHistory() != null)
			finalHistoryValues.addAll(AiPreferenceUtils.getInstance()
					.getSettingSaveSearchHistory());
		initLayout();
		// 绑定adapter
		list_search_filter.setAdapter(historyAdapter);
		setListener();
	}

	public void initLayout() {
		setTitle(R.string.title_poor_search);
		setLeftBack();
		edt_search = (EditText) findViewById(R.id.edt_search);
		text_search_clear = (TextView) findViewById(R.id.text_search_clear);
		ivCancel = (ImageView) findViewById(R.id.iv_cancel);
		list_search_filter = (ListView) findViewById(R.id.list_search_filter);
		clear_history = (Button) findViewById(R.id.clear_history);
	}
	
	public void setListener() {
		// 添加EditText改变时的监听事件,实现过滤
		edt_search.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Empty input shows the whole history again; any other text swaps in a filtered
				// copy built by filterData.
				if (edt_search.getText().toString().equals("")) {
					ivCancel.setVisibility(View.GONE);
					historyAdapter.updateData(finalHistoryValues); 
				} else {
					ivCancel.setVisibility(View.VISIBLE);
					filterData(edt_search.getText().toString());
					historyAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}

		});

		// 清除搜索历史
		clear_history.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The shared list is cleared in place, so the adapter and the saved setting both
				// end up empty.
				finalHistoryValues.clear();
				AiPreferenceUtils.getInstance().setSettingSaveSearchHistory(
						finalHistoryValues);
				historyAdapter.notifyDataSetChanged();
				list_search_filter.removeFooterView(layout);
			}
		});

		// 点击搜索
		text_search_clear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String searchStr = edt_search.getText().toString();

				if (TextUtils.isEmpty(searchStr)) {
					ToastUtil.show("请输入搜索条件");
				} else {

					// 添加到搜索历史,最多保留10条
					finalHistoryValues.add(0, searchStr);
					// With 10 entries, adding one makes 11 and remove(10) drops the oldest, giving
					// 10 again.
					if (finalHistoryValues.size() >= 11) {
						finalHistoryValues.remove(10);
					}
					AiPreferenceUtils.getInstance().setSettingSaveSearchHistory(
							finalHistoryValues);

					// 去搜索该内容,查询完跳转页面
					getPoorInfoListData(searchStr);
				}
			}
		});
		// list点击事件，再次搜索该条件
		list_search_filter.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// A history row is searched again by reading its displayed text; it is not moved
				// to the front of the history.
				String searchStr = ((TextView) view.findViewById(R.id.text_search_person_info)).getText().toString();

				// 去搜索该内容,查询完跳转页面
				getPoorInfoListData(searchStr);
			}
		});

		// 清空输入的内容
		ivCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				edt_search.setText("");
			}
		});
	}
	
	/**
	 * 查询贫困户列表信息
	 */
	private void getPoorInfoListData(String searchCondition) {
		Request poorInfo101 = new Request();
		// Only the first page of at most 100 records is requested; the query type is always "1".
		poorInfo101.setCurrentPage("1");
		poorInfo101.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		poorInfo101.setPageSize("100");
		poorInfo101.setQueryPoorType("1");
		poorInfo101.setQueryPoorCondition(searchCondition);
		new GetPoorInfoListDataTask(new Response(), this)
				.execute(poorInfo101, "Poor101");
	}
	/**
	 * @description 获取贫困户信息的异步请求
	 * 
	 */
	private class GetPoorInfoListDataTask extends HttpAsyncTask<Response> {

		public GetPoorInfoListDataTask(Response response, Context context) {
			super(response, context);
		}

		@Override
		protected void after(Response response) {
			// Only the header code "0000" counts as success; any other code shows the failure
			// toast and logs the error description.
			if ("0000".equals(header.getRspCode())) {
				// A successful reply with no records keeps the user on this screen with a "not
				// found" toast.
				if(response.getPoorInfos()!=null&&response.getPoorInfos().getPoorInfoCount()>0){
					poorInfoList.removeAllPoorInfo();
					for(int i = 0;i<response.getPoorInfos().getPoorInfoCount();i++){
						poorInfoList.addPoorInfo(response.getPoorInfos().getPoorInfo(i));
					}
					Intent intent = new Intent();
					intent.putExtra("PoorInfos",poorInfoList);
					// The intent is only handed to setResult, so the class set here does not start
					// anything; the caller reads the PoorInfos extra from the result.
					intent.setClass(mContext, PoorInfoListActivity.class);
					setResult(Activity.RESULT_OK, intent);
					finish();
				}else{
					ToastUtil.show("抱歉，没有搜索到您要的用户！");
				}
				
			} else {
				ToastUtil.show("贫困户信息获取失败，请联系系统管理员");
				Log.e(TAG, header.getErrorDesc());
			}
		}

		@Override
		protected void onError() {
			ToastUtil.show("贫困户信息获取失败，请联系系统管理员");
		}

	}
	/**
	 * 根据输入框中的值来过滤数据并更新ListView
	 */
	private void filterData(String filterStr) {
		// A new list is built on each call so finalHistoryValues is never narrowed.
		filterDateList = new ArrayList<String>();

		for (String searchHistoryValue : finalHistoryValues) {
			// Case-sensitive substring match: filter "ab" keeps "cab" but not "AB".
			if (!(searchHistoryValue.indexOf(filterStr) == -1)) {
				filterDateList.add(searchHistoryValue);
			}
		}
		historyAdapter.updateData(filterDateList);
	}
}
