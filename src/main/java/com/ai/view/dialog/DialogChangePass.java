/*
 * Shows a change-password dialog with old, new and repeat fields. The layout is bound in onCreate,
 * so setBtnKeep must be called after the dialog has been created, or btn_keep is still null. Its
 * type argument picks the request: "poor" sends a Poor104 request, anything else a Pub103 request,
 * both after checking that no field is empty and that the two new entries are equal. The matching
 * task reports success with a hint dialog and dismisses this dialog, or shows the response info as
 * a toast.
 */
package com.ai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.poor.poor104.req.Request;
import com.ai.partybuild.protocol.poor.poor104.rsp.Response;
import com.ai.util.CustomDialogUtil;
import com.ai.util.ToastUtil;

public class DialogChangePass extends Dialog {
	private Context context;
	private Button btn_keep;
	private EditText et_old_pass;
	private EditText et_new_pass;
	private EditText et_new_pass2;
	private ImageView ivClose;


	public DialogChangePass(Context context) {
		super(context, R.style.CustomDialog1);
		// Kept for the hint dialog and the network tasks, which need the caller's context.
		this.context = context;
		getWindow().setLayout(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
	}

	public DialogChangePass(Context context, int theme) {
		super(context, theme);
		this.context = context;
		getWindow().setLayout(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_change_pass);
		initializeReference() ;
	}
	private void initializeReference() {
		btn_keep = (Button)findViewById(R.id.btn_keep);
	    et_old_pass = (EditText)findViewById(R.id.et_poor_old_pass);
		et_new_pass = (EditText)findViewById(R.id.et_poor_new_pass);
		et_new_pass2 = (EditText)findViewById(R.id.et_poor_new_pass2);
		ivClose = (ImageView) findViewById(R.id.iv_close);
		addListener() ;
	}

	private void addListener() {
		ivClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				DialogChangePass.this.dismiss();
			}
		});
	}

	public void setBtnKeep(final String type){
		btn_keep.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// type must be non-null; only the exact string "poor" selects the Poor104 path.
				if(type.equals("poor"))
					keepPoorPass();
				else
					keepPassEmp();
			}
		});
	}
	
	private void keepPoorPass(){
		String oldPwd = et_old_pass.getText().toString();
		String newPwd = et_new_pass.getText().toString();
		String newPwd2 = et_new_pass2.getText().toString();
		// Validation runs in order, empty fields first and then mismatch; either one stops with a
		// toast and sends nothing.
		if(TextUtils.isEmpty(oldPwd)||TextUtils.isEmpty(newPwd)||TextUtils.isEmpty(newPwd2))
			ToastUtil.show("旧密码或新不得为空");
		else if(!newPwd.equals(newPwd2))
			ToastUtil.show("两次密码必须相同");
		else{
			Request request = new Request();
			request.setNewPwd(newPwd);
			request.setOldPwd(oldPwd);
			// The logged-in employee code from GlobalStore is sent as the poor ID.
			request.setPoorId(GlobalStore.getEmpinfo().getEmpCode());
			new ChangePwdTask(new Response(), context).execute(request , "Poor104") ;
		}
	}
	public class ChangePwdTask extends HttpAsyncTask<Response>{

		public ChangePwdTask(Response response, Context context) {
			super(response, context);
			isOperateRspCode = true;
		}

		@Override
		protected void after(Response response) {
			// "0000" in the response header is the only code treated as success.
			if(header.getRspCode().equals("0000")){
				CustomDialogUtil.showHintDialog(DialogChangePass.this.context, "修改成功");
				DialogChangePass.this.dismiss();
			}else {
				ToastUtil.show(response.getRspInfo());
			}
		}

		/**
		 * Nothing is done here, so on error the dialog stays open with its fields as typed.
		 */
		@Override
		protected void onError() {
			
		}

	}
	private void keepPassEmp(){
		String oldPwd = et_old_pass.getText().toString();
		String newPwd = et_new_pass.getText().toString();
		String newPwd2 = et_new_pass2.getText().toString();
		if(TextUtils.isEmpty(oldPwd)||TextUtils.isEmpty(newPwd)||TextUtils.isEmpty(newPwd2))
			ToastUtil.show("旧密码或新不得为空");
		else if(!newPwd.equals(newPwd2))
			ToastUtil.show("两次密码必须相同");
		else{
			com.ai.partybuild.protocol.pub.pub103.req.Request request = new com.ai.partybuild.protocol.pub.pub103.req.Request();
			// Same flow as the poor path, but with the Pub103 field names for employee code and
			// passwords.
			request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
			request.setOldPsw(oldPwd);
			request.setNewPsw(newPwd);
			new ChangeEmpPwdTask(new com.ai.partybuild.protocol.pub.pub103.rsp.Response(), context).execute(request , "Pub103") ;
		}
	}
	
	public class ChangeEmpPwdTask extends HttpAsyncTask<com.ai.partybuild.protocol.pub.pub103.rsp.Response>{

		public ChangeEmpPwdTask(com.ai.partybuild.protocol.pub.pub103.rsp.Response response, Context context) {
			super(response, context);
			isOperateRspCode = true;
		}

		@Override
		protected void after(com.ai.partybuild.protocol.pub.pub103.rsp.Response response) {
			if(header.getRspCode().equals("0000")){
				CustomDialogUtil.showHintDialog(DialogChangePass.this.context, "修改成功");
				DialogChangePass.this.dismiss();
			}else {
				ToastUtil.show(response.getRspInfo());
			}
		}

		@Override
		protected void onError() {
			
		}

	}
}
