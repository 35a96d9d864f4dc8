/*
 * Holds a remark category: an id, remark_cat_name, an int is_signal and its list of ItemListBean
 * items, each carrying its own id, remark_name, remark_price and the ints remark_group_id and
 * remark_cat_id. There are no setters, so values reach the fields only by direct field access such
 * as reflection, and unset fields read null or 0.
 */
package com.renrotro.guanjia.bean;

import java.io.Serializable;
import java.util.List;

public class RemarkFenLeiBean {
    private int id;
    private String remark_cat_name;
    private int is_signal;
    private List<ItemListBean> item_list;

    public int getId() {
        return id;
    }

    public String getRemark_cat_name() {
        return remark_cat_name;
    }

    public int getIs_signal() {
        return is_signal;
    }

    public List<ItemListBean> getItem_list() {
        return item_list;
    }

    /**
     * Only the item type is Serializable, so a single item can go through Java serialization while
     * the enclosing category cannot.
     */
    public static class ItemListBean implements Serializable {
        private int id;
        private String remark_name;
        private String remark_price;
        private int remark_group_id;
        private int remark_cat_id;

        public int getId() {
            return id;
        }

        public String getRemark_name() {
            return remark_name;
        }

        public String getRemark_price() {
            return remark_price;
        }

        public int getRemark_group_id() {
            return remark_group_id;
        }

        public int getRemark_cat_id() {
            return remark_cat_id;
        }
    }
}
