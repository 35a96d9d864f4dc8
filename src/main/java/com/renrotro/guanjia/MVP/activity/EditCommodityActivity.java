/*
 * Loads an existing goods record and the shop's member levels from the server, shows them in an
 * editable form, and sends two save requests built from that form. onCreate sets up both lists and
 * their adapters and starts both loads; the goods response fills the fields and, when levels are
 * already present, the member prices. Picked images go through the photo helper, are uploaded to
 * object storage and are appended to imagelist, whose first entry becomes the thumbnail. Category
 * and unit come back through onActivityResult. save validates the fields, then builds its request
 * bodies from the form, the loaded record and the adapter's price map.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.renrotro.guanjia.bean.SaveEditGoodBean;
import com.renrotro.guanjia.bean.ShopInfoBean;
import com.renrotro.guanjia.bean.Stock;
import com.renrotro.guanjia.http.HttpMethods;
import com.suke.widget.SwitchButton;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.ResponseBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * Acts as both the result listener and the permission invoke listener of the TakePhoto helper, so
 * picked images arrive in takeSuccess and permission checks pass through invoke.
 */
public class EditCommodityActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_right_name)
    TextView tvRightName;
    @Bind(R.id.img_suiji)
    ImageView imgsuiji;
    @Bind(R.id.img_sao)
    ImageView imgphoto;
    @Bind(R.id.rv_image)
    SwipeMenuRecyclerView rvImage;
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
    @Bind(R.id.swb_czsp)
    SwitchButton swbczsp;
    @Bind(R.id.swb_hyj)
    SwitchButton swbhyj;
    @Bind(R.id.ll_spfenlei)
    LinearLayout llspfl;
    @Bind(R.id.ll_spdanwei)
    LinearLayout llspdw;
    @Bind(R.id.ll_kucunjisuanfangshi)
    LinearLayout llkcjsfs;
    @Bind(R.id.ll_huiyuanjia)
    LinearLayout llhuiyuanjia;
    @Bind(R.id.tv_spfenlei)
    TextView spfl;
    @Bind(R.id.tv_spdanwei)
    TextView spdw;
    @Bind(R.id.tv_kucunjisuanfangshi)
    TextView kcjsfs;
    @Bind(R.id.huiyuan)
    RecyclerView huiyuanRecyclerView;

    /**
     * Stays null until a category comes back from CheckClassifyActivity. While it is null, save
     * falls back to the loaded record's category.
     */
    Classify classify;
    /**
     * Backs picAdapter. Entries come from the loaded thumbnail and from finished uploads, and drag
     * moves reorder it in place. Entry 0 is what save sends as the thumbnail.
     */
    List<ImagePath> imagelist;
    PicAdapter picAdapter;
    Gson gson;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult, so
     * each must stay distinct.
     */
    final int SCAN_CODE = 1;//扫描码
    final int CLASSIFY_CODE = 2;//分类
    final int UNIT_CODE = 3;//单位
    EditGoodHuiyuanAdapter huiyuanAdapter;
    /**
     * Shared with huiyuanAdapter. gethuiyuan appends each response to it, and both gethuiyuan and
     * getGoodsinfo read only the element at index 0.
     */
    List<Huiyuan> huiyuanList;
    ShopInfoBean shopInfoBean;
    /**
     * Null until getGoodsinfo succeeds. save checks it first and later reads its id, category and
     * first spec entry.
     */
    GoodsInfo goodsInfo;
    private TakePhoto takePhoto;
    /**
     * Held when a permission check answers WAIT, so onRequestPermissionsResult can hand it back to
     * the permission manager and resume the call.
     */
    InvokeParam invokeParam;
    /**
     * Created lazily by initOss on the first photo result and reused for later uploads.
     */
    OSS oss;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_commodity);
        // Binding must come before any use of the @Bind fields below; until then they are null.
        ButterKnife.bind(this);
        huiyuanList = new ArrayList<>();
        // The adapter shares huiyuanList by reference, so appending to the list and calling
        // notifyDataSetChanged is enough to refresh it.
        huiyuanAdapter = new EditGoodHuiyuanAdapter(activity, huiyuanList);
        huiyuanRecyclerView.setAdapter(huiyuanAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        huiyuanRecyclerView.setLayoutManager(linearLayoutManager);
        // Both loads start here and run at the same time. Their results reach the main thread as
        // posted callbacks after onCreate returns, so imagelist and picAdapter, created below,
        // already exist when the goods response arrives.
        gethuiyuan();
        getGoodsinfo(getIntent().getStringExtra("goodsid"));
        imagelist = new ArrayList<>();
        picAdapter = new PicAdapter(activity, imagelist);
        rvImage.setAdapter(picAdapter);
        // Shows three images per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        rvImage.setLayoutManager(gridLayoutManager);
        // Long-press drag is handled by the move listener below, which keeps imagelist in the same
        // order as the grid.
        rvImage.setLongPressDragEnabled(true);
        tvTitleName.setText("编辑商品");
        tvRightName.setVisibility(View.VISIBLE);
        tvRightName.setText("保存");
        gson = new Gson();
        // The switch starts on, so the member-price block is visible at first. The goods response
        // later calls setChecked(false).
        swbhyj.setChecked(true);
        if (swbhyj.isChecked()) {
            llhuiyuanjia.setVisibility(View.VISIBLE);
        } else {
            llhuiyuanjia.setVisibility(View.GONE);
        }
        rvImage.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // 当Item被拖拽的时候。
                int fromPosition = srcHolder.getAdapterPosition();
                int toPosition = targetHolder.getAdapterPosition();

                // Swapping neighbours one step at a time moves the dragged image and shifts the
                // ones in between. Moving position 0 to 2 in [A, B, C] swaps (0,1) then (1,2),
                // giving [B, C, A].
                if (fromPosition < toPosition) {
                    // 分别把中间所有的item的位置重新交换
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(imagelist, i, i + 1);
                    }
                } else {
                    // Moving toward the start runs the swaps backwards. Moving 2 to 0 in [A, B, C]
                    // swaps (2,1) then (1,0), giving [C, A, B].
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(imagelist, i, i - 1);
                    }
                }
                // A single notifyItemMoved matches the list change, because the swap loop keeps
                // every other image in its relative order.
                picAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;// 返回true表示处理了并可以换位置，返回false表示你没有处理并不能换位置。
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            }
        });
        picAdapter.setOnItemClickListener(new PicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Picking is allowed only below eight images and only from the cell at position
                // imagelist.size(), one past the last image. The picker limit is the remaining
                // room; for example, three images allow five more.
                if (imagelist.size() < 8) {
                    if (position == imagelist.size()) {
                        getTakePhoto().onPickMultiple(8 - imagelist.size());
                    }
                }
            }
        });
        // Keeps the member-price block's visibility in step with the switch after the initial
        // check above.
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

    //获取会员列表
    private void gethuiyuan() {
        // Member levels are fetched by the user's shop id on a new thread and delivered on the
        // main thread. Failures are ignored, which leaves huiyuanList empty.
        HttpMethods.getInstance().getHttpApi().gethuiyuan(App.getInstance().getUser_2().getShop_id()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Huiyuan>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Huiyuan huiyuan) {
                        // Each emitted response is appended. Then every level of the first
                        // response has its rebate set to an empty string, so the price inputs stay
                        // blank until getGoodsinfo fills the matching prices.
                        huiyuanList.add(huiyuan);
                        for (int i = 0; i < huiyuanList.get(0).getData().getList().size(); i++) {
                            huiyuanList.get(0).getData().getList().get(i).setRebate("");
                        }
                        huiyuanAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Fills the form from a Stock record: barcode, name, thumbnail, unit, price and warning stock.
     * Its weighed-unit test covers kg and g in any case, plus 斤. It sets neither the category, the
     * stock method nor the extra fields that getGoodsinfo sets.
     */
    private void setData(Stock stock) {
        ettiaoma.setText(stock.getGoods_sn());
        etmingcheng.setText(stock.getGoods_name());
        if (stock.getGoods_thumb() != null) {
            ImagePath imagePath = new ImagePath();
            imagePath.setUrl(stock.getGoods_thumb());
            imagePath.setPath(stock.getGoods_thumb());
            imagelist.add(imagePath);
            picAdapter.notifyDataSetChanged();
        }
        spdw.setText(stock.getGoods_unit());
        if ("kg".equalsIgnoreCase(stock.getGoods_unit()) || "斤".equals(stock.getGoods_unit()) || "g".equalsIgnoreCase(stock.getGoods_unit())) {
            swbczsp.setChecked(true);
        }
        etxiaoshoujia.setText(stock.getShop_price());
        etyjkc.setText(stock.getWarn_stock());
        swbhyj.setChecked(false);

    }


    /**
     * Creates the helper once, wrapped by TakePhotoInvocationHandler so that its calls first pass
     * through invoke for a permission check. It turns on compression with the default settings,
     * and later calls return the same instance.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
            takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), true);
        }
        return takePhoto;
    }

    /**
     * Single entry point for every click bound in the generated binder. The branch is chosen by
     * view id, so a new clickable view needs its id both here and in the annotation list.
     */
    @OnClick({R.id.img_back, R.id.tv_right_name, R.id.img_suiji, R.id.img_sao, R.id.rv_image, R.id.swb_czsp, R.id.swb_hyj, R.id.ll_spfenlei, R.id.ll_spdanwei, R.id.ll_kucunjisuanfangshi})
    void click(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right_name://保存
                save();
                break;
            case R.id.img_suiji:
                // Builds a random barcode. With weighing on, it is "20" plus five digits, seven
                // characters in all, which satisfies the weighed-barcode check in save (e.g.
                // 2048213). Otherwise it is eleven random digits.
                String str = "";
                Random rand = new Random();
                if (swbczsp.isChecked()) {
                    str = "20";
                    for (int i = 1; i < 6; i++) {
                        str += rand.nextInt(10);
                    }
                } else {
                    for (int i = 1; i < 12; i++) {
                        str += rand.nextInt(10);
                    }
                }
                ettiaoma.setText(str);
                break;
            case R.id.img_sao://扫码
                break;
            case R.id.rv_image:
                break;
            case R.id.swb_czsp://称重商品
                // Turning weighing on clears the unit unless it compares equal to kg, 斤, 两 or g,
                // so the user must pick a weighing unit before save accepts the form.
                if (swbczsp.isChecked()) {
                    if (!spdw.getText().equals("kg") && !spdw.getText().equals("斤") && !spdw.getText().equals("两") && !spdw.getText().equals("g")) {
                        spdw.setText("");
                    }
                }
                break;
            case R.id.swb_hyj:
                break;
            case R.id.ll_spfenlei:
                Intent intent = new Intent(activity, CheckClassifyActivity.class);
                startActivityForResult(intent, CLASSIFY_CODE);
                break;
            case R.id.ll_spdanwei:
                Intent intentUnit = new Intent(activity, CheckUnitActivity.class);
                // The unit picker receives data_key 1 when weighing is on and 0 when it is off.
                if (swbczsp.isChecked()) {
                    intentUnit.putExtra("data_key",1 );
                }else {
                    intentUnit.putExtra("data_key",0 );
                }
                startActivityForResult(intentUnit, UNIT_CODE);
                break;
            case R.id.ll_kucunjisuanfangshi:
                // Offers the two stock methods: reduce stock on payment and reduce stock on order.
                // The chosen label goes into kcjsfs as text, and save maps these exact labels back
                // to 0 and 1.
                final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this, new String[]{"付款减库存", "拍下减库存"}, new View(this));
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
        }
    }

    /**
     * Loads the goods record by id for the shop held in App's ShopInfoBean, on an IO thread with
     * results on the main thread, and copies it into the form. shopInfoBean stays set for use in
     * save.
     */
    private void getGoodsinfo(String id) {
        shopInfoBean = App.getInstance().getShopInfoBean();
        HttpMethods.getInstance().getHttpApi().good_info(shopInfoBean.getShop_id() + "", id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodsInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsInfo goodsinfo) {
                        // Kept for save, which reads its ids, category and first spec entry.
                        goodsInfo = goodsinfo;
                        ettiaoma.setText(goodsInfo.getData().getGoods_sn());
                        etmingcheng.setText(goodsInfo.getData().getGoods_name());
                        // The stored thumbnail is added as both url and path. It therefore shows
                        // in the grid and is sent back as the thumbnail while it stays first.
                        if (goodsInfo.getData().getGoods_thumb() != null) {
                            ImagePath imagePath = new ImagePath();
                            imagePath.setUrl(goodsInfo.getData().getGoods_thumb());
                            imagePath.setPath(goodsInfo.getData().getGoods_thumb());
                            imagelist.add(imagePath);
                            picAdapter.notifyDataSetChanged();
                        }
                        spdw.setText(goodsInfo.getData().getGoods_unit());
                        // Units recognised as weighed here (kg or g in any case, 斤, 两, or "500g")
                        // differ from those save() accepts (kg, 斤, 两, g, exact match). A record with
                        // unit "500g" loads with weighing on and needs a new unit before it can be
                        // saved.
                        if (("kg").equalsIgnoreCase(goodsInfo.getData().getGoods_unit()) || "500g".equals(goodsInfo.getData().getGoods_unit()) || ("g".equalsIgnoreCase(goodsInfo.getData().getGoods_unit())) || "斤".equals(goodsInfo.getData().getGoods_unit()) || "两".equals(goodsInfo.getData().getGoods_unit())) {
                            swbczsp.setChecked(true);
                        }
                        // The label shows the record's category path name, and save sends whatever
                        // this label holds as shop_cat_path_cn.
                        spfl.setText(goodsInfo.getData().getShop_cat_path_cn());
                        etxiaoshoujia.setText(goodsInfo.getData().getShop_price());
                        etyjkc.setText(goodsInfo.getData().getWarn_stock());
                        // The member-price switch is turned off once the record loads.
                        swbhyj.setChecked(false);
                        // Any sub_stock value other than 0 or 1 leaves the label unchanged.
                        if (goodsInfo.getData().getSub_stock() == 0) {//0库存计算方式为付款减库存
                            kcjsfs.setText("付款减库存");
                        } else if (goodsInfo.getData().getSub_stock() == 1) {//1为拍下减库存
                            kcjsfs.setText("拍下减库存");
                        }
                        // Optional fields are set only when present, so a null leaves the input as
                        // it is.
                        if (goodsInfo.getData().getProduction_place() != null) {
                            etchandi.setText(goodsInfo.getData().getProduction_place());
                        }
                        if (goodsInfo.getData().getGrade() != null) {
                            etdengji.setText(goodsInfo.getData().getGrade());
                        }
                        if (goodsInfo.getData().getGuige() != null) {
                            etguige.setText(goodsInfo.getData().getGuige());
                        }
                        // Prices are filled only when huiyuanList already holds the member-level
                        // response. Both requests start in onCreate and nothing orders them, and
                        // get(0) on an empty list throws IndexOutOfBoundsException.
                        if (!huiyuanList.isEmpty() && huiyuanList.get(0).getData().getList().size() != 0) {
                            // Only the first spec entry's member prices are used. For each level,
                            // a price whose rankid equals the level id as text fills that level's
                            // rebate; for example, rankid "3" matches level id 3. Levels without a
                            // match keep the blank set in gethuiyuan.
                            if (goodsInfo.getData().getGoods_spac().get(0).getUser_price().size() != 0) {
                                for (int i = 0; i < huiyuanList.get(0).getData().getList().size(); i++) {
                                    for (int j = 0; j < goodsInfo.getData().getGoods_spac().get(0).getUser_price().size(); j++) {
                                        if (goodsInfo.getData().getGoods_spac().get(0).getUser_price().get(j).getRankid().equals("" + huiyuanList.get(0).getData().getList().get(i).getId())) {
                                            huiyuanList.get(0).getData().getList().get(i).setRebate(goodsInfo.getData().getGoods_spac().get(0).getUser_price().get(j).getRankprice());
                                        }
                                    }
                                }
                                huiyuanAdapter.notifyDataSetChanged();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure goodsInfo stays null, so save refuses with the same message.
                        showToast("获取商品信息失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Checks the network first, then validates in a fixed order and stops at the first failing
     * check with a toast. Only when every check passes does it build the two request bodies and
     * send both.
     */
    private void save() {
        if (!LocalModel.isNetworkConnected(activity)) {
            showToast("无网络连接,请稍后再试");
        } else {
            int length = ettiaoma.getText().toString().length();
            if (goodsInfo == null) {
                showToast("获取商品信息失败");
                return;
            }
            // An empty barcode, name or price stops here before any parsing, so the parseDouble
            // call below never receives an empty price.
            if (ettiaoma.getText().toString().equals("") || etmingcheng.getText().toString().equals("") || etxiaoshoujia.getText().toString().equals("")) {
                showToast("至少请输入商品码、商品标题和商品价格");
                return;
            }
            // The category label must be non-empty. Either the loaded record or a category pick
            // fills it.
            if ("".equals(spfl.getText().toString())) {
                showToast("请选择分类");
                return;
            }
            if (swbczsp.isChecked()) {
                // The unit must match exactly and case-sensitively: a loaded unit of KG passes the
                // load-time test but fails here.
                if (!("kg").equals(spdw.getText().toString()) && !("斤").equals(spdw.getText().toString()) && !("两").equals(spdw.getText().toString()) && !("g").equals(spdw.getText().toString())) {
                    showToast("请选择正确的称重单位（称重单位只能是 kg 斤 两 g）");
                    return;
                }
            }
            if (swbczsp.isChecked()) {
                // A weighed item's barcode must be seven characters starting with 20. For example,
                // 2012345 passes, while 201234 and 3012345 fail.
                if (ettiaoma.getText().length() != 7 || !ettiaoma.getText().toString().startsWith("20")) {
                    showToast("称重商品条码必须是以20开头的七位数");
                    return;
                }
            }
            // The price must parse to more than zero, so both 0 and -1 are refused.
            if (Double.parseDouble(etxiaoshoujia.getText().toString()) <= 0) {
                showToast("商品销售价不能小于0");
                return;
            }
            // Warning stock is optional. A blank value skips this check, and a filled one must be
            // a whole number greater than zero.
            if (!etyjkc.getText().toString().trim().equals("")) {
                // A filled value is checked in two steps. 0 fails the first test, while 3.5 passes
                // it and then fails parseInt, which gives the whole-number message.
                if (Double.parseDouble(etyjkc.getText().toString()) <= 0) {
                    showToast("预警库存不能小于0");
                    return;
                }
                try {
                    Integer.parseInt(etyjkc.getText().toString());
                } catch (NumberFormatException e) {
                    showToast("预警库存必须为整数");
                    return;
                }
            }
            // Built from the form, with ids and category fallbacks taken from goodsInfo, then
            // serialised with Gson below.
            SaveEditGoodBean bean = new SaveEditGoodBean();
            bean.setGoods_sn(ettiaoma.getText().toString());
            // Category id and path come from the loaded goods record, unless a category was
            // picked on this screen: then its id is both, as with the name sent as
            // shop_cat_path_cn.
            bean.setShop_cat_id(classify == null ? "" + goodsInfo.getData().getShop_cat_id() : classify.getId());
            bean.setShop_cat_path(classify == null ? goodsInfo.getData().getShop_cat_path() : classify.getId());
            // The first grid image's url becomes the thumbnail. With no images, the thumbnail is
            // left unset.
            if (imagelist.size() != 0) {
                bean.setGoods_thumb(imagelist.get(0).getUrl());
            }
            bean.setOnline_show(-1);
            bean.setGoods_name(etmingcheng.getText().toString());//标题
            bean.setShop_price(etxiaoshoujia.getText().toString());//销售价格
            // Market price is sent equal to the selling price, here and in the spec entry below.
            bean.setMarket_price(etxiaoshoujia.getText().toString());
            // Warning stock is sent as the raw text, so a blank field is sent as an empty string.
            bean.setWarn_stock(etyjkc.getText().toString());
            bean.setGoods_unit(spdw.getText().toString());//单位
            int is_weigh = 0;
            if (swbczsp.isChecked()) {//0非称重商品1为称重商品
                is_weigh = 1;
            }
            bean.setIs_weigh(is_weigh);

            SaveEditGoodBean.GoodsSpacBean goodsSpacBean = new SaveEditGoodBean.GoodsSpacBean();
            // The single spec entry carries the goods record's id and repeats the barcode, prices
            // and warning stock from the form.
            goodsSpacBean.setId("" + goodsInfo.getData().getId());
            goodsSpacBean.setShop_price(etxiaoshoujia.getText().toString());
            goodsSpacBean.setMarket_price(etxiaoshoujia.getText().toString());
            goodsSpacBean.setWarn_stock(etyjkc.getText().toString());
            goodsSpacBean.setProduct_sn(ettiaoma.getText().toString());
            bean.setShop_cat_path_cn(spfl.getText().toString());
            // 未识别的库存计算方式沿用称重标志的值
            int subStock = is_weigh;
            // For example, with an empty stock-method label and weighing on, sub_stock is sent as
            // 1.
            if ("付款减库存".equals(kcjsfs.getText().toString())) {
                subStock = 0;
            } else if ("拍下减库存".equals(kcjsfs.getText().toString())) {
                subStock = 1;
            }
            bean.setSub_stock("" + subStock);
            bean.setProduction_place(etchandi.getText().toString());
            bean.setGuige(etguige.getText().toString());
            bean.setGrade(etdengji.getText().toString());

            List<SaveEditGoodBean.GoodsSpacBean.UserPriceBean> userPriceBeenList = new ArrayList<>();
            // The adapter supplies the entered member prices keyed by level id. The same map feeds
            // both request bodies.
            Map<Integer, String> map = huiyuanAdapter.getData();
            Iterator<Map.Entry<Integer, String>> iterator = map.entrySet().iterator();
            SaveEditGoodBean.GoodsSpacBean.UserPriceBean userPriceBean;
            // An entry with an empty value still adds a bean with neither rank id nor price set.
            // Non-empty values go through Double.parseDouble here, as prices may have decimals.
            while (iterator.hasNext()) {
                Map.Entry<Integer, String> entry = iterator.next();
                userPriceBean = new SaveEditGoodBean.GoodsSpacBean.UserPriceBean();
                if (!"".equals(entry.getValue())) {
                    userPriceBean.setRankid(entry.getKey());
                    userPriceBean.setRankprice(Double.parseDouble(entry.getValue()));
                }
                userPriceBeenList.add(userPriceBean);
            }
            List<SaveEditGoodBean.GoodsSpacBean> goodsSpacBeanList = new ArrayList<>();
            goodsSpacBeanList.add(goodsSpacBean);
            bean.setGoods_spac(goodsSpacBeanList);

            // The goods save and the member-price save below are fired independently on new
            // threads. Neither waits for the other, their responses are discarded and errors show
            // a toast.
            HttpMethods.getInstance().getHttpApi().save_editGood("" + goodsInfo.getData().getId(), "" + shopInfoBean.getShop_id(), new BodyData(new Gson().toJson(bean)))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody value) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            showToast("保存失败");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
            //改价
            EditHuiyuanjia huiyuanjia = new EditHuiyuanjia();
            // The member-price body copies the loaded first spec entry's fields as they are. Only
            // the barcode, prices, warning stock and member prices are overridden with form
            // values.
            EditHuiyuanjia.GoodsSpacBean goodsSpacBeanHuiyuan = new EditHuiyuanjia.GoodsSpacBean();
            goodsSpacBeanHuiyuan.setId(goodsInfo.getData().getGoods_spac().get(0).getId());
            goodsSpacBeanHuiyuan.setShop_id(goodsInfo.getData().getGoods_spac().get(0).getShop_id());
            goodsSpacBeanHuiyuan.setGoods_id(goodsInfo.getData().getGoods_spac().get(0).getGoods_id());
            goodsSpacBeanHuiyuan.setUin(goodsInfo.getData().getGoods_spac().get(0).getUin());
            goodsSpacBeanHuiyuan.setProduct_sn(ettiaoma.getText().toString());
            goodsSpacBeanHuiyuan.setShop_price(etxiaoshoujia.getText().toString());
            goodsSpacBeanHuiyuan.setMarket_price(etxiaoshoujia.getText().toString());
            goodsSpacBeanHuiyuan.setPromote_price(goodsInfo.getData().getGoods_spac().get(0).getPromote_price());
            goodsSpacBeanHuiyuan.setSpec_stock((float) goodsInfo.getData().getGoods_spac().get(0).getSpec_stock());
            // Here a blank warning stock becomes 0, and a filled one has already passed parseInt
            // in the checks above.
            goodsSpacBeanHuiyuan.setWarn_stock(etyjkc.getText().toString().trim().equals("") ? 0 : Integer.parseInt(etyjkc.getText().toString()));
            goodsSpacBeanHuiyuan.setSale_num(goodsInfo.getData().getGoods_spac().get(0).getSale_num());
            goodsSpacBeanHuiyuan.setIs_default(goodsInfo.getData().getGoods_spac().get(0).getIs_default());
            goodsSpacBeanHuiyuan.setIs_sale(goodsInfo.getData().getGoods_spac().get(0).getIs_sale());
            goodsSpacBeanHuiyuan.setBuying_price(goodsInfo.getData().getGoods_spac().get(0).getBuying_price());
            goodsSpacBeanHuiyuan.setCost_price(goodsInfo.getData().getGoods_spac().get(0).getCost_price());
            goodsSpacBeanHuiyuan.setProvider_id(goodsInfo.getData().getGoods_spac().get(0).getProvider_id());
            goodsSpacBeanHuiyuan.setSpac_img(goodsInfo.getData().getGoods_spac().get(0).getSpac_img());
            goodsSpacBeanHuiyuan.setIs_gift(goodsInfo.getData().getGoods_spac().get(0).getIs_gift());
            goodsSpacBeanHuiyuan.setRoyalty(goodsInfo.getData().getGoods_spac().get(0).getRoyalty());
            goodsSpacBeanHuiyuan.setIntegral(goodsInfo.getData().getGoods_spac().get(0).getIntegral());

            EditHuiyuanjia.GoodsSpacBean.UserPriceBean userPriceBeenHuiyuan;
            List<EditHuiyuanjia.GoodsSpacBean.UserPriceBean> userPriceBeanList = new ArrayList<>();
            // Second pass over the same map. Here rank id and price go as text, whereas the goods
            // body sends them as int and double. Empty prices again add an entry with neither
            // value set.
            Iterator<Map.Entry<Integer, String>> iterator2 = map.entrySet().iterator();
            while (iterator2.hasNext()) {
                Map.Entry<Integer, String> entry = iterator2.next();
                userPriceBeenHuiyuan = new EditHuiyuanjia.GoodsSpacBean.UserPriceBean();
                if (!"".equals(entry.getValue())) {
                    userPriceBeenHuiyuan.setRankid("" + entry.getKey());
                    userPriceBeenHuiyuan.setRankprice(entry.getValue());
                }
                userPriceBeanList.add(userPriceBeenHuiyuan);
            }
            goodsSpacBeanHuiyuan.setUser_price(userPriceBeanList);
            List<EditHuiyuanjia.GoodsSpacBean> goodsSpacBeanListHuiyuan = new ArrayList<>();
            goodsSpacBeanListHuiyuan.add(goodsSpacBeanHuiyuan);
            huiyuanjia.setGoods_spac(goodsSpacBeanListHuiyuan);
            // Sent with the same goods id and shop id as the goods save, with this body as JSON.
            HttpMethods.getInstance().getHttpApi().save_editGoodHuiyuanjia("" + goodsInfo.getData().getId(), "" + shopInfoBean.getShop_id(), new BodyData(new Gson().toJson(huiyuanjia)))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody value) {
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

    //获取数据
    @Override
    public void takeSuccess(TResult result) {
        // The client must exist before the first upload. Each picked image is then uploaded with
        // its index in this batch, and that index becomes part of the object key.
        initOss();
        for (int t = 0; t < result.getImages().size(); t++) {
            upLoad(result.getImages().get(t).getOriginalPath(), t);
        }
    }

    public void initOss() {
        // Built once from the endpoint and access-key pair in App's system settings; later calls
        // keep the existing client.
        if (oss == null) {
            String endpoint = App.getInstance().getSystemSet().getSysOssEndpoint();
            String endpoin = App.getInstance().getSystemSet().getSysOssEndpoint();
            OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(App.getInstance().getSystemSet().getSysOssAccesskey(), App.getInstance().getSystemSet().getSysOssAccesskeysecret());
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
            conf.setSocketTimeout(15 * 1000); // socket超时15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
            conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
            oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        }
    }

    //上传图片
    private void upLoad(final String path, final int index) {
        showLoadingDialogNotCancel();
        // Captured once so that the object key below and the URL built on success name the same
        // file.
        final long nowtime = System.currentTimeMillis();
        // Object key in the settings' bucket:
        // upload/business/<shop_sn>_<index>_<millis>_goodsimage.png. For example, the second image
        // of a batch gets index 1, and the timestamp keeps keys from separate picks apart.
        PutObjectRequest put = new PutObjectRequest(App.getInstance().getSystemSet().getSysOssBucket(), "upload/business/" + App.getInstance().getUser_2().getShop_sn() + "_" + index + "_" + nowtime + "_goodsimage.png", path);
// 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                closeLoadingDialog();
                loge("------------------");
                loge(index + "      " + request.getBucketName());
                loge(index + "      " + request.getObjectKey());
                loge("------------------");
                // The completion callback does not run on the main thread, so a one-item
                // Observable hands the update over to it. bindToLifecycle drops the update once
                // the activity is gone.
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> e) throws Exception {
                        e.onNext("load");
                    }
                }).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        //用rxlifecycle把Observable序列的生命周期和Activity的生命周期绑定
                        .compose(EditCommodityActivity.this.bindToLifecycle())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(String value) {
                                ImagePath imagePath = new ImagePath();
                                imagePath.setPath(path);
                                // The public URL is the OSS domain plus the same key as the
                                // upload, so a change to the key format must be made in both
                                // places.
                                imagePath.setUrl(App.getInstance().getSystemSet().getSysOssDomain() + "/upload/business/" + App.getInstance().getUser_2().getShop_sn() + "_" + index + "_" + nowtime + "_goodsimage.png");
                                // Images are appended in completion order, which can differ from
                                // pick order when several uploads run at once.
                                imagelist.add(imagePath);
                                picAdapter.notifyDataSetChanged();
                                loge("图片" + index + " path :" + imagePath.getPath());
                                loge("图片" + index + " url :" + imagePath.getUrl());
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
                // Either exception may be null: a client-side problem gives the first, and a
                // service response gives the second.
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    loge("ErrorCode" + serviceException.getErrorCode());
                    loge("RequestId" + serviceException.getRequestId());
                    loge("HostId" + serviceException.getHostId());
                    loge("RawMessage" + serviceException.getRawMessage());
                }
                // On any failure the loading dialog closes, a toast shows, and no entry is added
                // to the grid.
                closeLoadingDialog();
                showToast("上传图片失败");
            }
        });
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    /**
     * Called by the photo helper's proxy before a method runs. A WAIT result means permissions
     * were requested, so the call is kept for onRequestPermissionsResult.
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
        // The stored invokeParam lets the permission manager continue the interrupted photo action
        // once the user answers.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is first offered to the photo helper so that gallery and camera picks
        // complete; the request codes of this screen are handled afterwards.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SCAN_CODE:
                if (resultCode == RESULT_OK) {
                    showToast("扫码结果" + data.getStringExtra("scan_result"));
                } else if (resultCode == RESULT_CANCELED) {
                    showToast("扫描取消");
                }
                break;
            case CLASSIFY_CODE:
                if (resultCode == RESULT_OK) {
                    // The category picker returns JSON under scan_result. A null or empty value
                    // leaves the previous category and label in place.
                    String goodlist = data.getStringExtra("scan_result");
                    if (null != goodlist && goodlist.length() > 0) {
                        classify = gson.fromJson(goodlist, Classify.class);
                        spfl.setText(classify.getCat_name());
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    showToast("选择分类已取消");
                }
                break;
            case UNIT_CODE:
                if (resultCode == RESULT_OK) {
                    // The returned unit replaces the label without being checked against the
                    // weighing switch; save performs that check.
                    String u = data.getStringExtra("scan_result");
                    showToast("单位" + u);
                    spdw.setText(u);
                } else if (resultCode == RESULT_CANCELED) {
                    showToast("选择单位已取消");
                }
                break;
        }
    }

    /**
     * No presenter is created for this screen.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
