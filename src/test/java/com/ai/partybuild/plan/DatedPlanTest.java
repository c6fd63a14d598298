/*
 * Robolectric tests for the dated-plan screens: the category grid and search, plans received as
 * main or copy recipient, creating a plan with recipients and an attachment, review comments and
 * replies, and progress and summary. They also cover paging of received plans, including a page
 * whose load failed. The tests run against the shared stub server, using the PlanUi helpers to
 * read rows, tap and answer dialogs. Several tests copy a seeded plan first, so their edits leave
 * the seed rows unchanged. Screens share static state through CommConstant modes and
 * BusinessApplication maps, which the tests set directly before building an activity. setUp logs
 * in as cadre01.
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
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ai.data.CommConstant;
import com.ai.framework.business.BusinessApplication;
import com.ai.partybuild.R;
import com.ai.partybuild.TestServer;
import com.ai.stub.PartyServer;
import com.ai.ui.partybuild.plan.PlanCompleteSummaryActivity;
import com.ai.ui.partybuild.plan.PlanCreateActivity;
import com.ai.ui.partybuild.plan.PlanHomeActivity;
import com.ai.ui.partybuild.plan.PlanListActivity;
import com.ai.ui.partybuild.plan.PlanMarkingActivity;
import com.ai.ui.partybuild.plan.PlanReceivedListActivity;
import com.ai.ui.partybuild.plan.PlanRecivedListNewActivity;
import com.ai.ui.partybuild.plan.layout.PlanChaoSongLinearLayout;
import com.ai.ui.partybuild.plan.layout.PlanZhuSongLinearLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.codehaus.jackson.JsonNode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/** P6-P10: dated plans with main and copy recipients. */
@RunWith(RobolectricTestRunner.class)
public class DatedPlanTest {

    /**
     * Stub server whose plans table and upload directory the tests inspect.
     */
    private PartyServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        TestServer.loginAs("cadre01");
    }

    private static PullToRefreshListView list(Activity a, int id) {
        // Each plan screen keeps its pull-to-refresh list under its own id, so the id is passed
        // in.
        return a.findViewById(id);
    }

    private static Activity marking(String planId, String from) {
        // from is "isReceived" for a recipient's view; a null from opens the owner's view, as p9
        // shows.
        Intent i = new Intent().putExtra("plansId", planId).putExtra("from", from);
        return Robolectric.buildActivity(PlanMarkingActivity.class, i).setup().get();
    }

    /** The contacts picker leaves the chosen people under the UUID it was opened with. */
    private static void pick(Activity a, int field, String code, String name) {
        // Answers the contacts picker the way it leaves its choice: a map holding checkCodes and
        // nameByCode is stored in mpersons under the UUID extra from the picker intent, and then
        // an empty RESULT_OK result is delivered. The singleton collections are immutable, so they
        // are copied into a HashSet and HashMap.
        a.findViewById(field).performClick();
        Intent picker = TestServer.nextStarted(a);
        Map<String, Object> chosen = new HashMap<>();
        chosen.put("checkCodes", new HashSet<>(java.util.Collections.singleton(code)));
        chosen.put("nameByCode", new HashMap<>(java.util.Collections.singletonMap(code, name)));
        BusinessApplication.mpersons.put(picker.getStringExtra("UUID"), chosen);
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void p6_categoryGridMyPlansAndSearch() throws Exception {
        PlanHomeActivity home = Robolectric.buildActivity(PlanHomeActivity.class).setup().get();
        GridView grid = home.findViewById(R.id.gv_plan_home);
        grid.measure(0, 0);
        // The grid has no child views until it is measured and laid out.
        grid.layout(0, 0, 480, 2000);
        assertTrue(texts(grid), texts(grid).startsWith("周计划|月计划|季度计划|"));
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // Tapping the first category sets the global PlanMode to "4", which the plan list opened
        // next reads.
        assertEquals("4", CommConstant.PlanType.PlanMode);
        PlanListActivity plans = TestServer.start(TestServer.nextStarted(home));
        PullToRefreshListView list = list(plans, R.id.plan_list);
        // A row reads title|state|content|end date|review count.
        TestServer.waitFor(() -> rows(list).contains("第51周驻村工作安排|尚未开始|入户走访、整理扶贫台账。|结束时间：2026-12-20|评阅(0)"));
        // A plan from another category or owner is not listed.
        assertTrue(rows(list), !rows(list).contains("十二月党员发展工作计划"));

        ((EditText) plans.findViewById(R.id.edit_search)).setText("党员");
        plans.findViewById(R.id.text_search).performClick();
        TestServer.waitFor(() -> !dialog().isShowing());
        // only the list's pull header is left
        assertEquals(1, list.getRefreshableView().getAdapter().getCount());
        // Clearing the search box and searching again brings the full list back.
        plans.findViewById(R.id.iv_cancel).performClick();
        plans.findViewById(R.id.text_search).performClick();
        TestServer.waitFor(() -> !dialog().isShowing());
        assertTrue(rows(list).contains("第51周驻村工作安排"));
        tapRow(list, 0);
        Intent next = TestServer.nextStarted(plans);
        assertEquals(PlanMarkingActivity.class.getName(), next.getComponent().getClassName());
        // Row 0 opens the marking screen for PL0002.
        assertEquals("PL0002", next.getStringExtra("plansId"));
    }

    @Test
    public void p7_plansReceivedAsMainOrCopy() throws Exception {
        PlanHomeActivity home = Robolectric.buildActivity(PlanHomeActivity.class).setup().get();
        home.findViewById(R.id.ll_zhusong).performClick();
        Intent started = TestServer.nextStarted(home);
        // The main-recipient entry opens the received list with operatorType "1".
        assertEquals("1", started.getStringExtra("operatorType"));
        PlanReceivedListActivity received = TestServer.start(started);
        PullToRefreshListView list = list(received, R.id.plan_list);
        TestServer.waitFor(() -> rows(list).contains("十二月党员发展工作计划|进行中|完成两名入党积极分子的考察和培养。|结束时间：2026-12-31"));
        tapRow(list, 0);
        Intent next = TestServer.nextStarted(received);
        assertEquals(PlanMarkingActivity.class.getName(), next.getComponent().getClassName());
        // A received plan opens the marking screen in its "isReceived" mode.
        assertEquals("PL0001|isReceived", next.getStringExtra("plansId") + "|" + next.getStringExtra("from"));

        TestServer.loginAs("cadre03");
        PlanRecivedListNewActivity tabs = Robolectric.buildActivity(PlanRecivedListNewActivity.class).setup().get();
        tabs.findViewById(R.id.RBtn_chaosong).performClick();
        android.support.v4.view.ViewPager pager = tabs.findViewById(R.id.vPager_plan);
        // The copy tab button moves the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
        PullToRefreshListView main = null, copy = null;
        // Pages are told apart by their layout class, because both pages use the same list id.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page instanceof PlanZhuSongLinearLayout) main = page.findViewById(R.id.matter_list);
            if (page instanceof PlanChaoSongLinearLayout) copy = page.findViewById(R.id.matter_list);
        }
        PullToRefreshListView copyList = copy;
        TestServer.waitFor(() -> rows(copyList).contains("十二月党员发展工作计划"));
        // cadre03 is not a main recipient of any plan, so the main list holds only its header.
        assertEquals(1, main.getRefreshableView().getAdapter().getCount());
    }

    @Test
    public void p8_createDatedPlanWithRecipients() throws Exception {
        // PlanMode is a global static, so it is set before the create screen reads it; p6 shows
        // the grid normally sets it.
        CommConstant.PlanType.PlanMode = "3";
        PlanCreateActivity create = Robolectric.buildActivity(PlanCreateActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.plan_edit_title)).setText("元月产业发展计划");
        pick(create, R.id.plan_tv_zhusong, "cadre02", "刘晓红");
        pick(create, R.id.plan_tv_chaosong, "cadre03", "陈志明");
        assertEquals("刘晓红|陈志明", text(create, R.id.plan_tv_zhusong) + "|" + text(create, R.id.plan_tv_chaosong));
        create.findViewById(R.id.plan_tv_startTime).performClick();
        // Choosing 2026-12-16 as start in mode 3 fills the end date as 2026-12-31, the last day of
        // that month.
        pickDate(2026, 12, 16);
        assertEquals("2026-12-16|2026-12-31", text(create, R.id.plan_tv_startTime) + "|" + text(create, R.id.plan_tv_endTime));
        ((EditText) create.findViewById(R.id.plan_et_content)).setText("落实三个大棚的春耕准备。");
        create.findViewById(R.id.ll_plan_addattachment).performClick();
        Intent attachIntent = TestServer.nextStarted(create);
        // The attachment screen is started for real so pickFile can add a file to it.
        Activity attach = TestServer.start(attachIntent);
        pickFile("春耕安排.txt", "三个大棚");
        attach.findViewById(R.id.btn_confirm).performClick();
        // PlanUi.finish hands the attachment screen's result back to the create screen.
        finish(create, attachIntent, attach);

        create.findViewById(R.id.btn_create_plan).performClick();
        answer("发布成功", R.id.btn_middle);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        // The new plan is the last row of the plans table.
        JsonNode plan = server.table("plans").get(server.table("plans").size() - 1);
        // mainFor and copyFor are stored as JSON arrays of codes.
        assertEquals("元月产业发展计划|3|2026-12-16|2026-12-31|[\"cadre02\"]|[\"cadre03\"]", plan.path("title").asText() + "|" + plan.path("planType").asText()
                + "|" + plan.path("startDate").asText() + "|" + plan.path("endDate").asText() + "|" + plan.path("mainFor") + "|" + plan.path("copyFor"));
        JsonNode file = plan.path("attachs").get(0);
        assertEquals("春耕安排.txt", file.path("attachName").asText());
        // substring(8) drops the "/upload/" prefix, so "/upload/x.txt" maps to uploadDir/x.txt.
        File stored = new File(server.uploadDir, file.path("attachUrl").asText().substring(8));
        // The upload finishes asynchronously, so the file's existence is polled for.
        TestServer.waitFor(stored::exists);
        assertEquals("三个大棚", new String(Files.readAllBytes(stored.toPath()), "UTF-8"));
    }

    @Test
    public void p9_reviewCommentsAndReplies() throws Exception {
        // copy returns the id of a fresh copy of PL0001, so comments added here never touch the
        // seed plan.
        String id = copy("plans", "PL0001");
        // MatterMode is a global static that the marking screen reads; it is set before the screen
        // is built.
        CommConstant.MatterReceivedType.MatterMode = "1";
        Activity reviewer = marking(id, "isReceived");
        PullToRefreshListView list = list(reviewer, R.id.plan_pull_refresh_list);
        // The seeded review reads reviewer, an empty field, comment and time.
        TestServer.waitFor(() -> rows(list).contains("王建国：||进度正常，请按时完成。|2026-12-09 09:00"));
        reviewer.findViewById(R.id.btn_plan_marking).performClick();
        ((EditText) dialog().findViewById(R.id.et_feedback_content)).setText("请补充考察材料");
        tap(R.id.btn_feedback);
        answer("评阅成功", R.id.btn_middle);
        // The new comment is listed first, ahead of the seeded one.
        TestServer.waitFor(() -> rows(list).startsWith("王建国：||请补充考察材料|"));

        TestServer.loginAs("cadre02");
        Activity owner = marking(id, null);
        PullToRefreshListView mine = list(owner, R.id.plan_pull_refresh_list);
        TestServer.waitFor(() -> rows(mine).contains("请补充考察材料"));
        // Both visibilities are compared as one string: the review button is shown to the reviewer
        // and hidden from the owner.
        assertEquals(View.VISIBLE + "|" + View.GONE, reviewer.findViewById(R.id.btn_plan_marking).getVisibility() + "|"
                + owner.findViewById(R.id.btn_plan_marking).getVisibility());
        // Child 1 is the first comment row after the header.
        mine.getRefreshableView().getChildAt(1).findViewById(R.id.btn_reply).performClick();
        ((EditText) dialog().findViewById(R.id.et_feedback_content)).setText("已补充");
        tap(R.id.btn_feedback);
        // The reply shows under its comment, after the replier's name.
        TestServer.waitFor(() -> rows(mine).startsWith("王建国：||请补充考察材料|") && rows(mine).contains("|刘晓红  回复：|已补充|"));
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        // comments[0] is the comment just replied to, and it records the replier's name.
        assertEquals("刘晓红", server.find("plans", "planId", id).path("comments").get(0).path("replyName").asText());
    }

    @Test
    public void p10_progressFeedbackAndSummary() throws Exception {
        String id = copy("plans", "PL0002");
        PlanCompleteSummaryActivity plan = Robolectric.buildActivity(PlanCompleteSummaryActivity.class,
                new Intent().putExtra("planId", id)).setup().get();
        // The progress and summary pages are private fields, so ReflectionHelpers reads them.
        View complete = ReflectionHelpers.getField(plan, "completePage");
        // State "0" shows the plan's progress has loaded before the state popup is used.
        TestServer.waitFor(() -> "0".equals(ReflectionHelpers.getField(complete, "currentState")));
        complete.findViewById(R.id.tv_plan_state).performClick();
        ListView states = ReflectionHelpers.<PopupWindow>getField(complete, "popupWindow").getContentView().findViewById(R.id.list_green_name);
        states.performItemClick(null, 1, 1);
        ((EditText) complete.findViewById(R.id.edit_content)).setText("已走访3户");
        complete.findViewById(R.id.btn_submit).performClick();
        answer("提交成功", R.id.btn_middle);
        // The submitted progress appears in the feedback list with its state label.
        TestServer.waitFor(() -> rows((PullToRefreshListView) complete.findViewById(R.id.plan_list)).contains("|进行中|已走访3户|"));
        assertEquals("1", server.find("plans", "planId", id).path("planState").asText());

        plan.findViewById(R.id.RBtn_situation_summary).performClick();
        View summary = ReflectionHelpers.getField(plan, "summaryPage");
        // The button reads the add label while no summary exists.
        TestServer.waitFor(() -> text(summary, R.id.btn_submit).equals("新增"));
        summary.findViewById(R.id.btn_submit).performClick();
        // Two clicks are needed before the empty-content toast appears.
        summary.findViewById(R.id.btn_submit).performClick();
        assertEquals("总结内容不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) summary.findViewById(R.id.et_plan_summary_content)).setText("本周完成走访任务。");
        summary.findViewById(R.id.btn_submit).performClick();
        answer("提交成功", R.id.btn_middle);
        // After a successful submit the summary text is shown and the button switches to its edit
        // label.
        assertEquals("本周完成走访任务。|修改", text(summary, R.id.tv_plan_summary_content) + "|" + text(summary, R.id.btn_submit));
        assertEquals("本周完成走访任务。", server.find("plans", "planId", id).path("summaryContent").asText());
    }

    @Test
    public void aPageThatFailedToLoadComesWithTheNextPullUp() throws Exception {
        // Eleven copies add enough main-recipient plans to need more than one page.
        for (int i = 0; i < 11; i++) copy("plans", "PL0001");
        PlanReceivedListActivity received = Robolectric.buildActivity(PlanReceivedListActivity.class,
                new Intent().putExtra("operatorType", "1")).setup().get();
        PullToRefreshListView list = list(received, R.id.plan_list);
        // The first page is ten plans plus the header, 11 in all.
        TestServer.waitFor(() -> list.getRefreshableView().getAdapter().getCount() == 11);
        int mine = 0;
        for (JsonNode p : server.table("plans")) mine += p.path("mainFor").toString().contains("\"cadre01\"") ? 1 : 0;
        // At most two pages of ten plus the header: with 13 plans the count is 14, and with 25 it
        // is capped at 21.
        int twoPages = Math.min(mine, 20) + 1;
        // The pull-up listener is private, so it is read by reflection and called directly.
        PullToRefreshBase.OnRefreshListener2<ListView> pull = ReflectionHelpers.getField(list, "listener2");
        String url = CommConstant.HTTP_URL_PRE;
        // Pointing the base URL at an unreachable local port makes this pull-up fail with the
        // network toast; finally restores the URL for the rest of the run.
        CommConstant.HTTP_URL_PRE = "http://127.0.0.1:1/partybuild";
        try {
            pull.onPullUpToRefresh(list);
            TestServer.waitFor(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            CommConstant.HTTP_URL_PRE = url;
        }
        // The second pull-up must fetch the page that failed, not skip past it.
        pull.onPullUpToRefresh(list);
        TestServer.waitFor(() -> list.getRefreshableView().getAdapter().getCount() > 11);
        // The count equals exactly two pages, so no page was lost or loaded twice.
        assertEquals(twoPages, list.getRefreshableView().getAdapter().getCount());
    }

    @Test
    public void receivedListsShowOnlyMyPlansTenAPage() throws Exception {
        // Adds main-recipient plans for cadre01 so that a second page exists.
        for (int i = 0; i < 11; i++) copy("plans", "PL0001");
        PlanReceivedListActivity received = Robolectric.buildActivity(PlanReceivedListActivity.class,
                new Intent().putExtra("operatorType", "1")).setup().get();
        PullToRefreshListView list = list(received, R.id.plan_list);
        // ten a page, after the list's pull header
        TestServer.waitFor(() -> list.getRefreshableView().getAdapter().getCount() == 11);
        int mine = 0;
        for (JsonNode p : server.table("plans")) mine += p.path("mainFor").toString().contains("\"cadre01\"") ? 1 : 0;
        // All plans plus the header, assuming one pull-up loads the rest.
        int all = mine + 1;
        ReflectionHelpers.<PullToRefreshBase.OnRefreshListener2<ListView>>getField(list, "listener2").onPullUpToRefresh(list);
        TestServer.waitFor(() -> list.getRefreshableView().getAdapter().getCount() == all);

        // cadre03 is only a copy recipient of these plans.
        TestServer.loginAs("cadre03");
        PlanReceivedListActivity other = Robolectric.buildActivity(PlanReceivedListActivity.class,
                new Intent().putExtra("operatorType", "1")).setup().get();
        TestServer.waitFor(() -> !dialog().isShowing());
        // A user who is only a copy recipient gets an empty main list, header only.
        assertEquals(1, list(other, R.id.plan_list).getRefreshableView().getAdapter().getCount());
    }
}
