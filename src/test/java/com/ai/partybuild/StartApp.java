/*
 * A single test used as a runnable walk-through: it starts the shared server, opens the splash
 * screen, lets its delay pass and logs in with the system properties account and password, which
 * default to cadre01 and 123456. It then opens whatever home the login starts. After each of the
 * three screens, show lays the window out at 480 by 800, prints every visible text and draws the
 * window into a PNG named after the activity class. Native graphics mode lets that drawing produce
 * real pixels.
 */
package com.ai.partybuild;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ai.ui.partybuild.main.LoginActivity;
import com.ai.ui.partybuild.main.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): starts the server stand-in and runs the app from its launcher,
 * through login with a seeded account (-Daccount=cadre01 by default), to that account's home.
 * Prints each screen's visible texts and saves a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        TestServer.get();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a cadre's login opens the contacts database
        // The folder must exist before show writes its PNGs; mkdirs just returns false when it is
        // already there.
        new File("target/screens").mkdirs();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        show(welcome);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Starts the intent the splash screen queued, as the system would.
        LoginActivity login = TestServer.start(shadowOf(welcome).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.telephone_edt)).setText(System.getProperty("account", "cadre01"));
        ((EditText) login.findViewById(R.id.password_edt)).setText(System.getProperty("password", "123456"));
        show(login);
        login.findViewById(R.id.login_btn).performClick();
        TestServer.waitFor(() -> TestServer.nextStarted(login) != null);
        Intent home = TestServer.nextStarted(login);
        Activity a = TestServer.start(home);
        // Gives the home's background loads time to finish: 25 rounds of a 20 ms sleep and a
        // main-looper idle, about half a second in all, before the last snapshot.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        show(a);
    }

    private static void show(Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        // Exact 480 by 800 specs give the decor view a phone-sized frame; without measure and
        // layout no view would have a size to draw or report.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        String name = a.getClass().getSimpleName();
        System.out.println("== " + name + ":" + texts);
        // The bitmap matches the layout size so the whole window fits in the image.
        Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("target/screens/" + name + ".png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }

    private static void collect(View v, StringBuilder out) {
        // Only the view's own visibility is checked, but returning here skips its whole subtree,
        // so texts under a hidden parent are not printed.
        if (v.getVisibility() != View.VISIBLE) return;
        // Buttons and edit texts are TextViews too, so their labels and typed values are printed;
        // empty texts are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(" [").append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
