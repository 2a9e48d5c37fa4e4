// Stand-in for MVPArms' RequestInterceptor: the OkHttp interceptor that runs the app's
// GlobalHttpHandler before each request and after each response.
package com.jess.arms.http.log;

import android.support.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestInterceptor implements Interceptor {
    private final GlobalHttpHandler handler;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler) {
        this.handler = handler;
    }

    public static boolean isJson(@Nullable MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null
                && mediaType.subtype().toLowerCase().contains("json");
    }

    private static boolean isText(@Nullable MediaType mediaType) {
        return mediaType != null && ("text".equals(mediaType.type()) || isJson(mediaType)
                || mediaType.subtype().toLowerCase().contains("xml"));
    }

    /**
     * Nothing is logged here, whereas the MVPArms interceptor prints requests and responses
     * according to its log level.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (handler != null) {
            request = handler.onHttpRequestBefore(chain, request);
        }
        Response response = chain.proceed(request);
        if (handler == null) {
            return response;
        }
        String bodyString = null;
        ResponseBody body = response.body();
        if (body != null && isText(body.contentType())) {
            // peekBody copies the text, so the converter still reads the whole body.
            bodyString = response.peekBody(Long.MAX_VALUE).string();
        }
        return handler.onHttpResultResponse(bodyString, chain, response);
    }
}
