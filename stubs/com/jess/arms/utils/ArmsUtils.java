// Stand-in for MVPArms' ArmsUtils: reaching the AppComponent from a
// context, starting activities, setting up a RecyclerView.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.App;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** the application must implement App. */
    public static com.jess.arms.di.component.AppComponent obtainAppComponentFromContext(Context context) {
        Context application = context.getApplicationContext();
        if (!(application instanceof App)) {
            throw new IllegalStateException(application + " does not implement " + App.class.getName());
        }
        return ((App) application).getAppComponent();
    }

    /** from the current activity, else in a new task. */
    public static void startActivity(Class<?> activityClass) {
        com.jess.arms.integration.AppManager.getAppManager().startActivity(activityClass);
    }

    /** from the current activity, else in a new task. */
    public static void startActivity(Intent intent) {
        com.jess.arms.integration.AppManager.getAppManager().startActivity(intent);
    }

    /** From the given activity. */
    public static void startActivity(Activity activity, Class<?> activityClass) {
        activity.startActivity(new Intent(activity.getApplicationContext(), activityClass));
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
}
