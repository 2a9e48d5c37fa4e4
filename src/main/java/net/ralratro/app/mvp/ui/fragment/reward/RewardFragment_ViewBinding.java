/*
 * Binds the RewardFragment's views from a layout root and undoes it in unbind. The constructor
 * looks up a loading layout and eleven text views by id and assigns them to the fragment's fields,
 * then attaches click listeners to two title layouts that both forward to the fragment's clicked
 * method. unbind clears those fields and listeners and drops the target, so a binding can be
 * released once and a second unbind throws.
 */
package net.ralratro.app.mvp.ui.fragment.reward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;
import net.ralratro.app.widget.LoadingLayout;

public class RewardFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind treats null here as a second call.
     */
    private RewardFragment target;

    /**
     * Kept so unbind can detach the listeners set in the constructor.
     */
    private View todayTitleView;
    private View yesterdayTitleView;

    @UiThread
    public RewardFragment_ViewBinding(final RewardFragment target, View source) {
        this.target = target;

        View view;
        // Fails with an exception if the id is missing or the view has another type; the quoted
        // field name appears in that error text.
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
        target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", TextView.class);
        target.mTvTotalAmountEnterAccount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_enter_account, "field 'mTvTotalAmountEnterAccount'", TextView.class);
        target.mTvTotalAmountUnenterAccount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_unenter_account, "field 'mTvTotalAmountUnenterAccount'", TextView.class);
        target.mTvOrderNumToday = Utils.findRequiredViewAsType(source, R.id.tv_order_num_today, "field 'mTvOrderNumToday'", TextView.class);
        target.mTvRebateNumToday = Utils.findRequiredViewAsType(source, R.id.tv_rebate_num_today, "field 'mTvRebateNumToday'", TextView.class);
        target.mTvOrderNumYestoday = Utils.findRequiredViewAsType(source, R.id.tv_order_num_yestoday, "field 'mTvOrderNumYestoday'", TextView.class);
        target.mTvRebateNumYestoday = Utils.findRequiredViewAsType(source, R.id.tv_rebate_num_yestoday, "field 'mTvRebateNumYestoday'", TextView.class);
        target.mTvOrderNumMonth = Utils.findRequiredViewAsType(source, R.id.tv_order_num_month, "field 'mTvOrderNumMonth'", TextView.class);
        target.mTvRebateNumMonth = Utils.findRequiredViewAsType(source, R.id.tv_rebate_num_month, "field 'mTvRebateNumMonth'", TextView.class);
        target.mTvOrderNumLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_order_num_last_month, "field 'mTvOrderNumLastMonth'", TextView.class);
        target.mTvRebateNumLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_rebate_num_last_month, "field 'mTvRebateNumLastMonth'", TextView.class);
        // The local variable is reused for each clickable view; the field copy is what unbind
        // later needs.
        view = Utils.findRequiredView(source, R.id.layout_title_today_reward, "method 'clicked'");
        todayTitleView = view;
        // The debouncing listener drops clicks that arrive too soon after an earlier one, so rapid
        // taps reach clicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both title views call the same method, so the fragment must tell them apart by
                // the view it receives.
                target.clicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_title_yestoday_reward, "method 'clicked'");
        yesterdayTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RewardFragment target = this.target;
        // A second unbind fails here, since the first set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the binding counts as released even if a later step
        // throws.
        this.target = null;

        target.mLoadingLayout = null;
        target.mTvTotalAmount = null;
        target.mTvTotalAmountEnterAccount = null;
        target.mTvTotalAmountUnenterAccount = null;
        target.mTvOrderNumToday = null;
        target.mTvRebateNumToday = null;
        target.mTvOrderNumYestoday = null;
        target.mTvRebateNumYestoday = null;
        target.mTvOrderNumMonth = null;
        target.mTvRebateNumMonth = null;
        target.mTvOrderNumLastMonth = null;
        target.mTvRebateNumLastMonth = null;


        // Removing the listeners stops clicks on views that outlive the binding from calling into
        // the fragment.
        todayTitleView.setOnClickListener(null);
        todayTitleView = null;
        yesterdayTitleView.setOnClickListener(null);
        yesterdayTitleView = null;
    }

}
