/*
 * Describes a role: id, role_name, role_desc, an int status, shop_id and privileges as a plain
 * list of Strings, so membership checks compare strings with equals; unset fields read null or 0.
 */
package com.renrotro.guanjia.bean;

import java.io.Serializable;
import java.util.List;

public class ShopUserAccountBean implements Serializable {
    private int id;
    private String role_name;
    private String role_desc;
    private int status;
    private List<String> privileges;
    private int shop_id;

    public int getId() {
        return id;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getRole_desc() {
        return role_desc;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getPrivileges() {
        return privileges;
    }
    public int getShop_id() {
        return shop_id;
    }

}
