/*
 * Binds the nickname edit field into ModifyNicknameActivity and sends taps on the save view to its
 * clicked method. It keeps the save view here so unbind can remove the listener.
 */
package net.ralratro.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;

public class ModifyNicknameActivity_ViewBinding implements Unbinder {
    private ModifyNicknameActivity target;

    private View saveView;

    @UiThread
    public ModifyNicknameActivity_ViewBinding(ModifyNicknameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyNicknameActivity_ViewBinding(final ModifyNicknameActivity target, View source) {
        this.target = target;

        View view;
        target.mEditUserNickname = Utils.findRequiredViewAsType(source, R.id.edit_user_nickname, "field 'mEditUserNickname'", EditText.class);
        // The save view has no activity field and is stored only in this binding; the description
        // names the method, so a missing id reports which binding needed it.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'clicked'");
        saveView = view;
        // Debouncing drops a fast second tap, so a double tap posts the nickname event and calls
        // finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // clicked takes no arguments, so the tapped view is not passed on.
                target.clicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyNicknameActivity target = this.target;
        // The first unbind nulls target, so a repeat call throws before touching the already
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditUserNickname = null;

        saveView.setOnClickListener(null);
        saveView = null;
    }
}
