// Stand-in for Tencent Bugly's ResBean (com.tencent.bugly:crashreport_upgrade): the texts and
// resources of an upgrade dialog; ui.BetaDialogFragment starts from DEFAULT and reads nothing
// from it.
package com.tencent.bugly.beta.global;

public class ResBean {
    public static final ResBean DEFAULT = new ResBean();
}
