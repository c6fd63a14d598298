/*
 * Tests NewContactsActivity, the organisation and area tree, in its picking, single-choice and
 * browsing modes, and the search results screen it leads to. Before every test cadre01 logs in
 * through the real login screen, which downloads the contacts database the tree reads. Helpers
 * then open activities with chosen extras, lay a window out tall enough that every list row
 * exists, and read row texts by view id. Picks are checked in BusinessApplication.mpersons under
 * the UUID extra, and moves to other screens through the intents left on the shadow activity.
 */
package com.ai.partybuild.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.dbutil.DatabaseAdapter;
import com.ai.framework.business.BusinessApplication;
import com.ai.partybuild.R;
import com.ai.partybuild.TestServer;
import com.ai.ui.partybuild.contacts.NewContactsActivity;
import com.ai.ui.partybuild.contacts.NewSearchResultActivity;
import com.ai.ui.partybuild.main.LoginActivity;
import com.ai.ui.partybuild.main.WebActivity;
import com.ai.ui.partybuild.sign.SignListActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;
import java.util.Set;

/** C1 contacts tree, C2 search. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts from a freshly downloaded database.
        loginWithContactsDb();
    }

    /**
     * Logs cadre01 in through LoginActivity, which downloads the contacts database the server points
     * to, and waits until the database is in the app's data folder.
     */
    static void loginWithContactsDb() throws Exception {
        TestServer.get();
        // as on a device: external storage mounted and the app's data folder
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The old file is deleted first so that waiting for it to exist below proves this login
        // fetched it.
        File db = new File(DatabaseAdapter.DATA_PATH);
        db.getParentFile().mkdirs();
        db.delete();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.telephone_edt)).setText("cadre01");
        ((EditText) a.findViewById(R.id.password_edt)).setText("123456");
        a.findViewById(R.id.login_btn).performClick();
        // db::exists is polled every 20 ms, with the main looper idled each time, for up to ten
        // seconds before the wait fails.
        TestServer.waitFor(db::exists);
    }

    /**
     * setClassName changes the caller's intent to name the class, and the activity is then taken
     * through create, start and resume.
     */
    static <T extends Activity> T open(Class<T> cls, Intent extras) {
        return Robolectric.buildActivity(cls, extras.setClassName(RuntimeEnvironment.getApplication(), cls.getName())).setup().get();
    }

    /** Lays the screen out and returns the list's rows. */
    static View[] rows(Activity a, AbsListView list) throws InterruptedException {
        return rows(a.getWindow().getDecorView(), list);
    }

    static View[] rows(View root, AbsListView list) throws InterruptedException {
        // The condition is already true, so this just idles the main looper once and lets posted
        // work such as adapter updates land before layout.
        TestServer.waitFor(() -> true);
        // A 4000-pixel height lets a ListView create a child for every row of these short lists,
        // since it only builds children for rows that fit.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        // These are the children the list has laid out, header rows included, so indexes follow
        // the list's child order rather than the adapter's.
        View[] rows = new View[list.getChildCount()];
        for (int i = 0; i < rows.length; i++) rows[i] = list.getChildAt(i);
        return rows;
    }

    /**
     * Rows without the id are skipped and each text found ends with a bar, so two rows read as
     * a|b|.
     */
    static String texts(View[] rows, int id) {
        StringBuilder s = new StringBuilder();
        for (View r : rows) {
            View t = r.findViewById(id);
            if (t != null) s.append(((TextView) t).getText()).append('|');
        }
        return s.toString();
    }

    private static ListView list(Activity a, int id) {
        return (ListView) a.findViewById(id);
    }

    @Test
    public void matterCreatePicksPeopleFromTheOrgTree() throws Exception {
        // Opens the screen as a people picker whose result is filed under the UUID u1.
        NewContactsActivity a = open(NewContactsActivity.class, new Intent().putExtra("fromMatterCreateActivity", true).putExtra("UUID", "u1"));
        assertEquals("中共兴义市委|", texts(rows(a, list(a, R.id.lv_org)), R.id.tvContent));
        assertEquals("兴义市|", texts(rows(a, list(a, R.id.lv_area)), R.id.tvContent));

        // Tapping image_load on a row expands that node: the top organisation shows its two
        // departments and its one direct member.
        rows(a, list(a, R.id.lv_org))[0].findViewById(R.id.image_load).performClick();
        assertEquals("兴义市委组织部|兴义市委宣传部|", texts(rows(a, list(a, R.id.lv_org)), R.id.tvContent));
        assertEquals("赵德明|", texts(rows(a, list(a, R.id.lv_operator)), R.id.tvContent));
        // The second expansion opens the first department, whose three members replace the people
        // list.
        rows(a, list(a, R.id.lv_org))[0].findViewById(R.id.image_load).performClick();
        View[] people = rows(a, list(a, R.id.lv_operator));
        assertEquals("王建国|刘晓红|陈志明|", texts(people, R.id.tvContent));

        // The box is set pressed before the click, the state a real touch leaves, and the click
        // then ticks it.
        CheckBox box = (CheckBox) people[1].findViewById(R.id.cb_select);
        box.setPressed(true);
        box.performClick();
        // top_right_tv confirms the pick: the activity finishes with RESULT_OK and the UUID echoed
        // back, and the pick is stored as a set of codes and a code-to-name map.
        a.findViewById(R.id.top_right_tv).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("u1", shadowOf(a).getResultIntent().getStringExtra("UUID"));
        Map<?, ?> picked = (Map<?, ?>) BusinessApplication.mpersons.get("u1");
        // Only the second member, code cadre02, was ticked.
        assertEquals(Set.of("cadre02"), picked.get("checkCodes"));
        assertEquals("刘晓红", ((Map<?, ?>) picked.get("nameByCode")).get("cadre02"));

        // opened again, the chosen person shows ticked; back climbs the tree before it leaves
        NewContactsActivity again = open(NewContactsActivity.class, new Intent().putExtra("fromMatterCreateActivity", true).putExtra("UUID", "u1"));
        rows(again, list(again, R.id.lv_org))[0].findViewById(R.id.image_load).performClick();
        rows(again, list(again, R.id.lv_org))[0].findViewById(R.id.image_load).performClick();
        assertTrue(((CheckBox) rows(again, list(again, R.id.lv_operator))[1].findViewById(R.id.cb_select)).isChecked());
        // Each back press climbs one level: department to top organisation, then to the root, and
        // the third press leaves the screen.
        again.onBackPressed();
        assertEquals("赵德明|", texts(rows(again, list(again, R.id.lv_operator)), R.id.tvContent));
        again.onBackPressed();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void singleChoiceAreasAndBrowsing() throws Exception {
        // WebActivity's selectOrg: one tap returns the area
        NewContactsActivity web = open(NewContactsActivity.class, new Intent().putExtra("SelectSingleArea", true));
        // With SelectSingleArea, tapping a row's content returns that area at once, with Code,
        // Name and Type as result extras.
        rows(web, list(web, R.id.lv_area))[0].findViewById(R.id.rl_content).performClick();
        TestServer.waitFor(() -> true);
        Intent result = shadowOf(web).getResultIntent();
        assertEquals("522301000000|兴义市|3", result.getStringExtra("Code") + "|" + result.getStringExtra("Name") + "|" + result.getStringExtra("Type"));

        // a notice's areas: villages ticked, no people listed
        NewContactsActivity notice = open(NewContactsActivity.class, new Intent().putExtra("fromMessageCreateActivity", true)
                .putExtra("fromNoticeCreateActivity", true).putExtra("selectWhich", "area").putExtra("UUID", "n1"));
        // Opened for a notice with selectWhich area, the screen picks areas only; two expansions
        // reach the villages and the people list stays empty.
        rows(notice, list(notice, R.id.lv_area))[0].findViewById(R.id.image_load).performClick();
        rows(notice, list(notice, R.id.lv_area))[0].findViewById(R.id.image_load).performClick();
        View[] villages = rows(notice, list(notice, R.id.lv_area));
        assertEquals("下五屯村|上纳灰村|", texts(villages, R.id.tvContent));
        assertEquals(0, list(notice, R.id.lv_operator).getAdapter().getCount());
        CheckBox box = (CheckBox) villages[1].findViewById(R.id.cb_select);
        box.setPressed(true);
        box.performClick();
        notice.findViewById(R.id.top_right_tv).performClick();
        // The ticked second village is filed under n1 by its area code.
        assertEquals(Set.of("522301100002"), ((Map<?, ?>) BusinessApplication.mpersons.get("n1")).get("checkCodes"));

        // browsing (the ledger page): a village's help group, a person's attendance, a call
        NewContactsActivity browse = open(NewContactsActivity.class, new Intent().putExtra("fromWhere", "LedgerHomeActivity"));
        // Opened from the ledger page for browsing; three expansions reach a village, whose group
        // is listed as people, and tapping a person offers actions instead of picking.
        rows(browse, list(browse, R.id.lv_area))[0].findViewById(R.id.image_load).performClick();
        rows(browse, list(browse, R.id.lv_area))[0].findViewById(R.id.image_load).performClick();
        rows(browse, list(browse, R.id.lv_area))[0].findViewById(R.id.image_load).performClick();
        View[] group = rows(browse, list(browse, R.id.lv_operator));
        assertEquals("王建国|刘晓红|", texts(group, R.id.tvContent));
        // Tapping a person's row opens a list dialog; its attendance item starts SignListActivity
        // for that person's code with operationType 2.
        group[1].findViewById(R.id.rl_content).performClick();
        TestServer.waitFor(() -> true);
        clickItem(ShadowDialog.getLatestDialog(), "查看考勤");
        Intent sign = TestServer.nextStarted(browse);
        assertEquals(SignListActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals("cadre02|2", sign.getStringExtra("operationCode") + "|" + sign.getStringExtra("operationType"));

        // iv_call asks for confirmation first; btn_left confirms, and an intent carrying the
        // person's tel: number is started.
        group[1].findViewById(R.id.iv_call).performClick();
        TestServer.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        assertEquals("tel:13800000004", shadowOf(browse).getNextStartedActivity().getData().toString());
    }

    /**
     * A down at y 300 and an up at y 100, a 200-pixel upward drag fed straight to
     * onInterceptTouchEvent, which the list treats as a pull for the next page.
     */
    private static void pullUp(ViewGroup pull) {
        pull.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
        pull.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    /** Clicks the item with this text in a DialogNormal's list. */
    static void clickItem(Dialog d, String text) throws InterruptedException {
        // Items are matched by equality with the adapter's items, so the adapter must hold plain
        // strings; every matching position is clicked.
        ListView lv = (ListView) d.findViewById(R.id.lv_dialog);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (text.equals(lv.getAdapter().getItem(i))) lv.performItemClick(null, i, i);
        }
        // Idles the looper once so whatever the click posted takes effect before the caller
        // checks.
        TestServer.waitFor(() -> true);
    }

    @Test
    public void searchLeadsToMessageLedgerAndAttendance() throws Exception {
        NewContactsActivity contacts = open(NewContactsActivity.class, new Intent().putExtra("fromWhere", "LedgerHomeActivity"));
        ((EditText) contacts.findViewById(R.id.et_search)).setText("王");
        // The search text typed into et_search goes to NewSearchResultActivity, which is started
        // here from the queued intent.
        contacts.findViewById(R.id.tv_search).performClick();
        NewSearchResultActivity a = TestServer.start(TestServer.nextStarted(contacts));
        PullToRefreshListView pull = (PullToRefreshListView) a.findViewById(R.id.search_result_list);
        View[] found = rows(a, pull.getRefreshableView());
        assertEquals("王建国|王丽|", texts(found, R.id.tv_name));
        assertEquals("兴义市委组织部|兴义市委宣传部|", texts(found, R.id.tv_orgPosition));
        // no second page, told each time the list is pulled up
        for (int i = 1; i <= 2; i++) {
            // The toast count must reach i after the i-th pull, so the no-more message is shown
            // again on every pull rather than once.
            pullUp(pull);
            assertEquals(i, ShadowToast.shownToastCount());
            assertEquals("没有更多", ShadowToast.getTextOfLatestToast());
        }

        // found[0] is the list's header row, found[2] 王丽
        found[2].findViewById(R.id.rl_content).performClick();
        TestServer.waitFor(() -> true);
        Dialog d = ShadowDialog.getLatestDialog();
        clickItem(d, "发送信息");
        // With no chat connection in tests, the send-message item only shows a toast; the same
        // dialog is then used for the ledger item.
        assertEquals("没有连接到聊天服务器", ShadowToast.getTextOfLatestToast());
        clickItem(d, "查看日台账");
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The ledger page is a WebActivity whose url ends with the chosen person's code and
        // isSelf=2.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("searchModel.empCode=cadre05&isSelf=2"));
        // The row is tapped again to get a new dialog for the attendance item.
        found[2].findViewById(R.id.rl_content).performClick();
        TestServer.waitFor(() -> true);
        clickItem(ShadowDialog.getLatestDialog(), "查看考勤");
        Intent sign = shadowOf(a).getNextStartedActivity();
        // The attendance intent carries the person's code and name and type 2, which marks a
        // person here.
        assertEquals("cadre05|王丽|2", sign.getStringExtra("operationCode") + "|" + sign.getStringExtra("operationName") + "|" + sign.getStringExtra("operationType"));
    }
}
