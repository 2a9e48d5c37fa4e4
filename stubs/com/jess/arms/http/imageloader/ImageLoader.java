// Stand-in for MVPArms' ImageLoader (the real one hands on to Glide): reads
// the image over HttpURLConnection on a background thread, decodes it with BitmapFactory and sets
// it on the ImageView on the main thread, showing the placeholder meanwhile, the error drawable on
// failure and the fallback for an empty url; centre-cropped or cropped to a circle when asked.
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    /** The url each view waits for, so a recycled view only shows its latest image. */
    private final Map<ImageView, String> pending = new WeakHashMap<>();

    /**
     * The context is ignored, so nothing ties the load to a screen's lifecycle as Glide does.
     * There is also only an 8 MB memory cache and no disk cache. A reused view's old download is
     * not cancelled: its result is just dropped through pending.
     */
    public void loadImage(Context context, final ImageConfigImpl config) {
        final ImageView view = config.getImageView();
        final String url = config.getUrl();
        if (config.isCenterCrop()) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (TextUtils.isEmpty(url)) {
            synchronized (pending) {
                pending.remove(view);
            }
            setResource(view, config.getFallback() != 0 ? config.getFallback() : config.getErrorPic());
            return;
        }
        synchronized (pending) {
            pending.put(view, url);
        }
        Bitmap cached = memoryCache.get(url);
        if (cached != null) {
            show(view, cached, config.isCircle());
            return;
        }
        setResource(view, config.getPlaceholder());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(url);
                if (bitmap != null) {
                    memoryCache.put(url, bitmap);
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (pending) {
                            if (!url.equals(pending.get(view))) {
                                return;
                            }
                            pending.remove(view);
                        }
                        if (bitmap != null) {
                            show(view, bitmap, config.isCircle());
                        } else {
                            setResource(view, config.getErrorPic());
                        }
                    }
                });
            }
        });
    }

    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void show(ImageView view, Bitmap bitmap, boolean circle) {
        if (circle) {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
            drawable.setCircular(true);
            view.setImageDrawable(drawable);
        } else {
            view.setImageBitmap(bitmap);
        }
    }

    private static void setResource(ImageView view, int resId) {
        if (resId != 0) {
            view.setImageResource(resId);
        } else {
            view.setImageDrawable(null);
        }
    }
}
