/*
 * Carries a shop's member-day settings for saving: three int settings, a list of date strings and
 * a list of per-rank discounts in MemberPriceBean. Both classes implement Serializable, but
 * serializing the outer bean succeeds only if the list objects passed to its setters are
 * serializable too.
 */
package com.renrotro.guanjia.bean;

import java.io.Serializable;
import java.util.List;

/**
 *          店铺设置中的会员日设置功能，保存需要使用的bean
 */
public class SaveHuiyuanriSheziBean implements Serializable {

    private String shop_id;
    /**
     * member_status, member_range and member_cycle read 0 until set.
     */
    private int member_status;
    private int member_range;
    private int member_cycle;
    /**
     * Each date is stored as plain text, and no format is checked.
     */
    private List<String> member_date;
    private List<MemberPriceBean> member_price;

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public int getMember_status() {
        return member_status;
    }

    public void setMember_status(int member_status) {
        this.member_status = member_status;
    }

    public int getMember_range() {
        return member_range;
    }

    public void setMember_range(int member_range) {
        this.member_range = member_range;
    }

    public int getMember_cycle() {
        return member_cycle;
    }

    public void setMember_cycle(int member_cycle) {
        this.member_cycle = member_cycle;
    }

    public List<String> getMember_date() {
        return member_date;
    }

    public void setMember_date(List<String> member_date) {
        this.member_date = member_date;
    }

    public List<MemberPriceBean> getMember_price() {
        return member_price;
    }

    public void setMember_price(List<MemberPriceBean> member_price) {
        this.member_price = member_price;
    }

    public static class MemberPriceBean implements Serializable {

        private int rankid;
        /**
         * A float, so 0.95 is stored as the nearest float, about 0.949999988, and that error
         * carries into any price arithmetic done with it.
         */
        private float rank_discount;

        public int getRankid() {
            return rankid;
        }

        public void setRankid(int rankid) {
            this.rankid = rankid;
        }

        public float getRank_discount() {
            return rank_discount;
        }

        public void setRank_discount(float rank_discount) {
            this.rank_discount = rank_discount;
        }
    }
}
