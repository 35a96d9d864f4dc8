/*
 * Read-only record of one provider: an id, company_name, contact_persion and contact_tel, all
 * strings that stay null when never filled.
 */
package com.renrotro.guanjia.bean;

public class Provider {
    private String id;
    private String company_name;
    private String contact_persion;
    private String contact_tel;

    public String getId() {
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
}
