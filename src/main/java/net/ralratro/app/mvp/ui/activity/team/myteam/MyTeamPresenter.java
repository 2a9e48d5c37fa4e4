/*
 * Loads team info for MyTeamActivity. loadTeamInfo checks connectivity, runs the model's request
 * off the main thread, and maps each response to one view outcome: team info, an error message or
 * an empty notice.
 */
package net.ralratro.app.mvp.ui.activity.team.myteam;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.UserTeamInfoBean;
import net.ralratro.app.utils.utils.NetworkUtils;

/**
 * 我的团队
 */

public class MyTeamPresenter extends BasePresenter<MyTeamContract.Model, MyTeamContract.View2> {
  @Inject
  RxErrorHandler mErrorHandler;
  @Inject
  com.jess.arms.integration.AppManager mAppManager;
  @Inject
  Application mApplication;

  @Inject
  public MyTeamPresenter(MyTeamContract.Model model, MyTeamContract.View2 rootView) {
    super(model, rootView);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cleared after super.onDestroy so the destroyed presenter stops holding app-level objects.
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mApplication = null;
  }

  public void loadTeamInfo() {
    // When offline, no request is made; the view shows its no-network state, and that state's
    // retry calls back into this method.
    if (!NetworkUtils.isConnected()) {
      mRootView.showNoNetwork();
      return;
    }
    // The request subscribes on the io scheduler and is retried up to 3 times, 2 seconds apart.
    // The second subscribeOn makes doOnSubscribe, and therefore showLoading, run on the main
    // thread, and results are also delivered on the main thread. bindToLifecycle ends the stream
    // when the view's lifecycle ends, so no callback reaches a finished view.
    mModel.getTeamInfo()
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3, 2))
        .doOnSubscribe(disposable -> mRootView.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> {
        })
        .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse<UserTeamInfoBean>>(mErrorHandler) {
          @Override
          public void onNext(BaseResponse<UserTeamInfoBean> response) {
            handleResponse(response);
          }

          @Override
          public void onError(Throwable t) {
            mRootView.showError("");
          }

          private void handleResponse(BaseResponse<UserTeamInfoBean> response) {
            // Three outcomes: a failed response shows its message, a successful one with data
            // hides loading and shows the team, and a successful one with null data shows the
            // empty notice.
            if (!response.isSuccess()) {
              mRootView.showError(response.getMsg());
            } else {
              if (response.getData() != null) {
                mRootView.hideLoading();
                mRootView.showTeamInfo(response.getData());
              } else {
                mRootView.showEmpty("暂无团队信息");
              }
            }
          }
        });
  }
}
