/*
 * Builds a vertical layout of a tab strip above a container that holds one optional menu view per
 * tab, with both created by the adapter in setAdapter. Menu views are kept in an array indexed
 * like the tabs, and selectedPosition links the two: selectTab hides the previous menu, shows the
 * new one and shows the container only when the chosen tab has a menu. Calling setAdapter again
 * discards the old tabs, menus and selection.
 */
package net.ralratro.app.widget.downmenu;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A row of tabs from a BaseMenuAdapter with, below it, the menu view of the selected tab (for
 * positions whose getMenuView gives one). Tapping a tab unselects the previous one and selects the
 * tapped one through the adapter; tapping the selected tab selects it again.
 */
public class DownMenuLayout extends LinearLayout {

    private final LinearLayout tabContainer;
    private final FrameLayout menuContainer;
    private BaseMenuAdapter adapter;
    /**
     * Indexed by tab position; a null entry means that tab has no menu view.
     */
    private View[] menuViews = new View[0];
    /**
     * A value of -1 means no tab is selected yet, so the first tap skips the unselect step.
     */
    private int selectedPosition = -1;

    public DownMenuLayout(Context context) {
        this(context, null);
    }

    public DownMenuLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(HORIZONTAL);
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        menuContainer = new FrameLayout(context);
        menuContainer.setVisibility(GONE);
        addView(menuContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(BaseMenuAdapter adapter) {
        this.adapter = adapter;
        selectedPosition = -1;
        tabContainer.removeAllViews();
        menuContainer.removeAllViews();
        menuContainer.setVisibility(GONE);
        int count = adapter.getCount();
        menuViews = new View[count];
        for (int i = 0; i < count; i++) {
            final int position = i;
            View tabView = adapter.getTabView(i, tabContainer);
            // Width 0 with weight 1 splits the strip evenly, so four tabs each get a quarter of
            // its width.
            tabContainer.addView(tabView, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position);
                }
            });
            View menuView = adapter.getMenuView(i, menuContainer);
            if (menuView != null) {
                // Menus start hidden, so selectTab can keep at most one of them visible inside the
                // container.
                menuView.setVisibility(GONE);
                menuContainer.addView(menuView);
            }
            menuViews[i] = menuView;
        }
    }

    private void selectTab(int position) {
        // A repeat tap on the selected tab skips the unselect step, and menuSelected is called
        // again for the same tab.
        if (selectedPosition >= 0 && selectedPosition != position) {
            adapter.menuUnselected(tabContainer.getChildAt(selectedPosition));
            if (menuViews[selectedPosition] != null) {
                menuViews[selectedPosition].setVisibility(GONE);
            }
        }
        selectedPosition = position;
        adapter.menuSelected(tabContainer.getChildAt(position), position);
        View menuView = menuViews[position];
        if (menuView != null) {
            menuView.setVisibility(VISIBLE);
        }
        // The whole container is hidden when the chosen tab has no menu, so no empty area is left
        // under the strip.
        menuContainer.setVisibility(menuView != null ? VISIBLE : GONE);
    }
}
