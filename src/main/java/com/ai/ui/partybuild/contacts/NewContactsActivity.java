/*
 * Browses a contacts tree held in the local database. levels is a stack of opened OrgBean or
 * AreasBean entries, and showLevel refills the org, area and person lists for its top. The
 * adapters talk back through handler messages. Intent flags pick a mode: plain browsing,
 * multi-selection returned through BusinessApplication.mpersons under the caller's UUID, single
 * selection of an org, person or area, or picking one person to hand a matter to. Back pops one
 * level before leaving, and the instance stays in newContactsActivityList while alive.
 */
package com.ai.ui.partybuild.contacts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.ai.adapter.contacts.NewAreaListAdaper;
import com.ai.adapter.contacts.NewOperatorAdapter;
import com.ai.adapter.contacts.NewOrgListAdaper;
import com.ai.bean.contacts.AreasBean;
import com.ai.bean.contacts.OperatorBean;
import com.ai.bean.contacts.OrgBean;
import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.dbutil.DatabaseAdapter;
import com.ai.framework.business.BusinessApplication;
import com.ai.partybuild.R;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.partybuild.main.WebActivity;
import com.ai.ui.partybuild.message.MessageCreateActivity;
import com.ai.ui.partybuild.sign.SignListActivity;
import com.ai.util.CustomDialogUtil;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogNormal;
import com.ai.widget.ListNoScrollView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 通讯录：本地数据库中的机构、区域、人员树。
 * 可浏览（点行弹出操作，点电话拨打）、多选人员或区域（结果放入 BusinessApplication.mpersons[UUID]）、
 * 单选机构/人员/区域（返回 Code、Name、Type），以及转交事项时选一个人（返回 operationCode、operationName）。
 */
public class NewContactsActivity extends BaseActivity {

	public boolean FromMessageCreateActivity;// 发消息/发通知时选人或选区域
	public boolean fromMatterCreateActivity;// 多选人员（事项、计划）
	public boolean fromMatterContentActivity;// 转交事项：选一个人
	public boolean fromNoticeCreateActivity;// 发通知：只选区域
	public boolean selectSingleArea;// 单选机构、人员或区域
	public String selectWhich;// "person" 或 "area"

	/** 已选的编码 */
	public HashSet<String> checkCodes = new HashSet<String>();
	/** <编码,名称> */
	public Map nameByCode = new HashMap();
	/** <人员编码,环信id> */
	public Map<String, String> HXidByCode = new HashMap<String, String>();

	@ViewInject(R.id.et_search)
	private EditText et_search;
	@ViewInject(R.id.lv_org)
	private ListNoScrollView lv_org;
	@ViewInject(R.id.lv_area)
	private ListNoScrollView lv_area;
	@ViewInject(R.id.lv_operator)
	private ListNoScrollView lv_operator;

	/**
	 * Key into BusinessApplication.mpersons for this caller's selection, read in onCreate and
	 * written by the confirm button.
	 */
	private String mUUID;
	private String fromWhere;
	private DatabaseAdapter DBADP;
	/**
	 * Root shown at the top level, found once in onCreate from the user's own org's parent id and
	 * org type.
	 */
	private OrgBean topOrgBean;
	/** 已打开的层级（OrgBean 或 AreasBean），空为顶层 */
	private LinkedList<Object> levels = new LinkedList<Object>();
	private List<OrgBean> orgBeans = new ArrayList<OrgBean>();
	private List<AreasBean> areaBeans = new ArrayList<AreasBean>();
	private List<OperatorBean> operatorBeans = new ArrayList<OperatorBean>();
	private NewOrgListAdaper orgAdapter;
	private NewAreaListAdaper areaAdapter;
	private NewOperatorAdapter operatorAdapter;
	private DialogNormal dialogNormal;

	/**
	 * The adapters post here: 11 and 12 push an org or area level, 21 is a row click, 30 a single
	 * selection and 31 a phone tap.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 11:// 打开下级机构
			case 12:// 打开下级区域
				// Pushing and redrawing is the only way down the tree; onBackPressed pops the same
				// stack.
				levels.add(msg.obj);
				showLevel();
				break;
			case 21:// 点击行：arg1 1机构 3区域 0人员
				// In hand-over mode a person row is returned at once. Multi-select modes ignore
				// row clicks, and every other case opens the operation dialog, including org or
				// area rows in hand-over mode.
				if (fromMatterContentActivity && msg.arg1 == 0) {
					OperatorBean op = (OperatorBean) msg.obj;
					// Reuses the launching intent as result data, so its extras go back to the
					// caller along with the chosen code and name.
					Intent intent = getIntent();
					intent.putExtra("operationCode", op.getOperatorCode());
					intent.putExtra("operationName", op.getOperatorName());
					setResult(RESULT_OK, intent);
					finish();
				} else if (!fromMatterCreateActivity && !FromMessageCreateActivity) {
					showOperationDialog(msg.obj, msg.arg1);
				}
				break;
			case 30:// 单选：arg1 1机构 2人员 3区域
				Intent intent = new Intent();
				// Type is returned as text: 1 for an org, 2 for a person, and any other value is
				// read as an area, e.g. arg1 3 returns the area id as Code.
				if (msg.arg1 == 1) {
					intent.putExtra("Code", ((OrgBean) msg.obj).getOrgCode());
					intent.putExtra("Name", ((OrgBean) msg.obj).getOrgName());
				} else if (msg.arg1 == 2) {
					intent.putExtra("Code", ((OperatorBean) msg.obj).getOperatorCode());
					intent.putExtra("Name", ((OperatorBean) msg.obj).getOperatorName());
				} else {
					intent.putExtra("Code", ((AreasBean) msg.obj).getAreaId());
					intent.putExtra("Name", ((AreasBean) msg.obj).getAreaName());
				}
				intent.putExtra("Type", String.valueOf(msg.arg1));
				setResult(RESULT_OK, intent);
				finish();
				break;
			case 31:// 拨打电话
				final OperatorBean opBean = (OperatorBean) msg.obj;
				CustomDialogUtil.show2ListenerDialog(context, opBean.getOperatorName() + ":" + opBean.getTelNo(), "拨打", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// ACTION_CALL dials immediately instead of opening the dialer, so it needs
						// the call-phone permission.
						startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + opBean.getTelNo())));
						CustomDialogUtil.dismiss();
					}
				}, "取消", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						CustomDialogUtil.dismiss();
					}
				});
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_contacts);
		ViewUtils.inject(this);
		// 搜索结果页取最后打开的通讯录
		BusinessApplication.newContactsActivityList.add(this);

		Intent intent = getIntent();
		// Some extra keys differ in case from their fields, e.g. fromMessageCreateActivity fills
		// FromMessageCreateActivity and SelectSingleArea fills selectSingleArea.
		FromMessageCreateActivity = intent.getBooleanExtra("fromMessageCreateActivity", false);
		fromMatterCreateActivity = intent.getBooleanExtra("fromMatterCreateActivity", false);
		fromMatterContentActivity = intent.getBooleanExtra("fromMatterContentActivity", false);
		fromNoticeCreateActivity = intent.getBooleanExtra("fromNoticeCreateActivity", false);
		selectSingleArea = intent.getBooleanExtra("SelectSingleArea", false);
		selectWhich = intent.getStringExtra("selectWhich");
		fromWhere = intent.getStringExtra("fromWhere");
		mUUID = intent.getStringExtra("UUID");
		// 调用页已选的内容（复制一份，取消时不影响调用页）
		Map map = (Map) BusinessApplication.mpersons.get(mUUID);
		// Without a stored entry the selection starts empty; the cast expects a HashSet under
		// checkCodes, which the confirm button in initNavigator stores.
		if (map != null) {
			checkCodes = new HashSet<String>((HashSet<String>) map.get("checkCodes"));
			nameByCode = new HashMap((Map) map.get("nameByCode"));
		}

		initNavigator();

		DBADP = DatabaseAdapter.getIntance(context);
		// Expects the employee's org to exist in the local database; its parent id and type locate
		// the top org.
		OrgBean myOrgBean = DBADP.queryOrgInfoByOrgId(GlobalStore.getEmpinfo().getOrgCode());
		topOrgBean = DBADP.queyInitParenOrg(myOrgBean.getParentOrgId(), myOrgBean.getOrgType());

		orgAdapter = new NewOrgListAdaper(this, orgBeans, DBADP);
		areaAdapter = new NewAreaListAdaper(this, areaBeans, DBADP);
		operatorAdapter = new NewOperatorAdapter(this, operatorBeans, DBADP);
		lv_org.setAdapter(orgAdapter);
		lv_area.setAdapter(areaAdapter);
		lv_operator.setAdapter(operatorAdapter);
		// The adapters must exist before showLevel, which notifies all three.
		showLevel();
	}

	private void initNavigator() {
		setLeftAsCustom(R.drawable.back, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		// Only the two multi-select modes get a confirm button; the other modes return through
		// handler messages or plain back.
		if (fromMatterCreateActivity || FromMessageCreateActivity) {
			setRightAsText("确定", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Stores this page's own set and map, not copies, under the same UUID,
					// replacing what the caller stored before.
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("checkCodes", checkCodes);
					map.put("nameByCode", nameByCode);
					BusinessApplication.mpersons.put(mUUID, map);
					// The UUID is echoed back so the caller can find its entry in mpersons.
					Intent intent = getIntent();
					intent.putExtra("UUID", mUUID);
					setResult(RESULT_OK, intent);
					finish();
				}
			});
		}
	}

	/**
	 * 显示当前层级：顶层为本单位的上级机构及其对应区域；机构下为下级机构和人员；区域下为下级区域和帮扶组人员
	 */
	private void showLevel() {
		// All three lists are cleared first so nothing from the previous level lingers; the
		// adapters were given these same list objects, so notifying them is enough.
		orgBeans.clear();
		areaBeans.clear();
		operatorBeans.clear();
		// The top level shows one org and the area that orgAreaRef maps to it.
		if (levels.isEmpty()) {
			setTitle("通讯录");
			orgBeans.add(topOrgBean);
			areaBeans.add(DBADP.queryAreasInfoByAreaId(DatabaseAdapter.orgAreaRef.get(topOrgBean.getOrgid())));
		} else if (levels.getLast() instanceof OrgBean) {
			OrgBean orgBean = (OrgBean) levels.getLast();
			setTitle(orgBean.getOrgName());
			orgBeans.addAll(DBADP.queryOrgInfo(orgBean.getOrgid(), null));
			operatorBeans.addAll(DBADP.queryOperatorInfo(orgBean.getOrgid()));
		} else {
			AreasBean areasBean = (AreasBean) levels.getLast();
			setTitle(areasBean.getAreaName());
			areaBeans.addAll(DBADP.queryAreasInfoByParentAreaId(areasBean.getAreaId()));
			operatorBeans.addAll(DBADP.queryPoorGroupInfoByAreaId(areasBean.getAreaId()));
		}
		orgAdapter.notifyDataSetChanged();
		areaAdapter.notifyDataSetChanged();
		operatorAdapter.notifyDataSetChanged();
	}

	/**
	 * 浏览时点击机构、区域或人员：发送信息、查看日台账（人员）、查看考勤
	 */
	private void showOperationDialog(Object obj, int type) {
		final String operationCode;
		final String operationName;
		final String operationType;
		String[] dialogArray;
		// Handler row clicks pass 0 for a person, but the type sent onward is 2, matching single
		// selection; only a person gets the ledger entry as a third choice.
		if (type == 1) {
			operationCode = ((OrgBean) obj).getOrgCode();
			operationName = ((OrgBean) obj).getOrgName();
			operationType = "1";
			dialogArray = new String[]{"发送信息", "查看考勤"};
		} else if (type == 3) {
			operationCode = ((AreasBean) obj).getAreaId();
			operationName = ((AreasBean) obj).getAreaName();
			operationType = "3";
			dialogArray = new String[]{"发送信息", "查看考勤"};
		} else {
			operationCode = ((OperatorBean) obj).getOperatorCode();
			operationName = ((OperatorBean) obj).getOperatorName();
			operationType = "2";
			dialogArray = new String[]{"发送信息", "查看考勤", "查看日台账"};
		}
		dialogNormal = new DialogNormal(context);
		dialogNormal.setTitle("您选择的是:" + operationName);
		dialogNormal.setListViews(dialogArray, new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
				switch (which) {
				case 0:
					// Messaging is refused only when the chosen code equals the user's own
					// employee code, and the return skips the dismiss below, so the dialog stays
					// open.
					if (GlobalStore.getEmpinfo().getEmpCode().equals(operationCode)) {
						ToastUtil.show("不能给自己发送消息！");
						return;
					}
					Intent intent = new Intent(NewContactsActivity.this, MessageCreateActivity.class);
					intent.putExtra("fromContacts", true);
					intent.putExtra("operationCode", operationCode);
					intent.putExtra("operationName", operationName);
					intent.putExtra("operationType", operationType);
					startActivity(intent);
					break;
				case 1:
					Intent intent2 = new Intent(NewContactsActivity.this, SignListActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("operationName", operationName);
					bundle.putString("operationCode", operationCode);
					bundle.putString("operationType", operationType);
					intent2.putExtras(bundle);
					startActivity(intent2);
					break;
				case 2:
					// Builds the ledger page address from the server prefix and the employee code;
					// isSelf=2 is appended only when viewing someone else.
					String toUrl = CommConstant.HTTP_URL_PRE + "/webfront/intelligentManagementAction!queryLedgerListByPage.action?searchModel.flag=ByEmpCode&searchModel.empCode=" + operationCode;
					if (!GlobalStore.getEmpinfo().getEmpCode().equals(operationCode)) {
						toUrl += "&isSelf=2";
					}
					Intent intent3 = new Intent(NewContactsActivity.this, WebActivity.class);
					intent3.putExtra("title", operationName);
					intent3.putExtra("url", toUrl);
					startActivity(intent3);
					break;
				}
				dialogNormal.dismiss();
			}
		});
		dialogNormal.setMiddleBtn(R.string.cancel, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogNormal.dismiss();
			}
		});
		dialogNormal.show();
	}

	@OnClick(R.id.tv_search)
	private void onSearch(View v) {
		// Search needs a non-empty trimmed name; the mode and UUID go along so the result page can
		// select in the same way.
		String key = et_search.getText().toString().trim();
		if (key.length() == 0) {
			ToastUtil.show("请输入姓名");
			return;
		}
		Intent intent = new Intent(this, NewSearchResultActivity.class);
		intent.putExtra("search_key", key);
		// The result page reads mUUID and FromMessageCreateActivity, which differ from the keys
		// this page reads.
		intent.putExtra("mUUID", mUUID);
		intent.putExtra("FromMessageCreateActivity", FromMessageCreateActivity);
		intent.putExtra("fromMatterCreateActivity", fromMatterCreateActivity);
		intent.putExtra("selectWhich", selectWhich);
		intent.putExtra("fromWhere", fromWhere);
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		// 有打开的层级时返回上一层
		if (levels.isEmpty()) {
			super.onBackPressed();
		} else {
			// Pops one level and redraws; the top level is back once the stack is empty.
			levels.removeLast();
			showLevel();
		}
	}

	@Override
	protected void onDestroy() {
		// Matches the add in onCreate, so the list never keeps a destroyed instance.
		BusinessApplication.newContactsActivityList.remove(this);
		super.onDestroy();
	}
}
