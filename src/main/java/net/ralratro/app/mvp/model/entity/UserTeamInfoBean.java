/*
 * Summarises a user's team: counts at a first and a second level, a total, and the user who sent
 * the invitation. The inviter carries a phone, an account, avatar images and a nickname.
 */
package net.ralratro.app.mvp.model.entity;

public class UserTeamInfoBean {

    private int firstLevelNum;
    /**
     * This is null until set, so code must check it for null before reading any inviter field.
     */
    private InvitationUserBean invitationUser;
    private int secondLevelNum;
    /**
     * totalNum is stored separately from the two level counts. Nothing here checks that it equals
     * firstLevelNum plus secondLevelNum, so display code should not assume that it does.
     */
    private int totalNum;

    public int getFirstLevelNum() {
        return firstLevelNum;
    }

    public InvitationUserBean getInvitationUser() {
        return invitationUser;
    }

    public int getSecondLevelNum() {
        return secondLevelNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setFirstLevelNum(int firstLevelNum) {
        this.firstLevelNum = firstLevelNum;
    }

    public void setInvitationUser(InvitationUserBean invitationUser) {
        this.invitationUser = invitationUser;
    }

    public void setSecondLevelNum(int secondLevelNum) {
        this.secondLevelNum = secondLevelNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Holds the inviter's details. Only phone, headImg and nickName have setters, so wxAccount and
     * wxImg stay null when the object is filled through setters.
     */
    public static class InvitationUserBean {

        private String phone;
        private String wxAccount;
        private String headImg;
        private String wxImg;
        private String nickName;

        public String getPhone() {
            return phone;
        }

        public String getWxAccount() {
            return wxAccount;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getWxImg() {
            return wxImg;
        }

        public String getNickName() {
            return nickName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

    }
}
