/*
 * Turns the Throwable from a failed network call into a short message for the user, shows it as a
 * toast and returns it. handleResponseError sorts the error by exception type. For HTTP errors it
 * delegates to toErrorMessage, which maps a few status codes to fixed texts and otherwise falls
 * back to the response's reason phrase.
 */
package net.ralratro.app.app;

import android.content.Context;
import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import net.ralratro.app.utils.ToastUtils;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * @description: 网络请求异常处理
 */
public class NetworkErrorListener implements ResponseErrorListener {

    /**
     * 网络请求异常处理，弹出提示并返回提示文字
     */
    @Override
    public String handleResponseError(Context context, Throwable t) {
        // The unknown-error text is the default for any throwable not matched below, such as an
        // IllegalStateException.
        String message = "未知错误";
        timber.log.Timber.tag("Catch-Error").d(t.getMessage());
        if (t instanceof UnknownHostException) {
            message = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            message = "请求网络超时";
        } else if (t instanceof HttpException) {
            message = toErrorMessage((HttpException) t);
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            message = "数据解析错误";
        }
        // Every fixed text is non-empty, so the toast is skipped only when an HTTP error with an
        // unmapped code carries an empty reason phrase.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(message);
        }
        return message;
    }

    /**
     * 接口响应失败类型
     */
    private String toErrorMessage(HttpException httpException) {
        if (httpException.code() == 500) {
            return "服务器发生错误";
        } else if (httpException.code() == 404) {
            return "请求地址不存在";
        } else if (httpException.code() == 403) {
            return "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            return "请求被重定向到其他页面";
        } else if (httpException.code() == 401) {
            return "登录已失效";
        } else {
            // Codes not listed above, such as 502, return the reason phrase from the HTTP
            // response, which may be empty.
            return httpException.message();
        }
    }
}
