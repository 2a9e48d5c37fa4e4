package net.ralratro.app.utils.utils;

public class ConstUtils {

    /**
     * Units for time spans, each with its length in milliseconds.
     */
    public enum TimeUnit {
        SEC(1000L);

        private final long millis;

        TimeUnit(long millis) {
            this.millis = millis;
        }

        public long getMillis() {
            return millis;
        }
    }
}
