// Stand-in for MVPArms' IRepositoryManager (kept under the name i): hands out Retrofit services.
// RepositoryManager is the implementation.
package com.jess.arms.b;

import android.support.annotation.NonNull;

public interface i {
    /** obtainRetrofitService: the service for the interface, created once. */
    @NonNull
    <T> T a(@NonNull Class<T> service);
}
