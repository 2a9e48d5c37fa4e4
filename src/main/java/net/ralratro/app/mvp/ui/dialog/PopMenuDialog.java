/*
 * Shows a small popup menu in the top-right corner of an activity and reports which entry the user
 * tapped. Callers get the shared instance through getInstance and call show with a list of
 * PopMenuItem entries and a listener. show inflates the layout, opens a CommonDialog, then fills
 * its RecyclerView through TextItemAdapter. A tap maps back to a PopMenuItem, goes to
 * OnItemSelectedListener, and then closes the dialog. The singleton keeps no state, so each show
 * builds an independent dialog.
 */
package net.ralratro.app.mvp.ui.dialog;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.ui.adapter.TextItemAdapter;
import net.ralratro.app.utils.ScreenUtils;

public class PopMenuDialog {

    /**
     * One menu entry: code is the value the listener gets back to tell entries apart, and label is
     * the text handed to the item layout.
     */
    public static class PopMenuItem {
        private int code;
        private String label;

        public PopMenuItem() {

        }

        public PopMenuItem(int code, String label) {
            this.code = code;
            this.label = label;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(PopMenuItem item);
    }

    private PopMenuDialog() {

    }

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile PopMenuDialog INSTANCE;

    public static PopMenuDialog getInstance() {
        if (INSTANCE == null) {
            synchronized (PopMenuDialog.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PopMenuDialog();
                }
            }
        }

        return INSTANCE;
    }

    public void show(AppCompatActivity activity, final List<PopMenuItem> menus, final OnItemSelectedListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_pop_menu_layout, null);

        // Anchors the window at top-right, moved 40dp down and 10dp in from the edge (converted to
        // pixels by ScreenUtils.dpToPx), and sizes it to its content.
        final CommonDialog dialog = new CommonDialog.Builder(activity, R.style.public_dialog_white_background)
                .setContentView(view)
                .setGravity(Gravity.TOP | Gravity.RIGHT)
                .setYOffset(ScreenUtils.dpToPx(activity, 40))
                .setXOffset(ScreenUtils.dpToPx(activity, 10))
                .setWidthHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .showDialog();

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        TextItemAdapter adapter = new TextItemAdapter(activity, R.layout.item_pop_menu_layout, menus);

        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View v, int position) {
                // With a null listener the tap is ignored and the menu stays open. Otherwise the
                // dialog is dismissed only after the listener returns. Position indexes the same
                // menus list given to the adapter, which is why the item is cast back to
                // PopMenuItem.
                if (listener != null) {
                    PopMenuItem item = (PopMenuItem) adapter.getItem(position);
                    listener.onItemSelected(item);

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }
}
