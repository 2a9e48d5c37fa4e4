// Stand-in for MVPArms' IActivity: the hooks of an activity run by the
// framework. ActivityLifecycle calls setupActivityComponent while the activity's onCreate runs
// super.onCreate; the base activity then calls getLayoutId and initData.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface IActivity {
    /** The activity's own cache. */
    @NonNull
    com.jess.arms.integration.cache.Cache<String, Object> provideCache();

    /** Injection hook. */
    void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent);

    /** Whether the activity is registered with EventBusManager while it lives. */
    boolean useEventBus();

    /** Layout hook: the layout to set, or 0 for none. */
    int getLayoutId(@Nullable Bundle savedInstanceState);

    /** Data hook, run after the layout is set. */
    void initData(@Nullable Bundle savedInstanceState);

    /** Whether the fragment lifecycle callbacks are registered on the activity. */
    boolean useFragment();
}
