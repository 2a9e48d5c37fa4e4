/*
 * Lets the user pick one of two member tiers and passes the choice on to PurchaseMemberActivity.
 * Callers enter through start, which puts an identity value into the intent, and initData reads it
 * back into a field. The generated binding sends taps on both tier images to clicked, which turns
 * the tapped view into a member type.
 */
package net.ralratro.app.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.mvp.ui.activity.member.PurchaseMemberActivity;

public class GroupPurchaseMemberActivity extends BaseActivity {

    private int identity;
    /**
     * Key shared by start and initData; if the two used different strings, identity would always
     * fall back to 0.
     */
    private static final String IDENTITY_KEY = "identity";

    /**
     * 启动本页面，并传入身份类型
     * @param context
     * @param identity
     */
    public static void start(Context context, int identity) {
        Intent intent = new Intent(context, GroupPurchaseMemberActivity.class);
        intent.putExtra(IDENTITY_KEY, identity);
        context.startActivity(intent);
    }

    /**
     * 决定activity的布局文件是什么
     * @param savedInstanceState
     * @return
     */
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_purchase_member_new;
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
        Intent intent = getIntent();
        // A launch without the extra, for example one that does not go through start, leaves
        // identity at 0.
        identity = intent.getIntExtra(IDENTITY_KEY, 0);
    }

    @OnClick({R.id.img_purchase_jingli, R.id.img_purchase_zongjian})
    void clicked(View view) {
        int memberType = 0;

        // The jingli image gives type 1 and the zongjian image gives type 2; any other id returns
        // without opening the purchase page.
        switch (view.getId()) {
            case R.id.img_purchase_jingli:{
                // 经理
                memberType = 1;
                break;
            }
            case R.id.img_purchase_zongjian:{
                // 总监
                memberType = 2;
                break;
            }
            default:
                return;
        }

        // 根据所选类型打开购买页面
        PurchaseMemberActivity.start(this, memberType);
    }

}
