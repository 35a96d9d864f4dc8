package com.renrotro.guanjia.util;

/**
 * 确认弹框点击接口,回调弹框的确定、取消的点击事件
 */
public interface IDialogEnsureClickListener {
    /**
     * 点击确认的事件
     */
    public void onEnsureClick();

    /**
     * 点击取消的事件
     */
    public void onCancelClick();
}
