/*
 * Robolectric tests for the employee's own screens: the personal centre tab inside MainActivity,
 * the profile and its edit screen, the five-group list, monthly traffic, the password dialog and
 * the about dialog. Each test logs in through TestServer in setUp, starts a screen and drives its
 * views. It then checks both what the views show and what TestServer's tables hold afterwards. Two
 * shadows apply to the whole class: one gives embedded activities their real parent, and the other
 * lets the traffic test set per-uid byte counts in static maps that tearDown empties. The helpers
 * intent, text and dialogTitled are shared by the tests.
 */
package com.ai.partybuild.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ai.data.GlobalStore;
import com.ai.database.DBHelper;
import com.ai.database.DBUtil;
import com.ai.framework.business.BusinessApplication;
import com.ai.partybuild.R;
import com.ai.partybuild.TestServer;
import com.ai.partybuild.protocol.system.system107.rsp.VersionInfo;
import com.ai.service.Service1;
import com.ai.ui.partybuild.main.MainActivity;
import com.ai.ui.partybuild.userinfo.FiveGroupActivity;
import com.ai.ui.partybuild.userinfo.FlowStatisticsActivity;
import com.ai.ui.partybuild.userinfo.PersonalCenterActivity;
import com.ai.ui.partybuild.userinfo.UserEditActivity;
import com.ai.ui.partybuild.userinfo.UserInfoActivity;
import com.ai.util.MD5;
import com.ai.view.dialog.DialogChangePass;
import com.ai.view.dialog.DialogContactUs;
import com.squareup.timessquare.CalendarView;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

/** K7 personal centre, K8 profile, K9 profile edit, K10 five groups, K11 traffic, K12 password, K13 about us. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowEmbeddedActivity.class, ShadowUidTraffic.class})
public class PersonalTest {

    // Every test starts signed in as the cadre fixture account; the password test switches to the
    // farmer account partway through.
    @Before
    public void setUp() throws Exception {
        TestServer.loginAs("cadre01");
    }

    // The traffic maps are static and outlive a test, so they are emptied here to keep one test's
    // counts from leaking into the next.
    @After
    public void tearDown() {
        ShadowUidTraffic.RX.clear();
        ShadowUidTraffic.TX.clear();
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    // Reads a TextView's text from an activity or a dialog; any other owner fails the Dialog cast.
    // A missing view yields an empty string rather than null, which lets the waitFor conditions
    // compare lengths and strings before the view exists.
    private static String text(Object owner, int id) {
        TextView v = owner instanceof Activity ? (TextView) ((Activity) owner).findViewById(id) : (TextView) ((Dialog) owner).findViewById(id);
        return v == null ? "" : v.getText().toString();
    }

    // Takes the most recently shown dialog and asserts its tv_title before handing it back, so a
    // caller clicks a button only on the dialog it expected.
    private static Dialog dialogTitled(String title) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(title, text(d, R.id.tv_title));
        return d;
    }

    @Test
    public void personalCentreShowsTheEmployeeChecksTheVersionAndLogsOut() throws Exception {
        // Unknown properties are ignored so the stored version record can carry fields that
        // VersionInfo lacks; the parsed object is put in GlobalStore before the screen that reads
        // it starts.
        GlobalStore.setVersionInfo(new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue(TestServer.get().db.get("version"), VersionInfo.class));
        MainActivity main = TestServer.start(intent(MainActivity.class));
        ((RadioGroup) main.findViewById(R.id.rg_tabs)).check(R.id.rb_personal);
        // The tab is an embedded activity under the id "personal"; ShadowEmbeddedActivity gives it
        // its real parent, as a device would.
        PersonalCenterActivity personal = (PersonalCenterActivity) main.getLocalActivityManager().getActivity("personal");
        assertEquals("王建国", text(personal, R.id.tv_personal_name));
        assertEquals("(兴义市委组织部)", text(personal, R.id.tv_personal_job));
        assertEquals("（当前已经是最新版本：V2.1）", text(personal, R.id.tv_current_version));

        // Raising lastVersion to 2.2 makes the update check find a newer version, so the label
        // changes and an update dialog opens; it is set back to 2.1 afterwards.
        TestServer.get().db.with("version").put("lastVersion", "2.2");
        personal.findViewById(R.id.rl_update_version).performClick();
        TestServer.waitFor(() -> "（最新版本：2.2）".equals(text(personal, R.id.tv_current_version)));
        assertEquals("发现新版本 2.2", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        TestServer.get().db.with("version").put("lastVersion", "2.1");

        // A device row for the account is planted so that the logout can be seen removing it at
        // the end.
        TestServer.get().table("devices").addObject().put("operatorCode", "cadre01");
        personal.findViewById(R.id.btn_exit).performClick();
        // The left button of the exit confirmation confirms; the tab's parent MainActivity then
        // finishes and takes the embedded tab with it.
        dialogTitled("确定退出系统吗？").findViewById(R.id.btn_left).performClick();
        TestServer.waitFor(main::isFinishing);
        assertTrue(personal.isFinishing());
        assertNull(TestServer.get().find("devices", "operatorCode", "cadre01"));
    }

    @Test
    public void profileShowsTheEmployeeAndTheScore() throws Exception {
        UserInfoActivity info = TestServer.start(intent(UserInfoActivity.class));
        TestServer.waitFor(() -> text(info, R.id.tv_user_score).length() > 0 && text(info, R.id.tv_user_name).length() > 0);
        assertEquals("王建国", text(info, R.id.tv_user_name));
        assertEquals("522301198001010011", text(info, R.id.tv_user_documentNumber));
        assertEquals("组织科", text(info, R.id.tv_user_sector));
        assertEquals("73.5", text(info, R.id.tv_user_score));
        info.findViewById(R.id.five_group_list).performClick();
        assertEquals(FiveGroupActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        info.findViewById(R.id.top_right).performClick();
        // The edit screen is started for a result with request code 31; the edit test reuses that
        // intent.
        assertEquals(31, shadowOf(info).getNextStartedActivityForResult().requestCode);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profileEditUploadsTheHeadPhotoAndSavesTheFields() throws Exception {
        UserInfoActivity info = TestServer.start(intent(UserInfoActivity.class));
        TestServer.waitFor(() -> GlobalStore.getUesrInfo() != null && "王建国".equals(text(info, R.id.tv_user_name)));
        info.findViewById(R.id.top_right).performClick();
        Intent editIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        UserEditActivity edit = TestServer.start(editIntent);
        assertEquals("13800000001", text(edit, R.id.et_user_phone));
        ((EditText) edit.findViewById(R.id.et_user_phone)).setText("");
        edit.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.et_user_phone)).setText("13900001111");
        edit.findViewById(R.id.ll_calendar).performClick();
        // The date dialog's calendar and its selection listener are private fields, so reflection
        // reaches them to simulate a tap on a date.
        CalendarView calendar = ReflectionHelpers.getField(ShadowDialog.getLatestDialog(), "calendarView");
        ((CalendarView.OnDateSelectedListener) ReflectionHelpers.getField(calendar, "listener")).onDateSelected(new GregorianCalendar(1981, 2, 5).getTime());
        // GregorianCalendar months start at zero, so month 2 is March and the field shows
        // 1981-03-05.
        assertEquals("1981-03-05", text(edit, R.id.tv_user_birthday));

        File photo = TestServer.picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.png"));
        edit.findViewById(R.id.tv_edit_head).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        // Hands the photo's file uri back as the picker's result, as a gallery would.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(4, ((BitmapDrawable) ((ImageView) edit.findViewById(R.id.head_pic_iv)).getDrawable()).getBitmap().getWidth());
        edit.findViewById(R.id.btn_confirm).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && "更新个人信息成功".equals(text(ShadowDialog.getLatestDialog(), R.id.tv_title)));
        // The middle button closes the success dialog, after which the editor is finishing with a
        // result that flags the photo as changed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_middle).performClick();
        assertTrue(edit.isFinishing());
        assertTrue(shadowOf(edit).getResultIntent().getBooleanExtra("EditPhoto", false));

        // The server record now carries the new phone, the new birthday and an uploaded photo path
        // under /upload/.
        assertEquals("13900001111", TestServer.get().find("emps", "empCode", "cadre01").path("telNo").asText());
        assertEquals("1981-03-05", TestServer.get().find("emps", "empCode", "cadre01").path("birthDay").asText());
        String url = TestServer.get().find("emps", "empCode", "cadre01").path("empPhotoUrl").asText();
        assertTrue(url, url.startsWith("/upload/"));
        shadowOf(info).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        TestServer.waitFor(() -> "13900001111".equals(text(info, R.id.tv_user_phone)));
    }

    @Test
    public void fiveGroupsListTheEmployeesGroups() throws Exception {
        FiveGroupActivity groups = TestServer.start(intent(FiveGroupActivity.class));
        ListView list = (ListView) groups.findViewById(R.id.five_group_list);
        // The adapter is filled asynchronously; two groups are expected for this account, with the
        // leader marked in each member list.
        TestServer.waitFor(() -> list.getAdapter().getCount() == 2);
        HomeTest.laidOut(list);
        assertEquals("下五屯村五人小组", HomeTest.row(list, 0, R.id.tv_group_name));
        assertEquals("王建国(组长)、刘晓红、陈志明", HomeTest.row(list, 0, R.id.tv_group_emp));
        assertEquals("刘晓红(组长)、王建国", HomeTest.row(list, 1, R.id.tv_group_emp));
    }

    @Test
    public void trafficIsSampledAndShownByMonth() throws Exception {
        // Static instances left by an earlier test are dropped so the database helpers are built
        // again in this test's application.
        ReflectionHelpers.setStaticField(DBUtil.class, "dbUtil", null);
        ReflectionHelpers.setStaticField(DBHelper.class, "dbHelper", null);
        int uid = RuntimeEnvironment.getApplication().getApplicationInfo().uid;
        // Receives 3 MiB and sends 1 MiB under the app's uid; the list shows their sum, 3 + 1 = 4,
        // as 4M for today.
        ShadowUidTraffic.RX.put(uid, 3L * 1024 * 1024);
        ShadowUidTraffic.TX.put(uid, 1024L * 1024);
        // One start command makes Service1 read the counters, which the flow screen then shows;
        // the extra service_net_handle is passed as 10000.
        Robolectric.buildService(Service1.class, intent(Service1.class).putExtra("service_net_handle", 10000)).create().startCommand(0, 1);

        FlowStatisticsActivity flow = TestServer.start(intent(FlowStatisticsActivity.class));
        ListView list = HomeTest.laidOut((ListView) flow.findViewById(R.id.list_flow_statistics));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), HomeTest.row(list, 0, R.id.tv_flow_date));
        assertEquals("4M", HomeTest.row(list, 0, R.id.tv_flow_value));
        assertEquals("4", text(flow, R.id.tv_use_flow));
        assertFalse(flow.findViewById(R.id.btn_next_month).isClickable());

        // The previous month has no records, so the list is empty and the total is 0. The next
        // button becomes clickable again and leads back to 4.
        flow.findViewById(R.id.btn_last_month).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals("0", text(flow, R.id.tv_use_flow));
        assertTrue(flow.findViewById(R.id.btn_next_month).isClickable());
        flow.findViewById(R.id.btn_next_month).performClick();
        assertEquals("4", text(flow, R.id.tv_use_flow));
    }

    @Test
    public void passwordChangesForCadreAndFarmer() throws Exception {
        PersonalCenterActivity personal = TestServer.start(intent(PersonalCenterActivity.class));
        personal.findViewById(R.id.rl_change_password).performClick();
        DialogChangePass dialog = (DialogChangePass) ShadowDialog.getLatestDialog();
        fill(dialog, "123456", "654321", "654322");
        assertEquals("两次密码必须相同", ShadowToast.getTextOfLatestToast());
        fill(dialog, "123456", "654321", "654321");
        TestServer.waitFor(() -> !dialog.isShowing());
        assertEquals("修改成功", text(ShadowDialog.getLatestDialog(), R.id.tv_title));
        // The server stores the new password as lowercase MD5 hex; the old hash is put back right
        // after.
        assertEquals(MD5.toMD5("654321").toLowerCase(), TestServer.get().find("emps", "empCode", "cadre01").path("password").asText());
        TestServer.get().find("emps", "empCode", "cadre01").put("password", MD5.toMD5("123456").toLowerCase());

        // After switching to the farmer account, the dialog is built directly on the personal
        // centre, and setBtnKeep with "poor" is called after show and before the fields are
        // filled.
        TestServer.loginAs("poor01");
        DialogChangePass farmer = new DialogChangePass(personal);
        farmer.show();
        farmer.setBtnKeep("poor");
        fill(farmer, "123456", "888888", "888888");
        TestServer.waitFor(() -> !farmer.isShowing());
        // The farmer's record now holds the hash of 888888; like the cadre's, it is then reset to
        // the hash of 123456.
        assertEquals(MD5.toMD5("888888").toLowerCase(), TestServer.get().find("emps", "empCode", "poor01").path("password").asText());
        TestServer.get().find("emps", "empCode", "poor01").put("password", MD5.toMD5("123456").toLowerCase());
    }

    // Fills the old, new and repeated password and presses keep; the same field ids serve both the
    // cadre and the farmer dialogs.
    private static void fill(Dialog d, String old, String pwd, String pwd2) {
        ((EditText) d.findViewById(R.id.et_poor_old_pass)).setText(old);
        ((EditText) d.findViewById(R.id.et_poor_new_pass)).setText(pwd);
        ((EditText) d.findViewById(R.id.et_poor_new_pass2)).setText(pwd2);
        d.findViewById(R.id.btn_keep).performClick();
    }

    @Test
    public void aboutUsShowsTheVersionAndDials() throws Exception {
        GlobalStore.setVersion("V2.1");
        PersonalCenterActivity personal = TestServer.start(intent(PersonalCenterActivity.class));
        personal.findViewById(R.id.rl_about_us).performClick();
        DialogContactUs about = (DialogContactUs) ShadowDialog.getLatestDialog();
        assertEquals("当前版本：V2.1", text(about, R.id.tv_version_name));
        about.findViewById(R.id.ll_call).performClick();
        // The dial intent is started from the application, so it is read from the application's
        // shadow rather than the activity's.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0859-3226000", dial.getDataString());
        about.findViewById(R.id.iv_close).performClick();
        assertFalse(about.isShowing());
    }
}
