/*
 * Signs a user in and sends them to a home screen chosen from the server's reply. login() checks
 * the two fields and sends a System107 request with the user code, the lowercase MD5 of the
 * password, the client version and the stored database digest. LoginTask.after then saves or
 * clears the remembered credentials, stores the employee record in GlobalStore and opens the
 * sheep, greenhouse or main screen. The other HttpAsyncTask subclasses handle the version check,
 * device registration and user lookup, and two static helpers query Baidu's coordinate conversion
 * service.
 */
package com.ai.ui.partybuild.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.ai.data.GlobalStore;
import com.ai.dbutil.DatabaseAdapter;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.R;
import com.ai.partybuild.protocol.system.system107.req.Request;
import com.ai.partybuild.protocol.system.system107.rsp.EmpInfo;
import com.ai.partybuild.protocol.system.system107.rsp.Response;
import com.ai.ui.comm.BaseActivity;
import com.ai.ui.comm.UpdateManager;
import com.ai.ui.partybuild.greenhouse.GreenHouseActivity;
import com.ai.ui.partybuild.qlsheep.QLSheepHomeActivity;
import com.ai.util.AiPreferenceUtils;
import com.ai.util.Base64Util;
import com.ai.util.MD5;
import com.ai.util.SystemUtils;
import com.ai.util.ToastUtil;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class LoginActivity extends BaseActivity
        implements View.OnClickListener,
        Runnable {

    private EditText systemUserCodeEdt;
    private EditText pwdEdt;
    private Button loginBtn;
    private String systemUserCode;
    private String pwd;
    /**
     * Digest of the local database file, read once from preferences in initView and sent with each
     * login request made from this screen.
     */
    private String dbFileMd5;

    private CheckBox showPwd, saveUserAndPwd = null;

    /**
     * Mirrors the remember-me checkbox. LoginTask.after reads it when the reply arrives, so a
     * toggle made while the request is in flight still decides whether credentials are stored.
     */
    private boolean flagSaveUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run before initView, which reads saved settings through
        // AiPreferenceUtils.getInstance().
        AiPreferenceUtils.init(this);
        initView();
        initListner();
        // Built here so the client exists before onStart connects it.
        client = new GoogleApiClient.Builder(LoginActivity.this).addApi(AppIndex.API).build();
    }

    private void initView() {
        loginBtn = (Button) findViewById(R.id.login_btn);
        loginBtn.setOnClickListener(this);

        systemUserCodeEdt = (EditText) findViewById(R.id.telephone_edt);
        pwdEdt = (EditText) findViewById(R.id.password_edt);
        saveUserAndPwd = (CheckBox) findViewById(R.id.savePwd);
        showPwd = (CheckBox) findViewById(R.id.showPwd);
        // When the saved flag is set, both fields are filled from preferences so the user need not
        // retype them.
        flagSaveUser = AiPreferenceUtils.getInstance().getSettingSaveUserAndPwdFlag();
        if (flagSaveUser) {
            saveUserAndPwd.setChecked(true);
            systemUserCodeEdt.setText(AiPreferenceUtils.getInstance().getSettingSaveUser());
            pwdEdt.setText(AiPreferenceUtils.getInstance().getSettingSavePwd());
        } else {
            saveUserAndPwd.setChecked(false);
        }
        dbFileMd5 = AiPreferenceUtils.getInstance().getDbFileMD5();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_btn:
                login();
                break;
            default:
                break;
        }
    }

    private void initListner() {

        saveUserAndPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Only updates the flag; nothing is written to preferences until a login succeeds.
                if (isChecked) {
                    flagSaveUser = true;
                } else {
                    flagSaveUser = false;
                }
            }
        });

        showPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Switches the password field between two input-type flag values as the box is
                    // checked or cleared.
                    pwdEdt.setInputType(0x91);
                } else {
                    pwdEdt.setInputType(0x81);
                }
            }
        });
    }

    private void login() {
        systemUserCode = systemUserCodeEdt.getText().toString().trim();
        pwd = pwdEdt.getText().toString().trim();
        // Both fields are trimmed first, so input made only of spaces counts as empty and shows a
        // prompt instead of sending a request.
        if (TextUtils.isEmpty(systemUserCode)) {
            ToastUtil.show("请输入用户名");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show("请输入密码");
        } else {
            Request request = new Request();
            request.setSystemUserCode(systemUserCode);
            // The password goes out as its lowercase MD5 hex digest rather than as typed.
            request.setSystemUserPassword(getDecodePsw(pwd));
            request.setOs("android-party");
            request.setClientVersion(SystemUtils.getVersionName(context));
            request.setDbFileMd5(dbFileMd5);
            // An empty Response is passed in to receive the reply; the "System107" string pairs
            // with the system107 request and response classes.
            new LoginTask(new Response(), this).execute(request, "System107");
        }
    }

    private GoogleApiClient client;

    /**
     * Describes this screen as a completed view action; onStart and onStop each build a fresh
     * action to open and close the indexing session.
     */
    public Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("Login Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder("http://schema.org/ViewAction")
                .setObject(object)
                .setActionStatus("http://schema.org/CompletedActionStatus")
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();

        // connect comes before start, and onStop reverses the order, ending the action before
        // disconnecting.
        client.connect();
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();

        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }

    private void loadGoCadre() {
        // Device registration is sent first and runs without a dialog. finish() after starting
        // MainActivity removes the login screen from the back stack.
        submitDeviceInfo();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void loadGoPoor() {
        Intent intent = new Intent(this, GreenHouseActivity.class);
        startActivity(intent);
        finish();
    }

    private void loadGoQLSheep() {
        launch(QLSheepHomeActivity.class);
        finish();
    }

    private void submitDeviceInfo() {
        // Reads GlobalStore.getEmpinfo(), so this may only run after LoginTask has stored the
        // employee record.
        com.ai.partybuild.protocol.system.system103.req.Request request = new com.ai.partybuild.protocol.system.system103.req.Request();
        request.setChannelId(GlobalStore.getChannelId());
        request.setUserId(GlobalStore.getUserId());
        request.setImei(GlobalStore.getmIMEI());
        request.setSrc("1");
        request.setOperatorCode(GlobalStore.getEmpinfo().getEmpCode());
        new SubmitDeviceInfoTask(new com.ai.partybuild.protocol.system.system103.rsp.Response(), this).execute(request, "System103");
    }

    //百度经纬度
    public static String GetBaiduLocation(double x, double y)
            throws MalformedURLException, IOException {
        // Formats the two coordinates into the query string of Baidu's coordinate conversion
        // service; the POST body carries one fixed form field.
        String path = String
                .format("http://api.map.baidu.com/ag/coord/convert?from=0&to=4&x=%f&y=%f",
                        x, y);

        String strResult = "";
        HttpPost httpRequest = new HttpPost(path);

        // Post参数
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("name", "this is post"));
        try {

            httpRequest.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));

            HttpResponse httpResponse = new DefaultHttpClient()
                    .execute(httpRequest);
            // Any status other than 200 leaves the result as the empty string.
            if (httpResponse.getStatusLine().getStatusCode() == 200) {
                // 返回解析结果
                strResult = EntityUtils.toString(httpResponse.getEntity());

            }

        } catch (ClientProtocolException e) {
            throw e;
        } catch (UnsupportedEncodingException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            Log.e("aa", e.getMessage());
        }
        return strResult;
    }

    public static boolean GetBaiduLocationS(double x, double y) {
        boolean ok = true;
        try {
            String res = GetBaiduLocation(x, y);
            // Only a reply wrapped in braces is parsed. An empty or other reply skips parsing and
            // still returns true, since ok starts as true and becomes false only when an exception
            // is caught.
            if (res.startsWith("{") && res.endsWith("}")) {
                res = res.substring(1, res.length() - 2).replace("\"", "");
                // Splits the quote-stripped body into comma-separated key:value pairs and keeps
                // only pairs with exactly one colon; the x and y values are Base64-decoded into
                // doubles and logged.
                String[] ss = res.split(",");
                for (String s : ss) {
                    String[] t = s.split(":");
                    if (t.length == 2) {
                        if ("error".equals(t[0])) {
                            //出错
                        }
                        if ("x".equals(t[0])) {
                            //经度
                            Log.d("aaaa", String.valueOf(ConvertBase64(t[1])));
                        }
                        if ("y".equals(t[0])) {
                            //纬度
                            Log.d("aaaa", String.valueOf(ConvertBase64(t[1])));
                        }
                    }
                }

                ok = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("aa", e.getMessage());
            ok = false;
        }
        return ok;
    }

    /**
     * Decodes Base64 text to bytes, reads them as a string in the platform charset and parses that
     * as a double; non-numeric text throws NumberFormatException, which GetBaiduLocationS catches.
     */
    private static double ConvertBase64(String str)
            throws UnsupportedEncodingException {
        byte[] bt = Base64Util.decode(str);
        return Double.valueOf(new String(bt));
    }

    @Override
    public void run() {
        // Runs the lookup for one fixed coordinate pair; the outcome is only logged.
        GetBaiduLocationS(104.920357, 25.102128);
    }

    /**
     * 检查版本更新
     */
    private void getUpdataVersion() {
        // Asks the server for version information for this client's os tag; the reply goes to
        // UpdataVersionTask.
        com.ai.partybuild.protocol.system.system102.req.Request request = new com.ai.partybuild.protocol.system.system102.req.Request();
        request.setOs("android-party");
        new UpdataVersionTask(new com.ai.partybuild.protocol.system.system102.rsp.Response(), this).execute(request, "System102");
    }

    /**
     * 获取人员信息
     */
    private void getUserData() {
        // Takes the employee code from the record stored by a successful login.
        com.ai.partybuild.protocol.pub.pub101.req.Request request = new com.ai.partybuild.protocol.pub.pub101.req.Request();
        request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
        new GetUserInfoTask(new com.ai.partybuild.protocol.pub.pub101.rsp.Response(), context).execute(request, "Pub101");
    }

    private String getDecodePsw(String str) {
        // Lowercasing makes the sent digest independent of the letter case that MD5.toMD5 returns.
        return MD5.toMD5(str).toLowerCase();
    }

    private class GetUserInfoTask extends HttpAsyncTask<com.ai.partybuild.protocol.pub.pub101.rsp.Response> {

        public GetUserInfoTask(com.ai.partybuild.protocol.pub.pub101.rsp.Response t, Context c) {
            super(t, c);
        }

        @Override
        protected void after(com.ai.partybuild.protocol.pub.pub101.rsp.Response response) {
            // Stores the returned record globally and goes on to the main screen, which also
            // submits device info.
            GlobalStore.setUesrInfo(response.getEmpInfo());
            loadGoCadre();
        }

        @Override
        protected void onError() {

        }
    }

    private class UpdataVersionTask extends HttpAsyncTask<com.ai.partybuild.protocol.system.system102.rsp.Response> {

        public UpdataVersionTask(com.ai.partybuild.protocol.system.system102.rsp.Response t, Context c) {
            super(t, c);
            isOperateRspCode = true;
        }

        @Override
        protected void after(com.ai.partybuild.protocol.system.system102.rsp.Response response) {
            // On code "0000" the reply goes to UpdateManager with false as the third argument. Any
            // other code, or a failed request through onError, instead sets GlobalStore's
            // update-version flag to true.
            if ("0000".equals(header.getRspCode())) {
                UpdateManager.getUpdateManager().checkAppUpdate(LoginActivity.this.context, response, false);
            } else {
                GlobalStore.setUpdateVersion(true);
            }
        }

        @Override
        protected void onError() {
            GlobalStore.setUpdateVersion(true);
        }
    }

    private class SubmitDeviceInfoTask extends HttpAsyncTask<com.ai.partybuild.protocol.system.system103.rsp.Response> {

        public SubmitDeviceInfoTask(com.ai.partybuild.protocol.system.system103.rsp.Response t, Context c) {
            super(t, c);
            isOperateRspCode = true;
            // Runs without a progress dialog, and both callbacks are empty, so the registration
            // result is ignored.
            isShowDiolag = false;
        }

        @Override
        protected void after(com.ai.partybuild.protocol.system.system103.rsp.Response response) {

        }

        @Override
        protected void onError() {

        }
    }

    private class LoginTask extends HttpAsyncTask<Response> {

        public LoginTask(Response t, Context c) {
            super(t, c);
            isOperateRspCode = true;
        }

        @Override
        protected void after(Response response) {
            // Three outcomes: "0000" completes sign-in, "9001" starts a version check through
            // UpdataVersionTask, and any other code shows the server's rspInfo text as a toast.
            if ("0000".equals(header.getRspCode())) {
                // Credentials are saved only after a successful reply. With the box cleared, the
                // flag is turned off and both stored values are overwritten with empty strings.
                if (flagSaveUser) {
                    AiPreferenceUtils.getInstance().setSettingSaveUserAndPwdFlag(true);
                    AiPreferenceUtils.getInstance().setSettingSaveUserAndPwd(systemUserCode, pwd);
                } else {
                    AiPreferenceUtils.getInstance().setSettingSaveUserAndPwdFlag(false);
                    AiPreferenceUtils.getInstance().setSettingSaveUserAndPwd("", "");
                }
                EmpInfo empInfo = response.getEmpInfo();
                // Stored before any navigation because submitDeviceInfo and getUserData read the
                // employee code from GlobalStore.
                GlobalStore.setEmpinfo(empInfo);
                GlobalStore.setVersionInfo(response.getVersionInfo());
                AiPreferenceUtils.getInstance().setSettingSaveCodeAndName(empInfo.getEmpCode(),empInfo.getEmpName());
                // Employees with position LOGIN_POSITION_POOR skip the database step: one fixed
                // town code opens the sheep home screen, and every other town opens the greenhouse
                // screen.
                if ("LOGIN_POSITION_POOR".equals(empInfo.getPositionCode())) {
                    String townCode = empInfo.getTownCode();
                    if ("522324000000".equals(townCode)) {
                        loadGoQLSheep();
                    } else {
                        loadGoPoor();
                    }
                } else {
                    // For other positions, a non-empty digest in the reply starts a database
                    // download from the returned URL. The digest and URL are then saved, so a
                    // later login screen reads and sends the new digest.
                    if (!TextUtils.isEmpty(response.getDbFileMd5())) {
                        DatabaseAdapter.getIntance(LoginActivity.this).downloadDb(false, response.getDbFileUrl());
                        AiPreferenceUtils.getInstance().setDbFileMD5(response.getDbFileMd5());
                        AiPreferenceUtils.getInstance().setDbFileUrl(response.getDbFileUrl());
                    }
                    loadGoCadre();
                }
            } else if ("9001".equals(header.getRspCode())) {
                getUpdataVersion();
            } else {
                ToastUtil.show(header.getRspInfo());
            }
        }

        @Override
        protected void onError() {

        }
    }
}
