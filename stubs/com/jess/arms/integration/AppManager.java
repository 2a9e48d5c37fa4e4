// Stand-in for MVPArms' AppManager: the list of living activities and the
// current (resumed) one, kept up to date by ActivityLifecycle, with the lookups and the kill calls
// the app makes.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class AppManager {
    private static volatile AppManager sAppManager;

    private final List<Activity> activityList = new LinkedList<>();
    private Application application;
    private Activity currentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    public void init(Application application) {
        this.application = application;
    }

    public synchronized void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activityList.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public synchronized void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    /** the activity last resumed and not yet stopped, or null. */
    public synchronized Activity getCurrentActivity() {
        return currentActivity;
    }

    /** the oldest living activity of the class, or null. */
    public synchronized Activity findActivity(Class<?> activityClass) {
        for (Activity activity : activityList) {
            if (activity.getClass().equals(activityClass)) {
                return activity;
            }
        }
        return null;
    }

    /** a copy of the living activities, oldest first. */
    public synchronized List<Activity> getActivityList() {
        return new ArrayList<>(activityList);
    }

    /** finishes every living activity of the class. */
    public synchronized void killActivity(Class<?> activityClass) {
        Iterator<Activity> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(activityClass)) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    /** finishes every living activity except those of the given classes. */
    public synchronized void killAll(Class<?>... excludeActivityClasses) {
        List<Class<?>> excludes = Arrays.asList(excludeActivityClasses);
        Iterator<Activity> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (!excludes.contains(activity.getClass())) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    /** Starts the activity from the current one, or from the application in a new task. */
    public void startActivity(Intent intent) {
        Activity from = getCurrentActivity();
        if (from == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
            return;
        }
        from.startActivity(intent);
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(application, activityClass));
    }
}
