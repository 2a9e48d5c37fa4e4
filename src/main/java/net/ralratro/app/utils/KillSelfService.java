/*
 * A started service that waits a delay, launches the main activity of a named package and then
 * stops itself. The intent supplies the delay in the "Delayed" extra and the package in
 * "PackageName".
 */
package net.ralratro.app.utils;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class KillSelfService extends Service {

    private static long delayMillis = 50;
    private Handler handler = new Handler();
    private String packageName;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it restarts a sticky service. There is then nothing
        // to launch, so this start is stopped and not rescheduled.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // delayMillis is static, so the latest start sets it for every instance. When the extra is
        // absent the delay is 50 ms.
        delayMillis = intent.getLongExtra("Delayed", 50L);
        packageName = intent.getStringExtra("PackageName");

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry.
                Intent launchActivity = KillSelfService.this.getPackageManager().getLaunchIntentForPackage(packageName);
                KillSelfService.this.startActivity(launchActivity);
                KillSelfService.this.stopSelf();
            }
        }, delayMillis);
        return super.onStartCommand(intent, flags, startId);
    }
}
