/*
 * Links LoginActivity's layout to its fields and its click handler. The constructor finds each
 * required view by id, assigns six activity fields, and routes clicks from five views (login,
 * get-code, close and the two agreement links) to clicked(). It keeps references to those five
 * views so that unbind() can detach their listeners. unbind() clears the activity fields and
 * listeners, and can succeed only once.
 */
package net.ralratro.app.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginButtonView;
  private View getCodeView;
  private View closeView;
  private View agreementView;
  private View privacyView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window through its decor view, so it must run after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type; the description
    // string names the field in that error.
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'mEditCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'mLogin' and method 'clicked'");
    target.mLogin = Utils.castView(view, R.id.login, "field 'mLogin'", Button.class);
    loginButtonView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a double tap does not call clicked() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_yzm, "field 'mTvGetCode' and method 'clicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_yzm, "field 'mTvGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    // layout_close gets a click listener but no activity field.
    view = Utils.findRequiredView(source, R.id.layout_close, "method 'clicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'clicked'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_privacy, "method 'clicked'");
    privacyView = view;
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
    LoginActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, LoginActivity's countdown callbacks have to check mTvGetCode
    // before using it.
    target.mEditPhone = null;
    target.mEditCode = null;
    target.mLogin = null;
    target.mTvGetCode = null;
    target.mScrollView = null;
    target.mImgBack = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
