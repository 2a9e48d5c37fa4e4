/*
 * Maps each configuration entry to a string item type id, and logs at error level through
 * android.util.Log when the constants are created and each time getItemType is read.
 */
package net.ralratro.app.mvp.model.entity;

import android.util.Log;

public enum ConfigEnum {
    UPGRADE_JINGKA("1"),//升级精粹卡
    SETTINGS("2"),//账号设置
    ADDRESS("3"),//地址管理
    HELP("4"),//帮助与客服
    SERVICE("5"),//售后服务
    INVITE_EXP_CARD("16"),//邀朋友开卡
    INVITE_JING_CARD("17"),//邀朋友开精卡
    GROUP_PURCHASE("22"),//拼好货
    UPGRADE_MEMBER("23");//精华卡权益
    ConfigEnum(String id){
        this.itemType = id;
        Log.e("ConfigEnum","ConfigEnum " + itemType);
    }
    private String itemType;

    public String getItemType() {
        Log.e("getItemType","getItemType " + itemType);
        return itemType;
    }
}
