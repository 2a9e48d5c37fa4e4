// Plain stand-in for Tencent Bugly's UpgradeInfo (com.tencent.bugly:crashreport_upgrade): the
// description of an available upgrade; see Beta.java.
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public String versionName;
}
