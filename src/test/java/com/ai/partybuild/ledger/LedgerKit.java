package com.ai.partybuild.ledger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.TestServer;
import com.ai.stub.PartyServer;

import org.codehaus.jackson.node.ObjectNode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** Rows for the ledger tests, and what they read off the screen. */
final class LedgerKit {

    private static int next;

    /** A new cadre of town 522301100000, logged in; each test gets its own ledgers this way. */
    static String login(String name) throws Exception {
        PartyServer s = TestServer.get();
        String code = "ledger" + (++next);
        ObjectNode e = s.table("emps").addObject();
        e.put("empCode", code);
        e.put("empName", name);
        e.put("townCode", "522301100000");
        TestServer.loginAs(code);
        return code;
    }

    static ObjectNode ledger(String emp, String id, String title, String folderId, String time) throws Exception {
        ObjectNode l = TestServer.get().table("ledgers").addObject();
        l.put("ledgerId", id);
        l.put("empCode", emp);
        l.put("title", title);
        l.put("content", "<p>" + title + "内容</p>");
        l.put("folderId", folderId);
        l.put("releaseTime", time);
        l.put("deleted", false);
        l.putArray("attachList");
        l.putArray("poorIds");
        l.putArray("comments");
        return l;
    }

    static void folder(String emp, String id, String name) throws Exception {
        ObjectNode f = TestServer.get().table("ledgerFolders").addObject();
        f.put("folderId", id);
        f.put("folderName", name);
        f.put("empCode", emp);
        f.put("deleted", false);
    }

    /** The texts of one view id in the list rows, as laid out on a screen, joined by "|". */
    static String texts(ViewGroup list, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null && shown(v, list)) b.append(((TextView) v).getText()).append('|');
        }
        return b.toString();
    }

    /** Waits until the list shows these texts. */
    static void waitTexts(ViewGroup list, int id, String expected) throws InterruptedException {
        try {
            TestServer.waitFor(() -> texts(list, id).equals(expected));
        } catch (AssertionError e) {
            throw new AssertionError("expected " + expected + " but saw " + texts(list, id));
        }
    }

    private static boolean shown(View v, View root) {
        for (; v != root; v = (View) v.getParent()) if (v.getVisibility() != View.VISIBLE) return false;
        return true;
    }

    /** Taps list row n (1 = first row under the pull header). */
    static void tap(ListView list, int n) {
        list.performItemClick(list.getChildAt(n), n, 0);
    }

    static void longPress(ListView list, int n) {
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(n), n, 0);
    }

    /** Taps a view in the popup window shown last. */
    static void popup(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    /** Waits for an open dialog with this title and taps its button with this id. */
    static void dialog(String title, int button) throws InterruptedException {
        Dialog[] found = new Dialog[1];
        TestServer.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View t = d.findViewById(R.id.tv_title);
                if (d.isShowing() && t != null && title.equals(((TextView) t).getText().toString())) found[0] = d;
            }
            return found[0] != null;
        });
        found[0].findViewById(button).performClick();
    }

    /** The newest open dialog of this class. */
    static <T extends Dialog> T open(Class<T> cls) throws InterruptedException {
        Object[] found = new Object[1];
        TestServer.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && cls.isInstance(d)) found[0] = d;
            return found[0] != null;
        });
        return cls.cast(found[0]);
    }
}
