/*
 * Holds one set of system settings as plain strings: names and SEO text, PC and mobile URLs with
 * their open switches, contact details, OSS parameters, a split-order count and several client
 * version strings. Every field starts null and changes only through its setter, with no parsing or
 * checks. Switches, counts and versions therefore stay text for callers to interpret. toString
 * prints each of the 26 fields.
 */
package com.renrotro.guanjia.bean;

/**
 * Not Serializable, unlike Stock and its nested rows. Field names start with a capital letter and
 * each setter's parameter with a lower-case one, so the setters can assign without this. Renaming
 * a parameter to match its field would turn the assignment into a self-assignment and leave the
 * field null.
 */
public class SystemSet {
    private String SysName;// string   系统名称
    private String SysTitle; // string   seo 标题
    private String SysKeyword; // string   SEO 关键字
    private String SysDesc; // string   SEO DESC
    private String SysStatistics; // string   统计代码
    private String SysUrl; // string   PC端URL
    private String SysMobileUrl; // string   M端URL
    /**
     * A switch kept as a string, as is SysMobieOpen. Nothing here turns it into a boolean, so
     * callers decide which texts count as on.
     */
    private String SysOpen; // string   PC端开关
    private String SysMobieOpen; // string   M端开关
    private String SysQQ; // string   QQ
    private String SysPhone; // string   联系电话
    private String SysMail; // string   邮箱
    private String SysHotWords; // string   热门搜索
    private String SysCopyRight; // string   版权信息申明
    private String SysIcp; // string   网站备案号
    /**
     * The five Oss fields are independent strings. Nothing checks that they are all set together,
     * so any of them may still be null when read.
     */
    private String SysOssAccesskey; // string   OSS-accesskey
    private String SysOssAccesskeysecret; // string   OSS-accesskeysecret
    private String SysOssEndpoint; // string   OSS-endpoint
    private String SysOssBucket; // string   OSS-bucket
    private String SysOssDomain; // string   OSS-domain
    /**
     * A count held as text. Callers must parse it, and it is null until set and otherwise holds
     * whatever text the setter was given.
     */
    private String SysSplitOrder; // string   分单份数
    /**
     * The five version fields are strings. If they are compared as text instead of being parsed,
     * "1.10" sorts before "1.9".
     */
    private String SysAndroidVersion;
    private String SysAndroidCashVersion;
    private String SysWindowsCashVersion;
    private String SysSelfSaleVersion;
    private String SysAndroidGuanjiaVersion;

    /**
     * Each field is printed quoted, in declaration order, so an unset one shows as 'null'. A fresh
     * instance prints SystemSet{SysName='null', SysTitle='null', and so on through
     * SysAndroidGuanjiaVersion='null'}.
     */
    @Override
    public String toString() {
        return "SystemSet{" +
                "SysName='" + SysName + '\'' +
                ", SysTitle='" + SysTitle + '\'' +
                ", SysKeyword='" + SysKeyword + '\'' +
                ", SysDesc='" + SysDesc + '\'' +
                ", SysStatistics='" + SysStatistics + '\'' +
                ", SysUrl='" + SysUrl + '\'' +
                ", SysMobileUrl='" + SysMobileUrl + '\'' +
                ", SysOpen='" + SysOpen + '\'' +
                ", SysMobieOpen='" + SysMobieOpen + '\'' +
                ", SysQQ='" + SysQQ + '\'' +
                ", SysPhone='" + SysPhone + '\'' +
                ", SysMail='" + SysMail + '\'' +
                ", SysHotWords='" + SysHotWords + '\'' +
                ", SysCopyRight='" + SysCopyRight + '\'' +
                ", SysIcp='" + SysIcp + '\'' +
                ", SysOssAccesskey='" + SysOssAccesskey + '\'' +
                ", SysOssAccesskeysecret='" + SysOssAccesskeysecret + '\'' +
                ", SysOssEndpoint='" + SysOssEndpoint + '\'' +
                ", SysOssBucket='" + SysOssBucket + '\'' +
                ", SysOssDomain='" + SysOssDomain + '\'' +
                ", SysSplitOrder='" + SysSplitOrder + '\'' +
                ", SysAndroidVersion='" + SysAndroidVersion + '\'' +
                ", SysAndroidCashVersion='" + SysAndroidCashVersion + '\'' +
                ", SysWindowsCashVersion='" + SysWindowsCashVersion + '\'' +
                ", SysSelfSaleVersion='" + SysSelfSaleVersion + '\'' +
                ", SysAndroidGuanjiaVersion='" + SysAndroidGuanjiaVersion + '\'' +
                '}';
    }

    public String getSysAndroidGuanjiaVersion() {
        return SysAndroidGuanjiaVersion;
    }

    public void setSysAndroidGuanjiaVersion(String sysAndroidGuanjiaVersion) {
        SysAndroidGuanjiaVersion = sysAndroidGuanjiaVersion;
    }

    public String getSysAndroidCashVersion() {
        return SysAndroidCashVersion;
    }

    public void setSysAndroidCashVersion(String sysAndroidCashVersion) {
        SysAndroidCashVersion = sysAndroidCashVersion;
    }

    public String getSysWindowsCashVersion() {
        return SysWindowsCashVersion;
    }

    public void setSysWindowsCashVersion(String sysWindowsCashVersion) {
        SysWindowsCashVersion = sysWindowsCashVersion;
    }

    public String getSysSelfSaleVersion() {
        return SysSelfSaleVersion;
    }

    public void setSysSelfSaleVersion(String sysSelfSaleVersion) {
        SysSelfSaleVersion = sysSelfSaleVersion;
    }

    public String getSysAndroidVersion() {
        return SysAndroidVersion;
    }

    public void setSysAndroidVersion(String sysAndroidVersion) {
        SysAndroidVersion = sysAndroidVersion;
    }

    public String getSysName() {
        return SysName;
    }

    public void setSysName(String sysName) {
        SysName = sysName;
    }

    public String getSysTitle() {
        return SysTitle;
    }

    public void setSysTitle(String sysTitle) {
        SysTitle = sysTitle;
    }

    public String getSysKeyword() {
        return SysKeyword;
    }

    public void setSysKeyword(String sysKeyword) {
        SysKeyword = sysKeyword;
    }

    public String getSysDesc() {
        return SysDesc;
    }

    public void setSysDesc(String sysDesc) {
        SysDesc = sysDesc;
    }

    public String getSysStatistics() {
        return SysStatistics;
    }

    public void setSysStatistics(String sysStatistics) {
        SysStatistics = sysStatistics;
    }

    public String getSysUrl() {
        return SysUrl;
    }

    public void setSysUrl(String sysUrl) {
        SysUrl = sysUrl;
    }

    public String getSysMobileUrl() {
        return SysMobileUrl;
    }

    public void setSysMobileUrl(String sysMobileUrl) {
        SysMobileUrl = sysMobileUrl;
    }

    public String getSysOpen() {
        return SysOpen;
    }

    public void setSysOpen(String sysOpen) {
        SysOpen = sysOpen;
    }

    public String getSysMobieOpen() {
        return SysMobieOpen;
    }

    public void setSysMobieOpen(String sysMobieOpen) {
        SysMobieOpen = sysMobieOpen;
    }

    public String getSysQQ() {
        return SysQQ;
    }

    public void setSysQQ(String sysQQ) {
        SysQQ = sysQQ;
    }

    public String getSysPhone() {
        return SysPhone;
    }

    public void setSysPhone(String sysPhone) {
        SysPhone = sysPhone;
    }

    public String getSysMail() {
        return SysMail;
    }

    public void setSysMail(String sysMail) {
        SysMail = sysMail;
    }

    public String getSysHotWords() {
        return SysHotWords;
    }

    public void setSysHotWords(String sysHotWords) {
        SysHotWords = sysHotWords;
    }

    public String getSysCopyRight() {
        return SysCopyRight;
    }

    public void setSysCopyRight(String sysCopyRight) {
        SysCopyRight = sysCopyRight;
    }

    public String getSysIcp() {
        return SysIcp;
    }

    public void setSysIcp(String sysIcp) {
        SysIcp = sysIcp;
    }

    public String getSysOssAccesskey() {
        return SysOssAccesskey;
    }

    public void setSysOssAccesskey(String sysOssAccesskey) {
        SysOssAccesskey = sysOssAccesskey;
    }

    public String getSysOssAccesskeysecret() {
        return SysOssAccesskeysecret;
    }

    public void setSysOssAccesskeysecret(String sysOssAccesskeysecret) {
        SysOssAccesskeysecret = sysOssAccesskeysecret;
    }

    public String getSysOssEndpoint() {
        return SysOssEndpoint;
    }

    public void setSysOssEndpoint(String sysOssEndpoint) {
        SysOssEndpoint = sysOssEndpoint;
    }

    public String getSysOssBucket() {
        return SysOssBucket;
    }

    public void setSysOssBucket(String sysOssBucket) {
        SysOssBucket = sysOssBucket;
    }

    public String getSysOssDomain() {
        return SysOssDomain;
    }

    public void setSysOssDomain(String sysOssDomain) {
        SysOssDomain = sysOssDomain;
    }

    public String getSysSplitOrder() {
        return SysSplitOrder;
    }

    public void setSysSplitOrder(String sysSplitOrder) {
        SysSplitOrder = sysSplitOrder;
    }
}
