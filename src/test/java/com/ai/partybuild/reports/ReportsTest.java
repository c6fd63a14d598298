/*
 * Exercises the report menu screen and the spreadsheet-like report screen against the shared test
 * server. The menu screen browses a tree of entries by parentId; given a reportid, it starts the
 * report screen itself and finishes. The report screen draws four TableLayouts: 01 the corner
 * heading, 02 the fixed first column, 03 the header row and 04 the scrolling body. The helpers
 * read these back as "name|values" lines. Most tests pick a fixed day first, so the asserted
 * figures do not depend on the current date.
 */
package com.ai.partybuild.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.TestServer;
import com.ai.stub.PartyServer;
import com.ai.ui.partybuild.reportforms.ActivityExcel;
import com.ai.ui.partybuild.reportforms.ReportListActivity;
import com.valvalio.main.BusinessHandler;

import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.TextNode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** R1-R8: the report menu tree (report101) and the report screen on the stand-in's report service (G10002). */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    private PartyServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        // Logs in before each test; the menu and report requests run as this user.
        TestServer.loginAs("cadre01");
    }

    private static String names(ListView list) {
        list.measure(0, 0);
        // The height is set so that every entry gets a child view; entries below it would be left
        // out of the result.
        list.layout(0, 0, 480, 2000);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each entry's report name, joined with "|" and with a trailing "|".
            s.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_report_name)).getText()).append('|');
        }
        return s.toString();
    }

    private static TextView cell(ActivityExcel a, int table, int row, int col) {
        // Row 0 of TableLayout02 and TableLayout04 is the first data row, because the headings
        // live in 01 and 03.
        return (TextView) ((TableRow) ((TableLayout) a.findViewById(table)).getChildAt(row)).getChildAt(col);
    }

    /** The data rows as the user reads them: fixed column, then the others. */
    private static String rows(ActivityExcel a) {
        // Row i of the fixed column pairs with row i of the body. The count comes from the fixed
        // column, so a report with no rows yields "".
        TableLayout left = a.findViewById(R.id.TableLayout02), right = a.findViewById(R.id.TableLayout04);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < left.getChildCount(); i++) {
            TableRow row = (TableRow) right.getChildAt(i);
            s.append(cell(a, R.id.TableLayout02, i, 0).getText());
            // The body cells follow the name, e.g. "晴隆县|4|3|50.0%|0.0%|按月".
            for (int j = 0; j < row.getChildCount(); j++) s.append('|').append(((TextView) row.getChildAt(j)).getText());
            s.append('\n');
        }
        return s.toString();
    }

    private static String title(ActivityExcel a) {
        return ((TextView) a.findViewById(R.id.ChartNameTitle)).getText().toString();
    }

    /** Opens a report as WebActivity's toReportForReportId does; the direct-mode list closes itself. */
    private static ActivityController<ActivityExcel> open(String reportId) throws Exception {
        // Direct mode: with a reportid, the menu screen starts the report screen and then
        // finishes.
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class,
                new Intent().putExtra("reportid", reportId).putExtra("title", "备案")).setup().get();
        TestServer.waitFor(() -> TestServer.nextStarted(list) != null);
        assertTrue(list.isFinishing());
        // A controller is returned instead of the activity, so r8 can apply a configuration change
        // to it.
        return Robolectric.buildActivity(ActivityExcel.class, TestServer.nextStarted(list)).setup();
    }

    /** The report for a given day, picked with the date button (values do not depend on today). */
    private static ActivityExcel openAt(String reportId, int y, int m, int d) throws Exception {
        ActivityExcel a = open(reportId).get();
        pickDate(a, y, m, d);
        return a;
    }

    private static void pickDate(ActivityExcel a, int y, int m, int d) throws Exception {
        a.findViewById(R.id.button_select_time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a 0-based month, hence m - 1.
        picker.updateDate(y, m - 1, d);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The title ends with the zero-padded day and a full-width closing bracket, e.g. month 3
        // and day 7 give "-03-07）". Waiting for it means the chosen day's table is shown before
        // rows are read.
        String day = String.format("%d-%02d-%02d）", y, m, d);
        TestServer.waitFor(() -> title(a).endsWith(day));
    }

    private static void tap(ActivityExcel a, int table, int row, int col, String expectTitle) throws Exception {
        cell(a, table, row, col).performClick();
        // A drill changes the title to the report name plus the chosen level, so its prefix marks
        // the new level's arrival.
        TestServer.waitFor(() -> title(a).startsWith(expectTitle));
    }

    private static void choose(int item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Picks the item in the latest list dialog, then confirms with the positive button.
        shadowOf(dialog).clickOnItem(item);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void r1MenuTree() throws Exception {
        // parentId 1 opens that branch of the menu tree under the given title.
        ReportListActivity a = Robolectric.buildActivity(ReportListActivity.class,
                new Intent().putExtra("parentId", "1").putExtra("title", "备案统计")).setup().get();
        ListView list = a.findViewById(R.id.selected_photo_recycle_view);
        TestServer.waitFor(() -> list.getAdapter() != null);
        assertEquals("备案统计", ((TextView) a.findViewById(R.id.tv_top_title)).getText().toString());
        assertEquals("五人小组备案统计|分项统计|", names(list));
        // The second entry is a branch; tapping it replaces the list with its single child.
        shadowOf(list).performItemClick(1);
        TestServer.waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("五人小组备案月度统计|", names(list));
        TextView home = a.findViewById(R.id.top_right_tv);
        // Below the root level a home button shows in the top-right corner.
        assertEquals(View.VISIBLE, home.getVisibility());
        assertEquals("主页", home.getText().toString());
        // Back goes up one level at a time; at the top level it finishes the screen.
        a.findViewById(R.id.top_left).performClick();
        assertEquals("五人小组备案统计|分项统计|", names(list));
        a.findViewById(R.id.top_left).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void r2OpenReportFromMenu() throws Exception {
        // With no extras the root menu shows, titled 五人小组.
        ReportListActivity a = Robolectric.buildActivity(ReportListActivity.class, new Intent()).setup().get();
        ListView list = a.findViewById(R.id.selected_photo_recycle_view);
        TestServer.waitFor(() -> list.getAdapter() != null);
        assertEquals("五人小组", ((TextView) a.findViewById(R.id.tv_top_title)).getText().toString());
        shadowOf(list).performItemClick(0);
        TestServer.waitFor(() -> TestServer.nextStarted(a) != null);
        // A report opened from the menu leaves the menu open, unlike direct mode.
        assertTrue(!a.isFinishing());
        ActivityExcel excel = TestServer.start(TestServer.nextStarted(a));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // No day was picked, so the title carries today's date.
        assertEquals("五人小组备案统计（" + today + "）", title(excel));
        // Region rows come first and the totals row last.
        assertTrue(rows(excel), rows(excel).matches("晴隆县\\|.*\n兴义市\\|.*\n合计\\|.*\n"));
    }

    @Test
    public void r3Spreadsheet() throws Exception {
        ActivityExcel a = openAt("101", 2026, 12, 15);
        assertEquals("地区", cell(a, R.id.TableLayout01, 0, 0).getText().toString());
        // The header cells keep their line breaks.
        assertEquals("应备案数|已备案数|年度备案\n及时率|上月备案\n及时率|操作|", texts((TableRow) ((TableLayout) a.findViewById(R.id.TableLayout03)).getChildAt(0)));
        // The totals row adds the regions: 4 + 12 = 16 due and 3 + 10 = 13 filed. It has "-" for
        // the action column.
        assertEquals("晴隆县|4|3|50.0%|0.0%|按月\n兴义市|12|10|58.3%|66.7%|按月\n合计|16|13|56.3%|50.0%|-\n", rows(a));
        // Region names and the 按月 action cells share one colour, unlike the plain value cells.
        assertEquals(0xff036dca, cell(a, R.id.TableLayout02, 1, 0).getCurrentTextColor());
        assertEquals(0xff036dca, cell(a, R.id.TableLayout04, 1, 4).getCurrentTextColor());
        assertEquals(0xff000000, cell(a, R.id.TableLayout04, 1, 0).getCurrentTextColor());
        a.findViewById(R.id.rightData).scrollTo(60, 0);
        // Scrolling the body sideways moves the header row by the same 60 px.
        assertEquals(60, a.findViewById(R.id.rightTitle).getScrollX());
    }

    @Test
    public void r4DrillDownAndUp() throws Exception {
        ActivityExcel a = openAt("101", 2026, 12, 15);
        // Tapping a region name drills into its sub-areas, whose figures add up to the region's
        // row from r3.
        tap(a, R.id.TableLayout02, 1, 0, "五人小组备案统计-兴义市");
        assertEquals("万峰林街道|8|7|62.5%|50.0%|按月\n桔山街道|4|3|50.0%|100.0%|按月\n合计|12|10|58.3%|66.7%|-\n", rows(a));
        // ParentButton with one level below the top goes straight back up.
        a.findViewById(R.id.ParentButton).performClick();
        TestServer.waitFor(() -> title(a).startsWith("五人小组备案统计（"));
        assertTrue(rows(a).startsWith("晴隆县|4|"));
        tap(a, R.id.TableLayout02, 1, 0, "五人小组备案统计-兴义市");
        tap(a, R.id.TableLayout02, 0, 0, "五人小组备案统计-万峰林街道");
        // At the deepest level the name cells use the plain colour of the values.
        assertEquals(0xff000000, cell(a, R.id.TableLayout02, 0, 0).getCurrentTextColor());
        assertTrue(rows(a).startsWith("下五屯村|4|4|100.0%|100.0%|按月\n上纳灰村|4|3|25.0%|0.0%|按月\n"));
        a.findViewById(R.id.ParentButton).performClick();
        // Two levels down, ParentButton asks which level to return to: item 0 is the top, and item
        // 2 is the current town.
        assertEquals("第一层", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[0].toString());
        assertEquals("万峰林街道", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[2].toString());
        choose(0);
        TestServer.waitFor(() -> title(a).startsWith("五人小组备案统计（"));
        assertTrue(rows(a).startsWith("晴隆县|4|"));
    }

    @Test
    public void r5CrossDrill() throws Exception {
        ActivityExcel a = openAt("101", 2026, 12, 15);
        // The 操作 header cell opens a menu of views across all regions.
        cell(a, R.id.TableLayout03, 0, 4).performClick();
        assertEquals("按月份查看", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[0].toString());
        choose(0);
        TestServer.waitFor(() -> title(a).startsWith("五人小组备案月度统计"));
        assertEquals("月份", cell(a, R.id.TableLayout01, 0, 0).getText().toString());
        // The monthly view sums the same way: 4 × 4 = 16 due and 4 + 3 + 3 + 3 = 13 filed.
        assertEquals("9月|4|4|75.0%\n10月|4|3|50.0%\n11月|4|3|50.0%\n12月|4|3|50.0%\n合计|16|13|56.3%\n", rows(a));
        a.findViewById(R.id.ParentButton).performClick();
        TestServer.waitFor(() -> title(a).startsWith("五人小组备案统计（"));
        // A body 按月 cell gives the same monthly view for one region: 1 + 1 + 1 + 1 = 4 due and 1 +
        // 0 + 1 + 1 = 3 filed.
        tap(a, R.id.TableLayout04, 0, 4, "五人小组备案月度统计-晴隆县");
        assertEquals("9月|1|1|100.0%\n10月|1|0|0.0%\n11月|1|1|0.0%\n12月|1|1|100.0%\n合计|4|3|50.0%\n", rows(a));
    }

    @Test
    public void r6Sort() throws Exception {
        ActivityExcel a = openAt("101", 2026, 12, 15);
        // The first click on a header sorts by that column in descending order, so 12 comes before
        // 4.
        cell(a, R.id.TableLayout03, 0, 0).performClick();
        TestServer.waitFor(() -> rows(a).startsWith("兴义市|12"));
        assertEquals(R.drawable.form_header_sort_desc, shadowOf(cell(a, R.id.TableLayout03, 0, 0).getBackground()).getCreatedFromResId());
        // The other headers keep the neutral sort background.
        assertEquals(R.drawable.form_header_sort, shadowOf(cell(a, R.id.TableLayout03, 0, 1).getBackground()).getCreatedFromResId());
        // A second click on the same header sorts in ascending order.
        cell(a, R.id.TableLayout03, 0, 0).performClick();
        TestServer.waitFor(() -> rows(a).startsWith("晴隆县|4"));
        assertEquals(R.drawable.form_header_sort_asc, shadowOf(cell(a, R.id.TableLayout03, 0, 0).getBackground()).getCreatedFromResId());
        // The totals row stays last in either order.
        assertTrue(rows(a).endsWith("兴义市|12|10|58.3%|66.7%|按月\n合计|16|13|56.3%|50.0%|-\n"));
    }

    @Test
    public void r7ChangeDate() throws Exception {
        ActivityExcel a = openAt("101", 2026, 12, 4);
        // A day with fewer filings counted gives smaller figures than r3.
        assertEquals("晴隆县|3|2|33.3%|0.0%|按月\n兴义市|9|8|66.7%|66.7%|按月\n合计|12|10|58.3%|50.0%|-\n", rows(a));
        // button_right steps one day forward.
        a.findViewById(R.id.button_right).performClick();
        TestServer.waitFor(() -> title(a).endsWith("2026-12-05）"));
        assertEquals("晴隆县|4|3|50.0%|0.0%|按月\n兴义市|12|9|58.3%|66.7%|按月\n合计|16|12|56.3%|50.0%|-\n", rows(a));
        a.findViewById(R.id.button_left).performClick();
        // Each button_left press steps one day back, so two presses end one day before the
        // starting day.
        a.findViewById(R.id.button_left).performClick();
        TestServer.waitFor(() -> title(a).endsWith("2026-12-03）"));
        assertTrue(rows(a).startsWith("晴隆县|3|2|"));
    }

    @Test
    public void r8RefreshRotateMailClose() throws Exception {
        ActivityController<ActivityExcel> c = open("101");
        ActivityExcel a = c.get();
        pickDate(a, 2026, 12, 15);
        // Changes element 1 of one seeded filing in the server's reportFilings, so a refresh
        // counts one more filing for that city (10 to 11).
        ArrayNode dec = (ArrayNode) server.find("reportFilings", "village", "坪东村").get("filings").get(3);
        dec.set(1, TextNode.valueOf("20261210"));
        try {
            a.findViewById(R.id.button_refresh).performClick();
            TestServer.waitFor(() -> rows(a).contains("兴义市|12|11|"));
        } finally {
            // Put back in finally so later tests see the seeded data even if the wait fails.
            dec.set(1, TextNode.valueOf(""));
        }
        View bottom = a.findViewById(R.id.Bottom_LinearLayout);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        // button_switch requests landscape. The bottom bar is hidden only once the configuration
        // change is delivered to the screen.
        a.findViewById(R.id.button_switch).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        Configuration land = new Configuration(a.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        c.configurationChange(land);
        assertEquals(View.GONE, bottom.getVisibility());
        // Switching again requests portrait.
        a.findViewById(R.id.button_switch).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());

        // Mail is sent through a chooser whose inner intent has the report title as its subject.
        a.findViewById(R.id.button_send_mail).performClick();
        Intent chooser = TestServer.nextStarted(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("五人小组备案统计（2026-12-15）",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_SUBJECT));
        // Home finishes the screen and clears the header data held by the BusinessHandler
        // singleton.
        a.findViewById(R.id.button_home).performClick();
        assertTrue(a.isFinishing());
        assertNull(BusinessHandler.getInstance().aChartItemHead);
    }

    @Test
    public void cancelledRefreshesKeepTheReportLevels() throws Exception {
        ActivityExcel a = openAt("101", 2026, 12, 15);
        // Two refreshes are started and their progress dialogs cancelled.
        for (int i = 0; i < 2; i++) {
            a.findViewById(R.id.button_refresh).performClick();
            ShadowDialog.getLatestDialog().cancel();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After one drill down, a single ParentButton press still returns to the top level and the
        // screen stays open.
        tap(a, R.id.TableLayout02, 1, 0, "五人小组备案统计-兴义市");
        a.findViewById(R.id.ParentButton).performClick();
        TestServer.waitFor(() -> title(a).startsWith("五人小组备案统计（"));
        assertTrue(!a.isFinishing());
    }

    @Test
    public void unknownReportAndEmptyReportAreTold() throws Exception {
        // An id the server does not know makes the menu screen show a toast, start nothing and
        // finish.
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class,
                new Intent().putExtra("reportid", "999")).setup().get();
        TestServer.waitFor(() -> "获取数据失败,请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(TestServer.nextStarted(list));
        assertTrue(list.isFinishing());

        // Report 102 has no data for this day: the table is empty and an alert says so.
        ActivityExcel a = openAt("102", 2025, 12, 15);
        assertEquals("", rows(a));
        assertEquals("对不起，当前没有数据！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * Joins the header row's cell texts, each followed by "|".
     */
    private static String texts(TableRow row) {
        StringBuilder s = new StringBuilder();
        for (int j = 0; j < row.getChildCount(); j++) s.append(((TextView) row.getChildAt(j)).getText()).append('|');
        return s.toString();
    }
}
