// Stand-in for MVPArms' RepositoryManager: builds each Retrofit service once (cached by interface)
// over one OkHttp client, the Gson converter and the RxJava 2 call adapter.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

import com.jess.arms.integration.IRepositoryManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit retrofit;
    private final Map<String, Object> services = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object instance = services.get(service.getCanonicalName());
        if (instance == null) {
            instance = retrofit.create(service);
            services.put(service.getCanonicalName(), instance);
        }
        return service.cast(instance);
    }
}
