// Stand-in for PictureSelector's picking screen (com.wildma:PictureSelector), which no registry
// here serves. Asks the system for an image (ACTION_GET_CONTENT, image/*), copies it into the
// app's cache (cut and scaled when cropping is on) and returns the file's path in "image_Path".
// Needs an <activity> entry in the manifest.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Asks the system picker for one image and copies it into the app's cache, cut to the centred
 * ratio and scaled when the caller asked for cropping. It returns the file's path, or
 * RESULT_CANCELED when nothing was picked or the copy failed. The picker is started only when
 * savedInstanceState is null, so a recreated screen does not open a second picker and waits for
 * the pending result.
 */
public class PictureSelectActivity extends Activity {
    static final String EXTRA_CROP = "crop";
    static final String EXTRA_CROP_WIDTH = "crop_width";
    static final String EXTRA_CROP_HEIGHT = "crop_height";
    static final String EXTRA_RATIO_WIDTH = "ratio_width";
    static final String EXTRA_RATIO_HEIGHT = "ratio_height";
    private static final String PICTURE_PATH = "image_Path";
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) {
            return;
        }
        Uri uri = data == null ? null : data.getData();
        String path = null;
        if (resultCode == RESULT_OK && uri != null) {
            try {
                path = save(uri);
            } catch (IOException e) {
                path = null;
            }
        }
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(PICTURE_PATH, path));
        }
        finish();
    }

    private String save(Uri uri) throws IOException {
        Intent options = getIntent();
        File file = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        if (options.getBooleanExtra(EXTRA_CROP, false)) {
            Bitmap source;
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            try {
                source = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            if (source == null) {
                return null;
            }
            Bitmap cropped = crop(source,
                    options.getIntExtra(EXTRA_RATIO_WIDTH, 1), options.getIntExtra(EXTRA_RATIO_HEIGHT, 1),
                    options.getIntExtra(EXTRA_CROP_WIDTH, source.getWidth()),
                    options.getIntExtra(EXTRA_CROP_HEIGHT, source.getHeight()));
            OutputStream out = new FileOutputStream(file);
            try {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
        } else {
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
        }
        return file.getAbsolutePath();
    }

    /** The largest centred part with the ratio, scaled to width x height. */
    private static Bitmap crop(Bitmap source, int ratioWidth, int ratioHeight, int width, int height) {
        int w = source.getWidth();
        int h = source.getHeight();
        if (ratioWidth > 0 && ratioHeight > 0) {
            if ((long) w * ratioHeight > (long) h * ratioWidth) {
                w = (int) ((long) h * ratioWidth / ratioHeight);
            } else {
                h = (int) ((long) w * ratioHeight / ratioWidth);
            }
        }
        Bitmap part = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2,
                Math.max(w, 1), Math.max(h, 1));
        if (width <= 0 || height <= 0) {
            return part;
        }
        return Bitmap.createScaledBitmap(part, width, height, true);
    }
}
