// Stand-in for MVPArms' BasePresenter: holds the screen's model and view, dropped in b()
// (onDestroy) so a destroyed screen is not kept.
package com.jess.arms.mvp;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    /** TAG. */
    protected final String a = this.getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    @Override
    public void b() {
        this.mModel = null;
        this.mRootView = null;
    }
}
