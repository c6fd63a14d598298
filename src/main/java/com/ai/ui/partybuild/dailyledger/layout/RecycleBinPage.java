/*
 * Lists the employee's recycled folders and ledger entries in one paged pull-to-refresh list, and
 * lets the user restore or permanently delete the checked ones. getRecycleList sends XtLedger107
 * for ten items per page, and GetRecycleListTask appends folders and ledgers to the two lists the
 * RecycleFolderAdapter shows. The buttons open a confirm dialog that leads to setFolderChange,
 * which sends XtLedger108 with the selected targets. SetFolderChangeTask then reloads this page
 * and the activity's ledger and folder views. A generation counter discards replies that belong to
 * a list that has already been reset.
 */
package com.ai.ui.partybuild.dailyledger.layout;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ai.adapter.dailyledger.RecycleFolderAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger107.rsp.FolderList;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger107.rsp.LedgerList;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger107.rsp.Response;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger108.req.TargetInfo;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger108.req.TargetList;
import com.ai.ui.comm.BaseLinearLayout;
import com.ai.ui.partybuild.dailyledger.LedgerHomeActivity;
import com.ai.util.CustomDialogUtil;
import com.ai.util.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class RecycleBinPage extends BaseLinearLayout {

	private Context mcontext;

	private PullToRefreshListView listViewComm;
	private Button btn_del, btn_restore;
	private RelativeLayout rl_return;
	private RecycleFolderAdapter adapter;
	/**
	 * Both lists are shared with the adapter; their isSelect flags are what setFolderChange reads
	 * to build its targets.
	 */
	private FolderList folderList = new FolderList();
	private LedgerList ledgerList = new LedgerList();

	private int currentPage = 1;
	/**
	 * Incremented on each reset; every list task keeps the value it started with.
	 */
	private int listGeneration = 0;

	public RecycleBinPage(Context context) {
		super(context);
		this.mcontext = context;
		initView(context);
		initDate(context);
		addListener(context);
	}

	@Override
	protected int getMainContentViewId() {
		return R.layout.layout_recycle_bin;
	}

	@Override
	protected void initView(Context context) {
		listViewComm = (PullToRefreshListView) findViewById(R.id.listView_comm);
		btn_del = (Button) findViewById(R.id.btn_del);
		btn_restore = (Button) findViewById(R.id.btn_restore);
		rl_return = (RelativeLayout) findViewById(R.id.rl_return);
		adapter = new RecycleFolderAdapter(context, folderList, ledgerList);
		listViewComm.setAdapter(adapter);
	}

	@Override
	protected void initDate(Context context) {
		getRecycleList();
	}
	
	@Override
	protected void addListener(Context context) {
		// Back returns the folder page to its root list and switches the activity's pager.
		rl_return.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				((LedgerHomeActivity)mcontext).ledgerFolderListPage.showRootFolderList();
				((LedgerHomeActivity)mcontext).ViewPageSetCurrentItem1();
			}
		});
		
		btn_del.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Button 2 leads to permanent deletion, and button 1 below leads to restore.
				showOperateDialog(2);
			}
		});
		
		btn_restore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showOperateDialog(1);
			}
		});
		

		listViewComm.setMode(PullToRefreshBase.Mode.BOTH);
		listViewComm.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(mcontext,
						System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);

				// Update the LastUpdatedLabel
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

				// Clears both lists and raises the generation before requesting, so the new task
				// captures the new value and older replies are ignored.
				currentPage = 1;
				folderList.removeAllFolderInfo();
				ledgerList.removeAllLedgerInfo();
				adapter.notifyDataSetChanged();
				listGeneration++;
				getRecycleList();
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// Advances first; a failed reply steps it back through onError.
				currentPage++;
				getRecycleList();
			}
		});
	}
	
	
	public class GetRecycleListTask extends HttpAsyncTask<Response>{

		/**
		 * Both values are captured when the task is built, that is at request time: generation
		 * identifies the list and page the page that was asked for.
		 */
		private final int generation = listGeneration;
		private final int page = currentPage;

		public GetRecycleListTask(Response t, Context c) {
			super(t, c);
		}

		@Override
		protected void after(Response response){
			// Replies for a list that has since been reset are dropped.
			if (generation != listGeneration) {
				return;
			}
			// Folders are appended before ledgers, and both lists grow with each page.
			int folderLength = response.getFolderList().getFolderInfoCount();
			for (int i = 0 ; i < folderLength ; i++){
				folderList.addFolderInfo(response.getFolderList().getFolderInfo(i));
			}
			int ledgerLength = response.getLedgerList().getLedgerInfoCount();
			for(int i = 0 ; i < ledgerLength ; i++){
				ledgerList.addLedgerInfo(response.getLedgerList().getLedgerInfo(i));;
			}
			adapter.notifyDataSetChanged();
			listViewComm.onRefreshComplete();
		}

		@Override
		protected void onError(){
			// Rolls back only for a failure of the current list and page past 1. If page 2 fails
			// while currentPage is 2, it goes back to 1; if a later pull has already moved
			// currentPage to 3, it stays.
			if (generation == listGeneration && page > 1 && page == currentPage) {
				currentPage--;
			}
			listViewComm.onRefreshComplete();
		}
	}
	
	public class SetFolderChangeTask extends HttpAsyncTask<com.ai.partybuild.protocol.xtoffice.ledger.xtLedger108.rsp.Response>{
		public SetFolderChangeTask(com.ai.partybuild.protocol.xtoffice.ledger.xtLedger108.rsp.Response t, Context c) {
			super(t, c);
		}
		@Override
		protected void after(
				com.ai.partybuild.protocol.xtoffice.ledger.xtLedger108.rsp.Response response) {
			// Only once the user acknowledges the success hint are the recycle bin, the activity's
			// ledger list and the root folder list reloaded.
			CustomDialogUtil.showHintListenerDialog(mcontext,
					"操作成功", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							CustomDialogUtil.dismiss();
							refreshRecycleBin();
							((LedgerHomeActivity)mcontext).refreshLedgerListPage();
							((LedgerHomeActivity)mcontext).ledgerFolderListPage.showRootFolderList();
						}
					});
		}
		@Override
		protected void onError() {
		}
	}
	
	private void showOperateDialog(int type){
		// Type 1 means restore, and any other value asks for permanent deletion; the choice
		// becomes operator type "1" or "2".
		if(type == 1){
			CustomDialogUtil.show2ListenerDialog(mcontext,"是否还原回去？", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CustomDialogUtil.dismiss();
					setFolderChange("1");
				}
			});
		}else{
			CustomDialogUtil.show2ListenerDialog(mcontext,"是否永久删除？", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CustomDialogUtil.dismiss();
					setFolderChange("2");
				}
			});
		}
	}
	
	private void getRecycleList(){
		com.ai.partybuild.protocol.xtoffice.ledger.xtLedger107.req.Request request = new com.ai.partybuild.protocol.xtoffice.ledger.xtLedger107.req.Request();
		request.setCurrentPage(String.valueOf(currentPage));
		request.setPageSize("10");
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		new GetRecycleListTask(new com.ai.partybuild.protocol.xtoffice.ledger.xtLedger107.rsp.Response(), mcontext).execute(request, "XtLedger107");
	}
	
	private void setFolderChange(String operatorType){
		// Builds one target list by id: checked folders first with target type 1, then checked
		// ledgers with target type 2.
		TargetList targetList = new TargetList();
		int folderLength = folderList.getFolderInfoCount();
		for(int i = 0 ; i < folderLength ; i++){
			if(folderList.getFolderInfo(i).isSelect){
				TargetInfo targetInfo = new TargetInfo();
				targetInfo.setTargetCode(folderList.getFolderInfo(i).getFolderId());
				targetInfo.setTargetType("1");
				targetList.addTargetInfo(targetInfo);
			}
		}
		int ledgerLength = ledgerList.getLedgerInfoCount();
		for (int j = 0 ; j < ledgerLength ; j++){
			if(ledgerList.getLedgerInfo(j).isSelect){
				TargetInfo targetInfo = new TargetInfo();
				targetInfo.setTargetCode(ledgerList.getLedgerInfo(j).getLedgerId());
				targetInfo.setTargetType("2");
				targetList.addTargetInfo(targetInfo);
			}
		}
		// With nothing checked, only a hint is shown and no request is sent.
		if(targetList.getTargetInfoCount() == 0){
			ToastUtil.show("请选择要操作的文件夹或日台账");
		}else{
			com.ai.partybuild.protocol.xtoffice.ledger.xtLedger108.req.Request request = new com.ai.partybuild.protocol.xtoffice.ledger.xtLedger108.req.Request();
			request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
			request.setOperatorType(operatorType);
			request.setTargetList(targetList);
			new SetFolderChangeTask(new com.ai.partybuild.protocol.xtoffice.ledger.xtLedger108.rsp.Response(), mcontext).execute(request, "XtLedger108");
		}
	}
	
	public void refreshRecycleBin(){
		// Same reset as pull-down, called from the success dialog to reload from page 1.
		currentPage = 1;
		ledgerList.removeAllLedgerInfo();
		folderList.removeAllFolderInfo();
		adapter.notifyDataSetChanged();
		listGeneration++;
		getRecycleList();
	}
}
