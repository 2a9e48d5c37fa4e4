/*
 * Shows an order's total and a 30-minute payment countdown, lets the user pick WeChat or Alipay,
 * and asks PayPresenter for the matching server order. A WeChat order arrives in showWxPayResult
 * and is sent through the WeChat SDK. An Alipay order arrives in showError, where the blocking
 * Alipay SDK runs on a new thread and its result returns to the main thread through payHandler.
 * payHandler turns the SDK status into a Mode event on the event bus, and onReceive(Mode) chooses
 * the result screen from payType.
 */
package net.ralratro.app.mvp.ui.activity.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.event.Mode;
import net.ralratro.app.event.SelectOption;
import net.ralratro.app.event.Spacer;
import net.ralratro.app.mvp.model.entity.PayResult;
import net.ralratro.app.mvp.model.entity.WXPayResponseBean;
import net.ralratro.app.mvp.ui.activity.PayResultActivity;
import net.ralratro.app.mvp.ui.activity.PurchaseMemberResultActivity;
import net.ralratro.app.utils.Logger;
import net.ralratro.app.utils.MoneyUtils;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.utils.utils.ConstUtils;
import net.ralratro.app.utils.utils.TimeUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class PayActivity extends BaseActivity<PayPresenter> implements PayContract.View2 {

    /**
     * FROM_* values are stored under ORDER_FROM_KEY and sent to the server as orderType. payType
     * separately decides which result screen follows a payment.
     */
    public static final int FROM_ORDER = 1;
    public static final int FROM_PURCHASE_MEMBER = 2;
    public static final int FROM_MEMBER_RENEW = 3;

    private static final String PAY_TYPE_KEY = "pay_type";

    private static final String MEMBER_TYPE_KEY = "member_type";

    private static final String TOTAL_PRICE_KEY = "total_price";

    private static final String ORDER_NUM_KEY = "order_num";

    private static final String ORDER_ID_KEY = "order_id";

    private static final String ORDER_FROM_KEY = "order_from";

    private static final String ORDER_TIME_KEY = "order_time";

    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_count_down)
    TextView mTvCountDown;
    @BindView(R.id.icon_wechat_pay)
    ImageView mIconWeChatPay;
    @BindView(R.id.icon_ali_pay)
    ImageView mIconAliPay;

    private com.tencent.mm.opensdk.openapi.IWXAPI wxApi;

    private int payType;
    private int memberType;
    private String orderNum;
    private String orderTime;
    private long orderId;
    private int orderFrom;
    /**
     * These are starting values only; the first updateCountDown call in initData replaces both
     * before anything is shown.
     */
    private long minutes = 29;
    private long seconds = 60;
    private String countDownText;
    /**
     * Cleared once the 30 minutes run out; clicked refuses to pay while it is false.
     */
    private boolean payEnabled = true;
    private double totalPrice;

    /**
     * Created with the activity on the main thread, so countdown ticks run there and can touch
     * views.
     */
    private Handler countDownHandler = new Handler();

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        com.jess.arms.integration.EventBusManager.getInstance().post(new Mode(0));
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtils.showToast("您已取消付款!");
                            return;
                        }
                        // Reached for any status other than 9000 and 6001. 6001 returned above
                        // without posting, so a cancelled payment sends no Mode event, and only
                        // this path sends Mode(1).
                        ToastUtils.showToast("支付失败!");
                        com.jess.arms.integration.EventBusManager.getInstance().post(new Mode(1));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Passes every extra except the member type, which then defaults to 1 in initData.
     */
    public static void start2(Context context,
                             int payType,
                             double totalPrice,
                             String orderNum,
                             long orderId,
                             int orderFrom,
                             String orderTime) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra(PAY_TYPE_KEY, payType);
        intent.putExtra(TOTAL_PRICE_KEY, totalPrice);
        intent.putExtra(ORDER_NUM_KEY, orderNum);
        intent.putExtra(ORDER_ID_KEY, orderId);
        intent.putExtra(ORDER_FROM_KEY, orderFrom);
        intent.putExtra(ORDER_TIME_KEY, orderTime);
        context.startActivity(intent);
    }

    /**
     * Sends no order id or member type, so initData falls back to 0 and 1. The origin is fixed to
     * FROM_ORDER.
     */
    public static void startWithoutId(Context context,
                                      int payType,
                                      double totalPrice,
                                      String orderNum,
                                      String orderTime) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra(PAY_TYPE_KEY, payType);
        intent.putExtra(TOTAL_PRICE_KEY, totalPrice);
        intent.putExtra(ORDER_NUM_KEY, orderNum);
        intent.putExtra(ORDER_FROM_KEY, FROM_ORDER);
        intent.putExtra(ORDER_TIME_KEY, orderTime);
        context.startActivity(intent);
    }

    /**
     * No order id is sent, so orderId reads as 0. The origin is fixed to FROM_MEMBER_RENEW
     * whatever payType is passed.
     */
    public static void startForMember(Context context,
                                      int payType,
                                      int memberType,
                                      double totalPrice,
                                      String orderNum,
                                      String orderTime) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra(PAY_TYPE_KEY, payType);
        intent.putExtra(MEMBER_TYPE_KEY, memberType);
        intent.putExtra(TOTAL_PRICE_KEY, totalPrice);
        intent.putExtra(ORDER_NUM_KEY, orderNum);
        intent.putExtra(ORDER_FROM_KEY, FROM_MEMBER_RENEW);
        intent.putExtra(ORDER_TIME_KEY, orderTime);
        context.startActivity(intent);
    }

    /**
     * payV2 blocks until the Alipay flow ends, so this must run off the main thread, as showError
     * does. The result map goes to payHandler with what = 1, the only value payHandler acts on.
     */
    private void payWithAlipaySdk(String orderInfo) {
        PayTask alipay = new PayTask(getActivity());
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Logger.debugTagged("aliPay", result.toString());
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        payHandler.sendMessage(msg);
    }

    /**
     * Formats the current time as "yyyy-MM-dd HH:mm:ss" in a fixed GMT+8 zone, so the device's own
     * zone setting does not change the span computed against orderTime.
     */
    private String formatCurrentTime() {
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return simpleDateFormat.format(date);
    }

    /**
     * Recomputed from the wall clock on every tick rather than decremented, so late ticks do not
     * add up. Example: 125 s elapsed leaves 1800 - 125 = 1675 s, 27 minutes and 55 seconds, shown
     * as "00:27:55"; 0 s elapsed shows "00:30:00".
     */
    private void updateCountDown() {
        String currentTime = formatCurrentTime();
        long timeSpan = TimeUtils.getTimeSpan(orderTime, currentTime, ConstUtils.TimeUnit.SEC);
        // With 1800 s or more elapsed, minutes becomes -1 and the branch below treats the order as
        // expired. For example, 1800 s elapsed gives -1, and the display stays at "00:00:00" with
        // no further tick scheduled.
        minutes = timeSpan < 1800 ? (1800 - timeSpan) / 60 : -1;
        seconds = (1800 - timeSpan) % 60;
        if (minutes < 0) {
            minutes = 0;
            seconds = 0;
            payEnabled = false;
            if (mTvCountDown != null) {
                mTvCountDown.setText("00:00:00");
            }
        } else {
            if (seconds < 0) {
                seconds = 0;
            }
            // With exactly 1 s left (1799 s elapsed) the repeating ticks stop. "00:00:01" is
            // shown, and one delayed task disables paying and shows "00:00:00" a second later.
            if (minutes == 0 && seconds == 1) {
                if (mTvCountDown != null) {
                    mTvCountDown.setText("00:00:01");
                }
                countDownHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        payEnabled = false;
                        if (mTvCountDown != null) {
                            mTvCountDown.setText("00:00:00");
                        }
                    }
                }, 1000);
            } else {
                countDownText = "00:" + (minutes < 10 ? ("0" + minutes) : minutes) + ":"
                        + (seconds < 10 ? ("0" + seconds) : seconds);
                if (mTvCountDown != null) {
                    mTvCountDown.setText(countDownText);
                }
                // Each tick schedules the next one a second later on countDownHandler. onDestroy
                // removes the pending tick, and the view null checks cover ticks that run after
                // unbind has nulled the views.
                countDownHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateCountDown();
                    }
                }, 1000);
            }
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(new PayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 通过WXAPIFactory工厂获取IWXApI的示例
        wxApi = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(getActivity().getApplicationContext(), "YOUR_WECHAT_APP_ID");
        // 将该app注册到微信
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        Intent intent = getIntent();
        // When an extra is missing, payType and memberType fall back to 1, the price and orderId
        // to 0, and the origin to FROM_PURCHASE_MEMBER. orderNum and orderTime stay null.
        payType = intent.getIntExtra(PAY_TYPE_KEY, 1);
        memberType = intent.getIntExtra(MEMBER_TYPE_KEY, 1);
        totalPrice = intent.getDoubleExtra(TOTAL_PRICE_KEY, 0);
        mTvTotalPrice.setText(MoneyUtils.formatYuan(totalPrice));
        orderId = intent.getLongExtra(ORDER_ID_KEY, 0L);
        orderFrom = intent.getIntExtra(ORDER_FROM_KEY,
                FROM_PURCHASE_MEMBER);
        orderNum = intent.getStringExtra(ORDER_NUM_KEY);
        orderTime = intent.getStringExtra(ORDER_TIME_KEY);
        // Starts the countdown; it needs the orderTime read on the line above.
        updateCountDown();
        // WeChat is preselected so a fresh screen has a method chosen. Each row click selects its
        // own icon and clears the other.
        mIconWeChatPay.setSelected(true);
    }

    @Override
    public void hideLoading() {
        super.dismissLoading2();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @OnClick({R.id.wechat_layout, R.id.ali_layout, R.id.tv_pay_now})
    void clicked(View view) {
        switch (view.getId()) {
            case R.id.wechat_layout:
                mIconWeChatPay.setSelected(true);
                mIconAliPay.setSelected(false);
                break;
            case R.id.ali_layout:
                mIconWeChatPay.setSelected(false);
                mIconAliPay.setSelected(true);
                break;
            case R.id.tv_pay_now:
                // Expiry is checked before the order number. An empty order number makes the click
                // do nothing and shows no message.
                if (!payEnabled) {
                    showMessage("已超时，不能支付啦");
                    return;
                }
                if (!TextUtils.isEmpty(orderNum)) {
                    // The presenter only fetches the server order here. The SDK is launched later,
                    // from showWxPayResult or showError.
                    if (mIconWeChatPay.isSelected()) {
                        presenter.payByWeChat(orderNum, orderFrom);
                    } else if (mIconAliPay.isSelected()) {
                        presenter.payByAlipay(orderNum, orderFrom);
                    }
                }
                break;
        }
    }

    @Override
    public void showWxPayResult(WXPayResponseBean result) {
        // A null response is ignored. Otherwise the request is filled from the server response and
        // sent through wxApi, which initData registered.
        if (result == null) return;
        com.tencent.mm.opensdk.modelpay.PayReq req = new com.tencent.mm.opensdk.modelpay.PayReq();
        req.appId = result.getAppid();
        req.partnerId = result.getPartnerid();
        req.prepayId = result.getPrepayid();
        req.packageValue = result.getSignType();
        req.nonceStr = result.getNoncestr();
        req.timeStamp = String.valueOf(result.getTimestamp());
        req.sign = result.getSign();
        wxApi.sendReq(req);
    }

    @Override
    public void showError(String result) {
        // Receives the Alipay order string from PayPresenter.payByAlipay. A new thread is used
        // because payV2 blocks.
        new Thread(() -> payWithAlipaySdk(result)).start();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消掉该activity所有的消息，handler支持一次发送多个消息，一般传null，清空消息队列
        if (payHandler != null) {
            payHandler.removeCallbacksAndMessages(null);
        }
        if (countDownHandler != null) {
            countDownHandler.removeCallbacksAndMessages(null);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onReceive(Spacer event) {
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onReceive(Mode event) {
        switch (event.getMode()) {
            case 0:
                MobclickAgent.onEvent(getActivity(), "UMeng_Pay_Success_Event");
                if (payType == 1) {
                    PayResultActivity.start(this, 0, orderNum, orderId);
                } else if (payType == 2) {
                    PurchaseMemberResultActivity.start(this, 0, memberType);
                    com.jess.arms.integration.EventBusManager.getInstance().post(new SelectOption(1));
                } else if (payType == 3) {

                }
                finish();
                break;
            case 1:
                if (payType == 1) {
                    PayResultActivity.start(this, 1, orderNum, orderId);
                } else if (payType == 2
                        || payType == 3) {
                    showMessage("支付出错");
                }
                break;
            default:
                Logger.debug("The message.what not match");
                break;
        }
    }
}
