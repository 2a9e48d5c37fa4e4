// Stand-in for AndroidEventBus's EventBus (org.simple:androideventbus), which no registry here
// serves. Registered objects receive each posted event in every @Subscriber method whose single
// parameter accepts the event and whose tag equals the post's tag (DEFAULT_TAG for post(Object)),
// on the main thread: directly when posted there, else through the main looper.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";

    private static final EventBus DEFAULT = new EventBus();

    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber == null || subscribers.containsKey(subscriber)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscriber.class) && m.getParameterTypes().length == 1
                        && !m.isBridge() && !m.isSynthetic()) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        final List<Object> targets = new ArrayList<>();
        final List<Method> methods = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet()) {
                for (Method m : entry.getValue()) {
                    Subscriber s = m.getAnnotation(Subscriber.class);
                    // Any thread mode on the annotation is not read here, so every match is
                    // delivered on the main thread; AndroidEventBus itself honours its ThreadMode,
                    // running POST subscribers on the posting thread and ASYNC ones on a
                    // background thread.
                    if (s.tag().equals(tag) && m.getParameterTypes()[0].isInstance(event)) {
                        targets.add(entry.getKey());
                        methods.add(m);
                    }
                }
            }
        }
        for (int i = 0; i < targets.size(); i++) {
            final Object target = targets.get(i);
            final Method method = methods.get(i);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                deliver(target, method, event);
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(target, method, event);
                    }
                });
            }
        }
    }

    private void deliver(Object target, Method method, Object event) {
        synchronized (this) {
            // A subscriber that unregistered before a queued delivery ran gets nothing.
            if (!subscribers.containsKey(target)) {
                return;
            }
        }
        try {
            method.invoke(target, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
