/*
 * Shared string constants used as keys and tag values across the app, plus one download base
 * address; being interface fields, they are implicitly public static final.
 */
package com.renrotro.guanjia.consts;

public interface AppConst {

    String OLD_SHOP_SN = "old_shop_sn";
    String OLD_PHONE_NUMBER = "old_phone_number";
    String END_TIME = "end_time";
    String START_TIME = "start_time";
    String POSTER = "poster";
    String WEIXINTAG = "weixintag";
    String WEIXINPAY = "weixinpay";
    String ALITAG = "alitag";
    /**
     * Unlike most neighbouring values, this one and USERPAYING are not lowercase, so any
     * comparison against them must match their exact case.
     */
    String ALIPAY = "AliPay";
    String BANK = "bank";
    String CASH = "cash";
    String BALANCE = "balance";
    String GOODSLIST = "goods_list";
    String PRINT_TYPE = "print_type";
    String USERPAYING = "USERPAYING";
    String SCAN_RESULT = "scan_result";
    String WELCOME_PICTURE = "welcomepic";
    String ACTIVITY_TYPE = "activity_type";
    String DEVICENAME = "devicename";
    String NEEDPROVE = "needprove";
    String NEWLOGIN = "newlogin";
    String WE_PIC_LOCAL = "wellocalpic";
    String KEY_IS_GUIDED = "isguided";
    /**
     * The trailing slash lets a path be concatenated directly onto this base.
     */
    String LOADURL = "http://h5.example/download/";
    String TOLOGIN = "tologin";
    String CLEAN_LIST = "clean_list";
    String CUSTOMER = "customer";
    String DATA_KEY = "data_key";
    String COUPONPAY = "couponpay";
    String START_URL_KEY = "url_key";

}
