/*
 * Shows a paged list of remark groups for the current user's shop and lets the user pick, rename
 * or delete one. onCreate wires pull-to-refresh and load-more to remark_manage_list. That method
 * fills the list field, which the adapter, the row tap and the swipe-menu handlers all read by
 * position. The swipe menu's edit item opens a dialog that calls bianji_remark_manage, and the
 * delete item calls delete_remark_manage. Both reload from page 1 on success. Tapping a row hands
 * its name and id back to the caller with result code 111 and closes the screen.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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

import com.renrotro.guanjia.App;
import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.base.BaseListResult;
import com.renrotro.guanjia.base.BasePresenter;
import com.renrotro.guanjia.base.BaseResult;
import com.renrotro.guanjia.base.BaseSubScriber;
import com.renrotro.guanjia.base.OnBaseListener;
import com.renrotro.guanjia.bean.RemarkGroupBean;
import com.renrotro.guanjia.configure.RecyclerViewDecoration.RecycleViewDivider;
import com.renrotro.guanjia.customview.NoscrollSwipeRecycleview;
import com.renrotro.guanjia.http.HttpMethods;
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
import java.util.List;

/**
 * 备注管理
 */
public class RemarkManageActivity2 extends BaseActivity {


    @Bind(R.id.rv_data)
    NoscrollSwipeRecycleview rvData;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.title_name)
    TextView title_name;


    /**
     * Page number sent with the next request, starting at 1. Refresh and a successful edit or
     * delete reset it to 1, load-more adds one, and a failed load-more takes it back.
     */
    int PAGE_NO = 1;
    /**
     * Backing data for the adapter; every position from the RecyclerView or the swipe menu indexes
     * into it.
     */
    List<RemarkGroupBean> list;
    RemarkManageAdapter adapter;


    /**
     * No presenter; requests go straight through HttpMethods.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark_manage);
        ButterKnife.bind(this);

        title_name.setText("备注组");

        adapter = new RemarkManageAdapter();
        // The first page is requested before list is created at the end of this block. The
        // response is observed on the main thread, so it is handled only after onCreate returns
        // and list exists.
        remark_manage_list();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PAGE_NO = 1;
                remark_manage_list();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                PAGE_NO++;
                remark_manage_list();
            }
        });
        list = new ArrayList<>();

        // 菜单创建器。
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

                // Items are added edit first, then delete. That order gives the positions 0 and 1
                // that the menu click handler tests.
                SwipeMenuItem editItem = new SwipeMenuItem(activity);
                editItem.setWidth((int) getResources().getDimension(R.dimen.y60));
                editItem.setHeight((int) getResources().getDimension(R.dimen.y50));
                editItem.setBackground(R.color.bg_blue);
                editItem.setText("修改");
                editItem.setTextColor(getResources().getColor(R.color.white));
                // The dimension is cast to int before it is used as the text size.
                editItem.setTextSize((int) getResources().getDimension(R.dimen.s5));
                rightMenu.addMenuItem(editItem);

                SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
                deleteItem.setWidth((int) getResources().getDimension(R.dimen.y60));
                deleteItem.setHeight((int) getResources().getDimension(R.dimen.y50));
                deleteItem.setBackground(R.color.red);
                deleteItem.setText("删除");
                deleteItem.setTextColor(getResources().getColor(R.color.white));
                deleteItem.setTextSize((int) getResources().getDimension(R.dimen.s5));
                rightMenu.addMenuItem(deleteItem);

            }
        };
        rvData.setSwipeMenuCreator(mSwipeMenuCreator);
        // RecyclerView的Item的Click。
        rvData.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {


                // The caller receives the group name under "beizu" and its id under "beizuid",
                // with result code 111.
                Intent intent = new Intent();
                intent.putExtra("beizu", list.get(position).getGroup_name());
                intent.putExtra("beizuid", list.get(position).getId());
                setResult(111, intent);
                finish();
            }
        });
        // 菜单Item的Click。
        final SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // 先关闭菜单。
                menuBridge.closeMenu();

                // 左侧还是右侧菜单：
                int direction = menuBridge.getDirection();
                // 菜单在Item中的Position：
                final int adapterPosition = menuBridge.getAdapterPosition();
                // Index of the tapped menu item: 0 is edit and 1 is delete, matching the order in
                // the menu creator.
                int position = menuBridge.getPosition();

                if (position == 0) {
                    // Inflated without a parent because the dialog supplies the container for the
                    // view.
                    View v = LayoutInflater.from(activity).inflate(R.layout.dialog_edit, null);
                    // Stored in a field so the positive-button callback can read what was typed.
                    // Each time the dialog opens, this is replaced.
                    editText = v.findViewById(R.id.dialog_edit);
                    // 设置对话框的内容并显示
                    new AlertDialog.Builder(activity).setTitle("修改分类").setView(v).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Sends the group's id, the trimmed new name (empty text becomes "")
                            // and the group's existing group_remark unchanged. The entry is read
                            // from list when OK is pressed, not when the menu was tapped.
                            bianji_remark_manage(list.get(adapterPosition).getId(), editText.getText().toString().trim(), list.get(adapterPosition).getGroup_remark());

                        }
                    }).setNegativeButton("取消", null).show();

                }
                if (position == 1) {

                    // Deletes at once, with no confirmation step.
                    delete_remark_manage(list.get(adapterPosition).getId());

                }
            }
        };
        rvData.setSwipeMenuItemClickListener(mMenuItemClickListener);

        rvData.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvData.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.color66)));
        // Set only after list is assigned, because getItemCount reads list.size().
        rvData.setAdapter(adapter);
    }

    EditText editText;


    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }


    class RemarkManageAdapter extends RecyclerView.Adapter<RemarkManageAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            View view = LayoutInflater.from(activity).inflate(R.layout.item_remark, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each row shows only the group name.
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

                item_remark_tv = itemView.findViewById(R.id.item_remark_tv);

            }


        }
    }

    /**
     * Requests page PAGE_NO for the user's shop, passing the fixed value 16 as well. The work runs
     * on the io scheduler and results are handled on the main thread. The request is tied to the
     * activity lifecycle through bindToLifecycle.
     */
    public void remark_manage_list() {


        HttpMethods.getInstance().getHttpApi().remarkGroupList(App.getInstance().getUser_2().getShop_id(), 16, PAGE_NO)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult<BaseListResult<RemarkGroupBean>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The server's message is shown. Both indicators are then stopped, since
                        // either a refresh or a load-more may have started this request.
                        showToast(msg);
                        // A failed load-more leaves its page to be requested again next time.
                        if (PAGE_NO > 1)
                            PAGE_NO--;
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(BaseResult<BaseListResult<RemarkGroupBean>> result) {
                        // Page 1 replaces the list and later pages are appended. For example, with
                        // 16 rows loaded, a successful page 2 adds its rows after them, while a
                        // refresh empties the list before adding the new page 1.
                        if (PAGE_NO == 1)
                            list.clear();
                        list.addAll(result.getData().getList());
                        // The loading indicators are not stopped here; onCompleted does that.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        // Ends whichever indicator is running. The call is made for both because
                        // only one of them may be active.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }
                }));
    }

    /**
     * Renames group groupId to groupName; the third argument receives the group's current
     * group_remark.
     */
    public void bianji_remark_manage(int groupId, String groupName, String ids) {
        HttpMethods.getInstance().getHttpApi().bianJiRemarkGroup(App.getInstance().getUser_2().getShop_id(), groupId, groupName, ids)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {


                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Uses the application context, so the toast does not depend on this
                        // activity's window.
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();

                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        // Reloads from page 1, so the list is cleared and replaced.
                        PAGE_NO = 1;
                        // The reload is another request, and its own callbacks update the list and
                        // stop the indicators.
                        remark_manage_list();

                        Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCompleted() {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }


                }));
    }

    /**
     * Deletes group groupId for the user's shop, using the same threading and lifecycle setup as
     * the other requests.
     */
    public void delete_remark_manage(int groupId) {
        HttpMethods.getInstance().getHttpApi().deleteRemarkGroup(App.getInstance().getUser_2().getShop_id(), groupId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber(new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Shows the failure message and stops both indicators; the list is left as
                        // it was.
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();

                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        // Reloads from page 1 so the deleted group disappears.
                        PAGE_NO = 1;
                        remark_manage_list();

                        // Shown as soon as the reload has been started, before the new data
                        // arrives.
                        Toast.makeText(getApplicationContext(), "删除成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCompleted() {
                        // Stops both indicators, as in the other two requests.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }
                }));
    }
}
