/*
 * Edits one stored goods record. On start it loads shop settings, and it loads the member price
 * levels and then the goods detail into the form; the detail is fetched only after the level
 * request ends, with success or error, so stored member prices can be merged into the levels.
 * Pickers and dialogs fill category, unit, stock rule, channel and commission type, and new photos
 * are uploaded to OSS and registered with the goods right away. Saving checks the form, then sends
 * the goods fields and the member prices as two parallel requests, and the screen closes only when
 * both succeed.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.model.LocalModel;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.EditGoodHuiyuanAdapter;
import com.renrotro.guanjia.adapter.PicAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.Classify;
import com.renrotro.guanjia.bean.EditHuiyuanjia;
import com.renrotro.guanjia.bean.GoodsInfo;
import com.renrotro.guanjia.bean.Huiyuan;
import com.renrotro.guanjia.bean.ImagePath;
import com.renrotro.guanjia.bean.SaveEditGoodBean2;
import com.renrotro.guanjia.bean.ShopInfoBean;
import com.renrotro.guanjia.bean.ShopSettingBean;
import com.renrotro.guanjia.http.HttpMethods;
import com.suke.widget.SwitchButton;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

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
import java.util.Random;

import okhttp3.ResponseBody;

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
 * Implements TakePhoto's result and permission callbacks. This lets the helper built in
 * getTakePhoto report picked images to this activity and ask it to check permissions.
 */
public class EditCommodityActivity2 extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    @Bind(R.id.ll_smqd)
    LinearLayout ll_smqd;
    @Bind(R.id.img_suiji)
    ImageView imgsuiji;
    @Bind(R.id.edt_tiaoma)
    EditText ettiaoma;
    @Bind(R.id.edt_name)
    EditText etmingcheng;
    @Bind(R.id.edt_spxiaoshoujia)
    EditText etxiaoshoujia;
    @Bind(R.id.edt_yujingkucun)
    EditText etyjkc;
    @Bind(R.id.edt_chandi)
    EditText etchandi;
    @Bind(R.id.edt_dengji)
    EditText etdengji;
    @Bind(R.id.edt_guige)
    EditText etguige;
    @Bind(R.id.ed_ygtc)
    EditText ed_ygtc;
    @Bind(R.id.ll_huiyuanjia)
    LinearLayout llhuiyuanjia;
    @Bind(R.id.ll_spfenlei)
    LinearLayout llspfl;
    @Bind(R.id.ll_spdanwei)
    LinearLayout llspdw;
    @Bind(R.id.ll_kucunjisuanfangshi)
    LinearLayout llkcjsfs;
    @Bind(R.id.swb_czsp)
    SwitchButton swbczsp;
    @Bind(R.id.swb_hyj)
    SwitchButton swbhyj;
    @Bind(R.id.tv_smqd)
    TextView tv_smqd;
    @Bind(R.id.tv_spfenlei)
    TextView spfl;
    @Bind(R.id.tv_spdanwei)
    TextView spdw;
    @Bind(R.id.tv_kucunjisuanfangshi)
    TextView kcjsfs;
    @Bind(R.id.tv_tcfs)
    TextView tv_tcfs;
    @Bind(R.id.huiyuan)
    RecyclerView huiyuanRecyclerView;

    @Bind(R.id.img_sao)
    ImageView imgphoto;

    @Bind(R.id.rv_image)
    SwipeMenuRecyclerView rvImage;
    @Bind(R.id.img_left)
    ImageView imgBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_right_name)
    TextView tvRightName;

    /**
     * Created on first use by getTakePhoto. The camera branch of the image sheet reads this field
     * directly, which works because onCreate has already called getTakePhoto.
     */
    private TakePhoto takePhoto;
    /**
     * Holds the pending TakePhoto call while a permission prompt is open, so
     * onRequestPermissionsResult can resume it.
     */
    InvokeParam invokeParam;
    Gson gson;

    /**
     * Request codes that onActivityResult uses to tell the scanner, category picker and unit
     * picker results apart.
     */
    final int SCAN_CODE = 1;

    final int CLASSIFY_CODE = 2;
    final int UNIT_CODE = 3;

    EditGoodHuiyuanAdapter huiyuanAdapter;
    /**
     * Only element 0 is ever read. Its level list carries each level's rebate, which
     * huiyuanAdapter shows and save reads back through the adapter's map.
     */
    List<Huiyuan> huiyuanList;

    OSS oss;
    PicAdapter picAdapter;
    /**
     * Images shown in the grid, in order. Entry 0's url becomes the goods thumbnail on save, and
     * the add tile is offered only while fewer than 8 images exist.
     */
    List<ImagePath> imagelist;
    ShopInfoBean shopInfoBean;
    /**
     * Stays null until getData succeeds. While it is null, save skips the weigh-code barcode
     * check.
     */
    ShopSettingBean shopSettingBeana;
    /**
     * Taken from the intent extra "goodsid", with 0 when the extra is absent. It is used to load
     * the goods and to register uploaded images.
     */
    int goodsid;

    /**
     * Stays null until a category is picked. After a pick it holds the deepest chosen level, whose
     * id save sends as shop_cat_id.
     */
    Classify classify;
    String shop_cat_path = "";
    /**
     * Set when the detail loads. save and deleteGood read its data and first spec, so both depend
     * on that load having succeeded.
     */
    GoodsInfo goodsInfo;

    /**
     * Set by the two save responses: text by the goods-field request and img by the member-price
     * request, not by image upload. Each handler finishes only when both are true, so whichever
     * response arrives second closes the screen.
     */
    boolean text = false;
    boolean img = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_commodity);
        // TakePhoto gets the saved state before any use. This call also creates the instance that
        // the camera branch later reads through the field.
        getTakePhoto().onCreate(savedInstanceState);
        ButterKnife.bind(this);
        huiyuanList = new ArrayList<>();
        huiyuanAdapter = new EditGoodHuiyuanAdapter(activity, huiyuanList);
        huiyuanRecyclerView.setAdapter(huiyuanAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        huiyuanRecyclerView.setLayoutManager(manager);
        // Both loads are started before imagelist and picAdapter exist. That works because
        // responses are delivered on the main thread, which is busy until onCreate returns, so
        // getGoodsinfo finds both objects ready.
        goodsid = getIntent().getIntExtra("goodsid", 0);
        gethuiyuan(goodsid);
        getData();
        imagelist = new ArrayList<>();
        picAdapter = new PicAdapter(activity, imagelist);
        rvImage.setAdapter(picAdapter);
        rvImage.setLayoutManager(new GridLayoutManager(activity, 3));
        rvImage.setLongPressDragEnabled(true);
        rvImage.setLongClickable(false);
        rvImage.setOnItemMoveListener(null);
        rvImage.setOnItemMovementListener(null);

        tvTitleName.setText("编辑商品");
        tvRightName.setVisibility(View.VISIBLE);
        tvRightName.setText("保存");
        gson = new Gson();



        // The member-price switch starts checked so its block shows. getGoodsinfo unchecks it
        // again once the detail loads.
        swbhyj.setChecked(true);
        if (swbhyj.isChecked()) {
            llhuiyuanjia.setVisibility(View.VISIBLE);
        } else {
            llhuiyuanjia.setVisibility(View.GONE);
        }

        picAdapter.setOnItemClickListener(new PicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The sheet opens only when fewer than 8 images exist and the tapped position
                // equals the list size, that is, the tile after the last image. Example: with 3
                // images, position 3 opens it, and an album pick then allows 8 - 3 = 5 more.
                if (imagelist.size() < 8) {
                    if (position == imagelist.size()) {
                        final String[] mItems = {"从相册选择", "拍照"};
                        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(EditCommodityActivity2.this, mItems, new View(EditCommodityActivity2.this));
                        actionSheetDialog.isTitleShow(false);
                        actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
                            @Override
                            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Position 0 opens the album for several images. Any other
                                // position opens the camera with cropping.
                                if (position == 0) {
                                    getTakePhoto().onPickMultiple(8 - imagelist.size());
                                } else {
                                    // The camera output goes to a jpg named by the current time
                                    // under temp on external storage. The parent folder is created
                                    // first so that file can be written.
                                    File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                                    if (!file.getParentFile().exists())
                                        file.getParentFile().mkdirs();
                                    Uri imageUri = Uri.fromFile(file);
                                    takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
                                }
                                actionSheetDialog.dismiss();
                            }
                        });
                        actionSheetDialog.show();

                    }
                }
            }
        });
        // Keeps the member-price block in step with the switch on every later change.
        swbhyj.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    llhuiyuanjia.setVisibility(View.VISIBLE);
                } else {
                    llhuiyuanjia.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Fetches shop settings for the user's uin and keeps them for save's weigh-code check. Errors
     * are ignored, which leaves shopSettingBeana null.
     */
    private void getData() {
        HttpMethods.getInstance().getHttpApi().getShopSetting(App.getInstance().getUser_2().getUin())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopSettingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShopSettingBean shopSettingBean) {
                        shopSettingBeana = shopSettingBean;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void gethuiyuan(final int goodsid) {
        // Opens the loading dialog that getGoodsinfo's callbacks close later, then fetches the
        // shop's member levels. Both outcomes go on to getGoodsinfo, so the goods still load when
        // the level request fails, just without levels.
        showLoadingDialog();
        HttpMethods.getInstance().getHttpApi()
                .gethuiyuan(App.getInstance().getUser_2().getShop_id())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Huiyuan>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Huiyuan huiyuan) {
                        huiyuanList.add(huiyuan);
                        // Each rebate is cleared to an empty string first, so a level with no
                        // stored price for this goods shows blank after the merge in getGoodsinfo.
                        for (int i = 0; i < huiyuanList.get(0).getData().getList().size(); i++) {
                            huiyuanList.get(0).getData().getList().get(i).setRebate("");
                        }

                        huiyuanAdapter.notifyDataSetChanged();
                        getGoodsinfo(goodsid);


                    }

                    @Override
                    public void onError(Throwable e) {
                        getGoodsinfo(goodsid);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Asks TakePhoto to use its own crop screen for camera captures.
     */
    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setWithOwnCrop(true);
        return builder.create();
    }

    /**
     * Handles taps on the thirteen listed ids. rv_image and swb_hyj have no case below, so taps on
     * them do nothing here; swb_hyj is served by its change listener instead.
     */
    @OnClick({R.id.img_left
            , R.id.tv_right_name
            , R.id.img_sao
            , R.id.img_suiji
            , R.id.rv_image
            , R.id.ll_spdanwei
            , R.id.ll_spfenlei
            , R.id.ll_kucunjisuanfangshi
            , R.id.swb_czsp
            , R.id.swb_hyj
            , R.id.ll_tcfs
            , R.id.delete
            , R.id.ll_smqd})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_smqd:
                // Writes the chosen channel label into tv_smqd. save turns 全渠道 into 1, 线下门店 into 0
                // and 线上网店 into 2.
                final String[] ggbArr = new String[]{"全渠道", "线下门店", "线上网店"};
                final ActionSheetDialog actionSheetDialogl = new ActionSheetDialog(EditCommodityActivity2.this, ggbArr, new View(EditCommodityActivity2.this));
                actionSheetDialogl.isTitleShow(false);

                actionSheetDialogl.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            tv_smqd.setText("全渠道");
                        } else if (position == 1) {
                            tv_smqd.setText("线下门店");
                        } else if (position == 2) {
                            tv_smqd.setText("线上网店");
                        }
                        actionSheetDialogl.dismiss();

                    }
                });
                actionSheetDialogl.show();
                break;

            // The goods is deleted only from the positive button. The negative button just closes
            // the dialog.
            case R.id.delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(EditCommodityActivity2.this); //创建builder
                builder.setTitle("删除商品");    //设置对话框的标题
                builder.setMessage("是否删除该商品");   //设置对话框内的提示语
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {    //监听确定按钮
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {  //单击后的触发事件
                        deleteGood();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {   //监听取消按钮
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                AlertDialog alertDialog = builder.create(); //创建dialog对象
                alertDialog.show(); //显示对话框
                break;

            case R.id.ll_tcfs:
                // The chosen label decides royalty_type in save: 金额 gives 0 and 比例 gives 1.
                final String[] tcfsArr = new String[]{"金额", "比例"};
                final ActionSheetDialog actionSheetDialogg = new ActionSheetDialog(EditCommodityActivity2.this, tcfsArr, new View(EditCommodityActivity2.this));
                actionSheetDialogg.isTitleShow(false);
                actionSheetDialogg.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {

                        if (position == 0) {
                            tv_tcfs.setText("金额");
                        } else {
                            tv_tcfs.setText("比例");
                        }
                        actionSheetDialogg.dismiss();

                    }
                });
                actionSheetDialogg.show();
                break;

            case R.id.tv_right_name:
                save();
                break;
            case R.id.img_left:
                finish();
                break;
            case R.id.img_sao:
                Intent intent1 = new Intent(activity, ScanActivity.class);
                startActivityForResult(intent1, SCAN_CODE);
                break;
            // Builds a random numeric barcode. A weighed goods gets "20" plus five digits, seven
            // characters such as 2004817, which matches the length save requires for weighed
            // goods; it must still start with the shop's weigh code. Otherwise the loop runs for i
            // = 1 to 11 and gives eleven digits, and a leading 0 can occur.
            case R.id.img_suiji:
                String str = "";
                Random r = new Random();

                if (swbczsp.isChecked()) {
                    str = "20";
                    for (int i = 1; i < 6; i++) {
                        str = str + r.nextInt(10);
                    }
                } else {
                    for (int i = 1; i < 12; i++) {
                        str = str + r.nextInt(10);
                    }
                }
                ettiaoma.setText(str);
                break;
            case R.id.ll_kucunjisuanfangshi:
                // save turns 付款减库存 into sub_stock 0 and 拍下减库存 into 1.
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(EditCommodityActivity2.this, new String[]{"付款减库存", "拍下减库存"}, new View(EditCommodityActivity2.this));
                actionSheetDialog.isTitleShow(false);
                actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            kcjsfs.setText("付款减库存");
                        } else {
                            kcjsfs.setText("拍下减库存");
                        }
                        actionSheetDialog.dismiss();
                    }
                });
                actionSheetDialog.show();

                break;
            case R.id.ll_spfenlei:
                Intent intent = new Intent(activity, CheckClassifyActivity.class);
                startActivityForResult(intent, CLASSIFY_CODE);
                break;
            case R.id.ll_spdanwei:
                // The unit picker gets data_key 1 for weighed goods and 0 otherwise. Its answer
                // comes back under UNIT_CODE.
                Intent intent3 = new Intent(activity, CheckUnitActivity.class);
                if (swbczsp.isChecked()) {
                    intent3.putExtra("data_key", 1);
                } else {
                    intent3.putExtra("data_key", 0);
                }
                startActivityForResult(intent3, UNIT_CODE);
                break;
            case R.id.swb_czsp:
                // Reads the switch state at tap time. When it is checked and the unit label's text
                // is none of kg, 斤, 两 or g, the label is cleared, and save then asks for a weight
                // unit before it accepts.
                if (swbczsp.isChecked()) {
                    if (spdw.getText().equals("kg") || spdw.getText().equals("斤") || spdw.getText().equals("两") || spdw.getText().equals("g")) {
                    } else {
                        spdw.setText("");
                    }
                }
                break;
        }
    }

    /**
     * Sends shop_id and goods_id as a JSON body, so goodsInfo must already be loaded. When its
     * data part is null, only a failure toast is shown and no request is sent. On success it
     * toasts and closes the screen.
     */
    private void deleteGood() {
        Map<String, Object> params = new HashMap<>();
        params.put("shop_id", App.getInstance().getUser_2().getShop_id());
        if (goodsInfo.getData() == null) {
            showToast("删除失败,请稍后再试");
            return;
        }
        params.put("goods_id", goodsInfo.getData().getId());
        HttpMethods.getInstance().getHttpApi().deleteGood(App.getInstance().getUser_2().getShop_id(), new BodyData(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        showToast("删除成功");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("删除失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the goods detail and fills the form, the image grid and the member rebates, then
     * closes the dialog opened in gethuiyuan. On error it shows the exception text instead.
     */
    private void getGoodsinfo(int goodsid) {
        shopInfoBean = App.getInstance().getShopInfoBean();
        HttpMethods.getInstance().getHttpApi().good_info(App.getInstance().getUser_2().getShop_id(), goodsid + "")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodsInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsInfo goodsInfo) {
                        EditCommodityActivity2.this.goodsInfo = goodsInfo;
                        if (goodsInfo.getData().getGoods_sn() != null) {
                            if (ettiaoma != null) {
                                ettiaoma.setText(goodsInfo.getData().getGoods_sn());
                            }
                        }
                        if (goodsInfo.getData().getGoods_name() != null) {
                            etmingcheng.setText(goodsInfo.getData().getGoods_name());
                        } else {
                            etmingcheng.setText("");
                        }

                        // Each stored resource becomes an ImagePath whose url and path are both
                        // the remote URL, with the resource id and goods id kept as strings. New
                        // entries are appended after any images already in the list.
                        if (goodsInfo.getData().getGoods_resource() != null) {
                            List<GoodsInfo.DataBean.GoodsResourceBean> imgList = goodsInfo.getData().getGoods_resource();
                            for (GoodsInfo.DataBean.GoodsResourceBean resourceBean : imgList) {
                                ImagePath imagePath = new ImagePath();
                                imagePath.setUrl(resourceBean.getResource_url());
                                imagePath.setPath(resourceBean.getResource_url());
                                imagePath.setId(resourceBean.getId() + "");
                                imagePath.setGoodsid(goodsid + "");
                                imagelist.add(imagePath);
                            }
                            picAdapter.notifyDataSetChanged();
                        }

                        // A server unit of 500g shows as 斤. save turns 斤 back into 500g for
                        // weighed goods.
                        if (goodsInfo.getData().getGoods_unit() == null){
                            spdw.setText("");
                        } else if (goodsInfo.getData().getGoods_unit().equals("500g")) {
                            spdw.setText("斤");
                        } else {
                            spdw.setText(goodsInfo.getData().getGoods_unit());
                        }

                        // kg or g in any letter case, or exactly 500g, marks the goods as weighed.
                        // Any other unit leaves the switch as it is.
                        if ("kg".equalsIgnoreCase(goodsInfo.getData().getGoods_unit()) || "500g".equals(goodsInfo.getData().getGoods_unit()) || "g".equalsIgnoreCase(goodsInfo.getData().getGoods_unit())) {
                            swbczsp.setChecked(true);
                        }
                        spfl.setText(goodsInfo.getData().getShop_cat_path_cn());
                        etxiaoshoujia.setText(goodsInfo.getData().getShop_price());

                        // Warning stock comes from the first spec. Commission type and amount
                        // below are read from that same spec.
                        if (goodsInfo.getData().getGoods_spac() != null && goodsInfo.getData().getGoods_spac().get(0) != null) {
                            etyjkc.setText(goodsInfo.getData().getGoods_spac().get(0).getWarn_stock() + "");
                        }

                        swbhyj.setChecked(false);

                        // sub_stock 0 shows 付款减库存 and 1 shows 拍下减库存. Any other value leaves the
                        // label unchanged.
                        if (goodsInfo.getData().getSub_stock() == 0) {
                            kcjsfs.setText("付款减库存");
                        } else if (goodsInfo.getData().getSub_stock() == 1) {
                            kcjsfs.setText("拍下减库存");
                        }

                        // online_show 0, 1 and 2 show 线下门店, 全渠道 and 线上网店. This is the reverse of
                        // the mapping in save.
                        if (goodsInfo.getData().getOnline_show() == 0) {
                            tv_smqd.setText("线下门店");
                        } else if (goodsInfo.getData().getOnline_show() == 1) {
                            tv_smqd.setText("全渠道");
                        } else if (goodsInfo.getData().getOnline_show() == 2) {
                            tv_smqd.setText("线上网店");
                        }
                        if (goodsInfo.getData().getProduction_place() != null) {
                            etchandi.setText(goodsInfo.getData().getProduction_place());
                        }
                        if (goodsInfo.getData().getGrade() != null) {
                            etdengji.setText(goodsInfo.getData().getGrade());
                        }
                        if (goodsInfo.getData().getGuige() != null) {
                            etguige.setText(goodsInfo.getData().getGuige());
                        }
                        // royalty_type 0 shows 金额. Any other value shows 比例.
                        if (goodsInfo.getData().getGoods_spac().get(0).getRoyalty_type() == 0) {
                            tv_tcfs.setText("金额");
                        } else {
                            tv_tcfs.setText("比例");
                        }


                        // A royalty of 0 leaves the field empty, and save then sends an empty
                        // field as 0.
                        if (goodsInfo.getData().getGoods_spac().get(0).getRoyalty() != 0) {
                            ed_ygtc.setText(goodsInfo.getData().getGoods_spac().get(0).getRoyalty() + "");
                        }


                        // Runs only when levels loaded and both lists are non-empty. For every
                        // level and every stored user price, a rankid equal to the level id as
                        // text copies that rankprice into the level's rebate. Example: level id 5
                        // matches rankid "5".
                        if (!huiyuanList.isEmpty() && huiyuanList.get(0).getData().getList().size() != 0 && goodsInfo.getData().getGoods_spac().get(0).getUser_price().size() != 0) {
                            for (int i = 0; i < huiyuanList.get(0).getData().getList().size(); i++) {
                                for (int j = 0; j < goodsInfo.getData().getGoods_spac().get(0).getUser_price().size(); j++) {
                                    if (goodsInfo.getData().getGoods_spac().get(0).getUser_price().get(j).getRankid().equals(huiyuanList.get(0).getData().getList().get(i).getId() + "")) {
                                        huiyuanList.get(0).getData().getList().get(i).setRebate(goodsInfo.getData().getGoods_spac().get(0).getUser_price().get(j).getRankprice());
                                    }
                                }
                            }
                            huiyuanAdapter.notifyDataSetChanged();
                        }
                        closeLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.toString());
                        closeLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                        closeLoadingDialog();
                    }
                });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Hands the permission result to TakePhoto's manager along with the stored invokeParam, which
     * then resumes or drops the pending photo call.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Creates TakePhoto only once, wrapped by TakePhotoInvocationHandler so each call passes
     * through invoke's permission check. Default compression is turned on.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
            takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), true);
        }
        return takePhoto;
    }

    /**
     * Checks the form, then builds and sends the goods-field request and the member-price request.
     * text and img decide when the screen closes.
     */
    private void save() {
        // Each check stops at the first failure with a toast, in this order: network, then
        // barcode, name and price present, category chosen, weight unit for weighed goods,
        // weigh-code barcode, price above 0, and warning stock above 0 when it is given.
        if (!LocalModel.isNetworkConnected(activity)) {
            showToast("无网络连接,请稍后再试");
        } else {
            if (ettiaoma.getText().toString().length() > 0) {

            }
            if (ettiaoma.getText().toString().equals("") || etmingcheng.getText().toString().equals("") || etxiaoshoujia.getText().toString().equals("")) {
                showToast("至少请输入商品码、商品标题和商品价格");
                return;
            }
            if ("".equals(spfl.getText().toString())) {
                showToast("请选择分类");
                return;
            }
            if (swbczsp.isChecked()) {
                if (!"kg".equals(spdw.getText().toString()) && !"斤".equals(spdw.getText().toString()) && !"500g".equals(spdw.getText().toString()) && !"两".equals(spdw.getText().toString()) && !"g".equals(spdw.getText().toString())) {
                    showToast("请选择正确的称重单位（称重单位只能是 kg 斤 两 g）");
                    return;
                }
            }
            // With settings loaded and a weigh code set, a weighed goods barcode must be exactly 7
            // characters and start with that code. Example: code "21" accepts "2104817" but
            // rejects "2004817" and "21048".
            if (shopSettingBeana != null && shopSettingBeana.getData().getWeigh_code() != null) {
                String code = shopSettingBeana.getData().getWeigh_code();
                if (swbczsp.isChecked()) {
                    if (ettiaoma.getText().length() != 7 || !ettiaoma.getText().toString().startsWith(code)) {
                        showToast("称重商品条码必须是以" + code + "开头的七位数");
                        return;
                    }
                }
            }
            // The price must parse as a number, and a value of 0 or below is rejected. Warning
            // stock, when not blank, must also parse and be above 0.
            if (Double.parseDouble(etxiaoshoujia.getText().toString()) <= 0) {
                showToast("商品销售价不能小于0");
                return;
            }
            if (!etyjkc.getText().toString().trim().equals("")) {
                if (Double.parseDouble(etyjkc.getText().toString()) <= 0) {
                    showToast("预警库存不能小于0");
                    return;
                }
            }
            SaveEditGoodBean2 editGoodBean = new SaveEditGoodBean2();
            SaveEditGoodBean2.GoodsSpacBean goodsSpacBean = new SaveEditGoodBean2.GoodsSpacBean();
            List<SaveEditGoodBean2.GoodsSpacBean> goodsSpacBeanList = new ArrayList<>();

            // The spec id comes from the loaded first spec so the server updates that spec. Market
            // price is sent equal to the sale price.
            goodsSpacBean.setId(goodsInfo.getData().getGoods_spac().get(0).getId());
            goodsSpacBean.setShop_price(etxiaoshoujia.getText().toString());
            goodsSpacBean.setMarket_price(etxiaoshoujia.getText().toString());
            goodsSpacBean.setWarn_stock((etyjkc.getText().toString().trim().equals("") ? 0 : Integer.parseInt(etyjkc.getText().toString())));
            goodsSpacBean.setProduct_sn(ettiaoma.getText().toString());
            // Royalty defaults to 50 and is replaced when the label is 金额 or 比例; an empty field
            // sends 0, and any other text must be an integer. Example: 比例 with 15 sends royalty 15
            // and royalty_type 1.
            goodsSpacBean.setRoyalty(50);
            goodsSpacBean.setIntegral(1);
            if ("金额".equals(tv_tcfs.getText().toString())) {
                if (ed_ygtc.getText().toString().isEmpty()) {
                    goodsSpacBean.setRoyalty(0);
                    goodsSpacBean.setRoyalty_type(0);
                } else {
                    goodsSpacBean.setRoyalty(Integer.parseInt(ed_ygtc.getText().toString()));
                    goodsSpacBean.setRoyalty_type(0);
                }
            } else if ("比例".equals(tv_tcfs.getText().toString())) {
                if (ed_ygtc.getText().toString().isEmpty()) {
                    goodsSpacBean.setRoyalty(0);
                    goodsSpacBean.setRoyalty_type(1);
                } else {
                    goodsSpacBean.setRoyalty(Integer.parseInt(ed_ygtc.getText().toString()));
                    goodsSpacBean.setRoyalty_type(1);
                }
            }
            goodsSpacBeanList.add(goodsSpacBean);
            editGoodBean.setGoods_spac(goodsSpacBeanList);
            editGoodBean.setGoods_sn(ettiaoma.getText().toString());

            // Category id is the picked classify's id parsed as an int. Without a pick, the loaded
            // shop_cat_id is kept.
            if (classify == null) {
                editGoodBean.setShop_cat_id(goodsInfo.getData().getShop_cat_id());
            } else {
                editGoodBean.setShop_cat_id(Integer.parseInt(classify.getId()));
            }
            // shop_cat_path is set when a category is picked, as "firstId" or "firstId#secondId";
            // without a pick the loaded path is kept.
            editGoodBean.setShop_cat_path(classify == null ? goodsInfo.getData().getShop_cat_path() : shop_cat_path);
            // When any images exist, the first image's url becomes the thumbnail.
            if (imagelist.size() == 0) {
                editGoodBean.setGoods_thumb("httpasdas");
            } else {
                editGoodBean.setGoods_thumb(imagelist.get(0).getUrl());
            }
            // Stays -1 when the channel label matches none of the three texts.
            int ter = -1;

            if ("全渠道".equals(tv_smqd.getText().toString())) {
                ter = 1;
            } else if ("线下门店".equals(tv_smqd.getText().toString())) {
                ter = 0;
            } else if ("线上网店".equals(tv_smqd.getText().toString())) {
                ter = 2;
            }
            editGoodBean.setOnline_show(ter);

            editGoodBean.setGoods_name(etmingcheng.getText().toString());
            editGoodBean.setShop_price(etxiaoshoujia.getText().toString());
            editGoodBean.setMarket_price(etxiaoshoujia.getText().toString());
            editGoodBean.setWarn_stock((etyjkc.getText().toString().trim().equals("") ? 0 : Integer.parseInt(etyjkc.getText().toString())));
            // Weighed units are converted for the server: kg stays kg, 斤 becomes 500g, and g stays
            // g. An unweighed item, or a weighed one in 两 or 500g, sends the label text as it is.
            if (swbczsp.isChecked() && "kg".equals(spdw.getText().toString())) {
                editGoodBean.setGoods_unit("kg");
            } else if (swbczsp.isChecked() && "斤".equals(spdw.getText().toString())) {
                editGoodBean.setGoods_unit("500g");
            } else if (swbczsp.isChecked() && "g".equals(spdw.getText().toString())) {
                editGoodBean.setGoods_unit("g");
            } else if (!swbczsp.isChecked() || "两".equals(spdw.getText().toString()) || "500g".equals(spdw.getText().toString())) {
                editGoodBean.setGoods_unit(spdw.getText().toString());
            }
            // is_weigh is 1 when the weighing switch is checked, otherwise 0.
            int a = 0;
            if (swbczsp.isChecked()) {
                a = 1;
            }
            editGoodBean.setIs_weigh(a);
            editGoodBean.setRemark_group_id(goodsInfo.getData().getRemark_group_id());

            editGoodBean.setShop_cat_path_cn(spfl.getText().toString());

            // sub_stock starts from is_weigh's value and is replaced by 0 or 1 when kcjsfs shows
            // one of the two stock labels. It is sent as a string.
            int b = a;
            if ("付款减库存".equals(kcjsfs.getText().toString())) {
                b = 0;
            } else if ("拍下减库存".equals(kcjsfs.getText().toString())) {
                b = 1;
            }
            editGoodBean.setSub_stock(b + "");
            editGoodBean.setProduction_place(etchandi.getText().toString());
            editGoodBean.setGuige(etguige.getText().toString());
            editGoodBean.setGrade(etdengji.getText().toString());
            // First of the two parallel requests: the goods fields as JSON for this goods id and
            // shop.
            HttpMethods.getInstance().getHttpApi()
                    .save_editGood(goodsInfo.getData().getId() + "", App.getInstance().getUser_2().getShop_id(), new BodyData(new Gson().toJson(editGoodBean)))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // Marks the field save as done. The screen closes only if the
                            // member-price request has also succeeded; a failure only toasts and
                            // leaves the screen open.
                            text = true;
                            if (text && img) {
                                showToast("保存成功");
                                finish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showToast("保存失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            // The second request rebuilds the first spec. Id, shop, goods, uin, stock, sale count,
            // flags, prices other than sale and market, image, royalty and integral are copied
            // from the loaded spec, while barcode, sale and market price and warning stock come
            // from the form.
            EditHuiyuanjia huiyuanjia = new EditHuiyuanjia();
            EditHuiyuanjia.GoodsSpacBean spacBean = new EditHuiyuanjia.GoodsSpacBean();
            spacBean.setId(goodsInfo.getData().getGoods_spac().get(0).getId());
            spacBean.setShop_id(goodsInfo.getData().getGoods_spac().get(0).getShop_id());
            spacBean.setGoods_id(goodsInfo.getData().getGoods_spac().get(0).getGoods_id());
            spacBean.setUin(goodsInfo.getData().getGoods_spac().get(0).getUin());
            spacBean.setProduct_sn(ettiaoma.getText().toString());
            spacBean.setShop_price(etxiaoshoujia.getText().toString());
            spacBean.setMarket_price(etxiaoshoujia.getText().toString());
            spacBean.setPromote_price(goodsInfo.getData().getGoods_spac().get(0).getPromote_price());
            spacBean.setSpec_stock((float) goodsInfo.getData().getGoods_spac().get(0).getSpec_stock());
            spacBean.setWarn_stock((etyjkc.getText().toString().trim().equals("") ? 0 : Integer.parseInt(etyjkc.getText().toString())));
            spacBean.setSale_num(goodsInfo.getData().getGoods_spac().get(0).getSale_num());
            spacBean.setIs_default(goodsInfo.getData().getGoods_spac().get(0).getIs_default());
            spacBean.setIs_sale(goodsInfo.getData().getGoods_spac().get(0).getIs_sale());
            spacBean.setBuying_price(goodsInfo.getData().getGoods_spac().get(0).getBuying_price());
            spacBean.setCost_price(goodsInfo.getData().getGoods_spac().get(0).getCost_price());
            spacBean.setProvider_id(goodsInfo.getData().getGoods_spac().get(0).getProvider_id());
            spacBean.setSpac_img(goodsInfo.getData().getGoods_spac().get(0).getSpac_img());
            spacBean.setIs_gift(goodsInfo.getData().getGoods_spac().get(0).getIs_gift());
            spacBean.setRoyalty(goodsInfo.getData().getGoods_spac().get(0).getRoyalty());
            spacBean.setIntegral(goodsInfo.getData().getGoods_spac().get(0).getIntegral());

            List<EditHuiyuanjia.GoodsSpacBean.UserPriceBean> priceBeanList = new ArrayList<>();
            // Adds one user price per entry of the adapter's map: the key becomes rankid and the
            // value becomes rankprice, empty values included.
            for (Map.Entry<Integer, String> entry : huiyuanAdapter.getData().entrySet()) {
                EditHuiyuanjia.GoodsSpacBean.UserPriceBean priceBean = new EditHuiyuanjia.GoodsSpacBean.UserPriceBean();
                if ("".equals(entry.getValue())) {
                    priceBean.setRankid(entry.getKey() + "");
                    priceBean.setRankprice(entry.getValue());
                } else {
                    priceBean.setRankid(entry.getKey() + "");
                    priceBean.setRankprice(entry.getValue());
                }

                priceBeanList.add(priceBean);
            }

            spacBean.setUser_price(priceBeanList);
            List<EditHuiyuanjia.GoodsSpacBean> spacBeanList = new ArrayList<>();
            spacBeanList.add(spacBean);
            huiyuanjia.setGoods_spac(spacBeanList);

            HttpMethods.getInstance().getHttpApi()
                    .save_editGoodHuiyuanjia(goodsInfo.getData().getId() + "", App.getInstance().getUser_2().getShop_id(), new BodyData(new Gson().toJson(huiyuanjia)))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // Marks the member-price save as done. Like the field save, it closes
                            // the screen only when the other flag is already set.
                            img = true;

                            if (text && img) {
                                showToast("保存成功");
                                finish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showToast("保存失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }


    /**
     * TakePhoto calls this after an album pick or a capture. It sets up the OSS client and starts
     * one upload per image, passing the image's index so the object keys in one batch differ.
     */
    @Override
    public void takeSuccess(final TResult result) {
        initOss();
        for (int a = 0; a < result.getImages().size(); a++) {
            upLoad(result.getImages().get(a).getOriginalPath(), a);


        }
    }


    /**
     * Builds the OSS client only once from system settings: 15 * 1000 = 15000 ms connect and
     * socket timeouts, up to 5 concurrent requests and 2 retries. When both key and secret are
     * null it toasts and leaves oss null, and upLoad then reports that.
     */
    public void initOss() {
        if (oss == null) {
            String endpoint = App.getInstance().getSystemSet().getSysOssEndpoint();
            if (App.getInstance().getSystemSet().getSysOssAccesskey() == null && App.getInstance().getSystemSet().getSysOssAccesskeysecret() == null) {
                showToast("请重新登录");
                return;
            }
            OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(App.getInstance().getSystemSet().getSysOssAccesskey(), App.getInstance().getSystemSet().getSysOssAccesskeysecret());
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);
            oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        }
    }

    /**
     * @param path 本地路徑
     * @param a    上傳順序
     */
    private void upLoad(String path, final int a) {
        // Opens a dialog the user cannot cancel. It is closed in either OSS callback, or at once
        // when there is no client.
        showLoadingDialogNotCancel();
        final long time = System.currentTimeMillis();
        // The object key is upload/business/, then shop_sn, index and millis joined by
        // underscores, then _goodsimage.png. The URL built after success repeats these parts, so
        // both must change together. Example: shop_sn S1, index 0 and time 1000 give
        // upload/business/S1_0_1000_goodsimage.png.
        PutObjectRequest put = new PutObjectRequest(App.getInstance().getSystemSet().getSysOssBucket(), "upload/business/" + App.getInstance().getUser_2().getShop_sn() + "_" + a + "_" + time + "_goodsimage.png", path);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        // Without a client, the dialog is closed and the user is asked to log in again. No upload
        // is started.
        if (oss == null) {
            closeLoadingDialog();
            showToast("获取参数失败,请重新登录");
            return;
        }
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                closeLoadingDialog();
                loge("------------------");
                loge(a + "      " + request.getBucketName());
                loge(a + "      " + request.getObjectKey());
                loge("------------------");
                // The OSS success callback may run off the main thread. This one-item Observable
                // moves the list and adapter work onto the main thread and is tied to the
                // activity's lifecycle.
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> e) throws Exception {
                        e.onNext("load");
                    }
                }).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(EditCommodityActivity2.this.bindToLifecycle())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(String s) {
                                // Uploaded images are appended in the order they finish, not in
                                // pick order. Each is registered with the goods through addimg.
                                ImagePath imagePath = new ImagePath();
                                imagePath.setPath(path);
                                imagePath.setUrl(App.getInstance().getSystemSet().getSysOssDomain() + "/" + "upload/business/" + App.getInstance().getUser_2().getShop_sn() + "_" + a + "_" + time + "_" + "goodsimage.png");
                                imagelist.add(imagePath);
                                picAdapter.notifyDataSetChanged();
                                loge("图片" + a + " path :" + imagePath.getPath());
                                loge("图片" + a + " url :" + imagePath.getUrl());
                                addimg(imagePath.getUrl());
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常，如网络异常等
                    clientExcepion.printStackTrace();
                }
                // Service errors log their code, request id, host id and raw message. Either kind
                // of failure ends with the dialog closed and a failure toast.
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
     * Registers an uploaded URL as a resource of goodsid, using it as both the resource and the
     * thumbnail URL, with resource_type 0. Success and failure only show a toast.
     */
    public void addimg(String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsid);
        params.put("resource_url", url);
        params.put("resource_thumb_url", url);
        params.put("resource_type", 0);
        params.put("shop_id", App.getInstance().getUser_2().getShop_id());
        HttpMethods.getInstance().getHttpApi()
                .addimg(new BodyData(new Gson().toJson(params)))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        showToast("上传成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("上传失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // TakePhoto's proxy calls this before an operation. WAIT means a permission prompt is
        // open, so the call is kept for onRequestPermissionsResult to resume.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (getTakePhoto() == null) {
            getTakePhoto();
        }
        // TakePhoto sees every result first, so album and camera results reach takeSuccess. The
        // screen's own request codes are handled after that.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SCAN_CODE:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    // The scanner returns its text under "result_string", and that text replaces
                    // the barcode.
                    String result = bundle.getString("result_string");
                    ettiaoma.setText(result);
                } else if (resultCode == RESULT_CANCELED) {
                    showToast("扫描取消");
                }
                break;

            case CLASSIFY_CODE:
                if (resultCode == RESULT_OK) {
                    // "scan_result" holds the first-level category as JSON and "222" the
                    // second-level one. The path is the first id, with "#" and the second id added
                    // when a second with a non-empty name exists, and classify ends as the second,
                    // or else as the first parsed again. Example: ids 12 and 34 give path 12#34, a
                    // label of both names and shop_cat_id 34 on save.
                    String str = data.getStringExtra("scan_result");
                    String sec = data.getStringExtra("222");
                    if (str != null && str.length() > 0) {
                        classify = gson.fromJson(str, Classify.class);
                        spfl.setText(classify.getCat_name());
                        String name = classify.getCat_name();
                        shop_cat_path = classify.getId();
                        classify = gson.fromJson(sec, Classify.class);
                        if (classify != null && !"".equals(classify.getCat_name())) {
                            shop_cat_path = shop_cat_path + "#" + classify.getId();
                            spfl.setText(name + " " + classify.getCat_name());
                        } else {
                            classify = gson.fromJson(str, Classify.class);
                        }
                    }
                }
                break;
            case UNIT_CODE:
                if (resultCode == RESULT_OK) {
                    // The unit picker's text goes straight into the unit label. save checks it
                    // against the weight units when the goods is weighed.
                    String str = data.getStringExtra("scan_result");
                    spdw.setText(str);
                }
                break;
        }
    }
}
