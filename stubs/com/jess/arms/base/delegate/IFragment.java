// Stand-in for MVPArms' IFragment: the hooks of a fragment. The base
// fragment's onCreateView calls the view hook; FragmentLifecycle calls setupFragmentComponent when
// the fragment is created and initData when its activity is created.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface IFragment {
    /** The fragment's own cache. */
    @NonNull
    com.jess.arms.integration.cache.Cache<String, Object> provideCache();

    /** Injection hook. */
    void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent);

    /** Whether the fragment is registered with EventBusManager while it lives. */
    boolean useEventBus();

    /** View hook. */
    View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** Data hook, run once the fragment's activity is created. */
    void initData(@Nullable Bundle savedInstanceState);

    /** Data handed to the fragment by its host. */
    void setData(@Nullable Object data);
}
