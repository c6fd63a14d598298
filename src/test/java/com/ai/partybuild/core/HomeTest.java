/*
 * Robolectric tests for the home flow: the tabbed host and its home page, the app grid, the web
 * container with its JavaScript bridge, the location service, the attention list and daily news.
 * Each test starts screens through TestServer against its in-process server, drives them by
 * clicks, bridge calls, broadcasts and results fed back through the activity shadow, and checks
 * views, started intents and server rows. Some tests log in a home01 copy of cadre01 so rows
 * others left for cadre01 do not change the counts; dropNewcomer removes that copy after every
 * test. The add, laidOut, text and row helpers are package-visible and are also used by CommTest.
 */
package com.ai.partybuild.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ai.data.CommConstant;
import com.ai.partybuild.R;
import com.ai.partybuild.TestServer;
import com.ai.ui.comm.FileManagerActivity;
import com.ai.ui.comm.VideoViewBuffer;
import com.ai.ui.partybuild.contacts.NewContactsActivity;
import com.ai.service.Service1;
import com.ai.stub.PartyServer;
import com.ai.ui.partybuild.attention.AttentionActivity;
import com.ai.ui.partybuild.dailyledger.HelpChronicleH5Activity;
import com.ai.ui.partybuild.dailyledger.LedgerHomeActivity;
import com.ai.ui.partybuild.dailynews.DailyNewsActivity;
import com.ai.ui.partybuild.dailynews.NewsDetailActivity;
import com.ai.ui.partybuild.main.AppActivity;
import com.ai.ui.partybuild.main.MainActivity;
import com.ai.ui.partybuild.main.NewHomeActivity;
import com.ai.ui.partybuild.main.WebActivity;
import com.ai.ui.partybuild.matter.MatterHomeViewPage;
import com.ai.ui.partybuild.message.HyphenateMainActivity;
import com.ai.ui.partybuild.notice.NoticeListActivity;
import com.ai.ui.partybuild.poor.PoorInfoListActivity;
import com.ai.ui.partybuild.relocate.RelocateActivity;
import com.ai.ui.partybuild.reportforms.ReportListActivity;
import com.ai.ui.partybuild.sign.SignHomeActivity;
import com.ai.ui.partybuild.userinfo.PersonalCenterActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

/** K3 home, K4 app grid, K5 web container, K6 location service, K14 attention list, K15 daily news. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmbeddedActivity.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        // Each test begins as cadre01; loginAsNewcomer switches to home01 when a test needs a
        // clean user.
        TestServer.loginAs("cadre01");
    }

    /** Logs in a copy of cadre01 under its own code, so that rows other tests leave for cadre01 do not show. */
    private static void loginAsNewcomer() throws Exception {
        // Appends a new employee row, copies every field of the cadre01 row into it, then
        // overwrites only empCode, so home01 keeps cadre01's name and other data.
        ObjectNode emp = TestServer.get().table("emps").addObject();
        emp.putAll(TestServer.get().find("emps", "empCode", "cadre01"));
        emp.put("empCode", "home01");
        TestServer.loginAs("home01");
    }

    @After
    public void dropNewcomer() throws Exception {
        // Walks the table from the end, so removing an entry does not shift the ones still to be
        // checked; every home01 row goes, even if there are several.
        ArrayNode emps = TestServer.get().table("emps");
        for (int i = emps.size() - 1; i >= 0; i--) if ("home01".equals(emps.get(i).path("empCode").asText())) emps.remove(i);
    }

    /** Adds a row to a server table; the test removes it again. */
    static void add(String table, String json) throws Exception {
        // Parses the JSON with the server's own mapper and appends it, so the new row is the last
        // one; callers remove it by taking the last index.
        TestServer.get().table(table).add(TestServer.get().json.readTree(json));
    }

    static ListView laidOut(ListView list) {
        // A measure spec of 0 is UNSPECIFIED with no size; the 480 by 4000 layout that follows
        // makes the list create a child view for each row that fits.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /**
     * Reads a TextView's text from an activity by id.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsLedgerRowAndNoticesAndOpensThroughTheHost() throws Exception {
        loginAsNewcomer();
        // Formats today's date in the same form as the date part of releaseTime, so the new ledger
        // counts as filled in today.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        add("ledgers", "{\"ledgerId\": \"L9001\", \"empCode\": \"home01\", \"releaseTime\": \"" + today + " 09:00:00\", \"deleted\": false, \"folderId\": \"-1\"}");
        MainActivity main = TestServer.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The home page runs inside the host under the id home, so its views are looked up on that
        // embedded activity.
        Activity home = main.getLocalActivityManager().getActivity("home");
        ListView list = ((PullToRefreshListView) home.findViewById(R.id.plv_attention_list)).getRefreshableView();
        // rows follow the list's pull header at position 0
        TestServer.waitFor(() -> list.getAdapter().getCount() == 4);
        // The ledger is removed as soon as the list has loaded; the shown rows keep it, and later
        // tests no longer see it.
        TestServer.get().table("ledgers").remove(TestServer.get().table("ledgers").size() - 1);
        laidOut(list);
        assertEquals("日台帐", row(list, 1, R.id.tv_type));
        // The ledger row reports today's single ledger for home01.
        assertEquals("今日已填写1篇日台账", row(list, 1, R.id.tv_first));
        assertEquals("脱贫攻坚工作推进会", row(list, 2, R.id.tv_first));

        // The activity is started through the host, so the intent is looked up on main with
        // TestServer.nextStarted, and it carries today's date.
        list.getChildAt(1).findViewById(R.id.ll_attention).performClick();
        Intent circle = TestServer.nextStarted(main);
        assertEquals(HelpChronicleH5Activity.class.getName(), circle.getComponent().getClassName());
        assertEquals(today, circle.getStringExtra("currentDate"));

        home.findViewById(R.id.tv_total).performClick();
        assertEquals(AppActivity.class.getName(), TestServer.nextStarted(home).getComponent().getClassName());
        home.findViewById(R.id.tv_poorer).performClick();
        Intent web = TestServer.nextStarted(home);
        // The poor-household shortcut opens the web container with the logged-in code at the end
        // of its URL.
        assertEquals("扶贫户", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("/poorh5/poorHouseH5!initPoorList.action?searchModel.empCode=home01"));

        ((RadioGroup) main.findViewById(R.id.rg_tabs)).check(R.id.rb_personal);
        // Checking the personal tab makes the host create the personal activity under the id
        // personal.
        Activity personal = main.getLocalActivityManager().getActivity("personal");
        assertTrue(personal instanceof PersonalCenterActivity);
        assertEquals("王建国", text(personal, R.id.tv_personal_name));
        // A broadcast asking for page 0 switches back to the home tab; idling the looper delivers
        // it.
        main.sendBroadcast(new Intent("com.ai.partybuild.updatePage").putExtra("page", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.rb_home, ((RadioGroup) main.findViewById(R.id.rg_tabs)).getCheckedRadioButtonId());
        // After the switch, the home page's decor view is the first child of the content frame.
        assertEquals(home.getWindow().getDecorView(), ((ViewGroup) main.findViewById(R.id.fl_content)).getChildAt(0));
    }

    @Test
    public void appGridOpensTheModules() throws Exception {
        AppActivity app = TestServer.start(new Intent(RuntimeEnvironment.getApplication(), AppActivity.class));
        GridView grid = (GridView) app.findViewById(R.id.gv_app);
        // The grid must be laid out before its six cells exist as child views.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        assertEquals(6, grid.getChildCount());
        assertEquals("人才库", ((TextView) grid.getChildAt(5).findViewById(R.id.tv_item_app)).getText());
        // Target screen for each cell in order; three cells open the web container.
        Class<?>[] opens = {MatterHomeViewPage.class, NoticeListActivity.class, WebActivity.class, WebActivity.class, HyphenateMainActivity.class, WebActivity.class};
        for (int i = 0; i < opens.length; i++) {
            // Clicks each cell in turn and checks the screen it starts; for the third cell the URL
            // with the logged-in code is also checked.
            grid.performItemClick(grid.getChildAt(i), i, 0);
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(opens[i].getName(), next.getComponent().getClassName());
            if (i == 2) assertEquals(CommConstant.HTTP_URL_FILE + "/notice/djInformationAction!queryMyInformation.action?empCode=cadre01", next.getStringExtra("url"));
        }
    }

    @Test
    public void webContainerLoadsThePageAndAnswersTheBridge() throws Exception {
        String url = CommConstant.HTTP_URL_PRE + "/lz/lzMgtIndex!index.action?empCode=cadre01";
        WebActivity web = TestServer.start(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("title", "两个责任").putExtra("url", url));
        assertEquals("两个责任", text(web, R.id.tv_top_title));
        WebView view = (WebView) web.findViewById(R.id.webView);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        // The bridge the page calls is the object registered on the WebView under the name appObj.
        WebActivity.JscriptCallBack bridge = (WebActivity.JscriptCallBack) shadowOf(view).getJavascriptInterface("appObj");

        // The bridge answers by loading a javascript: URL, and it does so asynchronously, so the
        // test waits for it.
        bridge.getUserEmpCode();
        TestServer.waitFor(() -> "javascript:returnEmpCode('cadre01')".equals(shadowOf(view).getLastLoadedUrl()));

        // The organisation picker opens in single-area mode; its result is passed back to the page
        // with the name first and the code second.
        bridge.selectOrg();
        Intent org = shadowOf(web).getNextStartedActivity();
        assertEquals(NewContactsActivity.class.getName(), org.getComponent().getClassName());
        assertTrue(org.getBooleanExtra("SelectSingleArea", false));
        shadowOf(web).receiveResult(org, Activity.RESULT_OK, new Intent().putExtra("Code", "520000001").putExtra("Name", "兴义市委组织部").putExtra("Type", "1"));
        assertEquals("javascript:returnOrgInfo('兴义市委组织部','520000001');", shadowOf(view).getLastLoadedUrl());

        File doc = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "述职报告.txt");
        Files.write(doc.toPath(), "述职".getBytes("UTF-8"));
        // uploadFile only opens the file browser; the chosen path arrives later as a
        // FILE_PATH_ACTION broadcast, which starts the upload.
        bridge.uploadFile();
        assertEquals(FileManagerActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        web.sendBroadcast(new Intent(CommConstant.FILE_PATH_ACTION).putExtra("filepath", doc.getPath()));
        TestServer.waitFor(() -> shadowOf(view).getLastLoadedUrl().startsWith("javascript:returnFileUrl('/upload/"));
        // Splitting on the quote, javascript:returnFileUrl('/upload/x.txt') gives the pieces
        // before, inside and after the quotes, so index 1 is the saved path.
        String saved = shadowOf(view).getLastLoadedUrl().split("'")[1];
        // substring(8) drops the eight characters of /upload/, leaving the file name inside the
        // server's upload directory, whose content must match what was written.
        assertEquals("述职", new String(Files.readAllBytes(new File(TestServer.get().uploadDir, saved.substring(8)).toPath()), "UTF-8"));

        // Each navigation bridge call starts one screen, checked at once, so the queue holds no
        // leftover intents.
        bridge.playVideo("http://127.0.0.1/v.mp4");
        Intent video = shadowOf(web).getNextStartedActivity();
        assertEquals(VideoViewBuffer.class.getName(), video.getComponent().getClassName());
        assertEquals("http://127.0.0.1/v.mp4", video.getStringExtra("path"));
        bridge.toReportForIdAndTitle("12", "党员统计");
        Intent report = shadowOf(web).getNextStartedActivity();
        assertEquals(ReportListActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("12", report.getStringExtra("parentId"));
        bridge.toYdbqPage();
        assertEquals(RelocateActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        bridge.toPoorPage();
        assertEquals(PoorInfoListActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());

        // Two history entries let the WebView go back, so the back key steps back in the page
        // instead of closing the screen.
        shadowOf(view).pushEntryToHistory(url);
        shadowOf(view).pushEntryToHistory(CommConstant.HTTP_URL_PRE + "/lz/detail.action");
        // The down and up of the back key are sent, and the looper is idled before checking that
        // one go-back happened and the screen is still open.
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(web.isFinishing());
    }

    @Test
    public void webBridgeUploadsPicturesAndVideosAndOpensLedgers() throws Exception {
        WebActivity web = TestServer.start(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("title", "工作圈")
                .putExtra("url", CommConstant.HTTP_URL_PRE + "/webfront/circle.action"));
        WebView view = (WebView) web.findViewById(R.id.webView);
        WebActivity.JscriptCallBack bridge = (WebActivity.JscriptCallBack) shadowOf(view).getJavascriptInterface("appObj");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});

        // showChangeHint opens a dialog of choices; idling the looper lets it appear before its
        // list is read.
        bridge.showChangeHint("cadre01");
        shadowOf(Looper.getMainLooper()).idle();
        ListView items = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_dialog);
        // The dialog list must be laid out before its first item can be clicked; that item starts
        // an image picker for a result.
        laidOut(items).performItemClick(items.getChildAt(0), 0, 0);
        Intent pick = shadowOf(web).getNextStartedActivityForResult().intent;
        shadowOf(web).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // After the upload the page gets the saved path, the original file name and its extension,
        // in that order.
        TestServer.waitFor(() -> shadowOf(view).getLastLoadedUrl().matches("javascript:returnCardImage\\('/upload/[^']*\\.jpg','cover.jpg','.jpg'\\)"));

        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[] {4, 5, 6});
        // Selecting videos starts a picker for a result, limited to the video type.
        bridge.selectVideos();
        pick = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals("video/*", pick.getType());
        shadowOf(web).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        TestServer.waitFor(() -> shadowOf(view).getLastLoadedUrl().startsWith("javascript:returnCardVideo('/upload/"));

        // Opening one user's ledgers tags the intent as coming from Release and titles it with the
        // user's name.
        bridge.gotoUserLedger("cadre01", "王建国");
        Intent mine = shadowOf(web).getNextStartedActivity();
        assertEquals("Release", mine.getStringExtra("from"));
        assertEquals("王建国", mine.getStringExtra("title"));
        // An edit URL opens the ledger form for a result, with the edit title.
        bridge.gotoAddLedger("cadre01", "/helpledger/helpLedgerAction!toEdit.action?id=L1");
        Intent edit = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals("修改日台账", edit.getStringExtra("title"));
        // The OK result from the form and the webRefresh call together bring the reload count to
        // two.
        shadowOf(web).receiveResult(edit, Activity.RESULT_OK, null);
        bridge.webRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shadowOf(view).getReloadInvocations());
        // finishActivity takes effect only after the main looper runs the work it posted.
        bridge.finishActivity();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.isFinishing());
    }

    @Test
    public void homeStartsTheLocationServiceWhichReportsThePosition() throws Exception {
        // Building the home page is enough for it to ask for Service1 with the location start
        // code.
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        Intent started = shadowOf(home).getNextStartedService();
        assertEquals(Service1.class.getName(), started.getComponent().getClassName());
        assertEquals(CommConstant.ServiceStatus.SERVICE_LOCATION_START, started.getIntExtra(CommConstant.ServiceStatus.SERVICE_NET_HANDLE, 0));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(25.09);
        fix.setLongitude(104.89);
        // The permission and the last known fix are set before the service is built, so it finds a
        // location as soon as it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // Runs onCreate, then onStartCommand with flags 0 and start id 1, using the intent the
        // home page sent.
        Service1 service = Robolectric.buildService(Service1.class, started).create().startCommand(0, 1).get();
        PartyServer server = TestServer.get();
        // The service reports to the server asynchronously, so the test waits until a positions
        // row for cadre01 appears.
        TestServer.waitFor(() -> server.find("positions", "empCode", "cadre01") != null);
        JsonNode position = server.find("positions", "empCode", "cadre01");
        // Longitude is stored as jingDu and latitude as weiDu, both as text, along with the
        // employee's name.
        assertEquals("104.89", position.path("jingDu").asText());
        assertEquals("25.09", position.path("weiDu").asText());
        assertEquals("王建国", position.path("empName").asText());
        // After reporting, the service stops itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void attentionListShowsPendingMattersSignAndNotices() throws Exception {
        loginAsNewcomer();
        // The matter is published and not done for home01, so it counts as pending for that user
        // even though another handler also has it open.
        add("matters", "{\"mattersId\": \"M9001\", \"title\": \"报送遍访台账\", \"published\": true, \"handlers\": [{\"code\": \"cadre02\", \"done\": false}, {\"code\": \"home01\", \"done\": false}]}");
        AttentionActivity attention = TestServer.start(new Intent(RuntimeEnvironment.getApplication(), AttentionActivity.class));
        ListView list = ((PullToRefreshListView) attention.findViewById(R.id.notice_pull_refresh_list)).getRefreshableView();
        // rows follow the list's pull header at position 0
        TestServer.waitFor(() -> list.getAdapter().getCount() == 6);
        TestServer.get().table("matters").remove(TestServer.get().table("matters").size() - 1);
        laidOut(list);
        assertEquals("消息通知", text(attention, R.id.tv_top_title));
        // The count next to the matters row is one, the single pending matter.
        assertEquals("(1)", row(list, 1, R.id.tv_count));
        assertEquals("1.报送遍访台账", row(list, 1, R.id.tv_first));
        // The fresh home01 user has not signed in today, so the sign row says so.
        assertEquals("今天还没有签到", row(list, 2, R.id.tv_first));
        assertEquals("脱贫攻坚工作推进会", row(list, 4, R.id.tv_first));

        list.getChildAt(1).findViewById(R.id.ll_attention).performClick();
        assertEquals(MatterHomeViewPage.class.getName(), shadowOf(attention).getNextStartedActivity().getComponent().getClassName());
        list.getChildAt(2).findViewById(R.id.ll_attention).performClick();
        Intent sign = shadowOf(attention).getNextStartedActivity();
        assertEquals(SignHomeActivity.class.getName(), sign.getComponent().getClassName());
        // Opening the sign screen records SignTime in a preferences file named after the employee
        // code.
        assertTrue(attention.getSharedPreferences("home01_Operation_Log", 0).contains("SignTime"));
        list.getChildAt(3).findViewById(R.id.ll_attention).performClick();
        assertEquals(LedgerHomeActivity.class.getName(), shadowOf(attention).getNextStartedActivity().getComponent().getClassName());
    }

    static String row(ListView list, int i, int id) {
        // Reads a TextView by id from the child row at index i; the list must be laid out first.
        return ((TextView) list.getChildAt(i).findViewById(id)).getText().toString();
    }

    @Test
    public void dailyNewsListsItemsAndOpensTheDetail() throws Exception {
        DailyNewsActivity news = TestServer.start(new Intent(RuntimeEnvironment.getApplication(), DailyNewsActivity.class));
        ListView list = laidOut(((PullToRefreshListView) news.findViewById(R.id.notice_pull_refresh_list)).getRefreshableView());
        // ten items after the list's pull header
        assertEquals(11, list.getAdapter().getCount());
        assertEquals("汪洋:坚持精准扶贫基本方略 坚决完成脱贫攻坚任务", row(list, 1, R.id.tv_news_title));
        // An item click on position 3 opens that item's detail; the started intent is then
        // launched with TestServer.start to check the detail screen.
        list.performItemClick(list.getChildAt(3), 3, 3);
        NewsDetailActivity detail = TestServer.start(shadowOf(news).getNextStartedActivity());
        assertEquals("今日头条", text(detail, R.id.tv_top_title));
        assertEquals("2015-07-25 20:22", text(detail, R.id.release_time));
        assertTrue(text(detail, R.id.notice_detail).contains("国务院扶贫开发领导小组第六次全体会议"));
    }
}
