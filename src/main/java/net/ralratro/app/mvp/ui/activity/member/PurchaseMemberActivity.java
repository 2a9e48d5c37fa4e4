/*
 * Screen for buying a membership tier: the tier comes from the "type" intent extra and decides the
 * background and whether the purchase button shows, and a tap on that button asks the presenter to
 * create an order. When the presenter reports back through onOrderCreated, a missing order shows a
 * toast and a created one for the manager or general tier opens PayActivity with the order
 * details. The presenter only exists once setupActivityComponent has built the component and
 * injected this activity.
 */
package net.ralratro.app.mvp.ui.activity.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.internal.Preconditions;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.mvp.model.entity.PurchaseMemberOrderBean;
import net.ralratro.app.mvp.ui.activity.pay.PayActivity;
import net.ralratro.app.utils.ToastUtils;

/**
 * 购买会员页面
 */
public class PurchaseMemberActivity extends BaseActivity<PurchaseMemberPresenter> implements PurchaseMemberContract
        .View2 {

    @BindView(R.id.layout_bg)
    RelativeLayout mLayotBg;
    @BindView(R.id.img_purchase)
    ImageView mImgPurchase;


    public static final int TYPE_MANAGER = 1;//经理会员
    public static final int TYPE_GENERAL = 2;//总监会员
    public static final int TYPE_THIRD = 3;
    private int type;//会员类型，取自启动参数 "type"


    private com.tencent.mm.opensdk.openapi.IWXAPI wxApi;

    /**
     * Callers pass one of the TYPE_ constants; the value travels as the "type" extra read back in
     * initData.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PurchaseMemberActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_purchase_member_new;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerPurchaseMemberComponent.builder()
                .appComponent(appComponent)
                .purchaseMemberModule(new PurchaseMemberModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onOrderCreated(PurchaseMemberOrderBean null_or_bean) {

        // A null bean, which includes a successful response that carried no data, only produces a
        // toast.
        if (null_or_bean == null){
            showMessage("创建购买会员订单失败");
        }else {
            String orderNum = null_or_bean.getOrderNum();
            double price = null_or_bean.getPrice();
            String createTime = null_or_bean.getCreateTime();

            // Only TYPE_MANAGER and TYPE_GENERAL continue to payment; for any other type the
            // created order is not acted on here.
            if (TYPE_MANAGER == type || TYPE_GENERAL == type){
                PayActivity.startForMember(getActivity(),2,type,price,orderNum,createTime);
            }
        }

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no extra the type defaults to 1, the manager tier; a value outside 1 to 3 leaves
        // the layout as inflated.
        type = getIntent().getIntExtra("type",1);
        if (TYPE_MANAGER == type){
            mImgPurchase.setVisibility(View.VISIBLE);
            mLayotBg.setBackground(ContextCompat.getDrawable(this,R.drawable.youhui_bg_purchase_member_jingli));
        }else if (TYPE_GENERAL == type){
            mImgPurchase.setVisibility(View.VISIBLE);
            mLayotBg.setBackground(ContextCompat.getDrawable(this,R.drawable.youhui_bg_purchase_member_zongjian));
        }else if (TYPE_THIRD == type){
            // The third tier hides the button, so clicked never fires and no order can be
            // submitted from this screen.
            mImgPurchase.setVisibility(View.GONE);

        }
        wxApi = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void hideLoading() {
        super.dismissLoading2();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException instead of showing an empty toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }

    @Override
    public void showLoading() {
        super.showLoading(new String[0]);
    }


    @OnClick({R.id.img_purchase}) void clicked(View v){
        switch (v.getId()){
            case R.id.img_purchase:
                // The current type is sent as the order's identity, e.g. tapping on a screen
                // started with TYPE_GENERAL submits identity 2.
                presenter.submitOrder(type);
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
