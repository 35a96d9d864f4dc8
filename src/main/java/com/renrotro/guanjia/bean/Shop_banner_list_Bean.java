/*
 * Wraps a banner list under data; each ListBean carries id, code, title, image, url, position_name
 * and an int type. Only ListBean is Serializable, so single banners can be serialized while the
 * wrapper and DataBean cannot. title and type have setters and can change after loading; the other
 * fields are read-only.
 */
package com.renrotro.guanjia.bean;

import java.io.Serializable;
import java.util.List;

public class Shop_banner_list_Bean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int id;
            private String code;
            private String title;
            private String image;
            private String url;
            private String position_name;
            /**
             * Reads 0 until filled or set through setType.
             */
            private int type;

            public int getId() {
                return id;
            }

            public String getCode() {
                return code;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }

            public String getPosition_name() {
                return position_name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
