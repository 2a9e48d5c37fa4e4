/*
 * Constant analytics event IDs for login, successful login, order submission, successful payment
 * and search, kept in one place so every caller reports the same strings.
 */
package net.ralratro.app.app;

/**
 * @description: Umeng event id.
 */
public class UmengEvents {

    public static final String loginEvent = "UMeng_Login_Event";

    public static final String loginSuccessEvent = "UMeng_Login_Success_Event";

    public static final String submitOrderEvent = "UMeng_SubmitOrder_Event";

    public static final String paySuccessEvent = "UMeng_Pay_Success_Event";

    public static final String searchEvent = "UMeng_Search_Event";


}
