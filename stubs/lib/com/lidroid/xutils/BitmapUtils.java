// Stand-in for xUtils' BitmapUtils: loads an image from a URL or a local path on a background
// thread and shows it in the ImageView; keeps what it loaded in memory, so a view bound again
// shows the image at once.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BitmapUtils {

    private static final Map<String, Bitmap> cache = new ConcurrentHashMap<String, Bitmap>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BitmapUtils(Context context) {
    }

    public void display(final ImageView view, final String uri) {
        view.setTag(uri);
        if (cache.containsKey(uri)) {
            view.setImageBitmap(cache.get(uri));
            return;
        }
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
                if (result != null) cache.put(uri, result);
                handler.post(new Runnable() {
                    public void run() {
                        if (result != null && uri.equals(view.getTag())) view.setImageBitmap(result);
                    }
                });
            }
        }).start();
    }
}
