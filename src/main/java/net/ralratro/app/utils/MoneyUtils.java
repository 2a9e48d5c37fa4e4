/*
 * Provides money arithmetic and display. add2, subtract2, multiply2, divide2 and round route
 * Doubles through BigDecimal and return a Double. The format and set methods render values with
 * two decimals and a "¥" sign, putting them into TextViews struck through or with a text size for
 * each part. divideDefault fixes the quotient at DIVIDE_SCALE places. A null Double makes the
 * arithmetic methods throw NullPointerException on unboxing.
 */
package net.ralratro.app.utils;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class MoneyUtils {

    private static final int DIVIDE_SCALE = 3;

    public static Double divideDefault(Double v1, Double v2) {
        // Gives the quotient to 3 decimals with HALF_UP, so divideDefault(2.0, 3.0) gives 0.667.
        return divide2(v1, v2, DIVIDE_SCALE);
    }

    public static Double multiply2(Double v1, Double v2) {
        // new BigDecimal(double) takes the double's exact binary value, so the result carries the
        // same representation error as the inputs before it is converted back.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).doubleValue();
    }

    public static Double add2(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).doubleValue();
    }

    public static Double subtract2(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 四舍五入保留 scale 位小数.
     */
    public static Double round(Double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // The exact binary value is what gets rounded. 2.675 is held as 2.67499..., so
        // round(2.675, 2) gives 2.67.
        BigDecimal b1 = new BigDecimal(v);
        BigDecimal b2 = new BigDecimal("1");
        return b1.setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 提供精确的除法运算, 结果按指定小数位四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 小数点后保留几位
     * @return 四舍五入后的商
     */
    public static Double divide2(Double v1, Double v2, int scale) {
        // 除法运算
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // A zero divisor throws ArithmeticException. divide2(1.0, 3.0, 2) gives 0.33.
        return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static String format2(Double v) {
        // DecimalFormat rounds HALF_EVEN and uses the default locale's decimal separator, so 3.5
        // gives "3.50" and 0.125 gives "0.12".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(v);
    }

    public static String formatYuan(Double v) {
        DecimalFormat df = new DecimalFormat("0.00");
        return "¥" + df.format(v);
    }

    public static void setYuanText(TextView textView, Double v) {
        DecimalFormat df = new DecimalFormat("0.00");
        textView.setText("¥" + df.format(v));
    }

    public static void setStrikeYuanText(TextView textView, Double v) {
        DecimalFormat df = new DecimalFormat("0.00");
        textView.setText("¥" + df.format(v));
        // OR-ing the flag keeps the view's other paint flags. The strike stays set through later
        // setText calls.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中划线
    }

    public static void setStrikeText(TextView textView, String v) {
        TextViewUtils.setTextOrEmpty(textView, v);
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中划线
    }

    public static void setPrefixedStrikePrice(TextView textView, Double v, String prefix) {
        // The prefix goes before the yuan string, so "was " with 5.0 shows "was ¥5.00". A null
        // prefix becomes "null¥5.00" through string concatenation.
        TextViewUtils.setTextOrEmpty(textView, prefix + MoneyUtils.formatYuan(v));
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中划线
    }

    public static void setSignedYuanTextSpans(TextView textView, Double v, int prefixSize, int valueSize, int postfixSize) {
        // For v = 12.5 the text is "+¥12.50". The spans give "+¥" (0 to 2) prefixSize, "12." (2 to
        // length−2) valueSize and "50" postfixSize. Sizes are in dp because the span's second
        // argument is true.
        String fullValue = "+¥" + format2(v);
        Spannable spannable = new SpannableString(fullValue);
        spannable.setSpan(new AbsoluteSizeSpan(prefixSize, true), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE); // 前缀
        spannable.setSpan(new AbsoluteSizeSpan(valueSize, true), 2, fullValue.length() - 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(postfixSize, true), fullValue.length() - 2, fullValue.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE); // 后缀
        textView.setText(spannable);
    }

    public static void setYuanTextSpans(TextView textView, Double v, int prefixSize, int valueSize, int postfixSize) {
        // Uses the same split with a one-character prefix, so "¥12.50" is sized as "¥", "12." and
        // "50".
        String fullValue = "¥" + format2(v);
        Spannable spannable = new SpannableString(fullValue);
        spannable.setSpan(new AbsoluteSizeSpan(prefixSize, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE); // 前缀
        spannable.setSpan(new AbsoluteSizeSpan(valueSize, true), 1, fullValue.length() - 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(postfixSize, true), fullValue.length() - 2, fullValue.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE); // 后缀
        textView.setText(spannable);
    }

    public static String formatOrZero(Double v) {
        // Null and exactly 0 give "0" instead of "0.00". Any other value gets two decimals.
        if (v == null || v == 0) {
            return "0";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(v);
    }
}
