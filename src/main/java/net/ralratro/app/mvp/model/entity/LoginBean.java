/*
 * Holds the logged-in user's profile and membership fields, and offers static helpers around one
 * stored copy kept by DataHelper. getLoginBean reads that copy. isLogin, getLoginState and the
 * membership checks all start from it, and getLoginState also opens the login screen when no copy
 * is stored. updateUserMemberState refreshes three membership fields from a UserInfoBean and saves
 * the result with setLoginBean.
 */
package net.ralratro.app.mvp.model.entity;

import android.content.Context;

import com.jess.arms.utils.DataHelper;

import java.io.Serializable;

import net.ralratro.app.mvp.ui.activity.login.LoginActivity;

/**
 * 功能:登录成功的数据
 */

public class LoginBean implements Serializable {
    /**
     * Logged-in user data. The static helpers pass it to and from DataHelper under the "login" key; a null
     * result means no user is logged in.
     */
    private int accountType;
    private int channelId;
    private int characterType; //终端类型
    private int expCardType;//体验卡
    private String fcode;
    private String headImg;
    private int memberState;
    private String nickName;
    private String openId;
    private String parentFcode;
    private String phone;
    private int sex;
    private int shopKeeper;
    private int status; //账户状态1正常2冻结  3封禁
    private String wxOpenId;

    /**
     * The cast expects a LoginBean under this key; setLoginBean is the writer in this class.
     */
    public static LoginBean getLoginBean(Context context) {
        return (LoginBean) DataHelper.getDeviceData(context, "login");
    }

    /**
     * Unlike isLogin, this has a side effect. With no stored user it starts LoginActivity, passing
     * false, and then returns false, so call it only where sending the user to login is wanted.
     */
    public static boolean getLoginState(Context context) {
        if (getLoginBean(context) == null) {
            LoginActivity.start(context, false);
            return false;
        }
        return true;
    }

    /**
     * Returns true only for a stored user whose characterType is at most 1 and whose expCardType
     * is above 0. For example, characterType 1 with expCardType 2 gives true, and characterType 2
     * gives false whatever expCardType holds.
     */
    public static boolean isExpCardMember(Context context) {
        LoginBean bean = getLoginBean(context);
        if (bean == null)
            return false;
        else {
            if (bean.getCharacterType() > 1)
                return false;
            else
                return bean.getExpCardType() > 0;
        }
    }

    /**
     * True exactly when characterType exceeds 1, so for a stored user this method and
     * isExpCardMember never both return true.
     */
    public static boolean isJingkaMember(Context context) {
        LoginBean bean = getLoginBean(context);
        if (bean == null)
            return false;
        else
            return bean.getCharacterType() > 1;
    }

    public static boolean isLogin(Context context) {
        return getLoginBean(context) != null;
    }

    public static void setLoginBean(Context context, LoginBean loginBean) {
        DataHelper.saveDeviceData(context, "login", loginBean);
    }

    /**
     * Does nothing if no user is stored or if bean is null. Otherwise it copies characterType,
     * memberState and expCardType onto the stored bean and saves it back through DataHelper, so
     * the stored record that later getLoginBean calls read carries the new values.
     */
    public static void updateUserMemberState(Context context, UserInfoBean bean) {
        LoginBean loginBean = LoginBean.getLoginBean(context);
        if (loginBean != null) {
            if (bean != null) {
                int characterType = bean.getCharacterType();
                int expCardType = bean.getExpCardType();
                int memberState = bean.getMemberState();
                loginBean.setCharacterType(characterType);
                loginBean.setMemberState(memberState);
                loginBean.setExpCardType(expCardType);
                LoginBean.setLoginBean(context, loginBean);
            }
        }
    }

    public int getAccountType() {
        return accountType;
    }

    public int getChannelId() {
        return channelId;
    }

    public int getCharacterType() {
        return characterType;
    }

    public int getExpCardType() {
        return expCardType;
    }

    public String getFcode() {
        return fcode;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getMemberState() {
        return memberState;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getParentFcode() {
        return parentFcode;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public int getShopKeeper() {
        return shopKeeper;
    }

    public int getStatus() {
        return status;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setCharacterType(int characterType) {
        this.characterType = characterType;
    }

    public void setExpCardType(int expCardType) {
        this.expCardType = expCardType;
    }

    public void setFcode(String fcode) {
        this.fcode = fcode;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setMemberState(int memberState) {
        this.memberState = memberState;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setParentFcode(String parentFcode) {
        this.parentFcode = parentFcode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShopKeeper(int shopKeeper) {
        this.shopKeeper = shopKeeper;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }


}
