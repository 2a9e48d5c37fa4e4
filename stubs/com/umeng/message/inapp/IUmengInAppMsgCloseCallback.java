// Plain stand-in for Umeng push's in-app message close callback (com.umeng.sdk:push), under the
// method name the app implements.
package com.umeng.message.inapp;

public interface IUmengInAppMsgCloseCallback {

    void onClose();
}
