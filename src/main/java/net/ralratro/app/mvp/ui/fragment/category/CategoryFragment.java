/*
 * Shows a two-pane category screen, with a vertical list of categories on the left and a
 * three-column grid of sections on the right. After injection, initData sets up both lists and
 * asks the presenter for the category page. The presenter fills the left adapter; tapping a
 * category requests its subtree, which comes back through showCategories as header and item rows.
 * selectedIndex is the selection state shared by the click handler and reloads. LoadingLayout
 * switches between loading, content, empty, error and no-network states, whose reload buttons
 * repeat the page load.
 */
package net.ralratro.app.mvp.ui.fragment.category;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseFragment;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.CategoryBean;
import net.ralratro.app.mvp.model.entity.RecyclerSectionItem;
import net.ralratro.app.mvp.ui.activity.goods.GoodsActivity;
import net.ralratro.app.mvp.ui.activity.search.SearchActivity;
import net.ralratro.app.mvp.ui.adapter.SortItemAdapter;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.widget.LoadingLayout;

public class CategoryFragment extends BaseFragment<CategoryFragmentPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, CategoryContract.CategoryView {

    private static final String TAG = "CategoryFragment";

    public static CategoryFragment instance;

    @BindView(R.id.view)
    View mView;

    @BindView(R.id.sorts)
    RecyclerView categorys;
    @BindView(R.id.sortList)
    RecyclerView categoryDetails;

    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;

    @BindView(R.id.top_layout)
    LinearLayout mTopLayout;

    private SortItemAdapter detailAdapter;

    /**
     * Position of the highlighted left-hand category, or -1 while none has been chosen in this
     * fragment.
     */
    private int selectedIndex = -1;

    @Inject
    BaseRecyclerAdapter categoryAdapter;

    /**
     * Both the no-network retry and the error reload repeat the same page load.
     */
    private void onRetryClick(View view) {
        loadCategories();
    }

    private void onReloadClick(View view) {
        loadCategories();
    }

    /**
     * Passes the current selection so the presenter can mark that row again when the page arrives;
     * catClass 0 is the only class the presenter puts into the left list.
     */
    private void loadCategories() {
        presenter.loadCategoryPage(0, 0, false, selectedIndex);
    }

    private void setupCategoryList() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        com.jess.arms.utils.ArmsUtils.configRecyclerView(categorys, llm);
        categorys.setAdapter(categoryAdapter);
        // Binds only when the adapter has no RecyclerView yet, so running this setup again does
        // not bind it a second time.
        if (categoryAdapter.getRecyclerView() == null)
            categoryAdapter.bindToRecyclerView(categorys);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            CategoryBean data = (CategoryBean) adapter.getItem(position);
            // Tapping the row that is already selected does nothing; otherwise the new row is
            // marked and its subtree requested before the highlight moves.
            if (selectedIndex != position) {
                data.setSelect(true);
                presenter.loadCategoryTree(data.getCatId());

                // The tapped row grows to 14sp on white, and the earlier row, if any, falls back
                // to 12sp on grey. Example: with row 2 selected, tapping row 5 highlights 5,
                // resets 2 and stores 5.
                TextView mHeadView = (TextView) view;
                mHeadView.setTextSize(14);
                mHeadView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_fff));
                try {
                    if (selectedIndex != -1) {
                        ((CategoryBean) adapter.getItem(selectedIndex)).setSelect(false);
                        mHeadView = (TextView) adapter.getViewByPosition(selectedIndex, R.id.tv_category_name);
                        mHeadView.setTextSize(12);
                        mHeadView.setBackgroundColor(
                                ContextCompat.getColor(getContext(), R.color.color_F6F6F6));
                    }
                } catch (Exception e) {
                    // resetting the previously selected item is best effort
                }
                // Updated even when resetting the earlier row failed, so the next tap compares
                // against the new position.
                selectedIndex = position;
            }
        });
    }

    private void setupDetailList() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(categoryDetails, layoutManager);
        // Starts empty; showCategories swaps in the sections later.
        List<RecyclerSectionItem> list = new ArrayList<>();
        detailAdapter =
                new SortItemAdapter(
                        getContext(), R.layout.list_item_category_detail_fragment,
                        R.layout.list_item_header_category_detail_fragment, list);
        // With three columns, a header followed by four items lays out as a full header row, then
        // a row of three items, then a row with one.
        detailAdapter.setSpanSizeLookup(
                new BaseRecyclerAdapter.GridSpanSizeLookup() {
                    @Override
                    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                        // headers span the whole row
                        if (((RecyclerSectionItem) detailAdapter.getItem(position)).isHeader) return 3;
                        return 1;
                    }
                });
        categoryDetails.setAdapter(detailAdapter);
        detailAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecyclerSectionItem section = (RecyclerSectionItem) adapter.getItem(position);
            // Headers ignore taps; an item opens the goods screen with its catId and the fixed
            // value 3, both passed as strings.
            if (!section.isHeader) {
                GoodsActivity.startByCategoryClass(
                        getContext(), String.valueOf(section.getCatId()), String.valueOf(3));
            }
        });
    }

    @Override
    public View initView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Fills presenter and categoryAdapter, which the setup in initData(Bundle) uses.
        DaggerCategoryComponent.builder()
                .appComponent(appComponent)
                .categoryModule(new CategoryFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both lists are set up before the first load, since the presenter's callbacks write into
        // their adapters.
        setupCategoryList();
        setupDetailList();
        loadCategories();
    }

    @Override
    public void showError(String message) {
        // The reload listener is registered each time the error state is shown, and its reload
        // repeats the page load.
        mLoadingLayout.setErrorText(message);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_ERROR);
        mLoadingLayout.setOnReloadListener(this::onReloadClick);
    }

    @Override
    public void showCategories(List<RecyclerSectionItem> list) {
        // Scrolls to the top first, so a newly chosen category's sections do not appear partway
        // down the grid.
        categoryDetails.scrollToPosition(0);
        detailAdapter.setNewData(list);
    }

    @Override
    public void showEmpty(String emptyMsg) {
        mLoadingLayout.setEmptyText(emptyMsg);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_EMPTY);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(msg);
    }

    @OnClick(R.id.layout_search)
    void clicked(View view) {
        if (view.getId() == R.id.layout_search) {
            com.jess.arms.utils.ArmsUtils.startActivity(getActivity(), SearchActivity.class);
        }
    }

    @Override
    public void showNoNetwork() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_NO_NETWORK);
        mLoadingLayout.setOnReloadListener(this::onRetryClick);
    }

    @Override
    public void showContent() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_CONTENT);
    }

    @Override
    public void showLoadingDialog() {
        // Calls the base showLoading because this class overrides showLoading to show the
        // LoadingLayout state instead; the presenter picks between the two styles.
        super.showLoading();
    }

    @Override
    public void showLoading() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity, which CategoryFragmentModule also uses as the context for
        // the left-hand adapter.
        return getActivity();
    }

    @Override
    public void initImmersionBar() {
        // Sets a dark status bar font and a white navigation bar with dark icons, fitting
        // mTopLayout and mView below the status bar.
        ImmersionBar.with(this)
                .titleBar(mTopLayout)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.color_fff, 0.2f)
                .navigationBarDarkIcon(true, 0.2f)
                .titleBar(mView)
                .init();
    }

    @Override
    public void onRefresh() {
        // A swipe refresh keeps the current selection and uses the dialog indicator instead of the
        // full loading state.
        presenter.loadCategoryPage(0, 0, true, selectedIndex);
    }
}
