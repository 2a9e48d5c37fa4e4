package net.ralratro.app.app;

import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.module.GlobalConfigModule;
import com.squareup.leakcanary.RefWatcher;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.ralratro.app.mvp.model.api.ApiConstants;
import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.utils.utils.Utils;
import net.ralratro.app.whole.AppController;

/**
 * The app's Application: sets up the framework with the project's own parts (TokenInterceptor,
 * NetworkErrorListener, FragmentLifecycleLogger) and restores the base URLs that
 * SelectUrlActivity saved.
 */
public class ShopApplication extends Application implements App {

    private AppDelegate appDelegate;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        restoreBaseUrls();
        appDelegate = new AppDelegate(this, GlobalConfigModule.builder()
                .baseurl(ApiConstants.BASE_URL)
                .globalHttpHandler(new TokenInterceptor(this))
                .responseErrorListener(new NetworkErrorListener())
                .gson(new Gson())
                .okhttpConfiguration((context, builder) -> RetrofitUrlManager.getInstance().with(builder))
                .addFragmentLifecycleCallbacks(new FragmentLifecycleLogger())
                .build());
        appDelegate.onCreate();
        // FragmentLifecycleLogger watches destroyed fragments with the RefWatcher kept here; heap
        // analysis is a device tool, so the watcher is the one that analyses nothing.
        getAppComponent().extras().put(com.jess.arms.integration.cache.IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), RefWatcher.DISABLED);
        // A stored login's member state is refreshed at start (the request is sent only when logged in).
        AppController.getInstance(this).loadUserInfo();
    }

    /** The base URLs saved by SelectUrlActivity, when there are any, replace the defaults. */
    private void restoreBaseUrls() {
        ApiUrls apiUrls = ApiUrls.getInstance();
        String goodsUrl = (String) com.jess.arms.utils.DataHelper.getDeviceData(this, "goodsUrl");
        String userUrl = (String) com.jess.arms.utils.DataHelper.getDeviceData(this, "userUrl");
        String h5Url = (String) com.jess.arms.utils.DataHelper.getDeviceData(this, "h5Url");
        if (!TextUtils.isEmpty(goodsUrl)) {
            apiUrls.setGoodsBaseUrl(goodsUrl);
        }
        if (!TextUtils.isEmpty(userUrl)) {
            apiUrls.setBusinessBaseUrl(userUrl);
        }
        if (!TextUtils.isEmpty(h5Url)) {
            apiUrls.setH5MobileBaseUrl(h5Url);
        }
    }

    @NonNull
    @Override
    public com.jess.arms.di.component.AppComponent getAppComponent() {
        return appDelegate.getAppComponent();
    }
}
