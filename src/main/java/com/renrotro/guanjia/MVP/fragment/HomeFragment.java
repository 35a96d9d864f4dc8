/*
 * Shows the shop's home screen: a three-page pager of order summaries with indicator dots, a grid
 * of shortcut groups, a pull-to-refresh header, the shop title and avatar, and a popup menu of
 * scan, add-goods, goods and mini-program share actions. onCreateView builds the view tree once
 * and reuses it after that. loadData runs at creation, on every pull-down refresh and in every
 * onStart, and it fires three order_sum requests whose results fill one pager page each. Each
 * request calls stopLoading when it fails or completes. Share outcomes come back through
 * shareListener, and activity results are forwarded to UMShareAPI.
 */
package com.renrotro.guanjia.MVP.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.activity.GoodAddFileActivity2;
import com.renrotro.guanjia.MVP.activity.GoodsActivity;
import com.renrotro.guanjia.MVP.activity.SacnUIActivity;
import com.renrotro.guanjia.MVP.model.LocalModel;
import com.renrotro.guanjia.MVP.presenter.HomePersenter;
import com.renrotro.guanjia.MVP.view.IHomeView;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.FunctionAdapter;
import com.renrotro.guanjia.adapter.MainTopAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseFragment;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.MainListBean;
import com.renrotro.guanjia.bean.OrderSum;
import com.renrotro.guanjia.widget.CustomListView;
import com.renrotro.guanjia.http.HttpMethods;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the IHomeView that HomePersenter receives. All widget fields are filled once in
 * onCreateView and then last as long as this fragment instance, because the inflated rootView is
 * kept.
 */
public class HomeFragment extends BaseFragment<IHomeView, HomePersenter> implements IHomeView {

    /**
     * These hold the last summary received for pager pages one, two and three. Each is set only in
     * the success callback of the matching sale_info method.
     */
    OrderSum orderSum1;
    OrderSum orderSum2;
    OrderSum orderSum3;
    SmartRefreshLayout refreshLayout;
    MainTopAdapter adapter;
    ViewPager vp_top;
    /**
     * Each numbered TextView lives in the pager page with the same number. The three pages use the
     * same view IDs, so these are looked up on view1, view2 or view3 rather than on rootView.
     */
    TextView tv_paysize1;
    TextView tv_paysize2;
    TextView tv_paysize3;
    TextView tv_paymoney1;
    TextView tv_paymoney2;
    TextView tv_paymoney3;
    TextView tv_tkmoney1;
    TextView tv_tkmoney2;
    TextView tv_tkmoney3;
    TextView tv_tksize1;
    TextView tv_tksize2;
    TextView tv_tksize3;

    List<OrderSum> orderSumList;
    View view1;
    View view2;
    View view3;
    CustomListView lv_function;
    /**
     * Holds the pager pages in display order. mDots holds the indicator dot for each page at the
     * same index, and oldPosition is the index of the dot currently drawn focused.
     */
    private List<View> viewList;
    private List<ImageView> mDots;
    private int oldPosition;
    List<MainListBean> list;
    Toolbar toolbar;
    TextView tvTitleName;
    ImageView img_back;
    ImageView imageView;
    LinearLayout more;
    PopupWindow popupWindow;
    TextView textView;
    /**
     * Kept across onCreateView calls so the tree, its widgets and its listeners are built only
     * once per fragment instance.
     */
    private View rootView;

    @Override
    protected HomePersenter createPresenter() {
        // Stores the presenter in the inherited field as well as returning it, and passes this
        // fragment in as the view.
        return presenter = new HomePersenter(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the fragment's view is created again, the cached tree is reused. It must first be
        // detached from its old parent, because Android throws IllegalStateException when a view
        // that already has a parent is added to another one.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_home, container, false);
            refreshLayout = rootView.findViewById(R.id.refreshLayout);
            vp_top = rootView.findViewById(R.id.vp_top);
            lv_function = rootView.findViewById(R.id.lv_function);
            toolbar = rootView.findViewById(R.id.toolbar);
            tvTitleName = rootView.findViewById(R.id.tv_title_name);
            img_back = rootView.findViewById(R.id.img_back);
            imageView = rootView.findViewById(R.id.imageView);
            more = rootView.findViewById(R.id.more);
            // The three pager pages are inflated with a null root, so the attach flag has no
            // effect. Each page comes back unattached for MainTopAdapter to add.
            view1 = LayoutInflater.from(getContext()).inflate(R.layout.view_topshow1, null, true);
            view2 = LayoutInflater.from(getContext()).inflate(R.layout.view_topshow2, null, true);
            view3 = LayoutInflater.from(getContext()).inflate(R.layout.view_topshow3, null, true);

            tv_paymoney1 = view1.findViewById(R.id.tv_paymoney);
            tv_tkmoney1 = view1.findViewById(R.id.tv_tkmoney);
            tv_paysize1 = view1.findViewById(R.id.tv_paysize);
            tv_tksize1 = view1.findViewById(R.id.tv_tksize);
            tv_paymoney2 = view2.findViewById(R.id.tv_paymoney);
            tv_tkmoney2 = view2.findViewById(R.id.tv_tkmoney);
            tv_paysize2 = view2.findViewById(R.id.tv_paysize);
            tv_tksize2 = view2.findViewById(R.id.tv_tksize);
            tv_paymoney3 = view3.findViewById(R.id.tv_paymoney);
            tv_tkmoney3 = view3.findViewById(R.id.tv_tkmoney);
            tv_paysize3 = view3.findViewById(R.id.tv_paysize);
            tv_tksize3 = view3.findViewById(R.id.tv_tksize);
            textView = rootView.findViewById(R.id.text);
            // The home screen shows no back arrow. The title is the current user's shop name, and
            // onStart sets it again.
            img_back.setVisibility(View.GONE);
            tvTitleName.setText(App.getInstance().getUser_2().getShop_name());

            orderSumList = new ArrayList<>();

            viewList = new ArrayList<>();
            viewList.add(view1);
            viewList.add(view2);
            viewList.add(view3);
            mDots = new ArrayList<>();
            ImageView dot1, dot2, dot3;
            dot1 = rootView.findViewById(R.id.imageview_dot1);
            dot2 = rootView.findViewById(R.id.imageview_dot2);
            dot3 = rootView.findViewById(R.id.imageview_dot3);
            mDots.add(dot1);
            mDots.add(dot2);
            mDots.add(dot3);
            // Page 0 is shown first, so its dot starts focused. The other dots keep whatever image
            // the layout gives them.
            oldPosition = 0;
            mDots.get(oldPosition).setImageResource(R.drawable.dot_focused);

            adapter = new MainTopAdapter(viewList);
            vp_top.setAdapter(adapter);
            vp_top.setCurrentItem(0);
            // A limit of 3 covers the two neighbours that three pages need. ViewPager therefore
            // keeps every page alive, and the TextViews found above stay attached while the user
            // swipes.
            vp_top.setOffscreenPageLimit(3);
            vp_top.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    mDots.get(oldPosition).setImageResource(R.drawable.dot_normal);
                    mDots.get(position).setImageResource(R.drawable.dot_focused);
                    oldPosition = position;
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // The more button opens the action popup, anchored below the button itself.
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPopuWindows(view);
                }
            });
            // initList has to run first, because it creates the list that FunctionAdapter
            // receives. getActivity() is cast to BaseActivity, so a host of any other activity
            // type throws ClassCastException here.
            initList();
            lv_function.setAdapter(new FunctionAdapter((BaseActivity) getActivity(), list));
            // The header uses the Translate spinner style. Its colours are passed as resource IDs,
            // bg_blue and then white.
            refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setSpinnerStyle(SpinnerStyle.Translate));
            refreshLayout.setPrimaryColorsId(R.color.bg_blue, R.color.white);

            // Only pull-down refresh is used. Each refresh reruns loadData, and the header stops
            // when stopLoading calls finishRefresh.
            refreshLayout.setEnableLoadmore(false);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    loadData();
                }
            });
            // This is the first load of the three summaries. onStart calls loadData again each
            // time the fragment starts.
            loadData();
        }
        // This line sits outside the if/else, so the avatar is loaded on every onCreateView,
        // including when the cached tree is reused. Glide.with(this) ties the load to this
        // fragment's lifecycle.
        Glide.with(this).load(App.getInstance().getUser_2().getHeadimg()).into(imageView);

        return rootView;
    }

    /**
     * sum counts taps on the snackbar action across calls. text holds the message chosen from that
     * count.
     */
    int sum = 0;
    String text = "";

    /**
     * Shows a long snackbar whose message depends on sum: the first message while sum is below 5,
     * the second from 5 to 9, and the third above 10. Tapping the action increments sum and shows
     * a new snackbar, so after five taps the message changes to the second text. The v parameter
     * is only handed on to the recursive call.
     */
    public void snackbar(View view, final View v) {
        if (sum < 5) {
            text = "再来一次";
        } else if (sum < 10) {
            text = "快来了";
        } else if (sum > 10) {
            text = "啥都木有";
        }
        Snackbar.make(view, text, Snackbar.LENGTH_LONG)
                .setAction("click", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sum++;
                        snackbar(view, v);
                    }
                })
                .show();
    }

    /**
     * Rebuilds the popup on every call. A popup that is still showing is dismissed first so two
     * menus never stack, and each item dismisses the popup after starting its action.
     */
    private void showPopuWindows(View v) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(getContext());
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popuwindow_layout, null);
        LinearLayout saoyisao = contentView.findViewById(R.id.saoyisao);
        LinearLayout jiandang = contentView.findViewById(R.id.jiandang);
        LinearLayout shangpinfenxiang = contentView.findViewById(R.id.shangpinfenxiang);
        LinearLayout dianpufenxiang = contentView.findViewById(R.id.dianpufenxiang);
        saoyisao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SacnUIActivity.class);
                // Request code 1111 is delivered to onActivityResult below, which hands it to
                // UMShareAPI.
                startActivityForResult(intent, 1111);
                popupWindow.dismiss();
            }
        });
        jiandang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(GoodAddFileActivity2.class);
                popupWindow.dismiss();
            }
        });
        shangpinfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(GoodsActivity.class);
                popupWindow.dismiss();
            }
        });
        dianpufenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the shop's mini-program card through shareMINApp.
                shareMINApp();
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(contentView);
        // Making the popup outside-touchable and giving it a background drawable lets a tap
        // outside the menu dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The width is the y100 dimension resource converted to pixels, and the height wraps the
        // items. The popup opens directly below the anchor view with no offset.
        popupWindow.setWidth((int) getResources().getDimension(R.dimen.y100));
        popupWindow.setHeight((int) ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAsDropDown(v, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to UMShareAPI, whatever its request code, so the share SDK can
        // deliver its callbacks to shareListener.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }

    //分享结果回调
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Each share callback only shows a long toast with the outcome. onStart does nothing.
            Toast.makeText(getContext(), "分享成功", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getContext(), "分享失败", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getContext(), "分享取消", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Builds a mini-program card and shares it to SHARE_MEDIA.WEIXIN, reporting back through
     * shareListener. The title and description are both the shop name, and the page path carries
     * the shop id as scene. For shop id 42 the path is pages/shopDetail/shopDetail?scene=42.
     */
    public void shareMINApp() {
        // This local text hides the field of the same name, which stays unchanged.
        String text = "www.shop.example";
        UMMin umMin = new UMMin(text);
        //图标：是小程序卡片的预览图,可以传入UMImage对象
        umMin.setThumb(new UMImage(getActivity(), BitmapFactory.decodeResource(getResources(), R.drawable.wechat)));
        //标题：小程序卡标标题
        umMin.setTitle(App.getInstance().getUser_2().getShop_name());
        //描述：小程序卡片演示的兼容低版本的网页卡片
        umMin.setDescription(App.getInstance().getUser_2().getShop_name());
        //路径：是拉起小程序页面的路径
        umMin.setPath("pages/shopDetail/shopDetail?scene=" + App.getInstance().getUser_2().getShop_id());
        //小程序原始id,在微信平台查询
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");

        // ShareAction is built on the host activity. The result of the share flows back through
        // onActivityResult above.
        new ShareAction(getActivity())
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Builds the six shortcut groups that FunctionAdapter shows. Each group is a MainListBean with
     * a button name, a background shape and a list of MainShowBean items, each holding an image, a
     * label and an index. Indices 0 to 26 each occur exactly once across the 27 items, but not in
     * list order, so an item's place in the grid does not give its index.
     */
    private void initList() {
        list = new ArrayList<>();
        MainListBean listBean = new MainListBean();
        // The first group has an empty name. Its quick actions repeat labels from later groups
        // under other indices: 入库开单 is 15 here and 2 under goods, 新增会员 is 16 and 13, and 盘点开单 is
        // 17 and 5.
        listBean.setBtname("");
        MainListBean.MainShowBean bean;
        List<MainListBean.MainShowBean> args;
        //bt1
        args = new ArrayList<>();
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.youhuijuan);
        bean.setName("扫一扫");
        bean.setIndex(14);
        args.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.hongbao);
        bean.setName("入库开单");
        bean.setIndex(15);
        args.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.xinzenhuiyuan);
        bean.setName("新增会员");
        bean.setIndex(16);
        args.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.xinzenhuodong);
        bean.setName("盘点开单");
        bean.setIndex(17);
        args.add(bean);
        listBean.setBtimage(R.drawable.shape_main_5bg);
        listBean.setBean(args);
        list.add(listBean);

        //bt2
        listBean = new MainListBean();
        listBean.setBtname("商品");
        args = new ArrayList<>();
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.shangpingjiandang);
        bean.setName("商品建档");
        bean.setIndex(0);
        args.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.shangpingliebiao);
        bean.setName("商品列表");
        bean.setIndex(1);
        args.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.rukukaidan);
        bean.setName("入库开单");
        bean.setIndex(2);
        args.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.rukudanliebiao);
        bean.setName("入库单列表");
        bean.setIndex(3);
        args.add(bean);
        listBean.setBtimage(R.drawable.shape_main_1bg);
        listBean.setBean(args);
        list.add(listBean);

        //bt3
        listBean = new MainListBean();
        // The stock group is the largest, with ten items. After indices 4 to 7 it runs 18, 24, 19,
        // 20, 21 and 22.
        listBean.setBtname("库存");
        args = new ArrayList<>();
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.kucunguanli);
        bean.setName("库存列表");
        bean.setIndex(4);
        args.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.pandiankaidan);
        bean.setName("盘点开单");
        bean.setIndex(5);
        args.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.pandiandanliebiao);
        bean.setName("盘点单列表");
        bean.setIndex(6);
        args.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.kucunyujing);
        bean.setName("库存预警");
        bean.setIndex(7);
        args.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.linqi);
        bean.setName("临期预警");
        bean.setIndex(18);
        args.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.liebiao);
        bean.setName("仓库列表");
        bean.setIndex(24);
        args.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.rukukaidan);
        bean.setName("调拨开单");
        bean.setIndex(19);
        args.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.liebiao);
        bean.setName("调拨单列表");
        bean.setIndex(20);
        args.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.pandiankaidan);
        bean.setName("调拨申请");
        bean.setIndex(21);
        args.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.pandiandanliebiao);
        bean.setName("调拨申请单列表");
        bean.setIndex(22);
        args.add(bean);
        listBean.setBtimage(R.drawable.shape_main_2bg);
        listBean.setBean(args);
        list.add(listBean);
        //bt4
        listBean = new MainListBean();
        listBean.setBtname("订单");
        args = new ArrayList<>();
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.wangdianshouhou);
        bean.setName("网店售后订单");
        bean.setIndex(8);
        args.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.wangdiandingdan);
        bean.setName("网店订单");
        bean.setIndex(9);
        args.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.mendiandingdan);
        bean.setName("门店订单");
        bean.setIndex(10);
        args.add(bean);
        listBean.setBtimage(R.drawable.shape_main_3bg);
        listBean.setBean(args);
        list.add(listBean);

        //bt5
        listBean = new MainListBean();
        listBean.setBtname("会员");
        args = new ArrayList<>();
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.quanbuhuiyuan);
        bean.setName("全部会员");
        bean.setIndex(11);
        args.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.huiyuandengji);
        bean.setName("会员等级");
        bean.setIndex(12);
        args.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.xinzenhuiyuan);
        bean.setName("新增会员");
        bean.setIndex(13);
        args.add(bean);
        bean = new MainListBean.MainShowBean();
        // This is the only item whose image comes from mipmap resources instead of drawable.
        bean.setImage(R.mipmap.huiyuanri);
        bean.setName("会员日");
        bean.setIndex(23);
        args.add(bean);
        listBean.setBtimage(R.drawable.shape_main_4bg);
        listBean.setBean(args);
        list.add(listBean);

        //bt6
        listBean = new MainListBean();
        // The activities group reuses the member group's shape_main_4bg background and two of its
        // icons, and it lists index 26 before 25.
        listBean.setBtname("活动");
        args = new ArrayList<>();
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.quanbuhuiyuan);
        bean.setName("分销活动");
        bean.setIndex(26);
        args.add(bean);
        bean = new MainListBean.MainShowBean();
        bean.setImage(R.drawable.huiyuandengji);
        bean.setName("积分兑换");
        bean.setIndex(25);
        args.add(bean);
        listBean.setBtimage(R.drawable.shape_main_4bg);
        listBean.setBean(args);
        list.add(listBean);
    }

    /**
     * 刷新列表
     */
    @Override
    public void loadData() {
        // Calls the base implementation, then fires the three order_sum requests, one per pager
        // page, with status null, "0" and "1". The requests run at the same time, and each writes
        // only its own page's TextViews.
        super.loadData();
        sale_info1(null);
        sale_info2("0");
        sale_info3("1");
    }

    @Override
    public void onStart() {
        // Runs after onCreateView each time the fragment starts, so tvTitleName and vp_top are
        // already set. The summaries and the title are refreshed, and the pager goes back to the
        // first page.
        super.onStart();
        loadData();
        tvTitleName.setText(App.getInstance().getUser_2().getShop_name());
        vp_top.setCurrentItem(0);
    }

    @Override
    public boolean isNetworkAvailable() {
        return false;
    }

    @Override
    public void loadSuccess() {

    }

    @Override
    public void setData(OrderSum data) {
    }

    @Override
    public void showError(String error) {
        // Errors are only shown as a toast. Each request's onError calls this before stopLoading.
        showToast(error);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();

    }

    @Override
    public void stopLoading() {
        // Every sale_info request calls this on error or completion, so it can run up to three
        // times for one loadData. finishLoadmore is called as well, although load-more is switched
        // off.
        closeLoadingDialog();
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showDataError() {

    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        // Returns the bindToLifecycle transformer from the base class. The sale_info chains
        // compose it so their subscriptions are tied to this fragment's lifecycle.
        return bindToLifecycle();
    }

    /**
     * 根据状态网络请求获取数据
     *
     * @param status
     */
    public void sale_info1(String status) {
        // Requests the current user's shop. The range starts with 00:00:00 appended to
        // DataToString2 of the current date and ends at DataToString of the current date. Both
        // values are built when the request is made, so each refresh moves the end forward.
        // Network work runs on the io scheduler, and results are observed on the main thread,
        // where the TextViews may be changed.
        HttpMethods.getInstance().getHttpApi().order_sum(App.getInstance().getUser_2().getShop_id(), status, (LocalModel.DataToString2(new Date()) + " 00:00:00"),
                (LocalModel.DataToString(new Date()))).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult<OrderSum>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<OrderSum> o) {
                        // Keeps the summary and writes its four values into page one. Appending ""
                        // turns each value into a String, which for an int stops setText from
                        // reading it as a resource ID.
                        orderSum1 = o.getData();
                        tv_paymoney1.setText(orderSum1.getSub_money() + "");
                        tv_tkmoney1.setText(orderSum1.getReturn_money() + "");
                        tv_paysize1.setText(orderSum1.getSub_num() + "");
                        tv_tksize1.setText(orderSum1.getReturn_num() + "");
                    }

                    @Override
                    public void onError(int code, String error) {
                        // The error is shown and the loading state still ends, so the refresh
                        // header stops on failure too.
                        showError(error);
                        stopLoading();
                    }

                    @Override
                    public void onCompleted() {
                        // Successful completion ends the loading dialog and the refresh animation.
                        stopLoading();
                    }
                })
                );
    }

    /**
     * Makes the same request as sale_info1 with the same handling, but the results go to orderSum2
     * and page two. loadData passes status "0" here.
     */
    public void sale_info2(String status) {
        HttpMethods.getInstance().getHttpApi().order_sum(App.getInstance().getUser_2().getShop_id(), status, (LocalModel.DataToString2(new Date()) + " 00:00:00"),
                (LocalModel.DataToString(new Date()))).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult<OrderSum>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<OrderSum> o) {
                        // Fills page two's four fields from the response data.
                        orderSum2 = o.getData();
                        tv_paymoney2.setText(orderSum2.getSub_money() + "");
                        tv_tkmoney2.setText(orderSum2.getReturn_money() + "");
                        tv_paysize2.setText(orderSum2.getSub_num() + "");
                        tv_tksize2.setText(orderSum2.getReturn_num() + "");
                    }

                    @Override
                    public void onError(int code, String error) {
                        showError(error);
                        stopLoading();
                    }

                    @Override
                    public void onCompleted() {
                        stopLoading();
                    }
                })
                );
    }

    /**
     * Makes the same request as sale_info1 with the same handling, but the results go to orderSum3
     * and page three. loadData passes status "1" here.
     */
    public void sale_info3(String status) {
        HttpMethods.getInstance().getHttpApi().order_sum(App.getInstance().getUser_2().getShop_id(), status, (LocalModel.DataToString2(new Date()) + " 00:00:00"),
                (LocalModel.DataToString(new Date()))).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult<OrderSum>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<OrderSum> o) {
                        // Fills page three's four fields from the response data.
                        orderSum3 = o.getData();
                        tv_paymoney3.setText(orderSum3.getSub_money() + "");
                        tv_tkmoney3.setText(orderSum3.getReturn_money() + "");
                        tv_paysize3.setText(orderSum3.getSub_num() + "");
                        tv_tksize3.setText(orderSum3.getReturn_num() + "");
                    }

                    @Override
                    public void onError(int code, String error) {
                        showError(error);
                        stopLoading();
                    }

                    @Override
                    public void onCompleted() {
                        stopLoading();
                    }
                })
                );
    }
}
