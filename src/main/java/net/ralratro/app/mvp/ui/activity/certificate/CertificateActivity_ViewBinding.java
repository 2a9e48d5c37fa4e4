/*
 * Connects CertificateActivity's annotated fields and its click handler to views in the layout,
 * and undoes this in unbind. The constructor looks up each view by id and fails when a required
 * view is missing or has the wrong type. Clicks on the submit button, the contract button and the
 * city icon go through debounced listeners to the single clicked method, which tells them apart by
 * view id. These three views are also kept here so that unbind can detach their listeners.
 */
package net.ralratro.app.mvp.ui.activity.certificate;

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

public class CertificateActivity_ViewBinding implements Unbinder {
  private CertificateActivity target;

  private View viewPostCertificate;

  private View viewPostContract;

  private View viewCityMore;

  @UiThread
  public CertificateActivity_ViewBinding(CertificateActivity target) {
    // This form searches the whole window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateActivity_ViewBinding(final CertificateActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredViewAsType throw IllegalStateException naming the field, so a
    // layout without one of these ids fails at bind time rather than at first use.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editId = Utils.findRequiredViewAsType(source, R.id.edit_id, "field 'editId'", EditText.class);
    target.editAli = Utils.findRequiredViewAsType(source, R.id.edit_ali, "field 'editAli'", EditText.class);
    target.editWeixin = Utils.findRequiredViewAsType(source, R.id.edit_weixin, "field 'editWeixin'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tip_tv_post_certificate, "field 'mTips'", TextView.class);
    // A view that has both a field and a click handler is looked up once, cast into the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_post_certificate, "field 'mPost' and method 'clicked'");
    target.mPost = Utils.castView(view, R.id.tv_post_certificate, "field 'mPost'", TextView.class);
    viewPostCertificate = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it, so
    // a fast double tap on submit reaches clicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clicked(clickedView);
      }
    });
    target.mTvSuccess = Utils.findRequiredViewAsType(source, R.id.tip_tv_success, "field 'mTvSuccess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_post_contract, "field 'mTvPostContract' and method 'clicked'");
    target.mTvPostContract = Utils.castView(view, R.id.tv_post_contract, "field 'mTvPostContract'", TextView.class);
    viewPostContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_city_more, "field 'mImgCitySelect' and method 'clicked'");
    target.mImgCitySelect = Utils.castView(view, R.id.icon_city_more, "field 'mImgCitySelect'", ImageView.class);
    viewCityMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a second unbind throws. Nulling the fields stops the activity
    // from holding views after unbind.
    CertificateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.editName = null;
    target.editId = null;
    target.editAli = null;
    target.editWeixin = null;
    target.tvCity = null;
    target.mTips = null;
    target.mPost = null;
    target.mTvSuccess = null;
    target.mTvPostContract = null;
    target.mImgCitySelect = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    viewPostCertificate.setOnClickListener(null);
    viewPostCertificate = null;
    viewPostContract.setOnClickListener(null);
    viewPostContract = null;
    viewCityMore.setOnClickListener(null);
    viewCityMore = null;
  }
}
