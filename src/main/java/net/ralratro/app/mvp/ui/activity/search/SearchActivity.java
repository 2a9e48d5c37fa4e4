/*
 * Search screen: shows past keywords in a flow layout and sends a typed or tapped keyword either
 * straight to the goods screen or through a category search whose result opens the goods screen.
 * setupActivityComponent injects the presenter, then initData reads the intent extras, sets up the
 * history list and asks for recommended keywords. showKeywords then triggers loadHistory, whose
 * results come back through showHistory. A keyboard Search action and a history tap both end in a
 * click on the start-search view, so clicked is the single place that validates, records and
 * dispatches a search.
 */
package net.ralratro.app.mvp.ui.activity.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.GoodsBean;
import net.ralratro.app.mvp.model.entity.KeywordsBean;
import net.ralratro.app.mvp.model.entity.RealmHistoryBean;
import net.ralratro.app.mvp.ui.adapter.KeywordsAdapter;
import net.ralratro.app.mvp.ui.adapter.RealmHistoryAdapter;
import net.ralratro.app.mvp.ui.activity.goods.GoodsActivity;
import net.ralratro.app.utils.ScreenUtils;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.widget.FlowLayoutManager;
import net.ralratro.app.widget.GridDividerItemDecoration;
import net.ralratro.app.widget.MaxRecyclerView;

/**
 * Description: 提示词界面<br>
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View2 {

    /**
     * Value for the fromPage extra; when the extra equals this, clicked opens the goods screen
     * itself instead of running a search here.
     */
    public static final int FROM_GOODS_PAGE = 1;
    public static final String FROM_PAGE_KEY = "fromPage";


    @BindView(R.id.historys)
    MaxRecyclerView mHistorys;
    @BindView(R.id.tv_clear_history)
    TextView mClearHistory;
    @BindView(R.id.tv_title_history)
    TextView mTitleHistory;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.start_search)
    TextView mTvStartSearch;

    private KeywordsAdapter keywordsAdapter;
    private RealmHistoryAdapter historyAdapter;
    private List<KeywordsBean.DataBean> keywords = new ArrayList<>();
    private List<RealmHistoryBean> historyList = new ArrayList<>();
    private com.qmuiteam.qmui.widget.dialog.QMUITipDialog loadingDialog2;
    //最新选中的位置
    private int selectedPosition;
    /**
     * These "1" defaults are replaced in initData by the intent extras, which are null if the starter
     * did not put them.
     */
    private String category = "1";
    private String categoryClass = "1";
    /**
     * Kept as a field because clicked clears the edit box before the asynchronous search result
     * reaches showGoods, which still needs the keyword.
     */
    private String keyword;
    /**
     * Stays 0 when the starter puts no fromPage extra, which selects the category-search path in
     * clicked.
     */
    private int fromPageType;

    /**
     * initData reads back the extras written here; note that categoryClass travels under the key
     * "catClass".
     */
    public static void start(Context context, String category, String categoryClass, int fromPage) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(FROM_PAGE_KEY, fromPage);
        intent.putExtra("category", category);
        intent.putExtra("catClass", categoryClass);
        context.startActivity(intent);
    }

    @Override
    protected int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Must run before initData uses presenter; the module receives this activity as the
        // contract view.
        DaggerSearchComponent.builder()
                .setAppComponent(appComponent)
                .setSearchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        fromPageType = intent.getIntExtra(FROM_PAGE_KEY, 0);
        category = intent.getStringExtra("category");
        categoryClass = intent.getStringExtra("catClass");
        // Gaps of 5 dp between history chips and 8 dp below each row, converted to pixels for the
        // current screen.
        int decorationSpace = ScreenUtils.dpToPx(getActivity(), 5.0F);
        int bottomDecorationSpace = ScreenUtils.dpToPx(getActivity(), 8.0F);

        //历史记录
        GridDividerItemDecoration historyDecoration = new GridDividerItemDecoration(decorationSpace, bottomDecorationSpace, getResources().getColor(R.color.color_fff));
        historyAdapter = new RealmHistoryAdapter(getActivity(), R.layout.list_item_history_search_keywords, historyList);
        FlowLayoutManager historyLayoutManager = new FlowLayoutManager();
        mHistorys.setHasFixedSize(true);
        mHistorys.addItemDecoration(historyDecoration);
        mHistorys.setNestedScrollingEnabled(false);
        mHistorys.setLayoutManager(historyLayoutManager);
        mHistorys.setAdapter(historyAdapter);

        //改变条目闪烁的bug
        ((SimpleItemAnimator) mHistorys.getItemAnimator()).setSupportsChangeAnimations(false);

        //初始化数据
        presenter.loadRecommendKeywords();
        historyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, View view, int i) {
                // Puts the keyword into the edit box and reuses the start-search click, so history
                // taps get the same validation, analytics event and history saving as a typed
                // search.
                selectedPosition = i;
                RealmHistoryBean historyBean = (RealmHistoryBean) baseRecyclerAdapter.getItem(i);
                mEditSearch.setText(historyBean.getKeywords());
                mTvStartSearch.performClick();
            }
        });
        //点击键盘搜索
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                String key = mEditSearch.getText().toString().trim();
                // Only the Search action with non-empty trimmed text is consumed; any other
                // action, or empty text, returns false so the editor's default handling still
                // runs.
                if (!TextUtils.isEmpty(key) && i == EditorInfo.IME_ACTION_SEARCH) {
                    mTvStartSearch.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void showKeywords(List<KeywordsBean.DataBean> list) {
        //加载历史记录
        presenter.loadHistory();
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @OnClick(value = {R.id.tv_clear_history, R.id.start_search})
    void clicked(View view) {
        switch (view.getId()) {
            case R.id.start_search:
                // The text is trimmed, so input of only spaces counts as empty and the click does
                // nothing.
                keyword = mEditSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    MobclickAgent.onEvent(getActivity(), "UMeng_Search_Event", keyword);
                    // Coming from the goods screen, the keyword goes straight to that screen and
                    // this activity stays open. Otherwise page 1 with 16 items is requested, and
                    // showGoods opens the goods screen when the result arrives.
                    if (FROM_GOODS_PAGE == fromPageType) {
                        GoodsActivity.startBySearch(SearchActivity.this, category, keyword, fromPageType, null, categoryClass);
                    } else {
                        //搜索商品，根据筛选器和关键词查询
                        presenter.searchByCategory(1, 16, category, keyword, categoryClass);
                    }
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Uses the start-search view's window token, which belongs to the same window
                    // as the edit box.
                    imm.hideSoftInputFromWindow(mTvStartSearch.getWindowToken(), 0);
                    //保存历史记录
                    presenter.saveHistory(keyword);
                    // Cleared only after the keyword has been copied into the field that showGoods
                    // reads.
                    mEditSearch.setText("");
                }
                break;
            case R.id.tv_clear_history:
                //清空历史记录
                presenter.clearHistory();
                break;
        }
    }

    @Override
    public void showHistory(List<RealmHistoryBean> list) {
        // A null or empty list empties the adapter and hides both the title and the clear button;
        // a non-empty list replaces the adapter data and shows both.
        if (list != null && !list.isEmpty()) {
            if (mTitleHistory.getVisibility() == View.GONE) {
                mTitleHistory.setVisibility(View.VISIBLE);
            }
            historyAdapter.setNewData(list);
            mClearHistory.setVisibility(View.VISIBLE);
            mTitleHistory.setVisibility(View.VISIBLE);
        } else {
            historyAdapter.setNewData((List<RealmHistoryBean>) null);
            mClearHistory.setVisibility(View.GONE);
            mTitleHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGoods(GoodsBean goodsBean) {
        //直接转入搜索列表页
        GoodsActivity.startBySearch(SearchActivity.this, category, keyword, 0, goodsBean, categoryClass);
        finish();
    }

}
