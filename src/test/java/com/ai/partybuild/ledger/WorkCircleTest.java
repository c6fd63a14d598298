/*
 * Drives the work-circle web page through a Robolectric-built MainActivity and through a
 * standalone HelpChronicleH5Activity, both against the shared PartyServer stub. The first test
 * clicks the circle tab and fetches the embedded page from MainActivity's LocalActivityManager. It
 * then uses the WebView shadow to check, in order, the feed URL, the JavaScript bridge named
 * appObj, the cover-change dialog with its image upload, the add page with its reload, and back
 * navigation. Pages the embedded activity starts for result are recorded on MainActivity, so their
 * answers are delivered there. The second test starts the page from an intent and checks that back
 * finishes it.
 */
package com.ai.partybuild.ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.TestServer;
import com.ai.stub.PartyServer;
import com.ai.ui.partybuild.dailyledger.HelpChronicleH5Activity;
import com.ai.ui.partybuild.main.MainActivity;
import com.ai.view.dialog.DialogNormal;
import com.luck.picture.lib.config.PictureConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

/** L10 the work circle, as MainActivity's second page. */
@RunWith(RobolectricTestRunner.class)
public class WorkCircleTest {

    /**
     * Order matters here: the stub server and login come first so the page URL carries cadre01,
     * and the circle tab is clicked before the "circle" child is looked up.
     */
    @Test
    public void circlePageLoadsFeedChangesCoverAddsAndGoesBack() throws Exception {
        PartyServer s = TestServer.get();
        TestServer.loginAs("cadre01");
        TestServer.allowEmbeddedActivities();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.rb_circle)).performClick();
        // The page lives inside MainActivity under the id "circle", so it is read from the
        // LocalActivityManager and not built by Robolectric.
        HelpChronicleH5Activity c = (HelpChronicleH5Activity) main.getLocalActivityManager().getActivity("circle");
        // Robolectric answers getParent() from its shadow, which LocalActivityManager does not fill.
        shadowOf(c).setParent(main);
        assertEquals("工作圈", ((TextView) c.findViewById(R.id.tv_top_title)).getText().toString());
        WebView web = c.findViewById(R.id.webView);
        // The feed URL joins the stub server base with the ByAreaCode flag and the logged-in
        // employee code, so it follows whatever loginAs set.
        assertEquals(s.url() + "/webfront/intelligentManagementAction!queryLedgerListByPage.action?searchModel.flag=ByAreaCode&searchModel.empCode=cadre01",
                shadowOf(web).getLastLoadedUrl());

        // The page registers its JscriptCallBack on the WebView under the name appObj, and calling
        // its methods directly plays the role of the page's script.
        HelpChronicleH5Activity.JscriptCallBack js = (HelpChronicleH5Activity.JscriptCallBack) shadowOf(web).getJavascriptInterface("appObj");
        // A call with a different employee code comes first and the looper is idled. The dialog is
        // read only after the call with the logged-in code.
        js.showChangeHint("cadre02");
        shadowOf(Looper.getMainLooper()).idle();
        js.showChangeHint("cadre01");
        // LedgerKit.open locates the DialogNormal that is showing, and its first list item is the
        // cover-change option.
        ListView choices = LedgerKit.open(DialogNormal.class).findViewById(R.id.lv_dialog);
        assertEquals("更换工作圈封面", choices.getAdapter().getItem(0));
        choices.performItemClick(null, 0, 0);
        // The image picker is started through the parent, so MainActivity's shadow holds the
        // request and is the one that must receive the result.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, pick.requestCode);
        File photo = File.createTempFile("cover", ".jpg");
        // Three bytes are written so the server's copy can be checked by its length below.
        Files.write(photo.toPath(), new byte[] {9, 8, 7});
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload finishes asynchronously. waitFor polls until the page has been handed the
        // stored path through javascript:returnCardImage.
        TestServer.waitFor(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:returnCardImage('/upload/"));
        // Splitting on single quotes puts the first quoted argument at index 1. For example,
        // javascript:returnCardImage('/upload/a.jpg','.jpg') gives /upload/a.jpg.
        String url = shadowOf(web).getLastLoadedUrl().split("'")[1];
        // Only the file name of the returned path is looked up in the server's upload directory,
        // and its length must equal the three bytes written.
        assertEquals(3, new File(s.uploadDir, new File(url).getName()).length());
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("','.jpg')"));

        // The top-right button starts the add page with request code 431 and the employee code
        // inside the url extra.
        c.findViewById(R.id.top_right).performClick();
        ShadowActivity.IntentForResult add = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(431, add.requestCode);
        assertEquals(s.url() + "/helpledger/helpLedgerAction!toAdd.action?empCode=cadre01", add.intent.getStringExtra("url"));
        // A RESULT_OK answer with no data must reload the WebView exactly once.
        shadowOf(main).receiveResult(add.intent, Activity.RESULT_OK, null);
        assertEquals(1, shadowOf(web).getReloadInvocations());

        // With history available, top-left goes back inside the WebView. With no history, top-left
        // switches MainActivity to its home tab.
        shadowOf(web).setCanGoBack(true);
        c.findViewById(R.id.top_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        shadowOf(web).setCanGoBack(false);
        c.findViewById(R.id.top_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
    }

    /**
     * Started outside MainActivity with currentDate and refreshHome extras, the page loads its
     * feed during setup, and top-left finishes it.
     */
    @Test
    public void circleOpenedFromTheHomeRowLoadsAtOnceAndCloses() throws Exception {
        TestServer.loginAs("cadre02");
        Intent i = new Intent().putExtra("currentDate", "2026-12-16").putExtra("refreshHome", true);
        HelpChronicleH5Activity c = Robolectric.buildActivity(HelpChronicleH5Activity.class, i).setup().get();
        // The URL ends with the code from this test's login, cadre02, not the first test's user.
        assertTrue(shadowOf((WebView) c.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("searchModel.flag=ByAreaCode&searchModel.empCode=cadre02"));
        c.findViewById(R.id.top_left).performClick();
        assertTrue(c.isFinishing());
    }
}
