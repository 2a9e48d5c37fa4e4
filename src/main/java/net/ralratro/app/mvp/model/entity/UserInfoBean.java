/*
 * Holds a user's profile and account counters in one flat object. It includes identity and contact
 * fields, several int type and state codes, validity dates as strings, a monthly sales figure, and
 * counts of orders in different stages and of team members. Every field is read through a getter,
 * and all but two can be written through a setter. There are no nested types and no logic.
 */
package net.ralratro.app.mvp.model.entity;

public class UserInfoBean {

    /**
     * These int codes default to 0 when unset. Their meanings are not defined in this class, so
     * compare them only against values agreed with the data source.
     */
    private int accountType;
    private int characterType;
    private int deliveryNum;
    private int expCardType;
    /**
     * Dates are kept as strings, so checking expiry means parsing them first. Nothing here
     * converts or validates them.
     */
    private String expCardValidDate;
    private String fcode;
    private String headImg;
    private int identity;
    private int memberState;
    /**
     * This is a double, so sums of such values can show rounding drift; for example, 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double mouthSaleQuota;
    private String nickName;
    private String phone;
    /**
     * The order-stage and team counts are ints that start at 0. Nothing here ties them together or
     * rejects negative values.
     */
    private int rebateNum;
    private int shopKeeper;
    private int teamBuy;
    private int teamNum;
    private int toPayNum;
    private int toSendNum;
    private String validDate;
    /**
     * wxAccount and wxImg have getters but no setters, so an object built only through setters
     * leaves both of them null.
     */
    private String wxAccount;
    private String wxImg;

    public int getAccountType() {
        return accountType;
    }

    public int getCharacterType() {
        return characterType;
    }

    public int getDeliveryNum() {
        return deliveryNum;
    }

    public int getExpCardType() {
        return expCardType;
    }

    public String getExpCardValidDate() {
        return expCardValidDate;
    }

    public String getFcode() {
        return fcode;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getIdentity() {
        return identity;
    }

    public int getMemberState() {
        return memberState;
    }

    public double getMouthSaleQuota() {
        return mouthSaleQuota;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public int getRebateNum() {
        return rebateNum;
    }

    public int getShopKeeper() {
        return shopKeeper;
    }

    public int getTeamBuy() {
        return teamBuy;
    }

    public int getTeamNum() {
        return teamNum;
    }

    public int getToPayNum() {
        return toPayNum;
    }

    public int getToSendNum() {
        return toSendNum;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getWxAccount() {
        return wxAccount;
    }

    public String getWxImg() {
        return wxImg;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setCharacterType(int characterType) {
        this.characterType = characterType;
    }

    public void setDeliveryNum(int deliveryNum) {
        this.deliveryNum = deliveryNum;
    }

    public void setExpCardType(int expCardType) {
        this.expCardType = expCardType;
    }

    public void setExpCardValidDate(String expCardValidDate) {
        this.expCardValidDate = expCardValidDate;
    }

    public void setFcode(String fcode) {
        this.fcode = fcode;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public void setMemberState(int memberState) {
        this.memberState = memberState;
    }

    /**
     * The setter stores the double as given, with no rounding or range check.
     */
    public void setMouthSaleQuota(double mouthSaleQuota) {
        this.mouthSaleQuota = mouthSaleQuota;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRebateNum(int rebateNum) {
        this.rebateNum = rebateNum;
    }

    public void setShopKeeper(int shopKeeper) {
        this.shopKeeper = shopKeeper;
    }

    public void setTeamBuy(int teamBuy) {
        this.teamBuy = teamBuy;
    }

    public void setTeamNum(int teamNum) {
        this.teamNum = teamNum;
    }

    public void setToPayNum(int toPayNum) {
        this.toPayNum = toPayNum;
    }

    public void setToSendNum(int toSendNum) {
        this.toSendNum = toSendNum;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
