/*
 * Drives the household screens of the app through Robolectric against the in-process TestServer:
 * the household file, the household list in browse and pick modes, search with its saved history,
 * remarks that carry a photo, text and voice, and the local photo grids. Each test opens an
 * activity with string extras through open, blocks in TestServer.waitFor until the server's answer
 * has reached the views, then matches substrings of Ui.texts, which joins the visible texts in
 * view order with '|'. setUp fixes the login and trims poorRemarks before each test, and settle
 * lets requests still under way finish after it.
 */
package com.ai.partybuild.farmer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.partybuild.R;
import com.ai.partybuild.TestServer;
import com.ai.partybuild.protocol.poor.poor101.rsp.PoorInfos;
import com.ai.ui.partybuild.poor.PoorDetailActivity;
import com.ai.ui.partybuild.poor.PoorInfoListActivity;
import com.ai.ui.partybuild.poor.PoorRemarkActivity;
import com.ai.ui.partybuild.poor.PoorSearchActivity;
import com.ai.ui.partybuild.poor.SSLBActivity;
import com.ai.util.AiPreferenceUtils;
import com.ai.widget.RecorderFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.codehaus.jackson.JsonNode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** F8 household file, F14 my households, F15 search, F16 remarks, F17 三书六表. */
@RunWith(RobolectricTestRunner.class)
public class PoorTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts as the cadre account; the remark tests read the row they save at index
        // 1, which holds only while a single seeded remark stays in front of it.
        TestServer.loginAs("cadre01");
        while (TestServer.get().table("poorRemarks").size() > 1) TestServer.get().table("poorRemarks").remove(1);
    }

    @After
    public void settle() throws Exception {
        // Waits until no progress dialog is showing, so an answer still on its way cannot land in
        // the next test's activities.
        Ui.settle();
    }

    /**
     * Extras are read as key, value pairs, all strings, so ("poorCode", "P0001") puts one extra
     * and an odd count reads past the array end and throws; setup() runs the activity through
     * create, start and resume with that intent, so its views exist on return.
     */
    private static <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** The gallery answers the photo pick (request 129) with this file. */
    private static File galleryPick(Activity a) throws Exception {
        // The nanoTime suffix gives each pick its own cache file, so two picks in one run never
        // write over each other.
        File f = TestServer.picture(new File(a.getCacheDir(), "pick" + System.nanoTime() + ".png"));
        // onActivityResult is protected, so it is reached by reflection; the result intent carries
        // the file's Uri as its data, the shape a gallery answer has.
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "onActivityResult", ClassParameter.from(int.class, 129),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, new Intent().setData(Uri.fromFile(f))));
        return f;
    }

    @Test
    public void householdFileShowsItsFourSections() throws Exception {
        PoorDetailActivity a = open(PoorDetailActivity.class, "poorCode", "P0001", "poorName", "罗小军");
        TextView name = a.findViewById(R.id.tv_poor_name);
        // Waiting for the name means the household's data has arrived; asserting earlier would
        // read empty views.
        TestServer.waitFor(() -> "罗小军".equals(name.getText().toString()));
        String shown = Ui.texts(a);
        // Because Ui.texts keeps view order, each contains checks that these labels and values sit
        // next to each other on screen.
        assertTrue(shown, shown.contains("|罗小军的档案|备注|综合建档|"));
        assertTrue(shown, shown.contains("|身份证号：|522301********0031|联系电话：|139****0001|"));
        assertTrue(shown, shown.contains("|致贫原因|因病|户主患慢性病，长期服药|缺技术|"));
        assertTrue(shown, shown.contains("|能力评估|劳动能力|60 分|") && shown.contains("|脱贫方案|产业扶持|产业|发展林下养鸡200羽|王建国|"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.spiderwebchart).getVisibility());
        // The top-right link opens another screen for the same household and passes its poorCode
        // on.
        a.findViewById(R.id.top_right_tv).performClick();
        assertEquals("P0001", shadowOf(a).getNextStartedActivity().getStringExtra("poorCode"));

        // Logged in as the household itself and opened with from=GreenHouse, the file shows only
        // the 综合建档 section: neither 致贫原因 nor the 备注 link appears.
        TestServer.loginAs("poor01");
        PoorDetailActivity own = open(PoorDetailActivity.class, "from", "GreenHouse", "poorCode", "poor01", "poorName", "李大棚");
        TextView ownName = own.findViewById(R.id.tv_poor_name);
        TestServer.waitFor(() -> "李大棚".equals(ownName.getText().toString()));
        shown = Ui.texts(own);
        assertTrue(shown, shown.contains("|李大棚的档案|综合建档|") && !shown.contains("致贫原因") && !shown.contains("备注"));
    }

    @Test
    public void myHouseholdsOpenTheirFileOrArePicked() throws Exception {
        PoorInfoListActivity a = open(PoorInfoListActivity.class);
        ListView rows = ((PullToRefreshListView) a.findViewById(R.id.poorinfo_pull_refresh_list)).getRefreshableView();
        // two households after the list's pull header
        TestServer.waitFor(() -> rows.getAdapter().getCount() == 3);
        // Besides reading texts, Ui.texts measures and lays out the list, which is what gives it
        // the child views getChildAt uses below.
        String shown = Ui.texts(rows);
        assertTrue(shown, shown.contains("|罗小军|  年龄：|46|  人口：|4|522301********0031|139****0001|兴义市万峰林街道下五屯村|备注|杨秀英|"));
        // Child 1 is the first household, since child 0 is the pull header; tapping its content
        // opens the file for P0001.
        rows.getChildAt(1).findViewById(R.id.ll_poor_content).performClick();
        assertEquals("P0001", shadowOf(a).getNextStartedActivity().getStringExtra("poorCode"));

        // With the AlbumAddActivity extra the list acts as a picker: a tap ends the activity with
        // the household's code and name as its result instead of opening the file.
        PoorInfoListActivity picker = open(PoorInfoListActivity.class, "AlbumAddActivity", "save");
        ListView pick = ((PullToRefreshListView) picker.findViewById(R.id.poorinfo_pull_refresh_list)).getRefreshableView();
        TestServer.waitFor(() -> pick.getAdapter().getCount() == 3);
        // Laid out only so that the rows exist to be tapped.
        Ui.texts(pick);
        pick.getChildAt(2).findViewById(R.id.ll_poor_content).performClick();
        assertTrue(picker.isFinishing());
        assertEquals("P0002|杨秀英", shadowOf(picker).getResultIntent().getStringExtra("poorCode") + "|" + shadowOf(picker).getResultIntent().getStringExtra("poorName"));
    }

    /**
     * Fills the search box without pressing anything; the tests start the search by clicking
     * text_search_clear.
     */
    private PoorSearchActivity search(String text) {
        PoorSearchActivity a = Robolectric.buildActivity(PoorSearchActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edt_search)).setText(text);
        return a;
    }

    @Test
    public void searchReturnsMatchesAndKeepsHistory() throws Exception {
        // Empties the saved history so the filter further down sees only the two terms this test
        // searches.
        AiPreferenceUtils.getInstance().setSettingSaveSearchHistory(new ArrayList<String>());
        PoorSearchActivity a = search("杨");
        a.findViewById(R.id.text_search_clear).performClick();
        TestServer.waitFor(a::isFinishing);
        // A match finishes the activity and hands the matches back as a serializable PoorInfos
        // extra, here the single household 杨秀英.
        PoorInfos found = (PoorInfos) shadowOf(a).getResultIntent().getSerializableExtra("PoorInfos");
        assertEquals("1|杨秀英", found.getPoorInfoCount() + "|" + found.getPoorInfo(0).getHouseholderName());

        PoorSearchActivity none = search("无此人");
        none.findViewById(R.id.text_search_clear).performClick();
        // A term with no match leaves the activity open and reports it with a toast.
        TestServer.waitFor(() -> "抱歉，没有搜索到您要的用户！".equals(ShadowToast.getTextOfLatestToast()));

        // history ["无此人", "杨"], filtered by "杨": the tapped row is the term searched
        PoorSearchActivity again = search("杨");
        ListView history = again.findViewById(R.id.list_search_filter);
        assertEquals("|杨|", Ui.texts(history));
        // Tapping the remembered term searches it again, which finishes with RESULT_OK like the
        // first search.
        history.performItemClick(history.getChildAt(0), 0, 0);
        TestServer.waitFor(again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
    }

    /**
     * Native graphics mode decodes bitmaps at their real pixel size, so the widths checked below
     * are those of the picked picture.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void remarkWithPhotoTextAndVoiceIsKeptAndShown() throws Exception {
        PoorRemarkActivity a = open(PoorRemarkActivity.class, "poorCode", "P0001", "poorName", "罗小军");
        ListView rows = ((PullToRefreshListView) a.findViewById(R.id.listview_poor_remark)).getRefreshableView();
        // one remark after the list's pull header
        TestServer.waitFor(() -> rows.getAdapter().getCount() == 2);
        assertTrue(Ui.texts(rows).contains("|2026-12-01 10:00:00|已入户走访，核实家庭收入情况。|"));

        // The top-right button opens the remark dialog over the list.
        a.findViewById(R.id.top_right).performClick();
        Dialog remark = Ui.dialog();
        ((EditText) remark.findViewById(R.id.et_signin_content)).setText("送去化肥两袋");
        GridView photos = remark.findViewById(R.id.addPhotoGrid);
        // Lays out the photo grid so its first cell can be tapped.
        Ui.texts(photos);
        photos.getChildAt(0).findViewById(R.id.btn_takephoto).performClick();
        // The take-photo button opens a further dialog; the test waits for it, closes it and
        // delivers the gallery answer straight to the activity.
        TestServer.waitFor(() -> Ui.dialog() != remark);
        Ui.dialog().dismiss();
        File photo = galleryPick(a);
        // The dialog keeps its recorder in a private field; pointing fileName into the cache and
        // writing three bytes to fileName + ".mp3" gives the remark a voice file whose bytes are
        // checked on the server below.
        RecorderFragment recorder = ReflectionHelpers.getField(remark, "recorderFragment");
        recorder.fileName = new File(a.getCacheDir(), "voice").getPath();
        Files.write(new File(recorder.fileName + ".mp3").toPath(), new byte[] {1, 2, 3});
        remark.findViewById(R.id.btn_ok).performClick();
        TestServer.waitFor(() -> "备注成功".equals(ShadowToast.getTextOfLatestToast()));

        // Three adapter items: the pull header, the new remark and the earlier one, with the new
        // remark in child 1.
        TestServer.waitFor(() -> rows.getAdapter().getCount() == 3);
        assertTrue(Ui.texts(rows).contains("|送去化肥两袋|播放|"));
        // the photo shows in the new remark's row, in a whole 80dp cell
        TestServer.waitFor(() -> Ui.texts(rows).length() > 0 && photoCell(rows.getChildAt(1)) != null
                && ((ImageView) photoCell(rows.getChildAt(1)).findViewById(R.id.iv_photo)).getDrawable() != null);
        assertEquals(4, ((BitmapDrawable) ((ImageView) photoCell(rows.getChildAt(1)).findViewById(R.id.iv_photo)).getDrawable()).getBitmap().getWidth());
        // The cell height is 80dp converted with the screen density and rounded, so at density 1.5
        // it must be 120 pixels.
        assertEquals(Math.round(80 * a.getResources().getDisplayMetrics().density), photoCell(rows.getChildAt(1)).getHeight());
        // The saved remark sits at index 1 after setUp's trim; its access array lists the
        // attachments in the order checked next.
        JsonNode kept = TestServer.get().table("poorRemarks").get(1).path("access");
        // Entry 0 is the photo and entry 2 the voice file, as the two byte comparisons below
        // confirm.
        assertEquals("3|1|2", kept.get(0).path("attachType").asText() + "|" + kept.get(1).path("attachType").asText() + "|" + kept.get(2).path("attachType").asText());
        // The server keeps each upload in uploadDir under the last path part of its attachPath.
        File savedPhoto = new File(TestServer.get().uploadDir, new File(kept.get(0).path("attachPath").asText()).getName());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(savedPhoto.toPath()));
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(TestServer.get().uploadDir, new File(kept.get(2).path("attachPath").asText()).getName()).toPath()));
    }

    /**
     * Gives the first cell of a remark row's photo grid, or null while that grid has no laid-out
     * children, which is why the wait above tests it again until it appears.
     */
    private static View photoCell(View remarkRow) {
        return ((GridView) remarkRow.findViewById(R.id.grid_photo)).getChildAt(0);
    }

    @Test
    public void remarkSavedFromTheListStaysOnTheList() throws Exception {
        PoorInfoListActivity a = open(PoorInfoListActivity.class);
        ListView rows = ((PullToRefreshListView) a.findViewById(R.id.poorinfo_pull_refresh_list)).getRefreshableView();
        TestServer.waitFor(() -> rows.getAdapter().getCount() == 3);
        Ui.texts(rows);
        // Child 2 is the second household, P0002; its remark link opens the remark dialog on top
        // of the list.
        rows.getChildAt(2).findViewById(R.id.toRemarkTV).performClick();
        ((EditText) Ui.dialog().findViewById(R.id.et_signin_content)).setText("电话回访");
        Ui.dialog().findViewById(R.id.btn_ok).performClick();
        TestServer.waitFor(() -> "备注成功".equals(ShadowToast.getTextOfLatestToast()));
        // Saving from the list starts no other screen.
        assertNull(TestServer.nextStarted(a));
        // The remark is stored against the household whose row was tapped, again at index 1.
        assertEquals("P0002", TestServer.get().table("poorRemarks").get(1).path("poorCode").asText());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sslbCollectsPhotosLocally() throws Exception {
        SSLBActivity a = open(SSLBActivity.class);
        GridView sanshu = a.findViewById(R.id.gv_sanshu);
        // Laid out so the grid's first cell exists.
        Ui.texts(a);
        sanshu.getChildAt(0).findViewById(R.id.btn_takephoto).performClick();
        TestServer.waitFor(() -> Ui.dialog() != null && Ui.dialog().isShowing());
        Ui.dialog().dismiss();
        galleryPick(a);
        // The pick adds a second cell to the grid.
        assertEquals(2, sanshu.getAdapter().getCount());
        Ui.texts(a);
        // Laid out again so child 0 shows the picked picture at its own width.
        assertEquals(4, ((BitmapDrawable) ((ImageView) sanshu.getChildAt(0).findViewById(R.id.iv_photo)).getDrawable()).getBitmap().getWidth());
        // The second grid is left untouched by the pick and keeps its single cell.
        assertEquals(1, ((GridView) a.findViewById(R.id.gv_liubiao)).getAdapter().getCount());
        // The select button only answers with a toast.
        a.findViewById(R.id.bt_sslb_select).performClick();
        assertEquals("此功能暂未开放", ShadowToast.getTextOfLatestToast());
    }
}
