package com.ai.partybuild.plan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.TestServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.timessquare.CalendarView;

import org.codehaus.jackson.node.ObjectNode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;

/** What the plan tests share: what a screen or list shows, the open dialog, and the pickers. */
final class PlanUi {

    private static int copies;

    /** The visible texts under a view, joined by "|". */
    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The rows a list shows, after a layout pass. */
    static String rows(ListView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return texts(list);
    }

    static String rows(PullToRefreshListView list) {
        return rows(list.getRefreshableView());
    }

    /** A tap on data row i: the PullToRefresh library counts its header row as position 0. */
    static void tapRow(PullToRefreshListView list, int i) {
        list.getRefreshableView().performItemClick(null, i + 1, 0);
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The dialog on top, and a tap on one of its buttons. */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void tap(int id) {
        tap(dialog(), id);
    }

    private static void tap(Dialog d, int id) {
        d.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The showing dialog with this title, or null. */
    static Dialog showing(String title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.findViewById(R.id.tv_title);
            if (d.isShowing() && t != null && t.getText().toString().equals(title)) return d;
        }
        return null;
    }

    /** Waits for a dialog with this title, then taps its button. */
    static void answer(String title, int button) throws InterruptedException {
        TestServer.waitFor(() -> showing(title) != null);
        tap(showing(title), button);
    }

    /** Picks a day in the calendar dialog that is open. */
    static void pickDate(int year, int month, int day) {
        CalendarView calendar = (CalendarView) ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        ReflectionHelpers.<CalendarView.OnDateSelectedListener>getField(calendar, "listener").onDateSelected(c.getTime());
    }

    /** Picks a file in the file browser: it broadcasts the chosen path. */
    static File pickFile(String name, String content) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.example.filebrowser.filepath").putExtra("filepath", f.getPath()));
        shadowOf(Looper.getMainLooper()).idle();
        return f;
    }

    /** A copy of a seeded plan under a new id, so that a test may change it freely. */
    static String copy(String table, String planId) throws Exception {
        ObjectNode p = (ObjectNode) TestServer.get().json.readTree(TestServer.get().find(table, "planId", planId).toString());
        p.put("planId", planId + "-" + ++copies);
        TestServer.get().table(table).add(p);
        return p.path("planId").asText();
    }

    /** Hands the result of the screen started from a to a, as the system does when it finishes. */
    static void finish(Activity a, Intent started, Activity next) {
        shadowOf(a).receiveResult(started, shadowOf(next).getResultCode(), shadowOf(next).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PlanUi() {
    }
}
