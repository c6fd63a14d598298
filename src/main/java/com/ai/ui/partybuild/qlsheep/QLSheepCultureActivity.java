/*
 * Shows the logged-in farmer's breeding records for one year-month as a paged pull-to-refresh
 * list. It lets the user step or pick the month and add entry, schedule or slaughter records.
 * currentMonth, currentPage and requestGeneration are shared by the click handlers, the refresh
 * listener and the network tasks. Every month change or pull-down goes through refurbishList,
 * which resets to page 1, empties the shared list and bumps the generation before getData sends
 * breeding102, while pull-up paging appends to the same list. Each getGreenMonthDetailTask
 * remembers its generation so that only the latest reload's responses are applied, and a
 * successful add or a returned result of -1 triggers the same reload.
 */
package com.ai.ui.partybuild.qlsheep;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.adapter.qlsheep.QLSheepCultureAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.breeding.breeding102.req.Request;
import com.ai.partybuild.protocol.breeding.breeding102.rsp.QlBbreedingList;
import com.ai.partybuild.protocol.breeding.breeding102.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.greenhouse.GreenIncomePaymentActivity;
import com.ai.util.DateUtil;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogCultureCreate;
import com.ai.view.dialog.DialogYearOrMonth;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 农户版-养殖
 */
public class QLSheepCultureActivity extends BaseActivity {
	/**
	 * List that supports both pull-down reload and pull-up paging; its rows come from
	 * qlBbreedingList through the adapter.
	 */
	@ViewInject(R.id.sheep_culture_list)
	private PullToRefreshListView listView;
	private QLSheepCultureAdapter adapter;
	/**
	 * Accumulates records across every page fetched for the current month; the adapter is
	 * constructed with this object and notified after each change to it.
	 */
	private QlBbreedingList qlBbreedingList = new QlBbreedingList();
	@ViewInject(R.id.tv_sheep_month)
	private TextView tvMonth;
	@ViewInject(R.id.tv_culture_name)
	private TextView tv_culture_name;
	/**
	 * Shows the breeding count carried by each list response.
	 */
	@ViewInject(R.id.tv_sleep_number)
	private TextView tv_sleep_number;

	/**
	 * Year and month as a six-character string, four-digit year then two-digit month; the arrow
	 * arithmetic, the substring calls and the picker all depend on that form.
	 */
	private String currentMonth = "";
	/**
	 * 1-based page number sent with each request; pull-up raises it before fetching and a failed
	 * fetch of the current generation lowers it back.
	 */
	private int currentPage = 1;
	/**
	 * Raised by every reload; each task compares its captured copy with this value to drop
	 * responses that belong to an earlier month or reload.
	 */
	private int requestGeneration = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qlsheep_culture);
		ViewUtils.inject(this);
		initNavigator();
		initData();
		addListener();

	}

	private void initNavigator() {
		setLeftBack();
		setTitle("养殖");
	}

	private void initData() {
		tv_culture_name.setText(GlobalStore.getEmpinfo().getEmpName());
		currentMonth = GlobalStore.getPoorMonth();
		tvMonth.setText(DateUtil.parseStringDateYearMonth(currentMonth));
		adapter = new QLSheepCultureAdapter(this, qlBbreedingList);
		listView.setAdapter(adapter);
		getData();
	}

	@OnClick(value = { R.id.iv_left, R.id.iv_right, R.id.tv_sheep_month,
			R.id.btn_lairage, R.id.btn_schedule, R.id.btn_slaughter,R.id.btn_cost })
	private void setOnClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.iv_left:
			// In January the year part is decremented and the month is set to 12, so for year Y,
			// "Y01" becomes "(Y-1)12". Otherwise the whole six-digit number drops by one, which
			// only lowers the month because it is not 01.
			if (currentMonth.endsWith("01")) {
				currentMonth = (Integer.parseInt(currentMonth.substring(0, 4)) - 1)
						+ "12";
			} else {
				currentMonth = String.valueOf(Integer.parseInt(currentMonth) - 1);
			}
			tvMonth.setText(DateUtil.parseStringDateYearMonth(currentMonth));
			refurbishList();
			break;
		case R.id.iv_right:
			// Mirror of the previous case: "Y12" becomes "(Y+1)01", and any other month adds one
			// to the number.
			if (currentMonth.endsWith("12")) {
				currentMonth = (Integer.parseInt(currentMonth.substring(0, 4)) + 1)
						+ "01";
			} else {
				currentMonth = String.valueOf(Integer.parseInt(currentMonth) + 1);
			}
			tvMonth.setText(DateUtil.parseStringDateYearMonth(currentMonth));
			refurbishList();
			break;
		case R.id.tv_sheep_month:
			showMonthDialog();
			break;
		case R.id.btn_lairage:
			// Operation codes passed on to the add request are 3 for entry, 1 for schedule and 2
			// for slaughter; showAddCultureInfo also picks the dialog title from them.
			showAddCultureInfo("3");
			break;
		case R.id.btn_schedule:
			showAddCultureInfo("1");
			break;
		case R.id.btn_slaughter:
			showAddCultureInfo("2");
			break;
		case R.id.btn_cost:
			// Opens the income and payment screen tagged as coming from this module.
			intent = new Intent();
			intent.setClass(this, GreenIncomePaymentActivity.class);
			intent.putExtra("from", "QLSheep");
			startActivity(intent);
			break;
		}
	}

	private void addListener() {
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// Stamps the pull-down header with the current time before reloading from page 1.
				String label = DateUtils.formatDateTime(context,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				refurbishList();
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// The page is advanced before fetching so the request asks for the next ten rows;
				// onError undoes this if the fetch fails.
				currentPage++;
				getData();
			}
		});
	}

	/**
	 * 月份选择对话框
	 */
	private void showMonthDialog() {
		// The dialog is seeded with the month part only; on confirm the year is kept and the
		// picked value is appended after it.
		final DialogYearOrMonth yearOrMonth = new DialogYearOrMonth(context,
				Integer.valueOf(currentMonth.substring(4, 6)), "2");
		yearOrMonth.show();
		yearOrMonth.setOnSureClick(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				currentMonth = currentMonth.substring(0, 4)
						+ yearOrMonth.getValue();
				tvMonth.setText(DateUtil.parseStringDateYearMonth(currentMonth));
				yearOrMonth.dismiss();
				refurbishList();
			}
		});
	}

	/**
	 * 刷新列表
	 */
	private void refurbishList() {
		// Order matters: the page goes back to 1, the rows are cleared and shown empty, and the
		// generation is raised before the request, so the new task captures the new generation and
		// older in-flight responses are dropped.
		currentPage = 1;
		qlBbreedingList.removeAllQlBbreedingInfo();
		adapter.notifyDataSetChanged();
		requestGeneration++;
		getData();
	}

	/**
	 * 获取养殖信息
	 */
	private void getData() {
		Request request = new Request();
		// Falls back to the month stored by the home screen if currentMonth is still empty; pages
		// are fixed at ten rows.
		if (TextUtils.isEmpty(currentMonth)) {
			currentMonth = GlobalStore.getPoorMonth();
		}
		request.setMonth(currentMonth);
		request.setCurrentPage(String.valueOf(currentPage));
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		request.setPageSize("10");
		new getGreenMonthDetailTask(new Response(), context).execute(request,
				"breeding102");
	}

	public class getGreenMonthDetailTask extends
			HttpAsyncTask<com.ai.partybuild.protocol.breeding.breeding102.rsp.Response> {
		/**
		 * Initialized when the task is constructed inside getData, so it holds the generation in
		 * force when the request was sent.
		 */
		private final int generation = requestGeneration;

		public getGreenMonthDetailTask(Response t, Context c) {
			super(t, c);
		}

		@Override
		protected void after(
				com.ai.partybuild.protocol.breeding.breeding102.rsp.Response response) {
			// A reload happened after this request was sent, so its rows belong to an older month
			// or page set and are discarded.
			if (generation != requestGeneration) {
				return;
			}
			int length = response.getQlBbreedingList().getQlBbreedingInfoCount();
			for (int i = 0; i < length; i++) {
				qlBbreedingList.addQlBbreedingInfo(response
						.getQlBbreedingList().getQlBbreedingInfo(i));
			}
			// An empty page with an empty list means no records for this month; an empty page
			// after earlier pages means paging has reached the end.
			if (length == 0) {
				if (qlBbreedingList.getQlBbreedingInfoCount() == 0) {
					ToastUtil.show("当月没有养殖信息");
				} else {
					ToastUtil.show("当月没有更多的养殖信息");
				}
			}
			// The count is refreshed from every response, including pull-up pages.
			tv_sleep_number.setText(response.getBreedingCount());
			adapter.notifyDataSetChanged();

			listView.onRefreshComplete();
		}

		@Override
		protected void onError() {
			// Only a failed fetch of the current generation on a page above 1 rolls the page back,
			// so the next pull-up retries the same page; a stale task must not touch the newer
			// counter.
			if (generation == requestGeneration && currentPage > 1) {
				currentPage--;
			}
			listView.onRefreshComplete();
		}
	}

	/**
	 * 新增养殖信息对话框
	 * @param type 操作类型
	 */
	private void showAddCultureInfo(final String type) {
		final DialogCultureCreate dialog = new DialogCultureCreate(this);
		dialog.show();
		// Types 1 and 2 get their own titles; any other value, including 3, gets the entry title.
		if (type.equals("1")) {
			dialog.setTitle("排期");
		} else if (type.equals("2")) {
			dialog.setTitle("出栏");
		} else {
			dialog.setTitle("入栏");
		}
		dialog.setBtnClick("新增",new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String num = dialog.getNumber();
				// An empty number keeps the dialog open with a warning; otherwise the dialog
				// closes and its date, the number and the type are sent.
				if (TextUtils.isEmpty(num)) {
					ToastUtil.show("数量不得为空");
				}else {
					dialog.dismiss();
					addCultureInfo(dialog.strDate, num, type);
				}				
			}
		});
	}

	/**
	 * 新增养殖信息
	 * @param breedingDate
	 * @param num
	 * @param operatorType
	 */
	private void addCultureInfo(String breedingDate, String num,
			String operatorType) {
		// Sends the new record under the logged-in user's code through Breeding104.
		com.ai.partybuild.protocol.breeding.breeding104.req.Request request = new com.ai.partybuild.protocol.breeding.breeding104.req.Request();
		request.setBreedingDate(breedingDate);
		request.setCreateEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		request.setNum(num);
		request.setOperatorType(operatorType);
		new AddCultureInfoTask(
				new com.ai.partybuild.protocol.breeding.breeding104.rsp.Response(),
				this).execute(request, "Breeding104");
	}

	/**
	 * 新增养殖信息
	 */
	private class AddCultureInfoTask
			extends
			HttpAsyncTask<com.ai.partybuild.protocol.breeding.breeding104.rsp.Response> {

		public AddCultureInfoTask(
				com.ai.partybuild.protocol.breeding.breeding104.rsp.Response t,
				Context c) {
			super(t, c);
		}

		@Override
		protected void after(
				com.ai.partybuild.protocol.breeding.breeding104.rsp.Response response) {
			ToastUtil.show("新增成功");
			
			// Reloads from page 1 so the new record shows in the current month's list.
			refurbishList();
		}

		@Override
		protected void onError() {

		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// -1 is Activity.RESULT_OK, so a successful result from a launched screen reloads the
		// list.
		if (resultCode == -1) {
			refurbishList();
		}
	}

}
