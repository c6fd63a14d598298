/*
 * Receives a GenericTask's lifecycle events: before running, progress, completion with a string
 * result, and cancellation.
 */
package com.valvalio.task;

public interface TaskListener {
	String getName();
	void onProgressUpdate(GenericTask task,Object... param);
	void onPreExecute(GenericTask task);
	void onPostExecute(GenericTask task,String result);
	void onCancelled(GenericTask task);

}
