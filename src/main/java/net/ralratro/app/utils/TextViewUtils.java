/*
 * Null-tolerant setters for TextView text. Null or empty strings become "", and ints are shown as
 * decimal text, with an option to hide the view for values of zero or below.
 */
package net.ralratro.app.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class TextViewUtils {

    public static void setTextOrEmpty(TextView textView, String content) {
        if (TextUtils.isEmpty(content)) {
            textView.setText("");
        } else {
            textView.setText(content);
        }
    }

    public static void setIntText(TextView textView, int content) {
        // Any int, including zero or a negative value, is shown, so -3 appears as "-3".
        if (TextUtils.isEmpty(String.valueOf(content))) {
            return;
        } else {
            textView.setText(String.valueOf(content));
        }
    }

    public static void setIntTextWithVisibility(TextView textView, int content, boolean setVisibility) {
        // Zero or a negative value leaves the old text in place. With setVisibility true, 0 hides
        // the view and 5 shows it as "5".
        if (content <= 0 || TextUtils.isEmpty(String.valueOf(content))) {
            if (setVisibility)
                textView.setVisibility(View.GONE);
        } else {
            if (setVisibility)
                textView.setVisibility(View.VISIBLE);
            textView.setText(String.valueOf(content));
        }
    }
}
