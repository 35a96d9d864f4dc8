package com.renrotro.guanjia.util;

/**
 * The labels of the shop settings' codes, as the settings screen shows and reads them back.
 */
public class TypeTransformUtil {
    private static String label(String[] labels, int code) {
        return code >= 0 && code < labels.length ? labels[code] : "";
    }

    /** 0 先进先出, 1 后进先出, 2 移动平均 */
    public static String getChengBenType(int code) {
        return label(new String[]{"先进先出", "后进先出", "移动平均"}, code);
    }

    /** 0 优惠金额, 1 惠后金额 */
    public static String getZongJiaJianMianType(int code) {
        return label(new String[]{"优惠金额", "惠后金额"}, code);
    }

    /** 0 (default) "", 1 默认计件, 2 默认称重, 3 全部计件, 4 全部称重 */
    public static String getGoodsType(int code) {
        return label(new String[]{"", "默认计件", "默认称重", "全部计件", "全部称重"}, code);
    }

    /** 0 不抹零, 1 元, 2 角, 3 分 */
    public static String getMoLingType(int code) {
        return label(new String[]{"不抹零", "元", "角", "分"}, code);
    }
}
