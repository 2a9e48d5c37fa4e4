/*
 * Stand-in for QMUI's tip dialog (com.qmuiteam.qmui.widget.dialog, QMUITipDialog) and its Builder.
 * No registry here serves the android.support line of QMUI. A plain Dialog whose content is built in code: a dark rounded panel with a spinning
 * ProgressBar (icon type loading) above the tip text.
 */
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** Builder of the tip dialog. */
    public static class Builder {
        public static final int ICON_TYPE_LOADING = 1;

        private final Context context;
        private int iconType;
        private CharSequence tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        /** Icon type: ICON_TYPE_LOADING shows a spinner; any other value shows no icon. */
        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        /** The text under the icon. */
        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        /** Builds the dialog. */
        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(context);
            float density = context.getResources().getDisplayMetrics().density;
            int pad = (int) (20 * density);

            LinearLayout panel = new LinearLayout(context);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setGravity(Gravity.CENTER);
            panel.setMinimumWidth((int) (120 * density));
            panel.setPadding(pad, pad, pad, pad);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xE6000000);
            background.setCornerRadius(12 * density);
            panel.setBackground(background);

            if (iconType == ICON_TYPE_LOADING) {
                ProgressBar progress = new ProgressBar(context);
                progress.setIndeterminate(true);
                int size = (int) (32 * density);
                panel.addView(progress, new LinearLayout.LayoutParams(size, size));
            }
            if (!TextUtils.isEmpty(tipWord)) {
                TextView tip = new TextView(context);
                tip.setText(tipWord);
                tip.setTextColor(Color.WHITE);
                tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tip.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (panel.getChildCount() > 0) {
                    lp.topMargin = (int) (12 * density);
                }
                panel.addView(tip, lp);
            }
            dialog.setContentView(panel);
            return dialog;
        }
    }
}
