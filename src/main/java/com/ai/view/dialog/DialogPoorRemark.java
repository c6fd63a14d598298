/*
 * Collects a remark made of photos, typed text and a voice recording, and sends them in one
 * Poor103 request for the code set by setPoorCode. The photo paths come from the grid adapter
 * supplied after showing through setGirdAdapter, and the recording comes from a RecorderFragment
 * added to the layout in onCreate. On success the task closes the recorder, sends message 2 to the
 * optional Handler and dismisses the dialog. The close icon, cancel and a successful send each
 * call the recorder's onClose before the dialog goes away.
 */
package com.ai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ai.adapter.photo.AddPhotoGridAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.poor.poor103.req.AccessAttach;
import com.ai.partybuild.protocol.poor.poor103.req.AccessAttachList;
import com.ai.partybuild.protocol.poor.poor103.req.Request;
import com.ai.partybuild.protocol.poor.poor103.rsp.Response;
import com.ai.usermodel.AddPhotoBean;
import com.ai.util.Base64Util;
import com.ai.util.FileUtil;
import com.ai.util.ToastUtil;
import com.ai.widget.RecorderFragment;

import java.io.File;
import java.util.List;

public class DialogPoorRemark extends Dialog {
    private Context mContext;
    private EditText etContent;
    private Button sureBtn;
    private RecorderFragment recorderFragment;
    private ImageView ivClose;
    private RelativeLayout rl_recorder;
    private GridView addPhotoGrid;
    private AddPhotoGridAdapter adapter;
    private String poorCode;
    private Handler mHandler;

    public DialogPoorRemark(Context context, int theme) {
        super(context, theme);
        mContext = context;
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Keeps the soft keyboard hidden when the dialog opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_poor_remark);
        initializeReference();
    }

    @Override
    public void cancel() {
        // recorderFragment is created in onCreate, so it is null if the dialog is cancelled before
        // it was ever shown.
        if (recorderFragment != null) {
            recorderFragment.onClose();
        }
        super.cancel();
    }

    private void initializeReference() {
        recorderFragment=new RecorderFragment(mContext);
        rl_recorder= (RelativeLayout) findViewById(R.id.rl_recorder);
        sureBtn = (Button) findViewById(R.id.btn_ok);
        etContent = (EditText) findViewById(R.id.et_signin_content);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        addPhotoGrid = (GridView) findViewById(R.id.addPhotoGrid);
        // The recorder is built in code and placed into the rl_recorder container rather than
        // inflated from the layout.
        rl_recorder.addView(recorderFragment);
        addListener();
    }

    private void addListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                recorderFragment.onClose();
                dismiss();
            }
        });
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                sendRemark();
            }
        });
    }

    private void sendRemark() {
        Request request = new Request();
        // GlobalStore.getEmpinfo() must be non-null here, and poorCode is sent as is, which is
        // null if setPoorCode was never called.
        request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
        request.setPoorCode(poorCode);

        AccessAttachList accessAttachList=new AccessAttachList();
        //图片
        List<AddPhotoBean> pathList = adapter.getPhotoBean();
        // setGirdAdapter must have run before confirm is tapped, because adapter is read here
        // without a check.
        if(pathList!=null&&pathList.size()>0){
            // Each photo becomes a type 3 attachment whose path field carries what
            // Base64Util.getFileBitmapBy returns for that file path.
            for(int i=0;i<pathList.size();i++){
                AccessAttach accessAttach=new AccessAttach();
                accessAttach.setAttachType("3");
                accessAttach.setAttachPath(Base64Util.getFileBitmapBy(pathList.get(i).getPath()));
                accessAttachList.addAccessAttach(accessAttach);
            }
        }
        //文字
        if(!TextUtils.isEmpty(etContent.getText().toString())){
            // Non-empty text becomes a type 1 attachment, with the text itself in the path field.
            AccessAttach accessAttach=new AccessAttach();
            accessAttach.setAttachType("1");
            accessAttach.setAttachPath(etContent.getText().toString());
            accessAttachList.addAccessAttach(accessAttach);
        }
        //录音
        if(!TextUtils.isEmpty(recorderFragment.fileName)) {
            // The recorder's fileName is stored without an extension, so the file on disk is
            // looked up as fileName + .mp3. If that file is missing, the method returns with no
            // request and no message, even when photos or text were gathered.
            File file = new File(recorderFragment.fileName + ".mp3");
            if (!file.exists()) {
                return;
            }else {
                AccessAttach accessAttach = new AccessAttach();
                accessAttach.setAttachType("2");
                accessAttach.setAttachPath(FileUtil.File2String(recorderFragment.fileName+".mp3"));
                accessAttachList.addAccessAttach(accessAttach);
            }
        }
        request.setAccessAttachList(accessAttachList);
        // Sends only when at least one attachment was gathered: two photos and no text give a
        // count of 2 and a request, while nothing at all gives the empty-remark toast.
        if(accessAttachList!=null&&accessAttachList.getAccessAttachCount()>0){
            new SendRemarkTask(new Response(),mContext).setMultiRequestTimes(1).execute(request, "Poor103");
        }else {
            ToastUtil.show("备注不能为空");
        }
    }

    public void setGirdAdapter(AddPhotoGridAdapter adapter) {
        this.adapter=adapter;
        addPhotoGrid.setVisibility(View.VISIBLE);
        addPhotoGrid.setAdapter(adapter);
    }

    public void setPoorCode(String code) {
        poorCode = code;
    }

    public void setHandler(Handler mHandler) {
        this.mHandler=mHandler;
    }

    public class SendRemarkTask extends HttpAsyncTask<Response> {

        public SendRemarkTask(Response t, Context c) {
            super(t, c);
        }

        @Override
        protected void after(Response response) {
            // Success path: close the recorder, send message 2 if a Handler was set, then dismiss
            // and show the success toast.
            recorderFragment.onClose();
            if(mHandler!=null){
                mHandler.sendEmptyMessage(2);
            }
            dismiss();
            ToastUtil.show("备注成功");
        }

        @Override
        protected void onError() {
            // On failure the dialog stays open with its inputs, so confirm can be tapped again.
            ToastUtil.show("服务异常");
        }
    }

}
