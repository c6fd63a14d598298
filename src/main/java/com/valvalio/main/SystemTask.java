/*
 * Background task that shows a progress dialog while it runs and dismisses it when done, so
 * callers can react through an on-dismiss listener on getProgressDialog(). The constructor copies
 * the network helpers and the user's codes and area from the BusinessHandler singleton, so that
 * singleton must be filled before a task is built. The first argument to execute names the
 * operation; only "getThirdAppIcon" does work here, downloading a Drawable from the URL given as
 * the second argument, and every other name yields null.
 */
package com.valvalio.main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import com.valvalio.data.itsurport.NetInterfaceData;
import com.valvalio.net.HttpService;
import com.valvalio.net.ProgressListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class SystemTask extends AsyncTask<Object, Integer, Object> {
	private ProgressListener progressListener;
	private HttpService http;
	private NetInterfaceData netData;
	private Activity context;
	private String BizCode;
	private String userCode;
	private String userName;
	private String UserNameXm;

	private String areaId;
	private String countyId;


	public String rspCode = "";
	private String operatorName;
	public int pageSize;
	public String rspInfo = "";
	private ProgressDialog pDialog;

	/**
	 * pageSize falls back to 30 when it is null, non-numeric or not positive: null makes parseInt
	 * throw, leaving 0, which becomes 30, while "50" stays 50.
	 */
	public SystemTask(Activity context, ProgressListener progressListener,
			String pageSize, String rsName) {

		this.http = BusinessHandler.getInstance().http;
		this.netData = BusinessHandler.getInstance().netData;
		this.BizCode = "O10001";
		this.context = context;
		this.progressListener = progressListener;
		this.userCode = BusinessHandler.getInstance().userConfig.mUserCode;
		this.userName = BusinessHandler.getInstance().userConfig.mUserName;
		this.UserNameXm = BusinessHandler.getInstance().userConfig.mUserNameXm;
		this.areaId = BusinessHandler.getInstance().userConfig.mAreaId;
		this.countyId = BusinessHandler.getInstance().userConfig.mCountyId;
		this.pageSize = 0;
		try {
			this.pageSize = Integer.parseInt(pageSize);
		} catch (Exception e) {
		}
		if (this.pageSize <= 0)
			this.pageSize = 30;
		// The dialog is built here from the activity but shown only in onPreExecute.
		pDialog = new ProgressDialog(this.context);
		pDialog.setMessage(rsName);
	}

	public ProgressDialog getProgressDialog() {
		return pDialog;
	}

	/**
	 * Passes a null page size, so the task gets the default of 30.
	 */
	public SystemTask(Activity context, ProgressListener progressListener,
			String rsName) {
		this(context, progressListener,
				null, rsName);
	}

	@Override
	protected Object doInBackground(Object... params) {
		// A missing or null first argument throws here, before any name is checked.
		String operationName = (String) params[0];

		if (operationName.equals("MessageList")
				|| operationName.equals("MessageDetail")
				|| operationName.equals("DataReportTable4SelectNum")
				|| operationName.equals("ArrayList4County")
				|| operationName.equals("DataReportTable4ShareLib")
				|| operationName.equals("ArrayList4DealerClass")
				|| operationName.equals("ArrayList4Shop")
				|| operationName.equals("ArrayList4PatrolLog")
				|| operationName.equals("ArrayList4PatrolDetailLog")
				|| operationName.equals("uploadPatrolLog")
				|| operationName.equals("ProcessPatrolActivityResult")
				|| operationName.equals("ProcessProductionActivityResult")
				|| operationName.equals("deletePatrolLog")
				|| operationName.equals("getUserPrivilege")
				|| operationName.equals("DataReportProductionExcel")
				|| operationName.equals("ProductionTaskDetail")
				|| operationName.equals("uploadProductionLog")
				|| operationName.equals("deleteProductionLog")
				|| operationName.equals("PostPhoneInfo")
				|| operationName.equals("getIndInfo")
				|| operationName.equals("getIndDetail")
				|| operationName.equals("getVisitList")
				|| operationName.equals("getVisitDetail")
				|| operationName.equals("SaveRemark")
				|| operationName.equals("getSignList")
				|| operationName.equals("SaveSign")
				|| operationName.equals("getCommList")
				|| operationName.equals("SaveBack")
				|| operationName.equals("getCommLogList")
				|| operationName.equals("getPubLogList")
				|| operationName.equals("getPubTypeList")
				|| operationName.equals("SavePub")
				|| operationName.equals("getPolicyLogList")
				|| operationName.equals("getPolicyInfoList")
				|| operationName.equals("execPolicy")
				|| operationName.equals("saveGood")
				|| operationName.equals("getDistLogList")
				|| operationName.equals("getWorkLogList")
				|| operationName.equals("getWorkLogList1")
				|| operationName.equals("getWorkinfoList")
				|| operationName.equals("makeLog")
				|| operationName.equals("getLayer")
				|| operationName.equals("getChannelInfoList")
				|| operationName.equals("getThirdApp")) {

		} else if (operationName.equals("getThirdAppIcon")) {
			// Returns the downloaded icon, or null if the URL is malformed or the download fails.
			return getThirdAppIcon((String) (params[1]));// 获取第三方应用图标
		} else if (operationName.equals("loginThridApp")
				|| operationName.equals("unregistThridApp")) {

		} else if (operationName.equals("getLocationInfoList"))
		{

		}
		// Every listed operation name, and any unknown one, ends here with a null result.
		return null;
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);

		 try {
		 // Dismissing here, on the UI thread after the result is set, is what fires any on-dismiss
		 // listener a caller attached; errors from dismiss are ignored.
		 pDialog.dismiss();
		 } catch (Exception e) {
		 }

	}

	@Override
	protected void onPreExecute() {
		try {
			// Showing the dialog before the background work starts keeps it visible for the whole
			// run.
			pDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onProgressUpdate(Integer... values) {
	}

	// 获取第三方图标
	private Drawable getThirdAppIcon(String appIconUrl) {
		// Opens the URL directly and decodes the stream into a Drawable; malformed URLs and I/O
		// errors are printed and leave null, and the finally block closes the stream however the
		// download ends.
		Drawable d = null;
		InputStream is = null;
		try {
			URL url = new URL(appIconUrl);
			is = url.openStream();
			d = Drawable.createFromStream(is, "pic.png");
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
		}
		return d;
	}

}
