/*
 * Robolectric tests that drive the personal-message screens against the shared stub server and
 * check both what the screens show and what ends up in the server's "messages" table. Each test
 * builds an activity, then polls with TestServer.waitFor until its asynchronous load has landed.
 * The Screens helpers read row texts and tap rows or dialog buttons. Screens that would be
 * launched are either started for real with TestServer.start or answered by hand through
 * receiveResult. setUp logs in as cadre01, and tests that need another user switch with loginAs
 * before building the next activity.
 */
package com.ai.partybuild.office;

import static com.ai.partybuild.office.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ai.framework.business.BusinessApplication;
import com.ai.partybuild.R;
import com.ai.partybuild.TestServer;
import com.ai.partybuild.protocol.send.send101.rsp.MsgInfo;
import com.ai.partybuild.protocol.send.send108.req.Attach;
import com.ai.partybuild.protocol.send.send108.req.AttachList;
import com.ai.stub.PartyServer;
import com.ai.ui.partybuild.message.AttachListActivity;
import com.ai.ui.partybuild.message.DeleteChosenActivity;
import com.ai.ui.partybuild.message.MessageCreateActivity;
import com.ai.ui.partybuild.message.MessageDetailActivity;
import com.ai.ui.partybuild.message.MessageListActivity;
import com.ai.ui.partybuild.message.MessageListHomePageActivity;
import com.ai.ui.partybuild.message.SelectPersonnelActivity;
import com.ai.ui.partybuild.message.linearlayout.ReadedMessageLinearLayout;
import com.ai.ui.partybuild.message.linearlayout.UnReadMessageLinearLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.codehaus.jackson.JsonNode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** G1-G4: personal messages. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /**
     * The stub server instance shared through TestServer; tests read and change its tables
     * directly to set up and verify state.
     */
    private PartyServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        // Every test starts as cadre01, so the expected names and lists below assume that user
        // unless a test logs in as someone else.
        TestServer.loginAs("cadre01");
    }

    /**
     * Returns every row of the messages table whose content matches exactly, in table order; g3
     * depends on that order to tell its two receivers apart.
     */
    private List<JsonNode> copies(String content) {
        List<JsonNode> out = new ArrayList<>();
        // Rows with no content field never match a non-empty text, so they are skipped.
        for (JsonNode m : server.table("messages")) if (m.path("content").asText().equals(content)) out.add(m);
        return out;
    }

    @Test
    public void g1_inboxMarkReadAndDelete() throws Exception {
        // cadre03 has no new messages, so this screen shows its empty-inbox toast instead of rows.
        TestServer.loginAs("cadre03");
        MessageListActivity empty = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        // The list loads asynchronously, so the toast is polled for rather than read right after
        // setup.
        TestServer.waitFor(() -> "抱歉，没有新的消息".equals(ShadowToast.getTextOfLatestToast()));
        empty.findViewById(R.id.top_right).performClick();
        // getNext removes the compose intent from the started queue, so later checks on this
        // activity see no leftover intent.
        assertEquals(MessageCreateActivity.class.getName(), shadowOf(empty).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The list the screen fills starts right under the tabs.
        View root = empty.getWindow().getDecorView(), tabs = empty.findViewById(R.id.radioGroup_message);
        // setup() does not lay out the window, so it is measured and laid out on a 480x800 frame
        // before positions are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        int[] under = new int[2], list = new int[2];
        tabs.getLocationInWindow(under);
        empty.findViewById(R.id.message_pull_refresh_list).getLocationInWindow(list);
        // The list's top y must equal the tab bar's top y plus its height, with no gap or overlap
        // between them.
        assertEquals(under[1] + tabs.getHeight(), list[1]);

        TestServer.loginAs("cadre01");
        MessageListHomePageActivity a = Robolectric.buildActivity(MessageListHomePageActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.vPager_message);
        // The pager's pages only get child views once it is laid out, so find() would return null
        // without this.
        layout(pager);
        PullToRefreshListView unread = find(find(pager, UnReadMessageLinearLayout.class), PullToRefreshListView.class);
        // Each row reads sender|time|content| as collected by Screens.rows.
        TestServer.waitFor(() -> rows(unread).contains("刘晓红|2026-12-12 17:00|明天上午九点到村委会开会。|"));
        // rowOf counts rows under the header and clickRow adds the header back, so row 0 is
        // adapter position 1.
        clickRow(unread, rowOf(unread, "明天上午九点"));
        // peek leaves the detail intent queued, so answer() below can still consume it.
        Intent detail = shadowOf(a).peekNextStartedActivityForResult().intent;
        assertEquals("MS0001", ((MsgInfo) detail.getSerializableExtra("msgInfo")).getMessageId());
        // Opening the message must set readStatus to "1" on the server and drop it from the unread
        // tab; both are polled because they arrive asynchronously.
        TestServer.waitFor(() -> "1".equals(server.find("messages", "messageId", "MS0001").path("readStatus").asText())
                && !rows(unread).contains("明天上午九点"));
        // Finishes the detail screen as if it returned RESULT_OK with no data, which lets the home
        // page refresh its lists.
        answer(a, null);

        a.findViewById(R.id.RBtn_readed).performClick();
        // Switching tabs brings the read page in, and it needs its own layout before its list can
        // be found.
        layout(pager);
        PullToRefreshListView read = find(find(pager, ReadedMessageLinearLayout.class), PullToRefreshListView.class);
        TestServer.waitFor(() -> rows(read).contains("明天上午九点到村委会开会。") && rows(read).contains("走访记录已上传，请查收。"));
        // A long press opens the delete confirmation; btn_left confirms it, and the success dialog
        // is closed through its middle button.
        longPressRow(read, rowOf(read, "走访记录已上传"));
        tap("确认删除该条消息吗？", R.id.btn_left);
        tapOk("删除成功！");
        assertFalse(rows(read).contains("走访记录已上传"));
        // server.find gives null once the row is gone, which shows the delete reached the server
        // and not just the list.
        assertNull(server.find("messages", "messageId", "MS0002"));
    }

    @Test
    public void g2_readMessageAndReplyOnce() throws Exception {
        MsgInfo info = new MsgInfo();
        info.setMessageId("MS0003");
        info.setMessageType("99");
        info.setReadStatus("1");
        info.setSendCode("cadre02");
        info.setSendName("刘晓红");
        info.setMessage("请把冬训名单发我一份。");
        MessageDetailActivity a = Robolectric.buildActivity(MessageDetailActivity.class, new Intent().putExtra("msgInfo", info)).setup().get();
        TestServer.waitFor(() -> texts(a).contains("刘晓红|2026-12-11 08:40:00|\u3000请把冬训名单发我一份。|回复|"));
        a.findViewById(R.id.btn_reply).performClick();
        // The reply dialog is found by its voice-record prompt, because it has no other handle
        // here.
        Dialog reply = dialog("点击录音");
        reply.findViewById(R.id.btn_ok).performClick();
        // Submitting with neither text nor voice is refused with a toast, and the dialog stays
        // open for the next try.
        assertEquals("请输入内容或语音！", ShadowToast.getTextOfLatestToast());
        ((EditText) reply.findViewById(R.id.et_signin_content)).setText("名单已发到你邮箱。");
        reply.findViewById(R.id.btn_ok).performClick();
        // After a successful reply the screen shows a reply section headed by the logged-in user's
        // name.
        TestServer.waitFor(() -> texts(a).contains("回复：|王建国|"));
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(a), texts(a).contains("\u3000名单已发到你邮箱。|"));
        // The reply button is hidden once a reply exists, which is what limits a message to one
        // reply.
        assertEquals(View.GONE, a.findViewById(R.id.btn_reply).getVisibility());
        assertEquals("名单已发到你邮箱。", server.find("messages", "messageId", "MS0003").path("replyContent").asText());
    }

    @Test
    public void g3_writeToPeopleAndAreas() throws Exception {
        MessageCreateActivity a = Robolectric.buildActivity(MessageCreateActivity.class).setup().get();
        // Confirming with empty content is refused before any receiver is checked.
        a.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入内容或语音！", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_msg_content)).setText("周五前上报养殖户名单。");
        a.findViewById(R.id.iv_choose).performClick();
        // MatterTest.pick supplies cadre02 and cadre03 as the chosen receivers for the personnel
        // field.
        MatterTest.pick(a, "cadre02", "刘晓红", "cadre03", "陈志明");

        a.findViewById(R.id.tv_personnel_name).performClick();
        // Tapping the chosen names opens DeleteChosenActivity for a result; that screen is then
        // started for real so its rows can be clicked.
        Intent remove = shadowOf(a).getNextStartedActivityForResult().intent;
        DeleteChosenActivity chosen = TestServer.start(remove);
        ListView list = chosen.findViewById(R.id.lv_personnel);
        // The list has no child rows until it is laid out.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Clicking a row's ll_arealist toggles that person off the kept selection.
            if (texts(list.getChildAt(i)).contains("陈志明")) list.getChildAt(i).findViewById(R.id.ll_arealist).performClick();
        }
        chosen.findViewById(R.id.btn_keep).performClick();
        // Robolectric does not route results between activities, so the removal screen's result is
        // handed back to the compose screen by hand.
        shadowOf(a).receiveResult(remove, shadowOf(chosen).getResultCode(), shadowOf(chosen).getResultIntent());
        // Only cadre02 remains after cadre03 was dropped.
        assertTrue(texts(a), texts(a).contains("接收人：|刘晓红|"));

        a.findViewById(R.id.iv_choose1).performClick();
        MatterTest.pick(a, "520000003", "晴隆县");
        File file = new File(a.getCacheDir(), "检查表.doc");
        Files.write(file.toPath(), "户主,存栏".getBytes(StandardCharsets.UTF_8));
        a.findViewById(R.id.ll_attach_chosen).performClick();
        assertEquals(AttachListActivity.class.getName(), shadowOf(a).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        AttachList attaches = new AttachList();
        Attach local = new Attach();
        local.setAttachName(file.getName());
        local.setAttachType("4");
        local.setAttachPath(file.getPath());
        attaches.addAttach(local);
        // Attachments travel through the static mapAttachList keyed by a UUID; the result intent
        // carries only that key.
        BusinessApplication.mapAttachList.put("message-g3", attaches);
        answer(a, new Intent().putExtra("attachment_UUID", "message-g3"));

        a.findViewById(R.id.btn_confirm).performClick();
        tapOk("发布成功！");
        // A successful publish finishes the compose screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        List<JsonNode> sent = copies("周五前上报养殖户名单。");
        // One row is stored per receiver: one for the picked person and one for the area's member,
        // giving 2.
        assertEquals(2, sent.size());
        assertEquals("cadre02", sent.get(0).path("receiver").asText());
        assertEquals("sheep01", sent.get(1).path("receiver").asText());

        // a receiver reads it (G2) and opens the attachment from its list
        TestServer.loginAs("cadre02");
        // Only the id is set; the detail screen fetches the rest of the message, including its
        // attachments, from the server.
        MsgInfo info = new MsgInfo();
        info.setMessageId(sent.get(0).path("messageId").asText());
        MessageDetailActivity d = Robolectric.buildActivity(MessageDetailActivity.class, new Intent().putExtra("msgInfo", info)).setup().get();
        // The attachment row is shown only after the load finds attachments, so it is polled for.
        TestServer.waitFor(() -> d.findViewById(R.id.ll_attachList).getVisibility() == View.VISIBLE);
        d.findViewById(R.id.ll_attachList).performClick();
        AttachListActivity files = TestServer.start(shadowOf(d).getNextStartedActivityForResult().intent);
        ((ListView) files.findViewById(R.id.matter_list)).performItemClick(null, 0, 0);
        assertEquals("户主,存栏", opened(files));
    }

    @Test
    public void g4_pickPersonnelFromTheOldList() throws Exception {
        SelectPersonnelActivity a = Robolectric.buildActivity(SelectPersonnelActivity.class).setup().get();
        ListView list = a.findViewById(R.id.lv_personnel);
        // Waiting for one known colleague shows the list has loaded before the negative check
        // below.
        TestServer.waitFor(() -> texts(list).contains("陈志明"));
        // The logged-in user's own name, shown as replier in g2, is not offered as a receiver.
        assertFalse(texts(list).contains("王建国"));
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only the checkbox of the matching row is clicked, so exactly one person is selected.
            if (texts(list.getChildAt(i)).contains("刘晓红")) list.getChildAt(i).findViewById(R.id.cb_select).performClick();
        }
        a.findViewById(R.id.btn_keep).performClick();
        // The selection comes back as OperatorCode and OperatorName extras on the result intent.
        assertEquals("cadre02", shadowOf(a).getResultIntent().getStringExtra("OperatorCode"));
        assertEquals("刘晓红", shadowOf(a).getResultIntent().getStringExtra("OperatorName"));
    }
}
