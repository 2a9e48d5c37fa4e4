/*
 * Shows orders as five tabs over a ViewPager, each tab holding an OrdersFragment built with its
 * own int argument. start passes the tab to open, and initData hands off to setupViewPager.
 * setupViewPager builds the fragments and attaches them with the titles through
 * FragmentTabAdapter. It then connects the SlidingTabLayout, scales the tab text to screen width
 * and opens the requested page. The fragments list and the titles array must keep the same length
 * and order, because index i of each describes the same tab.
 */
package net.ralratro.app.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.mvp.ui.adapter.FragmentTabAdapter;
import net.ralratro.app.mvp.ui.fragment.orders.OrdersFragment;
import net.ralratro.app.utils.ScreenUtils;

public class OrdersActivity extends BaseActivity {


    private static final String EXTRA_PAGE_INDEX = "page_index";
    @BindView(R.id.layout_tabs)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Filled in setupViewPager, and each call appends another five fragments.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private String[] titles = {"全部", "待支付", "待发货", "待收货", "已完成"};

    public static void start(Context context, int pageIndex) {
        Intent statIntent = new Intent(context, OrdersActivity.class);
        statIntent.putExtra(EXTRA_PAGE_INDEX, pageIndex);
        context.startActivity(statIntent);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_orders;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupViewPager();
    }

    private void setupViewPager() {
        // The arguments -1, 0, 1, 3 and 4 map to tabs 0 to 4 in title order, so changing one
        // retargets only that tab.
        OrdersFragment fragment = OrdersFragment.newInstance(-1);
        OrdersFragment fragment1 = OrdersFragment.newInstance(0);
        OrdersFragment fragment2 = OrdersFragment.newInstance(1);
        OrdersFragment fragment3 = OrdersFragment.newInstance(3);
        OrdersFragment fragment4 = OrdersFragment.newInstance(4);
        fragments.add(fragment);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);

        // A limit of 5 keeps every other page alive, so switching tabs does not recreate the
        // fragments.
        mViewPager.setOffscreenPageLimit(5);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, Arrays.asList(titles));
        mViewPager.setAdapter(adapter);

        mTabLayout.setViewPager(mViewPager, titles);
        // tab text size scaled from a 750px-wide design
        float tabTextSize = 28 * ScreenUtils.getScreenWidth(this) / 750;
        for (int i = 0; i < titles.length; i++) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is in raw pixels, not sp.
            mTabLayout.getTitleView(i).setTextSize(0, tabTextSize);
        }
        // Defaults to the first tab. It is set after the adapter exists, and ViewPager clamps an
        // out-of-range index to a valid page.
        int pageIndex = getIntent().getIntExtra(EXTRA_PAGE_INDEX, 0);
        mViewPager.setCurrentItem(pageIndex);
    }
}
