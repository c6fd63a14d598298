/*
 * Exercises the collaborative-matter screens against the PartyServer stub: the tabbed home pager,
 * the matter detail, the opinion list, the create and edit form, the attachment list and the
 * counts home. Each test logs in through TestServer (cadre01 by default from setUp) and builds
 * activities with Robolectric. It drives views by id and answers requests started for result with
 * the Screens helpers. Afterwards it checks both the screen text and the stored matter, which is
 * fetched from the server by field. CommConstant.MatterType.MatterMode is a static field set
 * before the detail, dispose and create screens are built. Pickers are answered by putting data in
 * BusinessApplication's static maps under a key and returning that key in the result intent.
 */
package com.ai.partybuild.office;

import static com.ai.partybuild.office.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.TestServer;
import com.ai.stub.PartyServer;
import com.ai.data.CommConstant;
import com.ai.framework.business.BusinessApplication;
import com.ai.partybuild.protocol.xtoffice.matters.matters108.req.Attach;
import com.ai.partybuild.protocol.xtoffice.matters.matters108.req.AttachList;
import com.ai.ui.partybuild.contacts.NewContactsActivity;
import com.ai.ui.partybuild.matter.AttachListActivity;
import com.ai.ui.partybuild.matter.MatterContentActivity;
import com.ai.ui.partybuild.matter.MatterCreateActivity;
import com.ai.ui.partybuild.matter.MatterDisposeActivity;
import com.ai.ui.partybuild.matter.MatterHomeActivity;
import com.ai.ui.partybuild.matter.MatterListActivity;
import com.ai.ui.partybuild.matter.MatterHomeViewPage;
import com.ai.ui.partybuild.matter.layout.MatterNoDoLinearLayout;
import com.ai.ui.partybuild.matter.layout.MatterReadySendLinearLayout;
import com.ai.ui.partybuild.matter.layout.MatterSendedLinearLayout;
import com.squareup.timessquare.CalendarView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.codehaus.jackson.JsonNode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/** M1-M9: collaborative matters. */
@RunWith(RobolectricTestRunner.class)
public class MatterTest {

    /**
     * Stub server for the matter data; setUp fetches it and logs in as cadre01 before every test.
     */
    private PartyServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        TestServer.loginAs("cadre01");
    }

    /**
     * Lays out the pager before searching it, then finds the page view of the given layout class
     * and the pull-to-refresh list inside that page.
     */
    private static PullToRefreshListView list(ViewPager pager, Class<?> page) {
        layout(pager);
        // The unchecked cast lets callers pass a layout class as a plain Class.
        return find(find(pager, (Class<? extends android.view.View>) page), PullToRefreshListView.class);
    }

    @Test
    public void m1_ownMattersInFourTabs() throws Exception {
        // Expected rows are '|'-separated strings: title, content, importance, state and the
        // opinion count, in that order.
        MatterHomeViewPage a = Robolectric.buildActivity(MatterHomeViewPage.class).setup().get();
        ViewPager pager = a.findViewById(R.id.vPager_matter);
        PullToRefreshListView pending = list(pager, MatterNoDoLinearLayout.class);
        // The list fills from an asynchronous request, so the test waits before asserting. The
        // rows text is the failure message, so a mismatch shows what was loaded.
        TestServer.waitFor(() -> rows(pending).contains("道路硬化验收"));
        assertTrue(rows(pending), rows(pending).contains("道路硬化验收|参加通组道路硬化工程验收。|普通|待办|评阅(0)|"));

        // Tapping the sent tab changes both the page title and the pager page.
        a.findViewById(R.id.tv_sended).performClick();
        assertEquals("已发事项", ((TextView) a.findViewById(R.id.tv_top_title)).getText().toString());
        PullToRefreshListView sent = list(pager, MatterSendedLinearLayout.class);
        TestServer.waitFor(() -> rows(sent).contains("冬季防火安全检查"));
        assertTrue(rows(sent), rows(sent).contains("冬季防火安全检查|各村组织一次冬季防火安全检查。|非常重要|办理中|评阅(1)|"));
        assertTrue(rows(sent), !rows(sent).contains("党员信息采集"));

        // A pending row opens the detail with directShowAttachList set, the same flag that
        // detail() adds when fromPending is true.
        clickRow(pending, 0);
        Intent next = TestServer.nextStarted(a);
        assertEquals(MatterContentActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("directShowAttachList", false));
    }

    /**
     * Builds a detail screen for one matter id. The mode static is set before the build because
     * setup runs the lifecycle at once. fromPending adds the two extras that a pending row passes.
     */
    private static MatterContentActivity detail(String mode, String id, boolean fromPending) {
        CommConstant.MatterType.MatterMode = mode;
        Intent in = new Intent().putExtra("mattersId", id);
        if (fromPending) in.putExtra("directShowAttachList", true).putExtra("showCreatePerson", true);
        return Robolectric.buildActivity(MatterContentActivity.class, in).setup().get();
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_top_title)).getText().toString();
    }

    /** Puts picked people under the picker's UUID, as NewContactsActivity does, and answers the request. */
    static void pick(Activity a, String... codeAndName) {
        // Peek leaves the request queued, so answer below can still reply to it. The assertion
        // makes sure the request belongs to the people picker.
        Intent started = shadowOf(a).peekNextStartedActivityForResult().intent;
        assertEquals(NewContactsActivity.class.getName(), started.getComponent().getClassName());
        HashSet<String> codes = new HashSet<>();
        Map<String, String> names = new HashMap<>();
        // Arguments alternate code and name; ("cadre02", "N") yields codes {cadre02} and names
        // {cadre02=N}. An odd count throws ArrayIndexOutOfBoundsException on codeAndName[i + 1].
        for (int i = 0; i < codeAndName.length; i += 2) {
            codes.add(codeAndName[i]);
            names.put(codeAndName[i], codeAndName[i + 1]);
        }
        Map<String, Object> picked = new HashMap<>();
        picked.put("checkCodes", codes);
        picked.put("nameByCode", names);
        // The selection is stored under the UUID the screen put in its request, and the same UUID
        // is returned so the screen can find it.
        BusinessApplication.mpersons.put(started.getStringExtra("UUID"), picked);
        answer(a, new Intent().putExtra("UUID", started.getStringExtra("UUID")));
    }

    /**
     * Returns the stored matter JSON whose field equals value, or null once the matter is deleted,
     * as m7 expects.
     */
    private JsonNode matter(String field, String value) {
        return server.find("matters", field, value);
    }

    @Test
    public void m2_matterDetailWithAttachmentsAndOpinions() throws Exception {
        // The attachment's stored file is written into the upload directory first, so opening the
        // first attachment has content to compare.
        Files.write(new File(server.uploadDir, "AT0001_repair.txt").toPath(), "屋顶三处漏雨".getBytes(StandardCharsets.UTF_8));
        MatterContentActivity a = detail("2", "MT0001", true);
        TestServer.waitFor(() -> texts(a).contains("村级活动场所维修"));
        // texts(a) is compared as one '|'-separated string, so the on-screen order of labels and
        // values matters.
        assertTrue(texts(a), texts(a).contains("事项|处理意见(0)|主题：|村级活动场所维修|处理人员：|王建国,陈志明|创建人：|刘晓红|重要程度：|重要|"
                + "处理时限：|2026-12-20|内容：|请核实活动室屋顶漏雨情况并报维修预算。|附加说明：|预算请附照片|维修清单.txt|"));
        // In pending mode the detail shows the hand-on and finish buttons.
        assertTrue(texts(a), texts(a).contains("转交|办结|"));

        ListView attachments = a.findViewById(R.id.matter_list);
        // Tapping the first attachment opens it, and opened(a) must equal the content written at
        // the start.
        attachments.performItemClick(null, 0, 0);
        assertEquals("屋顶三处漏雨", opened(a));

        // The top-right text opens the opinions screen and passes the logged-in code as
        // currentCode.
        a.findViewById(R.id.top_right_tv).performClick();
        Intent opinions = TestServer.nextStarted(a);
        assertEquals(MatterDisposeActivity.class.getName(), opinions.getComponent().getClassName());
        assertEquals("cadre01", opinions.getStringExtra("currentCode"));
    }

    @Test
    public void m3_handPendingMatterOn() throws Exception {
        MatterContentActivity a = detail("2", "MT0008", true);
        TestServer.waitFor(() -> texts(a).contains("贫困户走访"));
        a.findViewById(R.id.btn_transmit_matter).performClick();
        // Handing the matter on to the logged-in user is refused with a toast, and the test stays
        // on the detail.
        answer(a, new Intent().putExtra("operationCode", "cadre01"));
        assertEquals("该人员已有该事项", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.btn_transmit_matter).performClick();
        // answer returns the request it replied to, so the flag the detail set on the picker can
        // be checked.
        Intent picker = answer(a, new Intent().putExtra("operationCode", "cadre03"));
        assertTrue(picker.getBooleanExtra("fromMatterContentActivity", false));
        // Once the confirmation is accepted, the detail finishes with RESULT_OK and the server
        // lists the new code as the first handler.
        tapOk("转交成功");
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("cadre03", matter("mattersId", "MT0008").path("handlers").path(0).path("code").asText());
    }

    @Test
    public void m4_finishMatterWithOpinion() throws Exception {
        MatterContentActivity a = detail("2", "MT0011", true);
        TestServer.waitFor(() -> texts(a).contains("组织生活会筹备"));
        // Finishing opens a feedback dialog found by its label. The entered text becomes the first
        // advice's processContent, and the first handler is marked done.
        a.findViewById(R.id.btn_dispose_matter).performClick();
        Dialog feedback = dialog("内容：");
        ((EditText) feedback.findViewById(R.id.et_feedback_content)).setText("材料已备齐。");
        feedback.findViewById(R.id.btn_feedback).performClick();
        tapOk("处理成功");
        assertTrue(a.isFinishing());
        JsonNode m = matter("mattersId", "MT0011");
        assertTrue(m.path("handlers").path(0).path("done").asBoolean());
        assertEquals("材料已备齐。", m.path("advices").path(0).path("processContent").asText());

        // the matter leaves the pending tab for the done tab
        MatterHomeViewPage home = Robolectric.buildActivity(MatterHomeViewPage.class).setup().get();
        ViewPager pager = home.findViewById(R.id.vPager_matter);
        PullToRefreshListView pending = list(pager, MatterNoDoLinearLayout.class);
        TestServer.waitFor(() -> rows(pending).contains("道路硬化验收"));
        // The absence check comes after another pending title has loaded, so an empty,
        // not-yet-loaded list cannot pass it by accident.
        assertFalse(rows(pending).contains("组织生活会筹备"));
        home.findViewById(R.id.tv_done).performClick();
        PullToRefreshListView done = list(pager, com.ai.ui.partybuild.matter.layout.MatterDoneLinearLayout.class);
        // The done row shows the finished state and an opinion count of one.
        TestServer.waitFor(() -> rows(done).contains("组织生活会筹备|准备本月组织生活会材料。|重要|已办|评阅(1)|"));
    }

    @Test
    public void m5_creatorRepliesToOpinion() throws Exception {
        // With mode "1", the dispose screen shows reply buttons on opinion rows and no processing
        // entry.
        CommConstant.MatterType.MatterMode = "1";
        MatterDisposeActivity a = Robolectric.buildActivity(MatterDisposeActivity.class,
                new Intent().putExtra("currentCode", "cadre01").putExtra("mattersId", "MT0002")).setup().get();
        PullToRefreshListView list = a.findViewById(R.id.dispose_pull_refresh_list);
        TestServer.waitFor(() -> rows(list).contains("刘晓红：|回复|已组织各组自查，发现两处隐患已整改。|2026-12-05 16:20:00|"));
        assertFalse(texts(a).contains("处理|"));
        list.getRefreshableView().getChildAt(1).findViewById(R.id.btn_reply).performClick();
        Dialog reply = dialog("内容：");
        ((EditText) reply.findViewById(R.id.et_feedback_content)).setText("好的，继续保持。");
        reply.findViewById(R.id.btn_feedback).performClick();
        // After replying, the row shows the replier and the text, no reply button label remains in
        // the list, and a success toast appears.
        TestServer.waitFor(() -> rows(list).contains("王建国  回复：|好的，继续保持。|"));
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        assertFalse(rows(list).contains("回复|"));
        // The reply is stored as replyContent on the first advice of the matter.
        assertEquals("好的，继续保持。", matter("mattersId", "MT0002").path("advices").path(0).path("replyContent").asText());
    }

    /** Fills the form as a user would: title, content, the people, the deadline. */
    private static void fill(MatterCreateActivity a, String title, String... people) {
        ((EditText) a.findViewById(R.id.matter_edit_title)).setText(title);
        ((EditText) a.findViewById(R.id.matter_et_content)).setText(title + "的具体要求。");
        // The workflow field opens the people picker, which pick answers with code and name pairs.
        a.findViewById(R.id.matter_tv_workflow).performClick();
        pick(a, people);
        a.findViewById(R.id.matter_tv_deadline).performClick();
        // The deadline dialog's CalendarView listener is read by reflection and invoked directly,
        // selecting the date without touch events.
        CalendarView calendar = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), CalendarView.class);
        Calendar day = Calendar.getInstance();
        // The date set here is the one the form shows and the server later stores as
        // processEndDate.
        day.set(2027, Calendar.JANUARY, 20);
        ReflectionHelpers.<CalendarView.OnDateSelectedListener>getField(calendar, "listener").onDateSelected(day.getTime());
    }

    @Test
    public void m6_publishMatterWithAttachment() throws Exception {
        CommConstant.MatterType.MatterMode = "2";
        MatterCreateActivity a = Robolectric.buildActivity(MatterCreateActivity.class).setup().get();
        fill(a, "秸秆禁烧宣传", "cadre02", "刘晓红");
        // After picking, the workflow field shows a picked name, followed by the default
        // importance and the chosen deadline.
        assertTrue(texts(a), texts(a).contains("刘晓红|重要程度：|普通|流程期限：|2027-01-20|"));

        File file = new File(a.getCacheDir(), "检查表.doc");
        Files.write(file.toPath(), "一、禁烧范围".getBytes(StandardCharsets.UTF_8));
        a.findViewById(R.id.ll_matter_addattachment).performClick();
        Intent started = shadowOf(a).peekNextStartedActivityForResult().intent;
        assertEquals(AttachListActivity.class.getName(), started.getComponent().getClassName());
        // The attachment picker is answered through mapAttachList. One local entry with a name,
        // type and file path is stored under a key, and that key returns as attachment_UUID.
        AttachList attaches = new AttachList();
        Attach local = new Attach();
        local.setAttachId("");
        local.setAttachName(file.getName());
        local.setAttachType("4");
        local.setAttachPath(file.getPath());
        attaches.addAttach(local);
        BusinessApplication.mapAttachList.put("attach-m6", attaches);
        answer(a, new Intent().putExtra("attachment_UUID", "attach-m6"));
        // The plan picker returns plan ids in planIdStr, and the stored matter's plans array then
        // holds just that id.
        a.findViewById(R.id.ll_matter_addplan).performClick();
        answer(a, new Intent().putExtra("planIdStr", "PL0002"));

        // Publishing sets published on the server, and the first handler is the first picked code.
        a.findViewById(R.id.btn_sent_matter).performClick();
        tapOk("发布成功");
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        JsonNode m = matter("title", "秸秆禁烧宣传");
        assertTrue(m.path("published").asBoolean());
        assertEquals("cadre02", m.path("handlers").path(0).path("code").asText());
        assertEquals("2027-01-20", m.path("processEndDate").asText());
        assertEquals("[\"PL0002\"]", m.path("plans").toString());

        // the handler's detail (M2) names the linked plan and opens the attachment
        TestServer.loginAs("cadre02");
        // The new matter's id comes from the stored record. The handler's detail must show the
        // linked plan's title and serve the uploaded file's content.
        MatterContentActivity d = detail("2", m.path("mattersId").asText(), true);
        TestServer.waitFor(() -> texts(d).contains("检查表.doc"));
        assertTrue(texts(d), texts(d).contains("第51周驻村工作安排|"));
        ((ListView) d.findViewById(R.id.matter_list)).performItemClick(null, 0, 0);
        assertEquals("一、禁烧范围", opened(d));
    }

    @Test
    public void draftStaysWithCreatorPublishedReachesHandlers() throws Exception {
        CommConstant.MatterType.MatterMode = "2";
        MatterCreateActivity a = Robolectric.buildActivity(MatterCreateActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.matter_edit_title)).setText("未填人员");
        // Saving with only a title is refused with a toast that asks for workflow people.
        a.findViewById(R.id.btn_keep_matter).performClick();
        assertEquals("请选择流程人员", ShadowToast.getTextOfLatestToast());
        fill(a, "村规民约修订", "cadre02", "刘晓红");
        a.findViewById(R.id.btn_keep_matter).performClick();
        tapOk("保存成功");

        MatterHomeViewPage mine = Robolectric.buildActivity(MatterHomeViewPage.class).setup().get();
        mine.findViewById(R.id.tv_ready_send).performClick();
        PullToRefreshListView drafts = list(mine.findViewById(R.id.vPager_matter), MatterReadySendLinearLayout.class);
        // A draft row carries the to-be-sent state and no opinion count.
        TestServer.waitFor(() -> rows(drafts).contains("村规民约修订|村规民约修订的具体要求。|普通|待发|"));

        TestServer.loginAs("cadre02");
        MatterHomeViewPage theirs = Robolectric.buildActivity(MatterHomeViewPage.class).setup().get();
        PullToRefreshListView pending = list(theirs.findViewById(R.id.vPager_matter), MatterNoDoLinearLayout.class);
        // Waiting for another of cadre02's pending matters makes sure the list has loaded before
        // the draft's absence is checked.
        TestServer.waitFor(() -> rows(pending).contains("危房改造摸底"));
        assertFalse(rows(pending).contains("村规民约修订"));

        // the creator opens the draft and publishes it: now it is the handler's
        TestServer.loginAs("cadre01");
        // Mode "4" is set before tapping the draft row. The row then opens the create screen for
        // result, refilled with the saved person.
        CommConstant.MatterType.MatterMode = "4";
        clickRow(drafts, rowOf(drafts, "村规民约修订"));
        // The row's activity starts asynchronously, so the test polls the queue before taking the
        // request.
        TestServer.waitFor(() -> shadowOf(mine).peekNextStartedActivityForResult() != null);
        MatterCreateActivity edit = TestServer.start(shadowOf(mine).getNextStartedActivityForResult().intent);
        assertEquals("刘晓红", ((TextView) edit.findViewById(R.id.matter_tv_workflow)).getText().toString());
        edit.findViewById(R.id.btn_sent_matter).performClick();
        tapOk("发布成功");
        TestServer.loginAs("cadre02");
        MatterHomeViewPage again = Robolectric.buildActivity(MatterHomeViewPage.class).setup().get();
        PullToRefreshListView now = list(again.findViewById(R.id.vPager_matter), MatterNoDoLinearLayout.class);
        TestServer.waitFor(() -> rows(now).contains("村规民约修订"));
    }

    @Test
    public void m7_editSentMatterKeepingAttachmentsThenDelete() throws Exception {
        MatterHomeViewPage home = Robolectric.buildActivity(MatterHomeViewPage.class).setup().get();
        home.findViewById(R.id.tv_sended).performClick();
        PullToRefreshListView sent = list(home.findViewById(R.id.vPager_matter), MatterSendedLinearLayout.class);
        TestServer.waitFor(() -> rows(sent).contains("春耕物资统计"));
        // The detail request is kept so its result can be fed back to the home screen later.
        clickRow(sent, rowOf(sent, "春耕物资统计"));
        Intent toDetail = shadowOf(home).getNextStartedActivityForResult().intent;
        MatterContentActivity a = TestServer.start(toDetail);
        TestServer.waitFor(() -> texts(a).contains("春耕物资统计"));
        a.findViewById(R.id.ib_edit).performClick();
        Intent toEdit = shadowOf(a).getNextStartedActivityForResult().intent;
        MatterCreateActivity edit = TestServer.start(toEdit);
        assertEquals("事项修改", title(edit));
        ((EditText) edit.findViewById(R.id.matter_edit_title)).setText("春耕物资需求统计");
        edit.findViewById(R.id.btn_keep_matter).performClick();
        tapOk("修改成功");
        JsonNode m = matter("mattersId", "MT0010");
        assertEquals("春耕物资需求统计", m.path("title").asText());
        assertTrue(m.path("published").asBoolean());
        // Saving an edit keeps the matter published and keeps the existing attachment URL
        // unchanged.
        assertEquals("/upload/AT0002_visit.txt", m.path("attachList").path(0).path("attachUrl").asText());

        // back on the detail and then on the list, both show the new title
        shadowOf(a).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        TestServer.waitFor(() -> texts(a).contains("春耕物资需求统计"));
        shadowOf(home).receiveResult(toDetail, shadowOf(a).getResultCode(), null);
        home.findViewById(R.id.tv_sended).performClick();
        PullToRefreshListView again = list(home.findViewById(R.id.vPager_matter), MatterSendedLinearLayout.class);
        TestServer.waitFor(() -> rows(again).contains("春耕物资需求统计"));

        // A copy of the edit intent opens a second edit screen for the delete path. tap answers
        // the confirmation with the left button.
        MatterCreateActivity delete = TestServer.start(new Intent(toEdit));
        delete.findViewById(R.id.btn_delete_matter).performClick();
        tap("确认删除该条事项吗？", R.id.btn_left);
        tapOk("删除成功");
        // The delete result carries operator=delete, and the matter is gone from the server.
        assertEquals("delete", shadowOf(delete).getResultIntent().getStringExtra("operator"));
        assertNull(matter("mattersId", "MT0010"));
    }

    @Test
    public void m8_editAttachmentList() throws Exception {
        // The list starts with one remote attachment that has an id and a URL but no local path.
        AttachList attaches = new AttachList();
        Attach remote = new Attach();
        remote.setAttachId("AT0002");
        remote.setAttachName("走访记录.txt");
        remote.setAttachType("4");
        remote.setAttachUrl("/upload/AT0002_visit.txt");
        attaches.addAttach(remote);
        BusinessApplication.mapAttachList.put("attach-m8", attaches);
        ActivityController<AttachListActivity> screen = Robolectric.buildActivity(AttachListActivity.class,
                new Intent().putExtra("attachment_UUID", "attach-m8").putExtra("from", "create")).setup();
        AttachListActivity a = screen.get();
        ListView list = a.findViewById(R.id.matter_list);
        // A file under external storage is announced with a FILE_PATH_ACTION broadcast, and the
        // screen adds it as a second row.
        File file = new File(Environment.getExternalStorageDirectory(), "照片.jpg");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        a.sendBroadcast(new Intent(CommConstant.FILE_PATH_ACTION).putExtra("filepath", file.getPath()));
        TestServer.waitFor(() -> list.getAdapter().getCount() == 2);
        assertTrue(texts(list), texts(list).contains("走访记录.txt|照片.jpg|"));

        // Cancelling row 0 and confirming removes the remote attachment and leaves only the new
        // file.
        list.getChildAt(0).findViewById(R.id.iv_cancel).performClick();
        tap("确定要删除该附件？", R.id.btn_left);
        assertEquals("照片.jpg|", texts(list));
        a.findViewById(R.id.btn_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The confirmed list comes back under the key in attachment_UUID. The added file has type
        // "1" and keeps its local path.
        AttachList kept = (AttachList) BusinessApplication.mapAttachList.get(shadowOf(a).getResultIntent().getStringExtra("attachment_UUID"));
        assertEquals("1", kept.getAttach(0).getAttachType());
        assertEquals(file.getPath(), kept.getAttach(0).getAttachPath());
        // Destroying the screen must unregister its receiver, leaving no receiver for
        // FILE_PATH_ACTION.
        screen.destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(CommConstant.FILE_PATH_ACTION)).isEmpty());
    }

    @Test
    public void m9_countsHomeAndSearchableList() throws Exception {
        TestServer.loginAs("cadre03");
        MatterHomeActivity a = Robolectric.buildActivity(MatterHomeActivity.class).setup().get();
        // Each count appears before its label; for cadre03 that is 3 sent, 2 pending, 0 done and 1
        // draft.
        TestServer.waitFor(() -> texts(a).contains("3|已发事项|2|待办事项|0|已办事项|1|待发事项|"));
        a.findViewById(R.id.ll_matter_sent).performClick();
        MatterListActivity list = TestServer.start(shadowOf(a).getNextStartedActivityForResult().intent);
        PullToRefreshListView rows = list.findViewById(R.id.matter_list);
        // All three sent titles must load before searching, so the narrowed result below is a real
        // change.
        TestServer.waitFor(() -> rows(rows).contains("危房改造摸底|") && rows(rows).contains("产业项目申报|") && rows(rows).contains("低保户名单核对|"));
        ((EditText) list.findViewById(R.id.edit_search)).setText("危房");
        list.findViewById(R.id.text_search).performClick();
        TestServer.waitFor(() -> rows(rows).startsWith("危房改造摸底|") && !rows(rows).contains("产业项目申报"));
    }
}
