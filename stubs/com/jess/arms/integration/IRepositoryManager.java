// Stand-in for MVPArms' IRepositoryManager: hands out Retrofit services.
// RepositoryManager is the implementation.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

public interface IRepositoryManager {
    /** the service for the interface, created once. */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
