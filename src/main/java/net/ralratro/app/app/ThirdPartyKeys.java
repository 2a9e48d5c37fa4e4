package net.ralratro.app.app;

/**
 * Holds the app keys and IDs for analytics, crash reporting and WeChat as public static fields
 * that are not final, so any code can reassign them.
 */
public class ThirdPartyKeys {

    public static String umengAppKey = "YOUR_UMENG_APP_KEY";

    public static String buglyAppId = "YOUR_BUGLY_APP_ID";

    public static String wechatAppId = "YOUR_WECHAT_APP_ID";

    public static String wechatAppSecret = "YOUR_WECHAT_APP_SECRET";
}
