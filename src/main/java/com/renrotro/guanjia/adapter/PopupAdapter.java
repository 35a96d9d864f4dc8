package com.renrotro.guanjia.adapter;

import java.util.Arrays;

import com.renrotro.guanjia.base.BaseActivity;

/**
 * The rows of a product's action menu, in the order the list screens handle them: edit, put on
 * sale (for a product off sale) or take off sale, share.
 */
public class PopupAdapter extends TypeSortAdapter {

    public PopupAdapter(BaseActivity activity, boolean offSale) {
        super(activity, Arrays.asList("编辑", offSale ? "上架" : "下架", "分享"));
    }
}
