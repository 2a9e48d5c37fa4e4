package net.ralratro.app.utils.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers in the device's time zone. Patterns are SimpleDateFormat patterns.
 */
public class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static long now() {
        return System.currentTimeMillis();
    }

    public static String formatMillis(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Milliseconds of the time the text gives in that pattern; -1 when it does not parse.
     */
    public static long parseMillis(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    /**
     * The distance between two "yyyy-MM-dd HH:mm:ss" times in whole units, whichever comes first.
     */
    public static long getTimeSpan(String time0, String time1, ConstUtils.TimeUnit unit) {
        long span = Math.abs(parseMillis(time0, DEFAULT_PATTERN) - parseMillis(time1, DEFAULT_PATTERN));
        return span / unit.getMillis();
    }

    public static String getToday(String pattern) {
        return formatMillis(System.currentTimeMillis(), pattern);
    }

    public static String getYesterday(String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return formatMillis(calendar.getTimeInMillis(), pattern);
    }

    /**
     * First day of the current month.
     */
    public static String getMonthStart(String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return formatMillis(calendar.getTimeInMillis(), pattern);
    }

    /**
     * Last day of the current month.
     */
    public static String getMonthEnd(String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return formatMillis(calendar.getTimeInMillis(), pattern);
    }

    /**
     * First day of the previous month.
     */
    public static String getLastMonthStart(String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -1);
        return formatMillis(calendar.getTimeInMillis(), pattern);
    }
}
