// Stand-in for RxErrorHandler's ResponseErrorListener (me.jessyan:rxerrorhandler), which no
// registry here serves. The app implements it (NetworkErrorListener) and returns the message shown.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {

    String handleResponseError(Context context, Throwable t);
}
