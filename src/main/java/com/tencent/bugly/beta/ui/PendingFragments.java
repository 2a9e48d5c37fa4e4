// Missing class of the shipped Tencent Bugly upgrade UI (com/tencent/bugly/beta/ui in the source):
// BetaActivity looks up the fragment to show by the id in its "frag" extra here and removes it.
// Whoever starts BetaActivity puts the fragment first; with no upgrade known here, nothing does.
package com.tencent.bugly.beta.ui;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PendingFragments {
    public static final Map<Integer, BetaFragment> fragments = new ConcurrentHashMap<>();

    private PendingFragments() {
    }
}
