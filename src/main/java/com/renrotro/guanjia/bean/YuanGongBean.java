/*
 * Describes a staff account: the ints id, roles_id, status and is_admin plus Strings for uin,
 * shop_sn, username, true_name, phone, user_code, role_name and userpwd. It is Serializable and
 * read-only, and unset ints read 0. role_name is stored next to roles_id, and nothing here keeps
 * the two consistent.
 */
package com.renrotro.guanjia.bean;

import java.io.Serializable;

public class YuanGongBean implements Serializable {
    private int id;
    private String uin;
    private String shop_sn;
    private String username;
    private String true_name;
    private String phone;
    private String user_code;
    private String role_name;
    private int roles_id;
    private int status;
    private int is_admin;
    private String userpwd;

    public int getId() {
        return id;
    }

    public String getUin() {
        return uin;
    }

    public String getShop_sn() {
        return shop_sn;
    }

    public String getUsername() {
        return username;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getUser_code() {
        return user_code;
    }

    public String getRole_name() {
        return role_name;
    }

    public int getRoles_id() {
        return roles_id;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_admin() {
        return is_admin;
    }
    public String getUserpwd() {
        return userpwd;
    }

}
