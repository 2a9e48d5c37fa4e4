package net.ralratro.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import net.ralratro.app.utils.utils.Utils;

public class ToastUtils {

    /**
     * Shows a short toast with the application context; from another thread it is posted to the
     * main thread.
     */
    public static void showToast(final String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getContext(), message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Utils.getContext(), message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
