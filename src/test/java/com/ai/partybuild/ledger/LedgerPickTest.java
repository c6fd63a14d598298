/*
 * Covers the screens that pick things for a ledger: another user's ledger list, the plan and
 * matter pickers and the poor-household chooser. Rows are seeded straight into the stub server's
 * tables through LedgerKit or the row helper. Paging is driven by synthetic drags from pull, where
 * a negative dy drags up to load the next page and a positive one pulls down to refresh. The
 * picker tests check which ids come back in the result after checks made across paging, refreshes
 * and searches. These lists show ten rows per page, and their counts include one extra item for
 * the pull header.
 */
package com.ai.partybuild.ledger;

import static com.ai.partybuild.ledger.LedgerKit.tap;
import static com.ai.partybuild.ledger.LedgerKit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.model.ledger.LedgerStoreHouse;
import com.ai.partybuild.R;
import com.ai.partybuild.TestServer;
import com.ai.ui.partybuild.dailyledger.LedgerContentActivity;
import com.ai.ui.partybuild.dailyledger.LedgerOthersListActivity;
import com.ai.ui.partybuild.dailyledger.PoorChooseActivity;
import com.ai.ui.partybuild.dailyledger.SelectMatterActivity;
import com.ai.ui.partybuild.dailyledger.SelectPlanActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.codehaus.jackson.node.ObjectNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;

/** L7 another's ledgers, L8 linked plans and matters, L9 poor households. */
@RunWith(RobolectricTestRunner.class)
public class LedgerPickTest {

    /**
     * Unwraps the pull-to-refresh view to the ListView that holds the rows, the header included.
     */
    private static ListView list(Activity a, int id) {
        return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
    }

    /** A drag of the list by dy pixels, as a finger pulls it. */
    private static void pull(Activity a, int id, int dy) {
        // Sends only a down event at y 300 and an up event dy pixels away, with no move events
        // between them, and the tests expect the pull view to treat this pair as a drag.
        PullToRefreshListView ptr = a.findViewById(id);
        long t = SystemClock.uptimeMillis();
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 300 + dy, 0));
    }

    /**
     * Adds a row to any stub table with an id, a title and an owner; the owner field name differs
     * by table, empCode for plans and createEmpCode for matters.
     */
    private static void row(String table, String idField, String id, String title, String empField, String emp) throws Exception {
        ObjectNode r = TestServer.get().table(table).addObject();
        r.put(idField, id);
        r.put("title", title);
        r.put(empField, emp);
    }

    @Test
    public void anothersLedgersPageAndOpen() throws Exception {
        String other = LedgerKit.login("蒋十");
        // Twelve ledgers on consecutive days, so O21 is the newest.
        for (int d = 10; d <= 21; d++) LedgerKit.ledger(other, "O" + d, "第" + d + "篇", "-1", "2026-11-" + d + " 08:00:00");
        LedgerKit.login("沈十一");
        Intent i = new Intent().putExtra("empCode", other).putExtra("empName", "蒋十");
        LedgerOthersListActivity a = Robolectric.buildActivity(LedgerOthersListActivity.class, i).setup().get();
        assertEquals("蒋十的日台帐", ((TextView) a.findViewById(R.id.tv_top_title)).getText().toString());
        ListView list = list(a, R.id.plv_ledger_list);
        // The first page holds ten ledgers plus the header.
        TestServer.waitFor(() -> list.getAdapter().getCount() == 11);
        assertTrue(texts(list, R.id.tv_ledger_item_title).startsWith("第21篇|第20篇|"));
        // No comments were seeded, so the review count reads (0).
        assertEquals("(0)", ((TextView) list.getChildAt(1).findViewById(R.id.tv_review_num)).getText().toString());
        // Dragging up by 200 pixels loads the next page, which brings in all twelve.
        pull(a, R.id.plv_ledger_list, -200);
        TestServer.waitFor(() -> list.getAdapter().getCount() == 13);
        tap(list, 1);
        Intent open = TestServer.nextStarted(a);
        assertEquals(LedgerContentActivity.class.getName(), open.getComponent().getClassName());
        // The detail is opened with the owner's code and name, so it shows as someone else's
        // ledger.
        assertEquals("O21|" + other + "|蒋十", open.getStringExtra("LedgerId") + "|" + open.getStringExtra("empCode") + "|" + open.getStringExtra("empName"));
    }

    @Test
    public void pickLinkedPlansAndMatters() throws Exception {
        String me = LedgerKit.login("韩十二");
        row("plans", "planId", "PL1", "十二月帮扶计划", "empCode", me);
        row("plans", "planId", "PL2", "产业发展计划", "empCode", me);
        // PL3 belongs to another employee and must not be listed.
        row("plans", "planId", "PL3", "别人的计划", "empCode", "cadre02");
        row("matters", "mattersId", "MT1", "危房改造事项", "createEmpCode", me);
        // planIdStr carries the ids already chosen, so PL2 starts checked.
        SelectPlanActivity p = Robolectric.buildActivity(SelectPlanActivity.class, new Intent().putExtra("planIdStr", "PL2")).setup().get();
        assertEquals("选择关联计划", ((TextView) p.findViewById(R.id.tv_top_title)).getText().toString());
        ListView plans = list(p, R.id.lv_plan_select);
        // A CheckBox is a TextView, so texts reads the titles from the check boxes.
        LedgerKit.waitTexts(plans, R.id.cb_select, "十二月帮扶计划|产业发展计划|");
        assertTrue(((android.widget.CheckBox) plans.getChildAt(2).findViewById(R.id.cb_select)).isChecked());
        ((android.widget.CheckBox) plans.getChildAt(1).findViewById(R.id.cb_select)).performClick();
        p.findViewById(R.id.btn_confirm).performClick();
        // The result joins the checked ids with commas: PL1, just checked, and PL2, kept from the
        // start.
        assertEquals("PL1,PL2", shadowOf(p).getResultIntent().getStringExtra("planIdStr"));

        SelectMatterActivity m = Robolectric.buildActivity(SelectMatterActivity.class).setup().get();
        ListView matters = list(m, R.id.lv_matter_list);
        LedgerKit.waitTexts(matters, R.id.cb_select, "危房改造事项|");
        ((EditText) m.findViewById(R.id.et_search)).setText("没有");
        m.findViewById(R.id.text_search).performClick();
        // A search with no match leaves only the header.
        TestServer.waitFor(() -> matters.getAdapter().getCount() == 1);
        ((EditText) m.findViewById(R.id.et_search)).setText("危房");
        m.findViewById(R.id.text_search).performClick();
        TestServer.waitFor(() -> matters.getAdapter().getCount() == 2);
        ((android.widget.CheckBox) matters.getChildAt(1).findViewById(R.id.cb_select)).performClick();
        m.findViewById(R.id.btn_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(m).getResultCode());
        assertEquals("MT1", shadowOf(m).getResultIntent().getStringExtra("mattersIdStr"));
    }

    @Test
    public void uncheckedMatterStaysUncheckedAfterNextPageAndChecksOutlastASearch() throws Exception {
        String me = LedgerKit.login("秦十三");
        for (int n = 1; n <= 11; n++) row("matters", "mattersId", "MQ" + n, "第" + n + "件事项", "createEmpCode", me);
        SelectMatterActivity m = Robolectric.buildActivity(SelectMatterActivity.class, new Intent().putExtra("mattersIdStr", "MQ1")).setup().get();
        ListView matters = list(m, R.id.lv_matter_list);
        TestServer.waitFor(() -> matters.getAdapter().getCount() == 11);
        // texts is called here for its measuring and layout, so that getChildAt returns the rows.
        texts(matters, R.id.cb_select);
        CheckBox first = matters.getChildAt(1).findViewById(R.id.cb_select);
        assertTrue(first.isChecked());
        // MQ1 is unchecked and MQ2 is checked before the next page loads.
        first.performClick();
        ((CheckBox) matters.getChildAt(2).findViewById(R.id.cb_select)).performClick();
        // pulled up below the rows, so the drag taps none of them
        PullToRefreshListView ptr = m.findViewById(R.id.lv_matter_list);
        long t = SystemClock.uptimeMillis();
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 3900, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 3700, 0));
        // Eleven matters plus the header once the second page has arrived.
        TestServer.waitFor(() -> matters.getAdapter().getCount() == 12);
        ((EditText) m.findViewById(R.id.et_search)).setText("第3件");
        m.findViewById(R.id.text_search).performClick();
        // The search hides MQ2, yet the result still returns it, while MQ1 stays unchecked after
        // the paging.
        LedgerKit.waitTexts(matters, R.id.cb_select, "第3件事项|");
        m.findViewById(R.id.btn_confirm).performClick();
        assertEquals("MQ2", shadowOf(m).getResultIntent().getStringExtra("mattersIdStr"));
    }

    @Test
    public void uncheckedPlanStaysUncheckedAfterARefreshAndPlansNotLoadedStayChosen() throws Exception {
        String me = LedgerKit.login("尤十四");
        for (int n = 1; n <= 11; n++) row("plans", "planId", "PQ" + n, "第" + n + "项计划", "empCode", me);
        // PQ11 lies beyond the first page, so it is chosen without ever being shown.
        SelectPlanActivity p = Robolectric.buildActivity(SelectPlanActivity.class, new Intent().putExtra("planIdStr", "PQ1,PQ11")).setup().get();
        ListView plans = list(p, R.id.lv_plan_select);
        TestServer.waitFor(() -> plans.getAdapter().getCount() == 11);
        texts(plans, R.id.cb_select);
        ((CheckBox) plans.getChildAt(1).findViewById(R.id.cb_select)).performClick();
        // The count stays 11 across a refresh, so the row object is kept to let the wait tell the
        // refreshed adapter contents from the old ones.
        Object before = plans.getAdapter().getItem(1);
        // Pulling down refreshes the first page.
        pull(p, R.id.lv_plan_select, 200);
        TestServer.waitFor(() -> plans.getAdapter().getCount() == 11 && plans.getAdapter().getItem(1) != before);
        texts(plans, R.id.cb_select);
        assertFalse(((CheckBox) plans.getChildAt(1).findViewById(R.id.cb_select)).isChecked());
        p.findViewById(R.id.btn_confirm).performClick();
        // PQ1 stays dropped after the refresh and PQ11 stays chosen.
        assertEquals("PQ11", shadowOf(p).getResultIntent().getStringExtra("planIdStr"));
    }

    @Test
    public void pickPoorHouseholdsBySearchAndPull() throws Exception {
        TestServer.loginAs("cadre01");
        // The chooser keeps its selection in these shared maps; seeding empty ones makes the test
        // start with nothing chosen.
        LedgerStoreHouse.getInstance().getSharedHashMap().put("SelectPoorCode", new HashSet<String>());
        LedgerStoreHouse.getInstance().getSharedHashMap().put("PoorCodeToPoorInfo", new java.util.HashMap<String, Object>());
        PoorChooseActivity a = Robolectric.buildActivity(PoorChooseActivity.class).setup().get();
        assertEquals("选择贫困户", ((TextView) a.findViewById(R.id.tv_top_title)).getText().toString());
        LedgerKit.waitTexts(list(a, R.id.plv_poor_list), R.id.tv_name, "罗小军|杨秀英|");
        assertTrue(texts(list(a, R.id.plv_poor_list), R.id.tv_location).startsWith("兴义市 万峰林街道 下五屯村|"));
        ((EditText) a.findViewById(R.id.edt_search)).setText("张");
        a.findViewById(R.id.tv_search).performClick();
        LedgerKit.waitTexts(list(a, R.id.plv_poor_list), R.id.tv_name, "张养羊|");
        // The wrapped adapter is kept so the wait can see the refresh replace it.
        Object searched = ((HeaderViewListAdapter) list(a, R.id.plv_poor_list).getAdapter()).getWrappedAdapter();
        pull(a, R.id.plv_poor_list, 200);
        TestServer.waitFor(() -> ((HeaderViewListAdapter) list(a, R.id.plv_poor_list).getAdapter()).getWrappedAdapter() != searched);
        // The refresh keeps the search filter and still shows one household.
        assertEquals("张养羊|", texts(list(a, R.id.plv_poor_list), R.id.tv_name));
        list(a, R.id.plv_poor_list).getChildAt(1).findViewById(R.id.ll_item).performClick();
        a.findViewById(R.id.btn_create_ledger).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The chosen household's code lands in the shared SelectPoorCode set.
        assertEquals("[P0003]", LedgerStoreHouse.getInstance().getSharedHashMap().get("SelectPoorCode").toString());
    }
}
