/*
 * Each method turns its doubles into BigDecimal through valueOf, computes exactly in decimal, and
 * converts the result back to double.
 */
package net.ralratro.app.utils;

import java.math.BigDecimal;

/**
 * Price arithmetic in decimal, so that 0.1 + 0.2 gives 0.3 and 9.9 x 3 gives 29.7.
 */
public class PriceUtils {

    public static double add(double v1, double v2) {
        // valueOf goes through Double.toString, so 0.1 enters as exactly 0.1 rather than its
        // binary approximation.
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double subtract(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double multiply(double price, int num) {
        return BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(num)).doubleValue();
    }
}
