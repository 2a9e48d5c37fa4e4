// Missing class of the shipped Tencent Bugly upgrade UI (com/tencent/bugly/beta/ui in the source):
// BetaDialogFragment adds it to a text button's view tree. Before the button is first drawn it
// gives it a background that is light grey while pressed and clear otherwise, with rounded
// corners in style 2, then removes itself.
package com.tencent.bugly.beta.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewTreeObserver;

import com.tencent.bugly.beta.global.DisplayUtil;

public class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final int style;
    private final View view;

    public ViewPreDrawListener(int type, int style, View view, int state) {
        this.style = style;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        }
        GradientDrawable pressed = new GradientDrawable();
        pressed.setColor(Color.parseColor("#E0E0E0"));
        if (style == 2) {
            pressed.setCornerRadius(DisplayUtil.dipToPx(view.getContext(), 6.0F));
        }
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, pressed);
        background.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
        view.setBackgroundDrawable(background);
        return true;
    }
}
