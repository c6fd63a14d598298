/*
 * Exercises the three pages of the ledger home activity, the user's own ledger list, the folder
 * list and the recycle bin, against ledger and folder rows seeded through LedgerKit for a freshly
 * logged-in user. Actions go through long-press popups, confirm dialogs and list taps. Each check
 * waits on a toast, the list's adapter count or the stored row, since loads are asynchronous.
 * Adapter counts include one extra item for the pull header, so two ledgers give a count of 3.
 */
package com.ai.partybuild.ledger;

import static com.ai.partybuild.ledger.LedgerKit.dialog;
import static com.ai.partybuild.ledger.LedgerKit.longPress;
import static com.ai.partybuild.ledger.LedgerKit.popup;
import static com.ai.partybuild.ledger.LedgerKit.tap;
import static com.ai.partybuild.ledger.LedgerKit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ai.partybuild.R;
import com.ai.partybuild.TestServer;
import com.ai.stub.PartyServer;
import com.ai.ui.partybuild.dailyledger.LedgerContentActivity;
import com.ai.ui.partybuild.dailyledger.LedgerHomeActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** L1 my ledgers, L2 folders, L3 recycle bin: the three pages of LedgerHomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class LedgerHomeTest {

    /**
     * Builds and fully sets up the home activity with the currentDate and refreshHome extras each
     * test uses.
     */
    private LedgerHomeActivity home() {
        Intent i = new Intent().putExtra("currentDate", "2026-12-16").putExtra("refreshHome", true);
        return Robolectric.buildActivity(LedgerHomeActivity.class, i).setup().get();
    }

    /**
     * The pull-to-refresh wrapper holds the real ListView, whose child 0 and adapter item 0 are
     * the header.
     */
    private static ListView list(View page, int id) {
        return ((PullToRefreshListView) page.findViewById(id)).getRefreshableView();
    }

    @Test
    public void myLedgersListSearchOpenDeleteAndMove() throws Exception {
        PartyServer s = TestServer.get();
        String me = LedgerKit.login("赵一");
        LedgerKit.ledger(me, "A1", "走访记录", "-1", "2026-12-01 10:00:00");
        LedgerKit.ledger(me, "A2", "会议记录", "-1", "2026-12-02 10:00:00");
        LedgerKit.folder(me, "AF1", "会议");
        LedgerHomeActivity a = home();
        ListView list = list(a.ledgerListPage, R.id.plv_ledger_list);
        // Two ledgers plus the header give 3; the folder is not part of this list.
        TestServer.waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("我的日台帐", ((android.widget.TextView) a.findViewById(R.id.tv_top_title)).getText().toString());
        // The ledger with the later release time comes first.
        assertEquals("会议记录|走访记录|", texts(list, R.id.tv_ledger_item_title));

        ((EditText) a.findViewById(R.id.edit_search)).setText("走访");
        a.findViewById(R.id.text_search).performClick();
        // The search narrows the list to the header plus one row.
        TestServer.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("走访记录|", texts(list, R.id.tv_ledger_item_title));
        tap(list, 1);
        TestServer.waitFor(() -> TestServer.nextStarted(a) != null);
        Intent open = TestServer.nextStarted(a);
        assertEquals(LedgerContentActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("A1", open.getStringExtra("LedgerId"));

        // Long-pressing row 1, the only match, opens the popup that holds delete and move.
        longPress(list, 1);
        popup(R.id.tv_delete);
        dialog("确定要删除该日台帐么", R.id.btn_left);
        TestServer.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Deletion is soft: the stored row stays, with deleted set.
        assertTrue(s.find("ledgers", "ledgerId", "A1").path("deleted").asBoolean());
        // The list reloads to the one remaining ledger.
        TestServer.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("会议记录|", texts(list, R.id.tv_ledger_item_title));

        longPress(list, 1);
        // Choosing move switches to the folder page, shown by RBtn_week_urge being checked.
        popup(R.id.tv_move);
        assertTrue(a.RBtn_week_urge.isChecked());
        ListView folders = list(a.ledgerFolderListPage, R.id.plv_ledger_list);
        TestServer.waitFor(() -> folders.getAdapter().getCount() == 4);
        // The folder list puts a recycle-bin and a root entry before the user's folders, so three
        // rows plus the header give 4.
        assertEquals("回收站|根目录|会议|", texts(folders, R.id.tv_folder_name));
        // Row 3 is the user's folder.
        tap(folders, 3);
        dialog("确定移动到该文件夹？", R.id.btn_left);
        TestServer.waitFor(() -> "移动成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("AF1", s.find("ledgers", "ledgerId", "A2").path("folderId").asText());
        // After the move the home switches back to the ledger page.
        assertTrue(a.RBtn_task_detail.isChecked());
    }

    @Test
    public void foldersOpenRenameAndDelete() throws Exception {
        PartyServer s = TestServer.get();
        String me = LedgerKit.login("钱二");
        LedgerKit.folder(me, "BF1", "旧名");
        LedgerKit.ledger(me, "B1", "文件夹里的台账", "BF1", "2026-12-01 10:00:00");
        LedgerKit.ledger(me, "B2", "根目录的台账", "-1", "2026-12-02 10:00:00");
        LedgerHomeActivity a = home();
        // Clicking RBtn_week_urge shows the folder page.
        a.RBtn_week_urge.performClick();
        ListView folders = list(a.ledgerFolderListPage, R.id.plv_ledger_list);
        TestServer.waitFor(() -> folders.getAdapter().getCount() == 4);
        assertEquals("回收站|根目录|旧名|", texts(folders, R.id.tv_folder_name));
        // Only the root and the folder show a count, one ledger each; the recycle-bin row's count
        // view is not visible, so texts skips it.
        assertEquals("(1)|(1)|", texts(folders, R.id.tv_folder_number));

        tap(folders, 3);
        // Opening a folder reuses the same list for that folder's ledgers, and rl_return goes back
        // to the folders.
        LedgerKit.waitTexts(list(a.ledgerFolderListPage, R.id.plv_ledger_list), R.id.tv_ledger_item_title, "文件夹里的台账|");
        a.ledgerFolderListPage.findViewById(R.id.rl_return).performClick();
        LedgerKit.waitTexts(folders, R.id.tv_folder_name, "回收站|根目录|旧名|");
        tap(folders, 2);
        LedgerKit.waitTexts(folders, R.id.tv_ledger_item_title, "根目录的台账|");
        a.ledgerFolderListPage.findViewById(R.id.rl_return).performClick();
        LedgerKit.waitTexts(folders, R.id.tv_folder_name, "回收站|根目录|旧名|");

        longPress(folders, 3);
        popup(R.id.tv_rename);
        // The rename popup opens filled with the current name.
        EditText name = (EditText) org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView().findViewById(R.id.et_content);
        assertEquals("旧名", name.getText().toString());
        name.setText("新名");
        popup(R.id.btn_right);
        // The list shows the new name, and a confirmation dialog then has to be dismissed.
        LedgerKit.waitTexts(folders, R.id.tv_folder_name, "回收站|根目录|新名|");
        dialog("文件夹已重命名", R.id.btn_middle);

        longPress(folders, 3);
        popup(R.id.tv_delete);
        dialog("确定删除该文件夹", R.id.btn_left);
        LedgerKit.waitTexts(folders, R.id.tv_folder_name, "回收站|根目录|");
        dialog("删除文件夹成功", R.id.btn_middle);
        // Folder deletion is soft in the store, and its ledger no longer appears on the ledger
        // page, leaving only the root ledger.
        assertTrue(s.find("ledgerFolders", "folderId", "BF1").path("deleted").asBoolean());
        a.RBtn_task_detail.performClick();
        LedgerKit.waitTexts(list(a.ledgerListPage, R.id.plv_ledger_list), R.id.tv_ledger_item_title, "根目录的台账|");
    }

    @Test
    public void recycleBinRestoresAndPurges() throws Exception {
        PartyServer s = TestServer.get();
        String me = LedgerKit.login("孙三");
        LedgerKit.folder(me, "CF1", "废弃文件夹");
        // Marking the folder deleted directly in the store puts it, with its ledger, in the
        // recycle bin without going through the screens.
        s.find("ledgerFolders", "folderId", "CF1").put("deleted", true);
        LedgerKit.ledger(me, "C1", "夹中台账", "CF1", "2026-12-01 10:00:00");
        LedgerKit.ledger(me, "C2", "误删台账", "-1", "2026-12-02 10:00:00").put("deleted", true);
        LedgerHomeActivity a = home();
        a.RBtn_week_urge.performClick();
        ListView folders = list(a.ledgerFolderListPage, R.id.plv_ledger_list);
        // The deleted folder is hidden, leaving the header, the recycle bin and the root.
        TestServer.waitFor(() -> folders.getAdapter().getCount() == 3);
        // Row 1 is the recycle-bin entry; tapping it moves the pager to page index 2.
        tap(folders, 1);
        assertEquals(2, a.vPager.getCurrentItem());
        ListView bin = list(a.recycleBinPage, R.id.listView_comm);
        // The bin lists the deleted folder, with its one ledger counted, and the deleted ledger:
        // the header plus two rows.
        TestServer.waitFor(() -> bin.getAdapter().getCount() == 3);
        assertEquals("废弃文件夹|", texts(bin, R.id.tv_folder_name));
        assertEquals("(1)|", texts(bin, R.id.tv_folder_number));
        assertEquals("误删台账|", texts(bin, R.id.tv_recycle_ledger_title));

        // Child 2 is the deleted ledger row; clicking it selects it for the restore button.
        bin.getChildAt(2).performClick();
        a.recycleBinPage.findViewById(R.id.btn_restore).performClick();
        dialog("是否还原回去？", R.id.btn_left);
        // Restoring clears the deleted flag on the stored ledger.
        TestServer.waitFor(() -> !s.find("ledgers", "ledgerId", "C2").path("deleted").asBoolean());
        dialog("操作成功", R.id.btn_middle);
        TestServer.waitFor(() -> bin.getAdapter().getCount() == 2);

        // Child 1 is the deleted folder.
        bin.getChildAt(1).performClick();
        a.recycleBinPage.findViewById(R.id.btn_del).performClick();
        dialog("是否永久删除？", R.id.btn_left);
        // Permanent deletion removes the folder and the ledger inside it from the store.
        TestServer.waitFor(() -> s.find("ledgerFolders", "folderId", "CF1") == null);
        assertNull(s.find("ledgers", "ledgerId", "C1"));
        dialog("操作成功", R.id.btn_middle);
        TestServer.waitFor(() -> bin.getAdapter().getCount() == 1);
        a.RBtn_task_detail.performClick();
        // Only the restored ledger is listed afterwards.
        LedgerKit.waitTexts(list(a.ledgerListPage, R.id.plv_ledger_list), R.id.tv_ledger_item_title, "误删台账|");
    }
}
