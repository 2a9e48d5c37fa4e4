// Stand-in for MVPArms' DataHelper: objects kept in SharedPreferences as
// Base64 of their Java serialization (the stored beans are Serializable), and a directory helper.
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class DataHelper {
    private static final String SP_NAME = "config";

    private DataHelper() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** a null value removes the key. */
    public static void saveDeviceData(Context context, String key, Object device) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (device == null) {
            editor.remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(device);
            out.close();
            editor.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot store " + device.getClass().getName(), e);
        }
    }

    /** the object saved under key, or null. */
    public static Object getDeviceData(Context context, String key) {
        String encoded = preferences(context).getString(key, null);
        if (encoded == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(
                    new ByteArrayInputStream(Base64.decode(encoded, Base64.DEFAULT)));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException | ClassNotFoundException e) {
            // Data saved by an older shape of the class cannot be read back; treat it as absent.
            return null;
        }
    }

    /** creates the directory when missing and returns it. */
    public static File makeDirs(File file) {
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}
