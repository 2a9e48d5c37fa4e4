/*
 * Shows the onboarding pager and then sends the user on to the next screen. initData makes the
 * status bar transparent and builds the banner. The page listener shows a skip label on the first
 * two pages and a start label on later ones. Both labels lead to the same handler, which opens the
 * login screen or the main screen depending on the stored login data and then closes the guide.
 * Unlike the sibling screens, it extends the framework's BaseActivity directly.
 */
package net.ralratro.app.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.ui.activity.login.LoginActivity;

public class GuideActivity extends BaseActivity{

    @BindView(R.id.banner)
    BGABanner recyclerBanner;

    @BindView(R.id.tv_skip_step)
    TextView mTvSkipStep;

    @BindView(R.id.tv_start_now)
    TextView mTvStartNow;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.banner_guide;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 透明状态栏
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();

        initBanner();
    }


    @OnClick({R.id.tv_skip_step, R.id.tv_start_now})
    void clicked(View view) {
        switch (view.getId()) {
            // Both labels share one branch, so skipping and finishing the guide have the same
            // effect.
            case R.id.tv_skip_step:
            case R.id.tv_start_now: {

                LoginBean loginBean = LoginBean.getLoginBean(this);
                // A missing login bean or an empty open id counts as logged out and opens
                // LoginActivity; otherwise MainActivity opens.
                if (loginBean == null || TextUtils.isEmpty(loginBean.getOpenId())) {
                    com.jess.arms.utils.ArmsUtils.startActivity(LoginActivity.class);
                } else {
                    com.jess.arms.utils.ArmsUtils.startActivity(MainActivity.class);
                }

                // Finishing removes the guide from the back stack, so pressing Back on the next
                // screen does not return here.
                GuideActivity.this.finish();
                break;
            }
            default:
            break;
        }
    }

    public void initBanner(){
        List<Integer> imgList = new ArrayList<>();

        recyclerBanner.setAdapter(new BGABanner.Adapter<ImageView, Integer>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, Integer model, int position) {
                // Each model is a drawable resource id and is set directly on the item's image
                // view.
                itemView.setImageResource(model);
            }
        });

        recyclerBanner.setData(imgList, null);

        recyclerBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 and 1 show only the skip label; any later page, for example position
                // 2, hides it and shows the start label instead.
                if(position == 0 || position == 1) {
                    mTvSkipStep.setVisibility(View.VISIBLE);
                    mTvStartNow.setVisibility(View.GONE);
                } else {
                    mTvSkipStep.setVisibility(View.GONE);
                    mTvStartNow.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
