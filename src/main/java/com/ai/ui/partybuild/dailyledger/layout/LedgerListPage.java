/*
 * Shows the employee's ledger entries as a paged pull-to-refresh list, and offers a bottom popup
 * to move or delete a long-pressed entry. requestLegerListAndFillIn sends an XtLedger101 request
 * for ten entries per page. GetLedgerListTask.after() then appends the reply to the ledgerList
 * that the adapter reads. Pulling down clears the list and reloads page 1, and pulling up asks for
 * the next page. A generation counter lets replies for a superseded reload be dropped. Selection,
 * navigation and deletion are handed to the hosting LedgerHomeActivity, which the context must be.
 */
package com.ai.ui.partybuild.dailyledger.layout;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ai.adapter.dailyledger.LedgerListAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger101.rsp.LedgerList;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger101.rsp.Response;
import com.ai.ui.comm.BaseLinearLayout;
import com.ai.ui.partybuild.dailyledger.LedgerHomeActivity;
import com.ai.util.CustomDialogUtil;
import com.ai.util.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LedgerListPage extends BaseLinearLayout{

	private String empCode = "";
	private String folderCode = "";
	private LedgerListAdapter ledgerListAdapter;
	/**
	 * Page number of the last request: pull-up advances it, and a failed request steps it back,
	 * but a failure never takes it below 1.
	 */
	private int CurrentPage = 1;
	/**
	 * Bumped each time page 1 is requested; each task remembers the value it started with and
	 * ignores its reply once this has moved on.
	 */
	private int listGeneration = 0;
	private Context mcontext;
	private PullToRefreshListView plv_ledger_list;
	/**
	 * The adapter holds this same object, so adding or clearing entries here and then calling
	 * notifyDataSetChanged is what redraws the list.
	 */
	public LedgerList ledgerList = new LedgerList();
	private Boolean showSearchResult = false;
	private String searchCode = "";
	private PopupWindow popupWindow;
	private TextView tv_move, tv_delete, tv_cancel, tv_rename;
	public String selectLedgerId = "", selectLedgerFolderId = "";
	private String deleteDate = "";
	/**
	 * Views and the adapter must exist before initDate starts the first request, and listeners are
	 * attached last; the many casts below require the context to be a LedgerHomeActivity.
	 */
	public LedgerListPage(Context context) {
		super(context);
		this.mcontext = context;
		this.empCode = GlobalStore.getEmpinfo().getEmpCode();
		this.folderCode = "0";
		initView(mcontext);
		initDate(mcontext);
		addListener(mcontext);
	}

	@Override
	protected int getMainContentViewId() {
		return R.layout.page_ledger_list;
	}
	
	@Override
	protected void initView(Context context) {
		plv_ledger_list = (PullToRefreshListView)findViewById(R.id.plv_ledger_list);
		ledgerListAdapter = new LedgerListAdapter(mcontext, ledgerList);
		plv_ledger_list.setAdapter(ledgerListAdapter);
		initPopWindow();
	}

	@Override
	protected void initDate(Context context) {
		requestLegerListAndFillIn(CurrentPage, "");
	}

	@Override
	protected void addListener(Context context) {
		// The list reports positions one higher than the matching ledgerList index, hence
		// position-1; the id and release time are parked on the activity for the popup's move and
		// delete actions.
		plv_ledger_list.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				((LedgerHomeActivity)mcontext).selectLedgerId = ledgerList.getLedgerInfo(position-1).getLedgerId();
				((LedgerHomeActivity)mcontext).selectLedgerDate = ledgerList.getLedgerInfo(position-1).getReleaseTime();
				showPop();
				return true;
			}
			
		});
		
		plv_ledger_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,int position, long arg3) {
				// Opening an entry is delegated: the activity's handler receives what=1 with the
				// ledger id as obj.
				Message msg = new Message();
				msg.obj = ledgerList.getLedgerInfo(position-1).getLedgerId();
				msg.what = 1;
				((LedgerHomeActivity)mcontext).handler.sendMessage(msg);
			}
			
		});
		
		// BOTH enables pull-down and pull-up, which map to the two callbacks below.
		plv_ledger_list.setMode(PullToRefreshBase.Mode.BOTH);
		plv_ledger_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(mcontext, System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);

				// Update the LastUpdatedLabel
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				
				// Resets to page 1 and empties the list first, so the fresh reply is not appended
				// after old rows; the current search term is kept.
				CurrentPage = 1;
				ledgerList.removeAllLedgerInfo();
				requestLegerListAndFillIn(CurrentPage, searchCode);
			}
			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// Advances before requesting; if the request fails the task steps it back, so page
				// 3 going to 4 and failing returns to 3, and the next pull asks for 4 again.
				CurrentPage ++;
				requestLegerListAndFillIn(CurrentPage, searchCode);
			}
		});
	}
	
	
	/**
	 * 发送报文 并填充数据。
	 */
	public void requestLegerListAndFillIn(int mCurrentPage, String SearchCode){
		this.CurrentPage = mCurrentPage;
		searchCode = SearchCode;
		// Page 1 starts a new list that the caller, LedgerHomeActivity too, has just cleared.
		if (mCurrentPage == 1) {
			// Raising the generation before the task is built makes any still-running request for
			// the older list discard its reply, and the notify redraws the emptied list at once.
			listGeneration++;
			ledgerListAdapter.notifyDataSetChanged();
		}
		com.ai.partybuild.protocol.xtoffice.ledger.xtLedger101.req.Request request;
		request = new com.ai.partybuild.protocol.xtoffice.ledger.xtLedger101.req.Request();
		request.setCurrentPage(String.valueOf(mCurrentPage));
		request.setEmpCode(empCode);
		request.setFolderCode("0");
		// Folder code and page size are fixed here, so every page covers ten entries of folder 0.
		request.setPageSize("10");
		request.setSearchCode(SearchCode);
		new GetLedgerListTask(new com.ai.partybuild.protocol.xtoffice.ledger.xtLedger101.rsp.Response(), mcontext).execute(request, "XtLedger101");
	}
	
	
	/**
	 * Switches the activity into move mode: it sets removeToFolder, checks RBtn_week_urge and
	 * opens the folder page's root list with fromFolderLedger off.
	 */
	public void moveTofolder(){
		((LedgerHomeActivity)mcontext).removeToFolder = true;
		((LedgerHomeActivity)mcontext).RBtn_week_urge.setChecked(true);
		((LedgerHomeActivity)mcontext).ledgerFolderListPage.fromFolderLedger = false;
		((LedgerHomeActivity)mcontext).ledgerFolderListPage.showRootFolderList();
	}
	/**
	 * 初始化 弹出框
	 *
	 */
	private void initPopWindow() {
		View popView = ((LedgerHomeActivity) mcontext).getLayoutInflater().inflate(R.layout.pop_ledger_operation, null);
		// Full width and content height; showPop places it at the bottom of the screen.
		popupWindow = new PopupWindow(popView,ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// A colour of 0 is fully transparent, so the popup shows only its own layout.
		popupWindow.setBackgroundDrawable(new ColorDrawable(0));
		tv_move = (TextView) popView.findViewById(R.id.tv_move);
		tv_delete = (TextView) popView.findViewById(R.id.tv_delete);
		tv_cancel = (TextView) popView.findViewById(R.id.tv_cancel);
		tv_rename = (TextView) popView.findViewById(R.id.tv_rename);
		final View view1 = popView.findViewById(R.id.view_line1);
		
		// Rename is not offered here, so the rename item and its divider line are hidden.
		tv_rename.setVisibility(View.GONE);
		view1.setVisibility(View.GONE);

		tv_move.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				moveTofolder();
				
				// Each action dismisses the popup and restores the full window opacity that
				// showPop dimmed.
				popupWindow.dismiss();
				WindowManager.LayoutParams params = ((LedgerHomeActivity) mcontext).getWindow().getAttributes();
				params.alpha = 1.0f;
				((LedgerHomeActivity) mcontext).getWindow().setAttributes(params);
			}
		});

		tv_delete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				popupWindow.dismiss();
				WindowManager.LayoutParams params = ((LedgerHomeActivity) mcontext).getWindow().getAttributes();
				params.alpha = 1.0f;
				((LedgerHomeActivity) mcontext).getWindow().setAttributes(params);
				
				CustomDialogUtil.showOperationConfirmDialog(mcontext, "确定要删除该日台帐么", new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// The stored release time carries date and time; it is parsed and
						// reformatted to the date alone, so a value ending in 14:30:00 loses that
						// time part, and on a parse error the date becomes empty.
						SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						try {
							Date date = formatter.parse(((LedgerHomeActivity)mcontext).selectLedgerDate);
							SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
							deleteDate = formatter1.format(date);
						} catch (ParseException e) {
							e.printStackTrace();
							deleteDate = "";
						} 
						((LedgerHomeActivity)mcontext).selectLedgerDate = deleteDate;
						((LedgerHomeActivity)mcontext).requestDeleteLedger(((LedgerHomeActivity)mcontext).selectLedgerId, "LedgerListPage");
						// The activity sends the delete with the id taken from the long press and
						// the source tag LedgerListPage, then the confirm dialog closes.
						CustomDialogUtil.dismissDialog();
					}
				});
			}
		});

		tv_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				popupWindow.dismiss();
				WindowManager.LayoutParams params = ((LedgerHomeActivity) mcontext).getWindow().getAttributes();
				params.alpha = 1.0f;
				((LedgerHomeActivity) mcontext).getWindow().setAttributes(params);
			}
		});
		
		tv_rename.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

			}
		});
		
		// Also restores opacity when the popup closes any other way, such as an outside touch.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			
			@Override
			public void onDismiss() {
				WindowManager.LayoutParams params = ((LedgerHomeActivity) mcontext).getWindow().getAttributes();
				params.alpha = 1.0f;
				((LedgerHomeActivity) mcontext).getWindow().setAttributes(params);
				
			}
		});
	}
	
	public void showPop(){
		// Dims the whole activity window to 70% opacity while the popup is up.
		WindowManager.LayoutParams params = ((LedgerHomeActivity) mcontext).getWindow().getAttributes();
		params.alpha = 0.7f;
		((LedgerHomeActivity) mcontext).getWindow().setAttributes(params);
		popupWindow.showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
		// The focus and outside-touch flags are set after showing, so update() is needed to apply
		// them to the visible window.
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();
		if (popupWindow.isShowing() == true)
		{

		}
	}
	
	/**
	 *	请求台账列表数据任务类
	 *
	 */
	public class GetLedgerListTask extends HttpAsyncTask<Response>{

		/**
		 * Field initialisers run as the task is constructed, so this records the generation that
		 * was current when the request was sent.
		 */
		private final int generation = listGeneration;

		public GetLedgerListTask(Response t, Context c) {
			super(t, c);
			isOperateRspCode = true;
		}


		@Override
		protected void after(Response response){
			// A reply for a list that has since been reset would mix old rows into the new one, so
			// it is dropped here.
			if (generation != listGeneration) {
				return;
			}
			//rspCode为0000，表示查询成功
			if("0000".equals(header.getRspCode())){
				// Rows are appended, so paging builds up the list; page 1 relies on the list
				// having been cleared beforehand.
				for(int i = 0; i < response.getLedgerList().getLedgerInfoCount(); i ++){
					ledgerList.addLedgerInfo(response.getLedgerList().getLedgerInfo(i));
				}
				ledgerListAdapter.notifyDataSetChanged();
				// Listeners are set again; each setter keeps a single listener, so they replace
				// rather than pile up.
				addListener(mcontext);
			}else{
				ToastUtil.show("系统请求失败,请联系系统管理员");
				// Rolls back the page that pull-up advanced, so the same page is asked for next
				// time.
				if (CurrentPage > 1) CurrentPage --;
			}
			plv_ledger_list.onRefreshComplete();
		}
		

		@Override
		protected void onError() {
			plv_ledger_list.onRefreshComplete();
			// The refresh spinner stops in any case, but the page rolls back only for a request of
			// the current list, since a reset has already set it to 1.
			if (generation == listGeneration && CurrentPage > 1) CurrentPage --;
		}
	}
}
