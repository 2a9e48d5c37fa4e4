// Plain stand-in for Umeng push's UmengSplashMessageActivity (com.umeng.sdk:push): a splash screen
// for in-app messages from the push service, which can't be reached here. It runs the subclass's
// onCustomPretreatment, then, as with no splash message to show, opens the main activity set with
// InAppMessageManager.setMainActivityPath and closes.
package com.umeng.message.inapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengSplashMessageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (onCustomPretreatment()) {
            return;
        }
        String mainActivity = InAppMessageManager.getInstance(this).getMainActivityPath();
        if (mainActivity != null) {
            startActivity(new Intent().setClassName(this, mainActivity));
        }
        finish();
    }

    /** True when the subclass has handled the start itself. */
    public boolean onCustomPretreatment() {
        return false;
    }
}
