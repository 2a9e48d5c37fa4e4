/*
 * Returns firstString unchanged and ignores secondString, including when either is null.
 */
package net.ralratro.app.utils;

public class StringUtils {

    public static String keepFirst(String firstString, String secondString) {

        return firstString;

    }

}
