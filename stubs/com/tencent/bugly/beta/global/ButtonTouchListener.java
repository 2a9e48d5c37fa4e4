// Stand-in for Tencent Bugly's ButtonTouchListener (com.tencent.bugly:crashreport_upgrade), used
// by the upgrade dialog in ui/: shows the pressed drawable while the button is held and the
// normal one after; the touch still goes on to the click listener.
package com.tencent.bugly.beta.global;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

public class ButtonTouchListener implements View.OnTouchListener {
    private final Drawable pressed;
    private final Drawable normal;

    public ButtonTouchListener(int type, Drawable pressed, Drawable normal) {
        this.pressed = pressed;
        this.normal = normal;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setBackgroundDrawable(pressed);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setBackgroundDrawable(normal);
                break;
            default:
                break;
        }
        return false;
    }
}
