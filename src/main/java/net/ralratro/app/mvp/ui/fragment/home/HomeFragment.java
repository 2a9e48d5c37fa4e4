/*
 * Shows the home screen: a two-column grid of goods under a header of ten category tiles, with
 * pull-to-refresh and load-more. The fragment only decides which page to ask for and what to
 * reload. The injected presenter makes the requests and calls back into the view methods here. A
 * first load or a refresh asks for banners, recommended goods and page 1 of the goods list. After
 * that list response the presenter calls setRefreshing, which sets hasMore and resets page, so
 * later loads go through loadGoodsPage; page and hasMore are the paging state shared between
 * requestGoods and those callbacks.
 */
package net.ralratro.app.mvp.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import javax.inject.Inject;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseFragment;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.event.Amount;
import net.ralratro.app.mvp.model.entity.GoodsBean;
import net.ralratro.app.mvp.ui.activity.goods.GoodsActivity;
import net.ralratro.app.mvp.ui.activity.goodsdetail.GoodsDetailActivity;
import net.ralratro.app.mvp.ui.activity.search.SearchActivity;
import net.ralratro.app.utils.ToastUtils;

/**
 * Acts as its own listener for pull-to-refresh, category tile clicks and load-more, so all those
 * events land in methods of this class.
 */
public class HomeFragment extends BaseFragment<HomeFragmentPresenter> implements HomeContract.View2, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseRecyclerAdapter.ItemEventCallback {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Filled by dependency injection; initData attaches it to the grid and adds the category
     * header to it.
     */
    @Inject
    BaseRecyclerAdapter adapter;
    @BindView(R.id.icon_unread)
    ImageView mImgUnread;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Page number for the next goods request. requestGoods sets it to 1 on a first load or refresh
     * and increments it for load-more; setRefreshing sets it to 0 so that the next increment gives
     * 1.
     */
    private int page;

    private static final String TAG = "HomeFragment";

    /**
     * Chooses the request in requestGoods: false uses loadGoodsList and true uses loadGoodsPage.
     * It is cleared on every first load or refresh and set again by setRefreshing after a list
     * response.
     */
    private boolean hasMore;
    /**
     * Loading tip dialog, built once by performLazyInit and hidden by dismissLoading.
     */
    private QMUITipDialog loadingDialog3;
    @BindView(R.id.home_fg_top_layout)
    RelativeLayout topLayout;
    public static HomeFragment instance;

    @Override
    public View initView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }


    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();

        // Binds the adapter to the grid only while it has no data list; setAdapter on the next
        // line attaches it either way.
        if (adapter.getData() == null) {
            adapter.bindToRecyclerView(mRecyclerView);
        }
        mRecyclerView.setAdapter(adapter);
        // Inflated with no parent because the adapter hosts the header; bindCategoryClicks needs
        // this same view to find the tiles.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.header_layout_home, null);
        adapter.addHeaderView(view);
        bindCategoryClicks(view);
        // First load: banners, recommended goods and page 1 of loadGoodsList, with no refresh
        // spinner.
        requestGoods(true,false,false);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View v, int position) {
                // The position is passed straight to getItem and the result is cast to a goods
                // entry, whose sku and image path open the detail screen.
                GoodsBean.DataListBean item = (GoodsBean.DataListBean) adapter.getItem(position);
                GoodsDetailActivity.start(getContext(), item.getSku(), item.getImgPath());
            }

        });
        // The upgrade check runs once per initData and does not depend on the goods loads.
        presenter.checkUpgrade();

    }

    /**
     * Wires the ten header tiles to onClick of this fragment. Each id must exist in the header
     * layout, otherwise findViewById returns null and setOnClickListener throws.
     */
    private void bindCategoryClicks(View view) {
        View muyin = view.findViewById(R.id.layout_item_muyin);
        View phone = view.findViewById(R.id.layout_item_phone);
        View dailyUse = view.findViewById(R.id.layout_item_daily_use);
        View foodDrink = view.findViewById(R.id.layout_item_food_drink);
        View skinCare = view.findViewById(R.id.layout_item_skin_care);
        View textiles = view.findViewById(R.id.layout_item_textiles);
        View computer = view.findViewById(R.id.layout_item_computer);
        View electrical = view.findViewById(R.id.layout_item_electrical);
        View wine = view.findViewById(R.id.layout_item_wine);
        View cleanPaper = view.findViewById(R.id.layout_item_clean_paper);
        muyin.setOnClickListener(this);
        phone.setOnClickListener(this);
        dailyUse.setOnClickListener(this);
        foodDrink.setOnClickListener(this);
        skinCare.setOnClickListener(this);
        textiles.setOnClickListener(this);
        computer.setOnClickListener(this);
        electrical.setOnClickListener(this);
        wine.setOnClickListener(this);
        cleanPaper.setOnClickListener(this);
    }


    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with this fragment as the view of HomeFragmentModule and fills this
        // fragment's @Inject fields. It must run before initData uses adapter.
        DaggerHomeFragmentComponent
                .builder()
                .appComponent(appComponent)
                .homeFragmentModule(new HomeFragmentModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showError(String content) {

    }

    /**
     * Called by the presenter after each successful loadGoodsList response. Both of its calls pass
     * true, so hasMore becomes true and later pages come from loadGoodsPage. Page 0 means the next
     * requestGoods raises it to 1. Example: a first page of 16 items gives show true, so page 1 of
     * loadGoodsPage is appended at once; a first page of 10 gives show false and waits for
     * load-more.
     */
    @Override
    public void setRefreshing(boolean isFirst, boolean show) {
        hasMore = isFirst;
        page = 0;
        if (show) {
            requestGoods(false, false, true);
        }
    }

    /**
     * Invoked by the adapter once setLoadMoreFinished has registered this fragment; it only
     * advances the page and does not reload banners or recommendations.
     */
    @Override
    public void onLoadMore() {
        requestGoods(false , false , true);
    }

    @Override
    public void showEmpty(String content) {

    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(message);
        }
    }

    @Override
    public void showNoMoreData() {

    }

    /**
     * The notice icon does nothing. Both category entries post an Amount event carrying 1 for its
     * subscribers, and the search bar opens SearchActivity.
     */
    @OnClick({R.id.icon_notice, R.id.tv_navi_category, R.id.icon_navi_category, R.id.layout_search})
    void clicked(View view) {
        switch (view.getId()) {
            case R.id.icon_notice:
                break;
            case R.id.icon_navi_category:
            case R.id.tv_navi_category:
                com.jess.arms.integration.EventBusManager.getInstance().post(new Amount(1));
                break;
            case R.id.layout_search:
                com.jess.arms.utils.ArmsUtils.startActivity(SearchActivity.class);
                break;
        }
    }

    /**
     * first marks the initial load, reset a pull-to-refresh and more a load-more. The presenter
     * receives all three and uses them to choose between replacing and appending data, and to
     * decide whether to show the spinner.
     */
    private void requestGoods(boolean first, boolean reset, boolean more) {

        // Nothing is requested until injection has set presenter.
        if (presenter == null) return;


        if (reset || first) {
            hasMore = false;
            page = 1;
        } else {

            // Load-more: after a first load at page 1 the next request asks for page 2, or for
            // page 1 if setRefreshing has reset page to 0.
            page++;
        }


        // Banners and recommended goods are only reloaded on a fresh load, not when paging
        if (!more) {
            presenter.setRefreshing(first, reset);
            // Recommended goods are always page 1 with six items, and the presenter may top them
            // up with hot goods.
            presenter.loadRecommendGoods(1, 6, first, reset, more);
        }

        // Both branches ask for 16 items per page. Before setRefreshing has run, the list comes
        // from loadGoodsList with keyword "-1" and sort type 1 as they stand.
        if (hasMore) {
            presenter.loadGoodsPage(page, 16, first, reset, more);
        } else {
            presenter.loadGoodsList(page, 16, "-1", 1, first, reset, more);
        }

    }


    @Override
    public void hideLoading() {
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void hideRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Returns the host activity, which the presenter uses for string resources and dialogs; it is
     * null while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Turns load-more back on and registers this fragment again as its listener for the grid. The
     * presenter calls it after list responses and after full pages.
     */
    @Override
    public void setLoadMoreFinished() {
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    private void initRecyclerView() {

        mSwipeRefreshLayout.setOnRefreshListener(this);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
    }

    /**
     * Pull-to-refresh: resets paging to page 1 and reloads banners, recommended goods and the
     * goods list with the spinner shown.
     */
    @Override
    public void onRefresh() {
        requestGoods(false, true, false);
    }

    /**
     * Pads topLayout below the status bar and asks for dark status-bar text and dark navigation
     * icons on a color_fff navigation bar.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(topLayout)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.color_fff, 0.2f)
                .navigationBarDarkIcon(true, 0.2f)
                .init();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog3 != null && loadingDialog3.isShowing()) {
            loadingDialog3.dismiss();
        }
    }

    /**
     * Builds the loading dialog on the first call only, then shows it on every call.
     */
    @Override
    public void performLazyInit() {
        if (loadingDialog3 == null && getActivity() != null) {
            loadingDialog3 = new QMUITipDialog.Builder(getActivity())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("加载中")
                    .create();
        }
        loadingDialog3.show();
    }

    /**
     * Each header tile opens GoodsActivity with its own fixed category id string; clicks on other
     * ids fall through the switch and do nothing.
     */
    @Override
    public void onClick(View v) {
        Context context = null;
        switch (v.getId()) {
            case R.id.layout_item_muyin:
                context = getContext();
                    GoodsActivity.startByCategory(context ,"1319");
                    break;
            case R.id.layout_item_phone:
                context = getContext();
                GoodsActivity.startByCategory(context ,"9987");

                break;
            case R.id.layout_item_daily_use:
                context = getContext();
                GoodsActivity.startByCategory(context ,"1620");
                break;
            case R.id.layout_item_food_drink:
                context = getContext();
                GoodsActivity.startByCategory(context ,"1320");

                break;
            case R.id.layout_item_skin_care:
                context = getContext();
                GoodsActivity.startByCategory(context ,"16750");

                break;
            case R.id.layout_item_textiles:
                context = getContext();
                GoodsActivity.startByCategory(context ,"15248");
                break;
            case R.id.layout_item_computer:
                context = getContext();
                GoodsActivity.startByCategory(context ,"670");

                break;
            case R.id.layout_item_electrical:
                context = getContext();
                GoodsActivity.startByCategory(context ,"737");
                break;
            case R.id.layout_item_wine:
                context = getContext();
                GoodsActivity.startByCategory(context ,"12259");
                break;
            case R.id.layout_item_clean_paper:
                context = getContext();
                GoodsActivity.startByCategory(context ,"15901");
                break;
        }
    }
}
