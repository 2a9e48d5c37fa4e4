/*
 * Loads category data through the model and pushes it to the view. loadCategoryPage fetches one
 * page of 100 categories; for class 0 it fills the injected left-hand adapter and marks the
 * remembered row. loadCategoryTree fetches one category's children and flattens them into header
 * and item rows for showCategories. Both run the request on the io scheduler, retry three times
 * two seconds apart, drive loading indicators on the main thread and are disposed with the view's
 * lifecycle.
 */
package net.ralratro.app.mvp.ui.fragment.category;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.CategoryBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;
import net.ralratro.app.mvp.model.entity.NewDataListBean;
import net.ralratro.app.mvp.model.entity.RecyclerSectionItem;

public class CategoryFragmentPresenter extends BasePresenter<CategoryContract.CategoryModel, CategoryContract.CategoryView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;

    @Inject
    BaseRecyclerAdapter categoryAdapter;
    @Inject
    List<CategoryBean> categories;

    /**
     * Selection handed in by the last loadCategoryPage call; the success callback reads and may
     * default this field, not the method argument.
     */
    private int selectedIndex;

    @Inject
    public CategoryFragmentPresenter(CategoryContract.CategoryModel model, CategoryContract.CategoryView rootView) {
        super(model, rootView);
    }

    /**
     * Emits one header per second-level category followed by one item per third-level child, in
     * order. Example: two categories with three and one children give six rows: header, three
     * items, header, one item.
     */
    private void buildSectionItems(List<CategoryBean> list) {
        List<RecyclerSectionItem> sections = new ArrayList<>();
        for (CategoryBean secondLevel : list) {
            sections.add(
                    new RecyclerSectionItem(
                            true,
                            secondLevel.getCatId(),
                            secondLevel.getCatClass(),
                            secondLevel.getName(),
                            null,
                            null
                    )
            );
            for (CategoryBean.SubCategoryListBean.DataBean threeLevel : secondLevel.getSubCategoryList().getData()) {
                sections.add(
                        new RecyclerSectionItem(
                                false,
                                threeLevel.getCatId(),
                                threeLevel.getCatClass(),
                                null,
                                threeLevel.getPicture(),
                                threeLevel.getName()
                        )
                );
            }
        }
        mRootView.showCategories(sections);
    }

    /**
     * Requests the children of catId and, on success, rebuilds the right-hand sections; an
     * unsuccessful response leaves the sections as they were. It always uses the dialog indicator.
     */
    public void loadCategoryTree(int catId) {
        // doOnSubscribe sits below the main-thread subscribeOn, so the indicator is shown on the
        // main thread while the earlier subscribeOn(io) keeps the request on io. doFinally hides
        // the indicator after success, failure or disposal.
        mModel.fetchCategoryTree(catId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<NewBaseResponse<NewDataListBean<List<CategoryBean>>>>(errorHandler) {
                            @Override
                            public void onNext(NewBaseResponse<NewDataListBean<List<CategoryBean>>> response) {
                                if (response.isSuccess()) {
                                    List<CategoryBean> children = response.getData().getData();
                                    buildSectionItems(children);
                                }
                            }
                        }
                );
    }

    /**
     * catClass decides whether the result reaches the left list: only 0 does. refresh picks the
     * dialog indicator; otherwise the LoadingLayout state is shown and later replaced by
     * showContent, showEmpty or showError.
     */
    public void loadCategoryPage(int catClass, int catId, boolean refresh, int selectedIndex) {
        // Stored before subscribing so the success callback can default and apply it.
        this.selectedIndex = selectedIndex;
        // Same scheduling, retry and lifecycle binding as loadCategoryTree; only the indicator
        // choice and its dismissal depend on refresh.
        mModel.fetchCategoryPage(1, 100, catClass, catId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingIf(refresh, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingIf(refresh))
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<NewBaseResponse<NewDataListBean<List<CategoryBean>>>>(errorHandler) {
                            // Overrides onError without calling super, so a failure that outlasts
                            // the retries shows the error state with an empty message.
                            @Override
                            public void onError(Throwable e) {
                                mRootView.showError("");
                            }

                            @Override
                            public void onNext(NewBaseResponse<NewDataListBean<List<CategoryBean>>> response) {
                                if (response.isSuccess()) {
                                    NewDataListBean<List<CategoryBean>> dataListBean = response.getData();
                                    // A null payload, a null list and an empty list all count as
                                    // empty.
                                    if (dataListBean != null && dataListBean.getData() != null && dataListBean.getData().size() > 0) {
                                        List<CategoryBean> children = dataListBean.getData();
                                        if (catClass == 0) {
                                            mRootView.showContent();
                                            // -1 means nothing was chosen, so the first category
                                            // is selected by default. Example: a first load with
                                            // -1 marks row 0, and a refresh with 2 and five
                                            // categories marks row 2. With 7 and five categories,
                                            // no row is marked.
                                            if (CategoryFragmentPresenter.this.selectedIndex == -1) {
                                                CategoryFragmentPresenter.this.selectedIndex = 0;
                                            }
                                            if (CategoryFragmentPresenter.this.selectedIndex < children.size()
                                                    && CategoryFragmentPresenter.this.selectedIndex >= 0) {
                                                children.get(CategoryFragmentPresenter.this.selectedIndex).setSelect(true);
                                            }
                                            categoryAdapter.setNewData(children);
                                        }
                                    } else {
                                        mRootView.showEmpty("");
                                    }
                                } else {
                                    // The server's message becomes the error text.
                                    mRootView.showError(response.getMsg());
                                }
                            }
                        }
                );
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoadingDialog();
    }

    private void hideLoading() throws Exception {
        mRootView.dismissLoading();
    }

    /**
     * refresh selects the dialog; otherwise the full in-layout loading state is shown.
     */
    private void showLoadingIf(boolean refresh, Disposable disposable) throws Exception {
        if (refresh)
            mRootView.showLoadingDialog();
        else
            mRootView.showLoading();
    }

    /**
     * Only the dialog is dismissed here; the in-layout state stays until a result callback
     * replaces it.
     */
    private void hideLoadingIf(boolean refresh) throws Exception {
        if (refresh)
            mRootView.dismissLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        categories = null;
        categoryAdapter = null;
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
