/*
 * Drives the ledger create, edit, detail, attachment and review screens under Robolectric against
 * the stub server that TestServer returns, then checks both what the screens show and the rows
 * that server stores. Each test logs a user in, seeds ledgers through LedgerKit or the attach
 * helper, and builds activities with their intent extras. Results are fed back with receiveResult
 * so a calling screen sees what a child screen returned. Lists and dialogs are read through
 * LedgerKit, which waits, so an assertion after a tap holds only once the server's answer has been
 * shown.
 */
package com.ai.partybuild.ledger;

import static com.ai.partybuild.ledger.LedgerKit.dialog;
import static com.ai.partybuild.ledger.LedgerKit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.data.CommConstant;
import com.ai.framework.business.BusinessApplication;
import com.ai.partybuild.R;
import com.ai.partybuild.TestServer;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger106.req.Attach;
import com.ai.partybuild.protocol.xtoffice.ledger.xtLedger106.req.AttachList;
import com.ai.stub.PartyServer;
import com.ai.ui.partybuild.dailyledger.AttachListActivity;
import com.ai.ui.partybuild.dailyledger.LedgerContentActivity;
import com.ai.ui.partybuild.dailyledger.LedgerCreateActivity;
import com.ai.ui.partybuild.dailyledger.LedgerMarkingActivity;
import com.ai.ui.partybuild.dailyledger.PoorChooseActivity;
import com.ai.view.dialog.DialogFeedback;
import com.ai.view.dialog.DialogNormal;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ObjectNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

/** L4 create or edit a ledger, L5 its detail and a grade, L6 its reviews and replies. */
@RunWith(RobolectricTestRunner.class)
public class LedgerEditTest {

    /**
     * Reads the header title, which the screens are expected to set differently for a new ledger,
     * an edited one, the user's own and another's.
     */
    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_top_title)).getText().toString();
    }

    /**
     * An unlaid-out GridView has no child views, so the grid is measured and laid out at 480 by
     * 400 first; without this getChildAt returns null and nothing can be clicked.
     */
    private static View cell(GridView grid, int i) {
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 400);
        return grid.getChildAt(i);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void createLedgerWithPhotoAndHousehold() throws Exception {
        PartyServer s = TestServer.get();
        TestServer.loginAs("cadre01");
        LedgerCreateActivity a = Robolectric.buildActivity(LedgerCreateActivity.class).setup().get();
        assertEquals("新增日台账", title(a));
        EditText name = a.findViewById(R.id.ledger_edit_title);
        // The default title is a fixed prefix, today's date in the yyyy年MM月dd日 pattern and a fixed
        // suffix; formatting new Date() here matches only while the test and the activity run on
        // the same day.
        assertEquals("王建国" + new SimpleDateFormat("yyyy年MM月dd日").format(new Date()) + "工作台账", name.getText().toString());
        name.setText("入户走访台账");
        ((EditText) a.findViewById(R.id.ledger_et_content)).setText("今天走访了两户贫困户");

        // Cell 0 of the photo grid holds the take-photo button while no picture has been chosen.
        cell(a.findViewById(R.id.addPhotoGrid), 0).findViewById(R.id.btn_takephoto).performClick();
        ListView choices = LedgerKit.open(DialogNormal.class).findViewById(R.id.lv_dialog);
        // Position 1 picks the second entry of the chooser list; the started intent is then read
        // back to check that it asks for content.
        choices.performItemClick(null, 1, 1);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = TestServer.picture(File.createTempFile("ledger", ".png"));
        // Feeding the pick back with the file's URI runs the activity's result handling, which is
        // expected to load the picture into grid cell 0.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // A bitmap 4 pixels wide in cell 0 shows that the picked file was decoded into the grid;
        // NATIVE graphics mode is what lets Robolectric decode real pixels.
        assertEquals(4, ((BitmapDrawable) ((ImageView) cell(a.findViewById(R.id.addPhotoGrid), 0).findViewById(R.id.iv_photo)).getDrawable()).getBitmap().getWidth());

        // The add cell of the household grid starts the household chooser for a result.
        cell(a.findViewById(R.id.gv_poor), 0).findViewById(R.id.ll_add).performClick();
        Intent choose = shadowOf(a).getNextStartedActivityForResult().intent;
        // TestServer.start builds the chooser from the intent the create screen sent, so it runs
        // with the extras that screen supplied.
        PoorChooseActivity c = TestServer.start(choose);
        ListView poors = ((PullToRefreshListView) c.findViewById(R.id.plv_poor_list)).getRefreshableView();
        LedgerKit.waitTexts(poors, R.id.tv_name, "罗小军|杨秀英|");
        // Child 0 is the pull header, so child 1 is the first household.
        poors.getChildAt(1).findViewById(R.id.ll_item).performClick();
        c.findViewById(R.id.btn_create_ledger).performClick();
        assertTrue(c.isFinishing());
        // The result carries no data intent, yet the grid then shows the chosen household, so the
        // choice reaches the create screen without it.
        shadowOf(a).receiveResult(choose, Activity.RESULT_OK, null);
        assertEquals("罗小军|", texts(a.findViewById(R.id.gv_poor), R.id.tv_name));

        a.findViewById(R.id.btn_create_ledger).performClick();
        // Saving shows a success dialog, and the activity is expected to finish with RESULT_OK
        // after its middle button is tapped.
        dialog("新增成功", R.id.btn_middle);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The stored row is found by the typed title, which also shows that the typed title
        // replaced the default.
        ObjectNode l = s.find("ledgers", "title", "入户走访台账");
        assertEquals("cadre01", l.path("empCode").asText());
        // Content is stored as HTML, so fromHtml strips the markup and trim drops the whitespace
        // it leaves before the comparison.
        assertEquals("今天走访了两户贫困户", android.text.Html.fromHtml(l.path("content").asText()).toString().trim());
        // "-1" is the folder id the seeded rows use for the root folder, so a new ledger lands at
        // the root.
        assertEquals("-1", l.path("folderId").asText());
        // P0001 is the id expected for the household picked at child 1.
        assertEquals("[\"P0001\"]", l.path("poorIds").toString());
        JsonNode att = l.path("attachList").get(0);
        // Pictures carry attachment type "1"; the detail test pairs type 1 with the picture
        // section and type 4 with the document section.
        assertEquals("1", att.path("attachType").asText());
        // The upload is found by the last path segment of attachUrl inside the server's upload
        // directory, and equal byte lengths show that the whole file arrived.
        assertEquals(photo.length(), new File(s.uploadDir, new File(att.path("attachUrl").asText()).getName()).length());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoWithoutExtensionIsSent() throws Exception {
        PartyServer s = TestServer.get();
        TestServer.loginAs("cadre01");
        LedgerCreateActivity a = Robolectric.buildActivity(LedgerCreateActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.ledger_edit_title)).setText("无扩展名照片");
        ((EditText) a.findViewById(R.id.ledger_et_content)).setText("照片文件名没有扩展名");
        cell(a.findViewById(R.id.addPhotoGrid), 0).findViewById(R.id.btn_takephoto).performClick();
        ListView choices = LedgerKit.open(DialogNormal.class).findViewById(R.id.lv_dialog);
        choices.performItemClick(null, 1, 1);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // A fresh temporary directory lets the file be named exactly "photo", with no extension,
        // without clashing with other files.
        File photo = TestServer.picture(new File(Files.createTempDirectory("photos").toFile(), "photo"));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // With no extension to derive a type from, the saved attachment must still hold the full
        // file.
        a.findViewById(R.id.btn_create_ledger).performClick();
        dialog("新增成功", R.id.btn_middle);
        JsonNode att = s.find("ledgers", "title", "无扩展名照片").path("attachList").get(0);
        assertEquals(photo.length(), new File(s.uploadDir, new File(att.path("attachUrl").asText()).getName()).length());
    }

    /**
     * Appends an attachment row to a seeded ledger's attachList array and returns it; the name is
     * the url's last path segment, so "/upload/a.jpg" is named "a.jpg".
     */
    private static ObjectNode attach(ObjectNode ledger, String id, String type, String url) {
        ObjectNode a = ((org.codehaus.jackson.node.ArrayNode) ledger.get("attachList")).addObject();
        a.put("attachId", id);
        a.put("attachName", new File(url).getName());
        a.put("attachType", type);
        a.put("attachUrl", url);
        return a;
    }

    @Test
    public void editKeepsFolderDocumentsAndAudio() throws Exception {
        PartyServer s = TestServer.get();
        String me = LedgerKit.login("吴五");
        LedgerKit.folder(me, "EF1", "项目");
        ObjectNode l = LedgerKit.ledger(me, "E1", "修改前", "EF1", "2026-12-03 09:00:00");
        // Types 1, 4 and 2 seed one picture, one document and one audio file, in that order.
        attach(l, "EA1", "1", "/upload/a.jpg");
        attach(l, "EA2", "4", "/upload/方案.doc");
        attach(l, "EA3", "2", "/upload/v.mp3");
        // LedgerId alone, with no owner extras, opens the logged-in user's own ledger, as the
        // title check below expects.
        LedgerContentActivity c = Robolectric.buildActivity(LedgerContentActivity.class, new Intent().putExtra("LedgerId", "E1")).setup().get();
        TextView head = c.findViewById(R.id.tv_ledger_title);
        // The detail loads asynchronously, so the test waits for the title instead of reading it
        // at once.
        TestServer.waitFor(() -> "修改前".equals(head.getText().toString()));
        assertEquals("我的日台账", title(c));
        c.findViewById(R.id.ib_edit).performClick();
        Intent edit = shadowOf(c).getNextStartedActivityForResult().intent;
        LedgerCreateActivity a = TestServer.start(edit);
        // The same create activity, started from the edit button, switches its header and its
        // button text to edit mode.
        assertEquals("修改日台账", title(a));
        assertEquals("修改", ((TextView) a.findViewById(R.id.btn_create_ledger)).getText().toString());
        ((EditText) a.findViewById(R.id.ledger_edit_title)).setText("修改后");
        a.findViewById(R.id.btn_create_ledger).performClick();
        dialog("修改成功", R.id.btn_middle);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The edit keeps the folder instead of resetting it to the root.
        assertEquals("EF1", l.path("folderId").asText());
        // All three attachments survive, but the saved order puts the document ahead of the
        // picture and the audio file, which keep their relative order.
        assertEquals("[\"EA2\", \"EA1\", \"EA3\"]", l.path("attachList").findValues("attachId").toString());
        assertEquals("/upload/方案.doc", l.path("attachList").get(0).path("attachUrl").asText());

        // Handing RESULT_OK back to the detail screen makes it reload, so its title follows the
        // edit.
        shadowOf(c).receiveResult(edit, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> "修改后".equals(head.getText().toString()));
    }

    @Test
    public void attachmentListLeftOrDiscardedKeepsPicturesAndAudio() throws Exception {
        // One picture, one document and one audio entry, named a1, a4 and a2, seed the list passed
        // between screens.
        AttachList list = new AttachList();
        for (String type : new String[] {"1", "4", "2"}) {
            Attach at = new Attach();
            at.setAttachType(type);
            at.setAttachName("a" + type);
            list.addAttach(at);
        }
        // The attachment screen looks its list up in this static map by the UUID extra, so both
        // activities below work on the same list.
        BusinessApplication.mapAttachList.put("ledger-attach", list);
        Intent in = new Intent().putExtra("attachment_UUID", "ledger-attach").putExtra("from", "create");
        // The first instance is left with the back button and no change, which must not lose or
        // alter the list.
        Robolectric.buildActivity(AttachListActivity.class, in).setup().get().findViewById(R.id.top_left).performClick();
        AttachListActivity a = Robolectric.buildActivity(AttachListActivity.class, in).setup().get();
        File doc = new File(Environment.getExternalStorageDirectory(), "记录.txt");
        // One byte gives an existing, non-empty file for the broadcast to add.
        Files.write(doc.toPath(), new byte[] {1});
        // The broadcast stands in for a file chooser returning a path; the activity's edited flag
        // turns true once it has been handled.
        a.sendBroadcast(new Intent(CommConstant.FILE_PATH_ACTION).putExtra("filepath", doc.getPath()));
        TestServer.waitFor(() -> a.edited);
        a.findViewById(R.id.top_left).performClick();
        // Leaving after an edit asks whether to discard the changes; btn_left accepts.
        dialog("确定不保存对附件的修改么？", R.id.btn_left);
        // The result intent names the UUID under which the kept list is stored; its names must be
        // the original three in order, so the added document is dropped while pictures and audio
        // stay.
        AttachList kept = (AttachList) BusinessApplication.mapAttachList.get(shadowOf(a).getResultIntent().getStringExtra("attachment_UUID"));
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < kept.getAttachCount(); i++) names.append(kept.getAttach(i).getAttachName()).append('|');
        assertEquals("a1|a4|a2|", names.toString());
    }

    @Test
    public void detailOfAnothersLedgerAndGrade() throws Exception {
        PartyServer s = TestServer.get();
        String owner = LedgerKit.login("郑六");
        ObjectNode l = LedgerKit.ledger(owner, "D1", "郑六的台账", "-1", "2026-12-04 09:00:00");
        ((org.codehaus.jackson.node.ArrayNode) l.get("poorIds")).add("P0002");
        attach(l, "DA1", "1", "/upload/d.jpg");
        attach(l, "DA2", "4", "/upload/d.doc");
        LedgerKit.login("冯七");
        // An unknown ledger id only produces a toast, which is awaited because the lookup is
        // asynchronous.
        Robolectric.buildActivity(LedgerContentActivity.class, new Intent().putExtra("LedgerId", "gone")).setup();
        TestServer.waitFor(() -> "日台账不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The owner's code and name and FromWhere mark this as someone else's ledger, which
        // changes the title and hides editing.
        Intent i = new Intent().putExtra("LedgerId", "D1").putExtra("empCode", owner).putExtra("empName", "郑六").putExtra("FromWhere", "LedgerOthersListActivity");
        LedgerContentActivity c = Robolectric.buildActivity(LedgerContentActivity.class, i).setup().get();
        TextView head = c.findViewById(R.id.tv_ledger_title);
        TestServer.waitFor(() -> "郑六的台账".equals(head.getText().toString()));
        assertEquals("郑六的日台账", title(c));
        assertEquals("郑六的台账内容", ((TextView) c.findViewById(R.id.et_content)).getText().toString().trim());
        // P0002, added to poorIds above, resolves to the household name expected here.
        assertEquals("杨秀英|", texts(c.findViewById(R.id.gv_poor), R.id.tv_name));
        // The seeded picture and document make their sections visible, the absent audio keeps its
        // section hidden, and the edit button is hidden for a ledger the viewer does not own.
        assertEquals(View.VISIBLE, c.findViewById(R.id.ll_picture).getVisibility());
        assertEquals(View.VISIBLE, c.findViewById(R.id.ll_bottom_attach).getVisibility());
        assertEquals(View.GONE, c.findViewById(R.id.ll_audio).getVisibility());
        assertEquals(View.GONE, c.findViewById(R.id.ib_edit).getVisibility());
        TextView reviews = c.findViewById(R.id.top_right_tv);
        assertEquals("评阅(0)", reviews.getText().toString());
        c.findViewById(R.id.ll_attach_chosen).performClick();
        // Opening the attachment list from a detail screen marks it with from=details, unlike
        // from=create on the create screen.
        assertEquals("details", shadowOf(c).getNextStartedActivityForResult().intent.getStringExtra("from"));

        c.findViewById(R.id.btn_marking).performClick();
        DialogFeedback f = LedgerKit.open(DialogFeedback.class);
        ((EditText) f.findViewById(R.id.et_feedback_content)).setText("走访扎实");
        f.findViewById(R.id.btn_feedback).performClick();
        // A comment with no grade is rejected with a toast.
        assertEquals("请输入分数", ShadowToast.getTextOfLatestToast());
        ((EditText) f.findViewById(R.id.et_feedback_grade)).setText("90");
        f.findViewById(R.id.btn_feedback).performClick();
        dialog("评阅成功", R.id.btn_middle);
        // The review count in the header rises by one after a successful review.
        assertEquals("评阅(1)", reviews.getText().toString());
        JsonNode comment = l.path("comments").get(0);
        // The stored comment holds the reviewer's name, the text and the grade as entered.
        assertEquals("冯七|走访扎实|90", comment.path("commentName").asText() + "|" + comment.path("commentContent").asText() + "|" + comment.path("commentGrade").asText());
        reviews.performClick();
        Intent marking = TestServer.nextStarted(c);
        assertEquals(LedgerMarkingActivity.class.getName(), marking.getComponent().getClassName());
        // The review list is given the ledger id and the owner's code, not the viewer's.
        assertEquals("D1|" + owner, marking.getStringExtra("ledgerId") + "|" + marking.getStringExtra("empCode"));
    }

    @Test
    public void reviewsOfALedgerAndTheOwnersReply() throws Exception {
        String owner = LedgerKit.login("陈八");
        ObjectNode l = LedgerKit.ledger(owner, "R1", "陈八的台账", "-1", "2026-12-05 09:00:00");
        LedgerKit.login("褚九");
        Intent i = new Intent().putExtra("empCode", owner).putExtra("empName", "陈八").putExtra("ledgerId", "R1");
        // Opened by a reviewer who is not the owner, so the add-review button is present.
        LedgerMarkingActivity m = Robolectric.buildActivity(LedgerMarkingActivity.class, i).setup().get();
        assertEquals("陈八的日台账", title(m));
        m.findViewById(R.id.btn_ledger_marking).performClick();
        DialogFeedback f = LedgerKit.open(DialogFeedback.class);
        ((EditText) f.findViewById(R.id.et_feedback_content)).setText("请补充照片");
        ((EditText) f.findViewById(R.id.et_feedback_grade)).setText("85");
        f.findViewById(R.id.btn_feedback).performClick();
        dialog("评阅成功", R.id.btn_middle);
        ListView list = ((PullToRefreshListView) m.findViewById(R.id.ledger_pull_refresh_list)).getRefreshableView();
        // The waits cover the reload of the list after the review is added.
        LedgerKit.waitTexts(list, R.id.tv_comment_content, "请补充照片|");
        assertEquals("褚九：|", texts(list, R.id.tv_comment_name));
        assertEquals("评分：85|", texts(list, R.id.tv_comment_grade));
        // Empty text means no reply button is visible to the reviewer.
        assertEquals("", texts(list, R.id.btn_reply));

        // Logging in as the owner gives the owner's view on the next screen: no review button and
        // a reply button on the review.
        TestServer.loginAs(owner);
        i = new Intent().putExtra("empCode", owner).putExtra("empName", "我").putExtra("ledgerId", "R1");
        LedgerMarkingActivity mine = Robolectric.buildActivity(LedgerMarkingActivity.class, i).setup().get();
        assertEquals(View.GONE, mine.findViewById(R.id.btn_ledger_marking).getVisibility());
        ListView own = ((PullToRefreshListView) mine.findViewById(R.id.ledger_pull_refresh_list)).getRefreshableView();
        LedgerKit.waitTexts(own, R.id.btn_reply, "回复|");
        // Child 1 is the single review row under the pull header.
        own.getChildAt(1).findViewById(R.id.btn_reply).performClick();
        DialogFeedback reply = LedgerKit.open(DialogFeedback.class);
        ((EditText) reply.findViewById(R.id.et_feedback_content)).setText("已补充");
        reply.findViewById(R.id.btn_feedback).performClick();
        TestServer.waitFor(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        LedgerKit.waitTexts(own, R.id.tv_reply_content, "已补充|");
        assertEquals("陈八  回复：|", texts(own, R.id.tv_reply_name));
        // Once the owner has replied, the reply button is gone and the reply is stored on the
        // comment.
        assertEquals("", texts(own, R.id.btn_reply));
        assertEquals("已补充", l.path("comments").get(0).path("replyContent").asText());
    }
}
