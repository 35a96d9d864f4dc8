/*
 * Shows a shop's basic settings, lets the user edit them and posts them back to the server.
 * onCreate binds the views and calls getData, which fetches the settings for the current user,
 * keeps the response in shopSettingBeanaaa and fills the widgets through bindDate. Action sheets,
 * a color popup and two child screens change labels and fields. A result from the more-settings
 * screen also starts a chain of up to three area lookups that fills area_path and areaid, and a
 * picked or captured logo is uploaded to object storage with its URL kept in imagePath. onSubmit
 * reads the widgets and these fields, falls back to the loaded bean wherever nothing new was
 * chosen, and posts one DianpushezhiBean as JSON.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.AreaBean;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.DianpushezhiBean;
import com.renrotro.guanjia.bean.ImagePath;
import com.renrotro.guanjia.bean.ShopSettingBean;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.util.SharedPreferencesUtil;
import com.renrotro.guanjia.util.TypeTransformUtil;
import com.renrotro.guanjia.widget.SelectColor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;
import com.suke.widget.SwitchButton;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * 店铺基础设置
 */

public class ShopBasicSettingActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.tv_right_txt)
    TextView tv_right_txt;
    @Bind(R.id.iv_shop_logo)
    ImageView iv_shop_logo;
    @Bind(R.id.edit_shop_name)
    EditText edit_shop_name;

    @Bind(R.id.tv_yingye_time)
    TextView tv_yingye_time;
    @Bind(R.id.swb_yingye)
    SwitchButton swb_yingye;
    @Bind(R.id.swb_wangdian)
    SwitchButton swb_wangdian;
    @Bind(R.id.swb_cunxiaoshou)
    SwitchButton swb_cunxiaoshou;
    @Bind(R.id.swb_rukushenhe)
    SwitchButton swb_rukushenhe;
    @Bind(R.id.swb_pandianshenhe)
    SwitchButton swb_pandianshenhe;
    @Bind(R.id.tv_chengben_tpye)
    TextView tv_chengben_tpye;
    @Bind(R.id.tv_shouyin_jianmian_type)
    TextView tv_shouyin_jianmian_type;
    @Bind(R.id.tv_goods_type)
    TextView tv_goods_type;
    @Bind(R.id.tv_moling_type)
    TextView tv_moling_type;
    @Bind(R.id.tvtiaomaleixin)//商品打印条码类型
            TextView tvtiaomaleixin;
    @Bind(R.id.xiaochengxubanben)
    TextView xiaochengxubanben;

    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.swb_denji)
    SwitchButton swb_denji;
    @Bind(R.id.swb_xiaofei)
    SwitchButton swb_xiaofei;
    /**
     * yy's state is not part of the server settings. bindDate reads it from SharedPreferences
     * under the key "yy", and the listener in onCreate writes it back there.
     */
    @Bind(R.id.yy)
    SwitchButton yy;
    /**
     * xiaofei1/jifen1 hold the money and score of the rank-score ratio, and xiaofei2/jifen2 hold
     * those of the user-score ratio. bindDate fills them from the loaded maps, and onSubmit sends
     * their raw text.
     */
    @Bind(R.id.xiaofei1)
    EditText xiaofei1;
    @Bind(R.id.jifen1)
    EditText jifen1;

    @Bind(R.id.xiaofei2)
    EditText xiaofei2;
    @Bind(R.id.jifen2)
    EditText jifen2;
    /**
     * Swatch showing the theme color. Its background is the only visible form of the value, while
     * the picked hex string is kept in color.
     */
    @Bind(R.id.img_color)
    ImageView img_color;
    @Bind(R.id.parent)
    LinearLayout parent;
    @Bind(R.id.tv_peisongfanshi)//配送方式
            TextView tv_peisongfanshi;
    @Bind(R.id.peisong)//起送金额
            EditText peisong;
    @Bind(R.id.yunfei)//满多少免运费
            EditText yunfei;
    /**
     * onSubmit only proceeds when this text parses to an integer from 20 to 29. The text itself,
     * not the parsed number, is what gets sent.
     */
    @Bind(R.id.editchengzhongtiaomaqishiwei)
    EditText editchengzhongtiaomaqishiwei;
    /**
     * Created lazily by getTakePhoto. onCreate calls that method first, which is what lets
     * onSetShopImage's capture branch use the field directly.
     */
    private TakePhoto takePhoto;
    /**
     * Set only when a permission check answers WAIT, so that onRequestPermissionsResult can resume
     * that TakePhoto call after the user responds.
     */
    InvokeParam invokeParam;
    String color;//选中的颜色
    private String address;//地址
    private String addressDetail;
    private String shopname;
    /**
     * shop_phone and shop_QQ stay null until a result comes back from ShopSettingActivity.
     * onSubmit treats both being null as "no new contact or address data" and sends the loaded
     * values instead.
     */
    private String shop_phone;//商家电话
    private String shop_QQ;//商家QQ
    private String shop_jianjie;//商家简介
    /**
     * Both hold "HH:mm" strings. They come from characters 11 to 15 of the server timestamps in
     * bindDate, or from CheckTimesActivity's result, and onSubmit splices them back after the
     * loaded date part.
     */
    private String service_start_time;//营业开始时间
    private String service_end_time;//营业结束时间
    private int service_status = 1;//店式营业状态，0休息 1营业
    /**
     * onSubmit rewrites online_shop, inventory_apply, godown_entry_apply and allow_negative_stock
     * from their switches. The action sheets set cost_calcuation, total_price_reduction_type and
     * shop_goods_type, but onSubmit derives the values it sends from the label texts.
     */
    private int online_shop;//网店运营
    private int total_price_reduction_type;//收银总价减免类型 0 优惠金额 1 惠后金额
    private int inventory_apply;//盘点审核状态
    private int cost_calcuation;//商品成本核算类型， 0先进先出  1后进先出  2移动平均
    private int godown_entry_apply;//入库审核状态，补充库存
    private int allow_negative_stock;//存销售，允许负库存（0不允许 1允许）
    private int shop_goods_type;//全部商品计价方式 0默认 1默认计件 2默认称重 3全部计件 4全部称重
    int postiaomaleixin = -1;//称重条码类型默认值
    /**
     * initOss builds this on the first successful photo result, and later uploads reuse it.
     */
    OSS oss;
    /**
     * The last loaded settings; null until getData's onNext runs. onSubmit refuses to save without
     * it, takes its fallback values from it, and onMore passes it to ShopSettingActivity.
     */
    ShopSettingBean shopSettingBeanaaa;
    /**
     * Starts empty in onCreate. Its url is non-null only after an upload succeeds, and onSubmit
     * uses that to choose between the new logo and the loaded one.
     */
    ImagePath imagePath;
    AreaBean areaBean;
    /**
     * Created on the first selectColor call and reused afterwards, so the picker and its listener
     * are set up once.
     */
    PopupWindow popupWindow;
    int pos = -1;//小程序版本
    /**
     * -1 means nothing was picked in this session; onSubmit then leaves delivery_type unset on the
     * bean it sends.
     */
    int deliveryTypeIndex = -1;//配送方式

    /**
     * Order matters here: ButterKnife.bind must precede any use of the bound fields, and
     * getTakePhoto().onCreate hands TakePhoto the saved state before the user can pick an image.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_basic_setting);
        ButterKnife.bind(this);
        title_name.setText("店铺基础设置");
        tv_right_txt.setText("保存");
        tv_right_txt.setVisibility(View.VISIBLE);
        getTakePhoto().onCreate(savedInstanceState);
        refreshLayout.setRefreshHeader(new FalsifyHeader(activity));
        refreshLayout.setRefreshFooter(new FalsifyFooter(activity));
        imagePath = new ImagePath();
        areaBean = new AreaBean();
        yy.setChecked(false);
        getData();

        yy.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Written on every toggle, so the stored value follows the switch at once instead
                // of waiting for save.
                SharedPreferencesUtil.putBoolean(App.getContext(), "yy", isChecked);
            }
        });
    }

    /**
     * State shared by the area lookup chain. index is the position in the split address currently
     * being matched, area_path collects the matched ids joined by '*', and areaid ends up as the
     * last level's id. onActivityResult resets area_path and index before it starts a chain.
     */
    String area_path = "";
    String area_path_cn = "";
    String areaid = "";
    int index = 0;
    //解析地址

    private void getAreaBeanP(int ii, String[] splitadd) {
        // First of three chained lookups. getarea(ii) lists the children of area ii (0 for the top
        // level), and the entry whose name equals splitadd[index] starts the next level. Example:
        // for names P C D, where P has id 11, C has id 1101 and D has id 110102, area_path becomes
        // "11*1101*110102" and areaid becomes "110102".
        HttpMethods.getInstance().getHttpApi().getarea(ii)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AreaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AreaBean value) {
                        // The id is appended after the child request has been started. This still
                        // runs first, because the child's result is only delivered later on the
                        // main thread, so the ids end up in level order.
                        for (int i = 0; i < value.getData().size(); i++) {
                            if (value.getData().get(i).getAreaName().equals(splitadd[index].trim())) {
                                getAreaBeanC(value.getData().get(i).getId(), splitadd);
                                area_path += value.getData().get(i).getId() + "*";
                            }
                        }
                        // index++ runs before the child level's result is handled, so the child
                        // compares against splitadd[1]. If no name matched, no child request is
                        // made and the chain ends with area_path holding only the levels found so
                        // far.
                        index++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        onAreaError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Second level: does the same matching against splitadd[index], now 1, hands the match to
     * getAreaBean and advances index to 2.
     */
    private void getAreaBeanC(int ii, String[] splitadd) {
        HttpMethods.getInstance().getHttpApi().getarea(ii)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AreaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AreaBean value) {
                        for (int i = 0; i < value.getData().size(); i++) {
                            if (value.getData().get(i).getAreaName().equals(splitadd[index].trim())) {
                                getAreaBean(value.getData().get(i).getId(), splitadd);
                                area_path += value.getData().get(i).getId() + "*";

                            }
                        }
                        index++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        onAreaError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Last level: appends the matched id without a trailing '*' and stores it in areaid, which
     * onSubmit parses into area_id.
     */
    private void getAreaBean(int ii, String[] splitadd) {
        HttpMethods.getInstance().getHttpApi().getarea(ii)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AreaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AreaBean value) {
                        for (int i = 0; i < value.getData().size(); i++) {
                            if (value.getData().get(i).getAreaName().equals(splitadd[index].trim())) {
                                area_path += value.getData().get(i).getId();
                                areaid = value.getData().get(i).getId() + "";


                            }
                        }
                        // Reset so that the next chain, started by another result from
                        // ShopSettingActivity, begins at the first name.
                        index = 0;
                    }

                    @Override
                    public void onError(Throwable e) {
                        onAreaError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs from onError at any of the three lookup levels. Clearing areaid makes onSubmit take
     * area_id from App's shop info, and nulling both phone and QQ is the exact condition onSubmit
     * checks before using the loaded contact and address fields.
     */
    private void onAreaError() {
        // Without a full area path the returned values are dropped and the loaded ones are saved.
        index = 0;
        areaid = "";
        shop_phone = null;
        shop_QQ = null;
        showToast("获取地区失败,请重新选择店铺地址");
    }

    /**
     * Loads the settings for the current user's uin. The loading dialog is closed by bindDate's
     * timer on success or directly in onError; after an error shopSettingBeanaaa stays null, so
     * save only shows a toast.
     */
    private void getData() {
        showLoadingDialog();
        // The request runs on the io scheduler and results are observed on the main thread, so
        // bindDate can touch views.
        HttpMethods.getInstance().getHttpApi().getShopSetting(App.getInstance().getUser_2().getUin())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopSettingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShopSettingBean value) {
                        bindDate(value);
                        shopSettingBeanaaa = value;
                    }

                    @Override
                    public void onError(Throwable e) {
                        closeLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Starts MainActivity instead of calling finish() on this screen.
     */
    @OnClick(R.id.ll_back)
    public void onBack() {
        startActivity(MainActivity.class);
    }

    /**
     * Position 0 picks one image from the gallery. Any other position captures a photo into a
     * timestamped .jpg under temp/ on external storage and crops it with TakePhoto's own cropper.
     * Both paths end in takeSuccess or takeFail.
     */
    @OnClick(R.id.iv_shop_logo)
    public void onSetShopImage() {
        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this, new String[]{"从相册选择", "拍照"}, new View(this));
        actionSheetDialog.isTitleShow(false);
        actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) { //从相册选择
                    getTakePhoto().onPickMultiple(1);
                } else //拍照
                {
                    // The parent directory is created first because the capture writes to the file
                    // URI built from this path.
                    File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                    if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                    Uri imageUri = Uri.fromFile(file);
                    takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
                }
                actionSheetDialog.dismiss();
            }
        });
        actionSheetDialog.show();
    }

    /**
     * 小程序版本
     */
    @OnClick(R.id.xiaochenxu)
    public void xiaochenxu() {
        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this, new String[]{"基础版本", "营销版本", "支付版本"}, new View(this));
        actionSheetDialog.isTitleShow(false);
        actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the label and pos change. onSubmit maps the label text back to 0, 1 or 2,
                // in the same order as program_type in bindDate.
                if (position == 0) {
                    xiaochengxubanben.setText("基础版本");
                    pos = 0;
                } else if (position == 1) {
                    xiaochengxubanben.setText("营销版本");
                    pos = 1;
                } else if (position == 2) {
                    xiaochengxubanben.setText("支付版本");
                    pos = 2;
                }

                actionSheetDialog.dismiss();

            }
        });
        actionSheetDialog.show();
    }

    /**
     * 条码类型
     */
    @OnClick(R.id.tiaomaleixin)
    public void tiaomaleixin() {
        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this, new String[]{"称重码", "金额码"}, new View(this));
        actionSheetDialog.isTitleShow(false);
        actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The picked index is both the label choice and the weigh_type sent: 0 for the
                // weight code and 1 for the amount code.
                if (position == 0) {
                    tvtiaomaleixin.setText("称重码");
                    postiaomaleixin = 0;
                } else if (position == 1) {
                    tvtiaomaleixin.setText("金额码");
                    postiaomaleixin = 1;
                }

                actionSheetDialog.dismiss();

            }
        });
        actionSheetDialog.show();
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // TakePhotoInvocationHandler wraps the implementation so that each call first passes
        // through invoke() for a permission check. Compression uses the library's default config,
        // and the true flag also shows its compression dialog.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
            takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), true);
        }
        return takePhoto;
    }

    //裁剪参数
    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // Uses TakePhoto's built-in crop screen; no aspect ratio or output size is set.
        builder.setWithOwnCrop(true);
        return builder.create();
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void takeSuccess(TResult result) {
        // initOss must run before upLoad, which calls oss directly. Each returned image is
        // uploaded in turn, and both the single-pick gallery and the capture flow return one.
        initOss();//初始化阿里云配置和获取授权信息
        for (int i = 0; i < result.getImages().size(); i++) {
            upLoad(result.getImages().get(i).getOriginalPath());
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    /**
     * Builds the OSS client once from the endpoint and the access key pair held in App's system
     * settings. Later calls keep the existing client even if those settings change.
     */
    public void initOss() {
        if (oss == null) {
            String endpoint = App.getInstance().getSystemSet().getSysOssEndpoint();
            App.getInstance().getSystemSet().getSysOssEndpoint();
            //明文AccessKey鉴权
            OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(
                    App.getInstance().getSystemSet().getSysOssAccesskey(),
                    App.getInstance().getSystemSet().getSysOssAccesskeysecret());

            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
            conf.setSocketTimeout(15 * 1000); // socket超时15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
            conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
            oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        }
    }

    /**
     * Uploads under the key upload/business/<shop_sn>_1_<time>_shop_logo.png. The loading dialog
     * cannot be cancelled while the upload runs, and both callbacks close it.
     */
    private void upLoad(final String path) {
        showLoadingDialogNotCancel();
        // time is captured once so that the public URL built after success names the same object
        // as the put request.
        final long time = System.currentTimeMillis();
        PutObjectRequest put = new PutObjectRequest(App.getInstance().getSystemSet().getSysOssBucket(), "upload/business/" + App.getInstance().getUser_2().getShop_sn() + "_1_" + time + "_shop_logo.png", path);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize,
                                   long totalSize) {
            }
        });
        // The OSS SDK delivers these callbacks off the main thread, so the success path re-emits
        // through an Observable observed on the main thread before it touches views.
        // bindToLifecycle drops that emission once the activity's lifecycle has ended.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                closeLoadingDialog();
                loge("------------------");
                loge("      " + request.getBucketName());
                loge("      " + request.getObjectKey());
                loge("------------------");
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        emitter.onNext("load");
                    }
                }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(String str) {
                                // imagePath is replaced, not updated. path is the local file shown
                                // in the logo view, url is the storage domain plus the object key,
                                // and only url is sent on save.
                                imagePath = new ImagePath();
                                imagePath.setPath(path);
                                imagePath.setUrl(App.getInstance().getSystemSet().getSysOssDomain() + "/" + "upload/business/" + App.getInstance().getUser_2().getShop_sn() + "_1_" + time + "_shop_logo.png");
                                Glide.with(activity).load(imagePath.getPath()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(iv_shop_logo);
                                loge("图片 path :" + imagePath.getPath());
                                loge("图片 url :" + imagePath.getUrl());
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            // Either exception may be null, and both are only logged. imagePath is left as it was,
            // so a later save keeps the previous logo.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    loge("ErrorCode" + serviceException.getErrorCode());
                    loge("RequestId" + serviceException.getRequestId());
                    loge("HostId" + serviceException.getHostId());
                    loge("RawMessage" + serviceException.getRawMessage());
                }
                closeLoadingDialog();
                showToast("上传图片失败");
            }
        });

    }

    /**
     * Called by the invocation handler before each TakePhoto action. On WAIT the pending call is
     * stored so that the permission result can continue it.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the stored invokeParam so that TakePhoto can go on with the waiting action, or
        // report failure through this listener, depending on the answer.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto write its state into the same bundle that onCreate later passes back to
        // getTakePhoto().onCreate.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first because its own gallery, capture and crop requests
        // also return here. The branches below handle ShopSettingActivity (111 as both request and
        // result code) and CheckTimesActivity (request 0 with RESULT_OK).
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        if (resultCode == 111 && data != null && requestCode == 111) {
            address = data.getStringExtra("address");
            // The address must be three space-separated names. Any other count stops here, before
            // phone, QQ, description and detail address are stored.
            String[] split = address.split(" ");
            if (split.length != 3) {
                showToast("店铺地址选择格式错误");
                return;
            }
            shop_phone = data.getStringExtra("phone");
            shop_jianjie = data.getStringExtra("jianjie");
            shop_QQ = data.getStringExtra("qq");
            addressDetail = data.getStringExtra("addressDetail");
            // Uses the same '*' separator as area_path, so "P C D" becomes "P*C*D".
            area_path_cn = split[0] + "*" + split[1] + "*" + split[2];
            // The lookups append the ids to area_path, which starts empty on each return.
            area_path = "";
            index = 0;
            // Starts the lookup at parent id 0. area_path and areaid are filled asynchronously by
            // up to three requests after this method returns.
            getAreaBeanP(0, split);

        } else if (resultCode == RESULT_OK && data != null && requestCode == 0) {
            service_start_time = data.getStringExtra("start_time");
            service_end_time = data.getStringExtra("end_time");
            // Shows the picked range as "start-end", for example "08:30-21:00".
            tv_yingye_time.setText(service_start_time + "-" + service_end_time);
        }
    }

    /**
     * Copies the loaded settings into the widgets and into the fields that onSubmit and the
     * pickers read. For service_status, weigh_type, delivery_type and program_type, codes outside
     * the handled ones leave the widget as it was, while the other switches treat any non-zero
     * value as on.
     */
    private void bindDate(ShopSettingBean bean) {

        if (SharedPreferencesUtil.getBoolean(App.getContext(), "yy", false)) {
            yy.setChecked(true);
        } else {
            yy.setChecked(false);
        }

        //营业状态
        if (0 == bean.getData().getService_status()) {
            swb_yingye.setChecked(false);
        } else if (1 == bean.getData().getService_status()) {
            swb_yingye.setChecked(true);
        }

        Glide.with(this).load(bean.getData().getLogo()).apply(new RequestOptions().error(R.drawable.no_img).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(iv_shop_logo);
        edit_shop_name.setText(bean.getData().getShopname());
        //营业时间
        if (bean.getData().getService_start_time() == null) {
            tv_yingye_time.setText("");
        } else if (bean.getData().getService_end_time() == null) {
            tv_yingye_time.setText("");
        } else {
            // The server times are full timestamps, and characters 11 to 15 are the HH:mm part, so
            // "yyyy-MM-dd 08:30:00" gives "08:30". A value shorter than 16 characters makes
            // substring throw.
            service_start_time = bean.getData().getService_start_time().substring(11, 16);
            service_end_time = bean.getData().getService_end_time().substring(11, 16);
            tv_yingye_time.setText(service_start_time + "-" + service_end_time);
        }

        //网点运营
        if (0 == bean.getData().getOnline_shop()) {
            swb_wangdian.setChecked(false);
        } else {
            swb_wangdian.setChecked(true);
        }
        //商品打印条码类型获取
        if (0 == bean.getData().getWeigh_type()) {
            tvtiaomaleixin.setText("称重码");
            postiaomaleixin = 0;
        } else if (1 == bean.getData().getWeigh_type()) {
            tvtiaomaleixin.setText("金额码");
            postiaomaleixin = 1;
        }
        editchengzhongtiaomaqishiwei.setText(bean.getData().getWeigh_code());
        //配送方式
        if (bean.getData().getDelivery_type() == 0) {//0：不配送
            tv_peisongfanshi.setText("不配送");
        } else if (bean.getData().getDelivery_type() == 1) {//1：配送
            tv_peisongfanshi.setText("配送");
        } else if (bean.getData().getDelivery_type() == 2) {//2：快递
            tv_peisongfanshi.setText("快递");
        } else if (bean.getData().getDelivery_type() == 3) {//3. 同时启用配送和快递功能
            tv_peisongfanshi.setText("配送和快递");
        }

        //小程序版本
        if (bean.getData().getProgram_type() == 0) {//0：基础版本
            xiaochengxubanben.setText("基础版本");
        } else if (bean.getData().getProgram_type() == 2) {//2：支付版本
            xiaochengxubanben.setText("支付版本");
        } else if (bean.getData().getProgram_type() == 1) {//1：营销版本
            xiaochengxubanben.setText("营销版本");
        }
        //起送金额
        if (bean.getData().getStart_deliver_money().isEmpty()) {
            peisong.setText("0");
        } else {
            peisong.setText(bean.getData().getStart_deliver_money());
        }
        //满多少免运费
        if (bean.getData().getFull_deliver_money().isEmpty()) {
            yunfei.setText("0");
        } else {
            yunfei.setText(bean.getData().getFull_deliver_money());
        }
        //存销售，允许负库存（0不允许 1允许）
        if (0 == bean.getData().getAllow_negative_stock()) {
            swb_cunxiaoshou.setChecked(false);
        } else {
            swb_cunxiaoshou.setChecked(true);
        }
        //入库审核状态，补充库存
        if (0 == bean.getData().getGodown_entry_apply()) {
            swb_rukushenhe.setChecked(false);
        } else {
            swb_rukushenhe.setChecked(true);
        }
        //盘点审核状态
        if (0 == bean.getData().getInventory_apply()) {
            swb_pandianshenhe.setChecked(false);
        } else {
            swb_pandianshenhe.setChecked(true);
        }
        // TypeTransformUtil turns the stored codes into labels, and onSubmit later maps those
        // labels back to codes by exact text match.
        tv_chengben_tpye.setText(TypeTransformUtil.getChengBenType(bean.getData().getCost_calcuation()));
        tv_shouyin_jianmian_type.setText(TypeTransformUtil.getZongJiaJianMianType(bean.getData().getTotal_price_reduction_type()));
        tv_goods_type.setText(TypeTransformUtil.getGoodsType(bean.getData().getShop_goods_type()));
        tv_moling_type.setText(TypeTransformUtil.getMoLingType(bean.getData().getMoling_type()));
        //等级积分标志
        if (0 == bean.getData().getUse_rankscore()) {
            swb_denji.setChecked(false);
        } else {
            swb_denji.setChecked(true);
        }
        //积分比例
        Gson gson = new Gson();
        Map<String, Object> xiaofeimap = new HashMap<String, Object>();
        Map<String, Object> xuanchuanmap = new HashMap<String, Object>();
        // The ratio object is round-tripped through JSON into a plain map so that its money and
        // userscore entries can be read by key. Gson parses JSON numbers in such a map as Double,
        // so a numeric 10 would show as "10.0".
        xuanchuanmap = gson.fromJson(new Gson().toJson(bean.getData().getRankscore_ratio()), xuanchuanmap.getClass());
        if (xuanchuanmap != null && xuanchuanmap.get("money") != null) {
            xiaofei1.setText(xuanchuanmap.get("money").toString());
            jifen1.setText(xuanchuanmap.get("userscore").toString());
        }

        //消费积分标志
        if (0 == bean.getData().getUse_userscore()) {
            swb_xiaofei.setChecked(false);
        } else {
            swb_xiaofei.setChecked(true);
        }
        xiaofeimap = new HashMap<String, Object>();
        // The user-score ratio is parsed the same way, but only when it is non-null; otherwise
        // xiaofei2 and jifen2 keep their layout text.
        if (bean.getData().getUserscore_ratio() != null) {
            xiaofeimap = gson.fromJson(new Gson().toJson(bean.getData().getUserscore_ratio()), xuanchuanmap.getClass());
            if (xiaofeimap.get("money") != null) {
                xiaofei2.setText(xiaofeimap.get("money").toString());
                jifen2.setText(xiaofeimap.get("userscore").toString());
            }
        }
        // A missing or empty theme color shows white. A non-empty value must be a format
        // Color.parseColor accepts, such as #RRGGBB, or it throws IllegalArgumentException.
        if (bean.getData().getWx_theme_color() == null || bean.getData().getWx_theme_color().equals("")) {
            img_color.setBackgroundColor(Color.parseColor("#FFFFFF"));

        } else {
            img_color.setBackgroundColor(Color.parseColor(bean.getData().getWx_theme_color()));
        }

        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                closeLoadingDialog();
            }
        }, 1000);
    }

    @OnClick(R.id.ly_chengben_type)
    public void onChenBenType() {
        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this, new String[]{"先进先出", "后进先出", "移动平均"}, new View(this));
        actionSheetDialog.isTitleShow(false);
        actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The option index is the cost_calcuation code: 0 first-in-first-out, 1
                // last-in-first-out, 2 moving average. onSubmit maps the label text back to these
                // same codes.
                tv_chengben_tpye.setText(TypeTransformUtil.getChengBenType(position));
                cost_calcuation = position;
                actionSheetDialog.dismiss();
            }
        });
        actionSheetDialog.show();
    }

    @OnClick(R.id.ll_peisongfanshi)
    public void onDeliveryType() {
        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this, new String[]{"不配送", "配送", "快递", "配送和快递"}, new View(this));
        actionSheetDialog.isTitleShow(false);
        actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_peisongfanshi.setText(TypeTransformUtil.getChengBenType(position));
                // The index matches the delivery_type codes as bindDate reads them: 0 none, 1
                // delivery, 2 express, 3 both.
                deliveryTypeIndex = position;
                if (deliveryTypeIndex == 0) {
                    tv_peisongfanshi.setText("不配送");
                } else if (deliveryTypeIndex == 1) {
                    tv_peisongfanshi.setText("配送");
                } else if (deliveryTypeIndex == 2) {
                    tv_peisongfanshi.setText("快递");
                } else if (deliveryTypeIndex == 3) {
                    tv_peisongfanshi.setText("配送和快递");
                }
                actionSheetDialog.dismiss();
            }
        });
        actionSheetDialog.show();
    }

    @OnClick(R.id.ly_more)
    public void onMore() {
        // Passes the loaded bean to ShopSettingActivity and expects result code 111, which
        // onActivityResult handles. If getData has not finished, the bundle carries null.
        Intent intent = new Intent(activity, ShopSettingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", shopSettingBeanaaa);
        intent.putExtra("bundle", bundle);
        startActivityForResult(intent, 111);
    }

    @OnClick(R.id.ly_yingye_time)
    public void onYingYeTime() {
        // Passes the current HH:mm strings, which are null when the server had no times, and
        // expects start_time and end_time back with RESULT_OK.
        Intent intent = new Intent(activity, CheckTimesActivity.class);
        intent.putExtra("start", service_start_time);
        intent.putExtra("end", service_end_time);
        startActivityForResult(intent, 0);
    }


    @OnClick(R.id.ly_shouyin_jianmian_type)
    public void onJianMianType() {
        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this, new String[]{"优惠金额", "惠后金额"}, new View(this));
        actionSheetDialog.isTitleShow(false);
        actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Index 0 or 1 is the total_price_reduction_type code, discount amount or amount
                // after discount.
                tv_shouyin_jianmian_type.setText(TypeTransformUtil.getZongJiaJianMianType(position));
                total_price_reduction_type = position;
                actionSheetDialog.dismiss();
            }
        });
        actionSheetDialog.show();
    }

    @OnClick(R.id.ly_goods_type)
    public void onGongsType() {
        // The first option has an empty label so that indexes 1 to 4 line up with the
        // shop_goods_type codes. onSubmit sends 0 for any label it does not recognise.
        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this, new String[]{"", "默认计件", "默认称重", "全部计件", "全部称重"}, new View(this));
        actionSheetDialog.isTitleShow(false);
        actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_goods_type.setText(TypeTransformUtil.getGoodsType(position));
                shop_goods_type = position;
                actionSheetDialog.dismiss();
            }
        });
        actionSheetDialog.show();
    }

    @OnClick(R.id.ly_moling_type)
    public void onMoling() {
        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this, new String[]{"不抹零", "元", "角", "分"}, new View(this));
        actionSheetDialog.isTitleShow(false);
        actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the label changes; onSubmit derives moling_type from this text by exact
                // match, giving codes 0 to 3.
                tv_moling_type.setText(TypeTransformUtil.getMoLingType(position));
                actionSheetDialog.dismiss();
            }
        });

        actionSheetDialog.show();
    }

    @OnClick(R.id.ll_color)
    public void selectColor() {

        // The content view is inflated on every call, but only the one from the first call is
        // used, when the popup is created. Later calls just toggle that popup.
        View contentView = getLayoutInflater().inflate(R.layout.select_color_windows, null);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            final TextView tv_rgb = contentView.findViewById(R.id.tv_rgb);
            SelectColor cpv = contentView.findViewById(R.id.cpv);
            cpv.setOnColorChangedListenner(new SelectColor.OnColorChangedListenner() {
                @Override
                public void onColorChanged(int r, int g, int b) {
                    // Pure black (0, 0, 0) is ignored in both callbacks, so it is never stored in
                    // color.
                    if (r == 0 && g == 0 && b == 0) {
                        return;
                    }
                }

                @Override
                public void onMoveColor(int r, int g, int b) {
                    if (r == 0 && g == 0 && b == 0) {
                        return;
                    }
                    tv_rgb.setText("RGB:" + r + "," + g + "," + b);
                    color = toHexColor(r, g, b);
                    img_color.setBackgroundColor(Color.parseColor(color));
                }
            });

            // Together with the focusable flag passed to the constructor, this lets a touch
            // outside dismiss the popup.
            popupWindow.setOutsideTouchable(true);
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 计算16进制的颜色
     */
    private String toHexColor(int r, int g, int b) {
        // 如果超出RGB范围，置为最大值255
        if (r > 255) {
            r = 255;
        }
        if (g > 255) {
            g = 255;
        }
        if (b > 255) {
            b = 255;
        }
        // 如果超出RGB范围，置为最小值0
        if (r < 0) {
            r = 0;
        }
        if (g < 0) {
            g = 0;
        }
        if (b < 0) {
            b = 0;
        }
        // 拼装最终结果
        String hexR = checkColorValue(r);
        String hexG = checkColorValue(g);
        String hexB = checkColorValue(b);
        // Each channel is clamped to 0-255 and turned into two hex digits, so (255, 128, 0) gives
        // "ff", "80", "00" and "#ff8000", which Color.parseColor accepts.
        String hex = "#" + hexR + hexG + hexB;
        if (hex.length() < 7) {
            hex = "#000000"; // 容错性
        }
        return hex;
    }

    /**
     * 判断颜色的值
     */
    private String checkColorValue(int val) {
        String hex = Integer.toHexString(val);   // 转成16进制字符串
        // Values 0 to 15 give one hex digit, so the leading zero keeps the width at two; for
        // example, 8 becomes "08".
        if (val < 16) {
            hex = "0" + hex;
        }
        return hex;
    }

    /**
     * The save text only delegates to onSubmit.
     */
    @OnClick(R.id.tv_right_txt)
    public void save() {
        onSubmit();
    }

    /**
     * Builds the whole payload in one pass: switches become 0/1, labels are mapped back to codes
     * by exact text, and logo, contact, address and area values come either from this session or
     * from the loaded bean. It returns early with a toast if the settings never loaded, the
     * weigh-code start is outside 20-29, or the loaded times are too short to splice.
     */
    public void onSubmit() {

        if (shopSettingBeanaaa == null) {
            showToast("获取参数失败,请退出该页面重试");
            return;
        }
        if (swb_yingye.isChecked()) {
            service_status = 1;
        } else {
            service_status = 0;
        }

        if (swb_wangdian.isChecked()) {
            online_shop = 1;
        } else {
            online_shop = 0;
        }

        if (swb_cunxiaoshou.isChecked()) {
            allow_negative_stock = 1;
        } else {
            allow_negative_stock = 0;
        }

        if (swb_rukushenhe.isChecked()) {
            godown_entry_apply = 1;
        } else {
            godown_entry_apply = 0;
        }

        if (swb_pandianshenhe.isChecked()) {
            inventory_apply = 1;
        } else {
            inventory_apply = 0;
        }
        //称重条码起始位，非数字按超出范围处理
        int weighCodeStart;
        try {
            weighCodeStart = Integer.parseInt(editchengzhongtiaomaqishiwei.getText().toString());
        } catch (NumberFormatException e) {
            weighCodeStart = -1;
        }
        // Example: "25" passes, while "30", an empty field or "abc" (parsed as -1) stop the save.
        if (weighCodeStart>19&&weighCodeStart<30){

        }else{
            showToast("称重条码起始位范围是20-29");
            return;
        }
        //抹零类型
        CharSequence moling_type = tv_moling_type.getText();
        // A label that matches none of these keeps code 0; the cost type, reduction type and goods
        // type below default the same way.
        int mol_type = 0;
        if ("不抹零".equals(moling_type)) {
            mol_type = 0;
        } else if ("元".equals(moling_type)) {
            mol_type = 1;
        } else if ("角".equals(moling_type)) {
            mol_type = 2;
        } else if ("分".equals(moling_type)) {
            mol_type = 3;
        }
        //成本类型
        String cost_calcuation_type = tv_chengben_tpye.getText().toString();
        int cos_cal_type = 0;
        if ("先进先出".equals(cost_calcuation_type)) {
            cos_cal_type = 0;
        } else if ("后进先出".equals(cost_calcuation_type)) {
            cos_cal_type = 1;
        } else if ("移动平均".equals(cost_calcuation_type)) {
            cos_cal_type = 2;
        }
        //总价减免类型
        String total_price_reduction_type_04 = tv_shouyin_jianmian_type.getText().toString();
        int tot_reduc_type = 0;
        if ("优惠金额".equals(total_price_reduction_type_04)) {
            tot_reduc_type = 0;
        } else if ("惠后金额".equals(total_price_reduction_type_04)) {
            tot_reduc_type = 1;
        }
        //全部商品计价方式
        String shop_goods_type_01 = tv_goods_type.getText().toString();
        int shop_goo_type = 0;
        if ("默认计件".equals(shop_goods_type_01)) {
            shop_goo_type = 1;
        } else if ("默认称重".equals(shop_goods_type_01)) {
            shop_goo_type = 2;
        } else if ("全部计件".equals(shop_goods_type_01)) {
            shop_goo_type = 3;
        } else if ("全部称重".equals(shop_goods_type_01)) {
            shop_goo_type = 4;
        }

        //小程序版本
        String xiaochengxuban = xiaochengxubanben.getText().toString();
        // Unlike the other codes, an unmatched version label gives -1, and that value is sent as
        // is.
        int shop_program_type = -1;
        if ("基础版本".equals(xiaochengxuban)) {
            shop_program_type = 0;
        } else if ("支付版本".equals(xiaochengxuban)) {
            shop_program_type = 2;
        } else if ("营销版本".equals(xiaochengxuban)) {
            shop_program_type = 1;
        }

        //等级积分标志
        int use_rankscore = 0;
        if (swb_denji.isChecked()) {
            use_rankscore = 1;
        } else {
            use_rankscore = 0;
        }
        //消费积分标志
        int use_userscore = 0;
        if (swb_xiaofei.isChecked()) {
            use_userscore = 1;
        } else {
            use_userscore = 0;
        }

        DianpushezhiBean sendBean = new DianpushezhiBean();
        sendBean.setWeigh_code(editchengzhongtiaomaqishiwei.getText().toString());
        // Holds the loaded barcode type or the one picked in tiaomaleixin, and -1 when neither is
        // known.
        sendBean.setWeigh_type(postiaomaleixin);//条码类型，
        sendBean.setProgram_type(shop_program_type);
        //设置配送金额
        if (peisong.getText().toString().isEmpty()){
            sendBean.setStart_deliver_money("0");
        }else{
        sendBean.setStart_deliver_money(peisong.getText().toString());
        }

        if (yunfei.getText().toString().isEmpty()){
            sendBean.setFull_deliver_money("0");
        }else{
        sendBean.setFull_deliver_money(yunfei.getText().toString());
        }
       //配送方式
        if (deliveryTypeIndex != -1) {
            sendBean.setDelivery_type(deliveryTypeIndex);
        }
        sendBean.setShopname(edit_shop_name.getText().toString());
        // The uploaded URL wins, then a non-empty loaded logo, then an empty string.
        if (imagePath.getUrl() == null) {
            if (shopSettingBeanaaa.getData().getLogo() != null && !shopSettingBeanaaa.getData().getLogo().isEmpty())
                sendBean.setLogo(shopSettingBeanaaa.getData().getLogo());
            else {
                sendBean.setLogo("");
            }
        } else {
            sendBean.setLogo(imagePath.getUrl());
        }
        // Both null means no contact data from ShopSettingActivity is held, so all six contact and
        // address fields come from the loaded bean. Otherwise all six come from the returned
        // values and the area lookup.
        if (shop_phone == null && shop_QQ == null) {
            sendBean.setTel(shopSettingBeanaaa.getData().getTel());
            sendBean.setQq(shopSettingBeanaaa.getData().getQq());
            sendBean.setArea_path(shopSettingBeanaaa.getData().getArea_path());
            sendBean.setAddress(shopSettingBeanaaa.getData().getAddress());
            sendBean.setShop_desc(shopSettingBeanaaa.getData().getShop_desc());
            sendBean.setArea_path_cn(shopSettingBeanaaa.getData().getArea_path_cn());
        } else {
            //联系方式
            sendBean.setTel(shop_phone);
            sendBean.setQq(shop_QQ);
            //地址
            sendBean.setArea_path(area_path);
            sendBean.setAddress(addressDetail);
            //店铺简介
            sendBean.setShop_desc(shop_jianjie);
            sendBean.setArea_path_cn(area_path_cn);
        }
        sendBean.setWangwang("wangwang");

        // areaid is empty unless the last lookup level matched. In that case area_id comes from
        // App's shop info; otherwise the id written there is parsed.
        if (areaid.isEmpty()) {
            sendBean.setArea_id(App.getInstance().getShopInfoBean().getArea_id());
        } else {
            sendBean.setArea_id(Integer.parseInt(areaid));
        }

        //编辑营业时间
        sendBean.setService_status(service_status);
        String service_start_ti = shopSettingBeanaaa.getData().getService_start_time();
        String service_end_ti = shopSettingBeanaaa.getData().getService_end_time();
        // service_start_time is set once bindDate or the time screen has provided it. The first 11
        // characters of each loaded timestamp ("yyyy-MM-dd ") are kept and the picked HH:mm plus
        // ":00" is appended, so "08:30" becomes "yyyy-MM-dd 08:30:00".
        if (service_start_time != null) {
            if (service_start_ti == null || service_end_ti == null || service_start_ti.length() < 11 || service_end_ti.length() < 11) {
                showToast("获取参数失败,请退出该页面重试");
                return;
            }
            sendBean.setService_start_time(service_start_ti.substring(0, 11) + service_start_time + ":00");
            sendBean.setService_end_time(service_end_ti.substring(0, 11) + service_end_time + ":00");
        }
        sendBean.setOnline_shop(online_shop);
        sendBean.setGodown_entry_apply(godown_entry_apply);
        sendBean.setCost_calcuation(cos_cal_type);
        sendBean.setAllow_negative_stock(allow_negative_stock);
        sendBean.setTotal_price_reduction_type(tot_reduc_type);
        sendBean.setInventory_apply(inventory_apply);
        sendBean.setShop_goods_type(shop_goo_type);
        sendBean.setMoling_type(mol_type);
        sendBean.setUse_rankscore(use_rankscore);
        sendBean.setUse_userscore(use_userscore);

        DianpushezhiBean.ShopImgsBean shopImgsBean = new DianpushezhiBean.ShopImgsBean();
        DianpushezhiBean.RankscoreRatioBean rankscoreRatioBean = new DianpushezhiBean.RankscoreRatioBean();
        DianpushezhiBean.UserscoreRatioBean userscoreRatioBean = new DianpushezhiBean.UserscoreRatioBean();
        shopImgsBean.setShop_id(Integer.parseInt(App.getInstance().getUser_2().getShop_id()));
        // Repeats the logo choice made above and copies the result into shop_imgs' resource_url,
        // so the logo field and the image entry always carry the same value.
        if (imagePath.getUrl() == null) {
            if (shopSettingBeanaaa.getData().getLogo() != null) {
                sendBean.setLogo(shopSettingBeanaaa.getData().getLogo());
                shopImgsBean.setResource_url(shopSettingBeanaaa.getData().getLogo());
            } else {
                sendBean.setLogo("");
                shopImgsBean.setResource_url("");
            }
        } else {
            sendBean.setLogo(imagePath.getUrl());
            shopImgsBean.setResource_url(imagePath.getUrl());
        }
        shopImgsBean.setType("image");
        shopImgsBean.setTitle("title");
        shopImgsBean.setDesc("");
        // When the shop already has images, the entry carries the first one's id; otherwise it is
        // sent without an id.
        if (shopSettingBeanaaa.getData().getShop_imgs().size() != 0) {
            shopImgsBean.setId(shopSettingBeanaaa.getData().getShop_imgs().get(0).getId());
        }

        // The ratio fields are sent as the raw text of the four edits, empty strings included.
        rankscoreRatioBean.setMoney(xiaofei1.getText().toString());
        rankscoreRatioBean.setUserscore(jifen1.getText().toString());
        userscoreRatioBean.setMoney(xiaofei2.getText().toString());
        userscoreRatioBean.setUserscore(jifen2.getText().toString());
        List<DianpushezhiBean.ShopImgsBean> list = new ArrayList<>();
        list.add(shopImgsBean);
        sendBean.setShop_imgs(list);
        sendBean.setRankscore_ratio(rankscoreRatioBean);
        sendBean.setUserscore_ratio(userscoreRatioBean);
        // color is null unless a color was picked in this session, and Gson leaves null fields out
        // of its JSON by default.
        sendBean.setWx_theme_color(color);

        // The bean is serialised with a new Gson and wrapped in BodyData. On success the screen
        // shows a toast and finishes; on error the server's message is shown.
        HttpMethods.getInstance().getHttpApi().shopset(App.getInstance().getUser_2().getShop_id() + "", new BodyData(new Gson().toJson(sendBean)))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScriber<BaseResult>(new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        showToast("保存成功");
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        closeLoadingDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                }));
    }

    /**
     * zhifu and dayin are public and take a View, the signature an android:onClick attribute
     * needs; the view binder does not wire them.
     */
    public void zhifu(View view) {
        startActivity(new Intent(this, PaymentTypeActivity.class));
    }

    public void dayin(View view) {
        startActivity(new Intent(this, DayinActivity.class));
    }

    /**
     * This screen works without a presenter, so BaseActivity receives null.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
