// Stand-in for MVPArms' App: the interface the app's Application implements so that
// ArmsUtils (obtainAppComponentFromContext) can reach the AppComponent from any context.
package com.jess.arms.base;

import android.support.annotation.NonNull;

public interface App {
    @NonNull
    com.jess.arms.di.component.AppComponent getAppComponent();
}
