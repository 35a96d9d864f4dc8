/*
 * Shows the remark items of one remark group, each with a name and a price, and lets the user add,
 * edit and delete them. The group id, category id and list index come from the launching intent
 * and are shared by all requests. remark_manage_list fetches the shop's groups and copies the item
 * list of the entry at that index into the adapter's backing list. A swipe menu on each row opens
 * an edit or delete dialog, and the title-bar button opens an add dialog. Each successful add,
 * edit or delete calls remark_manage_list again, so the list always shows what the server
 * returned.
 */
package com.renrotro.guanjia.MVP.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.RemarkFenLeiBean;
import com.renrotro.guanjia.configure.RecyclerViewDecoration.RecycleViewDivider;
import com.renrotro.guanjia.customview.NoscrollSwipeRecycleview;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.util.Dialogutil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddRemarkLastActivity extends BaseActivity {
    @Bind(R.id.rv_data)
    NoscrollSwipeRecycleview rvData;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.tv_right_txt)
    TextView tv_right_txt;
    RemarkManageAdapter adapter;
    /**
     * Backing list for the adapter. onSuccess clears and refills it in place, and the adapter
     * reads it on every bind.
     */
    List<RemarkFenLeiBean.ItemListBean> list;
    /**
     * Group id from the "group_id" extra. It is passed to remark_manage_list and sent as the group
     * id when adding or editing.
     */
    int id;
    int cat_id;
    /**
     * Index into the response data that selects whose item_list is shown.
     */
    int position;
    /**
     * Reset to 1 on pull-to-refresh and incremented on load-more.
     */
    int PAGE_NO = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_remark_last);
        ButterKnife.bind(this);
        title_name.setText("备注组分类");
        tv_right_txt.setText("新增");
        tv_right_txt.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshHeader(new FalsifyHeader(activity));
        refreshLayout.setRefreshFooter(new FalsifyFooter(activity));
        // getIntExtra returns 0 for any extra that is missing.
        id = getIntent().getIntExtra("group_id", 0);
        cat_id = getIntent().getIntExtra("cat_id", 0);
        position = getIntent().getIntExtra("position", 0);
        list = (List<RemarkFenLeiBean.ItemListBean>) getIntent().getSerializableExtra("item_list");
        adapter = new RemarkManageAdapter();
        // The response is delivered on the main thread, so its callback runs only after onCreate
        // has returned and the list below has been assigned.
        remark_manage_list(id);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PAGE_NO = 1;
                remark_manage_list(id);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                PAGE_NO++;
                remark_manage_list(id);
            }
        });
        // Swaps in an empty list before the adapter is attached. Rows appear once
        // remark_manage_list's onSuccess fills this list.
        list = new ArrayList<>();
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem rightNoticeItem = new SwipeMenuItem(activity);
                rightNoticeItem.setWidth((int) getResources().getDimension(R.dimen.y60));
                rightNoticeItem.setHeight((int) getResources().getDimension(R.dimen.y50));
                rightNoticeItem.setBackground(R.color.bg_blue);
                rightNoticeItem.setText("修改");
                rightNoticeItem.setTextColor(getResources().getColor(R.color.white));
                rightNoticeItem.setTextSize((int) getResources().getDimension(R.dimen.s5));
                rightMenu.addMenuItem(rightNoticeItem);
                // 右侧菜单
                SwipeMenuItem rightDeleteItem = new SwipeMenuItem(activity);
                rightDeleteItem.setWidth((int) getResources().getDimension(R.dimen.y60));
                rightDeleteItem.setHeight((int) getResources().getDimension(R.dimen.y50));
                rightDeleteItem.setBackground(R.color.red);
                rightDeleteItem.setText("删除");
                rightDeleteItem.setTextColor(getResources().getColor(R.color.white));
                rightDeleteItem.setTextSize((int) getResources().getDimension(R.dimen.s5));
                rightMenu.addMenuItem(rightDeleteItem);
            }
        };
        rvData.setSwipeMenuCreator(mSwipeMenuCreator);
        final SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // Closes the swiped row before any dialog opens.
                menuBridge.closeMenu();
                // 左侧还是右侧菜单：
                int direction = menuBridge.getDirection();
                // 菜单在Item中的Position：
                final int adapterPosition = menuBridge.getAdapterPosition();
                // 菜单Item在菜单中的Position
                int menuPosition = menuBridge.getPosition();
                // Edit item: the dialog is prefilled with the row's current name and price.
                if (menuPosition == 0) {
                    Dialogutil.twoEditAlertDialog(activity, "修改备注组", "请输入名称", list.get(adapterPosition).getRemark_name(), "请输入价格(可不填)", list.get(adapterPosition).getRemark_price(), new Dialogutil.Linear() {
                        @Override
                        public void onClickSure(String result) {
                            //gson解析出名称和价格
                            Gson gson=new Gson();
                            HashMap map=new HashMap();
                            // The dialog result is parsed as a JSON object. The "name" and "price"
                            // values must be JSON strings for the casts to succeed. A missing key
                            // yields null, and parsePrice turns a null price into 0.
                            map= gson.fromJson(result, map.getClass());
                            // Sends the activity's group and category ids together with the row's
                            // own item id.
                            bianji_remark_manage(id, cat_id,list.get(adapterPosition).getId(),(String) map.get("name"),parsePrice((String)map.get("price")));
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });
                }
                // Delete item: asks for confirmation before sending the request.
                if (menuPosition == 1) {
                    Dialogutil.deleteAlertDialog(activity, "删除备注组", "确定删除该备注组，删除后无法撤销", new Dialogutil.Linear() {
                        @Override
                        public void onClickSure(String result) {
                            // Unlike edit, delete takes the group and category ids from the row
                            // itself rather than from the activity's fields.
                            delete_remark_manage(list.get(adapterPosition).getRemark_group_id(), list.get(adapterPosition).getRemark_cat_id(), list.get(adapterPosition).getId());
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });
                }
            }
        };

        // 菜单点击监听。
        rvData.setSwipeMenuItemClickListener(mMenuItemClickListener);
        rvData.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Adds a divider in the colour color66 between rows.
        rvData.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.color66)));
        rvData.setAdapter(adapter);
    }

    /**
     * Reads the activity's list field on every call, so it shows whichever list that field points
     * to at the time. Callers must call notifyDataSetChanged after changing it.
     */
    class RemarkManageAdapter extends RecyclerView.Adapter<RemarkManageAdapter.ViewHolder> {

        @Override
        public RemarkManageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_remark_last, parent, false);
            AddRemarkLastActivity.RemarkManageAdapter.ViewHolder viewHolder = new AddRemarkLastActivity.RemarkManageAdapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RemarkManageAdapter.ViewHolder holder, int position) {
            // Name and price are shown as the strings the server sent, with no formatting.
            holder.item_remark_tv.setText(list.get(position).getRemark_name());
            holder.item_remark_price_tv.setText(list.get(position).getRemark_price());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Looks up the two text views once per inflated row so binding does not search the view
         * tree again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView item_remark_tv;
            TextView item_remark_price_tv;
            public ViewHolder(View view) {
                super(view);
                item_remark_tv = view.findViewById(R.id.item_remark_tv);
                item_remark_price_tv = view.findViewById(R.id.item_remark_price_tv);
            }
        }
    }


    @OnClick(R.id.back_iv)
    public void onBack() {
        // Closes the screen without returning a result.
        finish();
    }
    EditText editText;
    EditText dialog_edit_price;
    @OnClick(R.id.tv_right_txt)
    public void onAddRemark() {
        // Add dialog with empty name and price fields. The result is parsed the same way as in the
        // edit dialog.
        Dialogutil.twoEditAlertDialog(activity, "添加备注组", "请输入名称", "", "请输入价格(可不填)", "", new Dialogutil.Linear() {
            @Override
            public void onClickSure(String result) {
                //gson解析出名称和价格
                Gson gson=new Gson();
                HashMap map=new HashMap();
                map= gson.fromJson(result, map.getClass());
                // The new item is created under the activity's group id and category id.
                add_remark_manage(id,cat_id ,(String) map.get("name"),parsePrice((String)map.get("price")));
            }

            @Override
            public void onClickCancel() {

            }
        });
    }

    /**
     * Callers pass the group id from the intent, despite the parameter name. The shop id is sent
     * here as returned by getShop_id, without parsing.
     */
    public void remark_manage_list(int cat_id) {
        HttpMethods.getInstance().getHttpApi().remarkGroupFenLeiList(App.getInstance().getUser_2().getShop_id(),  cat_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<List<RemarkFenLeiBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<List<RemarkFenLeiBean>> result) {
                        // Clears and refills the existing list object instead of replacing it, so
                        // the adapter's view of the data stays current. The data must hold more
                        // than position entries, otherwise get throws.
                        list.clear();
                        list.addAll(result.getData().get(position).getItem_list());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Error path: shows the message and stops both refresh indicators. Both
                        // are also stopped in onCompleted.
                        showToast(message);
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }
                }));
    }

    /**
     * Sends an edit for one item. The shop id is parsed with Integer.parseInt, which throws
     * NumberFormatException if it is not a decimal integer.
     */
    public void bianji_remark_manage(int remark_group_id, int cat_id, int remark_id, String remark_name, float remark_price) {
        HttpMethods.getInstance().getHttpApi().bianJiRemarkXiang(Integer.parseInt(App.getInstance().getUser_2().getShop_id()), remark_group_id, cat_id, remark_id, remark_name, remark_price)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        // After a successful edit, the whole list is fetched again instead of the
                        // row being patched locally.
                        remark_manage_list(id);
                        Toast.makeText(getApplicationContext(),"修改成功",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(int code, String message) {
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }
                }));
    }

    /**
     * Deletes one item by its group, category and item id. The shop id is parsed the same way as
     * in the edit request.
     */
    public void delete_remark_manage(int remark_group_id, int cat_id, int remark_id) {
        HttpMethods.getInstance().getHttpApi().deleteRemarkXiang(Integer.parseInt(App.getInstance().getUser_2().getShop_id()), remark_group_id, cat_id, remark_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        // Reloads the list so the deleted row disappears only once the server
                        // confirms the delete.
                        remark_manage_list(id);
                        Toast.makeText(getApplicationContext(),"删除成功",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(int code, String message) {
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }
                }));
    }

    /**
     * Adds one item. Unlike the other requests, this one subscribes on a new thread and sets no
     * unsubscribe scheduler.
     */
    public void add_remark_manage(int remark_group_id, int cat_id, String remark_name, float remark_price) {
        HttpMethods.getInstance().getHttpApi().addRemarkXiang(Integer.parseInt(App.getInstance().getUser_2().getShop_id()), remark_group_id, cat_id, remark_name, remark_price)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        // Reloading the list is the only way the new row reaches the adapter.
                        remark_manage_list(id);
                        Toast.makeText(getApplicationContext(),"添加成功",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(int code, String message) {
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }
                }));
    }


    /**
     * Turns the dialog's price text into a float: null or blank gives 0f, so "" gives 0 and "12.5"
     * gives 12.5f. Non-numeric text such as "abc" makes Float.parseFloat throw
     * NumberFormatException.
     */
    private float parsePrice(String price) {
        if (price == null || price.trim().isEmpty()) {
            return 0f;
        }
        return Float.parseFloat(price);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
