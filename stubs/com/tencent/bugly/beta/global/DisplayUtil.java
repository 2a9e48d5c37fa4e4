// Stand-in for Tencent Bugly's DisplayUtil (com.tencent.bugly:crashreport_upgrade), used by the
// upgrade dialog in ui/: converts density-independent pixels to pixels.
package com.tencent.bugly.beta.global;

import android.content.Context;

public class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
