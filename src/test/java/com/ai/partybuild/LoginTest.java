/*
 * Robolectric tests of the splash and login screens, driving LoginActivity through its text fields
 * and login button against the shared PartyServer from TestServer. setUp resets the server's
 * compatibleVersion to 2.0 before each test, so the version check passes unless a test raises it.
 * Each login test waits through TestServer.waitFor for the next started activity, a toast or a
 * dialog, then checks which home the account reaches, what the preferences hold or what dialog was
 * shown.
 */
package com.ai.partybuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.stub.PartyServer;
import com.ai.ui.partybuild.greenhouse.GreenHouseActivity;
import com.ai.ui.partybuild.main.LoginActivity;
import com.ai.ui.partybuild.main.MainActivity;
import com.ai.ui.partybuild.main.WelcomeActivity;
import com.ai.ui.partybuild.qlsheep.QLSheepHomeActivity;
import com.ai.util.AiPreferenceUtils;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** K1 splash, K2 login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private PartyServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        // Reset for every test because TestServer.get returns the same server object each time and
        // tooOldClientGetsUpdateCheck raises this value to 3.0.
        server.db.with("version").put("compatibleVersion", "2.0");
    }

    @Test
    public void splashOpensLoginAfterDelay() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Nothing is started at creation; the move to the login screen only comes from a delayed
        // task.
        assertEquals(null, shadowOf(welcome).peekNextStartedActivity());
        // Advances the main looper's clock by 1500 ms, so delayed messages due by then run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    /**
     * Builds a fresh LoginActivity, fills in both fields and clicks login, returning at once;
     * callers wait for whatever the click sets off.
     */
    private LoginActivity login(String user, String pwd) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.telephone_edt)).setText(user);
        ((EditText) a.findViewById(R.id.password_edt)).setText(pwd);
        a.findViewById(R.id.login_btn).performClick();
        return a;
    }

    @Test
    public void cadreReachesHomeWithSeededNotices() throws Exception {
        LoginActivity a = login("cadre01", "123456");
        TestServer.waitFor(() -> TestServer.nextStarted(a) != null);
        Intent next = TestServer.nextStarted(a);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The device record for cadre01 is written by the server during login, and waiting on it
        // confirms that step before the home is opened.
        TestServer.waitFor(() -> server.find("devices", "operatorCode", "cadre01") != null);

        MainActivity main = TestServer.start(next);
        // MainActivity hosts its pages as embedded activities; the one under the tag home holds
        // the attention list.
        Activity home = main.getLocalActivityManager().getActivity("home");
        ListView list = ((PullToRefreshListView) home.findViewById(R.id.plv_attention_list)).getRefreshableView();
        // Four adapter entries are expected once the seeded notices have loaded.
        TestServer.waitFor(() -> list.getAdapter().getCount() == 4);
        // Measuring and laying the list out at 480 by 2000 makes it create a child view for each
        // row so their texts can be read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        StringBuilder texts = new StringBuilder();
        // Starts at 1 to skip the pull-to-refresh list's header row, so only notice rows are read.
        for (int i = 1; i < list.getChildCount(); i++) {
            texts.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_first)).getText()).append('|');
        }
        assertTrue(texts.toString(), texts.toString().contains("脱贫攻坚工作推进会|关于开展党员冬训的通知"));
    }

    @Test
    public void farmersReachTheirHomes() throws Exception {
        LoginActivity a = login("poor01", "123456");
        TestServer.waitFor(() -> TestServer.nextStarted(a) != null);
        // Each account type is routed to its own home activity.
        assertEquals(GreenHouseActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // A second LoginActivity is built for the other account, since getNextStartedActivity
        // above has already taken the first one's intent.
        LoginActivity b = login("sheep01", "123456");
        TestServer.waitFor(() -> TestServer.nextStarted(b) != null);
        assertEquals(QLSheepHomeActivity.class.getName(), TestServer.nextStarted(b).getComponent().getClassName());
    }

    @Test
    public void rememberedPasswordIsFilledInButNotStoredInClear() throws Exception {
        // Installed first so the app finds a provider named AndroidKeyStore when it saves the
        // remembered password.
        DeviceKeyStore.install();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) a.findViewById(R.id.savePwd)).setChecked(true);
        ((EditText) a.findViewById(R.id.telephone_edt)).setText("cadre01");
        ((EditText) a.findViewById(R.id.password_edt)).setText("123456");
        a.findViewById(R.id.login_btn).performClick();
        TestServer.waitFor(() -> TestServer.nextStarted(a) != null);
        // Reads the app's preference object through the private static field AiPreferenceUtils
        // writes to.
        SharedPreferences prefs = ReflectionHelpers.getStaticField(AiPreferenceUtils.class, "mSharedPreferences");
        String stored = prefs.getString("shared_key_login_pwd", "");
        // Fails if nothing was saved under the password key or if the saved value contains the
        // password as typed.
        assertFalse(stored, stored.isEmpty() || stored.contains("123456"));

        // A new LoginActivity reads the saved entries back at creation and fills in both fields.
        LoginActivity b = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("cadre01", ((EditText) b.findViewById(R.id.telephone_edt)).getText().toString());
        assertEquals("123456", ((EditText) b.findViewById(R.id.password_edt)).getText().toString());
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreTold() throws Exception {
        // Empty fields are refused at once with a toast, before any request, so these checks need
        // no waiting.
        login("", "123456");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        login("cadre01", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        LoginActivity a = login("cadre01", "654321");
        // The wrong-password toast only appears after the server has answered, so this waits for
        // it; no next activity may have been started.
        TestServer.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, TestServer.nextStarted(a));
    }

    @Test
    public void tooOldClientGetsUpdateCheck() throws Exception {
        // Raising both the required and the latest version above the client's brings up the update
        // dialog in place of a home screen.
        server.db.with("version").put("compatibleVersion", "3.0");
        server.db.with("version").put("lastVersion", "3.0");
        LoginActivity a = login("cadre01", "123456");
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("发现新版本 3.0", shadowOf(dialog).getTitle().toString());
        assertEquals(null, TestServer.nextStarted(a));
        // lastVersion is set back afterwards because the server outlives the test and setUp only
        // resets compatibleVersion.
        server.db.with("version").put("lastVersion", "2.1");
    }
}
