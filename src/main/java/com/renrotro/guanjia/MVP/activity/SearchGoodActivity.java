/*
 * Searches the shop's goods by a typed or scanned keyword and shows paged results in a
 * pull-to-refresh list. The search key, refresh, load-more and a successful scan each set PAGE_NO
 * and call loadData, which checks the input and hands the search to the presenter. Results arrive
 * in setData, which replaces the list on page 1 and appends on later pages. Tapping a row opens a
 * popup menu to edit the good, flip its sale state (confirmed through setType), or share it as a
 * WeChat mini program. stopLoading ends both the dialog and the refresh layout's spinners.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.presenter.SearchGoodPersenter;
import com.renrotro.guanjia.MVP.view.ISearchGoodView;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.GoodListAdapter2;
import com.renrotro.guanjia.adapter.PopupAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.Toolbar;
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
 * Acts as the ISearchGoodView for SearchGoodPersenter. The list field backs the adapter and is
 * changed in place, so notifyDataSetChanged shows each change.
 */
public class SearchGoodActivity
        extends BaseActivity<ISearchGoodView, SearchGoodPersenter>
        implements ISearchGoodView
{
    /**
     * These fields are filled by SearchGoodActivity$$ViewBinder when ButterKnife.bind runs in
     * onCreate.
     */
    @Bind(R.id.edt_input)
    EditText edtInput;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title_name)
    TextView  tvTitleName;
    @Bind(R.id.img_scan)
    ImageView      imgScan;
    @Bind(R.id.toolbar)
    Toolbar        toolbar;
    @Bind(R.id.lv_data)
    ListView       lvData;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds one action popup at a time; shotpopup dismisses the previous popup before replacing
     * it.
     */
    PopupWindow PopWnd;
    /**
     * Shared with adapter. Row positions from the adapter index straight into this list, so it
     * must be changed in place and never reassigned.
     */
    List<Shangpinliebiao.DataBean.ListBean> list;
    GoodListAdapter2                        adapter;

    /**
     * PAGE_NO is the page the next request asks for, and loadedPage is the last page whose results
     * reached setData. Load-more uses loadedPage + 1, so if page 2 has loaded and a page-3 request
     * fails, the next load-more asks for page 3 again, not 4.
     */
    int PAGE_NO = 1;
    int loadedPage = 0;

    @Override
    protected SearchGoodPersenter createPresenter()
    {
        // The presenter is also kept in the inherited presenter field, which loadData and the
        // popup actions call.
        presenter = new SearchGoodPersenter(this);
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_good);
        // Binding must come before the listener setup below, because refreshLayout, lvData and
        // edtInput are null until it runs.
        ButterKnife.bind(this);
        // Pull-to-refresh reloads the first page; load-more asks for the next page with the same keyword.
        refreshLayout.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(RefreshLayout refreshlayout)
            {
                PAGE_NO = 1;
                loadData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener()
        {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout)
            {
                PAGE_NO = loadedPage + 1;
                loadData();
            }
        });


        list = new ArrayList<>();
        adapter = new GoodListAdapter2(activity, list);
        lvData.setAdapter(adapter);
        // Only the keyboard's search action starts a new search from page 1. Other actions return
        // false so their default handling still runs.
        edtInput.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                switch (actionId)
                {
                    case EditorInfo.IME_ACTION_SEARCH:
                        PAGE_NO = 1;
                        loadData();
                        return true;
                }
                return false;
            }
        });
        // The adapter reports the row's position in list, and shotpopup uses that position as the
        // index for every menu action.
        adapter.setOnItemClickListener(new GoodListAdapter2.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                shotpopup(view, position);
                int[] location = new int[2];

                view.getLocationOnScreen(location);
            }
        });
    }

    @OnClick(R.id.img_back)
    void click(View view)
    {
        finish();
    }

    /**
     * 点击跳转到扫一扫页面
     */
    @OnClick(R.id.img_scan)
    public void scan_search()
    {
        Intent intent = new Intent(activity, ScanActivity.class);
        // Request code 333 marks the scan so onActivityResult can recognise its result.
        startActivityForResult(intent, 333);
    }


    @Override
    public boolean isNetworkAvailable()
    {
        return false;
    }

    @Override
    public void loadData()
    {
        super.loadData();
        if (edtInput.getText() == null)
        {
            return;
        }

        // An empty keyword shows a toast and calls stopLoading, so a refresh or load-more spinner
        // started by the gesture is closed instead of left running.
        if (edtInput.getText() == null || edtInput.getText().toString().length() <= 0)
        {
            showToast("请输入搜索关键字");
            stopLoading();
            return;
        }
        // Hands the search to the presenter. The keyword and paging values travel through
        // getInput, getPageNo and getPageSize.
        presenter.search_goods();
    }

    /**
     * Builds a new action popup for the good at index and anchors it to the tapped row. The menu's
     * PopupAdapter gets true when getIs_sale() is 0 and false otherwise.
     */
    private void shotpopup(View view, final int index)
    {
        if (PopWnd != null && PopWnd.isShowing())
        {
            PopWnd.dismiss();
        }
        PopWnd = new PopupWindow(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_main_more, null);
        ListView lv_data = contentView.findViewById(R.id.lv_data);
        if (list.get(index).getIs_sale() == 0)
        {
            lv_data.setAdapter(new PopupAdapter(activity, true));
        }
        else
        {
            lv_data.setAdapter(new PopupAdapter(activity, false));
        }
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id)
            {
                // Position 0 opens the editor with the good's id. Position 1 asks the presenter
                // for the opposite sale flag: is_sale 0 sends "1", and any other value sends "0".
                // Position 2 shares the good.
                switch (position)
                {
                    case 0:
                        Intent intent = new Intent(SearchGoodActivity.this, EditCommodityActivity2.class);
                        intent.putExtra("goodsid", list.get(index).getId());
                        startActivity(intent);
                        break;
                    case 1:

                        if (list.get(index).getIs_sale() == 0)
                        {
                            presenter.goods_is_sale(list.get(index).getId() + "", "1");
                        }
                        else
                        {
                            presenter.goods_is_sale(list.get(index).getId() + "", "0");
                        }
                        break;
                    case 2:
                        int goodid = list.get(index).getId();
                        shareMINApp(goodid, index);
                        break;

                }
                // The menu closes after every tap, including taps on positions outside 0 to 2.
                PopWnd.dismiss();
            }
        });
        PopWnd.setContentView(contentView);
        PopWnd.setOutsideTouchable(true);
        // Together with setOutsideTouchable, a background drawable lets a touch outside the popup
        // dismiss it.
        PopWnd.setBackgroundDrawable(new BitmapDrawable());
        PopWnd.setWidth((int) getResources().getDimension(R.dimen.y60));
        PopWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        int xoff = 0;
        // The negative y offset raises the popup by the y120 dimension from the spot just below
        // the row where showAsDropDown would otherwise place it.
        int yoff = -(int) getResources().getDimension(R.dimen.y120);
        PopWnd.showAsDropDown(view, xoff, yoff);
    }

    /**
     * Shares the good as a WeChat mini-program card. A good whose getIs_sale() is 0 gets a toast
     * and nothing is built. goodid should be the id of the entry at index, as the popup passes it.
     */
    public void shareMINApp(int goodid, int index)
    {
        if (list.get(index).getIs_sale() == 0)
        {
            showToast("下架商品不能分享");
            return;
        }
        // Title and description both come from the shop name in App's user. The page path appends
        // goodid, so goodid 42 gives pages/goodsDetail/goodsDetail?goodid=42. The outcome is
        // reported to shareListener.
        UMMin umMin = new UMMin("www.shop.example");
        //兼容低版本的网页链接
        UMImage image = new UMImage(this, BitmapFactory.decodeResource(this.getResources(), R.drawable.wechat));
        umMin.setThumb(image);
        //小程序消息封面图片
        umMin.setTitle(App.getInstance().getUser_2().getShop_name());
        //小程序消息title
        umMin.setDescription(App.getInstance().getUser_2().getShop_name());
        //小程序消息描述
        umMin.setPath("pages/goodsDetail/goodsDetail?goodid=" + goodid);
        //小程序页面路径
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        //小程序原始id,在微信平台查询
        new ShareAction(this)

                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Reports each share outcome as a long toast, and onError appends the throwable's message.
     * onActivityResult passes every result on to UMShareAPI for this share flow.
     */
    private UMShareListener shareListener = new UMShareListener()
    {
        @Override
        public void onStart(SHARE_MEDIA share_media)
        {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media)
        {
            Toast.makeText(SearchGoodActivity.this, "分享成功", Toast.LENGTH_LONG).show();

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable)
        {
            Toast.makeText(SearchGoodActivity.this, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media)
        {
            Toast.makeText(SearchGoodActivity.this, "分享取消", Toast.LENGTH_LONG).show();

        }
    };

    /**
     * Applies a confirmed sale-state change. It finds the first good whose id, as a string, equals
     * sale_id, sets its flag from type and refreshes once. An unmatched id changes nothing, and a
     * non-numeric type makes parseInt throw NumberFormatException.
     */
    @Override
    public void setType(String sale_id, String type)
    {
        for (int i = 0; i < list.size(); i++)
        {
            if ((list.get(i).getId() + "").equals(sale_id))
            {
                list.get(i).setIs_sale(Integer.parseInt(type));
                adapter.notifyDataSetChanged();
                return;
            }
        }

    }

    @Override
    public void loadSuccess()
    {
    }

    @Override
    public void showDataError()
    {

    }

    @Override
    public void showNetworkError()
    {

    }

    @Override
    public String getInput()
    {
        return edtInput.getText().toString();
    }

    @Override
    public void showError(String msg)
    {
        showToast(msg);
    }

    /**
     * Paging values are sent as strings, and the page size is fixed at 10 rows.
     */
    @Override
    public String getPageNo()
    {

        return PAGE_NO + "";
    }

    @Override
    public String getPageSize()
    {
        return "10";
    }

    /**
     * Page 1 clears the list and later pages append to it. loadedPage moves forward only here, so
     * load-more advances only past a page that actually arrived.
     */
    @Override
    public void setData(Shangpinliebiao data)
    {
        if (PAGE_NO == 1)
        {
            list.clear();
        }

        // A total_count of 0 shows a toast and leaves the list empty.
        if (data.getData().getTotal_count() == 0)
        {
            showToast("没有该商品");
        }
        loadedPage = PAGE_NO;
        list.addAll(data.getData().getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading()
    {
        showLoadingDialog();
    }

    /**
     * Closes the dialog and whichever refresh or load-more spinner is active. The null check
     * covers calls made while refreshLayout is not bound.
     */
    @Override
    public void stopLoading()
    {
        closeLoadingDialog();
        if (refreshLayout != null)
        {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * Lets callers tie their Rx streams to this activity's lifecycle so the streams are disposed
     * along with it.
     */
    @Override
    public <T> LifecycleTransformer<T> bindLifecycle()
    {
        return this.bindToLifecycle();
    }

    /**
     * Every result goes to UMShareAPI first. A successful scan (code 333) puts result_string into
     * the input and searches from page 1. Any RESULT_CANCELED shows the scan-cancelled toast,
     * whatever its request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
        { //RESULT_OK = -1
            if (requestCode == 333 && data != null)
            {
                Bundle bundle = data.getExtras();
                String string = bundle.getString("result_string");
                edtInput.setText(string);
                PAGE_NO = 1;
                loadData();
            }
        }
        else if (resultCode == RESULT_CANCELED)
        {
            showToast("扫描取消");
        }
    }
}
