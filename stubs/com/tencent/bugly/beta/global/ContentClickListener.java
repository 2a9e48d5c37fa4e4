// Stand-in for Tencent Bugly's ContentClickListener (com.tencent.bugly:crashreport_upgrade), set
// by ui.BetaActivity on its content area: a tap on the area around the upgrade dialog is taken
// and does nothing, so the dialog is closed only by its own buttons.
package com.tencent.bugly.beta.global;

import android.app.Activity;
import android.view.View;

public class ContentClickListener implements View.OnClickListener {
    public ContentClickListener(int type, Activity activity, View content) {
    }

    @Override
    public void onClick(View view) {
    }
}
