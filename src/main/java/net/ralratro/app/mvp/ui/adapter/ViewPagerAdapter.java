/*
 * Pages a fixed list of prebuilt views with parallel titles. A page is created by adding its view
 * to the container, and that view then serves as the page key, compared by identity. A page is
 * destroyed by removing its view.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<View> views;
    private List<String> titles;

    public ViewPagerAdapter(List<View> list, List<String> titles) {
        super();
        this.views = list;
        this.titles = titles;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }


    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged
        // and rebuild it.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View v = views.get(position);

        container.addView(v);
        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
