package net.ralratro.app.base.adapter.entity;

/**
 * An item of a MultiItemAdapter: getItemType() picks the row layout registered with addItemType.
 */
public interface ExpandableItem {
    int getItemType();
}
