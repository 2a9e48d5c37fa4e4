// Part of the start stand-in: plays the phone under Robolectric (the app's host here). It starts
// activities as the system would, follows the activities the app starts, runs the main looper
// while a timer or a server answer is due, types, taps, and reads what a screen shows. It counts the
// tasks on RxJava's io threads, where the app runs its server requests, so that a tap or a start
// returns once the answers it asked for are shown.
package net.ralratro.phone;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

public final class Phone {

    /** The activities started here, to close them as the system does when the app's process ends. */
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** Tasks on RxJava's io scheduler from when they are scheduled until they end or are dropped. */
    private static final AtomicInteger ioTasks = new AtomicInteger();

    static {
        RxJavaPlugins.setIoSchedulerHandler(CountedScheduler::new);
    }

    private Phone() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts an activity with its intent, through create, start and resume. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            started.add(controller);
            controller.setup();
            settle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(intent.toString(), e);
        }
    }

    public static Activity start(String activityClass) {
        return start(new Intent().setClassName(app(), activityClass));
    }

    /** Destroys every activity started here, newest first. */
    public static void closeAll() {
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = started.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        started.clear();
    }

    /** Starts the manifest's launcher activity, as the home screen does. */
    public static Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ResolveInfo info = app().getPackageManager().queryIntentActivities(main, 0).get(0);
        return start(main.setClassName(app(), info.activityInfo.name));
    }

    /** The next activity that the app asked to start, or null. */
    public static Intent nextStarted() {
        return Shadows.shadowOf(app()).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds or the time is up; returns the condition. */
    public static boolean idleUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /**
     * Runs the main looper until no io task (a server request) is under way and nothing is due on the
     * looper: the answers asked for so far, and what they asked for in turn, are shown.
     */
    public static void settle() {
        if (!idleUntil(() -> ioTasks.get() == 0 && Shadows.shadowOf(Looper.getMainLooper()).isIdle(), 10000)) {
            throw new AssertionError(ioTasks.get() + " io tasks still under way after 10 s");
        }
    }

    /** Wraps the io scheduler to count its tasks (ioTasks). */
    private static final class CountedScheduler extends Scheduler {
        private final Scheduler io;

        CountedScheduler(Scheduler io) {
            this.io = io;
        }

        @Override
        public Worker createWorker() {
            Worker worker = io.createWorker();
            Set<Runnable> open = ConcurrentHashMap.newKeySet();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    AtomicBoolean ended = new AtomicBoolean();
                    Runnable end = () -> {
                        if (ended.compareAndSet(false, true)) {
                            ioTasks.decrementAndGet();
                        }
                    };
                    ioTasks.incrementAndGet();
                    open.add(end);
                    Disposable task = worker.schedule(() -> {
                        try {
                            run.run();
                        } finally {
                            open.remove(end);
                            end.run();
                        }
                    }, delay, unit);
                    if (worker.isDisposed()) {
                        end.run();
                    }
                    return Disposables.fromRunnable(() -> {
                        task.dispose();
                        end.run();
                    });
                }

                @Override
                public void dispose() {
                    worker.dispose();
                    open.forEach(Runnable::run);
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }
            };
        }
    }

    /** Waits for the app to start an activity, and starts it. */
    public static Activity follow(long millis) {
        Intent[] next = new Intent[1];
        if (!idleUntil(() -> (next[0] = nextStarted()) != null, millis)) {
            throw new AssertionError("no activity was started within " + millis + " ms");
        }
        return start(next[0]);
    }

    public static View view(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + idName + " on " + activity.getClass().getSimpleName());
        }
        return view;
    }

    public static void type(Activity activity, String idName, String text) {
        ((EditText) view(activity, idName)).setText(text);
    }

    public static void tap(Activity activity, String idName) {
        view(activity, idName).performClick();
        settle();
    }

    /** The shown views of a screen, one a line: indent, type, id name and text. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getName()).append('\n');
        dump(activity.getWindow().getDecorView(), activity.getResources(), 1, out);
        return out.toString();
    }

    private static void dump(View view, Resources res, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + res.getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                id = "";
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(view.getClass().getSimpleName()).append(id).append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), res, depth + 1, out);
            }
        }
    }
}
