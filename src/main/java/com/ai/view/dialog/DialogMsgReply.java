/*
 * A dialog for replying to a message with typed text, a voice recording, or both, sent as a
 * "Send105" request. onCreate inflates the layout, binds the views, embeds a RecorderFragment and
 * wires the close and confirm buttons. Confirming builds a Request from the message id, the
 * logged-in employee code from GlobalStore, the operator code and any recording. ReplyMsgTask
 * sends it and, on success, stops the recorder, notifies the optional Handler and dismisses.
 * setMessageId and setOperatorCode should be called before confirming, otherwise those request
 * fields are sent as null.
 */
package com.ai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.send.send105.req.Attach;
import com.ai.partybuild.protocol.send.send105.req.AttachList;
import com.ai.partybuild.protocol.send.send105.req.Request;
import com.ai.partybuild.protocol.send.send105.rsp.Response;
import com.ai.util.FileUtil;
import com.ai.util.ToastUtil;
import com.ai.widget.RecorderFragment;

import java.io.File;

public class DialogMsgReply extends Dialog{
	private String messageId ;
	private String operatorCode;//接受人代码
	private Button sureBtn;
	private RelativeLayout rl_recorder;
	private EditText etContent;
	private ImageView ivClose;
	private Context mContext;
	private Handler mHandler;
	private RecorderFragment recorderFragment ;
	public DialogMsgReply(Context context) {
		super(context,R.style.CustomDialog1);
		mContext = context;
		// -2 is WRAP_CONTENT, so the window sizes to its content, and the soft keyboard stays
		// hidden when the dialog opens.
		this.getWindow().setLayout(-2, -2);// 设置对话框的宽高
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}

	public DialogMsgReply(Context context, int theme) {
		super(context, theme);
		mContext = context;
		this.getWindow().setLayout(-2, -2);// 设置对话框的宽高
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_msg_reply);
		initializeReference();
	}
	private void  initializeReference(){
		// The recorder is created here rather than in the constructor, so the listeners and
		// cancel() can only rely on it after onCreate has run.
		recorderFragment = new RecorderFragment(mContext);
		rl_recorder = (RelativeLayout) this.findViewById(R.id.rl_recorder);
		sureBtn = (Button) this.findViewById(R.id.btn_ok);
		etContent = (EditText) this.findViewById(R.id.et_signin_content);
		ivClose = (ImageView) this.findViewById(R.id.iv_close);
		rl_recorder.addView(recorderFragment);
		addListener();
	}
	private void addListener(){
		ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				recorderFragment.onClose();
				dismiss();
			}
		});
		sureBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				replyMsg();
			}
		});
	}
	private void replyMsg(){
		String content = etContent.getText().toString();
		// The reply is rejected only when both the text and the recording are empty; either one
		// alone is enough to send.
		if (TextUtils.isEmpty(content) && TextUtils.isEmpty(recorderFragment.fileName) ){
			ToastUtil.show("请输入内容或语音！");
		}else{
			Request reques = new Request();
			reques.setReplyId(messageId);
			reques.setCreateCode(GlobalStore.getEmpinfo().getEmpCode());
			reques.setOperatorCode(operatorCode);
			reques.setContent(content);
			AttachList attachList = new AttachList();
			if(!TextUtils.isEmpty(recorderFragment.fileName)){
				// The recorder's fileName has no extension, so ".mp3" is appended. If that file is
				// missing, the method returns silently without a toast or a request.
				File file = new File(recorderFragment.fileName + ".mp3");
				if (!file.exists()) {
					return;
				}
				Attach attach = new Attach();
				// Attach type "2" marks this attachment as the voice recording, carried as the
				// string FileUtil.File2String builds from the file.
				attach.setAttachType("2");
				attach.setAttachUrl(FileUtil.File2String(recorderFragment.fileName + ".mp3"));
				attachList.addAttach(attach);
			}
			// The attach list is always set, and it stays empty for a text-only reply.
			reques.setAttachList(attachList);
			new ReplyMsgTask(new Response(),mContext).setMultiRequestTimes(1).execute(reques, "Send105");
		}
		
	}
	
	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public void setOperatorCode(String operatorCode) {
		this.operatorCode = operatorCode;
	}
	public void setHandler(Handler mHandler){
		this.mHandler = mHandler;
	}

	@Override
	public void cancel() {
		// This null check covers cancel() running before onCreate has created the recorder.
		if (recorderFragment != null) {
			recorderFragment.onClose();
		}
		super.cancel();
	}

	public class ReplyMsgTask extends HttpAsyncTask<Response>{

		public ReplyMsgTask(Response responseEntity, Context context) {
			super(responseEntity, context);
		}
		@Override
		protected void onError() {}
		@Override
		protected void after(Response response) {
			ToastUtil.show("回复成功");
			recorderFragment.onClose();
			if (mHandler!=null) {
				// The owner's Handler receives what-code 2 once the reply has been sent.
				mHandler.sendEmptyMessage(2);
			}
			dismiss();
		}
	}
}
