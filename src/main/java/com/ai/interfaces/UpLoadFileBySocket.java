/*
 * Contract for socket-based file upload, split into before, upload and after steps. RefreshUI
 * takes one of the three state codes declared here.
 */
package com.ai.interfaces;

/**
 * ClassName: UpLoadFileBySocket
 * Function: 通过socket方式上传文件
 */
public interface UpLoadFileBySocket {
    /**
     * Multipart boundary string shared by implementations.
     */
    public static final String BOUNDARY         = "---------------------------7db1c523809b2";

    public static final int UpLoadFileBefore  = 0x00;
    public static final int UpLoadFileSuccess = 0x01;
    public static final int UpLoadFileFailed  = 0x02;

    //上传文件之前执行的操作
    public void UploadFileBefore();

    //上传文件
    public void UploadFile();

    //上传文件之后的操作
    public void UploadFileAfter();

    //根据返回的值来更新UI
    public void RefreshUI(int state);
}
