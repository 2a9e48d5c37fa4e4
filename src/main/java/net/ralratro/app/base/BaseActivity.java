/*
 * Base activity for MVP screens. onCreate sets the layout from getLayoutId, binds views, applies
 * the status and navigation bar styling and calls initData; taps on the root view hide the soft
 * keyboard. onDestroy releases the injected presenter, the bindings, the loading dialog and the
 * ImmersionBar state. onResume and onPause report page and session events to analytics under
 * pageName.
 */
package net.ralratro.app.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.utils.ThirdViewUtil;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import net.ralratro.app.R;
import net.ralratro.app.mvp.ui.activity.SplashActivity;
import net.ralratro.app.utils.ToastUtils;

/**
 * <p>描述：BaseActivity：基础 Activity，开启沉浸式状态栏</p>
 */
public abstract class BaseActivity<P extends com.jess.arms.mvp.IPresenter> extends AppCompatActivity implements com.jess.arms.integration.lifecycle.ActivityLifecycleable, IActivity {
    /**
     * Simple name of the runtime subclass, so each screen is reported under its own name by the
     * page start and end calls in onResume and onPause.
     */
    protected final String pageName = getClass().getSimpleName();
    /**
     * Set by BaseActivityMembersInjector.injectPresenter. It stays null when nothing injects it,
     * which is why onDestroy checks it.
     */
    @Nullable
    @Inject
    protected P presenter;
    /**
     * A BehaviorSubject hands each new subscriber the latest ActivityEvent first; provideLifecycleSubject() exposes
     * this same instance.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private Unbinder unbinder;
    private Cache<String, Object> cache;
    /**
     * Built on the first showLoading call and reused afterwards, so that first call fixes its tip
     * word.
     */
    private QMUITipDialog loadingDialog;

    private void hideSoftInput(IBinder token) {
        // A null token means the view is not attached to a window, and the call is skipped then.
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 初始化沉浸式状态栏
     */
    private void initImmersionBar() {
        if (isImmersionBarEnabled()) {
            // getStatusBarColor returns a colour resource id, the same kind of value as
            // R.color.color_fff in the else branch. Both branches return early for SplashActivity,
            // so it keeps its own bars.
            if (getStatusBarColor() != 0) {
                if (this instanceof SplashActivity) return;
                ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColor(getStatusBarColor(), 0.2f).navigationBarColor(R.color.color_fff, 0.2f).navigationBarDarkIcon(true, 0.2f).init();
            } else {
                if (this instanceof SplashActivity) return;
                ImmersionBar.with(this)
                        .statusBarDarkFont(true, 0.2f)
                        .statusBarColor(R.color.color_fff)
                        .navigationBarColor(R.color.color_fff, 0.2f)
                        .navigationBarDarkIcon(true, 0.2f)
                        .init();
            }
        }
    }

    /**
     * 默认开启沉浸式
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * 获取StatusBar颜色，默认为0，表示使用默认的白色状态栏
     *
     * @return int
     */
    protected int getStatusBarColor() {
        return 0;
    }

    /**
     * Above API 19 the status bar is made transparent, and statusBar is pushed down by the status
     * bar height through its top margin; its layout params must be RelativeLayout.LayoutParams or
     * the cast throws. On API 19 and below fitsSystemWindows is used instead and statusBar is left
     * as is.
     */
    protected ImmersionBar setupImmersionBar(View statusBar) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        if (Build.VERSION.SDK_INT > 19) { // 高于 API 19
            immersionBar.statusBarDarkFont(true, 0.2f).statusBarColor(R.color.color_transparent).navigationBarColor(R.color.color_fff, 0.2f).navigationBarDarkIcon(true, 0.2f).init();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) statusBar.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
            statusBar.setLayoutParams(layoutParams);
        } else {
            immersionBar.fitsSystemWindows(true).navigationBarColor(R.color.color_fff, 0.2f).navigationBarDarkIcon(true, 0.2f).init();
        }
        return immersionBar;
    }

    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        // synchronized makes concurrent first calls share one instance, built from the app
        // component's cache factory as an activity cache.
        if (cache == null) {
            cache = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(com.jess.arms.integration.cache.CacheType.ACTIVITY_CACHE);
        }
        return cache;
    }

    public void showLoading(String... strings) {
        if (loadingDialog == null) {
            // Only the first argument is used, and only when the dialog is built; with no argument
            // the default tip word is shown.
            loadingDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(strings.length == 0 ? "加载中" : strings[0]).create();
        }
        loadingDialog.show();
    }

    protected void showToast(String content) {
        if (!TextUtils.isEmpty(content)) {
            ToastUtils.showToast(content);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return this.lifecycleSubject;
    }

    public void dismissLoading2() {
        // Does nothing when the dialog was never built or is already hidden, so onDestroy can call
        // it unconditionally.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the status bar font and colour are reapplied here, without the navigation bar
        // settings or the SplashActivity check that initImmersionBar has.
        int statusBarColor = getStatusBarColor();
        ImmersionBar immersionBar;
        if (statusBarColor != 0) {
            immersionBar = ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(getStatusBarColor());
        } else {
            immersionBar = ImmersionBar.with(this).statusBarDarkFont(true);
        }
        immersionBar.init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Exceptions from getLayoutId() or binding are printed and swallowed, so the rest of onCreate still
        // runs. A zero return skips setContentView and binding.
        try {
            int layoutId = getLayoutId(savedInstanceState);
            if (layoutId != 0) {
                setContentView(layoutId);
                unbinder = ButterKnife.bind(this); // ButterKnife
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Styling and initData run after setContentView, so initData sees the bound views; they
        // still run when getting or binding the layout threw.
        initImmersionBar();
        initData(savedInstanceState);
        // The root view is the first child of the content frame and is null when no layout was
        // set. Clicks that no child consumes fall through to it and hide the keyboard.
        View rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        if (null != rootView) {
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSoftInput(v.getWindowToken());
                }
            });
        }

        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // 未创建出替换视图时交给系统创建
        View view = ThirdViewUtil.convertAutoView(name, context, attrs);
        return view == null ? super.onCreateView(name, context, attrs) : view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // unbind is skipped for a null unbinder (no layout set) and for Unbinder.EMPTY.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }

        this.unbinder = null;

        // The presenter is released via onDestroy() and dropped, so it holds no reference to this
        // activity.
        if (presenter != null) {
            presenter.onDestroy();
        }

        presenter = null;
        // The dialog is dismissed before the reference is dropped, so a showing dialog is not left
        // on the destroyed activity's window.
        dismissLoading2();
        loadingDialog = null;
        ImmersionBar.with(this).destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Page end is reported before the session pause, the reverse of onResume, where page start
        // comes before session resume.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }
}
