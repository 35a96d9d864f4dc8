/*
 * Declares the three actions ShopGoodsTypeAdapter reports from a category row: edit with its pid,
 * name, sort and id, delete by id, and a row click carrying the sub-category list.
 */
package com.renrotro.guanjia.adapter;

import com.renrotro.guanjia.bean.ShopGoodsTypeBean;

import java.util.List;

public interface ShopGoodsTypeAdapterCallBack {
     void edit(int pid,String mame,int sort, int id);
     void delete(int id);
     void itemClick(List<ShopGoodsTypeBean> subCat, String name, int fid, int position);
}
