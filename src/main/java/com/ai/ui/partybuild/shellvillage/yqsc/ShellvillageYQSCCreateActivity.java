/*
 * Form that creates or edits one project record under an emptyId and submits it as an
 * "EmptyBusiness102" request. When started with a serialized "response_content" (the detail
 * screen's loaded record), initData prefills every field and keeps its projectId. Attachments are
 * held twice, kept in step: UsualAttachList goes to GeneralAttachAcitivity, and attachList goes
 * into the request. addYQSCData validates the fields in order, sets operatorType from whether a
 * projectId exists, and submits. On success a dialog sets RESULT_OK and finishes, which the
 * calling screens use to reload.
 */
package com.ai.ui.partybuild.shellvillage.yqsc;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ai.adapter.main.TextAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.emptyVillage.emptyBusiness102.req.AttachList;
import com.ai.partybuild.protocol.emptyVillage.emptyBusiness102.req.Request;
import com.ai.partybuild.protocol.emptyVillage.emptyBusiness103.rsp.Attach;
import com.ai.partybuild.protocol.emptyVillage.emptyBusiness103.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.comm.GeneralAttachAcitivity;
import com.ai.usermodel.AttachBean;
import com.ai.util.CustomDialogUtil;
import com.ai.util.DateUtil;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogYearOrMonth;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

public class ShellvillageYQSCCreateActivity extends BaseActivity {
	@ViewInject(R.id.tv_empty_years)
	private TextView tv_empty_years;
	@ViewInject(R.id.et_empty_commany_name)
	private EditText et_empty_commany_name;
	@ViewInject(R.id.tv_empty_commany_type)
	private TextView tv_empty_commany_type;
	@ViewInject(R.id.et_empty_collective_shares)
	private EditText et_empty_collective_shares;
	@ViewInject(R.id.et_empty_business_content)
	private EditText et_empty_business_content;
	@ViewInject(R.id.et_empty_year_income)
	private EditText et_empty_year_income;
	@ViewInject(R.id.et_empty_remark)
	private EditText et_empty_remark;
	@ViewInject(R.id.btn_empty_keep)
	private Button btn_empty_keep;
	@ViewInject(R.id.tv_empty_proof_material)
	private TextView tv_empty_proof_material;
    /**
     * Built once in initPopWindow during initData; showPop assumes it already exists.
     */
    private PopupWindow typePop;
    private String emptyId = "";
    /**
     * Stays empty when creating; it is set only from response_content, and its emptiness decides
     * between add and edit at submit time.
     */
    private String projectId = "";
    private String operatorType = "1"; //操作类型：1-新增,2-修改
    /**
     * Holds the type code ("1" to "3" from the popup, or getStype when prefilled), not the display
     * text. Validation checks this field rather than the TextView.
     */
    private String commany_type = "";
    /**
     * Request-side copy of the attachments. It is rebuilt whenever UsualAttachList changes so that
     * both lists describe the same files.
     */
    private AttachList attachList = new AttachList();
    private String str_relatedData = ""; //附件名称
    private ArrayList<AttachBean> UsualAttachList = new ArrayList<AttachBean>();
    private Response response_content;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shellvillage_yqsc_create);
		ViewUtils.inject(this);
		initNavigator();
		initData();
	}
	
	private void initNavigator() {
		this.setLeftBack();
		this.setTitle("以企生财");
	}
	
	private void initData() {
		Intent intent = getIntent();
		emptyId = intent.getStringExtra("emptyId");
		// Null when the screen is opened from the list to create a new record, so the whole
		// prefill block is skipped.
		response_content = (Response) intent.getSerializableExtra("response_content");
		if(response_content != null){
			projectId = response_content.getProjectId();
			//显示数据
			btn_empty_keep.setText("保存");
			tv_empty_years.setText(response_content.getYear());
			et_empty_commany_name.setText(response_content.getCompanyName());
			tv_empty_commany_type.setText(response_content.getStypeText());
			et_empty_collective_shares.setText(response_content.getCollectiveShares());
			et_empty_business_content.setText(response_content.getBusinessContent());
			et_empty_year_income.setText(response_content.getYearIncome());
			et_empty_remark.setText(response_content.getRemark());
				// The TextView shows getStypeText while the code from getStype is what gets
				// submitted.
				commany_type = response_content.getStype();
				int attachCount = response_content.getAttachList().getAttachCount();
				for (int i = 0; i < attachCount; i++) {
					Attach getAttach = response_content.getAttachList().getAttach(i);
					// Names are joined with a full-width comma and no leading separator;
					// attachments A, B, C give "A，B，C".
					if(i == 0){
						str_relatedData = str_relatedData + getAttach.getAttachName();
					}else {
						str_relatedData = str_relatedData + "，"+getAttach.getAttachName();
					}
					
					AttachBean attachBean = new AttachBean();
					attachBean.setAttachId(getAttach.getAttachId());
					attachBean.setAttachName(getAttach.getAttachName());
					attachBean.setAttachType(getAttach.getAttachType());
					attachBean.setAttachUrl(getAttach.getAttachUrl());
					UsualAttachList.add(attachBean);
					
					com.ai.partybuild.protocol.emptyVillage.emptyBusiness102.req.Attach attach = 
							new com.ai.partybuild.protocol.emptyVillage.emptyBusiness102.req.Attach();
					attach.setAttachId(getAttach.getAttachId());
					attach.setAttachName(getAttach.getAttachName());
					attach.setAttachType(getAttach.getAttachType());
					attach.setAttachUrl(getAttach.getAttachUrl());
					attachList.addAttach(attach);
				}
				tv_empty_proof_material.setText(str_relatedData);
		}
		//类型
		initPopWindow();
	}

	@OnClick({ R.id.tv_empty_years, R.id.btn_empty_keep, R.id.tv_empty_proof_material, R.id.tv_empty_commany_type})
	private void setOnClick(View view) {
		Intent intent = null;
		switch (view.getId()) {
		case R.id.tv_empty_years://选择年份
			showDialogYear();
			break;
		case R.id.btn_empty_keep://新增/修改以企生财项目
			addYQSCData();
			break;
		case R.id.tv_empty_proof_material:
			intent = new Intent(this, GeneralAttachAcitivity.class);
			intent.putExtra("set_attachList", UsualAttachList);
			// Request code 22 is the only code handled in onActivityResult.
			startActivityForResult(intent, 22);
			break;
		case R.id.tv_empty_commany_type:
			showPop(tv_empty_commany_type);
			break;

		default:
			break;
		}
	}
	/**
	 * 以企生财项目新增/修改提交数据
	 */
	private void addYQSCData() {
		// The first empty required field shows a toast and stops the submit. Remark and
		// attachments are optional.
		if (TextUtils.isEmpty(tv_empty_years.getText().toString())) {
			ToastUtil.show("请选择年份");
		} else if (TextUtils.isEmpty(et_empty_commany_name.getText().toString())) {
			ToastUtil.show("请输入项目名称");
		} else if (TextUtils.isEmpty(commany_type)) {
			ToastUtil.show("请选择公司类型");
		} else if (TextUtils.isEmpty(et_empty_collective_shares.getText().toString())) {
			ToastUtil.show("请输入集体所占股份");
		} else if (TextUtils.isEmpty(et_empty_business_content.getText().toString())) {
			ToastUtil.show("请输入经营内容");
		} else if (TextUtils.isEmpty(et_empty_year_income.getText().toString())) {
			ToastUtil.show("请输入每年集体收入");
		} else {
			Request request = new Request();
			request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
			request.setEmptyId(emptyId);
			request.setYear(tv_empty_years.getText().toString());//年份
			// The operatorType field set here is also read later by AddYQSCDataTask.after to pick
			// the success message.
			if(TextUtils.isEmpty(projectId)){
				operatorType = "1";//操作类型：1-新增,2-修改
			}else {
				request.setProjectId(projectId);
				operatorType = "2";//操作类型：1-新增,2-修改
			}
			request.setOperatorType(operatorType);
			request.setRemark(et_empty_remark.getText().toString());//备注
			request.setStype(commany_type);//公司类型
			request.setAttachList(attachList);//相关资料
			request.setYearIncome(et_empty_year_income.getText().toString());//每年集体收入
			request.setBusinessContent(et_empty_business_content.getText().toString());//经营内容
			request.setCollectiveShares(et_empty_collective_shares.getText().toString());//集体所占股份
			request.setCompanyName(et_empty_commany_name.getText().toString());//公司名称
			new AddYQSCDataTask(new com.ai.partybuild.protocol.emptyVillage.emptyBusiness102.rsp.Response(), this).setMultiRequestTimes(1).execute(request, "EmptyBusiness102");
		}

	}
	/** 新增/修改以企生财项目提交 */
	private class AddYQSCDataTask 
	extends HttpAsyncTask<com.ai.partybuild.protocol.emptyVillage.emptyBusiness102.rsp.Response> {
		public AddYQSCDataTask(com.ai.partybuild.protocol.emptyVillage.emptyBusiness102.rsp.Response response, Context context) {
			super(response, context);
		}
		@Override
		protected void onError() {

		}

		@Override
		protected void after(com.ai.partybuild.protocol.emptyVillage.emptyBusiness102.rsp.Response response) {
			// Stays empty if operatorType is neither "1" nor "2", which addYQSCData never
			// produces.
			String addORreviseSTYP = "";
			if ("1".equals(operatorType)) {//操作类型：1-新增
				addORreviseSTYP = "新增成功";
			} else if("2".equals(operatorType)) {//操作类型：2-修改
				addORreviseSTYP = "修改成功";
			}
			CustomDialogUtil.showHintListenerDialog(context, addORreviseSTYP, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CustomDialogUtil.dismiss();
					// RESULT_OK tells the detail or list screen to reload its data.
					setResult(RESULT_OK);
					finish();
				}
			});
		}

	}
	
    /**
     * 显示选择年份
     *
     */
    private void showDialogYear() {
        final DialogYearOrMonth yearOrMonth = new DialogYearOrMonth(context, DateUtil.getIntYearNow(), "1");
        yearOrMonth.show();
        yearOrMonth.setOnSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	tv_empty_years.setText(yearOrMonth.getValue());
                yearOrMonth.dismiss();
            }
        });
    }
	

    private void initPopWindow() {
    	List<String> mTypeList = new ArrayList<String>();
    	mTypeList.add("集体所有");
    	mTypeList.add("股份");
    	mTypeList.add("合作社");
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.layout_green_house_name, null);
        // A fixed width of 300 pixels with wrap-content height; the ColorDrawable(0) background on
        // the next line is fully transparent.
        typePop = new PopupWindow(popupWindow_view, 300, ViewGroup.LayoutParams.WRAP_CONTENT);
        typePop.setBackgroundDrawable(new ColorDrawable(0));
        ListView lvAssets = (ListView) popupWindow_view.findViewById(R.id.list_green_name);
        final TextAdapter adapter = new TextAdapter(this,mTypeList);
        lvAssets.setAdapter(adapter);
        lvAssets.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            	tv_empty_commany_type.setText(adapter.getItem(position));
                // The code is the 1-based list position, so "股份" at position 1 is sent as "2";
                // reordering mTypeList changes the codes sent.
                commany_type = position + 1 + "";
                typePop.dismiss();
            }
        });
    }

    public void showPop(View viewSelect) {
        typePop.showAsDropDown(viewSelect);
        // Focus and outside-touch are set after showing, and update() applies these changed flags
        // to the already visible window.
        typePop.setFocusable(true);
        typePop.setOutsideTouchable(true);
        typePop.update();
    }
    
	/**
	 * 返回
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,Intent data) {
		if(resultCode == RESULT_OK){
			switch (requestCode) {
			case 22://GeneralAttachAcitivity
				// Replaces the list with the one returned. attachList and the summary text are
				// then rebuilt from scratch, so attachments removed in the picker also drop out of
				// the request.
				UsualAttachList = (ArrayList<AttachBean>) data.getSerializableExtra("get_attachList");
				attachList.removeAllAttach();
				str_relatedData = "";
				for(int i = 0;i < UsualAttachList.size();i++){
					if(i == 0){
						str_relatedData = str_relatedData + UsualAttachList.get(i).getAttachName();
					}else {
						str_relatedData = str_relatedData + "，"+ UsualAttachList.get(i).getAttachName();
					}
					com.ai.partybuild.protocol.emptyVillage.emptyBusiness102.req.Attach attach = 
							new com.ai.partybuild.protocol.emptyVillage.emptyBusiness102.req.Attach();
					attach.setAttachId(UsualAttachList.get(i).getAttachId());
					attach.setAttachName(UsualAttachList.get(i).getAttachName());
					attach.setAttachType(UsualAttachList.get(i).getAttachType());
					attach.setAttachUrl(UsualAttachList.get(i).getAttachUrl());
					attachList.addAttach(attach);
				}
				tv_empty_proof_material.setText(str_relatedData);
				break;
			default:
				break;
			}
		}
		// super runs after the local handling, for every request and result code.
		super.onActivityResult(requestCode, resultCode, data);
	}
}
