/*
 * Exercises the sheep farmer's screens reached from the home grid: breeding records, planting by
 * month, the daily cost ledger, adding costs and the yearly cost summary. Before each test it logs
 * in as sheep01, empties the breedings and sheepCosts tables and clears the stored month; tests
 * then seed rows through Ui.row or cost, open a screen directly or through fromHome, and wait
 * until the server's figures are visible. Dates are built from today through TODAY, Ui.MONTH and
 * Ui.YEAR, so the seeded rows fall in the current month or year the screens open on.
 */
package com.ai.partybuild.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.data.GlobalStore;
import com.ai.partybuild.R;
import com.ai.partybuild.TestServer;
import com.ai.ui.partybuild.qlsheep.QLSheepCostActivity;
import com.ai.ui.partybuild.qlsheep.QLSheepCostCountActivity;
import com.ai.ui.partybuild.qlsheep.QLSheepCostCreateActivity;
import com.ai.ui.partybuild.qlsheep.QLSheepCultureActivity;
import com.ai.ui.partybuild.qlsheep.QLSheepHomeActivity;
import com.ai.ui.partybuild.qlsheep.QLSheepPlantActivity;
import com.ai.view.dialog.DialogYearOrMonth;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;

/** F2 QL-sheep home, F9 breeding, F10 planting, F11 cost ledger, F12 add costs, F13 cost summary. */
@RunWith(RobolectricTestRunner.class)
public class SheepTest {

    /**
     * Today as yyyyMMdd, the form in which breeding and cost rows store their dates; the screens
     * show it through dashed.
     */
    private static final String TODAY = new SimpleDateFormat("yyyyMMdd").format(new Date());

    @Before
    public void setUp() throws Exception {
        TestServer.loginAs("sheep01");
        Ui.clear("breedings");
        Ui.clear("sheepCosts");
        // Clearing the stored month lets fromHome's wait prove that this test's home screen set
        // it, not an earlier test.
        GlobalStore.setPoorMonth(null);
    }

    @After
    public void settle() throws Exception {
        Ui.settle();
    }

    /**
     * The pull-to-refresh widget wraps the real ListView, whose adapter counts a pull header
     * before the data rows.
     */
    private static ListView list(Activity a, int id) {
        return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
    }

    /**
     * Turns yyyyMMdd into the dashed form the screens show, so "12345678" gives "1234-56-78";
     * input shorter than six characters throws from substring.
     */
    private static String dashed(String day) {
        return day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6);
    }

    /**
     * Seeds one cost for sheep01 with the incomeType code and amount as text.
     */
    private void cost(String day, String type, String amount) throws Exception {
        Ui.row("sheepCosts", "empCode", "sheep01", "costDate", day, "incomeType", type, "amount", amount);
    }

    /**
     * Opens the home screen, waits for it to store the current month, checks the six tiles in
     * order, taps the tile at that index and starts the screen it asked for. The result type
     * follows the caller's variable, so a tile that opens another screen fails with a
     * ClassCastException at the assignment.
     */
    private <T extends Activity> T fromHome(int tile) throws Exception {
        QLSheepHomeActivity home = Robolectric.buildActivity(QLSheepHomeActivity.class).setup().get();
        TestServer.waitFor(() -> Ui.MONTH.equals(GlobalStore.getPoorMonth()));
        GridView grid = home.findViewById(R.id.gv_home);
        assertTrue(Ui.texts(home).contains("|基本信息|收支记录|收支统计|养殖|种植|修改密码|"));
        // Ui.texts above has laid out the grid, so getChildAt returns the tapped cell.
        grid.performItemClick(grid.getChildAt(tile), tile, 0);
        return TestServer.start(TestServer.nextStarted(home));
    }

    @Test
    public void homeTilesOpenTheirScreens() throws Exception {
        QLSheepCultureActivity culture = fromHome(3);
        assertTrue(Ui.texts(culture).contains("|养殖|"));
        // Lets the breeding screen's requests finish before a second home screen is built, so a
        // late answer cannot reach it.
        Ui.settle();
        QLSheepHomeActivity home = Robolectric.buildActivity(QLSheepHomeActivity.class).setup().get();
        GridView grid = home.findViewById(R.id.gv_home);
        Ui.texts(home);
        // Tile 1 opens its screen with from=QLSheep; the intent is only inspected, not started.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        assertEquals("QLSheep", shadowOf(home).getNextStartedActivity().getStringExtra("from"));
        home.findViewById(R.id.tv_add_income).performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getComponent().getClassName().endsWith("GreenIncomePayCreateActivity"));
    }

    private void addBreeding(QLSheepCultureActivity a, int button, String number) throws Exception {
        a.findViewById(button).performClick();
        ((EditText) Ui.dialog().findViewById(R.id.et_number)).setText(number);
        Ui.dialog().findViewById(R.id.btn_right).performClick();
        TestServer.waitFor(() -> "新增成功".equals(ShadowToast.getTextOfLatestToast()));
        // Resetting the toasts makes the next call's wait match only its own success toast, not
        // this one.
        ShadowToast.reset();
        Ui.settle();
    }

    @Test
    public void breedingRecordsAddUpByDayAndStock() throws Exception {
        QLSheepCultureActivity a = fromHome(3);
        // An empty month first reports itself with a toast.
        TestServer.waitFor(() -> "当月没有养殖信息".equals(ShadowToast.getTextOfLatestToast()));
        addBreeding(a, R.id.btn_lairage, "20");
        addBreeding(a, R.id.btn_slaughter, "5");
        String shown = Ui.texts(a);
        // Stock 15 is the 20 added through lairage less the 5 through slaughter, and today's row
        // shows 20 and 5 with 0 between them.
        assertTrue(shown, shown.contains("|张养羊|  存栏：|15|") && shown.contains("|" + dashed(TODAY) + "|20|0|5|"));
        // Each addition is stored as its own row dated today.
        assertEquals(2, Ui.count("breedings", "breedingDate", TODAY));
    }

    @Test
    public void plantingOfTheMonthAndOfAPickedMonth() throws Exception {
        // G9 falls in the current month and G8 in March of this year; the screen opens on the
        // current month and so lists G9.
        Ui.row("grasses", "grassNo", "G9", "name", "皇竹草", "area", "2", "yearMonth", Ui.MONTH, "empCode", "sheep01");
        Ui.row("grasses", "grassNo", "G8", "name", "象草", "area", "4", "yearMonth", Ui.YEAR + "03", "empCode", "sheep01");
        QLSheepPlantActivity a = fromHome(4);
        ListView rows = list(a, R.id.sheep_plant_list);
        TestServer.waitFor(() -> Ui.texts(rows).contains("|G9|皇竹草|2|"));
        a.findViewById(R.id.tv_sheep_month).performClick();
        DialogYearOrMonth picker = (DialogYearOrMonth) Ui.dialog();
        // Setting the picker to 3 chooses March, after which the list holds only G8 and the month
        // label reads 03.
        picker.numberPicker_value.setValue(3);
        picker.findViewById(R.id.btn_right).performClick();
        TestServer.waitFor(() -> Ui.texts(rows).equals("|G8|象草|4|"));
        assertEquals(Ui.YEAR + "年03月", ((TextView) a.findViewById(R.id.tv_sheep_month)).getText().toString());
    }

    @Test
    public void costLedgerShowsDaysWithTheirLines() throws Exception {
        // Two costs on day 05 (type 3 for 200, type 1 for 100) and one on day 06 (type 2 for 80),
        // all in the current month.
        cost(Ui.MONTH + "05", "3", "200");
        cost(Ui.MONTH + "05", "1", "100");
        cost(Ui.MONTH + "06", "2", "80");
        QLSheepCostActivity a = Robolectric.buildActivity(QLSheepCostActivity.class).setup().get();
        ListView rows = list(a, R.id.pull_refresh_list);
        // the list's pull header comes before the rows
        TestServer.waitFor(() -> rows.getAdapter().getCount() == 6);
        String shown = Ui.texts(a);
        // Year and month totals are both 380 = 200 + 100 + 80, since all three costs fall in this
        // month.
        assertTrue(shown, shown.contains("|" + Ui.YEAR + "年" + Ui.MONTH.substring(4) + "月|本年成本：|380|本月成本：|380|"));
        // Day 05 sums to 300 and lists its type 1 line (场地费, 100) before its type 3 line (饲料,
        // 200), though they were seeded the other way round; day 06 shows its single line.
        assertTrue(shown, shown.contains("|" + dashed(Ui.MONTH + "05") + "|300|场地费|100|饲料|200|" + dashed(Ui.MONTH + "06") + "|80|人工费|80|"));
        // The month before has no costs, so only the pull header stays and the month cost is 0.
        a.findViewById(R.id.ibtn_last_month).performClick();
        TestServer.waitFor(() -> rows.getAdapter().getCount() == 1);
        assertTrue(Ui.texts(a).contains("|本月成本：|0|"));
    }

    @Test
    public void addedCostsGoToTheirTypesAndShowInTheLedger() throws Exception {
        QLSheepCostActivity ledger = Robolectric.buildActivity(QLSheepCostActivity.class).setup().get();
        Ui.settle();
        ledger.findViewById(R.id.top_right_tv).performClick();
        // The intent is kept so the create screen's result can later be handed back to the ledger.
        Intent open = shadowOf(ledger).getNextStartedActivity();
        QLSheepCostCreateActivity a = TestServer.start(open);
        // Two taps add two empty cost rows to ll_layout_create.
        a.findViewById(R.id.iv_add).performClick();
        a.findViewById(R.id.iv_add).performClick();
        ViewGroup rowsBox = a.findViewById(R.id.ll_layout_create);
        View first = rowsBox.getChildAt(0), second = rowsBox.getChildAt(1);
        first.findViewById(R.id.rl_green_name).performClick();
        // lvGreenName is a private list, read by reflection; picking position 2 sets the first row
        // to 饲料, while the second row keeps 场地费.
        Ui.pick(ReflectionHelpers.getField(a, "lvGreenName"), 2);
        assertEquals("饲料|场地费", ((TextView) first.findViewById(R.id.tv_item_name)).getText() + "|" + ((TextView) second.findViewById(R.id.tv_item_name)).getText());
        ((EditText) first.findViewById(R.id.et_price)).setText("150");
        ((EditText) second.findViewById(R.id.et_price)).setText("60");
        a.findViewById(R.id.btn_confirm).performClick();
        // The middle button of the success dialog closes the screen with RESULT_OK.
        Ui.confirm("新增成功！", R.id.btn_middle);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // 饲料 is stored as type 3, the code the ledger test shows as 饲料.
        assertEquals(1, Ui.count("sheepCosts", "incomeType", "3"));
        assertEquals("150", TestServer.get().table("sheepCosts").get(0).path("amount").asText());

        // Handing the result to the ledger makes it reload; today's row then shows 210 = 150 + 60.
        shadowOf(ledger).receiveResult(open, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> Ui.texts(ledger).contains("|" + dashed(TODAY) + "|210|场地费|60|饲料|150|"));
    }

    @Test
    public void costSummaryReplacesRowsOnEveryChoice() throws Exception {
        // Costs in February, May and August of this year, of types 1, 3 and 4, so the year total
        // is 100 + 50 + 30 = 180.
        cost(Ui.YEAR + "0210", "1", "100");
        cost(Ui.YEAR + "0520", "3", "50");
        cost(Ui.YEAR + "0815", "4", "30");
        QLSheepCostCountActivity a = Robolectric.buildActivity(QLSheepCostCountActivity.class).setup().get();
        ListView rows = list(a, R.id.pull_refresh_list);
        TextView total = a.findViewById(R.id.tv_year_total);
        TestServer.waitFor(() -> "180".equals(total.getText().toString()));
        // three months after the list's pull header
        assertEquals(4, rows.getAdapter().getCount());

        // Type position 2 with month position 1 leaves only the May cost of 50; each choice
        // replaces the rows instead of adding to them.
        a.findViewById(R.id.rl_select_type).performClick();
        Ui.pick(Ui.dialog().findViewById(R.id.lv_dialog), 2);
        a.findViewById(R.id.rl_select_month).performClick();
        Ui.pick(Ui.dialog().findViewById(R.id.lv_dialog), 1);
        TestServer.waitFor(() -> "50".equals(total.getText().toString()));
        assertEquals("|" + Ui.YEAR + "-05-20|50|", Ui.texts(rows));

        // Type position 3 with August chosen in the month picker leaves only the August cost of
        // 30.
        a.findViewById(R.id.rl_select_type).performClick();
        Ui.pick(Ui.dialog().findViewById(R.id.lv_dialog), 3);
        a.findViewById(R.id.rl_select_month).performClick();
        DialogYearOrMonth picker = (DialogYearOrMonth) Ui.dialog();
        picker.numberPicker_value.setValue(8);
        picker.findViewById(R.id.btn_right).performClick();
        TestServer.waitFor(() -> "30".equals(total.getText().toString()));
        assertEquals("|" + Ui.YEAR + "-08-15|30|", Ui.texts(rows));

        // another year: its figures, not this year's
        a.findViewById(R.id.rl_select_year).performClick();
        DialogYearOrMonth years = (DialogYearOrMonth) Ui.dialog();
        // Nothing is seeded for last year, so every row goes and the visible texts shrink to the
        // bare "|".
        years.numberPicker_value.setValue(Integer.parseInt(Ui.YEAR) - 1);
        years.findViewById(R.id.btn_right).performClick();
        TestServer.waitFor(() -> "|".equals(Ui.texts(rows)));
    }
}
