/*
 * Binds UserCenterActivity's views and click handling. The constructor finds the five fields in
 * the given root view and routes clicks on the logout text and the name, gender and avatar rows to
 * clicked(View); unbind undoes all of it. The four clickable views are kept in fields so that
 * unbind can remove their listeners after clearing the activity's references.
 */
package net.ralratro.app.mvp.ui.activity.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;

public class UserCenterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind, and it also serves as the flag that blocks a
     * second unbind.
     */
    private UserCenterActivity target;

    private View logoutView;
    private View nameLayoutView;
    private View genderLayoutView;
    private View avatarLayoutView;

    @UiThread
    public UserCenterActivity_ViewBinding(UserCenterActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.imgAvatarUser = Utils.findRequiredViewAsType(source, R.id.img_avatar_user, "field 'imgAvatarUser'", ImageView.class);
        target.tvPhoneUser = Utils.findRequiredViewAsType(source, R.id.tv_phone_user, "field 'tvPhoneUser'", TextView.class);
        target.tvNicknameUser = Utils.findRequiredViewAsType(source, R.id.tv_nickname_user, "field 'tvNicknameUser'", TextView.class);
        target.tvSexUser = Utils.findRequiredViewAsType(source, R.id.tv_sex_user, "field 'tvSexUser'", TextView.class);
        View view;
        // The logout view is both a field and a click target, so it is found once and then cast
        // instead of being looked up twice.
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'clicked'");
        target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        logoutView = view;
        // DebouncingOnClickListener ignores taps that arrive before its re-enable step has run on
        // the main thread, so a quick double tap normally reaches clicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicked(p0);
            }
        });
        // The layout rows are click targets only, with no field on the activity, so this binding
        // is what holds them for unbind.
        view = Utils.findRequiredView(source, R.id.layout_name, "method 'clicked'");
        nameLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_gender, "method 'clicked'");
        genderLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_avatar, "method 'clicked'");
        avatarLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserCenterActivity target = this.target;
        // A second unbind throws instead of clearing views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgAvatarUser = null;
        target.tvPhoneUser = null;
        target.tvNicknameUser = null;
        target.tvSexUser = null;
        target.tvLogout = null;

        // Listeners are removed so that the views no longer hold anonymous listeners that capture
        // the activity.
        logoutView.setOnClickListener(null);
        logoutView = null;
        nameLayoutView.setOnClickListener(null);
        nameLayoutView = null;
        genderLayoutView.setOnClickListener(null);
        genderLayoutView = null;
        avatarLayoutView.setOnClickListener(null);
        avatarLayoutView = null;
    }
}
