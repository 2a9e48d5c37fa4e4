// Plain stand-in for Tencent Bugly's upgrade module Beta (com.tencent.bugly:crashreport_upgrade),
// whose server can't be reached here: a check finds no upgrade, so getUpgradeInfo() stays null and
// no upgrade dialog is shown.
package com.tencent.bugly.beta;

public class Beta {
    /** Whether the upgrade screen (ui.BetaActivity) hides the status bar. */
    public static boolean dialogFullScreen = false;

    private Beta() {
    }

    /** Asks the upgrade server for a newer version; there is none to be had here. */
    public static void checkUpgrade(boolean isManual, boolean isSilence) {
    }

    /** The newer version the last check found, or null when none is known. */
    public static UpgradeInfo getUpgradeInfo() {
        return null;
    }
}
