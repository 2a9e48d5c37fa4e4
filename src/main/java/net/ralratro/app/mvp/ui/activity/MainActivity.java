/*
 * Hosts the four bottom tabs and keeps their fragments alive in one container, showing and hiding
 * them rather than replacing them. Taps on the bottom navigation go through switchTab, which
 * blocks the cart tab for logged-out users and calls showFragment to create or reveal the tab's
 * fragment. currentTab is saved in onSaveInstanceState and read back in initData before the
 * navigation is built. Event-bus subscribers let other screens switch tabs by index. They also let
 * a return to the foreground refresh the cart, at once if the cart is showing or when it is next
 * opened.
 */
package net.ralratro.app.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.integration.EventBusManager;
import com.tencent.bugly.beta.Beta;
import com.umeng.message.PushAgent;
import com.umeng.message.inapp.IUmengInAppMsgCloseCallback;
import com.umeng.message.inapp.InAppMessageManager;

import java.util.HashMap;
import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.event.Amount;
import net.ralratro.app.event.ForegroundEvent;
import net.ralratro.app.event.Marker;
import net.ralratro.app.event.Stub;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.ui.fragment.cart.CartFragment;
import net.ralratro.app.mvp.ui.fragment.category.CategoryFragment;
import net.ralratro.app.mvp.ui.fragment.home.HomeFragment;
import net.ralratro.app.mvp.ui.fragment.mine.MineFragment;
import net.ralratro.app.utils.Logger;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.widget.BottomNavigationView;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    private static final String TAG = "MainActivity";

    @BindView(R.id.bottomNavigationView)
    BottomNavigationView mBottomNavigationView;

    /**
     * Selected tab index, 0 to 3; it indexes fragmentTags, tabTitles and fragmentClasses, which
     * must stay the same length and order.
     */
    private int currentTab;
    /**
     * The fragment now visible in main_container; it is hidden when another tab is shown.
     */
    private Fragment currentFragment;
    private String[] fragmentTags ={"home","category","shopcart","mine"};
    // 底部导航栏tab标题
    private String[] tabTitles = {"首页", "分类", "购物车", "我的"};
    // 底部导航栏与fragment对应
    private Class[] fragmentClasses = new Class[]{
            HomeFragment.class,
            CategoryFragment.class,
            CartFragment.class,
            MineFragment.class
    };

    /**
     * Time of the last Back press that showed the exit hint; at 0 the difference is always over
     * 2000, so the first press always shows the hint.
     */
    private long lastBackPressTime = 0;
    /**
     * Set by a foreground event while the cart is not showing; switchTab posts the refresh Stub
     * and clears it on the next cart visit.
     */
    private boolean pendingLoginRefresh;

    /**
     * 启动主页面，并携带map数据
     * @param context
     * @param map
     */
    public static void start(Context context, HashMap<String, String> map) {
        Intent intent = new Intent(context, MainActivity.class);
        // HashMap is Serializable, so the map travels as a serializable extra under the key test.
        intent.putExtra("test",map);
        context.startActivity(intent);
    }

    private void showFragment(String[] tags, int tabIndex) {
        // Looking up by tag first reuses a fragment the FragmentManager restored after recreation,
        // instead of adding a duplicate.
        Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(tags[tabIndex]);
        if (null == fragment) {
            try {
                // Created by reflection through a public no-argument constructor; if anything here
                // throws, the error is only printed and currentFragment keeps its old value, while
                // switchTab still marks the new tab.
                Fragment instance = (Fragment)this.fragmentClasses[tabIndex].getConstructor().newInstance();
                // The new fragment is added visible in its own commit, so the previous one has to
                // be hidden in a second transaction; commitAllowingStateLoss avoids an exception
                // when this runs after state was saved, at the risk of the change being lost.
                getSupportFragmentManager().beginTransaction().add(R.id.main_container, (Fragment)instance, tags[tabIndex]).commitAllowingStateLoss();

                if (null != currentFragment) {
                    this.getSupportFragmentManager().beginTransaction().hide(currentFragment).show(instance).commitAllowingStateLoss();
                }

                currentFragment = instance;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (null != fragment) {
            // With a current fragment, hide it and show this one; with none, which can happen
            // right after recreation, the tagged fragment is added if the manager does not hold
            // it, or else just shown.
            if (null != currentFragment) {
                this.getSupportFragmentManager().beginTransaction().hide(currentFragment).show(fragment).commitAllowingStateLoss();
            } else if (!fragment.isAdded()) {
                this.getSupportFragmentManager().beginTransaction().add(R.id.main_container, fragment, tags[tabIndex]).commitAllowingStateLoss();
            } else {
                this.getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
            }

            currentFragment = fragment;
        }
    }

    private boolean switchTab(int tabIndex) {
        // Index 2 is the cart: when not logged in this returns false without showing anything, and
        // the result goes back to the navigation view through onItemClick.
        if (tabIndex == 2) {
            // 登录判断
            boolean loginState = LoginBean.getLoginState(this);
            if (!loginState) {
                return false;
            }
            // A refresh deferred by a foreground event is posted before the cart is shown, then
            // the flag is cleared so it goes out only once.
            if (pendingLoginRefresh) {
                EventBusManager.getInstance().post(new Stub());
                pendingLoginRefresh = false;
            }
        }
        showFragment(fragmentTags, tabIndex);
        mBottomNavigationView.setSelectStyle(tabIndex);
        currentTab = tabIndex;
        return true;
    }

    private void initBottomNavigation() {
        int[] tabImageIDs = {
                R.drawable.youhui_icon_home_selector,
                R.drawable.youhui_icon_category_selector,
                R.drawable.youhui_icon_cart_selector,
                R.drawable.youhui_icon_mine_selector
        };

        mBottomNavigationView.setDataSource(tabTitles, tabImageIDs, 0);
        mBottomNavigationView.setImageStyle(31, 25);
        mBottomNavigationView.setTextStyle(10, R.color.color_404040, R.color.color_F10100);
        mBottomNavigationView.initDatas(0);
        mBottomNavigationView.setOnItemOnclickListener(new BottomNavigationView.OnItemOnclickListener() {
            @Override
            public boolean onItemClick(int position) {
                return MainActivity.this.switchTab(position);
            }
        });
        // currentTab has already been restored in initData (0 on a fresh start), so this must run after
        // that read.
        mBottomNavigationView.setDefaultSelected(currentTab);
    }

    /**
     * 决定activity的布局文件是什么
     * @param savedInstanceState
     * @return
     */
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    /**
     * 初始化数据
     * @param savedInstanceState
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        PushAgent.getInstance(this).onAppStart();
        // 沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.color_fff)
                .navigationBarColor(R.color.color_fff, 0.2f)
                .navigationBarDarkIcon(true, 0.2f)
                .init();

        Beta.checkUpgrade(false,false);
        // 恢复之前选中的tab
        if (savedInstanceState != null) {
            // A bundle without the key gives tab 0, the first tab.
            currentTab = savedInstanceState.getInt(TAG, 0);
            Logger.debugTagged(TAG, "savedInstanceState=" + currentTab);
        }

        initBottomNavigation();
        InAppMessageManager.getInstance(this).showCardMessage(this, "main", new IUmengInAppMsgCloseCallback() {
            @Override
            public void onClose() {
                Logger.debugTagged(TAG, "card message close");
            }
        });
        InAppMessageManager.getInstance(this).setPlainTextSize(18,16,16);
    }

    @Override
    public void onBackPressed() {
        // A press more than 2000 ms after the last hint shows the hint again; for example presses
        // at 10000 and 11500 exit, while presses at 10000 and 12500 show the hint twice.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showToast("再按一次退出应用");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onReceive(Amount amount){
        int amountVal = amount.getAmount();
        List<RelativeLayout> layouts = mBottomNavigationView.getLayouts();
        // Amount carries a tab index, and values outside 0 to 3 are ignored; the tab's layout gets
        // a simulated tap instead of a direct switchTab call.
        if (amountVal >= 0 && amountVal < tabTitles.length) {
            layouts.get(amountVal).performClick();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onReceive(ForegroundEvent event) {
        // The refresh is marked pending first, then posted at once and cleared if the cart (tab 2)
        // is showing; a Marker is posted on every foreground event, whatever the tab.
        pendingLoginRefresh = true;
        if (currentTab == 2) {
            EventBusManager.getInstance().post(new Stub());
            pendingLoginRefresh = false;
        }
        EventBusManager.getInstance().post(new Marker());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.debugTagged(TAG, "onRestart()");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under TAG so that initData can restore the selected tab after recreation.
        outState.putInt(TAG, currentTab);
        super.onSaveInstanceState(outState);
    }
}
