/*
 * Wraps one dialog content view and looks up its child views by id, caching each hit through a
 * weak reference. `DialogWindowHelper.DialogParams.apply` makes one of these per dialog, either
 * inflating a layout or wrapping a given view, then sets texts and click listeners through it. Ids
 * with no matching view are skipped silently.
 */
package net.ralratro.app.mvp.ui.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * 对话框控件持有者
 */
public class DialogViewHolder {
    private View contentView;
    /**
     * Weak references do not keep views alive on their own, so a cleared entry simply makes the
     * next lookup search the content view again.
     */
    private SparseArray<WeakReference<View>> viewCache = new SparseArray<WeakReference<View>>();

    public DialogViewHolder() {
    }

    /**
     * Inflates with a null parent, so the layout's root layout params are not applied until the
     * view is added to the dialog.
     */
    public DialogViewHolder(Context context, int layoutResId) {
        this();
        contentView = LayoutInflater.from(context).inflate(layoutResId, null);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findCachedView(int viewId) {
        WeakReference<View> cachedView = viewCache.get(viewId);
        View view = (cachedView == null ? null : cachedView.get());
        if (view == null) {
            view = contentView.findViewById(viewId);
            if (view != null) {
                viewCache.put(viewId, new WeakReference<View>(view));
            }
        }
        return (T) view;
    }


    public View getContentView() {
        return contentView;
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = findCachedView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void setText(int viewId, CharSequence text){
        // The cast to `TextView` happens on assignment, so an id that points to a view of another
        // type throws `ClassCastException` here.
        TextView textView = findCachedView(viewId);
        if(textView!=null){
            textView.setText(text);
        }
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }
}
