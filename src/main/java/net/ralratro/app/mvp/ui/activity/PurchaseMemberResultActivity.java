/*
 * Result screen shown after buying a membership. start passes a pay result and a type, and
 * initData picks the background image from the type. The single home button posts Amount(3) on the
 * event bus and closes every activity except MainActivity, which ends this screen as well.
 */
package net.ralratro.app.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.event.Amount;

/**
 * 购买经理版 或 总监版 返回页面
 */

public class PurchaseMemberResultActivity extends BaseActivity {

    /**
     * These keys are public, so other classes can build the intent with them directly rather than
     * through start.
     */
    public static final String EXTRA_PURCHASE_MEMBER_TYPE = "purchase_member_type";
    public static final String EXTRA_PAY_RESULT = "pay_result";
    @BindView(R.id.layout_bg)
    RelativeLayout mLayoutBg;

    /**
     * @param payResult                  支付结果
     * @param purchase_member_type_value "经理版"和"总监版"  1 经理版，  2 总监版
     */
    public static void start(Context context, int payResult, int purchase_member_type_value) {
        Intent intent = new Intent(context, PurchaseMemberResultActivity.class);
        intent.putExtra(EXTRA_PURCHASE_MEMBER_TYPE, purchase_member_type_value);
        intent.putExtra(EXTRA_PAY_RESULT, payResult);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_purchase_member_result_new;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Defaults to 1 when the extra is absent, giving the first background. Values other than 1
        // or 2 leave the background from the layout unchanged.
        int purchase_member_type_value = getIntent().getIntExtra(EXTRA_PURCHASE_MEMBER_TYPE, 1);
        if (1 == purchase_member_type_value) {
            mLayoutBg.setBackground(ContextCompat.getDrawable(this, R.drawable.youhui_bg_purchase_member_result_jingli));
        } else if (2 == purchase_member_type_value) {
            mLayoutBg.setBackground(ContextCompat.getDrawable(this, R.drawable.youhui_bg_purchase_member_result_zongjian));
        }
    }

    @OnClick({R.id.img_homepage})
    void clicked(View view) {
        switch (view.getId()) {
            case R.id.img_homepage:
                // The event goes out before killAll, so subscribers see it while the other screens
                // are being closed. killAll closes this screen too, so no finish call follows.
                EventBusManager.getInstance().post(new Amount(3));
                AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
                break;
        }
    }
}
