/*
 * Process-wide singleton that acts as the view for an AppPresenter, so user info can be fetched
 * outside any screen. loadUserInfo builds a model from the app component's repository manager,
 * wires a presenter to this object, and starts the request only when LoginBean reports a login.
 * The presenter reads the context through getContext and binds its subscription to the lifecycle
 * subject this class supplies.
 */
package net.ralratro.app.whole;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.integration.IRepositoryManager;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.utils.Logger;

/**
 * Describe: 全局控制器，已登录时拉取并更新用户信息
 */
public class AppController implements com.jess.arms.integration.lifecycle.ActivityLifecycleable, AppContract.View2{
    private static volatile AppController instance = null;
    private static Context context;
    private AppPresenter presenter;

    private AppController(){
    }

    public static AppController getInstance(Context context) {
        // Overwritten on every call, even when the instance already exists, so getContext and
        // loadUserInfo use whichever context was passed last.
        AppController.context = context;
        if (instance == null) {
            synchronized (AppController.class) {
                if (instance == null) {
                    instance = new AppController();
                }
            }
        }
        return instance;
    }

    @Override
    @NonNull
    public Subject<ActivityEvent> provideLifecycleSubject() {
        return this.lifecycleSubject;
    }

    /**
     * Created with the object, so provideLifecycleSubject() never returns null.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Context getContext() {
        return context;
    }

    public void loadUserInfo(){
        Logger.debugTagged("AppController", "handleMessage");
        IRepositoryManager repositoryManager = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context.getApplicationContext()).repositoryManager();
        AppModel model = new AppModel(repositoryManager);
        presenter = new AppPresenter(model, this);
        // The model and presenter are replaced on every call, even when the user is logged out and
        // no request is made.
        if (!LoginBean.isLogin(context)) {
            return;
        }
        presenter.getUserInfo();
    }
}
