/*
 * Shows the account page: a header with the shop logo, shop name and username, a title bar whose
 * right text opens settings, and rows that each open another activity, dial the support line or
 * share a mini program card. onCreateView inflates the layout once and returns the same root view
 * on later calls, binding fields through ButterKnife each time. onStart refreshes the header from
 * the user held by App whenever the fragment starts. Sharing builds the card from the logo
 * currently shown and the same user's shop fields, and reports the outcome through toasts in
 * shareListener.
 */
package com.renrotro.guanjia.MVP.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.activity.AdvertisingManagerActivity;
import com.renrotro.guanjia.MVP.activity.ChangeShopActivity;
import com.renrotro.guanjia.MVP.activity.GoodsClassifyActivity2;
import com.renrotro.guanjia.MVP.activity.HuodongActivity;
import com.renrotro.guanjia.MVP.activity.LoginActivity;
import com.renrotro.guanjia.MVP.activity.MendianguanliActivity;
import com.renrotro.guanjia.MVP.activity.PersonActivty;
import com.renrotro.guanjia.MVP.activity.RemarkManageActivity;
import com.renrotro.guanjia.MVP.activity.SettingActivity;
import com.renrotro.guanjia.MVP.activity.ShopBasicSettingActivity;
import com.renrotro.guanjia.MVP.activity.SupplierActivity;
import com.renrotro.guanjia.MVP.activity.YuanGongManageActivity;
import com.renrotro.guanjia.MVP.activity.YunfeiActivity;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseFragment;
import com.renrotro.guanjia.base.BasePresenter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

public class MineFragment extends BaseFragment {

    /**
     * Kept across view destruction so onCreateView can return the same hierarchy instead of
     * inflating again; init and the login check therefore run only on the first creation.
     */
    private View rootView;
    @Bind(R.id.head)
    LinearLayout head;//头部
    @Bind(R.id.img_back)
    ImageView img_back;//返回
    @Bind(R.id.tv_title_name)
    TextView tv_title_name;//标题
    @Bind(R.id.tv_right_txt)
    TextView tv_right_txt;//设置
    /**
     * ly_login1 and ly_login2 are shown one at a time, chosen in onCreateView by whether the user
     * has a uin.
     */
    @Bind(R.id.ly_login1)
    LinearLayout ly_login1;//登录用户
    @Bind(R.id.ly_login2)
    LinearLayout ly_login2;//未登陆
    @Bind(R.id.tv_shop_phone)
    TextView tv_shop_phone;//电话
    @Bind(R.id.tv_shopname)
    TextView tv_shopname;//店铺名称
    @Bind(R.id.iv_shop_logo)
    ImageView iv_shop_logo;//logo

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused root may still be attached to the previous container; it is detached first
        // because adding a view that already has a parent throws IllegalStateException.
        if (rootView != null) {//缓存数据,加快加载页面
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_mine, container, false);
            ButterKnife.bind(this, rootView);
            init();
            // A null or empty uin counts as logged out. For example, a uin of "" hides ly_login1,
            // shows ly_login2 and starts LoginActivity; a non-empty uin shows ly_login1 and fills
            // the header.
            if (App.getInstance().getUser_2().getUin()==null||"".equals(App.getInstance().getUser_2().getUin())){
                ly_login1.setVisibility(View.GONE);
                ly_login2.setVisibility(View.VISIBLE);
                startActivity(LoginActivity.class);
            }else{
                ly_login1.setVisibility(View.VISIBLE);
                ly_login2.setVisibility(View.GONE);
                // Falls back to no_img if the head image fails to load; RESOURCE caching stores
                // only the decoded, transformed image on disk.
                Glide.with(this).load(App.getInstance().getUser_2().getHeadimg()).apply(new RequestOptions().error(R.drawable.no_img).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(iv_shop_logo);
                tv_shopname.setText(App.getInstance().getUser_2().getShop_name());
                tv_shop_phone.setText(App.getInstance().getUser_2().getUsername());
            }

        }
        // onDestroyView unbinds, which nulls the fields, so a reused rootView must be bound again
        // here or onStart would touch null views; on first creation this repeats the bind above.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    protected BasePresenter createPresenter() {
        // No presenter; every action on this page only starts an activity, dials or shares.
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start after onCreateView, so the header shows the current user's logo,
        // shop name and username even when the cached view was reused; which login layout is
        // visible is set only in onCreateView.
        Glide.with(this).load(App.getInstance().getUser_2().getHeadimg()).apply(new RequestOptions().error(R.drawable.no_img).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(iv_shop_logo);
        tv_shopname.setText(App.getInstance().getUser_2().getShop_name());
        tv_shop_phone.setText(App.getInstance().getUser_2().getUsername());

    }

    @Override
    public void loadData() {
        super.loadData();

    }

    /**
     * Sets up the title bar: the back icon is hidden and the right text becomes a settings link
     * through a plain listener rather than a binding.
     */
    private void init() {
        img_back.setVisibility(View.GONE);
        tv_title_name.setText("我的");
        tv_right_txt.setVisibility(View.VISIBLE);
        tv_right_txt.setText("设置");
        tv_right_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(SettingActivity.class);
            }
        });
    }

    /**
     * These handlers are attached by MineFragment$$ViewBinder through the matching ids, and each
     * only opens its activity through an inherited startActivity(Class) helper.
     */
    @OnClick(R.id.ly_user_change_shop)
    public void onChangeShop() {
        startActivity(ChangeShopActivity.class);
    }

    @OnClick(R.id.yinxiao)
    public void yinxiao() {
        startActivity(HuodongActivity.class);
    }
    @OnClick(R.id.head)
    public void head() {
        startActivity(PersonActivty.class);
    }

    @OnClick(R.id.yunfei)
    public void yunfei() {
        startActivity(YunfeiActivity.class);
    }

    @OnClick(R.id.guangao)
    public void guangao() {
        startActivity(AdvertisingManagerActivity.class);
    }

    @OnClick(R.id.ly_user_shop_setting)
    public void onShopSetting() {
        startActivity(ShopBasicSettingActivity.class);
    }

    @OnClick(R.id.ly_user_goods_ass)
    public void onGoodsAss() {

        startActivity(GoodsClassifyActivity2.class);
    }


    @OnClick(R.id.ly_user_yuangong_management)
    public void onYuanGongManagement() {
        startActivity(YuanGongManageActivity.class);
    }


    @OnClick(R.id.ly_user_gongying_management)
    public void onSupplierManagement() {
        startActivity(SupplierActivity.class);
    }


    @OnClick(R.id.ly_user_remark)
    public void onRemakeManagement() {

        startActivity(RemarkManageActivity.class);
    }

    @OnClick(R.id.ly_user_ask)
    public void onkefu() {
        // The call is only placed after the user confirms. ACTION_CALL dials directly, which needs
        // the CALL_PHONE permission on Android; without it, confirming asks for the permission.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("客服电话");
        builder.setMessage("是否拨打：" + "01000000000");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //指定action
                Intent intent = new Intent();
                //修该action－－CALl
                intent.setAction(Intent.ACTION_CALL);
                //设置拨打的号码
                intent.setData(Uri.parse("tel:" + "01000000000"));
                // The permission is checked when the user confirms, not when the dialog opens. It
                // is requested with request code 0, and the method returns because starting
                // ACTION_CALL without the grant throws SecurityException.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 0);
                    return;
                }
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //doNothing
            }
        });
        builder.show();
    }

    @OnClick(R.id.ly_user_goods_share)
    public void onShare() {
        shareMINApp();
    }


    @OnClick(R.id.ly_user_store)
    public void onMendian() {
        startActivity(MendianguanliActivity.class);
    }


    /**
     * Used by every share started from shareMINApp; success, failure and cancel each show a long
     * toast, while the start callback does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * 分享成功的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getContext(), "分享成功", Toast.LENGTH_LONG).show();
        }

        /**
         * 分享失败的回调
         *
         * @param platform 平台类型
         * @param t        错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getContext(), "分享失败", Toast.LENGTH_LONG).show();
        }

        /**
         * 分享取消的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getContext(), "分享取消", Toast.LENGTH_LONG).show();
        }
    };

    public void shareMINApp() {
        UMMin umMin = new UMMin("www.shop.example");//兼容低版本的网页链接
        // The drawing cache is enabled only long enough to snapshot the logo; createBitmap copies
        // the snapshot because disabling the cache two lines later discards the cached bitmap.
        iv_shop_logo.setDrawingCacheEnabled(true);
         Bitmap bmp = Bitmap.createBitmap(iv_shop_logo.getDrawingCache());// 复制店铺logo作为缩略图
        iv_shop_logo.setDrawingCacheEnabled(false);
        UMImage thumbBmp = new UMImage(getContext(), bmp);
        umMin.setThumb(thumbBmp);
        // The shop name serves as both title and description. The path below appends shop_id as
        // the scene parameter; for example, shop_id 12 gives pages/shopDetail/shopDetail?scene=12.
        umMin.setTitle(App.getInstance().getUser_2().getShop_name());
        umMin.setDescription(App.getInstance().getUser_2().getShop_name());
        //路径是小程序页面路径
        umMin.setPath("pages/shopDetail/shopDetail?scene=" + App.getInstance().getUser_2().getShop_id());
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");//小程序原始id
        // Shares straight to the WEIXIN platform without showing a platform chooser, with
        // shareListener receiving the outcome.
        new ShareAction(getActivity())
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }


    /**
     * Takes a View so its signature matches a layout onClick handler; it does the same as onShare.
     */
    public void click(View view) {

        shareMINApp();

    }


    /*
  * 提示：如果使用ActivityActivity进行三方授权的话，必须在此方法中调用一下代码：
  * UMShareAPI.get(this).onActivityResult( requestCode, resultCode, data);
  */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to UMShareAPI so the share SDK can complete flows it started
        // through another activity.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields while rootView itself is kept for reuse, which is why
        // onCreateView binds again.
        ButterKnife.unbind(this);
    }

}
