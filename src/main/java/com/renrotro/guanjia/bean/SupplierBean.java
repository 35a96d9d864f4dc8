/*
 * Holds a supplier's int id with company_name, contact_persion, contact_tel and ext as Strings; it
 * is Serializable, unlike SupplierDetailBean, and unset fields read null or 0.
 */
package com.renrotro.guanjia.bean;

import java.io.Serializable;

public class SupplierBean implements Serializable {
    private int id;
    private String company_name;
    private String contact_persion;
    private String contact_tel;
    private String ext;

    public int getId() {
        return id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getContact_persion() {
        return contact_persion;
    }

    public String getContact_tel() {
        return contact_tel;
    }

    public String getExt() {
        return ext;
    }
}
