/*
 * Shows the remark categories of one remark group in a swipeable list and lets the user add,
 * rename and delete them. The group comes from the intent's "id" extra. Each add, rename or delete
 * goes to the server through HttpMethods, and each success reloads the whole list through
 * remark_manage_list. That method replaces the shared list field and notifies the adapter, which
 * reads list directly. Swipe button 0 opens a rename dialog, button 1 a delete confirmation, and
 * tapping a row opens AddRemarkLastActivity for that category. Pull-to-refresh and load-more also
 * call remark_manage_list, and completion or error of any request stops both refresh indicators.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddRemarkManageActivity extends BaseActivity {

    @Bind(R.id.rv_data)
    NoscrollSwipeRecycleview rvData;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.tv_right_txt)
    TextView tv_right_txt;
    /**
     * The adapter keeps no data of its own and reads the activity's list field for every count and
     * bind.
     */
    RemarkManageAdapter adapter;
    /**
     * Page counter: set back to 1 on refresh and incremented on each load-more.
     */
    int PAGE_NO = 1;
    /**
     * The categories on screen, indexed by adapter position in the swipe-menu and row-click
     * handlers. Each successful load replaces its contents.
     */
    List<RemarkFenLeiBean> list;
    /**
     * Reassigned each time the add dialog is inflated and read by that dialog's confirm button.
     */
    RadioButton add_remark_dan, add_remark_duo;
    EditText editText;
    /**
     * Remark group id from the launching intent's "id" extra, 0 if absent. It is sent with the
     * list, add and rename requests and passed to the detail screen as group_id.
     */
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_remark_manage);
        // Binding must happen before the bound views are used below, or title_name, refreshLayout
        // and rvData would still be null.
        ButterKnife.bind(this);
        title_name.setText("备注组分类");
        tv_right_txt.setText("新增");
        tv_right_txt.setVisibility(View.VISIBLE);

        refreshLayout.setRefreshHeader(new FalsifyHeader(activity));
        refreshLayout.setRefreshFooter(new FalsifyFooter(activity));
        id = getIntent().getIntExtra("id", 0);
        adapter = new RemarkManageAdapter();

        // list is only created further down, but the result of this request is delivered later on
        // the main thread, after onCreate returns, so list exists by then.
        remark_manage_list(id);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts the page counter at 1 and reloads the category list.
                PAGE_NO = 1;
                remark_manage_list(id);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more bumps the counter and reloads. Because the success handler clears list
                // first, the result replaces the rows instead of appending to them.
                PAGE_NO++;
                remark_manage_list(id);
            }
        });
        list = new ArrayList<>();
        //侧滑
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem item = new SwipeMenuItem(activity);
                item.setWidth((int) getResources().getDimension(R.dimen.y60));
                item.setHeight((int) getResources().getDimension(R.dimen.y50));
                item.setBackground(R.color.bg_blue);
                item.setText("修改");
                item.setTextColor(getResources().getColor(R.color.white));
                item.setTextSize((int) getResources().getDimension(R.dimen.s5));
                rightMenu.addMenuItem(item);

                SwipeMenuItem item2 = new SwipeMenuItem(activity);
                item2.setWidth((int) getResources().getDimension(R.dimen.y60));
                item2.setHeight((int) getResources().getDimension(R.dimen.y50));
                item2.setBackground(R.color.red);
                item2.setText("删除");
                item2.setTextColor(getResources().getColor(R.color.white));
                item2.setTextSize((int) getResources().getDimension(R.dimen.s5));
                rightMenu.addMenuItem(item2);
            }
        };

        // 为RecyclerView设置创建器。
        rvData.setSwipeMenuCreator(mSwipeMenuCreator);
        SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // The swipe menu closes before any dialog opens.
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();
                // Kept final so the dialog callbacks can look the row up in list when the user
                // confirms.
                final int adapterPosition = menuBridge.getAdapterPosition();
                int menuPosition = menuBridge.getPosition();
                if (menuPosition == 0) {
                    // The rename dialog is pre-filled with the current name. On confirm it sends
                    // the new text with the category's id and its current is_signal flag, so only
                    // the name changes.
                    Dialogutil.oneEditAlertDialog(activity, "修改备注组", "请输入备注组组名", list.get(adapterPosition).getRemark_cat_name(), new Dialogutil.Linear() {
                        @Override
                        public void onClickSure(String msg) {
                            bianji_remark_manage(list.get(adapterPosition).getId(), msg, list.get(adapterPosition).getIs_signal(), id);
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });
                }
                if (menuPosition == 1) {
                    // Delete asks for confirmation first. onClickSure ignores msg and sends only
                    // the category id.
                    Dialogutil.deleteAlertDialog(activity, "删除备注组", "确定删除该备注组，删除后无法撤销", new Dialogutil.Linear() {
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
        rvData.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // A tap passes the row's item_list, the group id, the row position and the
                // category id to the detail screen. The Serializable cast throws
                // ClassCastException unless the list object is Serializable at run time.
                startActivity(new Intent(activity, AddRemarkLastActivity.class).
                        putExtra("item_list", (Serializable) list.get(position).getItem_list())
                        .putExtra("group_id", id)
                        .putExtra("position",position)
                        .putExtra("cat_id", list.get(position).getId()));
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvData.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.main_bg)));
        // The adapter is attached only after list has been created, so getItemCount never reads a
        // null list.
        rvData.setAdapter(adapter);
    }

    @OnClick(R.id.tv_right_txt)
    public void onAddRemark() {
        // The dialog layout is inflated anew on each tap. editText and the two radio buttons are
        // stored in fields, so they refer to the most recently opened dialog.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_add_remark, null);
        editText = view.findViewById(R.id.dialog_edit);
        add_remark_dan = view.findViewById(R.id.add_remark_dan);
        add_remark_duo = view.findViewById(R.id.add_remark_duo);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView sure = view.findViewById(R.id.sure);
        final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.Translucent_NoTitle).setView(view).show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type;
                // type is 2 only when the second button is checked and the first is not; any other
                // state gives 1. For example, dan unchecked and duo checked gives 2, and both
                // unchecked gives 1.
                if (add_remark_dan.isChecked() == false && add_remark_duo.isChecked()) {
                    type = 2;
                } else {
                    type = 1;
                }
                // The remark is sent as an empty string along with the activity's group id. The
                // dialog closes at once, without waiting for the server's answer.
                add_remark_manage(editText.getText().toString(), type, "", id);
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Renders one row per category showing its remark_cat_name. Because count and text come
     * straight from list, any change to list must be followed by a notify call.
     */
    class RemarkManageAdapter extends RecyclerView.Adapter<RemarkManageAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating against the parent with attachToRoot false gives the row the
            // RecyclerView's layout params without adding it to the parent twice.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_remark, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.item_remark_tv.setText(list.get(position).getRemark_cat_name());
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
     * Fetches every category of group_id for the current user's shop. The request runs on the io
     * scheduler and the result is delivered on the main thread. bindToLifecycle ties the
     * subscription to this activity's lifecycle.
     */
    public void remark_manage_list(int group_id) {
        HttpMethods.getInstance().getHttpApi()
                .remarkGroupFenLeiList(App.getInstance().getUser_2().getShop_id(), group_id)
                .subscribeOn(Schedulers.io())                                                              // 请求在新的线程中执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())                                                 // 最后在主线程中执行
                .compose(this.<BaseResult<List<RemarkFenLeiBean>>>bindToLifecycle())
                .subscribe(new BaseSubScriber<BaseResult<List<RemarkFenLeiBean>>>(new OnBaseListener<BaseResult<List<RemarkFenLeiBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResult<List<RemarkFenLeiBean>> arg0) {
                        // Clearing first means each successful load, whether first load, refresh
                        // or load-more, leaves exactly the server's rows in list.
                        list.clear();
                        list.addAll(arg0.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // An error shows the server's description and keeps the old rows. Both
                        // indicators are stopped here as well as in onCompleted.
                        showToast(desc);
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
     * Renames one category by sending its id, the new name, its is_signal flag and the group id.
     * Success reloads the list and shows a toast.
     */
    public void bianji_remark_manage(int cat_id, String remark_cat_name, int is_signal, int group_id) {
        HttpMethods.getInstance().getHttpApi()
                .bianJiRemarkGroupFenLei(App.getInstance().getUser_2().getShop_id(), cat_id, remark_cat_name, is_signal, group_id)
                .subscribeOn(Schedulers.io())                                                              // 请求在新的线程中执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())                                                 // 最后在主线程中执行
                .compose(this.<BaseResult>bindToLifecycle())
                .subscribe(new BaseSubScriber<BaseResult>(new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResult arg0) {
                        // Reloading from the server, instead of patching list in place, makes the
                        // rows match what the server stores after the rename.
                        remark_manage_list(id);
                        Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onError(int code, String desc) {
                        // On failure the list is not reloaded, so the old name stays on screen.
                        Toast.makeText(getApplicationContext(), desc, Toast.LENGTH_SHORT).show();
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
     * Deletes a category by its id and the shop id; no group id is sent.
     */
    public void delete_remark_manage(int cat_id) {
        HttpMethods.getInstance().getHttpApi()
                .deleteRemarkGroupFenLei(App.getInstance().getUser_2().getShop_id(), cat_id)
                .subscribeOn(Schedulers.io())                                                              // 请求在新的线程中执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())                                                 // 最后在主线程中执行
                .compose(this.<BaseResult>bindToLifecycle())
                .subscribe(new BaseSubScriber<BaseResult>(new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResult arg0) {
                        // The deleted row disappears only when this reload returns, since list is
                        // never edited locally.
                        remark_manage_list(id);
                        Toast.makeText(getApplicationContext(), "删除成功", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onError(int code, String desc) {
                        Toast.makeText(getApplicationContext(), desc, Toast.LENGTH_SHORT).show();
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
     * Creates a category in group_id. type is 1 or 2 as picked in onAddRemark, and remark is sent
     * as given.
     */
    public void add_remark_manage(String remark_cat_name, int type, String remark, int group_id) {
        HttpMethods.getInstance().getHttpApi()
                .addRemarkGroupFenLei(App.getInstance().getUser_2().getShop_id(), remark_cat_name, type, remark, group_id)
                .subscribeOn(Schedulers.io())                                                              // 请求在新的线程中执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())                                                 // 最后在主线程中执行
                .compose(this.<BaseResult>bindToLifecycle())
                .subscribe(new BaseSubScriber<BaseResult>(new OnBaseListener<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResult arg0) {
                        // The new category appears only after this reload succeeds.
                        remark_manage_list(id);
                        Toast.makeText(getApplicationContext(), "添加成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // A failed add leaves the list unchanged and shows the server's
                        // description.
                        Toast.makeText(getApplicationContext(), desc, Toast.LENGTH_SHORT).show();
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

    @OnClick(R.id.back)
    public void onBack() {
        // Closes this screen and returns to whatever started it.
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
