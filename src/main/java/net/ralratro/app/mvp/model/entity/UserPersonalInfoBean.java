package net.ralratro.app.mvp.model.entity;

/**
 * The profile shown and edited on the user centre. sex 0 is female, any other value male.
 */
public class UserPersonalInfoBean {
    private String phone;
    private String nickName;
    private int sex;
    private String headImg;

    public String getPhone() {
        return phone;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    public String getHeadImg() {
        return headImg;
    }
}
