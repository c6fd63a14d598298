/*
 * Shows a work plan's attachment list and lets the user add local files to it, sharing the list
 * with other screens through WorkPlanSpecialStoreHouse under the key "AttachList". onCreate
 * chooses view-only or edit mode from the "canAddAttach" extra. It then loads the stored list, or
 * an empty one, and copies its entries into a backup list. Files chosen in FileManagerActivity
 * arrive as a broadcast. The receiver checks extension and size, builds an Attach, appends it to
 * the live list and marks the screen edited. Confirm commits the live list and returns with
 * "DeleteId". Back after edits asks first and then commits the backup instead.
 */
package com.ai.ui.partybuild.plan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ai.adapter.plan.AttachListAdapter;
import com.ai.data.CommConstant;
import com.ai.interfaces.CommitDataToStoreHouse;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.workPlan.workPlan103.req.Attach;
import com.ai.partybuild.protocol.workPlan.workPlan103.req.AttachList;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.comm.FileManagerActivity;
import com.ai.ui.partybuild.plan.model.WorkPlanSpecialStoreHouse;
import com.ai.util.CustomDialogUtil;
import com.ai.util.FileUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Locale;

/**
 * 工作计划-附件列表
 * 
 */
public class AttachListActivity extends BaseActivity implements CommitDataToStoreHouse {
    private Context context;// 窗口对象
    private GetPathBroadcastReceiver mGetpathReceiver = null;// 获取本地文件路径 广播接收
    /**
     * Set to true only when the receiver appends a file; while it is false, the back button leaves
     * without touching the store.
     */
    public Boolean edited = false;// 记录数据是否修改

    private AttachList OldAttachList;// 旧数据暂存，放弃修改时打入缓存
    private AttachList attachList;// 界面展示数据
    private Attach attach;
    private AttachListAdapter attachListAdapter;

    private String attachName = "";// 附件名称
    private String attachUrl = "";// 附件Url
    private String attachType = "";// 附件类型
    private String uuid = "";// uuid
    public String deleteId = ""; // 目标返回带回的删除id

    @ViewInject(value = R.id.ll_add_attachment)
    private LinearLayout ll_add_attachment;
    @ViewInject(value = R.id.matter_list)
    private ListView matter_list;
    @ViewInject(value = R.id.btn_confirm)
    private Button btn_confirm;

    private String from = ""; // 请求来源
    private int type = 0; // 附件列表的展示风格（查看与编辑）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachment_list);
        ViewUtils.inject(this);

        context = this;

        initNavigator();
        configBroadcast();

        setListener();

        from = getIntent().getStringExtra("from");

        // A missing extra reads as false, so the screen defaults to view-only mode (type 0) with
        // the add area and confirm button hidden.
        if (!getIntent().getBooleanExtra("canAddAttach", false)) {
            type = 0;
            ll_add_attachment.setVisibility(View.GONE);
            btn_confirm.setVisibility(View.GONE);
        } else {
            type = 1;
            ll_add_attachment.setVisibility(View.VISIBLE);
            btn_confirm.setVisibility(View.VISIBLE);
        }
        matter_list.setAdapter(attachListAdapter);

        // 获取数据
        if (WorkPlanSpecialStoreHouse.getInstance().getDataByKey("AttachList") != null) {// 若缓存存在具体的数据则使用，否则新建
            attachList = (AttachList) WorkPlanSpecialStoreHouse.getInstance()
                    .getDataByKey("AttachList");
            attachListAdapter = new AttachListAdapter(this, attachList, type);
            matter_list.setAdapter(attachListAdapter);
        } else {
            attachList = new AttachList();
            attachListAdapter = new AttachListAdapter(this, attachList, type);
            matter_list.setAdapter(attachListAdapter);
        }

        // 旧数据暂存
        OldAttachList = new AttachList();
        // Entries are copied into a separate list so that files appended later go only into
        // attachList. For example, a stored list of 2 plus 1 added file leaves attachList at 3 and
        // the backup at 2.
        for (int i = 0; i < attachList.getAttachCount(); i++) {
            OldAttachList.addAttach(attachList.getAttach(i));
        }

        attachListAdapter.notifyDataSetChanged();
    }

    /***
     * 初始化广播
     */
    private void configBroadcast() {
        // 获取文件路径
        mGetpathReceiver = new GetPathBroadcastReceiver();
        // The action must match the one checked again in GetPathBroadcastReceiver.onReceive, or
        // picked paths are never delivered.
        IntentFilter filterPosition = new IntentFilter();
        filterPosition.addAction("com.example.filebrowser.filepath");
        FileUtil.registerPathReceiver(this, mGetpathReceiver, filterPosition);
    }

    /**
     * 设置具体操作的监听事件
     */
    private void setListener() {
        ll_add_attachment.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The chosen path comes back as a broadcast handled by GetPathBroadcastReceiver,
                // not as an activity result.
                launch(FileManagerActivity.class);
            }
        });

        btn_confirm.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The list is committed before finishing so the calling screen can read the
                // updated list from the store; deleteId travels back as the "DeleteId" extra.
                commit(attachList);
                Intent intent = getIntent();
                intent.putExtra("DeleteId", deleteId);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    /**
     * 顶部导航栏
     */
    private void initNavigator() {
        setLeftAsCustom(R.drawable.back, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edited == false) {
                    finish();
                } else {
                    // Shown only when edited is true; the listener below runs when the user
                    // confirms leaving.
                    CustomDialogUtil.showOperationConfirmDialog(context,
                            "\u786e\u5b9a\u4e0d\u4fdd\u5b58\u5bf9\u9644\u4ef6\u7684\u4fee\u6539\u4e48\uff1f",
                            new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // Replaces the stored list with the backup taken in onCreate,
                                    // so files appended on this screen are dropped.
                                    commit(OldAttachList);
                                    Intent intent = getIntent();
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            });
                }
            }
        });
        setTitle("附件");
    }

    @OnItemClick({ R.id.matter_list })
    private void setItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only entries whose URL starts with "/upload/" open. Newly added local files have an
        // empty URL, so tapping them does nothing. The opened file is named id + "_" + name, e.g.
        // id "7" and name "a.pdf" give "7_a.pdf".
        if (!TextUtils.isEmpty(attachList.getAttach(position).getAttachUrl())
                && attachList.getAttach(position).getAttachUrl().startsWith("/upload/")) {
            FileUtil.openFile(this, CommConstant.HTTP_URL_FILE + attachList.getAttach(position).getAttachUrl(), attachList
                    .getAttach(position).getAttachId()
                    + "_" + attachList.getAttach(position).getAttachName());
        }
    }

    @Override
    public void commit(Object object) {
        // Both confirm (live list) and discard (backup list) write through this one key.
        WorkPlanSpecialStoreHouse.getInstance().commiteObject("AttachList", object);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in configBroadcast; the receiver must not outlive the
        // activity.
        unregisterReceiver(mGetpathReceiver);
        super.onDestroy();
    }

    // 获取本地文件路径
    public class GetPathBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.example.filebrowser.filepath")) {
                String filePath = intent.getStringExtra("filepath");// 文件路径
                if (filePath == null)
                    return;
                // Lower-casing makes ".JPG" match ".jpg"; Locale.ROOT keeps the mapping
                // independent of the device language.
                String strFilePath = filePath.toLowerCase(Locale.ROOT);
                // 支持的类型-.mp3.amr.mp4.jpg.png.gif.jpeg.bmp.doc.docx.ppt.pptx.xls.xlsx.txt.pdf
                if (strFilePath.endsWith(".doc") || strFilePath.endsWith(".mp3") || strFilePath.endsWith(".amr")
                        || strFilePath.endsWith(".mp4") || strFilePath.endsWith(".jpg") || strFilePath.endsWith(".bmp")
                        || strFilePath.endsWith(".png") || strFilePath.endsWith(".gif") || strFilePath.endsWith(".jpeg")
                        || strFilePath.endsWith(".docx") || strFilePath.endsWith(".ppt") || strFilePath.endsWith(".pptx")
                        || strFilePath.endsWith(".xls") || strFilePath.endsWith(".xlsx") || strFilePath.endsWith(".txt")
                        || strFilePath.endsWith(".pdf")) {
                    FileChannel fc = null;
                    try {
                        File f = new File(filePath);
                        // Missing paths, directories and files inside the app's own data directory
                        // are skipped silently, with no hint dialog.
                        if (f.exists() && f.isFile()
                                && !FileUtil.isInAppDataDir(getApplicationContext(), f)) {
                            FileInputStream fis = new FileInputStream(f);
                            fc = fis.getChannel();
                            // The limit is 10 × 1024 × 1024 = 10485760 bytes; a file of exactly
                            // that size is accepted, and one byte more is rejected.
                            if (fc.size() > 10L * 1024 * 1024) {
                                fis.close();
                                CustomDialogUtil.showHintDialog(context,
                                        "仅支持.mp3.mp4.jpg.png.gif.jpeg.bmp.doc.docx.ppt.pptx.xls.xlsx.txt.pdf,且小于10M！");
                                return;
                            }

                            // 取得文件类型
                            if (strFilePath.endsWith(".doc") || strFilePath.endsWith(".docx") || strFilePath.endsWith(".ppt")
                                    || strFilePath.endsWith(".pptx") || strFilePath.endsWith(".xls") || strFilePath.endsWith(".xlsx")
                                    || strFilePath.endsWith(".txt") || strFilePath.endsWith(".pdf")) {
                                // Type codes: documents are "4", images "1", audio "2", mp4 video
                                // "3", anything else "5".
                                attachType = "4";
                            } else if (strFilePath.endsWith(".jpg") || strFilePath.endsWith(".bmp") || strFilePath.endsWith(".png")
                                    || strFilePath.endsWith(".gif") || strFilePath.endsWith(".jpeg")) {
                                attachType = "1";
                            } else if (strFilePath.endsWith(".mp3") || strFilePath.endsWith(".amr")) {
                                attachType = "2";
                            } else if (strFilePath.endsWith(".mp4")) {
                                attachType = "3";
                            } else {
                                attachType = "5";
                            }

                            // 获得附件名
                            attachName = filePath.substring(filePath.lastIndexOf("/") + 1);
                            // 附件URL清空
                            attachUrl = "";

                            // The empty URL and id mark the attachment as local only; the full
                            // local path is kept in attachPath.
                            attach = new Attach();
                            attach.setAttachName(attachName);
                            attach.setAttachType(attachType);
                            attach.setAttachUrl(attachUrl);
                            attach.setAttachPath(filePath);
                            attach.setAttachId("");

                            attachList.addAttach(attach);
                            attachListAdapter.notifyDataSetChanged();

                            // Makes the back button ask before discarding this addition.
                            edited = true;

                            fis.close();

                        }
                    } catch (Exception e) {
                        // Any failure while opening or sizing the file shows a generic hint; the
                        // finally block still closes the channel, which also closes its stream.
                        e.printStackTrace();
                        CustomDialogUtil.showHintDialog(context, "获取文件异常!");
                    } finally {
                        if (fc != null)
                            try {
                                fc.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                    }

                } else {
                    // Unsupported extensions get the same hint text as oversized files.
                    CustomDialogUtil.showHintDialog(context,
                            "仅支持.mp3.mp4.jpg.png.gif.jpeg.bmp.doc.docx.ppt.pptx.xls.xlsx.txt.pdf,且小于10M！");
                }
            }

        }
    }
}
