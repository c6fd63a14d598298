/*
 * Robolectric tests cover the eight record types of one village, each opened from its list screen
 * with the emptyId it would get from the village home. Every test uses its own emptyId (EV04 to
 * EV12), so rows added by one test cannot show in another test's list or count. The Village
 * helpers walk list to form and back to list, then detail to form and back to detail, and
 * server.find checks what the stub stored. Forms are filled as a user would: a year dialog, popup
 * choice lists, and a calendar dialog driven through its listener.
 */
package com.ai.partybuild.village;

import static com.ai.partybuild.village.Village.add;
import static com.ai.partybuild.village.Village.choose;
import static com.ai.partybuild.village.Village.edit;
import static com.ai.partybuild.village.Village.open;
import static com.ai.partybuild.village.Village.texts;
import static com.ai.partybuild.village.Village.type;
import static com.ai.partybuild.village.Village.year;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.ai.partybuild.R;
import com.ai.partybuild.TestServer;
import com.ai.stub.PartyServer;
import com.ai.ui.comm.GeneralAttachAcitivity;
import com.ai.ui.partybuild.shellvillage.jtzc.ShellvillageJTZCListActivity;
import com.ai.ui.partybuild.shellvillage.jtzj.ShellvillageJTZJListActivity;
import com.ai.ui.partybuild.shellvillage.jtzy.ShellvillageJTZYListActivity;
import com.ai.ui.partybuild.shellvillage.qtms.ShellvillageQTMSListActivity;
import com.ai.ui.partybuild.shellvillage.ycsc.ShellvillageYCSCListActivity;
import com.ai.ui.partybuild.shellvillage.ydsc.ShellvillageYDSCListActivity;
import com.ai.ui.partybuild.shellvillage.yqsc.ShellvillageYQSCListActivity;
import com.ai.ui.partybuild.shellvillage.yzsc.ShellvillageYZSCListActivity;
import com.ai.usermodel.AttachBean;
import com.squareup.timessquare.CalendarView;

import org.codehaus.jackson.JsonNode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.GregorianCalendar;

/** V4-V11: a village's records, each list opened from the village home with the village's emptyId. */
@RunWith(RobolectricTestRunner.class)
public class VillageRecordsTest {

    /**
     * Stub server for the current test, read by stored() and by the row count in the resources
     * test.
     */
    private PartyServer server;

    /**
     * Each test starts logged in as the cadre; no test here changes the login.
     */
    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        TestServer.loginAs("cadre01");
    }

    private static <T extends Activity> T list(Class<T> cls, String emptyId) {
        // The list screen is given only the village's emptyId extra, and only that extra is relied
        // on.
        return Robolectric.buildActivity(cls, new Intent().putExtra("emptyId", emptyId)).setup().get();
    }

    private JsonNode stored(String table, String field, String value) {
        // Returns the stored row whose field equals value, and null when there is none, as the
        // refused-form test relies on.
        return server.find(table, field, value);
    }

    /** Picks a day in the form's calendar dialog. */
    private static void day(Activity a, int id, int y, int m, int d) {
        // The first child of the dialog's content is the calendar; its private listener field is
        // fetched and called directly instead of tapping a day cell.
        a.findViewById(id).performClick();
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        CalendarView.OnDateSelectedListener l = ReflectionHelpers.getField(content.getChildAt(0), "listener");
        // GregorianCalendar counts months from 0, so m - 1 is needed: (2015, 6, 1) is stored as
        // "2015-06-01".
        l.onDateSelected(new GregorianCalendar(y, m - 1, d).getTime());
    }

    @Test
    public void resourcesAreAddedListedShownAndEdited() throws Exception {
        ShellvillageJTZYListActivity list = list(ShellvillageJTZYListActivity.class, "EV04");
        add(list, R.id.btn_create, f -> {
            year(f, 2024);
            type(f, R.id.et_empty_resources_name, "东山林地");
            choose(f, R.id.tv_empty_resources_type, 4);
            type(f, R.id.et_empty_detailed_address, "落水洞村东山");
            type(f, R.id.et_empty_area, "120");
            type(f, R.id.et_empty_responsible, "王林");
            choose(f, R.id.tv_empty_use, 0);
            type(f, R.id.et_empty_no_leased, "80");
            type(f, R.id.et_empty_leased, "40");
        }, "2024年|东山林地|林地|未开发利用|");
        // Each choice is stored as its position plus one: resource type 4 becomes stype "5" and
        // use 0 becomes useStatus "1".
        JsonNode row = stored("emptyResources", "name", "东山林地");
        assertEquals("EV04|5|1|40|80", row.path("emptyId").asText() + "|" + row.path("stype").asText() + "|" + row.path("useStatus").asText()
                + "|" + row.path("useArea").asText() + "|" + row.path("notUseArea").asText());

        Activity detail = open(list, "东山林地|资源类型|林地|详细地址|落水洞村东山|");
        edit(detail, R.id.btn_empty_keep, f -> choose(f, R.id.tv_empty_use, 1), "使用情况|建设用地|");
        // The row fetched before the edit now reads "2" (use choice 1), so the edit has changed
        // that same stored row.
        assertEquals("2", row.path("useStatus").asText());
        int rows = 0;
        for (JsonNode r : server.table("emptyResources")) if (r.path("emptyId").asText().equals("EV04")) rows++;
        // One row for EV04 after add and edit shows that saving an edit does not insert a second
        // record.
        assertEquals(1, rows);
    }

    @Test
    public void assetsTakeAYearAndAPurchaseDay() throws Exception {
        ShellvillageJTZCListActivity list = list(ShellvillageJTZCListActivity.class, "EV05");
        // On this list the add button is the title bar's right button.
        add(list, R.id.top_right, f -> {
            year(f, 2023);
            type(f, R.id.et_empty_assets_name, "村委办公楼");
            choose(f, R.id.tv_empty_assets_type, 0);
            type(f, R.id.et_empty_number, "1");
            type(f, R.id.et_empty_unit, "栋");
            day(f, R.id.tv_empty_purchase_date, 2015, 6, 1);
            type(f, R.id.et_empty_use_years, "50");
            type(f, R.id.et_empty_cost, "800000");
            type(f, R.id.et_empty_zje, "128000");
            type(f, R.id.et_empty_net_worth, "672000");
            choose(f, R.id.tv_empty_usage, 0);
        }, "2023年|村委办公楼|房屋|自用|");
        // The purchase date picked in the calendar is stored in the createDate field.
        assertEquals("2015-06-01", stored("emptyAssets", "name", "村委办公楼").path("createDate").asText());

        Activity detail = open(list, "购置日期|2015-06-01|");
        edit(detail, R.id.btn_empty_keep, f -> choose(f, R.id.tv_empty_usage, 1), "使用状态|出租|");
        // The list stays in place behind the detail and still shows the record after the edit.
        assertTrue(texts(list).contains("村委办公楼|房屋|"));
    }

    @Test
    public void fundsShowIncomePaymentAndSurplusTabs() throws Exception {
        ShellvillageJTZJListActivity list = list(ShellvillageJTZJListActivity.class, "EV06");
        add(list, R.id.btn_funds_add, f -> {
            year(f, 2024);
            type(f, R.id.et_empty_income_name, "林地租金");
            type(f, R.id.et_empty_income_money, "30000");
            type(f, R.id.et_empty_income_source, "合作社");
            day(f, R.id.tv_empty_income_date, 2024, 3, 5);
            type(f, R.id.et_empty_pay_name, "道路维修");
            type(f, R.id.et_empty_pay_menoy, "12000.5");
            day(f, R.id.tv_empty_pay_date, 2024, 4, 8);
        }, "收入名称：林地租金|收入来源：合作社|支出名称：道路维修|支出时间：2024-04-08|");

        Activity detail = open(list, "2024年|");
        // The detail opens on the income tab.
        assertTrue(texts(detail).contains("收入名称|林地租金|收入金额|30000|"));
        detail.findViewById(R.id.RBtn_huizong).performClick();
        // The summary tab subtracts payment from income: 30000 - 12000.5 = 17999.5.
        Village.waitForText(detail, "收入|30000|支出|12000.5|结余|17999.5|");

        edit(detail, R.id.btn_edit, f -> type(f, R.id.et_empty_income_money, "32000"), "收入金额|32000|");
        // After the edit the stored surplus is recomputed: 32000 - 12000.5 = 19999.5.
        assertEquals("19999.5", stored("emptyFunds", "incomeName", "林地租金").path("surplus").asText());
    }

    @Test
    public void landProjectsKeepTheirAttachments() throws Exception {
        ShellvillageYDSCListActivity list = list(ShellvillageYDSCListActivity.class, "EV07");
        add(list, R.id.btn_addask, f -> {
            year(f, 2024);
            type(f, R.id.et_empty_project_name, "荒坡流转");
            choose(f, R.id.tv_empty_project_type, 6);
            type(f, R.id.et_empty_address, "木杉村北坡");
            type(f, R.id.et_empty_area, "300");
            choose(f, R.id.tv_empty_earn_type, 0);
            type(f, R.id.et_empty_year_income, "15000");
            // The proof-material field opens the shared attachment screen, and the files come back
            // as its result under "get_attachList".
            f.findViewById(R.id.tv_empty_proof_material).performClick();
            Intent attach = shadowOf(f).getNextStartedActivity();
            assertEquals(GeneralAttachAcitivity.class.getName(), attach.getComponent().getClassName());
            ArrayList<AttachBean> files = new ArrayList<>();
            for (String name : new String[] {"流转合同.pdf", "现场照片.jpg"}) {
                AttachBean b = new AttachBean();
                b.setAttachName(name);
                b.setAttachUrl("/upload/" + name);
                files.add(b);
            }
            shadowOf(f).receiveResult(attach, Activity.RESULT_OK, new Intent().putExtra("get_attachList", files));
            // The returned file names are joined by a full-width comma in the field.
            assertTrue(texts(f).contains("流转合同.pdf，现场照片.jpg"));
        }, "2024年|荒坡流转|荒坡|租赁|");
        // Both attachments are saved with the project, under attachList.attach.
        assertEquals(2, stored("emptyLands", "projectName", "荒坡流转").path("attachList").path("attach").size());

        Activity detail = open(list, "证明材料|流转合同.pdf，现场照片.jpg|");
        detail.findViewById(R.id.tv_empty_proof_material).performClick();
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        // Tapping the field on the detail opens the same screen with from set to "details" and the
        // two saved files.
        assertEquals("details", viewer.getStringExtra("from"));
        assertEquals(2, ((ArrayList<?>) viewer.getSerializableExtra("set_attachList")).size());
        edit(detail, R.id.btn_empty_keep, f -> choose(f, R.id.tv_empty_earn_type, 1), "生财方式|入股|");
    }

    @Test
    public void assetProjectsAreAddedAndEdited() throws Exception {
        ShellvillageYZSCListActivity list = list(ShellvillageYZSCListActivity.class, "EV08");
        // Each record list has its own add button id, passed to add() here.
        add(list, R.id.shellvillage_add_but, f -> {
            year(f, 2024);
            type(f, R.id.et_empty_project_name, "旧仓库出租");
            choose(f, R.id.tv_empty_assets_type, 0);
            choose(f, R.id.tv_empty_earn_type, 0);
            type(f, R.id.et_empty_year_income, "6000");
        }, "2024年|旧仓库出租|房屋|租赁|");
        Activity detail = open(list, "旧仓库出租|资产类型|房屋|");
        edit(detail, R.id.btn_empty_keep, f -> type(f, R.id.et_empty_year_income, "7200"), "每年集体收入|7200|");
    }

    @Test
    public void companyProjectsAreAddedAndEdited() throws Exception {
        ShellvillageYQSCListActivity list = list(ShellvillageYQSCListActivity.class, "EV09");
        add(list, R.id.tv_cip_title_right, f -> {
            year(f, 2025);
            type(f, R.id.et_empty_commany_name, "纳录村茶叶合作社");
            choose(f, R.id.tv_empty_commany_type, 2);
            type(f, R.id.et_empty_collective_shares, "30%");
            type(f, R.id.et_empty_business_content, "茶叶种植加工");
            type(f, R.id.et_empty_year_income, "20000");
        }, "2025年|纳录村茶叶合作社|合作社|茶叶种植加工|");
        // The collective share is stored and shown as the text typed, percent sign included.
        Activity detail = open(list, "公司类型|合作社|集体所占股份|30%|");
        edit(detail, R.id.btn_empty_keep, f -> choose(f, R.id.tv_empty_commany_type, 1), "公司类型|股份|");
    }

    @Test
    public void policyProjectsAreAddedAndEdited() throws Exception {
        ShellvillageYCSCListActivity list = list(ShellvillageYCSCListActivity.class, "EV10");
        add(list, R.id.shellvillage_warning_btn, f -> {
            year(f, 2024);
            type(f, R.id.et_empty_company_name, "石头寨光伏电站");
            type(f, R.id.et_empty_business_content, "光伏发电");
            type(f, R.id.et_empty_stateInjection, "500000");
            type(f, R.id.et_empty_funds_provided, "扶贫专项资金");
            type(f, R.id.et_empty_collective_shares, "20%");
            type(f, R.id.et_empty_year_income, "40000");
        }, "2024年|石头寨光伏电站|扶贫专项资金|光伏发电|");
        Activity detail = open(list, "国家注入资金|500000|资金来源|扶贫专项资金|");
        // Policy projects are checked only through the income field they change.
        edit(detail, R.id.btn_empty_keep, f -> type(f, R.id.et_empty_year_income, "42000"), "每年集体收入|42000|");
    }

    @Test
    public void otherProjectsAreAddedAndEdited() throws Exception {
        ShellvillageQTMSListActivity list = list(ShellvillageQTMSListActivity.class, "EV11");
        add(list, R.id.btn_create, f -> {
            year(f, 2024);
            type(f, R.id.et_empty_project_name, "乡村旅游");
            type(f, R.id.et_empty_business_mode, "农家乐分红");
            type(f, R.id.et_empty_collective_income, "8000");
        }, "2024年|乡村旅游|农家乐分红|");
        Activity detail = open(list, "生财方式|农家乐分红|");
        edit(detail, R.id.btn_empty_keep, f -> type(f, R.id.et_empty_business_mode, "门票分成"), "生财方式|门票分成|");
        assertTrue(texts(list).contains("乡村旅游|农家乐分红|"));
        // Back on the list the save reloads it; a layout before the reply comes does not crash.
        shadowOf(list).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), null);
        // Forces a layout while the reload begun by the result is still waiting for its reply.
        list.findViewById(R.id.shellvillage_list).requestLayout();
        texts(list);
        // The list shows the edited business mode only once the reload has answered.
        Village.waitForText(list, "乡村旅游|门票分成|");
    }

    /** A form sends nothing until its required fields are filled, and says which one is missing first. */
    @Test
    public void incompleteFormsAreRefused() throws Exception {
        // No test adds a row for EV12, so any stored row would have come from this refused form.
        ShellvillageJTZYListActivity list = list(ShellvillageJTZYListActivity.class, "EV12");
        list.findViewById(R.id.btn_create).performClick();
        Activity f = TestServer.start(shadowOf(list).getNextStartedActivity());
        f.findViewById(R.id.btn_empty_keep).performClick();
        // With nothing filled in, the year is the first field reported as missing.
        assertEquals("请选择年份", ShadowToast.getTextOfLatestToast());
        year(f, 2024);
        type(f, R.id.et_empty_resources_name, "河堤");
        f.findViewById(R.id.btn_empty_keep).performClick();
        // Once year and name are filled, the unselected resource type is the next field reported.
        assertEquals("请选择资源类型", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.find("emptyResources", "emptyId", "EV12"));
    }
}
