/*
 * Stand-in for SwipeRecyclerView (com.yanzhenjie.recyclerview). The real artifact resolves, but
 * the app hands it the obfuscated m/i types, so the view and its menu types are written here.
 * A RecyclerView whose adapter is wrapped so that each item view sits in a MenuLayout: the
 * content, with the menu items that the creator (m) gives for its position laid out beside it as
 * real views. Swiping the item sideways opens a menu (one open at a time), a tap on the content
 * closes it, and a click on a menu item calls the listener (i) with a bridge (l) and the item's
 * adapter position.
 */
package com.yanzhenjie.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

public class SwipeRecyclerView extends RecyclerView {

    static final int LEFT_DIRECTION = 1;
    static final int RIGHT_DIRECTION = -1;

    private m menuCreator;
    private i menuClickListener;
    private MenuLayout openLayout;

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeMenuCreator(m creator) {
        this.menuCreator = creator;
    }

    public void setOnItemMenuClickListener(i listener) {
        this.menuClickListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null || adapter instanceof MenuAdapter ? adapter : new MenuAdapter(adapter));
    }

    /** Puts the holder's item view into a MenuLayout, which becomes the holder's item view. */
    private void wrapItemView(ViewHolder holder) {
        View content = holder.itemView;
        MenuLayout layout = new MenuLayout(getContext(), content);
        try {
            Field itemView = ViewHolder.class.getDeclaredField("itemView");
            itemView.setAccessible(true);
            itemView.set(holder, layout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Passes everything on to the app's adapter; adds the menus to its item views. */
    @SuppressWarnings("unchecked")
    private final class MenuAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                if (itemCount == 1) {
                    notifyItemMoved(fromPosition, toPosition);
                } else {
                    notifyDataSetChanged();
                }
            }
        };

        MenuAdapter(Adapter inner) {
            this.inner = inner;
            setHasStableIds(inner.hasStableIds());
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder = inner.onCreateViewHolder(parent, viewType);
            wrapItemView(holder);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            inner.onBindViewHolder(holder, position, payloads);
            k leftMenu = new k();
            k rightMenu = new k();
            if (menuCreator != null) {
                menuCreator.a(leftMenu, rightMenu, position);
            }
            ((MenuLayout) holder.itemView).setMenus(leftMenu, rightMenu, holder);
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            ((MenuLayout) holder.itemView).close();
            inner.onViewRecycled(holder);
        }

        @Override
        public boolean onFailedToRecycleView(ViewHolder holder) {
            return inner.onFailedToRecycleView(holder);
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            inner.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            inner.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            inner.registerAdapterDataObserver(observer);
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            inner.unregisterAdapterDataObserver(observer);
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }

    /**
     * An item view with its menus: the content fills the width, the right menu lies beyond its
     * right edge and the left menu before its left edge; opening a menu scrolls it into view.
     */
    final class MenuLayout extends ViewGroup {
        private final View content;
        private final LinearLayout leftMenu;
        private final LinearLayout rightMenu;
        private final int touchSlop;
        private float downX;
        private float downY;
        private int downScroll;
        private boolean dragging;
        private boolean closeOnUp;

        MenuLayout(Context context, View content) {
            super(context);
            this.content = content;
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                setLayoutParams(new RecyclerView.LayoutParams((MarginLayoutParams) lp));
            } else if (lp != null) {
                setLayoutParams(new RecyclerView.LayoutParams(lp));
            }
            int contentHeight = lp == null ? LayoutParams.WRAP_CONTENT : lp.height;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, contentHeight));
            leftMenu = new LinearLayout(context);
            rightMenu = new LinearLayout(context);
            addView(leftMenu, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(rightMenu, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }

        void setMenus(k left, k right, ViewHolder holder) {
            close();
            fill(leftMenu, left, LEFT_DIRECTION, holder);
            fill(rightMenu, right, RIGHT_DIRECTION, holder);
        }

        private void fill(LinearLayout menu, k items, final int direction, final ViewHolder holder) {
            menu.removeAllViews();
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            for (int index = 0; index < items.items.size(); index++) {
                n item = items.items.get(index);
                TextView button = new TextView(getContext());
                button.setText(item.text);
                button.setTextColor(item.textColor);
                button.setGravity(Gravity.CENTER);
                button.setPadding(pad, 0, pad, 0);
                if (item.background != 0) {
                    button.setBackgroundResource(item.background);
                }
                final int position = index;
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (menuClickListener != null) {
                            menuClickListener.a(new l(MenuLayout.this, direction, position), holder.getAdapterPosition());
                        }
                    }
                });
                menu.addView(button, new LinearLayout.LayoutParams(item.width, item.height));
            }
        }

        void open(int direction) {
            if (openLayout != null && openLayout != this) {
                openLayout.close();
            }
            scrollTo(direction == RIGHT_DIRECTION ? rightMenu.getWidth() : -leftMenu.getWidth(), 0);
            openLayout = this;
        }

        void close() {
            scrollTo(0, 0);
            if (openLayout == this) {
                openLayout = null;
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
            int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
            int menuWidth = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            leftMenu.measure(menuWidth, menuHeight);
            rightMenu.measure(menuWidth, menuHeight);
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            int height = b - t;
            content.layout(0, 0, width, height);
            rightMenu.layout(width, 0, width + rightMenu.getMeasuredWidth(), height);
            leftMenu.layout(-leftMenu.getMeasuredWidth(), 0, 0, height);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    down(ev);
                    if (getScrollX() != 0 && ev.getX() + getScrollX() >= 0 && ev.getX() + getScrollX() < getWidth()) {
                        closeOnUp = true;
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    return startsDrag(ev);
                default:
                    break;
            }
            return false;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (!closeOnUp) {
                        down(ev);
                        super.onTouchEvent(ev);
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (startsDrag(ev)) {
                        int x = downScroll - (int) (ev.getX() - downX);
                        scrollTo(Math.max(-leftMenu.getWidth(), Math.min(rightMenu.getWidth(), x)), 0);
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (closeOnUp) {
                        closeOnUp = false;
                        close();
                        return true;
                    }
                    if (dragging) {
                        dragging = false;
                        setPressed(false);
                        int x = getScrollX();
                        if (x > 0 && x > rightMenu.getWidth() / 2) {
                            open(RIGHT_DIRECTION);
                        } else if (x < 0 && -x > leftMenu.getWidth() / 2) {
                            open(LEFT_DIRECTION);
                        } else {
                            close();
                        }
                        return true;
                    }
                    break;
                default:
                    break;
            }
            return super.onTouchEvent(ev);
        }

        private void down(MotionEvent ev) {
            downX = ev.getX();
            downY = ev.getY();
            downScroll = getScrollX();
            dragging = false;
            closeOnUp = false;
            if (openLayout != null && openLayout != this) {
                openLayout.close();
            }
        }

        private boolean startsDrag(MotionEvent ev) {
            if (!dragging && !closeOnUp) {
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                boolean hasMenu = dx < 0 ? rightMenu.getChildCount() > 0 || downScroll < 0
                        : leftMenu.getChildCount() > 0 || downScroll > 0;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && hasMenu) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
            return dragging;
        }
    }
}
