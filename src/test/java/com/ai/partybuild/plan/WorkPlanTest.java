/*
 * Drives the work-plan screens against the shared test server: the home screen with its week,
 * month, quarter and year list pages, the create screen, and the plan content screen that edits,
 * publishes, fills in, scores, shows reviews and deletes. Each test logs in, builds activities
 * with Robolectric, taps views, and polls with TestServer.waitFor until the screen or a dialog
 * reflects the server's reply. It then checks both what the screen shows and the records in the
 * server's workPlans table. Tests that change a plan work on a copy made by PlanUi.copy, so the
 * seeded plans stay as the other tests expect them.
 */
package com.ai.partybuild.plan;

import static com.ai.partybuild.plan.PlanUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ai.data.CommConstant;
import com.ai.partybuild.R;
import com.ai.partybuild.TestServer;
import com.ai.stub.PartyServer;
import com.ai.ui.partybuild.plan.NewPlanCreateActivity;
import com.ai.ui.partybuild.plan.PlanContentActivity;
import com.ai.ui.partybuild.plan.PlanNewHomeActivity;
import com.ai.ui.partybuild.plan.layout.PlanListPage;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ObjectNode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** P1-P5: periodic work plans. */
@RunWith(RobolectricTestRunner.class)
public class WorkPlanTest {

    /**
     * Set in setUp; the tests read and edit plan records through it directly.
     */
    private PartyServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        // Logs in before each test, so the screens below make their requests as this user.
        TestServer.loginAs("cadre01");
    }

    private static PullToRefreshListView page(PlanNewHomeActivity home, String field) {
        // The home screen keeps one PlanListPage per tab in private fields, read here by name; the
        // month page's field is named moneyPage.
        return (PullToRefreshListView) ReflectionHelpers.<PlanListPage>getField(home, field).findViewById(R.id.listView_comm);
    }

    private static PlanContentActivity open(String planId, String type, String state) {
        // These are the three extras that p1 sees a tapped home-list row send. Types used here are
        // 4 week, 3 month, 2 quarter and 1 year; states are 1 unpublished, 2 published, 3
        // submitted and 4 reviewed.
        Intent i = new Intent().putExtra("plansId", planId).putExtra("planType", type).putExtra("planState", state);
        // setup() takes the screen through create, start and resume before it is returned.
        return Robolectric.buildActivity(PlanContentActivity.class, i).setup().get();
    }

    @Test
    public void p1_myPlansByPeriod() throws Exception {
        PlanNewHomeActivity home = Robolectric.buildActivity(PlanNewHomeActivity.class).setup().get();
        PullToRefreshListView week = page(home, "weekPage");
        // The week page is the tab shown first; wait for its load before reading rows.
        TestServer.waitFor(() -> rows(week).contains("王建国2026年第51周工作计划"));
        // The row lays out title, state label, an empty text and the creation time in that order.
        assertTrue(rows(week), rows(week).contains("王建国2026年第51周工作计划|未发布||创建时间：2026-12-14 08:30:00"));

        // A year plan made while the 年 tab was never opened is listed once.
        home.findViewById(R.id.ib_create).performClick();
        // The year entry starts the create screen, but it is not run here. Instead the test adds a
        // year plan to the server and hands home the RESULT_OK with PlanType 1 that the create
        // screen would return.
        ReflectionHelpers.<View>getField(home, "popView").findViewById(R.id.ll_create_year).performClick();
        // copy stores the seeded plan under a new id; the record found by that id is then turned
        // into a year plan.
        ObjectNode plan = server.find("workPlans", "planId", copy("workPlans", "WP0002"));
        plan.put("planType", "1");
        plan.put("title", "王建国2026年工作计划");
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("PlanType", "1"));
        PullToRefreshListView year = page(home, "yearPage");
        // Also waits for the latest dialog to close, so the count below sees the settled list and
        // not one that is still loading.
        TestServer.waitFor(() -> rows(year).contains("王建国2026年工作计划") && !dialog().isShowing());
        // With limit -1, split keeps empty ends: a title listed once gives 2 pieces, and twice
        // gives 3. Expecting 2 shows that the result and the first opening of the tab did not both
        // add the plan.
        assertEquals(rows(year), 2, rows(year).split("王建国2026年工作计划", -1).length);

        home.findViewById(R.id.tv_month).performClick();
        PullToRefreshListView month = page(home, "moneyPage");
        TestServer.waitFor(() -> rows(month).contains("王建国2026年第12月工作计划|已发布"));
        home.findViewById(R.id.tv_quarter).performClick();
        TestServer.waitFor(() -> rows(page(home, "quarterPage")).contains("王建国2026年第4季度工作计划|已评阅"));

        // tapRow adds 1 for the header row, so this is the first data row.
        tapRow(month, 0);
        Intent next = TestServer.nextStarted(home);
        assertEquals(PlanContentActivity.class.getName(), next.getComponent().getClassName());
        // That row is the seeded published month plan: type 3, state 2.
        assertEquals("WP0001", next.getStringExtra("plansId"));
        assertEquals("3", next.getStringExtra("planType"));
        assertEquals("2", next.getStringExtra("planState"));
    }

    @Test
    public void p2_createWeekPlanWithAttachment() throws Exception {
        PlanNewHomeActivity home = Robolectric.buildActivity(PlanNewHomeActivity.class).setup().get();
        home.findViewById(R.id.ib_create).performClick();
        ReflectionHelpers.<View>getField(home, "popView").findViewById(R.id.ll_create_week).performClick();
        // The create screen is started from the real intent home sent, so its result can be handed
        // back to home later.
        Intent started = TestServer.nextStarted(home);
        NewPlanCreateActivity create = TestServer.start(started);
        // The title names this week, and the week chosen is the one holding today: "第N周 MM-dd ~ MM-dd".
        String title = text(create, R.id.plan_edit_title);
        String week = text(create, R.id.tv_choose_week);
        // The replaceAll keeps only the week part plus a space. A title with 第7周 yields "第7周 ",
        // which must open the week field.
        assertTrue(title + week, title.matches("王建国\\d{4}年第\\d+周工作计划") && week.startsWith(title.replaceAll(".*年(第\\d+周).*", "$1 ")));

        ((EditText) create.findViewById(R.id.plan_edit_title)).setText("王建国本周入户计划");
        ListView list = create.findViewById(R.id.LNSV_plan_list);
        // The layout pass creates the child rows; without it getChildAt(0) below returns null.
        rows(list);
        ((EditText) list.getChildAt(0).findViewById(R.id.edt_plan_title)).setText("入户走访");
        ((EditText) list.getChildAt(0).findViewById(R.id.edt_plan_content)).setText("走访5户贫困户");
        list.getChildAt(0).findViewById(R.id.ll_calendar).performClick();
        // Sets the first task's completion date through the calendar's listener.
        pickDate(2026, 12, 18);
        // The attachment entry sits in the list's third child.
        list.getChildAt(2).findViewById(R.id.ll_add_attachment).performClick();
        Intent attachIntent = TestServer.nextStarted(create);
        Activity attach = TestServer.start(attachIntent);
        // The attach screen receives the broadcast path. Confirming sets its result, and finish
        // hands that result to the create screen.
        pickFile("走访记录.txt", "五户走访记录");
        attach.findViewById(R.id.btn_confirm).performClick();
        finish(create, attachIntent, attach);

        create.findViewById(R.id.btn_create_plan).performClick();
        // Each answer waits until the dialog with that title shows before tapping, because the
        // dialogs come up only after the request.
        answer("是否新增？", R.id.btn_left);
        answer("操作成功！", R.id.btn_middle);
        assertTrue(create.isFinishing());
        // The new plan is the last record in the table.
        JsonNode plan = server.table("workPlans").get(server.table("workPlans").size() - 1);
        String range = plan.path("queryValue").asText();
        // queryValue reads "yyyy-MM-dd - yyyy-MM-dd", as p3 asserts. substring(5,10) is the
        // start's MM-dd and substring(18) the end's, which together must match the "MM-dd ~ MM-dd"
        // tail of the week field.
        assertTrue(range, week.endsWith(range.substring(5, 10) + " ~ " + range.substring(18)));
        // A plan saved from the create screen is unpublished, state 1.
        assertEquals("1", plan.path("state").asText());
        assertEquals("入户走访|走访5户贫困户|2026-12-18", plan.path("rows").get(0).path("task").asText() + "|"
                + plan.path("rows").get(0).path("content").asText() + "|" + plan.path("rows").get(0).path("completeDate").asText());
        String url = plan.path("attachs").get(0).path("attachUrl").asText();
        // attachUrl begins with the 8 characters "/upload/" (see p4). Dropping them leaves the
        // file name under the server's upload directory, whose bytes must equal what pickFile
        // wrote.
        assertEquals("五户走访记录", new String(java.nio.file.Files.readAllBytes(new java.io.File(server.uploadDir, url.substring(8)).toPath()), "UTF-8"));

        // Handing create's result to home makes the week page show the new title.
        finish(home, started, create);
        TestServer.waitFor(() -> rows(page(home, "weekPage")).contains("王建国本周入户计划|未发布"));
    }

    @Test
    public void p3_editThenPublishUnpublishedPlan() throws Exception {
        // The copy is a seeded draft week plan, so editing and publishing leave the original
        // alone.
        String id = copy("workPlans", "WP0003");
        PlanContentActivity content = open(id, "4", "1");
        TestServer.waitFor(() -> text(content, R.id.plan_edit_title).equals("王建国2026年第51周工作计划"));
        assertEquals("第51周 12-14 ~ 12-20", text(content, R.id.tv_choose_week));
        assertTrue(rows((ListView) content.findViewById(R.id.LNSV_plan_list)).contains("整理扶贫台账"));

        // Edit makes the fields editable; the create button then saves rather than adds.
        content.findViewById(R.id.btn_edit).performClick();
        ((EditText) content.findViewById(R.id.plan_edit_title)).setText("王建国第51周驻村计划");
        content.findViewById(R.id.btn_create_plan).performClick();
        answer("是否保存？", R.id.btn_left);
        answer("操作成功！", R.id.btn_middle);
        // The saved screen returns the plan type as PlanType, the same extra home receives in p1.
        assertEquals("4", shadowOf(content).getResultIntent().getStringExtra("PlanType"));
        JsonNode plan = server.find("workPlans", "planId", id);
        // Only the title changed: the state stays 1, and the week range and the rows are kept.
        assertEquals("王建国第51周驻村计划|1|2026-12-14 - 2026-12-20|整理扶贫台账", plan.path("title").asText() + "|" + plan.path("state").asText()
                + "|" + plan.path("queryValue").asText() + "|" + plan.path("rows").get(0).path("task").asText());

        // A fresh screen loads the saved plan before publishing, so publish acts on the saved
        // version.
        PlanContentActivity again = open(id, "4", "1");
        TestServer.waitFor(() -> text(again, R.id.plan_edit_title).equals("王建国第51周驻村计划"));
        again.findViewById(R.id.btn_release).performClick();
        answer("是否发布？", R.id.btn_left);
        answer("操作成功！", R.id.btn_middle);
        // Publishing moves the state from 1 to 2.
        assertEquals("2", server.find("workPlans", "planId", id).path("state").asText());
    }

    @Test
    public void p4_fillProgressAndSelfScore() throws Exception {
        String id = copy("workPlans", "WP0001");
        // A copy of the published month plan (type 3, state 2), whose tasks can be filled in.
        PlanContentActivity content = open(id, "3", "2");
        ListView list = content.findViewById(R.id.LNSV_plan_list);
        TestServer.waitFor(() -> rows(list).contains("走访贫困户"));
        assertEquals("12月", text(content, R.id.tv_choose_month_season));
        list.getChildAt(0).findViewById(R.id.btn_fill).performClick();
        Intent fillIntent = TestServer.nextStarted(content);
        // The first task's fill screen is started from the intent the content screen sent.
        Activity fill = TestServer.start(fillIntent);
        assertEquals("走访贫困户", text(fill, R.id.tv_title));
        fill.findViewById(R.id.ll_state).performClick();
        // The status choices live in a PopupWindow held in a private field. "doing" is stored as
        // completeStatus 2.
        ReflectionHelpers.<android.widget.PopupWindow>getField(fill, "popUpWindow").getContentView().findViewById(R.id.doing).performClick();
        ((EditText) fill.findViewById(R.id.edt_content)).setText("已走访6户");
        // The fill screen takes the broadcast path and shows only the file name.
        pickFile("走访照片.jpg", "jpeg");
        assertEquals("走访照片.jpg", text(fill, R.id.tv_attachment));
        fill.findViewById(R.id.btn_save).performClick();
        // The filled values go back to the content screen through its result and are sent only by
        // the submit below.
        finish(content, fillIntent, fill);

        ((EditText) content.findViewById(R.id.edt_score)).setText("85");
        content.findViewById(R.id.btn_create_plan).performClick();
        answer("是否提交所有填报？", R.id.btn_left);
        answer("操作成功！", R.id.btn_middle);
        JsonNode plan = server.find("workPlans", "planId", id);
        JsonNode row = plan.path("rows").get(0);
        // After the submit, the state becomes 3 and the self score is stored with the plan, while
        // the task keeps status, text and proof file name.
        assertEquals("3|85|2|已走访6户|走访照片.jpg", plan.path("state").asText() + "|" + plan.path("myScore").asText() + "|"
                + row.path("completeStatus").asText() + "|" + row.path("fillContent").asText() + "|" + row.path("proofMaterialName").asText());
        assertTrue(row.path("proofMaterialUrl").asText().startsWith("/upload/"));
    }

    @Test
    public void p5_fillResultsAndReviews() throws Exception {
        // The seeded reviewed quarter plan (type 2, state 4) is only read here, so no copy is
        // needed.
        PlanContentActivity content = open("WP0002", "2", "4");
        ListView list = content.findViewById(R.id.LNSV_plan_list);
        TestServer.waitFor(() -> rows(list).contains("完成产业项目验收"));
        assertEquals("第4季度", text(content, R.id.tv_choose_month_season));
        assertEquals("90", text(content, R.id.edt_score));
        list.getChildAt(0).findViewById(R.id.btn_fill).performClick();
        Activity fill = TestServer.start(TestServer.nextStarted(content));
        assertEquals("已完成|已通过县级验收", text(fill, R.id.tv_state) + "|" + text(fill, R.id.edt_content));
        // In state 4 the fill screen is read-only: it shows the stored result and hides save.
        assertEquals(View.GONE, fill.findViewById(R.id.btn_save).getVisibility());

        // Reviewed plans offer 查看评阅 in the top-right corner, which opens the reviews screen.
        assertEquals("查看评阅", text(content, R.id.top_right_tv));
        content.findViewById(R.id.top_right_tv).performClick();
        Activity reviews = TestServer.start(TestServer.nextStarted(content));
        TestServer.waitFor(() -> text(reviews, R.id.tv_point).equals("评分:92分"));
        // The leader's review is laid out as separate views and team reviews as a list; each one
        // shows name, score, text and time.
        assertTrue(texts(reviews.findViewById(R.id.ll_leader_comment)).contains("刘晓红|评分:92分|完成较好，继续保持。|2026-12-10 16:00"));
        assertTrue(rows((ListView) reviews.findViewById(R.id.lv_team_comment)).contains("陈志明|评分:90分|走访记录详实。|2026-12-11 09:30"));
    }

    @Test
    public void workPlanStatesAreKeptByTheServer() throws Exception {
        // A list opened before the plan was published still offers 发布: the server refuses it.
        String published = copy("workPlans", "WP0001");
        // The copy is published, but the screen is told state 1, so it still offers 发布.
        PlanContentActivity stale = open(published, "3", "1");
        TestServer.waitFor(() -> !text(stale, R.id.plan_edit_title).isEmpty());
        stale.findViewById(R.id.btn_release).performClick();
        answer("是否发布？", R.id.btn_left);
        // The server refuses, the screen reports failure with the server's reason as a toast, and
        // the record keeps state 2.
        answer("操作失败！", R.id.btn_middle);
        assertEquals("计划已发布，不能再修改", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("2", server.find("workPlans", "planId", published).path("state").asText());

        String draft = copy("workPlans", "WP0003");
        PlanContentActivity content = open(draft, "4", "1");
        TestServer.waitFor(() -> !text(content, R.id.plan_edit_title).isEmpty());
        // Deleting a draft removes its record, so find then returns null.
        content.findViewById(R.id.btn_delete).performClick();
        answer("是否删除？", R.id.btn_left);
        answer("操作成功！", R.id.btn_middle);
        assertEquals(null, server.find("workPlans", "planId", draft));
    }
}
