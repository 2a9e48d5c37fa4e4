/*
 * Binds GroupPurchaseActivity's annotated view fields to views found under a root view and routes
 * clicks on the QR-code button to the activity's clicked method. The binding keeps the activity
 * and the click target between construction and unbind, which reverses both and may run only once.
 */
package net.ralratro.app.mvp.ui.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import net.ralratro.app.R;
import net.ralratro.app.widget.LoadingLayout;

public class GroupPurchaseActivity_ViewBinding implements Unbinder {
    private GroupPurchaseActivity activity;
    private View clickTarget;

    @UiThread
    public GroupPurchaseActivity_ViewBinding(GroupPurchaseActivity activity) {
        // With no root given, views are looked up in the window's decor view, so the content
        // layout must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public GroupPurchaseActivity_ViewBinding(GroupPurchaseActivity activity, View view) {
        this.activity = activity;

        // Each lookup throws an exception naming the field if the id is absent or the view has the
        // wrong type.
        activity.mTabLayout = Utils.findRequiredViewAsType(view, R.id.layout_tabs, "field 'mTabLayout'", SlidingTabLayout.class);
        activity.mViewPager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        activity.mLoadingLayout = Utils.findRequiredViewAsType(view, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
        activity.mTvGroupPurchaseAmount = Utils.findRequiredViewAsType(view, R.id.tv_group_purchase_amount, "field 'mTvGroupPurchaseAmount'", TextView.class);
        activity.mTvPurchasedAmount = Utils.findRequiredViewAsType(view, R.id.tv_amount_purchased_friends, "field 'mTvPurchasedAmount'", TextView.class);
        activity.mTvSharedAmount = Utils.findRequiredViewAsType(view, R.id.tv_amount_shared_friends, "field 'mTvSharedAmount'", TextView.class);
        activity.mTvOtherAmount = Utils.findRequiredViewAsType(view, R.id.tv_amount_other, "field 'mTvOtherAmount'", TextView.class);
        activity.mEditPhoneShared = Utils.findRequiredViewAsType(view, R.id.tv_phone_shared, "field 'mEditPhoneShared'", EditText.class);
        // Kept in a field so that unbind can remove the listener later.
        clickTarget = Utils.findRequiredView(view, R.id.tv_generate_qr_code, "method 'clicked'");

        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // sends a single validation and request.
        clickTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.clicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GroupPurchaseActivity activity = this.activity;
        // A second unbind finds the field cleared and throws instead of touching the activity
        // again.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields so that the check above catches any later call.
        this.activity = null;

        activity.mTabLayout = null;
        activity.mViewPager = null;
        activity.mLoadingLayout = null;
        activity.mTvGroupPurchaseAmount = null;
        activity.mTvPurchasedAmount = null;
        activity.mTvSharedAmount = null;
        activity.mTvOtherAmount = null;
        activity.mEditPhoneShared = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        clickTarget.setOnClickListener(null);
        clickTarget = null;
    }
}
