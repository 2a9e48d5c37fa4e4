/*
 * Shows the push library's splash message screen, configuring its in-app message manager before
 * the base class runs its own pretreatment step.
 */
package net.ralratro.app.mvp.ui.activity;

import com.umeng.message.inapp.InAppMessageManager;
import com.umeng.message.inapp.UmengSplashMessageActivity;

/**
 * 闪屏消息页
 */
public class MessageSplashActivity extends UmengSplashMessageActivity {

  @Override
  public boolean onCustomPretreatment() {
    InAppMessageManager manager = InAppMessageManager.getInstance(this);
//    开启调试模式
    manager.setInAppMsgDebugMode(true);
//			设置主 Activity
    manager.setMainActivityPath("net.ralratro.app.mvp.ui.activity.MainActivity");
    return super.onCustomPretreatment();
  }
}
