/*
 * Shows a paged three-column grid of goods, filtered by area, sale state and category, and turns
 * the checked goods into share cards saved as images on external storage. Every reload goes
 * through loadData, which shows the loading dialog and calls the presenter; the getters report the
 * current page, the page size and the filters, and the setData methods take the rows in. PAGE_NO
 * is the page being asked for and loadedPage the last one received: page 1 replaces the list,
 * higher pages append. A filter change resets PAGE_NO to 1 before reloading. Both filter popups
 * share the popupWindow field, so opening one closes the other.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrotro.guanjia.MVP.presenter.GoodListPersenter;
import com.renrotro.guanjia.MVP.view.IGoodListView;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.adapter.ClassifySortAdapter;
import com.renrotro.guanjia.adapter.GoodsGridLayoutAdapter;
import com.renrotro.guanjia.adapter.TypeSortAdapter;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.Toolbar;
import com.renrotro.guanjia.bean.Classify;
import com.renrotro.guanjia.bean.Shangpinliebiao;
import com.renrotro.guanjia.util.ZXingUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 商品管理
 */

public class GoodsActivity extends BaseActivity<IGoodListView, GoodListPersenter> implements IGoodListView {
    /**
     * These fields are package-private because GoodsActivity$$ViewBinder, in the same package,
     * assigns them directly; it could not do so if they were private.
     */
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.tv_wangdian)
    TextView tvWangdain;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_classify)
    TextView tvClassify;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.showimg)
    ImageView imageView;
    /**
     * Handed to the adapter in onCreate and never reassigned, only cleared and appended to, with
     * notifyDataSetChanged after each change. The share case in click declares a local of the same
     * name that shadows it.
     */
    List<Shangpinliebiao.DataBean.ListBean> list;
    GoodsGridLayoutAdapter adapter;
    int PAGE_NO = 1;
    /**
     * The last page whose reply arrived. Load-more asks for loadedPage + 1, so if a load-more
     * reply never arrives, this value stays the same and the next attempt asks for that page
     * again.
     */
    int loadedPage = 0;
    int online_show = -1;//-1:全部 1:网点区
    /**
     * Here -1 means all states, and getIs_sale reports it as "-1". The "all" values of online_show
     * and classifyId are reported as null instead.
     */
    int isale = -1;  // 是否销售中0:否 1:是
    String classifyId = ""; //分类ID
    PopupWindow popupWindow;
    List<String> sortlist;
    List<Classify> classifies;
    /**
     * Set by saveBitmap on a write error and read once, after the loop in createBitmap. It is
     * reset only at the start of createBitmap, so one failed card makes the whole batch report
     * failure.
     */
    private boolean saveFailed;

    @Override
    protected GoodListPersenter createPresenter() {
        presenter = new GoodListPersenter(this);
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods);
        ButterKnife.bind(this);
        // Pull-to-refresh restarts at page 1, so the reply replaces the list instead of being
        // added to it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                PAGE_NO = 1;
                loadData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                // The page after the last one that loaded is asked for, so the reply is appended
                // rather than replacing the list.
                PAGE_NO = loadedPage + 1;
                loadData();
            }
        });
        list = new ArrayList<>();
        adapter = new GoodsGridLayoutAdapter(this, list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));//以列方向的3列
        recyclerView.setAdapter(adapter);

    }

    /**
     * 打开页面后数据加载
     */
    @Override
    public void loadData() {
        super.loadData();
        // Every reload passes through here: onStart, pull, load-more, a tab change or a popup
        // choice. The dialog shown here is closed again in stopLoading.
        showLoadingDialog();
        presenter.GoodList();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads from page 1 each time the activity becomes visible, including on return from
        // another screen. The filter fields keep their values, but the list is rebuilt. Because
        // onStart runs after onCreate, the list and adapter already exist.
        PAGE_NO = 1;
        loadData();
    }

    @OnClick({R.id.img_back, R.id.tv_all, R.id.tv_wangdian, R.id.tv_type, R.id.tv_classify, R.id.share})
    void click(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                startActivity(MainActivity.class);

                break;
            //全部
            case R.id.tv_all:
                // The two tabs swap background and text colour so that only the chosen one is
                // highlighted, then the list reloads from page 1 under the new area.
                tvAll.setBackgroundResource(R.drawable.shape_while_bg_left);
                tvWangdain.setBackgroundResource(R.color.translucent);
                tvAll.setTextColor(getResources().getColor(R.color.bg_blue));
                tvWangdain.setTextColor(getResources().getColor(R.color.white));
                online_show = -1;
                PAGE_NO = 1;
                loadData();
                break;
            //网点区
            case R.id.tv_wangdian:
                tvAll.setBackgroundResource(R.color.translucent);
                tvWangdain.setBackgroundResource(R.drawable.shape_while_bg_right);
                tvAll.setTextColor(getResources().getColor(R.color.white));
                tvWangdain.setTextColor(getResources().getColor(R.color.bg_blue));
                online_show = 1;
                PAGE_NO = 1;
                loadData();
                break;
            //分享
            case R.id.share:
                // Holds the maps the adapter reports as checked. With none checked, the method
                // returns after the toast and no card is made.
                List<Map> list = adapter.getCheckLists();
                if (list.size() == 0) {
                    showToast("请选择商品");
                    return;
                }
                createBitmap(list);
                break;
            case R.id.tv_type:
                shottjpopup();
                break;
            case R.id.tv_classify:
                // Categories are fetched only while classifies is null or empty. getclassifylist
                // opens the popup once it is given the result, and later taps show the cached list
                // directly.
                if (classifies != null && classifies.size() > 0) {
                    shotclassifypopup();
                } else {
                    presenter.getclassifylist();
                }
                break;
        }
    }

    /**
     * 生成分享图片
     */

    private void createBitmap(List<Map> list) {
        saveFailed = false;
        // Each map must hold non-null "bitmap", "goodsn", "name" and "money" entries. A missing
        // entry throws NullPointerException, which ends the loop before the toast.
        for (Map<String, Object> map1 : list) {
            Matrix matrix = new Matrix();

            Bitmap s1 = (Bitmap) map1.get("bitmap");
            // Width and height are scaled separately to 320 px each, so the aspect ratio is not
            // kept. For example, a 640x480 photo gets factors 0.5 and about 0.667, and both sides
            // end at 320.
            float scaleWidht = 320f / s1.getWidth();
            float scaleHeight = 320f / s1.getHeight();
            matrix.postScale(scaleWidht, scaleHeight);
            Bitmap map = Bitmap.createBitmap(s1, 0, 0, s1.getWidth(), s1.getHeight(), matrix, true);

            // The code image is built from a link ending in this goods number, at 120x120 px, and
            // is placed at (180, 400) on the card.
            Bitmap qrAddress = ZXingUtils.createQRImage("http://www.shop.example/mini_app/goodsDetail?scene=" + map1.get("goodsn"), 120, 120);
            int width = 320, height = 510;
            // The card starts as 320x510 white pixels. The copy with true is needed because a
            // bitmap made from a pixel array is immutable, and Canvas only draws on a mutable one.
            int[] ints = new int[width * height];
            for (int i = 0; i < ints.length; i++) {
                ints[i] = Color.WHITE;
            }
            Bitmap bitmap1 = Bitmap.createBitmap(ints, width, height, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(bitmap1);
            Paint p = new Paint();
            p.setColor(Color.BLACK);
            p.setTextSize(22);
            p.setTextAlign(Paint.Align.CENTER);//以文字中心对位置进行处理
            p.setStrokeWidth(0.1f);
            p.setAntiAlias(true);
            p.setLinearText(true);
            p.setFakeBoldText(false);//出去文字加粗
            p.setStyle(Paint.Style.FILL);
            p.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));//Font 这个属性为默认字体
            //绘制文字
            canvas.drawText("好友给您分享了精品好货", 150, 40, p);
            // Both header lines use CENTER alignment, so 150 and 160 are the centres of the lines,
            // on baselines 40 and 70.
            canvas.drawText("打开看看吧！", 160, 70, p);
            //绘制二维码
            canvas.drawBitmap(qrAddress, 180, 400, p);

            //绘制照片
            canvas.drawBitmap(map, 0, 95, p);

            // From here on, text is left-aligned at x 10. The name is drawn at 18 px on baseline
            // 440, below the photo, which fills rows 95 to 414; the photo is drawn after the code
            // image, so it covers that image where the two overlap. The price follows in red at 22
            // px on baseline 490.
            p.setTextAlign(Paint.Align.LEFT);
            p.setTextSize(18);
            canvas.drawText(map1.get("name").toString(), 10, 440, p);
            p.setTextSize(22);
            p.setColor(Color.RED);

            canvas.drawText("¥ " + map1.get("money").toString(), 10, 490, p);
            saveBitmap(bitmap1, map1.get("goodsn").toString());
        }


        // One toast after all cards reports the whole batch, using saveFailed.
        Toast.makeText(this, saveFailed ? "保存失败" : "保存成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes the card as a JPEG at quality 100 into "tupian" under external storage. Errors are
     * printed and recorded in saveFailed.
     */
    public void saveBitmap(Bitmap icon, String goodsn) {
        //这是该应用保存pic的路径
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        File appDirs = new File(filePath, "tupian");
        if (!appDirs.exists()) {
            appDirs.mkdirs();
        }
        //图片名
        long nowTime = System.currentTimeMillis();
        // The file name depends only on goodsn, so sharing the same goods again overwrites its
        // earlier image.
        String fileName = goodsn + ".jpg";
        File ff = new File(appDirs, fileName);
        FileOutputStream file = null;
        try {
            file = new FileOutputStream(ff);
            icon.compress(Bitmap.CompressFormat.JPEG, 100, file);
            file.flush();
            // The media-scan broadcast asks the system to index the new file so gallery apps can
            // list it.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(ff.getPath()))));
        } catch (FileNotFoundException e) {
            saveFailed = true;
            e.printStackTrace();
        } catch (IOException e) {
            saveFailed = true;
            e.printStackTrace();
        } finally {
            // Closing sits in finally so the stream is released on error too. A failure while
            // closing is only printed and does not set saveFailed.
            try {
                if (file != null) {
                    file.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 筛选
     */
    public void shottjpopup() {
        // Any open popup, whether filter or category, is dismissed and dropped before a new one is
        // built in the same field.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        }
        // The three labels are built once; their positions map to isale in the item handler below.
        if (sortlist == null) {
            sortlist = new ArrayList<>();
            sortlist.add("全部状态");
            sortlist.add("销售中");
            sortlist.add("仓库中");
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.view_listview, null);
        ListView listView = contentView.findViewById(R.id.listView);
        TypeSortAdapter typeSortAdapter = new TypeSortAdapter(activity, sortlist);
        listView.setAdapter(typeSortAdapter);
        //    创建弹出框;
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The y375 dimension replaces the MATCH_PARENT width passed to the constructor.
        popupWindow.setWidth((int) getResources().getDimension(R.dimen.y375));
        popupWindow.setOutsideTouchable(true);
        // An empty background is set along with outside-touchable so that a touch outside the
        // popup dismisses it; older Android versions do this only when a background is present.
        popupWindow.setBackgroundDrawable((new BitmapDrawable()));
        popupWindow.setFocusable(true);
        popupWindow.setContentView(contentView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 sets isale to -1 (all), position 1 sets it to 1 (on sale) and
                // position 2 sets it to 0 (in stock, not on sale). This matches the 0/1 meaning on
                // the field.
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
                    default:
                        break;
                }
                // isale and PAGE_NO are set before loadData, so the getters already report the new
                // filter at page 1 and the reply replaces the rows.
                PAGE_NO = 1;
                loadData();
                tvType.setText(sortlist.get(position));

                popupWindow.dismiss();

            }
        });
        //    显示弹出框
        popupWindow.showAsDropDown(tvType);
    }

    /**
     * 获去类型信息
     */
    @Override
    public void getclassifylist(List<Classify> list) {
        // The list is rebuilt on each call with a leading entry whose id is "". Picking that entry
        // makes getCat_id return null, which turns the category filter off. The entries passed in
        // follow in their given order.
        classifies = new ArrayList<>();
        Classify classify1 = new Classify();
        classify1.setId("");
        classify1.setCat_name("全部分类");
        classifies.add(classify1);
        classifies.addAll(list);
        shotclassifypopup();
    }

    /**
     * 类型信息过滤
     */
    public void shotclassifypopup() {
        // Same teardown of the shared popup as in shottjpopup.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.view_listview, null);
        ListView listView = contentView.findViewById(R.id.listView);
        ClassifySortAdapter typeSortAdapter = new ClassifySortAdapter(activity, classifies);
        listView.setAdapter(typeSortAdapter);
        //    创建弹出框;
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setWidth((int) getResources().getDimension(R.dimen.y375));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable((new BitmapDrawable()));
        popupWindow.setFocusable(true);
        popupWindow.setContentView(contentView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The id is stored before loadData, so getCat_id already returns the new category
                // when the reload starts.
                classifyId = classifies.get(position).getId();
                PAGE_NO = 1;
                loadData();
                popupWindow.dismiss();
                tvClassify.setText(classifies.get(position).getCat_name());
            }
        });
        //    显示弹出框
        popupWindow.showAsDropDown(tvClassify);
    }

    @Override
    public void loadSuccess() {

    }

    @Override
    public void showDataError() {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void setType(String s, String type) {
        // Finds the first row whose id, as a string, equals s, and sets its sale state from type.
        // type must be a decimal integer, or parseInt throws NumberFormatException. If no row
        // matches, nothing changes and the grid is not refreshed.
        for (int x = 0; x < list.size(); x++) {
            if (("" + list.get(x).getId()).equals(s)) {
                list.get(x).setIs_sale(Integer.parseInt(type));
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void setData(Shangpinliebiao shangpinliebiao) {
        // For example, a pull sets PAGE_NO to 1, so the list is cleared and loadedPage becomes 1.
        // Load-more then asks for page 2, whose rows are appended, and loadedPage becomes 2.
        // getData().getList() must not be null.
        if (PAGE_NO == 1) {
            list.clear();
        }
        loadedPage = PAGE_NO;
        list.addAll(shangpinliebiao.getData().getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setData2(List<Shangpinliebiao.DataBean.ListBean> list) {
        // Same replace-or-append rule as setData, but takes the rows directly.
        if (PAGE_NO == 1) {
            this.list.clear();
        }
        loadedPage = PAGE_NO;
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setData3(List<Shangpinliebiao.DataBean.ListBean> list) {
        // Identical to setData2.
        if (PAGE_NO == 1) {
            this.list.clear();
        }
        loadedPage = PAGE_NO;
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getPageNo() {
        // The page is reported as a decimal string, so page 2 becomes "2".
        return PAGE_NO + "";
    }

    @Override
    public String getPageSize() {
        // The page size is fixed at 10, whatever filters apply.
        return "10";
    }

    @Override
    public String getOnline_show() {
        // -1, meaning all areas, is reported as null rather than "-1".
        if (online_show == -1) {
            return null;
        }
        return online_show + "";
    }

    @Override
    public String getCat_id() {
        // An empty id, which is both the initial value and the all-categories choice, is reported
        // as null.
        if (classifyId.equals("")) {
            return null;
        }
        return classifyId;
    }

    @Override
    public String getIs_sale() {
        return isale + "";
    }

    @Override
    public boolean isNetworkAvailable() {
        return false;
    }


    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void stopLoading() {
        closeLoadingDialog();
        // Both the pull and the load-more indicators are ended, whichever one started the request,
        // so one call fits every kind of load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        closeLoadingDialog();
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        // RxLifecycle's bindToLifecycle ends a stream subscribed through it at the lifecycle event
        // matching the one at which it started, so requests stop with this activity.
        return bindToLifecycle();
    }
}
