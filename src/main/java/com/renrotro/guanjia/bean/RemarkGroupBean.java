/*
 * Holds a remark group's id, group_name and group_remark, read through getters only; unset fields
 * read null or 0.
 */
package com.renrotro.guanjia.bean;

public class RemarkGroupBean {
    private int id;
    private String group_name;
    private String group_remark;

    public int getId() {
        return id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_remark() {
        return group_remark;
    }
}
