package com.ai.partybuild.office;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.TestServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** What the office tests read from and do on the screens. */
final class Screens {

    /** Lays the view out on a phone-sized screen. */
    static <V extends View> V layout(V v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 480, Math.max(v.getMeasuredHeight(), 800));
        return v;
    }

    /** The visible texts under a view (a list: its rows), after layout, joined with "|". */
    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        collect(layout(v), out);
        return out.toString();
    }

    static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static String rows(PullToRefreshListView list) {
        ListView l = list.getRefreshableView();
        l.measure(0, 0);
        l.layout(0, 0, 480, 4000);
        StringBuilder out = new StringBuilder();
        collect(l, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The index of the first row showing the text, counted under the list's header row (child 0). */
    static int rowOf(PullToRefreshListView list, String text) {
        rows(list);
        ListView l = list.getRefreshableView();
        for (int i = 1; i < l.getChildCount(); i++) if (texts(l.getChildAt(i)).contains(text)) return i - 1;
        throw new AssertionError(text + " not in " + rows(list));
    }

    /** Taps a row as the list library reports it: its loading header sits at position 0. */
    static void clickRow(PullToRefreshListView list, int row) {
        list.getRefreshableView().performItemClick(null, row + 1, row + 1);
    }

    static void longPressRow(PullToRefreshListView list, int row) {
        ListView l = list.getRefreshableView();
        l.getOnItemLongClickListener().onItemLongClick(l, null, row + 1, row + 1);
    }

    /** Drags the list up past its end, as a user asks for the next page. */
    static void pullUp(PullToRefreshListView list) {
        long t = SystemClock.uptimeMillis();
        list.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        list.onInterceptTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** The first descendant of the given class. */
    static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The showing dialog (DialogNormal and the like) whose texts contain the given text, or null. */
    static Dialog dialog(String text) {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) return d;
        }
        return null;
    }

    /** Waits for the dialog showing the text and taps one of its views. */
    static void tap(String dialogText, int id) throws InterruptedException {
        TestServer.waitFor(() -> dialog(dialogText) != null);
        dialog(dialogText).findViewById(id).performClick();
    }

    static void tapOk(String dialogText) throws InterruptedException {
        tap(dialogText, R.id.btn_middle);
    }

    /** Waits until the screen opens a downloaded file (ACTION_VIEW) and answers the file's text. */
    static String opened(Activity a) throws Exception {
        TestServer.waitFor(() -> TestServer.nextStarted(a) != null && Intent.ACTION_VIEW.equals(TestServer.nextStarted(a).getAction()));
        return new String(Files.readAllBytes(new File(TestServer.nextStarted(a).getData().getPath()).toPath()), StandardCharsets.UTF_8);
    }

    /** Answers the activity's last startActivityForResult as the started screen would. */
    static Intent answer(Activity a, Intent data) {
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, data);
        return started;
    }
}
