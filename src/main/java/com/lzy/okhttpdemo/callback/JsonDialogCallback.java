/*
 * Sends a request in a packed JSON format while a progress dialog is shown, then unpacks the
 * reply. onBefore shows the dialog and wraps the constructor's bizCode and request body into a
 * header-plus-body package. It serializes the package to JSON, encrypts, gzips and Base64-encodes
 * it, and puts the result in the "msg" parameter. parseNetworkResponse runs the reverse chain and
 * parses the JSON tree into the header and body fields that subclasses read. onAfter dismisses the
 * dialog.
 */
package com.lzy.okhttpdemo.callback;

import android.content.Context;
import android.text.TextUtils;

import com.ai.commonframe.jsonmodel.core.IBody;
import com.ai.commonframe.jsonmodel.impl.JsonDatapackage;
import com.ai.commonframe.jsonmodel.impl.JsonHeader;
import com.ai.ui.comm.CustomProgressDialog;
import com.ai.util.Base64Util;
import com.ai.util.CipherCodeUtil;
import com.ai.util.GZipUtils;
import com.ai.util.LogUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.request.BaseRequest;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * 带进度弹出框的JsonCallback
 */
public abstract class JsonDialogCallback<T> extends AbsCallback<T> {

    /**
     * Created in the constructor, shown in onBefore and dismissed in onAfter.
     */
    private CustomProgressDialog mProgressDialog;
    private String bizCode;
    private IBody requestBody;
    /**
     * Hold the last parsed reply. Body keeps an earlier value when a later reply has no "body"
     * node.
     */
    protected T body;
    protected JsonHeader header;
    protected Context context;

    public JsonDialogCallback(Context context, IBody request, String bizCode) {
        this.context = context;
        mProgressDialog = CustomProgressDialog.createDialog(context);
        // The back key can close the dialog, but a touch outside it cannot.
        mProgressDialog.setCancelable(true);
        mProgressDialog.setCanceledOnTouchOutside(false);
        requestBody = request;
        this.bizCode = bizCode;
    }

    @Override
    public T parseNetworkResponse(Response response) throws Exception {
        String responseData = response.body().string();
        // An empty reply gives null and skips decoding.
        if (TextUtils.isEmpty(responseData)) return null;

        // The steps undo onBefore in reverse order: Base64 decode, then gunzip, then decrypt as
        // UTF-8.
        byte[] src = Base64Util.decode(responseData);
        byte[] results = GZipUtils.decompress(src);
        //解密
        String resultMsg = new String(CipherCodeUtil.Decrypt(results, "CLIENT_KEY_PLACEHOLDER"), "UTF-8");
        return parseResponse(resultMsg);
    }

    private T parseResponse(String jsonPackStr) throws JsonProcessingException, IOException {
        if (jsonPackStr == null || jsonPackStr.length() <= 0) {
            return body;
        }

        ObjectMapper objectMapper = new ObjectMapper();
        // Fields in the reply that the model classes lack are ignored instead of raising an error.
        objectMapper.disable(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES);
        JsonNode rootNode = objectMapper.readTree(jsonPackStr);
        header = objectMapper.readValue(rootNode.get("header"), JsonHeader.class);
        if (rootNode.get("body") != null) {
            // The cast to T is unchecked, so a type mismatch only shows up where a subclass uses
            // the value.
            body = (T) objectMapper.readValue(rootNode.get("body"), IBody.class);
        }
        return body;
    }

    @Override
    public void onAfter(boolean isFromCache, T t, Call call, Response response, Exception e) {
        super.onAfter(isFromCache, t, call, response, e);
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        // Shows the dialog only if it is not already showing.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        try {
            JsonHeader jsonHeader = new JsonHeader();
            jsonHeader.setBizCode(bizCode);

            JsonDatapackage jsonDatapackage = new JsonDatapackage();
            jsonDatapackage.setBody(requestBody);
            jsonDatapackage.setHeader(jsonHeader);

            ObjectMapper mapper = new ObjectMapper();
            // Null fields are left out of the request JSON.
            mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
            String json = mapper.writeValueAsString(jsonDatapackage);

            LogUtils.d("HttpAsyncTask", "request-->报文    " + json);
            // Encrypts first, then compresses, then Base64-encodes, the mirror of
            // parseNetworkResponse.
            String encryptJson = Base64Util.encode(GZipUtils.compress(CipherCodeUtil.Encrypt(json, "CLIENT_KEY_PLACEHOLDER")));
            request.getParams().put("msg", encryptJson);
        } catch (Exception e) {
            // A failure is only printed; onBefore returns normally without setting "msg".
            e.printStackTrace();
        }
    }
}
