// Plain stand-in for Umeng push's InAppMessageManager (com.umeng.sdk:push): in-app messages come
// from the push service, which can't be reached here, so there is never a card to show. It keeps
// the main activity path, which UmengSplashMessageActivity reads.
package com.umeng.message.inapp;

import android.app.Activity;
import android.content.Context;

public class InAppMessageManager {
    private static InAppMessageManager instance;

    private String mainActivityPath;

    private InAppMessageManager() {
    }

    public static synchronized InAppMessageManager getInstance(Context context) {
        if (instance == null) {
            instance = new InAppMessageManager();
        }
        return instance;
    }

    /** No messages are fetched here, so there is nothing to debug. */
    public void setInAppMsgDebugMode(boolean debugMode) {
    }

    public void setMainActivityPath(String mainActivityPath) {
        this.mainActivityPath = mainActivityPath;
    }

    String getMainActivityPath() {
        return mainActivityPath;
    }

    /** Text sizes of plain-text messages; with no messages here there is nothing to size. */
    public void setPlainTextSize(int titleSize, int contentSize, int buttonSize) {
    }

    /** No card message is ever held for the label, so nothing opens and the callback isn't due. */
    public void showCardMessage(Activity activity, String label, IUmengInAppMsgCloseCallback callback) {
    }
}
