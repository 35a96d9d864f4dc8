/*
 * Pairs a title with a checked flag; the flag can be flipped through setIscheck, while the title
 * stays as the constructor received it.
 */
package com.renrotro.guanjia.bean;

/**
 * A feedback question type and whether it is ticked.
 */
public class QuestionAdapterBean {
    private boolean ischeck;
    private String title;

    public QuestionAdapterBean(boolean ischeck, String title) {
        this.ischeck = ischeck;
        this.title = title;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getTitle() {
        return title;
    }
}
