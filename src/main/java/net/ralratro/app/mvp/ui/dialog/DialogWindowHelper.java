/*
 * Applies recorded dialog settings to a `CommonDialog` and its `Window`. `DialogParams` holds
 * every option the builder can set, and `apply` turns them into real state. It picks the content
 * source, sets the content view, fills in texts and click listeners through a `DialogViewHolder`,
 * then sets the window flags, gravity, animation, size and offsets. The helper itself only carries
 * the dialog and window pair that `apply` needs.
 */
package net.ralratro.app.mvp.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class DialogWindowHelper {
    private CommonDialog dialog;
    private Window window;

    public DialogWindowHelper(CommonDialog dialog, Window window) {
        this.dialog = dialog;
        this.window = window;
    }

    public CommonDialog getDialog() {
        return dialog;
    }

    public Window getWindow() {
        return window;
    }

    //dialog参数
    public static class DialogParams {
        /**
         * Every field is public and mutable, and `CommonDialog.Builder` writes to them directly;
         * nothing is checked until `apply` runs.
         */
        public int themeResId;
        public Context context;
        public boolean cancelable = true;
        public int layoutResId;  //布局文件
        public View customView; //自定义view
        public int yOffset; //y方向偏移量
        public int xOffset; //x方向偏移量

        public SparseArray<CharSequence> textMap = new SparseArray<>();
        public SparseArray<View.OnClickListener> clickListenerMap = new SparseArray<>();

        public DialogInterface.OnCancelListener onCancelListener;
        public DialogInterface.OnDismissListener onDismissListener;
        public DialogInterface.OnKeyListener onKeyListener;

        /**
         * -2 equals `ViewGroup.LayoutParams.WRAP_CONTENT`, so by default the dialog is sized to
         * its content in both directions.
         */
        public int width=-2;
        public int height=-2;
        public int animResId = 0;
        public int gravity = Gravity.CENTER; //默认居中
        public boolean fullScreen = false;

        public DialogParams(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        /**
         * Steps run in a fixed order: content view, then texts and listeners (which look up views
         * inside it), then window settings. Window attributes are written last so the size and
         * offsets set here are the final ones.
         */
        public void apply(DialogWindowHelper helper) {
            DialogViewHolder viewHolder = null;
            if (layoutResId != 0) {
                viewHolder = new DialogViewHolder(context, layoutResId);
            }
            // Checked after the layout id, so a custom view wins if both are set; the builder's
            // setters clear the other source, so normally only one is present.
            if (customView != null) {
                viewHolder = new DialogViewHolder();
                viewHolder.setContentView(customView);
            }
            // A dialog with neither a layout id nor a custom view fails here with
            // `IllegalArgumentException`, before anything is shown.
            if(viewHolder==null){
                throw new IllegalArgumentException("请设置dialog内容布局setView（）");
            }
            helper.getDialog().setContentView(viewHolder.getContentView());

            int len = textMap.size();
            for (int i = 0; i < len; i++) {
                viewHolder.setText(textMap.keyAt(i), textMap.valueAt(i));
            }

            len = clickListenerMap.size();
            for (int i = 0; i < len; i++) {
                viewHolder.setOnClickListener(clickListenerMap.keyAt(i), clickListenerMap.valueAt(i));
            }

            Window window = helper.getWindow();
            // Below API 19 this hides the status bar with `FLAG_FULLSCREEN`; from API 19 on it
            // makes both the status and navigation bars translucent instead.
            if (fullScreen) {
                int flag;
                //全屏
                if (Build.VERSION.SDK_INT < 19) { // lower api
                    flag=WindowManager.LayoutParams.FLAG_FULLSCREEN;
                } else {
                    window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    flag=WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
                }
                window.setFlags(flag,flag);
            }
            window.setGravity(gravity);
            // Zero means no animation was chosen, so the theme's own window animation is kept.
            if (animResId != 0) {
                window.setWindowAnimations(animResId);
            }
            // The offsets are in pixels and move the window relative to the position its gravity
            // gives.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            lp.height = height;
            lp.y = yOffset;
            lp.x = xOffset;
            window.setAttributes(lp);
        }
    }
}
