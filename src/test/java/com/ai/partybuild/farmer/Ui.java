package com.ai.partybuild.farmer;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ai.partybuild.TestServer;
import com.ai.ui.comm.CustomProgressDialog;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ObjectNode;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/** What the farmer tests share: the visible texts of a view, taps in dialogs, seeded rows. */
final class Ui {

    static final String MONTH = new SimpleDateFormat("yyyyMM").format(new Date());
    static final String YEAR = MONTH.substring(0, 4);

    /** Lays the view out on a phone-sized screen and joins its visible texts with '|'. */
    static String texts(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 480, Math.max(v.getMeasuredHeight(), 1));
        StringBuilder out = new StringBuilder("|");
        collect(v, out);
        return out.toString();
    }

    static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Lets every request still under way finish (its progress dialog closes), so none answers into the next test. */
    static void settle() throws InterruptedException {
        TestServer.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof CustomProgressDialog && d.isShowing()) return false;
            return true;
        });
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a row of a list (a dialog's or a popup's). */
    static void pick(View list, int position) {
        ((AdapterView<?>) list).performItemClick(null, position, 0);
    }

    /** Waits until the latest dialog shows this title, then taps the button. */
    static void confirm(String title, int button) throws InterruptedException {
        TestServer.waitFor(() -> dialog() != null && dialog().isShowing() && texts(dialog().getWindow().getDecorView()).contains(title));
        dialog().findViewById(button).performClick();
    }

    static ObjectNode row(String table, String... fieldsAndValues) throws Exception {
        ObjectNode r = TestServer.get().table(table).addObject();
        for (int i = 0; i < fieldsAndValues.length; i += 2) r.put(fieldsAndValues[i], fieldsAndValues[i + 1]);
        return r;
    }

    /** Empties a table the tests fill (the seeded farmer tables start empty). */
    static void clear(String table) throws Exception {
        TestServer.get().table(table).removeAll();
    }

    static int count(String table, String field, String value) throws Exception {
        int n = 0;
        for (JsonNode r : TestServer.get().table(table)) if (r.path(field).asText().equals(value)) n++;
        return n;
    }
}
