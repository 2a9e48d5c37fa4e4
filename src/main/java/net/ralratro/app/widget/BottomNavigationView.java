package net.ralratro.app.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of equally wide tabs, each an icon above a title. A tap on a tab asks the
 * OnItemOnclickListener, and the tab is selected unless the listener returns false. A selected
 * tab shows its icon in the selected state and its title in the selected colour.
 */
public class BottomNavigationView extends LinearLayout {

    private String[] titles = new String[0];
    private int[] imageIds = new int[0];
    private int selectedIndex;
    private int imageWidth = 24;
    private int imageHeight = 24;
    private int textSize = 10;
    private int textColorRes;
    private int selectedTextColorRes;
    private final List<RelativeLayout> layouts = new ArrayList<>();
    private final List<ImageView> images = new ArrayList<>();
    private final List<TextView> texts = new ArrayList<>();
    private OnItemOnclickListener onItemOnclickListener;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Titles and icons by tab index, and the tab that initDatas shows as selected.
     */
    public void setDataSource(String[] titles, int[] imageIds, int selectedIndex) {
        this.titles = titles;
        this.imageIds = imageIds;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Icon size in dp.
     */
    public void setImageStyle(int width, int height) {
        this.imageWidth = width;
        this.imageHeight = height;
    }

    /**
     * Title size in sp and the title colours (resource ids) of unselected and selected tabs.
     */
    public void setTextStyle(int textSize, int textColorRes, int selectedTextColorRes) {
        this.textSize = textSize;
        this.textColorRes = textColorRes;
        this.selectedTextColorRes = selectedTextColorRes;
    }

    /**
     * Builds the tabs from the data source and shows selectedIndex as selected.
     */
    public void initDatas(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        removeAllViews();
        layouts.clear();
        images.clear();
        texts.clear();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            RelativeLayout layout = new RelativeLayout(getContext());
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);

            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (i < imageIds.length) {
                image.setImageResource(imageIds[i]);
            }
            item.addView(image, new LayoutParams(dp(imageWidth), dp(imageHeight)));

            TextView text = new TextView(getContext());
            text.setText(titles[i]);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            text.setGravity(Gravity.CENTER);
            item.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            RelativeLayout.LayoutParams itemParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            itemParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            layout.addView(item, itemParams);
            layout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemOnclickListener == null || onItemOnclickListener.onItemClick(position)) {
                        setSelectStyle(position);
                    }
                }
            });
            addView(layout, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            layouts.add(layout);
            images.add(image);
            texts.add(text);
        }
        setSelectStyle(selectedIndex);
    }

    public void setOnItemOnclickListener(OnItemOnclickListener listener) {
        this.onItemOnclickListener = listener;
    }

    /**
     * Taps the tab at index, so the listener hears of it as of any tap.
     */
    public void setDefaultSelected(int index) {
        if (index >= 0 && index < layouts.size()) {
            layouts.get(index).performClick();
        }
    }

    /**
     * Shows the tab at index as selected and every other tab as unselected.
     */
    public void setSelectStyle(int index) {
        selectedIndex = index;
        for (int i = 0; i < layouts.size(); i++) {
            boolean selected = i == index;
            images.get(i).setSelected(selected);
            int colorRes = selected ? selectedTextColorRes : textColorRes;
            if (colorRes != 0) {
                texts.get(i).setTextColor(ContextCompat.getColor(getContext(), colorRes));
            }
        }
    }

    /**
     * The tab layouts by index.
     */
    public List<RelativeLayout> getLayouts() {
        return layouts;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnItemOnclickListener {
        /**
         * Returns false to keep the current tab selected.
         */
        boolean onItemClick(int position);
    }
}
