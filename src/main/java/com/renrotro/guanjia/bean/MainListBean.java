/*
 * Mutable model for a grouped list: each group has a btname, an int btimage and a list of
 * MainShowBean items, and each item has an int image, a name and an int index.
 */
package com.renrotro.guanjia.bean;

import java.util.List;

public class MainListBean {
    private String btname;
    private int btimage;
    private List<MainShowBean> bean;

    public String getBtname() {
        return btname;
    }

    public void setBtname(String btname) {
        this.btname = btname;
    }

    public int getBtimage() {
        return btimage;
    }

    public void setBtimage(int btimage) {
        this.btimage = btimage;
    }

    public List<MainShowBean> getBean() {
        return bean;
    }

    /**
     * setBean stores the given list reference itself, so later changes to that list show through
     * getBean.
     */
    public void setBean(List<MainShowBean> bean) {
        this.bean = bean;
    }

    public static class MainShowBean {
        private int image;
        private String name;
        /**
         * index is set by the caller, and nothing here keeps it unique or in step with the item's
         * position in the list.
         */
        private int index;

        public int getImage() {
            return image;
        }

        public void setImage(int image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
