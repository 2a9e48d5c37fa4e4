/*
 * Shows the outcome of a payment. start passes a state and optionally an order number and id;
 * initData shows the success or fail panel with the order number, and clicked handles the four
 * buttons. Going home posts an Amount event and closes every activity except MainActivity. Viewing
 * the order opens OrderDetailActivity with the stored id. Paying again posts a Spacer event for
 * any subscriber. After either of those last two, this screen finishes.
 */
package net.ralratro.app.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.event.Amount;
import net.ralratro.app.event.Spacer;
import net.ralratro.app.mvp.ui.activity.orderdetail.OrderDetailActivity;

public class PayResultActivity extends BaseActivity {


    private static final String EXTRA_STATE = "state";

    @BindView(R.id.layout_success)
    LinearLayout mLayoutSuccess;
    @BindView(R.id.layout_fail)
    LinearLayout mLayoutFail;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    private static final String EXTRA_ORDER_NUM = "orderNum";
    private static final String EXTRA_ORDER_ID = "orderId";
    private String orderNum;
    private long orderId;

    /**
     * This form sets no order extras, so orderNum reads back null and orderId reads back 0.
     */
    public static void start(Context context, int state) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra(EXTRA_STATE, state);
        context.startActivity(intent);
    }

    public static void start(Context context, int state, String orderNum, long orderId) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra(EXTRA_STATE, state);
        intent.putExtra(EXTRA_ORDER_NUM, orderNum);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_result;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        int state = intent.getIntExtra(EXTRA_STATE, 0);
        orderNum = intent.getStringExtra(EXTRA_ORDER_NUM);
        orderId = intent.getLongExtra(EXTRA_ORDER_ID, 0);
        // String concatenation renders a null orderNum as the word null after the label.
        mTvOrderNum.setText("订单编号：" + orderNum);
        // State 0, which is also the value when the extra is missing, shows success and 1 shows
        // failure. Any other value changes neither panel and leaves the visibility set in the
        // layout.
        switch (state) {
            case 0:
                mLayoutSuccess.setVisibility(View.VISIBLE);
                mLayoutFail.setVisibility(View.GONE);
                break;
            case 1:
                mLayoutFail.setVisibility(View.VISIBLE);
                mLayoutSuccess.setVisibility(View.GONE);
                break;
        }
    }


    @OnClick({R.id.tv_pay_again, R.id.tv_to_home_page_success, R.id.tv_to_home_page_fail, R.id.tv_view_order})
    void clicked(View view) {
        switch (view.getId()) {
            case R.id.tv_to_home_page_success:
            case R.id.tv_to_home_page_fail:
                EventBusManager.getInstance().post(new Amount(0));
                // killAll keeps only MainActivity, which closes this screen too. The return then
                // skips the finish call below.
                AppManager.getAppManager().killAll(new Class[]{MainActivity.class});
                return;
            case R.id.tv_view_order:
                // orderId is 0 when the short start form launched this screen.
                OrderDetailActivity.start(this, 1, orderId, -1, -1);
                break;
            case R.id.tv_pay_again:
                EventBusManager.getInstance().post(new Spacer());
                break;
            default:
                return;
        }
        // Reached only from view order and pay again, because the home buttons and unknown ids
        // return earlier.
        finish();
    }
}
