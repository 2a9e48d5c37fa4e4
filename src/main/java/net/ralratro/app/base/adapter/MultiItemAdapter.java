/*
 * Adapter whose data rows take their layout from each item's getItemType(), and which can splice
 * an expandable item's sub items into the data list right below it. getDefItemViewType reads the
 * type, and onCreateDefViewHolder inflates the layout that addItemType registered for it. expand
 * inserts the direct sub items into mData, and collapse removes them together with the rows of any
 * expanded descendants. Both take adapter positions, so they subtract the header row before
 * looking up the item.
 */
package net.ralratro.app.base.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.List;

import net.ralratro.app.base.adapter.entity.AbstractExpandableItem;
import net.ralratro.app.base.adapter.entity.ExpandableItem;

/**
 * Adapter whose rows take their layout from the item's getItemType(), registered with
 * addItemType. Items that are AbstractExpandableItem can show their sub items below them through
 * expand and collapse.
 */
public abstract class MultiItemAdapter<T extends ExpandableItem, K extends BaseViewHolder> extends BaseRecyclerAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public MultiItemAdapter(@Nullable List<T> data) {
        // Layout 0 is never inflated here, because data rows get their layout from layouts through
        // onCreateDefViewHolder.
        super(0, data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int dataPosition) {
        return mData.get(dataPosition).getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The viewType must have been registered with addItemType before rows of that type are
        // created.
        return createHolder(parent, layouts.get(viewType));
    }

    /**
     * Inserts the sub items of the expandable item at the adapter position (header row included)
     * right below it.
     */
    @SuppressWarnings("unchecked")
    public void expand(int position) {
        int dataPosition = position - getHeaderLayoutCount();
        T item = getItem(dataPosition);
        if (!(item instanceof AbstractExpandableItem)) {
            return;
        }
        AbstractExpandableItem expandable = (AbstractExpandableItem) item;
        if (expandable.isExpanded()) {
            return;
        }
        expandable.setExpanded(true);
        List<T> subItems = expandable.getSubItems();
        // The item's row is rebound so it can show its new expanded state.
        notifyItemChanged(position);
        if (subItems != null && !subItems.isEmpty()) {
            // With a header row, adapter position 3 is data position 2, so the sub items start at
            // data position 3 and row 4.
            mData.addAll(dataPosition + 1, subItems);
            notifyItemRangeInserted(position + 1, subItems.size());
        }
    }

    /**
     * Removes the sub items shown below the expandable item at the adapter position.
     */
    public void collapse(int position) {
        int dataPosition = position - getHeaderLayoutCount();
        T item = getItem(dataPosition);
        if (!(item instanceof AbstractExpandableItem)) {
            return;
        }
        AbstractExpandableItem expandable = (AbstractExpandableItem) item;
        if (!expandable.isExpanded()) {
            return;
        }
        expandable.setExpanded(false);
        List subItems = expandable.getSubItems();
        notifyItemChanged(position);
        if (subItems != null && !subItems.isEmpty()) {
            // Expanded sub items have their own rows right after them, so those rows are removed
            // too.
            int count = collapseSubItems(subItems);
            mData.subList(dataPosition + 1, dataPosition + 1 + count).clear();
            notifyItemRangeRemoved(position + 1, count);
        }
    }

    /**
     * Counts each sub item, plus the rows of every expanded sub item, which it marks collapsed.
     * Example: two sub items, the first expanded with three of its own, gives 5.
     */
    private int collapseSubItems(List subItems) {
        int count = 0;
        for (Object sub : subItems) {
            count++;
            if (sub instanceof AbstractExpandableItem && ((AbstractExpandableItem) sub).isExpanded()) {
                ((AbstractExpandableItem) sub).setExpanded(false);
                List grand = ((AbstractExpandableItem) sub).getSubItems();
                if (grand != null) {
                    count += collapseSubItems(grand);
                }
            }
        }
        return count;
    }
}
