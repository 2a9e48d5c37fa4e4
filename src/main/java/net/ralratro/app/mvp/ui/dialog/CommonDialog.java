/*
 * A dialog whose content, window size, position, animation and listeners are all set up by a
 * fluent `Builder`. The builder only records settings in a `DialogParams`. Only `showDialog`
 * (through `createDialog`) makes the dialog, has the params apply themselves to the dialog's
 * window helper, sets the cancel and listener options, and shows it.
 */
package net.ralratro.app.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import net.ralratro.app.R;

public class CommonDialog extends Dialog {
    private DialogWindowHelper windowHelper;

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The helper keeps this dialog and its `Window` so `DialogParams.apply` can set the
        // content view and window attributes later, from outside the constructor.
        windowHelper = new DialogWindowHelper(this, getWindow());
    }

    /**
     * Collects settings without touching any dialog. Every setter returns the same builder, and a
     * later call to the same setter overwrites the earlier value.
     */
    public static class Builder {
        private final DialogWindowHelper.DialogParams params;
        private CommonDialog dialog;

        public Builder(Context context) {
            this(context, R.style.public_dialog);
        }

        public Builder(@NonNull Context context, @StyleRes int themeResId) {
            params = new DialogWindowHelper.DialogParams(context, themeResId);
        }

        /**
         * Applying the params first sets the content view, texts and click listeners and
         * configures the window. The cancel options and listeners are set after that. If no
         * content was given, `apply` throws and no dialog is shown.
         */
        private CommonDialog createDialog() {
            dialog = new CommonDialog(params.context, params.themeResId);
            params.apply(dialog.windowHelper);
            dialog.setCancelable(params.cancelable);
            // A cancelable dialog also closes on a touch outside it. When `cancelable` is false,
            // only `setCancelable(false)` is called and touch-outside is not set here.
            if(params.cancelable){
                dialog.setCanceledOnTouchOutside(true);
            }

            // The cancel and dismiss listeners are always set, even when null, while the key
            // listener below is set only when one was given.
            dialog.setOnCancelListener(params.onCancelListener);
            dialog.setOnDismissListener(params.onDismissListener);

            if(params.onKeyListener!=null){
                dialog.setOnKeyListener(params.onKeyListener);
            }
            return dialog;
        }

        public Builder setWidthMatchParent() {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        /**
         * Clears any custom view so the layout resource is the one content source;
         * `setContentView` does the reverse by zeroing `layoutResId`.
         */
        public Builder setContentLayout(int layoutViewId) {
            params.customView = null;
            params.layoutResId = layoutViewId;
            return this;
        }

        public Builder setWidthHeight(int width, int height) {
            params.width = width;
            params.height = height;
            return this;
        }

        /**
         * Listeners are keyed by view id in a `SparseArray`, so a second call with the same id
         * replaces the first. They are attached only when the dialog is created.
         */
        public Builder setClickListener(int viewId, View.OnClickListener listener) {
            params.clickListenerMap.put(viewId, listener);
            return this;
        }

        public Builder setText(int viewId, CharSequence text) {
            params.textMap.put(viewId, text);
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            params.onCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            params.onDismissListener = onDismissListener;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            params.onKeyListener = onKeyListener;
            return this;
        }

        public Builder setContentView(View contentView) {
            params.customView = contentView;
            params.layoutResId = 0;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public Builder setHeightMatchParent() {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        public Builder setAnimation(int resId) {
            params.animResId = resId;
            return this;
        }

        /**
         * Always pins the dialog to the bottom edge. Passing false keeps whatever animation was
         * set before, or none.
         */
        public Builder setBottomAnimation(boolean setDefaultStyle){
            if(setDefaultStyle){
                params.animResId=R.style.public_dialog_inout_anim;
            }
            params.gravity = Gravity.BOTTOM;
            return this;
        }

        public Builder setMatchParent() {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        public Builder setYOffset(int value) {
            params.yOffset = value;
            return this;
        }

        /**
         * Like `setBottomAnimation`, but for the right edge with a slide-in style when the flag is
         * true.
         */
        public Builder setRightAnimation(boolean setDefaultStyle){
            if(setDefaultStyle){
                params.animResId=R.style.public_dialog_right_in_anim;
            }
            params.gravity = Gravity.RIGHT;
            return this;
        }

        public Builder setScaleAnimation() {
            params.animResId = R.style.public_dialog_scale_anim;
            return this;
        }

        public Builder setXOffset(int value) {
            params.xOffset = value;
            return this;
        }

        public Builder setFullScreen(boolean isFullScreen) {
            params.fullScreen = isFullScreen;
            return this;
        }

        public Builder setGravity(int value) {
            params.gravity = value;
            return this;
        }

        /**
         * Each call makes and shows a new dialog from the current params, so calling it twice
         * gives two separate dialogs.
         */
        public CommonDialog showDialog() {
            CommonDialog dialog = createDialog();
            dialog.show();
            return dialog;
        }

        /**
         * Returns null until `showDialog` has run; after several shows it returns only the most
         * recent dialog.
         */
        public CommonDialog getDialog() {
            return dialog;
        }
    }
}
