/*
 * Shows network images from a list of paths in a full-screen viewer and lets the user step through
 * the list with flings. onCreate reads the path list, start index and screen size, and initView
 * loads the current image with AsyncTaskImageView, which downloads the bytes, decodes them and
 * hands the bitmap to the ImgView. The fling handler changes the shared index pro, sets mode to
 * LEFT or RIGHT and starts a new load. onPostExecute then plays the slide animation that mode
 * selects. A single tap finishes the activity.
 */
package com.ai.ui.comm;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.ai.data.CommConstant;
import com.ai.framework.net.HttpUtils;
import com.ai.listener.GestureListener;
import com.ai.partybuild.R;
import com.ai.widget.ImgView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

public class ImageActivity extends Activity {

    private ViewTreeObserver viewTreeObserver;
    /**
     * Measured after the first layout; zero means not yet measured, and onGlobalLayout uses it as
     * its guard.
     */
    int statusBarHeight;

    int screenWidth;

    int screenHeight;

    private ImgView imageView;

    private TextView tv_page;

    private List<String> pathList;

    private CustomProgressDialog dialog;

    /**
     * Index into pathList of the image on screen; the "pro" extra must be a valid index when the
     * list is non-empty, because initView passes it straight to get.
     */
    private int pro = 0;
    private static final int LEFT = 1;
    private static final int RIGHT = 2;
    private String from = "";
    /**
     * Direction of the last page change: 0 for the first load, which plays no animation, or LEFT
     * or RIGHT after a fling.
     */
    private int mode = 0;

    private GestureDetector gestureDetector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_img);
        screenWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();// 屏幕宽
        screenHeight = getWindow().getWindowManager().getDefaultDisplay().getHeight();// 屏幕高
        pathList = this.getIntent().getStringArrayListExtra("pathList");
        pro = this.getIntent().getIntExtra("pro", 0);
        from = this.getIntent().getStringExtra("from");
        initView();
    }

    private void initView() {
        mode = 0;
        // gestureListener is set by a field initializer, so it already exists when onCreate
        // reaches this.
        gestureDetector = new GestureDetector(gestureListener);
        tv_page = (TextView) this.findViewById(R.id.tv_page);
        imageView = (ImgView) this.findViewById(R.id.image_imageView);
        dialog = CustomProgressDialog.createDialog(this);
        if (pathList != null && pathList.size() > 0) {
            // The label is one-based: with pro 0 and three paths it reads "1/3".
            tv_page.setText((pro + 1) + "/" + pathList.size());
            new AsyncTaskImageView().execute(CommConstant.HTTP_URL_FILE + pathList.get(pro));
        } else {
            tv_page.setText("0/0");
        }
        viewTreeObserver = imageView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The display height includes the status bar, so the image view gets the height
                // below the visible frame's top; if that top is 0, this check stays true and the
                // measurement repeats on the next layout.
                if (statusBarHeight == 0) {
                    // 以窗口可见区域的顶部作为状态栏高度
                    Rect frame = new Rect();
                    getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                    statusBarHeight = frame.top;
                    imageView.setScreenHeight(screenHeight - statusBarHeight);
                    imageView.setScreenWidth(screenWidth);
                }

            }
        });
    }

    /**
     * 图片浏览 利用AsyncTask异步加载图片
     */
    public class AsyncTaskImageView extends AsyncTask<String, Integer, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog stays up until onPostExecute dismisses it, whether or not a bitmap came
            // back.
            dialog.show();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Runs off the UI thread and returns null for any non-200 status or any exception, which
         * onPostExecute turns into the placeholder.
         */
        @Override
        protected Bitmap doInBackground(String... params) {
            Bitmap bitmap = null;
            HttpClient httpClient = HttpUtils.getHttpClients();
            HttpGet httpGet = new HttpGet(params[0]);
            ByteArrayOutputStream byte_result = new ByteArrayOutputStream();
            InputStream is = null;
            try {
                HttpResponse httpResponse = httpClient.execute(httpGet);
                if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                    is = httpResponse.getEntity().getContent();
                    // 文件的整个长度
                    long file_length = httpResponse.getEntity().getContentLength();
                    byte[] data = new byte[1024];
                    // 已读的字节流
                    int total_length = 0;
                    int length = -1;
                    // Each chunk of up to 1024 bytes advances the percentage: after 512 of 2048
                    // bytes, (512 / 2048f) * 100 gives 25.
                    while ((length = is.read(data)) != -1) {
                        total_length += length;
                        // 计算进度条的进度
                        int value = (int) ((total_length / (float) file_length) * 100);
                        // 更新进度
                        publishProgress(value);
                        byte_result.write(data, 0, length);
                    }
                    // 把读到的字节流转成一张图片
                    byte[] result = byte_result.toByteArray();
                    // The whole body is buffered in memory before decoding; decodeByteArray
                    // returns null for bytes that are not an image, which also leads to the
                    // placeholder.
                    bitmap = BitmapFactory.decodeByteArray(result, 0, result.length);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Only the response stream needs closing; the byte buffer holds no system
                // resource.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            dialog.dismiss();
            if (result != null) {
                imageView.setImageBitmap(result);
                srtTranslationAnim();
            } else {
                // Clearing the drawable first keeps the previous image from covering the launcher
                // icon set as background.
                imageView.setImageDrawable(null);
                imageView.setBackgroundResource(R.drawable.ic_launcher);
                srtTranslationAnim();
            }
        }

    }

    /**
     * Changes only the label; the caller has already moved pro and started the load.
     */
    private void refreshPoint(int i) {
        if (pathList != null && pathList.size() > 0) {
            tv_page.setText((i + 1) + "/" + pathList.size());
        }
    }

    GestureListener gestureListener = new GestureListener() {
        @Override
        public void doOnFling(String action) {
            if (pathList != null && pathList.size() > 0) {
                if ("left".equals(action)) {
                    // A "left" fling advances only when the image fits the screen width or its
                    // right edge is already on screen, and stops at the last path: with three
                    // paths and pro 2 nothing happens.
                    if ((imageView.getWidth() <= screenWidth) || (imageView.getRight() <= screenWidth)) {
                        if (pro < pathList.size() - 1) {
                            pro++;
                            mode = LEFT;
                            new AsyncTaskImageView().execute(CommConstant.HTTP_URL_FILE + pathList.get(pro));
                            refreshPoint(pro);
                        }
                    }
                }
                if ("right".equals(action)) {
                    // A "right" fling goes back only when the image fits the width or its left
                    // edge sits at 0, and never below index 0.
                    if ((imageView.getWidth() <= screenWidth) || (imageView.getLeft() == 0)) {
                        if (pro >= 1) {
                            pro--;
                            mode = RIGHT;
                            new AsyncTaskImageView().execute(CommConstant.HTTP_URL_FILE + pathList.get(pro));
                            refreshPoint(pro);
                        }
                    }

                }
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Any single tap closes the viewer.
            finish();
            return true;
        }

    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event goes to the gesture detector and the image view before normal
        // dispatch.
        gestureDetector.onTouchEvent(ev);
        imageView.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Mode 0 plays nothing, so the first image appears without sliding.
     */
    private void srtTranslationAnim() {
        if (mode == LEFT) {
            imageView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translation_animation_left));
        } else if (mode == RIGHT) {
            imageView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translation_animation_right));
        }
    }
}
