/*
 * Robolectric tests that drive the notice screens against the shared stub server. They cover the
 * list with unread marks and paging, reading, deleting, publishing, the read and unread tabs, the
 * area picker and attachment editing. Tests either use the server's seeded notices or append rows
 * with addNotice, and they switch users with loginAs to check who can see or delete what.
 * Asynchronous loads are polled with TestServer.waitFor, and screens are read and tapped through
 * the Screens helpers. setUp logs in as cadre02 before each test, and the paging test removes the
 * rows it added in a finally block, since the server's tables outlive a single test.
 */
package com.ai.partybuild.office;

import static com.ai.partybuild.office.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.data.CommConstant;
import com.ai.framework.business.BusinessApplication;
import com.ai.partybuild.R;
import com.ai.partybuild.TestServer;
import com.ai.partybuild.protocol.notice.notice102.rsp.Attach;
import com.ai.partybuild.protocol.notice.notice102.rsp.AttachList;
import com.ai.stub.PartyServer;
import com.ai.ui.partybuild.notice.AttachListActivity;
import com.ai.ui.partybuild.notice.NoticeCreateActivity;
import com.ai.ui.partybuild.notice.NoticeDetailActivity;
import com.ai.ui.partybuild.notice.NoticeListActivity;
import com.ai.ui.partybuild.notice.NoticePageAcitivity;
import com.ai.ui.partybuild.notice.SelectAreaActivity;
import com.ai.ui.partybuild.notice.linearlayout.ReadedNoticeLinearLayout;
import com.ai.ui.partybuild.notice.linearlayout.UnReadNoticeLinearLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ObjectNode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** N1-N7: notices. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    /**
     * Shared stub server whose notices, emps and upload directory the tests read and change
     * directly.
     */
    private PartyServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        // The default user is cadre02, the creator who may delete ND1 in n3.
        TestServer.loginAs("cadre02");
    }

    private static PullToRefreshListView noticeList(Activity a) {
        // Both NoticeListActivity and the detail flow use this id for their pull-to-refresh list.
        return a.findViewById(R.id.notice_pull_refresh_list);
    }

    /** A notice of the creator's, sent to the receivers. */
    private ObjectNode addNotice(String id, String theme, String releaseTime, String creator, String... receivers) {
        ObjectNode n = server.table("notices").addObject();
        n.put("noticeId", id);
        n.put("theme", theme);
        n.put("summary", theme + "的内容");
        n.put("noticeType", "1");
        n.put("createEmpCode", creator);
        // The creator must exist in emps; otherwise find gives null and this line throws.
        n.put("createEmpName", server.find("emps", "empCode", creator).path("empName").asText());
        n.put("createTime", releaseTime);
        n.put("releaseTime", releaseTime);
        n.put("receivers", server.json.valueToTree(Arrays.asList(receivers)));
        n.putArray("readers");
        return n;
    }

    @Test
    public void n1_noticeListWithUnreadMarks() throws Exception {
        NoticeListActivity a = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        PullToRefreshListView list = noticeList(a);
        TestServer.waitFor(() -> rows(list).contains("关于开展党员冬训的通知"));
        String shown = rows(list);
        // The row reads theme, indented summary, creator and release time, each followed by "|".
        assertTrue(shown, shown.contains("脱贫攻坚工作推进会|\u3000周五下午三点在县委三楼会议室召开。|王建国|2026-12-10 15:30:00|"));
        // The earlier index means the first notice is listed above the second.
        assertTrue(shown, shown.indexOf("脱贫攻坚工作推进会") < shown.indexOf("村务公开栏更新通知"));
        ListView rows = list.getRefreshableView();
        // The +1 skips the header at child 0; the red dot is shown only for notices the user has
        // not read.
        assertEquals(View.VISIBLE, rows.getChildAt(rowOf(list, "脱贫攻坚工作推进会") + 1).findViewById(R.id.red_point).getVisibility());
        assertEquals(View.INVISIBLE, rows.getChildAt(rowOf(list, "村务公开栏更新通知") + 1).findViewById(R.id.red_point).getVisibility());
    }

    @Test
    public void noticeListPagesTenAtATime() throws Exception {
        TestServer.loginAs("poor01");
        // Days are zero-padded, from 2027-01-01 to 2027-01-11, so NP11 has the newest release
        // time.
        for (int i = 1; i <= 11; i++) addNotice("NP" + i, "大棚技术培训第" + i + "期", String.format("2027-01-%02d 09:00:00", i), "cadre01", "poor01");
        try {
            NoticeListActivity a = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
            PullToRefreshListView list = noticeList(a);
            // the list's adapter counts its header row too
            TestServer.waitFor(() -> list.getRefreshableView().getAdapter().getCount() == 1 + 10);
            // The newest notice, issue 11, comes first.
            assertTrue(rows(list), rows(list).startsWith("大棚技术培训第11期|"));
            // Pulling up asks for the next page; the total of 1 + 13 means poor01 sees the 11
            // added notices plus 2 seeded ones, so the second page holds the remaining 3.
            pullUp(list);
            TestServer.waitFor(() -> list.getRefreshableView().getAdapter().getCount() == 1 + 13);
            assertTrue(rows(list), rows(list).contains("大棚技术培训第1期|") && rows(list).contains("关于开展党员冬训的通知|"));
        } finally {
            // Removes the last 11 rows, which are the ones addNotice appended; finally keeps the
            // shared table clean even when an assertion fails.
            for (int i = 1; i <= 11; i++) server.table("notices").remove(server.table("notices").size() - 1);
        }
    }

    @Test
    public void n2_readNoticeAndOpenItsAttachment() throws Exception {
        TestServer.loginAs("cadre01");
        // Puts the attachment file in the server's upload directory, under the name the seeded
        // attachment of N0002 points to.
        Files.write(new File(server.uploadDir, "AT0003_agenda.txt").toPath(), "一、通报进展".getBytes(StandardCharsets.UTF_8));
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        PullToRefreshListView rows = noticeList(list);
        TestServer.waitFor(() -> rows(rows).contains("脱贫攻坚工作推进会"));
        clickRow(rows, rowOf(rows, "脱贫攻坚工作推进会"));
        // The detail screen is started only after the click has been handled, so the started
        // intent is polled for.
        TestServer.waitFor(() -> TestServer.nextStarted(list) != null);
        // cadre01 is added to the notice's readers by the time the detail screen is launched.
        assertTrue(server.find("notices", "noticeId", "N0002").path("readers").toString().contains("\"cadre01\""));

        NoticeDetailActivity a = TestServer.start(shadowOf(list).getNextStartedActivity());
        // The detail shows header, theme, creator, time, indented body and then the attachment
        // names.
        assertTrue(texts(a), texts(a).contains("通知公告|脱贫攻坚工作推进会|王建国|2026-12-10 15:30:00|\u3000周五下午三点在县委三楼会议室召开。|附件：|会议议程.txt|"));
        ((ListView) a.findViewById(R.id.attach_list)).performItemClick(null, 0, 0);
        assertEquals("一、通报进展", opened(a));

        a.onBackPressed();
        // Hands the detail screen's result back to the list, which clears the red dot without
        // reloading from the server.
        shadowOf(list).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), null);
        assertEquals(View.INVISIBLE, rows.getRefreshableView().getChildAt(rowOf(rows, "脱贫攻坚工作推进会") + 1).findViewById(R.id.red_point).getVisibility());
    }

    @Test
    public void n3_deleteOwnNoticeOnly() throws Exception {
        // The notice is created by cadre02 and sent to both cadre02 and cadre03, so both see it
        // and can try to delete it.
        addNotice("ND1", "农田水利会议通知", "2026-12-09 08:00:00", "cadre02", "cadre02", "cadre03");
        TestServer.loginAs("cadre03");
        NoticeListActivity other = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        PullToRefreshListView otherRows = noticeList(other);
        TestServer.waitFor(() -> rows(otherRows).contains("农田水利会议通知"));
        longPressRow(otherRows, rowOf(otherRows, "农田水利会议通知"));
        tap("是否删除该公告？", R.id.btn_left);
        // A non-creator gets a refusal toast after confirming, and the row stays in the list.
        TestServer.waitFor(() -> "只能删除自己发布的通知".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(rows(otherRows).contains("农田水利会议通知"));

        TestServer.loginAs("cadre02");
        NoticeListActivity a = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        PullToRefreshListView rows = noticeList(a);
        TestServer.waitFor(() -> rows(rows).contains("农田水利会议通知"));
        longPressRow(rows, rowOf(rows, "农田水利会议通知"));
        tap("是否删除该公告？", R.id.btn_left);
        TestServer.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(rows(rows).contains("农田水利会议通知"));
        // The creator's delete removes the row from the server as well.
        assertNull(server.find("notices", "noticeId", "ND1"));
    }

    @Test
    public void n4_publishNoticeToAnArea() throws Exception {
        NoticeCreateActivity a = Robolectric.buildActivity(NoticeCreateActivity.class).setup().get();
        a.findViewById(R.id.btn_release).performClick();
        // One toast covers all four required fields: theme, content, notice type and area.
        assertEquals("主题、内容、公告类型和发送区域必须填写", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.theme)).setText("养殖补贴政策解读");
        ((EditText) a.findViewById(R.id.content)).setText("本年度肉羊养殖补贴标准见附件。");
        a.findViewById(R.id.notice_type).performClick();
        // The type choice lives in a popup window, reached through the application shadow's latest
        // popup; the policy item sets noticeType to "2".
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.policy).performClick();
        a.findViewById(R.id.rl_area).performClick();
        MatterTest.pick(a, "522324000000", "晴隆县");
        File file = new File(Environment.getExternalStorageDirectory(), "检查表.doc");
        Files.write(file.toPath(), "每只补贴200元".getBytes(StandardCharsets.UTF_8));
        // Sends the same broadcast a file chooser would, carrying the file path in the filepath
        // extra.
        a.sendBroadcast(new Intent(CommConstant.FILE_PATH_ACTION).putExtra("filepath", file.getPath()));
        // The attachment name appears only after the screen's receiver has handled the broadcast.
        TestServer.waitFor(() -> texts(a).contains("检查表.doc"));
        assertTrue(texts(a), texts(a).contains("公告类型：|政策文件|发送区域：|晴隆县|"));

        a.findViewById(R.id.btn_release).performClick();
        tapOk("发布通知成功");
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        JsonNode n = null;
        // Keeps the last row with this theme, and n stays null if none was stored.
        for (JsonNode row : server.table("notices")) if (row.path("theme").asText().equals("养殖补贴政策解读")) n = row;
        assertEquals("2", n.path("noticeType").asText());
        // The area resolves to the single receiver sheep01.
        assertEquals("[\"sheep01\"]", n.path("receivers").toString());

        // the receiver reads it (N2) and opens the attachment
        TestServer.loginAs("sheep01");
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        PullToRefreshListView rows = noticeList(list);
        TestServer.waitFor(() -> rows(rows).contains("养殖补贴政策解读"));
        clickRow(rows, rowOf(rows, "养殖补贴政策解读"));
        // The check waits for the detail screen specifically, not just any started intent.
        TestServer.waitFor(() -> NoticeDetailActivity.class.getName().equals(TestServer.nextStarted(list).getComponent().getClassName()));
        NoticeDetailActivity d = TestServer.start(TestServer.nextStarted(list));
        ((ListView) d.findViewById(R.id.attach_list)).performItemClick(null, 0, 0);
        assertEquals("每只补贴200元", opened(d));
    }

    @Test
    public void n5_unreadAndReadTabs() throws Exception {
        TestServer.loginAs("cadre03");
        NoticePageAcitivity a = Robolectric.buildActivity(NoticePageAcitivity.class).setup().get();
        a.findViewById(R.id.top_right).performClick();
        assertEquals(NoticeCreateActivity.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
        ViewPager pager = a.findViewById(R.id.vPager_notice);
        layout(pager);
        PullToRefreshListView unread = find(find(pager, UnReadNoticeLinearLayout.class), PullToRefreshListView.class);
        TestServer.waitFor(() -> rows(unread).contains("关于开展党员冬训的通知"));
        clickRow(unread, rowOf(unread, "关于开展党员冬训的通知"));
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        // answer() returns the intent it answered, which shows the row opened the detail screen.
        assertEquals(NoticeDetailActivity.class.getName(), answer(a, null).getComponent().getClassName());

        a.findViewById(R.id.RBtn_readed).performClick();
        // The read tab button moves the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
        layout(pager);
        PullToRefreshListView read = find(find(pager, ReadedNoticeLinearLayout.class), PullToRefreshListView.class);
        // After reading, the notice moves from the unread tab to the read tab; both lists reload
        // asynchronously.
        TestServer.waitFor(() -> rows(read).contains("关于开展党员冬训的通知") && !rows(unread).contains("关于开展党员冬训的通知"));
    }

    @Test
    public void n6_pickAreasFromTheOldPicker() throws Exception {
        SelectAreaActivity a = Robolectric.buildActivity(SelectAreaActivity.class,
                new Intent().putStringArrayListExtra("checkedOrgCodeList", new ArrayList<>(Arrays.asList("520000002")))).setup().get();
        ListView list = a.findViewById(R.id.lv_personnel);
        TestServer.waitFor(() -> texts(list).contains("晴隆县"));
        // The order of this text fixes which org is at child 0 for the click below.
        assertEquals("兴义市委组织部|万峰林街道|晴隆县|中共兴义市委|兴义市委宣传部|", texts(list));
        // Clicking child 0 adds 520000001 to the preselected code.
        list.getChildAt(0).findViewById(R.id.ll_arealist).performClick();
        a.findViewById(R.id.btn_keep).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Codes and names are joined with commas in list order: 520000001 first, then the
        // preselected 520000002.
        assertEquals("520000001,520000002", shadowOf(a).getResultIntent().getStringExtra("OrgCode"));
        assertEquals("兴义市委组织部,万峰林街道", shadowOf(a).getResultIntent().getStringExtra("OrgName"));
    }

    @Test
    public void n7_editNoticeAttachments() throws Exception {
        AttachList attaches = new AttachList();
        Attach old = new Attach();
        old.setAttachId("AT0003");
        old.setAttachName("会议议程.txt");
        old.setAttachType("4");
        old.setAttachUrl("/upload/AT0003_agenda.txt");
        attaches.addAttach(old);
        // Existing attachments reach the screen through mapAttachList under the UUID passed in
        // attachment_UUID.
        BusinessApplication.mapAttachList.put("notice-n7", attaches);
        ActivityController<AttachListActivity> screen = Robolectric.buildActivity(AttachListActivity.class,
                new Intent().putExtra("attachment_UUID", "notice-n7").putExtra("from", "create")).setup();
        AttachListActivity a = screen.get();
        ListView list = a.findViewById(R.id.matter_list);
        File file = new File(Environment.getExternalStorageDirectory(), "签到表.xls");
        // Two bytes are enough, because only the file name is checked here.
        Files.write(file.toPath(), new byte[] {1, 2});
        a.sendBroadcast(new Intent(CommConstant.FILE_PATH_ACTION).putExtra("filepath", file.getPath()));
        TestServer.waitFor(() -> texts(list).contains("签到表.xls"));
        // Row 0 is the old attachment; its cancel icon asks for confirmation before removing it.
        list.getChildAt(0).findViewById(R.id.iv_cancel).performClick();
        tap("确定要删除该附件？", R.id.btn_left);
        // Only the newly added file remains in the list.
        assertEquals("签到表.xls|", texts(list));
        assertTrue(a.edited);
        a.findViewById(R.id.btn_confirm).performClick();
        // Confirming stores the kept list in mapAttachList under the UUID returned in the result
        // intent.
        AttachList kept = (AttachList) BusinessApplication.mapAttachList.get(shadowOf(a).getResultIntent().getStringExtra("attachment_UUID"));
        assertEquals(1, kept.getAttachCount());
        assertEquals("签到表.xls", kept.getAttach(0).getAttachName());
        screen.destroy();
        // After destroy, no receiver is left registered for the file-path broadcast.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(CommConstant.FILE_PATH_ACTION)).isEmpty());
    }
}
