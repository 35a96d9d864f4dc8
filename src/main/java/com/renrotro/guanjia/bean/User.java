/*
 * Holds account and profile Strings; shop_id is a String here but an int in ShopUserAccountBean,
 * so convert before comparing the two. shop_id, uin, token, shop_sn, shop_name and phone have no
 * setters, while username, headimg, email and birthday can be edited in place.
 */
package com.renrotro.guanjia.bean;

/**
 * The logged-in shop account, as the login answers it.
 */
public class User {
    private String shop_id;
    private String uin;
    /**
     * Stored as given; nothing here checks its format or expiry.
     */
    private String token;
    private String shop_sn;
    private String shop_name;
    private String username;
    private String headimg;
    private String phone;
    private String email;
    private String birthday;

    public String getShop_id() {
        return shop_id;
    }

    public String getUin() {
        return uin;
    }

    public String getToken() {
        return token;
    }

    public String getShop_sn() {
        return shop_sn;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
