/*
 * Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout), which no registry here
 * serves. A horizontally scrolling row of title TextViews over a ViewPager: a tab click selects
 * its page, a page change selects its tab (text colour and an underline mark the selected one).
 * Members as the app calls them: setViewPager(ViewPager, String[]) and getTitleView(int).
 */
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SlidingTabLayout extends HorizontalScrollView {

    private static final int UNSELECTED_COLOR = 0xFF666666;

    private final LinearLayout tabsContainer;
    private final int selectedColor;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private ViewPager viewPager;
    private int currentTab;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TypedArray ta = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        selectedColor = ta.getColor(0, 0xFFFF4444);
        ta.recycle();
        indicatorPaint.setColor(selectedColor);
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
    }

    /** Builds one tab per title and binds the tabs and the pager to each other. */
    public void setViewPager(ViewPager vp, String[] titles) {
        // Unlike the library, which throws IllegalStateException for a null pager or adapter, for
        // null or empty titles, or for a title count that differs from the adapter's page count,
        // this stub checks none of these.
        viewPager = vp;
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                    getResources().getDisplayMetrics());
            tab.setPadding(pad, 0, pad, 0);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(position);
                    }
                    setSelected(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (viewPager == vp) {
                    setSelected(position);
                }
            }
        });
        setSelected(vp.getCurrentItem());
    }

    /** The title view of a tab. */
    public TextView getTitleView(int tab) {
        // An index with no tab returns null here, whereas the library looks up the title inside
        // the missing tab view and so throws.
        return (TextView) tabsContainer.getChildAt(tab);
    }

    private void setSelected(int position) {
        currentTab = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(i == position ? selectedColor : UNSELECTED_COLOR);
            tab.setSelected(i == position);
        }
        View selected = tabsContainer.getChildAt(position);
        if (selected != null) {
            smoothScrollTo(Math.max(0, selected.getLeft() - (getWidth() - selected.getWidth()) / 2), 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View selected = tabsContainer.getChildAt(currentTab);
        if (selected != null) {
            canvas.drawRect(selected.getLeft(), getHeight() - indicatorHeight, selected.getRight(),
                    getHeight(), indicatorPaint);
        }
    }
}
