/*
 * Holds one process-wide launch action code in a lazily created singleton. The code starts as
 * ACTION_NONE (-1) until setLaunchAction stores another value.
 */
package net.ralratro.app.utils;

/**
 * 启动状态辅助类
 */
public class LaunchState {

    public static final int ACTION_NONE = -1;
    public static final int ACTION_SECOND = 2;


    private int launchAction = ACTION_NONE;

    private static LaunchState instance;

    public static LaunchState getInstance() {
        // The instance is created on the first call, with no locking.
        if (instance == null) {
            instance = new LaunchState();
        }
        return instance;
    }

    public void setLaunchAction(int action) {
        this.launchAction = action;
    }

    public int getLaunchAction() {
        return launchAction;
    }

    public static final String LAUNCH_ACTION_KEY = "start_launch_action";

}
