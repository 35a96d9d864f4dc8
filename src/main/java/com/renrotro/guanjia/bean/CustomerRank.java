/*
 * Holds one rank entry; min_score and rebate arrive as strings and must be parsed before
 * comparison or arithmetic, and status is a plain int code.
 */
package com.renrotro.guanjia.bean;

public class CustomerRank {
    private String id;
    private String rank_name;
    private String min_score;
    private String rebate;
    private int status;

    public String getId() {
        return id;
    }

    public String getRank_name() {
        return rank_name;
    }

    public String getMin_score() {
        return min_score;
    }

    public String getRebate() {
        return rebate;
    }

    public int getStatus() {
        return status;
    }
}
