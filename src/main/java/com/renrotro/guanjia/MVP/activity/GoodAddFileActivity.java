/*
 * Runs a form screen that creates a product record and publishes it through the HTTP API, either
 * with is_sale 0 or is_sale 1. Images chosen through TakePhoto are uploaded to OSS one by one via
 * initOss and upLoad. Each finished upload appends an ImagePath with its public URL to imagelist,
 * which PicAdapter shows in a three-column grid that can be reordered by long-press drag.
 * Category, unit and remark come back from other screens through onActivityResult and are kept in
 * classify and the text views. addgoods validates the fields in order, builds an AddGoodsBean with
 * the first listed image as thumbnail, sends it as JSON and closes the screen on success.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.renrotro.guanjia.adapter.PicAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.AddGoodsBean;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.Classify;
import com.renrotro.guanjia.bean.ImagePath;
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
import java.util.List;
import java.util.Random;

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
 * The two interfaces let TakePhoto report picked images back here and ask this activity to check
 * permissions before it acts.
 */
public class GoodAddFileActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

  /**
   * These are request codes matched in onActivityResult; the remark screen uses the literal 111
   * instead of a named constant.
   */
  final int SCAN_CODE = 1;
  final int CLASSIFY_CODE = 2;
  final int UNIT_CODE = 3;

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
   * Created lazily by getTakePhoto; always read it through that method rather than the field.
   */
  private TakePhoto takePhoto;
  /**
   * Set only when a permission check answers WAIT, so onRequestPermissionsResult can resume that
   * pending TakePhoto call.
   */
  InvokeParam invokeParam;
  /**
   * Null until initOss runs; upLoad depends on it, so initOss must come first.
   */
  OSS oss;
  /**
   * Shared by the adapter, the drag listener, the upload callbacks and addgoods; its order decides
   * which image becomes the thumbnail.
   */
  List<ImagePath> imagelist;
  PicAdapter picAdapter;
  @Bind(R.id.swb_hyj)
  SwitchButton swbhyj;
  @Bind(R.id.ll_huiyuanjia)
  LinearLayout llhuiyuanjia;
  @Bind(R.id.ll_showmore)
  LinearLayout ll_showmore;
  @Bind(R.id.lll_showmore)
  LinearLayout lll_showmore;
  @Bind(R.id.tv_showmore)
  TextView tv_showmore;
  @Bind(R.id.ll_spbeizhu)
  LinearLayout ll_spbeizhu;
  @Bind(R.id.tv_spbeizhu)
  TextView tv_spbeizhu;
  /**
   * Null until a category is picked; addgoods refuses to publish while it is null.
   */
  Classify classify;
  Gson gson;
  @Bind(R.id.edt_spchandi)
  EditText edt_spchandi;
  @Bind(R.id.edt_spdengji)
  EditText edt_spdengji;
  @Bind(R.id.edt_spguige)
  EditText edt_spgui;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_good_add_file);
    // TakePhoto restores its own saved state here, before the views are bound.
    getTakePhoto().onCreate(savedInstanceState);
    // Binding must follow setContentView, since the lookups search the inflated layout and the
    // field uses below need the bound views.
    ButterKnife.bind(this);
    tvTitleName.setText("商品建档");
    // The switch starts unchecked, so the check below hides the member-price row at start.
    swbhyj.setChecked(false);
    gson = new Gson();
    imagelist = new ArrayList<>();
    picAdapter = new PicAdapter(activity, imagelist);
    rvImage.setAdapter(picAdapter);
    rvImage.setLayoutManager(new GridLayoutManager(activity, 3));
    // Long-press drag is what triggers onItemMove below.
    rvImage.setLongPressDragEnabled(true);
    rvImage.setOnItemMoveListener(new OnItemMoveListener() {
      @Override
      public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        int fromPosition = srcHolder.getAdapterPosition();
        int toPosition = targetHolder.getAdapterPosition();
        // The click listener treats position imagelist.size() as the add cell, so any move from or
        // onto that position, or beyond it, is refused.
        if (fromPosition >= imagelist.size() || toPosition >= imagelist.size()) {
          return false;
        }
        // Swapping neighbours walks the item one step at a time so the others keep their order:
        // moving 0 to 2 in [A,B,C] swaps (0,1) then (1,2), giving [B,C,A].
        if (fromPosition < toPosition) {
          for (int i = fromPosition; i < toPosition; i++) {
            Collections.swap(imagelist, i, i + 1);
          }
        } else {
          for (int i = fromPosition; i > toPosition; i--) {
            Collections.swap(imagelist, i, i - 1);
          }
        }
        // The adapter is told only after the list changed, and returning true accepts the move.
        picAdapter.notifyItemMoved(fromPosition, toPosition);
        return true;
      }

      @Override
      public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

      }
    });
    picAdapter.setOnItemClickListener(new PicAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View v, int pos) {
        // Only the add cell opens the picker, and only while fewer than eight images are listed;
        // with 3 images the picker allows up to 5 more.
        if (imagelist.size() < 8 && pos == imagelist.size()) {
          getTakePhoto().onPickMultiple(8 - imagelist.size());
        }
      }
    });
    // The listener below fires only on changes, so the row's visibility is synced once to the
    // starting state here.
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
  }

  /**
   * Wraps TakePhotoImpl in TakePhotoInvocationHandler so calls pass through invoke() for a
   * permission check first; compression is enabled once, with the default config, when the object
   * is created.
   */
  public TakePhoto getTakePhoto() {
    if (takePhoto == null) {
      takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
      takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), true);
    }
    return takePhoto;
  }

  @OnClick({R.id.img_back, R.id.img_sao, R.id.tv_fngdaocangku, R.id.tv_shangjiaxiaoshou,
      R.id.swb_czsp, R.id.ll_spfenlei, R.id.ll_showmore, R.id.ll_spdanwei, R.id.ll_kucunjisuanfangshi, R.id.ll_spbeizhu})
  void click(View v) {
    // Dispatches on the tapped view's id; a bound id with no case does nothing.
    switch (v.getId()) {
      case R.id.img_back:
        finish();
        break;
      case R.id.tv_fngdaocangku:
        // The two publish buttons share addgoods and differ only in the is_sale value they pass, 0
        // or 1.
        addgoods(0);
        break;
      case R.id.tv_shangjiaxiaoshou:
        addgoods(1);
        break;
      case R.id.swb_czsp:
        // When the switch is on, the unit text is compared with the four weight units and cleared
        // if none matches, so the user must pick again; switching it off leaves the unit as is.
        if (swbCzsp.isChecked()) {
          if (!tvSpdanwei.getText().equals("kg") && !tvSpdanwei.getText().equals("斤")
              && !tvSpdanwei.getText().equals("两") && !tvSpdanwei.getText().equals("g")) {
            tvSpdanwei.setText("");
          }
        }
        break;
      case R.id.ll_spfenlei:
        // The chosen category comes back under CLASSIFY_CODE as JSON.
        startActivityForResult(new Intent(activity, CheckClassifyActivity.class), CLASSIFY_CODE);
        break;
      case R.id.ll_showmore:
        // The label text is the only record of the toggle state; if it shows neither string, the
        // tap does nothing.
        if ("显示更多".equals(tv_showmore.getText().toString())) {
          lll_showmore.setVisibility(View.VISIBLE);
          tv_showmore.setText("收起");
        } else if ("收起".equals(tv_showmore.getText().toString())) {
          lll_showmore.setVisibility(View.GONE);
          tv_showmore.setText("显示更多");
        }
        break;
      case R.id.ll_spdanwei:
        Intent in = new Intent(activity, CheckUnitActivity.class);
        // Tells the unit screen whether weighing is on (1) or off (0).
        if (swbCzsp.isChecked()) {
          in.putExtra("data_key", 1);
        } else {
          in.putExtra("data_key", 0);
        }
        startActivityForResult(in, UNIT_CODE);
        break;
      case R.id.ll_kucunjisuanfangshi:
        // Position 0 sets the first title and any other position sets the second; addgoods later
        // turns this text into sub_stock.
        String[] titles = {"付款减库存", "拍下减库存"};
        ActionSheetDialog dialog = new ActionSheetDialog(this, titles, new View(this));
        dialog.isTitleShow(false);
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
          @Override
          public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (position == 0) {
              tvKucunjisuanfangshi.setText("付款减库存");
            } else {
              tvKucunjisuanfangshi.setText("拍下减库存");
            }
            dialog.dismiss();
          }
        });
        dialog.show();
        break;
      case R.id.ll_spbeizhu:
        // The remark screen answers with result code 111, not RESULT_OK, as checked in
        // onActivityResult.
        startActivityForResult(new Intent(activity, RemarkManageActivity2.class), 111);
        break;
    }
  }

  @Override
  public void takeSuccess(TResult result) {
    // The OSS client must exist before the loop; each image's index i goes into its object key so
    // files from one pick do not collide.
    initOss();
    for (int i = 0; i < result.getImages().size(); i++) {
      // Uploads the original path of each picked image.
      upLoad(result.getImages().get(i).getOriginalPath(), i);
    }
  }

  @Override
  public void takeFail(TResult result, String msg) {

  }

  @Override
  public void takeCancel() {

  }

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
    // Lets TakePhoto resume the stored call once the user has answered the permission prompt.
    PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Every result goes to TakePhoto first, because the picker's results also come back through
    // this method; the switch then handles this screen's own codes.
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
          String result = data.getStringExtra("scan_result");
          if (result != null && result.length() > 0) {
            // The category arrives as a JSON string; if it is null or empty, the earlier classify
            // and label stay unchanged.
            classify = gson.fromJson(result, Classify.class);
            tvSpfenlei.setText(classify.getCat_name());
          }
        } else if (resultCode == RESULT_CANCELED) {
          showToast("选择分类已取消");
        }
        break;
      case UNIT_CODE:
        if (resultCode == RESULT_OK) {
          String danwei = data.getStringExtra("scan_result");
          showToast("单位" + danwei);
          // Any unit string is accepted here; addgoods checks it against the weight units when
          // weighing is on.
          tvSpdanwei.setText(danwei);
        } else if (resultCode == RESULT_CANCELED) {
          showToast("选择单位已取消");
        }
        break;
      case 111:
        // The remark text comes back under the extra "beizu" only with result code 111.
        if (resultCode==111){
          String beizhu=data.getStringExtra("beizu");
          tv_spbeizhu.setText(beizhu);
        }

        break;
    }
  }

  @Override
  protected BasePresenter createPresenter() {
    // No presenter is used; addgoods calls HttpMethods directly.
    return null;
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // TakePhoto saves its state into the same bundle it reads back in onCreate.
    getTakePhoto().onSaveInstanceState(outState);
    super.onSaveInstanceState(outState);
  }

  /**
   * Fills the barcode with random digits. With weighing on, it writes "20" plus five digits (for
   * example "2048315"), which meets the seven-digit rule in addgoods; otherwise it writes eleven
   * digits.
   */
  public void setRand() {
    Random rand = new Random();
    StringBuffer ddd = new StringBuffer();

    if (swbCzsp.isChecked()) {
      for (int i = 0; i < 5; i++) {
        ddd.append(rand.nextInt(10));
      }
      edtTiaoma.setText("20" + ddd.toString());
    } else {
      for (int i = 0; i < 11; i++) {
        ddd.append(rand.nextInt(10));
      }
      edtTiaoma.setText(ddd.toString());
    }
  }

  private void addgoods(int is_sale) {
    // Checks run in order, and the first one that fails shows its toast and returns before any
    // loading dialog or request.
    if (!LocalModel.isNetworkConnected(activity)) {
      showToast("无网络连接,请稍后再试");
      return;
    }
    int length = edtTiaoma.getText().toString().length();
    if (edtTiaoma.getText().toString().equals("")
        || edtName.getText().toString().equals("")
        || edtSpxiaoshoujia.getText().toString().equals("")) {
      showToast("至少请输入商品码、商品标题和商品价格");
      return;
    }
    if (classify == null) {
      showToast("请选择分类");
      return;
    }
    // With weighing on, only kg, 斤, 两 or g pass as the unit.
    if (swbCzsp.isChecked()
        && !"kg".equals(tvSpdanwei.getText().toString())
        && !"斤".equals(tvSpdanwei.getText().toString())
        && !"两".equals(tvSpdanwei.getText().toString())
        && !"g".equals(tvSpdanwei.getText().toString())) {
      showToast("请选择正确的称重单位（称重单位只能是 kg 斤 两 g）");
      return;
    }
    if (swbCzsp.isChecked()) {
      // A weighing barcode must be exactly seven characters starting with "20": "2012345" passes,
      // while "201234" and "3012345" fail.
      if (edtTiaoma.getText().length() != 7
          || !edtTiaoma.getText().toString().startsWith("20")) {
        showToast("称重商品条码必须是以20开头的七位数");
        return;
      }
    }
    // Text that is not a number gets the same message as a price of zero or less: "abc" throws
    // NumberFormatException and shows that toast.
    try {
      if (Double.parseDouble(edtSpxiaoshoujia.getText().toString()) <= 0) {
        showToast("价格不能小于0");
        return;
      }
    } catch (NumberFormatException e) {
      showToast("价格不能小于0");
      return;
    }
    // The purchase price is optional and is checked only when it is not blank.
    if (!edtSpjinjia.getText().toString().trim().equals("")) {
      if (Double.parseDouble(edtSpjinjia.getText().toString()) <= 0) {
        showToast("进价不能小于0");
        return;
      }
    }
    // The dialog cannot be cancelled; onError or onCompleted closes it.
    showLoadingDialogNotCancel();
    AddGoodsBean bean = new AddGoodsBean();
    AddGoodsBean.GoodsSpacBean goodsSpacBean = new AddGoodsBean.GoodsSpacBean();
    // The purchase price fills both buying and cost price, and the sale price below fills both
    // market and shop price.
    goodsSpacBean.setBuying_price(edtSpjinjia.getText().toString());
    goodsSpacBean.setCost_price(edtSpjinjia.getText().toString());
    goodsSpacBean.setIs_sale(is_sale);
    goodsSpacBean.setMarket_price(edtSpxiaoshoujia.getText().toString());
    goodsSpacBean.setProduct_sn(edtTiaoma.getText().toString());
    goodsSpacBean.setShop_price(edtSpxiaoshoujia.getText().toString());
    goodsSpacBean.setSpec_stock(edtKucunshu.getText().toString());
    goodsSpacBean.setWarn_stock(edtYujingkucun.getText().toString());
    List<AddGoodsBean.GoodsSpacBean> goodsSpacBeanList = new ArrayList<>();
    goodsSpacBeanList.add(goodsSpacBean);
    bean.setGoods_spac(goodsSpacBeanList);
    // is_weigh is set only when weighing is on; otherwise the bean's default is sent.
    if (swbCzsp.isChecked()) {
      bean.setIs_weigh(1);
    }
    bean.setGoods_name(edtName.getText().toString());
    bean.setGoods_sn(edtTiaoma.getText().toString());
    // 斤 and 两 are sent as "500g" and "50g"; kg, g and any unit used without weighing are sent as
    // shown.
    if (swbCzsp.isChecked() && "斤".equals(tvSpdanwei.getText().toString())) {
      bean.setGoods_unit("500g");
    } else if (swbCzsp.isChecked() && "两".equals(tvSpdanwei.getText().toString())) {
      bean.setGoods_unit("50g");
    } else {
      bean.setGoods_unit(tvSpdanwei.getText().toString());
    }
    bean.setMarket_price(edtSpxiaoshoujia.getText().toString());
    bean.setShop_id(App.getInstance().getUser_2().getShop_id());
    bean.setShop_price(edtSpxiaoshoujia.getText().toString());
    // Exactly "付款减库存" gives sub_stock 0, and any other label text gives 1.
    if (tvKucunjisuanfangshi.getText().equals("付款减库存")) {
      bean.setSub_stock(0);
    } else {
      bean.setSub_stock(1);
    }
    // The category id fills both the category id and the path.
    bean.setShop_cat_id(classify.getId());
    bean.setShop_cat_path(classify.getId());
    // The first image in the current, possibly dragged, order is the thumbnail; with no images, no
    // thumbnail is set.
    if (imagelist.size() > 0) {
      bean.setGoods_thumb(imagelist.get(0).getUrl());
    }
    List<AddGoodsBean.Goods_Resource> goods_resources = new ArrayList<>();
    for (int i = 0; i < imagelist.size(); i++) {
      AddGoodsBean.Goods_Resource goods_resource = new AddGoodsBean.Goods_Resource();
      goods_resource.setResource_url(imagelist.get(i).getUrl());
      // Each image's URL serves as both resource and thumbnail URL, with type 0.
      goods_resource.setResource_thumb_url(imagelist.get(i).getUrl());
      goods_resource.setResource_type(0);
      goods_resources.add(goods_resource);
    }
    bean.setGoods_resource(goods_resources);
    // The bean is sent as JSON. The request runs on a new thread, the callbacks run on the main
    // thread, and bindToLifecycle ties the subscription to this activity.
    HttpMethods.getInstance().getHttpApi().publish(new BodyData(gson.toJson(bean)))
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(this.<BaseResult>bindToLifecycle())
        .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {
          @Override
          public void onSubscribe(Disposable disposable) {

          }

          @Override
          public void onSuccess(BaseResult result) {
            showToast("发布成功");
            finish();
          }

          @Override
          public void onError(int code, String message) {
            showToast(message);
            closeLoadingDialog();
          }

          @Override
          public void onCompleted() {
            closeLoadingDialog();
          }
        }));
  }

  /**
   * Builds the OSS client once and reuses it. It uses the endpoint and key pair from the app's
   * system settings, 15-second connect and socket timeouts, up to 5 parallel requests and 2
   * retries.
   */
  public void initOss() {

    if (oss == null) {
      String endpoint = App.getInstance().getSystemSet().getSysOssEndpoint();
      String testBucket = App.getInstance().getSystemSet().getSysOssEndpoint();
      OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(App.getInstance().getSystemSet().getSysOssAccesskey(), App
          .getInstance()
          .getSystemSet().getSysOssAccesskeysecret());
      ClientConfiguration conf = new ClientConfiguration();
      conf.setConnectionTimeout(15 * 1000);
      conf.setSocketTimeout(15 * 1000);
      conf.setMaxConcurrentRequest(5);
      conf.setMaxErrorRetry(2);
      // The application context keeps the long-lived client from holding this activity.
      oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
    }
  }

  //上传到oss
  private void upLoad(final String path, final int i) {
    // Each upload opens the loading dialog, and its own success or failure callback closes it.
    showLoadingDialogNotCancel();
    // Captured once so the object key here and the URL built in onNext use the same timestamp.
    final long m = System.currentTimeMillis();
    // With shop_sn "S1", i 0 and m 123, the key is "upload/business/S1_0_123_goodsimage.png" in
    // the bucket from system settings.
    PutObjectRequest put = new PutObjectRequest(App.getInstance().getSystemSet().getSysOssBucket(), "upload/business/" + App.getInstance().getUser_2().getShop_sn() + "_" + i + "_" + m + "_" + "goodsimage.png", path);

    put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
      @Override
      public void onProgress(PutObjectRequest putObjectRequest, long l, long l1) {

      }
    });

    // The upload runs asynchronously; the list and adapter are touched only in onNext, which
    // observeOn delivers on the main thread.
    oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
      @Override
      public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        closeLoadingDialog();
        loge("------------------");
        loge(i + "      " + request.getBucketName());
        loge(i + "      " + request.getObjectKey());
        loge("------------------");
        // Emits a single item only to move the list update onto the main thread; bindToLifecycle
        // drops it if the activity goes away.
        Observable.create(new ObservableOnSubscribe<String>() {
          @Override
          public void subscribe(ObservableEmitter<String> e) throws Exception {
            e.onNext("load");
          }
        }).subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(GoodAddFileActivity.this.bindToLifecycle())
            .subscribe(new Observer<String>() {

              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(String s) {
                ImagePath imagePath = new ImagePath();
                imagePath.setPath(path);
                // The public URL is the settings domain plus the same key as the upload, so it
                // points at the stored object.
                imagePath.setUrl(App.getInstance().getSystemSet().getSysOssDomain() + "/upload/business/" + App.getInstance().getUser_2().getShop_sn() + "_" + i + "_" + m + "_" + "goodsimage.png");
                // Images are appended in the order their uploads finish, which can differ from
                // their index i.
                imagelist.add(imagePath);
                picAdapter.notifyDataSetChanged();
                loge("图片" + i + " path :" + imagePath.getPath());
                loge("图片" + i + " url :" + imagePath.getUrl());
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
        // A failed image is not added to the list; only the dialog is closed and the user is told.
        closeLoadingDialog();
        showToast("上传图片失败");
      }
    });
  }
}
