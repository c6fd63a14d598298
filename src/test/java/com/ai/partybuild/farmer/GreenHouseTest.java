/*
 * Robolectric tests for the farmer's greenhouse screens: the home tiles, the month pages of income
 * and cost, one day's records, adding records, the yearly, quarterly and monthly statistics, and
 * the greenhouse list. Each test logs in as the farmer fixture, empties greenRecords and clears
 * the stored month, then seeds records through record. Most screens are opened through fromHome,
 * which waits for the home to store the current month before clicking a tile. settle runs after
 * every test. Assertions read joined view texts through Ui and the saved rows in TestServer's
 * tables.
 */
package com.ai.partybuild.farmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.data.CommConstant;
import com.ai.data.GlobalStore;
import com.ai.partybuild.R;
import com.ai.partybuild.TestServer;
import com.ai.ui.partybuild.greenhouse.GreenHouseActivity;
import com.ai.ui.partybuild.greenhouse.GreenHouseCountActivity;
import com.ai.ui.partybuild.greenhouse.GreenHouseListActivity;
import com.ai.ui.partybuild.greenhouse.GreenIncomePayCreateActivity;
import com.ai.ui.partybuild.greenhouse.GreenIncomePayDayActivity;
import com.ai.ui.partybuild.greenhouse.GreenIncomePaymentActivity;
import com.ai.ui.partybuild.poor.PoorDetailActivity;
import com.ai.view.dialog.DialogYearOrMonth;

import org.codehaus.jackson.JsonNode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** F1 greenhouse home, F3 month pages, F4 a day, F5 add records, F6 statistics, F7 greenhouses. */
@RunWith(RobolectricTestRunner.class)
public class GreenHouseTest {

    /**
     * The stored month is cleared so that fromHome's wait only ends once this test's home has set
     * it again.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.loginAs("poor01");
        Ui.clear("greenRecords");
        GlobalStore.setPoorMonth(null);
    }

    @After
    public void settle() throws Exception {
        Ui.settle();
    }

    /**
     * Seeds one greenRecords row for the farmer; in these tests type 0 shows as income and type 1
     * as cost, and day is yyyyMMdd.
     */
    private void record(String id, String day, String type, String item, String count, String price, String money) throws Exception {
        Ui.row("greenRecords", "detailId", id, "poorId", "poor01", "day", day, "type", type, "itemId", item, "count", count, "price", price, "money", money);
    }

    /** The home as the login leaves it: GreenHouse101 has stored the month; a tile opens its screen. */
    private <T extends Activity> T fromHome(int tile) throws Exception {
        GreenHouseActivity home = Robolectric.buildActivity(GreenHouseActivity.class).setup().get();
        TestServer.waitFor(() -> Ui.MONTH.equals(GlobalStore.getPoorMonth()));
        home.findViewById(tile).performClick();
        // The tile's started intent is launched for real so the test gets the live activity.
        return TestServer.start(TestServer.nextStarted(home));
    }

    @Test
    public void homeStoresMonthAndOpensItsScreens() throws Exception {
        GreenHouseActivity home = Robolectric.buildActivity(GreenHouseActivity.class).setup().get();
        // The tile labels must appear together, in this order.
        assertTrue(Ui.texts(home).contains("|大棚信息|收支记录|收支统计|修改密码|记收入|记支出|"));
        TestServer.waitFor(() -> Ui.MONTH.equals(GlobalStore.getPoorMonth()));
        home.findViewById(R.id.tv_green_info).performClick();
        Intent info = shadowOf(home).getNextStartedActivity();
        assertEquals(PoorDetailActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("poor01", info.getStringExtra("poorCode"));
        home.findViewById(R.id.tv_add_payment).performClick();
        assertEquals(GreenIncomePayCreateActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The add-payment tile leaves MoneyMode at 1, which matches the type 1 saved by the create
        // screen in the create test.
        assertEquals("1", CommConstant.MoneyType.MoneyMode);
    }

    @Test
    public void monthPagesShowDaysAndGreenhouseCodes() throws Exception {
        record("D1", Ui.MONTH + "02", "0", "I01", "100", "2.5", "250");
        record("D2", Ui.MONTH + "03", "1", "I11", "2", "40", "80");
        GreenIncomePaymentActivity a = fromHome(R.id.tv_income_pay);
        TextView codes = a.findViewById(R.id.tv_code);
        // Both greenhouse codes are listed, joined by a full-width semicolon.
        TestServer.waitFor(() -> codes.getText().toString().equals("XY-001；XY-002"));
        ListView income = a.findViewById(R.id.list_green_income);
        TestServer.waitFor(() -> income.getAdapter().getCount() == 1);
        // Turns the yyyyMM month into yyyy-MM and adds day 02.
        String day2 = Ui.MONTH.substring(0, 4) + "-" + Ui.MONTH.substring(4) + "-02";
        assertEquals("|" + day2 + "|毛收入：|250.00 元|", Ui.texts(income));
        a.findViewById(R.id.RBtn_net_income).performClick();
        // The net tab lists day 03 with no income and a cost of 80, so its net is 0 − 80 = −80.
        assertTrue(Ui.texts(a.findViewById(R.id.list_green_net_income)).contains("-03|毛收入：|0.00|  成本：|80.00|  净收益：|-80.00|"));
        // The two greenhouse codes above give a count of 2.
        assertEquals("2", ((TextView) a.findViewById(R.id.tv_code_number)).getText().toString());

        // the picker's month is two digits: March is yyyy03
        a.findViewById(R.id.tv_green_month).performClick();
        DialogYearOrMonth picker = (DialogYearOrMonth) Ui.dialog();
        // Picking 3 and confirming shows month 03; the right arrow then moves one month on, to 04.
        picker.numberPicker_value.setValue(3);
        picker.findViewById(R.id.btn_right).performClick();
        assertEquals(Ui.YEAR + "年03月", ((TextView) a.findViewById(R.id.tv_green_month)).getText().toString());
        a.findViewById(R.id.iv_right).performClick();
        assertEquals(Ui.YEAR + "年04月", ((TextView) a.findViewById(R.id.tv_green_month)).getText().toString());
    }

    @Test
    public void dayShowsRecordsAndDeletesOne() throws Exception {
        record("D1", Ui.MONTH + "05", "0", "I01", "100", "2.5", "250");
        record("D2", Ui.MONTH + "05", "0", "I02", "10", "6", "60");
        GreenIncomePaymentActivity month = fromHome(R.id.tv_income_pay);
        ListView income = month.findViewById(R.id.list_green_income);
        TestServer.waitFor(() -> income.getAdapter().getCount() == 1);
        Ui.texts(income);
        // Clicking the only row opens that day, which is passed as yyyyMMdd in currentTime.
        income.performItemClick(income.getChildAt(0), 0, 0);
        Intent open = shadowOf(month).getNextStartedActivity();
        assertEquals(Ui.MONTH + "05", open.getStringExtra("currentTime"));

        GreenIncomePayDayActivity day = TestServer.start(open);
        ListView rows = day.findViewById(R.id.green_day_listview);
        TestServer.waitFor(() -> rows.getAdapter().getCount() == 2);
        String shown = Ui.texts(day);
        // Both income records fall on day 05: 250 + 60 = 310, with one line per item.
        assertTrue(shown, shown.contains("|实际收入：￥|310.00|番茄收入|250.00 元|辣椒收入|60.00 元|"));
        assertTrue(shown, shown.contains("|番茄|数量：|100|斤|  单价：￥|2.50|实际收入：￥|250.00|"));
        rows.getChildAt(0).findViewById(R.id.iv_del).performClick();
        // Deleting needs the left button of the confirmation; the middle button then closes the
        // success notice.
        Ui.confirm("确认删除吗？", R.id.btn_left);
        Ui.confirm("删除成功！", R.id.btn_middle);
        TestServer.waitFor(() -> rows.getAdapter().getCount() == 1);
        assertEquals(0, Ui.count("greenRecords", "detailId", "D1"));
        // With D1 gone only the 60 record remains, both on screen and in the table, and the day
        // screen sets RESULT_OK.
        assertTrue(Ui.texts(day).contains("|实际收入：￥|60.00|"));
        assertEquals(Activity.RESULT_OK, shadowOf(day).getResultCode());
    }

    @Test
    public void createSavesLinesOfTheChosenItems() throws Exception {
        GreenIncomePayCreateActivity a = fromHome(R.id.tv_add_payment);
        assertTrue(Ui.texts(a).contains("|新增支出|"));
        ListView items = ReflectionHelpers.getField(a, "lvGreenName");
        // Three items are loaded into the picker list before any line can choose from it.
        TestServer.waitFor(() -> items.getAdapter().getCount() == 3);
        // Two lines are added but only the first is filled; a single saved row is expected, so the
        // blank second line adds nothing.
        a.findViewById(R.id.iv_add).performClick();
        a.findViewById(R.id.iv_add).performClick();
        View first = ((android.view.ViewGroup) a.findViewById(R.id.ll_layout_create)).getChildAt(0);
        first.findViewById(R.id.rl_green_name).performClick();
        // The third item is picked, which appears as I13 in the saved row.
        Ui.pick(items, 2);
        ((EditText) first.findViewById(R.id.et_number)).setText("3");
        ((EditText) first.findViewById(R.id.et_price)).setText("120");
        a.findViewById(R.id.btn_confirm).performClick();
        Ui.confirm("新增成功！", R.id.btn_middle);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(1, TestServer.get().table("greenRecords").size());
        JsonNode saved = TestServer.get().table("greenRecords").get(0);
        // The saved row holds item I13, count 3, price 120, money 3 × 120 = 360.00, type 1 and
        // today's date as yyyyMMdd.
        assertEquals("I13|3|120|360.00|1|" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()),
                saved.path("itemId").asText() + "|" + saved.path("count").asText() + "|" + saved.path("price").asText() + "|"
                        + saved.path("money").asText() + "|" + saved.path("type").asText() + "|" + saved.path("day").asText());
    }

    @Test
    public void emptyLinesAreNotSaved() throws Exception {
        // Without the home tile nothing sets MoneyMode, so it is set here before the screen
        // starts.
        CommConstant.MoneyType.MoneyMode = "0";
        GreenIncomePayCreateActivity a = Robolectric.buildActivity(GreenIncomePayCreateActivity.class).setup().get();
        a.findViewById(R.id.iv_add).performClick();
        a.findViewById(R.id.btn_confirm).performClick();
        // A lone empty line is refused with a toast, and nothing reaches the server.
        assertEquals("数量和单价不得为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, TestServer.get().table("greenRecords").size());
    }

    @Test
    public void lineWithALoneDecimalPointIsRefused() throws Exception {
        GreenIncomePayCreateActivity a = fromHome(R.id.tv_add_payment);
        ListView items = ReflectionHelpers.getField(a, "lvGreenName");
        TestServer.waitFor(() -> items.getAdapter().getCount() == 3);
        a.findViewById(R.id.iv_add).performClick();
        View line = ((android.view.ViewGroup) a.findViewById(R.id.ll_layout_create)).getChildAt(0);
        ((EditText) line.findViewById(R.id.et_number)).setText(".");
        ((EditText) line.findViewById(R.id.et_price)).setText("2");
        a.findViewById(R.id.btn_confirm).performClick();
        assertEquals("数量和单价格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(0, TestServer.get().table("greenRecords").size());
    }

    @Test
    public void statisticsByYearQuarterAndMonth() throws Exception {
        // Year figures: income is 300 + 100 = 400, cost is 50, and net is 400 − 50 = 350.
        record("D1", Ui.YEAR + "0210", "0", "I01", "100", "3", "300");
        record("D2", Ui.YEAR + "0315", "1", "I11", "1", "50", "50");
        record("D3", Ui.YEAR + "0720", "0", "I02", "10", "10", "100");
        GreenHouseCountActivity a = fromHome(R.id.tv_count);
        TextView profit = a.findViewById(R.id.tv_net_income);
        TestServer.waitFor(() -> "350".equals(profit.getText().toString()));
        assertTrue(Ui.texts(a).contains("|400|") && Ui.texts(a).contains("|50|"));

        a.findViewById(R.id.rl_select_type).performClick();
        // The third type entry together with the third period entry leaves only the July record,
        // so the net becomes 100.
        Ui.pick(Ui.dialog().findViewById(R.id.lv_dialog), 2);
        a.findViewById(R.id.rl_select_month).performClick();
        Ui.pick(Ui.dialog().findViewById(R.id.lv_dialog), 2);
        TestServer.waitFor(() -> "100".equals(profit.getText().toString()));

        a.findViewById(R.id.rl_select_type).performClick();
        // With the fourth type and month 03, only the March cost counts: income is 0 and net is
        // −50.
        Ui.pick(Ui.dialog().findViewById(R.id.lv_dialog), 3);
        a.findViewById(R.id.rl_select_month).performClick();
        DialogYearOrMonth picker = (DialogYearOrMonth) Ui.dialog();
        picker.numberPicker_value.setValue(3);
        picker.findViewById(R.id.btn_right).performClick();
        TestServer.waitFor(() -> "-50".equals(profit.getText().toString()));
        assertEquals("0", ((TextView) a.findViewById(R.id.tv_income)).getText().toString());

        // back to the whole year
        a.findViewById(R.id.rl_select_type).performClick();
        // The first type entry returns to the whole year, and the net goes back to 350.
        Ui.pick(Ui.dialog().findViewById(R.id.lv_dialog), 0);
        TestServer.waitFor(() -> "350".equals(profit.getText().toString()));

        // another year: its figures, not this year's
        a.findViewById(R.id.rl_select_year).performClick();
        DialogYearOrMonth years = (DialogYearOrMonth) Ui.dialog();
        // The year before has no seeded records, so the net drops to 0.
        years.numberPicker_value.setValue(Integer.parseInt(Ui.YEAR) - 1);
        years.findViewById(R.id.btn_right).performClick();
        TestServer.waitFor(() -> "0".equals(profit.getText().toString()));
    }

    @Test
    public void greenhouseListFromTheMonthScreenOrTheServer() throws Exception {
        GreenIncomePaymentActivity month = fromHome(R.id.tv_income_pay);
        TextView codes = month.findViewById(R.id.tv_code);
        TestServer.waitFor(() -> codes.getText().length() > 0);
        codes.performClick();
        // One list is opened from the codes on the month screen; the other is built on its own and
        // has to load its data from the server.
        GreenHouseListActivity passed = TestServer.start(shadowOf(month).getNextStartedActivity());
        GreenHouseListActivity asked = Robolectric.buildActivity(GreenHouseListActivity.class).setup().get();
        TestServer.waitFor(() -> ((ListView) asked.findViewById(R.id.list_green_house)).getAdapter() != null);
        // Both lists must show the same owner, count, codes, names, places, terms and areas.
        for (Activity a : new Activity[] {passed, asked}) {
            String shown = Ui.texts(a);
            assertTrue(shown, shown.contains("|李大棚的大棚|2个大棚|XY-001.一号蔬菜大棚|万峰林街道双生村|2026-01-01至2028-12-31|600㎡|XY-002.二号育苗大棚|"));
        }
        assertNotNull(passed);
    }
}
