/*
 * Hides whatever children are visible and lays a generated full-size page over them while a
 * non-content status is set, then shows exactly those children again when status 0 returns.
 * setStatus is the one path that builds a page. The text, image, button and colour setters store
 * their value and rebuild the page only when the status it belongs to is showing, so they may be
 * called before or after setStatus. Each page is built fresh by createStateView from the stored
 * fields, and its reload button passes taps to whichever listener is set at tap time.
 */
package net.ralratro.app.widget;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.ralratro.app.R;

/**
 * Wraps a screen's content and switches between it and a state page. Status codes: 0 content,
 * 1 empty, 2 error, 3 no network, 4 loading. The empty, error and no-network pages show an image
 * (if one is set), a text and a reload button that calls the OnReloadListener; the empty page's
 * button shows only after setEmptyReloadButtonVisibile.
 */
public class LoadingLayout extends FrameLayout {

    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_EMPTY = 1;
    public static final int STATUS_ERROR = 2;
    public static final int STATUS_NO_NETWORK = 3;
    public static final int STATUS_LOADING = 4;

    /**
     * Last accepted status; refresh compares against it to decide whether a setter must rebuild
     * the page.
     */
    private int status = STATUS_CONTENT;
    /**
     * The page currently added over the content, or null while status 0 shows.
     */
    private View stateView;
    /**
     * Content children that a state page hid; they are shown again with status 0.
     */
    private final List<View> hiddenContent = new ArrayList<>();

    private OnReloadListener onReloadListener;
    private String emptyText = "";
    private String errorText = "";
    private int emptyImage;
    private boolean emptyReloadButtonVisible;
    /**
     * Button label for the empty and no-network pages, and for the error page until
     * setReloadButtonText changes it.
     */
    private static final String DEFAULT_RELOAD_TEXT = "重新加载";
    private String reloadButtonText = DEFAULT_RELOAD_TEXT;
    /**
     * A value of 0 means no colour was chosen, and the page then gets no background of its own.
     */
    private int backgroundColorRes;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatus(int status) {
        // Values outside 0 to 4 are ignored and leave both the page and the stored status as they
        // were.
        if (status < STATUS_CONTENT || status > STATUS_LOADING) {
            return;
        }
        this.status = status;
        // The old page is removed first so it is not counted among the visible children hidden
        // below; switching from 2 to 3 drops the error page before the no-network page is built.
        if (stateView != null) {
            removeView(stateView);
            stateView = null;
        }
        if (status == STATUS_CONTENT) {
            for (View view : hiddenContent) {
                view.setVisibility(VISIBLE);
            }
            hiddenContent.clear();
            return;
        }
        // Only children visible at this point are recorded, so a child the caller had already
        // hidden stays hidden when content returns. A second non-content call finds the earlier
        // children already GONE, so the list gains no duplicates.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                child.setVisibility(GONE);
                hiddenContent.add(child);
            }
        }
        stateView = createStateView(status);
        // The page is added last, so it draws above everything else in the frame.
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEmptyText(String text) {
        emptyText = text;
        refresh(STATUS_EMPTY);
    }

    public void setErrorText(String text) {
        errorText = text;
        refresh(STATUS_ERROR);
    }

    public void setEmptyImage(@DrawableRes int resId) {
        emptyImage = resId;
        refresh(STATUS_EMPTY);
    }

    public void setEmptyReloadButtonVisibile() {
        emptyReloadButtonVisible = true;
        refresh(STATUS_EMPTY);
    }

    /**
     * Text of the error page's reload button.
     */
    public void setReloadButtonText(String text) {
        reloadButtonText = text;
        refresh(STATUS_ERROR);
    }

    /**
     * Background colour of the state pages.
     */
    public void setDefineBackgroundColor(@ColorRes int colorRes) {
        backgroundColorRes = colorRes;
        if (stateView != null) {
            // Only the page now on screen is recoloured here; later pages take the colour in
            // createStateView.
            stateView.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
        }
    }

    public void setOnReloadListener(OnReloadListener listener) {
        onReloadListener = listener;
    }

    /**
     * Calls setStatus with the current status, which removes and recreates the page; if another
     * status is showing, the new value is used the next time this status is set.
     */
    private void refresh(int shownStatus) {
        if (status == shownStatus) {
            setStatus(status);
        }
    }

    private View createStateView(int status) {
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        // A clickable page consumes taps on its blank areas, so they are not passed on to views
        // behind this layout.
        page.setClickable(true);
        if (backgroundColorRes != 0) {
            page.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColorRes));
        }
        // Status 4 reaches the default branch and gets only a progress bar; status 0 never gets
        // here because setStatus returns before building a page.
        switch (status) {
            case STATUS_EMPTY:
                addMessage(page, emptyImage, emptyText, emptyReloadButtonVisible, DEFAULT_RELOAD_TEXT);
                break;
            case STATUS_ERROR:
                // The error page always has a button and never an image, whatever setEmptyImage
                // holds.
                addMessage(page, 0, errorText, true, reloadButtonText);
                break;
            case STATUS_NO_NETWORK:
                addMessage(page, 0, getContext().getString(R.string.no_network_msg), true, DEFAULT_RELOAD_TEXT);
                break;
            default:
                page.addView(new ProgressBar(getContext()));
                break;
        }
        return page;
    }

    private void addMessage(LinearLayout page, int imageRes, String text, boolean withButton, String buttonText) {
        // A resource id of 0 means no image, so the page then starts with the text.
        if (imageRes != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(imageRes);
            page.addView(image);
        }
        TextView message = new TextView(getContext());
        message.setText(text);
        message.setGravity(Gravity.CENTER);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setPadding(dp(16), dp(12), dp(16), dp(12));
        page.addView(message);
        if (withButton) {
            Button button = new Button(getContext());
            button.setText(buttonText);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the button is tapped, so one set after the page
                    // was built is still used; with none set, the tap does nothing.
                    if (onReloadListener != null) {
                        onReloadListener.onReload(v);
                    }
                }
            });
            page.addView(button);
        }
    }

    /**
     * Converts dp to pixels using the display density and truncates the result; at density 2.0,
     * dp(12) gives 24.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
