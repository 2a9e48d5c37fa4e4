/*
 * Reads a named file from the app's assets into one String and joins its lines with the line
 * breaks dropped, so "a\nb" yields "ab".
 */
package net.ralratro.app.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {

    // Read asset file
    public static String readAssetAsString(String name, Context content) {
        StringBuilder sb = new StringBuilder();
        try {

            AssetManager assetManager = content.getAssets();
            // Try-with-resources closes the reader even when readLine throws. The stream is
            // decoded with the platform default charset.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open(name)))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
            }
        } catch (IOException e) {
            // A missing asset or a read error is only printed. The method then returns what was
            // read so far, which is an empty string if open failed.
            e.printStackTrace();
        }
        return sb.toString();
    }

}
