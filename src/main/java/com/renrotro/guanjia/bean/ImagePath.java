/*
 * Mutable holder that links an image url and path to an id and a goodsid; every field has a plain
 * getter and setter and starts as null.
 */
package com.renrotro.guanjia.bean;

public class ImagePath {
    private String url;
    private String path;
    private String id;
    private String goodsid;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }
}
