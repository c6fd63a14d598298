/*
 * Lets the user create a new daily ledger entry or edit an existing one, with a title, rich-text
 * content, photos, a voice recording, other attachments and selected poor households. In onCreate,
 * views are injected first; initData then either fills the form from a `Response` passed in the
 * intent (edit mode) or sets a default title. Photos are kept in `pathList`, other attachment
 * types in `customAttachList`, and audio comes from the recorder fragment. `submit` merges all of
 * these into `finalAttachList` and hands it to `FileUpLoadPresenter`, whose completion callback
 * builds the XtLedger116 `Request` and runs `SubmitLedgerTask`. State is shared with other screens
 * through `LedgerStoreHouse`'s shared map, `BusinessApplication.mapAttachList` keyed by `uuid`,
 * and `GlobalStore.audioUrl`.
 */
package com.ai.ui.partybuild.dailyledger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ai.adapter.photo.AddPhotoGridAdapter;
import com.ai.adapter.poor.PoorNameListAdapter;
import com.ai.data.GlobalStore;
import com.ai.framework.business.BusinessApplication;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.interfaces.OnCompleteUploadListener;
import com.ai.model.ledger.LedgerClassTransHelper;
import com.ai.model.ledger.LedgerStoreHouse;
import com.ai.model.ledger.PoorInfo;
import com.ai.model.ledger.PoorList;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger116.req.Attach;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger116.req.AttachList;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger116.req.Request;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger117.rsp.Response;
import com.ai.photo.BasePhotoCropActivity;
import com.ai.photo.CropHelper;
import com.ai.photo.CropParams;
import com.ai.usermodel.AddPhotoBean;
import com.ai.usermodel.AttachBean;
import com.ai.util.CustomDialogUtil;
import com.ai.util.DateUtil;
import com.ai.util.FileUpLoadPresenter;
import com.ai.util.PhotoUtils;
import com.ai.util.ToastUtil;
import com.ai.view.dialog.DialogNormal;
import com.ai.widget.AutoFitGridView;
import com.ai.widget.RecorderFragment;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

/**
 * Description:新建日台账
 */
public class LedgerCreateActivity extends BasePhotoCropActivity {

    /**
     * Sends the XtLedger116 request; its callbacks finish the screen on success or re-enable the
     * submit button on error.
     */
    public class SubmitLedgerTask extends HttpAsyncTask<com.ai.partybuild.protocol.xtoffice.ledger.xtLedger116.rsp.Response> {

        /**
         * The empty response object passed in is the instance the task fills from the reply.
         */
        public SubmitLedgerTask(com.ai.partybuild.protocol.xtoffice.ledger.xtLedger116.rsp.Response t, Context c) {
            super(t, c);
        }

        @Override
        protected void after(com.ai.partybuild.protocol.xtoffice.ledger.xtLedger116.rsp.Response data) {
            String hint;

            // A null or empty `ledgerId` means the entry was new, so the hint reads as "added";
            // otherwise it reads as "modified".
            if (TextUtils.isEmpty(ledgerId))
                hint = "新增成功";
            else {
                hint = "修改成功";
                // In the edit case RESULT_OK is set before the dialog appears, so the caller still
                // receives it if the activity closes without the dialog being tapped.
                setResult(RESULT_OK);
            }

            CustomDialogUtil.showHintListenerDialog(LedgerCreateActivity.this.context, hint, new View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    CustomDialogUtil.dismiss();

                    setResult(RESULT_OK);
                    finish();
                }
            });
        }

        ;

        @Override
        protected void onError() {
            // Pairs with `setEnabled(false)` in `submit`, so a failed request lets the user tap
            // submit again.
            btn_create_ledger.setEnabled(true);
        }

        ;
    }

    @ViewInject(R.id.ledger_et_content)
    private EditText etContent;
    @ViewInject(R.id.ledger_edit_title)
    private EditText etTitle;// 标题
    @ViewInject(R.id.btn_create_ledger)
    private Button btn_create_ledger;
    @ViewInject(R.id.addPhotoGrid)
    private GridView gvPhoto;
    @ViewInject(R.id.ll_ledger_addmatter)
    private LinearLayout llAddMatter;
    @ViewInject(R.id.ll_ledger_addplan)
    private LinearLayout llAddPlan;
    @ViewInject(R.id.ll_ledger_addvideo)
    private LinearLayout llAddVideo;
    @ViewInject(R.id.rl_recorder)
    private RelativeLayout rlRecorder;
    @ViewInject(R.id.gv_poor)
    private AutoFitGridView gv_poor;
    @ViewInject(R.id.ll_ledger_addattachment)
    private LinearLayout ll_ledger_addattachment;
    /**
     * The field shares its type's name; in the `new PoorNameListAdapter(...)` expressions the name
     * still resolves to the class.
     */
    private PoorNameListAdapter PoorNameListAdapter;
    /**
     * Ledger data passed in under "response_content"; when it is null the form starts empty and is
     * treated as a new entry.
     */
    private Response response_content;
    /**
     * Sent unchanged as the folder id of every request.
     */
    private String folderId = "-1";
    /**
     * Overwritten in the upload callback from `ledgerId` before each request, so this initial
     * value is never sent as-is.
     */
    private String operatorType = "1";// 1 新增 ，2 修改
    /**
     * Round-tripped with `SelectPlanActivity`: sent as an extra when it opens and replaced from
     * its result.
     */
    private String planIdStr = "";// 日计划ID
    /**
     * Round-tripped with `SelectMatterActivity` in the same way as `planIdStr`.
     */
    private String mattersIdStr = "";// 日事项ID
    /**
     * Key into `BusinessApplication.mapAttachList` for the attachment list shared with
     * `AttachListActivity`; it stays empty until edit-mode setup or that screen's result sets it.
     */
    private String uuid = "";
    /**
     * Copy of the server's attachments in edit mode; it is used to seed both the local lists and
     * the shared attachment map.
     */
    private AttachList oldAttachList = new AttachList();
    /**
     * Rebuilt from the uploaded beans on each upload completion, then cleared in onDestroy.
     */
    private AttachList attachList = new AttachList();
    /**
     * Holds photos of two kinds: server photos (id and URL, no path) and local photos (path only).
     * The grid adapter shares this list, so `notifyDataSetChanged` shows any change.
     */
    private List<AddPhotoBean> pathList = new ArrayList<AddPhotoBean>();
    private RecorderFragment recorderFragment;
    /**
     * Attachments that are neither photos (type "1") nor audio (type "2"); they are replaced
     * wholesale when the attachment screen returns.
     */
    private List<AttachBean> customAttachList = new ArrayList<AttachBean>();
    /**
     * Rebuilt from scratch at the start of every submit, so repeated submits do not stack up
     * entries.
     */
    private List<AttachBean> finalAttachList = new ArrayList<AttachBean>();
    private AddPhotoGridAdapter adapter;
    private CropParams mCropParams=new CropParams();

    /**
     * Process-wide map shared with the poor-household selection flow, under the keys
     * "SelectPoorCode" (a set of codes) and "PoorCodeToPoorInfo" (code to info).
     */
    private HashMap<String, Object> sharedData = LedgerStoreHouse.getInstance().getSharedHashMap();

    /**
     * Id of the server audio attachment; it is reused in submit when no new recording exists.
     */
    private String audioId = "";
    private PoorList poorList = new PoorList();
    private String ledgerId = "";
    private LedgerClassTransHelper ledgerClassTransHelper = new LedgerClassTransHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_ledger_create);
        // Injection must happen before `initData` and `setListener`, because both use the injected
        // views.
        ViewUtils.inject(this);
        initNavigator();
        initData();
        setListener();
    }

    private void setListener() {
        // `onClick` has no branch for this view's id, so taps on it are handled by this listener.
        ll_ledger_addattachment.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(LedgerCreateActivity.this, AttachListActivity.class);

                // The uuid is passed only when one exists, so `AttachListActivity` can load the
                // current list from `mapAttachList`; its result comes back under request code 1.
                if (uuid.length() != 0)
                    intent.putExtra("attachment_UUID", uuid);
                intent.putExtra("from", "create");

                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * The photo grid adapter is given this handler; a message with `what` 1 opens the photo-source
     * dialog.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    updatePicture();
                    break;
            }
            return true;
        }
    });

    private void initNavigator() {
        setLeftBack();
        setTitle("新增日台账");
    }

    private void initData() {
        // The recorder view is added into `rlRecorder`; `attachDispose` and `submit` later read or
        // feed its state.
        recorderFragment = new RecorderFragment(this);
        rlRecorder.addView(recorderFragment);

        adapter = new AddPhotoGridAdapter(context, pathList, mHandler, 4);
        gvPhoto.setAdapter(adapter);

        // Null when the intent has no "ledgersId"; every check uses `TextUtils.isEmpty`, so null
        // and empty both mean a new entry.
        ledgerId = getIntent().getStringExtra("ledgersId");
        response_content = (Response) getIntent().getSerializableExtra("response_content");

        // Clears any selection left in the shared map by an earlier screen, so a new entry starts
        // with no households chosen.
        sharedData.put("SelectPoorCode",new HashSet<String>());
        sharedData.put("PoorCodeToPoorInfo",new HashMap<String, PoorInfo>());
        PoorNameListAdapter = new PoorNameListAdapter(this,poorList);
        PoorNameListAdapter.setEditable(true);
        gv_poor.setAdapter(PoorNameListAdapter);

        // Edit mode: the form is filled from the passed-in ledger.
        if (null != response_content) {
            etTitle.setText(response_content.getTitle());
            if (!TextUtils.isEmpty(response_content.getContent())) {
                // Content is stored as HTML; `fromHtml` yields a `Spanned`, which submit turns
                // back into HTML with `toHtml`.
                etContent.setText(Html.fromHtml(response_content.getContent()));
            } else {
                etContent.setText("");
            }

            // Copies each server attachment field by field into xtLedger116 `Attach` objects.
            int attachLength = response_content.getAttachList().getAttachCount();
            for (int i = 0; i < attachLength; i++) {
                Attach attach = new Attach();
                attach.setAttachId(response_content.getAttachList().getAttach(i).getAttachId());
                attach.setAttachName(response_content.getAttachList().getAttach(i).getAttachName());
                attach.setAttachType(response_content.getAttachList().getAttach(i).getAttachType());
                attach.setAttachUrl(response_content.getAttachList().getAttach(i).getAttachUrl());
                oldAttachList.addAttach(attach);
            }
            attachDispose(oldAttachList);

            btn_create_ledger.setText("修改");
            setTitle("修改日台账");

            // `poorList` now refers to a new list, so the adapter is rebuilt, because the old
            // adapter still holds the previous list.
            poorList = ledgerClassTransHelper.ResponsePoorListToLocal(response_content.getPoorList());
            PoorNameListAdapter = new PoorNameListAdapter(this,poorList);
            PoorNameListAdapter.setEditable(true);
            gv_poor.setAdapter(PoorNameListAdapter);

            // Seeds the shared map with the existing households, so the selection flow and submit
            // start from the saved choice.
            HashMap<String, Object> transResult= ledgerClassTransHelper.LocalPoorListToShareDataFormat(poorList);
            HashSet<String> selectPoorCode =(HashSet<String>) transResult.get("SelectPoorCode");
            HashMap<String,PoorInfo> poorCodeToPoorInfo=(HashMap<String,PoorInfo>) transResult.get("PoorCodeToPoorInfo");
            sharedData.put("SelectPoorCode",selectPoorCode);
            sharedData.put("PoorCodeToPoorInfo",poorCodeToPoorInfo);

            adapter.setIsShowDelete(true);

            int length = oldAttachList.getAttachCount();

            // Publishes the old attachments as an xtLedger106 list under `uuid`, the format
            // `onActivityResult` reads back from `mapAttachList`.
            com.ai.partybuild.protocol.xtoffice.ledger.xtLedger106.req.AttachList attachList_106 = new com.ai.partybuild.protocol.xtoffice.ledger.xtLedger106.req.AttachList();

            for (int i = 0; i < length; i++) {
                com.ai.partybuild.protocol.xtoffice.ledger.xtLedger106.req.Attach attach = new com.ai.partybuild.protocol.xtoffice.ledger.xtLedger106.req.Attach();
                attach.setAttachId(oldAttachList.getAttach(i).getAttachId());
                attach.setAttachName(oldAttachList.getAttach(i).getAttachName());
                attach.setAttachType(oldAttachList.getAttach(i).getAttachType());
                attach.setAttachUrl(oldAttachList.getAttach(i).getAttachUrl());
                attachList_106.addAttach(attach);
            }
            // A random key is generated only when none is set yet.
            if (uuid.length() == 0)
                uuid = UUID.randomUUID().toString();
            BusinessApplication.mapAttachList.put(uuid, attachList_106);
        } else {
            // The default title is the employee name, today's date formatted as "yyyy年MM月dd日", and
            // a fixed suffix.
            etTitle.setText(GlobalStore.getEmpinfo().getEmpName()
                    + DateUtil.formatDate(new Date(), "yyyy年MM月dd日") + "工作台账");
        }
    }

    /**
     * Splits server attachments by type. For type "2" (audio) the last one wins: its URL goes into
     * GlobalStore.audioUrl and its id into audioId. Type "1" becomes photo beans with id and URL
     * but no local path. Other types are kept by id in customAttachList, until the attachment list
     * screen hands back its own list.
     */
    private void attachDispose(AttachList attachList) {

        // Resets the global audio URL, so a recording from an earlier ledger does not show when
        // the current one has none.
        GlobalStore.audioUrl = "";
        for (int i = 0; i < attachList.getAttachCount(); i++) {
            if ("2".equals(attachList.getAttach(i).getAttachType())) {
                GlobalStore.audioUrl = attachList.getAttach(i).getAttachUrl();
                audioId = attachList.getAttach(i).getAttachId();
            } else if ("1".equals(attachList.getAttach(i).getAttachType())) {
                AddPhotoBean bean = new AddPhotoBean();
                bean.setUrl(attachList.getAttach(i).getAttachUrl());
                bean.setId(attachList.getAttach(i).getAttachId());
                bean.setShow(false);
                pathList.add(bean);
            } else {
                AttachBean attachBean = new AttachBean();
                attachBean.setAttachId(attachList.getAttach(i).getAttachId());
                customAttachList.add(attachBean);
            }
        }
        adapter.notifyDataSetChanged();

        // The recorder fragment is pointed at the server audio only when an audio attachment was
        // found.
        if (!TextUtils.isEmpty(GlobalStore.audioUrl))
            recorderFragment.updateData(GlobalStore.audioUrl);
    }

    @OnClick({R.id.ll_ledger_addmatter, R.id.ll_ledger_addplan,
            R.id.btn_create_ledger,R.id.ll_ledger_addattachment})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_ledger_addmatter:
                Intent addmatterIntent = new Intent(this, SelectMatterActivity.class);
                addmatterIntent.putExtra("mattersIdStr", this.mattersIdStr);
                startActivityForResult(addmatterIntent, LEDGER_TO_ADDMATTER_CODE);
                break;
            case R.id.ll_ledger_addplan:
                Intent addplanIntent = new Intent(this, SelectPlanActivity.class);
                addplanIntent.putExtra("planIdStr", this.planIdStr);
                startActivityForResult(addplanIntent, LEDGER_TO_ADDPLAN_CODE);
                break;
            case R.id.btn_create_ledger:
                // `isEmpty` checks only the length, so whitespace-only text still passes this
                // check.
                if (TextUtils.isEmpty(etTitle.getText().toString()) || TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtil.show("请输入标题和内容！");
                } else {
                    submit();
                }
                break;
            default:
                break;
        }

    }

    @SuppressLint("NewApi") private void submit() {
        // Non-photo attachments go first, followed by photos and then audio.
        finalAttachList.clear();
        finalAttachList.addAll(customAttachList);
        if (pathList != null && pathList.size() > 0) {
            for (int i = 0; i < pathList.size(); i++) {
                // A photo with a server id is sent back by id and URL without re-uploading; a
                // local photo with no path is skipped.
                if (!TextUtils.isEmpty(pathList.get(i).getId())) {
                    AttachBean attachBean = new AttachBean();
                    attachBean.setAttachType("1");
                    attachBean.setAttachId(pathList.get(i).getId());
                    attachBean.setAttachUrl(pathList.get(i).getUrl());
                    finalAttachList.add(attachBean);
                } else {
                    AttachBean attachBean = new AttachBean();
                    attachBean.setAttachType("1");
                    String path = pathList.get(i).getPath();
                    if (path == null) {
                        continue;
                    }
                    // The upload name is a random UUID plus the text from the path's last dot
                    // onward. For example, ".../b.jpg" gives "<uuid>.jpg", and a path with no dot
                    // gives no extension.
                    int dot = path.lastIndexOf(".");
                    attachBean.setAttachPath(path);
                    attachBean.setAttachName(UUID.randomUUID() + (dot >= 0 ? path.substring(dot) : ""));

                    finalAttachList.add(attachBean);
                }
            }

            System.gc();
        }
        // 语音
        if (!TextUtils.isEmpty(recorderFragment.fileName)) {
            File file2 = new File(recorderFragment.fileName + ".mp3");
            if (!file2.exists()) {
                // Returns before the button is disabled and before any upload, so nothing is sent
                // and submit stays tappable.
                return;
            }
            AttachBean attachBean = new AttachBean();
            attachBean.setAttachType("2");
            attachBean.setAttachName(UUID.randomUUID() + ".mp3");
            attachBean.setAttachPath(recorderFragment.fileName + ".mp3");
            finalAttachList.add(attachBean);
        }else if (!TextUtils.isEmpty(GlobalStore.audioUrl)) {

            AttachBean attachBean = new AttachBean();
            attachBean.setAttachType("2");
            attachBean.setAttachId(audioId);

            finalAttachList.add(attachBean);
        }

        // Off while this submit runs, so a second tap neither clears finalAttachList under the
        // running upload nor sends the ledger twice.
        btn_create_ledger.setEnabled(false);
        // The presenter uploads `finalAttachList` and calls `OnComplete` with the resulting beans;
        // the parameter shadows the field `customAttachList`.
        new FileUpLoadPresenter(this, finalAttachList, new OnCompleteUploadListener() {

            @Override
            public void OnComplete(List<AttachBean> customAttachList) {

                // Each returned bean becomes an xtLedger116 `Attach` carrying its id, name, type
                // and URL.
                attachList = new AttachList();
                for (int i = 0; i < customAttachList.size(); i++) {
                    AttachBean attachBean = customAttachList.get(i);
                    Attach attach = new Attach();
                    attach.setAttachId(attachBean.getAttachId());
                    attach.setAttachName(attachBean.getAttachName());
                    attach.setAttachType(attachBean.getAttachType());
                    attach.setAttachUrl(attachBean.getAttachUrl());
                    attachList.addAttach(attach);
                }

                Request request = new Request();
                // Add or modify follows `ledgerId` only; the ledger id goes into the request just
                // when modifying ("2").
                if (TextUtils.isEmpty(ledgerId))
                    operatorType = "1";
                else {
                    request.setLedgerId(ledgerId);
                    operatorType = "2";
                }
                // Text from `Html.fromHtml` is a `Spanned` and is sent back as HTML; other text is
                // sent as a plain string.
                if (etContent.getText() instanceof Spanned) {
                    request.setContent(Html.toHtml(etContent.getText()));
                } else {
                    request.setContent(etContent.getText().toString());
                }
                request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
                request.setFolderId(folderId);
                request.setOperatorType(operatorType);
                request.setTitle(etTitle.getText().toString());
                request.setAttachList(attachList);
                // Household ids come from the shared "SelectPoorCode" set, so changes made in the
                // selection flow are included.
                request.setPoorIdStr(ledgerClassTransHelper.LocalSelectCodeToRequestPoorIdStr((HashSet<String>) sharedData.get("SelectPoorCode")));

                // Sends under service code "XtLedger116"; the result arrives in
                // `SubmitLedgerTask.after` or `onError`.
                new SubmitLedgerTask(new com.ai.partybuild.protocol.xtoffice.ledger.xtLedger116.rsp.Response(), context).setMultiRequestTimes(1).execute(request, "XtLedger116");
            }
        }).startTask();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so every selection held here stays unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Reads back the attachment list stored under the returned uuid and keeps only
                    // entries that are neither photos nor audio, because those two kinds are
                    // managed on this screen.
                    uuid = data.getStringExtra("attachment_UUID");
                    com.ai.partybuild.protocol.xtoffice.ledger.xtLedger106.req.AttachList attachList106_tmp = (com.ai.partybuild.protocol.xtoffice.ledger.xtLedger106.req.AttachList) BusinessApplication.mapAttachList.get(uuid);
                    customAttachList.clear();

                    for (int i = 0; i < attachList106_tmp.getAttachCount(); i++) {
                        if (!attachList106_tmp.getAttach(i).getAttachType().equals("1")&&
                                !attachList106_tmp.getAttach(i).getAttachType().equals("2")){
                            AttachBean attachBean = new AttachBean();
                            attachBean.setAttachId(attachList106_tmp.getAttach(i).getAttachId());
                            attachBean.setAttachName(attachList106_tmp.getAttach(i).getAttachName());
                            attachBean.setAttachPath(attachList106_tmp.getAttach(i).getAttachPath());
                            attachBean.setAttachType(attachList106_tmp.getAttach(i).getAttachType());
                            customAttachList.add(attachBean);
                        }
                    }

                    break;
                case LEDGER_TO_ADDPLAN_CODE:
                    planIdStr = data.getStringExtra("planIdStr");
                    break;
                case LEDGER_TO_ADDMATTER_CODE:
                    mattersIdStr = data.getStringExtra("mattersIdStr");
                    break;
                // Rebuilds `poorList` from the shared map, along with a fresh adapter, since the
                // list reference changes.
                case 2:
                    poorList =ledgerClassTransHelper.ShareDataFormatToLocalPoorList(sharedData);
                    PoorNameListAdapter = new PoorNameListAdapter(this,poorList);
                    PoorNameListAdapter.setEditable(true);
                    gv_poor.setAdapter(PoorNameListAdapter);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Index 0 of `R.array.photograph` starts the camera, index 1 the gallery; either choice closes
     * the dialog.
     */
    private void updatePicture() {
        DialogNormal dialogNormal = new DialogNormal(this);
        dialogNormal.setListViews(getResources().getStringArray(R.array.photograph), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int which, long arg3) {
                switch (which) {
                    case 0:
                        takePhoto();
                        break;
                    case 1:
                        pickPhoto();
                        break;
                    default:
                        break;
                }
                dialogNormal.dismiss();
            }
        });
        dialogNormal.setMiddleBtn(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialogNormal.dismiss();
            }
        });
        dialogNormal.show();
    }
    private void takePhoto() {
        // The capture writes to the crop parameters' URI, the same object the base class reads
        // through `getCropParams`.
        final Intent intent = CropHelper.buildCaptureIntent(mCropParams.getUri());
        startActivityForResult(intent, 127);
    }
    private void pickPhoto(){
        Intent intent = CropHelper.buildSelectFromGalleryIntent(mCropParams);
        startActivityForResult(intent, 129);
    }
    @Override
    public CropParams getCropParams() {
        return mCropParams;
    }
    @Override
    public void onPhotoCropped(Uri uri) {
        AddPhotoBean bean=new AddPhotoBean();
        // A cropped photo is stored as a local path with no id, so submit uploads it under a new
        // name.
        bean.setPath(uri.getPath());
        bean.setShow(false);
        pathList.add(bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPhotoSelect(Uri uri) {
        // The gallery URI is resolved to a file path; if that path is null, submit skips the
        // photo.
        String path=PhotoUtils.getPath(this, uri);
        AddPhotoBean bean=new AddPhotoBean();
        bean.setPath(path);
        bean.setShow(false);
        pathList.add(bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus comes back once the upload's dialogs are gone without a ledger being sent (a
        // failed or cancelled upload), so submit can be tapped again.
        if (hasFocus) {
            btn_create_ledger.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the recorder and empties the last built attachment list as the screen goes away.
        recorderFragment.onClose();
        attachList.removeAllAttach();
    }
}
