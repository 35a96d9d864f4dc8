/*
 * Holds a settable group row of group_id, group_name, num, type and check; it has no privilege
 * list, so whatever num should count must be set by the caller, as nothing here derives it.
 */
package com.renrotro.guanjia.bean;

public class ShopPermissionsHeadBean {
    private int group_id;
    private String group_name;
    private int num;
    private int type;
    private int check;

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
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
