/*
 * Static string helpers for Unicode escaping, UTF-8 URL form encoding, whitespace removal and a
 * digit-pattern check. Each method is independent and none of them keeps state.
 */
package net.ralratro.app.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EncodingUtils {

    /**
     * 使用 Unicode 转义特殊字符
     *
     * @param content 需要转义的内容
     * @return 转义后文本
     */
    public static String escapeUnicode(String content) {
        String out = "";
        for (int ch = 0; ch < content.length(); ch++) {
            char ct = content.charAt(ch);
            if (ct > 0xff) {
                out = out + "\\u" + String.format("%04x", (int) ct);
            } else {
                out = out + String.valueOf(content.charAt(ch));
            }
        }
        return out;
    }

    public static String unescapeUnicode(String content) {
        StringBuffer sb = new StringBuffer();
        String[] hex = content.split("\\\\u");
        sb.append(hex[0]);
        for (int i = 1; i < hex.length; i++) {
            int len = 0;
            // Takes up to four leading hex digits. For the piece "4e2dx", len becomes 4, which
            // gives '中' followed by "x". A piece with no leading hex digit makes parseInt throw
            // NumberFormatException.
            while (len < 4 && len < hex[i].length() && Character.digit(hex[i].charAt(len), 16) >= 0) {
                len++;
            }
            int data = Integer.parseInt(hex[i].substring(0, len), 16);
            sb.append((char) data);
            sb.append(hex[i].substring(len));
        }
        String result = sb.toString();
        return result;
    }

    public static String urlEncode(String content) {
        String utf8Value = null;
        try {
            // Uses form encoding: a space becomes "+" and "中" becomes "%E4%B8%AD". A null content
            // throws.
            utf8Value = URLEncoder.encode(content, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return utf8Value;
    }

    public static String urlDecode(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }

        String utf8Value = null;
        try {
            // Reverses urlEncode, so "+" becomes a space. A malformed "%" sequence makes
            // URLDecoder throw IllegalArgumentException.
            utf8Value = URLDecoder.decode(content, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return utf8Value;
    }

    public static String removeWhitespace(String content) {

        String dest = "";
        if (TextUtils.isEmpty(content)) {
            return dest;
        }

        // \s already matches space, tab, CR and LF, so "a b\tc" becomes "abc".
        Pattern pPatternSpacingBlank = Pattern.compile("\\s*|\t|\r|\n");
        Matcher mMatcher = pPatternSpacingBlank.matcher(content);
        dest = mMatcher.replaceAll("");
        return dest;
    }

    public static boolean isPhoneNumber(String content) {
        boolean numberResult = false;

        // Accepts any digit-only string that starts with '1', whatever its length. "1" and
        // "13800000000" pass, while "" and "23" fail, and a null content throws.
        Pattern p = Pattern.compile("[0-9]*");
        Matcher m = p.matcher(content);

        numberResult = m.matches();
        if (!numberResult)
            return false;

        if (content.startsWith("1")) {
            return true;
        }

        return false;
    }

}
