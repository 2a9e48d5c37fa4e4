/*
 * Converts parameter maps to log strings or to OkHttp JSON request bodies, and supplies a
 * key-sorted map for building parameters.
 */
package net.ralratro.app.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MapJsonUtils {
    public static String mapToString(Map<String, String> map) {
        if (map != null) {
            // Uses Map.toString, giving for example "{a=1, b=2}". A null map gives "" rather than
            // "null".
            return map.toString();
        } else {
            return "";
        }
    }

    public static String integerMapToString(Map<String, Integer> map) {
        if (map != null) {
            return map.toString();
        } else {
            return "";
        }
    }

    public static RequestBody mapToJsonBody(Map<String, Object> params) {
        if (params != null) {
            // Gson serializes the map as a JSON object. A null params returns null, so callers
            // must check the result before building a request.
            String json = new Gson().toJson(params);
            if (!TextUtils.isEmpty(json)) {
                return RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"), json);
            }
        }
        return null;
    }

    public static RequestBody createJsonBody(String json) {
        if (!TextUtils.isEmpty(json)) {
            // A null or empty string returns null instead of an empty body.
            return RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"), json);
        }
        return null;
    }

    public static Map<String, String> newSortedMap() {
        // A TreeMap keeps its keys in String.compareTo order, so "a10" sorts before "a9" and "B"
        // before "a". A null key throws NullPointerException.
        return new TreeMap<>(new Comparator<String>() {

            /*
             * int compare(Object o1, Object o2) 返回一个基本类型的整型，
             * 返回负数表示：o1 小于o2，
             * 返回0 表示：o1和o2相等，
             * 返回正数表示：o1大于o2。
             */
            @Override
            public int compare(String lhs, String rhs) {
                // 按照key升序
                return lhs.compareTo(rhs);
            }
        });
    }
}
