/*
 * Shows the shop's remark groups in a paged list with pull-to-refresh and load-more, and lets the
 * user add, rename, delete or open each group. onCreate binds the views, builds the adapter,
 * requests the first page, and attaches the refresh, swipe-menu and row-click listeners. Every
 * request runs on the io scheduler, delivers on the main thread and is tied to the activity
 * lifecycle. The list field and PAGE_NO are shared by the adapter, the listeners and every
 * response callback. A successful add, rename or delete sets PAGE_NO back to 1 and reloads, which
 * replaces the whole list.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.BodyData;
import com.renrotro.guanjia.bean.RemarkGroupBean;
import com.renrotro.guanjia.configure.RecyclerViewDecoration.RecycleViewDivider;
import com.renrotro.guanjia.customview.NoscrollSwipeRecycleview;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.util.Dialogutil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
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
import java.util.Map;

public class RemarkManageActivity extends BaseActivity {
    @Bind(R.id.rv_data)
    NoscrollSwipeRecycleview rvData;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.tv_right_txt)
    TextView tv_right_txt;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; this screen calls HttpMethods directly from its own methods.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark_manage);
        ButterKnife.bind(this);
        title_name.setText("备注组");
        tv_right_txt.setText("新增");
        tv_right_txt.setVisibility(View.VISIBLE);
        adapter = new RemarkManageAdapter();
        // The request is started before list is assigned below. This works because
        // observeOn(mainThread) posts the response to the main thread, so onSuccess cannot run
        // until onCreate has returned and list exists.
        remark_manage_list();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from page one; onSuccess then clears the list before
                // adding rows, rather than appending.
                PAGE_NO = 1;
                remark_manage_list();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // The page number is advanced before the request. If the request fails, onError
                // steps it back, so a retry asks for the same page again (for example 3 becomes 4,
                // fails, and returns to 3).
                PAGE_NO++;
                remark_manage_list();
            }
        });
        list = new ArrayList<>();
        // Every row gets the same two right-side items. The order of addMenuItem sets their menu
        // positions (0 for rename, 1 for delete), and the menu click listener depends on that
        // order.
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // 1. 创建“修改”菜单
                SwipeMenuItem addItem = new SwipeMenuItem(activity);
//                设置宽高
                addItem.setWidth((int) getResources().getDimension(R.dimen.y60));
                addItem.setHeight((int) getResources().getDimension(R.dimen.y50));// 菜单的高度
                addItem.setBackground(R.color.bg_blue);// 菜单的背景颜色
                addItem.setText("修改"); // 设置菜单的文字内容。
                addItem.setTextColor(getResources().getColor(R.color.white));// 文字的颜色。
                addItem.setTextSize((int) getResources().getDimension(R.dimen.s5));// 文字的大小。
                rightMenu.addMenuItem(addItem);

                // 2. 创建“删除”菜单
                SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
//                设置宽高
                deleteItem.setWidth((int) getResources().getDimension(R.dimen.y60));
                deleteItem.setHeight((int) getResources().getDimension(R.dimen.y50));
                deleteItem.setBackground(R.color.red);// 菜单的背景颜色
                deleteItem.setText("删除");// 设置菜单的文字内容。
                deleteItem.setTextColor(getResources().getColor(R.color.white));// 文字的颜色。
                deleteItem.setTextSize((int) getResources().getDimension(R.dimen.s5));// 文字的大小。
                rightMenu.addMenuItem(deleteItem);
            }

        };
        rvData.setSwipeMenuCreator(mSwipeMenuCreator);
        //监听点击事件
        rvData.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position indexes list directly, and the group id is passed under the key "id" to
                // the screen that opens.
                Intent intent = new Intent(activity, AddRemarkManageActivity.class);
                intent.putExtra("id", list.get(position).getId());
                startActivity(intent);
            }
        });
        // 菜单点击监听。
        SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // 先关闭菜单。
                menuBridge.closeMenu();

                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                // adapterPosition indexes list. The dialog callbacks read
                // list.get(adapterPosition) again only when confirmed, so they act on whatever row
                // is at that index at that moment.
                int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。


                // Position 0 is the rename item. The dialog starts with the current name, and the
                // entered text is sent as the new name together with the row's existing
                // group_remark.
                if (menuPosition == 0) {
                    Dialogutil.oneEditAlertDialog(activity, "修改备注组", "请输入备注组组名", list.get(adapterPosition).getGroup_name(), new Dialogutil.Linear() {
                        @Override
                        public void onClickSure(String msg) {
                            bianji_remark_manage(list.get(adapterPosition).getId(), msg, list.get(adapterPosition).getGroup_remark());
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });
                }
                // Position 1 is the delete item. The confirmation callback ignores its msg
                // argument and sends only the group id.
                if (menuPosition == 1) {
                    Dialogutil.deleteAlertDialog(activity, "删除备注组", "确定删除该备注组，删除后无法撤销",
                            new Dialogutil.Linear() {
                                @Override
                                public void onClickSure(String msg) {
                                    delete_remark_manage(list.get(adapterPosition).getId());
                                }

                                @Override
                                public void onClickCancel() {

                                }
                            });
                }


            }
        };
        rvData.setSwipeMenuItemClickListener(mMenuItemClickListener);
        rvData.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvData.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, 1, getResources().
                getColor(R.color.main_bg)));
        rvData.setAdapter(adapter);
    }

    /**
     * Backing data for the adapter and for position lookups in the click listeners. A page-one
     * response replaces its contents; later pages append to it.
     */
    List<RemarkGroupBean> list;

    @OnClick(R.id.tv_right_txt)
    public void onAddRemark() {
        // The dialog starts empty, and the text the user confirms becomes the new group's name.
        Dialogutil.oneEditAlertDialog(this, "添加备注组", "请输入备注组组名", "", new Dialogutil.Linear() {
            @Override
            public void onClickSure(String msg) {
                add_remark_manage(msg);
            }

            @Override
            public void onClickCancel() {

            }
        });
    }

    RemarkManageAdapter adapter;
    /**
     * One-based number of the page last requested. The refresh and load-more listeners change it,
     * and the response callbacks read it or roll it back.
     */
    int PAGE_NO = 1;

    //    获取备注组列表
    public void remark_manage_list() {
        // Sends the shop id, a fixed 16 and PAGE_NO. bindToLifecycle ends the stream along with
        // the activity, so the callbacks do not touch views after the screen is gone.
        HttpMethods.getInstance().getHttpApi().remarkGroupList(App.getInstance().getUser_2().getShop_id(), 16, PAGE_NO).//                发起链接请求
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(this.<BaseResult<BaseListResult<RemarkGroupBean>>>bindToLifecycle()).subscribe(new BaseSubScriber<>(
                new OnBaseListener<BaseResult<BaseListResult<RemarkGroupBean>>>() {
                    @Override
                    public void onSuccess(BaseResult<BaseListResult<RemarkGroupBean>> o) {
                        // Page one replaces the list; any later page appends to it. For example, a
                        // load-more for page 2 adds its rows after the ones already shown.
                        if (PAGE_NO == 1) {
                            list.clear();
                        }
                        list.addAll(o.getData().getList());
                        // Redraws every row, since the list may have been cleared as well as
                        // extended.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                        // A failed first page stays at 1, so PAGE_NO never drops to 0.
                        if (PAGE_NO > 1) {
                            PAGE_NO--;
                        }
                        // Both indicators are stopped because the failure could come from a
                        // refresh or from a load-more. onCompleted does the same on the success
                        // path.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                }));
    }

    //    编辑备注组
    public void bianji_remark_manage(int group_id, String name, String sign) {
        // Sends the shop id, group id, new name and the remark passed in by the rename dialog.
        HttpMethods.getInstance().getHttpApi().bianJiRemarkGroup(App.getInstance().getUser_2().getShop_id(), group_id, name, sign).//                发起链接请求
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(this.<BaseResult>bindToLifecycle()).subscribe(new BaseSubScriber<>(
                new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult o) {
                        // Reloading from page one replaces the list, so the renamed group appears
                        // with its new name.
                        PAGE_NO = 1;
                        remark_manage_list();
                        Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The application context is used for the toast instead of the activity.
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                }));
    }

    //    删除备注组
    public void delete_remark_manage(int group_id) {
        HttpMethods.getInstance().getHttpApi().deleteRemarkGroup(App.getInstance().getUser_2().getShop_id(), group_id).//                发起链接请求
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(this.<BaseResult>bindToLifecycle()).subscribe(new BaseSubScriber<>(
                new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult o) {
                        // Reloading from page one rebuilds the list from the server, so the
                        // deleted row disappears without being removed locally.
                        PAGE_NO = 1;
                        remark_manage_list();
                        Toast.makeText(getApplicationContext(), "删除成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                }));
    }

    //    添加备注组
    public void add_remark_manage(String name) {
        // Unlike the other calls, adding sends a JSON body: Gson serialises the map holding
        // shop_id and group_name, and BodyData wraps the result.
        Map<String, Object> map = new HashMap<>();
        map.put("shop_id", App.getInstance().getUser_2().getShop_id());
        map.put("group_name", name);
        HttpMethods.getInstance().getHttpApi().addRemarkGroup(new BodyData(new Gson().toJson(map))).//                发起链接请求
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(this.<BaseResult>bindToLifecycle()).subscribe(new BaseSubScriber<>(
                new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult o) {
                        // A page-one reload puts the new group into the list as the server returns
                        // it.
                        PAGE_NO = 1;
                        remark_manage_list();
                        Toast.makeText(getApplicationContext(), "添加成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                }));
    }

    /**
     * Holds no data of its own and reads the activity's list directly, so any change to list must
     * be followed by a notify call before the view is updated.
     */
    class RemarkManageAdapter extends RecyclerView.Adapter<RemarkManageAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The parent is passed with attachToRoot false so the row gets the parent's layout
            // params, while the RecyclerView attaches the view itself.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_remark, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each row shows only the group name; the id and remark are read from list when a row
            // or menu item is clicked.
            holder.item_remark_tv.setText(list.get(position).getGroup_name());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView item_remark_tv;

            public ViewHolder(View itemView) {
                super(itemView);
                // The text view is looked up once per holder and reused each time the holder is
                // rebound to another position.
                item_remark_tv = itemView.findViewById(R.id.item_remark_tv);
            }
        }
    }

}
