/*
 * Compound view that records up to one minute of audio to external storage as MP3, plays it back,
 * or plays a server file set through updateData. The record button starts AudioRecorder2Mp3Util
 * and a timer thread that ticks once a second, updates the shared volatile counters and posts
 * message 1 to mHandler, which refreshes the elapsed label, remaining label and progress bar on
 * the UI thread. On the 60th tick the thread posts message 2, which stops and converts the
 * recording as the stop button does. The delete button returns the view to its idle state, and
 * onClose releases the recorder and player.
 */
package com.ai.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.partybuild.R;
import com.ai.util.AudioRecorder2Mp3Util;
import com.ai.util.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RecorderFragment extends RelativeLayout {
	private View recordingView, recordFinish;
	private Button audition, click, stopRecorder, stopAudition;
	private ImageButton deleteRecorder;
	private ImageView sourdImg1;
	private TextView hasRecordTime, remainTime;
	private ProgressBar recordProgress;
	private AnimationDrawable anim;
	private MediaPlayer player;

	/**
	 * A new thread is created for each recording; the stop button and message 2 both join it, so
	 * the UI waits for its last tick.
	 */
	Thread recordTimeThread; // 录音计时线程
	// 录音文件存储到SD卡
	private String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath(); // 取得SD卡路径
	private String path = "partybuild"; // 程序中用到的文件夹
	private String leaveContent = null; // 扩展部分 录音文件的来源
	/**
	 * Holds the path without an extension; ".raw" and ".mp3" are appended for the recorder, and
	 * playback reads the ".mp3".
	 */
	public String fileName = ""; // 录音文件路径
	private String hasTime, rmTime;
	// 录音工具类
	private AudioRecorder2Mp3Util util = null;

	volatile boolean exit = false; // 录音状态，用于多线程间通信
	volatile int seconds = 0; // 秒
	volatile int minutes = 0; // 分
	/**
	 * Counts down in step with seconds, so after the 60th tick it is 0 and the label reads 00:00.
	 */
	volatile int remainSeconds = 60; // 余下秒，为60时，余下时间为1分钟
	volatile int timeFactor = 1;
	/**
	 * Takes the value of seconds before the wrap, so on the 60th tick it is 60 and fills the bar.
	 */
	volatile int progress = 0; // 秒 不除以60 每秒增加1

	// 界面也的上下文对象
	Context mContext;

	public RecorderFragment(Context context) {
		super(context);
		mContext = context;
		LayoutInflater.from(context).inflate(R.layout.recorder_fragment, this,
				true);
		init();
		setListener();
		if (leaveContent != null) {
			audition.setVisibility(View.VISIBLE);
			recordingView.setVisibility(View.INVISIBLE);
			stopRecorder.setVisibility(View.INVISIBLE);
			recordFinish.setVisibility(View.VISIBLE);
			sourdImg1.setBackgroundResource(R.drawable.icon_listen);
		}
	}



	public void init() {
		click = (Button) findViewById(R.id.click);
		recordingView = findViewById(R.id.recordingView);
		audition = (Button) findViewById(R.id.audition);
		hasRecordTime = (TextView) findViewById(R.id.hasRecordTime);
		remainTime = (TextView) findViewById(R.id.remainTime);
		recordProgress = (ProgressBar) findViewById(R.id.recordProgress);
		// One unit per second of the one-minute limit.
		recordProgress.setMax(60);
		sourdImg1 = (ImageView) findViewById(R.id.sourdImg1);
		recordFinish = findViewById(R.id.recordFinish);
		deleteRecorder = (ImageButton) findViewById(R.id.deleteRecorder);
		stopRecorder = (Button) findViewById(R.id.stopRecorder);
		stopAudition = (Button) findViewById(R.id.stopAudition);
		// One player is kept for the view's life; each playback calls reset() before setting a new
		// source.
		player = new MediaPlayer();
		// Returns the buttons and icon to the idle look when playback ends by itself.
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				stopAudition.setVisibility(View.INVISIBLE);
				audition.setVisibility(View.VISIBLE);
				anim.stop();
				sourdImg1.setBackgroundResource(R.drawable.icon_listen);
			}
		});
	}

	public void setListener() {
		click.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean sdCardExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()); // 判断sd卡是否存在
				if (!sdCardExist) {
					ToastUtil.show("请检查sd卡");
				} else {
					click.setVisibility(View.INVISIBLE);
					recordingView.setVisibility(View.VISIBLE);
					stopRecorder.setVisibility(View.VISIBLE);
					sourdImg1.setBackgroundResource(R.drawable.voice_from_icon);
					// The cast needs voice_from_icon to be an animation drawable; the same object
					// is stopped later by the stop, completion and message 2 paths.
					anim = (AnimationDrawable) sourdImg1.getBackground();
					anim.start();
					File sdcardFile = new File(sdPath + "/" + path);
					if (!sdcardFile.exists()) {
						sdcardFile.mkdirs();
					}
					// The name is the start time formatted as yyyyMMddHHmmss, for example
					// sdPath/partybuild/<14 digits>, so two recordings started in the same second
					// share a path.
					fileName = sdPath + "/" + path + "/"
							+ new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
					Log.d("HttpDataService", fileName);
					util = new AudioRecorder2Mp3Util(mContext, fileName + ".raw", fileName + ".mp3");
					util.startRecording();
					try {
						recordTimeThread = new Thread(new Runnable() {
							@Override
							public void run() {
								// Runs on the timer thread before the first message, so the labels
								// show 00:00 and 01:00 as soon as recording starts.
								initRecorderTime();
								mHandler.sendEmptyMessage(1);
								// Cleared here because a previous stop left it true; without this
								// the loop would end at once.
								exit = false;
								try {
									while (!exit) {
										Thread.sleep(1000);
										seconds++;
										progress = seconds;
										// Worked example: tick 7 gives "00:07", tick 42 gives
										// "00:42".
										if (seconds < 60) {
											if (seconds < 10) {
												hasTime = "0" + minutes + ":0"
														+ seconds;
											} else {
												hasTime = "0" + minutes + ":"
														+ seconds;
											}
										} else {
											// The limit is hit on the 60th tick: show "01:00", ask
											// the UI thread to stop and convert (message 2), and
											// leave the loop after this pass.
											seconds = 0;
											minutes++;
											hasTime = "0" + minutes + ":0"
													+ seconds;
											mHandler.sendEmptyMessage(2);
											exit = true;
										}

										// Tick 1 gives "00:59", tick 55 gives "00:05".
										remainSeconds--;
										if (remainSeconds >= 0) {
											if (remainSeconds < 10) {
												rmTime = "00:0"
														+ remainSeconds;
											} else {
												rmTime = "00:" + remainSeconds;
											}
										} else {
											rmTime = "00:0" + remainSeconds;
										}
										// Sent on every tick, including the last, so the UI shows
										// "01:00" and a full bar.
										mHandler.sendEmptyMessage(1);
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						});
						recordTimeThread.start();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			}
		});
		
		stopRecorder.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The UI only changes when the conversion reports success; otherwise the view
					// stays in recording mode and the timer keeps running.
					if (util.stopRecordingAndConvertFile()) {
						util.cleanFile(1);
						exit = true;
						// This blocks the UI thread until the timer wakes from its one-second
						// sleep and sees exit.
						recordTimeThread.join();// 线程阻塞
						recordingView.setVisibility(View.INVISIBLE);
						stopRecorder.setVisibility(View.INVISIBLE);
						recordFinish.setVisibility(View.VISIBLE);
						anim.stop();
						sourdImg1.setBackgroundResource(R.drawable.icon_listen);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		// 录音试听
		audition.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					sourdImg1.setBackgroundResource(R.drawable.voice_from_icon);
					anim = (AnimationDrawable) sourdImg1.getBackground();
					anim.start();
					// reset() returns the player to its idle state so setDataSource can be called
					// again after an earlier play or stop.
					player.reset();
					Log.d("HttpDataService", fileName);
					// A server file from updateData takes priority over the local recording.
					if (leaveContent != null) {
						player.setDataSource(leaveContent);
					} else {
						player.setDataSource(fileName + ".mp3");
					}
					// prepare() is synchronous, so a remote source is loaded before the click
					// returns.
					player.prepare();
					player.start();
					stopAudition.setVisibility(View.VISIBLE);
					audition.setVisibility(View.INVISIBLE);
				} catch (Exception e) {
					e.printStackTrace();
					// The failure path restores the idle icon and shows a toast; the buttons keep
					// their earlier state.
					if (anim != null) {
						anim.stop();
					}
					sourdImg1.setBackgroundResource(R.drawable.icon_listen);
					ToastUtil.show("播放失败");
				}

			}
		});
		// 停止试听
		stopAudition.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				stopAudition.setVisibility(View.INVISIBLE);
				audition.setVisibility(View.VISIBLE);
				// The player is stopped only while it plays, so a finished or never-started player
				// is left alone.
				if (player.isPlaying()) {
					player.stop();
				}
				anim.stop();
				sourdImg1.setBackgroundResource(R.drawable.icon_listen);
			}
		});
		// 删除录音
		deleteRecorder.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (player.isPlaying()) {
					player.stop();
				}
				// Clears both the local path and the remote source, plus the shared
				// GlobalStore.audioUrl, so nothing points to the deleted recording.
				fileName = "";
				leaveContent = null;
				GlobalStore.audioUrl = "";
				stopAudition.setVisibility(View.INVISIBLE);
				audition.setVisibility(View.VISIBLE);
				recordFinish.setVisibility(View.INVISIBLE);
				click.setVisibility(View.VISIBLE);
				sourdImg1.setBackgroundResource(R.drawable.icon_listen);
				if (util != null) {
					util.close();
				}
			}
		});
	}

	private void initRecorderTime() {
		seconds = 0;
		minutes = 0;
		remainSeconds = 60;
		timeFactor = 1;
		progress = 0;
		hasTime = "00:00";
		rmTime = "01:00";
	}

	/**
	 * Created with no Looper argument, so it is bound to the thread that builds the view; timer
	 * messages are therefore handled on the UI thread.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				hasRecordTime.setText(hasTime);
				remainTime.setText(rmTime);
				recordProgress.setProgress(progress);
				break;
			// The timer sets exit just after sending this, so the join returns once that last pass
			// ends.
			case 2:
				try {
					if (util != null) {
						util.stopRecordingAndConvertFile();
						util.cleanFile(1);
					}
					recordTimeThread.join();
					recordingView.setVisibility(View.INVISIBLE);
					stopRecorder.setVisibility(View.INVISIBLE);
					recordFinish.setVisibility(View.VISIBLE);
					if (anim != null) {
						anim.stop();
					}
					sourdImg1.setBackgroundResource(R.drawable.icon_listen);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Shows an existing server recording: the URL is CommConstant.HTTP_URL_FILE plus url, and the
	 * view goes to the finished state so the play button uses it.
	 */
	public void updateData(String url) {
		leaveContent = CommConstant.HTTP_URL_FILE + url;
		click.setVisibility(View.INVISIBLE);
		audition.setVisibility(View.VISIBLE);
		recordingView.setVisibility(View.INVISIBLE);
		stopRecorder.setVisibility(View.INVISIBLE);
		recordFinish.setVisibility(View.VISIBLE);
		sourdImg1.setBackgroundResource(R.drawable.icon_listen);
	}

	/**
	 * Releases the recorder and player and nulls them.
	 */
	public void onClose() {
		if (util != null) { // MP3录音工具类
			util.close();
			util = null;
		}
		if (player != null) {
			if (player.isPlaying()) {
				player.stop();
			}
			player.release();
			player = null;
		}
	}
}
