/*
 * Binds GuideActivity's banner and its two labels to the activity's fields and sends clicks on
 * both labels to the activity's clicked method. The label views are also kept here, so unbind can
 * clear the activity fields and detach both listeners.
 */
package net.ralratro.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import net.ralratro.app.R;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    private View skipStepView;
    private View startNowView;

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideActivity_ViewBinding(final GuideActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'recyclerBanner'", BGABanner.class);
        // One lookup serves both the field and the click listener, and the description names both,
        // so a missing id reports every binding that needed it.
        view = Utils.findRequiredView(source, R.id.tv_skip_step, "field 'mTvSkipStep' and method 'clicked'");
        // castView checks that the found view is a TextView and fails with the field name in its
        // message if it is not.
        target.mTvSkipStep = Utils.castView(view, R.id.tv_skip_step, "field 'mTvSkipStep'", TextView.class);
        skipStepView = view;
        // The debouncing listener lets a rapid second tap through only after its reset runs, so
        // finish and the next screen's start are not triggered twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_now, "field 'mTvStartNow' and method 'clicked'");
        target.mTvStartNow = Utils.castView(view, R.id.tv_start_now, "field 'mTvStartNow'", TextView.class);
        startNowView = view;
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
        GuideActivity target = this.target;
        // The first call nulls target, so a second call throws; the local copy still lets the
        // three fields be cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerBanner = null;
        target.mTvSkipStep = null;
        target.mTvStartNow = null;

        // Listeners are removed from the locally kept views because the activity fields were
        // already set to null above.
        skipStepView.setOnClickListener(null);
        skipStepView = null;
        startNowView.setOnClickListener(null);
        startNowView = null;
    }
}
