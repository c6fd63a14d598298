package com.ai.partybuild.village;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.TestServer;
import com.ai.view.dialog.DialogNormal;
import com.ai.view.dialog.DialogYearOrMonth;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

/** What the village tests share: reading a screen's texts and working its forms as a user does. */
final class Village {

    /** The visible texts of a view tree, laid out on a tall phone screen, joined by "|". */
    static String texts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        StringBuilder b = new StringBuilder();
        collect(root, b);
        return b.toString();
    }

    static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
        }
    }

    static void waitForText(Activity a, String text) throws InterruptedException {
        try {
            TestServer.waitFor(() -> texts(a).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(a));
        }
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Picks a year in the form's year dialog. */
    static void year(Activity a, int year) {
        a.findViewById(R.id.tv_empty_years).performClick();
        DialogYearOrMonth d = (DialogYearOrMonth) ShadowDialog.getLatestDialog();
        d.numberPicker_value.setValue(year);
        d.findViewById(R.id.btn_right).performClick();
    }

    /** Taps a choice field and the row at position of the popup list it opens. */
    static void choose(Activity a, int id, int position) {
        a.findViewById(id).performClick();
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list_green_name);
        list.performItemClick(null, position, 0);
    }

    /** Taps save, waits for the hint dialog, checks its text and confirms it. */
    static void save(Activity form, String hint) throws InterruptedException {
        form.findViewById(R.id.btn_empty_keep).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogNormal && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(hint, ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        d.findViewById(R.id.btn_middle).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    /**
     * From a list screen: taps its add button (id), fills the form, saves ("新增成功"), returns RESULT_OK to the
     * list and waits for shown to appear in it.
     */
    static void add(Activity list, int id, Consumer<Activity> fill, String shown) throws Exception {
        list.findViewById(id).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        Activity form = TestServer.start(open);
        fill.accept(form);
        save(form, "新增成功");
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, null);
        waitForText(list, shown);
    }

    /** Taps the first record of the first year in a year-grouped list and waits for the detail to show shown. */
    static Activity open(Activity list, String shown) throws Exception {
        ExpandableListView lv = list.findViewById(R.id.shellvillage_list);
        texts(list);
        lv.performItemClick(lv.getChildAt(1), 1, 0);
        Activity detail = TestServer.start(shadowOf(list).getNextStartedActivity());
        waitForText(detail, shown);
        return detail;
    }

    /** From a detail screen: taps edit (id), changes the form, saves ("修改成功") and waits for shown in the detail. */
    static void edit(Activity detail, int id, Consumer<Activity> change, String shown) throws Exception {
        detail.findViewById(id).performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        Activity form = TestServer.start(open);
        change.accept(form);
        save(form, "修改成功");
        shadowOf(detail).receiveResult(open, Activity.RESULT_OK, null);
        waitForText(detail, shown);
    }
}
