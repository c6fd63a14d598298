/*
 * Uploads a list of attachments to the file server one at a time, shows progress, and passes the
 * finished list to a listener. startTask resets the counters and marks the entries that need no
 * upload: those with an attach id, and those with no local path. It also sums the local file sizes
 * and starts upLoadFileFromIndex at the first entry that does need uploading. Each upload callback
 * stores the server path on the bean, moves the shared startIndex past marked entries and calls
 * upLoadFileFromIndex again, so requests run strictly in sequence. When the index passes the end,
 * both dialogs close and OnComplete receives the entries in input order.
 */
package com.ai.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ai.data.CommConstant;
import com.ai.interfaces.OnCompleteUploadListener;
import com.ai.partybuild.R;
import com.ai.ui.comm.CustomProgressDialog;
import com.ai.usermodel.AttachBean;
import com.ai.view.dialog.DialogNormal;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.request.BaseRequest;

import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class FileUpLoadPresenter {
	private List<AttachBean> totalAttachList;
	private List<AttachBean> successAttachList = new ArrayList<AttachBean>();
	/**
	 * Every step that appends to successAttachList also advances this index, which keeps the
	 * result list in input order.
	 */
	private int startIndex = 0;//开始上传的索引值
	/**
	 * The sum of local file lengths. It picks which dialog is shown and is the denominator of the
	 * percentage.
	 */
	private Long TotalSize = 0L;//总需上传大小
	private Long completeSize = 0L;//已完成的文件大小
	private Boolean isCancel = false;//是否点击取消上传，接口回调时使用
	private int upLoadCount = 0;//有效文件个数
	private int completeCount = 0;//已完成个数
	private DialogNormal dialog;
	private Context context;
	/**
	 * Indices of entries passed through without upload, stored as strings and looked up with
	 * String.valueOf(startIndex).
	 */
	private List<String> RetentionIndexList = new ArrayList<String>();
	private OnCompleteUploadListener onCompleteUploadListener;
	
	private ProgressBar mProgress;
	private TextView mProgressText;
	/**
	 * At or below this total the plain spinner dialog is used instead of the percentage dialog.
	 */
	private Long PROGRESS_MIN_SIZE = CommConstant.PROGRESS_MIN_SIZE;
	private CustomProgressDialog mProgressDialog;
	
	public FileUpLoadPresenter(Context context, List<AttachBean> totalAttachList, 
			OnCompleteUploadListener onCompleteUploadListener){
		this.context = context;
		this.totalAttachList = totalAttachList;
		this.onCompleteUploadListener = onCompleteUploadListener;
		// The percentage dialog cannot be closed by back or by an outside touch; only its cancel
		// button ends it.
		dialog = new DialogNormal(context);
		// An Activity context needs no special window type.
		if (!(context instanceof Activity)) {
			dialog.setSysAlert();
		}
		dialog.setCancelable(false);
		dialog.refuseBackPress();
		View v = LayoutInflater.from(context).inflate(R.layout.layout_update_progress, null);
		mProgress = (ProgressBar)v.findViewById(R.id.update_progress);
		mProgressText = (TextView)v.findViewById(R.id.update_progress_text);
		mProgress.setProgress(0);
		dialog.setView(v);
		dialog.setMiddleBtn(R.string.cancel, new View.OnClickListener() {
        	
        	@Override
        	public void onClick(View v) {
        		isCancel = true;
        		// The tag matches the one set on each upload request, so this aborts the request
        		// in flight; isCancel then keeps onError from offering a retry.
        		OkHttpUtils.getInstance().cancelTag("FileUpLoadTask");
	    		dialog.dismiss();
        	}
		});
		dialog.setCancelable(false);
		dialog.setCancelableOnTouchOutside(false);
		
		// The spinner dialog used for small batches can be cancelled with back, which aborts the
		// upload in the same way.
		mProgressDialog = CustomProgressDialog.createDialog(context);
		mProgressDialog.setCancelable(true);
		mProgressDialog.setCanceledOnTouchOutside(false);
		mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener(){
			@Override
			public void onCancel(DialogInterface dialog) {
				isCancel = true;
        		OkHttpUtils.getInstance().cancelTag("FileUpLoadTask");
				if(mProgressDialog.isShowing()){
					mProgressDialog.dismiss();
				}
			}
		});
		// A null value would fail when it is unboxed in the size comparisons inside the callbacks.
		if(PROGRESS_MIN_SIZE == null){
			PROGRESS_MIN_SIZE = 0L;
		}
	}
	
	public void startTask(){
		// Resetting first lets the same presenter be started again.
		init();
		if(this.totalAttachList == null || this.totalAttachList.size() == 0){
			onCompleteUploadListener.OnComplete(successAttachList);
			return;
		}
		// Example: [remote A, local B of 2 MB, C with no path, local D of 0 bytes] gives retained
		// {"0","2"}, TotalSize 2 MB and upLoadCount 1, so only B is actually sent.
		for(int i=0;i<totalAttachList.size();i++){
			//网络文件
			if(!TextUtils.isEmpty(totalAttachList.get(i).getAttachId())){
				RetentionIndexList.add(String.valueOf(i));
				continue;
			}
			//本地保存文件
			if(!TextUtils.isEmpty(totalAttachList.get(i).getAttachPath())){
				Long fileLength = new File(totalAttachList.get(i).getAttachPath()).length();
				TotalSize += fileLength;
				if(fileLength > 0){//文件的大小必须大于0
					upLoadCount++;
				}
			}else{ //不是文件
				RetentionIndexList.add(String.valueOf(i));
				continue;
			}		
		}
		
		// Leading pass-through entries go straight into the result so that startIndex lands on the
		// first real upload.
		while(RetentionIndexList.contains(String.valueOf(startIndex))){
			successAttachList.add(totalAttachList.get(startIndex));
			startIndex++;
		}
		
		// If every entry was passed through, the listener is told at once and no request is made.
		if(startIndex < totalAttachList.size()){
			upLoadFileFromIndex();
		}else{
			onCompleteUploadListener.OnComplete(successAttachList);
		}		
	}
	
	private void init(){
		successAttachList.clear();
		RetentionIndexList.clear();
		startIndex = 0;
		TotalSize = 0L;
		completeSize = 0L;
		isCancel = false;
		upLoadCount = 0;
		completeCount = 0;
	}
	
	/**
	 * Makes the local path safe inside the query string; if UTF-8 encoding is unavailable, the raw
	 * path is used.
	 */
	private static String encodeQueryValue(String value){
		try{
			return URLEncoder.encode(value, "UTF-8");
		}catch(UnsupportedEncodingException e){
			return value;
		}
	}
	
	/**
	 * Expects startIndex to point at an entry with a local path. It is called by startTask, by
	 * itself, by the success callback and by the retry button.
	 */
	public void upLoadFileFromIndex(){
		AttachBean attachBean = totalAttachList.get(startIndex);
		// An empty or missing file is not sent. Its bean joins the result unchanged and the walk
		// continues just as after a success; in the example above D ends the run this way.
		if(new File(attachBean.getAttachPath()).length() <= 0){
			successAttachList.add(totalAttachList.get(startIndex));
			startIndex++;
			while(RetentionIndexList.contains(String.valueOf(startIndex))){
				successAttachList.add(totalAttachList.get(startIndex));
				startIndex++;
			}
			if(startIndex < totalAttachList.size()){
				upLoadFileFromIndex();
			}else{
				if(dialog.isShowing()){
					dialog.dismiss();
				}
				if (mProgressDialog.isShowing()) {
					mProgressDialog.dismiss();
				}
				onCompleteUploadListener.OnComplete(successAttachList);
			}	
			return;
		}
		
		// The request carries the upload tag that the cancel handlers use.
		OkHttpUtils.post(CommConstant.FILE_UPLOAD_URL + "?clientFilePath="+encodeQueryValue(attachBean.getAttachPath())+"&fileType="+attachBean.getAttachType())
		.tag("FileUpLoadTask")
		.params("File", new File(attachBean.getAttachPath()))
		.headers("OKHTTP", "true")
		.execute(new AbsCallback<String>() {
			@Override
			public void onBefore(BaseRequest request) {
		        super.onBefore(request);
		        // The title counts files with data, so for the example above it reads "1/1".
		        if (TotalSize > PROGRESS_MIN_SIZE) {
			        dialog.setTitle("正在上传(" + String.valueOf(completeCount + 1) + "/" + upLoadCount + ")");
			        if(!dialog.isShowing()){
						dialog.show();
					}
				} else {
					if (!mProgressDialog.isShowing()) {
						mProgressDialog.show();
					}
				}
		    }

		    @Override
		    public String parseNetworkResponse(Response response) throws Exception {
		    	// Each byte is read as one char and re-encoded as ISO-8859-1, which restores the
		    	// raw bytes before they are decoded as UTF-8.
		    	InputStream is = response.body().byteStream();
				int ch;
				StringBuffer b = new StringBuffer();
				while((ch = is.read())!=-1){
				   b.append((char)ch);
				} 
				String result = new String(b.toString().getBytes("ISO8859_1"),"UTF-8");  
				JSONObject jsonObj = new JSONObject(result);
				Log.e("fileURL", jsonObj.getString("filePath"));
		        return jsonObj.getString("filePath");
		    }
		    
		    @Override
		    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
		        super.upProgress(currentSize, totalSize, progress, networkSpeed);

		    	if (TotalSize > PROGRESS_MIN_SIZE && dialog.isShowing()) {
					dialog.setNetSpeed(Formatter.formatFileSize(context,
									networkSpeed) + "/S");
						// Example: TotalSize 10 MB, completeSize 4 MB and currentSize 1 MB give
						// 50%; the cap covers overshoot.
						int mprogress = (int) ((((float) ((currentSize)
								+ completeSize)) / (float) TotalSize) * 100);
						if (mprogress > 100) {
							mprogress = 100;
						}
						mProgress.setProgress(mprogress);
						mProgressText.setText(mprogress + "%");
				} else {
					if (!mProgressDialog.isShowing()) {
						mProgressDialog.show();
					}
				}
		    }
			@Override
	        public void onResponse(boolean isFromCache, String url, Request request, Response response) {
	        	// startIndex still points at the entry this request was sent for. The url argument
	        	// is the filePath string that parseNetworkResponse returned.
	        	AttachBean attachBean = totalAttachList.get(startIndex);
	        	if (TextUtils.isEmpty(attachBean.getAttachName())) {
					// A missing name is taken from the path after the last slash, so
					// "/sdcard/a/b.jpg" becomes "b.jpg".
					attachBean.setAttachName(attachBean
							.getAttachPath().substring(attachBean.getAttachPath().lastIndexOf("/")+1));
				}
	        	attachBean.setAttachUrl(url);
				successAttachList.add(attachBean);
				// The finished length is added so that the next file's progress starts from it.
				completeSize += new File(attachBean.getAttachPath()).length();
				completeCount++;
				if(startIndex < totalAttachList.size()-1){
					startIndex++;
					while(RetentionIndexList.contains(String.valueOf(startIndex))){
						successAttachList.add(totalAttachList.get(startIndex));
						startIndex++;
					}
					if(startIndex < totalAttachList.size()){
						upLoadFileFromIndex();
					}else{
						if(dialog.isShowing()){
							dialog.dismiss();
						}
						if (mProgressDialog.isShowing()) {
							mProgressDialog.dismiss();
						}
						onCompleteUploadListener.OnComplete(successAttachList);
					}
				}else{
					// The last entry has just been uploaded, so the run ends here.
					if(dialog.isShowing()){
						dialog.dismiss();
					}
					if (mProgressDialog.isShowing()) {
						mProgressDialog.dismiss();
					}
					onCompleteUploadListener.OnComplete(successAttachList);
				}
	        }
	           
	        @Override
	        public void onError(boolean isFromCache, Call call, Response response, Exception e) {
	        	if(dialog.isShowing()){
					dialog.dismiss();
				}
	        	if (mProgressDialog.isShowing()) {
					mProgressDialog.dismiss();
				}
	            // Retry resumes at the same startIndex. Entries already uploaded stay in
	            // successAttachList and are not sent again.
	            if(!isCancel){
	            	final DialogNormal dialogReDo = new DialogNormal(context);
		            dialogReDo.setTitle("上传失败，请检查网络环境");
		            dialogReDo.setLeftBtn("重试", new View.OnClickListener() {
			        	@Override
			        	public void onClick(View v) {
			        		//重置进度条
			        		mProgress.setProgress(0);
			                dialog.setNetSpeed("");
			        		dialog.setTitle("正在上传(0/" + upLoadCount + ")");
			        		upLoadFileFromIndex();
			        		dialogReDo.dismiss();
			        	}
					});
					dialogReDo.setRightBtn("取消", new View.OnClickListener() {
			        	@Override
			        	public void onClick(View v) {
			        		dialogReDo.dismiss();
			        	}
					});
					dialogReDo.show();
		    	}
	            super.onError(isFromCache, call, response, e);
	        }
		}); 
	}
}
