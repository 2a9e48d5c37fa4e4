/*
 * Pairs the model and view interfaces for the category screen: CategoryFragmentModel implements
 * the model and CategoryFragment the view, and CategoryFragmentPresenter reaches both only through
 * them.
 */
package net.ralratro.app.mvp.ui.fragment.category;

import android.content.Context;

import io.reactivex.Observable;

import java.util.List;

import net.ralratro.app.mvp.model.entity.CategoryBean;
import net.ralratro.app.mvp.model.entity.NewBaseResponse;
import net.ralratro.app.mvp.model.entity.NewDataListBean;
import net.ralratro.app.mvp.model.entity.RecyclerSectionItem;

public class CategoryContract {

    public interface CategoryModel extends com.jess.arms.mvp.IModel {
        Observable<NewBaseResponse<NewDataListBean<List<CategoryBean>>>> fetchCategoryTree(int parentId);

        /**
         * pageNum and pageSize page the result; the presenter asks for page 1 with 100 entries.
         */
        Observable<NewBaseResponse<NewDataListBean<List<CategoryBean>>>> fetchCategoryPage(int pageNum, int pageSize, int catClass, int catId);
    }

    public interface CategoryView extends com.jess.arms.mvp.IView {
        void showCategories(List<RecyclerSectionItem> list);

        Context getContext();

        void showError(String message);

        void showEmpty(String emptyMsg);

        void showNoNetwork();

        void showContent();

        /**
         * Kept apart from IView's showLoading: the fragment uses this one for the dialog indicator
         * and showLoading for the in-layout loading state.
         */
        void showLoadingDialog();

        void dismissLoading();
    }
}
