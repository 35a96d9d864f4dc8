/*
 * Holds one privilege with the five fields of ShopPermissions' PrivilegesBean plus the ints type
 * and check, all with setters, so it can be built and edited field by field instead of only read.
 * Every int starts at 0 until set.
 */
package com.renrotro.guanjia.bean;

public class ShopPermissionsBodyBean {
    private int id;
    private int group_id;
    private String privilege_code;
    private String privilege_name;
    private String url;
    private int type;
    /**
     * An int rather than a boolean, so the caller decides which values it uses.
     */
    private int check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getPrivilege_code() {
        return privilege_code;
    }

    public void setPrivilege_code(String privilege_code) {
        this.privilege_code = privilege_code;
    }

    public String getPrivilege_name() {
        return privilege_name;
    }

    public void setPrivilege_name(String privilege_name) {
        this.privilege_name = privilege_name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }
}
