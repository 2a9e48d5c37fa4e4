/*
 * Wires both tier images in GroupPurchaseMemberActivity to its clicked method. It assigns no
 * activity fields and only installs click listeners. It keeps the two views so unbind can detach
 * those listeners later.
 */
package net.ralratro.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;

public class GroupPurchaseMemberActivity_ViewBinding implements Unbinder {
    private GroupPurchaseMemberActivity target;

    /**
     * Held only so unbind can remove the listeners, since the activity has no field for these
     * views.
     */
    private View jingliView;
    private View zongjianView;

    @UiThread
    public GroupPurchaseMemberActivity_ViewBinding(GroupPurchaseMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupPurchaseMemberActivity_ViewBinding(final GroupPurchaseMemberActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_purchase_jingli, "method 'clicked'");
        jingliView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until its reset is posted
        // to the main thread, so a quick double tap calls clicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_purchase_zongjian, "method 'clicked'");
        zongjianView = view;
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
        // target is cleared directly because no activity fields need resetting; a second call
        // finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        jingliView.setOnClickListener(null);
        jingliView = null;
        zongjianView.setOnClickListener(null);
        zongjianView = null;
    }
}
