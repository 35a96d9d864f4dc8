/*
 * Screen for creating a new goods record. On start it loads shop settings, member price levels and
 * the warehouse list from the HTTP API, and sets up a three-column photo grid. Photos picked or
 * captured through TakePhoto are uploaded to OSS one at a time and, once stored, appended to
 * imagelist with their public URL. The click dispatcher opens pickers whose results come back
 * through onActivityResult and land in the views, so most choices live only as label text. Either
 * save button calls addgoods, which validates the fields, reads those labels and lists back,
 * builds one AddGoods with a single spec and posts it as JSON, closing the screen on success.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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
import com.renrotro.guanjia.adapter.HuiyuanAdapter;
import com.renrotro.guanjia.adapter.PicAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.AddGoods;
import com.renrotro.guanjia.bean.AddGoodsBean;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.Classify;
import com.renrotro.guanjia.bean.DepotBean;
import com.renrotro.guanjia.bean.Huiyuan;
import com.renrotro.guanjia.bean.ImagePath;
import com.renrotro.guanjia.bean.ShopSettingBean;
import com.renrotro.guanjia.bean.Tiaomajianche;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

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
 * Acts as its own TakePhoto result listener and permission invoke listener, so the photo library
 * calls takeSuccess and invoke on this same instance.
 */
public class GoodAddFileActivity2 extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_right_txt)
    TextView tvRightTxt;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.edt_tiaoma)
    EditText edtTiaoma;
    @Bind(R.id.img_sao)
    ImageView imgSao;
    @Bind(R.id.edt_name)
    EditText edtName;
    @Bind(R.id.rv_image)
    SwipeMenuRecyclerView rvImage;
    /**
     * When checked, saving requires a weighing unit and a seven-character barcode starting with
     * the shop's weigh code, and the record is sent with is_weigh set to 1.
     */
    @Bind(R.id.swb_czsp)
    SwitchButton swbCzsp;
    @Bind(R.id.tv_spfenlei)
    TextView tvSpfenlei;
    @Bind(R.id.ll_spfenlei)
    LinearLayout llSpfenlei;
    @Bind(R.id.tv_spdanwei)
    TextView tvSpdanwei;
    @Bind(R.id.ll_spdanwei)
    LinearLayout llSpdanwei;
    @Bind(R.id.edt_spjinjia)
    EditText edtSpjinjia;
    @Bind(R.id.edt_spxiaoshoujia)
    EditText edtSpxiaoshoujia;
    @Bind(R.id.edt_kucunshu)
    EditText edtKucunshu;
    @Bind(R.id.edt_yujingkucun)
    EditText edtYujingkucun;
    @Bind(R.id.tv_kucunjisuanfangshi)
    TextView tvKucunjisuanfangshi;
    @Bind(R.id.ll_kucunjisuanfangshi)
    LinearLayout llKucunjisuanfangshi;
    @Bind(R.id.tv_fngdaocangku)
    TextView tvFngdaocangku;
    @Bind(R.id.tv_shangjiaxiaoshou)
    TextView tvShangjiaxiaoshou;
    /**
     * Its checked state shows or hides the member-price panel, both at start and on every change.
     */
    @Bind(R.id.swb_hyj)
    SwitchButton swbhyj;
    @Bind(R.id.ll_huiyuanjia)
    LinearLayout llhuiyuanjia;
    @Bind(R.id.ll_showmore)
    LinearLayout ll_showmore;
    /**
     * Section of optional fields (origin, grade, spec) that the show-more row expands and
     * collapses.
     */
    @Bind(R.id.lll_showmore)
    LinearLayout lll_showmore;
    @Bind(R.id.tv_showmore)
    TextView tv_showmore;
    @Bind(R.id.ll_spbeizhu)
    LinearLayout ll_spbeizhu;
    @Bind(R.id.tv_spbeizhu)
    TextView tv_spbeizhu;
    @Bind(R.id.ll_smqd)
    LinearLayout ll_smqd;
    @Bind(R.id.tv_smqd)
    TextView tv_smqd;
    /**
     * Holds the chosen royalty type as its label text; addgoods maps that text to royalty_type 0
     * or 1.
     */
    @Bind(R.id.tv_tcfs)
    TextView tv_tcfs;
    @Bind(R.id.ed_ygtc)
    EditText ed_ygtc;
    @Bind(R.id.edt_spchandi)
    EditText edt_spchandi;
    @Bind(R.id.edt_spdengji)
    EditText edt_spdengji;
    @Bind(R.id.edt_spguige)
    EditText edt_spguige;
    @Bind(R.id.huiyuan)
    RecyclerView huiyuanRecyclerView;
    /**
     * Single click dispatcher for every bound clickable view, chosen by view id. Picker rows start
     * activities or open action sheets; their results are written into label views that addgoods
     * reads later.
     */
    @OnClick({R.id.img_back, R.id.ll_spfenlei, R.id.ll_spdanwei, R.id.ll_kucunjisuanfangshi,
            R.id.tv_fngdaocangku, R.id.tv_shangjiaxiaoshou, R.id.ll_showmore, R.id.ll_spbeizhu,R.id.ll_smqd,
            R.id.img_sao, R.id.swb_czsp,R.id.ll_tcfs})
    void click(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_spfenlei:
                // The chosen category comes back under CLASSIFY_CODE and is parsed into the
                // classify field there.
                startActivityForResult(new Intent(activity, CheckClassifyActivity.class), CLASSIFY_CODE);
                break;
            case R.id.ll_spdanwei:
                // The unit picker is told whether the item is weighed: data_key is 1 while the
                // weighing switch is on and 0 otherwise.
                Intent intent = new Intent(activity, CheckUnitActivity.class);
                if (swbCzsp.isChecked()){
                    intent.putExtra("data_key",1);
                }else {
                    intent.putExtra("data_key",0);
                }


                startActivityForResult(intent, UNIT_CODE);
                break;
            case R.id.ll_kucunjisuanfangshi:
                // The picked label text is itself the stored choice. addgoods compares it with the
                // first option to set sub_stock to 0, and anything else gives 1.
                final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this, new String[]{"付款减库存", "拍下减库存"}, new View(this));
                actionSheetDialog.isTitleShow(false);
                actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            tvKucunjisuanfangshi.setText("付款减库存");
                        } else {
                            tvKucunjisuanfangshi.setText("拍下减库存");
                        }
                        actionSheetDialog.dismiss();
                    }
                });

                actionSheetDialog.show();
                break;
            case R.id.tv_fngdaocangku:
                // The two save buttons differ only in the is_sale value: this one passes 0 and the
                // other passes 1.
                addgoods(0);
                break;
            case R.id.tv_shangjiaxiaoshou:
                addgoods(1);
                break;
            case R.id.ll_showmore:
                // Direction is decided by the current label. If the label matches neither text,
                // nothing changes.
                if ("显示更多".equals(tv_showmore.getText().toString())) {
                    lll_showmore.setVisibility(View.VISIBLE);
                    tv_showmore.setText("收起");
                } else if ("收起".equals(tv_showmore.getText().toString())) {
                    lll_showmore.setVisibility(View.GONE);
                    tv_showmore.setText("显示更多");
                }
                break;
            case R.id.ll_spbeizhu:
                // Uses the literal 111 as its request code; onActivityResult also expects the
                // result code to be 111 for this reply.
                startActivityForResult(new Intent(activity, RemarkManageActivity2.class), 111);
                break;
            case R.id.img_sao:
                startActivityForResult(new Intent(activity, ScanActivity.class), SCAN_CODE);
                break;
            case R.id.swb_czsp:
                // When weighing is switched on, any unit other than the four weighing units is
                // blanked, so the user must pick a valid unit before saving.
                if (swbCzsp.isChecked()){
                    if (!tvSpdanwei.getText().equals("kg")&&!tvSpdanwei.getText().equals("斤")&&!tvSpdanwei.getText().equals("两")&&!tvSpdanwei.getText().equals("g")){
                        tvSpdanwei.setText("");
                    }
                }
                break;
            case R.id.ll_smqd:
                // Sales channel choice. addgoods maps the three labels in order to online_show 1,
                // 0 and 2.
                final ActionSheetDialog actionSheetDialogl = new ActionSheetDialog(this, new String[]{"全渠道","线下门店","线上网店"}, new View(this));
                actionSheetDialogl.isTitleShow(false);
                actionSheetDialogl.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            tv_smqd.setText("全渠道");
                        } else if (position == 1) {
                            tv_smqd.setText("线下门店");
                        } else if (position == 2){
                            tv_smqd.setText("线上网店");
                        }
                        actionSheetDialogl.dismiss();
                    }
                });

                actionSheetDialogl.show();
                break;
            case R.id.ll_tcfs:
                // Royalty type choice. The first label gives royalty_type 0 and the second gives 1
                // when the royalty is saved.
                final ActionSheetDialog actionSheetDialogg = new ActionSheetDialog(this, new String[]{"金额","比例"}, new View(this));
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
        }

    }
    /**
     * Created lazily by initOss and reused for every later upload on this screen.
     */
    OSS oss;
    /**
     * Filled by getData. addgoods refuses to save while this or its data is null, and reads the
     * weigh code from it.
     */
    ShopSettingBean shopSettingBeana;
    /**
     * Uploaded images in grid order, each with a local path and a public URL. Index 0 becomes the
     * goods thumbnail, and every entry becomes a goods resource.
     */
    List<ImagePath> imagelist;
    /**
     * Each emission from the warehouse request is appended here; addgoods uses only the first
     * entry's first listed warehouse.
     */
    List<DepotBean> depotList;
    /**
     * Fetches the shop settings for the current user. The loading dialog shown here is closed on
     * either error or completion, and the result is only stored, for addgoods to read.
     */
    private void getData() {
        showLoadingDialog();
        HttpMethods.getInstance().getHttpApi().getShopSetting(App.getInstance().getUser_2().getUin())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<ShopSettingBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShopSettingBean s) {
                        shopSettingBeana = s;

                    }

                    @Override
                    public void onError(Throwable e) {
                        closeLoadingDialog();
                        showToast("获取参数失败,请退出该页面重试");
                    }

                    @Override
                    public void onComplete() {
                        closeLoadingDialog();
                    }
                });

    }
    /**
     * Request codes for the scanner, category and unit pickers; the remark picker uses the literal
     * 111 instead.
     */
    final int SCAN_CODE = 1;
    final int CLASSIFY_CODE = 2;
    final int UNIT_CODE = 3;
    List<Huiyuan> huiyuanList;
    HuiyuanAdapter huiyuanAdapter;
    /**
     * Set from the remark picker's reply, defaulting to -1 when the extra is absent. It is sent
     * only while the remark label is non-empty.
     */
    int remarkId;
    /**
     * setContentView must come before ButterKnife.bind so the views exist. TakePhoto gets onCreate
     * with the saved state before anything else, so it can restore an in-progress pick.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_add_file);
        getTakePhoto().onCreate(savedInstanceState);
        ButterKnife.bind(this);

        getData();
        tvTitleName.setText("商品建档");
        depotList = new ArrayList<>();

        gson = new Gson();

        imagelist = new ArrayList<>();

        picAdapter = new PicAdapter(activity, imagelist);
        rvImage.setAdapter(picAdapter);

        // Three columns; the adapter also gets an add tile at the position just past the last
        // image, which the item click handler checks for.
        rvImage.setLayoutManager(new GridLayoutManager(activity, 3));
        rvImage.setLongPressDragEnabled(true);
        // Long-press drag reorders imagelist itself, so the new order decides which image becomes
        // the thumbnail and the order of resources sent on save.
        rvImage.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder viewHolder, final RecyclerView.ViewHolder target) {

                int fromPosition = viewHolder.getAdapterPosition();// 得到拖动ViewHolder的position
                int toPosition = target.getAdapterPosition();// 得到目标ViewHolder的position

                // Moves the item by swapping it with each neighbour in turn so the others shift by
                // one. For example, [A,B,C] moved from 0 to 2 gives swap(0,1) then swap(1,2),
                // which is [B,C,A].
                if (fromPosition < toPosition) {
                    // 分别把中间所有的item的位置重新交换
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(imagelist, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(imagelist, i, i - 1);

                    }
                }
                picAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;// 返回true表示处理了并可以换位置，返回false表示你没有处理并不能换位置
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

            }


        });
        // itemClick事件
        picAdapter.setOnItemClickListener(new PicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Adding is allowed only below eight images, and only from the tile at position
                // imagelist.size(), one past the last image.
                if (imagelist.size()<8) {
                    if (position == imagelist.size()) {
                        //添加图片
                        final ActionSheetDialog photoDialog = new ActionSheetDialog(GoodAddFileActivity2.this, new String[]{"从相册选择", "拍照"}, new View(GoodAddFileActivity2.this));
                        photoDialog.isTitleShow(false);
                        photoDialog.setOnOperItemClickL(new OnOperItemClickL() {
                            @Override
                            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (position == 0) {
                                    // Limits the album pick to the free slots. With 3 images
                                    // already uploaded, up to 5 more can be chosen.
                                    getTakePhoto().onPickMultiple(8-imagelist.size());
                                }else {
                                    // The capture goes to a timestamped JPEG under the external
                                    // storage temp folder, whose parent directories are created
                                    // first so the camera can write there.
                                    File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                                    if (!file.getParentFile().exists()) {
                                        file.getParentFile().mkdirs();
                                    }
                                    Uri imageUri = Uri.fromFile(file);
                                    takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
                                }
                                photoDialog.dismiss();
                            }
                        });

                        photoDialog.show();
                    }
                }
            }
        });

        huiyuanList = new ArrayList<>();


        huiyuanAdapter = new HuiyuanAdapter(activity, huiyuanList);
        huiyuanRecyclerView.setAdapter(huiyuanAdapter);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        huiyuanRecyclerView.setLayoutManager(mLayoutManager);

        // Applies the switch's initial state once, because the listener below only fires on later
        // changes.
        if (swbhyj.isChecked()) {
            llhuiyuanjia.setVisibility(View.VISIBLE);
        } else {
            llhuiyuanjia.setVisibility(View.GONE);
        }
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

        // Both requests start here and fill their lists asynchronously; saving before the
        // warehouse list arrives is refused in addgoods.
        gethuiyuan();
        getWarehouseList();

        // The duplicate-barcode check runs when the barcode field loses focus, not on each
        // keystroke, and so not when a scan result is written into it.
        edtTiaoma.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    spcz();
                }
            }
        });
    }
    /**
     * Asks TakePhoto to use its own built-in crop screen for captured photos.
     */
    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();


        builder.setWithOwnCrop(true);
        return builder.create();
    }
    /**
     * Asks the server whether the shop already has goods with this barcode and shows a toast when
     * have_goods is 1. An empty field skips the request, and request errors are ignored, so saving
     * is never blocked by this check.
     */
    private void spcz(){
        if (edtTiaoma.getText().toString().isEmpty()){
            return;
        }
        HttpMethods.getInstance().getHttpApi().spcz(App.getInstance().getUser_2().getShop_id(),edtTiaoma.getText().toString())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Tiaomajianche>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Tiaomajianche huiyuan) {
                        if (1==huiyuan.getData().getHave_goods()){
                            showToast("商品条码重复");
                        }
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
     * TakePhoto saves its pending state before the base class so that it survives process
     * recreation during a camera or album round trip.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    PicAdapter picAdapter;
    /**
     * Lazily creates TakePhoto wrapped by its invocation handler, which routes each call through
     * invoke for a permission check first. Compression is enabled with the default config on this
     * single instance.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));

            takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), true);
        }
        return takePhoto;
    }
    private TakePhoto takePhoto;
    InvokeParam invokeParam;
    /**
     * When permissions come back, the call held in invokeParam is resumed or dropped according to
     * the result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }
    /**
     * Each returned image is uploaded separately with its position in this batch. The index keeps
     * object keys apart when two uploads start within the same millisecond.
     */
    @Override
    public void takeSuccess(TResult result) {

        initOss();
        for (int i = 0; i < result.getImages().size(); i++) {
            upLoad(result.getImages().get(i).getOriginalPath(), i);
        }
    }

    /**
     * TakePhoto sees every result first so it can handle its own album and camera requests; the
     * switch then handles this screen's pickers.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SCAN_CODE:
                if (resultCode == RESULT_OK) {
                    // The scanner returns its text under result_string. Setting it
                    // programmatically does not trigger the focus-based duplicate check.
                    Bundle bundle = data.getExtras();
                    String msg = bundle.getString("result_string");
                    edtTiaoma.setText(msg);

                } else if (resultCode == RESULT_CANCELED) {
                    showToast("扫描取消");

                }
                break;
            case CLASSIFY_CODE:
                if (resultCode == RESULT_OK) {
                    // The picker returns the parent category as JSON under scan_result and an
                    // optional child under the key 222.
                    String scan_result = data.getStringExtra("scan_result");
                    String scan_result2 = data.getStringExtra("222");

                    if (scan_result != null && scan_result.length() > 0) {
                        classify = gson.fromJson(scan_result, Classify.class);
                        tvSpfenlei.setText(classify.getCat_name());
                        String parentName = classify.getCat_name();
                        // Gson returns null for a null string, so a missing child leaves classify
                        // null and falls to the else branch, which restores the parent. A child
                        // with a non-empty name becomes classify, and the label shows "parent
                        // child".
                        classify = gson.fromJson(scan_result2, Classify.class);
                        if (classify != null && !"".equals(classify.getCat_name())) {
                            tvSpfenlei.setText(parentName + " " + classify.getCat_name());
                        }else {
                            classify = gson.fromJson(scan_result, Classify.class);
                        }


                    }
                } else if (resultCode == RESULT_CANCELED) {
                    showToast("选择分类已取消");
                }
                break;
            case UNIT_CODE:
                if (resultCode == RESULT_OK) {
                    String scan_result = data.getStringExtra("scan_result");
                    showToast("单位" + scan_result);
                    tvSpdanwei.setText(scan_result);

                } else if (resultCode == RESULT_CANCELED) {
                    showToast("选择单位已取消");
                }
                break;
            case 111:
                // The remark reply uses result code 111 rather than RESULT_OK; any other code
                // leaves the label and remarkId unchanged.
                if (resultCode == 111) {
                    String beizhu = data.getStringExtra("beizu");
                    remarkId = data.getIntExtra("beizuid",-1);
                    tv_spbeizhu.setText(beizhu);
                }
        }

    }

    Classify classify;
    Gson gson;

    /**
     * Loads the shop's member price levels and appends each emitted item to the adapter's list,
     * refreshing after each one. Errors leave the panel empty.
     */
    private void gethuiyuan() {
        HttpMethods.getInstance().getHttpApi().gethuiyuan(App.getInstance().getUser_2().getShop_id())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Huiyuan>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Huiyuan huiyuan) {
                        huiyuanList.add(huiyuan);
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
     * Loads the shop's warehouses into depotList without showing a dialog; request errors leave
     * the list empty, so saving is refused later.
     */
    private void getWarehouseList() {
        HttpMethods.getInstance().getHttpApi().getWarehouseList(App.getInstance().getUser_2().getShop_id())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DepotBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DepotBean depotBean) {
                        depotList.add(depotBean);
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
     * Fills the barcode with random digits. A weighed item gets the fixed prefix "20" plus five
     * digits, for seven characters; otherwise it gets eleven digits. Unlike addgoods, it does not
     * use the shop's weigh code.
     */
    public void setRand() {
        Random random = new Random();//定义随机类
        StringBuffer result = new StringBuffer();
        if (swbCzsp.isChecked()) {
            for (int i = 0; i < 5; i++) {
                result.append(random.nextInt(10));//返回[0,10)集合中的整数，注意不包括10
            }
            edtTiaoma.setText("20" + result.toString());
        } else {
            for (int i = 0; i < 11; i++) {
                result.append(random.nextInt(10));//返回[0,10)集合中的整数，注意不包括10
            }
            edtTiaoma.setText(result.toString());
        }


    }

    /**
     * Saves the goods. The checks run in order: network, shop settings, barcode (auto-filled if
     * empty), required fields, weighing unit and barcode format, category, prices and warehouses.
     * It then builds one AddGoods with one spec and posts it. isSale goes to both the record and
     * its spec.
     */
    private void addgoods(final int isSale) {
        if (!LocalModel.isNetworkConnected(activity)){
            showToast("无网络连接,请稍后再试");
            return;
        }
        if (shopSettingBeana == null || shopSettingBeana.getData()==null){
            showToast("获取参数失败,请退出该页面重试");
            return;
        }
        // The shop's weigh code, which both prefixes generated barcodes for weighed items and is
        // required as the prefix of any weighed barcode.
        String cscz = shopSettingBeana.getData().getWeigh_code();
        if (edtTiaoma.getText().toString().length() == 0) {

            Random random = new Random();//定义随机类
            String barcode = "";
            if (swbCzsp.isChecked()) {
                // A generated weighed barcode is the weigh code plus five random digits. It passes
                // the seven-character check below only when the code has two characters, for
                // example "20" + "48193" gives "2048193".
                barcode = cscz;
                for (int i = 1; i < 6; i++) {
                    barcode += random.nextInt(10);//返回[0,10)集合中的整数，注意不包括10
                }
            } else {
                barcode = "";
                for (int i = 1; i < 12; i++) {
                    barcode += random.nextInt(10);//返回[0,10)集合中的整数，注意不包括10
                }
            }
            edtTiaoma.setText(barcode);
        }

        // The barcode can still be empty only if it was typed as empty after generation; the name
        // and selling price are the fields really checked here.
        if (edtTiaoma.getText().toString().equals("")
                || edtName.getText().toString().equals("")
                || edtSpxiaoshoujia.getText().toString().equals("")) {
            showToast("至少请输入商品码、商品标题和商品价格");
            return;
        }
        if (swbCzsp.isChecked()&& !"kg".equals(tvSpdanwei.getText().toString())&& !"斤".equals(tvSpdanwei.getText().toString())&& !"两".equals(tvSpdanwei.getText().toString())&& !"g".equals(tvSpdanwei.getText().toString())){
            showToast("请选择正确的称重单位（称重单位只能是 kg 斤 两 g）");
            return;
        }
        // Weighed barcodes must be exactly seven characters and start with the weigh code. For
        // example, "2012345" passes with code "20", while "201234" is too short and fails.
        if (swbCzsp.isChecked() && (edtTiaoma.getText().length() != 7 || !edtTiaoma.getText().toString().startsWith(cscz))) {
            showToast("称重商品条码必须是以" + cscz + "开头的七位数");
            return;
        }
        if (tvSpfenlei.getText().toString().length() == 0) {
            showToast("选择商品分类");
            return;
        }
        // Zero is rejected as well as negative prices. The cost price is optional and checked only
        // when it is non-blank.
        if (Double.parseDouble(edtSpxiaoshoujia.getText().toString()) <= 0) {
            showToast("价格不能小于0");
            return;
        }
        if (!edtSpjinjia.getText().toString().trim().equals("")&&Double.parseDouble(edtSpjinjia.getText().toString()) <= 0) {
            showToast("进价不能小于0");
            return;
        }



        // Every level of the warehouse response must be present and non-empty, because the first
        // listed warehouse's id is read unguarded below.
        if (depotList.isEmpty() || depotList.get(0).getData() == null || depotList.get(0).getData().getList() == null || depotList.get(0).getData().getList().isEmpty()) {
            showToast("获取参数失败,请退出该页面重试");
            return;
        }
        // The dialog is shown before the record is built, so every later early return must close
        // it, as the royalty check does.
        showLoadingDialogNotCancel();//有网络
        final AddGoods addGoods = new AddGoods();

        addGoods.setIs_sale(isSale);
        addGoods.setDepot_id(depotList.get(0).getData().getList().get(0).getId());
        // An empty warning stock defaults to 10, set as an int on the record and as the string
        // "10" on the spec.
        if ("".equals(edtYujingkucun.getText().toString())){
            addGoods.setWarn_stock(10);
        }else {
            addGoods.setWarn_stock(Integer.parseInt(edtYujingkucun.getText().toString()));
        }
        AddGoods.GoodsSpacBean goodsSpacBean = new AddGoods.GoodsSpacBean();
        goodsSpacBean.setBuying_price(edtSpjinjia.getText().toString());
        goodsSpacBean.setCost_price(edtSpjinjia.getText().toString());
        goodsSpacBean.setIs_sale(isSale);
        goodsSpacBean.setMarket_price(edtSpxiaoshoujia.getText().toString());
        goodsSpacBean.setProduct_sn(edtTiaoma.getText().toString());
        goodsSpacBean.setShop_price(edtSpxiaoshoujia.getText().toString());
        goodsSpacBean.setSpec_stock(edtKucunshu.getText().toString());
        if ("".equals(edtYujingkucun.getText().toString())){
            goodsSpacBean.setWarn_stock("10");
        }else {
            goodsSpacBean.setWarn_stock(edtYujingkucun.getText().toString());
        }
        // The royalty is sent only when entered, and it must be between 0 and 100 inclusive for
        // either type. If the type label matches neither option, the value is not set at all.
        if (!ed_ygtc.getText().toString().isEmpty()) {
            if (Integer.parseInt(ed_ygtc.getText().toString()) < 0 || Integer.parseInt(ed_ygtc.getText().toString()) > 100) {
                showToast("员工提成不能小于0或大于100");
                closeLoadingDialog();
                return;
            }
            if ("金额".equals(tv_tcfs.getText().toString())) {
                goodsSpacBean.setRoyalty(Integer.parseInt(ed_ygtc.getText().toString()));
                goodsSpacBean.setRoyalty_type(0);
            } else if ("比例".equals(tv_tcfs.getText().toString())) {
                goodsSpacBean.setRoyalty(Integer.parseInt(ed_ygtc.getText().toString()));
                goodsSpacBean.setRoyalty_type(1);
            }
        }
        // The adapter's map goes from rank id to the price text typed for that rank. Ranks with an
        // empty price are skipped, so only filled-in member prices are sent.
        List<AddGoods.GoodsSpacBean.UserPriceBean> userPriceBeanList = new ArrayList<>();
        Set<Map.Entry<Integer,String>> entrys = huiyuanAdapter.getData().entrySet();
        Iterator<Map.Entry<Integer,String>> iter = entrys.iterator();
        Map.Entry<Integer,String> entry ;
        AddGoods.GoodsSpacBean.UserPriceBean userPriceBean;
        while(iter.hasNext()){
            entry = iter.next();
            userPriceBean = new AddGoods.GoodsSpacBean.UserPriceBean();

            if ("".equals(entry.getValue())){
                continue;
            }
            userPriceBean.setRankid(entry.getKey().toString());
            userPriceBean.setRankprice(entry.getValue());

            userPriceBeanList.add(userPriceBean);

        }
        goodsSpacBean.setUser_price(userPriceBeanList);

        List<AddGoods.GoodsSpacBean> goodsSpacBeanList = new ArrayList<>();
        goodsSpacBeanList.add(goodsSpacBean);
        addGoods.setGoods_spac(goodsSpacBeanList);
        // is_weigh is set only for weighed items; otherwise it keeps the value AddGoods starts
        // with.
        if (swbCzsp.isChecked()) {
            addGoods.setIs_weigh(1);
        }
        addGoods.setGoods_name(edtName.getText().toString());
        addGoods.setGoods_sn(edtTiaoma.getText().toString());

        // Unit sent to the server for weighed items: "斤" is sent as "500g", while "kg", "g" and
        // "两" go through unchanged, as the edit screen sends them. Non-weighed items send the
        // label as picked.
        if (swbCzsp.isChecked()&& "kg".equals(tvSpdanwei.getText().toString())){
            addGoods.setGoods_unit("kg");
        }else if (swbCzsp.isChecked()&& "斤".equals(tvSpdanwei.getText().toString())){
            addGoods.setGoods_unit("500g");
        }else if (swbCzsp.isChecked()&& "g".equals(tvSpdanwei.getText().toString())){
            addGoods.setGoods_unit("g");
        }else if (!swbCzsp.isChecked() || "两".equals(tvSpdanwei.getText().toString())) {
            addGoods.setGoods_unit(tvSpdanwei.getText().toString());
        }

        addGoods.setMarket_price(edtSpxiaoshoujia.getText().toString());
        addGoods.setShop_id(App.getInstance().getUser_2().getShop_id());
        addGoods.setShop_price(edtSpxiaoshoujia.getText().toString());
        // sub_stock is 0 only for the first stock-deduction label; any other text, including the
        // layout's initial one, gives 1.
        if (tvKucunjisuanfangshi.getText().equals("付款减库存")) {
            addGoods.setSub_stock(0);
        } else {
            addGoods.setSub_stock(1);
        }
        // If the channel label matches none of the three options, online_show is left unset.
        if ("全渠道".equals(tv_smqd.getText().toString())){
            addGoods.setOnline_show(1);
        }else if ("线下门店".equals(tv_smqd.getText().toString())){
            addGoods.setOnline_show(0);
        }else if ("线上网店".equals(tv_smqd.getText().toString())){
            addGoods.setOnline_show(2);
        }

        // The selected category's id is used for both the category id and its path.
        addGoods.setShop_cat_id(classify.getId());
        addGoods.setShop_cat_path(classify.getId());

        // The first image in grid order becomes the thumbnail; with no images, no thumbnail is
        // set.
        if (imagelist.size()>0){
            addGoods.setGoods_thumb(imagelist.get(0).getUrl());
        }

        if ("".equals(tvSpfenlei.getText().toString())) {
            addGoods.setShop_cat_path_cn("0");
        } else {
            addGoods.setShop_cat_path_cn(tvSpfenlei.getText().toString());
        }
        // The remark id is sent only once a remark has been picked, which is detected by the label
        // being non-empty.
        if (!"".equals(tv_spbeizhu.getText().toString())){
            addGoods.setRemark_group_id(""+remarkId);
        }

        if (!"".equals(edt_spguige.getText().toString())){
            addGoods.setGuige(edt_spguige.getText().toString());
        }
        if (!"".equals(edt_spchandi.getText().toString())){
            addGoods.setProduction_place(edt_spchandi.getText().toString());
        }
        if (!"".equals(edt_spdengji.getText().toString())){
            addGoods.setGrade(edt_spdengji.getText().toString());
        }



        // Each uploaded image becomes a resource of type 0 that uses its public URL as both the
        // full-size and the thumbnail URL.
        List goods_resourceList = new ArrayList<>();

        for (int i = 0; i < imagelist.size(); i++) {



            AddGoodsBean.Goods_Resource resource = new AddGoodsBean.Goods_Resource();
            resource.setResource_url(imagelist.get(i).getUrl());
            resource.setResource_thumb_url(imagelist.get(i).getUrl());
            resource.setResource_type(0);

            goods_resourceList.add(resource);

        }
        addGoods.setGoods_resource(goods_resourceList);
        // The whole record goes to the server as one JSON body. bindToLifecycle ties the request
        // to the activity so its callbacks stop once the activity is gone.
        HttpMethods.getInstance().getHttpApi()
                .publish(new BodyData(gson.toJson(addGoods)))

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {

                        showToast("发布成功");

                        // On success the screen closes without returning a result to its caller.
                        finish();

                    }

                    @Override
                    public void onError(int code, String message) {
                        showToast(message);
                        closeLoadingDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onCompleted() {
                        closeLoadingDialog();
                    }
                }));

    }

    /**
     * Failed and cancelled picks are ignored: nothing is uploaded and no message is shown.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * TakePhoto calls this before each operation. When permission must still be requested, the
     * call is kept in invokeParam so onRequestPermissionsResult can resume it.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Builds the OSS client once from the endpoint and keys in the app's system settings, with
     * 15-second connect and socket timeouts, at most 5 concurrent requests and 2 retries. When the
     * key and the secret are both null it only shows a toast, leaving oss null so that upLoad
     * stops.
     */
    public void initOss() {
        if (oss == null) {

            // 初始化OSSClient
            String endpoint = App.getInstance().getSystemSet().getSysOssEndpoint();
            App.getInstance().getSystemSet().getSysOssEndpoint();
            if (App.getInstance().getSystemSet().getSysOssAccesskey() == null && App.getInstance().getSystemSet().getSysOssAccesskeysecret() == null) {
                showToast("获取参数失败,请重新登录");
                return;
            }
            OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(App.getInstance().getSystemSet().getSysOssAccesskey(), App.getInstance().getSystemSet().getSysOssAccesskeysecret());
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时
            conf.setSocketTimeout(15 * 1000); // socket超时
            conf.setMaxConcurrentRequest(5); // 最大并发请求数
            conf.setMaxErrorRetry(2);

            oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        }
    }

    /**
     * Uploads one local image to the settings bucket under
     * upload/business/<shop_sn>_<index>_<time>_goodsimage.png. On success the same key, prefixed
     * with the OSS domain, becomes the image's public URL in imagelist.
     */
    private void upLoad(final String path, final int index) {
        showLoadingDialogNotCancel();
        final long time = System.currentTimeMillis();
        // The time is taken once and captured so the object key here and the URL built after
        // upload match exactly.
        PutObjectRequest put = new PutObjectRequest(App.getInstance().getSystemSet().getSysOssBucket(), "upload/business/" + App.getInstance().getUser_2().getShop_sn() + "_" + index + "_" + time + "_goodsimage.png", path);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        if (oss == null) {
            showToast("获取参数失败,请重新登录");
            return;
        }
        // Uploads run asynchronously and may finish in any order, so images are appended in
        // completion order rather than in their batch index order.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                closeLoadingDialog();

                loge("------------------");
                loge(index + "      " + request.getBucketName());
                loge(index + "      " + request.getObjectKey());
                loge("------------------");

                // A one-item Observable moves the list and adapter update onto the main thread and
                // drops it if the activity has been destroyed.
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> e) throws Exception {
                        e.onNext("load");
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(GoodAddFileActivity2.this.bindToLifecycle())
                        .subscribe(new io.reactivex.Observer<String>() {


                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(String s) {
                                ImagePath imagePath = new ImagePath();
                                imagePath.setPath(path);
                                imagePath.setUrl(App.getInstance().getSystemSet().getSysOssDomain() + "/upload/business/" + App.getInstance().getUser_2().getShop_sn() + "_" + index + "_" + time + "_goodsimage.png");
                                imagelist.add(imagePath);
                                picAdapter.notifyDataSetChanged();

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });


            }

            // Client and service failures are both logged. The failed image is simply not added,
            // and the user sees one generic toast.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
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
                closeLoadingDialog();
                showToast("上传图片失败");
            }
        });
    }

    /**
     * This screen calls the HTTP API directly and uses no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
