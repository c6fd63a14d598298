/*
 * AsyncTask base class that runs a subclass's _doInBackground off the main thread and passes each
 * lifecycle stage to an optional TaskListener. It passes itself along so that one listener can
 * tell several tasks apart. The listener has to be set before execute if it is to receive
 * onPreExecute.
 */
package com.valvalio.task;

import android.os.AsyncTask;

import com.valvalio.net.ProgressListener;

/**
 * 后台任务: 子类实现_doInBackground, 各阶段通知TaskListener.
 */
public abstract class GenericTask extends AsyncTask<TaskParams, Object, String> implements
		ProgressListener {
	private TaskListener mListener;

	public void setListener(TaskListener taskListener) {
		mListener = taskListener;
	}

	protected abstract String _doInBackground(TaskParams... params);

	@Override
	protected String doInBackground(TaskParams... params) {
		// Runs on the worker thread, and the string it returns reaches onPostExecute on the main
		// thread.
		return _doInBackground(params);
	}

	@Override
	protected void onPreExecute() {
		if (mListener != null) {
			mListener.onPreExecute(this);
		}
	}

	@Override
	protected void onPostExecute(String result) {
		if (mListener != null) {
			mListener.onPostExecute(this, result);
		}
	}

	@Override
	protected void onProgressUpdate(Object... values) {
		if (mListener != null) {
			mListener.onProgressUpdate(this, values);
		}
	}

	@Override
	protected void onCancelled() {
		if (mListener != null) {
			mListener.onCancelled(this);
		}
	}
}
