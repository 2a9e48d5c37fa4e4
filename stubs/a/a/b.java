// Stand-in for Timber (com.jakewharton.timber), which the code calls under the obfuscated name
// a.a.b: c(String, Object...) logs a message (Timber.i), a(String) gives a tree with that tag
// (Timber.tag) whose d(String, Object...) logs at debug level. Both write to android.util.Log.
package a.a;

import android.util.Log;

public final class b {

    private b() {
    }

    /** Logs at info level, tagged with the calling class's simple name. */
    public static void c(String message, Object... args) {
        Log.i(callerTag(), format(message, args));
    }

    /** A tree that logs under the given tag. */
    public static Tree a(String tag) {
        return new Tree(tag);
    }

    private static String callerTag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String name = stack.length > 2 ? stack[2].getClassName() : b.class.getName();
        name = name.substring(name.lastIndexOf('.') + 1);
        int inner = name.indexOf('$');
        return inner > 0 ? name.substring(0, inner) : name;
    }

    private static String format(String message, Object... args) {
        if (message == null) {
            return "null";
        }
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    public static final class Tree {
        private final String tag;

        Tree(String tag) {
            this.tag = tag;
        }

        public void d(String message, Object... args) {
            Log.d(tag, format(message, args));
        }
    }
}
