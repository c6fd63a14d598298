// Stand-in for xUtils' BitmapUtils: loads an image from a URL or a local path on a background
// thread and shows it in the ImageView.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class BitmapUtils {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public BitmapUtils(Context context) {
    }

    public void display(final ImageView view, final String uri) {
        view.setTag(uri);
        new Thread(new Runnable() {
            public void run() {
                Bitmap bitmap = null;
                try {
                    if (uri.startsWith("http")) {
                        try (InputStream in = new URL(uri).openStream()) {
                            bitmap = BitmapFactory.decodeStream(in);
                        }
                    } else {
                        bitmap = BitmapFactory.decodeFile(uri);
                    }
                } catch (Exception e) {
                    return;
                }
                final Bitmap result = bitmap;
                handler.post(new Runnable() {
                    public void run() {
                        if (result != null && uri.equals(view.getTag())) view.setImageBitmap(result);
                    }
                });
            }
        }).start();
    }
}
