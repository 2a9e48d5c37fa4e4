/*
 * Wires AddAddressActivity's views: the constructor looks up each required view by id and stores
 * it in the activity's package-private fields. It routes clicks from the four picker icons, the
 * four picker texts and the save button to the activity's clicked method. The three EditTexts are
 * stored without listeners. unbind reverses this once, clearing the activity's fields and the
 * listeners held through the saved view references.
 */
package net.ralratro.app.mvp.ui.activity.address.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private AddAddressActivity target;

    private View iconMoreProvinceView;
    private View tvProvinceView;
    private View iconMoreCityView;
    private View tvCityView;
    private View iconMoreCountyView;
    private View tvCountyView;
    private View iconMoreTownView;
    private View tvTownView;
    private View saveView;

    @UiThread
    public AddAddressActivity_ViewBinding(AddAddressActivity target) {
        // With no root given, views are searched under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.icon_more_province, "field 'iconMoreProvince' and method 'clicked'");
        target.iconMoreProvince = Utils.castView(view, R.id.icon_more_province, "field 'iconMoreProvince'", ImageView.class);
        iconMoreProvinceView = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // one tap reaches clicked once and opens one picker dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'clicked'");
        target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
        tvProvinceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_more_city, "field 'iconMoreCity' and method 'clicked'");
        target.iconMoreCity = Utils.castView(view, R.id.icon_more_city, "field 'iconMoreCity'", ImageView.class);
        iconMoreCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'clicked'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        tvCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_more_county, "field 'iconMoreCounty' and method 'clicked'");
        target.iconMoreCounty = Utils.castView(view, R.id.icon_more_county, "field 'iconMoreCounty'", ImageView.class);
        iconMoreCountyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_county, "field 'tvCounty' and method 'clicked'");
        target.tvCounty = Utils.castView(view, R.id.tv_county, "field 'tvCounty'", TextView.class);
        tvCountyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_more_town, "field 'iconMoreTown' and method 'clicked'");
        target.iconMoreTown = Utils.castView(view, R.id.icon_more_town, "field 'iconMoreTown'", ImageView.class);
        iconMoreTownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_town, "field 'tvTown' and method 'clicked'");
        target.tvTown = Utils.castView(view, R.id.tv_town, "field 'tvTown'", TextView.class);
        tvTownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicked(p0);
            }
        });
        // These three are only read and written by the activity, so they get no listener or saved
        // view reference.
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.editAddressDetail = Utils.findRequiredViewAsType(source, R.id.edit_address_detail, "field 'editAddressDetail'", EditText.class);
        // Save has no field in the activity; the view is kept only so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'clicked'");
        saveView = view;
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
        AddAddressActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconMoreProvince = null;
        target.tvProvince = null;
        target.iconMoreCity = null;
        target.tvCity = null;
        target.iconMoreCounty = null;
        target.tvCounty = null;
        target.iconMoreTown = null;
        target.tvTown = null;
        target.editName = null;
        target.editPhone = null;
        target.editAddressDetail = null;

        // Removing the listeners drops the anonymous classes' references to the activity, and
        // nulling the views lets them be collected with the layout.
        iconMoreProvinceView.setOnClickListener(null);
        iconMoreProvinceView = null;
        tvProvinceView.setOnClickListener(null);
        tvProvinceView = null;
        iconMoreCityView.setOnClickListener(null);
        iconMoreCityView = null;
        tvCityView.setOnClickListener(null);
        tvCityView = null;
        iconMoreCountyView.setOnClickListener(null);
        iconMoreCountyView = null;
        tvCountyView.setOnClickListener(null);
        tvCountyView = null;
        iconMoreTownView.setOnClickListener(null);
        iconMoreTownView = null;
        tvTownView.setOnClickListener(null);
        tvTownView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
