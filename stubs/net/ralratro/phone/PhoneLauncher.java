// The start stand-in: a short launcher that plays the phone under Robolectric. It starts the
// backend stand-in, saves its URL in the app's base-URL setting (the SelectUrlActivity screen),
// launches the manifest's launcher activity, lets the splash timer run out and prints the texts
// and ids of the screen that opens. Run: see README ("Start").
package net.ralratro.phone;

import android.app.Activity;

import net.ralratro.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneLauncher {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(PhoneLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer();
        String url = server.start();
        System.out.println("[phone] backend at " + url);
        try {
            Activity select = Phone.start("net.ralratro.app.mvp.ui.activity.SelectUrlActivity");
            Phone.type(select, "tv_goods_url", url);
            Phone.type(select, "tv_user_url", url);
            Phone.type(select, "tv_h5_url", url + "mobile/");
            Phone.tap(select, "tv_sure");
            while (Phone.nextStarted() != null) {
                // the setting screen opens the app itself; the phone starts it from its launcher
            }
            Activity splash = Phone.launch();
            System.out.println("[phone] launched " + splash.getClass().getName() + ", waiting for its timer");
            Activity opened = Phone.follow(10000);
            System.out.print(Phone.screen(opened));
        } finally {
            server.stop();
        }
    }
}
