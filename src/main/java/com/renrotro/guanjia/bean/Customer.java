/*
 * Read-only record of one customer: identity, phone, card number, two integer scores, a sex code,
 * and birthday and creation time as strings.
 */
package com.renrotro.guanjia.bean;

public class Customer {
    private String uin;
    private String username;
    private String phone;
    private String card_sn;
    private int consume_score;
    private int rank_score;
    private int sex;
    private String birthday;
    private String create_time;

    public String getUin() {
        return uin;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getCard_sn() {
        return card_sn;
    }

    public int getConsume_score() {
        return consume_score;
    }

    /**
     * This is the only setter, so consume_score is the one field code can change after the object
     * is filled; every other field keeps its value.
     */
    public void setConsume_score(int consume_score) {
        this.consume_score = consume_score;
    }

    public int getRank_score() {
        return rank_score;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCreate_time() {
        return create_time;
    }
}
