/*
 * Splash screen that waits on a timer, then opens the login or main screen depending on stored
 * login info. It forwards its launch Intent to the push router and finishes. The timer
 * subscription is kept in a field so that onDestroy can dispose it. It implements CancelAdapt, so
 * the screen-size adaptation library leaves it unscaled.
 */
package net.ralratro.app.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.jess.arms.integration.AppManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CancelAdapt;

import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.ui.activity.login.LoginActivity;
import net.ralratro.app.push.PushRouter;

/**
 * 欢迎页
 */
public class SplashActivity extends BaseActivity implements CancelAdapt {

  /**
   * Holds the timer subscription so it can be cancelled if the activity is destroyed first.
   */
  private Disposable disposable;

  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return 0;
  }

  @Override
  public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Closes any open MipushActivity before the timer starts.
    AppManager.getAppManager().killActivity(MipushActivity.class);
    //计时 3 秒后跳转
    disposable = Flowable.intervalRange(0,3,0,1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(new Consumer<Long>() {
              @Override
              public void accept(Long aLong) throws Exception {

              }
            })
            .doOnComplete(new Action() {
              // Runs when the interval completes. intervalRange(0,3,0,1,SECONDS) emits 0 at once,
              // then 1 and 2 one second apart, then completes. observeOn delivers this on the main
              // thread.
              @Override
              public void run() throws Exception {
                LoginBean loginBean = LoginBean.getLoginBean(SplashActivity.this);
                // A missing bean and an empty openId both count as logged out.
                if(loginBean == null || TextUtils.isEmpty(loginBean.getOpenId())){
                  com.jess.arms.utils.ArmsUtils.startActivity(SplashActivity.this,LoginActivity.class);
                }else{
                  //有登录信息
                  com.jess.arms.utils.ArmsUtils.startActivity(MainActivity.class);
                }

                //处理启动 Intent
                Intent intent = getIntent();
                if(intent != null){
                  // Push data in the launch Intent is routed after the login or main screen has
                  // been started and before this screen finishes.
                  PushRouter.routeIntent(SplashActivity.this,intent);
                }
                finish();
              }
            })
            .subscribe();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Disposing cancels a pending timer, so a splash closed early does not still navigate.
    if(disposable != null){
      disposable.dispose();
    }
  }
}
