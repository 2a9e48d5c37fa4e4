package net.ralratro.app.base.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.ralratro.app.base.loadmore.BaseLoadMoreView;
import net.ralratro.app.base.loadmore.DefaultLoadMoreView;

/**
 * RecyclerView adapter over a list of T. Rows are laid out as: one header row (a vertical
 * LinearLayout holding every header view, present once a header was added), the data rows, one
 * footer row built the same way, and the load-more row. Positions handed to convert, getItem and
 * the click listeners are data positions, i.e. without the header row.
 */
public abstract class BaseRecyclerAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int HEADER_VIEW = 0x10000111;
    private static final int LOADING_VIEW = 0x10000222;
    private static final int FOOTER_VIEW = 0x10000333;

    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutResId;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private RecyclerView mRecyclerView;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private GridSpanSizeLookup mSpanSizeLookup;

    private final BaseLoadMoreView mLoadMoreView = new DefaultLoadMoreView();
    private ItemEventCallback mLoadMoreListener;
    /**
     * False after loadMoreEnd until loadMoreComplete or setOnLoadMoreListener arms paging again.
     */
    private boolean mNextLoadEnable = false;
    private boolean mLoading = false;
    /**
     * Set by loadMoreEnd(true): the load-more row is dropped instead of showing the end state.
     */
    private boolean mLoadMoreEndGone = false;

    public BaseRecyclerAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    /**
     * Binds one data row. position is the data position of item.
     */
    protected abstract void convert(K helper, T item, int position);

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    /**
     * Replaces the list (the given list itself is kept) and redraws everything.
     */
    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        mLoading = false;
        mLoadMoreView.setState(BaseLoadMoreView.STATE_IDLE);
        notifyDataSetChanged();
    }

    /**
     * Appends the items after the current data; a null list adds nothing.
     */
    public void addData(@Nullable List<T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        int before = getLoadMoreViewCount();
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(getHeaderLayoutCount() + start, newData.size());
        notifyLoadMoreRow(before);
    }

    /**
     * Replaces the item at the data position index.
     */
    public void setData(int index, T item) {
        mData.set(index, item);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    /**
     * Removes the item at the data position. The rows after it are rebound, so the positions they
     * were bound with stay right.
     */
    public void setOrderType(int position) {
        int before = getLoadMoreViewCount();
        mData.remove(position);
        int layoutPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(layoutPosition);
        notifyItemRangeChanged(layoutPosition, mData.size() - position);
        notifyLoadMoreRow(before);
    }

    // ---- header and footer ----

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newContainer(header.getContext());
        }
        mHeaderLayout.addView(header);
        if (mHeaderLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newContainer(footer.getContext());
        }
        mFooterLayout.addView(footer);
        if (mFooterLayout.getChildCount() == 1) {
            notifyItemInserted(getHeaderLayoutCount() + mData.size());
        }
    }

    /**
     * The layout holding the header views; null before the first addHeaderView.
     */
    public LinearLayout getHeaderView() {
        return mHeaderLayout;
    }

    /**
     * The layout holding the footer views; null before the first addFooterView.
     */
    public LinearLayout getFooterLayout() {
        return mFooterLayout;
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    private static LinearLayout newContainer(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    // ---- RecyclerView ----

    /**
     * Remembers the list this adapter is shown in, for getViewByPosition. The caller sets the
     * adapter on the list.
     */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * The child view viewId of the row at data position, or null when that row has no view on
     * screen.
     */
    @Nullable
    public View getViewByPosition(int position, int viewId) {
        if (mRecyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder =
                mRecyclerView.findViewHolderForLayoutPosition(position + getHeaderLayoutCount());
        if (!(holder instanceof BaseViewHolder)) {
            return null;
        }
        return ((BaseViewHolder) holder).getView(viewId);
    }

    public void setSpanSizeLookup(GridSpanSizeLookup spanSizeLookup) {
        this.mSpanSizeLookup = spanSizeLookup;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    // Header, footer and load-more rows take the whole width.
                    if (type == HEADER_VIEW || type == FOOTER_VIEW || type == LOADING_VIEW) {
                        return gridManager.getSpanCount();
                    }
                    if (mSpanSizeLookup != null) {
                        return mSpanSizeLookup.getSpanSize(gridManager, position - getHeaderLayoutCount());
                    }
                    return 1;
                }
            });
        }
    }

    // ---- rows ----

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderLayoutCount();
        if (position < headerCount) {
            return HEADER_VIEW;
        }
        int dataPosition = position - headerCount;
        if (dataPosition < mData.size()) {
            return getDefItemViewType(dataPosition);
        }
        if (dataPosition - mData.size() < getFooterLayoutCount()) {
            return FOOTER_VIEW;
        }
        return LOADING_VIEW;
    }

    /**
     * View type of the data row at dataPosition.
     */
    protected int getDefItemViewType(int dataPosition) {
        return 0;
    }

    /**
     * Creates the holder of a data row of the given type.
     */
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, mLayoutResId);
    }

    protected K createHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        return newHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    private K newHolder(View view) {
        K holder = (K) new BaseViewHolder(view);
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        switch (viewType) {
            case HEADER_VIEW:
                return newHolder(detach(mHeaderLayout));
            case FOOTER_VIEW:
                return newHolder(detach(mFooterLayout));
            case LOADING_VIEW:
                return createHolder(parent, mLoadMoreView.getLayoutId());
            default:
                final K holder = onCreateDefViewHolder(parent, viewType);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(BaseRecyclerAdapter.this, v,
                                    holder.getLayoutPosition() - getHeaderLayoutCount());
                        }
                    }
                });
                return holder;
        }
    }

    /**
     * A header or footer layout left in a list that is gone is taken out of it first.
     */
    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
                break;
            case LOADING_VIEW:
                bindLoadMore(holder);
                break;
            default:
                int dataPosition = position - getHeaderLayoutCount();
                convert(holder, getItem(dataPosition), dataPosition);
                break;
        }
    }

    // ---- clicks ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    void dispatchItemChildClick(View view, int layoutPosition) {
        if (mOnItemChildClickListener != null) {
            mOnItemChildClickListener.onItemChildClick(this, view, layoutPosition - getHeaderLayoutCount());
        }
    }

    // ---- load more ----

    /**
     * Registers the listener that the load-more row calls when it comes into view, and arms
     * paging. Calling it again replaces the listener.
     */
    public void setOnLoadMoreListener(ItemEventCallback listener, RecyclerView recyclerView) {
        int before = getLoadMoreViewCount();
        this.mLoadMoreListener = listener;
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
        mNextLoadEnable = true;
        mLoading = false;
        mLoadMoreEndGone = false;
        mLoadMoreView.setState(BaseLoadMoreView.STATE_IDLE);
        notifyLoadMoreRow(before);
    }

    public void setEnableLoadMore(boolean enable) {
        int before = getLoadMoreViewCount();
        mLoadMoreView.setLoadMoreEnabled(enable);
        notifyLoadMoreRow(before);
    }

    /**
     * The requested page has arrived and more may follow.
     */
    public void loadMoreComplete() {
        int before = getLoadMoreViewCount();
        mLoading = false;
        mNextLoadEnable = true;
        mLoadMoreView.setState(BaseLoadMoreView.STATE_IDLE);
        notifyLoadMoreRow(before);
    }

    /**
     * No more pages. With gone the load-more row is removed, otherwise it shows the end state.
     */
    public void loadMoreEnd(boolean gone) {
        int before = getLoadMoreViewCount();
        mLoading = false;
        mNextLoadEnable = false;
        mLoadMoreEndGone = gone;
        mLoadMoreView.setState(BaseLoadMoreView.STATE_END);
        notifyLoadMoreRow(before);
    }

    private int getLoadMoreViewCount() {
        if (mLoadMoreListener == null || !mLoadMoreView.isLoadMoreEnabled() || mData.isEmpty()) {
            return 0;
        }
        return mNextLoadEnable || !mLoadMoreEndGone ? 1 : 0;
    }

    private void notifyLoadMoreRow(int before) {
        int after = getLoadMoreViewCount();
        int position = getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
        if (before == 0 && after == 1) {
            notifyItemInserted(position);
        } else if (before == 1 && after == 0) {
            notifyItemRemoved(position);
        } else if (after == 1) {
            notifyItemChanged(position);
        }
    }

    private void bindLoadMore(K holder) {
        if (mNextLoadEnable && !mLoading && mLoadMoreView.getState() == BaseLoadMoreView.STATE_IDLE) {
            mLoading = true;
            mLoadMoreView.setState(BaseLoadMoreView.STATE_LOADING);
            // Posted: the listener may change the data, which is not allowed during a bind.
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    if (mLoadMoreListener != null) {
                        mLoadMoreListener.onLoadMore();
                    }
                }
            });
        }
        mLoadMoreView.applyViewState(holder);
    }

    // ---- listener types ----

    public interface OnItemClickListener {
        void onItemClick(BaseRecyclerAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        boolean onItemChildClick(BaseRecyclerAdapter adapter, View view, int position);
    }

    /**
     * Span of the data row at a data position in a GridLayoutManager.
     */
    public interface GridSpanSizeLookup {
        int getSpanSize(GridLayoutManager gridLayoutManager, int position);
    }

    /**
     * Asked for the next page when the load-more row comes into view.
     */
    public interface ItemEventCallback {
        void onLoadMore();
    }
}
