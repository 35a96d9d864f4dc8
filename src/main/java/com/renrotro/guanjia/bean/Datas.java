/*
 * Five-string row filled in a single constructor call, with a getter and setter for each field.
 * Values are stored exactly as passed, including null.
 */
package com.renrotro.guanjia.bean;

public class Datas {
    private String name;
    private String allmoney;
    private String allnum;
    private String tuikuan;
    private String kaidan;

    /**
     * Argument order matters: name, allmoney, allnum, tuikuan, kaidan. All five are Strings, so
     * swapping two of them still compiles.
     */
    public Datas(String name, String allmoney, String allnum, String tuikuan, String kaidan) {
        this.name = name;
        this.allmoney = allmoney;
        this.allnum = allnum;
        this.tuikuan = tuikuan;
        this.kaidan = kaidan;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAllmoney() {
        return allmoney;
    }

    public void setAllmoney(String allmoney) {
        this.allmoney = allmoney;
    }

    public String getAllnum() {
        return allnum;
    }

    public void setAllnum(String allnum) {
        this.allnum = allnum;
    }

    public String getTuikuan() {
        return tuikuan;
    }

    public void setTuikuan(String tuikuan) {
        this.tuikuan = tuikuan;
    }

    public String getKaidan() {
        return kaidan;
    }

    public void setKaidan(String kaidan) {
        this.kaidan = kaidan;
    }
}
