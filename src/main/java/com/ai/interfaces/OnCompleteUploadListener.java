package com.ai.interfaces;

import com.ai.usermodel.AttachBean;

import java.util.List;

/**
 * ClassName: OnCompleteUploadListener
 */
public interface OnCompleteUploadListener {
    /**
     * onComplete:(上传附件完成里回调)
     */
    public void OnComplete(List<AttachBean> listAttachBean);
}
