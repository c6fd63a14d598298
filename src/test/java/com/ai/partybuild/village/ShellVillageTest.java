/*
 * Robolectric tests drive the clearance-statistics screen, the village list for one clearance
 * state, and the village menu against the stub party server. They assert on the texts each screen
 * renders and on the intents each tap starts. Every test first logs in as "cadre01" through setUp.
 * Child views of a list are read by position only after Village.texts has measured and laid out
 * the window. The helpers expand and chart find the counts row and its pie chart under an expanded
 * group.
 */
package com.ai.partybuild.village;

import static com.ai.partybuild.village.Village.texts;
import static com.ai.partybuild.village.Village.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.TestServer;
import com.ai.stub.PartyServer;
import com.ai.ui.partybuild.shellvillage.ShellVillageActivity;
import com.ai.ui.partybuild.shellvillage.ShellVillageHomeActivity;
import com.ai.ui.partybuild.shellvillage.ShellVillageListActivity;
import com.ai.ui.partybuild.shellvillage.jtzc.ShellvillageJTZCListActivity;
import com.ai.ui.partybuild.shellvillage.jtzj.ShellvillageJTZJListActivity;
import com.ai.ui.partybuild.shellvillage.jtzy.ShellvillageJTZYListActivity;
import com.ai.ui.partybuild.shellvillage.qtms.ShellvillageQTMSListActivity;
import com.ai.ui.partybuild.shellvillage.ycsc.ShellvillageYCSCListActivity;
import com.ai.ui.partybuild.shellvillage.ydsc.ShellvillageYDSCListActivity;
import com.ai.ui.partybuild.shellvillage.yqsc.ShellvillageYQSCListActivity;
import com.ai.ui.partybuild.shellvillage.yzsc.ShellvillageYZSCListActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.achartengine.GraphicalView;
import org.codehaus.jackson.node.ObjectNode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** V1 clearance statistics, V2 villages of one state, V3 the village menu. */
@RunWith(RobolectricTestRunner.class)
public class ShellVillageTest {

    /**
     * Stub server for the current test; only the village-user test writes to it, adding an
     * employee row and removing it again.
     */
    private PartyServer server;

    /**
     * Runs before each test, so every screen starts logged in as the cadre; the village-user test
     * logs in again as its own user.
     */
    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        TestServer.loginAs("cadre01");
    }

    /** The statistics screen as the home's "空壳村" tile opens it: no extras. */
    private static ShellVillageActivity stats() {
        // setup() carries the activity through create, start and resume; with no extras the screen
        // opens at the top, district level.
        return Robolectric.buildActivity(ShellVillageActivity.class).setup().get();
    }

    /** Taps a group to expand it and returns the child (chart and counts) under it. */
    private static View expand(ShellVillageActivity a, int group) {
        // The group list holds one row per district or town; expanding a group inserts a child row
        // showing its chart and its three counts.
        ExpandableListView lv = a.findViewById(R.id.eplv_five_group);
        lv.expandGroup(group);
        // Called only for its layout side effect: the list creates the new child view during
        // layout, so without this call getChildAt would not find it yet.
        texts(a);
        // Takes the row directly after the group's index, where its child sits when every row
        // above it is a group row.
        return lv.getChildAt(group + 1);
    }

    private static GraphicalView chart(View child) {
        // The pie chart is added as the first child of the ll_pie_chart container, so it is cast
        // back to a GraphicalView to receive a click.
        return (GraphicalView) ((ViewGroup) child.findViewById(R.id.ll_pie_chart)).getChildAt(0);
    }

    @Test
    public void statisticsDrillDownToTownsAndOpenVillageLists() throws Exception {
        ShellVillageActivity a = stats();
        // The title shows as soon as the screen is built, while the district rows appear only
        // after the server replies, hence two separate waits.
        waitForText(a, "消除空壳村|");
        waitForText(a, "兴义市|晴隆县|");
        View child = expand(a, 0);
        assertTrue(texts(a), texts(a).contains("兴义市|已消除:3|消除中:2|未消除:11|晴隆县|"));

        // The "未消除" tile for 兴义市 has a count of 11, so tapping it opens the village list.
        child.findViewById(R.id.ll_no_clear).performClick();
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals(ShellVillageListActivity.class.getName(), list.getComponent().getClassName());
        // At district level queryType is "0", the district code is set and townCode is empty; this
        // tile sends emptyType "2".
        assertEquals("0|522301||2", list.getStringExtra("queryType") + "|" + list.getStringExtra("districtCode") + "|"
                + list.getStringExtra("townCode") + "|" + list.getStringExtra("emptyType"));

        // At the top level a click on the chart drills into that district, replacing the rows with
        // its towns.
        chart(child).performClick();
        waitForText(a, "万峰林街道|桔山街道|");
        child = expand(a, 1);
        assertTrue(texts(a), texts(a).contains("桔山街道|已消除:1|消除中:1|未消除:2|"));
        child.findViewById(R.id.ll_clearing).performClick();
        list = shadowOf(a).getNextStartedActivity();
        // At town level queryType becomes "1", only townCode is set, and the "消除中" tile sends
        // emptyType "1".
        assertEquals("1||522301001000|1", list.getStringExtra("queryType") + "|" + list.getStringExtra("districtCode") + "|"
                + list.getStringExtra("townCode") + "|" + list.getStringExtra("emptyType"));

        // Back from town level returns to the district rows instead of closing the screen.
        a.findViewById(R.id.top_left).performClick();
        waitForText(a, "兴义市|晴隆县|");
        assertFalse(a.isFinishing());
    }

    /** Below the top level a chart no longer drills, a count of 0 opens nothing, and the search finds towns by name. */
    @Test
    public void searchFindsTownsAndEmptyCountsStayShut() throws Exception {
        ShellVillageActivity a = stats();
        waitForText(a, "兴义市|晴隆县|");
        a.findViewById(R.id.text_search_clear).performClick();
        // Searching with an empty field is refused with a toast and starts no query.
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edt_search)).setText("碧痕");
        // Typing any text shows the cancel icon beside the field.
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_cancel).getVisibility());
        a.findViewById(R.id.text_search_clear).performClick();
        // The search results replace the district rows, so the wait lasts until 兴义市 is gone.
        TestServer.waitFor(() -> !texts(a).contains("兴义市"));
        View child = expand(a, 0);
        assertTrue(texts(a), texts(a).contains("碧痕镇|已消除:2|消除中:1|未消除:0|"));

        // The 未消除 count here is 0, and below the top level the chart does not drill, so neither of
        // these two taps should open anything.
        child.findViewById(R.id.ll_no_clear).performClick();
        chart(child).performClick();
        // The condition holds at once; the call gives the taps one pass through TestServer.waitFor
        // before checking that no activity was started.
        TestServer.waitFor(() -> true);
        assertEquals(null, TestServer.nextStarted(a));
        assertTrue(texts(a).contains("碧痕镇|"));
    }

    /** A village's own cadre goes straight to that village's menu. */
    @Test
    public void villageUserGoesToItsVillage() throws Exception {
        // An employee whose orgCode belongs to a village; the statistics screen sends such a user
        // on to that village instead of showing counts.
        ObjectNode emp = server.table("emps").addObject();
        emp.put("empCode", "vill01");
        emp.put("empName", "罗村长");
        emp.put("orgCode", "520000101");
        try {
            TestServer.loginAs("vill01");
            ShellVillageActivity a = stats();
            TestServer.waitFor(() -> TestServer.nextStarted(a) != null);
            // The statistics screen finishes itself after the redirect, so Back from the village
            // home does not return to it.
            assertTrue(a.isFinishing());
            ShellVillageHomeActivity home = TestServer.start(shadowOf(a).getNextStartedActivity());
            assertEquals("下五屯村", ((TextView) home.findViewById(R.id.tv_top_title)).getText().toString());
            assertEquals("EV01", home.getIntent().getStringExtra("emptyId"));
        } finally {
            // Removes the row appended above, which is the last one, so the other tests find the
            // emps table as it was even when this test fails.
            server.table("emps").remove(server.table("emps").size() - 1);
        }
    }

    /**
     * Simulates a 500-pixel upward drag, from y 600 to y 100 at the same x, which makes the list's
     * pull-up load the next page.
     */
    private static void pullUp(PullToRefreshListView plv) {
        long t = SystemClock.uptimeMillis();
        plv.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        plv.onInterceptTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void villagesOfOneStateArePagedSearchedAndOpened() throws Exception {
        // The same extras that the 兴义市 未消除 tile sends in the drill-down test.
        Intent in = new Intent().putExtra("queryType", "0").putExtra("districtCode", "522301").putExtra("townCode", "")
                .putExtra("emptyType", "2");
        ShellVillageListActivity a = Robolectric.buildActivity(ShellVillageListActivity.class, in).setup().get();
        PullToRefreshListView plv = a.findViewById(R.id.plv_empty_village_list);
        ListView lv = plv.getRefreshableView();
        // ten villages a page, after the list's pull header
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 11);
        assertTrue(texts(a), texts(a).startsWith("清除空壳村|") && texts(a).contains("|落水洞村|乐立村|"));
        // Lays the list out again so the pull-up acts on the rows now shown.
        texts(a);
        pullUp(plv);
        // The second page brings only one more village: one header plus eleven villages makes
        // twelve.
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 12);
        assertTrue(texts(a).contains("|大坡村|"));

        ((EditText) a.findViewById(R.id.edt_search)).setText("纳灰");
        a.findViewById(R.id.text_search_clear).performClick();
        // A count of 2 means the header plus a single matching village.
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 2);
        assertTrue(texts(a).contains("|中纳灰村|"));
        // Position 1 is the first village, because position 0 is the pull header.
        lv.performItemClick(lv.getChildAt(1), 1, 0);
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(ShellVillageHomeActivity.class.getName(), home.getComponent().getClassName());
        // The village home receives the village's name and id, and the emptyType that this list
        // was opened with.
        assertEquals("中纳灰村|EV11|2", home.getStringExtra("Name") + "|" + home.getStringExtra("emptyId") + "|" + home.getStringExtra("emptyType"));
    }

    @Test
    public void villageMenuOpensEachRecordList() throws Exception {
        Intent in = new Intent().putExtra("Name", "落水洞村").putExtra("emptyId", "EV04").putExtra("emptyType", "2");
        ShellVillageHomeActivity a = Robolectric.buildActivity(ShellVillageHomeActivity.class, in).setup().get();
        // The two section headings are removed so that only the title and the eight tiles are
        // compared, in their order.
        assertEquals("落水洞村|集体资源|集体资产|集体资金|以地生财|以资生财|以企生财|以策生财|其他模式|",
                texts(a).replace("三资管理|", "").replace("经营模式|", ""));
        Class<?>[] lists = {ShellvillageJTZYListActivity.class, ShellvillageJTZCListActivity.class, ShellvillageJTZJListActivity.class,
                ShellvillageYDSCListActivity.class, ShellvillageYZSCListActivity.class, ShellvillageYQSCListActivity.class,
                ShellvillageYCSCListActivity.class, ShellvillageQTMSListActivity.class};
        for (int i = 0; i < lists.length; i++) {
            // The first three lists sit on the three-assets grid and the other five on the
            // business-mode grid, so for example i = 5 becomes position 2 of gv_jingying, the YQSC
            // list.
            GridView grid = a.findViewById(i < 3 ? R.id.gv_three : R.id.gv_jingying);
            int position = i < 3 ? i : i - 3;
            grid.performItemClick(grid.getChildAt(position), position, 0);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(lists[i].getName(), next.getComponent().getClassName());
            // Every list receives the village's emptyId and nothing else is checked.
            assertEquals("EV04", next.getStringExtra("emptyId"));
        }
    }
}
