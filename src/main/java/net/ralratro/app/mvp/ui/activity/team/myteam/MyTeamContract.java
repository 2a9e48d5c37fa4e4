/*
 * Defines the view and model sides used by the My Team presenter. The view adds team display,
 * error, no-network and empty states and its Activity, and the model returns team info as an
 * Observable.
 */
package net.ralratro.app.mvp.ui.activity.team.myteam;

import android.app.Activity;

import io.reactivex.Observable;

import net.ralratro.app.mvp.model.entity.BaseResponse;
import net.ralratro.app.mvp.model.entity.UserTeamInfoBean;

/**
 * 我的团队
 */
public class MyTeamContract {
  public interface View2 extends com.jess.arms.mvp.IView {

    void showTeamInfo(UserTeamInfoBean teamInfo);

    void showError(String msg);

    void showNoNetwork();

    void showEmpty(String msg);

    Activity getActivity();
  }

  public interface Model extends com.jess.arms.mvp.IModel {
    Observable<BaseResponse<UserTeamInfoBean>> getTeamInfo();
  }
}
