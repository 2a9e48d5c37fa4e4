package net.ralratro.app.utils.utils;

import android.content.Context;
import android.content.Intent;

public class IntentUtils {

    /**
     * The launcher intent of the given package, in a new task; null when it has none.
     */
    public static Intent getLaunchIntent(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
