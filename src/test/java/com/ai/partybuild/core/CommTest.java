/*
 * Robolectric tests for the shared screens: relocation surveys, the attachment picker with its
 * file browser, the image viewer, album photo capture, the upload screen and the video player.
 * Each test starts a screen through TestServer against its in-process server tables, drives it
 * with clicks, touch events or results fed back through the activity shadow, and checks views,
 * started intents and server rows. Tests that add rows to a shared table remove the last rows
 * again at the end, so the tables stay as other tests expect them.
 */
package com.ai.partybuild.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.ai.data.CommConstant;
import com.ai.partybuild.R;
import com.ai.partybuild.TestServer;
import com.ai.test.FileTestActivity;
import com.ai.ui.comm.FileManagerActivity;
import com.ai.ui.comm.GeneralAttachAcitivity;
import com.ai.ui.comm.ImageActivity;
import com.ai.ui.comm.VideoViewBuffer;
import com.ai.ui.partybuild.album.AlbumActivity;
import com.ai.ui.partybuild.album.AlbumAddActivity;
import com.ai.ui.partybuild.main.WebActivity;
import com.ai.ui.partybuild.poor.PoorInfoListActivity;
import com.ai.ui.partybuild.relocate.RelocateActivity;
import com.ai.usermodel.AttachBean;
import com.ai.widget.ImgView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** K16 relocation, K17 attachments, K18 image viewer, K19 album, K20 upload screen, K21 video. */
@RunWith(RobolectricTestRunner.class)
public class CommTest {

    /**
     * Every test runs as cadre01, whose code the expected URLs and server rows depend on.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.loginAs("cadre01");
    }

    /**
     * Builds an explicit intent from the application context, for use with TestServer.start or a
     * comparison of component names.
     */
    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /**
     * Reads a TextView's text by id under a row or decor view; it only finds views that have been
     * inflated and, for list rows, laid out.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void relocationListsTheSurveysAndOpensTheForms() throws Exception {
        RelocateActivity relocate = TestServer.start(intent(RelocateActivity.class));
        ListView list = ((PullToRefreshListView) relocate.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        // the real PullToRefreshListView keeps its loading header at position 0, so rows come from position 1
        TestServer.waitFor(() -> list.getAdapter().getCount() == 3);
        // Without a layout pass the list has no child views, so getChildAt would return null.
        HomeTest.laidOut(list);
        assertEquals("罗小军", text(list.getChildAt(1), R.id.tv_relocate_name));
        assertEquals("兴义市万峰林街道下五屯村", text(list.getChildAt(1), R.id.tv_relocate_address));

        // Clicking the add button in the second survey row opens the culture form for survey
        // S0002, and the form URL carries the logged-in code.
        list.getChildAt(2).findViewById(R.id.btn_add).performClick();
        Intent culture = shadowOf(relocate).getNextStartedActivity();
        assertEquals("文化信息填写", culture.getStringExtra("title"));
        assertTrue(culture.getStringExtra("url").contains("editCulture.action?searchModel.surveyId=S0002&searchModel.empCode=cadre01"));
        // An item click on position 1, the first survey after the header, opens the edit form of
        // S0001.
        list.performItemClick(list.getChildAt(1), 1, 0);
        assertTrue(shadowOf(relocate).getNextStartedActivity().getStringExtra("url").contains("toEdit.action?searchModel.id=S0001"));

        relocate.findViewById(R.id.top_right_tv).performClick();
        // The top-right button starts the add form for a result, so
        // getNextStartedActivityForResult is used rather than getNextStartedActivity.
        Intent add = shadowOf(relocate).getNextStartedActivityForResult().intent;
        assertEquals(WebActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(CommConstant.HTTP_URL_PRE + "/poor/investigationAction!toAdd.action?searchModel.creatEempCode=cadre01&searchModel.webOrapp=app",
                add.getStringExtra("url"));
        // The new survey is put on the server before the OK result comes back, so the reload it
        // triggers returns three surveys; with the header the count becomes 4.
        HomeTest.add("investigations", "{\"id\": \"S0009\", \"poorCode\": \"P0003\", \"createEmpCode\": \"cadre01\"}");
        shadowOf(relocate).receiveResult(add, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> list.getAdapter().getCount() == 4);
        // Takes back the row added above, the last one in the table, so later tests see the
        // original surveys.
        TestServer.get().table("investigations").remove(TestServer.get().table("investigations").size() - 1);
    }

    @Test
    public void relocationPagesByPullingUp() throws Exception {
        // With the two existing surveys these nine make eleven for cadre01, one more than a page
        // holds.
        for (int i = 0; i < 9; i++) {
            HomeTest.add("investigations", "{\"id\": \"T" + i + "\", \"poorCode\": \"P0001\", \"createEmpCode\": \"cadre01\"}");
        }
        RelocateActivity relocate = TestServer.start(intent(RelocateActivity.class));
        PullToRefreshListView pull = (PullToRefreshListView) relocate.findViewById(R.id.pull_refresh_list);
        ListView list = pull.getRefreshableView();
        // ten rows a page, after the list's loading header
        TestServer.waitFor(() -> list.getAdapter().getCount() == 11);
        // Moving the finger from y 500 to y 300 is a pull up, which asks for the next page; it
        // brings the eleventh survey, so the count goes from 11 to 12.
        drag(pull, 500, 300);
        TestServer.waitFor(() -> list.getAdapter().getCount() == 12);
        // A third page is empty: the screen shows a no-data toast and the count stays at 12.
        drag(pull, 500, 300);
        TestServer.waitFor(() -> "暂时没有数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, list.getAdapter().getCount());
        // Removes the nine added surveys, which sit at the end of the table.
        for (int i = 0; i < 9; i++) TestServer.get().table("investigations").remove(TestServer.get().table("investigations").size() - 1);
    }

    /** Lays the view out on a tall screen, then drags a finger from fromY to toY. */
    private static void drag(View v, float fromY, float toY) {
        // A 480 by 4000 layout is taller than all rows, so the view has a size before the touches
        // arrive and both touch points fall inside it.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 4000);
        long t = SystemClock.uptimeMillis();
        // Only a down and an up event are sent, 50 ms apart, with no move events between them.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void attachmentsArePickedInTheFileBrowserAndReturned() throws Exception {
        // An attachment already on the record is passed in, so the list must show it alongside the
        // picked file.
        AttachBean kept = new AttachBean();
        kept.setAttachName("方案.pdf");
        kept.setAttachUrl("/upload/fa.pdf");
        GeneralAttachAcitivity attach = TestServer.start(intent(GeneralAttachAcitivity.class)
                .putExtra("set_attachList", new ArrayList<>(Arrays.asList(kept))));
        attach.findViewById(R.id.ll_add_attachment).performClick();
        Intent browse = shadowOf(attach).getNextStartedActivity();
        assertEquals(FileManagerActivity.class.getName(), browse.getComponent().getClassName());

        // Puts a folder holding one text file on external storage, so the file browser has
        // something to open.
        File dir = new File(Environment.getExternalStorageDirectory(), "文档");
        dir.mkdirs();
        Files.write(new File(dir, "会议纪要.txt").toPath(), "纪要".getBytes("UTF-8"));
        FileManagerActivity files = TestServer.start(browse);
        ListView fileList = HomeTest.laidOut((ListView) files.findViewById(R.id.lv_file));
        // Folders are listed with a trailing slash, so the index is looked up by that label rather
        // than assumed.
        int folder = names(fileList).indexOf("文档/");
        fileList.performItemClick(fileList.getChildAt(folder), folder, folder);
        HomeTest.laidOut(fileList);
        // Inside the folder the first row leads back up a level and the second is the file.
        assertEquals(Arrays.asList("返回上一级", "会议纪要.txt"), names(fileList));
        // Picking the file ends the browser; idling the main looper next runs the work it posted,
        // so the choice reaches the attachment screen.
        fileList.performItemClick(fileList.getChildAt(1), 1, 1);
        assertTrue(files.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();

        // The list must be laid out again after the looper ran, so that the new row exists as a
        // child view.
        ListView rows = HomeTest.laidOut((ListView) attach.findViewById(R.id.matter_list));
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("会议纪要.txt", text(rows.getChildAt(1), R.id.tv_attachment_name));
        // Confirm puts the whole list, kept plus new, into the result intent under get_attachList.
        attach.findViewById(R.id.btn_confirm).performClick();
        List<AttachBean> back = (List<AttachBean>) shadowOf(attach).getResultIntent().getSerializableExtra("get_attachList");
        assertEquals(2, back.size());
        // The picked file's type and URL are checked against the exact values the screen stores
        // for it.
        assertEquals("4", back.get(1).getAttachType());
        assertEquals("57qq6KaB", back.get(1).getAttachUrl());
    }

    /**
     * Collects the text of each child row, so it only sees rows created by a layout pass; each row
     * must be a TextView.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) names.add(((TextView) list.getChildAt(i)).getText().toString());
        return names;
    }

    @Test
    public void imageViewerLoadsPagesAndClosesOnTap() throws Exception {
        // Writes two small files into the server's upload directory, so the viewer can fetch both
        // paths in the list.
        for (String name : new String[] {"a.png", "b.png"}) {
            Files.write(new File(TestServer.get().uploadDir, name).toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        // The extra pro is the start index; index 0 shows as page 1 of the 2 paths.
        ImageActivity viewer = TestServer.start(intent(ImageActivity.class)
                .putStringArrayListExtra("pathList", new ArrayList<>(Arrays.asList("/upload/a.png", "/upload/b.png"))).putExtra("pro", 0));
        ImgView image = (ImgView) viewer.findViewById(R.id.image_imageView);
        assertEquals("1/2", text(viewer.getWindow().getDecorView(), R.id.tv_page));
        TestServer.waitFor(() -> image.getDrawable() != null);
        long t = SystemClock.uptimeMillis();
        // A right-to-left swipe from x 400 to x 100 moves the viewer on to the second image.
        viewer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 300, 0));
        viewer.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300, 300, 0));
        viewer.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200, 300, 0));
        viewer.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 300, 0));
        assertEquals("2/2", text(viewer.getWindow().getDecorView(), R.id.tv_page));
        // A tap with no movement, starting a second after the swipe, closes the viewer.
        t = SystemClock.uptimeMillis() + 1000;
        viewer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 300, 0));
        viewer.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, 300, 0));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void albumPhotoIsTakenFiledAndKeptForAHousehold() throws Exception {
        AlbumActivity album = TestServer.start(intent(AlbumActivity.class));
        // The top-right button starts the camera for a result, with the output file given as
        // EXTRA_OUTPUT.
        album.findViewById(R.id.top_right).performClick();
        Intent camera = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The test writes bytes to the path the camera was told to use, standing in for the
        // picture it would save.
        File photo = new File(((android.net.Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        shadowOf(album).receiveResult(camera, Activity.RESULT_OK, null);
        // After the camera result the album screen passes that file path on to the add screen.
        Intent add = shadowOf(album).getNextStartedActivity();
        assertEquals(photo.getPath(), add.getStringExtra("path"));

        AlbumAddActivity submit = TestServer.start(add);
        GridView grid = (GridView) submit.findViewById(R.id.addPhotoGrid);
        // After one photo is passed in, the grid's adapter holds two cells.
        assertEquals(2, grid.getAdapter().getCount());
        while (shadowOf(submit).getNextStartedActivity() != null) ;
        // With no choice made in the radio groups, keep starts nothing.
        submit.findViewById(R.id.btn_keep).performClick();
        assertEquals(null, shadowOf(submit).getNextStartedActivity());
        ((RadioGroup) submit.findViewById(R.id.rg_two_three_six)).check(R.id.rbtn_three);
        ((RadioGroup) submit.findViewById(R.id.rg_poor_state)).check(R.id.rbtn_now);
        // Once both groups have a choice, keep opens the household list for a result, tagged save.
        submit.findViewById(R.id.btn_keep).performClick();
        Intent pick = shadowOf(submit).getNextStartedActivityForResult().intent;
        assertEquals(PoorInfoListActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("save", pick.getStringExtra("AlbumAddActivity"));
        // The chosen household code is stored in the poorCode field, after which the screen
        // finishes.
        shadowOf(submit).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("poorCode", "P0002"));
        assertEquals("P0002", ReflectionHelpers.getField(submit, "poorCode"));
        assertTrue(submit.isFinishing());
    }

    @Test
    public void uploadScreenSendsTheFileAndShowsTheReply() throws Exception {
        FileTestActivity upload = TestServer.start(intent(FileTestActivity.class));
        // A small file in the cache directory stands in for the chosen image.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "201607200341430486.jpg");
        Files.write(file.toPath(), new byte[] {7, 7, 7});
        // Setting filPath directly skips the file picker and gives the upload button a file to
        // send.
        ReflectionHelpers.setField(upload, "filPath", file.getPath());
        upload.findViewById(R.id.button1).performClick();
        // The progress bar shows right after the click and stays until the reply arrives, because
        // the upload runs asynchronously.
        assertEquals(View.VISIBLE, upload.findViewById(R.id.progressBar1).getVisibility());
        // Waits until the status text is filled, which happens when the server reply is handled.
        TestServer.waitFor(() -> text(upload.getWindow().getDecorView(), R.id.text).length() > 0);
        assertEquals("上传成功", text(upload.getWindow().getDecorView(), R.id.text));
        // The reply shown in the second text view includes the path the server saved the file
        // under.
        assertTrue(text(upload.getWindow().getDecorView(), R.id.textView1).contains("filePath=/upload/"));
        assertEquals(View.GONE, upload.findViewById(R.id.progressBar1).getVisibility());
    }

    @Test
    public void videoPlaysOnceReadyAndClosesOnError() throws Exception {
        VideoViewBuffer player = TestServer.start(intent(VideoViewBuffer.class).putExtra("path", "http://127.0.0.1/partybuild/upload/v.mp4"));
        VideoView video = (VideoView) player.findViewById(R.id.video_view);
        // The path extra is handed straight to the VideoView as its URI.
        assertEquals("http://127.0.0.1/partybuild/upload/v.mp4", shadowOf(video).getVideoURIString());
        // Calling the registered prepared listener, with null for the player, hides the buffering
        // bar and starts playback.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, player.findViewById(R.id.pb_buffer).getVisibility());
        assertTrue(video.isPlaying());
        // An error callback with codes 1 and 0 shows a failure toast and closes the screen.
        shadowOf(video).getOnErrorListener().onError(null, 1, 0);
        assertEquals("视频播放失败", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }
}
