/*
 * Shows one daily ledger entry, fetched by its id with an XtLedger117 request, and lets the viewer
 * play its audio, see its pictures, open its attachments, edit it or mark it. onCreate injects the
 * views, sets up the title bar and the owner-only controls, registers the player and click
 * listeners, and then sends the request. GetledgerContentTask.after fills every section from the
 * response and keeps it for the edit screen. Marking sends an XtLedger104 request and then raises
 * the local comment count. Coming back from a successful edit sends the detail request again.
 */
package com.ai.ui.partybuild.dailyledger;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.adapter.photo.ShowPhotoGridAdapter;
import com.ai.adapter.poor.PoorNameListAdapter;
import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.framework.business.BusinessApplication;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.model.ledger.LedgerClassTransHelper;
import com.ai.model.ledger.LedgerStoreHouse;
import com.ai.model.ledger.PoorList;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger106.req.Attach;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger117.req.Request;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger117.rsp.AttachList;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger117.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.util.CustomDialogUtil;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogFeedback;
import com.ai.widget.AutoFitGridView;
import com.ai.widget.ListNoScrollView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class LedgerContentActivity extends  BaseActivity{
	@ViewInject(R.id.ib_edit)
	private ImageButton ib_edit;
	@ViewInject(R.id.tv_ledger_title)
	private TextView tv_ledger_title;
	@ViewInject(R.id.et_content)
	private EditText et_content;

	@ViewInject(R.id.ll_audio)
	private LinearLayout ll_audio;
	@ViewInject(R.id.rl_audio)
	private RelativeLayout rlAudio;
	@ViewInject(R.id.ll_choose_poor)
	private LinearLayout ll_choose_poor;
	@ViewInject(R.id.ll_attach_chosen)
	private LinearLayout ll_attach_chosen;
	@ViewInject(R.id.sourdImg1)
	private ImageView sourdImg;
	@ViewInject(R.id.btn_audition)
	private Button btnPlay;
	@ViewInject(R.id.btn_stopAudition)
	private Button btnStop;
	@ViewInject(R.id.gridview_record)
	private GridView gvPhoto;
	@ViewInject(R.id.gv_poor)
	private AutoFitGridView gv_poor;
	@ViewInject(R.id.lv_association_plan)
	private ListNoScrollView lv_association_plan;
	@ViewInject(R.id.lv_association_matter)
	private ListNoScrollView lv_association_matter;
	@ViewInject(R.id.btn_marking)
	private Button btn_marking;
	@ViewInject(R.id.ll_bottom_attach)
	private LinearLayout ll_bottom_attach;
	@ViewInject(R.id.ll_picture)
	private LinearLayout ll_picture;

	/**
	 * Ledger id read from the "LedgerId" extra; it goes into both requests and is passed on to the
	 * edit and marking screens.
	 */
	private String ledgersId = "";
	private String empCode;
	private String empName;
	/**
	 * Last detail response, passed whole to the edit screen; it stays null until the first fetch
	 * completes.
	 */
	private Response response_content;
	/**
	 * Key into BusinessApplication.mapAttachList, generated on the first attachment tap and reused
	 * afterwards, so later taps overwrite the same map entry.
	 */
	private String mUUID = "";
	/**
	 * Assigned from the image background each time play is pressed; the stop, completion and error
	 * paths stop it.
	 */
	private AnimationDrawable anim;
	/**
	 * Comment count parsed from the response and raised by one after each successful mark, without
	 * a refetch.
	 */
	private int commentNum;
	private PoorNameListAdapter PoorNameListAdapter;

	/**
	 * Replaced by each detail response; the attachment screen receives a converted copy of it.
	 */
	private AttachList attachList = new AttachList();

	private HashMap<String, Object> sharedData = LedgerStoreHouse.getInstance().getSharedHashMap();
    private LedgerClassTransHelper ledgerClassTransHelper = new LedgerClassTransHelper();
    /**
     * Server-relative path, prefixed with CommConstant.HTTP_URL_FILE when played; when several
     * type "2" attachments exist, the last one wins.
     */
    private String audioUrl = "";
    /**
     * Cleared and refilled on each response; this same list instance is handed to
     * ShowPhotoGridAdapter.
     */
    private List<String> pathList = new ArrayList<>();
     private PoorList poorList = new PoorList();

    /**
     * One player for the whole life of the activity, reset before each play and released in
     * onDestroy.
     */
    private MediaPlayer player;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_ledger_content);
		// Injection must come before initNavigator, which changes the visibility of ib_edit and
		// btn_marking.
		ViewUtils.inject(this);
		initNavigator();
		ledgersId = getIntent().getStringExtra("LedgerId");

		// The player must exist before setListener, which registers its listeners.
		player = new MediaPlayer();

		setListener();

		//填充数据
		requestDataAndFillIn();
	}
	private void setListener() {
		ll_attach_chosen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LedgerContentActivity.this, AttachListActivity.class);
				// Lazily create the key once, so repeated opens reuse the same global slot.
				if (mUUID.length() == 0) {
					mUUID = UUID.randomUUID().toString();
				}

				//数据结构的转换
				int length = attachList.getAttachCount();
				com.ai.partybuild.protocol.xtoffice.ledger.xtLedger106.req.AttachList attachList_106 = new com.ai.partybuild.protocol.xtoffice.ledger.xtLedger106.req.AttachList();

				// Copies id, name, type and url of every attachment from the XtLedger117 response
				// type into the XtLedger106 request type that the attachment screen works with.
				for (int i = 0; i< length;i++) {
					Attach attach = new Attach();
					attach.setAttachId(attachList.getAttach(i).getAttachId());
					attach.setAttachName(attachList.getAttach(i).getAttachName());
					attach.setAttachType(attachList.getAttach(i).getAttachType());
					attach.setAttachUrl(attachList.getAttach(i).getAttachUrl());
					attachList_106.addAttach(attach);
				}

				BusinessApplication.mapAttachList.put(mUUID, attachList_106); //临时使用全局变量存储对象以供通过Intent传值
				intent.putExtra("attachment_UUID", mUUID);
				intent.putExtra("from", "details");
				// Request code 1 falls through in onActivityResult, so changes made on that screen
				// do not trigger a refetch.
				startActivityForResult(intent, 1);
			}
		});
		// Restores the idle look: play button shown, animation stopped, static icon back.
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				btnStop.setVisibility(View.GONE);
				btnPlay.setVisibility(View.VISIBLE);
				anim.stop();
				sourdImg.setBackgroundResource(R.drawable.icon_listen);
				if (player.isPlaying()) {
					player.stop();
				}
			}
		});
		player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				// Starts only if stop is still visible; if the user pressed stop while the player
				// was preparing, the prepared audio stays silent.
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
				anim.stop();
				sourdImg.setBackgroundResource(R.drawable.icon_listen);
				ToastUtil.show("音频播放失败");
				// Returning true marks the error as handled, so MediaPlayer does not also call the
				// completion listener.
				return true;
			}
		});
	}


	//初始化标题栏
	private void initNavigator() {
		empCode = getIntent().getStringExtra("empCode");
		empName = getIntent().getStringExtra("empName");
		// A missing empCode means the viewer is looking at their own ledger.
		if (TextUtils.isEmpty(empCode)){
			empCode = GlobalStore.getEmpinfo().getEmpCode();
		}
		if (TextUtils.isEmpty(empName)){
			empName = "我";
		}
		// Viewing someone else's ledger, for example empCode "B" while logged in as "A", hides
		// editing and shows the marking button.
		if (!GlobalStore.getEmpinfo().getEmpCode().equals(empCode)) {
			ib_edit.setVisibility(View.GONE);
			btn_marking.setVisibility(View.VISIBLE);
		}

		setLeftBack();
		setTitle(empName+"的日台账");
		// Plain label until the response arrives and after() replaces it with the count.
		setRightAsText("评阅", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gotoMarking();
			}
		});
	}

	/**
	 * Bound by xUtils from the annotation during ViewUtils.inject.
	 */
	@OnClick(value = {R.id.ib_edit, R.id.btn_audition, R.id.btn_stopAudition, R.id.btn_marking })
	private void setOnClick(View v) {
		switch (v.getId()) {
		case R.id.ib_edit:
			Intent intent = new Intent(this, LedgerCreateActivity.class);
			intent.putExtra("response_content", response_content);
			intent.putExtra("ledgersId", ledgersId);
			startActivityForResult(intent, LEDGER_TO_CREATE_CODE);
			break;
		case R.id.btn_audition:
			// The background becomes an animation drawable, so the cast below relies on this
			// resource.
			sourdImg.setBackgroundResource(R.drawable.voice_from_icon);
			anim = (AnimationDrawable)sourdImg.getBackground();
			anim.start();
			try {
				Uri uri = Uri.parse(CommConstant.HTTP_URL_FILE + audioUrl);
				// reset returns the player to the idle state, which setDataSource needs after an
				// earlier playback or error.
				player.reset();
				player.setDataSource(this, uri);

				player
						.prepareAsync();
			} catch (Exception e) {
				e.printStackTrace();
				anim.stop();
				sourdImg.setBackgroundResource(R.drawable.icon_listen);
				ToastUtil.show("音频播放失败");
				// Leaving the switch here keeps the play button visible after a failed start.
				break;
			}
			// The buttons switch only when buffering started.
			btnPlay.setVisibility(View.GONE);
			btnStop.setVisibility(View.VISIBLE);
			break;
		case R.id.btn_stopAudition:
			anim.stop();
			sourdImg.setBackgroundResource(R.drawable.icon_listen);
			// stop is only called while the player is playing.
			if (player.isPlaying()) {
				player.stop();
			}
			btnStop.setVisibility(View.GONE);
			btnPlay.setVisibility(View.VISIBLE);
			break;
			case R.id.btn_marking:
				final DialogFeedback dialog = new DialogFeedback(context);
				dialog.show();
				dialog.setGradeShow();
				dialog.setBtnClick("评阅", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String content = dialog.getContent();
						String grade = dialog.getGrade();
						// Content is checked before grade, and both are needed before the
						// XtLedger104 request is sent.
						if (TextUtils.isEmpty(content)) {
							ToastUtil.show("请输入内容");
						} else if (TextUtils.isEmpty(grade)) {
							ToastUtil.show("请输入分数");
						} else {
							dialog.dismiss();
							setMarking(content, grade);
						}
					}
				});
				break;
		}
	}


	private void gotoMarking() {
		// Passes the ledger owner's code and name, not the viewer's.
		Intent intent = new Intent(this, LedgerMarkingActivity.class);
		intent.putExtra("empCode",empCode);
		intent.putExtra("empName", empName);
		intent.putExtra("ledgerId", ledgersId);
		startActivity(intent);
	}

	/**
	 * Runs from onCreate and again after a successful edit; each run rebuilds every section.
	 */
	private void requestDataAndFillIn() {
		//获取日台账详情
		Request request = new Request();

		request.setLedgerId(ledgersId);
		new GetledgerContentTask(new Response(), this).execute(request,
				"XtLedger117");
	}

	private void setMarking(String content, String grade) {
		com.ai.partybuild.protocol.xtoffice.ledger.xtLedger104.req.Request request = new com.ai.partybuild.protocol.xtoffice.ledger.xtLedger104.req.Request();
		// The marker is the logged-in user, while ledgerId identifies whose ledger is marked.
		request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());

		request.setCommentText(content);
		request.setLedgerId(ledgersId);
		request.setCommentGrade(grade);
		new SetMarkingTask(new com.ai.partybuild.protocol.xtoffice.ledger.xtLedger104.rsp.Response(),
				this).execute(request, "XtLedger104");
	}

	/** 获取台账详情 */
	private class GetledgerContentTask extends HttpAsyncTask<Response> {

		public GetledgerContentTask(Response t, Context c) {
			super(t, c);
		}

		@Override
		protected void after(Response response) {
			response_content = response;	//响应结果在编辑台账时要用
			tv_ledger_title.setText(response.getTitle());
			if (!TextUtils.isEmpty(response.getContent())) {
				et_content.setText(Html.fromHtml(response.getContent(), null, new MxgsaTagHandler(LedgerContentActivity.this)));
			} else {
				et_content.setText("");
			}

			attachList = response.getAttachList();
			// Counts attachments that are neither pictures ("1") nor audio ("2"). For example,
			// types 1, 2 and 3 give a count of 1, so the bottom attachment bar is shown.
			int attachCount = 0;
			for (int i = 0; i < attachList.getAttachCount(); i++) {
				if (attachList.getAttach(i).getAttachType()
						.equals("1") || attachList.getAttach(i).getAttachType().equals("2")) {
				} else {
					attachCount++;
				}
			}
			if (attachCount == 0) {
				ll_bottom_attach.setVisibility(View.GONE);
			} else {
				ll_bottom_attach.setVisibility(View.VISIBLE);
			}

			// When the count is null, commentNum keeps its previous value.
			if (response.getCommentNum() != null) {
				commentNum = Integer.parseInt(response.getCommentNum());	//评阅数，在评阅时要在原值的基础上加一
			}
			// Re-registers the right-hand button so its label shows the current count.
			setRightAsText("评阅(" + commentNum + ")",
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							gotoMarking();
						}
					});

			attachDispose(response.getAttachList());

			// Converts the response's poor list to the local model; the adapter is read-only
			// because this screen only displays it.
			poorList = ledgerClassTransHelper.ResponsePoorListToLocal(response.getPoorList());

			PoorNameListAdapter = new PoorNameListAdapter(context, poorList);
			PoorNameListAdapter.setEditable(false);
			gv_poor.setAdapter(PoorNameListAdapter);
			// With no poor entries, the whole section is hidden.
			if (poorList.getPoorInfoCount() == 0) {
				ll_choose_poor.setVisibility(View.GONE);
			} else {
				ll_choose_poor.setVisibility(View.VISIBLE);
			}
		}

		//对附件进行展现
    private void attachDispose(AttachList attachList) {
				// Cleared first so a refetch after an edit does not keep the old audio or
				// pictures.
				audioUrl = "";
				pathList.clear();
			for (int i = 0; i< attachList.getAttachCount();i++){
				// The constant comes first in "2".equals, so a null type simply fails the test.
				if ("2".equals(attachList.getAttach(i).getAttachType()) ) {
					audioUrl = attachList.getAttach(i).getAttachUrl();
				}else if ("1".equals(attachList.getAttach(i).getAttachType())) {
					pathList.add(attachList.getAttach(i).getAttachUrl());
				}
			}
		//音频展现逻辑
		if (TextUtils.isEmpty(audioUrl)) {
			ll_audio.setVisibility(View.GONE);
		}else {
			ll_audio.setVisibility(View.VISIBLE);
		}
		//图片展现逻辑
		if (pathList.size() == 0) {
			ll_picture.setVisibility(View.GONE);
		}else {
			ll_picture.setVisibility(View.VISIBLE);
			gvPhoto.setVisibility(View.VISIBLE);
			gvPhoto.setAdapter(new ShowPhotoGridAdapter(context, pathList));
		}
    }

    @Override
		protected void onError() {

		}
	}

	/** 评阅 */
	public class SetMarkingTask extends HttpAsyncTask<com.ai.partybuild.protocol.xtoffice.ledger.xtLedger104.rsp.Response> {

		public SetMarkingTask(com.ai.partybuild.protocol.xtoffice.ledger.xtLedger104.rsp.Response t, Context c) {
			super(t, c);
		}

		@Override
		protected void after(com.ai.partybuild.protocol.xtoffice.ledger.xtLedger104.rsp.Response response) {
			CustomDialogUtil.showHintListenerDialog(context, "评阅成功",
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							CustomDialogUtil.dismiss();
							// The count rises only when the user confirms the success dialog.
							commentNum++;
							setRightAsText("评阅(" + commentNum + ")",
											new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													gotoMarking();
												}
											});
						}
					});
		}

		@Override
		protected void onError() {

		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the edit screen (LEDGER_TO_CREATE_CODE) is handled. The caller gets RESULT_OK so it
		// can refresh, and the details are fetched again. The result from the attachment list
		// (request 1) is ignored.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case LEDGER_TO_CREATE_CODE:
					setResult(RESULT_OK);
					requestDataAndFillIn();
					break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		if (player != null) {
			// Frees the native player resources; nothing plays after this.
			player.release();
		}
		super.onDestroy();
	}


}
