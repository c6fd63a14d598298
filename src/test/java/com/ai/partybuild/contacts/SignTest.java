/*
 * Tests the attendance screens: signing in and out from SignHomeActivity, reminder alarms in
 * SignWarnSetActivity, and the day-by-day and per-person records in SignListActivity. setUp
 * empties the server's signs table. Each test then logs a seeded employee in through
 * TestServer.loginAs, seeds sign records with sign, opens a screen and waits for its server calls
 * before reading texts. In these tests a record holds an employee code, a signType where 1 is a
 * sign-in and 0 a sign-out, and a time formatted yyyyMMddHHmm.
 */
package com.ai.partybuild.contacts;

import static com.ai.partybuild.contacts.ContactsTest.open;
import static com.ai.partybuild.contacts.ContactsTest.rows;
import static com.ai.partybuild.contacts.ContactsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.TestServer;
import com.ai.stub.PartyServer;
import com.ai.ui.partybuild.sign.SignHomeActivity;
import com.ai.ui.partybuild.sign.SignListActivity;
import com.ai.ui.partybuild.sign.SignWarnSetActivity;
import com.ai.util.AiPreferenceUtils;
import com.ai.view.dialog.DialogTimePicker;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ObjectNode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

/** S1 sign in and out, S2 reminders, S3 attendance. */
@RunWith(RobolectricTestRunner.class)
public class SignTest {

    private PartyServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        // Emptied so counts and lookups only see the records this test makes.
        server.table("signs").removeAll();
    }

    /**
     * Formats now plus offset whole days as yyyyMMdd in local time; for example day(-1) gives
     * yesterday's date.
     */
    private static String day(int offset) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    /**
     * Adds a record straight to the server's table, bypassing the app, so screens read it as
     * earlier history.
     */
    private void sign(String emp, String type, String time) {
        ObjectNode s = server.table("signs").addObject();
        s.put("empCode", emp);
        s.put("signType", type);
        s.put("signTime", time);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The title of the latest dialog, if it is a DialogNormal. */
    private static String hint() {
        // A dialog without a tv_title view gives an empty string instead of failing, so waits can
        // poll this while other dialogs are showing.
        View title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        return title == null ? "" : ((TextView) title).getText().toString();
    }

    @Test
    public void signInWithLocationTextAndPhoto() throws Exception {
        TestServer.loginAs("cadre03");
        // A sign-out yesterday at 18:00 gives this month one signed day, unless today is the first
        // of the month.
        sign("cadre03", "0", day(-1) + "1800");
        // The granted permission and a last known GPS fix let the sign dialog fill in the
        // coordinates 25.09 and 104.89.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(25.09);
        fix.setLongitude(104.89);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        SignHomeActivity a = open(SignHomeActivity.class, new Intent().putExtra("refreshHome", true));
        TestServer.waitFor(() -> text(a, R.id.signDaySum).length() > 0);
        // On the first of a month, yesterday falls in the previous month, so the month totals stay
        // 0|0|0 instead of 1|0|1.
        boolean yesterdayThisMonth = day(-1).substring(0, 6).equals(day(0).substring(0, 6));
        // The three totals are signed days, sign-ins and sign-outs for the month; yesterday's
        // record is a sign-out, so normally 1|0|1.
        assertEquals(yesterdayThisMonth ? "1|0|1" : "0|0|0", text(a, R.id.signDaySum) + "|" + text(a, R.id.signInSum) + "|" + text(a, R.id.signOutSum));
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(new Date()), text(a, R.id.signYears));

        a.findViewById(R.id.signBtn).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        TestServer.waitFor(() -> true);
        // the camera's photo joins the grid
        rows(d.getWindow().getDecorView(), (GridView) d.findViewById(R.id.addPhotoGrid))[0].findViewById(R.id.btn_takephoto).performClick();
        TestServer.waitFor(() -> true);
        // The dialog's grid is laid out so its first cell, holding the take-photo button, can be
        // tapped; the camera intent names its output file in EXTRA_OUTPUT, where three bytes are
        // written before RESULT_OK is returned.
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File photo = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        shadowOf(a).receiveResult(camera, android.app.Activity.RESULT_OK, null);
        // The grid grows from its one cell to two with the new photo.
        assertEquals(2, ((GridView) d.findViewById(R.id.addPhotoGrid)).getAdapter().getCount());

        ((EditText) d.findViewById(R.id.et_signin_content)).setText("走访上纳灰村");
        // a second tap while the photo uploads signs in no second time
        tap(d.findViewById(R.id.btn_ok));
        tap(d.findViewById(R.id.btn_ok));
        TestServer.waitFor(() -> "打卡成功".equals(hint()));
        // The half-second sleep gives any second request time to reach the server before the
        // records are counted.
        Thread.sleep(500);
        TestServer.waitFor(() -> true);
        int signs = 0;
        for (JsonNode s : server.table("signs")) {
            if ("cadre03".equals(s.path("empCode").asText()) && "1".equals(s.path("signType").asText())) signs++;
        }
        // Exactly one sign-in record for cadre03 shows the second tap did not sign in again.
        assertEquals(1, signs);
        JsonNode stored = server.find("signs", "signType", "1");
        // The stored record carries the typed content and the fix's 25.09 and 104.89 in signWeiDu
        // and signJingDu.
        assertEquals("cadre03|走访上纳灰村|25.09|104.89", stored.path("empCode").asText() + "|" + stored.path("signContent").asText() + "|"
                + stored.path("signWeiDu").asText() + "|" + stored.path("signJingDu").asText());
        String url = stored.path("photoUrl").get(0).asText();
        // The first photoUrl entry is a path under /upload/; dropping those 8 characters names the
        // file in the server's upload folder, which must hold the 3 bytes written as the photo.
        assertTrue(url, url.startsWith("/upload/") && new File(server.uploadDir, url.substring(8)).length() == 3);

        // btn_middle closes the success dialog, and the wait that follows ends once the home shows
        // one sign-in.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_middle).performClick();
        TestServer.waitFor(() -> "1".equals(text(a, R.id.signInSum)));
        assertEquals(yesterdayThisMonth ? "2" : "1", text(a, R.id.signDaySum));
        // After a sign-in, the sign-in button is disabled and sign-out is enabled.
        assertFalse(a.findViewById(R.id.signBtn).isEnabled());
        assertTrue(a.findViewById(R.id.signOutBtn).isEnabled());
        // days[1] is today's row: the date with its weekday in the Chinese locale, then the
        // morning and afternoon status texts.
        View[] days = rows(a, ((PullToRefreshListView) a.findViewById(R.id.sign_list)).getRefreshableView());
        // days[0] is the list's header row
        assertEquals(day(0) + "  " + new SimpleDateFormat("EEEE", java.util.Locale.CHINA).format(new Date()) + "|", texts(new View[] {days[1]}, R.id.tv_signin_time));
        assertEquals("上午已打卡|", texts(new View[] {days[1]}, R.id.signInAddress));
        assertEquals("下午未打卡|", texts(new View[] {days[1]}, R.id.signOutTime));
        // A successful sign leaves RESULT_OK as the activity's result.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void signOutWithoutFixSendsNoCoordinates() throws Exception {
        // This test sets no location fix, so the dialog still shows its locating text when btn_ok
        // is clicked.
        TestServer.loginAs("cadre02");
        SignHomeActivity a = open(SignHomeActivity.class, new Intent());
        TestServer.waitFor(() -> text(a, R.id.signDaySum).length() > 0);
        a.findViewById(R.id.signOutBtn).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        TestServer.waitFor(() -> true);
        assertEquals("正在定位…", ((TextView) d.findViewById(R.id.tv_location)).getText().toString());
        d.findViewById(R.id.btn_ok).performClick();
        TestServer.waitFor(() -> server.find("signs", "empCode", "cadre02") != null);
        JsonNode stored = server.find("signs", "empCode", "cadre02");
        // signType 0 is a sign-out; a sign with no fix and no photo is sent with 0.0 for both
        // coordinates and an empty photoUrl array.
        assertEquals("0|0.0|0.0|0", stored.path("signType").asText() + "|" + stored.path("signWeiDu").asText() + "|"
                + stored.path("signJingDu").asText() + "|" + stored.path("photoUrl").size());
        TestServer.waitFor(() -> "打卡成功".equals(hint()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_middle).performClick();
        TestServer.waitFor(() -> "1".equals(text(a, R.id.signOutSum)));
        assertEquals("0", text(a, R.id.signInSum));
        // A sign-out with no sign-in leaves the sign-in button enabled and disables sign-out.
        assertTrue(a.findViewById(R.id.signBtn).isEnabled());
        assertFalse(a.findViewById(R.id.signOutBtn).isEnabled());
    }

    /** A finger's tap: unlike performClick, a disabled view takes it without a click. */
    private static void tap(View v) {
        // Both events share downTime t so they form one gesture; idling the main looper then runs
        // the click that the up event posts.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void remindersAreSetChangedAndCancelled() throws Exception {
        TestServer.loginAs("cadre01");
        // The preferences are initialised and the reminder flag turned off so the screen opens
        // with reminders hidden, whatever was saved before.
        AiPreferenceUtils.init(RuntimeEnvironment.getApplication());
        AiPreferenceUtils.getInstance().setSettingSignWarnFlag(false);
        SignHomeActivity home = open(SignHomeActivity.class, new Intent());
        home.findViewById(R.id.signSet).performClick();
        SignWarnSetActivity a = TestServer.start(TestServer.nextStarted(home));
        AlarmManager am = (AlarmManager) a.getSystemService(Context.ALARM_SERVICE);
        assertEquals(View.GONE, a.findViewById(R.id.sign_time_layout).getVisibility());

        a.findViewById(R.id.is_signremd_btn).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.sign_time_layout).getVisibility());
        assertEquals("09:00|18:00", text(a, R.id.sign_in_tv) + "|" + text(a, R.id.sign_out_tv));
        // Turning reminders on shows the default times 09:00 and 18:00 and schedules one alarm.
        assertEquals(1, shadowOf(am).getScheduledAlarms().size());

        a.findViewById(R.id.rl_sign_in).performClick();
        DialogTimePicker picker = (DialogTimePicker) ShadowDialog.getLatestDialog();
        // Sets the picker's hour and minute wheels directly; btn_left confirms, showing and saving
        // 08:30 and scheduling again.
        picker.numberPicker_hour.setValue(8);
        picker.numberPicker_minute.setValue(30);
        picker.findViewById(R.id.btn_left).performClick();
        assertEquals("08:30", text(a, R.id.sign_in_tv));
        assertEquals("08:30", AiPreferenceUtils.getInstance().getSignInWarnTime());
        // The next alarm can be either reminder depending on the time of day, so its time folded
        // as hour*100+minute must be 830 or 1800; for example 08:30 gives 830.
        long at = shadowOf(am).peekNextScheduledAlarm().triggerAtTime;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(at);
        int hm = c.get(java.util.Calendar.HOUR_OF_DAY) * 100 + c.get(java.util.Calendar.MINUTE);
        assertTrue(hm + "", hm == 830 || hm == 1800);

        // Turning reminders off hides the times and leaves no alarm scheduled.
        a.findViewById(R.id.is_signremd_btn).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.sign_time_layout).getVisibility());
        assertNull(shadowOf(am).peekNextScheduledAlarm());
    }

    @Test
    public void attendanceOfAnOrgByDayAndOfAPerson() throws Exception {
        TestServer.loginAs("cadre01");
        // Seeds a sign-in at 08:32 and a sign-out at 17:45 today for cadre01, and a sign-in at
        // 09:01 yesterday for cadre02.
        sign("cadre01", "1", day(0) + "0832");
        sign("cadre01", "0", day(0) + "1745");
        sign("cadre02", "1", day(-1) + "0901");
        // an organisation, as the contacts tree opens it
        SignListActivity a = open(SignListActivity.class, new Intent().putExtra("operationCode", "520000001")
                .putExtra("operationName", "兴义市委组织部").putExtra("operationType", "1"));
        // operationType 1 opens an organisation, shown day by day starting from today.
        TestServer.waitFor(() -> text(a, R.id.tv_date).length() > 0);
        assertEquals("兴义市委组织部", text(a, R.id.tv_location));
        assertEquals(new SimpleDateFormat("MM月dd日").format(new Date()), text(a, R.id.tv_date));
        View[] rows = rows(a, ((PullToRefreshListView) a.findViewById(R.id.sign_list)).getRefreshableView());
        assertEquals("王建国|刘晓红|陈志明|", texts(rows, R.id.tv_sign_person));
        // Rows follow the organisation's members; only the first has today's times, and the others
        // show the not-signed texts.
        assertEquals("08:32|上午未打卡|上午未打卡|", texts(rows, R.id.signInTime));
        assertEquals("17:45|下午未打卡|下午未打卡|", texts(rows, R.id.signOutTime));
        // On today btn_after refuses with a toast, as there is no later day.
        a.findViewById(R.id.btn_after).performClick();
        assertEquals("已经是最新的考勤记录了", ShadowToast.getTextOfLatestToast());

        // btn_before steps back one day; the wait ends when the date label changes, and
        // yesterday's 09:01 shows in the second row.
        a.findViewById(R.id.btn_before).performClick();
        TestServer.waitFor(() -> !text(a, R.id.tv_date).equals(new SimpleDateFormat("MM月dd日").format(new Date())));
        rows = rows(a, ((PullToRefreshListView) a.findViewById(R.id.sign_list)).getRefreshableView());
        assertEquals("上午未打卡|09:01|上午未打卡|", texts(rows, R.id.signInTime));

        // a person, as a search result opens it
        SignListActivity p = open(SignListActivity.class, new Intent().putExtra("operationCode", "cadre01")
                .putExtra("operationName", "王建国").putExtra("operationType", "2"));
        // operationType 2 opens one person's records; the wait needs more than one adapter entry
        // before the rows are read.
        TestServer.waitFor(() -> ((PullToRefreshListView) p.findViewById(R.id.sign_list)).getRefreshableView().getAdapter().getCount() > 1);
        assertEquals("王建国的考勤记录", text(p, R.id.tv_top_title));
        // A person's view has no day switcher, and its rows hold only that person's 08:32 sign-in.
        assertEquals(View.GONE, p.findViewById(R.id.rl_date_switch).getVisibility());
        assertEquals("08:32|", texts(rows(p, ((PullToRefreshListView) p.findViewById(R.id.sign_list)).getRefreshableView()), R.id.signInTime));
    }
}
