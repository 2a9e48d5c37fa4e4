/*
 * Binds the activity's title, area and detail views by id and routes clicks on the area, detail
 * and save views to the activity's clicked method. The constructor looks each view up under the
 * given root, failing if a required id is missing or has the wrong type, and keeps the clickable
 * views so unbind can detach their listeners. unbind clears every field it set and can run only
 * once.
 */
package net.ralratro.app.mvp.ui.activity.service.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;

public class ServiceAddressActivity_ViewBinding implements Unbinder {
    private ServiceAddressActivity target;

    private View viewArea;
    private View viewAddressDetail;
    private View viewSaveServiceAddress;

    @UiThread
    public ServiceAddressActivity_ViewBinding(ServiceAddressActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceAddressActivity_ViewBinding(final ServiceAddressActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The area view is both a field and a click source, so one lookup feeds both the cast and
        // the listener.
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'mTvArea' and method 'clicked'");
        target.mTvArea = Utils.castView(view, R.id.tv_area, "field 'mTvArea'", TextView.class);
        viewArea = view;
        // A debounced listener, so a burst of rapid taps results in a single clicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address_detail, "field 'mEdAddressDetail' and method 'clicked'");
        target.mEdAddressDetail = Utils.castView(view, R.id.tv_address_detail, "field 'mEdAddressDetail'", EditText.class);
        viewAddressDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clicked(v);
            }
        });
        // The save view is wired only for clicks and is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.tv_save_service_address, "method 'clicked'");
        viewSaveServiceAddress = view;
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
        ServiceAddressActivity target = this.target;
        // A second unbind throws, since target is set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvArea = null;
        target.mEdAddressDetail = null;

        viewArea.setOnClickListener(null);
        viewArea = null;
        viewAddressDetail.setOnClickListener(null);
        viewAddressDetail = null;
        viewSaveServiceAddress.setOnClickListener(null);
        viewSaveServiceAddress = null;
    }
}
