/*
 * Records microphone audio to rawPath and, once stopped, moves the result to mp3Path. Call
 * startRecording, then stopRecordingAndConvertFile; close releases the recorder and cleanFile
 * removes either file.
 */
package com.ai.util;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;

/**
 * 录音并生成上传用的音频文件。
 * 录音先写入raw文件，停止后转为mp3文件名。平台没有mp3编码器（LAME需本地库），
 * 这里用MediaRecorder录成AAC，停止时把raw文件改名为mp3文件，播放器按内容识别格式。
 */
public class AudioRecorder2Mp3Util {

	private final String rawPath;

	private final String mp3Path;

	/**
	 * Null whenever no recording is active; close resets it, so a later stop returns false.
	 */
	private MediaRecorder recorder;

	public AudioRecorder2Mp3Util(Context context, String rawPath, String mp3Path) {
		this.rawPath = rawPath;
		this.mp3Path = mp3Path;
	}

	public void startRecording() {
		try {
			recorder = new MediaRecorder();
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
			recorder.setOutputFile(rawPath);
			recorder.prepare();
			recorder.start();
		} catch (Exception e) {
			LogUtils.e("AudioRecorder2Mp3Util", e);
			close();
		}
	}

	/** 停止录音并生成mp3文件，成功返回true */
	public boolean stopRecordingAndConvertFile() {
		// Also covers a start that failed, since that path already closed the recorder.
		if (recorder == null) {
			return false;
		}
		try {
			// stop throws when too little audio was captured; the recorder is then released and
			// false returned.
			recorder.stop();
		} catch (RuntimeException e) {
			LogUtils.e("AudioRecorder2Mp3Util", e);
			close();
			return false;
		}
		close();
		File raw = new File(rawPath);
		// If the raw file is already gone, success means the mp3 file exists, so a repeated call
		// after a successful rename still returns true.
		return raw.exists() ? raw.renameTo(new File(mp3Path)) : new File(mp3Path).exists();
	}

	/** @param type 1 删除raw文件，2 删除mp3文件，其他 都删除 */
	public void cleanFile(int type) {
		if (type != 2) {
			new File(rawPath).delete();
		}
		if (type != 1) {
			new File(mp3Path).delete();
		}
	}

	public void close() {
		if (recorder != null) {
			recorder.release();
			recorder = null;
		}
	}
}
