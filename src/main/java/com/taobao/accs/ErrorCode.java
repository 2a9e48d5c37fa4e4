/*
 * Collects integer result codes. Negative values are local failures, small positive values are
 * server replies, and 700xx values are request-specific errors. INIT_ERROR turns a subset of these
 * codes into a compact enum for initialization results. toInitError converts a raw code into that
 * enum, and isRetryable classifies a raw code.
 */
package com.taobao.accs;

public class ErrorCode {
    /** 成功 */
    public static final int SUCCESS = 200;

    /** 服务器错误 */
    public static final int SERVER_ERROR = 300;

    // 通用错误
    /** 内部通用错误 */
    public static final int ERROR_GENERAL           = -1;
    /** 编解码错误 */
    public static final int ERROR_DATA              = -2;
    /** 错误参数 */
    public static final int ERROR_ARGUMENT          = -3;
    /** 错误状态 */
    public static final int ERROR_STATE             = -4;
    /** 数据发送失败 */
    public static final int ERROR_SEND              = -5;
    /** 数据接收失败 */
    public static final int ERROR_RECEIVE           = -6;
    /** 冲突引发的错误 */
    public static final int ERROR_BUSY              = -7;
    /** 未知错误 */
    public static final int ERROR_UNKNOWN           = -8;
    /** 超时（请求） */
    public static final int REQ_TIME_OUT            = -9;
    /** 错误的长链session */
    public static final int ERROR_SESSION           = -10;
    /** 未建链 */
    public static final int NO_CONNECTION           = -11;
    /** 鉴权主机返回错误 */
    public static final int ERROR_AUTH              = -12;
    /** 无网 */
    public static final int NO_NETWORK              = -13;
    /** Appkey为null */
    public static final int APPKEY_NULL             = -14;
    /** AppSecret为null */
    public static final int APPSECRET_NULL          = -15;
    /** AppReceiver为null */
    public static final int APPRECEIVER_NULL        = -16;
    /** 错误的service */
    public static final int ERROR_SERVICE           = -17;
    /** 错误的Token */
    public static final int ERROR_TOKEN             = 70008;
    /** tair错误 */
    public static final int SERVER_TAIR_ERROR       = 102;
    /** 设备token异常 */
    public static final  int SERVER_DEVICEID_INVALID = 302;
    /** 服务端appkey异常 */
    public static final int SERVER_APPKEY_INVALID         = 303;
    /** 服务端PackageName异常 */
    public static final int SERVER_PACKAGENAME_INVALID    = 304;

    /** 错误的注册请求 */
    public static final int ERROR_REGISTER          = 70020;
    /** 错误的解注册请求 */
    public static final int ERROR_UNREGISTER        = 70021;
    /** 错误的绑定请求 */
    public static final int ERROR_BIND              = 70022;
    /** 错误的解绑请求 */
    public static final int ERROR_UNBIND            = 70023;

    /**
     * The enum's order is part of its contract, because getCode derives from ordinal(). Inserting
     * or reordering constants shifts the codes of every constant after that point.
     */
    public enum INIT_ERROR {
        NO_NETWORK,
        APPKEY_NULL,
        APPSECRET_NULL,
        APPRECEIVER_NULL,
        REQ_TIME_OUT, //-9
        CONN_INVALID, //-301
        NO_CONNECTTION,   //-11
        UNKNOWN_ERROR, //-8
        SERVER_TAIR_ERROR,
        SERVER_DEVICEID_INVALID,
        SERVER_APPKEY_INVALID,
        SERVER_PACKAGENAME_INVALID,
        SUCCESS   //200
        ;

        /**
         * Returns 1000 plus the position in the declaration. For example, NO_NETWORK gives 1000,
         * UNKNOWN_ERROR gives 1007 and SUCCESS gives 1012. These values are unrelated to the raw
         * codes in the trailing comments.
         */
        public int getCode() {
            return (1000 + ordinal());
        }
    }

    /**
     * Any code without a matching case, such as ERROR_SERVICE (-17) or ERROR_TOKEN (70008), falls
     * through and keeps the UNKNOWN_ERROR default. For example, toInitError(-17).getCode() is
     * 1007.
     */
    public static INIT_ERROR toInitError(int code) {
        INIT_ERROR ret = INIT_ERROR.UNKNOWN_ERROR;
        switch (code) {
            // Negative local codes are written as literals here, so changing a constant's value
            // above does not update these cases.
            case -8:
                ret = INIT_ERROR.UNKNOWN_ERROR;
                break;
            case -9:
                ret = INIT_ERROR.REQ_TIME_OUT; break;
            case -13:
                ret = INIT_ERROR.NO_NETWORK; break;
            case -14:
                ret = INIT_ERROR.APPKEY_NULL; break;
            case -15:
                ret = INIT_ERROR.APPSECRET_NULL; break;
            case -16:
                ret = INIT_ERROR.APPRECEIVER_NULL; break;
            case SUCCESS:
                ret = INIT_ERROR.SUCCESS; break;
            case -11:
                ret = INIT_ERROR.NO_CONNECTTION; break;
            case SERVER_TAIR_ERROR:
                ret = INIT_ERROR.SERVER_TAIR_ERROR; break;
            case SERVER_DEVICEID_INVALID:
                ret = INIT_ERROR.SERVER_DEVICEID_INVALID; break;
            case SERVER_APPKEY_INVALID:
                ret = INIT_ERROR.SERVER_APPKEY_INVALID; break;
            case SERVER_PACKAGENAME_INVALID:
                ret = INIT_ERROR.SERVER_PACKAGENAME_INVALID; break;
            // -301 has no named constant in this class, yet it is the only input that yields
            // CONN_INVALID.
            case -301:
                ret = INIT_ERROR.CONN_INVALID; break;
        }
        return ret;
    }

    /**
     * 判断是否是可重试的错误
     */
    public static boolean isRetryable(int error_code) {
        // Only ERROR_GENERAL (-1), ERROR_BUSY (-7), REQ_TIME_OUT (-9) and NO_CONNECTION (-11)
        // count as retryable. Every other code, including NO_NETWORK (-13) and SERVER_ERROR (300),
        // returns false.
        if (error_code == ERROR_GENERAL || error_code == REQ_TIME_OUT ||
                error_code == NO_CONNECTION || error_code == ERROR_BUSY) {
            return true;
        }
        return false;
    }
}
