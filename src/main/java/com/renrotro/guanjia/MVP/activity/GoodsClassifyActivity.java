/*
 * Shows a shop's goods categories in a list and lets the user add, rename and delete them through
 * dialogs, each change calling the HTTP API with the current user's shop id. getclassifylist fills
 * the shared list field, which ShopGoodsTypeAdapter reads by position. After a successful add,
 * rename or delete the whole list is fetched again, so the screen is rebuilt from the server
 * response rather than edited locally. The adapter's row buttons call back into the activity's
 * request methods. Tapping a row opens AddGoodsClassifyActivity with that category's
 * subcategories, name and id.
 */
package com.renrotro.guanjia.MVP.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.renrotro.guanjia.bean.ShopGoodsTypeBean;
import com.renrotro.guanjia.http.HttpMethods;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Has no presenter, so every network call is made directly from this activity.
 */
public class GoodsClassifyActivity extends BaseActivity {


    @Bind(R.id.iv_dianpu_goods)
    ListView iv_dianpu_goods;
    /**
     * Created once in onCreate but attached to the ListView only when a fetch succeeds.
     */
    ShopGoodsTypeAdapter adapter;

    /**
     * Backing data for the adapter and for item clicks. It is cleared and refilled on each
     * successful fetch, so positions index into the latest response.
     */
    List<ShopGoodsTypeBean> list;
    int pid;

    /**
     * Scratch references that getView writes for the row being bound. Each call overwrites them
     * before wiring that row's listeners.
     */
    ImageView iv_bianji;
    ImageView iv_delete;
    TextView shop_goods_name;
    ShopGoodsTypeAdapter.ViewHolder viewHolder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_classify);
        ButterKnife.bind(this);
        // The list must exist before the adapter or the fetch touches it, because getCount reads
        // list.size().
        list = new ArrayList<ShopGoodsTypeBean>();
        adapter = new ShopGoodsTypeAdapter();

        getclassifylist();

        initOn();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because the request methods below call HttpMethods directly.
        return null;
    }


    public void initOn() {
        iv_dianpu_goods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the tapped category from list at the same position the adapter used. It
                // passes sub_cat as a Serializable extra, plus cat_name, and the category id under
                // the key pid.
                Intent intent = new Intent(activity, AddGoodsClassifyActivity.class);
                intent.putExtra("sub_cat", (Serializable) list.get(position).getSub_cat());
                intent.putExtra("name", list.get(position).getCat_name());
                intent.putExtra("pid", list.get(position).getId());
                startActivity(intent);
            }
        });

    }


    @OnClick(R.id.back)
    public void onBack() {
        finish();
    }


    @OnClick(R.id.tv_add_classify)
    public void onAddClassify() {


        // Inflated with no parent because the AlertDialog hosts it, and its edit box goes into the
        // shared editText field.
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_edit, null);
        editText = view.findViewById(R.id.dialog_edit);


        new AlertDialog.Builder(activity)
                .setTitle("添加分类")//设置对话框标题

                .setView(view)//设置显示的内容

                .setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定按钮

                    @Override

                    public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件


                       // Reads the editText field when tapped, so the text comes from the dialog
                       // opened last. A new category is sent with pid 0 and sort 100.
                       addClassifylist(0, editText.getText().toString(), 100);


                    }

                }).setNegativeButton("取消", null).show();//在按键响应事件中显示此对话框

    }

    /**
     * 获取商家店铺商品分类列表
     */
    public void getclassifylist() {
        showLoadingDialog();

        // Asks for all categories of the logged-in user's shop. The request runs on a new thread
        // and its results arrive on the main thread, so the callbacks can update views.
        HttpMethods.getInstance().getHttpApi().shopGoodsType("all", App.getInstance().getUser_2().getShop_id())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult<List<ShopGoodsTypeBean>>>() {

                    @Override
                    public void onSuccess(BaseResult<List<ShopGoodsTypeBean>> shopGoodsTypeBeanBaseResult) {
                        closeLoadingDialog();
                        // Clearing before adding replaces the old contents, so a refetch after an
                        // edit never duplicates rows.
                        list.clear();
                        list.addAll(shopGoodsTypeBeanBaseResult.getData());
                        // Because the adapter is set here and not in onCreate, the ListView has no
                        // adapter until the first successful response.
                        iv_dianpu_goods.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String e) {
                        // On failure the list keeps its old contents and only the message is
                        // shown.
                        showToast(e);
                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        closeLoadingDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                }));

    }


    /**
     * 编辑商家店铺商品分类列表
     */
    public void changeClassifylist(int pid, String cat_name, int sort, int id) {
        showLoadingDialog();

        // Sends the shop id, parent id, new name, a fixed empty string, the sort value and the
        // category id, in that order.
        HttpMethods.getInstance().getHttpApi().changeShopGoodsType(App.getInstance().getUser_2().getShop_id(), pid, cat_name, "", sort, id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult>() {

                    @Override
                    public void onSuccess(BaseResult shopGoodsTypeBeanBaseResult) {
                        closeLoadingDialog();
                        // The refetch shows the loading dialog again right after it closed, and
                        // the rows refresh only when that second request returns, while the toast
                        // appears at once.
                        getclassifylist();

                        Toast.makeText(getApplicationContext(), "修改成功", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onError(int code, String e) {
                        Toast.makeText(getApplicationContext(), e, Toast.LENGTH_SHORT).show();

                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        closeLoadingDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                }));

    }


    /**
     * 添加商家店铺商品分类列表
     */
    public void addClassifylist(int pid, String cat_name, int sort) {
        showLoadingDialog();

        // Uses the same argument order as changeShopGoodsType without the trailing category id.
        HttpMethods.getInstance().getHttpApi().addShopGoodsType(App.getInstance().getUser_2().getShop_id(), pid, cat_name, "", sort)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult>() {

                    @Override
                    public void onSuccess(BaseResult result) {
                        closeLoadingDialog();
                        getclassifylist();

                        Toast.makeText(getApplicationContext(), "添加成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(int code, String e) {
                        Toast.makeText(getApplicationContext(), e, Toast.LENGTH_SHORT).show();

                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        closeLoadingDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                }));

    }


    /**
     * 删除商家店铺商品分类列表
     */
    public void deleteClassifylist(int id) {
        showLoadingDialog();

        // Reached after the user confirms in a row's delete dialog, and sends only the shop id and
        // category id.
        HttpMethods.getInstance().getHttpApi().deleteShopGoodsType(App.getInstance().getUser_2().getShop_id(), id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubScriber<>(new OnBaseListener<BaseResult>() {

                    @Override
                    public void onSuccess(BaseResult shopGoodsTypeBeanBaseResult) {
                        closeLoadingDialog();
                        getclassifylist();
                        Toast.makeText(getApplicationContext(), "删除成功", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onError(int code, String e) {

                        // The error message from the failure is shown as received.
                        showToast(e);


                        closeLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        closeLoadingDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                }));

    }


    /**
     * Shared by the add and rename dialogs. Each opening replaces it, and a positive button reads
     * whichever box it points to when tapped.
     */
    EditText editText;

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the activity comes back to the front, for example after
        // AddGoodsClassifyActivity closes, so changes made there appear here. onResume also
        // follows onCreate, so a fresh start sends the request from both.
        getclassifylist();
    }

    /**
     * An inner class, so it reads the activity's list directly and calls its request methods.
     */
    class ShopGoodsTypeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item ids are positions, not category ids, so they shift whenever the list is
            // refetched.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A null convertView means no recycled row is available, so a row is inflated and its
            // child views are cached in a ViewHolder tag. A recycled row reuses the tagged holder
            // and skips findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_shop_goods_type, parent, false);

                viewHolder = new ViewHolder();
                shop_goods_name = convertView.findViewById(R.id.shop_goods_name);
                iv_bianji = convertView.findViewById(R.id.iv_bianji);
                iv_delete = convertView.findViewById(R.id.iv_delete);
                viewHolder.shop_goods_name = shop_goods_name;
                viewHolder.iv_bianji = iv_bianji;
                viewHolder.iv_delete = iv_delete;
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
                shop_goods_name = viewHolder.shop_goods_name;
                iv_bianji = viewHolder.iv_bianji;
                iv_delete = viewHolder.iv_delete;
            }

            // Listeners are set again on every bind because a recycled row would otherwise keep
            // the handlers of the position it showed before. Each handler captures the final
            // position.
            shop_goods_name.setText(list.get(position).getCat_name());

            iv_bianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_edit, null);
                    editText = view.findViewById(R.id.dialog_edit);
                    // Prefills the box with the current name. pid, sort and id are read from list
                    // when confirmed, so only the name changes.
                    editText.setText(list.get(position).getCat_name());

                    new AlertDialog.Builder(activity)
                            .setTitle("修改分类")//设置对话框标题

                            .setView(view)//设置显示的内容

                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定按钮

                                @Override

                                public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件

                                    changeClassifylist(list.get(position).getPid(), editText.getText().toString(), list.get(position).getSort()
                                            , list.get(position).getId());
                                }

                            }).setNegativeButton("取消", null).show();//在按键响应事件中显示此对话框

                }
            });

            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_edit, null);

                    new AlertDialog.Builder(activity)

                            .setTitle("删除分类")//设置对话框标题
                            .setMessage("确认删除该分类，删除后无法撤销")

                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定按钮

                                @Override

                                public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件

                                    // Reads list.get(position) at confirmation time, so the id
                                    // comes from whatever list holds at that moment.
                                    deleteClassifylist(list.get(position).getId());
                                }

                            }).setNegativeButton("取消", null).show();//在按键响应事件中显示此对话框

                }
            });


            return convertView;


        }

        // Views of a row, kept with the recycled row view
        class ViewHolder {
            TextView shop_goods_name;
            ImageView iv_bianji;
            ImageView iv_delete;
        }

    }
}
