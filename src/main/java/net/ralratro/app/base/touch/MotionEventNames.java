/*
 * Maps a MotionEvent action code to the name of its constant as a string.
 */
package net.ralratro.app.base.touch;

public class MotionEventNames {

    public static String describeAction(int action) {
        // Fallback for codes other than 0 to 4; for example, 5 gives "Unknow:id=5". No masking is
        // done, so any value with extra bits set also ends up here.
        String name = "Unknow:id=" + action;
        switch (action){

            case 0: // MotionEvent.ACTION_DOWN
                name = "ACTION_DOWN";
                break;
            case 1: // MotionEvent.ACTION_UP
                name = "ACTION_UP";
                break;
            case 2: // MotionEvent.ACTION_MOVE
                name = "ACTION_MOVE";
                break;
            case 3: // MotionEvent.ACTION_CANCEL
                name = "ACTION_CANCEL";
                break;
            case 4: // MotionEvent.ACTION_OUTSIDE
                name = "ACTION_OUTSIDE";
                break;
        }

        return name;
    }
}
