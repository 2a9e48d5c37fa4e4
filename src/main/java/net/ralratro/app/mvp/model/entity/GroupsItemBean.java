/*
 * Represents one member row in the user's team list and takes part in the expandable adapter
 * framework through ExpandableItem. Besides its profile fields, it carries an itemType that the
 * ExpandableItem contract exposes through getItemType. Every field is a plain value stored with no
 * checks.
 */
package net.ralratro.app.mvp.model.entity;

import net.ralratro.app.base.adapter.entity.ExpandableItem;

/**
 * 功能:我的团队item
 */

public class GroupsItemBean implements ExpandableItem {
    private String bindingPhone; //接受红包账号
    private int characterType; //终端0商家提成1实体网点2拼购网点
    private String fcode; //分享码
    private String headImg;
    /**
     * Stays 0 until setItemType runs, so rows left unset all report type 0.
     */
    private int itemType;
    private String nickName;
    private String phone;
    /**
     * Times are kept as strings with no parsing, so comparing or sorting them depends on their
     * text format.
     */
    private String preBuyTime; //预拼购时间
    private String registrationTime; //注册时间
    /**
     * A plain int; values outside the listed pair are stored as given.
     */
    private int useState;// 是否有复购0从未复购 1有复购

    public String getBindingPhone() {
        return bindingPhone;
    }

    public int getCharacterType() {
        return characterType;
    }

    public String getFcode() {
        return fcode;
    }

    public String getHeadImg() {
        return headImg;
    }

    /**
     * Satisfies ExpandableItem by returning the stored field unchanged, so the type is chosen per
     * instance rather than fixed by the class.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPreBuyTime() {
        return preBuyTime;
    }

    public String getRegistrationTime() {
        return registrationTime;
    }

    public int getUseState() {
        return useState;
    }

    public void setBindingPhone(String bindingPhone) {
        this.bindingPhone = bindingPhone;
    }

    public void setCharacterType(int characterType) {
        this.characterType = characterType;
    }

    public void setFcode(String fcode) {
        this.fcode = fcode;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPreBuyTime(String preBuyTime) {
        this.preBuyTime = preBuyTime;
    }

    public void setRegistrationTime(String registrationTime) {
        this.registrationTime = registrationTime;
    }

    public void setUseState(int useState) {
        this.useState = useState;
    }
}
