/*
 * Stand-in for ImmersionBar (com.gyf.barlibrary, the "barlibrary" status-bar library), which no
 * registry here serves. Only the members the app calls: one bar configuration per activity or
 * fragment, kept until destroy(), that init() applies to the activity's Window (status and
 * navigation bar colours, dark status-bar text and navigation icons, content drawn under a
 * see-through status bar with the title bar pushed below it, fitsSystemWindows on the layout root).
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class ImmersionBar {

    /** One configuration per activity or fragment, until its destroy(). */
    private static final Map<Object, ImmersionBar> BARS = new HashMap<>();

    private final Activity activity;
    private final Object owner;

    private int statusBarColor = Color.TRANSPARENT;
    private float statusBarAlpha;
    /** Set once a see-through status bar was asked for: the content then stays under the bar. */
    private boolean seeThrough;
    private boolean statusBarDarkFont;
    private float darkFontAlpha;
    private Integer navigationBarColor;
    private float navigationBarAlpha;
    private boolean navigationBarDarkIcon;
    private float darkIconAlpha;
    private boolean fitsSystemWindows;
    private View titleBar;
    private final Set<View> paddedTitleBars = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private ImmersionBar(Activity activity, Object owner) {
        this.activity = activity;
        this.owner = owner;
    }

    public static ImmersionBar with(Activity activity) {
        return obtain(activity, activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return obtain(fragment.getActivity(), fragment);
    }

    private static ImmersionBar obtain(Activity activity, Object owner) {
        ImmersionBar bar = BARS.get(owner);
        if (bar == null || bar.activity != activity) {
            bar = new ImmersionBar(activity, owner);
            BARS.put(owner, bar);
        }
        return bar;
    }

    /** Drops the configuration of an owner, if it has one. */
    static void release(Object owner) {
        ImmersionBar bar = BARS.get(owner);
        if (bar != null) {
            bar.destroy();
        }
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public ImmersionBar transparentStatusBar() {
        return statusBarColorInt(Color.TRANSPARENT);
    }

    /** @param colorRes a colour resource */
    public ImmersionBar statusBarColor(int colorRes) {
        return statusBarColor(colorRes, 0f);
    }

    /** @param alpha share of black blended into the colour, 0 to 1 */
    public ImmersionBar statusBarColor(int colorRes, float alpha) {
        statusBarColorInt(ContextCompat.getColor(activity, colorRes));
        statusBarAlpha = alpha;
        return this;
    }

    public ImmersionBar statusBarColorInt(int color) {
        statusBarColor = color;
        statusBarAlpha = 0f;
        if (Color.alpha(color) == 0) {
            seeThrough = true;
        }
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        return statusBarDarkFont(darkFont, 0f);
    }

    /** @param alpha black blended into the status bar where dark text cannot be shown (below API 23) */
    public ImmersionBar statusBarDarkFont(boolean darkFont, float alpha) {
        statusBarDarkFont = darkFont;
        darkFontAlpha = alpha;
        return this;
    }

    public ImmersionBar navigationBarColor(int colorRes, float alpha) {
        navigationBarColor = ContextCompat.getColor(activity, colorRes);
        navigationBarAlpha = alpha;
        return this;
    }

    /** @param alpha black blended into the navigation bar where dark icons cannot be shown (below API 26) */
    public ImmersionBar navigationBarDarkIcon(boolean darkIcon, float alpha) {
        navigationBarDarkIcon = darkIcon;
        darkIconAlpha = alpha;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    /** The view is moved below the status bar (by padding, and height when fixed) once the content is drawn under it. */
    public ImmersionBar titleBar(View view) {
        titleBar = view;
        return this;
    }

    public void init() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();

        int status = ColorUtils.blendARGB(statusBarColor, Color.BLACK, statusBarAlpha);
        if (statusBarDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            if (statusBarDarkFont) {
                status = ColorUtils.blendARGB(status, Color.BLACK, darkFontAlpha);
            }
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(status);

        boolean lightNavigation = navigationBarDarkIcon && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flags = lightNavigation ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        if (navigationBarColor != null) {
            int navigation = ColorUtils.blendARGB(navigationBarColor, Color.BLACK, navigationBarAlpha);
            if (navigationBarDarkIcon && !lightNavigation) {
                navigation = ColorUtils.blendARGB(navigation, Color.BLACK, darkIconAlpha);
            }
            window.setNavigationBarColor(navigation);
        }

        boolean underStatusBar = seeThrough || Color.alpha(statusBarColor) == 0 || titleBar != null;
        if (underStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        decor.setSystemUiVisibility(flags);

        if (fitsSystemWindows) {
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            View root = content == null ? null : content.getChildAt(0);
            if (root != null) {
                root.setFitsSystemWindows(true);
                root.requestApplyInsets();
            }
        }

        if (titleBar != null && underStatusBar && !paddedTitleBars.contains(titleBar)) {
            int height = getStatusBarHeight(activity);
            ViewGroup.LayoutParams lp = titleBar.getLayoutParams();
            if (lp != null && lp.height > 0) {
                lp.height += height;
                titleBar.setLayoutParams(lp);
            }
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + height,
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
            paddedTitleBars.add(titleBar);
        }
    }

    /** Forgets this configuration; for an activity, its fragments' ones too. */
    public void destroy() {
        BARS.remove(owner);
        if (owner instanceof Activity) {
            Iterator<ImmersionBar> it = BARS.values().iterator();
            while (it.hasNext()) {
                if (it.next().activity == owner) {
                    it.remove();
                }
            }
        }
    }
}
