/*
 * Lets the user convert a rebate balance into an exchange request, in whole tens, only on the day
 * of the month equal to EXCHANGE_DAY. Dagger injects the presenter in setupActivityComponent.
 * initData requests the rebate total and installs a watcher on the amount field, and onResume
 * refetches the server time. showRebateInfo sets exchangeableNum and showExchangeInfo sets
 * openDay. The watcher, setPostButtonEnabled and clicked read both values to decide whether submit
 * is enabled and what is sent.
 */
package net.ralratro.app.mvp.ui.activity.exchange;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.internal.Preconditions;

import java.util.HashMap;
import java.util.Map;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.mvp.model.entity.ExchangeInfoBean;
import net.ralratro.app.mvp.model.entity.RebateInfoBean;
import net.ralratro.app.mvp.ui.activity.exchangelist.ExchangeHistoryActivity;
import net.ralratro.app.mvp.ui.dialog.DialogManager;
import net.ralratro.app.utils.MapJsonUtils;
import net.ralratro.app.utils.MoneyUtils;
import net.ralratro.app.utils.ToastUtils;

public class RebateExchangeActivity extends BaseActivity<RebateExchangePresenter>
    implements ExchangeContract.ExchangeView {

  /**
   * Largest amount the user may submit: the account total divided by 100 and rounded down to a
   * multiple of 10. Stays 0 until showRebateInfo runs.
   */
  private int exchangeableNum;
  /**
   * Last value parsed from the amount field, or 0 when the field is empty; clicked reads it to
   * build the request.
   */
  private int inputRebateNum;
  /**
   * Day of month from the server time, reset to 0 before each parse, so a missing or unparsable
   * time keeps exchange closed.
   */
  private int openDay;
  private static final int EXCHANGE_DAY = 10;

  @BindView(R.id.tv_account_num)
  TextView mAccountNum;
  @BindView(R.id.edit_rebate_num)
  EditText mEditRebateNum;
  @BindView(R.id.tv_exhange_all_amount)
  TextView mTvExchangeAll;
  @BindView(R.id.tv_post_rebate)
  TextView mTvPostRebate;
  @BindView(R.id.tv_unaccount_num)
  TextView mUnaccountNum;

  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_rebate_exchange;
  }

  @Override
  public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    DaggerRebateExchangeComponent
        .builder()
        .appComponent(appComponent)
        .rebateExchangeModule(new RebateExchangeModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void showExchangeInfo(ExchangeInfoBean data) {
    String serverTime = data.getServerTime();
    openDay = 0;
    if (!TextUtils.isEmpty(serverTime)) {
      // Expects a form like yyyy-MM-dd HH:mm:ss: the text before the first space is split on '-'
      // and the third piece becomes the day. A piece of 07 parses to 7, and one of 10 opens
      // exchange.
      String[] split = serverTime.split(" ");
      if (!TextUtils.isEmpty(split[0])) {
        String[] split1 = split[0].split("-");
        if (split1.length >= 3) {
          openDay = Integer.valueOf(split1[2]);
        }
      }
    }

    // Off the exchange day the field cannot take focus, so no amount can be typed, and a notice
    // dialog appears; each onResume repeats this check.
    if (openDay != EXCHANGE_DAY) {
      mEditRebateNum.setFocusable(false);
      DialogManager.getInstance()
          .showTitleMessageSureDialog(getActivity(), "提示", "确定", "每月10号开放兑换，请知晓！", null);
    } else {
      mEditRebateNum.setFocusable(true);
    }
  }

  @Override
  public void showRebateInfo(RebateInfoBean data) {
    int account = data.getAccountEntryTotalNum();
    mAccountNum.setText(MoneyUtils.format2(account / 100.0));

    // Example: account 12345 displays as 123.45 above; 12345 / 100 = 123, 123 % 10 = 3, so
    // exchangeableNum is 120.
    int unAccount = account / 100;
    int residue = unAccount % 10;
    exchangeableNum = unAccount - residue;
    mUnaccountNum.setText(MoneyUtils.format2(exchangeableNum / 1.0));
    // The exchange-all action is enabled only once a rebate total has arrived.
    mTvExchangeAll.setEnabled(true);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    presenter.fetchRebateInfo();
    TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // An empty field clears inputRebateNum and turns the post button off.
        String rebateNum = s.toString();
        if (TextUtils.isEmpty(rebateNum)) {
          inputRebateNum = 0;
          setPostButtonEnabled(false);
          return;
        }
        // The checks below require at least 10, a multiple of 10 and no more than exchangeableNum.
        // With exchangeableNum 120, the inputs 10 and 120 enable submit, while 15 and 130 do not.
        inputRebateNum = Integer.valueOf(rebateNum);

        if (inputRebateNum < 10) {
          setPostButtonEnabled(false);
          return;
        }
        if (inputRebateNum % 10 != 0) {
          setPostButtonEnabled(false);
          return;
        }
        if (inputRebateNum > exchangeableNum) {
          setPostButtonEnabled(false);
          return;
        }
        setPostButtonEnabled(true);
      }
    };
    mEditRebateNum.addTextChangedListener(textWatcher);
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
    super.showLoading(new String[0]);
  }

  @Override
  public void showNoNetwork() {
    showMessage(getString(R.string.no_network_msg));
  }

  @OnClick({R.id.tv_post_rebate, R.id.tv_exhange_all_amount, R.id.tv_exchange_history})
  void clicked(View view) {
    switch (view.getId()) {
      case R.id.tv_post_rebate://兑换
        // Repeats two of the watcher's rules just before sending. openDay is not checked here
        // because setPostButtonEnabled enables the button only on the exchange day.
        if (inputRebateNum % 10 != 0) {
          showMessage("输入的不是10的倍数");
          return;
        }
        if (inputRebateNum > exchangeableNum) {
          showMessage("已经超出可兑换金钻总数");
          return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        // The request count is 100 times the entered amount, reversing the division in
        // showRebateInfo: entering 120 sends count 12000.
        paramsMap.put("count", inputRebateNum * 100);
        presenter.exchangeRebate(MapJsonUtils.mapToJsonBody(paramsMap));
        break;
      case R.id.tv_exhange_all_amount://全部兑换
        // Outside the exchange day this action does nothing and shows no message.
        if (openDay != EXCHANGE_DAY) {
          return;
        }
        if (exchangeableNum >= 10) {
          // Setting the text runs the watcher, which enables submit because exchangeableNum
          // already meets every rule.
          mEditRebateNum.setText(String.valueOf(exchangeableNum));
        } else {
          showMessage("您的可兑换金钻数至少是10才能兑换");
        }
        break;
      case R.id.tv_exchange_history://兑换记录
        com.jess.arms.utils.ArmsUtils.startActivity(ExchangeHistoryActivity.class);
        break;
    }
  }

  /**
   * 兑换成功
   */
  @Override
  public void onExchangeSucceeded() {
    // Clearing the field runs the watcher first, which resets inputRebateNum to 0 before the
    // history screen opens and this one finishes.
    mEditRebateNum.setText("");
    com.jess.arms.utils.ArmsUtils.startActivity(ExchangeHistoryActivity.class);
    finish();
  }

  @Override
  public Activity getActivity() {
    return RebateExchangeActivity.this;
  }

  private void setPostButtonEnabled(boolean enabled) {
    // Whatever the caller passes, the button stays disabled unless openDay is the exchange day.
    if (openDay == EXCHANGE_DAY) {
      mTvPostRebate.setEnabled(enabled);
    } else {
      mTvPostRebate.setEnabled(false);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Submit stays disabled until the refetched exchange info and a new edit turn it on, so
    // returning on another day cannot leave it active.
    mTvPostRebate.setEnabled(false);
    presenter.fetchExchangeInfo();
  }

  /**
   * The amount must be entered again after the screen returns. The emptied text also clears
   * inputRebateNum.
   */
  @Override
  protected void onStop() {
    super.onStop();
    mEditRebateNum.setText("");
  }
}
