/*
 * Supplies four fixed tabs to a drop-down menu, inflating each from one layout with its label and,
 * for the last two, an icon. Selecting a tab recolors its label, and selecting the fourth also
 * opens the goods filter dialog; unselecting restores the other color.
 */
package net.ralratro.app.widget.downmenu;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.ralratro.app.R;
import net.ralratro.app.mvp.ui.dialog.DialogManager;

public class ListMenuAdapter extends BaseMenuAdapter{
    private Context mContext;

    public ListMenuAdapter(Context context) {
        mContext = context;
    }

    /**
     * Four labels, so getCount returns 4 and valid positions are 0 to 3; a larger position makes
     * getTabView throw ArrayIndexOutOfBoundsException.
     */
    private String[] mItems = {"综合","销量","价格","筛选"};
    @Override
    public int getCount() {
        return mItems.length;
    }

    @Override
    public View getMenuView(int position, ViewGroup parentContainer) {
        return null;
    }

    @Override
    public View getTabView(int position, ViewGroup parentContainer) {
        // attachToRoot is false so the caller adds the view itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_item_layout, parentContainer, false);
        TextView textView = (TextView) view.findViewById(R.id.tv_tab_view);
        textView.setText(mItems[position]);
        ImageView iconImageView = (ImageView) view.findViewById(R.id.icon_tab_view);
        // Positions 0 and 1 keep the icon as inflated.
        if (position == 2){
            iconImageView.setImageResource(R.drawable.youhui_price_down_menu_layout);
        }else if (position == 3){
            iconImageView.setImageResource(R.drawable.youhui_filter_down_menu_layout);
        }
        return view;
    }

    @Override
    public void menuSelected(View tabView, int position) {
        // tabView must come from getTabView, since the label is found by the same id.
        TextView textView = (TextView) tabView.findViewById(R.id.tv_tab_view);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_F10100));
        if (position == 3) {
            //弹出筛选项
            DialogManager.getInstance().showGoodsFilterDialog(mContext, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
        }

    }

    @Override
    public void menuUnselected(View tabView) {

        TextView textView = (TextView) tabView.findViewById(R.id.tv_tab_view);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_222222));
    }
}
