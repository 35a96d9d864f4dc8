/*
 * Screen for adding a shop under the current shop: the user picks one logo image, picks a shop
 * type in another activity, chooses province, city and district in a picker, and types a name,
 * phone and detailed address. A picked image is uploaded to OSS, and only after a successful
 * upload is an ImagePath holding its public URL added to imagelist, which the grid shows. Save
 * checks each input in turn, builds a Mendianbaocun with the first image's URL and the parent shop
 * from the app's data keeper, and posts it as JSON through HttpMethods, closing the screen when a
 * result arrives. TakePhoto calls pass through invoke and onRequestPermissionsResult, so a call
 * that is waiting for a permission can resume.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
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
import com.google.gson.Gson;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.MendianPicAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.ImagePath;
import com.renrotro.guanjia.bean.Mendianbaocun;
import com.renrotro.guanjia.bean.ShopInfoBean;
import com.renrotro.guanjia.http.HttpMethods;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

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
 * Receives TakePhoto's pick results and acts as its InvokeListener for permission checks.
 */
public class AddMendian extends BaseActivity implements  TakePhoto.TakeResultListener, InvokeListener {


    @Bind(R.id.dplogo)
    LinearLayout dplogo;
    @Bind(R.id.dptype)
    LinearLayout dptype;
    @Bind(R.id.dpadress)
    LinearLayout dpadress;
    @Bind(R.id.dpimg)
    SwipeMenuRecyclerView dpimg;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.dpname)
    EditText dpname;
    @Bind(R.id.dpphone)
    EditText dpphone;
    @Bind(R.id.dpxxadress)
    EditText dpxxadress;
    @Bind(R.id.save)
    TextView save;
    @Bind(R.id.tv_dptype)
    TextView tv_dptype;
    @Bind(R.id.tv_dpadress)
    TextView tv_dpadress;
    private CityPicker cityPicker;
    /**
     * Holds uploaded images only. An entry is added after its OSS upload succeeds, so an empty
     * list means there is no logo yet, and save reads entry 0.
     */
    List<ImagePath> imagelist;
    MendianPicAdapter picAdapter;
    /**
     * Set by invoke when the permission check returns WAIT, then passed back to PermissionManager
     * in onRequestPermissionsResult.
     */
    InvokeParam invokeParam;

    /**
     * Created on first need by initOss and reused for later uploads.
     */
    OSS oss;
    private TakePhoto takePhoto;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_mendian);
        ButterKnife.bind(this);
        imagelist=new ArrayList<>();
        // The adapter is given this same list; upload success adds to the list and then calls
        // notifyDataSetChanged.
        picAdapter=new MendianPicAdapter(activity,imagelist);
        dpimg.setAdapter(picAdapter);
        dpimg.setLayoutManager(new GridLayoutManager(activity, 3));
        // Lets the user reorder grid items by long-press dragging.
        dpimg.setLongPressDragEnabled(true);
    }

    /**
     * Created lazily and wrapped by TakePhotoInvocationHandler with this activity as the listener,
     * so each TakePhoto call first goes through invoke for a permission check. Compression with
     * the default config is turned on once, at creation.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
            takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), true);
        }
        return takePhoto;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    /**
     * One handler for all five bound clickable views, dispatched on the clicked view's id.
     */
    @OnClick({R.id.dplogo,R.id.dptype,R.id.dpadress,R.id.save,R.id.back})
    void onClick(View view){
        switch (view.getId()){
            case R.id.save:
                save();
                break;
            case R.id.back:

                finish();
                break;
            case R.id.dplogo:
                // The logo is a single image, so the picker opens only while no image has been
                // uploaded, and it asks for at most one image.
                if(imagelist.size()<1){
                    getTakePhoto().onPickMultiple(1);
                }else{
                    showToast("店铺logo只有一张");
                }

                break;
            case R.id.dptype:
                // Request code 102 is matched in onActivityResult, which also expects the result
                // code to be 102.
                startActivityForResult(new Intent(this,DianpuleixinActivity.class),102);
                break;
            case R.id.dpadress:
                // A new picker is built on every tap before it is shown.
                initCityPicker();
                cityPicker.show();
                break;
        }
    }
    /**
     * Checks the inputs in a fixed order (logo, name, phone, type, area, detailed address) and
     * stops at the first empty one with a toast, so at most one message appears per tap.
     */
    private void save(){
        if(imagelist.size()==0){
            showToast("店铺logo不为空");
            return;
        }
        if(dpname.getText().toString().isEmpty()){
            showToast("店铺名称不为空");
            return;
        }
        if(dpphone.getText().toString().isEmpty()){
            showToast("店铺电话不为空");
            return;
        }
        if(tv_dptype.getText().toString().isEmpty()){
            showToast("店铺类型不为空");
            return;
        }
        if(tv_dpadress.getText().toString().isEmpty()){
            showToast("店铺地址不为空");
            return;
        }
        if(dpxxadress.getText().toString().isEmpty()){
            showToast("店铺详细地址不为空");
            return;
        }
        addressToCode(tv_dpadress.getText().toString());
        mendianbaocun = new Mendianbaocun();
        // Entry 0 is the logo; the size check above guarantees the list is not empty here.
        mendianbaocun.setLogo(imagelist.get(0).getUrl());
        mendianbaocun.setShopname(dpname.getText().toString());
        mendianbaocun.setPhone(dpphone.getText().toString());
        int storetype;
        // Maps the displayed type label to a number: the three recognised labels give 1, 2 and 3,
        // and any other text, which the empty check above still lets through, falls back to 1.
        if("直营店".equals(tv_dptype.getText().toString()))storetype=1;
        else if("加盟店".equals(tv_dptype.getText().toString()))storetype=2;
        else if("联营店".equals(tv_dptype.getText().toString()))storetype=3;
        else {
            storetype=1;
        }

        mendianbaocun.setStore_type(storetype);
        // The area path and its _cn field both take the displayed text, which the picker sets to
        // province, city and district joined together.
        mendianbaocun.setArea_path(tv_dpadress.getText().toString());
        mendianbaocun.setAddress(dpxxadress.getText().toString());
        mendianbaocun.setArea_path_cn(tv_dpadress.getText().toString());
        mendianbaocun.setArea_id(1);
        // The current shop is read from the data keeper under the key "shop"; its id becomes the
        // parent of the new shop and is also sent with the request.
        ShopInfoBean shopInfoBean= (ShopInfoBean) App.getInstance().getDataKeeper().get("shop");
        mendianbaocun.setParent_shop_id(shopInfoBean.getShop_id()+"");
        upLoad(mendianbaocun,shopInfoBean);
    }
    /**
     * Sends the new shop as a JSON body, together with the current shop's id and uin as strings.
     */
    private void upLoad(Mendianbaocun mendianbaocun,ShopInfoBean shopInfoBean){
        Gson gson = new Gson();
        String json = gson.toJson(mendianbaocun);

        //通过HttpMethods发起网络请求
        HttpMethods.getInstance()
                .getHttpApi()
                .add_shop(shopInfoBean.getShop_id()+"",shopInfoBean.getUin()+"",new BodyData(new Gson().toJson(mendianbaocun)))
.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe( new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult uploadheadBean) {
                        showToast("添加成功");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("添加失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });




    }
    /**
     * Shows three wheels (province, city, district). Only the province wheel wraps around, and
     * seven rows are visible at a time.
     */
    public void initCityPicker() {
        cityPicker = new CityPicker.Builder(this).textSize(20)
                .title("地址选择")
                .backgroundPop(0xa0000000)
                .titleBackgroundColor("#0CB6CA")
                .titleTextColor("#000000")
                .confirTextColor("#000000")
                .cancelTextColor("#000000")
                .province("xx省")
                .city("xx市")
                .district("xx区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();

        //监听选择点击事件及返回结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                //省份

                String province = citySelected[0];
                //城市
                String city = citySelected[1];
                //区县
                String district = citySelected[2];
                String code = citySelected[3];
                // Joins the parts with no separator; for example, province P, city C and district
                // D display as "PCD", and that text is what save sends.
                tv_dpadress.setText(province+city+district);

            }

            @Override
            public void onCancel() {

            }
        });

    }

    Mendianbaocun mendianbaocun;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        // Both codes must be 102: the type activity is started with request code 102 and is
        // expected to set result code 102 with a "dptype" extra.
        if(resultCode==102&&requestCode==102){
            tv_dptype.setText(data.getStringExtra("dptype"));
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        initOss();
        for(int i=0;i<result.getImages().size();i++){
            upLoad(result.getImages().get(i).getOriginalPath(),i);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }
    /**
     * Builds the client only once; later calls return at once. The endpoint, access key pair and
     * bucket all come from the app's system settings.
     */
    public void initOss() {


        if (oss == null) {
            String endpoint = App.getInstance().getSystemSet().getSysOssEndpoint();
            String publicendpoint = App.getInstance().getSystemSet().getSysOssEndpoint();
            OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(App.getInstance().getSystemSet().getSysOssAccesskey(), App.getInstance().getSystemSet().getSysOssAccesskeysecret());
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时
            conf.setSocketTimeout(15 * 1000); // socket超时
            conf.setMaxConcurrentRequest(5); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数
            oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        }


    }
    /**
     * Uploads one local file to OSS. The same key is later rebuilt into the image's public URL, so
     * both must be built from identical parts.
     */
    private void upLoad(final String path, final int index){
        // A loading dialog that the user cannot cancel is shown for each upload and is closed in
        // both onSuccess and onFailure.
        showLoadingDialogNotCancel();
        // The time is captured once and reused in both the key and the URL; for example, shop_sn
        // S1, index 0 and time 1000 give the key upload/business/S1_0_1000_goodsimage.png.
        final long time=System.currentTimeMillis();
        PutObjectRequest put = new PutObjectRequest(App.getInstance().getSystemSet().getSysOssBucket(),
                "upload/business/"+App.getInstance().getUser_2().getShop_sn()+"_"+index+"_"+time+"_goodsimage.png", path);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest putObjectRequest, long l, long l1) {
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                closeLoadingDialog();
                loge("------------------");
                loge(  index+"      "+request.getBucketName());
                loge( index+"      "+request.getObjectKey());
                loge("------------------");
                // Emits one value that is observed on the main thread, so the list and adapter are
                // changed there and not in the OSS callback.
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> e) throws Exception {
                        e.onNext("load");
                    }
                }).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(AddMendian.this.bindToLifecycle())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(String responsebody) {
                                ImagePath imagePath=new ImagePath();
                                imagePath.setPath(path);
                                // The public URL is the OSS domain, followed by a slash and the
                                // same object key used in the put request.
                                imagePath.setUrl(App.getInstance().getSystemSet().getSysOssDomain()+"/upload/business/"+App.getInstance().getUser_2().getShop_sn()+"_"+index+"_"+time+"_goodsimage.png");
                                imagelist.add(imagePath);
                                picAdapter.notifyDataSetChanged();
                                loge("图片"+index+" path :"+imagePath.getPath());
                                loge("图片"+index+" url :"+imagePath.getUrl());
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
                if (clientExcepion!=null)clientExcepion.printStackTrace();
                if (serviceException!=null){
                    loge( "ErrorCode"+serviceException.getErrorCode());
                    loge( "RequestId"+serviceException.getRequestId());
                    loge( "HostId"+serviceException.getHostId());
                    loge( "RawMessage"+serviceException.getRawMessage());
                }
                closeLoadingDialog();
                showToast("上传图片失败");
            }
        });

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
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }
    private void addressToCode(String address){

    }
}
