/*
 * Streams the URI from the path extra in a VideoView. The spinner shows until the player is
 * prepared, and playback starts on prepare. The spinner shows again while the player buffers.
 * Completion or an error finishes the activity.
 */
package com.ai.ui.comm;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.ai.partybuild.R;
import com.ai.util.ToastUtil;

/**
 * 在线视频播放：播放 extra "path" 给出的视频地址，加载和缓冲时显示进度圈，播完或出错时关闭。
 */
public class VideoViewBuffer extends Activity {

	private VideoView videoView;

	private ProgressBar pbBuffer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_view_buffer);
		videoView = (VideoView) findViewById(R.id.video_view);
		pbBuffer = (ProgressBar) findViewById(R.id.pb_buffer);
		// All listeners are set before setVideoURI so they are in place when preparing starts.
		videoView.setMediaController(new MediaController(this));
		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				pbBuffer.setVisibility(View.GONE);
				videoView.start();
			}
		});
		videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
			@Override
			public boolean onInfo(MediaPlayer mp, int what, int extra) {
				// 缓冲中显示进度圈，缓冲结束隐藏
				if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
					pbBuffer.setVisibility(View.VISIBLE);
				} else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
					pbBuffer.setVisibility(View.GONE);
				}
				// Returning false reports the info as not handled; toggling the spinner is all
				// this listener does.
				return false;
			}
		});
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				finish();
			}
		});
		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				ToastUtil.show("视频播放失败");
				finish();
				// Returning true marks the error as handled, so VideoView shows no error dialog of
				// its own and does not go on to call the completion listener.
				return true;
			}
		});
		videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("path")));
	}

	@Override
	protected void onDestroy() {
		// Stops and releases the player when the activity goes away, including the finish after
		// completion or error.
		videoView.stopPlayback();
		super.onDestroy();
	}
}
