// Stand-in for MVPArms' BasePresenter: holds the screen's model and view, dropped in onDestroy()
// so a destroyed screen is not kept.
package com.jess.arms.mvp;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected final String TAG = this.getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        this.mModel = null;
        this.mRootView = null;
    }
}
