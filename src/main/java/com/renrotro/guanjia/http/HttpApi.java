/*
 * Declares, as a Retrofit service interface, every HTTP call the app makes to its store-management
 * backend. The calls cover app identity and login, stores and staff, goods, stock entry, transfers
 * and inventory, orders and returns, reports, customers and member ranks, suppliers, categories,
 * remarks, banners and payment channels. Each method describes one request: @Query arguments
 * become URL parameters, a BodyData argument becomes the request payload, and the generic return
 * type picks the bean the reply is decoded into. String constants hold the API prefix and the
 * prefixes used to build image URLs, so request paths and image links are both made by joining a
 * prefix with a relative part.
 */
package com.renrotro.guanjia.http;

import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.ShopList;
import com.renrotro.guanjia.bean.Allocation_outstock_detailBean;
import com.renrotro.guanjia.bean.AreaBean;
import com.renrotro.guanjia.bean.AreaBeann;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.CangkuBean;
import com.renrotro.guanjia.bean.ChongZhiListBean;
import com.renrotro.guanjia.bean.Classify;
import com.renrotro.guanjia.bean.CommissionBean;
import com.renrotro.guanjia.bean.Customer;
import com.renrotro.guanjia.bean.CustomerRank;
import com.renrotro.guanjia.bean.DaoguoyuanBean;
import com.renrotro.guanjia.bean.Depot;
import com.renrotro.guanjia.bean.DepotBean;
import com.renrotro.guanjia.bean.FinancialFlow;
import com.renrotro.guanjia.bean.FxBean;
import com.renrotro.guanjia.bean.GetAreaBean;
import com.renrotro.guanjia.bean.GetShopSn;
import com.renrotro.guanjia.bean.GetSysAppid;
import com.renrotro.guanjia.bean.Get_login_info_Bean;
import com.renrotro.guanjia.bean.GodownEntry;
import com.renrotro.guanjia.bean.GoodsInfo;
import com.renrotro.guanjia.bean.Goods_sale_recordsBean;
import com.renrotro.guanjia.bean.Huiyuan;
import com.renrotro.guanjia.bean.HuiyuanriBean;
import com.renrotro.guanjia.bean.Inventory;
import com.renrotro.guanjia.bean.JiaobanBean;
import com.renrotro.guanjia.bean.Jifenbean;
import com.renrotro.guanjia.bean.MendianInfo;
import com.renrotro.guanjia.bean.OrderDetil;
import com.renrotro.guanjia.bean.OrderGoods;
import com.renrotro.guanjia.bean.OrderListBean;
import com.renrotro.guanjia.bean.OrderSum;
import com.renrotro.guanjia.bean.PayListBean;
import com.renrotro.guanjia.bean.PayListtBean;
import com.renrotro.guanjia.bean.PermissionBean;
import com.renrotro.guanjia.bean.PrivilegesBean;
import com.renrotro.guanjia.bean.Provider;
import com.renrotro.guanjia.bean.RemarkFenLeiBean;
import com.renrotro.guanjia.bean.RemarkGroupBean;
import com.renrotro.guanjia.bean.ReturnOrderBean;
import com.renrotro.guanjia.bean.Shangpingxiaoshoumingxibean;
import com.renrotro.guanjia.bean.Shangpinliebiao;
import com.renrotro.guanjia.bean.ShopAdPosBean;
import com.renrotro.guanjia.bean.ShopGoodsTypeBean;
import com.renrotro.guanjia.bean.ShopInfoBean;
import com.renrotro.guanjia.bean.ShopPermissions;
import com.renrotro.guanjia.bean.ShopSettingBean;
import com.renrotro.guanjia.bean.ShopUserAccountBean;
import com.renrotro.guanjia.bean.Shop_banner_list_Bean;
import com.renrotro.guanjia.bean.ShouYinYeJiBean;
import com.renrotro.guanjia.bean.Stock;
import com.renrotro.guanjia.bean.StockTimeShop;
import com.renrotro.guanjia.bean.SupplierBean;
import com.renrotro.guanjia.bean.SupplierDetailBean;
import com.renrotro.guanjia.bean.SystemSet;
import com.renrotro.guanjia.bean.Tiaomajianche;
import com.renrotro.guanjia.bean.TransferApplicationListBean;
import com.renrotro.guanjia.bean.TransferApplicationListItemDetailsBean;
import com.renrotro.guanjia.bean.TransferBillingListBean;
import com.renrotro.guanjia.bean.Unit;
import com.renrotro.guanjia.bean.User;
import com.renrotro.guanjia.bean.UserPersmissions;
import com.renrotro.guanjia.bean.VipXiaoFeiBean;
import com.renrotro.guanjia.bean.XiaoShouBaoBiaoBean;
import com.renrotro.guanjia.bean.XiaoShouHuiZongBean;
import com.renrotro.guanjia.bean.XiaoShouPaiHangBean;
import com.renrotro.guanjia.bean.YigeShangping;
import com.renrotro.guanjia.bean.YuanGongBean;
import com.renrotro.guanjia.bean.YunfeiBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface HttpApi {

    /**
     * Interface fields are implicitly public static final. Every annotation path below is
     * relative, such as admin/goods_list.qdy. Standard URL resolution against this prefix keeps
     * index.php and appends the path, giving …/index.php/admin/goods_list.qdy. The trailing slash
     * is needed for this: without it the last segment would be replaced rather than extended, and
     * Retrofit rejects a base URL that does not end in a slash.
     */
    String BaseUrl = "https://api.shop-backend.example/public/index.php/";//正式接口


    /**
     * 从服务器获取appid和key等信息
     */
    @GET("user/get_sys_appid.qdy")
    Observable<GetSysAppid> get_sys_appid(@Query("shop_id") String shop_id, @Query("type") String type, @Query("app_type") String app_type);

    /**
     * 提交登录ID
     */
    @POST("admin/put_rq_login_id.qdy")
    Observable<ResponseBody> putrqloginid(@Body BodyData body);

    /**
     * 获取店铺编号
     */
    @POST("admin/get_shop_sn.qdy")
    Observable<BaseResult<GetShopSn>> GetShopSn(@Body BodyData body);

    /**
     * 账号登录
     */
    @POST("admin/shop_account_login.qdy")
    Observable<BaseResult<User>> Login(@Body BodyData body);

    /**
     * 店铺列表
     */
    @POST("admin/store_list.qdy")
    Observable<ShopList> shop_list(@Query("shop_id") String shop_id, @Query("per_page") String per_page, @Query("page") String page);

    /**
     * 删除员工
     */
    @GET("admin/shop_account_delete.qdy")
    Observable<ResponseBody> yuangongdelete(@Query("shop_id") String fuzhanid, @Query("shop_sn") String shopId, @Query("id") int id);

    /**
     * 创建店铺
     */
    @POST("admin/add_store.qdy")
    Observable<BaseResult> add_shop(@Query("shop_id") String shop_id, @Query("admin_uin") String admin_uin, @Body BodyData bodyData);

    /**
     * 首次登录获取总店
     */
    @GET("self/get_login_info.qdy")
    Observable<Get_login_info_Bean> getlogininfo(@Query("rq_login_id") String rq_login_id);

    /**
     * 总店与子店绑定
     */
    @POST("admin/bind_store_sn.qdy")
    Observable<ResponseBody> banding(@Query("shop_id") String shop_id, @Query("store_sn") String store_sn);

    /**
     * 反绑定
     */
    @POST("admin/confirm_unbundling.qdy")
    Observable<ResponseBody> confirm_unbundling(@Body BodyData body);

    /**
     * 获取总店售卖商品列表
     */
    @GET("admin/goods_list.qdy")
    Observable<Shangpinliebiao> goods_list(@Query("shop_id") String shop_id, @Query("cat_id") String cat_id,
                                           @Query("shop_cat_id") String shop_cat_id, @Query("is_sale") String is_sale,
                                           @Query("online_show") String online_show, @Query("goods_status") String goods_status,
                                           @Query("is_warn") String is_warn, @Query("per_page") String per_page,
                                           @Query("page") String page, @Query("sort") String sort,
                                           @Query("orderby") String orderby, @Query("q") String q);

    /**
     * 获取门店售卖商品列表
     */
    @GET("admin/goods_list.qdy")
    Observable<YigeShangping> goods_listl(@Query("shop_id") String shop_id, @Query("cat_id") String cat_id,
                                          @Query("shop_cat_id") String shop_cat_id, @Query("is_sale") String is_sale,
                                          @Query("online_show") String online_show, @Query("goods_status") String goods_status,
                                          @Query("is_warn") String is_warn, @Query("per_page") String per_page,
                                          @Query("page") String page, @Query("sort") String sort,
                                          @Query("orderby") String orderby, @Query("q") String q);

    /**
     * 手动下架
     */
    @POST("admin/goods_is_sale.qdy")
    Observable<BaseResult> goods_is_sale(@Query("shop_id") String shop_id, @Query("goods_id") String goods_id, @Query("space_id") String space_id, @Query("type") String type, @Body BodyData body);

    /**
     * 获取门店信息
     */
    @GET("admin/shop_account_list.qdy")
    Observable<MendianInfo> shop_info(@Query("shop_id") String shop_id, @Query("per_page") String per_page, @Query("page") String page);

    /**
     * 一个商品详细信息
     */
    @GET("admin/goods_info.qdy")
    Observable<GoodsInfo> good_info(@Query("shop_id") String shop_id, @Query("goods_id") String goods_id);

    /**
     * 商品销售记录
     */
    @POST("admin/goods_sale_records.qdy")
    Observable<Goods_sale_recordsBean> goods_sale_records(@Query("shop_id") String shop_id, @Query("goods_id") int goods_id,
                                                          @Query("per_page") int per_page, @Query("page") int page);

    /**
     * 选择折扣底价
     */
    @POST("admin/goods_edit.qdy")
    Observable<ResponseBody> save_editGood(@Query("goods_id") String goods_id, @Query("shop_id") String shop_id, @Body BodyData bodyData);

    /**
     * 手动填写底价
     */
    @POST("admin/goods_edit.qdy")
    Observable<ResponseBody> save_editGoodHuiyuanjia(@Query("goods_id") String goods_id, @Query("shop_id") String shop_id, @Body BodyData bodyData);

    /**
     * 首页上传图片
     */
    @POST("admin/goods_resource_add.qdy")
    Observable<ResponseBody> addimg(@Body BodyData body);

    /**
     * 首页删除图片
     */
    @GET("admin/goods_resource_delete.qdy")
    Observable<ResponseBody> removeimg(@Query("shop_id") String shop_id, @Query("goods_id") String goods_id, @Query("id") String _id);

    /**
     * 首页搜索商品
     */
    @GET("admin/search_goods.qdy")
    Observable<YigeShangping> search_good(@Query("shop_id") String shop_id, @Query("q") String q);

    /**
     * 第一次搜索商品
     */
    @GET("admin/search_goods_sn.qdy")
    Observable<Tiaomajianche> spcz(@Query("shop_id") String shop_id, @Query("goods_sn") String q);

    /**
     * 动态获取城市的街道列表
     */
    @GET("admin/area.qdy")
    Observable<AreaBean> getarea(@Query("id") int id);

    /**
     * 动态获取城市的街道列表
     */
    @GET("admin/area_all.qdy")
    Observable<GetAreaBean> getareadetail(@Query("area_path") String area_path);

    /**
     * 动态获取城市的省市县三级
     */
    @GET("admin/area.qdy")
    Observable<AreaBeann> getArea(@Query("id") String id);

    /**
     * 添加商品
     */
    @POST("admin/publish.qdy")
    Observable<BaseResult> publish(@Body BodyData body);

    /**
     * 保存店铺名称
     */
    @POST("admin/shopset.qdy")
    Observable<BaseResult> shopset(@Query("shop_id") String shop_id, @Body BodyData body);

    /**
     * 获取店铺信息
     */
    @GET("admin/shop.qdy")
    Observable<BaseResult<ShopInfoBean>> getShopInfo(@Query("uin") String uin);

    /**
     * 获取店铺信息
     */
    @GET("admin/shop.qdy")
    Observable<ShopSettingBean> getShopSetting(@Query("uin") String uin);

    /**
     * Posts the given body and decodes the reply as a raw BaseResult with no type argument. Any
     * payload therefore arrives without a declared type, and callers can rely only on the
     * wrapper's own fields.
     */
    @POST("admin/getvef.qdy")
    Observable<BaseResult> getvef(@Body BodyData body);

    /**
     * 混合定价
     */
    @GET("admin/shop.qdy")
    Observable<HuiyuanriBean> getShopInfoo(@Query("uin") String uin);

    /**
     * 启用混合定价
     */
    @POST("admin/set_member_price.qdy")
    Observable<ResponseBody> saveHuiyuanri(@Query("shop_id") String shop_id, @Body BodyData bodyData);

    /**
     * 获取店铺广告位列表
     */
    @GET("admin/shop_ad_position_list.qdy")
    Observable<ShopAdPosBean> getshopadpos(@Query("per_page") int per_page, @Query("page") int page);

    /**
     * 入库申请
     */
    @POST("admin/godown_entry_apply.qdy")
    Observable<BaseResult> godown_entry_apply(@Query("shop_id") String shop_id, @Query("godown_entry_sn") String enterLown_sn, @Body BodyData body);

    /**
     * 入库申请
     */
    @POST("admin/godown_entry_add.qdy")
    Observable<BaseResult> godown_entry_add(@Body BodyData body);

    /**
     * 开始调货
     */
    @POST("admin/allocation_application.qdy")
    Observable<BaseResult> godown_entry_application(@Body BodyData body);

    /**
     * 待确认出仓单列表
     */
    @GET("admin/allocation_application_list.qdy")
    Observable<BaseResult<BaseListResult<TransferApplicationListBean>>> transfer_application_list(
            @Query("shop_id") String shop_id, @Query("start_time") String start_time,
            @Query("end_time") String end_time, @Query("per_page") int per_page, @Query("page") int page,
            @Query("to_shop_id") String to_shop_id, @Query("type") int type);

    /**
     * 待确认出仓单明细
     */
    @GET("admin/allocation_application_detail.qdy")
    Observable<BaseResult<TransferApplicationListItemDetailsBean>> transfer_application_list_details(
            @Query("shop_id") String shop_id, @Query("allocation_application_sn") String allocation_application_sn);

    /**
     * 获取来货单单据详情
     */
    @GET("admin/allocation_outstock_detail.qdy")
    Observable<Allocation_outstock_detailBean> allocation_outstock_detail(
            @Query("shop_id") String shop_id, @Query("allocation_outstock_sn") String allocation_outstock_sn);

    /**
     * 确认调出
     */
    @POST("admin/allocation_outstock.qdy")
    Observable<BaseResult> transfer_application_list_details_add(
            @Query("shop_id") String shop_id, @Body BodyData body);

    /**
     * 确认收货
     */
    @POST("admin/allocation_application_apply.qdy")
    Observable<BaseResult> transfer_application_list_details_apply(
            @Query("shop_id") String shop_id, @Query("allocation_application_sn") String allocation_application_sn, @Body BodyData body);

    /**
     * 待开始处理调货单列表
     */
    @GET("admin/allocation_outstock_list.qdy")
    Observable<BaseResult<BaseListResult<TransferBillingListBean>>> transfer_billing_list(
            @Query("shop_id") String shop_id, @Query("start_time") String start_time,
            @Query("end_time") String end_time, @Query("per_page") int per_page, @Query("page") int page,
            @Query("to_shop_id") String to_shop_id, @Query("type") int type,@Query("status") String status);

    /**
     * 出库申请同意
     */
    @POST("admin/allocation_outstock_apply.qdy")
    Observable<BaseResult> transfer_billing_list_details_apply(
            @Query("shop_id") String shop_id, @Query("allocation_outstock_sn") String allocation_outstock_sn, @Body BodyData body);

    /**
     * 获取入库进行记录
     */
    @GET("admin/godown_entry_list.qdy")
    Observable<BaseResult<BaseListResult<GodownEntry>>> godown_entry_list(
            @Query("shop_id") String shop_id, @Query("start_time") String start_time,
            @Query("end_time") String end_time, @Query("per_page") int per_page, @Query("page") int page);

    /**
     * 获取入库单据详情
     */
    @GET("admin/godown_entry_detail.qdy")
    Observable<BaseResult<GodownEntry>> godown_entry_detail(
            @Query("shop_id") String shop_id, @Query("godown_entry_sn") String godown_entry_sn);

    /**
     * 搜索商品捞取
     */
    @GET("admin/goods_stock_list.qdy")
    Observable<BaseResult<BaseListResult<Stock>>> search_goods(
            @Query("shop_id") String shop_id, @Query("depot_id") String depot_id, @Query("per_page") String per_page,
            @Query("page") String page, @Query("q") String q);

    /**
     * 分类
     */
    @GET("cash/shop_goods_cat_list.qdy")
    Observable<BaseResult<List<Classify>>> GetClassify(@Query("type") String type, @Query("shop_id") String shop_id);

    /**
     * 供应商信息
     */
    @GET("admin/provider_list.qdy")
    Observable<BaseResult<BaseListResult<Provider>>> provider_list(@Query("shop_id") String shop_id, @Query("per_page") int per_page, @Query("page") int page, @Query("q") String q);


    /**
     * 捞取当前所在店铺商品列表
     */
    @GET("admin/goods_stock_list.qdy")
    Observable<BaseResult<BaseListResult<Stock>>> goods_stock_list(@Query("shop_id") String shop_id, @Query("depot_id") String depot_id, @Query("q") String q, @Query("per_page") int per_page, @Query("page") int page);

    /**
     * 设置来货单
     */
    @POST("admin/inventory_add.qdy")
    Observable<BaseResult> inventory_add(@Body BodyData body);

    /**
     * 待确认来货单
     */
    @POST("admin/inventory_apply.qdy")
    Observable<BaseResult> inventory_apply(@Query("shop_id") String shop_id, @Query("inventory_sn") String inventory_sn, @Body BodyData body);

    /**
     * 待确认来货单列表
     */
    @GET("admin/inventory_list.qdy")
    Observable<BaseResult<BaseListResult<Inventory>>> inventory_list(@Query("shop_id") String shop_id, @Query("start_time") String start_time, @Query("end_time") String end_time, @Query("per_page") int per_page, @Query("page") int page);

    /**
     * 待确认来货单详情列表
     */
    @GET("admin/inventrory_detail.qdy")
    Observable<BaseResult<Inventory>> inventrory_detail(@Query("shop_id") String shop_id, @Query("inventory_sn") String inventory_sn);

    /**
     * 获取交班汇总
     */
    @GET("admin/handover_list.qdy")
    Observable<JiaobanBean> jiaoban(@Query("shop_id") String shop_id, @Query("start_time") String start_time, @Query("end_time") String end_time, @Query("per_page") String per_page, @Query("page") int page);

    /**
     * 获取员工列表
     */
    @GET("admin/shop_account_list.qdy")
    Observable<BaseResult<BaseListResult<YuanGongBean>>> yuanGongList(@Query("shop_id") String shop_id,
                                                                      @Query("per_page") int per_page,
                                                                      @Query("page") int page);

    /**
     * 获取账户管理能够选择角色列表
     */
    @GET("admin/shop_roule_list.qdy")
    Observable<BaseResult<BaseListResult<ShopUserAccountBean>>> shopUserAccountList(@Query("shop_id") String shop_id);

    /**
     * 新建员工
     */
    @POST("admin/shop_account_add.qdy")
    Observable<BaseResult> addYuanGong(@Body BodyData body);

    /**
     * 编辑员工
     */
    @POST("admin/shop_account_edit.qdy")
    Observable<BaseResult> editYuangong(@Query("shop_id") String shop_id, @Query("shop_sn") String shop_sn,
                                        @Query("uin") String uin, @Body BodyData body);

    /**
     * 查看提货信息
     */
    @GET("admin/order_detail.qdy")
    Observable<OrderDetil> getOrderDetil(@Query("shop_id") String shop_id,
                                         @Query("order_sn") String sn
    );

    /**
     * 查看提货信息
     */
    @POST("admin/allocation_application_detail.qdy")
    Observable<OrderGoods> getOrderGoods(@Query("shop_id") String shop_id,
                                         @Query("allocation_application_sn") String sn
    );

    /**
     * 自提订单状态
     */
    @POST("user/order_status.qdy")
    Observable<ResponseBody> ziti(@Query("order_id") String order_id, @Body BodyData body);


    /*获取店铺管理权限列表*/
    @GET("admin/shop_privileges_list.qdy")
    Observable<ShopPermissions> getShopPermissions();

    /**
     * 获取报表营业统计
     */
    @GET("admin/sale_info.qdy")
    Observable<BaseResult<XiaoShouBaoBiaoBean>> getXiaoShouTongJi(@Query("shop_id") String shop_id, @Query("time") String time, @Query("start_time") String start_time, @Query("end_time") String end_time);

    /**
     * 订单汇总
     */
    @POST("admin/order_sum.qdy")
    Observable<BaseResult<OrderSum>> order_sum(@Query("shop_id") String shop_id, @Query("order_type") String order_type,
                                               @Query("start_time") String start_time, @Query("end_time") String end_time);

    /**
     * 获取报表销售汇总
     */
    @GET("admin/goods_sale_summary.qdy")
    Observable<BaseResult<BaseListResult<XiaoShouHuiZongBean>>>
    xiaoshouHuiZong(@Query("shop_id") String shop_id, @Query("time") String time,
                    @Query("start_time") String start_time, @Query("end_time") String end_time,
                    @Query("per_page") int per_page, @Query("page") int page);

    /**
     * 获取商品明细
     */
    @GET("admin/goods_sale_detail.qdy")
    Observable<Shangpingxiaoshoumingxibean> shangpinmingxi(@Query("shop_id") String shop_id, @Query("time") String time, @Query("start_time") String start_time, @Query("end_time") String end_time, @Query("per_page") int per_page, @Query("page") int page);

    /**
     * 获取商品销售排行
     */
    @GET("admin/goods_sales_rank.qdy")
    Observable<BaseResult<BaseListResult<XiaoShouPaiHangBean>>>
    xiaoshouPaiHang(@Query("shop_id") String shop_id, @Query("time") String time,
                    @Query("start_time") String start_time, @Query("end_time") String end_time,
                    @Query("per_page") int per_page, @Query("page") int page);

    /**
     * 获取VIP销售排行
     */
    @GET("admin/user_consumption_rank.qdy")
    Observable<BaseResult<BaseListResult<VipXiaoFeiBean>>>
    vipXiaoFei(@Query("shop_id") String shop_id, @Query("time") String time,
               @Query("start_time") String start_time, @Query("end_time") String end_time, @Query("order_type") String orderType);

    /**
     * 获取门店销售排行
     */
    @GET("admin/achievement.qdy")
    Observable<BaseResult<BaseListResult<ShouYinYeJiBean>>>
    shouYinTongJi(@Query("shop_id") String shop_id, @Query("time") String time,
                  @Query("start_time") String start_time, @Query("end_time") String end_time);


    /**
     * 得到店铺权限
     */
    @GET("admin/privileges_get.qdy")
    Observable<BaseResult<PrivilegesBean>>
    getUserPrivileges(@Query("shop_id") String shop_Id, @Query("id") int id);

    /**
     * 编辑店铺权限
     */
    @POST("admin/privileges_edit.qdy")
    Observable<BaseResult> editUserPrivileges(@Query("shop_id") String shop_Id, @Query("id") int id, @Body BodyData body);

    /**
     * 添加角色
     */
    @GET("admin/shop_roles_add.qdy")
    Observable<BaseResult> addUserAccount(@Query("shop_id") String shop_id, @Query("role_name") String roleName,
                                          @Query("role_desc") String roleDesc, @Query("status") int status);

    /**
     * 编辑角色
     */
    @GET("admin/shop_roles_edit.qdy")
    Observable<BaseResult> editUserRoles(@Query("shop_id") String shop_id, @Query("id") int id, @Query("role_name") String roleName,
                                         @Query("role_desc") String roleDesc, @Query("status") int status);

    /**
     * 获取权限列表
     */
    @GET("admin/shop_privileges_list.qdy")
    Observable<BaseResult<BaseListResult<PermissionBean>>>
    permissionList();

    /**
     * 获取总店系统设置
     */
    @GET("user/sysconfig.qdy")
    Observable<BaseResult<SystemSet>>
    sysconfig();

    /**
     * 修改员工信息
     */
    @POST("admin/shop_account_edit.qdy")
    Observable<BaseResult>
    editYuanGong(@Query("shop_id") String shop_Id, @Query("shop_sn") String shop_sn, @Query("uin") String uin, @Query("username") String username, @Query("birthday") String birthday, @Query("headimg") String headimg, @Query("phone") String phone,
                 @Query("email") String email, @Query("roles_id") int roles_id, @Query("true_name") String true_name, @Query("usersex") int usersex, @Query("status") int status);

    /**
     * 获取员工权限
     */
    @GET("admin/privileges_get.qdy")
    Observable<UserPersmissions> getUserPermissions(@Query("shop_id") String shop_id, @Query("id") String id);

    /**
     * 修改员工权限
     */
    @POST("admin/privileges_edit.qdy")
    Observable<ResponseBody> editUserPermissions(@Query("shop_id") String shop_id, @Query("id") String id, @Body BodyData body);

    /**
     * 自身修改密码
     */
    @POST("admin/shop_account_self_edit.qdy")
    Observable<ResponseBody> shop_account_self_edit(@Query("shop_id") String shop_id, @Query("uin") String uin, @Body BodyData body);

    /**
     * 修改密码
     */
    @POST("admin/shop_account_edit_pwd.qdy")
    Observable<ResponseBody> shop_account_edit_pwd(@Query("shop_id") String shop_id, @Query("uin") String uin, @Body BodyData body);

    /**
     * 修改角色
     */
    @POST("admin/shop_roles_edit.qdy")
    Observable<ResponseBody> edituser(@Query("shop_id") String shop_id, @Query("id") String id, @Body BodyData body);

    /**
     * 获取报表排行榜
     */
    @GET("admin/goods_sales_rank.qdy")
    Observable<BaseResult<BaseListResult<FinancialFlow>>>
    goods_sales_rank(@Query("shop_id") String shop_id, @Query("time") String time,
                     @Query("start_time") String start_time, @Query("end_time") String end_time);

    /**
     * 获取销售明细
     */
    @GET("admin/order_list.qdy")
    Observable<BaseResult<BaseListResult<OrderListBean>>> wangDianOrder(@QueryMap Map<String, Object> params);

    /**
     * 获取充值记录
     */
    @GET("admin/recharge_list.qdy")
    Observable<BaseResult<BaseListResult<ChongZhiListBean>>> chongZhiJiLu(@Query("shop_id") String shop_id,
                                                                          @Query("start_time") String start_time,
                                                                          @Query("end_time") String end_time,
                                                                          @Query("per_page") int per_page,
                                                                          @Query("page") int page);

    /**
     * 全店所有退货单
     */
    @GET("admin/return_order_list.qdy")
    Observable<BaseResult<BaseListResult<ReturnOrderBean>>> orderShouHou(@QueryMap Map<String, Object> params);

    /**
     * 总店售后-退货同意
     */
    @POST("admin/agree_return.qdy")
    Observable<BaseResult> tuiHuoAgree(@Query("shop_id") String shop_id,
                                       @Query("return_order_sn") String sn,
                                       @Body BodyData body);

    /**
     * 退款
     */
    @GET("admin/return_money.qdy")
    Observable<ResponseBody> return_money(@Query("return_order_sn") String return_order_sn,
                                          @Query("shop_id") String shop_id,
                                          @QueryMap Map<String, Object> params);

    /**
     * 获取余额流量明细
     */
    @GET("admin/financial_flow.qdy")
    Observable<BaseResult<BaseListResult<FinancialFlow>>>
    financial_flow(@Query("shop_id") String shop_id, @Query("order_type") String order_type,
                   @Query("type") String type,
                   @Query("start_time") String start_time,
                   @Query("end_time") String end_time,
                   @Query("per_page") int per_page, @Query("page") int page);

    /**
     * 查看配送费
     */
    @GET("admin/get_shop_distribution.qdy")
    Observable<YunfeiBean>
    getYunfei(@Query("shop_id") String shop_id, @Query("type") int type);

    /**
     * 设置配送费
     */
    @POST("admin/business_set_disdistribution.qdy")
    Observable<ResponseBody>
    setYunfei(@Query("shop_id") String shop_id, @Body BodyData body);

    /**
     * 获取当前总店所有的网点
     */
    @GET("admin/depot_list.qdy")
    Observable<DepotBean> getWarehouseList(@Query("shop_id") String shop_id);

    /**
     * 服务条款
     */
    String REGISTER = "https://console.shop-backend.example/#/public/mzuce?userfrom='androidApp'";

    /**
     * 捞取仓库列表
     */
    @GET("admin/depot_list.qdy")
    Observable<BaseResult<BaseListResult<Depot>>> depot_list(@Query("shop_id") String shop_id);

    /**
     * 订单发货
     */
    @POST("admin/order_shipping.qdy")
    Observable<ResponseBody> editOrderStates(@Query("shop_id") String shop_id,
                                             @Query("order_sn") String order_sn, @Body BodyData body);

    /**
     * 广告图片
     */
    @POST("orders/advertisement/pic")
    Observable<BaseResult<String>> advertisementPic();

    // 预警

    /**
     * 库存预警
     */
    @GET("admin/goods_warn.qdy")
    Observable<BaseResult<BaseListResult<Stock>>> goods_warn(@Query("shop_id") String shop_id, @Query("depot_id") String depot_id, @Query("per_page") int per_page, @Query("page") int page);

    /**
     * 时间预警
     */
    @GET("admin/goods_early_warning.qdy")
    Observable<BaseResult<BaseListResult<StockTimeShop>>> times_warn(@Query("shop_id") String shop_id, @Query("depot_id") String depot_id, @Query("per_page") int per_page, @Query("page") int page, @Query("presettime") int presettime);

    /**
     * 捞取仓库列表
     */
    @GET("admin/depot_list.qdy")
    Observable<CangkuBean> cangkuList(@Query("shop_id") String shop_id);

    /**
     * 添加仓库
     */
    @POST("admin/add_depot.qdy")
    Observable<ResponseBody> cangkuadd(@Query("shop_id") String shop_id, @Body BodyData body);

    /**
     * 编辑仓库
     */
    @POST("admin/revise_depot_info.qdy")
    Observable<ResponseBody> cangkuedit(@Query("shop_id") String shop_id, @Query("depot_id") String depot_id, @Body BodyData body);

    /**
     * 添加客户
     */
    @POST("admin/shop_customer_add.qdy")
    Observable<BaseResult> shop_customer_add(@Body BodyData body);

    /**
     * 修改客户
     */
    @POST("admin/shop_customer_edit.qdy")
    Observable<BaseResult> shop_customer_edit(@Query("shop_id") String shop_id, @Query("uin") String uin, @Body BodyData body);

    /**
     * 客户列表
     */
    @GET("admin/shop_customer_list.qdy")
    Observable<BaseResult<BaseListResult<Customer>>> shop_customer_list(@Query("shop_id") String shop_id, @Query("q") String q, @Query("per_page") int per_page, @Query("page") int page);

    /**
     * 添加会员等级
     */
    @POST("admin/shop_customer_rank_add.qdy")
    Observable<BaseResult> shop_customer_rank_add(@Body BodyData body);

    /**
     * 会员等级列表
     */
    @GET("admin/shop_customer_rank_list.qdy")
    Observable<BaseResult<BaseListResult<CustomerRank>>> shop_customer_rank_list(@Query("shop_id") String shop_id);

    /**
     * 会员等级列表
     */
    @GET("admin/shop_customer_rank_list.qdy")
    Observable<Huiyuan> gethuiyuan(@Query("shop_id") String shop_id);

    /**
     * 删除会员等级
     */
    @GET("admin/shop_customer_rank_delete.qdy")
    Observable<BaseResult> shop_customer_rank_delete(@Query("shop_id") String shop_id, @Query("id") String id);

    /**
     * 修改会员等级
     */
    @POST("admin/shop_customer_rank_edit.qdy")
    Observable<BaseResult> shop_customer_rank_edit(@Query("shop_id") String shop_id, @Query("id") String id, @Body BodyData body);

    /**
     * 获取分佣详情
     */
    @POST("admin/get_commission_detail.qdy")
    Observable<CommissionBean> getCommission(@Query("shop_id") String shop_id);

    /**
     * 更新分佣
     */
    @POST("admin/update_distribution_commission.qdy")
    Observable<ResponseBody> update_distribution_commission(@Query("shop_id") String shop_id,
                                                            @Body BodyData body);

    /**
     * 提交反馈意见
     */
    @POST("admin/user_feedback.qdy")
    Observable<ResponseBody> user_feedback(@Query("shop_id") String shop_id,
                                           @Body BodyData body);

    /**
     * 获取支付方式统计
     */
    @GET("admin/payment_analysis.qdy")
    Observable<FxBean>
    getfx(@Query("shop_id") String shop_id, @Query("time") String time,
          @Query("admin_uin") String admin_uin, @Query("order_type") String order_type,
          @Query("start_time") String start_time,
          @Query("end_time") String end_time);

    /**
     * 供应商列表
     */
    @GET("admin/provider_list.qdy")
    Observable<BaseResult<BaseListResult<SupplierBean>>> supplierList(@Query("shop_id") String shop_id, @Query("per_page") int per_page, @Query("page") int page);

    /**
     * 编辑供应商
     */
    @GET("admin/provider_edit.qdy")
    Observable<BaseResult> editSupplier(@Query("id") String id, @Query("shop_id") String shop_id, @Query("company_name") String company_name,
                                        @Query("contact_persion") String contact_persion, @Query("contact_tel") String contact_tel, @Query("area_id") String area_id, @Query("area_path") String area_path,
                                        @Query("area_path_cn") String area_path_cn, @Query("address") String address, @Query("ext") String ext);

    /**
     * 添加供应商
     */
    @GET("admin/provider_add.qdy")
    Observable<BaseResult> addSupplier(@Query("shop_id") String shop_id, @Query("company_name") String company_name,
                                       @Query("contact_persion") String contact_persion, @Query("contact_tel") String contact_tel, @Query("area_id") String area_id, @Query("area_path") String area_path,
                                       @Query("area_path_cn") String area_path_cn, @Query("address") String address, @Query("ext") String ext);

    /**
     * 供应商详情
     */
    @GET("admin/business_get_provider.qdy")
    Observable<SupplierDetailBean> getSupplierDetail(@Query("shop_id") String shop_id, @Query("provider_id") int provider_id);

    /**
     * 单位列表
     */
    @GET("admin/get_unit.qdy")
    Observable<BaseResult<List<Unit>>> get_unit(@Query("shop_id") String shop_id);

    /**
     * 添加单位
     */
    @POST("admin/add_shop_unit.qdy")
    Observable<ResponseBody> addunit(@Query("shop_id") String shop_id, @Body BodyData body);

    /**
     * 店铺商品分类
     */
    @GET("admin/shop_goods_cat_list.qdy")
    Observable<BaseResult<List<ShopGoodsTypeBean>>> shopGoodsType(@Query("type") String type, @Query("shop_id") String shop_id);

    /**
     * 添加店铺商品分类
     */
    @POST("admin/shop_goods_cat_add.qdy")
    Observable<BaseResult> addShopGoodsCatType(@Body BodyData body);

    /**
     * 创建店铺商品分类
     */
    @GET("admin/shop_cat_create.qdy")
    Observable<BaseResult> addShopGoodsType(@Query("shop_id") String shop_id, @Query("pid") int pid,
                                            @Query("cat_name") String cat_name, @Query("cat_icon") String cat_icon,
                                            @Query("sort") int sort);

    /**
     * 修改店铺商品分类
     */
    @GET("admin/shop_goods_cat_edit.qdy")
    Observable<BaseResult> changeShopGoodsType(@Query("shop_id") String shop_id, @Query("pid") int pid,
                                               @Query("cat_name") String cat_name, @Query("cat_icon") String cat_icon,
                                               @Query("sort") int sort, @Query("id") int id);

    /**
     * 删除店铺商品分类
     */
    @GET("admin/shop_goods_cat_delete.qdy")
    Observable<BaseResult> deleteShopGoodsType(@Query("shop_id") String shop_id, @Query("id") int id);

    /**
     * 备注组列表
     */
    @GET("admin/goods_remark_group_list.qdy")
    Observable<BaseResult<BaseListResult<RemarkGroupBean>>> remarkGroupList(@Query("shop_id") String shop_id,
                                                                           @Query("per_page") int per_page,
                                                                           @Query("page") int page);

    /**
     * 添加备注组
     */
    @POST("admin/goods_remark_group_add.qdy")
    Observable<BaseResult> addRemarkGroup(@Body BodyData body);

    /**
     * 编辑备注组
     */
    @GET("admin/goods_remark_group_edit.qdy")
    Observable<BaseResult> bianJiRemarkGroup(@Query("shop_id") String shop_id, @Query("remark_group_id") int remark_group_id,
                                             @Query("group_name") String group_name, @Query("group_remark") String group_remark);

    /**
     * 删除备注组
     */
    @GET("admin/goods_remark_group_del.qdy")
    Observable<BaseResult> deleteRemarkGroup(@Query("shop_id") String shop_id, @Query("remark_group_id") int remark_group_id);

    /**
     * 备注分类列表
     */
    @GET("admin/goods_remark_cat_list.qdy")
    Observable<BaseResult<List<RemarkFenLeiBean>>> remarkGroupFenLeiList(@Query("shop_id") String shop_id,
                                                                         @Query("remark_group_id") int remark_group_id);

    /**
     * 添加备注分类
     */
    @GET("admin/goods_remark_cat_add.qdy")
    Observable<BaseResult> addRemarkGroupFenLei(@Query("shop_id") String shop_id, @Query("remark_cat_name") String remark_cat_name,
                                                @Query("is_signal") int is_signal, @Query("remark_name") String remark_name,
                                                @Query("remark_group_id") int remark_group_id);

    /**
     * 编辑备注分类
     */
    @GET("admin/goods_remark_cat_edit.qdy")
    Observable<BaseResult> bianJiRemarkGroupFenLei(@Query("shop_id") String shop_id, @Query("remark_cat_id") int remark_cat_id,
                                                   @Query("remark_cat_name") String remark_cat_name, @Query("is_signal") int is_signal,
                                                   @Query("remark_group_id") int remark_group_id);

    /**
     * 删除备注分类
     */
    @GET("admin/goods_remark_cat_del.qdy")
    Observable<BaseResult> deleteRemarkGroupFenLei(@Query("shop_id") String shop_id, @Query("remark_cat_id") int remark_cat_id);

    /**
     * 添加备注项
     */
    @GET("admin/goods_remark_item_add.qdy")
    Observable<BaseResult> addRemarkXiang(@Query("shop_id") int shop_id, @Query("remark_group_id") int remark_group_id,
                                          @Query("remark_cat_id") int remark_cat_id, @Query("remark_name") String remark_name,
                                          @Query("remark_price") float remark_price);

    /**
     * 编辑备注项
     */
    @GET("admin/goods_remark_item_edit.qdy")
    Observable<BaseResult> bianJiRemarkXiang(@Query("shop_id") int shop_id, @Query("remark_group_id") int remark_group_id,
                                             @Query("remark_cat_id") int remark_cat_id, @Query("remark_id") int remark_id,
                                             @Query("remark_name") String remark_name, @Query("remark_price") float remark_price);

    /**
     * 删除备注项
     */
    @GET("admin/goods_remark_item_del.qdy")
    Observable<BaseResult> deleteRemarkXiang(@Query("shop_id") int shop_id, @Query("remark_group_id") int remark_group_id,
                                             @Query("remark_cat_id") int remark_cat_id, @Query("remark_id") int remark_id);

    /**
     * 导购员销售统计
     */
    @POST("admin/sales_uin.qdy")
    Observable<DaoguoyuanBean> sales_uin(@Query("shop_id") String shop_id, @Query("start_time") String start_time, @Query("end_time") String end_time);

    /**
     * 得到积分商品列表
     */
    @GET("admin/get_exchange_goods_list.qdy")
    Observable<Jifenbean> getjifenlist(@Query("shop_id") String shop_id);

    /**
     * 添加积分商品
     */
    @POST("admin/add_exchange_goods.qdy")
    Observable<ResponseBody> addjifenshangpin(@Query("shop_id") String shop_id, @Body BodyData body);

    /**
     * 积分兑换
     */
    @POST("admin/exchange_points_goods.qdy")
    Observable<ResponseBody> jifenduihuan(@Query("shop_id") String shop_id, @Body BodyData body);

    /**
     * 添加轮播图
     */
    @POST("admin/shop_banner_add.qdy")
    Observable<ResponseBody> shop_banner_add(@Body BodyData body);

    /**
     * 删除轮播图
     */
    @GET("admin/shop_banner_delete.qdy")
    Observable<ResponseBody> shop_banner_delete(@Query("shop_id") String shop_id, @Query("id") int id);

    /**
     * 编辑轮播图
     */
    @POST("admin/shop_banner_edit.qdy")
    Observable<ResponseBody> shop_banner_edit(@Query("shop_id") String shop_id, @Query("id") int id, @Body BodyData body);

    /**
     * 轮播图列表
     */
    @POST("admin/shop_banner_list.qdy")
    Observable<Shop_banner_list_Bean> shop_banner_list(@Query("shop_id") String shop_id, @Query("per_page") int per_page,
                                                       @Query("page") int page, @Query("position_type") int position_type);

    /**
     * 删除商品
     */
    @POST("admin/delete_goods_info.qdy")
    Observable<ResponseBody> deleteGood(@Query("shop_id") String shop_id, @Body BodyData body);

    /**
     * 添加店铺支付配置
     */
    @POST("admin/add_shop_pay_config.qdy")
    Observable<ResponseBody> add_shop_pay_config(@Query("shop_id") String shop_id, @Body BodyData body);

    /**
     * 添加支付通道
     */
    @POST("admin/payment_add.qdy")
    Observable<ResponseBody> payment_add(@Body BodyData body);

    /**
     * 获取支付通道列表
     */
    @POST("admin/payment_list.qdy")
    Observable<PayListBean> payment_list(@Query("shop_id") String shop_id);

    /**
     * 修改支付通道
     */
    @POST("admin/payment_edit.qdy")
    Observable<ResponseBody> payment_edit(@Query("shop_id") String shop_id, @Query("id") String id, @Body BodyData body);

    /**
     * 获取店铺账户支付模式
     */
    @POST("admin/sys_payment_list.qdy")
    Observable<PayListtBean> sys_payment_list(@Query("shop_id") String shop_id);


    /**
     * The value ends in a slash, so it can be joined directly with USERHEAD or BUSINESS and then a
     * file name. For example, WELCOME_PIC + USERHEAD + "a.jpg" gives this prefix followed by
     * user/avatar/a.jpg. A resulting full address can be passed to downloadPicFromNet.
     */
    String WELCOME_PIC = "http://cdn.shop-backend.example/";//正式七牛云图片服务器 访问前缀
    /**
     * There is no leading slash because WELCOME_PIC already ends with one. Adding a leading slash
     * here would put a double slash in every avatar URL.
     */
    String USERHEAD = "user/avatar/";//存在七牛云 服务器的 用户头像的 命名空间  ,生成url 路径是 WELCOME_PIC + USERHEAD+头像名字
    /**
     * Logos sit under a different prefix from avatars, so the same file name can be used in both
     * places without the two clashing. The same no-leading-slash rule as USERHEAD applies.
     */
    String BUSINESS = "upload/business/";//存在七牛云 服务器的 店铺 Logo的 命名空间  ,生成url 路径是 HttpApi.WELCOME_PIC + HttpApi.BUSINESS+头像名字
    /**
     * app 更新
     */
    String UPDATA_URL = "http://203.0.113.10:9010/downloadFile/patch";

    @GET
    Observable<ResponseBody> downloadPicFromNet(@Url String fileurl);

}
