// Plain stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize), the share targets the app
// names; the share service can't be reached here.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
