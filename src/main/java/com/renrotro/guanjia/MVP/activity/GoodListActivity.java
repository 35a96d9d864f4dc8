/*
 * Shows a paged list of goods that can be filtered by sales channel, sale status and category,
 * with a per-item menu to edit, toggle the sale state or share the item. Each filter handler
 * stores its choice in a field, resets PAGE_NO to 1 and calls loadData; the presenter reads the
 * fields back through the get methods and delivers rows to setData, setData2 or setData3, which
 * clear the shared list on page 1 and append otherwise. stopLoading ends the pull indicators and
 * the dialog that loadData opened. The category list is fetched once on demand and cached for
 * later taps.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.model.IntentModel;
import com.renrotro.guanjia.MVP.presenter.GoodListPersenter;
import com.renrotro.guanjia.MVP.view.IGoodListView;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.ClassifySortAdapter;
import com.renrotro.guanjia.adapter.GoodListAdapter2;
import com.renrotro.guanjia.adapter.PopupAdapter;
import com.renrotro.guanjia.adapter.TypeSortAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.Classify;
import com.renrotro.guanjia.bean.Shangpinliebiao;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view, so the presenter reads the filters and page through the getters
 * below and reports back through setData, setType and stopLoading.
 */
public class GoodListActivity extends BaseActivity<IGoodListView,GoodListPersenter>implements IGoodListView {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.tv_wangdian)
    TextView tvWangdain;
    @Bind(R.id.img_addgoods)
    ImageView imgAddgoods;
    @Bind(R.id.img_search)
    ImageView imgSearch;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_classify)
    TextView tvClassify;
    @Bind(R.id.tv_mendian)
    TextView tv_mendian;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list shared with the adapter; it is only changed in place, so every
     * notifyDataSetChanged call sees the current rows.
     */
    List<Shangpinliebiao.DataBean.ListBean> list;
    GoodListAdapter2 adapter;
    /**
     * Page 1 means setData clears the list before adding. Refresh sets it back to 1 and load-more
     * sets it to the page after the last one that loaded. getPageNo sends the current value.
     */
    int PAGE_NO = 1;
    /**
     * Last page whose rows were added. Load-more asks for the page after it: with pages 1 and 2
     * loaded it holds 2, and the next load-more sets PAGE_NO to 3. It changes only when data
     * arrives, so a failed request for a page is retried with the same page number.
     */
    int loadedPage = 0;
    int online_show = -1;//是否是线上销售(0:非线上销售, 1:线上销售,-1,全部)

    /**
     * Only the result, error and cancel callbacks react, each with a long toast; the start
     * callback does nothing.
     */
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
            Toast.makeText(GoodListActivity.this,"分享成功",Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // If the throwable has no message, the concatenation appends the text null.
            Toast.makeText(GoodListActivity.this,"分享失败"+t.getMessage(),Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(GoodListActivity.this,"分享取消",Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Stores the presenter in the field as well as returning it; the click and popup handlers
     * below call it through that field.
     */
    @Override
    protected GoodListPersenter createPresenter() {
        presenter = new GoodListPersenter(this);
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_list);
        // Must follow setContentView, because the views are looked up in that layout;
        // refreshLayout and lvData are used right below and would be null before binding.
        ButterKnife.bind(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新操作
                PAGE_NO = 1;
                loadData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //加载操作
                PAGE_NO = loadedPage + 1;
                loadData();
            }
        });
        // The list and adapter exist before the first load, which comes from onStart after
        // onCreate, so setData always finds a non-null list.
        list=new ArrayList<>();
        adapter=new GoodListAdapter2(activity,list);
        lvData.setAdapter(adapter);
        adapter.setOnItemClickListener(new GoodListAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View V, int Potion) {
                // Opens the action menu below the tapped row for the item at that position.
                shotpopup(V,Potion);
                int[] location =new int[2];
                V.getLocationOnScreen(location);
            }
        });
    }

    PopupWindow PopWnd;

    /**
     * Builds the per-item action menu, replacing any menu already showing. The adapter flag is
     * chosen from the item's is_sale, and the menu positions map to 0 edit, 1 toggle sale state, 2
     * share.
     */
    private void shotpopup(View view,final int index) {

        if (PopWnd!=null&&PopWnd.isShowing())
            PopWnd.dismiss();
        PopWnd = new PopupWindow(activity);
        View viewPopMain = LayoutInflater.from(activity).inflate(R.layout.dialog_main_more, null);
        ListView listView= viewPopMain.findViewById(R.id.lv_data);
        if (list.get(index).getIs_sale()==0){
            listView.setAdapter(new PopupAdapter(activity,true));
        }else {
            listView.setAdapter(new PopupAdapter(activity,false));
        }


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position){
                    case 0:
                        Intent intent = new Intent(GoodListActivity.this,EditCommodityActivity2.class);
                        intent.putExtra("goodsid",list.get(index).getId());
                        startActivity(intent);
                        break;
                    case 1:
                        // Requests the opposite of the current state: an item with is_sale 0 sends
                        // "1", any other value sends "0". The presenter's answer comes back
                        // through setType.
                        if (list.get(index).getIs_sale()==0){
                            presenter.goods_is_sale(""+list.get(index).getId(),"1");
                        }else {
                            presenter.goods_is_sale(""+list.get(index).getId(),"0");
                        }
                        break;
                    case 2:
                            shareMINApp(list.get(index).getId(),index);
                        break;
                }
                // The menu closes after any pick, including positions with no case.
                PopWnd.dismiss();
            }


        });
        PopWnd.setContentView(viewPopMain);
        PopWnd.setOutsideTouchable(true);
        // The popup dismisses on outside touches only when a background drawable is set, so this
        // empty drawable is required by setOutsideTouchable.
        PopWnd.setBackgroundDrawable(new BitmapDrawable());
        int width= (int) getResources().getDimension(R.dimen.y60);
        int width4=(int)getResources().getDimension(R.dimen.y120);
        PopWnd.setWidth(width);
        PopWnd.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // The negative offset of the y120 dimension moves the menu up so it overlaps the tapped
        // row instead of sitting below it.
        PopWnd.showAsDropDown(view, 0, -width4);
    }

    /**
     * goodsid goes into the shared page path, while index is used only for the sale check; an item
     * with is_sale 0 is refused with a toast and nothing is shared.
     */
    public void shareMINApp(int goodsid,int index){
        if(list.get(index).getIs_sale()==0){
            showToast("下架商品不能分享");
            return;
        }
        UMMin umMin = new UMMin("www.shop.example");
        UMImage image = new UMImage(this, BitmapFactory.decodeResource(getResources(), R.drawable.wechat));
        umMin.setThumb(image);
        // Title and description both come from the current user's shop name; for goodsid 42 the
        // path becomes pages/goodsDetail/goodsDetail?goodid=42.
        umMin.setTitle(App.getInstance().getUser_2().getShop_name());
        umMin.setDescription(App.getInstance().getUser_2().getShop_name());
        umMin.setPath("pages/goodsDetail/goodsDetail?goodid="+goodsid);
        umMin.setUserName("MINI_PROGRAM_ID_PLACEHOLDER");
        new ShareAction(this).withMedia( umMin )
                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .setCallback(shareListener)//回调监听器
                .share();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to UMShareAPI so the share outcome can reach shareListener after the
        // user returns from WeChat.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void loadData() {
        // Opens the loading dialog before the request; stopLoading closes it when the presenter
        // finishes.
        super.loadData();
        showLoadingDialog();
        presenter.GoodList();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads the first page with the current filters each time the screen becomes visible.
        PAGE_NO = 1;
        loadData();
    }

    /**
     * The three channel tabs tvAll, tv_mendian and tvWangdain highlight themselves, dim the other
     * two, set online_show to -1, 0 or 1 and reload from page 1.
     */
    @OnClick({R.id.img_back,R.id.tv_all,R.id.tv_wangdian, R.id.img_search,R.id.tv_type,R.id.tv_classify,R.id.tv_mendian, R.id.img_addgoods})
    void click(View view){
        switch (view.getId()){
            case R.id.img_back:
                startActivity(MainActivity.class);
                break;
            case R.id.tv_type:
                shottjpopup();
                break;
            case R.id.tv_all:
                tvAll.setBackgroundResource(R.drawable.shape_while_bg_left);
                tvWangdain.setBackgroundResource(R.color.translucent);
                tv_mendian.setBackgroundResource(R.color.translucent);
                tvAll.setTextColor(getResources().getColor(R.color.bg_blue));
                tvWangdain.setTextColor(getResources().getColor(R.color.white));
                tv_mendian.setTextColor(getResources().getColor(R.color.white));
                online_show = -1;
                PAGE_NO = 1;
                loadData();
                break;
            case R.id.tv_mendian:
                tvAll.setBackgroundResource(R.color.translucent);
                tvWangdain.setBackgroundResource(R.color.translucent);
                tv_mendian.setBackgroundResource(R.drawable.mintextviewbg);
                tvAll.setTextColor(getResources().getColor(R.color.white));
                tvWangdain.setTextColor(getResources().getColor(R.color.white));
                tv_mendian.setTextColor(getResources().getColor(R.color.bg_blue));
                online_show = 0;
                PAGE_NO =1;
                loadData();
                break;
            case R.id.tv_wangdian:
                tvAll.setBackgroundResource(R.color.translucent);
                tv_mendian.setBackgroundResource(R.color.translucent);
                tvWangdain.setBackgroundResource(R.drawable.shape_while_bg_right);
                tvAll.setTextColor(getResources().getColor(R.color.white));
                tvWangdain.setTextColor(getResources().getColor(R.color.bg_blue));
                tv_mendian.setTextColor(getResources().getColor(R.color.white));
                online_show = 1;
                PAGE_NO = 1;
                loadData();
                break;
            case R.id.img_search:
                startActivity(SearchGoodActivity.class);
                break;
            case R.id.tv_classify:
                // Categories are fetched only when none are cached; the presenter answers through
                // getclassifylist, which opens the popup, and later taps reuse the cache.
                if (classifies == null|| classifies.size()<=0){
                    presenter.getclassifylist();
                } else {
                    shotclassifypopup();
                }
                break;
            case R.id.img_addgoods:
                    IntentModel.MainStart(activity, 0);
                break;
        }
    }


    /**
     * Shared by the status and category popups, so opening one dismisses and replaces the other.
     */
    PopupWindow popupWindow;
    List<String> sortlist;
    /**
     * Status filter: -1 all, 1 on sale, 0 off sale, set from the status popup's position.
     * getIs_sale always sends it as a number, -1 included.
     */
    int isale = -1;
    /**
     * Category filter; the empty value means no category, which getCat_id turns into null.
     */
    String classifyId = "";
    public void shottjpopup() {
        if (popupWindow!=null){
            if (popupWindow.isShowing())
                popupWindow.dismiss();
            popupWindow=null;
        }
        // Built once and kept; its positions 0, 1 and 2 match the isale mapping in the click
        // handler below.
        if (sortlist == null) {
            sortlist = new ArrayList<>();
            sortlist.add("全部状态");
            sortlist.add("已上架");
            sortlist.add("已下架");
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.view_listview, null);
        ListView listView = view.findViewById(R.id.listView);
        listView.setAdapter(new TypeSortAdapter(activity, sortlist));
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setWidth((int) getResources().getDimension(R.dimen.y375));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setContentView(view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        isale = -1;
                        break;
                    case 1:
                        isale = 1;
                        break;
                    case 2:
                        isale = 0;
                        break;
                }
                // The page is reset before loading so setData replaces the rows instead of
                // appending the new filter's results.
                PAGE_NO = 1;
                loadData();
                // The status label shows the chosen entry's text, taken from the same list the
                // popup displays.
                tvType.setText(sortlist.get(position));
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(tvType);
    }

    List<Classify> classifies;
    @Override
    public void getclassifylist(List<Classify> list) {
       // Rebuilds the cache with a leading all-categories entry whose id equals the no-filter
       // value of classifyId, so choosing it clears the category filter.
       classifies =new ArrayList<>();
        Classify cattop = new Classify();
        cattop.setId("");
        cattop.setCat_name("全部分类");
        classifies.add(cattop);
        classifies.addAll(list);
        shotclassifypopup();
    }


    public void shotclassifypopup() {
        if (popupWindow!=null){
            if (popupWindow.isShowing())
            popupWindow.dismiss();
            popupWindow=null;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.view_listview, null);
        ListView listView = view.findViewById(R.id.listView);
        ClassifySortAdapter adapter = new ClassifySortAdapter(activity, classifies);
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setWidth((int) getResources().getDimension(R.dimen.y375));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setContentView(view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the leading all-categories entry added in getclassifylist, so
                // picking it clears the filter.
                classifyId = classifies.get(position).getId();
                PAGE_NO = 1;
                loadData();
                popupWindow.dismiss();
                tvClassify.setText(classifies.get(position).getCat_name());
            }
        });
        popupWindow.showAsDropDown(tvType);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public boolean isNetworkAvailable() {
        return false;
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showDataError() {

    }

    @Override
    public void loadSuccess() {

    }

    @Override
    public void setType(String id, String is_sale) {
        // Finds the first row whose id, compared as a string, equals the given id, updates its
        // sale state and refreshes the list; rows with other ids are left as they are.
        for (int i = 0; i <list.size() ; i++) {
            if ((""+list.get(i).getId()).equals(id)){
                // Integer.parseInt throws NumberFormatException if is_sale is not a whole number.
                list.get(i).setIs_sale(Integer.parseInt(is_sale));
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void setData(Shangpinliebiao shangpinliebiao) {
        // Page 1 replaces the rows and any later page appends them: a refresh clears and fills
        // from page 1, and a load-more after page 1 adds page 2 below it.
        if (PAGE_NO==1){
            list.clear();
        }
        // Recorded before the rows are added, so the next load-more asks for the page after this
        // one.
        loadedPage = PAGE_NO;
        list.addAll(shangpinliebiao.getData().getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setData2(List<Shangpinliebiao.DataBean.ListBean> list) {
        // Same page rule as setData, but the rows arrive as a plain list.
        if (PAGE_NO==1){
            this.list.clear();
        }
        loadedPage = PAGE_NO;
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setData3(List<Shangpinliebiao.DataBean.ListBean> list) {
        // Same page rule as setData2.
        if (PAGE_NO==1){
            this.list.clear();
        }
        loadedPage = PAGE_NO;
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getCat_id() {
        // The empty value means no category filter, which is sent as null.
        if (classifyId.equals("")) return null;
        return classifyId;
    }

    @Override
    public String getIs_sale() {
        // Always a number string, so -1 is sent for all statuses instead of null.
        return isale + "";
    }

    @Override
    public String getOnline_show() {
        // -1 selects all channels and is sent as null; 0 and 1 are sent as digits.
        if (online_show==-1) return null;
        return online_show+"";
    }

    @Override
    public String getPageNo() {
        // Read by the presenter at request time, so it must be set before loadData is called.
        return PAGE_NO+"";
    }

    @Override
    public String getPageSize() {
        // Each request asks for ten rows per page.
        return "10";
    }

    /**
     * 停止刷新
     */
    @Override
    public void stopLoading() {
        // Ends both the refresh and load-more indicators, since either could have started the
        // request; the null check covers a call made before the views are bound.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
        // Closes the dialog opened by loadData or showLoading.
        closeLoadingDialog();
    }
}
