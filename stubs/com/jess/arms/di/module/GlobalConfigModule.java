// Stand-in for MVPArms' GlobalConfigModule: what the app's Application hands the framework (see
// AppDelegate): the base url, the HTTP hooks, the error listener, Gson, a hook on the OkHttp
// builder and its own fragment lifecycle callbacks.
package com.jess.arms.di.module;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.google.gson.Gson;
import com.jess.arms.http.GlobalHttpHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.OkHttpClient;

public final class GlobalConfigModule {
    final String baseUrl;
    final GlobalHttpHandler globalHttpHandler;
    final ResponseErrorListener responseErrorListener;
    final Gson gson;
    final OkhttpConfiguration okhttpConfiguration;
    final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles;

    private GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.globalHttpHandler = builder.globalHttpHandler;
        this.responseErrorListener = builder.responseErrorListener;
        this.gson = builder.gson != null ? builder.gson : new Gson();
        this.okhttpConfiguration = builder.okhttpConfiguration;
        this.fragmentLifecycles = Collections.unmodifiableList(new ArrayList<>(builder.fragmentLifecycles));
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public GlobalHttpHandler getGlobalHttpHandler() {
        return globalHttpHandler;
    }

    public ResponseErrorListener getResponseErrorListener() {
        return responseErrorListener;
    }

    public Gson getGson() {
        return gson;
    }

    public OkhttpConfiguration getOkhttpConfiguration() {
        return okhttpConfiguration;
    }

    public List<FragmentManager.FragmentLifecycleCallbacks> getFragmentLifecycles() {
        return fragmentLifecycles;
    }

    /** A last say on the OkHttp client, e.g. RetrofitUrlManager.getInstance().with(builder). */
    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public static final class Builder {
        private String baseUrl;
        private GlobalHttpHandler globalHttpHandler;
        private ResponseErrorListener responseErrorListener;
        private Gson gson;
        private OkhttpConfiguration okhttpConfiguration;
        private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();

        private Builder() {
        }

        /**
         * Any string, empty or null included, is kept as given in this stub, unlike MVPArms, whose
         * baseurl throws a NullPointerException for an empty url.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gson(Gson gson) {
            this.gson = gson;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        public Builder addFragmentLifecycleCallbacks(FragmentManager.FragmentLifecycleCallbacks callbacks) {
            this.fragmentLifecycles.add(callbacks);
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
