/*
 * Shows a pull-to-refresh list that starts on the user's ledger folders and can switch to the
 * ledgers inside one folder, with popups to move or delete a ledger and to rename or delete a
 * folder. Folder pages come from XtLedger110 and ledger pages from XtLedger101, ten rows per
 * request, both keyed by the employee code from GlobalStore; each reply is appended to folderList
 * or ledgerList and the adapter on screen is notified. One currentPage counter serves whichever
 * list is showing, and listGeneration, bumped on every page-1 request, lets replies from an
 * abandoned list be dropped. Much state lives on the hosting LedgerHomeActivity, which
 * parentContext is cast to throughout: its removeToFolder flag turns folder taps into move targets
 * for its selectLedgerId, and moves, deletes and renames each end by reloading a list.
 */
package com.ai.ui.partybuild.dailyledger.layout;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.adapter.dailyledger.FolderAdapter;
import com.ai.adapter.dailyledger.LedgerListAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger101.rsp.LedgerList;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger110.req.Request;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger110.rsp.FolderList;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger110.rsp.Response;
import com.ai.ui.comm.BaseLinearLayout;
import com.ai.ui.partybuild.dailyledger.LedgerHomeActivity;
import com.ai.util.CustomDialogUtil;
import com.ai.util.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/** 日台账文件夹列表页
 */
public class LedgerFolderListPage extends BaseLinearLayout {

	private RelativeLayout rl_return;  
	private PullToRefreshListView plv_ledger_list;
	private FolderAdapter FolderAdapter;
	private LedgerListAdapter ledgerListAdapter;
	/**
	 * Page number of the last request for the list on screen; the folder and the ledger list share
	 * it, so every switch between them resets it to 1.
	 */
	private int currentPage=1;
	/**
	 * Each task copies this when constructed, and a page-1 request of either list increments it,
	 * so a reply whose copy no longer matches belongs to a list that has since been restarted and
	 * is ignored.
	 */
	private int listGeneration = 0;
	private FolderList folderList = new FolderList();
	public LedgerList ledgerList = new LedgerList();
	/**
	 * Set when a folder is opened so the first ledger reply swaps in the ledger adapter and
	 * listeners; cleared once that swap is done.
	 */
	private Boolean fromFirstLevel = false;
	/**
	 * Copy of the folder reply's getRootNum(), with a null or empty value stored as "0".
	 */
	public String rootNum = "";

	public String selectLedgerId="";
	public String selectFolderId="";
	public String selectFolderName = "";
	
	/**
	 * True once a move was started from this page's ledger popup; MoveToFolderTask then reopens
	 * the ledger list rather than the folder list.
	 */
	public Boolean fromFolderLedger = false;
	public Context parentContext;

	/**
	 * The adapter must exist before the first request notifies it, and the list view before
	 * listeners are attached, hence this order.
	 */
	public LedgerFolderListPage(Context context) {
		super(context);
		parentContext = context;
		initView(parentContext);
		initDate(parentContext);
		addListener(parentContext);
	}
	
	@Override
	protected int getMainContentViewId() {
		return R.layout.page_ledger_list;
	}

	@Override
	protected void initView(Context context) {
		rl_return = (RelativeLayout)findViewById(R.id.rl_return);
		plv_ledger_list = (PullToRefreshListView)findViewById(R.id.plv_ledger_list);	
		FolderAdapter = new FolderAdapter(context, folderList);
		plv_ledger_list.setAdapter(FolderAdapter);
		
		initPopWindow();
	}

	@Override
	protected void initDate(Context context) {
		requestFolderListDataAndFillIN(currentPage);
	}
	
	/**
	 * On page 1 the generation is bumped before the task is created, so the new task carries the
	 * new value and every older folder or ledger task still in flight is ignored on return; the
	 * adapter is notified because callers empty folderList before asking for page 1.
	 */
	private void requestFolderListDataAndFillIN(int CurrentPage) {
		if (CurrentPage == 1) {
			listGeneration++;
			FolderAdapter.notifyDataSetChanged();
		}
		Request mRequest = new Request();
		mRequest.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		mRequest.setCurrentPage(String.valueOf(CurrentPage));
		mRequest.setPageSize("10");
		new GetFolderListTask(new Response(), parentContext).execute(mRequest,
				"XtLedger110");
	}
	
	@Override
	protected void addListener(final Context context) {
		// Both pull directions are enabled: pulling down reloads from page 1, pulling up asks for
		// the next page.
		plv_ledger_list.setMode(Mode.BOTH);

		plv_ledger_list.setOnRefreshListener(new OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// Abbreviated current date and time, shown as the last-updated label in the pull
				// header.
				String label = DateUtils.formatDateTime(parentContext,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				currentPage = 1;
				// Emptied before the page-1 request so the reply replaces the folders instead of
				// being appended to them.
				folderList.removeAllFolderInfo();
				requestFolderListDataAndFillIN(currentPage);	

			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// Advanced before the request; a failed reply steps it back so the next pull asks
				// for the same page again.
				currentPage++;
				requestFolderListDataAndFillIN(currentPage);
			}

		});	
		
		plv_ledger_list.getRefreshableView().setOnItemLongClickListener(new OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent,
					View view, int position, long id) {
				// Rows at positions 1 and 2 are fixed entries with no folder behind them, so a
				// long press there is consumed without a popup; folders start at position 3, e.g.
				// position 5 reads folderList index 2.
				if (position==1||position==2) {
				}else{
				selectFolderId = folderList.getFolderInfo(position-3).getFolderId();
				selectFolderName = folderList.getFolderInfo(position-3).getFolderName();
				showPop(popupWindow1);
				}
				return true;
			}
		});
		
		// While the activity's removeToFolder flag is set, the tapped row is the target for moving
		// the activity's selected ledger; otherwise the tap opens that entry.
		plv_ledger_list.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position,
					long id) {
				if (((LedgerHomeActivity)parentContext).removeToFolder) {
					// Position 1 cannot receive a move; the toast points the user to delete
					// instead.
					if (position==1) {
						ToastUtil.show("若要移到回收站，请进行删除操作");
					} else if (position==2){
						CustomDialogUtil.showOperationConfirmDialog(parentContext,
								"确定移动到该文件夹？", new OnClickListener() {

									@Override
									public void onClick(View v) {
										// Position 2 moves the ledger to folder id "-1", the same
										// id used when that row is opened.
										requestMoveToFolder("-1",((LedgerHomeActivity)parentContext).selectLedgerId);
										CustomDialogUtil.dismissDialog();
									}
							    });
					} else {
						CustomDialogUtil.showOperationConfirmDialog(parentContext,
								"确定移动到该文件夹？", new OnClickListener() {

									@Override
									public void onClick(View v) {
										// The folder id is read when the user confirms, from index
										// position-3 of folderList as it stands at that moment.
										requestMoveToFolder(folderList.getFolderInfo(position-3).getFolderId(),((LedgerHomeActivity)parentContext).selectLedgerId);
										CustomDialogUtil.dismissDialog();
									}
							    });
					}
				}
				else{
				// Position 1 refreshes the activity's recycle bin page and switches the view pager
				// to it.
				if (position==1) {
					((LedgerHomeActivity)parentContext).recycleBinPage.refreshRecycleBin();
					((LedgerHomeActivity)parentContext).ViewPageSetCurrentItem2();	
				} else if (position==2){
					// Opening an entry starts a fresh ledger list and adapter; the adapter is
					// attached only when the first reply arrives, because fromFirstLevel is set
					// here.
					fromFirstLevel = true;
					currentPage = 1;
					ledgerList = new LedgerList();
					ledgerListAdapter = new LedgerListAdapter(parentContext,ledgerList);
					// Position 2 lists the ledgers with folder code "-1".
					FolderId = "-1";
					requestLegerListAndFillIn(currentPage, FolderId);
				}else{
				fromFirstLevel=true;				
				currentPage = 1;
				ledgerList = new LedgerList();
				ledgerListAdapter = new LedgerListAdapter(parentContext,ledgerList);
				FolderId = folderList.getFolderInfo(position-3).getFolderId();
				requestLegerListAndFillIn(currentPage, FolderId);
				}
				}
			}
		});
		
	}
	/**
	 * Folder whose ledgers are shown or were last shown; pull refreshes and the reload after a
	 * move reuse it.
	 */
	public String FolderId;
	/**
	 * Requests one page of ten ledgers of the given folder through XtLedger101 with an empty
	 * search code; GetLedgerListTask appends the reply.
	 */
	public void requestLegerListAndFillIn(final int mCurrentPage,final String folderCode) {
		// Page 1 starts a new list that the caller, LedgerHomeActivity too, has just cleared.
		if (mCurrentPage == 1) {
			listGeneration++;
			ledgerListAdapter.notifyDataSetChanged();
		}
		com.ai.partybuild.protocol.xtoffice.ledger.xtLedger101.req.Request mRequest = new com.ai.partybuild.protocol.xtoffice.ledger.xtLedger101.req.Request();
		mRequest.setCurrentPage(String.valueOf(mCurrentPage));
		mRequest.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
		mRequest.setFolderCode(folderCode);
		mRequest.setPageSize("10");
		mRequest.setSearchCode("");
		new GetLedgerListTask(
				new com.ai.partybuild.protocol.xtoffice.ledger.xtLedger101.rsp.Response(), parentContext).execute(
				mRequest, "XtLedger101");
	}
	
	/**
	 * Appends one page of folders to folderList, provided the reply still belongs to the current
	 * generation.
	 */
	public class GetFolderListTask extends
			HttpAsyncTask<Response> {

		/**
		 * Initialised when the task is constructed, which is after any increment made by the
		 * request method that creates it.
		 */
		private final int generation = listGeneration;

		public GetFolderListTask(Response rsp,
				Context context) {
			super(rsp, context);
			isOperateRspCode = true;
		}



		@Override
		protected void after(
				Response response) {
			// A stale reply returns here without touching the list, currentPage or the refresh
			// indicator.
			if (generation != listGeneration) {
				return;
			}
			// Any response code other than "0000" counts as failure: a toast is shown and, past
			// page 1, currentPage is stepped back, e.g. a failed page 3 leaves 2 so the next
			// pull-up asks for 3 again.
			if (!"0000".equals(header.getRspCode())) {
				ToastUtil.show("系统请求失败,请联系系统管理员");
				if (currentPage > 1) currentPage --;
			} else {
				if(response.getRootNum()!=null){
					if (response.getRootNum().length()==0) {
						rootNum = "0";
					}else{
					   rootNum = response.getRootNum();
					}
				}else{
					rootNum = "0";
				}
				for (int i = 0; i < response.getFolderList().getFolderInfoCount(); i++) {
					folderList.addFolderInfo(response.getFolderList().getFolderInfo(i));
				}
				FolderAdapter.notifyDataSetChanged();
				// A successful folder reply means the folder level is showing, so the return bar
				// is hidden.
				rl_return.setVisibility(View.GONE);
			}
			// Stops the pull animation for both the success and the failure branch.
			plv_ledger_list.onRefreshComplete();
		}

		@Override
		protected void onError() {
			plv_ledger_list.onRefreshComplete();
			// Transport errors always end the refresh animation but roll the page back only for
			// the current generation.
			if (generation == listGeneration && currentPage > 1) currentPage --;
		}
	}
	
	/**
	 * Appends one page of ledgers to ledgerList and, for the first reply after an entry was
	 * opened, switches the list view over to ledgers.
	 */
	public class GetLedgerListTask extends
	HttpAsyncTask<com.ai.partybuild.protocol.xtoffice.ledger.xtLedger101.rsp.Response> {

			private final int generation = listGeneration;

			public GetLedgerListTask(com.ai.partybuild.protocol.xtoffice.ledger.xtLedger101.rsp.Response rsp,
			Context context) {
		       super(rsp, context);
		       isOperateRspCode = true;
	        }
			
			@Override
			protected void after(com.ai.partybuild.protocol.xtoffice.ledger.xtLedger101.rsp.Response response) {
				if (generation != listGeneration) {
					return;
				}
				if (!"0000".equals(header.getRspCode())) {
					ToastUtil.show("系统请求失败,请联系系统管理员");
					if (currentPage > 1) currentPage --;
				} else {
					for (int i = 0; i < response.getLedgerList().getLedgerInfoCount(); i++) {
						ledgerList.addLedgerInfo(response.getLedgerList().getLedgerInfo(i));
					}
					
					// On the first reply after opening an entry, the ledger adapter, return bar
					// and ledger listeners are installed; setAdapter shows the rows just added, so
					// only later pages need notifyDataSetChanged.
					if (fromFirstLevel) {
						plv_ledger_list.setAdapter(ledgerListAdapter);
						rl_return.setVisibility(View.VISIBLE);
						// The return bar leads back to the folder level.
						rl_return.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								showRootFolderList();
							}
						});
						configPullToRefreshListView(plv_ledger_list);
						fromFirstLevel = false;
					}else {
						ledgerListAdapter.notifyDataSetChanged();
					}
				}
				plv_ledger_list.onRefreshComplete();
			}

			@Override
			protected void onError() {	
				plv_ledger_list.onRefreshComplete();
				if (generation == listGeneration && currentPage > 1) currentPage --;
			}
		}
	
	/**
	 * Replaces the folder listeners on the list with ledger ones; showRootFolderList restores the
	 * folder listeners through addListener.
	 */
	public void configPullToRefreshListView(final PullToRefreshListView plv) {
		plv.getRefreshableView().setOnItemLongClickListener(new OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent,
					View view, int position, long id) {
				
				((LedgerHomeActivity)parentContext).selectLedgerId=ledgerList.getLedgerInfo(position-1).getLedgerId();
				// Ledger rows start at position 1, so position 1 is ledgerList index 0; the ledger
				// id stored on the activity above is what the popup's move and delete act on.
				showPop(popupWindow);
				return true;
			}
		});
		plv.setMode(Mode.BOTH);
		plv.setOnRefreshListener(new OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(parentContext,
						System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				currentPage = 1;
				// Emptied before the page-1 request so the reply replaces the ledgers instead of
				// being appended.
				ledgerList.removeAllLedgerInfo();
				requestLegerListAndFillIn(currentPage, FolderId);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				currentPage++;
				requestLegerListAndFillIn(currentPage, FolderId);
			}

		});

		plv.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// A tap hands the ledger id to the activity's handler as a message with what 1 and
				// the id in obj.
				Message msg = new Message();	
				msg.obj = ledgerList.getLedgerInfo(position-1).getLedgerId();
				msg.what = 1;
				((LedgerHomeActivity)parentContext).handler.sendMessage(msg);
			}

		});
		
	}

	/**
	 * Returns to the folder level: page 1, an empty folderList behind a new adapter, no return
	 * bar, a fresh request and the folder listeners again. The adapter is set before the request
	 * so the page-1 notify in requestFolderListDataAndFillIN reaches the adapter on screen.
	 */
	public void showRootFolderList() {
		currentPage = 1;
		folderList.removeAllFolderInfo();
		FolderAdapter = new FolderAdapter(parentContext, folderList);
		rl_return.setVisibility(View.GONE);
		plv_ledger_list.setAdapter(FolderAdapter);
		requestFolderListDataAndFillIN(currentPage);
		addListener(parentContext);
	}
	
	 /**
	  * Sends XtLedger111 to place the ledger in the folder; folder id "-1" stands for the fixed
	  * row at position 2.
	  */
	 public void requestMoveToFolder(final String folderId,String ledgerId) {
			com.ai.partybuild.protocol.xtoffice.ledger.xtLedger111.req.Request mRequest = new com.ai.partybuild.protocol.xtoffice.ledger.xtLedger111.req.Request();
			mRequest.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
			mRequest.setFolderId(folderId);		
			mRequest.setLedgerId(ledgerId);
			new MoveToFolderTask(new com.ai.partybuild.protocol.xtoffice.ledger.xtLedger111.rsp.Response(),
					parentContext).execute(mRequest, "XtLedger111");
	}

		/**
		 * On any reply, reports success, reloads one of the lists and clears the activity's
		 * removeToFolder, so row taps open entries again.
		 */
		public class MoveToFolderTask extends
			HttpAsyncTask<com.ai.partybuild.protocol.xtoffice.ledger.xtLedger111.rsp.Response> {

		public MoveToFolderTask(
				com.ai.partybuild.protocol.xtoffice.ledger.xtLedger111.rsp.Response rsp,
				Context context) {
			super(rsp, context);
		}

		@Override
		protected void after(
				com.ai.partybuild.protocol.xtoffice.ledger.xtLedger111.rsp.Response response) {
			ToastUtil.show("移动成功");
			// A move begun from a ledger popup reloads the ledgers of FolderId, which the switch
			// to the folder level left unchanged, so the user lands back in the entry they were
			// viewing; otherwise the activity's task-detail button is checked and the folders
			// reload from page 1.
			if (fromFolderLedger) {
				fromFirstLevel = true;
				currentPage = 1;
				ledgerList = new LedgerList();
				ledgerListAdapter = new LedgerListAdapter(parentContext,ledgerList);
				requestLegerListAndFillIn(currentPage, FolderId);
			}else {
			((LedgerHomeActivity)parentContext).RBtn_task_detail.setChecked(true);
			folderList.removeAllFolderInfo();
			currentPage = 1;
			initDate(parentContext);
			addListener(parentContext);
			}
		    ((LedgerHomeActivity)parentContext).removeToFolder = false;
		}

		@Override
		protected void onError() {

		}
	}

		/**
		 * Ledger actions popup, with move and delete; its rename item is hidden.
		 */
		private PopupWindow popupWindow;
		/**
		 * Folder actions popup, with rename and delete; its move item is hidden.
		 */
		private PopupWindow popupWindow1;
		/**
		 * Rename dialog, prefilled with the selected folder's name when shown.
		 */
		private PopupWindow popupWindow2;
		private TextView tv_move;
		private TextView tv_delete;
		private TextView tv_cancel;
		private TextView tv_rename;
		
		private TextView tv_move1;
		private TextView tv_delete1;
		private TextView tv_cancel1;
		private TextView tv_rename1;

		private EditText et_content;
		private Button btn_left;
		private Button btn_right;
		private ImageView iv_clear;
 
		/**
		 * Inflates the three popups once. The first two share the pop_ledger_operation layout and
		 * differ only in which item is hidden, and each dismiss listener puts the window alpha
		 * back to 1, undoing the dimming applied by showPop and showPopAtCenter.
		 */
		private void initPopWindow() {
			View popView = ((LedgerHomeActivity)parentContext).getLayoutInflater().inflate(R.layout.pop_ledger_operation,null);
			popupWindow = new PopupWindow(popView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			popupWindow.setBackgroundDrawable(new ColorDrawable(0));
			tv_move = (TextView) popView.findViewById(R.id.tv_move);
			tv_delete = (TextView) popView.findViewById(R.id.tv_delete);
			tv_cancel = (TextView) popView.findViewById(R.id.tv_cancel);
			tv_rename = (TextView) popView.findViewById(R.id.tv_rename);
			tv_rename.setVisibility(View.GONE);
			tv_move.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// moveTofolder switches to the folder list in move mode; the flag set
					// afterwards tells MoveToFolderTask to come back to the ledger list.
					moveTofolder();
					fromFolderLedger = true;
					popupWindow.dismiss();
				}
			});
			tv_delete.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

					// The activity deletes the ledger, given its selected ledger id and this
					// page's name as the caller.
					CustomDialogUtil.showOperationConfirmDialog(parentContext,
							"确定要删除该日台账么", new OnClickListener() {

								@Override
								public void onClick(View v) {
									((LedgerHomeActivity) parentContext).requestDeleteLedger(
											((LedgerHomeActivity) parentContext).selectLedgerId,
											"LedgerFolderListPage");
									CustomDialogUtil.dismissDialog();
								}
							});

					popupWindow.dismiss();

				}
			});
			tv_cancel.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					popupWindow.dismiss();
				}
			});

			tv_rename.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			
			View popView1 = ((LedgerHomeActivity)parentContext).getLayoutInflater().inflate(R.layout.pop_ledger_operation,null);
			popupWindow1 = new PopupWindow(popView1, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			popupWindow1.setBackgroundDrawable(new ColorDrawable(0));
			tv_move1 = (TextView) popView1.findViewById(R.id.tv_move);
			tv_delete1 = (TextView) popView1.findViewById(R.id.tv_delete);
			tv_cancel1 = (TextView) popView1.findViewById(R.id.tv_cancel);
			tv_rename1 = (TextView) popView1.findViewById(R.id.tv_rename);
			tv_move1.setVisibility(View.GONE);
			tv_delete1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The actions popup is closed and the window undimmed before the confirmation
					// dialog opens.
					popupWindow1.dismiss();
					WindowManager.LayoutParams params = ((LedgerHomeActivity)parentContext).getWindow().getAttributes();
					params.alpha = 1f;
					((LedgerHomeActivity)parentContext).getWindow().setAttributes(params);
					CustomDialogUtil.showOperationConfirmDialog(parentContext,
							"确定删除该文件夹", new OnClickListener() {
								//确定删除
								@Override
								public void onClick(View v) {
									// Deletes the folder chosen by the long press, whose id was
									// stored in selectFolderId.
									requestDeleteFolder(selectFolderId);
									CustomDialogUtil.dismissDialog();
								}
							});
				}
			});
			tv_cancel1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					popupWindow1.dismiss();
					WindowManager.LayoutParams params = ((LedgerHomeActivity)parentContext).getWindow().getAttributes();
					params.alpha = 1f;
					((LedgerHomeActivity)parentContext).getWindow().setAttributes(params);
				}
			});

			tv_rename1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					popupWindow1.dismiss();
					// Swaps the actions popup for the centred rename dialog.
					showPopAtCenter(popupWindow2);
				}
			});
			
		
			
			View popView2 = ((LedgerHomeActivity)parentContext).getLayoutInflater().inflate(R.layout.dialog_rename,null);
			popupWindow2 = new PopupWindow(popView2, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			popupWindow2.setBackgroundDrawable(new ColorDrawable(0));
			et_content = (EditText) popView2.findViewById(R.id.et_content);
			btn_left = (Button) popView2.findViewById(R.id.btn_left);
			btn_right = (Button) popView2.findViewById(R.id.btn_right);
			iv_clear = (ImageView) popView2.findViewById(R.id.iv_clear);
			btn_left.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					popupWindow2.dismiss();
					popupWindow1.dismiss();
					WindowManager.LayoutParams params = ((LedgerHomeActivity)parentContext).getWindow().getAttributes();
					// The window alpha is restored on screen by popupWindow2's dismiss listener.
					params.alpha = 1f;
				}
			});
			
			btn_right.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					//确定重命名
					if (et_content.getText().toString().trim().equals("")) {
						ToastUtil.show("请输入文件名");
					}else {
						// A name that is empty after trimming is refused above; an accepted name
						// is sent untrimmed, e.g. " A " goes out as " A ".
						requestRenameFolder(selectFolderId,et_content.getText().toString());
						popupWindow2.dismiss();
						WindowManager.LayoutParams params = ((LedgerHomeActivity)parentContext).getWindow().getAttributes();
						params.alpha = 1f;
						((LedgerHomeActivity)parentContext).getWindow().setAttributes(params);
					}
				}
			});
			
			et_content.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}
				@Override
				public void afterTextChanged(Editable s) {
					// The clear icon shows only while the field has text; its click listener is
					// set again on each change and empties the field and hides the icon.
					if (et_content.getText().toString().length() == 0) {
						iv_clear.setVisibility(View.GONE);
					} else {
						iv_clear.setVisibility(View.VISIBLE);
						iv_clear.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								et_content.setText("");
								iv_clear.setVisibility(View.GONE);
							}
						});
					}
				}
			});
			
				
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

				// 在dismiss中恢复透明度
				public void onDismiss() {
					WindowManager.LayoutParams params =((LedgerHomeActivity)parentContext).getWindow().getAttributes();
					params.alpha = 1f;
					((LedgerHomeActivity)parentContext).getWindow().setAttributes(params);

				}
			});
			
			popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {

				public void onDismiss() {
					WindowManager.LayoutParams params =((LedgerHomeActivity)parentContext).getWindow().getAttributes();
					params.alpha = 1f;
					((LedgerHomeActivity)parentContext).getWindow().setAttributes(params);

				}
			});
			
			popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {

				// 在dismiss中恢复透明度
				@Override
				public void onDismiss() {
					WindowManager.LayoutParams params =((LedgerHomeActivity)parentContext).getWindow().getAttributes();
					params.alpha = 1f;
					((LedgerHomeActivity)parentContext).getWindow().setAttributes(params);

				}
			});
			
		}
		
		/**
		 * Dims the activity window to alpha 0.7 and shows the popup along the bottom of the root
		 * view; focus and outside touch are set after showing, so update() is called to apply
		 * them.
		 */
		@SuppressWarnings("deprecation")
		public void showPop(PopupWindow popWindow) {
			WindowManager.LayoutParams params = ((LedgerHomeActivity)parentContext).getWindow().getAttributes();
			params.alpha = 0.7f;
			((LedgerHomeActivity)parentContext).getWindow().setAttributes(params);
			popWindow.showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
			popWindow.setFocusable(true);
			popWindow.setOutsideTouchable(true);
			popWindow.update();
			if (popWindow.isShowing()) {
			}
		}
		
		/**
		 * Same dimming as showPop but centred, and the rename field is filled with
		 * selectFolderName with the cursor placed after its last character.
		 */
		@SuppressWarnings("deprecation")
		public void showPopAtCenter(PopupWindow popWindow){
				WindowManager.LayoutParams params = ((LedgerHomeActivity)parentContext).getWindow().getAttributes();
				params.alpha = 0.7f;
				((LedgerHomeActivity)parentContext).getWindow().setAttributes(params);
				
				popWindow.showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
				popWindow.setFocusable(true);
				popWindow.setOutsideTouchable(true);
				popWindow.update();	
				et_content.setText(selectFolderName);
				et_content.setSelection(selectFolderName.length()); 
				if (popWindow.isShowing()) {
			}
		}
		
		/**
		 * Sends XtLedger115 to delete the given folder.
		 */
		public void requestDeleteFolder(String FolderId) {
			com.ai.partybuild.protocol.xtoffice.ledger.xtLedger115.req.Request mRequest = new com.ai.partybuild.protocol.xtoffice.ledger.xtLedger115.req.Request();	
			mRequest.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
			mRequest.setFolderId(FolderId);
			new DeleteTask(new com.ai.partybuild.protocol.xtoffice.ledger.xtLedger115.rsp.Response(), parentContext).execute(mRequest,
					"XtLedger115");
		}
		
		public class DeleteTask extends
		HttpAsyncTask<com.ai.partybuild.protocol.xtoffice.ledger.xtLedger115.rsp.Response> {

			public DeleteTask(com.ai.partybuild.protocol.xtoffice.ledger.xtLedger115.rsp.Response rsp,
					Context context) {
				super(rsp, context);
			}

			/**
			 * Any reply shows the hint, makes the activity refresh its ledger list page, and goes
			 * back to the root folder list.
			 */
			@Override
			protected void after(com.ai.partybuild.protocol.xtoffice.ledger.xtLedger115.rsp.Response response) {
				CustomDialogUtil.showHintDialog(parentContext,
						"删除文件夹成功");	
					((LedgerHomeActivity)parentContext).refreshLedgerListPage();
					showRootFolderList();				
			}

			@Override
			protected void onError() {
			}
		}
		
		/**
		 * Sends XtLedger109 to give the folder the new name.
		 */
		public void requestRenameFolder(String FolderId,String FolderName) {
			com.ai.partybuild.protocol.xtoffice.ledger.xtLedger109.req.Request mRequest = new com.ai.partybuild.protocol.xtoffice.ledger.xtLedger109.req.Request();
			mRequest.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
			mRequest.setFolderName(FolderName);
			mRequest.setFolderId(FolderId);
			new RenameFolderTask(new com.ai.partybuild.protocol.xtoffice.ledger.xtLedger109.rsp.Response(), parentContext).execute(mRequest,
					"XtLedger109");
		}
		
		public class RenameFolderTask extends
		HttpAsyncTask<com.ai.partybuild.protocol.xtoffice.ledger.xtLedger109.rsp.Response> {

			public RenameFolderTask(com.ai.partybuild.protocol.xtoffice.ledger.xtLedger109.rsp.Response rsp,
					Context context) {
				super(rsp, context);
			}

			/**
			 * Any reply shows the hint and reloads the root folder list so the new name appears.
			 */
			@Override
			protected void after(com.ai.partybuild.protocol.xtoffice.ledger.xtLedger109.rsp.Response response) {
				CustomDialogUtil.showHintDialog(parentContext,
						"文件夹已重命名");	
				showRootFolderList();			
			}


			@Override
			protected void onError() {
			}
		}
		
		/**
		 * Enters move mode: sets the activity's removeToFolder, checks its week-urge radio button
		 * and shows the root folder list through the activity's ledgerFolderListPage reference.
		 */
		public void moveTofolder(){
			((LedgerHomeActivity)parentContext).removeToFolder=true;
			((LedgerHomeActivity)parentContext).RBtn_week_urge.setChecked(true);
			((LedgerHomeActivity)parentContext).ledgerFolderListPage.showRootFolderList();	
		}
}
