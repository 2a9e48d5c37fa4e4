/*
 * Groups network constants: a base URL, numeric response codes with their Chinese labels, and an
 * error message text.
 */
package net.ralratro.app.mvp.model.api;

/**
 * ================================================
 * 存放一些与API有关的东西,如请求地址,请求参数等
 * ================================================
 */
public interface ApiConstants {

    String BASE_URL = "http://www.vendor.example/";

    int CODE_SUCCESS = 1;//通信正常
    int CODE_LOGIN_EXPIRED = 1010;//登录过期
    int CODE_STATE_3 = 3;
    int CODE_STATE_2 = 2;
    String ERROR_MESSAGE = "网络不可用";

}
