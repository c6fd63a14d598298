package com.ai.ui.partybuild.message;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.data.CommConstant;
import com.ai.framework.business.BusinessApplication;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.send.send101.rsp.MsgInfo;
import com.ai.partybuild.protocol.send.send103.req.Request;
import com.ai.partybuild.protocol.send.send103.rsp.Response;
import com.ai.partybuild.protocol.send.send103.rsp.Sattach;
import com.ai.partybuild.protocol.send.send103.rsp.SattachList;
import com.ai.partybuild.protocol.send.send108.req.Attach;
import com.ai.partybuild.protocol.send.send108.req.AttachList;
import com.ai.ui.comm.BaseActivity;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogMsgReply;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.UUID;

/**
 * 消息详情
 */
public class MessageDetailActivity extends BaseActivity {
	@ViewInject(R.id.ll_reply)
	private LinearLayout llReply;
	@ViewInject(R.id.sourdImg1)
	private ImageView sourdImg;
	@ViewInject(R.id.sourdImg_reply)
	private ImageView sourdImgReply;
	@ViewInject(R.id.tv_msg_name)
	private TextView tvSendName;// 发送人姓名
	@ViewInject(R.id.tv_msg_time)
	private TextView tvSendTime;// 发送时间
	@ViewInject(R.id.tv_reply_time)
	private TextView tvReplyTime;// 回复时间
	@ViewInject(R.id.tv_msg_content)
	private TextView tvSendContent;// 发送正文
	@ViewInject(R.id.tv_reply_name)
	private TextView tvReplyName;// 回复人姓名
	@ViewInject(R.id.tv_reply_content)
	private TextView tvReplyContent;// 回复正文
	@ViewInject(R.id.ll_attachList)
	private LinearLayout ll_attachList;

	@ViewInject(R.id.btn_reply)
	private Button btnReply;
	
	private MsgInfo msgInfo; //消息列表所有信息
	
	@ViewInject(R.id.rl_audio)
	private RelativeLayout rlAudio;
	@ViewInject(R.id.btn_audition)
	private Button btnPlay;
	@ViewInject(R.id.btn_stopAudition)
	private Button btnStop;
	
	@ViewInject(R.id.rl_reply_audio)
	private RelativeLayout rlReplyAudio;
	@ViewInject(R.id.btn_reply_audition)
	private Button btnReplyPlay;
	@ViewInject(R.id.btn_reply_stopAudition)
	private Button btnReplyStop;
	
	private MediaPlayer player;  //发送语音播放器
	private MediaPlayer replyPlayer;  //回复语音播放器

	private Sattach sendAudioAttach = new Sattach(); //发送语音详细信息
	private SattachList attachList = new SattachList();// 附件列表
	
	private String mUUID = ""; //附件列表界面UUID
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_detail);
		initNavigator();
		initView();
		
		//语音播放控件
		rlAudio.setVisibility(View.GONE);
	}

	@Override
	protected void onDestroy() {
		if (player != null) {
			player.release();
			player = null;
		}
		if (replyPlayer != null) {
			replyPlayer.release();
			replyPlayer = null;
		}
		super.onDestroy();
	}

	/**
	 * 导航
	 */
	private void initNavigator() {
		setLeftAsCustom(R.drawable.back, new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// RESULT_OK tells the list screen to refresh both read and unread lists.
				setResult(RESULT_OK);  //通知上个界面更新
				finish();
			}

		});
		setTitle(R.string.title_message_detail);
	}

	private void initView() {
		ViewUtils.inject(this);

		// Without msgInfo there is no message id to query, so the screen stays empty and cannot be
		// replied to.
		msgInfo = (MsgInfo) getIntent().getSerializableExtra("msgInfo");
		if(msgInfo == null){
			ToastUtil.show(R.string.system_error);
			this.btnReply.setVisibility(View.GONE); //消息出错不能回复
			return;
		}
		
		getMsgDetail(msgInfo.getMessageId()); //获取消息详情

	}

	@OnClick({ R.id.btn_reply })
	private void setOnClick(View v) {
		DialogMsgReply dialog = new DialogMsgReply(this);
		dialog.show();
		dialog.setOperatorCode(msgInfo.getSendCode()); 	//发送人工号
		dialog.setHandler( mHandler);
		dialog.setMessageId(msgInfo.getMessageId()); 	//消息id
	}

	private void addSendListener(final String url) {
		rlAudio.setVisibility(View.VISIBLE);
		if (player != null) {
			player.release();
		}
		player = new MediaPlayer();
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				btnStop.setVisibility(View.GONE);
				btnPlay.setVisibility(View.VISIBLE);
				if (player.isPlaying()) {
					player.stop();
				}
			}
		});
		player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				if (btnStop.getVisibility() == View.VISIBLE) {
					mp.start();
				}
			}
		});
		player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				btnStop.setVisibility(View.GONE);
				btnPlay.setVisibility(View.VISIBLE);
				ToastUtil.show(R.string.system_error);
				return true;
			}
		});
		btnPlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				btnPlay.setVisibility(View.GONE);
				btnStop.setVisibility(View.VISIBLE);
				try {
					// reset() returns the player to Idle. It is needed before setDataSource on
					// every tap, including after stop() or completion.
					player.reset();
					player.setDataSource(url);
					player.prepareAsync(); // 进行缓冲

				} catch (Exception e) {

					e.printStackTrace();
					btnStop.setVisibility(View.GONE);
					btnPlay.setVisibility(View.VISIBLE);
					ToastUtil.show(R.string.system_error);
				}
			}
		});
		btnStop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btnStop.setVisibility(View.GONE);
				btnPlay.setVisibility(View.VISIBLE);
				if (player.isPlaying()) {
					player.stop();
				}
			}
		});
	}



	private void addReplyListener(final String url) {
		rlReplyAudio.setVisibility(View.VISIBLE);
		if (replyPlayer != null) {
			replyPlayer.release();
		}
		replyPlayer = new MediaPlayer();
		replyPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				btnReplyStop.setVisibility(View.GONE);
				btnReplyPlay.setVisibility(View.VISIBLE);
				if (replyPlayer.isPlaying()) {
					replyPlayer.stop();
				}
			}
		});
		replyPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				if (btnReplyStop.getVisibility() == View.VISIBLE) {
					mp.start();
				}
			}
		});
		replyPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				btnReplyStop.setVisibility(View.GONE);
				btnReplyPlay.setVisibility(View.VISIBLE);
				ToastUtil.show(R.string.system_error);
				return true;
			}
		});
		btnReplyPlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				btnReplyPlay.setVisibility(View.GONE);
				btnReplyStop.setVisibility(View.VISIBLE);
				try {
					replyPlayer.reset();
					replyPlayer.setDataSource(url);
					replyPlayer.prepareAsync(); // 进行缓冲

				} catch (Exception e) {

					e.printStackTrace();
					btnReplyStop.setVisibility(View.GONE);
					btnReplyPlay.setVisibility(View.VISIBLE);
					ToastUtil.show(R.string.system_error);
				}
			}
		});
		btnReplyStop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btnReplyStop.setVisibility(View.GONE);
				btnReplyPlay.setVisibility(View.VISIBLE);
				if (replyPlayer.isPlaying()) {
					replyPlayer.stop();
				}
			}
		});
	}

	
	private Handler mHandler = new Handler(new Handler.Callback() {
	
		@Override
		public boolean handleMessage(Message msg) {
	        // Message 2 reloads the detail so a new reply shows. Other codes are ignored.
	        // Returning true keeps the Handler's own handleMessage from running.
	        switch (msg.what) {
            case 2:
            	getMsgDetail(msgInfo.getMessageId());
                break;
            default:
                break;
        }
        return true;
		}
	});

	/**
	 * 消息详细信息查询
	 * 
	 * @param messageId
	 */
	private void getMsgDetail(String messageId) {
		Request request = new Request();
		request.setMessageId(messageId);
		// "Send103" names the detail query service; the response is handled in
		// GetMsgDetailTask.after.
		new GetMsgDetailTask(new Response(), this).execute(request, "Send103");
	}

	/**
	 * 消息的详细信息
	 */
	private class GetMsgDetailTask extends HttpAsyncTask<Response> {

		public GetMsgDetailTask(Response t, Context c) {
			super(t, c);
		}

		@Override
		protected void after(Response response) {
			// attachList starts as an empty list, so when the response carries none, the panel
			// below stays hidden on first load.
			if (response.getSattachList() != null) {
				attachList = response.getSattachList();
				for(int i=0;i<response.getSattachList().getSattachCount();i++){
					if(response.getSattachList().getSattach(i).getAttachType().equals("2")){
						//语音附件
						sendAudioAttach =  new Sattach();
						sendAudioAttach.setAttachId(response.getSattachList().getSattach(i).getAttachId());
						sendAudioAttach.setAttachName(response.getSattachList().getSattach(i).getAttachName());
						sendAudioAttach.setAttachType(response.getSattachList().getSattach(i).getAttachType());
						sendAudioAttach.setAttachUrl(response.getSattachList().getSattach(i).getAttachUrl());
						// Only the first type "2" attachment is lifted out as the sender's voice
						// clip. The break is required: removeSattach shifts later items down, so
						// the loop index and count no longer match the list.
						response.getSattachList().removeSattach(i);
						attachList = response.getSattachList();
						break;
					}
				}
			}
			//附件列表
			if (attachList.getSattachCount() != 0) {
				ll_attachList.setVisibility(View.VISIBLE);
				//附件列表点击事件
				ll_attachList.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(MessageDetailActivity.this,
								AttachListActivity.class);
						//附件列表UUID
						if (mUUID.length() == 0)
							mUUID = UUID.randomUUID().toString();
						int length = attachList.getSattachCount();
						AttachList attachList_108 = new AttachList();  //Send108附件列表
						for(int i = 0;i < length;i++){
							Attach attach = new Attach();
							attach.setAttachId(attachList.getSattach(i).getAttachId());
							attach.setAttachName(attachList.getSattach(i).getAttachName());
							attach.setAttachType(attachList.getSattach(i).getAttachType());
							attach.setAttachUrl(attachList.getSattach(i).getAttachUrl());
							attachList_108.addAttach(attach);
						}
						// The list is passed through this shared map rather than the Intent;
						// AttachListActivity gets only the key.
						BusinessApplication.mapAttachList.put(mUUID,attachList_108);
						intent.putExtra("attachment_UUID", mUUID);
						intent.putExtra("from", "details");
						startActivityForResult(intent, 1);
					}
				});
			} else {
				ll_attachList.setVisibility(View.GONE);
			}
			
			//回复
			if (TextUtils.isEmpty(response.getReplyContent())) {
				if (response.getRattachList() == null) {
					llReply.setVisibility(View.GONE);
					btnReply.setVisibility(View.VISIBLE); //未回复则显示回复按钮
				} else if (response.getRattachList().getRattachCount() == 0) {
					llReply.setVisibility(View.GONE);
					btnReply.setVisibility(View.VISIBLE); //未回复则显示回复按钮
				}

				else if(response.getRattachList().getRattachCount() != 0){
					llReply.setVisibility(View.VISIBLE);
					if(!TextUtils.isEmpty(response.getReplyContent())){
						// The leading full-width space indents the first line of the text.
						tvReplyContent.setText("　" + response.getReplyContent()); // 回复内容
					} else{
						tvReplyContent.setVisibility(View.GONE); // 回复内容为空则不显示
					}
						
					tvReplyName.setText(response.getReplyName()); // 回复人姓名
					tvReplyTime.setText(response.getReplyDate());// 回复时间
					if (response.getRattachList().getRattachCount() != 0) {
						//回复音频
						addReplyListener(CommConstant.HTTP_URL_FILE + response.getRattachList().getRattach(0).getAttachUrl());
					}
					
					btnReply.setVisibility(View.GONE); //已回复则隐藏回复按钮
				}
			} else {
				llReply.setVisibility(View.VISIBLE);
				if(!TextUtils.isEmpty(response.getReplyContent())){
					tvReplyContent.setText("　" + response.getReplyContent());  // 回复内容
				} else{
					tvReplyContent.setVisibility(View.GONE); // 回复内容为空则不显示
				}
					
				tvReplyName.setText(response.getReplyName());  //回复人姓名
				tvReplyTime.setText(response.getReplyDate());  //回复时间
				//语音播放列表
				if (response.getRattachList() != null && response.getRattachList().getRattachCount() != 0) {
					//回复音频
					addReplyListener(CommConstant.HTTP_URL_FILE + response.getRattachList().getRattach(0).getAttachUrl());
				}
				btnReply.setVisibility(View.GONE); //已回复则隐藏回复按钮
			}


			//发送语音播放列表
			if(!TextUtils.isEmpty(sendAudioAttach.getAttachUrl())){

				//发送消息语音
				addSendListener(CommConstant.HTTP_URL_FILE + sendAudioAttach.getAttachUrl());
			}

			//设置发送人信息
			tvSendName.setText(response.getSendName());  // 发送人姓名
			tvSendTime.setText(response.getSendDate()); // 发送时间
			if(!TextUtils.isEmpty(response.getSendContent()))
				tvSendContent.setText("　" + response.getSendContent());  // 发送正文
			else{
				tvSendContent.setVisibility(View.GONE); // 隐藏正文
			}

		}
	

		/**
		 * Errors leave the screen as laid out, with nothing loaded.
		 */
		@Override
		protected void onError() {
		}

	}
}
