package net.ralratro.app.base.adapter.entity;

import java.util.List;

/**
 * An item that MultiItemAdapter can expand to show its sub items below it, and collapse again.
 */
public abstract class AbstractExpandableItem<T> {

    private boolean expanded = false;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Depth in the expansion tree; top-level items are 0.
     */
    public abstract int getLevel();

    public abstract List<T> getSubItems();
}
