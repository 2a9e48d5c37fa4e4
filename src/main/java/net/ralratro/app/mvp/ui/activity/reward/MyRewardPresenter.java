/*
 * Drives the reward screen by fetching data through the Model and pushing results into the View2.
 * Each public request method first checks connectivity, then subscribes to one Model call. The
 * request runs on the io scheduler, while the loading hook and the results run on the main thread,
 * and the subscription is tied to the view's lifecycle. The four date-range requests share
 * getDateRebate and differ only in their loading hooks and the view method that receives the data.
 * The error handler, app manager and application are field-injected after construction, so they
 * are null inside the constructor.
 */
package net.ralratro.app.mvp.ui.activity.reward;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.ralratro.app.R;
import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.DateRebateInfoBean;
import net.ralratro.app.mvp.model.entity.ExchangeInfoBean;
import net.ralratro.app.mvp.model.entity.RebateInfoBean;
import net.ralratro.app.utils.utils.NetworkUtils;

/**
 * mModel and mRootView, stored by BasePresenter from the constructor arguments, are typed by these
 * two interfaces.
 */
public class MyRewardPresenter extends BasePresenter<MyRewardContract.Model, MyRewardContract.View2> {

  /**
   * Each ErrorHandleSubscriber below receives this handler; subscribers that do not override
   * onError pass stream errors to it.
   */
  @Inject
  RxErrorHandler mErrorHandler;
  @Inject
  com.jess.arms.integration.AppManager mAppManager;
  @Inject
  Application mApplication;

  /**
   * Model and view come from the component's cached providers, so a second presenter from the same
   * component shares them.
   */
  @Inject
  public MyRewardPresenter(MyRewardContract.Model model, MyRewardContract.View2 rootView) {
    super(model, rootView);
  }

  /**
   * 获取返利信息
   */
  public void requestRebateInfo() {
    // Without a connection no request is sent; the view's showNoNetwork() is called and the method
    // returns.
    if (!NetworkUtils.isConnected()) {
      // The stream is never built in this case, so no loading indicator appears.
      mRootView.showNoNetwork();
      return;
    }
    ((MyRewardContract.Model)mModel).getRebateInfo()
                                 .subscribeOn(Schedulers.io())
                                 .retryWhen(new RetryWithDelay(3, 2))
                                 .doOnSubscribe(new Consumer<Disposable>() {
                                   // The retryWhen(new RetryWithDelay(3, 2)) above re-subscribes
                                   // the upstream call up to 3 more times, 2 seconds apart. A
                                   // request can therefore be tried 4 times, with about 6 seconds
                                   // of waiting, before its error moves on. Because retryWhen sits
                                   // above doOnSubscribe, the re-subscriptions do not reach this
                                   // callback, so the loading hook runs once per request.
                                   @Override
                                   public void accept(Disposable disposable)
                                   throws Exception {
                                     // The subscribeOn(mainThread) placed after doOnSubscribe
                                     // makes this loading call run on the main thread, while the
                                     // first subscribeOn still puts the network call itself on the
                                     // io scheduler.
                                     showRebateLoading(disposable);
                                   }
                                 })
                                 .subscribeOn(AndroidSchedulers.mainThread())
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .doFinally(
                                     new Action() {
                                       // doFinally sits below observeOn, so after completion or
                                       // error it runs on the main thread; it also runs if the
                                       // lifecycle binding disposes the stream.
                                       @Override
                                       public void run() throws Exception {
                                         hideRebateLoading();
                                       }
                                     })
                                 .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                                 .subscribe(new ErrorHandleSubscriber<BaseResponse<RebateInfoBean>>(mErrorHandler) {
                                   // Receives each response on the main thread. A body flagged as
                                   // a failure still arrives here; only exceptions from the stream
                                   // go to onError.
                                   @Override
                                   public void onNext(BaseResponse<RebateInfoBean> response) {
                                     handleResponse(response);
                                   }

                                   void handleResponse(BaseResponse<RebateInfoBean> response) {
                                     // There are three outcomes. Success with data calls
                                     // showContentState() and then showRebateInfo. Success with null
                                     // data calls showEmptyState(""). A server-side failure calls
                                     // showError("").
                                     if (response.isSuccess()) {
                                       RebateInfoBean data = response.getData();
                                       if (data != null) {
                                         mRootView.showContentState();
                                         mRootView.showRebateInfo(response.getData());
                                       } else {
                                         mRootView.showEmptyState("");
                                       }
                                     } else {
                                       mRootView.showError("");
                                     }
                                   }

                                   @Override
                                   public void onError(Throwable t) {
                                     // Errors left after the retries end here and go to
                                     // showError("").
                                     // Overriding onError means the error handler's default
                                     // handling is not used for this request.
                                     mRootView.showError("");
                                   }
                                 });
  }

  /**
   * 兑换信息
   */
  public void requestExchangeInfo() {
    // Uses the same threading and lifecycle chain as requestRebateInfo; only the retry count and
    // the handling of outcomes differ.
    if (!NetworkUtils.isConnected()) {
      // The no-network case here shows a text message through showMessage(), unlike the other requests,
      // which call showNoNetwork().
      mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.no_network_msg));
      return;
    }
    ((MyRewardContract.Model)mModel).getExchangeInfo()
                                 .subscribeOn(Schedulers.io())
                                 .retryWhen(new RetryWithDelay(0, 0))
                                 .doOnSubscribe(new Consumer<Disposable>() {
                                   // RetryWithDelay(0, 0) above allows no retry, so the first
                                   // failure ends the request at once and doFinally hides the
                                   // indicator shown here.
                                   @Override
                                   public void accept(Disposable disposable)
                                   throws Exception {
                                     showExchangeLoading(disposable);
                                   }
                                 })
                                 .subscribeOn(AndroidSchedulers.mainThread())
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .doFinally(
                                     new Action() {
                                       @Override
                                       public void run() throws Exception {
                                         hideExchangeLoading();
                                       }
                                     })
                                 .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                                 .subscribe(new ErrorHandleSubscriber<BaseResponse<ExchangeInfoBean>>(mErrorHandler) {
                                   // Only onNext is overridden, so errors from the stream go to
                                   // mErrorHandler's default handling instead of a view state.
                                   @Override
                                   public void onNext(BaseResponse<ExchangeInfoBean> response) {
                                     handleResponse(response);
                                   }

                                   void handleResponse(BaseResponse<ExchangeInfoBean> response) {
                                     // On success with null data nothing is shown. On failure the
                                     // server's own message goes to showMessage().
                                     if (response.isSuccess()) {
                                       if (response.getData() != null) {
                                         mRootView.showExchangeInfo(response.getData());
                                       }
                                     } else {
                                       mRootView.showMessage(response.getMsg());
                                     }
                                   }
                                 });
  }

  /**
   * 请求当前日期的返利信息
   *
   * @param startDate 开始日期
   * @param endDate   结束日期
   */
  public void requestTodayRebate(String startDate, String endDate) {
    // Sends startDate and endDate unchanged; nothing here checks their format or order. With the
    // same RetryWithDelay(3, 2) as requestRebateInfo, a failing call is tried up to 4 times over
    // about 6 seconds before the error reaches mErrorHandler.
    if (!NetworkUtils.isConnected()) {
      mRootView.showNoNetwork();
      return;
    }
    ((MyRewardContract.Model)mModel).getDateRebate(startDate, endDate)
                                 .subscribeOn(Schedulers.io())
                                 .retryWhen(new RetryWithDelay(3, 2))
                                 .doOnSubscribe(new Consumer<Disposable>() {
                                   @Override
                                   public void accept(Disposable disposable)
                                   throws Exception {
                                     // All four date requests drive the view's one shared loading
                                     // indicator, so with several in flight, the first to finish
                                     // calls hideLoading while the others are still running.
                                     showTodayLoading(disposable);
                                   }
                                 })
                                 .subscribeOn(AndroidSchedulers.mainThread())
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .doFinally(
                                     new Action() {
                                       @Override
                                       public void run() throws Exception {
                                         // Called after success, error or lifecycle disposal, so
                                         // the indicator is hidden whatever the outcome.
                                         hideTodayLoading();
                                       }
                                     })
                                 .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                                 .subscribe(new ErrorHandleSubscriber<BaseResponse<DateRebateInfoBean>>(mErrorHandler) {
                                   // Runs on the main thread because observeOn(mainThread) sits
                                   // above this subscriber.
                                   @Override
                                   public void onNext(BaseResponse<DateRebateInfoBean> response) {
                                     handleResponse(response);
                                   }

                                   void handleResponse(BaseResponse<DateRebateInfoBean> response) {
                                     // Null data on success is ignored. On failure a fixed message
                                     // goes to showMessage(). onError is not overridden, so network errors
                                     // left after retries go to mErrorHandler.
                                     if (response.isSuccess()) {
                                       DateRebateInfoBean data = response.getData();
                                       if (data != null) {
                                         mRootView.showTodayRebate(data);
                                       }
                                     } else {
                                       // A fixed string is shown, so the server's failure detail
                                       // never reaches the screen; the three date requests below
                                       // do the same.
                                       mRootView.showMessage("出错了额");
                                     }
                                   }
                                 });
  }

  /**
   * 请求指定日期区间的返利信息
   *
   * @param startDate 开始日期
   * @param endDate   结束日期
   */
  public void requestYestodayRebate(String startDate, String endDate) {
    // Same flow as requestTodayRebate, with the same date pass-through and retries; only the
    // loading hooks and the target view method differ.
    if (!NetworkUtils.isConnected()) {
      mRootView.showNoNetwork();
      return;
    }
    ((MyRewardContract.Model)mModel).getDateRebate(startDate, endDate)
                                 .subscribeOn(Schedulers.io())
                                 .retryWhen(new RetryWithDelay(3, 2))
                                 .doOnSubscribe(new Consumer<Disposable>() {
                                   @Override
                                   public void accept(Disposable disposable)
                                   throws Exception {
                                     // As with the other date requests, this runs once per
                                     // request, so a retry does not show the indicator again.
                                     showYestodayLoading(disposable);
                                   }
                                 })
                                 .subscribeOn(AndroidSchedulers.mainThread())
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .doFinally(
                                     new Action() {
                                       @Override
                                       public void run() throws Exception {
                                         hideYestodayLoading();
                                       }
                                     })
                                 .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                                 .subscribe(new ErrorHandleSubscriber<BaseResponse<DateRebateInfoBean>>(mErrorHandler) {
                                   @Override
                                   public void onNext(BaseResponse<DateRebateInfoBean> response) {
                                     handleResponse(response);
                                   }

                                   void handleResponse(BaseResponse<DateRebateInfoBean> response) {
                                     if (response.isSuccess()) {
                                       // Success without data leaves the view untouched, so values
                                       // shown earlier for this period stay on screen.
                                       DateRebateInfoBean data = response.getData();
                                       if (data != null) {
                                         mRootView.showYestodayRebate(data);
                                       }
                                     } else {
                                       mRootView.showMessage("出错了额");
                                     }
                                   }
                                 });
  }

  /**
   * 请求指定日期区间的返利信息
   *
   * @param startDate 开始日期
   * @param endDate   结束日期
   */
  public void requestMonthRebate(String startDate, String endDate) {
    // Identical to the day requests apart from its target, showMonthRebate; which month is fetched
    // depends only on the dates passed in.
    if (!NetworkUtils.isConnected()) {
      mRootView.showNoNetwork();
      return;
    }
    ((MyRewardContract.Model)mModel).getDateRebate(startDate, endDate)
                                 .subscribeOn(Schedulers.io())
                                 .retryWhen(new RetryWithDelay(3, 2))
                                 .doOnSubscribe(new Consumer<Disposable>() {
                                   @Override
                                   public void accept(Disposable disposable)
                                   throws Exception {
                                     showMonthLoading(disposable);
                                   }
                                 })
                                 .subscribeOn(AndroidSchedulers.mainThread())
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .doFinally(
                                     new Action() {
                                       @Override
                                       public void run() throws Exception {
                                         // Runs on the main thread for completion and error
                                         // because it sits below observeOn.
                                         hideMonthLoading();
                                       }
                                     })
                                 .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                                 .subscribe(new ErrorHandleSubscriber<BaseResponse<DateRebateInfoBean>>(mErrorHandler) {
                                   @Override
                                   public void onNext(BaseResponse<DateRebateInfoBean> response) {
                                     handleResponse(response);
                                   }

                                   void handleResponse(BaseResponse<DateRebateInfoBean> response) {
                                     if (response.isSuccess()) {
                                       DateRebateInfoBean data = response.getData();
                                       if (data != null) {
                                         mRootView.showMonthRebate(data);
                                       }
                                     } else {
                                       mRootView.showMessage("出错了额");
                                     }
                                   }
                                 });
  }

  /**
   * 请求指定日期区间的返利信息
   *
   * @param startDate 开始日期
   * @param endDate   结束日期
   */
  public void requestLastMonthRebate(String startDate, String endDate) {
    // The last of the four date requests. As with the others, a stream error left after the
    // retries reaches mErrorHandler rather than a view state, and a server-side failure shows the
    // fixed message.
    if (!NetworkUtils.isConnected()) {
      mRootView.showNoNetwork();
      return;
    }
    ((MyRewardContract.Model)mModel).getDateRebate(startDate, endDate)
                                 .subscribeOn(Schedulers.io())
                                 .retryWhen(new RetryWithDelay(3, 2))
                                 .doOnSubscribe(new Consumer<Disposable>() {
                                   @Override
                                   public void accept(Disposable disposable)
                                   throws Exception {
                                     showLastMonthLoading(disposable);
                                   }
                                 })
                                 .subscribeOn(AndroidSchedulers.mainThread())
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .doFinally(
                                     new Action() {
                                       @Override
                                       public void run() throws Exception {
                                         hideLastMonthLoading();
                                       }
                                     })
                                 .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                                 .subscribe(new ErrorHandleSubscriber<BaseResponse<DateRebateInfoBean>>(mErrorHandler) {
                                   // isSuccess is checked before the data, so a response flagged
                                   // as failed takes the message branch even if it carries data.
                                   @Override
                                   public void onNext(BaseResponse<DateRebateInfoBean> response) {
                                     handleResponse(response);
                                   }

                                   void handleResponse(BaseResponse<DateRebateInfoBean> response) {
                                     if (response.isSuccess()) {
                                       DateRebateInfoBean data = response.getData();
                                       if (data != null) {
                                         mRootView.showLastMonthRebate(data);
                                       }
                                     } else {
                                       mRootView.showMessage("出错了额");
                                     }
                                   }
                                 });
  }

  private static void hideRebateLoading() throws Exception {
  }

  /**
   * Runs from doOnSubscribe on the main thread and shows the view's loading indicator; each show
   * method below does the same.
   */
  private void showRebateLoading(Disposable disposable) throws Exception {
    mRootView.showLoading();
  }

  /**
   * Runs from doFinally, so the indicator is hidden after success, error or disposal; each hide
   * method below behaves the same way.
   */
  private void hideExchangeLoading() throws Exception {
    mRootView.hideLoading();
  }

  private void showExchangeLoading(Disposable disposable) throws Exception {
    mRootView.showLoading();
  }

  private void hideTodayLoading() throws Exception {
    mRootView.hideLoading();
  }

  private void showTodayLoading(Disposable disposable) throws Exception {
    mRootView.showLoading();
  }

  private void hideYestodayLoading() throws Exception {
    mRootView.hideLoading();
  }

  private void showYestodayLoading(Disposable disposable) throws Exception {
    mRootView.showLoading();
  }

  private void hideMonthLoading() throws Exception {
    mRootView.hideLoading();
  }

  private void showMonthLoading(Disposable disposable) throws Exception {
    mRootView.showLoading();
  }

  private void hideLastMonthLoading() throws Exception {
    mRootView.hideLoading();
  }

  private void showLastMonthLoading(Disposable disposable) throws Exception {
    mRootView.showLoading();
  }

  /**
   * After super.onDestroy(), the injected references are dropped so the presenter no longer holds the
   * application, the app manager or the error handler.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mApplication = null;
  }
}
