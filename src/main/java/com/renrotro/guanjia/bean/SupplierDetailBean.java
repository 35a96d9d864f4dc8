/*
 * Wraps one supplier's detail: data repeats the contact fields of SupplierBean, adds
 * total_amount_arrears, and lists ListBean rows of godown_entry_sn, total_supply_price,
 * pay_amount, arrears_money and create_time. All money values are Strings stored as given; nothing
 * here checks that the rows' arrears_money adds up to total_amount_arrears or that pay_amount plus
 * arrears_money equals total_supply_price. None of these classes is Serializable.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class SupplierDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String company_name;
        private String contact_persion;
        private String contact_tel;
        private String total_amount_arrears;
        /**
         * Null when never filled; check before iterating.
         */
        private List<ListBean> list;

        public String getCompany_name() {
            return company_name;
        }

        public String getContact_persion() {
            return contact_persion;
        }

        public String getContact_tel() {
            return contact_tel;
        }

        public String getTotal_amount_arrears() {
            return total_amount_arrears;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String godown_entry_sn;
            private String total_supply_price;
            private String pay_amount;
            private String arrears_money;
            private String create_time;

            public String getGodown_entry_sn() {
                return godown_entry_sn;
            }

            public String getTotal_supply_price() {
                return total_supply_price;
            }

            public String getPay_amount() {
                return pay_amount;
            }

            public String getArrears_money() {
                return arrears_money;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
