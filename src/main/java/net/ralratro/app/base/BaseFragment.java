/*
 * Base fragment for MVP screens that forwards its lifecycle and visibility callbacks to an
 * ImmersionBar proxy and builds its view through initView. It runs lazyLoad once the fragment is
 * both created and first shown. Visibility hints, resume and pause are turned into onVisible and
 * onInvisible calls for subclasses, and page start and end go to analytics. onDestroy dismisses
 * the loading dialog, tears down the proxy and releases the injected presenter.
 */
package net.ralratro.app.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.barlibrary.SimpleImmersionOwner;
import com.gyf.barlibrary.SimpleImmersionProxy;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.base.delegate.IFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import net.ralratro.app.utils.ToastUtils;

/**
 * <p>描述：BaseFragment：基础 Fragment，支持懒加载并开启沉浸式</p>
 */
public abstract class BaseFragment<P extends com.jess.arms.mvp.IPresenter> extends Fragment implements SimpleImmersionOwner, FragmentLifecycleable, IFragment {
    /**
     * Static, so one value is shared by every instance of every subclass; a write from one
     * fragment is seen by all.
     */
    protected static String title;
    protected final String pageName = getClass().getSimpleName();
    @Nullable
    @Inject
    protected P presenter;
    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that span.
     */
    protected Context context;
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private Cache<String, Object> cache;
    private QMUITipDialog loadingDialog;
    /**
     * ImmersionBar 代理
     */
    private SimpleImmersionProxy immersionProxy = new SimpleImmersionProxy(this);
    private boolean lazyInitDone;

    /**
     * 为了实现懒加载
     */
    private synchronized void performLazyInit() {
        // The first call only sets the flag, and the second runs lazyLoad. Its callers are
        // onActivityCreated and the first true visibility hint, so lazyLoad runs when the later of
        // the two arrives; a hint given before onActivityCreated makes onActivityCreated start the
        // load.
        if (lazyInitDone) {
            lazyLoad();
            return;
        }
        lazyInitDone = true;
    }

    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        if (cache == null) {
            // Reaches the app component through the host activity from getActivity and builds a
            // fragment cache.
            cache = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getActivity()).cacheFactory().build(com.jess.arms.integration.cache.CacheType.FRAGMENT_CACHE);
        }
        return cache;
    }

    public void showLoading(String... strings) {
        if (loadingDialog == null) {
            // As in the activity, only the first argument of the first call sets the tip word.
            loadingDialog = new QMUITipDialog.Builder(getActivity()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(strings.length == 0 ? "加载中" : strings[0]).create();
        }
        loadingDialog.show();
    }

    protected void showToast(String content) {
        if (!TextUtils.isEmpty(content)) {
            ToastUtils.showToast(content);
        }
    }

    @NonNull
    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return this.lifecycleSubject;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    public void dismissLoading() {
        // Does nothing when no dialog was built or it is hidden, so onDestroy calls it
        // unconditionally.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 懒加载
     */
    protected void lazyLoad() {

    }

    @Override
    public void onActivityCreated( @Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (immersionProxy != null) {
            immersionProxy.onActivityCreated(savedInstanceState);
        }
        // One of the two calls that performLazyInit needs before lazyLoad runs.
        performLazyInit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (immersionProxy != null) {
            immersionProxy.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        // initView comes from IFragment, so subclasses supply their view there.
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoading();
        if (immersionProxy != null) {
            immersionProxy.onDestroy();
        }
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (immersionProxy != null) {
            immersionProxy.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(pageName);
        // onInvisible is sent only when the fragment was the visible page, matching the check in
        // onResume.
        if (getUserVisibleHint()) {
            onInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(pageName);
        // The first resume is skipped because first visibility goes through the lazy init path.
        // Later resumes, such as returning from another activity, call onVisible when the hint is
        // true.
        if (firstResume) {
            firstResume = false;
            return;
        }
        if (getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (immersionProxy != null) {
            immersionProxy.setUserVisibleHint(isVisibleToUser);
        }
        // The first true hint goes to performLazyInit instead of onVisible, and the first false
        // hint goes to onFirstInvisible instead of onInvisible. Every later change goes to
        // onVisible or onInvisible.
        if (isVisibleToUser) {
            if (firstVisibleHint) {
                firstVisibleHint = false;
                performLazyInit();
            } else {
                onVisible();
            }
        } else {
            if (firstHidden) {
                firstHidden = false;
                onFirstInvisible();
            } else {
                onInvisible();
            }
        }
    }

    /**
     * 当前Fragment第一次变为不可见时调用
     */
    private void onFirstInvisible() {

    }


    protected void onVisible() {
    }

    protected void onInvisible() {

    }

    /**
     * One-shot flags: each starts true and is cleared by the first matching callback.
     */
    private boolean firstResume = true;
    private boolean firstVisibleHint = true;
    private boolean firstHidden = true;

    protected int fragmentIndex = 0;
    protected int tabIndex = 0;
    protected float elevation = 0;
}
